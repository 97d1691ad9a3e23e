/*
 * Lists want-to-buy posts loaded page by page from the Member/wantbuyList endpoint in a
 * pull-to-refresh scroll view, and lets a swiped row be deleted through Member/deleteWantbuy.
 * Pull-down clears the shared wantBut_list and restarts at page 1, while pull-up moves page
 * forward. Each successful response appends its rows to wantBut_list and rebuilds the adapter over
 * that list. The adapter's delete callback passes a row position to delQiuGou, which removes that
 * same index from wantBut_list once the server confirms the delete.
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
import com.solvaro.zhangzhongbao.aboutapp.my.adapter.MyQiuGouAdapter;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.bean.WantShopBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.views.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 我的求购
 */
public class MineWantBuyActivity extends BaseActy {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.refresh)
    PullToRefreshScrollView mRefresh;
    @BindView(R.id.recycler_my_qiu_gou)
    RecyclerView recycler_my_qiu_gou;
    private Context mContext;
    /**
     * Page number sent as "p", starting at 1; pull-down resets it to 1 and pull-up raises it
     * before requesting.
     */
    private int page;
    MyQiuGouAdapter mAdapter;
    @BindView(R.id.go_back)
    ImageView go_back;
    /**
     * Rows accumulated across pages since the last pull-down. The adapter is built over this same
     * list, so removing by index here and then notifying the adapter keeps the list and the screen
     * in step.
     */
    private List<WantShopBean.Response> wantBut_list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_want_buy);
        ButterKnife.bind(this);
        initview();
    }
    private void initview() {
        title.setText("我发布的求购");
        // Enlarges the back icon's touch area by the given amount on each of its four sides.
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60) ;
        page = 1;
        mContext = this;
        // BOTH enables pull-down and pull-up, which the listener below maps to a full reload and
        // to the next page.
        mRefresh.setMode(PullToRefreshBase.Mode.BOTH);
        mRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Clearing and notifying first empties the screen at once, so page 1's rows start
                // a new list instead of being appended after the old ones.
                wantBut_list.clear() ;
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                page = 1;
                initWantbuyData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // For example, with pages 1 and 2 loaded, page is 2 and this pull-up requests p=3.
                page++;
                initWantbuyData();
            }
        });
        // The first load runs with page 1 and an empty list, the same state a pull-down leaves.
        initWantbuyData();

    }

    //求购数据

    private void initWantbuyData() {
        RequestParams params = new RequestParams("https://api.example/app228.php/Member/wantbuyList");
        params.addBodyParameter("p",page+"");
        HttpUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                // The list and its adapter are built only when flag is the string "200" and the
                // accumulated list is non-empty. An empty or failed page leaves the current list on
                // screen.
                Logger.json(result);
                Gson gson = new Gson();
                WantShopBean wantShopBean = gson.fromJson(result, WantShopBean.class);
                if(wantShopBean.getFlag()!=null&&wantShopBean.getFlag().equals("200")){
                    // This response's list is appended to wantBut_list, so delete positions refer
                    // to the rows accumulated since the last pull-down.
                    if (wantShopBean.getResponse() != null) {
                        wantBut_list.addAll(wantShopBean.getResponse());
                    }
                    if (wantBut_list != null && wantBut_list.size()>0) {
                        if (recycler_my_qiu_gou != null) {
                            recycler_my_qiu_gou.setHasFixedSize(true);
                            // Nested scrolling is turned off so the enclosing pull-to-refresh
                            // scroll view does the scrolling.
                            recycler_my_qiu_gou.setNestedScrollingEnabled(false);
                        }

                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        recycler_my_qiu_gou.setLayoutManager(linearLayoutManager);

                        // A new adapter over the whole accumulated list replaces the previous one
                        // on every such response.
                        mAdapter = new MyQiuGouAdapter(mContext, wantBut_list);
                        // The delete callback looks up the post id in wantBut_list at the swiped
                        // position.
                        mAdapter.setOnDelListener(new MyQiuGouAdapter.onSwipeListener() {
                            @Override
                            public void onDel(int pos) {
                                //添加删除求购
                                delQiuGou(wantBut_list.get(pos).getId(),pos);
                            }
                        });
                        recycler_my_qiu_gou.setAdapter(mAdapter);

                        // On finger lift the cached open swipe menu, if any, is closed; returning
                        // false leaves the event to the RecyclerView's own handling.
                        recycler_my_qiu_gou.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                switch (event.getAction()) {
                                    case MotionEvent.ACTION_UP:
                                        if (SwipeMenuLayout.getViewCache() != null) {
                                            SwipeMenuLayout.getViewCache().smoothClose();
                                        }
                                        break;
                                }
                                return false;
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed load only shows a toast; the rows already shown stay.
                Toast.makeText(MineWantBuyActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // onFinished follows success, error and cancel alike, so the refresh indicator
                // stops in each case.
                mRefresh.onRefreshComplete();
            }
        });

    }
    //删除求购信息
    private void delQiuGou(String wantid, final int pos) {
        // pos is the row's position when it was swiped; it is used below to remove the same index
        // locally after the server answers.
        RequestParams params = new RequestParams("https://api.example/app228.php/Member/deleteWantbuy");
        params.addBodyParameter("id", wantid);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson = new Gson() ;
                Info info = gson.fromJson(result, Info.class);
                // Here flag is numeric, and only 1 removes the row; any other value leaves the
                // list as it was and shows no message.
                if(info.getFlag()==1){
                    wantBut_list.remove(pos) ;
                    // Only the removed row is animated out; the rows below shift up without a full
                    // rebind.
                    mAdapter.notifyItemRemoved(pos) ;
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Toast.makeText(MineWantBuyActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinished() {

            }
        });
    }
    @OnClick({R.id.go_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.go_back:
                // Closes this screen.
                this.finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
