/*
 * Logs in and hosts the to-pay order list. It checks that the rows show the order state and goods,
 * that a tap opens OrderDetailActivity, and that cancelling the first order through its dialog
 * takes that order out of the list. The list helper waits for the first row to bind, because the
 * orders arrive from the backend after the fragment is shown.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.order.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Host;
import com.solvaro.zhangzhongbao.aboutapp.nongye.LogIn;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.bean.DiffidentityActAndFragTranBean;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class OrderListFragmentTest {

    /**
     * Waits for a goods name in row 0, not just for a count, so the rows read next are bound.
     */
    private RecyclerView list(OrderListFragment fragment) throws Exception {
        RecyclerView list = fragment.getView().findViewById(R.id.rcy_home_list);
        Backend.await(() -> Rows.row(list, 0).findViewById(R.id.tv_goods_name) != null);
        return list;
    }

    @Test
    public void theOrdersShowTheirStateAndOneToPayCanBeCancelled() throws Exception {
        LogIn.as("13800000001");
        OrderListFragment toPay = OrderListFragment.newInstance(new DiffidentityActAndFragTranBean(OrderListFragment.IPageType.MyOrderTypeReadyPay));
        AppCompatActivity host = Host.show(toPay, AppCompatActivity.class);
        RecyclerView list = list(toPay);
        // The count before cancelling is kept so the removal can be checked against it.
        int before = list.getAdapter().getItemCount();
        assertEquals("待付款", Rows.text(list, 0, R.id.tv_public_time));
        // The last row is read at before - 1, whatever the number of orders.
        assertEquals("有机大白菜", Rows.text(list, before - 1, R.id.tv_goods_name));

        Rows.row(list, 0).performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());

        Rows.row(list, 0).findViewById(R.id.tv_left).performClick();
        // The cancel asks for confirmation first, and the positive button gives it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Here && binds tighter than ||, so the wait passes when there is one row fewer, or, when
        // the only order is gone, when row 0 no longer has a goods name. For example, before = 3
        // passes at 2 rows, and before = 1 passes once row 0 lacks tv_goods_name.
        Backend.await(() -> list.getAdapter().getItemCount() == before - 1 || before == 1 && Rows.row(list, 0).findViewById(R.id.tv_goods_name) == null);
    }
}
