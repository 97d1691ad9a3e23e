package com.solvaro.zhangzhongbao.aboutapp.my.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.bean.ZhiFuBao;
import com.solvaro.zhangzhongbao.views.RoundImageView;
import com.solvaro.zhangzhongbao.views.SwipeMenuLayout;

import java.util.List;

public class ZhiFuBaoListAdapter extends RecyclerView.Adapter<ZhiFuBaoListAdapter.FullDelDemoVH> {
    private LayoutInflater mInfalter;
    private List<ZhiFuBao.ResponseBean> mDatas;

    public ZhiFuBaoListAdapter(Context ctx, List<ZhiFuBao.ResponseBean> data) {
        mInfalter = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mDatas = data;
    }

    @Override
    public FullDelDemoVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FullDelDemoVH(mInfalter.inflate(R.layout.item_zhi_fu_bao_list, parent, false));
    }

    private onSwipeListener mOnSwipeListener;

    @Override
    public void onBindViewHolder(final FullDelDemoVH holder, int position) {
        ((SwipeMenuLayout) holder.itemView).setIos(false).setLeftSwipe(true);
        // 获取支付宝账户号
        String number = mDatas.get(position).getAccount();
        // The name must be non-null and at least one character long. substring(1, length) drops
        // the first character and "*" takes its place, so "ABC" becomes "*BC" and a one-character
        // name becomes "*"; an empty name makes substring throw.
        String name = mDatas.get(position).getRealname();
        String values = "*"+name.substring(1,name.length());
        holder.mTvName.setText(values);
        holder.mTvNumber.setText(number);
        // Every row uses the same drawable, so no per-item image is loaded.
        holder.mIvPic.setImageResource(R.drawable.icon_zhifubao0);


        // 长按的时候的效果
        holder.content.setOnLongClickListener(new View.OnLongClickListener() {
            // Returning false marks the long press as not consumed, so lifting the finger still
            // fires the content's click listener below.
            @Override
            public boolean onLongClick(View v) {
                Log.d("TAG", "onLongClick() called with: v = [" + v + "]");
                return false;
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
        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("TAG", "onClick() called with: v = [" + v + "]");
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
        RoundImageView mIvPic;
        TextView mTvName;
        TextView mTvNumber;

        LinearLayout content;

        public FullDelDemoVH(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.content);
            btnDelete = itemView.findViewById(R.id.btnDelete);
            mIvPic = itemView.findViewById(R.id.iv_pic);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvNumber = itemView.findViewById(R.id.tv_number);
        }
    }
}
