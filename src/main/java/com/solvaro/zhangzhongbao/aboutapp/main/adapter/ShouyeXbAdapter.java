/*
 * Shows product entries in a RecyclerView, each with a rounded image, a title, a size and a name,
 * and opens the goods detail screen when a row is tapped. The constructor keeps the caller's list,
 * and each new holder inflates one row layout and looks up its views once. onBindViewHolder fills
 * a row from the entry at the given position and attaches a click listener that sends that entry's
 * id and enquiring value to the detail screen in a Bundle.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

public class ShouyeXbAdapter extends RecyclerView.Adapter {
    
    private Context mContext;
    private final LayoutInflater minflater;
    private List<NewonBean.ResponseBean.SearchProductBean.ContentBeanXX> xbList = new ArrayList<>();
    
    public ShouyeXbAdapter(Context mContext, List<NewonBean.ResponseBean.SearchProductBean.ContentBeanXX> xbList) {
        this.mContext = mContext;
        minflater = LayoutInflater.from(mContext);
        if (this.xbList != null && this.xbList.size() != 0) {this.xbList.clear();}
        // The adapter holds the caller's list itself, not a copy, so the caller's later changes to
        // that list appear after a notify call. A null list gives zero rows through getItemCount.
        this.xbList = xbList;
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The layout is inflated with a null parent, so the inflater does not apply the root
        // layout params declared in the XML.
        return new ViewHolder(minflater.inflate(R.layout.shouye_xb_layout, null));
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        if (viewHolder instanceof ViewHolder) {
            // Each bind reads the entry again with xbList.get(i), so a row always shows whatever
            // entry sits at its current position.
            ImageLoaderUtils.displayRoundImage(mContext, xbList.get(i).getImage(), ((ViewHolder) viewHolder).iv_syxb, R.drawable.zhanweitu, 5);
            ((ViewHolder) viewHolder).tv_syxb_name.setText(xbList.get(i).getTitle());
            ((ViewHolder) viewHolder).tv_syxb_size.setText(xbList.get(i).getSize());
            ((ViewHolder) viewHolder).tv_syxb_authe.setText(xbList.get(i).getName());
    
            ((ViewHolder) viewHolder).ly_syxb_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures the position i from bind time, and reads the entry at
                    // that index only when the row is tapped.
                    Intent intent = new Intent(mContext, GoodsDetailsNewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isQiangGou", false);
                    // The id is sent as a String by appending an empty string, while enquiring is
                    // copied as an int, so the detail screen must read the two extras with
                    // matching types.
                    bundle.putString("id", xbList.get(i).getId() + "");
                    bundle.putBoolean("is_enqiury", true);
                    bundle.putInt("enquiring", xbList.get(i).getEnquiring());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);

                }
            });
            
        }
    }
    
    @Override
    public int getItemCount() {
        // Returning 0 for a null list lets RecyclerView draw nothing instead of throwing.
        return xbList==null?0:xbList.size();
    }
    
    /**
     * The views are looked up once when a row is inflated, so binding only sets their values; the
     * image id is iv_syxba.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView iv_syxb;
        private final TextView tv_syxb_name;
        private final TextView tv_syxb_size;
        private final TextView tv_syxb_authe;
        private final LinearLayout ly_syxb_item;
        
        
        public ViewHolder(View itemView) {
            super(itemView);
            iv_syxb = (ImageView) itemView.findViewById(R.id.iv_syxba);
            tv_syxb_name = (TextView) itemView.findViewById(R.id.tv_syxb_name);
            tv_syxb_size = (TextView) itemView.findViewById(R.id.tv_syxb_size);
            tv_syxb_authe = (TextView) itemView.findViewById(R.id.tv_syxb_authe);
            ly_syxb_item = (LinearLayout) itemView.findViewById(R.id.ly_syxb_item);
        }
    }
}
