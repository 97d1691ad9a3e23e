/*
 * RecyclerView adapter that inflates one layout for every row and hands each item to the
 * subclass's convert together with a cached ViewHolder. Click and long-click handlers are attached
 * once per holder at creation. They resolve the item from the holder's adapter position at the
 * moment of the tap, so they stay right after rows move or are reused.
 */
package com.solvaro.zhangzhongbao.baseadapter.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;

import java.util.List;

/**
 * 单一布局的RecyclerView通用适配器，子类在convert里填充每一行
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected Context mContext;
    protected int mLayoutId;
    /**
     * This is the caller's list itself, not a copy, so updateRes and outside edits both change the
     * rows; it must not be null.
     */
    protected List<T> mDatas;
    protected LayoutInflater mInflater;

    private OnItemClickListener mOnItemClickListener;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mLayoutId = layoutId;
        mDatas = datas;
    }

    /** Shows res in place of the rows (as Com1Adapter.updateRes): later pages of a list. */
    public void updateRes(List<T> res) {
        // Null or empty input returns early, so the rows already shown stay as they were.
        if (null == res || res.size() <= 0) return;
        mDatas.clear();
        mDatas.addAll(res);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null convertView always inflates a new row, and -1 stands until onBindViewHolder sets
        // the real position.
        ViewHolder holder = ViewHolder.get(mContext, null, parent, mLayoutId, -1);
        setListener(parent, holder);
        return holder;
    }

    protected void setListener(final ViewGroup parent, final ViewHolder viewHolder) {
        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Read at tap time because the holder may now show a different row;
                    // NO_POSITION means the row was removed or a layout is pending.
                    int position = viewHolder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    mOnItemClickListener.onItemClick(parent, v, mDatas.get(position), position);
                }
            }
        });
        viewHolder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemClickListener != null) {
                    int position = viewHolder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return false;
                    return mOnItemClickListener.onItemLongClick(parent, v, mDatas.get(position), position);
                }
                // Without a listener the long press is not consumed.
                return false;
            }
        });
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.updatePosition(position);
        convert(holder, mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public abstract void convert(ViewHolder holder, T t);
}
