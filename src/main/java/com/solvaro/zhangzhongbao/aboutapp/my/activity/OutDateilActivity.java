/*
 * Shows a paged list of records fetched from a server, with pull-to-refresh and load-more driven
 * by a SmartRefreshLayout. onCreate binds the views, reads the stored "withDrawType" preference
 * into takeCashType and requests page 1. onRefresh resets to page 1, and onLoadMore advances page
 * until it passes maxPage, which each successful response sets from its sum field.
 * requestAcountDetailsListData posts the page and type, then decodes and parses the reply, and
 * either replaces or extends accountdetail_list before handing it to DetailAdapter. takeCashType
 * also decides how each row labels balances and amounts, and whether tapping a row opens
 * WalletDateitemActivity.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.OutDateBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.utils.L;

import es.dmoral.prefs.Prefs;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class OutDateilActivity extends BaseActy implements OnRefreshListener, OnLoadMoreListener {
    private Context mContext;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.sy_outde_fl)
    RecyclerView sy_outde_fl;
    @BindView(R.id.sy_scroll)
    SmartRefreshLayout sy_scroll;
    private DetailAdapter adapter;
    private RecyclerView correct_recycler;
    /**
     * page is the last page requested. maxPage stays 0 until a successful response sets it, so a
     * load-more before then goes straight to the no-more branch.
     */
    private int page = 1, maxPage;
    /**
     * Rows shown by the adapter; for page 1 this reference is replaced by the server's list, and
     * later pages are appended to it.
     */
    private List<OutDateBean.ResponseBean.ContentBean> accountdetail_list = new ArrayList<>();
    /**
     * Read once in onCreate from Prefs; it is sent as the request's "type" parameter and compared
     * with "1" by isMoneyType.
     */
    private String takeCashType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_out_dateil);
        ButterKnife.bind(this);
        title.setText("提现记录");
        // Widens the back button's tap area by the given amount on each side.
        DisplayUtil.expandViewTouchDelegate(go_back, 100, 100, 100, 100);
        mContext = this;
        sy_scroll.setOnRefreshListener(this);
        sy_scroll.setOnLoadMoreListener(this);
        takeCashType = Prefs.with(mContext).read("withDrawType");
        sy_outde_fl.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is null on a fresh onCreate, so it is built here around the current
        // accountdetail_list.
        if (adapter == null) {
            adapter = new DetailAdapter(accountdetail_list);
            sy_outde_fl.setAdapter(adapter);
        }
        // BaseQuickAdapter shows this view while its data list is empty, for example after page 1
        // returns no rows.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.adapter_my_order_empty_view, null);
        TextView textView = emptyView.findViewById(R.id.tv_empty_holder);
        textView.setText("暂无提现记录");
        adapter.setEmptyView(emptyView);
        page = 1;
        requestAcountDetailsListData(page);
    }

    /**
     * "1" selects the money labels with the "¥" prefix; any other value uses the second label set.
     */
    private boolean isMoneyType() {
        return takeCashType.equals("1");
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the success handler replace the list instead of appending to it.
        page = 1;

        requestAcountDetailsListData(page);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Increments first. For example, with maxPage 3 and page 3, page becomes 4, so no request
        // is sent and page stays 4 until the next refresh resets it.
        page++;
        if (page <= maxPage) {
            requestAcountDetailsListData(page);
        } else {
            // No request runs in this branch, so no onFinished callback will close the indicators;
            // they are closed here instead.
            sy_scroll.finishRefresh();
            sy_scroll.finishLoadMore();
            DToastUtil.toastS(this, "没有更多的该类记录了");
        }
    }

    /**
     * Binds one record per row of account_item_layout, using isMoneyType to choose labels.
     */
    private class DetailAdapter extends BaseQuickAdapter<OutDateBean.ResponseBean.ContentBean, BaseViewHolder> {

        public DetailAdapter(List<OutDateBean.ResponseBean.ContentBean> data) {
            super(R.layout.account_item_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OutDateBean.ResponseBean.ContentBean accountDetail) {
            // An empty title or balance renders as blank text. A balance of "12.5" shows as
            // "余额：12.5" when takeCashType is "1".
            helper.setText(R.id.income_name, TextUtils.isEmpty(accountDetail.getTitle()) ? "" : accountDetail.getTitle());
            helper.setText(R.id.income_result, TextUtils.isEmpty(accountDetail.getBalance()) ? "" : (isMoneyType() ? "余额：" : "积分余额：") + accountDetail.getBalance());
            helper.setText(R.id.income_time, accountDetail.getTime());
            // Types 2, 6 and 11 show the amount with a plus sign and type 10 with a minus sign.
            // Other types clear income_money.
            if (accountDetail.getTypes().equals("2") || accountDetail.getTypes().equals("6") || accountDetail.getTypes().equals("11")) {
                // A spend of "30" shows as "+¥ 30" in money mode and "+30" otherwise; an empty
                // spend leaves the field blank.
                helper.setText(R.id.income_money, TextUtils.isEmpty(accountDetail.getSpend()) ? "" : (isMoneyType() ? "+¥ " : "+") + accountDetail.getSpend());
            } else if (accountDetail.getTypes().equals("10")) {
                helper.setText(R.id.income_money, TextUtils.isEmpty(accountDetail.getSpend()) ? "" : (isMoneyType() ? "-¥ " : "-") + accountDetail.getSpend());
            } else {
                helper.setText(R.id.income_money, "");
            }
            // A tap opens WalletDateitemActivity with the record's id only in money mode; in the
            // other mode the tap does nothing.
            helper.setOnClickListener(R.id.lin_walletdateitem, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isMoneyType()) {
                        startActivity(new Intent(mContext, WalletDateitemActivity.class)
                                .putExtra("id", accountDetail.getId()));
                    }
                }
            });
        }
    }

    /**
     * The parameter shadows the field, and the callbacks use this captured value, so each reply is
     * applied to the page it was requested for.
     */
    private void requestAcountDetailsListData(final int page) {
        RequestParams mRequestParams = new RequestParams("https://api.example/app228.php/Member/withdrawCashList");
        mRequestParams.addBodyParameter("p", "" + page);
        mRequestParams.addBodyParameter("type", takeCashType);
        HttpUtils.post(mRequestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                // The raw body goes through EntryptUtils.decodeServiceData before Gson parses it
                // into OutDateBean.
                String decodeServiceData = EntryptUtils.decodeServiceData(s);
                L.e("提现记录 解密后数据：" + decodeServiceData);
                OutDateBean accountDetail = gson.fromJson(decodeServiceData, OutDateBean.class);
                // Only flag "200" updates the list and maxPage; any other flag leaves both
                // unchanged, while onFinished still closes the indicators.
                if (accountDetail.getFlag() != null && accountDetail.getFlag().equals("200")) {
                    if (page == 1)
                        accountdetail_list = accountDetail.getResponse().getContent();
                    else accountdetail_list.addAll(accountDetail.getResponse().getContent());
                    // sum is the upper page bound that onLoadMore compares page against.
                    maxPage = Integer.valueOf(accountDetail.getResponse().getSum());
                    // A null or empty content list reaches the adapter only for page 1.
                    if (page == 1 || (accountdetail_list != null && accountdetail_list.size() > 0))
                        adapter.setNewData(accountdetail_list);
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed load-more steps the field back so the next load-more asks for the same
                // page again. For example, a failure on page 3 sets page to 2, and the next
                // load-more requests 3.
                if (page > 1) {
                    OutDateilActivity.this.page = page - 1;
                }
            }

            @Override
            public void onFinished() {
                // xUtils calls this when the request ends, after success, error or cancel, so the
                // refresh and load-more spinners stop in each of those cases.
                sy_scroll.finishRefresh();
                sy_scroll.finishLoadMore();
            }
        });
    }

    /**
     * OutDateilActivity_ViewBinding routes go_back clicks here.
     */
    @OnClick({R.id.go_back})
    public void onClick(View view) {
        if (view.getId() == R.id.go_back) {
            finish();
        }
    }
}
