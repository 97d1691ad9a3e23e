/*
 * Robolectric tests of SalesmanActivity after Mine.logIn. Each test builds the screen, takes a
 * page from its ViewPager and waits until that page's commission text is filled, which shows the
 * backend reply has been bound. It then checks the sales figures shown, or the screen that a tap
 * starts.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SalesmanActivityTest {

    /**
     * Reads the text of a TextView inside one pager page; the cast fails with ClassCastException
     * if the id names another kind of view.
     */
    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void showsThisWeeksSalesThenAllSales() throws Throwable {
        Mine.logIn();
        SalesmanActivity activity = Robolectric.buildActivity(SalesmanActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.salesman_viewpager);
        View week = pager.getChildAt(0);
        // The commission text stays empty until the reply is bound, so a non-empty commission
        // marks the page as loaded before its order count is read.
        Backend.await(() -> text(week, R.id.commission).length() > 0);
        assertEquals("0单", text(week, R.id.enter_order_num));

        pager.setCurrentItem(1);
        // Idling the main looper runs the work that the page change posted, so the second page
        // exists before getChildAt(1) reads it.
        ShadowLooper.idleMainLooper();
        View all = pager.getChildAt(1);
        Backend.await(() -> text(all, R.id.commission).length() > 0);
        assertEquals("业务总提成：¥ 70.00", text(all, R.id.commission));
        assertEquals("2单", text(all, R.id.enter_order_num));
        assertEquals("¥ :100.00", text(all, R.id.out_order_money));
    }

    @Test
    public void theJoinersEntryThePagesShowOpensTheJoiners() throws Throwable {
        Mine.logIn();
        SalesmanActivity activity = Robolectric.buildActivity(SalesmanActivity.class).setup().get();
        View week = ((ViewPager) activity.findViewById(R.id.salesman_viewpager)).getChildAt(0);
        Backend.await(() -> text(week, R.id.commission).length() > 0);
        ArrayList<View> entries = new ArrayList<>();
        // The search covers the whole decor view, so a count of 1 also shows the entry appears
        // only once across the pages.
        activity.getWindow().getDecorView().findViewsWithText(entries, "我的加盟商", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, entries.size());
        assertTrue(entries.get(0).isShown());

        Mine.click(entries.get(0));
        // The joiner extra is read with 0 as its default, so the expected 1 proves the extra was
        // really put on the started intent.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MineCostomersActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("joiner", 0));
    }
}
