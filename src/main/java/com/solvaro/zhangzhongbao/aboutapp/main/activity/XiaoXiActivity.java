/*
 * Shows the message list for this device and opens a message's page when a row is tapped.
 * initMessageList posts the JPush registration ID to the message-list endpoint, parses the reply
 * into XiaoXi with Gson and, when flag is "200", puts the returned list in datas and builds a new
 * CommonAdapter over that same list. A pull-down refresh first empties the list on screen and then
 * calls initMessageList again. A row tap reads datas by position, posts a read mark for an unread
 * item, opens XiaoxiDetailActivity and then sets the row's status to 1 locally.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.OnItemClickListener;
import com.solvaro.zhangzhongbao.bean.XiaoXi;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 消息
 */
public class XiaoXiActivity extends BaseActy {

    @BindView(R.id.recycler_xiao_xi)//消息列表
            RecyclerView mRecyclerXiaoXi;
    @BindView(R.id.refresh)
    PullToRefreshScrollView mRefresh;//刷新控件
    @BindView(R.id.title)//标题
            TextView title;
    @BindView(R.id.go_back)//返回按钮
            ImageView go_back;

    /**
     * Set once in onCreate and used inside the network and click callbacks, where this would mean
     * the anonymous callback object rather than the activity.
     */
    private Context mContext;

    /*CommonAdapter是一个通用的RecyclerView.Adapter，用来减少代码量和Holder类*/
    private CommonAdapter mAdapter;//消息的适配器

    /*bean列表*/
    private List<XiaoXi.ResponseBean> datas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiao_xi);

        mContext = this;

        // Must follow setContentView, since binding looks the views up in the inflated layout, and
        // must come before title.setText and the touch-delegate call, which use bound fields that
        // are null until now.
        ButterKnife.bind(this);//绑定Activity

        title.setText("消息中心");

        /*扩大返回按钮的可点击范围，上下左右各扩展60*/
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);

        initview();//初始化View
    }

    private void initview() {
        //只允许下拉刷新
        mRefresh.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        // 下拉刷新的监听
        mRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // datas stays null until the first response with flag "200", so a refresh before
                // that skips the clearing; otherwise the list that the current adapter holds is
                // emptied and redrawn, and the screen stays blank until the new reply arrives.
                if (datas != null) {
                    datas.clear();//刷新时先清除原来的所有数据
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }
                initMessageList();//重新加载消息列表
            }
        });

        initMessageList();
    }

    private void initMessageList() {
        startProgressDialog();//开启自定义加载进度条
        RequestParams params = new RequestParams("https://api.example/app228.php/Index/messageList");//参数
        // The receiver is identified by this install's JPush registration ID; readMessage sends
        // the same value.
        params.addParameter("receive_id", JPushInterface.getRegistrationID(getApplicationContext()));
        HttpUtils.post(params, new Callback.CommonCallback<String>(){//用X-UTIL进行网络请求

            @Override
            public void onSuccess(String result) {//请求成功

                stopProgressDialog();//停止显示自定义加载进度条
                Logger.json(result);
                XiaoXi xiaoXi = new Gson().fromJson(result,XiaoXi.class);
                // Any other flag leaves datas and mAdapter untouched, so after a pull-down refresh
                // the already-cleared list stays empty when the server answers with, say, a flag
                // other than "200".
                if (xiaoXi.getFlag().equals("200")){
                    datas = xiaoXi.getResponse();

                    if (mRecyclerXiaoXi != null){
                        mRecyclerXiaoXi.setHasFixedSize(true);
                    }
                    mRecyclerXiaoXi.setLayoutManager(new LinearLayoutManager(mContext));//纵向列表
                    mRecyclerXiaoXi.setHasFixedSize(true);
                    // Nested scrolling is off so the list scrolls as part of the surrounding
                    // PullToRefreshScrollView instead of on its own.
                    mRecyclerXiaoXi.setNestedScrollingEnabled(false);

                    // 创建通用适配器对象，并设置布局和内容
                    mAdapter = new CommonAdapter<XiaoXi.ResponseBean>(mContext, R.layout.item_xiao_xi, datas) {

                        // super fills the row through convert, and AutoUtils.auto is then applied
                        // to that row's view on every bind so AutoLayout's size scaling covers
                        // recycled rows too.
                        @Override
                        public void onBindViewHolder(ViewHolder holder, int position) {
                            super.onBindViewHolder(holder, position);
                            AutoUtils.auto(holder.getConvertView());
                        }

                        @Override
                        public void convert(ViewHolder holder, final XiaoXi.ResponseBean information) {
                            information.getStatus();//0未读，1已读
                            holder.setText(R.id.tv_title, information.getTitle());//标题
                            holder.setText(R.id.tv_time, information.getAdd_time());//时间
                            holder.setText(R.id.tv_des, information.getContent());//内容
                        }
                    };

                    // 为每项添加点击事件
                    mAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(ViewGroup parent, View view, Object o, final int position) {
                            // Status 0 sends a read mark to the server before opening the page;
                            // status 1 only opens it; any other status opens nothing but is still
                            // set to 1 below. Both branches pass the url as "xiaoxibean" and the
                            // title as "title", which are the extras XiaoxiDetailActivity reads.
                            if (datas.get(position).getStatus() == 0) {
                                readMessage(datas.get(position).getSid());
                                Intent intent = new Intent(mContext, XiaoxiDetailActivity.class);
                                intent.putExtra("xiaoxibean",datas.get(position).getUrl());
                                intent.putExtra("title",datas.get(position).getTitle());
                                startActivity(intent);
                            }else if (datas.get(position).getStatus() == 1){
                                Intent intent = new Intent(mContext, XiaoxiDetailActivity.class);
                                intent.putExtra("xiaoxibean",datas.get(position).getUrl());
                                intent.putExtra("title",datas.get(position).getTitle());
                                startActivity(intent);
                            }
                            // Set without waiting for readMessage's reply, so a tapped row counts
                            // as read locally even if that request fails; notifyItemChanged
                            // rebinds just this row.
                            datas.get(position).setStatus(1);
                            mAdapter.notifyItemChanged(position);
                            //标记为已读

                        }

                        @Override
                        public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                            // Returning false leaves the long press unconsumed.
                            return false;
                        }

                    });
                    // A new adapter is attached on each successful load and replaces the previous
                    // one.
                    mRecyclerXiaoXi.setAdapter(mAdapter);
                }
                // Runs for every successful HTTP reply, whatever the flag, so the refresh header
                // closes; onError closes it too, along with the progress dialog.
                mRefresh.onRefreshComplete();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                stopProgressDialog();
                mRefresh.onRefreshComplete();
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
     * Sends sid and the same registration ID to the read-message endpoint. The reply is only
     * logged and errors are ignored, because the caller has already updated the row.
     */
    private void readMessage(String sid){
        RequestParams params = new RequestParams("https://api.example/app228.php/Index/readMessage");//参数
        params.addParameter("sid", sid);
        params.addParameter("receive_id", JPushInterface.getRegistrationID(getApplicationContext()));
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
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
     * Bound through XiaoXiActivity_ViewBinding, which routes go_back clicks here.
     */
    @OnClick(R.id.go_back)
    public void onClick() {
        finish();//销毁activity
    }

    /**
     * 回调方法，从第二个页面回来的时候会执行这个方法
     *
     * @param requestCode 标识请求页面的标志
     * @param resultCode  标识结果页面的标志
     * @param data        回传的数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 reloads the list without clearing it first, unlike a pull-down refresh; a
        // "200" reply then replaces datas and the adapter.
        if (requestCode == 1) {

            initMessageList();
        }
    }


}
