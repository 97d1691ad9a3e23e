/*
 * Opens the scan-to-pay screen with a merchant code for a logged-in user. It checks that the
 * merchant's name and a four-entry list of payment methods arrive. Confirming with no method
 * chosen only shows a toast. A balance payment, confirmed through the pay-password dialog,
 * finishes the screen and starts PaySucceedQrCodeActivity. A WeChat entry added to the adapter by
 * hand sets Const.payThirdType and keeps the amount in Prefs. An unknown code closes the screen.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvaro.zhangzhongbao.App;
import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.PaySucceedQrCodeActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean.GetPaymentListResponse;
import com.solvaro.zhangzhongbao.consts.Const;

import es.dmoral.prefs.Prefs;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Paying a merchant whose code was scanned: its name, the methods it takes; the balance pays after the pay password. */
@RunWith(RobolectricTestRunner.class)
public class PaymentQrActivityTest {

    @Test
    public void theBalancePaysTheScannedMerchant() throws Throwable {
        // open() only builds the screen, so each test logs in first.
        Screens.logIn("13800000040", "abc123");
        PaymentQrActivity activity = open("M0001");
        TextView name = activity.findViewById(R.id.tv_name);
        RecyclerView methods = activity.findViewById(R.id.rcy_list);
        // The adapter may still be null when the screen is built; the null check comes first so
        // getItemCount is never called on null.
        Backend.await(() -> methods.getAdapter() != null && methods.getAdapter().getItemCount() == 4);
        assertEquals("农家小店", name.getText().toString());

        // Nothing is chosen yet, so the toast is already there right after the click.
        Rows.click(activity.findViewById(R.id.btn_confirm_pay));
        assertEquals("您未勾选付款方式", ShadowToast.getTextOfLatestToast());
        Rows.click(Rows.row(methods, 1).findViewById(R.id.iv_check)); // the balance
        ((EditText) activity.findViewById(R.id.et_money)).setText("5");
        // The amount "5" is typed before confirming, so the payment has a sum.
        Rows.click(activity.findViewById(R.id.btn_confirm_pay));
        // The pay-password dialog is the latest dialog shown.
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.et_hollow)).setText("123456");
        // Nothing is clicked after the six digits are typed; the await on finishing passes on that
        // input alone.
        Backend.await(activity::isFinishing);
        assertEquals(PaySucceedQrCodeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** WeChat, where the merchant's list offers it: the order is handed to WeChat's mini program with what its answer's success page shows. */
    @Test
    public void weChatTakesTheOrder() throws Throwable {
        Screens.logIn("13800000040", "abc123");
        // Const.payThirdType is static and outlives a test, so clearing it first means the "3"
        // checked below must come from this payment.
        Const.payThirdType = "";
        PaymentQrActivity activity = open("M0001");
        RecyclerView methods = activity.findViewById(R.id.rcy_list);
        Backend.await(() -> methods.getAdapter() != null && methods.getAdapter().getItemCount() == 4);
        // The merchant's list has four entries (indexes 0 to 3), so this WeChat entry, id "90", is
        // appended at index 4.
        GetPaymentListResponse.Info wechat = new GetPaymentListResponse.Info();
        wechat.pay_type_id = "90";
        wechat.pay_type_name = "微信支付";
        ((BaseQuickAdapter<GetPaymentListResponse.Info, ?>) methods.getAdapter()).addData(Collections.singletonList(wechat));

        // Index 4 is the WeChat entry added above.
        Rows.click(Rows.row(methods, 4).findViewById(R.id.iv_check));
        ((EditText) activity.findViewById(R.id.et_money)).setText("8");
        Rows.click(activity.findViewById(R.id.btn_confirm_pay));
        // After the answers have come, the typed "8" is kept in Prefs as "8.0".
        Backend.awaitAllAnswers();
        assertEquals("3", Const.payThirdType);
        assertEquals("8.0", Prefs.with(activity).read("orderInmoney"));
    }

    @Test
    public void anUnknownMerchantClosesThePage() throws Throwable {
        Screens.logIn("13800000040", "abc123");
        // A merchant code the server does not know: the screen shows a toast and finishes itself.
        PaymentQrActivity activity = open("M9999");
        Backend.await(activity::isFinishing);
        assertEquals("商家不存在", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Puts the merchant code into the intent under PaymentQrActivity.mccTag; it does not log in.
     */
    private static PaymentQrActivity open(String mcc) {
        Intent intent = new Intent(App.APP_CONTEXT, PaymentQrActivity.class).putExtra(PaymentQrActivity.mccTag, mcc);
        return Robolectric.buildActivity(PaymentQrActivity.class, intent).setup().get();
    }
}
