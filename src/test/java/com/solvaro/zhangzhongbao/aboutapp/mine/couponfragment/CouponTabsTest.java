/*
 * Hosts the expired and used coupon tabs, each in its own activity through Mine.host after
 * Mine.logIn. It checks the name and validity period of the expired tab's one coupon, and that the
 * used tab hides its list for a user with no used coupon.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine.couponfragment;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.mine.Mine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The used and expired coupon tabs of CouponActivity, each shown alone. */
@RunWith(RobolectricTestRunner.class)
public class CouponTabsTest {

    @Test
    public void theExpiredTabListsTheExpiredCoupons() throws Throwable {
        Mine.logIn();
        RecyclerView coupons = Mine.await(Mine.host(new ExpiredFragment()).findViewById(R.id.coupon_recyclerview), 1);
        assertEquals("秋收券", Mine.text(coupons, 0, R.id.textView4));
        assertEquals("2026.09.01--2026.11.30", Mine.text(coupons, 0, R.id.validperiod));
    }

    @Test
    public void theUsedTabIsEmptyForAUserWhoUsedNone() throws Throwable {
        Mine.logIn();
        RecyclerView coupons = Mine.host(new UsedFragment()).findViewById(R.id.coupon_recyclerview);
        // An empty result is shown by hiding the list, so the test waits for GONE instead of
        // counting rows.
        Backend.await(() -> coupons.getVisibility() == android.view.View.GONE);
    }
}
