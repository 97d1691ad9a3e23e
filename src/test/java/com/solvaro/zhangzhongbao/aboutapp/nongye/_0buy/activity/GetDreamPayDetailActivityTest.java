/*
 * Opens the dream plan detail screen for one plan id as a signed-in user and, once the plan's name
 * has arrived, checks the product, saved sum, contact name with phone, address and the order
 * details title.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.LogIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GetDreamPayDetailActivityTest {

    private static String text(GetDreamPayDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsThePlanAndItsAddress() throws Exception {
        LogIn.as("13800000001");
        // The plan is picked by the Id string extra, spelled with a capital I.
        GetDreamPayDetailActivity activity = Robolectric.buildActivity(GetDreamPayDetailActivity.class,
                new Intent().putExtra("Id", "DM2026120200002")).setup().get();
        Backend.await(() -> text(activity, R.id.tv_goods_name).length() > 0);
        assertEquals("电动三轮车", text(activity, R.id.tv_goods_name));
        assertEquals("20000", text(activity, R.id.tv_save_money));
        // The contact's name and phone share one view, joined by a single space.
        assertEquals("王先生 13800000001", text(activity, R.id.tv_person_name_and_phone));
        assertEquals("山东省潍坊市寿光市文圣街1号", text(activity, R.id.tv_address));
        assertEquals("订单详情", text(activity, R.id.tv_common_title));
    }
}
