package com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity;

import static org.junit.Assert.assertEquals;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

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
        Backend.start();
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(activity, R.id.et_account_activity_register, "13900000044");
        Rows.click(activity.findViewById(R.id.btn_obtain_auth_code_activity_register));
        TextView button = activity.findViewById(R.id.btn_obtain_auth_code_activity_register);
        Backend.await(() -> button.getText().toString().endsWith("s)"));
        Backend.smsCode("13900000044");

        type(activity, R.id.et_auth_code_activity_register, "12345a");
        click(activity, R.id.btn_register_activity_register);
        assertEquals("验证码格式错误", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_auth_code_activity_register, "123456");
        type(activity, R.id.et_password_activity_register, "abc123");
        type(activity, R.id.et_password_confirm_activity_register, "abc124");
        click(activity, R.id.btn_register_activity_register);
        assertEquals("密码输入不一致", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_password_confirm_activity_register, "abc123");
        ((CheckBox) activity.findViewById(R.id.cb_activity_register)).setChecked(false);
        click(activity, R.id.btn_register_activity_register);
        assertEquals("请勾选用户注册协议", ShadowToast.getTextOfLatestToast());
    }

    private static void type(RegisterActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(RegisterActivity activity, int id) {
        Rows.click(activity.findViewById(id));
    }
}
