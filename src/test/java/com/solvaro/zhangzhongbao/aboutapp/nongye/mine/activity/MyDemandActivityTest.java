/*
 * Covers the demands screen, whose pager holds a published tab and a withdrawn tab, each with its
 * own list. Withdrawing a published demand shows a toast and turns the pager to the withdrawn tab.
 * Publishing a withdrawn demand turns the pager back to the published tab, whose list then holds
 * that demand too. Both cases wait for the first list's load before touching anything.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.LogIn;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.views.NoScrollViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyDemandActivityTest {

    /** The published tab (a DemandOrderListFragment) lists the user's demands. */
    @Test
    public void listsThePublishedDemandsAndTakesOneBack() throws Exception {
        LogIn.as("13800000030");
        MyDemandActivity activity = Robolectric.buildActivity(MyDemandActivity.class).setup().get();
        NoScrollViewPager pager = activity.findViewById(R.id.viewpager);
        RecyclerView published = pager.getChildAt(0).findViewById(R.id.rcy_home_list);
        // The wait checks the view type as well as the count, so it holds until row 0 is of type
        // 0; a single row of another type does not satisfy it.
        Backend.await(() -> published.getAdapter().getItemCount() == 1 && published.getAdapter().getItemViewType(0) == 0);
        assertEquals("求购复合肥", Rows.text(published, 0, R.id.tv_demand_name));
        assertEquals("撤销", Rows.text(published, 0, R.id.tv_other));

        // The action sits on the row's tv_other child, so the click goes there rather than to the
        // whole row.
        Rows.click(Rows.row(published, 0).findViewById(R.id.tv_other));
        Backend.await(() -> ShadowToast.showedToast("已撤销"));
        // Withdrawing moves the pager to the second tab on its own; the test does not select it.
        assertEquals(1, pager.getCurrentItem());
    }

    /** A demand published again from the withdrawn tab shows on the published tab, where the screen turns. */
    @Test
    public void aDemandPublishedAgainShowsOnThePublishedTab() throws Exception {
        LogIn.as("13800000030");
        MyDemandActivity activity = Robolectric.buildActivity(MyDemandActivity.class).setup().get();
        NoScrollViewPager pager = activity.findViewById(R.id.viewpager);
        RecyclerView published = pager.getChildAt(0).findViewById(R.id.rcy_home_list);
        Backend.await(() -> published.getAdapter().getItemCount() == 1 && published.getAdapter().getItemViewType(0) == 0);
        // The withdrawn tab is selected before its list is looked up as pager child 1 and waited
        // on.
        pager.setCurrentItem(1);
        RecyclerView withdrawn = pager.getChildAt(1).findViewById(R.id.rcy_home_list);
        Backend.await(() -> withdrawn.getAdapter().getItemCount() == 1 && withdrawn.getAdapter().getItemViewType(0) == 0);
        assertEquals("求购玉米种子", Rows.text(withdrawn, 0, R.id.tv_demand_name));

        // Publishing again is the tv_right child of the withdrawn row, not tv_other.
        Rows.click(Rows.row(withdrawn, 0).findViewById(R.id.tv_right));
        Backend.await(() -> ShadowToast.showedToast("发布成功"));
        assertEquals(0, pager.getCurrentItem());
        // The published list reloads to two rows, with the republished demand after the existing
        // one at index 1.
        Backend.await(() -> published.getAdapter().getItemCount() == 2);
        assertEquals("求购玉米种子", Rows.text(published, 1, R.id.tv_demand_name));
    }
}
