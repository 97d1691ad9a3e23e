/*
 * Shows a list of FunctionBean items, each with a title and an icon loaded through GlideApp. Every
 * row is inflated from item_function. A click on a row first goes to the item's own click listener
 * if it has one. Otherwise it goes to the adapter-wide listener set through
 * setOnItemClickListener. The adapter reads the list it was given and handles a null list as
 * empty.
 */
package com.solvaro.zhangzhongbao.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.bean.FunctionBean;
import com.solvaro.zhangzhongbao.views.GlideApp;
import com.solvaro.zhangzhongbao.views.recyclerhelper.OnItemClickListener;
import com.solvaro.zhangzhongbao.views.recyclerhelper.ViewHolderQuick;

import java.util.List;

public class FunctionAdapter extends RecyclerView.Adapter<ViewHolderQuick> {
    private List<FunctionBean> list;
    private OnItemClickListener<FunctionBean> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<FunctionBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public FunctionAdapter(List<FunctionBean> list) {
        this.list = list;
    }

    @Override
    public ViewHolderQuick onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_function, parent, false);
        return new ViewHolderQuick(view);
    }


    @Override
    public void onBindViewHolder(ViewHolderQuick holder, int position) {
        // The views are looked up again on every bind instead of being cached in the holder.
        TextView tvTitle = (TextView) holder.itemView.findViewById(R.id.tv_title);
        ImageView ivIcon = holder.itemView.findViewById(R.id.iv_icon);
        FunctionBean item = list.get(position);
        tvTitle.setText(item.getTitle());
        GlideApp.with(holder.itemView.getContext()).load(item.getIcon()).into(ivIcon);
        // An item-level listener takes precedence, so the adapter listener never fires for items
        // that carry their own.
        holder.itemView.setOnClickListener(view -> {
            if (item.getOnClickListener() != null) {
                item.getOnClickListener().onClick(view);
            } else if (onItemClickListener != null) {
                // getLayoutPosition gives the row's position at click time, which can differ from
                // the position captured when the row was bound.
                onItemClickListener.onItemClick(view, holder.getLayoutPosition(), item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never asked for items.
        return list != null ? list.size() : 0;
    }
}
