/*
 * Checks that the collection bill list groups its entries under day headers. Once the backend's
 * answer has filled the list, it reads a header row and the entry row right after it.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import static org.junit.Assert.assertEquals;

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
public class ShopCollectBillListActivityTest {

    @Test
    public void showsTheCollectionsByDay() throws Exception {
        LogIn.as("13800000030");
        ShopCollectBillListActivity activity = Robolectric.buildActivity(ShopCollectBillListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcy_list);
        // Six rows include the day headers as well as the entries; row 0 is a header and row 1 is
        // its first entry.
        Backend.await(() -> list.getAdapter().getItemCount() == 6);
        // The header gives the number of entries for that day in brackets.
        assertEquals("2026-01-02（1笔）", Rows.text(list, 0, R.id.tv_month_day));
        assertEquals("13800000032", Rows.text(list, 1, R.id.tv_pay_title));
        assertEquals("余额消费", Rows.text(list, 1, R.id.tv_pay_status));
        assertEquals("+36.00", Rows.text(list, 1, R.id.tv_pay_money));
        assertEquals(0, ShadowToast.shownToastCount()); // one page: no "没有更多数据" on opening
    }
}
