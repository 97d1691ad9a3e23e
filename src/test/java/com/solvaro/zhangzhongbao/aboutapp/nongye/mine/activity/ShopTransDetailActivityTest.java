/*
 * Opens the transactions of one payer, named by the order_user_idTag extra. Once the two entries
 * have loaded, it checks the total above the list and the first entry's title and amount.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import static org.junit.Assert.assertEquals;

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
public class ShopTransDetailActivityTest {

    @Test
    public void showsOnePayersPaymentsAndTotals() throws Exception {
        LogIn.as("13800000030");
        // This is the same key under which TransactionMsgActivityTest sees the payer's id handed
        // on.
        Intent intent = new Intent().putExtra(ShopTransDetailActivity.order_user_idTag, "32");
        ShopTransDetailActivity activity = Robolectric.buildActivity(ShopTransDetailActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcy_list);
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("金额48.50", ((TextView) activity.findViewById(R.id.tv_total_money)).getText().toString());
        assertEquals("余额消费", Rows.text(list, 0, R.id.tv_pay_title));
        // Amounts carry their sign as text, with a minus for a spend.
        assertEquals("-36.00", Rows.text(list, 0, R.id.tv_pay_money));
    }
}
