/*
 * Shows a paged list of bill records for the user id passed in the launching intent, grouped by
 * month. onCreate binds the views and reads the id, and initView sets up the list and refresh
 * listeners, then requests the first page. Each request posts the current page number and a page
 * size of 20. Each successful response is flattened into month title rows followed by entry rows,
 * which replace the adapter data on page 1 or are appended after it. Pull-to-refresh and load-more
 * both go through billList and share curPage, curSumPage and a refresh generation counter that
 * lets outdated responses be ignored.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.adapter.DiffTranBillListAdapter;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean.OtherTransDetailBean;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.library.ByRecyclerView;
import me.jingbin.library.decoration.SpacesItemDecoration;
import me.jingbin.library.stickyview.StickyLinearLayoutManager;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class DiffTransBillListActivity extends BaseActy implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Intent extra key under which the caller passes the order user id that every request sends.
     */
    public static String order_user_idTag = "order_user_idTag";

    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.sy_scroll)
    SmartRefreshLayout sy_scroll;
    @BindView(R.id.rcy_list)
    ByRecyclerView rcy_list;

    private Context mContext;
    private String order_user_id;

    /**
     * 1-based page number of the most recent request; onLoadMore advances it and onRefresh resets
     * it to 1.
     */
    private int curPage = 1;
    /**
     * Last page number, parsed from the response's page field; it is zero until the first success,
     * so a load-more before then stops at once.
     */
    private int curSumPage;
    private boolean isEmptyData;
    /**
     * Bumped on each pull-to-refresh; every request captures the value so that a response started
     * before the latest refresh is dropped in onSuccess.
     */
    private int refreshGen;
    DiffTranBillListAdapter adapter;

    /**
     * Row kinds stored in each ListBean's type, so the adapter can tell month title rows from
     * entry rows.
     */
    public interface IItemType {
        int type_title = 0x01;
        int type_content = 0x02;
    }

    /**
     * Rows handed to the adapter at creation; later reassigned to each freshly flattened page.
     */
    List<OtherTransDetailBean.ResponseBean.ContentBean.ListBean> localLists = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_list);
        ButterKnife.bind(this);

        setImmersePaddingTop();
        tv_common_title.setText("账单");

        // Read before initView, because the first request made there sends it.
        order_user_id = getIntent().getStringExtra(order_user_idTag);
        mContext = this;
        initView();
    }


    private void initView() {
        adapter = new DiffTranBillListAdapter(localLists);
        StickyLinearLayoutManager linearLayoutManager = new StickyLinearLayoutManager(mContext, adapter);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcy_list.setLayoutManager(linearLayoutManager);
        // Shown while the list has no rows; disabled once a page with content arrives.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.adapter_my_order_empty_view, null);
        TextView tv_empty_holder = emptyView.findViewById(R.id.tv_empty_holder);
        tv_empty_holder.setText("暂无账单记录");
        rcy_list.setEmptyView(emptyView);
        rcy_list.setEmptyViewEnabled(true);
        SpacesItemDecoration decoration = new SpacesItemDecoration(mContext, LinearLayoutManager.VERTICAL);
        decoration.setDrawable(R.drawable.shape_line);
        // 6dp converted to pixels for the current screen density, passed as the last two divider
        // parameters.
        float v = DensityUtil.dp2px(mContext, 6.0F);
        decoration.setParam(R.color.lightGray, 1, v, v);
        rcy_list.addItemDecoration(decoration);
        rcy_list.setAdapter(adapter);
        adapter.setiOnItemclick(position -> {
        });
        sy_scroll.setOnRefreshListener(this);
        sy_scroll.setOnLoadMoreListener(this);
        // Loads page 1 once both refresh listeners are attached.
        billList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Makes any request still in flight outdated, so its late response cannot mix old pages
        // into the refreshed list.
        refreshGen++;
        curPage = 1;
        billList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances first, then rolls back if past the last page; e.g. with curSumPage 3 and
        // curPage 3, it becomes 4, fails the check, returns to 3 and the no-more-data toast is
        // shown.
        curPage += 1;
        if (curPage <= curSumPage) {
            billList();
        } else {
            curPage -= 1;
            // Both indicators are stopped here because no request is made, so onFinished will not
            // run to stop them.
            sy_scroll.finishRefresh();
            sy_scroll.finishLoadMore();
            DToastUtil.toastS(this, "没有更多数据");
        }
    }

    private void billList() {
        String URL = "https://shop.example/app228.php/order/other_transaction_detail";
        final RequestParams params = new RequestParams(URL);
        params.addBodyParameter("p", curPage + "");
        params.addBodyParameter("size", "20");
        params.addBodyParameter("order_user_id", order_user_id);
        // Captured generation of this request, compared in onSuccess against the field's value at
        // response time.
        final int gen = refreshGen;
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // A refresh happened after this request started, so its data belongs to the old
                // list.
                if (gen != refreshGen) {
                    return;
                }
                Logger.json(result);
                OtherTransDetailBean baseBean = new Gson().fromJson(result, OtherTransDetailBean.class);
                String flag = baseBean.getFlag();
                if (flag.equals("200")) {
                    if (baseBean.getResponse() != null) {
                        OtherTransDetailBean.ResponseBean responseBean = baseBean.getResponse();
                        // Updated on every successful response, so onLoadMore compares against the
                        // latest page count.
                        curSumPage = Integer.valueOf(responseBean.getPage());
                        if (responseBean.getContent() != null && !responseBean.getContent().isEmpty()) {
                            sy_scroll.setVisibility(View.VISIBLE);
                            rcy_list.setEmptyViewEnabled(false);
                            List<OtherTransDetailBean.ResponseBean.ContentBean> contentBeanList = responseBean.getContent();
                            localLists = transNetToLocalData(contentBeanList);
                            // Page 1 replaces all rows, and onLoadMore(null) then asks for page 2
                            // right away when curSumPage is at least 2; otherwise it rolls back
                            // and shows the no-more-data toast.
                            if (curPage == 1) {
                                adapter.setNewData(localLists);
                                onLoadMore(null);
                            } else {
                                adapter.addData(localLists);
                            }
                        } else {
                            // An empty first page clears old rows; an empty later page keeps what
                            // is already shown.
                            if (curPage == 1) {
                                adapter.setNewData(new ArrayList<>());
                            }
                            rcy_list.setEmptyViewEnabled(true);
                        }
                    }
                } else {
                    // Any flag other than "200" shows the server's message instead of touching the
                    // list.
                    DToastUtil.toastS(DiffTransBillListActivity.this, baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                DToastUtil.toastS(DiffTransBillListActivity.this, "加载失败，请稍后重试");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Runs after both success and error, so the progress dialog and both refresh
                // indicators are stopped either way.
                stopProgressDialog();
                sy_scroll.finishRefresh();
                sy_scroll.finishLoadMore();
            }
        });
    }


    /**
     * Flattens the monthly groups into a list of title rows followed by their entries.
     */
    private List<OtherTransDetailBean.ResponseBean.ContentBean.ListBean> transNetToLocalData(List<OtherTransDetailBean.ResponseBean.ContentBean> beanList) {
        // Each group yields a title row carrying its month name, integral and money, then one
        // content row per entry; e.g. groups with 3 and 0 entries give 4 + 1 = 5 rows. Null or
        // empty input returns an empty list.
        List<OtherTransDetailBean.ResponseBean.ContentBean.ListBean> localLists = new ArrayList<>();
        if (beanList != null && !beanList.isEmpty()) {
            for (OtherTransDetailBean.ResponseBean.ContentBean contentBean : beanList) {
                OtherTransDetailBean.ResponseBean.ContentBean.ListBean titleBean = new OtherTransDetailBean.ResponseBean.ContentBean.ListBean();
                titleBean.setType(IItemType.type_title);
                titleBean.setMonth_name(contentBean.getMonth_name());
                titleBean.setMonth_integral(contentBean.getMonth_integral());
                titleBean.setMonth_money(contentBean.getMonth_money());
                localLists.add(titleBean);

                List<OtherTransDetailBean.ResponseBean.ContentBean.ListBean> listBeans = contentBean.getList();
                if (listBeans != null && !listBeans.isEmpty()) {
                    for (OtherTransDetailBean.ResponseBean.ContentBean.ListBean bean : listBeans) {
                        // The content type is set on the object returned by clone() rather than on
                        // the bean from the parsed response.
                        OtherTransDetailBean.ResponseBean.ContentBean.ListBean clone = (OtherTransDetailBean.ResponseBean.ContentBean.ListBean) bean.clone();
                        clone.setType(IItemType.type_content);
                        localLists.add(clone);
                    }
                }
            }
        }
        return localLists;
    }


    @OnClick({R.id.iv_common_back})
    public void onClick(View v) {
        switch (v.getId()) {
            // The back arrow closes the screen.
            case R.id.iv_common_back://返回
                finish();
                break;
        }
    }

}
