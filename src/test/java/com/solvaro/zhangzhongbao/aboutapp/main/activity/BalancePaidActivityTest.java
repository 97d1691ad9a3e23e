/*
 * Checks the balance payment screen for user 5. Each case first creates an order through the order
 * endpoint, opens the screen on that order number, and waits until the number is shown. When the
 * balance covers the work's price, confirming the dialog pays the order, opens the orders list and
 * finishes the screen. When the work is dearer, the screen shows the short-balance note, and
 * confirming leads to the top-up screen instead.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.Shop;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity.MyOrderActivity;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BalancePaidActivityTest {

    @Before
    public void setUp() throws Exception {
        // Every case here places orders, so each runs as user 5, whose records no other test
        // reads.
        Shop.loggedIn("13800000005");
    }

    private BalancePaidActivity openFor(String artworkId) throws Exception {
        // gid is the work's id. The endpoint's answer holds order_sn at its top level, and the
        // screen is started with that value as its order_id extra.
        String sn = Shop.post("/app228.php/Order/orderAddNew", "gid=" + artworkId + "&aid=5").get("order_sn").getAsString();
        BalancePaidActivity activity = Robolectric.buildActivity(BalancePaidActivity.class,
                new Intent().putExtra("order_id", sn)).setup().get();
        TextView orderId = activity.findViewById(R.id.tv_ablancepaid_orderid);
        // The screen loads the order itself, so waiting for the shown number is what lets the
        // amount and note checks below read loaded values.
        Backend.await(() -> orderId.getText().toString().equals("订单号：" + sn));
        return activity;
    }

    /** Taps the dialog's button that shows the word, as a user picks it. */
    private static void tap(Dialog dialog, String word) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText gathers the views in the dialog's window whose text contains the word,
        // and the first of them is clicked. If nothing matches, get(0) throws
        // IndexOutOfBoundsException.
        dialog.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    @Test
    public void paysTheOrderFromTheBalanceAndShowsTheOrders() throws Exception {
        BalancePaidActivity activity = openFor("104");
        assertEquals("¥200.00", ((TextView) activity.findViewById(R.id.tv_ablancepaid_ordermoney)).getText().toString());
        // An empty note means the balance covers the 200.00 that work 104's order costs.
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_ablancepaid_if)).getText().toString());

        Rows.click(activity.findViewById(R.id.tv_ablancepaid_ok));
        tap(ShadowDialog.getLatestDialog(), "确定");

        Backend.await(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyOrderActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aShortBalanceAsksToTopUpFirst() throws Exception {
        BalancePaidActivity activity = openFor("101");
        // Work 101's order is more than user 5's balance can pay, so the short-balance note is
        // set, and the confirmed dialog below leads to top-up rather than to payment.
        assertEquals("余额不足", ((TextView) activity.findViewById(R.id.tv_ablancepaid_if)).getText().toString());

        Rows.click(activity.findViewById(R.id.tv_ablancepaid_ok));
        tap(ShadowDialog.getLatestDialog(), "确定");

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.solvaro.zhangzhongbao.aboutapp.my.activity.InMoneyActivity", next.getComponent().getClassName());
    }
}
