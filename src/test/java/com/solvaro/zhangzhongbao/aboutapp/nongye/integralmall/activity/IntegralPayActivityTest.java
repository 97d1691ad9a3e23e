/*
 * Opens IntegralPayActivity the way a points order would, with an amount, the available points and
 * an order number, then enters the pay password in the dialog that the confirm button raises. open
 * logs in, marks a pay password as set in prefs and sets buyType 21 before building the activity.
 * The correct password must finish the activity, toast success, open the points order list, and
 * leave a spend entry in the user's points detail; a wrong one must toast the error and keep the
 * screen open.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.integralmall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.App;
import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.LogIn;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity.MyOrderActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity.ConvertScoreActivity;
import com.solvaro.zhangzhongbao.consts.Const;

import es.dmoral.prefs.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.xutils.http.RequestParams;

@RunWith(RobolectricTestRunner.class)
public class IntegralPayActivityTest {

    /** As SumbitOrderActivity opens it for a points order (buyType 21), with a pay password set. */
    private IntegralPayActivity open(String orderSn) throws Exception {
        LogIn.as("13800000020");
        // The flag goes into the application-wide prefs before the activity exists, and the tests
        // expect the password dialog on confirm.
        Prefs.with(App.APP_CONTEXT).writeBoolean("isSetPayPwd", true);
        Const.buyType = 21;
        return Robolectric.buildActivity(IntegralPayActivity.class, new Intent()
                .putExtra(IntegralPayActivity.moneyTag, "39.90")
                .putExtra(IntegralPayActivity.allIntegralTag, "500")
                .putExtra(IntegralPayActivity.orderSNTag, orderSn)).setup().get();
    }

    /**
     * Only fills the et_hollow field of the most recently shown dialog; no submit is clicked
     * afterwards, so the tests rely on the text change alone to start the payment.
     */
    private static void payWith(String password) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_hollow)).setText(password);
    }

    @Test
    public void thePasswordPaysTheOrderFromThePointsAndOpensTheOrders() throws Exception {
        IntegralPayActivity activity = open("SO2026120100001");
        // The value passed under moneyTag is what appears as the points to pay.
        assertEquals("39.90", ((TextView) activity.findViewById(R.id.tv_need_pay_score)).getText().toString());
        assertEquals("账户可用积分", ((TextView) activity.findViewById(R.id.tv_can_use_holder)).getText().toString());
        Rows.click(activity.findViewById(R.id.tv_score_recharge));
        // The recharge link is checked before paying, and its intent is taken off the queue so the
        // later orders intent is the next one read.
        assertEquals(ConvertScoreActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        Rows.click(activity.findViewById(R.id.btn_confirm_pay));
        payWith("123456");
        // Finishing is the signal that payment went through; the toast and the next intent are
        // read only after it.
        Backend.await(activity::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        Intent orders = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyOrderActivity.class.getName(), orders.getComponent().getClassName());
        // Index 0 is expected under integralListTag, with -1 as the default so a missing extra
        // fails.
        assertEquals(0, orders.getIntExtra(MyOrderActivity.integralListTag, -1));
        // the points spent are in the user's 积分明细
        String detail = LogIn.post(new RequestParams("http://api.example/app228.php/Integral/integral_detail"));
        assertTrue(detail, detail.contains("\"spend\":\"39.90\""));
    }

    @Test
    public void aWrongPayPasswordPaysNothing() throws Exception {
        IntegralPayActivity activity = open("SO2026120100001");
        Rows.click(activity.findViewById(R.id.btn_confirm_pay));
        payWith("654321");
        Backend.await(() -> ShadowToast.showedToast("支付密码错误"));
        // Checked after the toast has appeared, so the activity has already reacted to the wrong
        // password and still stays open.
        assertFalse(activity.isFinishing());
    }
}
