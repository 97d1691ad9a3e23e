/*
 * Tests of StatisticsActivity after Mine.logIn. The first reads the shop figures for the default
 * range and follows the cooperative-shop link. The second sets a date range whose reply has no
 * cooperative shop, and the third sets only a start date. Because the figures are bound when the
 * backend answers, the tests wait on the cooperative money text or its layout before asserting.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StatisticsActivityTest {

    @Test
    public void showsEachKindOfShopAndOpensTheCooperativeShops() throws Throwable {
        Mine.logIn();
        StatisticsActivity activity = Robolectric.buildActivity(StatisticsActivity.class).setup().get();
        TextView money = activity.findViewById(R.id.tv_hezuo_money);
        Backend.await(() -> money.getText().length() > 0);
        assertEquals("450.50", money.getText().toString());
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_static_biaozhuncount)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.ly_statis_dianzhong).getVisibility());

        Mine.click(activity.findViewById(R.id.tv_static_datehezuo));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewHeZuoShopActivity.class.getName(), next.getComponent().getClassName());
        // Both extras are strings, so they are read with getStringExtra; getIntExtra would return
        // its default for a string extra.
        assertEquals("3", next.getStringExtra("type"));
        assertEquals("3", next.getStringExtra("id"));
    }

    @Test
    public void aRangeWithoutACooperativeShopHidesItsFigures() throws Throwable {
        Mine.logIn();
        StatisticsActivity activity = Robolectric.buildActivity(StatisticsActivity.class).setup().get();
        TextView money = activity.findViewById(R.id.tv_hezuo_money);
        Backend.await(() -> money.getText().length() > 0);
        assertTrue(money.isShown());

        // After the msg click, the start and end dates are written straight into their TextViews,
        // so the ok click reads them without any date picker.
        Mine.click(activity.findViewById(R.id.msg));
        ((TextView) activity.findViewById(R.id.tv_staist_starttime)).setText("2026-10-01");
        ((TextView) activity.findViewById(R.id.tv_staist_endtime)).setText("2026-10-31");
        Mine.click(activity.findViewById(R.id.tv_staist_ok));
        // The test waits on the layout's visibility rather than the money text, which may keep its
        // earlier value; isShown then checks that the money view is off screen while the
        // standard-shop money stays on it.
        Backend.await(() -> activity.findViewById(R.id.ly_statis_hezuo).getVisibility() == View.GONE);
        assertFalse(money.isShown());
        assertTrue(activity.findViewById(R.id.tv_static_biaozhunmoney).isShown());
    }

    @Test
    public void aRangeWithOneEndOnlyIsRefused() throws Throwable {
        Mine.logIn();
        StatisticsActivity activity = Robolectric.buildActivity(StatisticsActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.tv_staist_starttime)).setText("2026-11-01");
        Mine.click(activity.findViewById(R.id.tv_staist_ok));
        assertEquals("请选择正确的时间范围！", ShadowToast.getTextOfLatestToast());
    }
}
