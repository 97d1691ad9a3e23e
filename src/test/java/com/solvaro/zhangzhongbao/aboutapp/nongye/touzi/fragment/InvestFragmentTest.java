/*
 * Checks the invest fragment's goods list, shown in an AppCompatActivity by Host.show. The tests
 * cover sorting by price from the third DropDownMenu tab, sorting after a load-more, and the
 * unlimited price row restoring the tab's title. The helpers reach into DropDownMenu by child
 * index: child 0 holds the tabs and child 1 a container. The container's child 0 is the goods
 * RecyclerView, and child 2 is a group whose child 2 is the price ListView, so a change to
 * DropDownMenu's layout breaks these indexes. Each test starts the backend and builds a fresh
 * fragment from a DiffidentityActAndFragTranBean(0).
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.touzi.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Host;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.bean.DiffidentityActAndFragTranBean;
import com.solvaro.zhangzhongbao.aboutapp.nongye.product.activity.ProductDetailActivity;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.views.DropDownMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InvestFragmentTest {

    /** The goods list DropDownMenu shows under its tabs. */
    private static RecyclerView goods(DropDownMenu menu) {
        // Child 1 of the menu is the content container; its first child is the goods list.
        ViewGroup container = (ViewGroup) menu.getChildAt(1);
        return (RecyclerView) container.getChildAt(0);
    }

    /** The first three rows' prices rise. */
    private static boolean cheapestFirst(RecyclerView list) {
        // Compares rows 0 and 1, then rows 1 and 2. Prices 12.5, 30, 30 pass, since equal prices
        // are allowed; 30, 12.5 fails. Rows 0 to 2 must be bound, so callers wait for at least
        // three items first.
        for (int i = 1; i < 3; i++) {
            if (Double.parseDouble(Rows.text(list, i - 1, R.id.tv_price)) > Double.parseDouble(Rows.text(list, i, R.id.tv_price))) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void theGoodsSortByPriceAndOpen() throws Exception {
        Backend.start();
        InvestFragment invest = InvestFragment.newInstance(new DiffidentityActAndFragTranBean(0));
        AppCompatActivity host = Host.show(invest, AppCompatActivity.class);
        DropDownMenu menu = invest.getView().findViewById(R.id.dropDownMenu);
        RecyclerView list = goods(menu);
        Backend.await(() -> list.getAdapter().getItemCount() >= 3);
        // The first price before sorting. The later check that row 0 got cheaper only holds if the
        // unsorted first row is not already the cheapest.
        double firstUnsorted = Double.parseDouble(Rows.text(list, 0, R.id.tv_price));

        // the third tab ("价格") opens its list; row 1 sorts cheapest first
        ((ViewGroup) menu.getChildAt(0)).getChildAt(2).performClick();
        // Price options of the third tab: child 2 of the container's child 2.
        ListView prices = (ListView) ((ViewGroup) ((ViewGroup) menu.getChildAt(1)).getChildAt(2)).getChildAt(2);
        // Position and id 1 pick the cheapest-first row; a null view is enough for the item click.
        prices.performItemClick(null, 1, 1);
        // The sort arrives from the server, so the test polls until row 0 is cheaper and the first
        // three rows rise.
        Backend.await(() -> Double.parseDouble(Rows.text(list, 0, R.id.tv_price)) < firstUnsorted && cheapestFirst(list));

        Rows.row(list, 0).performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Opening a product from this list also leaves the static Const.buyType at 2.
        assertEquals(2, Const.buyType);
    }

    /** A sort picked after pulling up past the last page shows the sort's first page. */
    @Test
    public void aSortAfterLoadingMoreStartsAtTheFirstPage() throws Exception {
        Backend.start();
        InvestFragment invest = InvestFragment.newInstance(new DiffidentityActAndFragTranBean(0));
        Host.show(invest, AppCompatActivity.class);
        DropDownMenu menu = invest.getView().findViewById(R.id.dropDownMenu);
        RecyclerView list = goods(menu);
        Backend.await(() -> list.getAdapter().getItemCount() >= 3);
        double firstUnsorted = Double.parseDouble(Rows.text(list, 0, R.id.tv_price));
        // Called directly with null as its argument, to reach the end of the only page before the
        // sort is chosen.
        invest.onLoadMore(null); // one page only: "没有更多数据"

        ((ViewGroup) menu.getChildAt(0)).getChildAt(2).performClick();
        ListView prices = (ListView) ((ViewGroup) ((ViewGroup) menu.getChildAt(1)).getChildAt(2)).getChildAt(2);
        prices.performItemClick(null, 1, 1);
        // A sort that kept the load-more page position would fail this, because row 0 would not
        // show the cheapest goods.
        Backend.await(() -> Double.parseDouble(Rows.text(list, 0, R.id.tv_price)) < firstUnsorted && cheapestFirst(list));
    }

    /** The "unlimited" row of the price tab names that tab 价格 again. */
    @Test
    public void theUnlimitedPriceRowNamesThePriceTab() throws Exception {
        Backend.start();
        InvestFragment invest = InvestFragment.newInstance(new DiffidentityActAndFragTranBean(0));
        Host.show(invest, AppCompatActivity.class);
        DropDownMenu menu = invest.getView().findViewById(R.id.dropDownMenu);
        ViewGroup tabs = (ViewGroup) menu.getChildAt(0);
        tabs.getChildAt(2).performClick();
        ListView prices = (ListView) ((ViewGroup) ((ViewGroup) menu.getChildAt(1)).getChildAt(2)).getChildAt(2);
        // Position 0 is the unlimited row.
        prices.performItemClick(null, 0, 0);
        assertEquals("价格", ((TextView) tabs.getChildAt(2)).getText().toString());
    }
}
