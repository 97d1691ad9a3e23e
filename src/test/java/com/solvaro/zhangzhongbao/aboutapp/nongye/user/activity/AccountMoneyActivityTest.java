/*
 * Logs in through Screens.logIn, opens the account money screen and checks its two kinds of money,
 * the total above them, the top-up button and the withdraw button. The total is not fixed in the
 * test: row 0's amount is read from the screen and the frozen 50 is added to it.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.InMoneyActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.utils.BigDecimalUtils;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Account money: the total and its kinds; top up; withdrawing asks for the real-name check first. */
@RunWith(RobolectricTestRunner.class)
public class AccountMoneyActivityTest {

    @Test
    public void showsTheMoneyAndOpensTopUpOrTheRealNameCheck() throws Throwable {
        Screens.logIn("13800000040", "abc123");
        AccountMoneyActivity activity = Robolectric.buildActivity(AccountMoneyActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rcy_list);
        // Two rows: row 0 is read as the balance part, row 1 is the frozen amount.
        Backend.await(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("冻结金额", Rows.text(rows, 1, R.id.tv_left));
        assertEquals("50.00", Rows.text(rows, 1, R.id.tv_right));
        // BigDecimal keeps the sum exact before formatting. For example, a row 0 of "120.00" plus
        // "50" gives "170.00", which getMoneyFormat turns into the same text the screen should
        // show.
        String total = BigDecimalUtils.getMoneyFormat(new BigDecimal(Rows.text(rows, 0, R.id.tv_right)).add(new BigDecimal("50")).toPlainString());
        assertEquals(total, ((TextView) activity.findViewById(R.id.tv_account_money)).getText().toString());

        Rows.click(activity.findViewById(R.id.btn_recharge));
        // Top-up only starts InMoneyActivity; nothing is waited for.
        assertEquals(InMoneyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Rows.click(activity.findViewById(R.id.btn_withdraw)); // user 40 has not passed the real-name check
        // The check runs on the server, so the test waits until the latest dialog is an
        // AlertDialog before reading its message.
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("您还未通过实名认证，去认证？", message.getText().toString());
    }
}
