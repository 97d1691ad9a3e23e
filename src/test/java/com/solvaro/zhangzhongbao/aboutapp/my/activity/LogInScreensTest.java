/*
 * Drives the password log-in screen and the forgotten-password and sign-up screens it links to
 * under Robolectric. Each test clicks real views, then checks the next started intent, the latest
 * toast or the values stored with Prefs. Backend.await is used wherever a reply from Backend must
 * arrive before the screen changes. LogIn.idle is called between two clicks on the same screen.
 * The @Before method gives every test enabled clicks and a started Backend.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.MainActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.LogIn;

import es.dmoral.prefs.Prefs;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Log-in of this version, its forgotten password and sign-up steps. */
@RunWith(RobolectricTestRunner.class)
public class LogInScreensTest {

    /**
     * Runs before every test in this order: clicks are enabled through LogIn first, and Backend is
     * started second.
     */
    @Before
    public void clicks() throws Exception {
        LogIn.enableClicks();
        Backend.start();
    }

    /**
     * With main_switch set, the screen's three links are tried in turn. Each
     * getNextStartedActivity call takes the intent it returns off the queue, so every assertion
     * sees only the click just made.
     */
    @Test
    public void logInScreenLeadsToForgottenPasswordAndSignUp() {
        LoginActivityPassTYB activity = Robolectric.buildActivity(LoginActivityPassTYB.class,
                new Intent().putExtra("main_switch", true)).setup().get();
        activity.findViewById(R.id.tv_forget_psw).performClick();
        assertEquals(ForgetPsw1ActivityPass.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        LogIn.idle();
        activity.findViewById(R.id.tv_register_now).performClick();
        assertEquals(RegisterActivityPass.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        LogIn.idle();
        // The back arrow does not simply close the screen. It starts MainActivity with
        // cancel_login set to true, which the last two lines check.
        activity.findViewById(R.id.iv_back).performClick();
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("cancel_login", false));
    }

    /**
     * One screen gets three attempts. A wrong password must raise the wrong-account-or-password
     * toast, and the WeChat link must report the authorisation as cancelled. The right password
     * must then finish the screen and store the log-in.
     */
    @Test
    public void logInByPhoneAndPasswordAndWeChatIsCancelled() throws Exception {
        // Taken before the screen is built; the last assertion expects its first entry to be the
        // newlogin address of Public.
        List<String> sent = Backend.addresses();
        LoginActivityPassTYB activity = Robolectric.buildActivity(LoginActivityPassTYB.class,
                new Intent().putExtra("fromother", true)).setup().get();
        ((EditText) activity.findViewById(R.id.edt_phone_number)).setText("13800000060");
        ((EditText) activity.findViewById(R.id.edt_pass_word)).setText("abc999");
        // abc999 is not the password of 13800000060, so the wait ends only when the latest toast
        // reports a wrong account or password.
        activity.findViewById(R.id.btn_login).performClick();
        Backend.await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        LogIn.idle();
        activity.findViewById(R.id.tv_login_by_we_chat).performClick();
        Backend.await(() -> "授权操作已取消".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) activity.findViewById(R.id.edt_pass_word)).setText("abc123");
        activity.findViewById(R.id.btn_login).performClick();
        Backend.await(activity::isFinishing);
        // With fromother set, a good log-in stores isLogin and user id 60 in Prefs, and the screen
        // finishes without starting another activity.
        assertTrue(Prefs.with(activity).readBoolean("isLogin"));
        assertEquals("60", Prefs.with(activity).read("userId"));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertEquals("https://api.example/app228.php/Public/newlogin", sent.get(0));
    }

    /**
     * The password is first changed from abc123 to abc_1234 through Member/updatePw. The log-in
     * screen must then accept the new one.
     */
    @Test
    public void aPasswordThatTheChangeScreenTakesLogsIn() throws Exception {
        LogIn.sampleUser();
        LogIn.post("/app228.php/Member/updatePw", "old_password=abc123&password=abc_1234&repassword=abc_1234");
        LoginActivityPassTYB activity = Robolectric.buildActivity(LoginActivityPassTYB.class).setup().get();
        ((EditText) activity.findViewById(R.id.edt_phone_number)).setText(LogIn.PHONE);
        ((EditText) activity.findViewById(R.id.edt_pass_word)).setText("abc_1234");
        activity.findViewById(R.id.btn_login).performClick();
        // Right after the click no toast may have appeared; only then is the screen awaited to
        // finish.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        Backend.await(activity::isFinishing);
    }

    /**
     * Sign-up runs over two screens: the phone and SMS code on RegisterActivityPass, then the
     * password on Register3ActivityPass. The account only logs in when the code extra passed to
     * the second screen is the one Backend sent.
     */
    @Test
    public void signUpByPasswordLogsTheNewAccountIn() throws Exception {
        RegisterActivityPass first = Robolectric.buildActivity(RegisterActivityPass.class).setup().get();
        // Next with no phone number is refused at once with the ask-for-a-phone toast, checked
        // without waiting.
        first.findViewById(R.id.btn_next_move).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        ((EditText) first.findViewById(R.id.edt_phone_number)).setText("13900000067");
        TextView send = first.findViewById(R.id.tv_time_down);
        LogIn.idle();
        send.performClick();
        // The send link leaves its initial 获取验证码 label once the code is sent, and that change is
        // what is waited on.
        Backend.await(() -> !send.getText().toString().equals("获取验证码"));
        ((EditText) first.findViewById(R.id.edt_phone_code)).setText("000000");
        LogIn.idle();
        first.findViewById(R.id.btn_next_move).performClick();
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(Register3ActivityPass.class.getName(), next.getComponent().getClassName());
        assertEquals("13900000067", next.getStringExtra("account"));

        Register3ActivityPass second = Robolectric.buildActivity(Register3ActivityPass.class, next).setup().get();
        ((EditText) second.findViewById(R.id.edt_new_psw)).setText("abc123");
        ((EditText) second.findViewById(R.id.edt_new_psw_again)).setText("abc123");
        second.findViewById(R.id.btn_complete).performClick();
        // The intent carries no code extra here, so completing the form ends in the wrong-code
        // toast and isLogin stays false.
        Backend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!Prefs.with(second).readBoolean("isLogin"));

        // The second screen is built again from the same intent, now with the code extra set to
        // Backend.smsCode for the number and edt_tui_jian_ma filled with 200020.
        Register3ActivityPass retyped = Robolectric.buildActivity(Register3ActivityPass.class,
                next.putExtra("code", Backend.smsCode("13900000067"))).setup().get();
        ((EditText) retyped.findViewById(R.id.edt_new_psw)).setText("abc123");
        ((EditText) retyped.findViewById(R.id.edt_new_psw_again)).setText("abc123");
        ((EditText) retyped.findViewById(R.id.edt_tui_jian_ma)).setText("200020");
        LogIn.idle();
        retyped.findViewById(R.id.btn_complete).performClick();
        // Success shows a dialog. The account is already stored with username 13900000067, and the
        // dialog's cancel button starts MainActivity with mine set.
        Backend.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.cancel_button) != null);
        assertTrue(Prefs.with(retyped).readBoolean("isLogin"));
        assertEquals("13900000067", Prefs.with(retyped).read("username"));
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_button).performClick();
        Intent main = shadowOf(retyped).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("mine", false));
    }

    /**
     * The forgotten-password flow: the phone and SMS code on ForgetPsw1ActivityPass, then the new
     * password twice on ForgetPsw3ActivityPass, ending back on the log-in screen.
     */
    @Test
    public void forgottenPasswordIsSetAgainAfterTheSmsCode() throws Exception {
        ForgetPsw1ActivityPass first = Robolectric.buildActivity(ForgetPsw1ActivityPass.class).setup().get();
        ((EditText) first.findViewById(R.id.edt_phone_number)).setText(LogIn.PHONE);
        TextView send = first.findViewById(R.id.tv_time_down);
        send.performClick();
        // the code is sent (this screen shows no picture): the countdown starts
        Backend.await(() -> !send.getText().toString().equals("获取验证码"));
        ((EditText) first.findViewById(R.id.edt_phone_code)).setText(Backend.smsCode(LogIn.PHONE));
        LogIn.idle();
        first.findViewById(R.id.btn_next_move).performClick();
        // Moving on depends on a Backend reply. peekNextStartedActivity is polled because it
        // leaves the intent queued, and getNextStartedActivity then takes it.
        Backend.await(() -> shadowOf(first).peekNextStartedActivity() != null);
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(ForgetPsw3ActivityPass.class.getName(), next.getComponent().getClassName());

        ForgetPsw3ActivityPass second = Robolectric.buildActivity(ForgetPsw3ActivityPass.class, next).setup().get();
        ((EditText) second.findViewById(R.id.edt_new_psw)).setText("abc123");
        ((EditText) second.findViewById(R.id.edt_new_psw_again)).setText("abc124");
        second.findViewById(R.id.btn_complete).performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        ((EditText) second.findViewById(R.id.edt_new_psw_again)).setText("abc123");
        LogIn.idle();
        second.findViewById(R.id.btn_complete).performClick();
        Backend.await(() -> shadowOf(second).peekNextStartedActivity() != null);
        // A password set successfully leads to LoginActivityPassTYB and the change-succeeded
        // toast.
        assertEquals(LoginActivityPassTYB.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signUpPasswordsMustMatch() {
        // The screen is built with no extras, because the mismatch toast is asserted right after
        // the click, with no wait.
        Register3ActivityPass activity = Robolectric.buildActivity(Register3ActivityPass.class).setup().get();
        ((EditText) activity.findViewById(R.id.edt_new_psw)).setText("abc123");
        ((EditText) activity.findViewById(R.id.edt_new_psw_again)).setText("abc321");
        activity.findViewById(R.id.btn_complete).performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
    }
}
