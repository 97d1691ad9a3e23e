/*
 * Tests the cart order form for user 5. Each case first puts work 102 into the cart through the
 * cart endpoint, then opens the form and waits for both the work list and the address. One case
 * checks the row and the total, submits, and expects the balance payment screen. The other checks
 * the button's label and that tapping the address opens the address chooser.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.Shop;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CartFillinorderActivityTest {

    @Test
    public void ordersTheChosenCartWorksAndOpensThePayment() throws Exception {
        Shop.loggedIn("13800000005");
        // Work 102 is put in the cart through the backend before the form is built, so the form
        // has a row to show.
        Shop.post("/app228.php/Shopcart/intocart", "gid=102&num=1");
        CartFillinorderActivity activity = Robolectric.buildActivity(CartFillinorderActivity.class).setup().get();
        RecyclerView works = activity.findViewById(R.id.recy_cartorder_type1);
        TextView address = activity.findViewById(R.id.tv_cartorder_name);
        // The works and the address come in separate answers, so the wait needs both before any
        // row or the total is read.
        Backend.await(() -> works.getAdapter() != null && address.getText().length() > 0);
        assertEquals("春江花月夜", Rows.text(works, 0, R.id.tv_cartorder_title));
        assertEquals("周青禾", Rows.text(works, 0, R.id.tv_cartorder_autho));
        // The total is read straight from the activity's field, and its text has a space after the
        // currency sign, unlike the gallery cart's total.
        assertEquals("¥ 2200.00", activity.tv_cartorder_price.getText().toString());

        Rows.click(activity.findViewById(R.id.tv_cartorder_ok));

        // Submitting creates the order through a request, so the next started activity is peeked
        // until it appears and only then taken.
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(BalancePaidActivity.class.getName(), pay.getComponent().getClassName());
    }

    @Test
    public void aTapOnTheAddressChoosesAnotherAndTheButtonSaysWhatItDoes() throws Exception {
        Shop.loggedIn("13800000005");
        Shop.post("/app228.php/Shopcart/intocart", "gid=102&num=1");
        CartFillinorderActivity activity = Robolectric.buildActivity(CartFillinorderActivity.class).setup().get();
        TextView address = activity.findViewById(R.id.tv_cartorder_name);
        Backend.await(() -> address.getText().length() > 0);
        assertEquals("提交订单", ((TextView) activity.findViewById(R.id.tv_cartorder_ok)).getText().toString());
        Rows.tap(address);
        assertEquals(ChooseAddressActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
