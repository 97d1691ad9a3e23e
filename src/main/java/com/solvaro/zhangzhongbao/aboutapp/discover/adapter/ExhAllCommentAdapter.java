/*
 * Adapts a list of goods-detail comment records to exh_comment_item rows. getView fills avatar,
 * nickname, words and time, then shows or hides the answer line depending on whether the comment
 * has a revert text.
 */
package com.solvaro.zhangzhongbao.aboutapp.discover.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.bean.NewGoodDetailBean;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import java.util.List;

/**
 * All comments of an exhibition (AllExhDetailCommentActivity): who, when, what, and the answer to
 * it where there is one.
 */
public class ExhAllCommentAdapter extends BaseAdapter {

    private final Context context;
    private final List<NewGoodDetailBean.NewGoodDetail.GoodComment> comments;

    public ExhAllCommentAdapter(Context context, List<NewGoodDetailBean.NewGoodDetail.GoodComment> comments) {
        this.context = context;
        this.comments = comments;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return comments == null ? 0 : comments.size();
    }

    @Override
    public NewGoodDetailBean.NewGoodDetail.GoodComment getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(context, convertView, parent, R.layout.exh_comment_item, position);
        NewGoodDetailBean.NewGoodDetail.GoodComment comment = getItem(position);
        ImageLoaderUtils.displayImage(context, comment.getAvatar(), (ImageView) holder.getView(R.id.comment_item_icon), R.drawable.icon_touxiang);
        holder.setText(R.id.commenter_name, comment.getNickname());
        holder.setText(R.id.comment_content, comment.getWords());
        holder.setText(R.id.comment_time, comment.getAdd_time());
        // TextUtils.isEmpty treats null and "" alike, so either one leaves the answer hidden.
        boolean answered = !TextUtils.isEmpty(comment.getRevert());
        // Visibility is set both ways because list rows are reused: a row that showed an answer
        // must hide it again for a comment without one.
        holder.getView(R.id.revert_content).setVisibility(answered ? View.VISIBLE : View.GONE);
        // Clearing the text as well keeps a hidden, reused row from holding a previous comment's
        // answer.
        holder.setText(R.id.revert_content, answered ? comment.getRevert() : "");
        return holder.getConvertView();
    }
}
