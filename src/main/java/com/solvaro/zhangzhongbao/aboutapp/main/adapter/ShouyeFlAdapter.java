/*
 * Supplies a RecyclerView with category rows, each showing the title of one ContentBean from the
 * list given to the constructor. RecyclerView calls getItemCount to learn how many rows exist,
 * onCreateViewHolder to inflate a shouye_fl_layout row, and onBindViewHolder to fill that row for
 * a position.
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
import com.solvaro.zhangzhongbao.bean.TypeListsBean;
import com.solvaro.zhangzhongbao.views.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页的分类：适配器
 */
public class ShouyeFlAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private final LayoutInflater minflater;
    /**
     * The constructor replaces this empty list with the caller's list, keeping a reference rather
     * than a copy, so later edits to that list show here only once the RecyclerView is told to
     * refresh.
     */
    private List<TypeListsBean.ResponseBean.ContentBean> flList = new ArrayList<>();
    private String sub_id;

    public ShouyeFlAdapter(Context context, List<TypeListsBean.ResponseBean.ContentBean> flList) {
        mContext = context;
        minflater = LayoutInflater.from(mContext);
        if (this.flList != null && this.flList.size() != 0) {
            this.flList.clear();
        }
        this.flList = flList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(minflater.inflate(R.layout.shouye_fl_layout, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever returns this ViewHolder, so the check always passes and
        // makes the casts below safe to perform.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).tv_syfl_name.setText(flList.get(position).getTitle());

            ((ViewHolder) holder).ly_flimg_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as zero rows, so the view shows nothing instead of throwing.
        return flList == null ? 0 : flList.size();
    }

    /**
     * Looks up the row's views once when the row is created, so each later bind only sets text and
     * does not search the view tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final CircleImageView iv_syfl;
        private final TextView tv_syfl_name;
        private final LinearLayout ly_flimg_item;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_syfl = itemView.findViewById(R.id.iv_syfl);
            tv_syfl_name = itemView.findViewById(R.id.tv_syfl_name);
            ly_flimg_item = itemView.findViewById(R.id.ly_flimg_item);
        }
    }
}
