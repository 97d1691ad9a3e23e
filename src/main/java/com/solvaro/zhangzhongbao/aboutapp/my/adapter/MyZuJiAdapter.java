package com.solvaro.zhangzhongbao.aboutapp.my.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.GoodsDetailsNewActivity;
import com.solvaro.zhangzhongbao.bean.ZuJi;
import com.solvaro.zhangzhongbao.views.SwipeMenuLayout;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import java.util.List;

public class MyZuJiAdapter extends RecyclerView.Adapter<MyZuJiAdapter.FullDelDemoVH> {
    private Context mContext;
    private List<ZuJi.ResponseBean> mDatas;
    private LayoutInflater mInfalter;



    public MyZuJiAdapter(Context context, List<ZuJi.ResponseBean> data) {
        mContext = context;
        mInfalter = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mDatas = data;
    }

    @Override
    public FullDelDemoVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FullDelDemoVH(mInfalter.inflate(R.layout.item_zu_ji_goods, parent, false));
    }

    private onSwipeListener mOnSwipeListener;
    @Override
    public void onBindViewHolder(final FullDelDemoVH holder, int position) {
        ((SwipeMenuLayout) holder.itemView).setIos(false).setLeftSwipe(true);


        holder.mTvTitle.setText(mDatas.get(position).getName());

        // The text set in these branches is overwritten by the discount check below; all that
        // survives is that enquiry items (1) keep the price hidden.
        if (mDatas.get(position).getIs_enquiry() == 1){
            holder.mTvPrice.setVisibility(View.GONE);

        }else {
            holder.mTvPrice.setVisibility(View.VISIBLE);
            holder.mTvPrice.setText(mDatas.get(position).getPrice());
        }

        // Parsing runs only after the trimmed flag equals "1", and a non-numeric discount price
        // then throws. With flag "1", price 50 and discount 40, the row shows "¥ 40" next to a
        // struck-through "¥ 50"; a discount of 0 shows only "¥ 50". The strike-through flag is
        // added here and not removed in the else branch, but that branch hides the view, so the
        // stale flag is never seen.
        if (mDatas.get(position).getIs_discount().trim().equals("1") && Double.parseDouble(mDatas.get(position).getDiscount_price().trim())>0) {
            holder.mTvOldPrice.setVisibility(View.VISIBLE);
            holder.mTvOldPrice.setText("¥ "+mDatas.get(position).getPrice());
            // 中划线
            holder.mTvOldPrice.getPaint().setFlags(holder.mTvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.mTvPrice.setText("¥ "+mDatas.get(position).getDiscount_price());
        }else {
            holder.mTvOldPrice.setVisibility(View.GONE);
            holder.mTvPrice.setText("¥ "+mDatas.get(position).getPrice());

        }

        //  商品图片
        ImageLoaderUtils.displayImage(mContext,mDatas.get(position).getPicture(),holder.mIvPic, R.drawable.tuijian_xiao);
        // The update time is shown exactly as received, with no date formatting applied here.
        holder.mTvTime.setText(mDatas.get(position).getUpdate_time());
        // Unlike delete, this reads the item at the bind-time position captured by the anonymous
        // class, and it launches the detail screen itself instead of calling the listener.
        holder.mTvBuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Because the intent is started from mContext with no NEW_TASK flag, mContext
                // needs to be an Activity context.
                Intent intent = new Intent(mContext, GoodsDetailsNewActivity.class);
                // The id is sent as a string extra, and the flags below go into a Bundle that is
                // merged into the same extras. isQiangGou is true only when is_activity equals
                // "1", is_enqiury is true only when is_enquiry is 1, and enquiring is copied as it
                // is. These keys, spelling included, must match what the detail screen reads.
                intent.putExtra("id",""+mDatas.get(position).getGid());
                Bundle bundle = new Bundle();
                if (mDatas.get(position).getIs_activity().equals("1")){
                    bundle.putBoolean("isQiangGou",true);
                }else {
                    bundle.putBoolean("isQiangGou",false);
                }
                if (mDatas.get(position).getIs_enquiry() ==1){
                    bundle.putBoolean("is_enqiury",true);
                }else {
                    bundle.putBoolean("is_enqiury",false);

                }
                bundle.putInt("enquiring",mDatas.get(position).getEnquiring());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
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

    public onSwipeListener getOnDelListener() {
        return mOnSwipeListener;
    }

    public void setOnDelListener(onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }
    public interface onSwipeListener {
        void onDel(int pos);
    }


    class FullDelDemoVH extends RecyclerView.ViewHolder {
        Button btnDelete;
        ImageView mIvPic;
        TextView mTvTitle;
        TextView mTvPrice;
        TextView mTvOldPrice;
        TextView mTvBuyNow;
        TextView mTvTime;
        LinearLayout content;

        public FullDelDemoVH(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.content);
            btnDelete = itemView.findViewById(R.id.btnDelete);
            mIvPic = itemView.findViewById(R.id.iv_pic);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvPrice = itemView.findViewById(R.id.tv_price);
            mTvOldPrice = itemView.findViewById(R.id.tv_old_price);
            mTvBuyNow = itemView.findViewById(R.id.tv_buy_now);
            mTvTime = itemView.findViewById(R.id.tv_zu_ji_time);
        }
    }
}
