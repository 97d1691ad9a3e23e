package com.solvaro.zhangzhongbao.aboutapp.nongye.home.adapter;

import com.solvaro.zhangzhongbao.aboutapp.nongye.integralmall.adapter.IntergalCommonAdapter;
import com.solvaro.zhangzhongbao.aboutapp.nongye.integralmall.bean.IntegralOrderByAndSearchResponse;

import java.util.List;

/**
 * Points-mall goods in the supply list; binds them as IntergalCommonAdapter does.
 */
public class BottomListScoreAdapter extends IntergalCommonAdapter {

    public BottomListScoreAdapter(int layoutResId, List<IntegralOrderByAndSearchResponse.ResponseBean.ItemsBean> data) {
        super(layoutResId, data);
    }
}
