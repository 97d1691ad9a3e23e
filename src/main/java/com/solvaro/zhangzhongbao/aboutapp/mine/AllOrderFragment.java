/*
 * Shows the user's orders in a pull-to-refresh scroll view: it fetches pages of orders from the
 * server and builds one row per order, with a status label, an optional countdown, up to two
 * action buttons and a nested list of goods. requestData is the hub. Pull-down, onResume, some
 * activity results, server refusals and successful cancellations all reset page to 1 and call it,
 * while pull-up steps page forward until it passes totalPages. Row buttons either post to the
 * server (cancel, delete, refund check) or start other screens for a result. onActivityResult then
 * uses the request code and the shared position field to remove a row or reload. The fields page,
 * totalPages, order_list, orderAdapter and position are shared state that these callbacks and
 * listeners read and overwrite.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.BalancePaidActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.CommentActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.DingDanDetailActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.RefundAccountActivity;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.OnItemClickListener;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.bean.OrdergoodsBean;
import com.solvaro.zhangzhongbao.bean.PersonInfo;
import com.solvaro.zhangzhongbao.bean.RefundomountBean;
import com.solvaro.zhangzhongbao.bean.newOrderBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;
import com.solvaro.zhangzhongbao.views.RushBuyCountDownTimerView;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * The view fields below are injected by ButterKnife in onCreateView, so they stay null until that
 * call has run. The other fields hold the paging and selection state used by the network callbacks
 * and click listeners.
 */
public class AllOrderFragment extends Fragment {

    private Context mContext;
    /**
     * One-based page number of the last page requested. Every reload sets it to 1 and pull-up
     * increments it. When a request for a page above 1 fails, onError steps it back by one.
     */
    private int page;//页数
    @BindView(R.id.refresh)
    PullToRefreshScrollView mrefresh;
    @BindView(R.id.recycler_all_order)
    MaxRecyclerView recycler_all_order;
    /**
     * Stays null until the first successful response for page 1. A page-1 response replaces it
     * with the server's list and later pages are appended to it. Row positions stored elsewhere
     * are indexes into this list.
     */
    private List<newOrderBean.ResponseBean.ContentBean> order_list;
    /**
     * A new adapter is created on every successful list response, so notifyDataSetChanged always
     * acts on the adapter built from the most recent response.
     */
    private CommonAdapter orderAdapter;
    /**
     * Page count reported by the last successful response. It stays 0 before any response arrives,
     * so an early pull-up takes page to 2, which is above 0, and only shows the no-more toast.
     */
    private int totalPages;
    /**
     * Request code for the refund and return screen. onActivityResult reloads page 1 when that
     * screen returns RESULT_OK.
     */
    public static final int TUI_KUAN = 600;
    /**
     * paycode and username are set only by getPaycode, and only when the member info response has
     * flag "200". Any other response leaves their earlier values in place.
     */
    private String paycode;
    private String username;
    /**
     * Index into order_list of the row whose detail or payment screen was opened last.
     * onActivityResult removes this index when request code 2 or 500 comes back with RESULT_OK.
     */
    private int position;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_all_order, container, false);
        // Binding must happen before initview, because initview dereferences mrefresh and
        // recycler_all_order straight away.
        ButterKnife.bind(this, view);

        // The host activity serves as the Context for the adapters, dialogs, image loading and
        // intents in this class.
        mContext = getActivity();

        // initview configures the views and starts the member info request. The order list is
        // first loaded by onResume, which runs after the view is created.
        initview();

        return view;
    }

    /**
     * Sets up the refresh listeners and the outer list's layout, then requests member info. It
     * runs once per created view.
     */
    private void initview() {

        // 上拉加载 下拉刷新
        mrefresh.setMode(PullToRefreshBase.Mode.BOTH);

        // OnRefreshListener2 gives separate callbacks for pull-down and pull-up, which lets them
        // reset or advance the page independently.
        mrefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ScrollView> refreshView) {
                //刷新  调取初始化数据方法
                page = 1;
                // Requesting page 1 makes the success handler replace order_list instead of
                // appending to it.
                requestData(page);
            }

            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase<ScrollView> refreshView) {
                // The page is incremented before the check. With totalPages = 3 and page = 3, a pull-up
                // makes page 4, which shows the toast and loads nothing. page stays at 4 until a
                // pull-down or onResume sets it back to 1.
                page++;
                if (page <= totalPages) {

                    requestData(page);

                } else {
                    // No request is started on this branch, so the indicator is ended here.
                    // Otherwise the loading footer would stay visible after the toast.
                    mrefresh.onRefreshComplete();
                    DToastUtil.toastS(getActivity(), "淘小艺没有更多的该类记录了");
                }
            }
        });
        if (recycler_all_order != null) {
            //固定大小
            recycler_all_order.setHasFixedSize(true);
        }
        recycler_all_order.setHasFixedSize(true);
        // Nested scrolling is turned off and the layout manager refuses vertical scrolling, so
        // drag gestures go to the enclosing PullToRefreshScrollView, which scrolls the whole list.
        recycler_all_order.setNestedScrollingEnabled(false);
        recycler_all_order.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The member info request runs alongside the first list load. Its onFinished also ends the
        // refresh indicator.
        getPaycode();
    }

    /**
     * Posts to the member info endpoint and reads paycode and username from the decoded response.
     * Errors and cancellations are ignored here, and only the refresh indicator is reset in
     * onFinished.
     */
    private void getPaycode() {
        RequestParams params = new RequestParams("https://shop.example/app228.php/Member/Info");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                // This response goes through EntryptUtils.decodeServiceData before Gson parses it,
                // as the order list response does. The refund check, cancel, delete and confirm
                // responses are parsed directly.
                PersonInfo personinfo = new Gson().fromJson(EntryptUtils.decodeServiceData(result), PersonInfo.class);

                // The flag is compared as the string "200". Any other flag leaves paycode and
                // username unchanged and shows no message.
                if (personinfo.getFlag().equals("200")) {
                    PersonInfo.ResponseBean response = personinfo.getResponse();
                    paycode = response.getPaycode();
                    username = response.getUsername();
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
                // onFinished runs after both success and failure, so the pull indicator is cleared
                // whatever the outcome of this request.
                mrefresh.onRefreshComplete();
            }
        });
    }

    /**
     * type  1 申请退款    2 退货 ；
     */
    private void getRefundmount(String orderid, final newOrderBean.ResponseBean.ContentBean order, final int type){
        // Asks the server whether the given order may be refunded or returned before the refund
        // screen opens. Here the flag is the string "1" rather than "200".
        RequestParams params = new RequestParams("https://shop.example/app228.php/order/refundAmount_check");
        params.addBodyParameter("order_id", orderid);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                // The response is parsed without decodeServiceData, and getFlag is compared with
                // the string "1".
                RefundomountBean refundomount = new Gson().fromJson(result, RefundomountBean.class);

                if (refundomount.getFlag().equals("1")){

                    // The type 1 and type 2 branches build the same goods list and the same
                    // intent. They differ only in the "type" extra, "1" for a refund and "2" for a
                    // return, which RefundAccountActivity receives.
                    if (type == 1){
                        //申请退款
                        List<OrdergoodsBean> list = new ArrayList<>();
                        // Only goods whose status equals "0" are copied. Example: for an order
                        // with three goods where one has status "1", the list holds two items
                        // while order_sum still reports 3.
                        for (int i = 0; i <order.getOrdergoods().size() ; i++) {
                            if (order.getOrdergoods().get(i).getStatus().equals("0")){

                                OrdergoodsBean goodsBean = new OrdergoodsBean();
                                goodsBean.setId(order.getOrdergoods().get(i).getId());
                                goodsBean.setPicture(order.getOrdergoods().get(i).getPicture());
                                goodsBean.setName(order.getOrdergoods().get(i).getName());
                                goodsBean.setIs_enquiry(order.getOrdergoods().get(i).getIs_enquiry());
                                goodsBean.setRate(order.getOrdergoods().get(i).getRate());
                                // is_discount comes in as a string and is converted with
                                // Integer.parseInt, so a blank or non-numeric value throws
                                // NumberFormatException inside this callback.
                                goodsBean.setIs_discount(Integer.parseInt(order.getOrdergoods().get(i).getIs_discount()));
                                goodsBean.setOld_price(order.getOrdergoods().get(i).getOld_price());
                                goodsBean.setPrice(order.getOrdergoods().get(i).getPrice());
                                goodsBean.setStatus(order.getOrdergoods().get(i).getStatus());
                                list.add(goodsBean);
                            }
                        }
                        Intent intent = new Intent(mContext, RefundAccountActivity.class);
                        intent.putExtra("order_id",order.getOrder_id());
                        intent.putExtra("coupon_price",order.getCoupon_price());
                        // Concatenating with an empty string turns cost into a String extra,
                        // whatever type getCost returns.
                        intent.putExtra("cost",order.getCost()+"");
                        // The cast makes putExtra take the Serializable overload. ArrayList is
                        // Serializable, and every OrdergoodsBean in it must be serializable too
                        // for the intent to be marshalled.
                        intent.putExtra("order_lists",(Serializable) list);
                        intent.putExtra("order_sum",order.getOrdergoods().size());
                        intent.putExtra("type","1");
                        // The result comes back to onActivityResult under TUI_KUAN, which reloads
                        // page 1 on RESULT_OK.
                        startActivityForResult(intent,TUI_KUAN);
                    }else if (type ==2){
                        //退货
                        List<OrdergoodsBean> list = new ArrayList<>();
                        for (int i = 0; i <order.getOrdergoods().size() ; i++) {
                            if (order.getOrdergoods().get(i).getStatus().equals("0")){

                                OrdergoodsBean goodsBean = new OrdergoodsBean();
                                goodsBean.setId(order.getOrdergoods().get(i).getId());
                                goodsBean.setPicture(order.getOrdergoods().get(i).getPicture());
                                goodsBean.setName(order.getOrdergoods().get(i).getName());
                                goodsBean.setIs_enquiry(order.getOrdergoods().get(i).getIs_enquiry());
                                goodsBean.setRate(order.getOrdergoods().get(i).getRate());
                                goodsBean.setIs_discount(Integer.parseInt(order.getOrdergoods().get(i).getIs_discount()));
                                goodsBean.setOld_price(order.getOrdergoods().get(i).getOld_price());
                                goodsBean.setPrice(order.getOrdergoods().get(i).getPrice());
                                goodsBean.setStatus(order.getOrdergoods().get(i).getStatus());
                                list.add(goodsBean);
                            }
                        }
                        Intent intent = new Intent(mContext, RefundAccountActivity.class);
                        intent.putExtra("order_id",order.getOrder_id());
                        intent.putExtra("coupon_price",order.getCoupon_price());
                        intent.putExtra("cost",order.getCost()+"");
                        intent.putExtra("order_lists",(Serializable) list);
                        intent.putExtra("order_sum",order.getOrdergoods().size());
                        intent.putExtra("type","2");
                        startActivityForResult(intent,TUI_KUAN);
                    }

                }else {
                    // The long toast shows the server's own reason for refusing.
                    DToastUtil.toastL(getActivity(),refundomount.getMsg());
                    // When the server refuses, its message is shown and the list is loaded again
                    // from page 1 so the row reflects the server's state.
                    page = 1;
                    requestData(page);
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed check only shows a toast. The list and the paging state stay as they
                // were.
                DToastUtil.toastS(getActivity(), "网络请求失败，请稍后重试");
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
     * The page parameter shadows the field. The callback uses the parameter to decide between
     * replacing and appending, and writes the field only when it rolls back after an error.
     */
    private void requestData(final int page) {
        RequestParams params = new RequestParams("https://shop.example/app228.php/Order/index");
        // The page number, a page size of 10 and the fixed order_status, order_type and version
        // values are sent as form body parameters.
        params.addBodyParameter("p", "" + page);
        params.addBodyParameter("size", "10");//一页多少条
        params.addBodyParameter("order_status", "0");
        params.addBodyParameter("order_type", "1");
        params.addBodyParameter("version", "1");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                // The indicator is ended before parsing, and onFinished ends it again once the
                // request completes.
                mrefresh.onRefreshComplete();

                // The body is decoded by EntryptUtils.decodeServiceData and then mapped onto
                // newOrderBean by Gson.
                newOrderBean orderBean = new Gson().fromJson(EntryptUtils.decodeServiceData(result), newOrderBean.class);

                // A null flag, or any flag other than "200", leaves order_list, totalPages and the
                // adapter untouched and shows nothing.
                if (orderBean.getFlag() != null) {
                    if (orderBean.getFlag().equals("200")) {
                        // totalPages is the page count reported by the server. Pull-up loading stops once
                        // page goes past it.
                        totalPages = Integer.parseInt(orderBean.getResponse().getPage());

                        // Page 1 takes the server's content list as order_list. Later pages append
                        // to the existing list, so with a page size of 10, loading page 3 gives up
                        // to 30 rows.
                        if (page==1){
                            order_list = orderBean.getResponse().getContent();
                        }else {
                            order_list.addAll(orderBean.getResponse().getContent());
                        }

                        // A fresh adapter over order_list is built and set on every successful
                        // response, rather than notifying the previous one. Its click listener is
                        // attached again each time.
                        orderAdapter = new CommonAdapter<newOrderBean.ResponseBean.ContentBean>(mContext, R.layout.new_order_item, order_list) {
                            @Override
                            public void onBindViewHolder(ViewHolder holder, int positions) {
                                super.onBindViewHolder(holder, positions);
                                // AutoUtils.auto rescales the row's layout values for the current
                                // screen, following the AutoLayout library, after the base bind.
                                AutoUtils.auto(holder.getConvertView());
                            }

                            @Override
                            public void convert(final ViewHolder holder, final newOrderBean.ResponseBean.ContentBean newOrderItemBean) {

                                //倒计时控件 结束时间的时间戳 ；
                                final RushBuyCountDownTimerView timeneworderall = (RushBuyCountDownTimerView) holder.getConvertView().findViewById(R.id.time_neworderall);

                                // For each goods item, the total uses price when is_discount is
                                // "1" and price is above 0, and old_price otherwise. Then
                                // coupon_price is taken off. Example: (is_discount 1, price 80,
                                // old 100) plus (is_discount 0, price 50, old 60) gives 80 + 60 =
                                // 140. With coupon_price 20 the row shows 120.00.
                                double total_price = 0 ;
                                // Each price string goes through Double.parseDouble, so a null or
                                // non-numeric price, old_price or coupon_price throws during
                                // binding.
                                for (int i = 0 ;i < newOrderItemBean.getOrdergoods().size() ; i++){
                                    total_price += newOrderItemBean.getOrdergoods().get(i).getIs_discount().trim().equals("1")
                                            && Double.parseDouble(newOrderItemBean.getOrdergoods().get(i).getPrice()) > 0 ?
                                            Double.parseDouble(newOrderItemBean.getOrdergoods().get(i).getPrice()) :
                                            Double.parseDouble(newOrderItemBean.getOrdergoods().get(i).getOld_price());
                                }
                                // Locale.US fixes the decimal separator to a dot whatever the
                                // device locale. A total of 120 prints as 120.00.
                                holder.setText(R.id.tv_neworderall_zong, "共计"+newOrderItemBean.getOrdergoods().size()+"件商品" + "  合计:  ¥"+String.format(Locale.US, "%.2f", total_price-Double.parseDouble(newOrderItemBean.getCoupon_price())));
                                holder.setText(R.id.tv_neworderall_ordersn, "订单号:  " + newOrderItemBean.getOrder_sn());
                                // The index is taken at bind time and captured by the cancel,
                                // delete and goods-click listeners below. It reflects order_list
                                // as it stood at that bind.
                                final int position = order_list.indexOf(newOrderItemBean);
                                //订单状态  1 待付款 2 待发货 3 已发货 4 待评价 5 已完成
                                holder.setVisible(R.id.ly_time_neworderall, false);
                                // order_status is parsed as an int. A value that matches no case
                                // leaves the button texts, visibility and listeners from the
                                // holder's previous bind.
                                switch (Integer.parseInt(newOrderItemBean.getOrder_status())) {
                                    case 1:
                                        holder.setVisible(R.id.ly_time_neworderall, true);
                                        // last_pay_time is treated as an end time in epoch
                                        // seconds. initRushBuyCountDownTimerView starts the
                                        // countdown only if that time is still in the future.
                                        initRushBuyCountDownTimerView(timeneworderall,Integer.parseInt(newOrderItemBean.getLast_pay_time()));
                                        holder.setText(R.id.tv_neworderall_status, "待付款");
                                        holder.setVisible(R.id.tv_but1,true);
                                        holder.setVisible(R.id.tv_but2,true);
                                        holder.setText(R.id.tv_but1,"取消订单");
                                        holder.setText(R.id.tv_but2,"去付款");

                                        //取消订单
                                        holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // The cancel request is sent only after the user
                                                // confirms in this dialog. The negative button just
                                                // dismisses it.
                                                new AlertDialog.Builder(mContext)
                                                        .setTitle("提示")
                                                        .setCancelable(true)
                                                        .setMessage("您确定要取消此订单吗?")
                                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                cancelOrder(newOrderItemBean.getOrder_id(),position);
                                                            }
                                                        })
                                                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                dialog.dismiss();
                                                            }
                                                        })
                                                        .show();
                                            }
                                        });
                                        //去付款
                                        holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // The row index is stored in the field so that a
                                                // RESULT_OK under request code 500 removes exactly
                                                // this row in onActivityResult.
                                                AllOrderFragment.this.position = order_list.indexOf(newOrderItemBean);
                                                Intent intent = new Intent(mContext, BalancePaidActivity.class);
                                                // The payment screen gets the order's order_sn under
                                                // the key "order_id", while the other screens
                                                // started here get getOrder_id.
                                                intent.putExtra("order_id",newOrderItemBean.getOrder_sn());
                                                //请求码  500
                                                startActivityForResult(intent,500);
                                            }
                                        });
                                        break;
                                    case 2:

                                        holder.setText(R.id.tv_neworderall_status, "待发货");
                                        holder.setVisible(R.id.tv_but1,false);
                                        holder.setText(R.id.tv_but2,"申请退款");

                                        // backtime "0" shows the refund button together with a
                                        // countdown to refund_time. backtime "1" hides the button.
                                        // Any other value keeps the visibility left by the
                                        // previous bind.
                                        if (newOrderItemBean.getBacktime().equals("0")){
                                            holder.setVisible(R.id.tv_but2,true);
                                            holder.setText(R.id.tv_typetime,"售后时间剩余：");
                                            holder.setVisible(R.id.ly_time_neworderall, true);
                                            initRushBuyCountDownTimerView(timeneworderall,Integer.parseInt(newOrderItemBean.getRefund_time()));

                                        }else if (newOrderItemBean.getBacktime().equals("1")){
                                            holder.setVisible(R.id.tv_but2,false);
                                        }

                                        //申请退款
                                        holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Type 1 makes getRefundmount open the refund screen
                                                // with "type" set to "1" once the server allows it.
                                                getRefundmount(newOrderItemBean.getOrder_id(), newOrderItemBean,1);
                                            }
                                        });

                                        break;
                                    case 3:
                                        holder.setText(R.id.tv_neworderall_status, "已发货");
                                        holder.setVisible(R.id.tv_but1,false);
                                        holder.setText(R.id.tv_but2,"申请退款");

                                        if (newOrderItemBean.getBacktime().equals("0")){
                                            holder.setVisible(R.id.ly_time_neworderall, true);
                                            holder.setText(R.id.tv_typetime,"售后时间剩余：");
                                            initRushBuyCountDownTimerView(timeneworderall,Integer.parseInt(newOrderItemBean.getRefund_time()));
                                            holder.setVisible(R.id.tv_but2,true);
                                        }else if (newOrderItemBean.getBacktime().equals("1")){
                                            holder.setVisible(R.id.tv_but2,false);
                                        }

                                        //申请退款
                                        holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                getRefundmount(newOrderItemBean.getOrder_id(), newOrderItemBean,1);
                                            }
                                        });
                                        break;
                                    case 4:
                                        holder.setText(R.id.tv_neworderall_status, "待评价");
                                        // For orders awaiting review, tv_but1 offers a return,
                                        // shown only while backtime is "0", and tv_but2 always
                                        // opens the review screen.
                                        holder.setText(R.id.tv_but1,"退货");
                                        holder.setVisible(R.id.tv_but2,true);
                                        holder.setText(R.id.tv_but2,"去评价");

                                        if (newOrderItemBean.getBacktime().equals("0")){
                                            holder.setVisible(R.id.tv_but1,true);
                                            holder.setText(R.id.tv_typetime,"售后时间剩余：");
                                            holder.setVisible(R.id.ly_time_neworderall, true);
                                            initRushBuyCountDownTimerView(timeneworderall,Integer.parseInt(newOrderItemBean.getRefund_time()));
                                        }else if (newOrderItemBean.getBacktime().equals("1")){
                                            holder.setVisible(R.id.tv_but1,false);
                                        }

                                        //退货
                                        holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Type 2 starts the return flow through the same
                                                // server check and screen as a refund, with "type"
                                                // set to "2".
                                                getRefundmount(newOrderItemBean.getOrder_id(), newOrderItemBean,2);
                                            }
                                        });
                                        //去评价
                                        holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = new Intent(mContext, CommentActivity.class);
                                                intent.putExtra("order_id",newOrderItemBean.getOrder_id());
                                                // Request code 1 makes onActivityResult reload page
                                                // 1 and member info, whatever result code the review
                                                // screen returns.
                                                startActivityForResult(intent,1);
                                            }
                                        });
                                        break;
                                    case 5:
                                        holder.setVisible(R.id.tv_but2,true);
                                        holder.setText(R.id.tv_but2,"退货");

                                        if (newOrderItemBean.getBacktime().equals("0")){
                                            holder.setVisible(R.id.ly_time_neworderall, true);
                                            holder.setText(R.id.tv_typetime,"售后时间剩余：");
                                            initRushBuyCountDownTimerView(timeneworderall,Integer.parseInt(newOrderItemBean.getRefund_time()));
                                            holder.setVisible(R.id.tv_but2,true);
                                        }else if (newOrderItemBean.getBacktime().equals("1")){
                                            holder.setVisible(R.id.tv_but2,false);
                                        }

                                        //退货
                                        holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                getRefundmount(newOrderItemBean.getOrder_id(), newOrderItemBean,2);
                                            }
                                        });
                                        holder.setText(R.id.tv_neworderall_status, "已完成");
                                        holder.setVisible(R.id.tv_but1,false);
                                        holder.setVisible(R.id.tv_but2,false);
                                        break;
                                    case 6:
                                        // In-progress states such as this one, and cases 10, 11
                                        // and 13, offer no actions, so both buttons are hidden.
                                        holder.setText(R.id.tv_neworderall_status, "退款中");
                                        holder.setVisible(R.id.tv_but1,false);
                                        holder.setVisible(R.id.tv_but2,false);
                                        break;
                                    case 7:
                                        holder.setText(R.id.tv_neworderall_status, "退款成功");
                                        holder.setVisible(R.id.tv_but1,false);
                                        holder.setVisible(R.id.tv_but2,true);
                                        // Final states such as a completed refund, a cancellation
                                        // (case 8) or a completed return (case 14) offer only
                                        // deletion, behind a confirmation dialog.
                                        holder.setText(R.id.tv_but2,"删除订单");

                                        holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                new AlertDialog.Builder(mContext)
                                                        .setTitle("提示")
                                                        .setCancelable(true)
                                                        .setMessage("您确定要删除此订单吗?")
                                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                // The bind-time position is passed along, and
                                                                // deleteOrder removes that index locally once the
                                                                // server confirms.
                                                                deleteOrder(newOrderItemBean.getOrder_id(),position);
                                                            }
                                                        })
                                                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                dialog.dismiss();
                                                            }
                                                        })
                                                        .show();
                                            }
                                        });
                                        break;
                                    case 8:
                                        holder.setText(R.id.tv_neworderall_status, "已取消");
                                        holder.setVisible(R.id.tv_but1,false);
                                        holder.setVisible(R.id.tv_but2,true);
                                        holder.setText(R.id.tv_but2,"删除订单");

                                        holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                new AlertDialog.Builder(mContext)
                                                        .setTitle("提示")
                                                        .setCancelable(true)
                                                        .setMessage("您确定要删除此订单吗?")
                                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                deleteOrder(newOrderItemBean.getOrder_id(),position);
                                                            }
                                                        })
                                                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                dialog.dismiss();
                                                            }
                                                        })
                                                        .show();
                                            }
                                        });
                                        break;
                                    case 9:
                                        // After a refused refund, the refund button stays
                                        // available while the after-sale window is open, and
                                        // tapping it runs the refund check again as type 1.
                                        holder.setText(R.id.tv_neworderall_status, "已拒绝退款");
                                        holder.setVisible(R.id.tv_but1,false);

                                        if (newOrderItemBean.getBacktime().equals("0")){
                                            holder.setVisible(R.id.ly_time_neworderall, true);
                                            holder.setText(R.id.tv_typetime,"售后时间剩余：");
                                            initRushBuyCountDownTimerView(timeneworderall,Integer.parseInt(newOrderItemBean.getRefund_time()));
                                            holder.setVisible(R.id.tv_but2,true);
                                        }else if (newOrderItemBean.getBacktime().equals("1")){
                                            holder.setVisible(R.id.tv_but2,false);
                                        }
                                        //申请退款
                                        holder.setText(R.id.tv_but2,"申请退款");
                                        holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                getRefundmount(newOrderItemBean.getOrder_id(), newOrderItemBean,1);
                                            }
                                        });
                                        break;
                                    case 10:
                                        holder.setText(R.id.tv_neworderall_status, "退款申请中");
                                        holder.setVisible(R.id.tv_but1,false);
                                        holder.setVisible(R.id.tv_but2,false);
                                        break;
                                    case 11:
                                        holder.setText(R.id.tv_neworderall_status, "退货中");
                                        holder.setVisible(R.id.tv_but1,false);
                                        holder.setVisible(R.id.tv_but2,false);
                                        break;
                                    case 12:
                                        // After a refused return, the button re-applies as a
                                        // return, type 2, under the same backtime rule as the
                                        // other after-sale states.
                                        holder.setText(R.id.tv_neworderall_status, "已拒绝退货");
                                        holder.setVisible(R.id.tv_but1,false);

                                        if (newOrderItemBean.getBacktime().equals("0")){
                                            holder.setVisible(R.id.ly_time_neworderall, true);
                                            holder.setText(R.id.tv_typetime,"售后时间剩余：");
                                            initRushBuyCountDownTimerView(timeneworderall,Integer.parseInt(newOrderItemBean.getRefund_time()));
                                            holder.setVisible(R.id.tv_but2,true);
                                        }else if (newOrderItemBean.getBacktime().equals("1")){
                                            holder.setVisible(R.id.tv_but2,false);
                                        }

                                        holder.setText(R.id.tv_but2,"申请退货");
                                        //申请退货
                                        holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                getRefundmount(newOrderItemBean.getOrder_id(), newOrderItemBean,2);
                                            }
                                        });
                                        break;
                                    case 13:
                                        holder.setText(R.id.tv_neworderall_status, "退货申请中");
                                        holder.setVisible(R.id.tv_but1,false);
                                        holder.setVisible(R.id.tv_but2,false);
                                        break;
                                    case 14:
                                        holder.setText(R.id.tv_neworderall_status, "已退货");
                                        holder.setVisible(R.id.tv_but1,false);
                                        holder.setVisible(R.id.tv_but2,true);
                                        holder.setText(R.id.tv_but2,"删除订单");

                                        holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                new AlertDialog.Builder(mContext)
                                                        .setTitle("提示")
                                                        .setCancelable(true)
                                                        .setMessage("您确定要删除此订单吗?")
                                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                deleteOrder(newOrderItemBean.getOrder_id(),position);
                                                            }
                                                        })
                                                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                dialog.dismiss();
                                                            }
                                                        })
                                                        .show();
                                            }
                                        });
                                        break;
                                }

                                // The goods list is captured by the inner adapter, which uses it
                                // to find the last item when deciding on the divider.
                                List<newOrderBean.ResponseBean.ContentBean.OrdergoodsBean> ordergoods = newOrderItemBean.getOrdergoods();
                                RecyclerView recy_neworderall_all = (RecyclerView) holder.getView(R.id.recy_neworderall_all);

                                if (recy_neworderall_all != null) {
                                    //固定大小
                                    recy_neworderall_all.setHasFixedSize(true);
                                    // The inner list never scrolls on its own. The outer scroll
                                    // view moves it along with its order row.
                                    recy_neworderall_all.setLayoutManager(new LinearLayoutManager(mContext) {
                                        @Override
                                        public boolean canScrollVertically() {
                                            return false;
                                        }
                                    });
                                }
                                // Every bind builds a new inner adapter for that order's goods, so
                                // a reused holder never shows the goods of the order bound before.
                                CommonAdapter adapter = new CommonAdapter<newOrderBean.ResponseBean.ContentBean.OrdergoodsBean>(mContext, R.layout.new_order_goods, ordergoods) {
                                    @Override
                                    public void onBindViewHolder(ViewHolder holder, int positions) {
                                        super.onBindViewHolder(holder, positions);
                                        AutoUtils.auto(holder.getConvertView());
                                    }

                                    @Override
                                    public void convert(ViewHolder holder, newOrderBean.ResponseBean.ContentBean.OrdergoodsBean newOrdergoodsBean) {

                                        ImageView iv_neworderallgoods_pic = (ImageView) holder.getView(R.id.iv_neworderallgoods_pic);

                                        // The tuijian_xiao drawable is shown as the placeholder
                                        // while the picture loads, and is passed to
                                        // ImageLoaderUtils with the URL.
                                        ImageLoaderUtils.displayImage(mContext, newOrdergoodsBean.getPicture(), iv_neworderallgoods_pic, R.drawable.tuijian_xiao);
                                        holder.setText(R.id.tv_neworderallgoods_name, newOrdergoodsBean.getName());

                                        holder.setText(R.id.tv_neworderallgoods_artist, newOrdergoodsBean.getArtist_name());
                                        holder.setText(R.id.tv_neworderallgoods_size, newOrdergoodsBean.getSize());
                                        holder.setText(R.id.tv_neworderallgoods_price, "¥ " + newOrdergoodsBean.getPrice());
                                        // Only the last goods item hides its divider line. The
                                        // others keep the divider as the layout defines it.
                                        if (ordergoods.indexOf(newOrdergoodsBean) == ordergoods.size() - 1) {
                                            holder.setVisible(R.id.view_neworderallgoods_line, false);
                                        }
                                        holder.setText(R.id.tv_neworderallgoods_give,newOrdergoodsBean.getGoods_status_title());
                                    }
                                };
                                recy_neworderall_all.setAdapter(adapter);

                                // Tapping any goods item opens the detail screen of its parent
                                // order. It uses the outer row's position captured at bind time,
                                // not the inner index i.
                                adapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(ViewGroup viewGroup, View view, Object o, int i) {

                                        ((AllOrderActivity) getActivity()).isOpend();
                                        AllOrderFragment.this.position = position;
                                        Intent intent = new Intent(mContext, DingDanDetailActivity.class);
                                        // The order id is read back from order_list at the
                                        // captured position, so it follows whatever order sits at
                                        // that index now.
                                        intent.putExtra("order_id", order_list.get(position).getOrder_id());
                                        //请求码 2：订单详情返回
                                        startActivityForResult(intent, 2);
                                    }

                                    @Override
                                    public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int i) {
                                        return false;
                                    }
                                });
                            }
                        };
                        // Tapping the order row itself also opens the detail screen, using the
                        // index that the adapter's click callback supplies.
                        orderAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(ViewGroup viewGroup, View view, Object o, int i) {

                                ((AllOrderActivity) getActivity()).isOpend();
                                // Stored for onActivityResult, which removes this row if the
                                // detail screen returns RESULT_OK under request code 2.
                                position = i;
                                Intent intent = new Intent(mContext, DingDanDetailActivity.class);
                                intent.putExtra("order_id", order_list.get(i).getOrder_id());
                                startActivityForResult(intent, 2);
                            }

                            @Override
                            public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int i) {
                                return false;
                            }
                        });
                        recycler_all_order.setAdapter(orderAdapter);
                    }
                }


            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The rollback uses the parameter, not the field. Example: if page 3 fails, the
                // field goes back to 2 and the next pull-up asks for page 3 again. A failed page 1
                // is left as it is.
                if (page > 1) {
                    AllOrderFragment.this.page = page - 1;
                }
                DToastUtil.toastS(getActivity(), "网络请求失败，请稍后重试");
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                mrefresh.onRefreshComplete();
            }
        });
    }

    /**
     * Turns an end time in epoch seconds into hours, minutes and seconds for the timer view.
     * Example: an end 3725 seconds from now gives 1 hour, a remainder of 125, then 2 minutes and 5
     * seconds, so setTime(1, 2, 5).
     */
    private void initRushBuyCountDownTimerView(RushBuyCountDownTimerView timerView, int endtime) {

        // Current time in whole epoch seconds, narrowed to int so it matches the int end time
        // parsed from the order.
        int currentTimestamp = (int) (System.currentTimeMillis() / 1000);
        int seconds_left = endtime - currentTimestamp;
        //倒计时
        if (seconds_left > 0) {
            // Hours are not wrapped into days, so a window of two days shows as 48 hours.
            int hou = seconds_left / 3600;
            int yuhou = seconds_left - hou * 3600;
            int fenzhong = yuhou / 60;
            int yufenzhong = yuhou - fenzhong * 60;
            timerView.setTime(hou, fenzhong, yufenzhong);
            timerView.start();
        }
    }

    /**
     * 取消订单
     */
    private void cancelOrder(String order_id,final int positions) {

        // Posts the cancellation. On flag 1 the local row is removed and page 1 reloaded. Any
        // other flag shows the server's message.
        RequestParams params = new RequestParams("https://shop.example/app228.php/Order/cancelOrder");
        params.addBodyParameter("order_id", order_id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                Logger.json(result);
                // Info carries an int flag here, so it is compared with 1 rather than with a
                // string.
                Info info = new Gson().fromJson(result, Info.class);
                if (info.getFlag()==1){
                    // The row is removed locally first and then page 1 is fetched again. The
                    // fetched list replaces order_list, so the local removal is only visible
                    // until that response arrives.
                    order_list.remove(positions);
                    page = 1;
                    requestData(page);
                }else {
                    // Rejections leave the list untouched and show the server's message.
                    DToastUtil.toastS(getActivity(),info.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A network failure shows a generic toast. The list and the paging state stay
                // unchanged.
                DToastUtil.toastS(getActivity(), "网络请求失败，请稍后重试");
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
     * 删除订单
     */
    private void deleteOrder(String order_id, final int positiona) {

        // Deletes the order on the server. On flag 1 it removes the row locally without reloading.
        RequestParams params = new RequestParams("https://shop.example/app228.php/Order/deleteOrder");
        params.addBodyParameter("order_id", order_id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                Logger.json(result);
                Info info = new Gson().fromJson(result, Info.class);
                switch (info.getFlag()){

                    // Removal uses the index captured when the row was bound, and then refreshes
                    // the most recent adapter.
                    case 1:
                        //订单删除成功
                        order_list.remove(positiona);
                        orderAdapter.notifyDataSetChanged();
                        break;
                    // Flag 401 falls through silently, with no toast and no change to the list.
                    case 401:

                        break;

                    default:
                        // Any other flag shows the server's message and keeps the row.
                        DToastUtil.toastS(getActivity(), info.getMsg());
                        break;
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
                // Failures are silent here, and only the refresh indicator is reset.
                mrefresh.onRefreshComplete();
            }
        });

    }

    /**
     * 请求码 1：评价返回；2：订单详情返回；TUI_KUAN：退款/退货返回；500：付款返回
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the review screen reloads page 1 and member info, whatever the result
        // code.
        if (requestCode == 1) {
            page = 1;
            requestData(page);//重新获取数据，刷新界面

            getPaycode();
        }
        if (requestCode == 2) {

            // RESULT_OK is the static constant of Activity, read here through the instance. Only a
            // successful detail screen removes the stored row.
            if (getActivity().RESULT_OK == resultCode) {
                // The row at the stored position is removed locally. The onResume that follows
                // still reloads page 1 from the server.
                order_list.remove(position);
                orderAdapter.notifyDataSetChanged();
            }
        }
        // A refund or return that finished reloads page 1, since the order's status has changed on
        // the server.
        if (requestCode == TUI_KUAN) {
            // Any result other than RESULT_OK from the refund screen leaves the list as it is.
            if (getActivity().RESULT_OK == resultCode) {
                page = 1;
                requestData(page);
            }
        }

        // Request code 500 is the payment screen. On RESULT_OK the paid order's row leaves this
        // list.
        if (requestCode == 500) {
            if (getActivity().RESULT_OK == resultCode) {
                order_list.remove(position);
                orderAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Confirms receipt of one order. Flag 1 reloads page 1; any other flag shows the
     * server's message.
     */
    private void confirmReceive(String order_id) {

        // Posts the order id. Like the cancel and delete responses, the reply is parsed straight
        // into Info without decodeServiceData.
        RequestParams params = new RequestParams("https://shop.example/app228.php/Order/confirmReceive");
        params.addBodyParameter("order_id", order_id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Info info = new Gson().fromJson(result, Info.class);
                // Flag 1 reloads page 1 so the row shows its new status. Errors and cancellations
                // are ignored.
                if (info.getFlag() == 1){
                    //确认收货成功
                    page = 1;
                    requestData(page);
                }else {
                    DToastUtil.toastS(getActivity(),info.getMsg());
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


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every time the fragment resumes, including on return from any screen started here, page
        // is reset and page 1 is fetched. The fresh list then replaces any local removals.
        page = 1;
        requestData(page);
    }
}
