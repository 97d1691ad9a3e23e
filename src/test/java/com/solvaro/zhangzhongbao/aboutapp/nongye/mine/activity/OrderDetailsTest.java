/*
 * Opens the supply order screen and the points order screen with an order id in the "Id" extra.
 * Once the order text has loaded, it checks the status and the right-hand button each one shows. A
 * shipped supply order and a points order awaiting receipt both offer to confirm receipt. A
 * finished points order shows its price in points and hides the button.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.LogIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The supply order and the points order pages: what they show of an order. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsTest {

    /**
     * Reads a TextView's text by id; the cast fails if the id names another kind of view.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aShippedSupplyOrderOffersToConfirmReceipt() throws Exception {
        LogIn.as("13800000030");
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, new Intent().putExtra("Id", "30")).setup().resume().get();
        // Each case waits for the order id text to become non-empty and reads the other fields
        // only after that.
        Backend.await(() -> text(activity, R.id.tv_order_id).length() > 0);
        assertEquals("GX2026120300030", text(activity, R.id.tv_order_id));
        assertEquals("已发货", text(activity, R.id.tv_order_status));
        assertEquals("确认收货", text(activity, R.id.tv_btn_right));
        assertEquals("新鲜玉米", text(activity, R.id.tv_goods_name));
    }

    @Test
    public void aPointsOrderOnItsWayOffersToConfirmReceipt() throws Exception {
        // This case logs in as a different user from the other two.
        LogIn.as("13800000020");
        IntegralOrderDetailActivity activity = Robolectric.buildActivity(IntegralOrderDetailActivity.class,
                new Intent().putExtra("Id", "SO2026120200002")).setup().resume().get();
        Backend.await(() -> text(activity, R.id.tv_order_id).length() > 0);
        assertEquals("待收货", text(activity, R.id.tv_order_status));
        assertEquals("确认收货", text(activity, R.id.tv_btn_right));
    }

    @Test
    public void aDonePointsOrderOffersNothingMore() throws Exception {
        LogIn.as("13800000030");
        IntegralOrderDetailActivity activity = Robolectric.buildActivity(IntegralOrderDetailActivity.class,
                new Intent().putExtra("Id", "SO2026120300030")).setup().resume().get();
        Backend.await(() -> text(activity, R.id.tv_order_id).length() > 0);
        assertEquals("已完成", text(activity, R.id.tv_order_status));
        // A points order shows its price with the points suffix rather than as money.
        assertEquals("39.90积分", text(activity, R.id.tv_price));
        // GONE rather than INVISIBLE, so a done order leaves no space for the button.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_btn_right).getVisibility());
    }
}
