/*
 * Tests the single-work order form. open() fetches a work's detail from the goods endpoint and
 * maps it onto NewGoodDetailBean with Gson. It then starts the form with the bean's response as an
 * extra and waits for the receiver line. As user 5, the form fills in the address, passes the
 * price on to the coupon screen, and when submitted opens balance payment with a new order number.
 * Without a log-in, the submit is refused with the no-address toast.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.Shop;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.bean.NewGoodDetailBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FillinOrderActivityTest {

    private FillinOrderActivity open(String artworkId) throws Exception {
        // The JsonObject from Shop.post is turned back into text so that Gson can map it onto
        // NewGoodDetailBean; only getResponse() is handed to the form.
        NewGoodDetailBean detail = new Gson().fromJson(Shop.post("/app228.php/Goods/goodsInfo", "id=" + artworkId).toString(), NewGoodDetailBean.class);
        Intent start = new Intent();
        start.putExtra("response", detail.getResponse());
        FillinOrderActivity activity = Robolectric.buildActivity(FillinOrderActivity.class, start).setup().get();
        TextView address = activity.findViewById(R.id.tv_fillinorder_name);
        // The address comes in a separate answer, so the wait looks for the receiver prefix that
        // the loaded address line begins with.
        Backend.await(() -> address.getText().toString().startsWith("收货人"));
        return activity;
    }

    @Test
    public void ordersTheWorkToTheFirstAddressWithTheChosenCouponAndOpensThePayment() throws Exception {
        Shop.loggedIn("13800000005");
        FillinOrderActivity activity = open("105");
        assertEquals("收货人:林藏家  13800000005", ((TextView) activity.findViewById(R.id.tv_fillinorder_name)).getText().toString());
        assertEquals("墨梅图", ((TextView) activity.findViewById(R.id.tv_fillinorder_title)).getText().toString());

        Rows.click(activity.findViewById(R.id.ly_fillinorder_quan));
        Intent toCoupons = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewCouponActivity.class.getName(), toCoupons.getComponent().getClassName());
        // The coupon screen receives the order total as a float extra. For work 105 it is 120,
        // compared within 0.001 to allow for float rounding.
        assertEquals(120f, toCoupons.getFloatExtra("totalPrice", 0), 0.001);

        Rows.click(activity.findViewById(R.id.tv_filliniorder_ok));
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(BalancePaidActivity.class.getName(), pay.getComponent().getClassName());
        // Only the new order number's length of 18 characters is fixed, since its value differs
        // with each order.
        assertEquals(18, pay.getStringExtra("order_id").length());
    }

    @Test
    public void aTapOnTheAddressChoosesAnotherAndTheButtonSaysWhatItDoes() throws Exception {
        Shop.loggedIn("13800000005");
        FillinOrderActivity activity = open("105");
        assertEquals("提交订单", ((TextView) activity.findViewById(R.id.tv_filliniorder_ok)).getText().toString());
        Rows.tap(activity.findViewById(R.id.tv_fillinorder_address));
        assertEquals(ChooseAddressActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedOutNoAddressComesAndTheOrderIsRefused() throws Exception {
        // Shop.post is used here only to fetch the work's detail. With no log-in in this case, the
        // form has no address to fill in, and the order button refuses.
        Backend.start();
        NewGoodDetailBean detail = new Gson().fromJson(Shop.post("/app228.php/Goods/goodsInfo", "id=105").toString(), NewGoodDetailBean.class);
        FillinOrderActivity activity = Robolectric.buildActivity(FillinOrderActivity.class,
                new Intent().putExtra("response", detail.getResponse())).setup().get();
        Rows.click(activity.findViewById(R.id.tv_filliniorder_ok));
        // The refusal is read right after the click without waiting, so it comes without a request
        // to the backend.
        assertEquals("您还没有收货地址,请添加收货地址", ShadowToast.getTextOfLatestToast());
    }
}
