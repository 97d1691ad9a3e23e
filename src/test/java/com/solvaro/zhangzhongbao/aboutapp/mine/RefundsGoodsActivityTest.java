/*
 * Checks the single-goods return screen built from order 701's second goods. It shows the goods
 * name, loads 50.00 as the refund, and refuses to submit without a reason, staying open.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RefundsGoodsActivityTest {

    @Test
    public void showsWhatASingleGoodsGivesBackAndWantsAReason() throws Throwable {
        Mine.logIn();
        // Passing only id 7012 makes order supply just the 土鸡蛋 30枚 entry priced at 50.00, with an
        // order_sum of 1.
        RefundsGoodsActivity activity = Robolectric.buildActivity(RefundsGoodsActivity.class,
                RefundsMoneyOrGoodsActivityTest.order("7012")).setup().get();
        assertEquals("土鸡蛋 30枚", ((TextView) activity.findViewById(R.id.single_goods_name)).getText().toString());
        TextView money = activity.findViewById(R.id.refunds_money);
        Backend.await(() -> money.getText().toString().equals("50.00"));

        Mine.click(activity.findViewById(R.id.commit));
        assertEquals("请填写退货理由", ShadowToast.getTextOfLatestToast());
        // The screen is still open after the toast, so the missing reason stopped the submission
        // before any finish.
        assertFalse(activity.isFinishing());
    }
}
