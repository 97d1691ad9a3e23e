/*
 * Fills one list row per investment entry. It shows up to two tag labels, the title, the area and
 * time text, the price with an optional unit, one summary line and a rounded picture loaded
 * through GlideUtils. The summary line depends on whether the entry has rate data.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.integralmall.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.touzi.bean.InvestListResponse;
import com.solvaro.zhangzhongbao.utils.GlideUtils;

import java.util.List;

public class BottomListSupplyAdapter extends BaseQuickAdapter<InvestListResponse.ResponseBean.ListBean, BaseViewHolder> {

    public BottomListSupplyAdapter(int layoutResId, List<InvestListResponse.ResponseBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvestListResponse.ResponseBean.ListBean item) {
        //投资标签
        List<String> label = item == null ? null : item.getLabel();
        // A null label list leaves both tag views as they were; an empty list hides both; one or
        // two labels show that many. Three or more match no branch and leave the tags unchanged.
        if (label != null) {
            if (item.getLabel().isEmpty()) {
                helper.setGone(R.id.tv_invest_tag_1, false);
                helper.setGone(R.id.tv_invest_tag_2, false);
            } else if (item.getLabel().size() == 1) {
                helper.setText(R.id.tv_invest_tag_1, item.getLabel().get(0));
                helper.setGone(R.id.tv_invest_tag_1, true);
                helper.setGone(R.id.tv_invest_tag_2, false);
            } else if (item.getLabel().size() == 2) {
                helper.setText(R.id.tv_invest_tag_1, item.getLabel().get(0));
                helper.setText(R.id.tv_invest_tag_2, item.getLabel().get(1));
                helper.setGone(R.id.tv_invest_tag_1, true);
                helper.setGone(R.id.tv_invest_tag_2, true);
            }
        }
        //标题
        helper.setText(R.id.tv_title, item.getName());
        //区域和时间
        helper.setText(R.id.tv_location_and_time, item.getTime_label());
        //价格
        helper.setText(R.id.tv_price, item.getPrice());
        // The unit suffix is set only for a non-empty unit. Otherwise tv_kg is cleared.
        if (!TextUtils.isEmpty(item.getWeight_unit())) {
            helper.setText(R.id.tv_kg, "/" + item.getWeight_unit());
        } else {
            helper.setText(R.id.tv_kg, "");
        }
        //总价
        if (item.getGoods_rate() != null && item.getGoods_rate() != null && !item.getGoods_rate().isEmpty()) {
            helper.setText(R.id.total_price, "起投期限:" + item.getGoods_rate().get(0).getDescr());
        } else {
            helper.setText(R.id.total_price, "成交" + item.getTotal_price() + "万元");
        }
        //图片
        int radius = (int) helper.itemView.getContext().getResources().getDimension(R.dimen.dp4);
        // The placeholder image shows while the picture loads or when it cannot be loaded.
        GlideUtils.displayRoundImage(helper.itemView.getContext(), item.getPicture(),
                (ImageView) helper.getView(R.id.iv_left_img), R.mipmap.ic_normal_holder,
                radius);
    }
}
