/*
 * Checks the flash group-buy screen against the test backend. Once its single row has bound, the
 * row shows the goods' name. After the clock moves, its countdown reads as ongoing, and a tap on
 * the row opens the login screen.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GrabGroupActivityTest {

    @Test
    public void showsTheFlashGroupBuysCountingDownAndATapLeadsToLogIn() throws Exception {
        Backend.start();
        GrabGroupActivity activity = Robolectric.buildActivity(GrabGroupActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_bottom);
        // The wait needs both the count and a bound name view, because the adapter can report the
        // item before its row's views exist.
        Backend.await(() -> list.getAdapter().getItemCount() == 1 && Rows.row(list, 0).findViewById(R.id.tv_product_name) != null);
        assertEquals("农家土蜂蜜 1斤", Rows.text(list, 0, R.id.tv_product_name));
        // Two seconds of main-looper time let the countdown tick before its text is read.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(Rows.text(list, 0, R.id.tv_count_down_time).endsWith(" 抢购中"));

        // No account is logged in here, so the tap is expected to lead to LoginActivity rather
        // than to the goods.
        Rows.row(list, 0).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
