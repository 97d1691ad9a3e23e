package com.solvaro.zhangzhongbao.aboutapp.mine;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SalesmanActivityTest {

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void showsThisWeeksSalesThenAllSales() throws Throwable {
        Mine.logIn();
        SalesmanActivity activity = Robolectric.buildActivity(SalesmanActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.salesman_viewpager);
        View week = pager.getChildAt(0);
        Backend.await(() -> text(week, R.id.commission).length() > 0);
        assertEquals("0单", text(week, R.id.enter_order_num));

        pager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        View all = pager.getChildAt(1);
        Backend.await(() -> text(all, R.id.commission).length() > 0);
        assertEquals("业务总提成：¥ 70.00", text(all, R.id.commission));
        assertEquals("2单", text(all, R.id.enter_order_num));
        assertEquals("¥ :100.00", text(all, R.id.out_order_money));
    }
}
