/*
 * Opens the shop-orders screen with a logged-in user and waits for the backend to fill the list of
 * order states. It then checks one row and that tapping it opens the order list on that same
 * state.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.Shop;
import com.solvaro.zhangzhongbao.aboutapp.mine.YewuOrderActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenShopActivityTest {

    @Test
    public void listsTheShopsOrdersByStateAndATapOpensThatTab() throws Exception {
        Shop.loggedIn("13800000005");
        MenShopActivity activity = Robolectric.buildActivity(MenShopActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rec_menorder);
        Backend.await(() -> list.getAdapter() != null);
        // Four states, one row each.
        assertEquals(4, list.getAdapter().getItemCount());
        // Row 2 is the to-ship state, with a count of zero for this user.
        assertEquals("待发货", Rows.text(list, 2, R.id.tv_menorder_title01));
        assertEquals("0", Rows.text(list, 2, R.id.tv_menorder_count01));

        Rows.row(list, 2).findViewById(R.id.ly_menorder_item).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(YewuOrderActivity.class.getName(), next.getComponent().getClassName());
        // The type extra equals the tapped row's position: row 2 gives type 2.
        assertEquals(2, next.getIntExtra("type", -1));
    }
}
