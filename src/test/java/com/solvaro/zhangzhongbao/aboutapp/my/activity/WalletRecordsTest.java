/*
 * Drives the two wallet record screens under Robolectric, with LogIn.sampleUser signing a sample
 * user in before each test. The top-up test builds InDateilActivity and waits for its list
 * adapter. It then checks the first row's amount and that tapping the row's item layout starts
 * WalletDateitemActivity with the record id. The cash-out test writes a withdraw type into Prefs
 * and builds OutDateilActivity. It waits until the one row is bound, checks its label and negative
 * amount, and checks through Backend.addresses that the withdraw cash list request went out.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import static com.solvaro.zhangzhongbao.aboutapp.my.activity.WalletAccountsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.App;
import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.my.LogIn;

import es.dmoral.prefs.Prefs;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The top-up and take-cash records of the wallet; a row opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class WalletRecordsTest {

    @Before
    public void logIn() throws Exception {
        LogIn.sampleUser();
    }

    @Test
    public void topUpsAreListedAndOpenTheirDetail() throws Exception {
        InDateilActivity activity = Robolectric.buildActivity(InDateilActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.ly_intde_list);
        Backend.await(() -> list.getAdapter() != null);
        View top = row(list, 0);
        assertEquals("+¥ 500.00", ((TextView) top.findViewById(R.id.income_money)).getText().toString());
        top.findViewById(R.id.lin_walletdateitem).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WalletDateitemActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen gets the record's id as a string extra, "1" for the first top-up.
        assertEquals("1", next.getStringExtra("id"));
    }

    @Test
    public void cashTakenOutIsListed() throws Exception {
        // Taken before the screen starts, so the later contains check can see the requests the
        // screen sends.
        List<String> sent = Backend.addresses();
        // Written before the activity is built, so the value is in place when the screen starts.
        Prefs.with(App.APP_CONTEXT).write("withDrawType", "1");
        OutDateilActivity activity = Robolectric.buildActivity(OutDateilActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.sy_outde_fl);
        // An adapter with one item is not enough here: the row at position 0 must also have a
        // bound view holding the label field.
        Backend.await(() -> list.getAdapter().getItemCount() == 1 && row(list, 0).findViewById(R.id.income_name) != null);
        View taken = row(list, 0);
        assertEquals("余额提现", ((TextView) taken.findViewById(R.id.income_name)).getText().toString());
        assertEquals("-¥ 100.00", ((TextView) taken.findViewById(R.id.income_money)).getText().toString());
        assertTrue(sent.contains("https://api.example/app228.php/Member/withdrawCashList"));
    }
}
