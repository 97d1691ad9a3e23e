/*
 * Binds group-buy entries to hot-list rows with the larger getImage_500 picture rounded at corner
 * value 7, the title and the price. The static changTVsize styles the decimal part of a price
 * string smaller, but convert sets the price as plain text.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.bean.PinTuanBean;
import com.solvaro.zhangzhongbao.utils.GlideUtils;

import java.util.List;

public class HotGroupBookingAdapter extends BaseQuickAdapter<PinTuanBean.DataBean, BaseViewHolder> {
    public HotGroupBookingAdapter(int layoutResId, List<PinTuanBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PinTuanBean.DataBean item) {
        Context context = helper.itemView.getContext();
        ImageView iv_img = helper.getView(R.id.iv_hot_pintuan);

        // getImage_500 is used rather than getImage, and the corner value 7 is passed without dp
        // conversion.
        GlideUtils.LoaderImgCorners(context, item.getImage_500(), iv_img,7);
        // The price is set as the raw string, so all of its digits keep the same size.
        helper.setText(R.id.tv_hot_title,item.getTitle())
                .setText(R.id.tv_hot_pintuan_price,item.getPrice());
    }

    /**
     * 动态改变字体大小
     */
    public static SpannableString changTVsize(String str) {
        //根据传入的string改变字体所显示的大小
        SpannableString spanString = new SpannableString(str);//str是要加载再textview上的字符串
        // For "15.5" the span covers ".5" (index 2 to 4) at 0.6 size. "15" comes back unstyled;
        // str must not be null.
        if (str.contains(".")) {
            //从字符出现的地方开始，知道字符串结束用的设置的字体样式
            spanString.setSpan(new RelativeSizeSpan( 0.6f),str.indexOf("."), str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanString;
    }
}
