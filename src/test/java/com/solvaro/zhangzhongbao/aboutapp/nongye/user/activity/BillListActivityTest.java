/*
 * Checks the bill list. A logged-in user's list shows a month header and then its bill, and
 * tapping the bill opens BillDetailActivity with the payment's details. The second test opens the
 * list with the pay-success flag and no log-in, and checks that back starts MainActivity with
 * FLAG_ACTIVITY_CLEAR_TOP set.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.MainActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Bills by month; a bill opens its detail; back after a payment goes home. */
@RunWith(RobolectricTestRunner.class)
public class BillListActivityTest {

    @Test
    public void aBillOpensItsDetail() throws Throwable {
        Screens.logIn("13800000001", "abc123");
        BillListActivity activity = Robolectric.buildActivity(BillListActivity.class).setup().get();
        RecyclerView bills = activity.findViewById(R.id.rcy_list);
        Backend.await(() -> bills.getAdapter().getItemCount() == 2); // the month, then its bill
        assertEquals("2026年01月", Rows.text(bills, 0, R.id.tv_year_month));
        // Money paid out is shown with a minus sign and two decimals.
        assertEquals("-100.00", Rows.text(bills, 1, R.id.tv_pay_money));

        // Row 1 is tapped because row 0 is the month header.
        Rows.click(Rows.row(bills, 1));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(BillDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail is built from the intent the list started, so the extras the list put in are
        // what the detail screen reads.
        BillDetailActivity shown = Robolectric.buildActivity(BillDetailActivity.class, detail).setup().get();
        assertEquals("余额支付", ((TextView) shown.findViewById(R.id.tv_pay_type)).getText().toString());
        assertEquals("JF17676000001001", ((TextView) shown.findViewById(R.id.tv_pay_orderno)).getText().toString());
        assertEquals(View.GONE, shown.findViewById(R.id.ll_pay_score).getVisibility()); // paid without points
    }

    @Test
    public void backAfterAPaymentGoesHome() {
        Intent intent = new Intent().putExtra(BillListActivity.FROM_PAY_SUCCESS_TAG, true);
        // Only the flag matters here, so no user is logged in.
        BillListActivity activity = Robolectric.buildActivity(BillListActivity.class, intent).setup().get();
        Rows.click(activity.findViewById(R.id.iv_common_back));
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // A mask test, because the intent may carry other flags too.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
