/*
 * One test for the refund request screen, opened through EquityRefundActivity.start with an
 * amount, a flag and an order id. On the first open the amount shows with its unit, and confirming
 * closes the screen. Opening again for the same order waits for the server's toast saying a
 * request is already in.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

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
public class EquityRefundActivityTest {

    /**
     * Each call builds a fresh host and a fresh screen, so the second open in the test is a new
     * request for the same order.
     */
    private EquityRefundActivity open(String orderId) {
        Activity host = Robolectric.setupActivity(Activity.class);
        EquityRefundActivity.start(host, "99.00", true, orderId);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(EquityRefundActivity.class, intent).setup().get();
    }

    @Test
    public void asksForTheRefundOnceAndShowsTheAmount() throws Exception {
        LogIn.as("13800000030");
        EquityRefundActivity first = open("31");
        assertEquals("99.00元", ((TextView) first.findViewById(R.id.refund_money)).getText().toString());
        Rows.click(first.findViewById(R.id.btn_confirm));
        // isFinishing is asserted right after the click, with no wait on a reply.
        assertTrue(first.isFinishing());

        open("31");
        Backend.await(() -> ShadowToast.showedToast("退款申请已提交，请勿重复申请"));
    }
}
