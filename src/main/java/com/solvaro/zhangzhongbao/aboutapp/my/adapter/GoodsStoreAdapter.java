/*
 * Binds a list of store goods into swipeable rows, each showing a name, a price line with an
 * optional struck-through original price, and a picture loaded by the image loader. Rows are
 * inflated from one layout and filled in onBindViewHolder from the list passed to the constructor,
 * which is kept by reference, so the caller changes that list and then notifies the adapter. Taps
 * on the buy view and on the delete button are forwarded to the single listener set through
 * setOnDelListener, together with the row's current adapter position; with no listener set, these
 * taps do nothing.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.bean.GoodsStore;
import com.solvaro.zhangzhongbao.views.SwipeMenuLayout;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import java.util.List;

public class GoodsStoreAdapter extends RecyclerView.Adapter<GoodsStoreAdapter.FullDelDemoVH> {
    private Context mContext;
    /**
     * Held by reference, not copied; a null list makes the adapter report zero rows.
     */
    private List<GoodsStore.ResponseBean> mDatas;
    private LayoutInflater mInfalter;



    public GoodsStoreAdapter(Context context, List<GoodsStore.ResponseBean> data) {
        mContext = context;
        mInfalter = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mDatas = data;
    }

    @Override
    public FullDelDemoVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsStoreAdapter.FullDelDemoVH(mInfalter.inflate(R.layout.item_goods_store, parent, false));
    }

    /**
     * Receives both delete and buy-now taps, and may stay null.
     */
    private GoodsStoreAdapter.onSwipeListener mOnSwipeListener;
    /**
     * The root of each inflated row is cast to SwipeMenuLayout, so the item layout must use it as
     * its root view; every call rebinds all views because a recycled holder still shows the
     * previous item.
     */
    @Override
    public void onBindViewHolder(final FullDelDemoVH holder, int position) {
        ((SwipeMenuLayout) holder.itemView).setIos(false).setLeftSwipe(true);


        holder.mTvTitle.setText(mDatas.get(position).getName());

        // Only the visibility chosen here lasts, because the price text set in either branch is
        // replaced by the discount check below; an item flagged for enquiry (1) keeps the price
        // hidden.
        if (mDatas.get(position).getIs_enquiry() == 1){
            holder.mTvPrice.setVisibility(View.GONE);

        }else {
            holder.mTvPrice.setVisibility(View.VISIBLE);
            holder.mTvPrice.setText(mDatas.get(position).getPrice());
        }
        // The && short-circuits, so the discount price is parsed only when the trimmed flag is
        // "1"; a discount price that is not a number then makes parseDouble throw. Example: flag
        // "1", price 100 and discount 88 show "¥ 88" with "¥ 100" struck through beside it, while
        // a discount of 0 falls to the else branch and shows "¥ 100" alone.
        if (mDatas.get(position).getIs_discount().trim().equals("1") && Double.parseDouble(mDatas.get(position).getDiscount_price().trim())>0) {
            holder.discount_price.setVisibility(View.VISIBLE);
            // Strike-through is added to the paint's flags. The flag is never
            // cleared, but this view is visible only after this branch sets it again.
            holder.discount_price.setText("¥ "+mDatas.get(position).getPrice());
            // 中划线
            holder.discount_price.getPaint().setFlags(holder.discount_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.mTvPrice.setText("¥ "+mDatas.get(position).getDiscount_price());
        }else {
            holder.discount_price.setVisibility(View.GONE);
            holder.mTvPrice.setText("¥ "+mDatas.get(position).getPrice());
        }

        //  商品图片

        ImageLoaderUtils.displayImage(mContext,mDatas.get(position).getPicture(),holder.mIvPic, R.drawable.tuijian_xiao);
        // The position is read at tap time rather than captured at bind time, because rows are
        // reused and items can move; it is RecyclerView.NO_POSITION (-1) while the row's item is
        // being removed, so the listener must check it.
        holder.mTvBuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.Jump(holder.getAdapterPosition());
                }
            }
        });
        // 删除
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onDel(holder.getAdapterPosition());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    public GoodsStoreAdapter.onSwipeListener getOnDelListener() {
        return mOnSwipeListener;
    }

    public void setOnDelListener(GoodsStoreAdapter.onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }
    public interface onSwipeListener {
        void onDel(int pos);
        void Jump(int pos);
    }


    class FullDelDemoVH extends RecyclerView.ViewHolder {
        Button btnDelete;
        ImageView mIvPic;
        TextView mTvTitle;
        TextView mTvPrice;
        TextView discount_price;
        TextView mTvBuyNow;
        LinearLayout content;

        public FullDelDemoVH(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.content);
            btnDelete = itemView.findViewById(R.id.btnDelete);
            mIvPic = itemView.findViewById(R.id.iv_pic);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvPrice = itemView.findViewById(R.id.tv_price);
            mTvBuyNow = itemView.findViewById(R.id.tv_buy_now);
            discount_price = itemView.findViewById(R.id.discount_price);
        }
    }
}
