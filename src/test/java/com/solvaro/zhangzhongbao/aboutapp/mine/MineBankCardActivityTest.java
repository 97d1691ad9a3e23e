package com.solvaro.zhangzhongbao.aboutapp.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineBankCardActivityTest {

    @Test
    public void showsTheUsersCardsAndOpensTheFormForANewOne() throws Throwable {
        Mine.logIn();
        MineBankCardActivity activity = Robolectric.buildActivity(MineBankCardActivity.class).setup().get();
        RecyclerView cards = Mine.await(activity.findViewById(R.id.bank_list_recyclerview), 1);
        assertEquals("中国农业银行", Mine.text(cards, 0, R.id.bank_name));

        Mine.click(activity.findViewById(R.id.add_bankcard));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddBankCarkActivity.class.getName(), next.getComponent().getClassName());
    }
}
