/*
 * Tests the screens for Alipay accounts, bank cards and wallet records as the sample user. Lists
 * are awaited until the backend's rows arrive, and then row lays the list out so a row's view
 * exists and can be tapped. Choosing screens are checked through the result they set, the code and
 * the "response" extra, or through the toast and finishing after the choice is saved.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
import com.solvaro.zhangzhongbao.bean.MoneyList;
import com.solvaro.zhangzhongbao.bean.ZhiFuBao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Accounts that cash goes to and comes from: Alipay accounts, bank cards, wallet records. */
@RunWith(RobolectricTestRunner.class)
public class WalletAccountsTest {

    @Before
    public void logIn() throws Exception {
        // Each test starts with the sample user's session.
        LogIn.sampleUser();
    }

    /**
     * RecyclerView creates row views only during layout, so the list is measured and laid out at
     * 1080×1920 first; otherwise findViewHolderForAdapterPosition returns null. A position that
     * falls outside that area has no holder either, and reading itemView would then throw.
     */
    static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void addedAlipayAccountCanBeChosenForTakingCash() throws Exception {
        AddZhiFuBaoActivity add = Robolectric.buildActivity(AddZhiFuBaoActivity.class).setup().get();
        // An empty form is refused locally before any backend call.
        add.findViewById(R.id.btn_add_zhi_fu_bao_sure).performClick();
        assertEquals("请填写支付宝账号", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.edt_zhi_fu_bao_account)).setText("wang@example.com");
        ((EditText) add.findViewById(R.id.edt_zhi_fu_bao_name)).setText("王小农");
        add.findViewById(R.id.btn_add_zhi_fu_bao_sure).performClick();
        // Saving goes to the backend; the screen finishes once it is stored.
        Backend.await(add::isFinishing);

        ChooseZhiFuBaoActivity choose = Robolectric.buildActivity(ChooseZhiFuBaoActivity.class).setup().get();
        RecyclerView list = choose.findViewById(R.id.recycler_choose_zhi_fu_bao);
        // Waits for at least two entries: the account added above and at least one other.
        Backend.await(() -> list.getAdapter().getItemCount() >= 2);
        // The new account is taken to be the last row; with 2 rows that is index 1.
        int last = list.getAdapter().getItemCount() - 1;
        View row = row(list, last);
        assertEquals("wang@example.com", ((TextView) row.findViewById(R.id.tv_number)).getText().toString());
        // Tapping a row sets RESULT_OK and returns the chosen bean under "response".
        row.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        ZhiFuBao.ResponseBean chosen = (ZhiFuBao.ResponseBean) shadowOf(choose).getResultIntent().getSerializableExtra("response");
        assertEquals("王小农", chosen.getRealname());
    }

    @Test
    public void choosingACardMakesItTheDefault() throws Exception {
        SelectPayBackActivity activity = Robolectric.buildActivity(SelectPayBackActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rc_paybacklist);
        // The adapter is set only after loading, so it is checked for null first.
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        View row = row(list, 0);
        assertEquals("中国工商银行", ((TextView) row.findViewById(R.id.tv_backitem_name)).getText().toString());
        // Tapping the card's layout makes it the default; the screen finishes after the backend
        // confirms.
        row.findViewById(R.id.ly_backitem_back).performClick();
        Backend.await(activity::isFinishing);
        assertEquals("设置成功!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCardIsUnboundWithTheCodeSentToItsPhone() throws Exception {
        // Id "2" picks the bound card that is shown and unbound.
        UnbundlePayBackActivity activity = Robolectric.buildActivity(UnbundlePayBackActivity.class,
                new Intent().putExtra("id", "2")).setup().get();
        TextView name = activity.findViewById(R.id.tv_unbundle_backname);
        Backend.await(() -> name.getText().length() > 0);
        assertEquals("中国建设银行", name.getText().toString());
        // The card's phone number is shown masked.
        assertEquals("138****0001", ((TextView) activity.findViewById(R.id.tv_unbundle_number)).getText().toString());

        TextView send = activity.findViewById(R.id.tv_unbundle_sendyzm);
        send.performClick();
        // The send button's label changes once the code is sent, which is the sign that
        // Backend.smsCode can be read.
        Backend.await(() -> !send.getText().toString().equals("获取验证码"));
        ((EditText) activity.findViewById(R.id.ed_unbundle_yzm)).setText(Backend.smsCode(LogIn.PHONE));
        LogIn.enableClicks();
        activity.findViewById(R.id.tv_unbundle_ok).performClick();
        // Unbinding goes to the backend; the screen finishes when it succeeds.
        Backend.await(activity::isFinishing);
    }

    @Test
    public void walletRecordShowsItsAmountAndOrder() throws Exception {
        WalletDateitemActivity activity = Robolectric.buildActivity(WalletDateitemActivity.class,
                new Intent().putExtra("id", "1")).setup().get();
        TextView money = activity.findViewById(R.id.tv_walletitem_money);
        Backend.await(() -> money.getText().length() > 0);
        // The income amount is shown with a plus sign.
        assertEquals("+500.00", money.getText().toString());
        assertEquals("R202601050001", ((TextView) activity.findViewById(R.id.tv_walletitem_order)).getText().toString());
    }

    @Test
    public void moneyDetailShowsTheRecordItIsHanded() {
        // The record is built by hand and given as the "responseBean" extra, so the screen shows
        // it without loading.
        MoneyList.ResponseBean bean = new MoneyList.ResponseBean();
        bean.setName("购买商品");
        bean.setTypes("2");
        bean.setSpend("80.00");
        bean.setYue("500.00");
        MoneyDetailActivity activity = Robolectric.buildActivity(MoneyDetailActivity.class,
                new Intent().putExtra("responseBean", bean)).setup().get();
        // Types "2" is shown as money going out, with a minus sign, and the balance comes from
        // yue.
        assertEquals("－  ¥80.00", ((TextView) activity.findViewById(R.id.tv_money_detail_money)).getText().toString());
        assertEquals("余额:  500.00", ((TextView) activity.findViewById(R.id.tv_money_detail_yue)).getText().toString());
        activity.findViewById(R.id.go_back).performClick();
        // Going back finishes the screen at once.
        assertTrue(activity.isFinishing());
    }
}
