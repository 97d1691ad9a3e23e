/*
 * One test for the bill payment form. It is opened through LiveOtherPayActivity.start, a payee is
 * chosen by feeding a result back from the payee list, and the check button is pressed twice. The
 * first press, with no account number, only toasts. After an account number is typed and the
 * agreement box is ticked, the second press starts the bill detail screen.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LiveOtherPayActivityTest {

    @Test
    public void picksThePayeeAndChecksTheAccountBeforeTheBill() {
        Activity host = Robolectric.setupActivity(Activity.class);
        LiveOtherPayActivity.start(host, "c2670", null, null, null, "石家庄");
        LiveOtherPayActivity activity = Robolectric.buildActivity(LiveOtherPayActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();

        // Tapping the payee row starts the payee list, and the test answers that list itself with
        // receiveResult.
        Rows.click(activity.findViewById(R.id.rl_select_pay_address));
        Intent units = shadowOf(activity).getNextStartedActivity();
        assertEquals(LivePayAddressListActivity.class.getName(), units.getComponent().getClassName());
        // The result carries the payee's name and id under the list's own tags, in the form the
        // list returns them.
        shadowOf(activity).receiveResult(units, Activity.RESULT_OK, new Intent()
                .putExtra(LivePayAddressListActivity.selectAddressNameTag, "石家庄自来水公司")
                .putExtra(LivePayAddressListActivity.selectAddressIdTag, "w01"));

        // With the account empty only a toast comes back and nothing starts, so the next Intent
        // popped below is the one for the bill.
        Rows.click(activity.findViewById(R.id.btn_check_pay));
        assertEquals("请输入缴费户号", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_input_id)).setText("100200300");
        ((CheckBox) activity.findViewById(R.id.cb_check_and_argee)).setChecked(true);
        // Both the account number and the ticked box are set before this press, and the detail
        // screen is read with no wait on any server call.
        Rows.click(activity.findViewById(R.id.btn_check_pay));
        Intent bill = shadowOf(activity).getNextStartedActivity();
        assertEquals(LivePayDetailActivity.class.getName(), bill.getComponent().getClassName());
    }
}
