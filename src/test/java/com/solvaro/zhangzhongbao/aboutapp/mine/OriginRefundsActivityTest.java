/*
 * Checks the returnable-orders screen. The first order shows its number, and tapping its return
 * button and confirming the dialog starts the goods-return screen. That screen is then built from
 * the started intent and shows the order's two goods. After the second goods is picked, it shows
 * 50.00 as the refund amount.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.PullToRefreshRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OriginRefundsActivityTest {

    @Test
    public void listsTheOrdersThatMayGoBack() throws Throwable {
        Mine.logIn();
        OriginRefundsActivity activity = Robolectric.buildActivity(OriginRefundsActivity.class).setup().get();
        // The list lives inside the pull-to-refresh wrapper, so its inner RecyclerView is the one
        // awaited.
        RecyclerView rows = Mine.await(((PullToRefreshRecyclerView) activity.findViewById(R.id.pull_to_recyclerview)).getRefreshableView(), 1);
        assertEquals("订单号:  SC2026120170001", Mine.text(rows, 0, R.id.tv_ding_dan_hao));
    }

    /** 退货 on an order hands its goods to the return screen, which asks what the chosen one gives back. */
    @Test
    public void returningAnOrdersGoodsOpensTheReturnScreenWithThem() throws Throwable {
        Mine.logIn();
        OriginRefundsActivity activity = Robolectric.buildActivity(OriginRefundsActivity.class).setup().get();
        RecyclerView rows = Mine.await(((PullToRefreshRecyclerView) activity.findViewById(R.id.pull_to_recyclerview)).getRefreshableView(), 1);
        Mine.row(rows, 0).findViewById(R.id.tv_cancel).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // peekNextStartedActivity does not remove the intent, so the wait can poll it and
        // getNextStartedActivity on the next line still returns it.
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        RefundsGoodsActivity refund = Robolectric.buildActivity(RefundsGoodsActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        ListView goods = refund.findViewById(R.id.goods_lists);
        assertEquals(2, goods.getAdapter().getCount());
        // Position 1 and id 1 pick the second goods, whose refund the field must then show as
        // 50.00.
        goods.performItemClick(goods.getAdapter().getView(1, null, goods), 1, 1);
        TextView money = refund.findViewById(R.id.refunds_money);
        Backend.await(() -> money.getText().toString().equals("50.00"));
    }
}
