/*
 * Binds one investment order per row in a list. Each row shows the order number, the order time
 * converted from seconds, the first goods entry's picture, name, price, quantity and term, and a
 * status label. The order_status code decides the label, its color and whether the two action
 * buttons show. For pending payment the buttons are registered as child-click targets, so taps
 * reach the adapter's item-child-click listener set by the screen that uses it.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.bean.newOrderBean;
import com.solvaro.zhangzhongbao.utils.BigDecimalUtils;
import com.solvaro.zhangzhongbao.utils.GlideUtils;
import com.solvaro.zhangzhongbao.utils.TimeUtils;

import java.util.List;

public class MyInvestOrderAdapter extends BaseQuickAdapter<newOrderBean.ResponseBean.ContentBean, BaseViewHolder> {
    public MyInvestOrderAdapter(int layoutResId, List<newOrderBean.ResponseBean.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, newOrderBean.ResponseBean.ContentBean item) {
        TextView tv_right = helper.getView(R.id.tv_right);
        TextView tv_left = helper.getView(R.id.tv_left);
        TextView tv_public_time = helper.getView(R.id.tv_public_time);
        // add_time holds seconds as text and is multiplied by 1000 to get milliseconds for
        // formatting. For example, "1500" becomes 1500000. Non-numeric text makes parseLong throw.
        tv_public_time.setText(TimeUtils.formatYMD((long) BigDecimalUtils.multiply(Long.parseLong(item.getAdd_time()), 1000.0).doubleValue()));
        helper.setText(R.id.tv_order_id,"订单号："+item.getOrder_sn());
        // Only the first goods entry is shown. When the list is null or empty, the goods views
        // keep whatever this recycled row showed before.
        if (item.getOrdergoods() != null && !item.getOrdergoods().isEmpty()) {
            newOrderBean.ResponseBean.ContentBean.OrdergoodsBean orderBean = item.getOrdergoods().get(0);
            ImageView image = helper.getView(R.id.iv_img_invest);
            GlideUtils.LoaderImg(helper.itemView.getContext(), orderBean.getPicture(), image);
            helper.setText(R.id.tv_goods_name, orderBean.getName());
            helper.setText(R.id.tv_price, orderBean.getPrice());
            helper.setText(R.id.tv_amout,"数量："+orderBean.getWeight()+orderBean.getWeight_unit());
            helper.setText(R.id.tv_time_limit,"期限："+orderBean.getDescr());
        }
        // order_status must be numeric text, or valueOf throws.
        int order_status = Integer.valueOf(item.getOrder_status());
        switch (order_status) {
            case 10://待付款
                tv_right.setText("确认支付");
                tv_left.setText("取消订单");
                tv_right.setVisibility(View.VISIBLE);
                tv_left.setVisibility(View.VISIBLE);
                // Registering both ids makes taps on them report this row's position to the
                // child-click listener instead of the item click.
                helper.addOnClickListener(R.id.tv_left);
                helper.addOnClickListener(R.id.tv_right);
                helper.setText(R.id.tv_order_status, "待付款");
                helper.setTextColor(R.id.tv_order_status, ContextCompat.getColor(helper.itemView.getContext(), R.color._24A32E));
                break;
            case 20://已取消
                tv_right.setVisibility(View.GONE);
                tv_left.setVisibility(View.GONE);
                helper.setText(R.id.tv_order_status, "已取消");
                helper.setTextColor(R.id.tv_order_status, ContextCompat.getColor(helper.itemView.getContext(), R.color.ticheng_textcolor));
                break;
            case 11://已完成
                tv_right.setVisibility(View.GONE);
                tv_left.setVisibility(View.GONE);
                helper.setText(R.id.tv_order_status, "已完成");
                helper.setTextColor(R.id.tv_order_status, ContextCompat.getColor(helper.itemView.getContext(), R.color.ticheng_textcolor));
                break;
            // Unknown codes hide both buttons, so a recycled row that last held a pending order
            // doesn't keep them.
            default:
                tv_right.setVisibility(View.GONE);
                tv_left.setVisibility(View.GONE);
                break;
        }

    }
}
