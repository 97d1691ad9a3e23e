/*
 * Tests the dream plan form. Each test signs in a user who is not real-name checked and waits
 * until the default address is shown and the latest dialog is closed. The first test types a
 * product, a saved sum and a price, then checks the days the screen works out. It then submits and
 * expects the screen to finish and open MyOrderActivity on its dream plans page. The others check
 * that an empty product name only gives a toast, and that a price of a lone point leaves the days
 * empty.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.LogIn;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity.MyOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GetDreamActivityTest {

    private GetDreamActivity open() throws Exception {
        LogIn.as("13800000001");
        GetDreamActivity activity = Robolectric.buildActivity(GetDreamActivity.class).setup().get();
        TextView address = activity.findViewById(R.id.tv_select_address);
        // The form is used only after the address has arrived and the latest dialog is no longer
        // showing.
        Backend.await(() -> address.getText().toString().equals("山东省潍坊市寿光市文圣街1号") && !ShadowDialog.getLatestDialog().isShowing());
        return activity;
    }

    @Test
    public void thePlansDaysFollowTheRateAndItIsFiledForReview() throws Exception {
        GetDreamActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_product_name)).setText("拖拉机");
        ((EditText) activity.findViewById(R.id.et_product_save_money)).setText("10000");
        ((EditText) activity.findViewById(R.id.et_product_price)).setText("1000");
        // 1000 / (10000 * 0.0365 / 365) days
        assertEquals("1000天", ((TextView) activity.findViewById(R.id.et_product_month)).getText().toString());

        Rows.click(activity.findViewById(R.id.btn_confirm));
        Backend.await(activity::isFinishing);
        Intent orders = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyOrderActivity.class.getName(), orders.getComponent().getClassName());
        // 3 picks the dream plan page of MyOrderActivity, the same value GetDreamListFragmentTest
        // opens it with.
        assertEquals(3, orders.getIntExtra(MyOrderActivity.integralListTag, -1));
    }

    @Test
    public void aPlanWithoutAProductNameIsNotSent() throws Exception {
        GetDreamActivity activity = open();
        Rows.click(activity.findViewById(R.id.btn_confirm));
        assertEquals("您还未输入产品名称", ShadowToast.getTextOfLatestToast());
        // No screen at all is started when the name is missing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aPriceOfOnlyAPointGivesNoDaysYet() throws Exception {
        GetDreamActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_product_save_money)).setText("10000");
        ((EditText) activity.findViewById(R.id.et_product_price)).setText(".");
        // A lone point cannot be read as a price, so no day count is shown.
        assertEquals("", ((TextView) activity.findViewById(R.id.et_product_month)).getText().toString());
    }
}
