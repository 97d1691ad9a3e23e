/*
 * Binds a list of mall goods into RecyclerView cards. Each card shows a picture sized to its
 * aspect ratio, a sold-out marker, the name, artist and size, and a price. When a discount
 * applies, the price line also shows the original price struck through. The adapter keeps the
 * caller's list by reference, and updateRes appends to that same list and redraws every row.
 * Tapping a card opens the goods detail screen with that item's id.
 */
package com.solvaro.zhangzhongbao.aboutapp.mall.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.GoodsDetailsNewActivity;
import com.solvaro.zhangzhongbao.bean.MallBean;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import java.util.List;

public class MallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared with the caller: the constructor keeps the passed list itself, so changes on either
     * side show up in the other.
     */
    private List<MallBean.Response.Mall> datas;
    private LayoutInflater inflater;
    private Context mcontext;

    /**
     * Appends rather than replaces, so successive loads build up one list. The list must not be
     * null here, unlike in getItemCount.
     */
    public void updateRes(List<MallBean.Response.Mall> list) {
        this.datas.addAll(list);
        notifyDataSetChanged();
    }

    public MallAdapter(Context context, List<MallBean.Response.Mall> datas) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mcontext = context;
        this.datas = datas;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public MallViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MallViewHolder(inflater.inflate(
                R.layout.mall_item_staggerdlayout, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MallViewHolder mHolder = (MallViewHolder) holder;

        // Width-to-height ratio of the picture, used to keep its shape when the card width
        // changes.
        double w_h = datas.get(position).getPic_w()
                / (datas.get(position).getPic_h());
        int ibWidth = 20;
        // Each card takes half of the screen width less a 20 gutter allowance, and dividing by the
        // ratio gives the height. Example: a 1080 screen width and a 600x300 picture give w_h 2,
        // then (1080 - 20) / 2 = 530, so the height is 265.
        double ibheight = ((DisplayUtil.getScreenWidth(mcontext) - ibWidth) / 2) / w_h;

        // The width is MATCH_PARENT, so only the height is fixed here.
        RelativeLayout.LayoutParams lp_pic = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                (int) ibheight);
        mHolder.img.setLayoutParams(lp_pic);

        ImageLoaderUtils.displayRoundImage(mcontext, datas.get(position)
                .getPicture(), mHolder.img, R.drawable.tuijian_da, 5);
        // Any is_sell value other than "0" shows the sold-out marker, and "0" hides it.
        if (!datas.get(position).getIs_sell().equals("0")) {
            mHolder.no_stoke.setVisibility(View.VISIBLE);
        } else {
            mHolder.no_stoke.setVisibility(View.GONE);
        }
        mHolder.goods_name.setText(datas.get(position).getName() != null ? datas
                .get(position).getName() : "");
        mHolder.goods_artist.setText(datas.get(position).getArtist() != null ? datas
                .get(position).getArtist() : "");
        mHolder.goods_size.setText(datas.get(position).getSize() != null ? datas
                .get(position).getSize() : "");
        // The discounted look needs is_discount equal to "1" and a discount price above zero, so a
        // zero discount price falls back to the plain price. The discount price string is parsed
        // only when is_discount is "1", and it must then be numeric.
        if (datas.get(position).getIs_discount().trim().equals("1") && Double.parseDouble(datas.get(position).getDiscount_price().trim()) > 0) {
            mHolder.discount_price.setVisibility(View.VISIBLE);
            // In this branch discount_price carries the original price, struck through, while
            // goods_price below carries the discount price in the price colour and bold.
            mHolder.discount_price.setText(datas.get(position)
                    .getPrice() != null ? "¥ " + datas.get(position).getPrice() : "");
            mHolder.discount_price.getPaint().setFlags(mHolder.discount_price.getPaint().getFlags()
                    | Paint.STRIKE_THRU_TEXT_FLAG); // 添加删除中间线
            mHolder.goods_price.setTextColor(mcontext.getResources().getColor(R.color.price_color));
            mHolder.goods_price.getPaint().setFakeBoldText(true);
            mHolder.goods_price.setText(datas.get(position)
                    .getDiscount_price() != null ? "¥ " + datas.get(position).getDiscount_price() : "");
        } else {
            // Both branches set visibility, colour and boldness, because a recycled holder keeps
            // whatever the last bound item left on it.
            mHolder.discount_price.setVisibility(View.GONE);
            mHolder.goods_price.setTextColor(mcontext.getResources().getColor(R.color.black_light));
            mHolder.goods_price.getPaint().setFakeBoldText(false);
            mHolder.goods_price.setText(datas.get(position).getPrice() != null ? "¥ " + datas.get(position).getPrice() : "");
        }
        mHolder.mall_item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent GoodsDetailsIntent = new Intent(mcontext, GoodsDetailsNewActivity.class);
                // Sends the item's id with isQiangGou set to false to the detail screen.
                GoodsDetailsIntent.putExtra("id", datas.get(position).getId());
                GoodsDetailsIntent.putExtra("isQiangGou", false);
                mcontext.startActivity(GoodsDetailsIntent);

            }
        });
    }

    /**
     * Holds a card's views, looked up once per inflated item so that binding does no view lookups.
     */
    public static class MallViewHolder extends RecyclerView.ViewHolder {
        ImageView img;//商品图片
        TextView no_stoke, // 没有库存
                goods_name, // 商品名称
                goods_artist, // 商品作者
                goods_size, // 商品尺寸
                goods_price, // 商品价格
                discount_price;// 折扣价格
        RelativeLayout mall_item_layout;

        public MallViewHolder(View itemView) {
            super(itemView);
            mall_item_layout = itemView.findViewById(R.id.mall_item_layout);
            img = itemView.findViewById(R.id.mall_item_img);
            no_stoke = itemView.findViewById(R.id.no_stoke);
            goods_name = itemView.findViewById(R.id.goods_name);
            goods_artist = itemView.findViewById(R.id.goods_artist);
            goods_size = itemView.findViewById(R.id.goods_size);
            goods_price = itemView.findViewById(R.id.goods_price);
            discount_price = itemView.findViewById(R.id.discount_price);
        }
    }

}
