/*
 * Exercises user 60's order detail screen and the screens it opens: choosing deposited goods to be
 * sent with an SMS code, and the refund and return forms. detail builds the screen for an order id
 * and waits until the status text is filled. Tests reuse it at their end to read the order state
 * Backend keeps after the action. The two static text imports are overloads: one reads a view of
 * an activity, the other a view in a list row.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import static com.solvaro.zhangzhongbao.aboutapp.my.activity.WalletScreensTest.text;
import static com.solvaro.zhangzhongbao.aboutapp.nongye.Rows.row;
import static com.solvaro.zhangzhongbao.aboutapp.nongye.Rows.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.my.LogIn;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** One order of user 60: its detail, taking goods out of the deposit, asking a refund. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {

    /**
     * Every test runs logged in as the user with phone 13800000060.
     */
    @Before
    public void logIn() throws Exception {
        LogIn.user("13800000060");
    }

    /**
     * A filled tv_jiao_yi_status marks that the order reply has arrived. Reading other fields
     * before that could give empty text.
     */
    private static DingDanDetailActivity detail(String orderId) throws InterruptedException {
        DingDanDetailActivity activity = Robolectric.buildActivity(DingDanDetailActivity.class,
                new Intent().putExtra("order_id", orderId)).setup().get();
        Backend.await(() -> text(activity, R.id.tv_jiao_yi_status).length() > 0);
        return activity;
    }

    @Test
    public void theLogisticsLineOfAnOrderThatDidNotLoadOpensNothing() throws Exception {
        // Order 999 gets the order-does-not-exist toast. Clicking the logistics line of that
        // screen afterwards must start no activity.
        DingDanDetailActivity order = Robolectric.buildActivity(DingDanDetailActivity.class,
                new Intent().putExtra("order_id", "999")).setup().get();
        Backend.await(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        order.findViewById(R.id.tv_transport_status).performClick();
        assertEquals(null, shadowOf(order).getNextStartedActivity());
    }

    @Test
    public void depositedGoodsAreChosenAndSentForWithTheSmsCode() throws Exception {
        // Taken before the screen is built, so the orderInfo request made while loading order 612
        // is among the addresses.
        List<String> sent = Backend.addresses();
        DingDanDetailActivity order = detail("612");
        assertEquals("寄存中", text(order, R.id.tv_jiao_yi_status));
        assertEquals("收货人:赵六", text(order, R.id.tv_address_name));
        RecyclerView goods = order.findViewById(R.id.recycler_ding_dan_detail_goods);
        assertEquals("富春山居图", text(goods, 0, R.id.tv_goods_des));
        assertTrue(sent.contains("https://shop.example/app228.php/Order/orderInfo"));
        assertEquals(View.VISIBLE, order.findViewById(R.id.tv_btn2).getVisibility());
        assertEquals("申请发货", text(order, R.id.tv_btn3));
        // For an order in deposit, tv_btn3 reads 申请发货 and starts SelectGoodsActivity with butType
        // 2. That intent is passed on to build the next screen.
        order.findViewById(R.id.tv_btn3).performClick();
        Intent next = shadowOf(order).getNextStartedActivity();
        assertEquals(2, next.getIntExtra("butType", 0));

        SelectGoodsActivity select = Robolectric.buildActivity(SelectGoodsActivity.class, next).setup().get();
        RecyclerView choices = select.findViewById(R.id.recy_selectgoods);
        Backend.await(() -> choices.getAdapter() != null && text(select, R.id.tv_selectgoods_name).length() > 0);
        assertEquals("验证手机：138****0060", text(select, R.id.tv_selectgoods_phone));
        assertEquals("收货人:赵六  13800000060", text(select, R.id.tv_selectgoods_name));
        assertEquals("万壑松风图", text(choices, 1, R.id.tv_selectgoodsitem_name));
        select.findViewById(R.id.tv_selectgoods_sendcode).performClick();
        // Once the code is sent, the send label turns into a countdown ending in 秒后重新获取.
        Backend.await(() -> text(select, R.id.tv_selectgoods_sendcode).endsWith("秒后重新获取"));
        ((EditText) select.findViewById(R.id.ed_selectgoods_code)).setText(Backend.smsCode("13800000060"));
        // LogIn.enableClicks is called again before each click on the give button, which is
        // clicked twice here.
        LogIn.enableClicks();
        select.findViewById(R.id.tv_selectgoods_give).performClick();
        // With no row ticked, giving is refused with the goods-cannot-be-empty toast, even though
        // a valid code is filled in.
        assertEquals("商品不能为空!", ShadowToast.getTextOfLatestToast());

        // Ticking row 1 and giving again finishes the screen and opens zhiAllOrderActivity.
        // Reopening order 612 then shows that row as 已申请发货.
        row(choices, 1).findViewById(R.id.ly_selectgoodsitem_item).performClick();
        LogIn.enableClicks();
        select.findViewById(R.id.tv_selectgoods_give).performClick();
        Backend.await(select::isFinishing);
        assertEquals(zhiAllOrderActivity.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());
        RecyclerView after = detail("612").findViewById(R.id.recycler_ding_dan_detail_goods);
        assertEquals("已申请发货", text(after, 1, R.id.order_status));
    }

    @Test
    public void refundFormChecksTheAmountAndAReturnIsAsked() throws Exception {
        // The total_price extra of 600.00 sets the upper limit that the refund form shows and
        // checks.
        ShenQingTuiKuanActivity activity = Robolectric.buildActivity(ShenQingTuiKuanActivity.class,
                new Intent().putExtra("order_id", "603").putExtra("total_price", "600.00")).setup().get();
        View refund = activity.mTuiKuanFragment.getView();
        assertEquals("(最多600.00)", ((TextView) refund.findViewById(R.id.tv_zui_duo)).getText().toString());
        refund.findViewById(R.id.tv_ti_jiao).performClick();
        // Submitting the empty form asks for both a reason and an amount.
        assertEquals("请填写退款理由和退款金额", ShadowToast.getTextOfLatestToast());
        ((EditText) refund.findViewById(R.id.edt_reason)).setText("不想要了");
        ((EditText) refund.findViewById(R.id.edt_money)).setText("700");
        LogIn.enableClicks();
        refund.findViewById(R.id.tv_ti_jiao).performClick();
        // 700 is more than 600.00, so the over-the-order-amount toast. A lone "." is then refused
        // as an incorrect amount.
        assertEquals("退款金额不可超过订单金额", ShadowToast.getTextOfLatestToast());
        ((EditText) refund.findViewById(R.id.edt_money)).setText(".");
        LogIn.enableClicks();
        refund.findViewById(R.id.tv_ti_jiao).performClick();
        assertEquals("请填写正确的退款金额", ShadowToast.getTextOfLatestToast());

        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1);
        LogIn.idle();
        View goodsBack = activity.mTuiHuoFragment.getView();
        ((EditText) goodsBack.findViewById(R.id.edt_reason)).setText("尺寸不合");
        ((EditText) goodsBack.findViewById(R.id.edt_money)).setText("600");
        LogIn.enableClicks();
        goodsBack.findViewById(R.id.tv_ti_jiao).performClick();
        // 600 equals the limit and is accepted. The screen finishes with RESULT_OK, and order
        // 603's detail then reads 退货申请中.
        Backend.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("退货申请中", text(detail("603"), R.id.tv_jiao_yi_status));
    }
}
