/*
 * Covers the supplies screen, whose pager puts the listed supplies in its first tab. Taking the
 * one listed supply off shows a toast, turns the pager to the second tab and leaves the listed
 * tab's adapter empty. The last case destroys the screen while the take-off is still pending. It
 * then checks, through the addresses Backend records, that the late answer causes no further
 * request.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.LogIn;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.views.NoScrollViewPager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MySupplyActivityTest {

    /** The listed tab (a SupplyOrderListFragment) lists the user's supplies. */
    @Test
    public void listsTheListedSuppliesAndTakesOneOff() throws Exception {
        LogIn.as("13800000030");
        MySupplyActivity activity = Robolectric.buildActivity(MySupplyActivity.class).setup().get();
        NoScrollViewPager pager = activity.findViewById(R.id.viewpager);
        RecyclerView listed = pager.getChildAt(0).findViewById(R.id.rcy_home_list);
        // The wait checks the view type as well as the count, so it holds until row 0 is of type 0
        // and not some other single row.
        Backend.await(() -> listed.getAdapter().getItemCount() == 1 && listed.getAdapter().getItemViewType(0) == 0);
        assertEquals("新鲜玉米", Rows.text(listed, 0, R.id.tv_goods_name));
        assertEquals("下架", Rows.text(listed, 0, R.id.tv_other));

        Rows.click(Rows.row(listed, 0).findViewById(R.id.tv_other));
        Backend.await(() -> ShadowToast.showedToast("已撤销"));
        // The pager turns to the second tab by itself after the take-off.
        assertEquals(1, pager.getCurrentItem());
    }

    /** Taking the only listed supply off empties the listed tab. */
    @Test
    public void theListedTabEmptiesWhenItsLastSupplyIsTakenOff() throws Exception {
        LogIn.as("13800000030");
        MySupplyActivity activity = Robolectric.buildActivity(MySupplyActivity.class).setup().get();
        NoScrollViewPager pager = activity.findViewById(R.id.viewpager);
        RecyclerView listed = pager.getChildAt(0).findViewById(R.id.rcy_home_list);
        Backend.await(() -> listed.getAdapter().getItemCount() == 1 && listed.getAdapter().getItemViewType(0) == 0);

        Rows.click(Rows.row(listed, 0).findViewById(R.id.tv_other));
        Backend.await(() -> ShadowToast.showedToast("已撤销"));
        // The toast alone does not mean every follow-up reload is done; waiting for all answers
        // lets the list settle before its data is read.
        Backend.awaitAllAnswers();
        // getData() is read instead of getItemCount(), because a BaseQuickAdapter also counts rows
        // such as an empty view; an emptied list could still report one row.
        assertEquals(0, ((BaseQuickAdapter<?, ?>) listed.getAdapter()).getData().size());
    }

    /** Left while taking a supply off: the answer reloads no list of the gone screen. */
    @Test
    public void leavingWhileATakeOffIsPendingLoadsNothingMore() throws Exception {
        LogIn.as("13800000030");
        ActivityController<MySupplyActivity> screen = Robolectric.buildActivity(MySupplyActivity.class).setup();
        RecyclerView listed = ((NoScrollViewPager) screen.get().findViewById(R.id.viewpager)).getChildAt(0).findViewById(R.id.rcy_home_list);
        Backend.await(() -> listed.getAdapter().getItemCount() == 1 && listed.getAdapter().getItemViewType(0) == 0);
        // The opening answers are drained before sent is taken, so a late opening answer cannot
        // skew the count below.
        Backend.awaitAllAnswers();
        List<String> sent = Backend.addresses();

        Rows.click(Rows.row(listed, 0).findViewById(R.id.tv_other));
        // The screen is torn down right after the click, before its answer is drained, so that
        // answer arrives for a destroyed screen.
        screen.pause().stop().destroy();
        Backend.awaitAllAnswers();
        // The count stays at one once the pending answer is in, so that answer set off no reload
        // for the gone screen.
        assertEquals(1, sent.size());
    }
}
