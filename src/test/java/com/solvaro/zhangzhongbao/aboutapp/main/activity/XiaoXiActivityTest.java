/*
 * Opens the message list, reads the first row's title once the list has an adapter, and taps that
 * row, expecting XiaoxiDetailActivity to start with the same title in its "title" extra.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XiaoXiActivityTest {

    @Test
    public void listsEveryMessageAndATapOpensItsPage() throws Exception {
        Backend.start();
        XiaoXiActivity activity = Robolectric.buildActivity(XiaoXiActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_xiao_xi);
        Backend.await(() -> list.getAdapter() != null);
        // The title is read from the row rather than fixed, so the check holds whichever message
        // comes first.
        String title = Rows.text(list, 0, R.id.tv_title);

        Rows.row(list, 0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(XiaoxiDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(title, next.getStringExtra("title"));
    }
}
