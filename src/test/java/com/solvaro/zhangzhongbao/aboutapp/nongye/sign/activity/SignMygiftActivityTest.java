/*
 * Checks the gift list reached from sign-in. Each test logs in, waits for the two gift rows and
 * sets a row's address by tapping it. It catches the started ChooseAddressActivity intent and
 * feeds back a result whose "bean" extra is an AddressList.ResponseBean parsed from JSON with
 * Gson. Confirming a row should show a toast and hide only that row's confirm button. The second
 * test gives both rows an address and confirms row 0, so a confirm that acted on the wrong row
 * would show as row 1's button hidden.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.sign.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.ChooseAddressActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.LogIn;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.bean.AddressList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignMygiftActivityTest {

    @Test
    public void aGiftGoesToTheChosenAddress() throws Exception {
        LogIn.as("13800000001");
        SignMygiftActivity activity = Robolectric.buildActivity(SignMygiftActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcy_list);
        // For this user, row 0 is a points prize and row 1 is a gift with no address yet.
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("抽奖：50积分", Rows.text(list, 0, R.id.tv_get_score));
        assertEquals("请选择收货地址", Rows.text(list, 1, R.id.tv_address));

        Rows.row(list, 1).findViewById(R.id.tv_address).performClick();
        // getNextStartedActivity consumes the recorded intent, so it is read once and reused for
        // the result below.
        Intent choose = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChooseAddressActivity.class.getName(), choose.getComponent().getClassName());
        AddressList.ResponseBean address = new Gson().fromJson(
                "{\"id\":\"1\",\"name\":\"王先生\",\"region\":\"山东省潍坊市寿光市\",\"address\":\"文圣街1号\"}", AddressList.ResponseBean.class);
        // receiveResult delivers the answer to the activity's onActivityResult, standing in for
        // the address chooser.
        shadowOf(activity).receiveResult(choose, Activity.RESULT_OK, new Intent().putExtra("bean", address));
        // The row joins region and street with one space, for example "山东省潍坊市寿光市" and "文圣街1号".
        assertEquals("山东省潍坊市寿光市 文圣街1号", Rows.text(list, 1, R.id.tv_address));

        View confirm = Rows.row(list, 1).findViewById(R.id.btn_confirm_product);
        // Once an address is chosen, the row offers a confirm button.
        assertEquals(View.VISIBLE, confirm.getVisibility());
        confirm.performClick();
        Backend.await(() -> "收货地址已确认".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Row 1 is looked up again after the confirm because the list may have rebound its views.
        assertEquals(View.GONE, Rows.row(list, 1).findViewById(R.id.btn_confirm_product).getVisibility());
    }

    /** Addresses chosen for two gifts, the first confirmed: that gift is sent, the other still waits for its confirm. */
    @Test
    public void theConfirmedGiftIsTheTappedOne() throws Exception {
        LogIn.as("13800000029");
        SignMygiftActivity activity = Robolectric.buildActivity(SignMygiftActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcy_list);
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        AddressList.ResponseBean address = new Gson().fromJson(
                "{\"id\":\"21\",\"name\":\"孙农户\",\"region\":\"山东省潍坊市寿光市\",\"address\":\"农圣街21号\"}", AddressList.ResponseBean.class);
        // For each row, the tap starts the chooser and the next started intent is answered at
        // once. Tap and answer must alternate, because each getNextStartedActivity call takes one
        // intent from the queue.
        for (int row = 0; row < 2; row++) {
            Rows.row(list, row).findViewById(R.id.tv_address).performClick();
            shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("bean", address));
        }

        Rows.row(list, 0).findViewById(R.id.btn_confirm_product).performClick();
        Backend.await(() -> "收货地址已确认".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Row 0 was tapped, so only its button goes; row 1 keeps its address but stays
        // unconfirmed.
        assertEquals(View.GONE, Rows.row(list, 0).findViewById(R.id.btn_confirm_product).getVisibility());
        assertEquals(View.VISIBLE, Rows.row(list, 1).findViewById(R.id.btn_confirm_product).getVisibility());
    }
}
