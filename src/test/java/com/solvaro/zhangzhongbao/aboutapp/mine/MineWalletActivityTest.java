/*
 * Exercises the wallet screen in three ways: the balance with its signed income and expense
 * records, the cash-out button for a user whose real-name check has not passed, and the popup
 * filter that keeps only spending. Each test logs in and builds a fresh activity. It then waits on
 * a text or a row count before asserting, because the screen fills in only as the backend answers.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MineWalletActivityTest {

    @Test
    public void showsTheBalanceAndTheRecords() throws Throwable {
        Mine.logIn();
        MineWalletActivity activity = Robolectric.buildActivity(MineWalletActivity.class).setup().get();
        TextView account = activity.findViewById(R.id.account);
        // The wait ends on any text at all; the exact value is asserted afterwards, so a wrong
        // balance fails with a clear message rather than a timeout.
        Backend.await(() -> account.getText().length() > 0);
        assertEquals("¥1000.00", account.getText().toString());
        RecyclerView rows = Mine.await(activity.findViewById(R.id.account_recyclerview), 3);
        assertEquals("+¥ 10.00", Mine.text(rows, 0, R.id.income_money));
        // Rows 0 and 2 cover both signs: income with a plus and expense with a minus, each
        // followed by a space before the amount.
        assertEquals("-¥ 70.00", Mine.text(rows, 2, R.id.income_money));
    }

    /** User 70 has not passed the real-name check (is_real 未认证): taking cash asks to be checked first. */
    @Test
    public void takingCashAsksForTheRealNameCheckFirst() throws Throwable {
        Mine.logIn();
        MineWalletActivity activity = Robolectric.buildActivity(MineWalletActivity.class).setup().get();
        TextView account = activity.findViewById(R.id.account);
        // The click comes after the wait on the balance, so it acts on the loaded screen rather
        // than the empty one that setup builds.
        Backend.await(() -> account.getText().length() > 0);
        Mine.click(activity.findViewById(R.id.withdrawsCash));
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.title);
        assertEquals("您还未通过实名认证，去认证？", title.getText().toString());
    }

    @Test
    public void theFilterShowsOnlyWhatWasSpent() throws Throwable {
        Mine.logIn();
        MineWalletActivity activity = Robolectric.buildActivity(MineWalletActivity.class).setup().get();
        RecyclerView rows = Mine.await(activity.findViewById(R.id.account_recyclerview), 3);
        Mine.click(activity.findViewById(R.id.save));
        // The filter menu opens in a PopupWindow, not a dialog, so it is found through the
        // application's shadow and searched by its visible text.
        View entries = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        ArrayList<View> spent = new ArrayList<>();
        entries.findViewsWithText(spent, "支出", View.FIND_VIEWS_WITH_TEXT);
        spent.get(0).performClick();
        // There are three rows before filtering, so fewer than three means the filtered answer has
        // replaced them; the first remaining row must then be the 70.00 expense.
        Backend.await(() -> rows.getAdapter().getItemCount() < 3);
        assertEquals("-¥ 70.00", Mine.text(rows, 0, R.id.income_money));
    }
}
