/*
 * Tests the salesman dashboard. The open helper logs in, builds the activity and waits until the
 * user name has loaded; startedBy taps a view and returns the class name of the activity that tap
 * launched. One test checks the figures and that each of four panels opens its own screen. The
 * other checks that a date range with only an end date is refused with a toast.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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
public class NewSalesmanActivityTest {

    private NewSalesmanActivity open() throws Throwable {
        Mine.logIn();
        NewSalesmanActivity activity = Robolectric.buildActivity(NewSalesmanActivity.class).setup().get();
        TextView name = activity.findViewById(R.id.tv_sales_username);
        // Waiting on the name means each test starts from a screen filled from the backend's
        // answer rather than from the bare layout.
        Backend.await(() -> name.getText().length() > 0);
        return activity;
    }

    private String startedBy(NewSalesmanActivity activity, int id) {
        Mine.click(activity.findViewById(id));
        // getNextStartedActivity removes the intent it returns, so each successive call sees only
        // the launch caused by its own click.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsTheSalesmansFiguresAndOpensHisLists() throws Throwable {
        NewSalesmanActivity activity = open();
        assertEquals("张业务", ((TextView) activity.findViewById(R.id.tv_sales_username)).getText().toString());
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_sales_khtjnum)).getText().toString());
        assertEquals("1200.00", ((TextView) activity.findViewById(R.id.tv_sales_mdmoney)).getText().toString());
        // The statistics entry is checked to be visible for this user before it is tapped in the
        // last startedBy call below.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_newsales_tj).getVisibility());

        assertEquals(newKeHuCountActivity.class.getName(), startedBy(activity, R.id.ly_sales_khcount));
        assertEquals(YewuOrderActivity.class.getName(), startedBy(activity, R.id.ly_sales_khorder));
        assertEquals(newShoplistActivity.class.getName(), startedBy(activity, R.id.ly_sales_mdcount));
        assertEquals(StatisticsActivity.class.getName(), startedBy(activity, R.id.tv_newsales_tj));
    }

    @Test
    public void aClientRangeWithOneEndOnlyIsRefused() throws Throwable {
        NewSalesmanActivity activity = open();
        ((TextView) activity.findViewById(R.id.tv_sales_endtime)).setText("2026-11-30");
        // The click comes with only the end date set and the start left empty: the one-sided range
        // that must be refused.
        Mine.click(activity.findViewById(R.id.tv_sales_ok));
        assertEquals("请选择正确的时间范围！", ShadowToast.getTextOfLatestToast());
    }
}
