/*
 * Tests the 0 buy product screen, which receives a product bean built from JSON as the 0 buy list
 * would pass it. The product has one size priced 39.90, with 100 in stock. The zero buy button is
 * on or off depending on the user's zero buy points, which shows in its text colour. Both buttons
 * open a dialog with the product, a count field with a plus control and a confirm button that
 * starts SumbitOrderActivity with the chosen bean. After confirming, each test checks the buy type
 * left in the static Const.buyType: 20 for zero buy and 21 for points.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.LogIn;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.bean._0BuyListResponse;
import com.solvaro.zhangzhongbao.aboutapp.nongye.product.activity.SumbitOrderActivity;
import com.solvaro.zhangzhongbao.consts.Const;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class _0buyProductDetailActivityTest {

    /** The product as the "0 buy" list hands it on: one size of 39.90, 100 in stock. */
    private _0buyProductDetailActivity open(String phone) throws Exception {
        LogIn.as(phone);
        _0BuyListResponse.ResponseBean.ListBean goods = new Gson().fromJson("{\"id\":\"1\",\"title\":\"东北黑木耳\",\"image\":\"\",\"price\":\"39.90\",\"page_url\":\"\","
                + "\"attr\":[{\"id\":\"1\",\"price\":\"39.90\",\"suk\":\"250克\",\"stock\":\"100\",\"product_id\":\"1\"}]}", _0BuyListResponse.ResponseBean.ListBean.class);
        // The bean goes in as a Serializable extra under Const.productTranBean, the same key that
        // carries the chosen bean on to the order screen below.
        return Robolectric.buildActivity(_0buyProductDetailActivity.class, new Intent().putExtra(Const.productTranBean, goods)).setup().get();
    }

    @Test
    public void zeroBuyWithinThePointsGoesOnToTheOrder() throws Exception {
        _0buyProductDetailActivity activity = open("13800000001");
        Button zeroBuy = activity.findViewById(R.id.btn_0buy_right);
        // The text turns white only after the points answer arrives, so the test waits on the
        // colour before tapping.
        Backend.await(() -> zeroBuy.getCurrentTextColor() == activity.getColor(R.color.white));
        Rows.click(zeroBuy);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("东北黑木耳", ((TextView) dialog.findViewById(R.id.tv_goods_name)).getText().toString());
        assertEquals("39.90", ((TextView) dialog.findViewById(R.id.tv_price)).getText().toString());

        dialog.findViewById(R.id.tv_oper_add).performClick();
        // The count starts at 1, and one plus tap makes it 2.
        assertEquals("2", ((EditText) dialog.findViewById(R.id.et_count)).getText().toString());
        dialog.findViewById(R.id.tv_oper_add).performClick();
        // A third unit is more than the user's zero buy points allow, so the count stays at 2 and
        // a toast says so.
        assertEquals("余额不足，最多能买这么多", ShadowToast.getTextOfLatestToast());

        dialog.findViewById(R.id.btn_confirm).performClick();
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(SumbitOrderActivity.class.getName(), order.getComponent().getClassName());
        _0BuyListResponse.ResponseBean.ListBean chosen = (_0BuyListResponse.ResponseBean.ListBean) order.getSerializableExtra(Const.productTranBean);
        // selectProductCount carries the dialog's count, still 2 after the refused tap.
        assertEquals(2, chosen.selectProductCount);
        assertEquals(20, Const.buyType);
    }

    @Test
    public void withoutZeroBuyPointsTheButtonIsOff() throws Exception {
        _0buyProductDetailActivity activity = open("13800000020");
        Button zeroBuy = activity.findViewById(R.id.btn_0buy_right);
        // Without zero buy points the text takes the under_line colour and the button stops taking
        // clicks.
        Backend.await(() -> zeroBuy.getCurrentTextColor() == activity.getColor(R.color.under_line));
        assertFalse(zeroBuy.isClickable());
    }

    /** The left button says what it does: it buys with the account's points (buy type 21). */
    @Test
    public void theLeftButtonBuysWithThePoints() throws Exception {
        _0buyProductDetailActivity activity = open("13800000001");
        Button points = activity.findViewById(R.id.btn_0buy_left);
        assertEquals("积分购买", points.getText().toString());
        Rows.click(points);
        // Confirming straight away buys the starting count of 1.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(SumbitOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(21, Const.buyType);
    }

    @Test
    public void anEmptyCountIsAskedFor() throws Exception {
        _0buyProductDetailActivity activity = open("13800000001");
        Rows.click(activity.findViewById(R.id.btn_0buy_left));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_count)).setText("");
        dialog.findViewById(R.id.btn_confirm).performClick();
        // An emptied count field gives the enter-quantity toast, and no order screen is started.
        assertEquals("请输入购买数量", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
