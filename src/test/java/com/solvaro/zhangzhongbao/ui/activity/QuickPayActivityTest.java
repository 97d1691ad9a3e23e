/*
 * Launches QuickPayActivity for an amount of 100 and checks that the web view loaded the address
 * HtmlUrl.getQuickpay builds for that amount. It then fires the page's success hook and expects
 * the screen to be finishing.
 */
package com.solvaro.zhangzhongbao.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.consts.HtmlUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class QuickPayActivityTest {

    @Test
    public void loadsTheQuickPayPageForTheAmountAndClosesWhenThePageSaysSo() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        QuickPayActivity.start(host, "100");
        Intent started = shadowOf(host).getNextStartedActivity();

        QuickPayActivity activity = Robolectric.buildActivity(QuickPayActivity.class, started).setup().get();
        WebView webView = activity.findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals(HtmlUrl.getQuickpay("100"), shadow.getLastLoadedUrl());

        // The object registered under the JavaScript name android is what the page calls.
        // Reflection invokes quickPaymentSuccess as the page's script would, without naming the
        // object's class.
        Object js = shadow.getJavascriptInterface("android");
        js.getClass().getMethod("quickPaymentSuccess").invoke(js);
        assertTrue(activity.isFinishing());
    }
}
