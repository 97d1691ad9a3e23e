/*
 * Robolectric tests that walk the equity card flow through Intents. Each test builds the next
 * screen from the Intent the previous one started, using the activities' own start methods where
 * they exist, so extras such as the card id and order id are the ones the code packs. The spec
 * picker dialog is reached through ShadowDialog and driven by clicks. The chosen address comes
 * back through receiveResult, as the platform would deliver it.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.ChooseAddressActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.LogIn;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.views.PullToRefreshRecyclerView;
import com.solvaro.zhangzhongbao.views.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.xutils.http.RequestParams;

/** The equity card screens: cards on sale, the card page and its spec picker, the order, the user's cards. */
@RunWith(RobolectricTestRunner.class)
public class EquityCardsTest {

    @Test
    public void theCardsOnSaleOpenTheCardPage() throws Exception {
        LogIn.as("13800000030");
        EquityReadyBuyListActivity activity = Robolectric.buildActivity(EquityReadyBuyListActivity.class).setup().get();
        RecyclerView cards = activity.findViewById(R.id.rcy_list);
        // Two cards are what the seeded backend gives this user, and row 0's title is checked only
        // after the wait.
        Backend.await(() -> cards.getAdapter().getItemCount() == 2);
        assertEquals("农资权益卡", Rows.text(cards, 0, R.id.tv_quality_name));

        // Clicking the row root opens the card page, with the card's id under cardIdTag.
        Rows.row(cards, 0).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonEquityWebView.class.getName(), page.getComponent().getClassName());
        assertEquals("30", page.getStringExtra(CommonEquityWebView.cardIdTag));
        // The right title view leads to the list of cards the user has bought.
        Rows.click(activity.findViewById(R.id.tv_right));
        assertEquals(EquityFinishBuyListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCardPageAsksForASpecBeforeTheOrder() throws Exception {
        LogIn.as("13800000030");
        Activity host = Robolectric.setupActivity(Activity.class);
        // The last three arguments are the card name, the price and the card id. The order screen
        // later shows the price passed here.
        CommonEquityWebView.start(host, "https://h5.example/h5/equity?id=30", "权益卡", 3, "/img/equity1.png", "农资权益卡", "299.00", "30");
        CommonEquityWebView page = Robolectric.buildActivity(CommonEquityWebView.class, shadowOf(host).getNextStartedActivity()).setup().get();
        Button buy = page.findViewById(R.id.btn_argee_protocol);
        assertEquals("立即购买", buy.getText().toString());
        // The button text is checked at once, but the spec list comes from a request, so the test
        // waits for both specs before opening the picker.
        Backend.await(() -> page.specifiList.size() == 2);

        Rows.click(buy);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Confirming with no spec tapped only toasts and starts nothing. Confirm starts the order
        // screen only after a tag has been tapped.
        picker.findViewById(R.id.btn_confirm).performClick();
        assertEquals("您没有选择条目", ShadowToast.getTextOfLatestToast());
        TagFlowLayout specs = picker.findViewById(R.id.flowlayout);
        // Child 1 is the second tag. The order screen then shows that spec's name together with
        // the price passed to start.
        specs.getChildAt(1).performClick();
        picker.findViewById(R.id.btn_confirm).performClick();
        Intent order = shadowOf(page).getNextStartedActivity();
        assertEquals(EquityBuyDetailActivity.class.getName(), order.getComponent().getClassName());

        EquityBuyDetailActivity detail = Robolectric.buildActivity(EquityBuyDetailActivity.class, order).setup().get();
        assertEquals("两年期", ((TextView) detail.findViewById(R.id.tv_picker_product_type)).getText().toString());
        assertEquals("299.00", ((TextView) detail.findViewById(R.id.tv_confirm_yuan)).getText().toString());
    }

    @Test
    public void theAddressChosenForTheOrderStaysWhenTheListReloads() throws Exception {
        LogIn.as("13800000010");
        // An address is added directly through the API first, so the user holds two addresses and
        // the picker has a second row to choose from.
        RequestParams add = new RequestParams("http://api.example/app228.php/Member/addressAdd");
        add.addBodyParameter("name", "张先生");
        add.addBodyParameter("phone", "13900000010");
        add.addBodyParameter("region", "河北省石家庄市桥西区");
        add.addBodyParameter("address", "新华路2号");
        LogIn.post(add);
        Activity host = Robolectric.setupActivity(Activity.class);
        EquityBuyDetailActivity.start(host, "农资权益卡", "299.00", "/img/equity1.png", "30", -1, null);
        EquityBuyDetailActivity detail = Robolectric.buildActivity(EquityBuyDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TextView person = detail.findViewById(R.id.tv_person_msg);
        // The order screen fills the contact line from the address already stored, so the test
        // waits for that line before opening the picker.
        Backend.await(() -> person.getText().toString().startsWith("刘女士"));

        Rows.click(detail.findViewById(R.id.rl_edit_address));
        Intent choose = shadowOf(detail).getNextStartedActivity();
        ChooseAddressActivity picker = Robolectric.buildActivity(ChooseAddressActivity.class, choose).setup().get();
        // The picker's list sits inside a PullToRefreshRecyclerView, and its adapter can still be
        // null before the load, hence the null check in the wait.
        RecyclerView list = ((PullToRefreshRecyclerView) picker.findViewById(R.id.pull_to_recyclerview)).getRefreshableView();
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        Rows.row(list, 1).performClick();
        // receiveResult hands the picker's result code and Intent back to the order screen, as
        // onActivityResult would receive them.
        shadowOf(detail).receiveResult(choose, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Backend.awaitAllAnswers lets any reload that follows the pick finish, so the assert
        // shows the chosen address survived it rather than passing before it.
        Backend.awaitAllAnswers();
        // The chosen name and phone are joined by two spaces in the contact line.
        assertEquals("张先生  13900000010", person.getText().toString());
    }

    @Test
    public void theUsersCardsOpenTheirRefundPage() throws Exception {
        LogIn.as("13800000030");
        EquityFinishBuyListActivity activity = Robolectric.buildActivity(EquityFinishBuyListActivity.class).setup().resume().get();
        RecyclerView held = activity.findViewById(R.id.rcy_list1);
        Backend.await(() -> held.getAdapter().getItemCount() > 0);
        assertEquals("卡号：ZZB0030", Rows.text(held, 0, R.id.tv_card_no));

        Rows.row(held, 0).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonEquityWebView.class.getName(), page.getComponent().getClassName());
        // When opened from a held card, the page gets the order id under cardOrderIdTag instead of
        // cardIdTag.
        assertEquals("30", page.getStringExtra(CommonEquityWebView.cardOrderIdTag));
    }
}
