/*
 * Backs a ListView of comments on a goods detail page. Each row shows the avatar, nickname, time,
 * text, like count and an optional reply. getView reuses rows through a ViewHolder kept in the
 * row's tag, and wires the row's like area to prissize. prissize posts the comment id to the
 * server, then updates that same row's icon and count from the response, or opens the login screen
 * when the server answers with flag 401. updateRes swaps the list contents in place and redraws.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.LoginActivityPassTYB;
import com.solvaro.zhangzhongbao.bean.NewGoodDetailBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.views.RoundImageView;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class NewGoodsCommentAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    private Context context;


    List<NewGoodDetailBean.NewGoodDetail.GoodComment> data;

    public NewGoodsCommentAdapter(Context context, List<NewGoodDetailBean.NewGoodDetail.GoodComment> data) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.data = data;
    }

    /**
     * A null or empty argument leaves the current rows untouched, so this method never clears the
     * list. The held list must be non-null and mutable, because clear and addAll are called on it.
     */
    public void updateRes(List<NewGoodDetailBean.NewGoodDetail.GoodComment> data) {
        if (data != null && data.size() > 0) {
            this.data.clear();
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        if (data != null)
            return data.size();
        else
            return 0;
    }

    @Override
    public NewGoodDetailBean.NewGoodDetail.GoodComment getItem(int position) {
        // Called from getView with positions below getCount, so it relies on data being non-null
        // whenever rows exist.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final NewGoodDetailBean.NewGoodDetail.GoodComment goodComment = getItem(position);
        ViewHolder holder;
        // Only new rows are inflated and looked up. A recycled row gets back the holder stored in
        // its tag, which skips the findViewById calls.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.details_comment_item, null);
            holder.comment_item_icon = convertView.findViewById(R.id.comment_item_icon);
            holder.commenter_name = convertView.findViewById(R.id.commenter_name);
            holder.comment_time = convertView.findViewById(R.id.comment_time);
            holder.comment_content = convertView.findViewById(R.id.comment_content);
            holder.delate_comment = convertView.findViewById(R.id.delate_comment);
            holder.prissize_img = convertView.findViewById(R.id.prissize_img);
            holder.prissize_num = convertView.findViewById(R.id.priss_num);
            holder.prissize_layout = convertView.findViewById(R.id.prissize_layout);
            holder.revert_layout = convertView.findViewById(R.id.revert_layout);
            holder.revert_content = convertView.findViewById(R.id.revert_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ImageLoaderUtils.displayImage(context, goodComment.getAvatar(), holder.comment_item_icon, R.drawable.icon_touxiang);
        // A null or empty nickname falls back to the fixed label 未知用户.
        holder.commenter_name.setText(TextUtils.isEmpty(goodComment.getNickname()) ? "未知用户" : goodComment.getNickname());
        holder.comment_time.setText(goodComment.getAdd_time());
        holder.comment_content.setText(goodComment.getWords());
        // The views are copied into final locals so the click listener, and the network callback
        // it starts, update this row's views.
        final ImageView prissize_img = holder.prissize_img;
        final TextView prissize_num = holder.prissize_num;
        prissize_num.setText(goodComment.getHitnum());
        // A hit_status of 0 shows the not-liked icon; any other value shows the liked icon.
        if (goodComment.getHit_status() == 0) {
            prissize_img.setImageResource(R.drawable.no_prisse_iv);
        } else {
            prissize_img.setImageResource(R.drawable.prissize_iv);
        }

        // The listener is replaced on every bind, so a recycled row sends a like for the comment
        // it currently shows and not for an earlier one.
        holder.prissize_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prissize(goodComment.getId(), prissize_img, prissize_num);
            }
        });
        // The reply block is shown only when the reply is non-blank after trimming. For example, a
        // reply of "  " hides the block, and GONE also removes its space from the row.
        if (goodComment.getRevert() != null && !goodComment.getRevert().trim().equals("")) {
            holder.revert_layout.setVisibility(View.VISIBLE);
            holder.revert_content.setText(goodComment.getRevert().trim());
        } else {
            holder.revert_layout.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * 点赞
     *
     * @param wordsId
     */
    public void prissize(String wordsId, final ImageView img, final TextView num) {

        RequestParams pararms = new RequestParams("https://api.example/app228.php/Goods/hitWords");
        pararms.addBodyParameter("words_id", wordsId);
        // The result arrives through the callback. Only onSuccess acts on it; the other callbacks
        // leave the row as it is.
        HttpUtils.post(pararms, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                try {
                    JSONObject object = new JSONObject(result);
                    // Flag "1" marks the comment as liked and "2" as not liked. In both cases the
                    // count is taken from the server's "info" value; for example, flag "1" with
                    // info "5" shows the liked icon and 5.
                    if (object.getString("flag").trim().equals("1")) {
                        DToastUtil.toastS(context, object.getString("msg"));
                        img.setImageResource(R.drawable.prissize_iv);
                        num.setText(object.getString("info"));
                    } else if (object.getString("flag").trim().equals("2")) {
                        DToastUtil.toastS(context, object.getString("msg"));
                        img.setImageResource(R.drawable.no_prisse_iv);
                        num.setText(object.getString("info"));
                    } else if (object.getString("flag").trim().equals("401")) {
                        // A 401 flag shows no toast and opens the login screen with fromother set
                        // to true.
                        Intent intentLogin = new Intent(context, LoginActivityPassTYB.class);
                        intentLogin.putExtra("fromother", true);
                        context.startActivity(intentLogin);
                    } else {
                        DToastUtil.toastS(context, object.getString("msg"));
                    }
                } catch (JSONException e) {
                    // Malformed JSON, or a missing flag, msg or info key, only prints a stack
                    // trace, and the row keeps its old icon and count.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * Holds one row's child views. The holder is stored as the row's tag so recycled rows can skip
     * the lookups.
     */
    class ViewHolder {
        RoundImageView comment_item_icon;
        TextView commenter_name;
        TextView comment_time;
        TextView comment_content;
        TextView delate_comment;
        ImageView prissize_img;
        TextView prissize_num;
        LinearLayout prissize_layout;
        RelativeLayout revert_layout;
        TextView revert_content;
    }
}
