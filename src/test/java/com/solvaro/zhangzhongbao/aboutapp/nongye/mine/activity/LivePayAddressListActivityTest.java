/*
 * Checks the picker of payees for a city. LivePayAddressListActivity.start is called from a plain
 * host Activity, and the Intent it fires is replayed to build the picker. Tapping the single
 * listed payee ends the picker with RESULT_OK and that payee's id in the result extras.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LivePayAddressListActivityTest {

    @Test
    public void listsTheCitysWaterCompaniesAndHandsBackTheChosenOne() throws Exception {
        Backend.start();
        Activity host = Robolectric.setupActivity(Activity.class);
        LivePayAddressListActivity.start(host, "石家庄市", "c2670");
        // Building from the Intent that start() produced ties the test to the extras start()
        // really writes, rather than to hand-made ones.
        Intent intent = shadowOf(host).getNextStartedActivity();
        LivePayAddressListActivity activity = Robolectric.buildActivity(LivePayAddressListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcy_address_list);
        // The list fills from the backend asynchronously, so the row read waits for the single
        // payee.
        Backend.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("石家庄自来水公司", Rows.text(list, 0, R.id.tv_select_address));

        Rows.row(list, 0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("w01", shadowOf(activity).getResultIntent().getStringExtra(LivePayAddressListActivity.selectAddressIdTag));
    }
}
