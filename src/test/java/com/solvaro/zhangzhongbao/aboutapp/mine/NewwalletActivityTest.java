/*
 * Checks that the new wallet screen shows the logged-in user's balance as ￥1000.00.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewwalletActivityTest {

    @Test
    public void showsTheUsersBalance() throws Throwable {
        Mine.logIn();
        NewwalletActivity activity = Robolectric.buildActivity(NewwalletActivity.class).setup().get();
        TextView balance = activity.findViewById(R.id.tv_wallet_alance);
        // Waits for the full-width ￥ prefix the balance is shown with, rather than for any text at
        // all.
        Backend.await(() -> balance.getText().toString().startsWith("￥"));
        assertEquals("￥1000.00", balance.getText().toString());
    }
}
