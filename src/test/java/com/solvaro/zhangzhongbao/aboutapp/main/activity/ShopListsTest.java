package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The art shop's lists of works that open a work's page: chosen, new, rush-sale and price-zone works. */
@RunWith(RobolectricTestRunner.class)
public class ShopListsTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    private static String opened(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailsNewActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("id");
    }

    @Test
    public void allChosenWorksListsTheWorksOnSale() throws Exception {
        AllJingXuanActivity activity = Robolectric.buildActivity(AllJingXuanActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.pull_to_recyclerview);
        Backend.await(() -> list.getAdapter() != null);
        assertEquals("溪山行旅图", Rows.text(list, 0, R.id.goods_name));
        assertEquals("李墨石", Rows.text(list, 0, R.id.artist_name));
        Rows.row(list, 0).performClick();
        assertEquals("101", opened(activity));
    }

    @Test
    public void allNewWorksListsTheNewestFirst() throws Exception {
        AllTxpActivity activity = Robolectric.buildActivity(AllTxpActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.pull_to_recyclerview);
        Backend.await(() -> list.getAdapter() != null);
        String newest = Rows.text(list, 0, R.id.goods_name);
        Rows.row(list, 0).performClick();
        String id = opened(activity);
        assertTrue(newest + " " + id, Integer.parseInt(id) >= 103);
    }

    @Test
    public void rushSalesShowTheirDayAndTheWorksAtTheRushPrice() throws Exception {
        AllXianShiShopActivity activity = Robolectric.buildActivity(AllXianShiShopActivity.class).setup().get();
        TabLayout days = activity.findViewById(R.id.all_xianshi_tablayout);
        Backend.await(() -> days.getTabCount() > 0);
        assertTrue(days.getTabAt(0).getText().toString().endsWith("\n即将抢购"));
        GridView works = activity.findViewById(R.id.all_xianshi_recycle);
        assertEquals("清荷图", ((com.solvaro.zhangzhongbao.bean.AllXianShiBean.Bean.GoodBean) works.getAdapter().getItem(0)).getTitle());
    }

    @Test
    public void theJiabaoZoneListsItsWorks() throws Exception {
        JabiruActivity activity = Robolectric.buildActivity(JabiruActivity.class, new Intent().putExtra("type", 3)).setup().get();
        assertEquals("佳宝区", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recycler_jiabao);
        Backend.await(() -> list.getAdapter() != null);
        assertEquals("溪山行旅图", Rows.text(list, 0, R.id.goods_name));
    }
}
