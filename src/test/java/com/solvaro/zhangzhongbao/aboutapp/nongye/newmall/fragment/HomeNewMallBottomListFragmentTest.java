/*
 * Hosts one HomeNewMallBottomListFragment for the 精选 page type in a bare FragmentActivity. It
 * checks that the fragment's list shows the two goods the backend answers with. commitNow adds the
 * fragment at once, so its view exists when the list is looked up.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.fragment;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.bean.DiffidentityActAndFragTranBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeNewMallBottomListFragmentTest {

    /** Tab 1 (精选) of the mall home's bottom list. */
    @Test
    public void showsTheGoodsOfItsTab() throws Exception {
        Backend.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The page type travels inside a DiffidentityActAndFragTranBean, which newInstance takes.
        HomeNewMallBottomListFragment fragment = HomeNewMallBottomListFragment.newInstance(
                new DiffidentityActAndFragTranBean(HomeNewMallBottomListFragment.IPageType.MyJingXuan));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.rcy_home_list);
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("烟台红富士 5斤", Rows.text(list, 0, R.id.tv_title));
    }
}
