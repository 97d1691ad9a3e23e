/*
 * Tests the business order screen, whose pager has three tabs: all client orders, refunded and
 * paid. Each tab's list is reached through the pager adapter's fragment for that index, after the
 * pager is switched and the main looper is idled. The pull-up and failed pull-down tests reuse
 * ClientOrderActivityTest's static helpers, which work on any three-tab pager whose pages use the
 * same view ids.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BusinessOrderActivityTest {

    @Test
    public void listsAllClientOrdersThenTheRefundedThenThePaidOnes() throws Throwable {
        Mine.logIn();
        BusinessOrderActivity activity = Robolectric.buildActivity(BusinessOrderActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.business_viewpager);
        // Tab 0 is shown after setup, so its list is read without switching; the test needs at
        // least three rows and checks the client on the third.
        RecyclerView all = Mine.await(((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.refreshableView), 3);
        assertEquals("下单人:李记农资店", Mine.text(all, 2, R.id.client_name));

        pager.setCurrentItem(1);
        // Idling lets the pager create the new page before its view is read.
        ShadowLooper.idleMainLooper();
        RecyclerView refunded = Mine.await(((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.refreshableView), 1);
        assertEquals(1, refunded.getAdapter().getItemCount());
        assertEquals("订单编号:XS20261110002", Mine.text(refunded, 0, R.id.client_order_sn));

        pager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        RecyclerView paid = Mine.await(((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView().findViewById(R.id.refreshableView), 2);
        assertEquals(2, paid.getAdapter().getItemCount());
    }

    @Test
    public void aPullUpAfterTheLastPageAsksForNoFurtherPage() throws Throwable {
        Mine.logIn();
        // The address list grows as requests go out, and the helper compares its size before and
        // after each pull-up.
        List<String> sent = Backend.addresses();
        BusinessOrderActivity activity = Robolectric.buildActivity(BusinessOrderActivity.class).setup().get();
        ClientOrderActivityTest.pullUpOnEachTab(activity.findViewById(R.id.business_viewpager), sent);
    }

    @Test
    public void aFailedPullDownOnEachTabSaysSo() throws Throwable {
        Mine.logIn();
        BusinessOrderActivity activity = Robolectric.buildActivity(BusinessOrderActivity.class).setup().get();
        ClientOrderActivityTest.pullDownOfflineOnEachTab(activity.findViewById(R.id.business_viewpager));
    }
}
