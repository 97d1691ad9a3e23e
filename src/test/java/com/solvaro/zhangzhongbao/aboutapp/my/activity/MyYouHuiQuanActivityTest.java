/*
 * Checks that the sample user's coupon screen splits four coupons over three ViewPager tabs: two
 * unused, one used and one expired. It also checks that each tab's RecyclerView shows the expected
 * discount or condition. The three lists are activity fields, read directly once the pager has an
 * adapter. The tab fragments are then reached through the support fragment manager, by index,
 * after the main looper is idled.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import static com.solvaro.zhangzhongbao.aboutapp.my.activity.WalletAccountsTest.row;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.my.LogIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MyYouHuiQuanActivityTest {

    @Test
    public void couponsAreSplitIntoTheUnusedUsedAndExpiredTabs() throws Exception {
        LogIn.sampleUser();
        MyYouHuiQuanActivity activity = Robolectric.buildActivity(MyYouHuiQuanActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager_you_hui_quan);
        // The pager's adapter being set is the signal that the coupon reply has been split into
        // the three lists.
        Backend.await(() -> pager.getAdapter() != null);
        assertEquals(2, activity.mWeiShiYong.size());
        assertEquals(1, activity.mYiShiYong.size());
        assertEquals(1, activity.mYiGuoQi.size());
        TabLayout tabs = activity.findViewById(R.id.tab_you_hui_quan);
        assertEquals("已过期", tabs.getTabAt(2).getText().toString());

        // Idling gives the fragments at indexes 0 and 1 their views. Index 2 is only looked up
        // after the pager has moved to it and the looper has been idled again.
        ShadowLooper.idleMainLooper();
        Fragment unused = activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = unused.getView().findViewById(R.id.recycler_you_hui_quan);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 0 of the unused tab shows the discount 减20元; the used tab's row shows 减50元.
        assertEquals("减20元", ((TextView) row(list, 0).findViewById(R.id.tv_you_hui)).getText().toString());

        Fragment used = activity.getSupportFragmentManager().getFragments().get(1);
        RecyclerView usedList = used.getView().findViewById(R.id.recycler_you_hui_quan);
        assertEquals("减50元", ((TextView) row(usedList, 0).findViewById(R.id.tv_you_hui)).getText().toString());

        pager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        Fragment expired = activity.getSupportFragmentManager().getFragments().get(2);
        RecyclerView expiredList = expired.getView().findViewById(R.id.recycler_you_hui_quan);
        // For the expired coupon, the condition text 满50元 is checked rather than the discount.
        assertEquals("满50元", ((TextView) row(expiredList, 0).findViewById(R.id.tv_condition)).getText().toString());
    }
}
