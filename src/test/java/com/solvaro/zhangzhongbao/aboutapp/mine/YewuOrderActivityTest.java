/*
 * Robolectric tests of YewuOrderActivity, opened with type 0, and of NewYwOrder1Adapter on its
 * own. The screen's pager tabs list all, paid and refunded orders, each loaded from the backend. A
 * pull-up loads the next page, and a new date range reloads from the first page. Every screen that
 * open() builds is kept in screens and taken through pause, stop and destroy after each test.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.adapter.NewYwOrder1Adapter;
import com.solvaro.zhangzhongbao.aboutapp.nongye.LogIn;
import com.solvaro.zhangzhongbao.bean.ywOrderBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class YewuOrderActivityTest {

    /** The screens that a test opened, left after it: the order tabs belong to the one open screen. */
    private final List<ActivityController<YewuOrderActivity>> screens = new ArrayList<>();

    /**
     * Builds the screen through setup, which creates, starts and resumes it, and records its
     * controller so that leave can tear it down.
     */
    private YewuOrderActivity open() {
        ActivityController<YewuOrderActivity> screen = Robolectric.buildActivity(YewuOrderActivity.class, new Intent().putExtra("type", 0)).setup();
        screens.add(screen);
        return screen.get();
    }

    @After
    public void leave() {
        for (ActivityController<YewuOrderActivity> screen : screens) {
            // Pause, stop and destroy run in the order Android calls them on a resumed screen.
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void theTabsListTheCustomersOrdersPaidAndRefunded() throws Throwable {
        Mine.logIn();
        YewuOrderActivity activity = open();
        // The expected 2 rows are one paid and one refunded order; the paid and refunded tabs then
        // each list one of them.
        RecyclerView orders = Mine.await(activity.findViewById(R.id.rec_yworder), 2);
        assertEquals("XS20261103001", Mine.text(orders, 0, R.id.tv_yeorder_id));
        assertEquals("已退款", Mine.text(orders, 1, R.id.tv_yeorder_strat));
        // Each order row holds its own RecyclerView of goods, read here for the first order.
        RecyclerView goods = Mine.row(orders, 0).findViewById(R.id.rec_yworder_allitem);
        assertEquals("有机大米 5kg", Mine.text(goods, 0, R.id.tv_yeorder_names));

        ViewPager pager = activity.findViewById(R.id.all_yworder_viewpager);
        pager.setCurrentItem(1);
        // Idling the main looper runs the work that the page change posted, so the tab's list
        // exists before findViewById looks for it.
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
        // A first screen is built and destroyed without open(), so leave does not tear it down
        // again; the second screen must then load the orders a second time.
        Robolectric.buildActivity(YewuOrderActivity.class, new Intent().putExtra("type", 0)).setup().pause().stop().destroy();
        YewuOrderActivity activity = open();
        assertEquals("XS20261103001", Mine.text(Mine.await(activity.findViewById(R.id.rec_yworder), 2), 0, R.id.tv_yeorder_id));
    }

    /** Paged on to page 2, a new date range starts again from page 1, so that a pull-up then shows its page 2. */
    @Test
    @SuppressWarnings("unchecked")
    public void aNewDateRangePagesOnFromItsFirstPage() throws Throwable {
        // This user's orders fill a first page of 10 rows, with at least one more order on the
        // next page.
        LogIn.as("13800000074");
        YewuOrderActivity activity = open();
        RecyclerView orders = Mine.await(activity.findViewById(R.id.rec_yworder), 10);
        PullToRefreshBase<ScrollView> pull = activity.findViewById(R.id.pullscr_yworder);
        // The pull-up listener is read from its field by reflection and called directly, so no
        // drag gesture is needed.
        Field listener = PullToRefreshBase.class.getDeclaredField("onRefreshListener2");
        listener.setAccessible(true);
        ((PullToRefreshBase.OnRefreshListener2<ScrollView>) listener.get(pull)).onPullUpToRefresh(pull);
        // The next page adds one row: 10 + 1 = 11.
        Mine.await(orders, 11);

        Mine.click(activity.findViewById(R.id.msg));
        Mine.click(activity.findViewById(R.id.tv_yewuorder_ok));
        // Waiting for exactly 10 shows the new range replaced the 11 rows with its first page; the
        // next pull-up must again reach 11 rather than skip past page 2.
        Backend.await(() -> orders.getAdapter().getItemCount() == 10);
        ((PullToRefreshBase.OnRefreshListener2<ScrollView>) listener.get(pull)).onPullUpToRefresh(pull);
        Mine.await(orders, 11);
    }

    /** NewYwOrder1Adapter, the same order rows: each row lists its order's goods. */
    @Test
    public void newYwOrder1AdapterListsTheGoodsOfEachOrder() {
        // The JSON holds only what the adapter is checked on: one order with one item of goods,
        // with its name and price.
        ywOrderBean bean = new Gson().fromJson("{\"response\":{\"content\":[{\"order_sn\":\"XS20261103001\","
                + "\"goods\":[{\"name\":\"有机大米 5kg\",\"price\":\"200.00\"}]}]}}", ywOrderBean.class);
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView orders = new RecyclerView(context);
        orders.setLayoutManager(new LinearLayoutManager(context));
        orders.setAdapter(new NewYwOrder1Adapter(context, bean.getResponse().getContent()));
        // The adapter is tried in a bare RecyclerView with a LinearLayoutManager and the
        // application context, outside any activity.
        RecyclerView goods = Mine.row(orders, 0).findViewById(R.id.rec_yworder_allitem);
        assertEquals("有机大米 5kg", Mine.text(goods, 0, R.id.tv_yeorder_names));
        assertEquals("200.00", Mine.text(goods, 0, R.id.tv_yeorder_price));
    }
}
