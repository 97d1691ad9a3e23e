package com.solvaro.zhangzhongbao.aboutapp.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solvaro.zhangzhongbao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class YewuOrderActivityTest {

    @Test
    public void theTabsListTheCustomersOrdersPaidAndRefunded() throws Throwable {
        Mine.logIn();
        YewuOrderActivity activity = Robolectric.buildActivity(YewuOrderActivity.class, new Intent().putExtra("type", 0)).setup().get();
        RecyclerView orders = Mine.await(activity.findViewById(R.id.rec_yworder), 2);
        assertEquals("XS20261103001", Mine.text(orders, 0, R.id.tv_yeorder_id));
        assertEquals("已退款", Mine.text(orders, 1, R.id.tv_yeorder_strat));
        RecyclerView goods = Mine.row(orders, 0).findViewById(R.id.rec_yworder_allitem);
        assertEquals("有机大米 5kg", Mine.text(goods, 0, R.id.tv_yeorder_names));

        ViewPager pager = activity.findViewById(R.id.all_yworder_viewpager);
        pager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        assertEquals("XS20261103001", Mine.text(Mine.await(activity.findViewById(R.id.rec_yworder_pay), 1), 0, R.id.tv_yeorder_id));
        pager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        assertEquals("XS20261110002", Mine.text(Mine.await(activity.findViewById(R.id.rec_yworder_tui), 1), 0, R.id.tv_yeorder_id));
    }

    /** Left and opened again, the screen loads its orders again (its tabs are new fragments). */
    @Test
    public void openedAgainTheScreenListsTheOrdersAgain() throws Throwable {
        Mine.logIn();
        Robolectric.buildActivity(YewuOrderActivity.class, new Intent().putExtra("type", 0)).setup().pause().stop().destroy();
        YewuOrderActivity activity = Robolectric.buildActivity(YewuOrderActivity.class, new Intent().putExtra("type", 0)).setup().get();
        assertEquals("XS20261103001", Mine.text(Mine.await(activity.findViewById(R.id.rec_yworder), 2), 0, R.id.tv_yeorder_id));
    }
}
