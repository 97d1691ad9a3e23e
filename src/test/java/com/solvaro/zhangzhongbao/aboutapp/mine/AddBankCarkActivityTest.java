/*
 * Checks the add-bank-card form by logging in, filling holder name, card number and bank, and
 * tapping commit. A valid card finishes the screen and then shows last in a fresh
 * MineBankCardActivity list. An empty name or a short number keeps the screen open and shows a
 * toast. fill returns without waiting, so each test decides whether to wait for finishing or to
 * check at once.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddBankCarkActivityTest {

    /**
     * Each call logs in again and builds a new activity; Mine.click re-arms ButterKnife's one-tap
     * guard, so the second fill in a test is not swallowed.
     */
    private AddBankCarkActivity fill(String name, String account, String bank) throws Throwable {
        Mine.logIn();
        AddBankCarkActivity activity = Robolectric.buildActivity(AddBankCarkActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.card_user_edit)).setText(name);
        ((EditText) activity.findViewById(R.id.card_account)).setText(account);
        ((EditText) activity.findViewById(R.id.card_type)).setText(bank);
        Mine.click(activity.findViewById(R.id.commit));
        return activity;
    }

    @Test
    public void aNewCardIsAmongTheUsersCards() throws Throwable {
        AddBankCarkActivity activity = fill("张业务", "6214830000111122", "招商银行");
        // Finishing is the sign the card was accepted; the wait runs the looper until the save's
        // answer arrives.
        Backend.await(activity::isFinishing);

        MineBankCardActivity list = Robolectric.buildActivity(MineBankCardActivity.class).setup().get();
        // The list must show at least two cards, and the newest one is read from the last
        // position: itemCount - 1.
        RecyclerView cards = Mine.await(list.findViewById(R.id.bank_list_recyclerview), 2);
        assertEquals("招商银行", Mine.text(cards, cards.getAdapter().getItemCount() - 1, R.id.bank_name));
    }

    @Test
    public void anEmptyNameOrAShortNumberIsRefused() throws Throwable {
        // This is checked right after the tap and its looper run, with no wait for an answer.
        assertFalse(fill("", "6214830000111122", "招商银行").isFinishing());
        assertEquals("请填写姓名!", ShadowToast.getTextOfLatestToast());
        // A six-digit number is refused as the wrong length, while the sixteen-digit number above
        // passes.
        assertFalse(fill("张业务", "621483", "招商银行").isFinishing());
        assertEquals("银行卡长度不正确", ShadowToast.getTextOfLatestToast());
    }
}
