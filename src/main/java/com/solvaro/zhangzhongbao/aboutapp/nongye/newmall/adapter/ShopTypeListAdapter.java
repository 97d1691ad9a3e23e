/*
 * Builds the product cards of a goods list. convert writes the store name and formats the price
 * with changTVsize so that the decimal part is smaller. It then gives the image a height that
 * depends on the item's position and loads the image through GlideUtils.LoaderImgCorners.
 * changTVsize is a public static helper, so any price string can be formatted with it.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.bean.HomeBottomListBean;
import com.solvaro.zhangzhongbao.utils.GlideUtils;

import java.util.List;

public class ShopTypeListAdapter extends BaseQuickAdapter<HomeBottomListBean.DataBean, BaseViewHolder> {

    public ShopTypeListAdapter(int layoutResId, List<HomeBottomListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBottomListBean.DataBean itemBin) {
        Context context = helper.itemView.getContext();
        LinearLayout llOtherBottom = helper.getView(R.id.ll_other_bottom);
        ImageView ivHeadDetailImg = helper.getView(R.id.iv_img);

        helper.setText(R.id.tv_title, itemBin.getStore_name());
        helper.setText(R.id.tv_money, changTVsize(itemBin.getPrice()));

        // Alternate image heights for the staggered layout
        if (helper.getAdapterPosition() % 2 == 0){
            ViewGroup.LayoutParams layoutParams = ivHeadDetailImg.getLayoutParams();
            // Even positions get 450 px and odd ones 460 px, so neighbouring cards differ slightly
            // in height.
            layoutParams.height = 450;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // setLayoutParams is called again even though the same object was changed in place,
            // because that call is what makes the view request a new layout with the new height.
            ivHeadDetailImg.setLayoutParams(layoutParams);
        }else {
            // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) for an item that is not yet
            // attached, and -1 % 2 is -1 in Java, so such a row takes this 460 px branch.
            ViewGroup.LayoutParams layoutParams = ivHeadDetailImg.getLayoutParams();
            layoutParams.height = 460;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            ivHeadDetailImg.setLayoutParams(layoutParams);
        }

        GlideUtils.LoaderImgCorners(context, itemBin.getImage(), ivHeadDetailImg, 8);
    }

    /**
     * Returns the price with every character from the first '.' to the end drawn at 0.6 times
     * normal size. For example, in "12.50" the dot is at index 2 and the length is 5, so ".50" is
     * scaled. A string without a dot is returned unstyled, and a null price fails with a
     * NullPointerException.
     */
    public static SpannableString changTVsize(String money_end) {
        SpannableString spannableString = new SpannableString(money_end);
        if(money_end.contains(".")){
            spannableString.setSpan(new RelativeSizeSpan(0.6f), money_end.indexOf("."), money_end.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return  spannableString;
    }
}
