/*
 * Starts MainActivity, switches to the supply-and-demand tab with its bottom-bar button, and
 * checks what HomeFragment shows and which screens it starts. open finds the fragment using its
 * class name as the fragment tag, so the lookup only succeeds after the click has added it. One
 * test covers the category strip, the notices, the last 全部 entry and the new-demand button. The
 * other goes through the first pager page, HomeBottomListFragment, whose header row holds a nested
 * grid of recommended goods, and checks the detail intent together with the buyType left in Const.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.MainActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.aboutapp.nongye.category.CategoryActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.category.CategoryOrSearchActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.gongxu.activity.GongxuContainerActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.product.activity.ProductDetailActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.touzi.bean.InvestListResponse;
import com.solvaro.zhangzhongbao.consts.Const;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /** The supply-and-demand tab, as its bottom-bar button opens it. */
    private HomeFragment open(MainActivity main) throws Exception {
        Rows.click(main.findViewById(R.id.ll_gongxu));
        return (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
    }

    @Test
    public void showsCategoriesAndNoticesAndItsButtonsOpenTheirScreens() throws Exception {
        Backend.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = open(main);
        RecyclerView categories = home.getView().findViewById(R.id.rcy_category);
        ViewFlipper notices = home.getView().findViewById(R.id.viewFlipper);
        // Five entries are expected, the last being 全部, and the notice flipper must have children
        // before anything is read.
        Backend.await(() -> categories.getAdapter() != null && categories.getAdapter().getItemCount() == 5 && notices.getChildCount() > 0);
        assertEquals("蔬菜", Rows.text(categories, 0, R.id.tv_name));
        assertEquals("全部", Rows.text(categories, 4, R.id.tv_name));

        Rows.row(categories, 0).performClick();
        Intent category = shadowOf(main).getNextStartedActivity();
        assertEquals(CategoryOrSearchActivity.class.getName(), category.getComponent().getClassName());
        // The first category passes its id 1 on, while the last entry opens CategoryActivity with
        // the full tree.
        assertEquals("1", category.getStringExtra("Id"));
        Rows.row(categories, 4).performClick();
        assertEquals(CategoryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        Rows.click(home.getView().findViewById(R.id.iv_new_require));
        Intent demands = shadowOf(main).getNextStartedActivity();
        assertEquals(GongxuContainerActivity.class.getName(), demands.getComponent().getClassName());
        // The button must open the container on page 1, the demand tab; -1 is the default, so a
        // missing extra fails the check.
        assertEquals(1, demands.getIntExtra(GongxuContainerActivity.positionTag, -1));
    }

    /** The first list tab (推荐供应) shows recommended goods in its grid; a tap opens their details. */
    @Test
    public void theRecommendedSupplyOpensItsDetails() throws Exception {
        Backend.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = open(main);
        // The first pager page is found by FragmentPagerAdapter's tag in the home fragment's child
        // fragment manager, not in the activity's.
        HomeBottomListFragment first = (HomeBottomListFragment) home.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_bottom_list + ":0");
        RecyclerView list = first.getView().findViewById(R.id.rcy_home_list);
        // headerAdapter is read directly off the fragment; row 0 of the outer list is the header
        // that holds the grid.
        Backend.await(() -> first.headerAdapter.getItemCount() > 0);
        // The grid is a RecyclerView inside row 0 of the outer list, so its own rows are awaited
        // separately after the header appears.
        RecyclerView grid = Rows.row(list, 0).findViewById(R.id.rcy_list);
        Backend.await(() -> Rows.row(grid, 0).findViewById(R.id.tv_title) != null);
        assertEquals("有机大白菜", Rows.text(grid, 0, R.id.tv_title));

        Rows.row(grid, 0).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), details.getComponent().getClassName());
        // After the tap, Const.buyType is expected to be 1, the supply mode, while the detail
        // screen opens.
        assertEquals(1, Const.buyType);
        // The product travels as a Serializable ListBean under Const.productTranBean, not as a
        // plain id extra.
        assertEquals("1", ((InvestListResponse.ResponseBean.ListBean) details.getSerializableExtra(Const.productTranBean)).getId());
    }
}
