package com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.App;
import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.PaySucceedActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.LogIn;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean.SpEquityPay;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean.SpGetDreamPay;
import com.solvaro.zhangzhongbao.consts.Const;

import es.dmoral.prefs.Prefs;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.xutils.http.RequestParams;

/**
 * Paying a mall order (as the mall's page hands it over): by balance after the pay password, or by
 * Alipay, which pays nothing here; a dream plan and an equity card paid from the balance.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {

    private PaymentActivity activity;

    @Before
    public void open() throws Throwable {
        Screens.logIn("13800000040", "abc123");
        Const.buyType = 4;
        Intent intent = new Intent(App.APP_CONTEXT, PaymentActivity.class).putExtra(PaymentActivity.h5PlaceOrderTag,
                "{\"orderId\":\"OSX40\",\"price\":\"20.00\",\"url\":\"\",\"user_token\":\"40\",\"c_type\":\"\",\"combinationId\":\"\",\"c_integral\":\"\"}");
        activity = opened(intent, R.id.rl_wechat);
        assertEquals("20.00", ((EditText) activity.findViewById(R.id.et_money)).getText().toString());
    }

    /** The screen for the order that intent and Const.buyType name, once the user's money and the payment methods (row) have come. */
    private static PaymentActivity opened(Intent intent, int row) throws Exception {
        PaymentActivity opened = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        TextView balance = opened.findViewById(R.id.tv_account_money);
        Backend.await(() -> balance.length() > 0); // the user's points and balance
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); // then the payment methods
        Backend.await(() -> opened.findViewById(row).getVisibility() == View.VISIBLE);
        return opened;
    }

    /** Chooses the balance, pays with the pay password and answers the screen that tells of the payment. */
    private static Intent payFromTheBalance(PaymentActivity screen) throws Exception {
        Rows.click(screen.findViewById(R.id.iv_account_check));
        Rows.click(screen.findViewById(R.id.btn_confirm_pay));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_hollow)).setText("123456");
        Backend.await(screen::isFinishing);
        Intent paid = shadowOf(screen).getNextStartedActivity();
        assertEquals(PaySucceedActivity.class.getName(), paid.getComponent().getClassName());
        return paid;
    }

    @Test
    public void theBalancePaysAfterThePayPassword() throws Exception {
        Intent paid = payFromTheBalance(activity);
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

    /** A dream plan approved for payment (as GetDreamListChildFragment hands it over): its deposit paid, the plan is paid. */
    @Test
    public void aDreamPlanIsPaidFromTheBalance() throws Exception {
        SpGetDreamPay.putBean("DM2026120500040", "150");
        Const.buyType = 19;
        Intent paid = payFromTheBalance(opened(new Intent(App.APP_CONTEXT, PaymentActivity.class), R.id.rl_yue));
        assertEquals("150.0", paid.getStringExtra("payMoney"));
        RequestParams plan = new RequestParams("http://api.example/app228.php/shop/dream_order_info");
        plan.addBodyParameter("order_sn", "DM2026120500040");
        assertEquals("2", new JSONObject(LogIn.post(plan)).getJSONObject("response").getString("status"));
    }

    /** An equity card (as EquityBuyDetailActivity hands it over) bought from the balance is the user's. */
    @Test
    public void anEquityCardIsBoughtFromTheBalance() throws Exception {
        SpEquityPay.putBean("31", "13800000040", "河北省保定市莲池区 东风路40号", "赵先生", "", "99.00", "310");
        Const.buyType = 18;
        Intent paid = payFromTheBalance(opened(new Intent(App.APP_CONTEXT, PaymentActivity.class), R.id.rl_yue));
        assertEquals("99.0", paid.getStringExtra("payMoney"));
        JSONObject cards = new JSONObject(LogIn.post(new RequestParams("http://api.example/app228.php/card/mycard"))).getJSONObject("response");
        assertEquals("果蔬权益卡", cards.getJSONArray("data1").getJSONObject(0).getString("name"));
    }

    /** With the log-in ended the user's money is refused (flag 9); confirm then asks to wait instead of failing. */
    @Test
    public void confirmWithoutTheUsersMoneyAsksToWait() throws Exception {
        Prefs.with(App.APP_CONTEXT).write("token", "");
        PaymentActivity screen = Robolectric.buildActivity(PaymentActivity.class, activity.getIntent()).setup().get();
        Backend.awaitAllAnswers();
        Rows.click(screen.findViewById(R.id.btn_confirm_pay));
        assertEquals("稍等，数据加载中。。。", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMethodMustBeChosen() {
        Rows.click(activity.findViewById(R.id.btn_confirm_pay));
        assertEquals("未勾选付款方式", ShadowToast.getTextOfLatestToast());
    }
}
