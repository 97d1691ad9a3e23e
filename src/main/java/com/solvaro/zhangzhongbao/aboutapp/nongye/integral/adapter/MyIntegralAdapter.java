/*
 * Renders one points-mall order per row: order number, quantity, price, picture and title, then a
 * status label and up to three action buttons chosen by the order's status code. Button taps are
 * not handled here. They are registered as child clicks, so whoever sets the adapter's child-click
 * listener receives them along with the row position.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.integral.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.bean.newIntegralBean;
import com.solvaro.zhangzhongbao.utils.GlideUtils;

import java.util.List;

public class MyIntegralAdapter extends BaseQuickAdapter<newIntegralBean.ResponseBean.ContentBean, BaseViewHolder> {
    public MyIntegralAdapter(int layoutResId, List<newIntegralBean.ResponseBean.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, newIntegralBean.ResponseBean.ContentBean bean) {
        // The row's own context serves both the color lookups and the image load.
        Context context=holder.itemView.getContext();

        // These four views are fetched up front because their visibility and text color change per
        // status, which holder.setText alone does not cover.
        TextView tv_public_time = (TextView) holder.getView(R.id.tv_public_time);
        TextView tv_right = (TextView) holder.getView(R.id.tv_right);
        TextView tv_left = (TextView) holder.getView(R.id.tv_left);
        TextView tv_other = (TextView) holder.getView(R.id.tv_other);

        holder.setText(R.id.tv_order_id,"订单号："+bean.getOrder_sn());
        holder.setText(R.id.tv_amount,"数量："+bean.getNumber());
        // Appending "" makes the price a String, so it is shown as text.
        holder.setText(R.id.tv_price,bean.getPrice()+"");

        GlideUtils.displayImage(context,bean.getYz_goods_picture(),(ImageView)holder.getView(R.id.iv_img_invest));
        holder.setText(R.id.tv_goods_name,bean.getYz_title());


            // 1 is awaiting payment, with cancel and pay. 2 is completed, with details only. 3 is
            // awaiting receipt, with logistics and confirm. Any other code clears the status text
            // and hides all three buttons.
            int order_status_code = bean.getOrder_status_code();
            // Rows are recycled, so each branch sets the visibility of all three buttons; leaving
            // one out would carry a previous row's buttons onto this row.
            if (order_status_code == 1) {
                holder.setText(R.id.tv_public_time,"待支付");
                tv_public_time.setTextColor(ContextCompat.getColor(context, R.color._19A423));
                tv_left.setVisibility(View.VISIBLE);
                tv_right.setVisibility(View.VISIBLE);
                tv_other.setVisibility(View.GONE);
                holder.setText(R.id.tv_left,"取消订单");
                holder.setText(R.id.tv_right,"确认支付");
                // tv_left and tv_right mean different actions in statuses 1 and 3, so a
                // child-click listener has to check the item's status as well as the view id.
                holder.addOnClickListener(R.id.tv_left);
                holder.addOnClickListener(R.id.tv_right);
            }else if (order_status_code == 2){
                holder.setText(R.id.tv_public_time,"已完成");
                tv_public_time.setTextColor(ContextCompat.getColor(context, R.color.ticheng_textcolor));
                holder.setText(R.id.tv_other,"查看详情");
                tv_other.setVisibility(View.VISIBLE);
                tv_left.setVisibility(View.GONE);
                tv_right.setVisibility(View.GONE);
                holder.addOnClickListener(R.id.tv_other);
            }else if (order_status_code == 3){
                holder.setText(R.id.tv_public_time,"待收货");
                tv_other.setVisibility(View.GONE);
                tv_left.setVisibility(View.VISIBLE);
                tv_right.setVisibility(View.VISIBLE);
                tv_public_time.setTextColor(ContextCompat.getColor(context, R.color._19A423));
                holder.setText(R.id.tv_left,"查看物流");
                holder.setText(R.id.tv_right,"确认收货");
                holder.addOnClickListener(R.id.tv_left);
                holder.addOnClickListener(R.id.tv_right);
            }else {
                // No click listener is registered here, since no button is visible.
                holder.setText(R.id.tv_public_time,"");
                tv_left.setVisibility(View.GONE);
                tv_right.setVisibility(View.GONE);
                tv_other.setVisibility(View.GONE);
            }
    }
}
