/*
 * Shows the member's saved goods under the title "我的收藏" in a pull-to-refresh list, loaded page by
 * page from the collectList endpoint. A row can be swiped to remove it or tapped to open its
 * details. initview wires the refresh listener and starts the first load. initCollectionData sends
 * the page number and, on a non-empty "200" reply, replaces collection_list and rebuilds the
 * adapter. The adapter callbacks call delete, which asks the server to remove the goods and drops
 * the row by position once the reply confirms. The page field is shared by the refresh handlers
 * and the load callbacks.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.content.Context;
import android.content.Intent;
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
import com.solvaro.zhangzhongbao.aboutapp.main.activity.GoodsDetailsNewActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.adapter.GoodsStoreAdapter;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.GoodsStore;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.views.AndroidBug54971Workaround;
import com.solvaro.zhangzhongbao.views.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class MineCollectionActivity extends BaseActy {

    private Context mContext ;

    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.recycler_goods_store)
    RecyclerView recycler_goods_store;
    @BindView(R.id.refresh)
    PullToRefreshScrollView mRefresh;

    private GoodsStoreAdapter mAdapter ;
    /**
     * Rows shown by the adapter. Each successful non-empty load replaces it with that page's items
     * rather than appending to it, and delete removes entries by adapter position.
     */
    private List<GoodsStore.ResponseBean> collection_list =  new ArrayList<>();
    /**
     * Page number sent as p. It is reset to 1 on pull down, raised on pull up, and stepped back by
     * onError when a later page fails.
     */
    private int page =  1 ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_collection);
        AndroidBug54971Workaround.assistActivity(findViewById(R.id.content));
        // Binding runs after setContentView so the views exist, and before initview, which uses
        // them.
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        title.setText("我的收藏");
        // Widens the back button's touch area by 60 on every side.
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);
        mContext =  MineCollectionActivity.this;

        // BOTH enables pull down to reload from page 1 and pull up to request the next page.
        mRefresh.setMode(PullToRefreshBase.Mode.BOTH);
        mRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // The list is emptied and the adapter notified at once, so the old rows vanish
                // while the first page loads.
                collection_list.clear();
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                page = 1 ;
                initCollectionData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                page ++ ;
                initCollectionData();
            }
        });
        initCollectionData();
    }

    private void initCollectionData() {
        startProgressDialog();
        RequestParams params =  new RequestParams("https://shop.example/app228.php/Member/collectList");
        params.addBodyParameter("p", page + "") ;
        // Copies the page this request asks for, so onError can tell whether page has moved on
        // since.
        final int requestPage = page;
        HttpUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                stopProgressDialog();
                Logger.json(result);
                GoodsStore bean =  new Gson().fromJson(result ,GoodsStore.class);
                if (bean.getFlag().equals("200")) {
                    List<GoodsStore.ResponseBean> response =  bean.getResponse();
                    // An empty or missing response leaves the current rows and adapter untouched,
                    // while page keeps its raised value.
                    if (response !=  null && response.size() > 0) {
                        collection_list  =  response;
                        if (recycler_goods_store !=  null) {
                            recycler_goods_store
                                    .setHasFixedSize(true);
                        }
                        recycler_goods_store.setLayoutManager(new LinearLayoutManager(mContext));
                        recycler_goods_store
                                .setHasFixedSize(true);
                        // Nested scrolling is off so the enclosing pull-to-refresh scroll view
                        // does the scrolling.
                        recycler_goods_store.setNestedScrollingEnabled(false);
                        // A new adapter is built on every such reply, so its callbacks index the
                        // list that was just assigned.
                        mAdapter =  new GoodsStoreAdapter(mContext,collection_list);
                        mAdapter.setOnDelListener(new GoodsStoreAdapter.onSwipeListener() {
                            @Override
                            public void onDel(int pos) {
                                // The row's goods id and position go to delete, which removes the
                                // row only after the server replies with the confirming message.
                                delete(collection_list.get(pos).getGid() , pos);
                            }

                            @Override
                            public void Jump(int pos) {
                                Intent intent = new Intent(mContext,
                                        GoodsDetailsNewActivity.class);
                                Bundle bundle = new Bundle();
                                // The goods id travels as a string extra, and the flags below go
                                // in a bundle merged into the same intent.
                                intent.putExtra("id", collection_list.get(pos).getGid()+"");

                                // is_activity equal to "1" sets isQiangGou to true, and any other
                                // value sets it to false.
                                if (collection_list.get(pos).getIs_activity().equals("1")) {
                                    bundle.putBoolean("isQiangGou", true);
                                } else {
                                    bundle.putBoolean("isQiangGou", false);
                                }

                                if (collection_list.get(pos).getIs_enquiry() == 1) {
                                    bundle.putBoolean("is_enqiury", true);
                                } else {
                                    bundle.putBoolean("is_enqiury", false);
                                }

                                bundle.putInt("enquiring", collection_list.get(pos).getEnquiring());
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        });
                        recycler_goods_store.setAdapter(mAdapter);
                        // When a finger lifts anywhere in the list, any swipe menu held in the
                        // SwipeMenuLayout cache is closed. Returning false lets the list still
                        // handle the touch.
                        recycler_goods_store.setOnTouchListener(new View. OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                if (event. getAction() == MotionEvent.ACTION_UP) {
                                    SwipeMenuLayout viewCache = SwipeMenuLayout. getViewCache();
                                    if (null != viewCache) {
                                        viewCache.smoothClose();
                                    }
                                }

                                return false;
                            }
                        });
                    }
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                System.out.println("============onError=============");
                stopProgressDialog();
                // Only a failed later page rolls page back, and only if no other refresh has moved
                // it. For example, a failed request for page 3 sets page to 2, so the next pull up
                // asks for 3 again.
                if (requestPage > 1 && page == requestPage) {
                    page--;
                }
                Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // xUtils calls onFinished after success, error or cancel, so the refresh indicator
                // stops in each case.
                mRefresh.onRefreshComplete();
            }
        });

    }


    /**
     * Posts the goods id (gid) to the collect endpoint. pos is the adapter position to drop once
     * the server confirms.
     */
    private void delete(int gid, final int pos) {
        RequestParams params = new RequestParams("https://shop.example/app228.php/Member/collect");
        params.addBodyParameter("id", gid+"");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Info info =  new Gson().fromJson(result , Info.class) ;
                // A 401 flag skips removal. Otherwise the row is dropped only when the message
                // equals the success text.
                if (info.getFlag() !=  401) {
                    if (info.getMsg().equals("取消成功")) {
                        collection_list.remove(pos);
                        // notifyItemRemoved updates just that row. pos must still match the list,
                        // since it was captured when the row was swiped.
                        mAdapter.notifyItemRemoved(pos);
                    }
                }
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

    @OnClick(R.id.go_back)
    public void onClick(View v) {
        // Only the back button is bound here, and it closes the screen.
        switch (v.getId()) {
            case R.id.go_back:
                finish();
                break ;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
