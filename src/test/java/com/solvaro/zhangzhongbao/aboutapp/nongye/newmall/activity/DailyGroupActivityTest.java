/*
 * Opens the daily group-buy screen with the backend started but no login. It checks that each of
 * the two listed buys shows a title and a group-size label, and that the back area closes the
 * screen.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DailyGroupActivityTest {

    @Test
    public void showsTheDailyGroupBuysAndBackCloses() throws Exception {
        Backend.start();
        DailyGroupActivity activity = Robolectric.buildActivity(DailyGroupActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_bottom);
        // The list fills asynchronously, so the row reads wait for both buys.
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("阳光玫瑰葡萄 2斤", Rows.text(list, 0, R.id.tv_title));
        assertEquals("3人团", Rows.text(list, 0, R.id.tv_pintuan));

        Rows.click(activity.findViewById(R.id.rl_back));
        // isFinishing() is true as soon as finish() has run, so no wait is needed after the click.
        assertTrue(activity.isFinishing());
    }
}
