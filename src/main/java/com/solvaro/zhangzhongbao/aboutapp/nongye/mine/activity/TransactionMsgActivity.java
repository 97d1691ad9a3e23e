/*
 * Shows a paged list of transaction records with score and money totals, reloaded by pull-down and
 * extended by pull-up. onCreate binds the views, sets up the list and its click handlers, then
 * loads page 1 through transList. onRefresh and onLoadMore change the shared curPage before
 * calling transList again. Each successful response updates the totals and either replaces or
 * extends contentBeans, which the adapter displays. Tapping a row opens a detail screen chosen by
 * role, and tapping an avatar, phone text or phone icon places a call once the CALL_PHONE
 * permission is granted.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean.LevelPhoneUserReponse;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.BigDecimalUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.GlideUtils;
import com.solvaro.zhangzhongbao.utils.RoleUtils;
import com.solvaro.zhangzhongbao.utils.StatusBarUtils;
import com.solvaro.zhangzhongbao.utils.ToolsUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * The activity is its own refresh and load-more listener, so both gestures go through the same
 * paging fields and transList.
 */
public class TransactionMsgActivity extends BaseActy implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.iv_common_back)
    ImageView iv_common_back;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.tv_amount_score)
    TextView tv_amount_score;
    @BindView(R.id.tv_amount_money)
    TextView tv_amount_money;
    @BindView(R.id.rcy_list)
    RecyclerView rcy_list;
    @BindView(R.id.sy_scroll)
    SmartRefreshLayout sy_scroll;
    @BindView(R.id.tv_collect_money)
    TextView tv_collect_money;

    private Context context;
    /**
     * curPage is the 1-based page to request next. curSumPage is the page count the server
     * reports. curSumPage stays 0 until a response arrives, so any load-more before the first
     * success is refused.
     */
    private int curSumPage, curPage = 1;
    /**
     * Backing list for the adapter. A first-page result replaces this reference with the
     * response's list, and later pages append their rows to it.
     */
    List<LevelPhoneUserReponse.ResponseBean.ContentBean> contentBeans = new ArrayList<>();
    TranDetailAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_detail);
        StatusBarUtils.setLightStatusBar(this, false, true);
        context = this;
        // Must run after setContentView and before any field is used below, otherwise the bound
        // view fields are still null.
        ButterKnife.bind(this);
        tv_common_title.setText(RoleUtils.getRoleTitleName());
        initView();
        transList();
    }

    private void initView() {
        sy_scroll.setOnRefreshListener(this);
        sy_scroll.setOnLoadMoreListener(this);
        iv_common_back.setColorFilter(Color.WHITE);
        rcy_list.setLayoutManager(new LinearLayoutManager(context));
        adapter = new TranDetailAdapter(contentBeans);
        rcy_list.setAdapter(adapter);
        // Inflated without a parent. The adapter shows this layout, with the empty-record text set
        // below, whenever the list has no rows.
        View emptyView = LayoutInflater.from(context).inflate(R.layout.adapter_my_order_empty_view, null);
        TextView tv_empty_holder = emptyView.findViewById(R.id.tv_empty_holder);
        tv_empty_holder.setText("暂无交易记录");
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores positions that have no matching row in contentBeans, so get() below
                // cannot throw.
                if(position > contentBeans.size() - 1)
                    return;
                // Shop users go to the shop transaction detail and every other role goes to the
                // bill list screen. Both receive the row's order_user_id under the same extra
                // name.
                if(RoleUtils.isShop()) {
                    Intent intent = new Intent(context, ShopTransDetailActivity.class);
                    intent.putExtra(ShopTransDetailActivity.order_user_idTag, contentBeans.get(position).getOrder_user_id());
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(context, DiffTransBillListActivity.class);
                    intent.putExtra(ShopTransDetailActivity.order_user_idTag, contentBeans.get(position).getOrder_user_id());
                    startActivity(intent);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_head_portrait:
                    case R.id.iv_tel:
                    case R.id.tv_phone:
                        // The call is placed only in the permission success callback. callPhone
                        // receives the row's username value.
                        requestPermission(TransactionMsgActivity.this, new IPermission() {
                            @Override
                            public void success() {
                                ToolsUtil.callPhone(context, contentBeans.get(position).getUsername());
                            }
                        }, Manifest.permission.CALL_PHONE);
                        break;
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick({R.id.iv_common_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
        }
    }
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Going back to page 1 makes the response replace the list instead of appending to it.
        curPage = 1;
        transList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number is advanced before the check. For example, with curSumPage 3 and curPage
        // 3, curPage becomes 4 and fails the check. No request is sent; both indicators stop and a
        // no-more-data toast appears.
        curPage++;
        if(curPage <= curSumPage)
            transList();
        else {
            sy_scroll.finishRefresh();
            sy_scroll.finishLoadMore();
            DToastUtil.toastS(this, "没有更多数据");
        }
    }
    private void transList() {
        RequestParams requestParams = new RequestParams("https://api.example/app228.php/order/daiban_transaction_detail");
        requestParams.addBodyParameter("p", curPage+"");
        requestParams.addBodyParameter("size", "20");
        // Snapshot of the requested page, so onError can tell whether curPage has moved on since
        // this request started.
        final int page = curPage;
        HttpUtils.post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                LevelPhoneUserReponse levelPhoneUserReponse = new Gson().fromJson(result, LevelPhoneUserReponse.class);
                if (levelPhoneUserReponse.getFlag().equals("200")) {
                    if(levelPhoneUserReponse.getResponse() != null) {
                        LevelPhoneUserReponse.ResponseBean responseBean = levelPhoneUserReponse.getResponse();
                        // Total page count from the response, used by onLoadMore as its upper
                        // bound. It is parsed with Integer.valueOf, so a non-numeric value throws
                        // here.
                        curSumPage = Integer.valueOf(responseBean.getPage());
                        // Missing or empty totals default to 0.00, so the three text views below
                        // never show a blank.
                        if(TextUtils.isEmpty(responseBean.getTotal_integral()))
                            responseBean.setTotal_integral("0.00");
                        if(TextUtils.isEmpty(responseBean.getTotal_money()))
                            responseBean.setTotal_money("0.00");
                        if(TextUtils.isEmpty(responseBean.getIntegral()))
                            responseBean.setIntegral("0.00");
                        tv_amount_score.setText(responseBean.getTotal_integral());
                        tv_amount_money.setText(responseBean.getIntegral());
                        tv_collect_money.setText(BigDecimalUtils.getMoneyFormat(responseBean.getTotal_money()));
                        if(responseBean.getContent() != null && !responseBean.getContent().isEmpty()) {
                            // The first page replaces the list and later pages append to it. A
                            // response with no rows leaves both the list and the adapter as they
                            // were.
                            if (curPage == 1)
                                contentBeans = responseBean.getContent();
                            else
                                contentBeans.addAll(responseBean.getContent());
                            adapter.setNewData(contentBeans);
                        }
                    }
                } else {
                    DToastUtil.toastS(TransactionMsgActivity.this, levelPhoneUserReponse.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Rolls back a failed load-more so the next pull-up asks for the same page again.
                // For example, a failed page 3 request sets curPage back to 2. Page 1 is never
                // rolled back, and a newer request that already moved curPage is left alone.
                if (page > 1 && curPage == page)
                    curPage--;
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Runs after success, error or cancel, so the refresh and load-more indicators
                // always stop.
                stopProgressDialog();
                sy_scroll.finishRefresh();
                sy_scroll.finishLoadMore();
            }
        });
    }

    /**
     * Fills each row with the username and avatar. It registers the three child views whose clicks
     * reach the child click listener set in initView.
     */
    private class TranDetailAdapter extends BaseQuickAdapter<LevelPhoneUserReponse.ResponseBean.ContentBean, BaseViewHolder> {
        public TranDetailAdapter(@Nullable List<LevelPhoneUserReponse.ResponseBean.ContentBean> data) {
            super(R.layout.item_trans_detail, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LevelPhoneUserReponse.ResponseBean.ContentBean item) {
            helper.setText(R.id.tv_phone, item.getUsername());
            GlideUtils.LoaderImg(context, item.getAvatar(), (ImageView) helper.getView(R.id.iv_head_portrait));
            helper.addOnClickListener(R.id.iv_head_portrait);
            helper.addOnClickListener(R.id.tv_phone);
            helper.addOnClickListener(R.id.iv_tel);
        }
    }
}
