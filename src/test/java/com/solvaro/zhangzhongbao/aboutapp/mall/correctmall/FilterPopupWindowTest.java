/*
 * Shows FilterPopupWindow with the groups from FilterUtils under an anchor view and checks three
 * behaviours. Tapped values are handed to the listener as a ConditionBean on confirm. A group's
 * grid grows only when its arrow is tapped. Reset clears what was tapped. The chosen field records
 * the bean each confirm passes on, and tap picks a value by group and position as the list lays
 * them out.
 */
package com.solvaro.zhangzhongbao.aboutapp.mall.correctmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.bean.ConditionBean;
import com.solvaro.zhangzhongbao.utils.FilterUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FilterPopupWindowTest {

    /**
     * One slot, so the listener lambda can store the confirmed bean and each test can read it
     * after confirm; a new test instance starts it null.
     */
    private final ConditionBean[] chosen = new ConditionBean[1];

    /** The mall's filter as CorrectMallFragment opens it: the groups of FilterUtils under an anchor. */
    private FilterPopupWindow open() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = new View(activity);
        activity.setContentView(anchor);
        FilterPopupWindow popup = new FilterPopupWindow(activity, FilterUtils.getFilterListData());
        // The listener is set after the popup is shown, which is in time because it is called only
        // on confirm.
        popup.showFilterPopup(anchor);
        popup.setOnPopListener((key, bean) -> chosen[0] = bean);
        // Running the main looper lets the popup's list and grids lay out their children, which
        // tap reaches through getChildAt.
        ShadowLooper.idleMainLooper();
        return popup;
    }

    /** Taps value i of group g (the row's grid, as the list shows it). */
    private static void tap(FilterPopupWindow popup, int g, int i) {
        ListView groups = popup.getContentView().findViewById(R.id.selection_list);
        GridView grid = groups.getChildAt(g).findViewById(R.id.attr_list_grid);
        // performItemClick gets the child at i and uses i for both position and id, so it needs
        // that child to be laid out already.
        grid.performItemClick(grid.getChildAt(i), i, i);
    }

    @Test
    public void confirmHandsOnTheValueTappedInEachGroup() {
        FilterPopupWindow popup = open();
        ListView groups = popup.getContentView().findViewById(R.id.selection_list);
        assertEquals("价格", ((TextView) groups.getChildAt(0).findViewById(R.id.attr_list_name)).getText().toString());
        // Value 1 of group 0 and value 1 of group 2 are tapped; confirm then yields price
        // "1000-5000" and cats "2", while size, never tapped, stays null.
        tap(popup, 0, 1);
        tap(popup, 2, 1);
        popup.getContentView().findViewById(R.id.filter_sure).performClick();
        assertEquals("1000-5000", chosen[0].getPrice());
        assertEquals("2", chosen[0].getCats());
        assertNull(chosen[0].getSize());
        assertTrue(!popup.isShowing());
    }

    @Test
    public void aGroupOpensOnItsArrowNotOnAChoice() {
        FilterPopupWindow popup = open();
        ListView groups = popup.getContentView().findViewById(R.id.selection_list);
        GridView grid = groups.getChildAt(0).findViewById(R.id.attr_list_grid);
        tap(popup, 0, 1);
        // Collapsed, group 0 shows 3 values; tapping a value keeps it at 3, and only the arrow
        // expands it to 7.
        assertEquals(3, grid.getAdapter().getCount());
        groups.getChildAt(0).findViewById(R.id.attr_list_img).performClick();
        assertEquals(7, grid.getAdapter().getCount());
    }

    @Test
    public void resetClearsEveryChoice() {
        FilterPopupWindow popup = open();
        tap(popup, 0, 1);
        popup.getContentView().findViewById(R.id.filter_reset).performClick();
        // Confirm is pressed after reset so the listener receives the cleared choice; price is
        // null even though value 1 of group 0 was tapped before.
        popup.getContentView().findViewById(R.id.filter_sure).performClick();
        assertNull(chosen[0].getPrice());
    }
}
