/*
 * Lists the comments for a product whose id comes from the "goods_id" intent extra, and lets the
 * user post, like or unlike, and delete comments. initview sets up the pull-to-refresh list and
 * calls initCommentData. That method posts the id, parses the reply with Gson and, when the flag
 * is "200", replaces commentLists and builds a new adapter over it. Each row's click handlers call
 * prissize, which updates that row's icon and count from the reply, or showDialog followed by
 * delateComment, which removes the row by index. pushComment sends the typed text and reloads the
 * whole list on success. A flag of "401" from a like or a post opens the login screen.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.LoginActivityPassTYB;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.bean.CommentBean;
import com.solvaro.zhangzhongbao.bean.NewGoodDetailBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.views.AndroidBug54971Workaround;
import com.solvaro.zhangzhongbao.views.PullToRefreshRecyclerView;
import com.solvaro.zhangzhongbao.views.RecycleViewDivider;
import com.solvaro.zhangzhongbao.views.RoundImageView;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

//商品详情 留言界面
public class GoodsDetailsCommentActivity extends BaseActy {

    /**
     * Filled by ButterKnife.bind in onCreate, so these fields cannot be private and are null
     * before binding.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.edit_comment)
    EditText edit_comment;
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.comment_pulltoview)
    PullToRefreshRecyclerView comment_pulltoview;

    /**
     * The adapter's data; each successful load points this at the server's list instead of filling
     * the old one, and pull-to-refresh clears whichever list is current.
     */
    private List<NewGoodDetailBean.NewGoodDetail.GoodComment> commentLists = new ArrayList<>();
    private Context mContext;
    private String goods_id;
    private RecyclerView recyclerView;
    /**
     * Null until the first load whose flag is "200"; later successful loads replace it with a new
     * adapter.
     */
    private CommonAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_details_comment);
        AndroidBug54971Workaround.assistActivity(findViewById(R.id.content));
        // Must follow setContentView, because binding looks the views up in the inflated layout
        // and also wires the @OnClick method.
        ButterKnife.bind(this);
        initview();
    }

    /**
     * Set in initview; onClick uses it to raise the keyboard for edit_comment.
     */
    InputMethodManager imm;

    private void initview() {
        title.setText("留言详情");
        mContext = this;
        // Enlarges the back button's touch area by 60 on each side, so taps just outside the icon
        // still count.
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Null if the extra is missing; it is sent as "gid" when loading and as "goods_id" when
        // posting.
        goods_id = getIntent().getStringExtra("goods_id");
        recyclerView = comment_pulltoview.getRefreshableView();
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL));
        // Only a pull down from the top refreshes; there is no load-more from the bottom.
        comment_pulltoview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        comment_pulltoview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Clearing and notifying empties the visible rows at once; this works because
                // commentLists is still the list the current adapter was built with.
                commentLists.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                initCommentData();
            }
        });
        initCommentData();
    }

    //加载留言
    private void initCommentData() {
        // Shown for every load, including pull-to-refresh and the reload after posting; onSuccess
        // and onError both stop it.
        startProgressDialog();
        RequestParams params = new RequestParams("https://shop.example/app228.php/Goods/wordsList");
        params.addBodyParameter("gid", goods_id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                stopProgressDialog();

                Logger.json(result);
                CommentBean commentBean = new Gson().fromJson(result, CommentBean.class);
                // Only a flag of "200" after trimming replaces the list; any other flag keeps the
                // current rows and only ends the refresh.
                if (commentBean.getFlag() != null
                        && commentBean.getFlag().trim().equals("200")) {
                    // Replaces the reference rather than copying, so the new adapter below and
                    // later clear, remove and indexOf calls all act on this list.
                    commentLists = commentBean.getResponse();
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setNestedScrollingEnabled(false);
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    // A new adapter is built on each successful load and set on the view below,
                    // instead of notifying the old one.
                    adapter = new CommonAdapter<NewGoodDetailBean.NewGoodDetail.GoodComment>(mContext, R.layout.details_comment_item, commentLists) {
                        @Override
                        public void convert(ViewHolder holder, final NewGoodDetailBean.NewGoodDetail.GoodComment goodComment) {
                            RoundImageView comment_item_icon = holder.getConvertView().findViewById(R.id.comment_item_icon);
                            ImageLoaderUtils.displayImage(mContext, goodComment.getAvatar(), comment_item_icon);
                            // A null or empty nickname shows a placeholder name.
                            holder.setText(R.id.commenter_name, TextUtils.isEmpty(goodComment.getNickname()) ? "未知用户" : goodComment.getNickname());
                            holder.setText(R.id.comment_time, goodComment.getAdd_time());
                            holder.setText(R.id.comment_content, goodComment.getWords());
                            // The delete button appears only when del is non-zero, e.g. 1 shows it
                            // and 0 hides it.
                            if (goodComment.getDel() == 0) {
                                holder.setVisible(R.id.delate_comment, false);
                            } else {
                                holder.setVisible(R.id.delate_comment, true);
                            }
                            holder.setOnClickListener(R.id.delate_comment, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The index is looked up in commentLists when the button is
                                    // tapped, not when the row is bound, so it counts rows removed
                                    // since binding.
                                    showDialog(goodComment.getId(), commentLists.indexOf(goodComment));
                                }
                            });
                            final ImageView prissize_img = holder.getConvertView().findViewById(R.id.prissize_img);
                            final TextView prissize_num = holder.getConvertView().findViewById(R.id.priss_num);
                            prissize_num.setText(goodComment.getHitnum());
                            // A hit_status of 0 shows the not-liked icon; any other value shows
                            // the liked icon.
                            if (goodComment.getHit_status() == 0) {
                                prissize_img.setImageResource(R.drawable.no_prisse_iv);
                            } else {
                                prissize_img.setImageResource(R.drawable.prissize_iv);
                            }
                            // The row's icon and count views are captured so prissize can change
                            // them directly; goodComment itself is not updated, so a later rebind
                            // shows the values from the last load.
                            holder.setOnClickListener(R.id.prissize_layout, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    prissize(goodComment, prissize_img, prissize_num);
                                }
                            });
                            // The reply block shows only when revert is non-null and not blank
                            // after trimming, and it shows the trimmed text.
                            if (goodComment.getRevert() != null && !goodComment.getRevert().trim().equals("")) {
                                holder.setVisible(R.id.revert_layout, true);
                                holder.setText(R.id.revert_content, goodComment.getRevert().trim());
                            } else {
                                holder.setVisible(R.id.revert_layout, false);
                            }
                        }
                    };
                    recyclerView.setAdapter(adapter);
                }
                // Runs for every parsed reply, whatever the flag, so the pull indicator stops even
                // when the list is not replaced.
                comment_pulltoview.onRefreshComplete();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                stopProgressDialog();
                // On a network error both the progress dialog and the pull indicator are stopped,
                // then a toast is shown.
                comment_pulltoview.onRefreshComplete();
                DToastUtil.toastS(GoodsDetailsCommentActivity.this, "网络异常，请稍后重试");
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    //点赞或者取消点赞
    public void prissize(NewGoodDetailBean.NewGoodDetail.GoodComment goodComment, final ImageView prissizImage, final TextView priss_num) {
        // The same request toggles the like: the reply's flag tells which state resulted, and
        // "info" carries the new count shown in the row.
        RequestParams params = new RequestParams("https://shop.example/app228.php/Goods/hitWords");
        params.addBodyParameter("words_id", goodComment.getId());
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                try {
                    JSONObject object = new JSONObject(result);
                    // "1" means now liked and "2" means now unliked; both toast msg and update the
                    // icon and count. A missing key throws JSONException, which is only printed,
                    // so the row stays unchanged.
                    if (object.getString("flag").trim().equals("1")) {
                        DToastUtil.toastS(GoodsDetailsCommentActivity.this, object.getString("msg"));
                        prissizImage.setImageResource(R.drawable.prissize_iv);
                        priss_num.setText(object.getString("info"));
                    } else if (object.getString("flag").trim().equals("2")) {
                        DToastUtil.toastS(GoodsDetailsCommentActivity.this, object.getString("msg"));
                        prissizImage.setImageResource(R.drawable.no_prisse_iv);
                        priss_num.setText(object.getString("info"));
                    } else if (object.getString("flag").trim().equals("401")) {
                        // Opens the login screen with fromother set to true, the same extra
                        // pushComment sends on a "401".
                        Intent intent = new Intent(mContext, LoginActivityPassTYB.class);
                        intent.putExtra("fromother", true);
                        startActivity(intent);
                    } else {
                        DToastUtil.toastS(GoodsDetailsCommentActivity.this, object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Network errors are ignored here, unlike in delete and post, so a failed like changes
            // nothing and shows nothing.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    private void showDialog(final String id, final int position) {
        final Dialog dialog = new Dialog(mContext, R.style.list_dialog_Style);
        View view = View.inflate(mContext, R.layout.delate_comment_layout, null);
        dialog.setContentView(view);
        // Tapping outside closes the dialog without deleting.
        dialog.setCanceledOnTouchOutside(true);
        TextView ok = view.findViewById(R.id.dialog_alert_ok_btn);
        TextView no = view.findViewById(R.id.dialog_alert_canncel_btn);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request starts before the dismiss; the list changes later, when
                // delateComment's reply arrives.
                delateComment(id, position);
                dialog.dismiss();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog is 80% of the screen width, truncated to int, e.g. 1080 gives 864.
        lp.width = (int) (DisplayUtil.getScreenWidth(mContext) * 0.8); // 宽度
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
        dialog.show();
    }

    //删除留言
    private void delateComment(final String id, final int position) {
        RequestParams params = new RequestParams("https://shop.example/app228.php/Goods/delWords");
        params.addBodyParameter("id", id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.getString("flag").trim().equals("1")) {
                        // position is the index taken when delete was tapped, so the list must not
                        // have been reloaded or shortened in between for the right comment to be
                        // removed.
                        commentLists.remove(position);
                        // A full notify rebinds every row, which also refreshes the indices the
                        // delete handlers look up.
                        adapter.notifyDataSetChanged();
                    } else {
                        DToastUtil.toastS(GoodsDetailsCommentActivity.this, object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                DToastUtil.toastS(GoodsDetailsCommentActivity.this, "网络异常，请稍后重试");
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {

            }
        });
    }

    @OnClick({R.id.go_back, R.id.edit_comment, R.id.push_button})
    public void onClick(View view) {
        // Only the three ids in @OnClick reach this method, so there is no default case.
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.edit_comment:
                // Asks for the keyboard explicitly when the input is tapped; flags 0 means no
                // extra show options.
                imm.showSoftInput(edit_comment, 0);
                break;
            case R.id.push_button:
                pushComment();
                break;
        }
    }

    //提交留言
    public void pushComment() {
        // The text is trimmed but not checked, so an empty or whitespace-only entry is sent as an
        // empty string and any rejection comes back as the server's msg.
        RequestParams params = new RequestParams("https://shop.example/app228.php/goods/goodsWords");
        params.addBodyParameter("goods_id", goods_id);
        params.addBodyParameter("words", edit_comment.getText().toString().trim());
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                try {
                    JSONObject object = new JSONObject(result);
                    // Unlike prissize and delateComment, the flag is compared without trim, so it
                    // must be exactly "1" or "401".
                    if (object.getString("flag").equals("1")) {
                        // A successful post reloads the whole list with its progress dialog, then
                        // clears the input.
                        initCommentData();
                        edit_comment.setText("");
                        hintKbTwo();
                    } else if (object.getString("flag").equals("401")) {
                        Intent intent = new Intent(mContext, LoginActivityPassTYB.class);
                        intent.putExtra("fromother", true);
                        startActivity(intent);
                    } else {
                        DToastUtil.toastS(GoodsDetailsCommentActivity.this, object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                DToastUtil.toastS(GoodsDetailsCommentActivity.this, "网络异常，请稍后重试");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
