/*
 * Opens WXEntryActivity with intents built by WeChat.answer, shaped as the WeChat client would
 * return a result. It checks how the activity tells a paid mini-program apart from a share result.
 * On the paid path, the order number, amount and success status stored in Prefs are passed on to
 * PaySucceedActivity as extras.
 */
package com.solvaro.zhangzhongbao.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.solvaro.zhangzhongbao.App;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.PaySucceedActivity;
import com.solvaro.zhangzhongbao.consts.Const;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import es.dmoral.prefs.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /** The mini-program payment that PaymentActivity's WeChat branch started comes back paid: the success page opens. */
    @Test
    public void aPaidMiniProgramOpensTheSuccessPage() {
        Prefs.with(App.APP_CONTEXT).write("orderInmoneySn", "T2026001");
        Prefs.with(App.APP_CONTEXT).write("orderInmoney", "25.8");
        Prefs.with(App.APP_CONTEXT).writeInt("pageSucceedStatus", 4);
        // payThirdType is a static field, so this value outlasts the test unless something resets
        // it.
        Const.payThirdType = "3";
        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        // extMsg "true" is the mini-program's reply marking the payment as done.
        resp.extMsg = "true";
        // Only create() runs; the answer is handled as the activity is created, and the checks
        // need no later lifecycle step.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, WeChat.answer(WXEntryActivity.class, resp)).create().get();

        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        Intent paid = shadowOf(entry).getNextStartedActivity();
        assertEquals(PaySucceedActivity.class.getName(), paid.getComponent().getClassName());
        assertEquals("T2026001", paid.getStringExtra("orderSn"));
        assertEquals("25.8", paid.getStringExtra("payMoney"));
        // A default of -1 makes a missing extra fail instead of passing as 0.
        assertEquals(4, paid.getIntExtra("successStatus", -1));
        assertTrue(entry.isFinishing());
    }

    /** Any other answer is a share's result: a toast tells it, and nothing opens. */
    @Test
    public void aShareResultIsToldInAToast() {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        // A share response with ERR_USER_CANCEL yields the cancel toast, and no screen opens.
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, WeChat.answer(WXEntryActivity.class, resp)).create().get();

        assertEquals("分享取消", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(entry).getNextStartedActivity());
        assertTrue(entry.isFinishing());
    }
}
