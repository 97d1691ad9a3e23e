/*
 * Lists payment items in a RecyclerView, one item_new_pay row per NewPayItemBean, with convert
 * filling each row.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean.NewPayItemBean;

import java.util.List;

public class LivePayHolderItemAdapter extends BaseQuickAdapter<NewPayItemBean, BaseViewHolder> {

    public LivePayHolderItemAdapter(List<NewPayItemBean> mList) {
        super(R.layout.item_new_pay, mList);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewPayItemBean item) {
        ImageView iv_pay_item = helper.getView(R.id.icon_pay_item);
        iv_pay_item.setBackgroundResource(item.icon);
        helper.setText(R.id.tv_name, item.name);
    }
}
