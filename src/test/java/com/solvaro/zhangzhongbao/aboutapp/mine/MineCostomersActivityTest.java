/*
 * Checks the customer list. Each row shows a name, including the label for a customer without a
 * real name, and an order count, and tapping the first row opens the client-orders screen for
 * client 71.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.PullToRefreshRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineCostomersActivityTest {

    @Test
    public void listsTheCustomersAndOpensTheOrdersOfOne() throws Throwable {
        Mine.logIn();
        MineCostomersActivity activity = Robolectric.buildActivity(MineCostomersActivity.class).setup().get();
        // The list sits inside the pull-to-refresh wrapper, so its inner RecyclerView is fetched;
        // three rows are awaited, though only the first two are read.
        RecyclerView rows = Mine.await(((PullToRefreshRecyclerView) activity.findViewById(R.id.pull_to_recyclerview)).getRefreshableView(), 3);
        assertEquals("姓名:王藏家", Mine.text(rows, 0, R.id.real_name));
        // This label uses a full-width colon while row 0 uses an ASCII one; the assertions pin
        // each form exactly.
        assertEquals("姓名：未实名用户", Mine.text(rows, 1, R.id.real_name));
        assertEquals("2单", Mine.text(rows, 0, R.id.order_num));

        Mine.row(rows, 0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClientOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("71", next.getStringExtra("client_id"));
    }
}
