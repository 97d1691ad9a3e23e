/*
 * Drives the bank-card screen under Robolectric. After logging in it checks the first listed card
 * and taps the add button. It then builds the form activity from the intent the list started,
 * fills it in and submits it. Finally it hands the form's result back to the list and checks that
 * a second card shows up and that both the list endpoint and the add endpoint were requested.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineBankCardActivityTest {

    @Test
    public void showsTheUsersCardsAndOpensTheFormForANewOne() throws Throwable {
        Mine.logIn();
        // Taken before the activity is built, so the two endpoint checks at the end can see the
        // requests made during the whole flow.
        List<String> sent = Backend.addresses();
        MineBankCardActivity activity = Robolectric.buildActivity(MineBankCardActivity.class).setup().get();
        RecyclerView cards = Mine.await(activity.findViewById(R.id.bank_list_recyclerview), 1);
        assertEquals("中国农业银行", Mine.text(cards, 0, R.id.bank_name));

        Mine.click(activity.findViewById(R.id.add_bankcard));
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Only the target class is checked here; the same intent is reused below to build the
        // form, so the form gets whatever extras the list put in it.
        assertEquals(AddBankCarkActivity.class.getName(), next.getComponent().getClassName());

        // the form filled and sent: back on the list, the new card is among the cards
        AddBankCarkActivity add = Robolectric.buildActivity(AddBankCarkActivity.class, next).setup().get();
        ((EditText) add.findViewById(R.id.card_user_edit)).setText("张业务");
        ((EditText) add.findViewById(R.id.card_account)).setText("6214830000111122");
        ((EditText) add.findViewById(R.id.card_type)).setText("招商银行");
        Mine.click(add.findViewById(R.id.commit));
        // Waits until the form is finishing so that its result code and data are in place before
        // they are read on the next line.
        Backend.await(add::isFinishing);
        // Robolectric does not pass the form's result to the list by itself, so the code and data
        // are handed back by hand before the list is checked again.
        shadowOf(activity).receiveResult(next, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        assertEquals("招商银行", Mine.text(Mine.await(cards, 2), 1, R.id.bank_name));
        assertTrue(sent.contains("https://api.example/app228.php/member/bankaccountList"));
        assertTrue(sent.contains("https://shop.example/app228.php/member/addBankaccount"));
    }
}
