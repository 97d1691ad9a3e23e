/*
 * Binds the user's supply list: each row shows the goods title, the minimum quantity with its
 * weight unit, the price and a picture loaded by GlideUtils. The numeric status then picks which
 * action buttons or check mark appear. Tapped buttons reach the screen through the item-child
 * click listener for the view ids registered here.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.bean.MySupplyBean;
import com.solvaro.zhangzhongbao.utils.GlideUtils;

import java.util.List;

public class MySupplyAdapter extends BaseQuickAdapter<MySupplyBean.ResponseBean, BaseViewHolder> {

    public MySupplyAdapter(int layoutResId, @Nullable List<MySupplyBean.ResponseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MySupplyBean.ResponseBean bean) {
        Context context = helper.itemView.getContext();
        TextView tvRight = (TextView) helper.getView(R.id.tv_right);
        TextView tvLeft = (TextView) helper.getView(R.id.tv_left);
        TextView tvOther = (TextView) helper.getView(R.id.tv_other);
        ImageView ivDemandSupplyCheck = (ImageView) helper.getView(R.id.iv_demand_supply_check);

        helper.setText(R.id.tv_goods_name,bean.getSupplier_title());
        // Minimum and unit are joined with no space after the quantity label, so a minimum of 50
        // with unit kg shows as 数量:50kg.
        helper.setText(R.id.tv_amount,"数量:"+bean.getSupplier_min()+bean.getWeight_unit());
        helper.setText(R.id.tv_price,bean.getSupplier_price());

        // The picture is loaded into iv_img_invest with the row's own context.
        GlideUtils.LoaderImg(context,bean.getPicture(),helper.getView(R.id.iv_img_invest));

        // parseInt throws NumberFormatException if status is not a decimal integer; a status such
        // as 2 matches no case and changes no visibility or text.
        int status = Integer.parseInt(bean.getStatus());
        switch (status){
            case 0:
                //0 编辑  上架
                ivDemandSupplyCheck.setVisibility(View.GONE);
                tvOther.setVisibility(View.GONE);
                tvLeft.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_left,"编辑");
                helper.setText(R.id.tv_right,"上架");

                // Both visible buttons are registered, so the screen receives taps on either and
                // tells them apart by id.
                helper.addOnClickListener(R.id.tv_left);
                helper.addOnClickListener(R.id.tv_right);

                break;
            case 1:
                //1 已上架 下架
                ivDemandSupplyCheck.setVisibility(View.GONE);
                tvLeft.setVisibility(View.GONE);
                tvRight.setVisibility(View.GONE);
                tvOther.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_other,"下架");

                // Only tv_other is registered here because it is the single visible button.
                helper.addOnClickListener(R.id.tv_other);
                break;

            case 3:
                //3 已下架 编辑
                ivDemandSupplyCheck.setVisibility(View.GONE);
                tvLeft.setVisibility(View.GONE);
                tvRight.setVisibility(View.GONE);
                tvOther.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_other,"编辑");

                helper.addOnClickListener(R.id.tv_other);
                break;
            case 4:
                // Status 4 shows the check image with every button hidden and none registered.
                ivDemandSupplyCheck.setVisibility(View.VISIBLE);


                tvLeft.setVisibility(View.GONE);
                tvRight.setVisibility(View.GONE);

                tvOther.setVisibility(View.GONE);

                break;
        }
    }
}
