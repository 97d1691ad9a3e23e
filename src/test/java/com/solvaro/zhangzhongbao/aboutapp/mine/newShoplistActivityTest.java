/*
 * Checks that the shop list screen shows the logged-in salesman's two shops, reading the first
 * row's name and the second row's opening-time text after Mine.await is given the count of 2.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class newShoplistActivityTest {

    @Test
    public void listsTheSalesmansShops() throws Throwable {
        Mine.logIn();
        newShoplistActivity activity = Robolectric.buildActivity(newShoplistActivity.class).setup().get();
        RecyclerView rows = Mine.await(activity.findViewById(R.id.rec_shoplist), 2);
        assertEquals("城东标准店", Mine.text(rows, 0, R.id.rec_shopstaic_itemname));
        assertEquals("开店时间：2026-11-15", Mine.text(rows, 1, R.id.rec_shopstaic_itemtime));
    }
}
