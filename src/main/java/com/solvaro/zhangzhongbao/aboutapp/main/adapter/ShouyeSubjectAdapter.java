/*
 * Shows topic rows on the home screen: each row loads an image and a line giving the topic's
 * number of works, and a tap opens DiscoverDetailsActivity with the topic's link, title,
 * description and share image. The list given to the constructor is kept by reference, and binding
 * and clicks both read from it. getItemCount returns zero when the list is null.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.discover.DiscoverDetailsActivity;
import com.solvaro.zhangzhongbao.bean.ArticleBean;
import com.solvaro.zhangzhongbao.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页的专题：适配器
 */
public class ShouyeSubjectAdapter extends RecyclerView.Adapter{

    private Context mContext;
    private final LayoutInflater minflater;
    private List<ArticleBean.ResponseBean.SubjectBean.ContentBean> subjectList = new ArrayList<>();

    public ShouyeSubjectAdapter(Context context, List<ArticleBean.ResponseBean.SubjectBean.ContentBean> subjectList){
        mContext = context;
        minflater = LayoutInflater.from(mContext);
        if (this.subjectList != null && this.subjectList.size() != 0){
            this.subjectList.clear();
        }
        // Stored by reference, not copied, so the adapter shows whatever the caller's list holds
        // when the RecyclerView next binds.
        this.subjectList = subjectList;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(minflater.inflate(R.layout.shouye_subject_layout,null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder){
            // GlideUtils loads the topic image, with ic_normal_holder and 5 passed along. The
            // count is then joined into the caption, so a count of 12 shows "共12幅作品".
            GlideUtils.displayRoundImage(mContext,subjectList.get(position).getImage(),((ViewHolder) holder).iv_sysubject,R.mipmap.ic_normal_holder,5);
            ((ViewHolder) holder).tv_sysubject.setText("共"+ subjectList.get(position).getCount()+ "幅作品");

            ((ViewHolder) holder).rl_syzt_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The listener captures the bound position and reads subjectList when tapped,
                    // so it uses the entry at that index at tap time.
                    Intent intent =new Intent(mContext, DiscoverDetailsActivity.class);
                    Bundle bundle =new Bundle();
                    // The keys differ from the news rows: the link is sent as details, the
                    // description as content and the share field as picture, alongside title.
                    bundle.putString("details",subjectList.get(position).getDetail_link());
                    bundle.putString("title",subjectList.get(position).getTitle());
                    bundle.putString("content",subjectList.get(position).getDescribe());
                    bundle.putString("picture",subjectList.get(position).getShare());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so an adapter built with null shows no topics.
        return subjectList == null?0:subjectList.size();
    }

    /**
     * Finds the row's image, caption and clickable layout once when the row is inflated, so
     * rebinding a recycled row only sets content and the listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        private final ImageView iv_sysubject;
        private final TextView tv_sysubject;
        private final RelativeLayout rl_syzt_item;

        public ViewHolder(View itemView) {
            super(itemView);

            iv_sysubject = itemView.findViewById(R.id.iv_sysubject);
            tv_sysubject = itemView.findViewById(R.id.tv_sysubject);
            rl_syzt_item = itemView.findViewById(R.id.rl_syzt_item);
        }
    }
}
