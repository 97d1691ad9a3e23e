/*
 * Logs in, opens the order screen and switches its ViewPager among five tabs, waiting for each
 * tab's list to fill from the backend. page() idles the main looper after switching so the tab's
 * fragment and list exist before the wait on rows. The tests check that the unpaid order shows
 * under both "all" and "awaiting payment". They also check that tabs 2 to 4 each list one order
 * with its status, and that a result from the detail screen removes the order from the to-comment
 * list.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The order tabs: all, awaiting payment, awaiting delivery, completed, after-sale. */
@RunWith(RobolectricTestRunner.class)
public class AllOrderActivityTest {

    /**
     * Logging in first stores the token the screen's requests use.
     */
    private static AllOrderActivity open() throws Throwable {
        Mine.logIn();
        return Robolectric.buildActivity(AllOrderActivity.class).setup().get();
    }

    /** Shows the tab and waits for its list to show rows rows. */
    private static RecyclerView page(AllOrderActivity activity, int tab, int list, int rows) throws Throwable {
        ((ViewPager) activity.findViewById(R.id.all_order_viewpager)).setCurrentItem(tab);
        // Without this run of the looper, the pager's page change has not been carried out and the
        // list id may not be found yet.
        ShadowLooper.idleMainLooper();
        // Returns once the list holds at least rows items, so callers that need an exact count
        // assert it separately.
        return Mine.await(activity.findViewById(list), rows);
    }

    @Test
    public void allOrdersAndThoseAwaitingPaymentShowTheUnpaidOrder() throws Throwable {
        AllOrderActivity activity = open();
        // The "all" tab needs four orders, and its first row is the unpaid one.
        RecyclerView all = page(activity, 0, R.id.recycler_all_order, 4);
        assertEquals("订单号:  GX2026121670002", Mine.text(all, 0, R.id.tv_neworderall_ordersn));
        RecyclerView unpaid = page(activity, 1, R.id.recycler_wait_payment, 1);
        assertEquals(1, unpaid.getAdapter().getItemCount());
        assertEquals("订单号:  GX2026121670002", Mine.text(unpaid, 0, R.id.tv_neworderall_ordersn));
    }

    @Test
    public void theOtherTabsListTheShippedTheReceivedAndTheRefundedOrder() throws Throwable {
        AllOrderActivity activity = open();
        // Each entry pairs a tab index with its list id; the entry at the same index in shown
        // gives that tab's order number and status text.
        int[][] tabs = {{2, R.id.recycler_wait_recipient}, {3, R.id.recycler_wait_comment}, {4, R.id.recycler_allow_refunds}};
        String[][] shown = {{"GX2026121670003", "已发货"}, {"GX2026121670004", "待评价"}, {"GX2026121670005", "退款成功"}};
        for (int i = 0; i < tabs.length; i++) {
            RecyclerView list = page(activity, tabs[i][0], tabs[i][1], 1);
            assertEquals(1, list.getAdapter().getItemCount());
            // The order number is shown after a label and two spaces.
            assertEquals("订单号:  " + shown[i][0], Mine.text(list, 0, R.id.tv_neworderall_ordersn));
            assertEquals(shown[i][1], Mine.text(list, 0, R.id.tv_neworderall_status));
        }
    }

    @Test
    public void anOrderTheDetailScreenClosesLeavesTheListToComment() throws Throwable {
        AllOrderActivity activity = open();
        RecyclerView list = page(activity, 3, R.id.recycler_wait_comment, 1);
        // Every pending answer is waited for first, so the list is settled before the row is
        // tapped.
        Backend.awaitAllAnswers();
        Mine.row(list, 0).performClick();
        // Sending RESULT_OK back for the exact intent the tap started stands in for the detail
        // screen closing; the list then drops from one row to none.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
