/*
 * Generic RecyclerView adapter that inflates one fixed layout for every row, hands each row's item
 * and position to the abstract convert, and forwards clicks and long clicks on a row's root view
 * to an optional OnItemClickListener. Listeners are attached once, when a holder is created. They
 * look up the holder's current adapter position at click time, so they stay correct after rows
 * move. The list given to the constructor is kept by reference and refilled in place by updateRes.
 */
package com.solvaro.zhangzhongbao.baseadapter.recyclerview.support;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.OnItemClickListener;

import java.util.List;

public abstract class Com1Adapter<T> extends RecyclerView.Adapter<ViewHolder>
{
    protected int mLayoutId;
    protected List<T> mDatas;
    protected LayoutInflater mInflater;
    protected Context mContext;

    public void setOnItemClickListener(
            OnItemClickListener mOnItemClickListener)
    {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    private OnItemClickListener mOnItemClickListener;

    public Com1Adapter(Context context, int layoutId, List<T> datas)
    {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mLayoutId = layoutId;
        mDatas = datas;
    }

    /**
     * Null or empty input is ignored, so this cannot clear the list. Otherwise it clears and
     * refills mDatas in place, which requires the caller's list to be mutable.
     */
    public void updateRes(List<T> res) {
        if( null == res || res.size() <= 0) return;
        mDatas.clear();
        mDatas.addAll(res);
        notifyDataSetChanged();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Created with no convert view and position -1; the real position is written later by
        // updatePosition in onBindViewHolder.
        ViewHolder holder = ViewHolder.get(mContext, null, parent, mLayoutId, -1);
        setListener(parent, holder, viewType);
        return holder;
    }

    protected int getPosition(RecyclerView.ViewHolder viewHolder)
    {
        return viewHolder.getAdapterPosition();
    }

    protected boolean isEnabled(int viewType)
    {
        return true;
    }

    protected void setListener(final ViewGroup parent, final ViewHolder viewHolder, int viewType)
    {
        if (!isEnabled(viewType))
            return;
        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mOnItemClickListener != null)
                {
                    int position = getPosition(viewHolder);
                    // A click on a row that is being removed can report NO_POSITION, and returning
                    // here avoids calling mDatas.get(-1).
                    if (position == RecyclerView.NO_POSITION) return;
                    mOnItemClickListener.onItemClick(parent, v, mDatas.get(position), position);
                }
            }
        });

        viewHolder.getConvertView().setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View v)
            {
                if (mOnItemClickListener != null)
                {
                    int position = getPosition(viewHolder);
                    if (position == RecyclerView.NO_POSITION) return false;
                    return mOnItemClickListener.onItemLongClick(parent, v, mDatas.get(position), position);
                }
                // Returning false leaves the long click unconsumed, so the view's normal handling
                // continues.
                return false;
            }
        });
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        holder.updatePosition(position);
        convert(holder, mDatas.get(position), position);
    }


    @Override
    public int getItemCount()
    {
        return mDatas.size();
    }

    public abstract void convert(ViewHolder holder, T t, int position);

}
