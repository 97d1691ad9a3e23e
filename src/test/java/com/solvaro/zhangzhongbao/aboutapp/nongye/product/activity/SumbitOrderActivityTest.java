/*
 * Opens the order screen with the goods as ProductDetailActivity hands them on, 10 chosen with a
 * 7.5 deposit, logged in as one of two accounts. One account has a default address, which fills in
 * and lets the order go through to BalancePaidActivity. The other has none, so the screen asks for
 * an address and the order stops with a toast.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.product.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.BalancePaidActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.LogIn;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.aboutapp.nongye.touzi.bean.InvestListResponse;
import com.solvaro.zhangzhongbao.consts.Const;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SumbitOrderActivityTest {

    /**
     * Logs in before the activity is built, because the address shown is loaded for the logged-in
     * account.
     */
    private SumbitOrderActivity open(String phone) throws Exception {
        LogIn.as(phone);
        Const.buyType = 1;
        InvestListResponse.ResponseBean.ListBean goods = ProductDetailActivityTest.cabbage();
        // The count and deposit match the pop-up's figures for 10 goods: 2.50 × 10 × 0.3 = 7.5.
        goods.setProduct_select_count("10");
        goods.setProduct_select_earnest("7.5");
        return Robolectric.buildActivity(SumbitOrderActivity.class, new Intent().putExtra(Const.productTranBean, goods)).setup().get();
    }

    /** The default address is filled in; the order placed goes on to its payment. */
    @Test
    public void placesTheOrderAndGoesOnToPay() throws Exception {
        SumbitOrderActivity activity = open("13800000010");
        TextView person = activity.findViewById(R.id.tv_person_msg);
        // Waits for the default address's contact to fill in.
        Backend.await(() -> person.getText().toString().startsWith("刘女士"));
        // The deposit is shown with a "¥ " prefix.
        assertEquals("¥ 7.5", ((TextView) activity.findViewById(R.id.tv_earnest_pay)).getText().toString());

        Rows.click(activity.findViewById(R.id.tv_sumbit_order));
        // The payment screen starts only after the order's answer arrives, so the wait peeks,
        // which leaves the intent for the next line to take.
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(BalancePaidActivity.class.getName(), pay.getComponent().getClassName());
        // The new order's id is expected to start with "GX".
        assertEquals("GX", pay.getStringExtra("order_id").substring(0, 2));
    }

    @Test
    public void withoutAnAddressNothingIsOrdered() throws Exception {
        SumbitOrderActivity activity = open("13800000011");
        TextView person = activity.findViewById(R.id.tv_person_msg);
        // Waits for any text, then checks that it is the add-address prompt.
        Backend.await(() -> person.getText().length() > 0);
        assertEquals("请添加收货地址！", person.getText().toString());
        Rows.click(activity.findViewById(R.id.tv_sumbit_order));
        assertEquals("您还没有收货地址,请添加收货地址", ShadowToast.getTextOfLatestToast());
        // With no address, no screen starts.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
