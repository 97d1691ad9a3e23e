/*
 * Opens the exhibition-orders screen and checks its state tabs without waiting on the backend:
 * four tabs, of which the second and fourth labels are checked.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import static org.junit.Assert.assertEquals;

import com.google.android.material.tabs.TabLayout;
import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineExhOrderActivityTest {

    @Test
    public void showsTheExhibitionOrdersByState() {
        Backend.start();
        MineExhOrderActivity activity = Robolectric.buildActivity(MineExhOrderActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.all_order_tab);
        // The tabs exist once setup() returns, so they are counted at once.
        assertEquals(4, tabs.getTabCount());
        assertEquals("待参与", tabs.getTabAt(1).getText().toString());
        assertEquals("已取消", tabs.getTabAt(3).getText().toString());
    }
}
