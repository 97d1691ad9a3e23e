/*
 * Checks the order lists of aboutapp/my for user 60, and user 61 in one test. It covers
 * newAllOrderActivity, the tabbed yiAllOrderActivity and zhiAllOrderActivity, the gallery orders
 * and the pending returns. loaded waits for an adapter with an exact row count. tab moves the
 * pager to a page, idles, finds that page's list in its fragment and waits on it. first joins row
 * 0's status and order number so one assertion checks both. Row clicks are checked through the
 * order_id of the next started intent.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import static com.solvaro.zhangzhongbao.aboutapp.nongye.Rows.row;
import static com.solvaro.zhangzhongbao.aboutapp.nongye.Rows.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.my.LogIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The order lists of aboutapp/my, for user 60 whose orders are of every kind and status. */
@RunWith(RobolectricTestRunner.class)
public class OrderListsTest {

    /**
     * Every test starts as 13800000060. One test logs in as 13800000061 on top of this.
     */
    @Before
    public void logIn() throws Exception {
        LogIn.user("13800000060");
    }

    /**
     * Waiting for the exact count, not just any rows, keeps a test from reading a list that is
     * still empty or partly filled.
     */
    private static RecyclerView loaded(RecyclerView list, int rows) throws InterruptedException {
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

    /** Shows tab i of the host's pager and gives its list once the stand-in has answered. */
    private static RecyclerView tab(Activity host, int i, int listId, int rows) throws InterruptedException {
        // Tabs share layouts, so the caller passes the list id for each page; for example, pages 2
        // and 3 both use recycler_wait_recipient. The page's view is only looked up after
        // setCurrentItem and LogIn.idle.
        ViewPager pager = host.findViewById(R.id.yiallorder_viewpager);
        pager.setCurrentItem(i);
        LogIn.idle();
        return loaded(((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView().findViewById(listId), rows);
    }

    /** The status and the order number that row 0 of a list shows. */
    private static String first(RecyclerView list) {
        // The two texts are joined by one space: a status such as 待付款 followed by the 订单号: label
        // with the number.
        return text(list, 0, R.id.tv_neworderall_status) + " " + text(list, 0, R.id.tv_neworderall_ordersn);
    }

    @Test
    public void allOrdersAreListedAndTheFilterOpensTheFlexibleCollection() throws Exception {
        // Ten orders are listed, and row 1 opens DingDanDetailActivity for order 602. The save
        // view shows the filter panel, whose tv_newallorder_yi option starts yiAllOrderActivity
        // and finishes this screen.
        newAllOrderActivity activity = Robolectric.buildActivity(newAllOrderActivity.class).setup().get();
        RecyclerView orders = loaded(activity.findViewById(R.id.recy_newallorder), 10);
        assertEquals("待付款(灵活收藏) 订单号:  2026020601", first(orders));
        row(orders, 1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DingDanDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("602", detail.getStringExtra("order_id"));

        activity.findViewById(R.id.save).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ly_newallorder_screen).getVisibility());
        LogIn.enableClicks();
        activity.findViewById(R.id.tv_newallorder_yi).performClick();
        assertEquals(yiAllOrderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void flexibleCollectionTabsListTheirStatus() throws Exception {
        // Tab 0 lists five orders and tabs 1 to 5 one each. On this screen the status text has no
        // suffix, unlike the all-orders list.
        yiAllOrderActivity activity = Robolectric.buildActivity(yiAllOrderActivity.class).setup().get();
        assertEquals("待付款 订单号:  2026020601", first(tab(activity, 0, R.id.recycler_all_order, 5)));
        assertEquals("待付款 订单号:  2026020601", first(tab(activity, 1, R.id.recycler_wait_payment, 1)));
        assertEquals("已发货 订单号:  2026020603", first(tab(activity, 2, R.id.recycler_wait_recipient, 1)));
        assertEquals("寄存中 订单号:  2026020602", first(tab(activity, 3, R.id.recycler_wait_recipient, 1)));
        assertEquals("已完成 订单号:  2026020604", first(tab(activity, 4, R.id.recycler_wait_payment, 1)));
        RecyclerView afterSale = tab(activity, 5, R.id.recycler_wait_payment, 1);
        assertEquals("退款申请中 订单号:  2026020605", first(afterSale));
        // The after-sale row opens its order, so order_id 605 is expected.
        row(afterSale, 0).performClick();
        assertEquals("605", shadowOf(activity).getNextStartedActivity().getStringExtra("order_id"));
    }

    /** A done order's 退货 (refundAmount_check) opens the choice of the account that the return's money goes to. */
    @Test
    public void aDoneOrderOffersItsReturn() throws Exception {
        yiAllOrderActivity activity = Robolectric.buildActivity(yiAllOrderActivity.class).setup().get();
        RecyclerView done = tab(activity, 4, R.id.recycler_wait_payment, 1);
        assertEquals("退货", text(done, 0, R.id.tv_but2));
        row(done, 0).findViewById(R.id.tv_but2).performClick();
        // The return screen is started only after a Backend reply, so the intent is peeked for
        // until it is queued.
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent refund = shadowOf(activity).getNextStartedActivity();
        assertEquals(RefundAccountActivity.class.getName(), refund.getComponent().getClassName());
        assertEquals("2", refund.getStringExtra("type"));
    }

    /** After a refunded order is deleted, the row shown for the next one offers no refund of the deleted order. */
    @Test
    public void theRowAfterADeletedOrderKeepsNoRefundButtonOfIt() throws Exception {
        // User 61 has two after-sale orders, the first already refunded. Its tv_but2 plus the
        // dialog's positive button delete it, leaving one row.
        LogIn.user("13800000061");
        yiAllOrderActivity activity = Robolectric.buildActivity(yiAllOrderActivity.class).setup().get();
        RecyclerView afterSale = tab(activity, 5, R.id.recycler_wait_payment, 2);
        assertEquals("已退款 订单号:  2026020661", first(afterSale));
        row(afterSale, 0).findViewById(R.id.tv_but2).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await(() -> afterSale.getAdapter().getItemCount() == 1);
        assertEquals("退款申请中 订单号:  2026020662", first(afterSale));
        // The remaining row is the refund-requested order, and its tv_but3 must be gone.
        assertEquals(View.GONE, row(afterSale, 0).findViewById(R.id.tv_but3).getVisibility());
    }

    @Test
    public void recommendedOrderTabsListTheirStatus() throws Exception {
        // Five tabs here; tab 0 uses its own list id, recycler_zhiorder, and tab 4 shows an order
        // awaiting comment.
        zhiAllOrderActivity activity = Robolectric.buildActivity(zhiAllOrderActivity.class).setup().get();
        assertEquals("待付款 订单号:  2026020611", first(tab(activity, 0, R.id.recycler_zhiorder, 4)));
        assertEquals("待付款 订单号:  2026020611", first(tab(activity, 1, R.id.recycler_wait_payment, 1)));
        assertEquals("已发货 订单号:  2026020613", first(tab(activity, 2, R.id.recycler_wait_recipient, 1)));
        assertEquals("寄存中 订单号:  2026020612", first(tab(activity, 3, R.id.recycler_wait_recipient, 1)));
        assertEquals("待评价 订单号:  2026020614", first(tab(activity, 4, R.id.recycler_wait_payment, 1)));
    }

    @Test
    public void galleryOrderIsReceivedAndThenOffersCommenting() throws Exception {
        GalleryOrderActivity activity = Robolectric.buildActivity(GalleryOrderActivity.class).setup().get();
        // The single gallery order is awaiting receipt. tv_but1 confirms it, and row 0 is re-read
        // until its status starts with 待评价.
        RecyclerView orders = loaded(activity.findViewById(R.id.recy_galleryorder), 1);
        assertEquals("待收货 订单号:  2026020621", first(orders));
        assertEquals("确认收货", text(orders, 0, R.id.tv_but1));
        row(orders, 0).findViewById(R.id.tv_but1).performClick();
        Backend.await(() -> first(orders).startsWith("待评价"));
        // After receipt, tv_but2 starts CommentActivity for order 621.
        row(orders, 0).findViewById(R.id.tv_but2).performClick();
        Intent comment = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), comment.getComponent().getClassName());
        assertEquals("621", comment.getStringExtra("order_id"));
    }

    @Test
    public void pendingGoodsAreAskedBackAndTheAskingTakenBack() throws Exception {
        pendingOrderActivity activity = Robolectric.buildActivity(pendingOrderActivity.class).setup().get();
        // Row 0 can still be returned, and row 1 has a request that can be cancelled.
        RecyclerView goods = loaded(activity.findViewById(R.id.recy_pending), 2);
        assertEquals("可退货", text(goods, 0, R.id.tv_pendingorder_status));
        assertEquals("取消申请", text(goods, 1, R.id.tv_pendingorder_btu));
        row(goods, 0).findViewById(R.id.tv_pendingorder_btu).performClick();
        // Asking a return on row 0 keeps both rows and turns row 0 to 退货中. Cancelling row 1's
        // request turns it back to 可退货.
        Backend.await(() -> goods.getAdapter().getItemCount() == 2 && "退货中".equals(text(goods, 0, R.id.tv_pendingorder_status)));
        row(goods, 1).findViewById(R.id.tv_pendingorder_btu).performClick();
        Backend.await(() -> "可退货".equals(text(goods, 1, R.id.tv_pendingorder_status)));
    }
}
