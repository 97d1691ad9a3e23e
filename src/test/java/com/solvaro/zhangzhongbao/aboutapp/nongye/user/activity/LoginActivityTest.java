/*
 * Checks the log-in screen the app opens, which logs in by phone and SMS code. open starts the
 * backend, waits until the server offers password log-in, then types the phone and ticks the
 * agreement. Each test starts from that filled form. A good code stores the log-in in Prefs and
 * finishes with RESULT_OK. The form's own checks come before the server's, and a password log-in
 * started from here closes this screen too.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.App;
import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

import es.dmoral.prefs.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Log-in by phone and SMS code (the screen that the app opens to log in). */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity activity;

    @Before
    public void open() throws Exception {
        Backend.start();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View byPassword = activity.findViewById(R.id.tv_account_pwd_login);
        // The button shows only after the server's answer, so waiting for it also marks the end of
        // the first load.
        Backend.await(() -> byPassword.getVisibility() == View.VISIBLE); // the server offers log-in by password
        type(R.id.et_account, "13900000042");
        ((CheckBox) activity.findViewById(R.id.cb_activity_register)).setChecked(true);
    }

    @Test
    public void theSmsCodeLogsInAndTheScreenCloses() throws Exception {
        // The code button needs the picture code passed for the same phone before the SMS is sent.
        Rows.click(activity.findViewById(R.id.btn_verfication_code));
        Screens.passPictureCode("13900000042");
        TextView button = activity.findViewById(R.id.btn_verfication_code);
        Backend.await(() -> button.getText().toString().endsWith("s)"));

        type(R.id.et_verification_Code, Backend.smsCode("13900000042"));
        Rows.click(activity.findViewById(R.id.btn_login));
        Backend.await(activity::isFinishing);
        // RESULT_OK tells the screen that opened this one that the log-in worked.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(Prefs.with(App.APP_CONTEXT).readBoolean("isLogin"));
        assertEquals("13900000042", Prefs.with(App.APP_CONTEXT).read("username"));
        // A non-empty token shows the server's answer was stored, not just the local flag.
        assertFalse(Prefs.with(App.APP_CONTEXT).read("token").isEmpty());
    }

    @Test
    public void theFormIsCheckedAndAWrongCodeIsRefused() throws Exception {
        // Five digits are refused locally as an incomplete code.
        type(R.id.et_verification_Code, "12345");
        Rows.click(activity.findViewById(R.id.btn_login));
        assertEquals("请输入完整的验证码", ShadowToast.getTextOfLatestToast());
        type(R.id.et_verification_Code, "000000");
        ((CheckBox) activity.findViewById(R.id.cb_activity_register)).setChecked(false);
        // With six digits, the unticked agreement is the next check, still before any request.
        Rows.click(activity.findViewById(R.id.btn_login));
        assertEquals("请勾选用户注册协议", ShadowToast.getTextOfLatestToast());

        ((CheckBox) activity.findViewById(R.id.cb_activity_register)).setChecked(true);
        // Only now does the request go out, and the backend refuses "000000".
        Rows.click(activity.findViewById(R.id.btn_login));
        Backend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void logInByPasswordIsOpenedAndItsLogInClosesThisScreenToo() {
        Rows.click(activity.findViewById(R.id.tv_account_pwd_login));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginPwdActivity.class.getName(), started.getComponent().getClassName());
        // A RESULT_OK from the password screen is enough to finish this screen as well.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
