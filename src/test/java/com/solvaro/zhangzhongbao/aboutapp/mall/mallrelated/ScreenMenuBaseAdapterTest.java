/*
 * Drives the mall's filter bar under Robolectric by building a ListPopuScreenMenuView in a bare
 * activity and giving it a ScreenMenuBaseAdapter. The adapter's listener copies each screening
 * into the screened array, which the tests then read back. tab() and menu() reach views by child
 * index: child 0 of the bar holds the row of tabs, and child 1 holds the menu a tab opens. Each
 * test builds its own bar and taps tabs in order. Each later screening overwrites the slots, so a
 * test reads only the latest one.
 */
package com.solvaro.zhangzhongbao.aboutapp.mall.mallrelated;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenMenuBaseAdapterTest {

    /**
     * Slot 0 holds the screening type, slot 1 the id and slot 2 the marks; the position argument
     * is not kept. JUnit makes a new test instance for each test method, so the slots start empty
     * in every test.
     */
    private final Object[] screened = new Object[3];

    /** The mall's filter bar as MallFragment sets it up. */
    private ListPopuScreenMenuView bar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListPopuScreenMenuView bar = new ListPopuScreenMenuView(activity);
        // The bar becomes the activity's content, so it sits in a window like the screen's own
        // bar.
        activity.setContentView(bar);
        ScreenMenuBaseAdapter adapter = new ScreenMenuBaseAdapter(activity);
        adapter.setOnScreenLisenter((type, position, id, marks) -> {
            screened[0] = type;
            screened[1] = id;
            screened[2] = marks;
        });
        bar.setAdapter(adapter);
        return bar;
    }

    /**
     * Tests use tab 1 for the categories, tab 2 as a plain switch target and tab 3 for the filter
     * panel.
     */
    private static View tab(ListPopuScreenMenuView bar, int position) {
        return ((ViewGroup) bar.getChildAt(0)).getChildAt(position);
    }

    /**
     * Meaningful only after a tab has been tapped, since the menu it returns is the one that tab
     * opened.
     */
    private static View menu(ListPopuScreenMenuView bar) {
        return ((ViewGroup) bar.getChildAt(1)).getChildAt(0);
    }

    @Test
    public void aCategoryPickedClosesTheMenuAndIsHandedOn() {
        ListPopuScreenMenuView bar = bar();
        tab(bar, 1).performClick();
        RecyclerView categories = (RecyclerView) menu(bar);
        // Position 1 is the second category row.
        assertEquals("油画", Rows.text(categories, 1, R.id.text));
        Rows.row(categories, 1).findViewById(R.id.gategory_layout).performClick();
        // Picking the row at position 1 hands on id "2", one past its position in this data.
        assertEquals("gategory", screened[0]);
        assertEquals("2", screened[1]);
        // The menu container is hidden once a category is picked.
        assertEquals(View.GONE, bar.getChildAt(1).getVisibility());
    }

    @Test
    public void aTabSwitchedToShowsOpenAndTheOldOneClosed() {
        ListPopuScreenMenuView bar = bar();
        tab(bar, 1).performClick();
        tab(bar, 2).performClick();
        // The tab left behind turns gray and the newly opened one turns black.
        assertEquals(Color.GRAY, ((TextView) tab(bar, 1)).getCurrentTextColor());
        assertEquals(Color.BLACK, ((TextView) tab(bar, 2)).getCurrentTextColor());
    }

    /** The filter panel starts with "all" chosen in each of its four groups; reset clears them. */
    @Test
    public void theFilterHandsOnOneChoicePerGroup() {
        ListPopuScreenMenuView bar = bar();
        tab(bar, 3).performClick();
        menu(bar).findViewById(R.id.filter_sure).performClick();
        // Confirming without touching anything hands on the default "all" choice, once for each of
        // the four groups.
        assertEquals(Arrays.asList("全部", "全部", "全部", "全部"), screened[2]);
        // The filter panel is opened again before reset so that its buttons are found in the
        // current menu.
        tab(bar, 3).performClick();
        menu(bar).findViewById(R.id.filter_reset).performClick();
        menu(bar).findViewById(R.id.filter_sure).performClick();
        // After reset, each of the four groups hands on null in place of a choice.
        assertEquals(Arrays.asList(null, null, null, null), (List<?>) screened[2]);
    }
}
