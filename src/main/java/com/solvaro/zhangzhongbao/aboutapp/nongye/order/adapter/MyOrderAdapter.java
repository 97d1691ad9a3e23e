/*
 * Binds one order per row in a list. Each row shows the order number, the quantity with its unit,
 * the deposit, and the first goods entry's picture and name. The order_status code is written as a
 * status word into tv_public_time with a matching color and decides which action buttons show.
 * Pending payment offers cancel and pay, codes 11 and 12 offer confirm receipt, and other codes
 * hide both. Visible buttons are registered as child-click targets so the owning screen receives
 * their taps through the adapter.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.bean.newOrderBean;
import com.solvaro.zhangzhongbao.utils.GlideUtils;

import java.util.List;

public class MyOrderAdapter extends BaseQuickAdapter<newOrderBean.ResponseBean.ContentBean, BaseViewHolder> {
    public MyOrderAdapter(int layoutResId, List<newOrderBean.ResponseBean.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, newOrderBean.ResponseBean.ContentBean item) {
        Context context = helper.itemView.getContext();
        helper.setText(R.id.tv_order_id,"订单号：" + item.getOrder_sn());
        helper.setText(R.id.tv_amount, "数量：" + item.getNumber() + item.getWeight_unit());
        // Appending "" turns the deposit into text. Passing a number to setText would make it be
        // treated as a string resource id.
        helper.setText(R.id.tv_price, item.getDeposit()+"");
        TextView tv_public_time = helper.getView(R.id.tv_public_time);
        TextView tv_right = helper.getView(R.id.tv_right);
        TextView tv_left = helper.getView(R.id.tv_left);
        // order_status must be numeric text, or valueOf throws.
        int order_status = Integer.valueOf(item.getOrder_status());
        switch (order_status) {
            case 10://待付款
                tv_public_time.setText("待付款");
                tv_public_time.setTextColor(ContextCompat.getColor(context, R.color._24A32E));
                tv_right.setText("确认支付");
                tv_left.setText("取消订单");
                tv_right.setVisibility(View.VISIBLE);
                tv_left.setVisibility(View.VISIBLE);
                helper.addOnClickListener(R.id.tv_left);
                // Both ids are registered so taps report this row's position to the adapter's
                // child-click listener.
                helper.addOnClickListener(R.id.tv_right);
                break;
            case 20://已取消
                tv_public_time.setText("已取消");
                tv_public_time.setTextColor(ContextCompat.getColor(context, R.color.ticheng_textcolor));
                tv_right.setVisibility(View.GONE);
                tv_left.setVisibility(View.GONE);
                break;
            // Codes 11 and 12 both show only the confirm-receipt button. The left button is hidden
            // because a recycled row may have shown it for a pending order.
            case 11:
            case 12://待收货
                tv_public_time.setText("待收货");
                tv_public_time.setTextColor(ContextCompat.getColor(context, R.color._24A32E));
                helper.addOnClickListener(R.id.tv_right);
                tv_right.setText("确认收货");
                tv_left.setVisibility(View.GONE);
                tv_right.setVisibility(View.VISIBLE);
                break;
            case 13://已完成
                tv_public_time.setText("已完成");
                tv_public_time.setTextColor(ContextCompat.getColor(context, R.color.ticheng_textcolor));
                tv_right.setVisibility(View.GONE);
                tv_left.setVisibility(View.GONE);
                break;
            // Unknown codes hide both buttons but leave the status text as the recycled row had
            // it.
            default:
                tv_right.setVisibility(View.GONE);
                tv_left.setVisibility(View.GONE);
                break;
        }
        // Only the first goods entry supplies the picture and name. With none, those views keep
        // their previous contents.
        if (item.getOrdergoods() != null && !item.getOrdergoods().isEmpty()) {
            newOrderBean.ResponseBean.ContentBean.OrdergoodsBean orderBean = item.getOrdergoods().get(0);
            ImageView image = helper.getView(R.id.iv_img_invest);
            GlideUtils.LoaderImg(helper.itemView.getContext(), orderBean.getPicture(), image);
            helper.setText(R.id.tv_goods_name, orderBean.getName());

        }
    }
}
