/*
 * Opens the offers screen with no login. It checks the three offers on top and the one left below,
 * and that tapping an offer without a login starts LoginActivity.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoodsTeHuiActivityTest {

    /** The first three offers stand on top and are left out of the list below. */
    @Test
    public void showsTheOffersAndATapLeadsToLogIn() throws Exception {
        Backend.start();
        GoodsTeHuiActivity activity = Robolectric.buildActivity(GoodsTeHuiActivity.class).setup().get();
        RecyclerView top = activity.findViewById(R.id.rv_top);
        RecyclerView bottom = activity.findViewById(R.id.rv_bottom);
        // Besides the counts, the wait needs the bottom row's title view to exist, so the row
        // reads below do not hit a row that is not yet bound.
        Backend.await(() -> top.getAdapter().getItemCount() == 3 && bottom.getAdapter().getItemCount() == 1
                && Rows.row(bottom, 0).findViewById(R.id.tv_title) != null);
        assertEquals("烟台红富士 5斤", Rows.text(top, 0, R.id.tv_title));
        assertEquals("压榨花生油 5L", Rows.text(bottom, 0, R.id.tv_title));

        Rows.row(bottom, 0).performClick();
        // LoginActivity is named by a string, since it is not imported here.
        assertEquals("com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity.LoginActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
