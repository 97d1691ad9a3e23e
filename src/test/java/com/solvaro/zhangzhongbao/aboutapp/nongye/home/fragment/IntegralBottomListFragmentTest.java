/*
 * Hosts IntegralBottomListFragment for points-mall tab 1 in a bare FragmentActivity and checks its
 * goods list, its end-of-list message, and that resuming does not pile up spacing decorations. The
 * fragment is added with commitNow so its view exists at once. In the first test, refreshNet is
 * called by hand before waiting on the list.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.home.fragment;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.bean.DiffidentityActAndFragTranBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IntegralBottomListFragmentTest {

    /** The points mall's tab 1 (as IntegralMallFragment adds it); one page holds all, so load-more stops. */
    @Test
    public void listsTheTabsPointsGoods() throws Exception {
        Backend.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IntegralBottomListFragment fragment = IntegralBottomListFragment.newInstance(new DiffidentityActAndFragTranBean("1"));
        // commitNow rather than commit, so getView and refreshNet below do not run before the
        // fragment has created its view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.refreshNet();
        RecyclerView list = fragment.getView().findViewById(R.id.rcy_home_list);
        // Exactly two goods are expected, and row 0 must have its tv_des view bound before its
        // texts are read.
        Backend.await(() -> list.getAdapter().getItemCount() == 2 && Rows.row(list, 0).findViewById(R.id.tv_des) != null);
        assertEquals("不锈钢保温杯", Rows.text(list, 0, R.id.tv_des));
        assertEquals("200", Rows.text(list, 0, R.id.tv_price));

        // onLoadMore is called with null; because the first page already held both goods, the
        // toast is read right away, without a wait.
        fragment.onLoadMore(null);
        assertEquals("没有更多数据", ShadowToast.getTextOfLatestToast());
    }

    /** Each return to the screen keeps the grid's one spacing decoration. */
    @Test
    public void aReturnKeepsTheGridsSpacing() {
        Backend.start();
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        IntegralBottomListFragment fragment = IntegralBottomListFragment.newInstance(new DiffidentityActAndFragTranBean("1"));
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // One pause-and-resume round is enough to catch a decoration that gets added again on
        // every return; the count must stay at 1.
        host.pause().resume();
        assertEquals(1, ((RecyclerView) fragment.getView().findViewById(R.id.rcy_home_list)).getItemDecorationCount());
    }
}
