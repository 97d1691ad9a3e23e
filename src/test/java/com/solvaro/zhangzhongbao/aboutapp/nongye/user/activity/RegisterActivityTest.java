/*
 * Tests the registration screen. The first test asks for a code, waits for the button label that
 * ends in "s)", then submits the form three times, fixing one field between tries. Each fix leaves
 * exactly the next check failing, which pins their order: code format, matching passwords,
 * agreement. The second test submits a wrong code, then the code logged for the phone. It expects
 * the screen to finish with an OK result and isLogin set, and the phone to log in with its new
 * password. The tests use different phones (…44 and …45).
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.my.LogIn;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

import es.dmoral.prefs.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /** A code goes to the phone; the form is checked in order: code, same password twice, agreement. */
    @Test
    public void sendsTheCodeAndChecksTheForm() throws Exception {
        // Started before the screen is built so the code request has a backend to answer it.
        Backend.start();
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(activity, R.id.et_account_activity_register, "13900000044");
        Rows.click(activity.findViewById(R.id.btn_obtain_auth_code_activity_register));
        TextView button = activity.findViewById(R.id.btn_obtain_auth_code_activity_register);
        // The label ending in "s)" is taken as the sign that the code request went out, before the
        // form is filled.
        Backend.await(() -> button.getText().toString().endsWith("s)"));
        Backend.smsCode("13900000044");

        // Six characters but with a letter, so the code-format check fails first and the passwords
        // are never compared.
        type(activity, R.id.et_auth_code_activity_register, "12345a");
        click(activity, R.id.btn_register_activity_register);
        assertEquals("验证码格式错误", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_auth_code_activity_register, "123456");
        type(activity, R.id.et_password_activity_register, "abc123");
        // Differs from the password only in its last character, so only the matching check can
        // fail.
        type(activity, R.id.et_password_confirm_activity_register, "abc124");
        click(activity, R.id.btn_register_activity_register);
        assertEquals("密码输入不一致", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_password_confirm_activity_register, "abc123");
        ((CheckBox) activity.findViewById(R.id.cb_activity_register)).setChecked(false);
        click(activity, R.id.btn_register_activity_register);
        assertEquals("请勾选用户注册协议", ShadowToast.getTextOfLatestToast());
    }

    /** The SMS code and the password sign the new phone up; a wrong code is refused. */
    @Test
    public void signsTheNewPhoneUpWithItsPassword() throws Exception {
        Backend.start();
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(activity, R.id.et_account_activity_register, "13900000045");
        click(activity, R.id.btn_obtain_auth_code_activity_register);
        TextView button = activity.findViewById(R.id.btn_obtain_auth_code_activity_register);
        Backend.await(() -> button.getText().toString().endsWith("s)"));
        type(activity, R.id.et_auth_code_activity_register, "000000");
        type(activity, R.id.et_password_activity_register, "abc123");
        type(activity, R.id.et_password_confirm_activity_register, "abc123");
        ((CheckBox) activity.findViewById(R.id.cb_activity_register)).setChecked(true);
        click(activity, R.id.btn_register_activity_register);
        Backend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        // The code the backend logged for this phone.
        type(activity, R.id.et_auth_code_activity_register, Backend.smsCode("13900000045"));
        click(activity, R.id.btn_register_activity_register);
        Backend.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(Prefs.with(activity).readBoolean("isLogin"));
        // A flag of 1 is the success value, the same one Screens.logInBy requires.
        assertTrue(LogIn.post("/app228.php/Public/newlogin", "username=13900000045&password=abc123").contains("\"flag\":1"));
    }

    /**
     * Types into the given field of the registration screen.
     */
    private static void type(RegisterActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Clicks through the Rows helper.
     */
    private static void click(RegisterActivity activity, int id) {
        Rows.click(activity.findViewById(id));
    }
}
