/*
 * Tops up by Alipay for a logged-in user. The amount "100" is passed under moneyTag, and the test
 * checks that it is shown and that the notice text arrives. Confirming must bring the toast that
 * Alipay is not installed. Every activity started afterwards is then drained, and none of them may
 * be the success screen.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.App;
import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.PaySucceedActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Top-up by Alipay: the amount and the notice; the order goes to Alipay's H5 page, which is not there, so nothing is paid. */
@RunWith(RobolectricTestRunner.class)
public class PaymentZfbActivityTest {

    @Test
    public void theTopUpIsHandedToAlipayAndNotPaid() throws Throwable {
        Screens.logIn("13800000040", "abc123");
        // The amount goes in as a string and is shown unchanged in tv_money.
        Intent intent = new Intent(App.APP_CONTEXT, PaymentZfbActivity.class).putExtra(PaymentZfbActivity.moneyTag, "100");
        PaymentZfbActivity activity = Robolectric.buildActivity(PaymentZfbActivity.class, intent).setup().get();
        assertEquals("100", ((TextView) activity.findViewById(R.id.tv_money)).getText().toString());
        TextView notice = activity.findViewById(R.id.tv_attention);
        // The notice is filled in after the screen is set up, hence the await.
        Backend.await(() -> notice.getText().toString().equals("温馨提示"));

        Rows.click(activity.findViewById(R.id.tv_confirm_pay));
        Backend.await(() -> "您还没有安装支付宝，请先安装支付宝".equals(ShadowToast.getTextOfLatestToast()));
        // getComponent() may be null, as for an implicit intent; it is mapped to "" so the
        // comparison does not throw.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) { // the location permission only
            assertNotEquals(PaySucceedActivity.class.getName(), started.getComponent() == null ? "" : started.getComponent().getClassName());
        }
    }
}
