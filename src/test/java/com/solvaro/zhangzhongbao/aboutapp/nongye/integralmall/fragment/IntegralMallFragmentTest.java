/*
 * Shows IntegralMallFragment inside MainActivity, with PRIVACY_POLICY set true in prefs
 * beforehand, and checks its category strip, its three list tabs, the flash-sale picture and the
 * 全部 category. Backend.await serves both to wait for data and, with a lambda that clicks, to retry
 * a tap until it starts an activity.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.integralmall.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solvaro.zhangzhongbao.App;
import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.MainActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Host;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.aboutapp.nongye.category.CategoryActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.category.CategoryOrSearchActivity;

import es.dmoral.prefs.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntegralMallFragmentTest {

    @Test
    public void showsTheMallsListsAndOpensTheirCategories() throws Exception {
        Backend.start();
        Prefs.with(App.APP_CONTEXT).writeBoolean("PRIVACY_POLICY", true);
        IntegralMallFragment mall = IntegralMallFragment.newInstance();
        MainActivity main = Host.show(mall, MainActivity.class);
        RecyclerView categories = mall.getView().findViewById(R.id.rcy_category);
        ViewPager tabs = mall.getView().findViewById(R.id.vp_bottom_list);
        // Both the five categories and a pager adapter with three pages must be present before the
        // picture is tapped.
        Backend.await(() -> categories.getAdapter() != null && categories.getAdapter().getItemCount() == 5
                && tabs.getAdapter() != null && tabs.getAdapter().getCount() == 3);

        // the four pictures' targets arrive with their own answer: tap until it has come
        Backend.await(() -> {
            Rows.click(mall.getView().findViewById(R.id.iv_flash_sale));
            // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below
            // still returns it; taking it here would consume it inside the loop.
            return shadowOf(main).peekNextStartedActivity() != null;
        });
        Intent entry = shadowOf(main).getNextStartedActivity();
        assertEquals(CategoryOrSearchActivity.class.getName(), entry.getComponent().getClassName());
        assertEquals("1", entry.getStringExtra("Id"));

        // Position 4, the last of the five entries, opens the full category tree.
        Rows.row(categories, 4).performClick();
        assertEquals(CategoryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
