/*
 * Tests the dream plan list that MyOrderActivity shows when its intent picks page 3. allPlans
 * signs a user in and opens that page. It takes the list from the first child fragment of
 * GetDreamListFragment, waits for at least two plans and hands the activity back through a
 * one-slot array. The row helper finds a plan by the status text it shows. Each test then taps the
 * right-hand action of a refused, approved or under-review plan and checks the dialog, the started
 * screen or the shorter list.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.LogIn;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity.MyOrderActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity.PaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GetDreamListFragmentTest {

    /** The dream plans page of MyOrderActivity, as its intent picks it; the "all" tab's list (a GetDreamListChildFragment). */
    private RecyclerView allPlans(MyOrderActivity[] host) throws Exception {
        LogIn.as("13800000001");
        host[0] = Robolectric.buildActivity(MyOrderActivity.class, new Intent().putExtra(MyOrderActivity.integralListTag, 3)).setup().get();
        GetDreamListFragment page = null;
        // If several GetDreamListFragments are present, the last one found is kept.
        for (Fragment f : host[0].getSupportFragmentManager().getFragments()) {
            if (f instanceof GetDreamListFragment) {
                page = (GetDreamListFragment) f;
            }
        }
        // Child fragment 0 is the all tab; its view already exists because setup has run.
        RecyclerView list = page.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.rcy_home_list_integral);
        Backend.await(() -> list.getAdapter().getItemCount() >= 2);
        return list;
    }

    private static int row(RecyclerView list, String status) {
        // There is no upper bound: positions count up until a row shows the status, and a status
        // that no row shows ends in an exception once Rows.row runs out of bound rows.
        for (int i = 0; ; i++) {
            if (Rows.text(list, i, R.id.tv_public_status).equals(status)) {
                return i;
            }
        }
    }

    @Test
    public void eachPlanShowsItsReviewAndWhatCanBeDone() throws Exception {
        MyOrderActivity[] host = new MyOrderActivity[1];
        RecyclerView list = allPlans(host);
        assertEquals("圆梦计划", ((TextView) host[0].findViewById(R.id.tv_common_title)).getText().toString());

        int refused = row(list, "审核拒绝");
        assertEquals("查看原因", Rows.text(list, refused, R.id.tv_right));
        Rows.row(list, refused).findViewById(R.id.tv_right).performClick();
        // The refused plan's action shows its refusal reason as the dialog message.
        assertEquals("预存金额过低，请提高预存金额后重新提交", latestMessage());

        int approved = row(list, "审核通过");
        assertEquals("确认支付", Rows.text(list, approved, R.id.tv_right));
        Rows.row(list, approved).findViewById(R.id.tv_right).performClick();
        // An approved plan's action opens the payment screen.
        assertEquals(PaymentActivity.class.getName(), shadowOf(host[0]).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPlanUnderReviewCanBeWithdrawn() throws Exception {
        RecyclerView list = allPlans(new MyOrderActivity[1]);
        int waiting = row(list, "审核中");
        // Kept so the wait below can check that the list ends exactly one row shorter.
        int before = list.getAdapter().getItemCount();
        Rows.row(list, waiting).findViewById(R.id.tv_right).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await(() -> "订单已取消".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        Backend.await(() -> list.getAdapter().getItemCount() == before - 1);
    }

    private static String latestMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // android.R.id.message is the view that holds an alert dialog's message text.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
