/*
 * Opens AgreementActivity with agreement_type 2 and checks that it titles itself as the return
 * agreement and loads that page in its WebView. The URL is read through Robolectric's WebView
 * shadow, which records the last URL loaded. No log-in is needed.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AgreementActivityTest {

    @Test
    public void showsTheReturnAgreement() {
        AgreementActivity activity = Robolectric.buildActivity(AgreementActivity.class,
                new Intent().putExtra("agreement_type", 2)).setup().get();
        assertEquals("退货协议", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals("https://shop.example/app228.php/index/tuiHuo",
                shadowOf((WebView) activity.findViewById(R.id.agreement_web)).getLastLoadedUrl());
    }
}
