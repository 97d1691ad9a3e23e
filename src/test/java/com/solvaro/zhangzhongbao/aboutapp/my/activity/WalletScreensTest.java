/*
 * Exercises the wallet screens under Robolectric, with the sample user signed in before each test.
 * It covers the wallet page, the old and new take-cash screens, topping up and the Alipay account
 * lists. Each test builds one activity, waits for its answers to fill the views, then taps
 * controls and checks the toast, dialog or next started activity. TakeCashActivity's private
 * paycode field is read by reflection, because the screen shows nothing of it. A confirm tap only
 * reaches the pay password step once that field is set.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import static com.solvaro.zhangzhongbao.aboutapp.my.activity.WalletAccountsTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.my.LogIn;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity.GetAuthCodeActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity.PaymentZfbActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The wallet: its page, taking cash (old and new screens), topping up, the accounts that cash goes to. */
@RunWith(RobolectricTestRunner.class)
public class WalletScreensTest {

    @Before
    public void logIn() throws Exception {
        LogIn.sampleUser();
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if the
     * activity has no view with that id.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void walletShowsTheMoneyAndOpensTakingCash() throws Exception {
        MyWalletActivity activity = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        // Both the balance and the Alipay account count come from answers, so the test waits for
        // both before reading either.
        Backend.await(() -> text(activity, R.id.tv_money).length() > 0 && text(activity, R.id.tv_zhi_fu_bao_num).length() > 0);
        // The number of Alipay accounts followed by the counter word 个; the sample user has one.
        assertEquals("1个", text(activity, R.id.tv_zhi_fu_bao_num));
        activity.findViewById(R.id.btn_take_cash).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TakeCashActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void cashIsTakenToTheAlipayAccountAfterThePayPassword() throws Exception {
        // The balance reaches the screen as the money extra, 1000.00, and the amounts typed below
        // are checked against it.
        TakeCashActivity activity = Robolectric.buildActivity(TakeCashActivity.class, new Intent().putExtra("money", "1000.00")).setup().get();
        Backend.await(() -> text(activity, R.id.tv_name).length() > 0);
        assertEquals("王小农", text(activity, R.id.tv_name));
        ((EditText) activity.findViewById(R.id.edt_cash_num)).setText("2000");
        // 2000 is more than the 1000.00 balance, so the tap only gives the not-enough-balance
        // toast.
        activity.findViewById(R.id.btn_confirm_take_cash).performClick();
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.edt_cash_num)).setText(".");
        LogIn.idle();
        // A lone point is no amount at all, so the screen asks for a correct take-cash amount
        // instead of comparing it with the balance.
        activity.findViewById(R.id.btn_confirm_take_cash).performClick();
        assertEquals("请输入正确的提现金额", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.edt_cash_num)).setText("100");
        LogIn.idle();
        Backend.await(() -> paycode(activity) != null); // Member/Info answers apart from the account list
        // 100 is within the balance and paycode is now set, so the tap goes on to
        // VerifyPswActivity instead of giving a toast.
        activity.findViewById(R.id.btn_confirm_take_cash).performClick();
        Intent verify = shadowOf(activity).getNextStartedActivity();
        assertEquals(VerifyPswActivity.class.getName(), verify.getComponent().getClassName());
        // Hands back RESULT_OK as if the pay password had been verified; the test then waits for
        // the screen to finish.
        shadowOf(activity).receiveResult(verify, Activity.RESULT_OK, new Intent());
        Backend.await(activity::isFinishing);
    }

    /** User 60 has set no pay password (Member/Info's paycode no): taking cash asks to set one. */
    @Test
    public void cashAsksForAPayPasswordToBeSetFirst() throws Exception {
        LogIn.user("13800000060");
        // Adding an Alipay account first gives the screen a name to show, which the wait below
        // needs.
        LogIn.post("/app228.php/Member/addAliaccount", "account=liu60@example.com&realname=Liu");
        TakeCashActivity activity = Robolectric.buildActivity(TakeCashActivity.class, new Intent().putExtra("money", "1000.00")).setup().get();
        Backend.await(() -> text(activity, R.id.tv_name).length() > 0 && paycode(activity) != null);
        ((EditText) activity.findViewById(R.id.edt_cash_num)).setText("100");
        LogIn.idle();
        activity.findViewById(R.id.btn_confirm_take_cash).performClick();
        // The alert message says that a pay password must be set before cash can be taken.
        assertEquals("提现必须设置支付密码!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /** Whether a pay password is set, as Member/Info told the screen (it shows nothing of it). */
    private static Object paycode(TakeCashActivity activity) {
        try {
            // Reads the private field by reflection; it stays null until the screen has the
            // answer, which the waits above rely on.
            java.lang.reflect.Field paycode = TakeCashActivity.class.getDeclaredField("paycode");
            paycode.setAccessible(true);
            return paycode.get(activity);
        } catch (ReflectiveOperationException e) {
            // A field that cannot be found or read fails the test as an AssertionError.
            throw new AssertionError(e);
        }
    }

    @Test
    public void newTakeCashShowsTheAccountTheFeeAndAsksForTheCode() throws Exception {
        NewTakeCashActivity activity = Robolectric.buildActivity(NewTakeCashActivity.class,
                new Intent().putExtra(NewTakeCashActivity.take_cash_type_tag, NewTakeCashActivity.ITakeCashType.money)).setup().get();
        Backend.await(() -> text(activity, R.id.tv_newtack_number).length() > 0);
        // The new screen shows the full login phone, unlike the masked number on the top-up
        // screen.
        assertEquals(LogIn.PHONE, text(activity, R.id.tv_newtack_number));
        ((EditText) activity.findViewById(R.id.ed_newtack_balance)).setText("50");
        activity.findViewById(R.id.tv_newtack_okout).performClick();
        // The code screen is started only after an answer comes back, so the test peeks until an
        // intent is there before taking it.
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GetAuthCodeActivity.class.getName(), next.getComponent().getClassName());
        // The typed amount travels on as a string extra, unchanged.
        assertEquals("50", next.getStringExtra("amount"));
    }

    @Test
    public void topUpNeedsAnAmountAndGoesToTheChosenChannel() throws Exception {
        InMoneyActivity activity = Robolectric.buildActivity(InMoneyActivity.class).setup().get();
        Backend.await(() -> text(activity, R.id.tv_inmoney_number).length() > 0);
        // The top-up screen hides the middle four digits of the login phone.
        assertEquals("138****0001", text(activity, R.id.tv_inmoney_number));
        // the methods that get_pay_type (type 5) offers, none labelled as recommended
        Backend.await(() -> activity.findViewById(R.id.iv_rec_ali).getVisibility() == View.GONE);
        assertEquals(View.GONE, activity.findViewById(R.id.iv_rec_wechat).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_rec_bank).getVisibility());
        activity.findViewById(R.id.tv_inmoney_ok).performClick();
        // With the amount box empty, OK gives only the enter-amount toast.
        assertEquals("请输入交易金额!", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.ed_inmoney)).setText("88");
        // The second tap on the OK button comes more than a second after the first one.
        Thread.sleep(1100);
        LogIn.idle();
        activity.findViewById(R.id.tv_inmoney_ok).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // With 88 typed, OK opens PaymentZfbActivity, the channel the screen has chosen.
        assertEquals(PaymentZfbActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anAlipayAccountIsMadeTheDefaultForCash() throws Exception {
        OutAccountActivity activity = Robolectric.buildActivity(OutAccountActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recy_outlist_pay);
        Backend.await(() -> list.getAdapter() != null);
        Backend.awaitAllAnswers(); // onCreate and onResume each load the list: the later answer sets a new adapter
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ly_outlist_pay).getVisibility());
        View account = row(list, 0);
        assertEquals("王小农", ((TextView) account.findViewById(R.id.tv_paylisitem_name)).getText().toString());
        // Rows.tap sends a real touch to the middle of the number view, so whichever clickable
        // view holds that point, the row or the view, handles it.
        Rows.tap(account.findViewById(R.id.tv_paylisitem_number));
        // Setting the default account ends the screen, and the success toast is then checked.
        Backend.await(activity::isFinishing);
        assertEquals("设置成功!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void alipayListOpensAddingOne() throws Exception {
        ZhiFuBaoListActivity activity = Robolectric.buildActivity(ZhiFuBaoListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_zhi_fu_bao);
        Backend.await(() -> list.getAdapter() != null);
        // The name on the Alipay row has its first character replaced by an asterisk.
        assertEquals("*小农", ((TextView) row(list, 0).findViewById(R.id.tv_name)).getText().toString());
        activity.findViewById(R.id.btn_add_zhi_fu_bao).performClick();
        assertEquals(AddZhiFuBaoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
