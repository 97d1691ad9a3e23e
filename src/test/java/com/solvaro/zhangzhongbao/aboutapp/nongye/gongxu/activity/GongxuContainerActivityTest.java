/*
 * Opens GongxuContainerActivity on page 1 of its ViewPager and checks that the demand list there
 * shows a known demand, and that tapping it starts RequireDetailActivity with the demand's id. The
 * page's fragment is found by the tag that FragmentPagerAdapter gives its pages:
 * "android:switcher:", then the pager id, then the position.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.gongxu.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.aboutapp.nongye.gongxu.bean.NeedProductBean;
import com.solvaro.zhangzhongbao.consts.Const;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GongxuContainerActivityTest {

    /** Opened on the demand tab (as 最新需求 opens it): the published demands; a row opens its detail. */
    @Test
    public void theDemandTabListsDemandsAndOpensOne() throws Exception {
        Backend.start();
        Const.buyType = 1;
        GongxuContainerActivity activity = Robolectric.buildActivity(GongxuContainerActivity.class,
                new Intent().putExtra(GongxuContainerActivity.positionTag, 1)).setup().get();
        // positionTag 1 must select the second page of the pager.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.vp_gongxu)).getCurrentItem());
        RecyclerView list = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_gongxu + ":1")
                .getView().findViewById(R.id.rcy_home_list);
        Backend.await(() -> Rows.row(list, 0).findViewById(R.id.tv_title) != null);
        List<NeedProductBean.ResponseBean.ListBean> shown = ((BaseQuickAdapter) list.getAdapter()).getData();
        int eggs = 0;
        // The row is located by the demand's id in the adapter data rather than by position, so
        // the test does not depend on list order. If no item has id 2, get throws
        // IndexOutOfBoundsException once eggs passes the end.
        while (!shown.get(eggs).getId().equals("2")) {
            eggs++;
        }
        assertEquals("求购鲜鸡蛋", Rows.text(list, eggs, R.id.tv_title));
        // On this list tv_price holds the wanted quantity with its unit, for example 500斤, not a
        // price.
        assertEquals("500斤", Rows.text(list, eggs, R.id.tv_price));

        Rows.row(list, eggs).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(RequireDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("Id"));
    }
}
