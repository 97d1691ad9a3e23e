/*
 * Checks the amount screen of the points exchange. The @Before block logs in, sets the
 * pay-password flag and opens the screen with a fixed balance of "200.00" and period "1". It then
 * waits for the server-filled transfer type. The tests fill the pay password into the latest
 * dialog and wait for the result: on success the screen finishes and opens MyScoreTabActivity on
 * page 1; too large an amount or a wrong password keeps it open.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.App;
import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

import es.dmoral.prefs.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Points exchange, the amount: paid from the balance after the pay password. */
@RunWith(RobolectricTestRunner.class)
public class ConvertScoreResultActivityTest {

    /**
     * Built fresh by open() before each test, so no state carries between the two tests.
     */
    private ConvertScoreResultActivity activity;

    @Before
    public void open() throws Throwable {
        Screens.logIn("13800000040", "abc123");
        // Written before the activity is built, so the flag is already in place whenever the
        // screen reads it.
        Prefs.with(App.APP_CONTEXT).writeBoolean("isSetPayPwd", true); // as the periods screen leaves it
        Intent intent = new Intent(App.APP_CONTEXT, ConvertScoreResultActivity.class)
                .putExtra(ConvertScoreActivity.key_balance, "200.00").putExtra(ConvertScoreActivity.key_select_id, "1");
        activity = Robolectric.buildActivity(ConvertScoreResultActivity.class, intent).setup().get();
        TextView type = activity.findViewById(R.id.tv_transport_type);
        // The type text comes from the server, so it marks the end of the first load.
        Backend.await(() -> type.getText().toString().equals("余额兑换"));
        assertEquals("可用余额 200.00 元", ((TextView) activity.findViewById(R.id.tv_avail_money)).getText().toString());
    }

    @Test
    public void theBalanceBuysPointsAndThePointsOrdersOpen() throws Exception {
        Rows.click(activity.findViewById(R.id.tv_all_transport_money));
        EditText amount = activity.findViewById(R.id.et_input_money);
        // The "all" link fills in the balance "200.00" as "200".
        assertEquals("200", amount.getText().toString());
        amount.setText("50");
        Rows.click(activity.findViewById(R.id.btn_convert_ok));
        payPassword("123456");
        Backend.await(activity::isFinishing);
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyScoreTabActivity.class.getName(), started.getComponent().getClassName());
        // The default of 0 makes a missing extra fail the assertion.
        assertEquals(1, started.getIntExtra(MyScoreTabActivity.clickViewpagerTag, 0));
    }

    @Test
    public void tooMuchOrAWrongPayPasswordIsRefused() throws Exception {
        ((EditText) activity.findViewById(R.id.et_input_money)).setText("500");
        Rows.click(activity.findViewById(R.id.btn_convert_ok));
        assertEquals("输入金额不能大于余额", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_input_money)).setText("50");
        Rows.click(activity.findViewById(R.id.btn_convert_ok));
        payPassword("654321");
        Backend.await(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The wrong password only shows a toast; the screen stays for another try.
        assertFalse(activity.isFinishing());
    }

    /**
     * Only sets the dialog's text. The tests press nothing after it, so entering the digits is
     * what sends the payment.
     */
    private static void payPassword(String password) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_hollow)).setText(password);
    }
}
