/*
 * Opens ExhOrderDetailsActivity with id "801" and checks that the order id it was opened for is
 * shown with its label; no log-in is needed.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExhOrderDetailsActivityTest {

    @Test
    public void showsTheOrderItWasOpenedFor() {
        ExhOrderDetailsActivity activity = Robolectric.buildActivity(ExhOrderDetailsActivity.class,
                new Intent().putExtra("id", "801")).setup().get();
        assertEquals("订单号：801", ((TextView) activity.findViewById(R.id.exh_order_id)).getText().toString());
    }
}
