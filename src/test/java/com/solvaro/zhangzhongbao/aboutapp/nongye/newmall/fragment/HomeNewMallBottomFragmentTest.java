/*
 * Starts MainActivity and checks the mall's 首页 page inside it. Once the backend has answered, the
 * daily group buys, the hot title and the flash-buy block all appear, and the page has asked the
 * combination-list address. Two entries are then tapped: one starts GoodsTeHuiActivity and sets
 * buyType to 10, and the other shows HomeFragment in MainActivity. The page is reached through the
 * fragment manager by its pager tag, so it is looked up inside a wait.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.MainActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.fragment.HomeFragment;
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.activity.GoodsTeHuiActivity;
import com.solvaro.zhangzhongbao.consts.Const;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeNewMallBottomFragmentTest {

    /** The mall tab's 首页 page: daily, hot and flash group buys; its entries open their screens. */
    @Test
    public void showsTheGroupBuysAndItsEntriesOpenTheirScreens() throws Exception {
        List<String> sent = Backend.addresses();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String tag = "android:switcher:" + R.id.vp_bottom_list + ":0"; // looked up in the wait: the pager may add it later
        Backend.await(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null
                && main.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        View view = main.getSupportFragmentManager().findFragmentByTag(tag).getView();
        RecyclerView daily = view.findViewById(R.id.rv_everyday_pt);
        TextView hot = view.findViewById(R.id.tv_hot_title);
        // The three parts fill in from separate answers, so the wait holds until each is there:
        // two daily rows, a non-empty hot title and a visible flash-buy block.
        Backend.await(() -> daily.getAdapter().getItemCount() == 2 && hot.getText().length() > 0
                && view.findViewById(R.id.ll_grab_buy_layout).getVisibility() == View.VISIBLE);
        assertEquals("阳光玫瑰葡萄 2斤", Rows.text(daily, 0, R.id.tv_title));
        assertEquals("赣南脐橙 10斤", hot.getText().toString());
        assertTrue(sent.contains("https://admin.mall.example/ebapi/pink_api/get_combination_list_nyb"));

        // The special-offer entry both sets buyType and starts its screen; the test reads both.
        Rows.click(view.findViewById(R.id.ll_special_offer));
        assertEquals(GoodsTeHuiActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(10, Const.buyType);
        Rows.click(view.findViewById(R.id.ll_supply_and_demand_mall));
        // HomeFragment is looked up by its class name as tag, and it must be visible after the
        // tap.
        HomeFragment supply = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        assertTrue(supply.isVisible());
    }
}
