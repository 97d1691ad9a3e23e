package com.solvaro.zhangzhongbao.aboutapp.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solvaro.zhangzhongbao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The order tabs: all, awaiting payment, awaiting delivery, completed, after-sale. */
@RunWith(RobolectricTestRunner.class)
public class AllOrderActivityTest {

    private RecyclerView page(int tab, int list, int rows) throws Throwable {
        Mine.logIn();
        AllOrderActivity activity = Robolectric.buildActivity(AllOrderActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.all_order_viewpager);
        pager.setCurrentItem(tab);
        ShadowLooper.idleMainLooper();
        RecyclerView found = activity.findViewById(list);
        assertNotNull(found);
        return rows < 0 ? found : Mine.await(found, rows);
    }

    @Test
    public void allOrdersAndThoseAwaitingPaymentShowTheUnpaidOrder() throws Throwable {
        assertEquals("订单号:  GX2026121670002", Mine.text(page(0, R.id.recycler_all_order, 1), 0, R.id.tv_neworderall_ordersn));
        assertEquals("订单号:  GX2026121670002", Mine.text(page(1, R.id.recycler_wait_payment, 1), 0, R.id.tv_neworderall_ordersn));
    }

    @Test
    public void theOtherTabsOpenTheirLists() throws Throwable {
        page(2, R.id.recycler_wait_recipient, -1);
        page(3, R.id.recycler_wait_comment, -1);
        page(4, R.id.recycler_allow_refunds, -1);
    }
}
