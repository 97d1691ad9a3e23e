/*
 * Logs a test user in, shows IntegralOrderListFragment on its awaiting-goods page inside
 * MyOrderActivity, and confirms receipt of the first order through the confirmation dialog.
 * Afterwards the order is expected to leave this page, so the final wait is for row 0 to lose its
 * goods-name view.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.integral.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Host;
import com.solvaro.zhangzhongbao.aboutapp.nongye.LogIn;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.bean.DiffidentityActAndFragTranBean;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity.MyOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class IntegralOrderListFragmentTest {

    @Test
    public void aDeliveredPointsOrderIsConfirmedReceived() throws Exception {
        LogIn.as("13800000020");
        // The page type passed in the bean selects the awaiting-goods orders, the only ones that
        // offer 确认收货.
        IntegralOrderListFragment toReceive = IntegralOrderListFragment.newInstance(
                new DiffidentityActAndFragTranBean(IntegralOrderListFragment.IPageType.MyIntegralTypeWaitGoods));
        Host.show(toReceive, MyOrderActivity.class);
        RecyclerView list = toReceive.getView().findViewById(R.id.rcy_home_list_integral);
        Backend.await(() -> Rows.row(list, 0).findViewById(R.id.tv_goods_name) != null);
        // On this list, tv_public_time holds the order's state and tv_right the action offered for
        // it.
        assertEquals("待收货", Rows.text(list, 0, R.id.tv_public_time));
        assertEquals("土鸡蛋", Rows.text(list, 0, R.id.tv_goods_name));
        assertEquals("确认收货", Rows.text(list, 0, R.id.tv_right));

        Rows.row(list, 0).findViewById(R.id.tv_right).performClick();
        // The confirm button lives in the dialog that the click raised, found as the latest dialog
        // shown.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_yes_confirm).performClick();
        Backend.await(() -> Rows.row(list, 0).findViewById(R.id.tv_goods_name) == null);
    }
}
