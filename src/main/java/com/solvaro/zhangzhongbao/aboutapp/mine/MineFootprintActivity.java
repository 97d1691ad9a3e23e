/*
 * Shows the user's browsing footprint in a pull-to-refresh scroll view and lets entries be removed
 * by swiping. onCreate binds the views and calls initview, which sets up the refresh listener and
 * starts the first load. initFootprintData fetches the list and, when the flag is "200", builds a
 * fresh MyZuJiAdapter over the returned rows and routes its delete callback to delete(). delete
 * posts the entry id and removes the same position from foot_print_list once the reply flag is 1.
 * The progress dialog opens before each fetch and closes in onSuccess or onError, while onFinished
 * ends the pull animation.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.my.adapter.MyZuJiAdapter;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.bean.ZuJi;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.views.AndroidBug54971Workaround;
import com.solvaro.zhangzhongbao.views.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 类的作用：足迹界面
 */
public class MineFootprintActivity extends BaseActy{

    /**
     * The binding class assigns these fields directly, so they must stay non-private; they are
     * null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.refresh)
    PullToRefreshScrollView mRefresh;
    @BindView(R.id.footprint_recyclerview)
    RecyclerView footprint_recyclerview;
    /**
     * Replaced by the server response on each successful load and handed to the adapter, so
     * removing by position here has to line up with the adapter's positions.
     */
    private List<ZuJi.ResponseBean> foot_print_list=new ArrayList<>();
    @BindView(R.id.go_back)
    ImageView go_back;

    private Context mContext;
    /**
     * Null until the first load succeeds, which is why onRefresh checks it before notifying.
     */
    private MyZuJiAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_footprint);
        AndroidBug54971Workaround.assistActivity(findViewById(R.id.content));
        // Must come after setContentView, because binding looks up views in the content that has
        // just been inflated.
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        title.setText("我的足迹");
        // Widens the back button's touch area by 60 on each side, so it is easier to hit than its
        // icon.
        DisplayUtil.expandViewTouchDelegate(go_back,60,60,60,60);
        mContext = this;
        // Only a pull down from the top starts a refresh; pulling up does nothing.
        mRefresh.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Empties the visible list before reloading, so old rows disappear while the
                // request is in flight.
                foot_print_list.clear();
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                initFootprintData();
            }
        });
        initFootprintData();
    }
    /*
     * 获取足迹信息数据
     * */
    private void initFootprintData() {
        // Paired with stopProgressDialog in onSuccess and onError; a cancelled request does
        // neither.
        startProgressDialog();
        RequestParams requestParams=new RequestParams("https://api.example/app228.php/Member/footprintList");
        HttpUtils.get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                stopProgressDialog();
                Logger.json(result);
                Gson gson=new Gson();
                ZuJi zuJi=gson.fromJson(result,ZuJi.class);
                // Only the exact flag "200" fills the list; the null check keeps equals from being
                // called on a missing flag.
                if (zuJi.getFlag()!=null&&zuJi.getFlag().equals("200")){
                    foot_print_list=zuJi.getResponse();

                    // The layout manager and adapter are rebuilt on every successful load,
                    // refreshes included.
                    footprint_recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
                    footprint_recyclerview.setHasFixedSize(true);
                    // Lets the list scroll as part of the enclosing pull-to-refresh scroll view
                    // instead of on its own.
                    footprint_recyclerview.setNestedScrollingEnabled(false);
                    mAdapter = new MyZuJiAdapter(mContext,foot_print_list);
                    /*
                     * 删除 item
                     * */
                    mAdapter.setOnDelListener(new MyZuJiAdapter.onSwipeListener() {
                        @Override
                        public void onDel(int pos) {
                            // The row stays on screen until the server confirms; only its id is
                            // sent.
                            int id = foot_print_list.get(pos).getId();
                            delete(id,pos);
                        }
                    });
                    footprint_recyclerview.setAdapter(mAdapter);
                    /*手指抬起时关闭已经打开的侧滑菜单*/
                    footprint_recyclerview.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            // On finger lift, closes whichever swipe menu SwipeMenuLayout has
                            // cached as open. Returning false still passes the event on, so
                            // scrolling and clicks keep working.
                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                SwipeMenuLayout viewCache = SwipeMenuLayout.getViewCache();
                                if (null != viewCache) {
                                    viewCache.smoothClose();
                                }
                            }
                            return false;
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                stopProgressDialog();
                Toast.makeText(mContext, "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Ends the refresh indicator whatever the request's outcome.
                mRefresh.onRefreshComplete();
            }
        });

    }

    /*
    * 删除历史浏览
    * */
    private void delete(int id,final int pos) {
        RequestParams requestParams=new RequestParams("https://api.example/app228.php/Member/deleteFootprint");
        // The id goes as a string body field named "id".
        requestParams.addBodyParameter("id",id+"");
        HttpUtils.post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson=new Gson();
                Info info=gson.fromJson(result,Info.class);
                // A flag of 401 or any value other than 1 leaves the list unchanged. Example:
                // confirming pos 2 in a five-row list removes the third entry, and
                // notifyItemRemoved(2) animates it out while the rows after it shift up.
                if (info.getFlag()!=401){
                    if (info.getFlag()==1){
                        foot_print_list.remove(pos);
                        mAdapter.notifyItemRemoved(pos);
                    }
                }
            }

            // Failed deletes show nothing, and the row stays.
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
     * Bound through ButterKnife; pressing back closes this screen.
     */
    @OnClick({R.id.go_back})
    public void onClick(View v){
        switch (v.getId()){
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
