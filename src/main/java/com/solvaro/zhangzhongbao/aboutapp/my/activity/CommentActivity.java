/*
 * Shows the items of one order so the user can rate each unrated item with one to five stars and
 * optional text, and posts those ratings. onCreate reads "order_id" from the intent and calls
 * checkComment. checkComment fetches the items, rebuilds WeiPingJia (the unrated items) and a
 * matching addComments list of default five-star entries, then installs a new adapter over all
 * items. While an unrated row is bound, its star listeners and text watcher fill an AddComment
 * that replaces that item's addComments entry. The save view calls postComment, which sends
 * addComments as JSON and reloads through checkComment when the server returns flag 1.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.bean.AddComment;
import com.solvaro.zhangzhongbao.bean.Comment;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 检测评价
 */
public class CommentActivity extends BaseActy {
    @BindView(R.id.recycler_check_comment)
    RecyclerView mRecyclerCheckComment;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.go_back)
    ImageView go_back;
    /**
     * Bound to R.id.save. checkComment shows it only while at least one unrated item exists, so
     * there is nothing to post when it is hidden.
     */
    @BindView(R.id.save)
    TextView commit;

    /**
     * Set in onCreate before checkComment runs. The layout manager, the adapter and the image
     * loader use it.
     */
    private Context mContext;

    /**
     * Read from the intent and kept so that postComment's success path can reload the same order.
     * It is null if the extra is absent, and is then passed on as is.
     */
    private String order_id;

    /**
     * Replaced by a new adapter on each successful load.
     */
    private CommonAdapter mAdapter;

    /**
     * One entry per unrated item, filled when the items arrive and replaced while rows are bound;
     * postComment sends the whole list as JSON.
     */
    private List<AddComment> addComments;
    /**
     * Every item from the last successful load, rated and unrated. It is the adapter's data list.
     */
    private List<Comment.ResponseBean> response;
    /**
     * The is_comment == 0 subset of response, in the same order. Position i here matches position
     * i in addComments, which is how convert finds the entry it replaces.
     */
    private List<Comment.ResponseBean> WeiPingJia;

    /**
     * The lists are created here so that checkComment can clear and fill them on the first load.
     */
    public CommentActivity() {
        this.addComments = new ArrayList<>();
        this.response = new ArrayList<>();
        this.WeiPingJia = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_comment);
        mContext = this;
        ButterKnife.bind(this);
        title.setText("宝贝评价");
        // Widens the tap area of the back and save views by 60 on every side.
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);
        DisplayUtil.expandViewTouchDelegate(commit, 60, 60, 60, 60);
        order_id = getIntent().getStringExtra("order_id");
        // Loading starts as soon as the views are bound.
        checkComment(order_id);
    }

    /**
     * Wired up by CommentActivity_ViewBinding, which calls this through debouncing click
     * listeners.
     */
    @OnClick({R.id.go_back, R.id.save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.save:
                postComment();
                break;

        }
    }

    /**
     * 提交评价
     */
    private void postComment() {
        // The "comment" body field carries one JSON object per unrated item, with order_id, gid,
        // score and content. With Gson's default settings a null content, as in a row where
        // nothing was typed, is left out.
        RequestParams params = new RequestParams("https://api.shop.example/app228.php/Order/comment");
        params.addBodyParameter("comment", new Gson().toJson(addComments));
        HttpUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Info info = new Gson().fromJson(result, Info.class);
                // A flag of 1 counts as success. The reload rebuilds addComments from the server's
                // new is_comment values, so only items the server still reports as unrated are
                // posted again.
                if (info.getFlag() == 1) {
                    DToastUtil.toastS(CommentActivity.this, info.getMsg());
                    checkComment(order_id);
                } else {
                    DToastUtil.toastS(CommentActivity.this, info.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // addComments is kept as it is, so a retry sends the same ratings.
                DToastUtil.toastS(CommentActivity.this, "提交失败，请检查网络后重试");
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
     * is_comment
     * 1已评价
     * 0未评价
     */
    private void checkComment(String order_id) {
        // The request is sent with the order id. Success is judged here by the string flag "200",
        // while postComment checks Info's numeric flag for 1.
        RequestParams params = new RequestParams("https://api.shop.example/app228.php/Order/checkComment");
        params.addBodyParameter("order_id", order_id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Comment beans = new Gson().fromJson(result, Comment.class);
                // Every other flag only shows the server message, and the lists and adapter from
                // the last load stay in place.
                if (beans.getFlag().equals("200")) {
                    response = beans.getResponse();
                    /**
                     * 清空临时数据list
                     */
                    if (addComments != null) {
                        // Both lists are cleared only once a new response has arrived, and are
                        // refilled below. Without this, ratings from the previous load would be
                        // sent again and the unrated count would keep growing.
                        addComments.clear();
                    }
                    if (WeiPingJia != null) {
                        WeiPingJia.clear();
                    }
                    // Example: if the items have is_comment values 1, 0, 0, then WeiPingJia holds
                    // the second and third items, and addComments holds two score-5 entries
                    // without content, in that order.
                    for (int i = 0; i < response.size(); i++) {
                        if (response.get(i).getIs_comment() == 0) {
                            WeiPingJia.add(response.get(i));
                            AddComment comment = new AddComment();
                            comment.setOrder_id(response.get(i).getOrder_id());
                            comment.setGid(response.get(i).getGid());
                            // Five matches the five filled stars that convert draws first, so a
                            // row the user never touches is posted as 5.
                            comment.setScore(5);
                            addComments.add(comment);
                        }
                    }
                    if (WeiPingJia.size() > 0) {
                        commit.setVisibility(View.VISIBLE);
                        commit.setText("提交");
                    } else {
                        commit.setVisibility(View.GONE);
                    }
                    if (mRecyclerCheckComment != null) {
                        mRecyclerCheckComment.setHasFixedSize(true);
                    }
                    // A new layout manager and adapter are made on every successful load, so all
                    // rows are bound again from scratch after a post.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    mRecyclerCheckComment.setLayoutManager(layoutManager);
                    // The adapter shows all of response, including rated items, not only
                    // WeiPingJia.
                    mAdapter = new CommonAdapter<Comment.ResponseBean>(mContext, R.layout.item_add_comment, response) {

                        @Override
                        public void onBindViewHolder(ViewHolder holder, int position) {
                            super.onBindViewHolder(holder, position);
                            // Lets the autolayout library scale the row's views each time the row
                            // is bound.
                            AutoUtils.auto(holder.getConvertView());
                        }

                        @Override
                        public void convert(ViewHolder holder, final Comment.ResponseBean item) {
                            ImageView ivGoodsPic = holder.getView(R.id.iv_goods_pic);
                            ImageLoaderUtils.displayImage(mContext, item.getPicture(), ivGoodsPic, R.drawable.tuijian_xiao);
                            holder.setText(R.id.tv_goods_des, item.getName());
                            int is_comment = item.getIs_comment();
                            //初始化5个星星
                            final ImageView mIvStar1 = holder.getView(R.id.iv_star_1);
                            final ImageView mIvStar2 = holder.getView(R.id.iv_star_2);
                            final ImageView mIvStar3 = holder.getView(R.id.iv_star_3);
                            final ImageView mIvStar4 = holder.getView(R.id.iv_star_4);
                            final ImageView mIvStar5 = holder.getView(R.id.iv_star_5);
                            final TextView mTvStarDes = holder.getView(R.id.tv_star_des);
                            mIvStar1.setImageResource(R.drawable.icon_xingxing);
                            mIvStar2.setImageResource(R.drawable.icon_xingxing);
                            mIvStar3.setImageResource(R.drawable.icon_xingxing);
                            mIvStar4.setImageResource(R.drawable.icon_xingxing);
                            mIvStar5.setImageResource(R.drawable.icon_xingxing);
                            mTvStarDes.setText("5分 非常满意 绝对好评");
                            // A rated row shows its time and saved text, hides the edit box and
                            // draws the stored score. A score outside 1 to 5 keeps the five filled
                            // stars from the reset.
                            if (is_comment == 1) {
                                holder.setVisible(R.id.tv_time, true);
                                holder.setVisible(R.id.tv_comment_content, true);
                                holder.setVisible(R.id.edt_comment_content, false);
                                holder.setText(R.id.tv_time, item.getAdd_time());
                                holder.setText(R.id.tv_comment_content, item.getContent());
                                switch (item.getScore()) {
                                    case 1:
                                        mIvStar1.setImageResource(R.drawable.icon_xingxing);
                                        mIvStar2.setImageResource(R.drawable.icon_xingxing0);
                                        mIvStar3.setImageResource(R.drawable.icon_xingxing0);
                                        mIvStar4.setImageResource(R.drawable.icon_xingxing0);
                                        mIvStar5.setImageResource(R.drawable.icon_xingxing0);
                                        mTvStarDes.setText("1分 差  非常不满意");
                                        break;
                                    case 2:
                                        mIvStar1.setImageResource(R.drawable.icon_xingxing);
                                        mIvStar2.setImageResource(R.drawable.icon_xingxing);
                                        mIvStar3.setImageResource(R.drawable.icon_xingxing0);
                                        mIvStar4.setImageResource(R.drawable.icon_xingxing0);
                                        mIvStar5.setImageResource(R.drawable.icon_xingxing0);
                                        mTvStarDes.setText("2分 一般 感觉也就凑合");
                                        break;
                                    case 3:
                                        mIvStar1.setImageResource(R.drawable.icon_xingxing);
                                        mIvStar2.setImageResource(R.drawable.icon_xingxing);
                                        mIvStar3.setImageResource(R.drawable.icon_xingxing);
                                        mIvStar4.setImageResource(R.drawable.icon_xingxing0);
                                        mIvStar5.setImageResource(R.drawable.icon_xingxing0);
                                        mTvStarDes.setText("3分 还可以接受");
                                        break;
                                    case 4:
                                        mIvStar1.setImageResource(R.drawable.icon_xingxing);
                                        mIvStar2.setImageResource(R.drawable.icon_xingxing);
                                        mIvStar3.setImageResource(R.drawable.icon_xingxing);
                                        mIvStar4.setImageResource(R.drawable.icon_xingxing);
                                        mIvStar5.setImageResource(R.drawable.icon_xingxing0);
                                        mTvStarDes.setText("4分 不错 值得购买");
                                        break;
                                    case 5:
                                        mIvStar1.setImageResource(R.drawable.icon_xingxing);
                                        mIvStar2.setImageResource(R.drawable.icon_xingxing);
                                        mIvStar3.setImageResource(R.drawable.icon_xingxing);
                                        mIvStar4.setImageResource(R.drawable.icon_xingxing);
                                        mIvStar5.setImageResource(R.drawable.icon_xingxing);
                                        mTvStarDes.setText("5分 非常满意 绝对好评");
                                        break;
                                }
                            } else if (is_comment == 0) {
                                holder.setVisible(R.id.tv_time, false);
                                holder.setVisible(R.id.tv_comment_content, false);
                                holder.setVisible(R.id.edt_comment_content, true);
                                final EditText editText = holder.getView(R.id.edt_comment_content);
                                // A new AddComment is created on each bind. The star listeners and
                                // the text watcher below write into this same object, which
                                // replaces this item's entry in addComments.
                                final AddComment comment = new AddComment();
                                // Because this object is new on every bind, a row that is bound
                                // again after scrolling starts over at 5 stars with empty text.
                                comment.setOrder_id(item.getOrder_id());
                                comment.setGid(item.getGid());
                                //默认是5分满意
                                comment.setScore(5);
                                // Each star listener fills stars 1 to n, empties the rest, sets
                                // the matching text and sets score n. For example, tapping star 3
                                // fills stars 1 to 3 and sets score 3. Binding again replaces
                                // these listeners, so they always write to the newest comment
                                // object.
                                holder.setOnClickListener(R.id.iv_star_1, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mIvStar1.setImageResource(R.drawable.icon_xingxing);
                                        mIvStar2.setImageResource(R.drawable.icon_xingxing0);
                                        mIvStar3.setImageResource(R.drawable.icon_xingxing0);
                                        mIvStar4.setImageResource(R.drawable.icon_xingxing0);
                                        mIvStar5.setImageResource(R.drawable.icon_xingxing0);
                                        mTvStarDes.setText("1分 差  非常不满意");
                                        //得分
                                        comment.setScore(1);
                                    }
                                });
                                holder.setOnClickListener(R.id.iv_star_2, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mIvStar1.setImageResource(R.drawable.icon_xingxing);
                                        mIvStar2.setImageResource(R.drawable.icon_xingxing);
                                        mIvStar3.setImageResource(R.drawable.icon_xingxing0);
                                        mIvStar4.setImageResource(R.drawable.icon_xingxing0);
                                        mIvStar5.setImageResource(R.drawable.icon_xingxing0);
                                        mTvStarDes.setText("2分 一般 感觉也就凑合");
                                        comment.setScore(2);
                                    }
                                });
                                holder.setOnClickListener(R.id.iv_star_3, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mIvStar1.setImageResource(R.drawable.icon_xingxing);
                                        mIvStar2.setImageResource(R.drawable.icon_xingxing);
                                        mIvStar3.setImageResource(R.drawable.icon_xingxing);
                                        mIvStar4.setImageResource(R.drawable.icon_xingxing0);
                                        mIvStar5.setImageResource(R.drawable.icon_xingxing0);
                                        mTvStarDes.setText("3分 还可以接受");
                                        comment.setScore(3);
                                    }
                                });
                                holder.setOnClickListener(R.id.iv_star_4, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mIvStar1.setImageResource(R.drawable.icon_xingxing);
                                        mIvStar2.setImageResource(R.drawable.icon_xingxing);
                                        mIvStar3.setImageResource(R.drawable.icon_xingxing);
                                        mIvStar4.setImageResource(R.drawable.icon_xingxing);
                                        mIvStar5.setImageResource(R.drawable.icon_xingxing0);
                                        mTvStarDes.setText("4分 不错 值得购买");
                                        comment.setScore(4);
                                    }
                                });
                                holder.setOnClickListener(R.id.iv_star_5, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mIvStar1.setImageResource(R.drawable.icon_xingxing);
                                        mIvStar2.setImageResource(R.drawable.icon_xingxing);
                                        mIvStar3.setImageResource(R.drawable.icon_xingxing);
                                        mIvStar4.setImageResource(R.drawable.icon_xingxing);
                                        mIvStar5.setImageResource(R.drawable.icon_xingxing);
                                        mTvStarDes.setText("5分 非常满意 绝对好评");
                                        comment.setScore(5);
                                    }
                                });
                                //评价内容
                                Object oldWatcher = editText.getTag(R.id.edt_comment_content);
                                if (oldWatcher != null) {
                                    editText.removeTextChangedListener((TextWatcher) oldWatcher);
                                }
                                // This runs after the old watcher is removed and before the new
                                // one is added, so clearing the box fires neither watcher.
                                editText.setText("");
                                TextWatcher watcher = new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                        Logger.d("beforeTextChanged--->" + s);
                                    }

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                        // Emptying the field clears the content again, as if
                                        // nothing had been typed.
                                        if (s.length() > 0) {
                                            comment.setContent(s.toString());
                                            Logger.d("onTextChanged--->" + s.toString());
                                        } else {
                                            comment.setContent(null);
                                        }
                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {
                                        Logger.d("afterTextChanged--->" + s.toString());
                                    }
                                };
                                editText.addTextChangedListener(watcher);
                                // Saved so that the next bind of this view can remove this
                                // watcher.
                                editText.setTag(R.id.edt_comment_content, watcher);
                                // The fresh entry replaces the one made for this item when the
                                // data arrived, so addComments keeps exactly one entry per item.
                                addComments.set(WeiPingJia.indexOf(item), comment);
                            }
                        }
                    };
                    // Attaching the new adapter is what binds the rows, so the addComments entries
                    // are replaced only from this point on.
                    mRecyclerCheckComment.setAdapter(mAdapter);
                } else {
                    DToastUtil.toastS(CommentActivity.this, beans.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The lists and adapter from the last successful load stay as they were.
                DToastUtil.toastS(CommentActivity.this, "加载失败，请检查网络后重试");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
            }
        });
    }
}
