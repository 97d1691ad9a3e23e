package com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.App;
import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.PaySucceedActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.consts.Const;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Paying a mall order (as the mall's page hands it over): by balance after the pay password, or by Alipay, which pays nothing here. */
@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {

    private PaymentActivity activity;

    @Before
    public void open() throws Throwable {
        Screens.logIn("13800000040", "abc123");
        Const.buyType = 4;
        Intent intent = new Intent(App.APP_CONTEXT, PaymentActivity.class).putExtra(PaymentActivity.h5PlaceOrderTag,
                "{\"orderId\":\"OSX40\",\"price\":\"20.00\",\"url\":\"\",\"user_token\":\"40\",\"c_type\":\"\",\"combinationId\":\"\",\"c_integral\":\"\"}");
        activity = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        TextView balance = activity.findViewById(R.id.tv_account_money);
        Backend.await(() -> balance.length() > 0); // the user's points and balance
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); // then the payment methods
        Backend.await(() -> activity.findViewById(R.id.rl_wechat).getVisibility() == View.VISIBLE);
        assertEquals("20.00", ((EditText) activity.findViewById(R.id.et_money)).getText().toString());
    }

    @Test
    public void theBalancePaysAfterThePayPassword() throws Exception {
        Rows.click(activity.findViewById(R.id.iv_account_check));
        Rows.click(activity.findViewById(R.id.btn_confirm_pay));
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.et_hollow)).setText("123456");
        Backend.await(activity::isFinishing);
        Intent paid = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaySucceedActivity.class.getName(), paid.getComponent().getClassName());
        assertEquals("余额支付", paid.getStringExtra("payType"));
        assertEquals("20.0", paid.getStringExtra("payMoney"));
    }

    @Test
    public void alipayIsOrderedButNotPaid() throws Exception {
        Rows.click(activity.findViewById(R.id.iv_zhifubao_check));
        Rows.click(activity.findViewById(R.id.btn_confirm_pay));
        Backend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "取消支付".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()))); // Alipay's answer: 6001
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aMethodMustBeChosen() {
        Rows.click(activity.findViewById(R.id.btn_confirm_pay));
        assertEquals("未勾选付款方式", ShadowToast.getTextOfLatestToast());
    }
}
