/*
 * Starts MainActivity, waits for the mall's four tabs, and opens the second one, a category tab,
 * to check its sub-categories and goods. A tap on a sub-category starts
 * NewShopCategoryListActivity with that category's Id and sets buyType to 13. A tap on the "更多"
 * entry starts CategoryActivity and sets buyType to 12. The tabs come from a backend answer, so
 * the navigator's title container is read only after the wait.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.MainActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.aboutapp.nongye.category.CategoryActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.activity.NewShopCategoryListActivity;
import com.solvaro.zhangzhongbao.consts.Const;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeNewMallBottomOtherFragmentTest {

    /** A category tab of the mall: its sub-categories and "更多", and the category's goods. */
    @Test
    public void showsTheCategorysSubCategoriesAndGoods() throws Exception {
        Backend.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeNewMallFragment mall = (HomeNewMallFragment) main.getSupportFragmentManager().findFragmentByTag(HomeNewMallFragment.class.getName());
        ViewGroup indicator = mall.getView().findViewById(R.id.magic_indicator);
        // Four titles are expected: 首页 plus the categories the backend sends.
        Backend.await(() -> indicator.getChildCount() > 0 && ((CommonNavigator) indicator.getChildAt(0)).getTitleContainer().getChildCount() == 4);
        ((CommonNavigator) indicator.getChildAt(0)).getTitleContainer().getChildAt(1).performClick();
        // Runs the posted work so the pager makes and shows the tab-1 page before it is read.
        ShadowLooper.idleMainLooper();
        Fragment page = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_bottom_list + ":1");
        RecyclerView subs = page.getView().findViewById(R.id.rcy_category);
        RecyclerView goods = page.getView().findViewById(R.id.rv_bottom_list);
        // The sub-category list is read without a wait, so it must already be bound when the page
        // shows; the goods are waited for below.
        assertEquals("水果", Rows.text(subs, 0, R.id.tv_name));
        // "更多" is expected at position 2, after the sub-categories before it.
        assertEquals("更多", Rows.text(subs, 2, R.id.tv_name));
        Backend.await(() -> goods.getAdapter().getItemCount() == 2 && Rows.row(goods, 0).findViewById(R.id.tv_title) != null);
        assertEquals("烟台红富士 5斤", Rows.text(goods, 0, R.id.tv_title));

        Rows.row(subs, 0).performClick();
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(NewShopCategoryListActivity.class.getName(), list.getComponent().getClassName());
        // Here the Id is an int extra, unlike the string Id the search screen passes.
        assertEquals(11, list.getIntExtra("Id", 0));
        assertEquals(13, Const.buyType);
        Rows.row(subs, 2).performClick();
        assertEquals(CategoryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(12, Const.buyType);
    }
}
