/*
 * Shows a pull-to-refresh list of push messages for one category, picked by the int extra
 * "message_type", and lets the user open or delete entries. onCreate binds the views, then
 * initviews sets the title and list layout and makes the first requesListData call. Each pull from
 * the top repeats that call. A successful response replaces themeActivityList, builds a new
 * MessageListAdapter and attaches click and long-click handlers. A tap navigates by message type.
 * A long press goes through showDialog to delateMessage, which removes the row saved in
 * delate_position once the server confirms.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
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
import com.solvaro.zhangzhongbao.aboutapp.main.adapter.MessageListAdapter;
import com.solvaro.zhangzhongbao.aboutapp.mine.CertificationActivity;
import com.solvaro.zhangzhongbao.aboutapp.mine.CouponActivity;
import com.solvaro.zhangzhongbao.aboutapp.mine.NewSalesmanActivity;
import com.solvaro.zhangzhongbao.aboutapp.mine.WalletDateilActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.DingDanDetailActivity;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.ThemeActivityBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.views.AndroidBug54971Workaround;
import com.solvaro.zhangzhongbao.views.PullToRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class ThemeticActivityListActivity extends BaseActy {

    @BindView(R.id.go_back)
    ImageView go_back ;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.pull_to_recyclerview)
    PullToRefreshRecyclerView pull_to_recyclerview ;

    /**
     * The values 1, 2 and 3 pick the title, the request "type", the tap target and the id used for
     * deletion; with any other value the layout's title stays, taps do nothing and long presses
     * open no dialog.
     */
    private int message_type ;

    private RecyclerView recycler_view;
    /**
     * The list handed to each new adapter; the click, long-click and delete handlers index into
     * whatever list this field holds when they run.
     */
    private List<ThemeActivityBean.ThemeActivity> themeActivityList = new ArrayList<>();

    /**
     * Stays null until the first response with flag "200", which is why the refresh listener
     * checks it before notifying.
     */
    private MessageListAdapter adapter;

    private Context mContext;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_themetic_list);
        AndroidBug54971Workaround.assistActivity(findViewById(R.id.content));
        // Must run before initviews, which reads title, go_back and pull_to_recyclerview; those
        // fields are still null before binding.
        ButterKnife.bind(this);
        initviews() ;
    }

    private void initviews() {
        // Defaults to 0 when the extra is absent, which falls through every title branch.
        message_type = getIntent().getIntExtra("message_type",0);
        if(message_type == 1){
            title.setText("活动专题");
        }else if(message_type == 2){
            title.setText("订单物流");
        }else if(message_type == 3){
            title.setText("服务通知");
        }
        // Enlarges the tap area of the back icon by 60 on each side through DisplayUtil, so it is
        // easier to hit than its drawn size.
        DisplayUtil.expandViewTouchDelegate( go_back,60,60,60,60);

        mContext = this ;
        // The wrapper's inner RecyclerView is the one that gets the layout manager and the
        // adapter.
        recycler_view = pull_to_recyclerview.getRefreshableView();
        LinearLayoutManager       layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setHasFixedSize(true);
        recycler_view.setNestedScrollingEnabled(false);

        // Only pulling from the top is enabled, so there is no paging: every refresh reloads the
        // whole list.
        pull_to_recyclerview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pull_to_recyclerview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Empties the visible rows while the new request is in flight; on success the
                // field is replaced by the response list anyway.
                themeActivityList.clear();
                if (adapter != null) adapter.notifyDataSetChanged();
                requesListData(message_type);
            }
        });

        requesListData(message_type);

    }

    /**
     * 请求数据
     */
    private void requesListData(final int message_type) {
        // The progress dialog is dismissed in onSuccess or onError.
        startProgressDialog();
        RequestParams requestParams = new RequestParams("https://app.example/app228.php/Index/messageList");
        // The JPush registration id identifies this install, so the server can return the messages
        // sent to this device.
        requestParams.addParameter("receive_id", JPushInterface.getRegistrationID(getApplicationContext()));// 推送注册id
        requestParams.addParameter("type", String.valueOf(message_type));// 1-活动专题 2-订单物流 3-服务通知
        HttpUtils.post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                stopProgressDialog() ;
                Logger.json(result);
                ThemeActivityBean bean = new Gson().fromJson(result, ThemeActivityBean.class);
                // The list endpoint treats flag "200" as success; any other flag shows the
                // server's msg in a toast and leaves the current list in place.
                if(bean.getFlag() != null && bean.getFlag().equals("200")){
                    themeActivityList = bean.getResponse() ;
                    // A fresh adapter is built on every successful load, so both listeners below
                    // are attached again each time.
                    adapter = new MessageListAdapter(mContext,message_type,themeActivityList) ;
                    recycler_view.setAdapter(adapter);
                    adapter.setOnItemClickListener(new MessageListAdapter.OnRecyclerViewItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            //专题
                            if(message_type == 1 && themeActivityList.get(position).getIs_late()!= null && themeActivityList.get(position).getIs_late().trim().equals("0")){
                                Intent intent = new Intent(mContext, XiaoxiDetailActivity.class);
                                intent.putExtra("xiaoxibean",themeActivityList.get(position).getUrl());
                                intent.putExtra("title",themeActivityList.get(position).getTitle());
                                intent.putExtra("share_title",themeActivityList.get(position).getShare_title());
                                intent.putExtra("content",themeActivityList.get(position).getContent());
                                intent.putExtra("picture",themeActivityList.get(position).getShare_pic());
                                mContext.startActivity(intent);
                            }else if(message_type == 2){
                                // Order rows pass their order_id to the order detail screen.
                                Intent intent = new Intent(mContext, DingDanDetailActivity.class);
                                intent.putExtra("order_id",themeActivityList.get(position).getOrder_id());
                                mContext.startActivity(intent);
                            }else if(message_type == 3){//固定跳转
                                // Types 4 and 5 both open CouponActivity, 6 opens MainActivity, 7
                                // certification, 8 the wallet detail, and 9 or 10
                                // NewSalesmanActivity; any other type does not navigate.
                                if(themeActivityList.get(position).getTypes() == 4){
                                    Intent intent = new Intent(mContext, CouponActivity.class);
                                    startActivity(intent);
                                }else if(themeActivityList.get(position).getTypes() == 5){
                                    Intent intent = new Intent(mContext, CouponActivity.class);
                                    startActivity(intent);
                                }else if(themeActivityList.get(position).getTypes() == 6){
                                    Intent intent = new Intent(mContext, MainActivity.class);
                                    startActivity(intent);
                                }else if(themeActivityList.get(position).getTypes() == 7){
                                    Intent intent = new Intent(mContext, CertificationActivity.class);
                                    startActivity(intent);
                                }else if(themeActivityList.get(position).getTypes() == 8){
                                    Intent intent = new Intent(mContext, WalletDateilActivity.class);
                                    startActivity(intent);
                                }else if(themeActivityList.get(position).getTypes() == 9 || themeActivityList.get(position).getTypes() == 10){
                                    Intent intent = new Intent(mContext, NewSalesmanActivity.class);
                                    startActivity(intent);
                                }
                            }
                        }
                    });

                    adapter.setOnItemLongClickListener(new MessageListAdapter.OnRecyclerItemLongListener() {
                        @Override
                        public void onItemLongClick(View view, int position) {
                            // Type 1 rows are deleted by sid, while types 2 and 3 use mid, so the
                            // id passed to showDialog depends on the category.
                            if(message_type == 1){
                                showDialog(themeActivityList.get(position).getSid(),position) ;
                            }else if(message_type == 2 || message_type == 3){
                                showDialog(themeActivityList.get(position).getMid(),position) ;
                            }
                        }
                    });
                }else{
                    DToastUtil.toastS(ThemeticActivityListActivity.this,bean.getMsg());
                }
                // Ends the pull-to-refresh indicator on both the "200" path and the toast path.
                pull_to_recyclerview.onRefreshComplete() ;
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                stopProgressDialog() ;
                // The failure path also ends the refresh indicator, so a failed pull does not
                // leave the spinner showing.
                pull_to_recyclerview.onRefreshComplete() ;
                DToastUtil.toastS(ThemeticActivityListActivity.this, "网络请求失败");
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
     * Holds the row of the latest long press; delateMessage's success callback removes the row at
     * this index.
     */
    private int delate_position = 0;
    /**
     * Only the confirm button triggers the delete request; cancel just closes the dialog, leaving
     * the row and delate_position as they are.
     */
    private void showDialog(final String id, int position) {
         delate_position = position;
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("确认要删除么?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                delateMessage(id);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();

    }

    private void delateMessage(String id) {
        RequestParams requestParams = new RequestParams("https://app.example/app228.php/index/delMessage");
        // Sends the same message_type as the list request, with the sid or mid chosen in the
        // long-click handler.
        requestParams.addParameter("type", String.valueOf(message_type));// 1-消息 2-物流 3-通知
        requestParams.addParameter("id",id);// 消息id
        HttpUtils.post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                try {
                    JSONObject object = new JSONObject(result);
                    // Only flag "1" removes the row and refreshes the adapter; other flags change
                    // nothing without a message, and a response with no "flag" key makes getString
                    // throw JSONException, which is caught and printed.
                    if(object.getString("flag") != null && object.getString("flag").trim().equals("1")){
                        themeActivityList.remove(delate_position);
                        adapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Network failure only shows a toast; the row stays in the list.
                DToastUtil.toastS(ThemeticActivityListActivity.this, "删除失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    @OnClick({R.id.go_back})
    public void onClick(View view) {
        // go_back is the only view bound to this handler, and it closes the screen.
        switch (view.getId()) {
            case R.id.go_back:
                finish() ;
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
