/*
 * Opens the bank-card manager with a logged-in user and checks that it shows one
 * withdrawal-account tab backed by a CashCard fragment. It then adds a card: the add button opens
 * a dialog whose first button is clicked. After the real-name check, the add-card screen starts
 * with the holder name filled in.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.material.tabs.TabLayout;
import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.Shop;
import com.solvaro.zhangzhongbao.aboutapp.main.fragment.CashCard;
import com.solvaro.zhangzhongbao.aboutapp.mine.AddBankCarkActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ManagerBankActivityTest {

    @Test
    public void showsTheWithdrawalAccountsAndAddingACardChecksTheRealNameAndFillsItIn() throws Exception {
        Shop.loggedIn("13800000020");   // a user with a checked real name
        ManagerBankActivity activity = Robolectric.buildActivity(ManagerBankActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabLy_banklist);
        // Only one tab exists, the withdrawal accounts.
        assertEquals(1, tabs.getTabCount());
        assertEquals("提现账户", tabs.getTabAt(0).getText().toString());
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof CashCard);

        Rows.click(activity.findViewById(R.id.mangerback_add));
        // The sheet's first button is reached by position, as the first child of the first child
        // of the content view, so a change to the sheet's layout breaks this lookup.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((Button) ((ViewGroup) ((ViewGroup) sheet.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0)).performClick();

        // The real-name check answers asynchronously, so the started activity is peeked at without
        // consuming it, then taken once it is there.
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddBankCarkActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("周丰年", add.getStringExtra(AddBankCarkActivity.nameTag));   // the card holder: the user's real name
    }
}
