package com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.views.NoScrollViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The points tabs: the points detail (ScoreTabLeftFragment) and the points orders (ScoreTabRightFragment). */
@RunWith(RobolectricTestRunner.class)
public class MyScoreTabActivityTest {

    @Test
    public void showsThePointsDetailByMonthAndThePointsOrders() throws Throwable {
        Screens.logIn("13800000001", "abc123");
        MyScoreTabActivity activity = Robolectric.buildActivity(MyScoreTabActivity.class).setup().get();
        NoScrollViewPager pager = activity.findViewById(R.id.vp_bottom_list);
        Fragment left = activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView details = left.getView().findViewById(R.id.rcy_list);
        Backend.await(() -> details.getAdapter().getItemCount() == 4 && Rows.row(details, 0).findViewById(R.id.tv_center_score) != null); // the totals, then the month and its two entries
        assertTrue(Rows.text(details, 0, R.id.tv_center_score).matches("\\d+(\\.\\d\\d)?")); // the user's points
        assertEquals("最近获得 100.00 积分", Rows.text(details, 0, R.id.tv_get_score));
        assertEquals("2026年01月", Rows.text(details, 1, R.id.tv_year_month));

        pager.setCurrentItem(1);
        Fragment right = activity.getSupportFragmentManager().getFragments().get(1);
        RecyclerView orders = right.getView().findViewById(R.id.rcy_list);
        Backend.await(() -> orders.getAdapter().getItemCount() == 1 && Rows.row(orders, 0).findViewById(R.id.tv_order_no) != null);
        assertEquals("订单编号：JF17676000001001", Rows.text(orders, 0, R.id.tv_order_no));
    }
}
