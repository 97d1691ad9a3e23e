/*
 * Supplies a RecyclerView with rows from a NewonBean content list, showing each entry's title and
 * opening GoodsDetailsNewActivity when a row is tapped. The constructor keeps the caller's list by
 * reference, and both binding and clicks read from it. getItemCount reports the list's size, or
 * zero when the list is null.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.GoodsDetailsNewActivity;
import com.solvaro.zhangzhongbao.bean.NewonBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页的鉴赏：适配器
 */
public class ShouyeJzAdapter extends RecyclerView.Adapter{
    private Context mContext;
    private final LayoutInflater minflater;
    private List<NewonBean.ResponseBean.GoodProductBean.ContentBean> jzList = new ArrayList<>();

    public ShouyeJzAdapter(Context context, List<NewonBean.ResponseBean.GoodProductBean.ContentBean> jzList){
        mContext = context;
        minflater = LayoutInflater.from(mContext);
        if (this.jzList != null && this.jzList.size() != 0){
            this.jzList.clear();
        }
        // Stored by reference, not copied, so the adapter and the caller share one list and any
        // change to it appears after the RecyclerView is notified.
        this.jzList = jzList;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(minflater.inflate(R.layout.shouye_jz_layout,null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder){
            ((ViewHolder) holder).tv_syjz_name.setText(jzList.get(position).getTitle());

            ((ViewHolder) holder).ly_syjz_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The listener captures the bound position and reads jzList only when the row
                    // is tapped, so it opens whichever entry is at that index in the list at tap
                    // time.
                    Intent intent =new Intent(mContext, GoodsDetailsNewActivity.class);
                    // Appending "" makes the extra a String whatever type getId returns; an id of
                    // 42, for example, is sent as "42".
                    intent.putExtra("id",jzList.get(position).getId()+"");
                    // Rows opened from this list always send isQiangGou as false.
                    intent.putExtra("isQiangGou",false);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so an adapter built with null shows an empty section.
        return jzList == null?0:jzList.size();
    }

    /**
     * Holds the row's image, title and clickable container, found once per inflated row so that
     * rebinding a recycled row costs only a setText.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        private final ImageView iv_syjz;
        private final TextView tv_syjz_name;
        private final LinearLayout ly_syjz_item;

        public ViewHolder(View itemView) {
            super(itemView);

            iv_syjz = itemView.findViewById(R.id.iv_syjz);
            tv_syjz_name = itemView.findViewById(R.id.tv_syjz_name);
            ly_syjz_item = itemView.findViewById(R.id.ly_syjz_item);
        }
    }
}
