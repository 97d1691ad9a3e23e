package com.solvaro.zhangzhongbao.aboutapp.nongye.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.gongxu.bean.NeedProductBean;

import java.util.List;

/**
 * Rows of the demand list: title, quantity, region and time, and a button (btn_provider_goods)
 * whose tap goes to the child click listener.
 */
public class BottomNeedAdapter extends BaseQuickAdapter<NeedProductBean.ResponseBean.ListBean, BaseViewHolder> {

    public BottomNeedAdapter(int layoutResId, List<NeedProductBean.ResponseBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NeedProductBean.ResponseBean.ListBean item) {
        helper.setText(R.id.tv_title, item.getDemand_title())
                .setText(R.id.tv_price, item.getDemand_number() + item.getWeight_unit())
                .setText(R.id.tv_location_and_time, item.getDemand_region() + " " + item.getAdd_time())
                .addOnClickListener(R.id.btn_provider_goods);
    }
}
