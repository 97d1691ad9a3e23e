/*
 * Lists the comments on one exhibition and lets the user post a new one. The exhibition id comes
 * from the Intent extra "id". initdata posts it to the comment-list endpoint, parses the reply
 * with Gson into CommentBean, and on flag "200" replaces commentList and installs a fresh
 * ExhAllCommentAdapter. A pull from the top clears commentList and runs initdata again.
 * pushComment posts the typed text. On flag "1" it reloads the list and clears the input, on "401"
 * it opens the login screen, and on anything else it toasts the server's msg.
 */
package com.solvaro.zhangzhongbao.aboutapp.discover.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.discover.adapter.ExhAllCommentAdapter;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.LoginActivityPassTYB;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.CommentBean;
import com.solvaro.zhangzhongbao.bean.NewGoodDetailBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.views.AndroidBug54971Workaround;
import com.solvaro.zhangzhongbao.views.CustomListview;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class AllExhDetailCommentActivity extends BaseActy {

    private Context context;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.exh_comment_recycler)
    CustomListview exh_comment_recycler;
    @BindView(R.id.edit_comment)
    EditText edit_comment;
    @BindView(R.id.refresh)
    PullToRefreshScrollView refresh;
    private String id;
    /**
     * Starts empty, and each successful load replaces it with the response list instead of filling
     * it.
     */
    private List<NewGoodDetailBean.NewGoodDetail.GoodComment> commentList = new ArrayList<>();
    private ExhAllCommentAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_exh_detail_comment);
        AndroidBug54971Workaround.assistActivity(this.findViewById(R.id.content));
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        context = this;
        title.setText("评论详情");
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);
        id = getIntent().getStringExtra("id");
        // Without an id, no initial request is sent and the list stays empty.
        if (id != null) {
            initdata();
        }
        // Only a pull down from the top starts a refresh. Pulling up at the end does nothing.
        refresh.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        refresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // The list is emptied before reloading. If the reload fails, commentList stays
                // empty but the adapter keeps showing its old rows.
                commentList.clear();
                initdata();
            }
        });
    }

    private void initdata() {
        // The dialog is stopped in both onSuccess and onError.
        startProgressDialog();
        //评论列表
        RequestParams requestParams = new RequestParams("https://app.example/app228.php/Find/exhCommList");
        requestParams.addBodyParameter("exh_id", id);
        HttpUtils.post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                stopProgressDialog();
                CommentBean commentBean = new Gson().fromJson(result, CommentBean.class);
                // The flag is trimmed before it is compared, so " 200" also counts as success. A
                // null or different flag leaves the list and adapter untouched.
                if (commentBean.getFlag() != null && commentBean.getFlag().trim().equals("200")) {
                    commentList = commentBean.getResponse();
                    // A new adapter is built each time because commentList now points at a new
                    // list object that the old adapter never held.
                    adapter = new ExhAllCommentAdapter(context, commentList);
                    exh_comment_recycler.setAdapter(adapter);
                }
                // Runs whatever the flag is, so the pull header always resets after a reply.
                refresh.onRefreshComplete();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                stopProgressDialog();
                // The refresh header is reset here as well. Without this it would keep spinning
                // after a failed request.
                refresh.onRefreshComplete();
                DToastUtil.toastS(AllExhDetailCommentActivity.this, "网络错误，请稍后重试");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Both the back button and the send button are routed through this one handler, which tells
     * them apart by view id.
     */
    @OnClick({R.id.go_back, R.id.push_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.push_button:
                pushComment();
                break;
        }
    }

    /** 方法说明：
     *发表评论
     */
    public void pushComment() {
        // There is no empty-text check here, so whatever the trimmed input holds, even "", is
        // posted with the current id.
        RequestParams requestParams = new RequestParams("https://app.example/app228.php/Find/exhComment");
        requestParams.addBodyParameter("exh_id", id);
        requestParams.addBodyParameter("comment", edit_comment.getText().toString().trim());
        HttpUtils.post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // This endpoint signals success with "1", while the list endpoint uses "200".
                    // A reply without a flag makes getString throw, and the catch below only
                    // prints the stack trace.
                    if (jsonObject.getString("flag").equals("1")) {
                        // Reloading without clearing commentList first still works, because a
                        // successful load replaces the list anyway.
                        initdata();
                        edit_comment.setText("");
                        hintKbTwo();
                    } else if (jsonObject.getString("flag").equals("401")) {
                        //未登录
                        Intent intent = new Intent(context, LoginActivityPassTYB.class);
                        intent.putExtra("fromother", true);
                        startActivity(intent);
                    } else {
                        // A reply without msg throws JSONException here, which is caught and only
                        // printed.
                        DToastUtil.toastS(AllExhDetailCommentActivity.this, jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // pushComment shows no progress dialog, so this error path has no dialog to stop.
                DToastUtil.toastS(AllExhDetailCommentActivity.this, "评论失败，请稍后重试");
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
