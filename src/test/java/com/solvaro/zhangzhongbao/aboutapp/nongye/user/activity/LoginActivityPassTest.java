/*
 * Checks the log-in screen that offers both password and SMS-code log-in. open starts the backend
 * and builds the screen. The tests cover a password refused by the length rule and then by the
 * server before the right one opens MainActivity and stores the password. A password changed
 * through the update request logs in, and switching to SMS mode sends a code that logs in.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.App;
import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.MainActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.LogIn;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

import es.dmoral.prefs.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Log-in by account and password, or by SMS code, on one page; a log-in opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityPassTest {

    private LoginActivityPass activity;

    @Before
    public void open() {
        Backend.start();
        activity = Robolectric.buildActivity(LoginActivityPass.class).setup().get();
    }

    @Test
    public void thePasswordLogsInAndOpensTheMainScreen() throws Exception {
        type(R.id.et_account_activity_login, "13800000001");
        type(R.id.et_password_or_auth_code_activity_login, "abc1");
        Rows.click(activity.findViewById(R.id.btn_login_activity_login));
        // "abc1" has four characters, below the 6-12 rule, so it is refused at once without a
        // request.
        assertEquals("请输入6-12位数字或字母密码", ShadowToast.getTextOfLatestToast());
        type(R.id.et_password_or_auth_code_activity_login, "wrong1");
        Rows.click(activity.findViewById(R.id.btn_login_activity_login));
        Backend.await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast())); // the server's refusal is shown

        type(R.id.et_password_or_auth_code_activity_login, "abc123");
        Rows.click(activity.findViewById(R.id.btn_login_activity_login));
        Backend.await(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A successful password log-in stores the password in Prefs.
        assertEquals("abc123", Prefs.with(App.APP_CONTEXT).read("password"));
    }

    @Test
    public void aPasswordThatTheChangeScreenTakesLogsIn() throws Exception {
        // This LogIn is the one in the my package. It logs in the sample user so the update
        // request below is made as that user.
        LogIn.sampleUser();
        LogIn.post("/app228.php/Member/updatePw", "old_password=abc123&password=abc_1234&repassword=abc_1234");
        type(R.id.et_account_activity_login, "13800000001");
        type(R.id.et_password_or_auth_code_activity_login, "abc_1234");
        Rows.click(activity.findViewById(R.id.btn_login_activity_login));
        // No toast means the device's password rule let "abc_1234" through, underscore included,
        // and the request went out.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        Backend.await(activity::isFinishing);
    }

    @Test
    public void theSmsModeSendsACodeThatLogsIn() throws Exception {
        // Switching to SMS mode shows the code button and turns this link into the way back to
        // password log-in.
        Rows.click(activity.findViewById(R.id.tv_sms_login_activity_login));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_obtain_auth_code_activity_login).getVisibility());
        assertEquals("账号密码登录", ((TextView) activity.findViewById(R.id.tv_sms_login_activity_login)).getText().toString());

        type(R.id.et_account_activity_login, "13900000045");
        Rows.click(activity.findViewById(R.id.btn_obtain_auth_code_activity_login));
        TextView button = activity.findViewById(R.id.btn_obtain_auth_code_activity_login);
        Backend.await(() -> button.getText().toString().endsWith("s)"));
        // The code comes from the backend for the number typed above.
        type(R.id.et_password_or_auth_code_activity_login, Backend.smsCode("13900000045"));
        Rows.click(activity.findViewById(R.id.btn_login_activity_login));
        Backend.await(activity::isFinishing);
        // SMS log-in stores the phone number as the username.
        assertEquals("13900000045", Prefs.with(App.APP_CONTEXT).read("username"));
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
