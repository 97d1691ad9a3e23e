/*
 * Checks that the new-user goods screen loads its two goods from the test backend, shows the first
 * one's title and price, and sent a request to the group-list address.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewPeopleExclusiveActivityTest {

    @Test
    public void showsTheGoodsForNewUsers() throws Exception {
        // The list is read only after the screen has loaded, so by then it holds the addresses the
        // screen's requests went to.
        List<String> sent = Backend.addresses();
        NewPeopleExclusiveActivity activity = Robolectric.buildActivity(NewPeopleExclusiveActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_bottom);
        // Waits for exactly two rows, the number the backend answers with.
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("山东大葱 3斤", Rows.text(list, 0, R.id.tv_title));
        assertEquals("9.90", Rows.text(list, 0, R.id.tv_price));
        assertTrue(sent.contains("https://api.mall.example/ebapi/public_api/get_index_groom_list_nyb"));
    }
}
