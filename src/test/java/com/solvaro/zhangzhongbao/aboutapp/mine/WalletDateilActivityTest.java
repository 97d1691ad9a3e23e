/*
 * Checks that the wallet detail screen lists three rows for the logged-in user with signed
 * amounts. The first row is income with a plus sign, the third is spending with a minus sign, and
 * the third row also shows the balance text.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WalletDateilActivityTest {

    @Test
    public void listsTheIncomeAndSpendingOfTheWallet() throws Throwable {
        Mine.logIn();
        WalletDateilActivity activity = Robolectric.buildActivity(WalletDateilActivity.class).setup().get();
        RecyclerView rows = Mine.await(activity.findViewById(R.id.sy_walide_fl), 3);
        assertEquals("订单提成", Mine.text(rows, 0, R.id.income_name));
        assertEquals("+¥ 10.00", Mine.text(rows, 0, R.id.income_money));
        assertEquals("-¥ 70.00", Mine.text(rows, 2, R.id.income_money));
        assertEquals("余额：1000.00", Mine.text(rows, 2, R.id.income_result));
    }
}
