/*
 * Opens the bill screen for one payee and account through LivePayDetailActivity.start and the
 * Intent it queues, then checks what the screen shows and how paying runs. An amount below the
 * minimum is refused with a toast and raised in the field. A second press shows a confirmation
 * dialog whose confirm button starts PaymentActivity. Neither case calls Backend or LogIn.as, so
 * the screen runs on its extras alone.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity.PaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LivePayDetailActivityTest {

    @Test
    public void theBillShowsThePayeeAndTheAccount() {
        Activity host = Robolectric.setupActivity(Activity.class);
        LivePayDetailActivity.start(host, "c2680", "石家庄市", "国网石家庄供电公司", "e01", "5566778899");
        LivePayDetailActivity activity = Robolectric.buildActivity(LivePayDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // isShown() needs the view and every ancestor to be visible, so this checks that the three
        // fields are really on screen, not just filled in.
        assertTrue(activity.findViewById(R.id.tv_pay_address).isShown());
        assertTrue(activity.findViewById(R.id.tv_pay_id).isShown());
        assertTrue(activity.findViewById(R.id.tv_pay_type).isShown());
    }

    @Test
    public void raisesTooSmallAnAmountThenConfirmsThePayeeAndPays() {
        Activity host = Robolectric.setupActivity(Activity.class);
        LivePayDetailActivity.start(host, "c2670", "石家庄市", "石家庄自来水公司", "w01", "100200300");
        LivePayDetailActivity activity = Robolectric.buildActivity(LivePayDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("石家庄自来水公司", ((TextView) activity.findViewById(R.id.tv_pay_address)).getText().toString());

        EditText money = activity.findViewById(R.id.et_input_money);
        // Five is below the minimum the screen enforces.
        money.setText("5");
        Rows.click(activity.findViewById(R.id.btn_immediately_pay));
        assertEquals("最低充值金额为10元", ShadowToast.getTextOfLatestToast());
        // The refused amount is replaced by the minimum, so the second press below needs no new
        // input.
        assertEquals("10", money.getText().toString());

        Rows.click(activity.findViewById(R.id.btn_immediately_pay));
        // The latest dialog is taken to be the confirmation; it repeats the account number passed
        // to start().
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("100200300", ((TextView) confirm.findViewById(R.id.tv_jiaofeihuhao)).getText().toString());
        confirm.findViewById(R.id.tv_confirm).performClick();
        assertEquals(PaymentActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
