/*
 * Tests the refund screen for money or goods. The order helper builds the intent for order 701
 * from the given goods ids, naming and pricing 7011 one way and every other id another. The first
 * test picks the first goods, waits for 100.00, gives a reason and submits. The second logs in as
 * a different user with one artwork of order 602 and checks that, after the refund, the order
 * still appears in that user's Order/index answer.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.my.LogIn;
import com.solvaro.zhangzhongbao.bean.OrdergoodsBean;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;

import java.util.ArrayList;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RefundsMoneyOrGoodsActivityTest {

    /** The two goods of the stand-in's order 701, as RefundAccountActivity hands them on. */
    static Intent order(String... ids) {
        ArrayList<OrdergoodsBean> goods = new ArrayList<>();
        for (String id : ids) {
            OrdergoodsBean g = new OrdergoodsBean();
            g.setId(id);
            // Any id other than 7011 becomes the eggs at 50.00, so 7012 and any unknown id alike
            // give the second goods.
            g.setName(id.equals("7011") ? "有机大米 5kg" : "土鸡蛋 30枚");
            g.setPrice(id.equals("7011") ? "100.00" : "50.00");
            goods.add(g);
        }
        // cost 150.00 is the sum of both goods, 100.00 plus 50.00, while order_sum is the number
        // of ids passed, so a single id gives 1.
        return new Intent().putExtra("order_id", "701").putExtra("coupon_price", "0.00").putExtra("cost", "150.00")
                .putExtra("order_lists", goods).putExtra("order_sum", ids.length).putExtra("bank_type", "1").putExtra("bankid", "70");
    }

    @Test
    public void refundsTheChosenGoods() throws Throwable {
        Mine.logIn();
        List<String> sent = Backend.addresses();
        RefundsMoneyOrGoodsActivity activity = Robolectric.buildActivity(RefundsMoneyOrGoodsActivity.class, order("7011", "7012")).setup().get();
        ListView goods = activity.findViewById(R.id.goods_lists);
        // The ListView is not attached to a window here, so it is measured and laid out by hand to
        // create its child views before getChildAt(0) can return the first row.
        goods.measure(0, 0);
        goods.layout(0, 0, 1080, 1920);
        // Position 0 picks the 7011 rice at 100.00, the amount waited for below.
        goods.performItemClick(goods.getChildAt(0), 0, 0);
        TextView money = activity.findViewById(R.id.refunds_money);
        Backend.await(() -> money.getText().toString().equals("100.00"));

        ((EditText) activity.findViewById(R.id.refunds_reason)).setText("不想要了");
        Mine.click(activity.findViewById(R.id.commit));
        // The toast is read only after the screen is finishing, so the check sees the message
        // shown at the end of the submission.
        Backend.await(activity::isFinishing);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        assertTrue(sent.contains("https://api.shop.example/app228.php/Order/refundOrder_New"));
    }

    /** An order of aboutapp/my's lists (user 60's 602, in deposit), as yiOrderAllFragment hands it on: found, refunded, moved on. */
    @Test
    public void refundsAnOrderOfTheMyOrdersLists() throws Throwable {
        // Logs in through aboutapp.my's LogIn as a different user by phone number, not through the
        // Mine helper.
        LogIn.user("13800000060");
        OrdergoodsBean work = new OrdergoodsBean();
        work.setId("6021");
        work.setName("松鹤延年图");
        work.setPrice("1500.00");
        ArrayList<OrdergoodsBean> goods = new ArrayList<>();
        goods.add(work);
        // coupon_price and cost are "0" here, yet the refund must still show the goods price of
        // 1500.00, so that amount is not taken from cost.
        RefundsMoneyOrGoodsActivity activity = Robolectric.buildActivity(RefundsMoneyOrGoodsActivity.class, new Intent()
                .putExtra("order_id", "602").putExtra("coupon_price", "0").putExtra("cost", "0").putExtra("order_lists", goods)
                .putExtra("order_sum", 1).putExtra("bank_type", "1").putExtra("bankid", "1")).setup().get();
        TextView money = activity.findViewById(R.id.refunds_money);
        Backend.await(() -> money.getText().toString().equals("1500.00"));

        ((EditText) activity.findViewById(R.id.refunds_reason)).setText("不想收藏了");
        Mine.click(activity.findViewById(R.id.commit));
        Backend.await(activity::isFinishing);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        // The list for order_status 10 is fetched afresh after the refund and decoded before it is
        // searched.
        String asked = EntryptUtils.decodeServiceData(LogIn.post("/app228.php/Order/index", "version=1&order_status=10"));
        // The answer text doubles as the failure message, so a missing order shows what the server
        // sent back.
        assertTrue(asked, asked.contains("\"order_id\":\"602\""));
    }
}
