/*
 * Checks the shop's payer list. After its two payers load, it shows each payer's phone and the
 * total amount. Tapping a payer starts DiffTransBillListActivity with that payer's id.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.LogIn;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransactionMsgActivityTest {

    @Test
    public void listsThePayersAndOpensTheBillsOfOne() throws Exception {
        LogIn.as("13800000030");
        TransactionMsgActivity activity = Robolectric.buildActivity(TransactionMsgActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcy_list);
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("13800000032", Rows.text(list, 0, R.id.tv_phone));
        // The total sits outside the list, so it is read from the screen rather than from a row.
        assertEquals("32.50", ((TextView) activity.findViewById(R.id.tv_amount_score)).getText().toString());

        Rows.row(list, 0).performClick();
        Intent bills = shadowOf(activity).getNextStartedActivity();
        // The row opens DiffTransBillListActivity, even though the id travels under
        // ShopTransDetailActivity's key.
        assertEquals(DiffTransBillListActivity.class.getName(), bills.getComponent().getClassName());
        assertEquals("32", bills.getStringExtra(ShopTransDetailActivity.order_user_idTag));
    }
}
