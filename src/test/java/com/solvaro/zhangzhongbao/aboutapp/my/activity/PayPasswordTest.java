/*
 * Drives the pay-password screens in Robolectric against the test backend, with the sample user
 * logged in before each test. The tests follow the chain of intents by taking each screen's next
 * started intent and building the next activity from it, so extras such as "username", "type" and
 * "passWord" are checked as they pass along. Steps that go to the backend are waited on with
 * Backend.await until a toast appears, an activity starts or the screen finishes. Purely local
 * checks are asserted right after the click. The login-password test changes the account's
 * password and then sets it back through the same endpoint.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.my.LogIn;

import es.dmoral.prefs.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The pay password: phone check, set and confirm, and the check before taking cash. */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordTest {

    /**
     * Runs before every test, so each screen starts with the sample user's session.
     */
    @Before
    public void logIn() throws Exception {
        LogIn.sampleUser();
    }

    @Test
    public void forgottenPayPasswordOpensPhoneCheckWithTheAccount() {
        // Type 2 goes in and is expected unchanged on the next screen, so the forgot-password row
        // just forwards what it was given.
        Intent start = new Intent().putExtra("username", LogIn.PHONE).putExtra("type", 2);
        PayPswListActivity activity = Robolectric.buildActivity(PayPswListActivity.class, start).setup().get();
        activity.findViewById(R.id.rl_forget_pay_psw).performClick();

        // getNextStartedActivity takes the intent out of the shadow's queue, so each started
        // intent can be read only once.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VerifyPhoneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(LogIn.PHONE, next.getStringExtra("username"));
        assertEquals(2, next.getIntExtra("type", 0));
    }

    @Test
    public void phoneCheckWithTheSmsCodeOpensSettingThePassword() throws Exception {
        // Type 3 here, unlike the 2 in the other tests, shows that the phone check forwards
        // whatever type it receives.
        Intent start = new Intent().putExtra("username", LogIn.PHONE).putExtra("type", 3);
        VerifyPhoneActivity activity = Robolectric.buildActivity(VerifyPhoneActivity.class, start).setup().get();
        activity.findViewById(R.id.tv_get_code).performClick();
        // A code must be requested first so the backend holds an SMS code for this phone, which
        // Backend.smsCode then hands back below.
        Backend.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) activity.findViewById(R.id.edt_code)).setText(Backend.smsCode(LogIn.PHONE));
        activity.findViewById(R.id.btn_next_move).performClick();
        // peek leaves the intent in the queue, so the next line can still take it.
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SetPayPswActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("type", 0));
    }

    @Test
    public void aWrongSmsCodeIsRefused() throws Exception {
        // No type extra is given; only the refusal is being checked here.
        VerifyPhoneActivity activity = Robolectric.buildActivity(VerifyPhoneActivity.class,
                new Intent().putExtra("username", LogIn.PHONE)).setup().get();
        ((EditText) activity.findViewById(R.id.edt_code)).setText("1");
        // "1" cannot match a sent code, and none was requested, so the backend answers with the
        // wrong-code toast.
        activity.findViewById(R.id.btn_next_move).performClick();
        Backend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Null means the refused code started no next screen.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theNewPasswordIsConfirmedSavedAndThenChecked() throws Exception {
        // Setting the password is local: the digits go to the confirm screen as the "passWord"
        // extra with no server call, which is why no wait follows the click.
        SetPayPswActivity set = Robolectric.buildActivity(SetPayPswActivity.class, new Intent().putExtra("type", 2)).setup().get();
        ((EditText) set.findViewById(R.id.et_hollow)).setText("654321");
        set.findViewById(R.id.btn_next_move).performClick();
        Intent confirm = shadowOf(set).getNextStartedActivity();
        assertEquals("654321", confirm.getStringExtra("passWord"));

        // The confirm screen is built from the very intent the set screen started, so it carries
        // the first entry.
        VerifyPayPswActivity verify = Robolectric.buildActivity(VerifyPayPswActivity.class, confirm).setup().get();
        ((EditText) verify.findViewById(R.id.edt_pay_psw)).setText("654320");
        // A mismatch, 654320 against 654321, is caught locally, so the toast is asserted at once
        // without a wait.
        verify.findViewById(R.id.btn_next_move).performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        ((EditText) verify.findViewById(R.id.edt_pay_psw)).setText("654321");
        verify.findViewById(R.id.btn_next_move).performClick();
        // Saving the matching password goes to the backend, so the test waits for the screen to
        // finish before reading its result code.
        Backend.await(verify::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());

        // The check before taking cash must now refuse 123456 and accept only 654321, which shows
        // the save reached the backend.
        VerifyPswActivity check = Robolectric.buildActivity(VerifyPswActivity.class).setup().get();
        ((EditText) check.findViewById(R.id.edt_pay_psw)).setText("123456");
        check.findViewById(R.id.btn_next_move).performClick();
        Backend.await(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) check.findViewById(R.id.edt_pay_psw)).setText("654321");
        check.findViewById(R.id.btn_next_move).performClick();
        Backend.await(check::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());
    }

    @Test
    public void securityScreenLeadsToThePayAndLogInPasswords() {
        ZhangHaoSecureActivity activity = Robolectric.buildActivity(ZhangHaoSecureActivity.class,
                new Intent().putExtra("username", LogIn.PHONE).putExtra("paycode", "yes")).setup().get();
        // The pay-password row leads to the phone check with type 2.
        activity.findViewById(R.id.rl_pay_psw).performClick();
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(VerifyPhoneActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(2, pay.getIntExtra("type", 0));
        // Runs the main-thread tasks left by the first click before the second row is tapped.
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.rl_login_psw).performClick();
        assertEquals(ResetLoginPsWActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logInPasswordIsChangedWithTheOldOne() throws Exception {
        // Built without extras; the screen works from the logged-in session.
        ResetLoginPsWActivity activity = Robolectric.buildActivity(ResetLoginPsWActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edt_old_psw)).setText("abc999");
        ((EditText) activity.findViewById(R.id.edt_new_psw)).setText("abc1234");
        ((EditText) activity.findViewById(R.id.edt_new_psw_again)).setText("abc1234");
        // abc999 is not the account's password, so the server refuses the change.
        activity.findViewById(R.id.btn_complete).performClick();
        Backend.await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) activity.findViewById(R.id.edt_old_psw)).setText("abc123");
        // Called before tapping the same button a second time, as elsewhere in these tests.
        LogIn.enableClicks();
        activity.findViewById(R.id.btn_complete).performClick();
        // Success is shown by a dialog rather than a toast.
        Backend.await(() -> ShadowDialog.getLatestDialog() != null);
        // The new password is also stored in Prefs under "password".
        assertEquals("abc1234", Prefs.with(activity).read("password"));
        // Changes the password back from abc1234 to abc123 through the same endpoint, so the
        // account ends with the login password it started with.
        LogIn.post("/app228.php/Member/updatePw", "old_password=abc1234&password=abc123&repassword=abc123");
    }

    @Test
    public void theOldPayPasswordIsCheckedBeforeSettingANewOne() throws Exception {
        // Type 2 is expected to be forwarded to the set screen once the old password passes.
        VerifyOldPayPsWActivity activity = Robolectric.buildActivity(VerifyOldPayPsWActivity.class,
                new Intent().putExtra("username", LogIn.PHONE).putExtra("type", 2)).setup().get();
        ((EditText) activity.findViewById(R.id.edt_pay_psw)).setText("654321");
        activity.findViewById(R.id.btn_next_move).performClick();
        // For the sample user, 654321 is the wrong old pay password and 123456 the right one.
        Backend.await(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        ((EditText) activity.findViewById(R.id.edt_pay_psw)).setText("123456");
        LogIn.idle();
        activity.findViewById(R.id.btn_next_move).performClick();
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // This screen starts the set screen for a result, so the intent is read with
        // getNextStartedActivityForResult; the peek above left it in the queue.
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SetPayPswActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("type", 0));
    }

    @Test
    public void changingThePasswordAsksForTheOldOne() {
        // Built without extras; the title and the back button need none.
        VerifyOldPayPsWActivity activity = Robolectric.buildActivity(VerifyOldPayPsWActivity.class).setup().get();
        assertEquals("验证原6位密码", ((android.widget.TextView) activity.findViewById(R.id.title)).getText().toString());
        activity.findViewById(R.id.go_back).performClick();
        // Going back finishes the screen at once, with no backend call.
        assertTrue(activity.isFinishing());
    }
}
