/*
 * Checks the forgotten-password screen against the test backend. One test signs a number up, has
 * the SMS code sent, and then sets a new password with it. It checks that the find-password
 * request was made and that the new password logs in. The other test shows a short number refused
 * on the device and a wrong code refused by the server. open starts the backend before building
 * the activity, so the screen's first requests reach it.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {

    private ForgetPasswordActivity activity;

    @Before
    public void open() {
        Backend.start();
        activity = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
    }

    /** The code sent to the phone lets it set a new password, which then logs in. */
    @Test
    public void theSmsCodeSetsANewPassword() throws Throwable {
        // The number must exist before its password can be reset.
        Screens.signUp("13900000043");
        // Taken before the flow and searched after it for the find-password request.
        List<String> sent = Backend.addresses();
        type(R.id.et_account_activity_forget_password, "13900000043");
        Rows.click(activity.findViewById(R.id.btn_obtain_auth_code_activity_forget_password));
        Screens.passPictureCode(""); // the screen asks for its picture without the phone
        TextView button = activity.findViewById(R.id.btn_obtain_auth_code_activity_forget_password);
        Backend.await(() -> button.getText().toString().endsWith("s)")); // counting down: the code was sent

        // smsCode reads the code the backend sent to this number.
        type(R.id.et_auth_code_activity_forget_password, Backend.smsCode("13900000043"));
        type(R.id.et_password_activity_forget_password, "new456");
        Rows.click(activity.findViewById(R.id.btn_find_password_activity_forget_password));
        Backend.await(activity::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(sent.contains("https://api.example/app228.php/Public/findPw"));
        // Logging in with "new456" is the final proof that the change was stored.
        Screens.logIn("13900000043", "new456");
    }

    @Test
    public void aWrongCodeOrNumberIsRefused() throws Exception {
        // Seven digits are refused on the device, with no request.
        type(R.id.et_account_activity_forget_password, "1380000");
        Rows.click(activity.findViewById(R.id.btn_find_password_activity_forget_password));
        assertEquals("请输入正确的手机号！", ShadowToast.getTextOfLatestToast());

        type(R.id.et_account_activity_forget_password, "13800000001");
        // "000000" is not the code the backend sent; no code was asked for in this test.
        type(R.id.et_auth_code_activity_forget_password, "000000");
        type(R.id.et_password_activity_forget_password, "new456");
        Rows.click(activity.findViewById(R.id.btn_find_password_activity_forget_password));
        Backend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code keeps the screen open.
        assertTrue(!activity.isFinishing());
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
