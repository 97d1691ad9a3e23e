/*
 * Opens CategoryOrSearchActivity with an Id extra and a buyType, then checks the goods list it
 * shows, the price sort in its drop-down menu, and the detail screen a row opens. The list is not
 * looked up by id: it is taken as the first child of the drop-down menu's second child, and the
 * price options as the first child of that child's third child, so these tests depend on that
 * exact view nesting. cheapestFirst is the condition awaited after a sort, and it reads the
 * adapter's data rather than the rendered rows.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.category;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.aboutapp.nongye.product.activity.ProductDetailActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.touzi.bean.InvestListResponse;
import com.solvaro.zhangzhongbao.consts.Const;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoryOrSearchActivityTest {

    /** A category's supply goods (its GongXuChildLeftFragment), sorted cheapest first from the price menu; a row opens its details. */
    @Test
    public void listsTheCategorysGoodsSortsThemAndOpensOne() throws Exception {
        Backend.start();
        Const.buyType = 1;
        CategoryOrSearchActivity activity = Robolectric.buildActivity(CategoryOrSearchActivity.class,
                new Intent().putExtra("Id", "1")).setup().get();
        ViewGroup menu = activity.findViewById(R.id.dropDownMenu);
        RecyclerView list = (RecyclerView) ((ViewGroup) menu.getChildAt(1)).getChildAt(0);
        // When an Id is given, the category strip is expected to be hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.rcy_category).getVisibility());
        // Row 0 must also have a tv_title view, so the wait does not stop on a row whose views are
        // not yet bound.
        Backend.await(() -> list.getAdapter().getItemCount() > 1 && Rows.row(list, 0).findViewById(R.id.tv_title) != null);
        assertEquals("有机大白菜", Rows.text(list, 0, R.id.tv_title));

        ListView prices = (ListView) ((ViewGroup) ((ViewGroup) menu.getChildAt(1)).getChildAt(2)).getChildAt(0);
        // Clicking position 0 of the price menu is what these tests treat as cheapest first; the
        // view passed is null and the id 0.
        prices.performItemClick(null, 0, 0);
        // The sort is checked over the adapter's whole data. For example, prices 1.80, 2.50, 3.00
        // pass, while 2.50, 1.80 fail at the first pair and keep the wait going.
        Backend.await(() -> cheapestFirst(((BaseQuickAdapter<InvestListResponse.ResponseBean.ListBean, ?>) list.getAdapter()).getData()));
        assertEquals("1.80", Rows.text(list, 0, R.id.tv_price));

        Rows.row(list, 1).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), details.getComponent().getClassName());
    }

    /** A sub-category (农资's 化肥, as CategoryActivity hands it on) lists the goods of its category. */
    @Test
    public void aSubCategoryListsTheGoodsOfItsCategory() throws Exception {
        Backend.start();
        Const.buyType = 1;
        CategoryOrSearchActivity activity = Robolectric.buildActivity(CategoryOrSearchActivity.class,
                new Intent().putExtra("Id", "41")).setup().get();
        RecyclerView list = (RecyclerView) ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.dropDownMenu)).getChildAt(1)).getChildAt(0);
        Backend.await(() -> list.getAdapter().getItemCount() > 0 && Rows.row(list, 0).findViewById(R.id.tv_title) != null);
        assertEquals("复合肥", Rows.text(list, 0, R.id.tv_title));
    }

    /** In the shop mode (buyType 12) a category lists its shop goods. */
    @Test
    public void inTheShopModeACategoryListsItsShopGoods() throws Exception {
        Backend.start();
        // Mode 12 switches the list to shop goods, whose rows also show a sales count in tv_sales.
        Const.buyType = 12;
        CategoryOrSearchActivity activity = Robolectric.buildActivity(CategoryOrSearchActivity.class,
                new Intent().putExtra("Id", "22")).setup().get();
        RecyclerView list = (RecyclerView) ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.dropDownMenu)).getChildAt(1)).getChildAt(0);
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals("散养土鸡蛋 30枚", Rows.text(list, 0, R.id.tv_title));
        assertEquals("512", Rows.text(list, 0, R.id.tv_sales));
    }

    /**
     * Compares each neighbouring pair of prices, parsed as doubles, and fails on the first drop;
     * an empty or single-item list counts as sorted. A price string that does not parse throws
     * NumberFormatException out of the await condition.
     */
    private static boolean cheapestFirst(List<InvestListResponse.ResponseBean.ListBean> goods) {
        for (int i = 1; i < goods.size(); i++) {
            if (Double.parseDouble(goods.get(i - 1).getPrice()) > Double.parseDouble(goods.get(i).getPrice())) {
                return false;
            }
        }
        return true;
    }
}
