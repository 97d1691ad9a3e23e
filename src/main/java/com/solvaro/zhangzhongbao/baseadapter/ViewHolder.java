/*
 * Wraps one row view, remembers its current position and caches child views by id so repeated
 * binds skip findViewById. The holder stores itself as the row's tag, which lets get recover it
 * from a recycled convertView. Every setter looks the child up through getView and returns the
 * holder so calls can be chained.
 */
package com.solvaro.zhangzhongbao.baseadapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView的通用ViewHolder：缓存子控件，提供常用的设置方法
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    /**
     * Maps a view id to the child found under mConvertView, filled lazily by getView.
     */
    private final SparseArray<View> mViews;
    private final View mConvertView;
    private final Context mContext;
    private int mPosition;

    public ViewHolder(Context context, View itemView, ViewGroup parent, int position) {
        super(itemView);
        mContext = context;
        mConvertView = itemView;
        mPosition = position;
        mViews = new SparseArray<>();
        // Lets get map a recycled row back to this holder; overwriting the row's tag elsewhere
        // breaks that lookup.
        mConvertView.setTag(this);
    }

    /** convertView为空时按layoutId创建，否则取它的ViewHolder */
    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        // A non-null convertView must carry a ViewHolder tag set by the constructor, otherwise the
        // cast fails.
        if (convertView == null) {
            // Passing parent with attachToRoot false applies the parent's layout params without
            // adding the row to it.
            View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            return new ViewHolder(context, itemView, parent, position);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.mPosition = position;
        return holder;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        // A missing id caches null, which reads back as absent, so it is searched again on every
        // call.
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked, so the type inferred at the call site must match the real view or
        // the assignment throws ClassCastException.
        return (T) view;
    }

    public View getConvertView() {
        return mConvertView;
    }

    public void updatePosition(int position) {
        mPosition = position;
    }

    public int getItemPosition() {
        return mPosition;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public ViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public ViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ImageView view = getView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }

    public ViewHolder setBackgroundColor(int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
        return this;
    }

    public ViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public ViewHolder setTextColor(int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    /** 设置控件的背景（调用处传入的是边框的Drawable） */
    public ViewHolder setTextColorRes(int viewId, Drawable drawable) {
        getView(viewId).setBackground(drawable);
        return this;
    }

    public ViewHolder setVisible(int viewId, boolean visible) {
        // GONE removes the view from layout rather than leaving an empty gap.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolder setChecked(int viewId, boolean checked) {
        // The view must implement Checkable, such as a CheckBox.
        Checkable view = getView(viewId);
        view.setChecked(checked);
        return this;
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    public ViewHolder setOnLongClickListener(int viewId, View.OnLongClickListener listener) {
        getView(viewId).setOnLongClickListener(listener);
        return this;
    }
}
