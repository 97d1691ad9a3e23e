/*
 * A RecyclerView adapter for new goods. Each bound row shows a picture, name, artist and size,
 * plus one of two price layouts: a struck-through original price beside a discount price, or a
 * single plain price. updateRes swaps the list contents and redraws. Taps on a row are forwarded
 * to an optional ItemOnClickListener together with the row position.
 */
package com.solvaro.zhangzhongbao.aboutapp.IndexFrag.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.bean.NormalGoods;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

public class TaoNewGoodsRecycleAdapter extends RecyclerView.Adapter<TaoNewGoodsRecycleAdapter.ViewHolder> {

    private Context mcontext;
    private List<NormalGoods.ResponseBean.NewBean> newgoods_lists;

    /**
     * A null list is replaced with an empty ArrayList so that updateRes can always call clear and
     * addAll. A non-null list is kept by reference, so those calls also change the caller's list.
     */
    public TaoNewGoodsRecycleAdapter(Context context, List<NormalGoods.ResponseBean.NewBean> newgoods_lists) {
        mcontext = context;
        if (newgoods_lists == null) {
            this.newgoods_lists = new ArrayList<>();
        } else {
            this.newgoods_lists = newgoods_lists;
        }
    }

    /**
     * Null or empty input is ignored, so the rows already shown stay in place.
     */
    public void updateRes(List<NormalGoods.ResponseBean.NewBean> newgoods_lists) {
        if (newgoods_lists != null && newgoods_lists.size() > 0) {
            this.newgoods_lists.clear();
            this.newgoods_lists.addAll(newgoods_lists);
            this.notifyDataSetChanged();
        }

    }

    /**
     * Optional; while it is null, bound rows get no click handler.
     */
    private ItemOnClickListener listener;

    public void setItemOnClickListener(ItemOnClickListener listener) {
        this.listener = listener;
    }

    public interface ItemOnClickListener {
        void onClick(View v, int position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_normal_taoxinpin, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ImageView imgeview = holder.imgeview;
        ImageLoaderUtils.displayImage(mcontext,newgoods_lists.get(position).getPicture(), imgeview, R.drawable.tuijian_xiao);
        holder.goods_name.setText(TextUtils.isEmpty(newgoods_lists.get(position).getName()) ? "" : newgoods_lists.get(position).getName());
        holder.goods_author.setText(TextUtils.isEmpty(newgoods_lists.get(position).getArtist()) ? "" : newgoods_lists.get(position).getArtist());
        holder.goods_size.setText(TextUtils.isEmpty(newgoods_lists.get(position).getSize()) ? "" : newgoods_lists.get(position).getSize());
        holder.goods_price.setText(TextUtils.isEmpty(newgoods_lists.get(position).getPrice()) ? "¥ 2680" : "¥:" + newgoods_lists.get(position).getPrice());


        // The discount layout is chosen only when is_discount, once trimmed, equals "1" and the
        // discount price is positive. For example, " 1" with "88.5" takes this branch, while "1"
        // with "0" falls through to the plain price.
        if (newgoods_lists.get(position).getIs_discount() != null && newgoods_lists.get(position).getIs_discount().trim().equals("1") && isPositivePrice(newgoods_lists.get(position).getDiscount_price())) {
            holder.goods_price.setVisibility(View.VISIBLE);
            holder.goods_price.setText(TextUtils.isEmpty(newgoods_lists.get(position).getPrice()) ? "" : "¥" + newgoods_lists.get(position).getPrice());
            // The strike-through flag is added to the existing paint flags. A row later
            // rebound into the else branch keeps the strike-through flag, but that view is hidden
            // there.
            holder.goods_price.getPaint().setFlags(holder.goods_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The discount price is prefixed with "¥", so "88.5" shows as "¥88.5".
            holder.discount_price.setVisibility(View.VISIBLE);
            holder.discount_price.setText(TextUtils.isEmpty(newgoods_lists.get(position).getDiscount_price()) ? "" : "¥" + newgoods_lists.get(position).getDiscount_price());
            holder.no_discount_price.setVisibility(View.GONE);
        } else {
            // In this branch only the plain-price view is visible, and both discount-layout views
            // are hidden.
            holder.goods_price.setVisibility(View.GONE);
            holder.discount_price.setVisibility(View.GONE);
            holder.no_discount_price.setVisibility(View.VISIBLE);
            holder.no_discount_price.setText(TextUtils.isEmpty(newgoods_lists.get(position).getPrice()) ? "" : "¥" + newgoods_lists.get(position).getPrice());
        }


        // A listener set after a row is bound only affects rows bound from then on.
        if (listener != null) {
            holder.normal_Relayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This passes the position captured when the row was bound.
                    listener.onClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return newgoods_lists != null ? newgoods_lists.size() : 0;
    }

    /**
     * Returns false for null or blank text; otherwise it parses the trimmed text, so "12.00" gives
     * true and "0" or "-3" give false. Non-numeric text such as "abc" throws NumberFormatException
     * out of onBindViewHolder.
     */
    private static boolean isPositivePrice(String price) {
        if (price == null || price.trim().isEmpty()) {
            return false;
        }
        return Double.parseDouble(price.trim()) > 0;
    }

    /**
     * Looks up the child views once for each created holder, so binding does no lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout normal_Relayout;
        ImageView imgeview;
        TextView goods_name, goods_author, goods_size, goods_price, discount_price, no_discount_price;

        public ViewHolder(View itemView) {
            super(itemView);
            normal_Relayout = (RelativeLayout) itemView.findViewById(R.id.normal_relativelayout);
            imgeview = (ImageView) itemView.findViewById(R.id.iv_taoxinpin);
            goods_name = (TextView) itemView.findViewById(R.id.goods_name);
            goods_author = (TextView) itemView.findViewById(R.id.goods_author);
            goods_size = (TextView) itemView.findViewById(R.id.goods_size);
            goods_price = (TextView) itemView.findViewById(R.id.goods_price);
            discount_price = (TextView) itemView.findViewById(R.id.discount_price);
            no_discount_price = (TextView) itemView.findViewById(R.id.no_discount_price);
        }
    }


}
