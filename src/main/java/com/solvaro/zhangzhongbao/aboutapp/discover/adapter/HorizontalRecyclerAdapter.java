/*
 * Builds each cell as a plain padded TextView in code, with no layout file, and binds it from the
 * circle list held by reference. Colour marks the selection only as of the last bind.
 * setSelectIndex stores the index but notifies nothing, so the caller must refresh the adapter for
 * the red to move. Taps report the view and the bound position.
 */
package com.solvaro.zhangzhongbao.aboutapp.discover.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.bean.CircleNaviBean;

import java.util.List;

/**
 * The art circles in a horizontal strip (newNewsActivity, NewsFragment): each shows its title, the
 * one at setSelectIndex in red; a tap is handed to the OnRecyclerViewItemClickListener.
 */
public class HorizontalRecyclerAdapter extends RecyclerView.Adapter<HorizontalRecyclerAdapter.CircleHolder> {

    private final Context context;
    private final List<CircleNaviBean.CircleNavi> list;
    /**
     * -1 matches no position, so no title is red until setSelectIndex is called.
     */
    private int selectIndex = -1;
    private OnRecyclerViewItemClickListener mOnItemClickListener;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public HorizontalRecyclerAdapter(Context context, List<CircleNaviBean.CircleNavi> list) {
        this.context = context;
        this.list = list;
    }

    public void setmOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    @NonNull
    @Override
    public CircleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView title = new TextView(context);
        // 12 dp in pixels: at density 2 that is 24 px left and right, and 12 px top and bottom.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        title.setPadding(pad, pad / 2, pad, pad / 2);
        title.setGravity(Gravity.CENTER);
        return new CircleHolder(title);
    }

    @Override
    public void onBindViewHolder(@NonNull CircleHolder holder, final int position) {
        holder.title.setText(list.get(position).getTitle());
        // Both colours are set on each bind, since a recycled holder may still show the last one.
        holder.title.setTextColor(position == selectIndex ? Color.RED : Color.DKGRAY);
        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // position is the one captured at this bind.
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 items.
        return list == null ? 0 : list.size();
    }

    static class CircleHolder extends RecyclerView.ViewHolder {
        final TextView title;

        CircleHolder(TextView title) {
            super(title);
            this.title = title;
        }
    }
}
