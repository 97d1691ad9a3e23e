/*
 * Binds the user's demand list: each row shows the demand's title, specification, region, amount
 * and weight unit. It then parses the status string to decide which action buttons or check mark
 * the row shows. Buttons registered with addOnClickListener report taps through the adapter's
 * item-child click listener, so the screen tells them apart by view id and by the item's status.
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
import com.solvaro.zhangzhongbao.bean.MyDemandBean;

import java.util.List;

public class MyDemandAdapter extends BaseQuickAdapter<MyDemandBean.ResponseBean.ListBean, BaseViewHolder> {

    public MyDemandAdapter(int layoutResId, @Nullable List<MyDemandBean.ResponseBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyDemandBean.ResponseBean.ListBean listBean) {
        Context context = helper.itemView.getContext();
        TextView tvRight = (TextView) helper.getView(R.id.tv_right);
        TextView tvLeft = (TextView) helper.getView(R.id.tv_left);
        TextView tvOther = (TextView) helper.getView(R.id.tv_other);
        ImageView ivDemandSupplyCheck = (ImageView) helper.getView(R.id.iv_demand_supply_check);
        /**
         * 0 编辑 发布
         * 1 撤销
         * 3 编辑
         * 4 已发布
         */

        helper.setText(R.id.tv_demand_name,listBean.getDemand_title());
        helper.setText(R.id.tv_quality,listBean.getSpecifications());
        helper.setText(R.id.tv_origin,listBean.getDemand_region());
        helper.setText(R.id.tv_amount,listBean.getDemand_number());
        helper.setText(R.id.tv_nuit,listBean.getWeight_unit());


        // The status must be a decimal integer string, or parseInt throws NumberFormatException
        // and binding fails; values other than 0, 1, 3 and 4 match no case and leave the buttons
        // as this recycled row last had them.
        int status = Integer.parseInt(listBean.getStatus());
        switch (status){
            // Status 0 shows two buttons, edit and publish, and registers both as click targets.
            case 0:
                ivDemandSupplyCheck.setVisibility(View.GONE);
                tvOther.setVisibility(View.GONE);
                tvLeft.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_left, "编辑");
                helper.setText(R.id.tv_right, "发布");

                helper.addOnClickListener(R.id.tv_left);
                helper.addOnClickListener(R.id.tv_right);

                break;
            // Status 1 shows only the single revoke button in tv_other.
            case 1:
                ivDemandSupplyCheck.setVisibility(View.GONE);
                tvLeft.setVisibility(View.GONE);
                tvRight.setVisibility(View.GONE);
                tvOther.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_other, "撤销");

                helper.addOnClickListener(R.id.tv_other);

                break;
            // Status 3 reuses tv_other as an edit button.
            case 3:
                ivDemandSupplyCheck.setVisibility(View.GONE);

                tvLeft.setVisibility(View.GONE);
                tvRight.setVisibility(View.GONE);
                tvOther.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_other,"编辑");

                helper.addOnClickListener(R.id.tv_other);

                break;
            // Status 4 shows the check image with no buttons and registers no click targets.
            case 4:
                ivDemandSupplyCheck.setVisibility(View.VISIBLE);

                tvLeft.setVisibility(View.GONE);
                tvRight.setVisibility(View.GONE);
                tvOther.setVisibility(View.GONE);
                break;
        }
    }
}
