/*
 * Shows artist content items as cards in a RecyclerView, each with a title, name and description,
 * and reports taps on a card to a registered listener. onCreateViewHolder inflates each card and
 * registers the adapter itself as its click listener. onBindViewHolder stores the bound position
 * as the card's tag, and onClick reads that tag back to say which position was tapped. Taps are
 * only passed on after setRecyclerViewOnItemClickListener has supplied a listener.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.bean.SyArtistBean;
import com.solvaro.zhangzhongbao.views.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MyCoverFlowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private List<SyArtistBean.ResponseBean.ContentBean> sylist = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private LinearLayout ly_artist_item;

    public MyCoverFlowAdapter(Context context, List<SyArtistBean.ResponseBean.ContentBean> lists) {
        this.mContext = context;
        // The caller's list is kept by reference, so later changes to it show up once the adapter
        // is notified; null is accepted and counts as an empty list.
        this.sylist = lists;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_item, parent, false);
        RecyclerView.ViewHolder holder = new ViewHolder(v);
        // 将创建的View注册点击事件
        v.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            // With a null or empty list nothing is bound, which matches getItemCount returning 0
            // in that case.
            if (sylist == null || sylist.size() == 0) {
                return;
            } else {
                ViewHolder viewHolder = (ViewHolder) holder;
                // The tag has to be set before any tap, because onClick casts it to int. Rebinding
                // a recycled card overwrites it with the new position.
                viewHolder.root.setTag(position);
                viewHolder.tv_syartist_title.setText(sylist.get(position).getTitle());
                viewHolder.tv_syartist_name.setText(sylist.get(position).getName());
                viewHolder.tv_syartist_description.setText(sylist.get(position).getDescription());

            }
        }

    }

    @Override
    public int getItemCount() {
        return sylist == null ? 0 : sylist.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView img;
        private View root;
        private final TextView tv_syartist_title;
        private final TextView tv_syartist_name;
        private final TextView tv_syartist_description;

        public ViewHolder(View rootView) {
            super(rootView);
            this.root = rootView;
            img = (CircleImageView) rootView.findViewById(R.id.im_img);
            tv_syartist_title = rootView.findViewById(R.id.tv_syartist_title);
            tv_syartist_name = rootView.findViewById(R.id.tv_syartist_name);
            tv_syartist_description = rootView.findViewById(R.id.tv_syartist_description);
            ly_artist_item = (LinearLayout) rootView.findViewById(R.id.ly_artist_item);

        }
    }

    @Override
    public void onClick(View v) {
        // Taps that arrive before a listener is registered are dropped.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    /**
     * define interface
     */
    public static interface OnRecyclerViewItemClickListener {
        /**
         * Receives the tapped card view and the adapter position stored in its tag.
         */
        void onItemClick(View view, int position);

    }

    public void setRecyclerViewOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
