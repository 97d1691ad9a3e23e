/*
 * Shows the user's transaction bills as a paged, pull-to-refresh list grouped under month header
 * rows, and opens a detail screen for a tapped row. onCreate binds views and calls initView, which
 * sets up the list and fires the first request. onRefresh and onLoadMore move curPage and call
 * billList again. billList posts the page number, and its callback flattens the reply with
 * transNetToLocalData and then replaces or extends localLists, which both the adapter and the row
 * click handler read. Back navigation depends on the static isFromPaySuccess, read from the
 * launching intent.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity;

import android.content.Context;
import android.content.Intent;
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
import com.solvaro.zhangzhongbao.aboutapp.main.activity.MainActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.adapter.BillListAdapter;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.bean.BillListNetResponse;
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

/**
 * Describe: 交易账单列表
 */

public class BillListActivity extends BaseActy implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;

    @BindView(R.id.rcy_list)
    ByRecyclerView rcy_list;
    @BindView(R.id.sy_scroll)
    SmartRefreshLayout sy_scroll;

    BillListAdapter adapter;
    private boolean isEmptyData;

    /**
     * Page being requested, counted from 1. Load-more moves it forward, refresh resets it, and a
     * failed request for a later page moves it back.
     */
    private int curPage = 1;
    /**
     * Total page count from the last successful reply. It stays 0 before any reply, so a load-more
     * then finds curPage above it and stops.
     */
    private int curSumPage;
    private Context mContext;
    /**
     * Flattened rows shown by the adapter: header rows and bill rows in server order. A page-1
     * load replaces the whole list; later pages append to it.
     */
    List<BillListNetResponse.ResponseBean.ContentBean.DetailListBean> localLists = new ArrayList<>();

    /**
     * Intent extra key for the row passed to BillDetailActivity.
     */
    public static String BILL_DETAIL_TAG = "billdetailTag";
    public static String FROM_PAY_SUCCESS_TAG = "FROM_PAY_SUCCESS_TAG";
    /**
     * Static, so one value is shared by all instances, and each onCreate overwrites it.
     */
    public static boolean isFromPaySuccess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_list);
        ButterKnife.bind(this);
        isFromPaySuccess = getIntent().getBooleanExtra(FROM_PAY_SUCCESS_TAG, false);
        setImmersePaddingTop();
        tv_common_title.setText("账单");
        mContext = this;
        initView();
    }

    private void initView() {
        // The adapter starts with the same list object as the field. Page-1 loads later swap the
        // field and pass the new list through setNewData.
        adapter = new BillListAdapter(localLists);
        StickyLinearLayoutManager stickyLinearLayoutManager = new StickyLinearLayoutManager(mContext, adapter);
        stickyLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcy_list.setLayoutManager(stickyLinearLayoutManager);
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.adapter_my_order_empty_view, null);
        TextView tv_empty_holder = (TextView) emptyView.findViewById(R.id.tv_empty_holder);
        tv_empty_holder.setText("暂无账单记录");
        // The empty view shows until data arrives. billList turns it off when a page has content
        // and back on when a page is empty.
        rcy_list.setEmptyView(emptyView);
        rcy_list.setEmptyViewEnabled(true);

        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(mContext, LinearLayoutManager.VERTICAL);
        spacesItemDecoration.setDrawable(R.drawable.shape_line);
        // Six dp converted to pixels for the divider's parameters.
        float DP6 = DensityUtil.dp2px(mContext, 6);
        spacesItemDecoration.setParam(R.color.lightGray, 1, DP6, DP6);
        rcy_list.addItemDecoration(spacesItemDecoration);

        rcy_list.setAdapter(adapter);
        adapter.setiOnItemclick(new BillListAdapter.IOnItemclick() {
            @Override
            public void click(int position) {
                // Ignores a position beyond the current rows. localLists is read at tap time, so
                // it is the latest list even after a page-1 replace.
                if (position > localLists.size() - 1) {
                    return;
                }
                Intent intent = new Intent(BillListActivity.this, BillDetailActivity.class);
                // The row object itself is put into the intent, so its type must be one the intent
                // can carry as an extra.
                intent.putExtra(BILL_DETAIL_TAG, localLists.get(position));
                startActivity(intent);
            }
        });

        sy_scroll.setOnRefreshListener(this);
        sy_scroll.setOnLoadMoreListener(this);

        billList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull to refresh always starts again from the first page.
        curPage = 1;
        billList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances first, then compares. With curSumPage 3 and curPage 3, the next pull makes
        // curPage 4 and shows the no-more toast instead of sending a request.
        curPage++;
        if (curPage <= curSumPage) {
            billList();
        } else {
            // Both indicators are stopped here because no request runs that would reach
            // onFinished.
            sy_scroll.finishRefresh();
            sy_scroll.finishLoadMore();
            DToastUtil.toastS(this, "没有更多数据");
        }
    }

    private void billList() {
        RequestParams requestParams = new RequestParams("https://api.example/app228.php/Integral/bill_detail");
        // The server receives the page as a string form field named p.
        requestParams.addBodyParameter("p", "" + curPage);
        HttpUtils.post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson = new Gson();
                BillListNetResponse billListNetResponse = gson.fromJson(result, BillListNetResponse.class);
                // Only the string "200" counts as success; any other flag shows the server's msg.
                if (billListNetResponse.getFlag().equals("200")) {
                    // A success with no response body returns with the list unchanged. The
                    // indicators still stop in onFinished.
                    if (billListNetResponse.getResponse() == null) {
                        return;
                    }

                    BillListNetResponse.ResponseBean responseBean = billListNetResponse.getResponse();
                    // The reply's page value is taken as the total page count and bounds later
                    // load-more calls.
                    curSumPage = Integer.valueOf(responseBean.getPage());
                    if (responseBean.getContent() != null && !responseBean.getContent().isEmpty()) {
                        sy_scroll.setVisibility(View.VISIBLE);
                        rcy_list.setEmptyViewEnabled(false);
                        List<BillListNetResponse.ResponseBean.ContentBean> contentList = responseBean.getContent();
                        // Page 1 replaces all rows, so a refresh does not duplicate them. Later
                        // pages append, and setNewData receives the grown list.
                        if (curPage == 1) {
                            localLists = transNetToLocalData(contentList);
                            adapter.setNewData(localLists);
                        } else {
                            localLists.addAll(transNetToLocalData(contentList));
                            adapter.setNewData(localLists);
                        }
                    } else {
                        // An empty page 1 clears the rows. A later empty page leaves the existing
                        // rows in place. Both re-enable the empty view.
                        if (curPage == 1) {
                            localLists.clear();
                            adapter.setNewData(localLists);
                        }
                        rcy_list.setEmptyViewEnabled(true);
                    }
                } else {
                    // Undoing the increment from onLoadMore means the next pull asks for the same
                    // page again. curPage never drops below 1.
                    if (curPage > 1) {
                        curPage--;
                    }
                    DToastUtil.toastS(BillListActivity.this, billListNetResponse.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A network error rolls the page back the same way as a server error does.
                if (curPage > 1) {
                    curPage--;
                }
                DToastUtil.toastS(BillListActivity.this, "加载失败");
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
     * Flattens month groups into one row list. Each month becomes a header row of type type_title
     * that carries its name and totals, followed by clones of its bill rows. For example, two
     * months with three and zero bills give five rows: header, three bills, header. A month whose
     * bill list is null or empty still gets its header.
     */
    private List<BillListNetResponse.ResponseBean.ContentBean.DetailListBean> transNetToLocalData(List<BillListNetResponse.ResponseBean.ContentBean> contentList) {
        List<BillListNetResponse.ResponseBean.ContentBean.DetailListBean> list = new ArrayList<>();
        if (contentList == null || contentList.isEmpty()) {
            return list;
        }
        for (BillListNetResponse.ResponseBean.ContentBean contentBean : contentList) {
            BillListNetResponse.ResponseBean.ContentBean.DetailListBean orderAdapterBean = new BillListNetResponse.ResponseBean.ContentBean.DetailListBean();
            orderAdapterBean.setType(IItemType.type_title);
            orderAdapterBean.setMonth_name(contentBean.getMonth_name());
            orderAdapterBean.setTotal_integral(contentBean.getTotal_integral());
            orderAdapterBean.setTotal_money(contentBean.getTotal_money());
            list.add(orderAdapterBean);

            List<BillListNetResponse.ResponseBean.ContentBean.DetailListBean> detail_list = contentBean.getDetail_list();
            if (detail_list == null || detail_list.isEmpty()) {
                continue;
            }

            for (BillListNetResponse.ResponseBean.ContentBean.DetailListBean itemBean : detail_list) {
                // Rows are cloned rather than taken directly from the parsed reply.
                BillListNetResponse.ResponseBean.ContentBean.DetailListBean itemAdapterBean = (BillListNetResponse.ResponseBean.ContentBean.DetailListBean) itemBean.clone();
                list.add(itemAdapterBean);
            }
        }

        return list;
    }

    @OnClick({R.id.iv_common_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                onHomePage();
                break;
        }
    }

    private void onHomePage() {
        // After a payment, this screen returns to MainActivity with FLAG_ACTIVITY_CLEAR_TOP, which
        // clears the activities above MainActivity if it is already in the task. Otherwise the
        // screen just closes.
        if (isFromPaySuccess) {
            //回到首页
            Intent intentMain = new Intent(this, MainActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intentMain);
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        onHomePage();
    }

    /**
     * Row kind values. transNetToLocalData marks month header rows with type_title.
     */
    public interface IItemType {
        int type_title = 1;
        int type_content = 2;
    }

}
