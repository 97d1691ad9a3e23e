/*
 * Opens the coupon centre without logging in, checks its title, and checks that the back icon
 * finishes it.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GetCouponActivityTest {

    @Test
    public void showsTheCouponCentreAndBackCloses() {
        GetCouponActivity activity = Robolectric.buildActivity(GetCouponActivity.class).setup().get();
        assertEquals("领券中心", ((TextView) activity.findViewById(R.id.tv_common_title)).getText().toString());
        Rows.click(activity.findViewById(R.id.iv_common_back));
        assertTrue(activity.isFinishing());
    }
}
