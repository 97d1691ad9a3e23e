/*
 * Checks that the client count screen lists three clients for the logged-in salesman. It then sets
 * a start and end date and taps ok, and checks that the same list narrows to the one client in
 * that range.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class newKeHuCountActivityTest {

    @Test
    public void listsTheClientsAndNarrowsThemToARange() throws Throwable {
        Mine.logIn();
        newKeHuCountActivity activity = Robolectric.buildActivity(newKeHuCountActivity.class).setup().get();
        RecyclerView rows = Mine.await(activity.findViewById(R.id.rec_kehulist), 3);
        assertEquals("手机号码：13800000003", Mine.text(rows, 1, R.id.tv_cilentitem_phone));

        ((TextView) activity.findViewById(R.id.tv_kehulist_starttime)).setText("2026-11-01");
        ((TextView) activity.findViewById(R.id.tv_kehulist_endtime)).setText("2026-11-30");
        Mine.click(activity.findViewById(R.id.tv_kehulist_ok));
        // The same RecyclerView is reused, so the test waits on its adapter count until the reply
        // replaces three rows with one.
        Backend.await(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("王藏家", Mine.text(rows, 0, R.id.tv_cilentitem_name));
    }
}
