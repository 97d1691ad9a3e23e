/*
 * Tests the address chooser. As user 5 it lists the user's addresses and reads the receiver and
 * the default-address line of row 0. Tapping that row finishes the screen with RESULT_OK and the
 * chosen address bean under "bean". A second case, without logging in first, taps the add button
 * and expects the new-address form.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.Shop;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.AddAddressActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.bean.AddressList;
import com.solvaro.zhangzhongbao.views.PullToRefreshRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChooseAddressActivityTest {

    @Test
    public void listsTheUsersAddressesAndReturnsTheTappedOne() throws Exception {
        Shop.loggedIn("13800000005");
        ChooseAddressActivity activity = Robolectric.buildActivity(ChooseAddressActivity.class).setup().get();
        // The list is the RecyclerView inside the pull-to-refresh wrapper, so it is taken from
        // getRefreshableView rather than found by id.
        RecyclerView list = ((PullToRefreshRecyclerView) activity.findViewById(R.id.pull_to_recyclerview)).getRefreshableView();
        Backend.await(() -> list.getAdapter() != null);
        assertEquals("收货人:林藏家", Rows.text(list, 0, R.id.tv_address_name));
        assertEquals("[默认地址]浙江省杭州市西湖区南山路8号", Rows.text(list, 0, R.id.tv_address));

        Rows.row(list, 0).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result carries the whole AddressList.ResponseBean as a Serializable extra, and user
        // 5's default address has the id "5".
        assertEquals("5", ((AddressList.ResponseBean) shadowOf(activity).getResultIntent().getSerializableExtra("bean")).getId());
    }

    @Test
    public void addOpensTheNewAddressForm() {
        ChooseAddressActivity activity = Robolectric.buildActivity(ChooseAddressActivity.class).setup().get();
        Rows.click(activity.findViewById(R.id.btn_add));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddAddressActivity.class.getName(), next.getComponent().getClassName());
    }
}
