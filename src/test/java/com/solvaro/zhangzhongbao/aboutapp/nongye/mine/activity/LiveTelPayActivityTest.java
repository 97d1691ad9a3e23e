/*
 * Walks the phone top-up screen. After the backend lists three top-up amounts, typing a number
 * makes the screen look up and show its carrier. Tapping an amount starts PaymentActivity only
 * once the terms box is checked, and sets Const.buyType on the way.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.LogIn;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity.PaymentActivity;
import com.solvaro.zhangzhongbao.consts.Const;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LiveTelPayActivityTest {

    @Test
    public void findsTheCarrierOfTheNumberAndPaysAnAmountOnceTheTermsAreTicked() throws Exception {
        LogIn.as("13800000030");
        LiveTelPayActivity activity = Robolectric.buildActivity(LiveTelPayActivity.class).setup().get();
        RecyclerView amounts = activity.findViewById(R.id.rcy_list_top);
        // The amounts load asynchronously; waiting for three rows keeps the row reads from racing
        // the load.
        Backend.await(() -> amounts.getAdapter().getItemCount() == 3);
        assertEquals("售价49.80元", Rows.text(amounts, 0, R.id.tv_sell_money));

        ((EditText) activity.findViewById(R.id.et_input_number)).setText("13800000030");
        TextView carrier = activity.findViewById(R.id.tv_hint_phone_address);
        // The carrier hint is filled only after the typed number's lookup answers, so its ending
        // is what the wait checks.
        Backend.await(() -> carrier.getText().toString().endsWith("中国移动"));

        Rows.row(amounts, 0).performClick();
        // With the box unticked, the tap is refused with a toast.
        assertEquals("您未勾选协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) activity.findViewById(R.id.cb_check_and_argee)).setChecked(true);
        Rows.row(amounts, 0).performClick();
        assertEquals(PaymentActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Const.buyType is static, so the value the tap leaves there outlives the screen; 16 is
        // what this top-up path sets.
        assertEquals(16, Const.buyType);
    }
}
