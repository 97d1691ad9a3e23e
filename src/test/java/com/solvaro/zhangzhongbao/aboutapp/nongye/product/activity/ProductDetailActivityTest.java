/*
 * Opens the goods page with cabbage(), the supply goods a list hands on through
 * Const.productTranBean, and drives its buy pop-up, its web page and its call button. The pop-up
 * starts at the goods' minimum and keeps the deposit at price × count × share. Submitting needs
 * the agreement ticked, and then starts SumbitOrderActivity with the chosen count and deposit
 * written into the goods. With buyType 2 the page loads the goods' web page, and under buyType 1
 * and 2 alike the call button dials the supplier. SumbitOrderActivityTest also uses cabbage().
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.product.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.Gson;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.LogIn;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.aboutapp.nongye.touzi.bean.InvestListResponse;
import com.solvaro.zhangzhongbao.consts.Const;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailActivityTest {

    /** Supply goods as the supply list hands them on: 2.50 a 斤, at least 10, a deposit of 0.3. */
    static InvestListResponse.ResponseBean.ListBean cabbage() {
        return new Gson().fromJson("{\"id\":\"1\",\"name\":\"有机大白菜\",\"price\":\"2.50\",\"weight_unit\":\"斤\","
                + "\"supplier_min\":\"10\",\"supplier_deposit\":\"0.3\",\"deposit_type\":\"1\",\"online_pay\":\"2\","
                + "\"supplier_phone\":\"13800000011\"}", InvestListResponse.ResponseBean.ListBean.class);
    }

    private ProductDetailActivity open() {
        // buyType is set before the activity is built.
        Const.buyType = 1;
        Intent intent = new Intent().putExtra(Const.productTranBean, cabbage());
        return Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
    }

    /** The buy pop-up starts at the minimum, its deposit is price x count x share; it goes on to the order. */
    @Test
    public void buyingSupplyGoodsGoesOnToTheOrder() throws Exception {
        LogIn.as("13800000010");
        ProductDetailActivity activity = open();
        assertEquals("商品详情", ((TextView) activity.findViewById(R.id.tv_common_title)).getText().toString());
        Rows.click(activity.findViewById(R.id.tv_ready_pay));
        Dialog pop = ShadowDialog.getLatestDialog();
        // The count starts at supplier_min, 10.
        assertEquals("10", ((TextView) pop.findViewById(R.id.et_count)).getText().toString());
        // The deposit is 2.50 × 10 × 0.3 = 7.5.
        assertEquals("7.5", ((TextView) pop.findViewById(R.id.tv_earnest_pay)).getText().toString());
        assertEquals("支付定金", ((TextView) pop.findViewById(R.id.tv_pay_despoit_title)).getText().toString());

        // At the minimum, a reduce is refused with a toast and the count stays at 10.
        pop.findViewById(R.id.tv_oper_reduce).performClick();
        assertEquals("不能再减了~", ShadowToast.getTextOfLatestToast());
        // One more raises the count to 11.
        pop.findViewById(R.id.tv_oper_add).performClick();
        // With the agreement not yet ticked, the order is refused.
        pop.findViewById(R.id.tv_sumbit_order).performClick();
        assertEquals("您没有选中用户协议", ShadowToast.getTextOfLatestToast());

        ((CheckBox) pop.findViewById(R.id.cb_protocol)).setChecked(true);
        pop.findViewById(R.id.tv_sumbit_order).performClick();
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(SumbitOrderActivity.class.getName(), order.getComponent().getClassName());
        InvestListResponse.ResponseBean.ListBean handed = (InvestListResponse.ResponseBean.ListBean) order.getSerializableExtra(Const.productTranBean);
        // For 11 goods the deposit is 2.50 × 11 × 0.3 = 8.25; both values are handed on as
        // strings.
        assertEquals("11", handed.getProduct_select_count());
        assertEquals("8.25", handed.getProduct_select_earnest());
    }

    /** Goods from the supply list of InvestFragment (buyType 2) show their page and call their seller too. */
    @Test
    public void investGoodsShowTheirPageAndCallTheirSeller() {
        Const.buyType = 2;
        Intent intent = new Intent().putExtra(Const.productTranBean, cabbage());
        ProductDetailActivity activity = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        // The loaded address carries the goods' id, 1.
        assertEquals("https://shop.example/h5/goodsdetail?id=1&orderType=1", shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
        // The permission is granted before the tap, so the call intent can start.
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        Rows.click(activity.findViewById(R.id.tv_callphone));
        // The number dialled comes from supplier_phone.
        assertEquals("tel:13800000011", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void theSellersPhoneIsCalled() {
        // With buyType 1, set in open, the call button works as it does under buyType 2.
        ProductDetailActivity activity = open();
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        Rows.click(activity.findViewById(R.id.tv_callphone));
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertNotNull(call);
        assertEquals("tel:13800000011", call.getDataString());
    }
}
