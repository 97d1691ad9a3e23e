package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.OnItemClickListener;
import com.solvaro.zhangzhongbao.bean.MessageBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.views.AndroidBug54971Workaround;
import com.solvaro.zhangzhongbao.views.PullToRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * Message centre. It lists the messages fetched for this device's push registration id, or shows a
 * placeholder image when the response has no list.
 */
public class MessageActivity extends BaseActy {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.pull_to_recyclerview)
    PullToRefreshRecyclerView pull_to_recyclerview;
    @BindView(R.id.meiyouxiaoxi_img)
    ImageView meiyouxiaoxi_img;

    private RecyclerView recycler_view;
    /**
     * Reassigned by every successful response, and can become null when the response holds no
     * list.
     */
    private List<MessageBean.Message> messageList = new ArrayList<>();
    private CommonAdapter adapter;
    private Context mcontext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        AndroidBug54971Workaround.assistActivity(findViewById(R.id.content));
        // Must follow setContentView. The bound fields stay null until here, and initviews uses
        // them.
        ButterKnife.bind(this);
        initviews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check is needed because a response without a list leaves messageList null.
        if (messageList != null) {
            messageList.clear();
            if (adapter != null) adapter.notifyDataSetChanged();
        }
        // Reloads the list every time the activity returns to the foreground.
        requestData();
    }

    private void initviews() {
        title.setText("消息中心");
        mcontext = this;
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);
        recycler_view = pull_to_recyclerview.getRefreshableView();
        recycler_view.setHasFixedSize(true);
        recycler_view.setNestedScrollingEnabled(false);
        // Pull-down refresh only. The whole list arrives in one response, so there is no load-more
        // end.
        pull_to_recyclerview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pull_to_recyclerview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                messageList.clear();
                if (adapter != null) adapter.notifyDataSetChanged();
                requestData();
            }
        });
        requestData();
    }

    private void requestData() {
        startProgressDialog();
        RequestParams params = new RequestParams("https://api.example/app228.php/index/messageCenter");
        // Messages are requested by the JPush registration id of this install, not by a user
        // field.
        params.addParameter("receive_id", JPushInterface.getRegistrationID(getApplicationContext()));
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                stopProgressDialog();
                Logger.json(result);
                MessageBean messageBean = new Gson().fromJson(result, MessageBean.class);
                // A null response list means no messages: the placeholder is shown and the list
                // hidden.
                messageList = messageBean.getResponse();
                if (messageList == null) {
                    meiyouxiaoxi_img.setVisibility(View.VISIBLE);
                    pull_to_recyclerview.setVisibility(View.GONE);
                } else {
                    meiyouxiaoxi_img.setVisibility(View.GONE);
                    pull_to_recyclerview.setVisibility(View.VISIBLE);
                    // The layout manager and adapter are rebuilt on each response, so a refresh
                    // returns the list to its top.
                    recycler_view.setLayoutManager(new LinearLayoutManager(mcontext));
                    adapter = new CommonAdapter<MessageBean.Message>(mcontext, R.layout.item_xiao_xi, messageList) {
                        @Override
                        public void convert(ViewHolder holder, MessageBean.Message message) {
                            if (message.getType() == 1) {//按消息类型显示图标
                                holder.setImageResource(R.id.img_horn, R.drawable.thematic_activities);
                            } else if (message.getType() == 2) {
                                holder.setImageResource(R.id.img_horn, R.drawable.logistical_order);
                            } else if (message.getType() == 3) {
                                holder.setImageResource(R.id.img_horn, R.drawable.service_notify);
                            }
                            holder.setText(R.id.tv_title, message.getTitle());
                            holder.setText(R.id.tv_des, message.getContent());
                            final TextView tv_des = holder.getConvertView().findViewById(R.id.tv_des);
                            // A TextView marquee only scrolls while selected, so this starts
                            // scrolling for a tv_des set to marquee ellipsizing.
                            tv_des.setSelected(true);
                            holder.setText(R.id.tv_time, message.getAdd_time());

                            // The badge shows only for a positive count; zero or less hides it.
                            // The else branch is needed because rows are recycled and may still
                            // show a previous row's badge.
                            if (message.getUnread() > 0) {
                                holder.setVisible(R.id.bar_num, true);
                                holder.setText(R.id.bar_num, String.valueOf(message.getUnread()));
                            }else {
                                holder.setVisible(R.id.bar_num, false);
                            }
                        }
                    };
                    recycler_view.setAdapter(adapter);
                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                            // position indexes messageList, the same list this adapter was built
                            // from in this response.
                            Intent intent = new Intent(mcontext,ThemeticActivityListActivity.class);
                            intent.putExtra("message_type",messageList.get(position).getType());
                            startActivity(intent);
                        }

                        @Override
                        public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                            // Returning false leaves long presses unconsumed.
                            return false;
                        }
                    });
                }
                // Runs on both branches, so the refresh indicator stops whether or not messages
                // came back.
                pull_to_recyclerview.onRefreshComplete();
            }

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

    /**
     * Only go_back is wired to this method, through the view binding.
     */
    @OnClick({R.id.go_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
