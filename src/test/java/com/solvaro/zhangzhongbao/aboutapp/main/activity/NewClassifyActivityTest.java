/*
 * Tests the classify screen. After the zone list and the work list load, a price range entered and
 * confirmed reloads a shorter work list, and its first work opens the goods-detail screen with its
 * id. A bound too large for an int is refused with a toast.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.views.PullToRefreshRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewClassifyActivityTest {

    @Test
    public void showsTheZonesAndTheWorksAndFiltersThemByPrice() throws Exception {
        Backend.start();
        NewClassifyActivity activity = Robolectric.buildActivity(NewClassifyActivity.class).setup().get();
        RecyclerView zones = activity.findViewById(R.id.syshop_zp_recyclerview);
        RecyclerView works = ((PullToRefreshRecyclerView) activity.findViewById(R.id.syshop_to_recyclerview)).getRefreshableView();
        Backend.await(() -> zones.getAdapter() != null && works.getAdapter() != null);
        assertEquals("全部作品", Rows.text(zones, 0, R.id.tv_shopzq_name));
        // The unfiltered count is kept so that the filtered reload can be told apart by being
        // smaller.
        int all = works.getAdapter().getItemCount();

        ((EditText) activity.findViewById(R.id.ed_newsecc_pricemin)).setText("2000");
        ((EditText) activity.findViewById(R.id.ed_newsecc_pricemax)).setText("3000");
        // Confirming reads both price fields; the filtered list comes back from the backend, hence
        // the await below.
        activity.findViewById(R.id.tv_newsecc_ok).performClick();
        Backend.await(() -> works.getAdapter().getItemCount() < all);
        assertEquals("春江花月夜", Rows.text(works, 0, R.id.goods_name));

        Rows.row(works, 0).findViewById(R.id.mall_item_layout).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailsNewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("102", next.getStringExtra("id"));
    }

    /** A bound beyond what an int holds is refused with the message, not a crash. */
    @Test
    public void aPriceBoundTooLargeIsRefused() throws Exception {
        Backend.start();
        NewClassifyActivity activity = Robolectric.buildActivity(NewClassifyActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.ed_newsecc_pricemin)).setText("100");
        ((EditText) activity.findViewById(R.id.ed_newsecc_pricemax)).setText("3000000000");
        activity.findViewById(R.id.tv_newsecc_ok).performClick();
        // The toast is read straight after the click, with no await, so the refusal happens before
        // any request.
        assertEquals("请填写正确的价格！", ShadowToast.getTextOfLatestToast());
    }
}
