package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.NewTakeCashActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.PaySucceedActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.LogIn;
import com.solvaro.zhangzhongbao.views.PasswordInputView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GetAuthCodeActivityTest {

    @Test
    public void theSmsCodeTakesTheCashAndAWrongOneIsCleared() throws Exception {
        LogIn.as("13800000030");
        Intent intent = new Intent().putExtra("id", "30").putExtra("amount", "20.00").putExtra("phone", "13800000030")
                .putExtra(NewTakeCashActivity.take_cash_type_tag, "1");
        GetAuthCodeActivity activity = Robolectric.buildActivity(GetAuthCodeActivity.class, intent).setup().get();
        Dialog picture = ShadowDialog.getLatestDialog();
        ((EditText) picture.findViewById(R.id.et_yanzhengma)).setText("8888");
        picture.findViewById(R.id.tv_yanzhengma_confirm).performClick();
        Backend.await(() -> !picture.isShowing());
        String code = Backend.smsCode("13800000030");

        PasswordInputView input = activity.findViewById(R.id.verify_code);
        input.setText(code.equals("000000") ? "111111" : "000000");
        Backend.await(() -> input.getText().length() == 0);

        input.setText(code);
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent done = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaySucceedActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("20.00", done.getStringExtra("payMoney"));
    }
}
