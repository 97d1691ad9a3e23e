/*
 * Builds WXPayEntryActivity from a PayResp with a chosen error code and checks both outcomes.
 * ERR_OK passes the order number stored in Prefs to PaySucceedActivity with success status 2. A
 * cancel shows an alert, and the screen stays open until the alert's button is pressed.
 */
package com.solvaro.zhangzhongbao.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.solvaro.zhangzhongbao.App;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.PaySucceedActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import es.dmoral.prefs.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    /**
     * errCode is the only field set on the response, and only create() runs, because the answer is
     * handled as the activity is created.
     */
    private static WXPayEntryActivity answered(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        return Robolectric.buildActivity(WXPayEntryActivity.class, WeChat.answer(WXPayEntryActivity.class, resp)).create().get();
    }

    @Test
    public void aPaidOrderOpensTheSuccessPage() {
        Prefs.with(App.APP_CONTEXT).write("orderInmoneySn", "T2026002");
        Prefs.with(App.APP_CONTEXT).write("orderInmoney", "100");
        WXPayEntryActivity entry = answered(BaseResp.ErrCode.ERR_OK);

        Intent paid = shadowOf(entry).getNextStartedActivity();
        assertEquals(PaySucceedActivity.class.getName(), paid.getComponent().getClassName());
        assertEquals("T2026002", paid.getStringExtra("orderSn"));
        // This test stores no pageSucceedStatus, yet it expects status 2, unlike the 4 that the
        // mini-program test stores and reads back.
        assertEquals(2, paid.getIntExtra("successStatus", -1));
        assertTrue(entry.isFinishing());
    }

    /** A cancelled payment is told in a dialog; only its button closes the screen. */
    @Test
    public void aCancelledPaymentIsToldInADialog() {
        WXPayEntryActivity entry = answered(BaseResp.ErrCode.ERR_USER_CANCEL);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("取消支付", shadowOf(dialog).getMessage().toString());
        // While the alert is up, the screen is not finishing.
        assertFalse(entry.isFinishing());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper lets any work posted by the click run before isFinishing is
        // checked.
        ShadowLooper.idleMainLooper();
        assertTrue(entry.isFinishing());
    }
}
