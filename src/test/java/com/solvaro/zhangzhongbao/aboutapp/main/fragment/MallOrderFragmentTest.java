/*
 * Logs in the shop user, stores a user id and runs GetOsxToken to get a mall token. It then opens
 * MyOrderActivity on its mall page and checks that the web view's URL carries the user, that token
 * and the token time from Prefs. Finally it calls openPayment on the page's "android" JavaScript
 * interface and expects PaymentActivity to start with the order JSON, with Const.buyType set to
 * 12.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.App;
import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.Shop;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity.MyOrderActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity.PaymentActivity;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.http.GetOsxToken;

import es.dmoral.prefs.Prefs;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MallOrderFragmentTest {

    /** 商城订单 (MyOrderActivity's page 1): the mall's order page for the user's mall log-in; its pay call opens the payment. */
    @Test
    public void loadsTheUsersMallOrdersAndTheirPaymentOpens() throws Exception {
        Shop.loggedIn("13800000005");
        Prefs.with(App.APP_CONTEXT).write("userId", "5"); // as the log-in screen leaves it, before it logs in at the mall
        // Taken before the token call, so the check below can expect that call's request as the
        // first entry.
        List<String> sent = Backend.addresses();
        new GetOsxToken(App.APP_CONTEXT).synchronizationId("", false);
        // The wait ends once a non-empty osxtoken is in Prefs, the same value the URL check below
        // reads back.
        Backend.await(() -> !Prefs.with(App.APP_CONTEXT).read("osxtoken").isEmpty());
        assertTrue(sent.get(0).startsWith("https://admin.example/commonapi/User/userWebsiteAutoLogin"));

        MyOrderActivity activity = Robolectric.buildActivity(MyOrderActivity.class,
                new Intent().putExtra(MyOrderActivity.integralListTag, MyOrderActivity.IpageNo.pageMall)).setup().get();
        assertEquals("商城订单", ((TextView) activity.findViewById(R.id.tv_common_title)).getText().toString());
        ShadowWebView page = shadowOf((WebView) activity.findViewById(R.id.webview));
        // The expected URL is built from the stored token and token time, so it matches whatever
        // values the log-in left.
        assertEquals("https://mall.example/#/packageB/order/order?user={\"uid\":\"5\",\"nickname\":\"试用藏家\"}&token="
                + Prefs.with(App.APP_CONTEXT).read("osxtoken") + "&token_time=" + Prefs.with(App.APP_CONTEXT).readInt("tokenTime"),
                page.getLastLoadedUrl());

        // The interface is fetched as Object and its method is called by reflection, since the
        // test does not name the interface's class.
        Object js = page.getJavascriptInterface("android");
        js.getClass().getMethod("openPayment", String.class).invoke(js, "{\"order_id\":\"M5\"}");
        Intent payment = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("{\"order_id\":\"M5\"}", payment.getStringExtra(PaymentActivity.h5PlaceOrderTag));
        // Besides starting the payment, the call leaves 12 in the shared static Const.buyType,
        // which later tests in the same process may see.
        assertEquals(12, Const.buyType);
    }
}
