/*
 * Shows one status tab of the user's orders as a paged list, loaded from a server endpoint and
 * reloaded on pull-to-refresh, load-more, resume and on return from the payment or detail screen.
 * onCreateView reads tabType from the arguments that newInstance sets. onResume then builds a
 * MyOrderAdapter over order_list and calls refreshNet, which resets to page 1 and calls
 * requestOrderData. A page-1 response replaces order_list, a later page is appended, and
 * orderSumPage caps load-more. Item buttons cancel an order, open payment or confirm receipt, and
 * each success reloads through refreshNet.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.order.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.BalancePaidActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.bean.DiffidentityActAndFragTranBean;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity.OrderDetailActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.order.adapter.MyOrderAdapter;
import com.solvaro.zhangzhongbao.aboutapp.nongye.touzi.bean.OrderListResponse;
import com.solvaro.zhangzhongbao.app.BaseFragment;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.bean.newOrderBean;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.utils.L;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 供需订单列表fragment
 */
public class OrderListFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Host activity, set in onCreateView and used for dialogs, intents and inflating the empty
     * view.
     */
    private Context mContext;
    @BindView(R.id.rcy_home_list)
    RecyclerView rcy_home_list;
    @BindView(R.id.sy_scroll)
    SmartRefreshLayout sy_scroll;
    /**
     * Page of the latest list request, counted from 1: reset by refreshNet and onRefresh, raised
     * by onLoadMore, lowered again by a failed load-more.
     */
    private int orderPage;
    /**
     * Total pages from the last successful response; it stays 0 until one arrives, so a load-more
     * before then (page 2 <= 0 is false) reports no more data.
     */
    private int orderSumPage;
    public static String TAG = OrderListFragment.class.getSimpleName();
    public static int type;
    private int curOrderType;
    /**
     * Value sent as order_status; refreshNet copies tabType into it, and onRefresh and onLoadMore
     * reuse it.
     */
    private int curOrderStatus;
    private int tabType;

    /**
     * Rebuilt on every onResume over the current order_list, together with its click listeners.
     */
    BaseQuickAdapter adapter;

    private int position;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_list, container, false);
        mContext = getActivity();
        ButterKnife.bind(this, view);

        // getArguments() must be non-null here, so the fragment has to be created through
        // newInstance.
        tabType = getArguments().getInt(Const.tabTypeTAG);

        sy_scroll.setOnRefreshListener(this);
        sy_scroll.setOnLoadMoreListener(this);
        return view;

    }

    @Override
    protected void lazyLoad() {
        // Loads page 1 through the same path that onResume uses.
        refreshNet();
        L.e("OrderListFragment lazyLoad");
    }

    @Override
    public void onResume() {
        super.onResume();
        L.e("OrderListFragment onResume");
        // The adapter is created before the request so that the response's setNewData has a
        // target.
        initAdapter();

        refreshNet();

    }

    private void refreshNet() {
        // Only the four IPageType values trigger a load, and tabType doubles as the server status:
        // tab 1 sends order_status=1. Any other tabType leaves the list untouched.
        if ((tabType == IPageType.MyOrderTypeAll) || (tabType == IPageType.MyOrderTypeReadyPay) || (tabType == IPageType.MyOrderTypeReadyDeliverGoods) || (tabType == IPageType.MyOrderTypeComplete)) {
            curOrderStatus = tabType;
            // Sets the shared static Const.buyType before each page-1 load.
            Const.buyType = 1;
            orderPage = 1;
            requestOrderData(curOrderStatus, orderPage);
        }
    }

    /**
     * Copies only tabType from the bean into the arguments bundle read by onCreateView.
     */
    public static OrderListFragment newInstance(DiffidentityActAndFragTranBean diffidentityActAndFragTranBean) {
        OrderListFragment orderListFragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(Const.tabTypeTAG, diffidentityActAndFragTranBean.tabType);
        orderListFragment.setArguments(bundle);
        return orderListFragment;
    }

    /**
     * Tab identifiers, also sent unchanged as the order_status request parameter.
     */
    public interface IPageType {
        int MyOrderTypeAll = 0;
        int MyOrderTypeReadyPay = 1;//待付款
        int MyOrderTypeReadyDeliverGoods = 2;//待发货
        int MyOrderTypeComplete = 3;//已完成
    }

    /**
     * Request codes for startActivityForResult, matched in onActivityResult.
     */
    private static int skipToPay = 2;
    private static int skipToOrderDetail = 500;

    /**
     * Backing list read by the click handlers by adapter position: replaced by a page-1 response,
     * appended to by later pages.
     */
    private List<newOrderBean.ResponseBean.ContentBean> order_list=new ArrayList<>();

    private void initAdapter() {

        if ((tabType == IPageType.MyOrderTypeAll) || (tabType == IPageType.MyOrderTypeReadyPay) || (tabType == IPageType.MyOrderTypeReadyDeliverGoods) || (tabType == IPageType.MyOrderTypeComplete)) {

            Const.buyType=1;
            adapter=new MyOrderAdapter(R.layout.adapter_my_order,order_list);

        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext,RecyclerView.VERTICAL, false);
        rcy_home_list.setLayoutManager(linearLayoutManager);

        // Shown by the adapter while the list is empty.
        View view= LayoutInflater.from(mContext).inflate(R.layout.adapter_my_order_empty_view,null);
        adapter.setEmptyView(view);
        rcy_home_list.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {

                // tv_left asks for confirmation before cancelling; tv_right acts on the order's
                // status.
                switch (view.getId()){
                    case R.id.tv_left:
                        AlertDialog.Builder builder=new AlertDialog.Builder(mContext);
                        builder
                                .setTitle("提示")
                                .setCancelable(true)
                                .setMessage("您确定要取消此订单吗?")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        // The captured position is read only when the dialog is
                                        // confirmed.
                                        cancelOrder(order_list.get(position).getOrder_id(),position);
                                    }
                                })
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                        break;
                    case R.id.tv_right:
                        // The status arrives as a string; a non-numeric value makes
                        // Integer.valueOf throw NumberFormatException. Status 10 opens payment, 11
                        // or 12 confirm receipt, and any other status does nothing.
                        int status = Integer.valueOf(order_list.get(position).getOrder_status());
                        Intent intent;
                        switch (status){
                            case 10:
                                intent=new Intent(mContext,BalancePaidActivity.class);
                                // The payment screen receives the order_sn under the key
                                // "order_id".
                                intent.putExtra("order_id",order_list.get(position).getOrder_sn());
                                // A RESULT_OK from this screen reloads the list in
                                // onActivityResult.
                                startActivityForResult(intent,skipToPay);
                                break;
                            case 11:
                            case 12:
                                confirmReceiverGood(order_list.get(position).getOrder_sn());
                                break;
                        }
                        break;
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                OrderListFragment.this.position = position;

                Intent intent = new Intent(mContext, OrderDetailActivity.class);
                // The detail screen receives order_id under the key "Id", unlike the order_sn
                // given to payment.
                intent.putExtra("Id", order_list.get(position).getOrder_id());
                startActivityForResult(intent, skipToOrderDetail);
            }
        });

    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads page 1 with the status of the last refreshNet.
        orderPage = 1;
        requestOrderData(curOrderStatus, orderPage);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Increments before checking: with orderSumPage 3 and orderPage 3, page 4 fails the test,
        // so it toasts and leaves orderPage at 4 until the next refresh resets it.
        orderPage++;
        if (orderPage <= orderSumPage) {
            requestOrderData(curOrderStatus, orderPage);
        } else {
            sy_scroll.finishRefresh();
            sy_scroll.finishLoadMore();
            DToastUtil.toastS(getActivity(), "没有更多数据");
        }
    }

    /**
     * Handle of the latest list request only; onDestroy cancels it.
     */
    Callback.Cancelable requestOrderData;

    private void requestOrderData( final int order_status, final int p) {

        //p 页数
        //size 每页的记录数
        //order_status 订单状态
        //order_type 订单类型

        if (sy_scroll != null) {
            // Shows the refresh animation; onFinished closes it again.
            sy_scroll.autoRefreshAnimationOnly();
        }
        RequestParams params = new RequestParams("https://api.example/app228.php/Order/index");

        params.addBodyParameter("p", p + "");
        // Page size is fixed at 10 and order_type at 1.
        params.addBodyParameter("size", "10");
        params.addBodyParameter("order_status", order_status + "");

        params.addBodyParameter("order_type", 1 + "");

        requestOrderData= HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                stopProgressDialog();
                Gson gson=new Gson();
                // The response is decoded by EntryptUtils before JSON parsing, unlike the cancel
                // and confirm replies.
                String orderData = EntryptUtils.decodeServiceData(result);
                L.e("我的供需订单："+orderData);

                OrderListResponse orderListResponse = gson.fromJson(orderData, OrderListResponse.class);

                // Here the flag is a string. "200" updates the list, "9" calls skipBackLogin, and
                // a null or other flag is ignored without a message.
                if (orderListResponse.getFlag()!=null){

                    if (orderListResponse.getFlag().equals("200")){

                        // The response's page field is taken as the total page count; a
                        // non-numeric value throws NumberFormatException.
                        orderSumPage = Integer.parseInt(orderListResponse.getResponse().getPage());
                        if (p == 1) {
                            // Page 1 swaps in the response's list object, and later handlers read
                            // the field, so they see it.
                            order_list = orderListResponse.getResponse().getContent();

                        } else {
                            order_list.addAll(orderListResponse.getResponse().getContent());
                        }
                        adapter.setNewData(order_list);
                    }else if (orderListResponse.getFlag().equals("9")){

                        skipBackLogin(mContext);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                stopProgressDialog();
                // Undoes a failed load-more: if load-more raised orderPage to 3 and p=3 fails, it
                // drops to 2 so the next load-more asks for page 3 again. It is skipped if a
                // refresh has already reset orderPage.
                if (p > 1 && orderPage == p) {
                    orderPage--;
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

                stopProgressDialog();
            }

            @Override
            public void onFinished() {
                // Null-checked because unbind sets sy_scroll to null.
                if (sy_scroll!=null){

                    sy_scroll.finishRefresh();
                    sy_scroll.finishLoadMore();
                }
            }
        });

    }

    /**
     * Posts the order id; the raw reply is parsed as Info with no EntryptUtils decoding.
     */
    private void cancelOrder(String order_id,final int position) {
        String url = "https://api.example/app228.php/Order/cancelOrder";
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("order_id", order_id);
        params.addParameter("order_type",1+"");

        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);

                Info info = new Gson().fromJson(result, Info.class);
                // Here the Info flag is an int, and 1 means success. The
                // list is then reloaded from page 1 to show the new status.
                if (info.getFlag()==1){

                    refreshNet();
                }else if (info.getFlag()==9){

                    skipBackLogin(mContext);
                }else {
                    // Any other flag shows the server's message.
                    DToastUtil.toastS(getActivity(),info.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Runs after success, error or cancel and closes both refresh indicators.
                stopProgressDialog();
                sy_scroll.finishRefresh();
                sy_scroll.finishLoadMore();
            }
        });
    }

    /**
     * Posts the order_sn, always toasts the server message, and reloads from page 1 only when the
     * flag is 1.
     */
    public void confirmReceiverGood(String order_sn){
        String url="https://api.example/app228.php/Order/goods_confirm";
        RequestParams params=new RequestParams(url);
        params.addBodyParameter("order_sn",order_sn);

        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                Logger.json(result);
                Gson gson=new Gson();

                Info info = gson.fromJson(result, Info.class);

                DToastUtil.toastS(getActivity(),info.getMsg());
                if (info.getFlag()==1){

                    refreshNet();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

                stopProgressDialog();
                sy_scroll.finishRefresh();
                sy_scroll.finishLoadMore();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both request codes act the same way: only a RESULT_OK reloads the list.
        if (requestCode == skipToPay) {

            if (resultCode == getActivity().RESULT_OK) {

                refreshNet();
            }
        }

        // Returning OK from the detail screen also reloads the list from page 1.
        if (requestCode == skipToOrderDetail) {

            if (resultCode == getActivity().RESULT_OK) {

                refreshNet();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Only the tracked list request is cancelled; cancel and confirm requests keep no handle.
        if (requestOrderData!=null){

            requestOrderData.cancel();
        }
    }
}
