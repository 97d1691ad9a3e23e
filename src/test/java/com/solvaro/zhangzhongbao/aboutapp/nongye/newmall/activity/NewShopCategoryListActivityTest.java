/*
 * Opens the category goods list the way NewSearchActivity hands it on, with a keyword and Id "0",
 * and reads the lists inside its pager's fragments. Each tab's fragment is found by the tag
 * FragmentPagerAdapter gives it, built from the pager's id and the tab index. One test checks the
 * keyword's goods and that the search field leads back to NewSearchActivity. The other taps the
 * price tab twice and waits for the list sorted dearest first.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.consts.Const;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewShopCategoryListActivityTest {

    /**
     * Sets buyType to 14, the value NewSearchActivity leaves for this screen, before the activity
     * is built.
     */
    private NewShopCategoryListActivity open(String keyword) {
        Backend.start();
        Const.buyType = 14;
        Intent intent = new Intent().putExtra("Id", "0").putExtra("keyword", keyword);
        return Robolectric.buildActivity(NewShopCategoryListActivity.class, intent).setup().get();
    }

    /**
     * The fragment exists only once the pager has made it; for tab 3 that happens after the tab is
     * selected.
     */
    private RecyclerView list(NewShopCategoryListActivity activity, int tab) {
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + tab)
                .getView().findViewById(R.id.rcy_home_list);
    }

    /** The first tab's NewShopCategoryListFragment lists the keyword's goods. */
    @Test
    public void listsTheGoodsOfTheKeywordAndItsFieldOpensSearch() throws Exception {
        NewShopCategoryListActivity activity = open("鸡蛋");
        RecyclerView list = list(activity, 0);
        Backend.await(() -> list.getAdapter().getItemCount() == 1 && Rows.row(list, 0).findViewById(R.id.tv_title) != null);
        assertEquals("散养土鸡蛋 30枚", Rows.text(list, 0, R.id.tv_title));
        assertEquals("512", Rows.text(list, 0, R.id.tv_sales));

        Rows.click(activity.findViewById(R.id.et_search));
        assertEquals(NewSearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The price tab's second tap asks for the dearest goods first. */
    @Test
    public void thePriceTabSortsByPrice() throws Exception {
        NewShopCategoryListActivity activity = open("");
        ViewGroup titles = ((CommonNavigator) ((ViewGroup) activity.findViewById(R.id.magic_indicator)).getChildAt(0)).getTitleContainer();
        // Title child 3 is the price tab; the first tap selects it and loads its list.
        titles.getChildAt(3).performClick();
        Backend.awaitAllAnswers(); // the first tap's list: the two taps' answers could come in either order
        RecyclerView list = list(activity, 3);
        // The second tap on the same tab asks for the reverse price order.
        titles.getChildAt(3).performClick();
        // Waits until the top row is the dearest goods, because the list may first still show the
        // earlier order.
        Backend.await(() -> list.getAdapter().getItemCount() > 0 && Rows.row(list, 0).findViewById(R.id.tv_title) != null
                && Rows.text(list, 0, R.id.tv_title).equals("压榨花生油 5L"));
        assertEquals("89.90", Rows.text(list, 0, R.id.tv_money));
    }
}
