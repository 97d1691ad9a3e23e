/*
 * Starts MainActivity and checks HomeNewMallFragment, the shell's first tab. Once the backend has
 * answered, the search field's hint is the suggested word and the navigator has four tabs. Tapping
 * the field starts NewSearchActivity with the hint as "searchHint". Tapping the all-categories
 * button starts CategoryActivity and sets buyType to 12.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.MainActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.aboutapp.nongye.category.CategoryActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.activity.NewSearchActivity;
import com.solvaro.zhangzhongbao.consts.Const;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeNewMallFragmentTest {

    /** The shell's first tab: a tab per mall category after 首页, the suggested search, and its buttons. */
    @Test
    public void showsTheMallsTabsAndSearchHint() throws Exception {
        Backend.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fragment is added with its class name as tag, so it is found that way.
        HomeNewMallFragment mall = (HomeNewMallFragment) main.getSupportFragmentManager().findFragmentByTag(HomeNewMallFragment.class.getName());
        EditText search = mall.getView().findViewById(R.id.et_search);
        ViewGroup indicator = mall.getView().findViewById(R.id.magic_indicator);
        // the hint and the categories' tabs come in apart
        Backend.await(() -> "苹果".equals(String.valueOf(search.getHint())) && indicator.getChildCount() > 0);
        ViewGroup titles = ((CommonNavigator) indicator.getChildAt(0)).getTitleContainer();
        // Four tabs: 首页 and one per category in the backend's answer.
        assertEquals(4, titles.getChildCount());

        Rows.click(search);
        Intent searching = shadowOf(main).getNextStartedActivity();
        assertEquals(NewSearchActivity.class.getName(), searching.getComponent().getClassName());
        assertEquals("苹果", searching.getStringExtra("searchHint"));
        Rows.click(mall.getView().findViewById(R.id.iv_all));
        assertEquals(CategoryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // This is the same 12 that a category tab's "更多" entry sets before opening
        // CategoryActivity.
        assertEquals(12, Const.buyType);
    }
}
