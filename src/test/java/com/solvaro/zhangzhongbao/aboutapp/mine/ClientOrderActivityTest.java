/*
 * Tests a client's order screen, opened with client_id 71, whose pager has three tabs: all,
 * refunded and paid. It also holds static helpers that BusinessOrderActivityTest shares. shownTab
 * switches to a tab, idles the looper and waits for a first row and every answer. The pull helpers
 * read the private onRefreshListener2 of each page's pull-to-refresh ScrollView by reflection and
 * call it directly, as a gesture would. Both pull helpers assume tabs 0 to 2 and the page ids
 * mscrollview and refreshableView.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ClientOrderActivityTest {

    @Test
    public void theTabsListAllRefundedAndPaidOrdersOfTheClient() throws Throwable {
        Mine.logIn();
        ClientOrderActivity activity = Robolectric.buildActivity(ClientOrderActivity.class,
                new Intent().putExtra("client_id", "71")).setup().get();
        // Tab 0 is shown at start, with the client's two orders.
        RecyclerView rows = Mine.await(activity.findViewById(R.id.refreshableView), 2);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("订单编号:XS20261103001", Mine.text(rows, 0, R.id.client_order_sn));
        assertEquals("总金额：¥100.00", Mine.text(rows, 1, R.id.client_money));

        ViewPager pager = activity.findViewById(R.id.client_viewpager);
        // Tab 1 is refunded and tab 2 paid; each lists one order.
        for (int tab = 1; tab <= 2; tab++) {
            pager.setCurrentItem(tab);
            ShadowLooper.idleMainLooper();
            RecyclerView one = Mine.await(((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.refreshableView), 1);
            // Order 001 appears under both "all" and "paid", while order 002 is the refunded one.
            assertEquals(tab == 1 ? "订单编号:XS20261110002" : "订单编号:XS20261103001", Mine.text(one, 0, R.id.client_order_sn));
            assertEquals(1, one.getAdapter().getItemCount());
        }
    }

    @Test
    public void aPullUpAfterTheLastPageAsksForNoFurtherPage() throws Throwable {
        Mine.logIn();
        List<String> sent = Backend.addresses();
        ClientOrderActivity activity = Robolectric.buildActivity(ClientOrderActivity.class,
                new Intent().putExtra("client_id", "71")).setup().get();
        pullUpOnEachTab(activity.findViewById(R.id.client_viewpager), sent);
    }

    @Test
    public void aFailedPullDownOnEachTabSaysSo() throws Throwable {
        Mine.logIn();
        ClientOrderActivity activity = Robolectric.buildActivity(ClientOrderActivity.class,
                new Intent().putExtra("client_id", "71")).setup().get();
        pullDownOfflineOnEachTab(activity.findViewById(R.id.client_viewpager));
    }

    /** On each of the three tabs, once its page is shown, a pull-down with no network shows a message and keeps the rows. */
    @SuppressWarnings("unchecked")
    static void pullDownOfflineOnEachTab(ViewPager pager) throws Throwable {
        // getDeclaredField throws NoSuchFieldException if the library has no such field, which
        // fails the test.
        Field listener = PullToRefreshBase.class.getDeclaredField("onRefreshListener2");
        listener.setAccessible(true);
        for (int tab = 0; tab <= 2; tab++) {
            View page = shownTab(pager, tab);
            // Clearing toasts means the wait below is met only by this pull's message.
            ShadowToast.reset();
            PullToRefreshBase<ScrollView> pull = page.findViewById(R.id.mscrollview);
            // The backend stays offline only for this pull; closing the resource brings it back
            // even if the wait throws.
            try (AutoCloseable off = Backend.offline()) {
                ((PullToRefreshBase.OnRefreshListener2<ScrollView>) listener.get(pull)).onPullDownToRefresh(pull);
                // Any toast counts here; its wording is not checked.
                Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
            }
            // The rows loaded before the failed pull must still be there.
            assertTrue(((RecyclerView) page.findViewById(R.id.refreshableView)).getAdapter().getItemCount() > 0);
        }
    }

    /** On each of the three tabs, once its only page is shown, a pull-up tells there is no more and sends nothing. */
    @SuppressWarnings("unchecked")
    static void pullUpOnEachTab(ViewPager pager, List<String> sent) throws Throwable {
        Field listener = PullToRefreshBase.class.getDeclaredField("onRefreshListener2");
        listener.setAccessible(true);
        for (int tab = 0; tab <= 2; tab++) {
            View page = shownTab(pager, tab);
            // The request count is taken before the pull; equal counts afterwards (for example 5
            // and 5) mean no request was sent.
            int asked = sent.size();
            ShadowToast.reset();
            PullToRefreshBase<ScrollView> pull = page.findViewById(R.id.mscrollview);
            ((PullToRefreshBase.OnRefreshListener2<ScrollView>) listener.get(pull)).onPullUpToRefresh(pull);
            // With only one page loaded, a pull-up must answer with the no-more-data message and
            // not ask the server.
            assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
            assertEquals(asked, sent.size());
        }
    }

    /** Shows the tab and waits for its first row and for every answer; returns its page. */
    private static View shownTab(ViewPager pager, int tab) throws InterruptedException {
        pager.setCurrentItem(tab);
        ShadowLooper.idleMainLooper();
        // The fragment the pager adapter gives for this index supplies the page whose views are
        // read.
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
        Mine.await(page.findViewById(R.id.refreshableView), 1);
        // Waiting for every answer keeps a first load still in flight from arriving during a pull
        // and skewing counts or toasts.
        Backend.awaitAllAnswers();
        return page;
    }
}
