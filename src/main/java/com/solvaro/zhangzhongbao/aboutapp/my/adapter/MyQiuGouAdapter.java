package com.solvaro.zhangzhongbao.aboutapp.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.bean.WantShopBean;
import com.solvaro.zhangzhongbao.views.RoundImageView;
import com.solvaro.zhangzhongbao.views.SwipeMenuLayout;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import java.util.List;

public class MyQiuGouAdapter extends RecyclerView.Adapter<MyQiuGouAdapter.FullDelDemoVH>{
    private List<WantShopBean.Response> mDatas;
    private Context mContext;
    private LayoutInflater mInfalter;



    public MyQiuGouAdapter(Context context, List<WantShopBean.Response> data){
        mContext = context;
        mInfalter = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mDatas = data;
    }

    @Override
    public FullDelDemoVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyQiuGouAdapter.FullDelDemoVH(mInfalter.inflate(R.layout.mine_want_shop_item_layout, parent, false));
    }

    private MyQiuGouAdapter.onSwipeListener mOnSwipeListener;
    /**
     * Every call rebinds all views, since a recycled holder still shows the previous item's
     * content; the root cast requires the row layout to be a SwipeMenuLayout.
     */
    @Override
    public void onBindViewHolder(final FullDelDemoVH holder, int position) {
        ((SwipeMenuLayout) holder.itemView).setIos(false).setLeftSwipe(true);
        ImageView icon = holder.icon;
        // The avatar value is treated as a path and appended to a fixed base address, while the
        // goods picture below is passed through as given; each image falls back to its own
        // placeholder drawable.
        ImageLoaderUtils.displayImage(mContext,"https://api.shop.example/"+mDatas.get(position).getAvatar(),icon,R.drawable.icon_touxiang);
        ImageView imageview = holder.imageView;
        ImageLoaderUtils.displayImage(mContext,mDatas.get(position).getPicture(),imageview, R.drawable.tuijian);
        holder.wantshopper_name.setText(mDatas.get(position).getNickname());
        holder.wantshop_goodsname.setText(mDatas.get(position).getName());
        holder.wantshop_author.setText("作者："+mDatas.get(position).getArtist_name());
        holder.wantshop_description.setText("描述："+mDatas.get(position).getDetail());
        // 删除
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time so that moved or reused rows report the right
                // item; it is -1 while the item is being removed, so onDel must check it.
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

    public MyQiuGouAdapter.onSwipeListener getOnDelListener() {
        return mOnSwipeListener;
    }

    public void setOnDelListener(MyQiuGouAdapter.onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }
    public interface onSwipeListener {
        void onDel(int pos);
    }


    class FullDelDemoVH extends RecyclerView.ViewHolder {
        ImageView imageView,icon;
        TextView wantshopper_name,wantshop_goodsname,wantshop_author,wantshop_description;
        Button btnEdit,btnDelete;
        public FullDelDemoVH(View itemView) {
            super(itemView);
            // Because of the cast, the view with this id must be a RoundImageView.
            icon = (RoundImageView) itemView.findViewById(R.id.wantshop_icon);
            imageView = itemView.findViewById(R.id.wantshop_image);
            wantshopper_name = itemView.findViewById(R.id.wantshopper_name);
            wantshop_goodsname = itemView.findViewById(R.id.wantshop_goodsname);
            wantshop_author = itemView.findViewById(R.id.wantshop_author);
            wantshop_description = itemView.findViewById(R.id.wantshop_description);
            btnEdit  = itemView.findViewById(R.id.btnEdit);
            btnDelete  = itemView.findViewById(R.id.btnDelete);
        }
    }
}
