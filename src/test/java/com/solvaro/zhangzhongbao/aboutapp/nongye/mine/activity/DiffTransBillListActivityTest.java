/*
 * One test for the list of a single payer's payments. With a user logged in and the order_user_id
 * extra set to 32, the screen loads three rows: a month header carrying that month's total, then
 * payment rows with a title and a signed amount. The closing toast shows that the follow-up page-2
 * load found nothing more.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.LogIn;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DiffTransBillListActivityTest {

    @Test
    public void showsOnePayersPaymentsUnderTheirMonth() throws Exception {
        LogIn.as("13800000030");
        Intent intent = new Intent().putExtra(DiffTransBillListActivity.order_user_idTag, "32");
        DiffTransBillListActivity activity = Robolectric.buildActivity(DiffTransBillListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcy_list);
        // Headers and payments share one adapter: row 0 is the month header with its total, and
        // row 1 is a payment row.
        Backend.await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("2026年01月", Rows.text(list, 0, R.id.tv_month_day));
        assertEquals("48.50", Rows.text(list, 0, R.id.tv_total_money));
        assertEquals("余额消费", Rows.text(list, 1, R.id.tv_pay_title));
        assertEquals("+36.00", Rows.text(list, 1, R.id.tv_pay_money));
        // one page only: the load of page 2 that follows page 1 says there is no more
        assertEquals("没有更多数据", ShadowToast.getTextOfLatestToast());
    }
}
