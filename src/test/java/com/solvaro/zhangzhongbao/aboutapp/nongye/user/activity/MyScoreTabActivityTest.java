/*
 * Opens the points screen for a logged-in user and checks both tabs. The left fragment's list
 * holds a totals row, then month rows with their entries. The pager is then switched to page 1,
 * where the right fragment lists the points orders. The second test first pays a points order over
 * HTTP, so the detail list shows a spending entry. The fragments are taken by index 0 and 1 from
 * the support fragment manager, so both tests depend on that order.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.solvaro.zhangzhongbao.App;
import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.bean.Integral0BuyPlaceR;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.views.NoScrollViewPager;

import es.dmoral.prefs.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.xutils.http.RequestParams;
import org.xutils.x;

/** The points tabs: the points detail (ScoreTabLeftFragment) and the points orders (ScoreTabRightFragment). */
@RunWith(RobolectricTestRunner.class)
public class MyScoreTabActivityTest {

    @Test
    public void showsThePointsDetailByMonthAndThePointsOrders() throws Throwable {
        // The token this log-in stores in Prefs is what the screen's requests go out with.
        Screens.logIn("13800000001", "abc123");
        MyScoreTabActivity activity = Robolectric.buildActivity(MyScoreTabActivity.class).setup().get();
        NoScrollViewPager pager = activity.findViewById(R.id.vp_bottom_list);
        Fragment left = activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView details = left.getView().findViewById(R.id.rcy_list);
        // Both conditions are needed: the count alone does not show that row 0 already holds the
        // totals view the asserts read.
        Backend.await(() -> details.getAdapter().getItemCount() == 4 && Rows.row(details, 0).findViewById(R.id.tv_center_score) != null); // the totals, then the month and its two entries
        // Accepts a whole number or one with exactly two decimals: "250" and "250.00" pass,
        // "250.5" fails.
        assertTrue(Rows.text(details, 0, R.id.tv_center_score).matches("\\d+(\\.\\d\\d)?")); // the user's points
        assertEquals("最近获得 100.00 积分", Rows.text(details, 0, R.id.tv_get_score));
        assertEquals("2026年01月", Rows.text(details, 1, R.id.tv_year_month));

        // Page 1 holds the orders; getFragments().get(1) relies on the right fragment being second
        // in the manager's list.
        pager.setCurrentItem(1);
        Fragment right = activity.getSupportFragmentManager().getFragments().get(1);
        RecyclerView orders = right.getView().findViewById(R.id.rcy_list);
        Backend.await(() -> orders.getAdapter().getItemCount() == 1 && Rows.row(orders, 0).findViewById(R.id.tv_order_no) != null);
        assertEquals("订单编号：JF17676000001001", Rows.text(orders, 0, R.id.tv_order_no));
    }

    @Test
    public void aDayOfPointsSpentShowsThePointsSpent() throws Throwable {
        Screens.logIn("13800000020", "abc123");
        // user 20 pays the points order of 39.90 that waits for payment, as IntegralPayActivity does
        RequestParams pay = new RequestParams("http://api.example/app228.php/shop/shop_order_pay");
        // The Integral0BuyPlaceR is turned into JSON, passed through EntryptUtils.encode and sent
        // as the single "value" parameter; its token is the one logIn just stored.
        pay.addParameter("value", EntryptUtils.encode(new Gson().toJson(new Integral0BuyPlaceR("SO2026120100001", "39.90", "123456", "0",
                Prefs.with(App.APP_CONTEXT).read("token")))));
        // postSync is xUtils' blocking call, so the payment is done before the screen is built and
        // asks for its list.
        x.http().postSync(pay, String.class);
        MyScoreTabActivity activity = Robolectric.buildActivity(MyScoreTabActivity.class).setup().get();
        RecyclerView details = activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rcy_list);
        // Three rows this time; the await also needs row 2 bound with the view the next assert
        // reads.
        Backend.await(() -> details.getAdapter().getItemCount() == 3 && Rows.row(details, 2).findViewById(R.id.tv_right_score_get) != null);
        // The 39.90 order paid in points shows as a negative amount.
        assertEquals("-39.90", Rows.text(details, 2, R.id.tv_right_score_get));
    }
}
