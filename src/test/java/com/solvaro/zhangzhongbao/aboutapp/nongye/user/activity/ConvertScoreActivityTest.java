/*
 * Checks the points exchange screen: the balance text, three periods, the two checks the exchange
 * button makes, and the hand-off to ConvertScoreResultActivity. The agreement is checked before
 * the period, so each refusal is met in that order. A RESULT_OK back from the amount screen
 * finishes this one.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Points exchange: the balance and the periods; the agreement and a period come before the amount screen. */
@RunWith(RobolectricTestRunner.class)
public class ConvertScoreActivityTest {

    @Test
    public void aChosenPeriodLeadsToTheAmountScreen() throws Throwable {
        Screens.logIn("13800000040", "abc123");
        ConvertScoreActivity activity = Robolectric.buildActivity(ConvertScoreActivity.class).setup().get();
        RecyclerView periods = activity.findViewById(R.id.rcy_choice_month);
        Backend.await(() -> periods.getAdapter().getItemCount() == 3);
        String balance = ((TextView) activity.findViewById(R.id.tv_available_money)).getText().toString();
        // The balance is matched by shape (digits, a dot, two digits), not by value; for example
        // "200.00" passes and "200" fails.
        assertTrue(balance.matches("\\d+\\.\\d\\d")); // the user's balance (other tests spend from it)
        assertEquals("6个月", Rows.text(periods, 1, R.id.tv_score_month));

        Rows.click(activity.findViewById(R.id.btn_exchange));
        // The agreement is unchecked at first, so the first tap is refused for it even though no
        // period is picked either.
        assertEquals("您没有勾选协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) activity.findViewById(R.id.cb_argee)).setChecked(true);
        Rows.click(activity.findViewById(R.id.btn_exchange));
        assertEquals("您没有勾选月份", ShadowToast.getTextOfLatestToast());

        // The tap lands on the row's month text, not on the row itself.
        Rows.click(Rows.row(periods, 1).findViewById(R.id.tv_score_month));
        Rows.click(activity.findViewById(R.id.btn_exchange));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConvertScoreResultActivity.class.getName(), started.getComponent().getClassName());
        // The balance passes through unchanged as a string extra, so the amount screen shows the
        // same figure.
        assertEquals(balance, started.getStringExtra(ConvertScoreActivity.key_balance));
        // Row 1 ("6个月") is sent as select id "2".
        assertEquals("2", started.getStringExtra(ConvertScoreActivity.key_select_id));
        assertFalse(activity.isFinishing()); // backing out of the amount screen comes back here
        // A null data intent is enough; only the result code decides.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing()); // a done exchange closes it
    }
}
