/*
 * Fills exh_comment_item rows from a list of exhibition comments: avatar, nickname, words and add
 * time per position, with a null list counted as empty.
 */
package com.solvaro.zhangzhongbao.aboutapp.discover.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.bean.ExhDetail;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import java.util.List;

/**
 * The first comments of an exhibition on its detail page (ExhibitionDetailActivity): who, when and
 * what.
 */
public class ExhCommentAdapter extends BaseAdapter {

    private final Context context;
    private final List<ExhDetail.ExhComment> comments;

    public ExhCommentAdapter(Context context, List<ExhDetail.ExhComment> comments) {
        this.context = context;
        this.comments = comments;
    }

    @Override
    public int getCount() {
        // Null gives 0 rows, so an absent list shows nothing instead of throwing.
        return comments == null ? 0 : comments.size();
    }

    @Override
    public ExhDetail.ExhComment getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Uses the same row layout as ExhAllCommentAdapter but never touches revert_content, so
        // that view keeps whatever the layout gives it.
        ViewHolder holder = ViewHolder.get(context, convertView, parent, R.layout.exh_comment_item, position);
        // Read once per call and used for all four fields.
        ExhDetail.ExhComment comment = getItem(position);
        ImageLoaderUtils.displayImage(context, comment.getAvatar(), (ImageView) holder.getView(R.id.comment_item_icon), R.drawable.icon_touxiang);
        holder.setText(R.id.commenter_name, comment.getNickname());
        holder.setText(R.id.comment_content, comment.getWords());
        holder.setText(R.id.comment_time, comment.getAdd_time());
        return holder.getConvertView();
    }
}
