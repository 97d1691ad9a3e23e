/*
 * Walks the card payment flow from adding a card, through the identity check, to the SMS-confirmed
 * payment, and then the result pages for a top-up, a cash withdrawal and a QR-code payment. Each
 * next screen is built from the intent the previous one started, so the "order", "money" and
 * "successStatus" extras carry through. The card flow ends with the backend declining the payment
 * without charging, and the test still checks that the direct-pay address was requested. The text
 * helper comes from WalletScreensTest and is used to read what a view shows.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import static com.solvaro.zhangzhongbao.aboutapp.my.activity.WalletScreensTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.my.LogIn;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity.BillListActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.bean.AliAndBalancePayResponse;
import com.solvaro.zhangzhongbao.consts.Const;

import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Binding a bank card for a payment, paying by it, and the pages that show a payment's result. */
@RunWith(RobolectricTestRunner.class)
public class PaymentScreensTest {

    /**
     * Each test starts with the sample user's session.
     */
    @Before
    public void logIn() throws Exception {
        LogIn.sampleUser();
        Const.buyType = 0; // no purchase chosen: the card payment sends its own code (others' tests leave theirs)
    }

    @Test
    public void aCardIsCheckedAndBoundThenThePaymentAsksForItsCode() throws Exception {
        // The order number and amount given here are what the later screens show and send.
        Intent start = new Intent().putExtra("order", "R1").putExtra("money", "88.00").putExtra("successStatus", 2);
        AddBankActivity add = Robolectric.buildActivity(AddBankActivity.class, start).setup().get();
        ((EditText) add.findViewById(R.id.edt_bank_user_name)).setText("王小农");
        ((EditText) add.findViewById(R.id.edt_bank_account)).setText("62220");
        // A five-digit card number fails a local length check, so the toast is asserted without a
        // wait.
        add.findViewById(R.id.btn_next_move).performClick();
        assertEquals("银行卡长度不正确", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.edt_bank_account)).setText("6222020200199887766");
        // A 19-digit number passes, and the identity screen starts at once with the order number
        // forwarded.
        add.findViewById(R.id.btn_next_move).performClick();
        Intent identity = shadowOf(add).getNextStartedActivity();
        assertEquals("R1", identity.getStringExtra("order"));

        VerifyIdentityActivity verify = Robolectric.buildActivity(VerifyIdentityActivity.class, identity).setup().get();
        // The bank name is looked up from the backend after the screen opens, so the test waits
        // for it; the expected text ends with the card's last four digits, 7766.
        Backend.await(() -> text(verify, R.id.tv_verify_bankname).length() > 0);
        assertEquals("中国工商银行 储蓄卡(7766)", text(verify, R.id.tv_verify_bankname));
        ((EditText) verify.findViewById(R.id.ed_verify_name)).setText("王小农");
        ((EditText) verify.findViewById(R.id.ed_verify_bianhao)).setText("370102199001011234");
        ((EditText) verify.findViewById(R.id.ed_verify_phone)).setText(LogIn.PHONE);
        ((EditText) verify.findViewById(R.id.et_bank_open_account)).setText("济南分行");
        // Lets more than a second pass after the screen opens before the first tap.
        Thread.sleep(1100);
        verify.findViewById(R.id.tv_verify_ok).performClick();
        // Confirming before the agreement icon is ticked is refused locally.
        assertEquals("请先阅读并同意支付协议!", ShadowToast.getTextOfLatestToast());
        LogIn.enableClicks();
        // Ticks the agreement so the next confirm can go through.
        verify.findViewById(R.id.iv_verify_xieyi).performClick();
        LogIn.enableClicks();
        verify.findViewById(R.id.tv_verify_ok).performClick();
        // Binding goes to the backend, so the test waits until the payment screen is started; peek
        // leaves the intent for the next line.
        Backend.await(() -> shadowOf(verify).peekNextStartedActivity() != null);
        Intent pay = shadowOf(verify).getNextStartedActivity();
        assertEquals(VerifyPayActivity.class.getName(), pay.getComponent().getClassName());

        // Kept so the end of the test can check which addresses the backend saw.
        List<String> sent = Backend.addresses();
        VerifyPayActivity payment = Robolectric.buildActivity(VerifyPayActivity.class, pay).setup().get();
        Backend.await(() -> text(payment, R.id.tv_verifypay_bankname).length() > 0);
        // The "88.00" from the first intent is shown with a yen sign.
        assertEquals("¥ 88.00", text(payment, R.id.tv_verifypay_count));
        Thread.sleep(1100);
        // Requests an SMS code so Backend.smsCode has one for this phone.
        payment.findViewById(R.id.tv_verifypay_senzms).performClick();
        Backend.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) payment.findViewById(R.id.ed_verifypay_yam)).setText(Backend.smsCode(LogIn.PHONE));
        LogIn.idle();
        payment.findViewById(R.id.tv_verifypay_ok).performClick();
        // The payment ends with the toast saying card payment is unavailable and nothing was
        // charged.
        Backend.await(() -> "银行卡支付暂不可用，未扣款".equals(ShadowToast.getTextOfLatestToast()));
        // Even so, the direct-pay endpoint must have been called.
        assertTrue(sent.contains("https://pay.example/app228.php/joinpay/direct_pay"));
    }

    @Test
    public void topUpResultShowsItsNumberAndAmount() throws Exception {
        // Creates a real recharge of 66 on the backend, so the result page can look it up by its
        // number and show ¥66.00.
        String no = new JSONObject(LogIn.post("/app228.php/joinpay/create_recharge_no", "money=66")).getJSONObject("response").getString("recharge_no");
        Intent start = new Intent().putExtra("pageStatus", PaySucceedActivity.IPageStatus.code_pay_success).putExtra("successStatus", 3)
                .putExtra("orderSn", no).putExtra("payType", "银联支付");
        PaySucceedActivity activity = Robolectric.buildActivity(PaySucceedActivity.class, start).setup().get();
        // The amount arrives from the backend after setup, so the test waits for the formatted
        // value.
        Backend.await(() -> text(activity, R.id.tv_paysucceed_money).equals("¥66.00"));
        assertEquals(no, text(activity, R.id.tv_paysucceed_order));
    }

    @Test
    public void takeCashResultLeadsToTheTopUpRecords() {
        Intent start = new Intent().putExtra("pageStatus", PaySucceedActivity.IPageStatus.code_pay_success).putExtra("successStatus", 2)
                .putExtra("payMoney", "20.00");
        PaySucceedActivity activity = Robolectric.buildActivity(PaySucceedActivity.class, start).setup().get();
        // Here the button label and where it leads are checked right after setup, with no wait.
        assertEquals("查看交易记录", text(activity, R.id.tv_paysucceed_ok));
        activity.findViewById(R.id.tv_paysucceed_ok).performClick();
        assertEquals(InDateilActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void qrCodePaymentResultShowsTheShopAndLeadsToTheBills() {
        // The payment response is built by hand, so this test needs no backend call.
        AliAndBalancePayResponse.ResponseBean paid = new AliAndBalancePayResponse.ResponseBean();
        paid.setTotal_amount("30.00");
        paid.setMerchant_name("绿源农资店");
        // A bare Activity is the caller, so the intent built by the static startActivity can be
        // read from its shadow.
        android.app.Activity payment = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        PaySucceedQrCodeActivity.startActivity(payment, paid);
        Intent start = shadowOf(payment).getNextStartedActivity();
        PaySucceedQrCodeActivity activity = Robolectric.buildActivity(PaySucceedQrCodeActivity.class, start).setup().get();
        assertEquals("绿源农资店", text(activity, R.id.tv_paysucceed_mall_name));
        // The OK button leads to the bill list.
        activity.findViewById(R.id.tv_paysucceed_ok).performClick();
        assertEquals(BillListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
