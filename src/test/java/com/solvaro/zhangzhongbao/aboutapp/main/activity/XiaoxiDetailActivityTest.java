/*
 * Opens the message detail screen with a page address and a title, then checks that the title
 * shows and that the web view loaded that address. It then calls getCoupon twice for the same
 * coupon. The first call is answered by loading a script call into the page and the second by a
 * toast, and the two awaits pin both outcomes in order.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.Shop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class XiaoxiDetailActivityTest {

    private XiaoxiDetailActivity open() {
        // Both extras are set by hand, in the form a row tap from the message list passes them.
        Intent start = new Intent().putExtra("xiaoxibean", "http://shop.example/h5/activity?id=1").putExtra("title", "春季书画雅集");
        return Robolectric.buildActivity(XiaoxiDetailActivity.class, start).setup().get();
    }

    @Test
    public void showsTheActivityPageAndTheCouponItOffersIsTakenOnce() throws Exception {
        Shop.loggedIn("13800000005");
        XiaoxiDetailActivity activity = open();
        assertEquals("春季书画雅集", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        WebView page = activity.findViewById(R.id.message_web);
        assertEquals("http://shop.example/h5/activity?id=1", shadowOf(page).getLastLoadedUrl());

        activity.getCoupon("11");   // what the page's script asks for
        // Success shows up as the web view's last loaded URL, a javascript: call carrying the
        // coupon id.
        Backend.await(() -> "javascript: succeedCallback(11)".equals(shadowOf(page).getLastLoadedUrl()));

        // A second claim of the same id must end in the toast, not in another callback.
        activity.getCoupon("11");
        Backend.await(() -> "您已领取过该优惠券".equals(ShadowToast.getTextOfLatestToast()));
    }
}
