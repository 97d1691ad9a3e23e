package com.solvaro.zhangzhongbao.aboutapp.mine;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.PullToRefreshRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OriginRefundsActivityTest {

    @Test
    public void listsTheOrdersThatMayGoBack() throws Throwable {
        Mine.logIn();
        OriginRefundsActivity activity = Robolectric.buildActivity(OriginRefundsActivity.class).setup().get();
        RecyclerView rows = Mine.await(((PullToRefreshRecyclerView) activity.findViewById(R.id.pull_to_recyclerview)).getRefreshableView(), 1);
        assertEquals("订单号:  SC2026120170001", Mine.text(rows, 0, R.id.tv_ding_dan_hao));
    }
}
