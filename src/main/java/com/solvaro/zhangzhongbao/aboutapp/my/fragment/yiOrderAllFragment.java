/*
 * Shows the user's orders as a paged list inside a pull-to-refresh scroll view, and offers
 * per-order actions such as cancel, pay, gift, refund, return, review and delete. requestData
 * posts a page number with fixed filters, decodes the reply, and either replaces order_list (page
 * 1) or appends to it. It then builds a fresh orderAdapter whose rows pick their status text and
 * buttons from the numeric order_status. Button clicks either call server actions that reload or
 * trim order_list, or open other activities. Those activities are launched with request codes that
 * onActivityResult maps back to a reload, or to removing the order at the remembered position. The
 * fields page, totalPages, position, order_list and orderAdapter are shared by all the callbacks,
 * and onResume loads page 1 each time the fragment resumes.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.fragment;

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
import android.widget.Toast;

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
import com.solvaro.zhangzhongbao.aboutapp.my.activity.GiveActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.RefundAccountActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.yiAllOrderActivity;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.OnItemClickListener;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.bean.OrdergoodsBean;
import com.solvaro.zhangzhongbao.bean.PersonInfo;
import com.solvaro.zhangzhongbao.bean.RefundomountBean;
import com.solvaro.zhangzhongbao.bean.newOrderBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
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
 * A simple {@link Fragment} subclass.
 * 全部订单列表
 */
public class yiOrderAllFragment extends Fragment {

    /**
     * Set to the host activity in onCreateView before initview runs. Used for adapters, layout
     * managers, intents, dialogs and toasts, so none of those work before the view is created.
     */
    private Context mContext;
    /**
     * Pull-to-refresh wrapper around the whole list. Several request callbacks call
     * onRefreshComplete on it so the refresh indicator stops whether the request succeeds or
     * fails.
     */
    @BindView(R.id.refresh)
    PullToRefreshScrollView mrefresh;
    /**
     * Page count taken from the "page" field of the last successful list response. Pull-up only
     * requests another page while page stays at or below this value.
     */
    private int totalPages;
    /**
     * One-based number of the last page requested. Pull-down, onResume and several actions reset
     * it to 1, pull-up increments it, and a failed request rolls it back by one.
     */
    private int page;
    /**
     * Index into order_list of the order last opened for payment or details. onActivityResult
     * removes that entry when request code 500 or 2 returns RESULT_OK, so it must be set before
     * those activities start.
     */
    private int position;

    /**
     * Request code for RefundAccountActivity. A RESULT_OK reply reloads page 1 so refund-related
     * status changes show up.
     */
    public static final int TUI_KUAN = 600;
    /**
     * Outer list of orders. Its own vertical scrolling is turned off in initview, so the enclosing
     * scroll view does the scrolling and the pull gestures.
     */
    @BindView(R.id.recycler_all_order)
    MaxRecyclerView recycler_all_order;
    /**
     * Orders shown so far. Page 1 replaces the reference with the server's list, later pages
     * append to it, and cancel, delete and activity results remove entries by index.
     */
    private List<newOrderBean.ResponseBean.ContentBean> order_list;
    /**
     * Rebuilt on every successful list response. deleteOrder and onActivityResult call
     * notifyDataSetChanged on whichever instance is current.
     */
    private CommonAdapter orderAdapter;
    /**
     * Filled by getPaycode when the member info reply has flag "200".
     */
    private String username;
    /**
     * Filled together with username by getPaycode from the member info reply.
     */
    private String paycode;

    /**
     * Fragments need a public no-argument constructor because the framework instantiates them
     * reflectively when it restores state.
     */
    public yiOrderAllFragment() {
        // Required empty public constructor
    }


    /**
     * Inflates the layout, binds the annotated views, and stores the context before initview. The
     * order matters because initview uses both the bound views and mContext. The list itself is
     * first loaded by onResume, not here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_all_order, container, false);
        // Must run before initview, because mrefresh and recycler_all_order stay null until
        // ButterKnife assigns them from this view.
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initview();
        return view;
    }


    /**
     * Sets up the refresh gestures and the outer list layout, then requests the member's pay code.
     * Loading the orders is left to onResume.
     */
    private void initview() {
        // BOTH enables pull-down and pull-up, which the listener below maps to reloading page 1
        // and loading the next page.
        mrefresh.setMode(PullToRefreshBase.Mode.BOTH);
        // OnRefreshListener2 reports the two pull directions separately, so each can drive the
        // page counter differently.
        mrefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull-down restarts at the first page; requestData then replaces order_list
                // instead of appending.
                page = 1;
                requestData(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // The counter is incremented before the bound check. For example, with totalPages
                // 3 and page 3, page becomes 4, which fails the check, so only the refresh
                // indicator is stopped and page is left at 4 until something resets it.
                page++;
                if (page <= totalPages) {
                    requestData(page);
                } else {
                    // Without this call the pull-up indicator would keep spinning when no request
                    // is sent.
                    mrefresh.onRefreshComplete();
                }
            }
        });
        //设置固定大小
        if (recycler_all_order != null) {
            recycler_all_order.setHasFixedSize(true);
        }
        // Tells the RecyclerView that content changes do not alter its own size, so it can skip
        // some layout passes.
        recycler_all_order.setHasFixedSize(true);
        // With nested scrolling off, flings go to the enclosing PullToRefreshScrollView instead of
        // being consumed by the list.
        recycler_all_order.setNestedScrollingEnabled(false);
        // The layout manager refuses vertical scrolling, so the list lays out inside the scroll
        // view and the outer view scrolls all rows together.
        recycler_all_order.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // 获取收款码
        getPaycode();

    }

    /**
     * Posts to the member info endpoint with no body parameters. On flag "200" it stores the pay
     * code and user name. It runs once from initview and again whenever request code 1 returns.
     */
    private void getPaycode() {
        String url = "https://api.shop.example/app228.php/Member/Info";
        RequestParams params = new RequestParams(url);

        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String jsonData) {

                // Logs the reply exactly as received, before it is decoded.
                Logger.json(jsonData);
                // The reply is passed through EntryptUtils.decodeServiceData before Gson parses
                // it. The same happens in requestData, whereas the refund check, cancel, delete
                // and confirm callbacks parse the raw reply.
                jsonData = EntryptUtils.decodeServiceData(jsonData);
                Gson gson = new Gson();
                PersonInfo personInfo = gson.fromJson(jsonData, PersonInfo.class);
                // The flag is compared as the string "200"; any other value leaves paycode and
                // username unchanged.
                if (personInfo.getFlag().equals("200")) {
                    PersonInfo.ResponseBean response = personInfo.getResponse();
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
                // onFinished runs after success, error or cancellation, so the refresh indicator
                // stops even though this request is not started by a pull.
                mrefresh.onRefreshComplete();
            }
        });

    }

    /**
     * 申请退款前请求可退款金额
     */

    private void getRefundmount(String order_id, newOrderBean.ResponseBean.ContentBean order, int type) {
        // Asks the server whether the order can be refunded, posting only order_id and parsing the
        // reply without decoding. On flag "1", type 1 opens the refund screen and type 2 opens the
        // return screen; both use RefundAccountActivity with request code TUI_KUAN. Any other flag
        // reloads page 1 instead. A type other than 1 or 2 with flag "1" does nothing.
        String url = "https://api.shop.example/app228.php/order/refundAmount_check";
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("order_id", order_id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String jsonData) {
                Logger.json(jsonData);
                Gson gson = new Gson();
                RefundomountBean refundomountBean = gson.fromJson(jsonData, RefundomountBean.class);
                String flag = refundomountBean.getFlag();
                // This endpoint signals success with the string "1", unlike the member info and
                // list endpoints, which use "200".
                if (flag.equals("1")) {
                    if (type == 1) {
                        /**订单退款**/
                        List<OrdergoodsBean> order_lists = new ArrayList<>();
                        // Copies only goods whose status is "0" into plain OrdergoodsBean objects
                        // for the refund screen. For example, an order with statuses "0", "1", "0"
                        // yields two entries, while order_sum still reports three.
                        for (int i = 0; i < order.getOrdergoods().size(); i++) {
                            if (order.getOrdergoods().get(i).getStatus().equals("0")) {
                                OrdergoodsBean goodsBean = new OrdergoodsBean();
                                goodsBean.setId(order.getOrdergoods().get(i).getId());
                                goodsBean.setPicture(order.getOrdergoods().get(i).getPicture());
                                goodsBean.setName(order.getOrdergoods().get(i).getName());
                                goodsBean.setIs_enquiry(order.getOrdergoods().get(i).getIs_enquiry());
                                goodsBean.setRate(order.getOrdergoods().get(i).getRate());
                                goodsBean.setOld_price(order.getOrdergoods().get(i).getOld_price());
                                goodsBean.setPrice(order.getOrdergoods().get(i).getPrice());
                                goodsBean.setStatus(order.getOrdergoods().get(i).getStatus());
                                order_lists.add(goodsBean);
                            }
                        }
                        Intent intent = new Intent(mContext, RefundAccountActivity.class);
                        intent.putExtra("order_id", order.getOrder_id());
                        intent.putExtra("coupon_price", order.getCoupon_price());
                        // Concatenating with an empty string turns cost into a String extra,
                        // whatever numeric or object type getCost returns.
                        intent.putExtra("cost", order.getCost() + "");
                        // Intent has no putExtra overload for List, so the list is passed as
                        // Serializable. This only serializes if OrdergoodsBean is Serializable
                        // too.
                        intent.putExtra("order_lists", (Serializable) order_lists);
                        // Total number of goods in the order, counted before the status filter
                        // above.
                        intent.putExtra("order_sum", order.getOrdergoods().size());
                        // The mode is sent as the string "1" for refund; the return branch sends
                        // "2".
                        intent.putExtra("type", "1");
                        // Returning RESULT_OK for TUI_KUAN makes onActivityResult reload page 1.
                        startActivityForResult(intent, TUI_KUAN);

                    } else if (type == 2) {
                        /**订单退货**/
                        List<OrdergoodsBean> order_lists = new ArrayList<>();
                        // Same status-"0" filter as the refund branch. The only difference is that
                        // is_discount is also copied below.
                        for (int i = 0; i < order.getOrdergoods().size(); i++) {
                            if (order.getOrdergoods().get(i).getStatus().equals("0")) {
                                OrdergoodsBean goodsBean = new OrdergoodsBean();
                                goodsBean.setId(order.getOrdergoods().get(i).getId());
                                goodsBean.setPicture(order.getOrdergoods().get(i).getPicture());
                                goodsBean.setName(order.getOrdergoods().get(i).getName());
                                goodsBean.setIs_enquiry(order.getOrdergoods().get(i).getIs_enquiry());
                                goodsBean.setRate(order.getOrdergoods().get(i).getRate());
                                // is_discount arrives as a string and is parsed to int; a value
                                // that is not a whole number makes Integer.parseInt throw
                                // NumberFormatException.
                                goodsBean.setIs_discount(Integer.parseInt(order.getOrdergoods().get(i).getIs_discount()));
                                goodsBean.setOld_price(order.getOrdergoods().get(i).getOld_price());
                                goodsBean.setPrice(order.getOrdergoods().get(i).getPrice());
                                goodsBean.setStatus(order.getOrdergoods().get(i).getStatus());
                                order_lists.add(goodsBean);
                            }
                        }
                        Intent intent = new Intent(mContext, RefundAccountActivity.class);
                        intent.putExtra("order_id", order.getOrder_id());
                        intent.putExtra("coupon_price", order.getCoupon_price());
                        // Same String conversion of cost as in the refund branch.
                        intent.putExtra("cost", "" + order.getCost());
                        intent.putExtra("order_lists", (Serializable) order_lists);
                        intent.putExtra("order_sum", order.getOrdergoods().size());
                        intent.putExtra("type", "2");
                        startActivityForResult(intent, TUI_KUAN);
                    }
                } else {
                    // When the check does not return "1", no screen opens; the list reloads from
                    // page 1 so it shows the server's current state.
                    page = 1;
                    requestData(page);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only a toast is shown on network failure; the list is neither reloaded nor
                // changed.
                Toast.makeText(mContext, "网络错误，请稍后重试", Toast.LENGTH_SHORT).show();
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
     * The final parameter shadows the field page so the callbacks can compare the page this
     * request was for with the current field value. On success the content replaces or extends
     * order_list and a new adapter is installed.
     */
    private void requestData(final int page) {
        String url = "https://api.shop.example/app228.php/Order/index";
        RequestParams params = new RequestParams(url);
        // Every list request sends a page size of 10 and the same fixed order_status, order_type
        // and version values; only p changes.
        params.addBodyParameter("p", page + "");
        params.addBodyParameter("size", "10");
        params.addBodyParameter("order_status", 0 + "");
        params.addBodyParameter("order_type", 2 + "");
        params.addBodyParameter("version", 1 + "");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Stops the refresh indicator as soon as any reply arrives; onFinished also does
                // this for error and cancel paths.
                mrefresh.onRefreshComplete();
                // The list reply must be decoded before Gson can parse it, the same as for the
                // member info reply.
                result = EntryptUtils.decodeServiceData(result);
                //订单
                newOrderBean orderbean = new Gson().fromJson(result, newOrderBean.class);
                // A reply without a flag is ignored entirely, leaving order_list, totalPages and
                // the adapter as they were.
                if (orderbean.getFlag() != null) {
                    if (orderbean.getFlag().equals("200")) {
                        // totalPages comes from the reply's "page" string and must be a whole
                        // number, or Integer.parseInt throws.
                        totalPages = Integer.parseInt(orderbean.getResponse().getPage());
                        // For page 1, order_list takes the server list itself. For later pages the
                        // new items are appended to the existing list, which must already have
                        // been set by an earlier page-1 load.
                        if (page == 1) {
                            order_list = orderbean.getResponse().getContent();
                        } else {
                            order_list.addAll(orderbean.getResponse().getContent());
                        }

                        // A new anonymous CommonAdapter is created on each successful load and
                        // installed at the end of this callback. convert below fills one order row
                        // from its ContentBean.
                        orderAdapter = new CommonAdapter<newOrderBean.ResponseBean.ContentBean>(mContext, R.layout.new_order_item, order_list) {
                            @Override
                            public void onBindViewHolder(com.solvaro.zhangzhongbao.baseadapter.ViewHolder holder, int position) {
                                // After the base class binds the row, AutoUtils.auto rescales the
                                // row view for the autolayout library.
                                super.onBindViewHolder(holder, position);
                                AutoUtils.auto(holder.getConvertView());
                            }

                            @Override
                            public void convert(ViewHolder holder, final newOrderBean.ResponseBean.ContentBean order) {
                                // The countdown view is looked up from the row so case 1 can start
                                // it from the payment deadline.
                                final RushBuyCountDownTimerView countDownTimerView = (RushBuyCountDownTimerView) holder.getConvertView().findViewById(R.id.time_neworderall);
                                // Sums the per-item price shown in the total. An item counts its
                                // price when is_discount (trimmed) is "1" and the price is above
                                // zero; otherwise it counts old_price. For example, goods
                                // (discount "1", price "80", old "100") and (discount "0", price
                                // "50", old "60") add 80 + 60 = 140.
                                double goodprice_all = 0;
                                for (int i = 0; i < order.getOrdergoods().size(); i++) {
                                    goodprice_all += (order.getOrdergoods().get(i).getIs_discount().trim().equals("1") && Double.parseDouble(order.getOrdergoods().get(i).getPrice()) > 0) ? Double.parseDouble(order.getOrdergoods().get(i).getPrice()) : Double.parseDouble(order.getOrdergoods().get(i).getOld_price());
                                }
                                // Shows the item count and the sum minus coupon_price, formatted
                                // to two decimals. Locale.US keeps a dot as the decimal separator;
                                // with the example sum 140 and coupon "20", the total text ends in
                                // "¥120.00".
                                holder.setText(R.id.tv_neworderall_zong, ("共计" + order.getOrdergoods().size() + "件商品" + "  合计: " + " ¥" + String.format(Locale.US, "%.2f", goodprice_all - Double.parseDouble(order.getCoupon_price()))));
                                holder.setText(R.id.tv_neworderall_ordersn, ("订单号:" + "  " + order.getOrder_sn()));
                                // indexOf uses equals to find the order's index in order_list when
                                // the row is bound. The cancel, delete and goods-click handlers
                                // below use this captured pos rather than looking the index up
                                // again.
                                final int pos = order_list.indexOf(order);
                                // Row views are reused, so the countdown area and the third button
                                // are hidden first. Only status 1 shows the countdown again, and
                                // only status 4 with give "1" shows tv_but3. tv_but1 and tv_but2
                                // are set inside each case instead.
                                holder.setVisible(R.id.ly_time_neworderall, false);
                                holder.setVisible(R.id.tv_but3, false);

                                // order_status is parsed as an int and must be numeric. Values 1
                                // to 14 each have a case; any other value sets no status text or
                                // buttons here.
                                switch (Integer.parseInt(order.getOrder_status())) {
                                    // Awaiting payment: show the payment countdown, a cancel
                                    // button and a pay button.
                                    case 1:
                                        //待付款
                                        holder.setVisible(R.id.ly_time_neworderall, true);
                                        // last_pay_time is parsed as an int and treated as epoch
                                        // seconds by initRushBuyCountDownTimerView.
                                        initRushBuyCountDownTimerView(countDownTimerView, Integer.parseInt(order.getLast_pay_time()));
                                        holder.setText(R.id.tv_neworderall_status, "待付款");
                                        holder.setVisible(R.id.tv_but1, true);
                                        holder.setVisible(R.id.tv_but2, true);
                                        holder.setText(R.id.tv_but1, "取消订单");
                                        holder.setText(R.id.tv_but2, "去付款");
                                        // Cancelling asks for confirmation first; only the
                                        // positive button calls cancelOrder, passing the pos
                                        // captured when the row was bound.
                                        holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                                                // setCancelable(true) lets the back key or an
                                                // outside tap close the dialog without cancelling,
                                                // the same as the negative button.
                                                builder.setTitle("提示")
                                                        .setCancelable(true)
                                                        .setMessage("您确定要取消此订单吗?")
                                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                cancelOrder(order.getOrder_id(), pos);
                                                            }
                                                        });
                                                // The negative button only closes the dialog; no
                                                // request is sent.
                                                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                builder.show();
                                            }
                                        });
                                        // Records the order's index in the position field before
                                        // launching, because onActivityResult for code 500 removes
                                        // order_list at that index when payment returns RESULT_OK.
                                        holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                yiOrderAllFragment.this.position = order_list.indexOf(order);
                                                Intent intent = new Intent(mContext, BalancePaidActivity.class);
                                                // The extra is named order_id but carries the order
                                                // number from getOrder_sn, not getOrder_id.
                                                intent.putExtra("order_id", order.getOrder_sn());
                                                // Request code 500 is handled in onActivityResult's
                                                // switch.
                                                startActivityForResult(intent, 500);

                                            }
                                        });
                                        break;
                                    // Awaiting shipment: an order with no_delivery "1" is labelled
                                    // as stored instead of waiting to ship, and the buttons follow
                                    // the give and backtime flags.
                                    case 2:
                                        //待发货
                                        if (order.getNo_delivery().equals("1")) {
                                            holder.setText(R.id.tv_neworderall_status, "寄存中");
                                        } else {
                                            holder.setText(R.id.tv_neworderall_status, "待发货");
                                        }
                                        // The gift flag drives tv_but1 in this and most later
                                        // cases: "0" hides it, and "1" shows it with a gift label
                                        // that opens GiveActivity. Any other value leaves its
                                        // visibility unchanged.
                                        if (order.getGive().equals("0")) {
                                            holder.setVisible(R.id.tv_but1, false);
                                        } else if (order.getGive().equals("1")) {
                                            holder.setVisible(R.id.tv_but1, true);
                                            holder.setText(R.id.tv_but1, "赠送");

                                            holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Intent intent = new Intent(mContext, GiveActivity.class);
                                                    intent.putExtra("order_id", order.getOrder_id());
                                                    // Request code 1 makes onActivityResult reload page
                                                    // 1 and the pay code, whatever the result code is.
                                                    startActivityForResult(intent, 1);
                                                }
                                            });
                                        }
                                        // backtime controls the refund button: "1" shows it and
                                        // "0" hides it. Any other value leaves the recycled view's
                                        // visibility as it was.
                                        if (order.getBacktime().equals("1")) {
                                            holder.setText(R.id.tv_but2, "申请退款");
                                            holder.setVisible(R.id.tv_but2, true);
                                        } else if (order.getBacktime().equals("0")) {
                                            holder.setVisible(R.id.tv_but2, false);
                                        }
                                        // The click listener is set even when the button is
                                        // hidden; a hidden button simply receives no clicks.
                                        holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // 申请退款
                                                getRefundmount(order.getOrder_id(), order, 1);
                                            }
                                        });
                                        break;
                                    // Shipped: only the gift button can appear, and tv_but2 is
                                    // hidden.
                                    case 3:
                                        //已发货
                                        holder.setText(R.id.tv_neworderall_status, "已发货");
                                        if (order.getGive().equals("0")) {
                                            holder.setVisible(R.id.tv_but1, false);
                                        } else if (order.getGive().equals("1")) {
                                            holder.setVisible(R.id.tv_but1, true);
                                            holder.setText(R.id.tv_but1, "赠送");

                                            holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Intent intent = new Intent(mContext, GiveActivity.class);
                                                    intent.putExtra("order_id", order.getOrder_id());
                                                    startActivityForResult(intent, 1);
                                                }
                                            });
                                        }
                                        // Hidden unconditionally because this status offers no
                                        // second action.
                                        holder.setVisible(R.id.tv_but2, false);

                                        break;
                                    // Awaiting review: tv_but1 is return and tv_but2 is review, so
                                    // the gift button moves to tv_but3, which was hidden at the
                                    // top of convert.
                                    case 4:
                                        //待评价
                                        holder.setText(R.id.tv_neworderall_status, "待评价");
                                        if (order.getGive().equals("0")) {
                                            holder.setVisible(R.id.tv_but3, false);
                                        } else if (order.getGive().equals("1")) {
                                            holder.setVisible(R.id.tv_but3, true);
                                            holder.setText(R.id.tv_but3, "赠送");

                                            holder.setOnClickListener(R.id.tv_but3, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Intent intent = new Intent(mContext, GiveActivity.class);
                                                    intent.putExtra("order_id", order.getOrder_id());
                                                    startActivityForResult(intent, 1);
                                                }
                                            });
                                        }
                                        // The return label is set first, and backtime then decides
                                        // whether tv_but1 is visible.
                                        holder.setText(R.id.tv_but1, "退货");
                                        holder.setVisible(R.id.tv_but2, true);
                                        holder.setText(R.id.tv_but2, "去评价");
                                        if (order.getBacktime().equals("1")) {
                                            holder.setVisible(R.id.tv_but1, true);
                                        } else if (order.getBacktime().equals("0")) {
                                            holder.setVisible(R.id.tv_but1, false);
                                        }
                                        holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {    //申请退货
                                                // Type 2 sends the refund check down the return
                                                // branch, which also copies is_discount.
                                                getRefundmount(order.getOrder_id(), order, 2);
                                            }
                                        });
                                        // The review screen uses request code 1, so coming back
                                        // reloads page 1 and the pay code.
                                        holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = new Intent(mContext, CommentActivity.class);
                                                intent.putExtra("order_id", order.getOrder_id());
                                                startActivityForResult(intent, 1);
                                            }
                                        });
                                        break;
                                    // Completed: gift on tv_but1 and a return button on tv_but2
                                    // gated by backtime.
                                    case 5:
                                        //已完成
                                        holder.setText(R.id.tv_neworderall_status, "已完成");
                                        if (order.getGive().equals("0")) {
                                            holder.setVisible(R.id.tv_but1, false);
                                        } else if (order.getGive().equals("1")) {
                                            holder.setVisible(R.id.tv_but1, true);
                                            holder.setText(R.id.tv_but1, "赠送");

                                            holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Intent intent = new Intent(mContext, GiveActivity.class);
                                                    intent.putExtra("order_id", order.getOrder_id());
                                                    startActivityForResult(intent, 1);
                                                }
                                            });
                                        }
                                        holder.setText(R.id.tv_but2, "退货");
                                        if (order.getBacktime().equals("1")) {
                                            holder.setVisible(R.id.tv_but2, true);
                                        } else if (order.getBacktime().equals("0")) {
                                            holder.setVisible(R.id.tv_but2, false);
                                        }

                                        holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {   //申请退货
                                                // Type 2 takes the return path of getRefundmount.
                                                getRefundmount(order.getOrder_id(), order, 2);
                                            }
                                        });
                                        break;
                                    // Refund in progress: tv_but2 is still labelled as a refund
                                    // request, visible when backtime is "1", and calls the refund
                                    // check with type 1.
                                    case 6:
                                        //退款中
                                        holder.setText(R.id.tv_neworderall_status, "退款中");
                                        if (order.getGive().equals("0")) {
                                            holder.setVisible(R.id.tv_but1, false);
                                        } else if (order.getGive().equals("1")) {
                                            holder.setVisible(R.id.tv_but1, true);
                                            holder.setText(R.id.tv_but1, "赠送");
                                            holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Intent intent = new Intent(mContext, GiveActivity.class);
                                                    intent.putExtra("order_id", order.getOrder_id());
                                                    startActivityForResult(intent, 1);
                                                }
                                            });
                                        }
                                        holder.setText(R.id.tv_but2, "申请退款");
                                        if (order.getBacktime().equals("1")) {
                                            holder.setVisible(R.id.tv_but2, true);
                                        } else if (order.getBacktime().equals("0")) {
                                            holder.setVisible(R.id.tv_but2, false);
                                        }
                                        holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {  //申请退款
                                                // Type 1 takes the refund path of getRefundmount.
                                                getRefundmount(order.getOrder_id(), order, 1);
                                            }
                                        });
                                        break;
                                    // Refunded: tv_but2 is always shown as a delete button that
                                    // needs confirmation.
                                    case 7:
                                        //已退款
                                        holder.setText(R.id.tv_neworderall_status, "已退款");
                                        if (order.getGive().equals("0")) {
                                            holder.setVisible(R.id.tv_but1, false);
                                        } else if (order.getGive().equals("1")) {
                                            holder.setVisible(R.id.tv_but1, true);
                                            holder.setText(R.id.tv_but1, "赠送");

                                            holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Intent intent = new Intent(mContext, GiveActivity.class);
                                                    intent.putExtra("order_id", order.getOrder_id());
                                                    startActivityForResult(intent, 1);
                                                }
                                            });
                                        }
                                        holder.setVisible(R.id.tv_but2, true);
                                        holder.setText(R.id.tv_but2, "删除订单");
                                        holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                                                builder.setTitle("提示")
                                                        .setCancelable(true)
                                                        .setMessage("您确定要删除此订单吗?")
                                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                // deleteOrder removes order_list at the pos captured
                                                                // when this row was bound, once the server reports
                                                                // success.
                                                                deleteOrder(order.getOrder_id(), pos);
                                                            }
                                                        });
                                                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                builder.show();
                                            }
                                        });

                                        break;
                                    // Cancelled: the same gift and delete buttons as the refunded
                                    // case.
                                    case 8:
                                        //已取消
                                        holder.setText(R.id.tv_neworderall_status, "已取消");
                                        if (order.getGive().equals("0")) {
                                            holder.setVisible(R.id.tv_but1, false);
                                        } else if (order.getGive().equals("1")) {
                                            holder.setVisible(R.id.tv_but1, true);
                                            holder.setText(R.id.tv_but1, "赠送");

                                            holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Intent intent = new Intent(mContext, GiveActivity.class);
                                                    intent.putExtra("order_id", order.getOrder_id());
                                                    startActivityForResult(intent, 1);
                                                }
                                            });
                                        }
                                        holder.setVisible(R.id.tv_but2, true);
                                        holder.setText(R.id.tv_but2, "删除订单");
                                        holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                                                builder.setTitle("提示")
                                                        .setCancelable(true)
                                                        .setMessage("您确定要删除此订单吗?")
                                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                // Same delete path as the refunded case, using the
                                                                // captured pos.
                                                                deleteOrder(order.getOrder_id(), pos);
                                                            }
                                                        });
                                                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                builder.show();
                                            }
                                        });

                                        break;
                                    // Refund rejected: tv_but2 offers a new refund request, gated
                                    // by backtime. Setting the label after the visibility has the
                                    // same effect as the reverse order.
                                    case 9:
                                        //已拒绝退款
                                        holder.setText(R.id.tv_neworderall_status, "已拒绝退款");
                                        if (order.getGive().equals("0")) {
                                            holder.setVisible(R.id.tv_but1, false);
                                        } else if (order.getGive().equals("1")) {
                                            holder.setVisible(R.id.tv_but1, true);
                                            holder.setText(R.id.tv_but1, "赠送");

                                            holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Intent intent = new Intent(mContext, GiveActivity.class);
                                                    intent.putExtra("order_id", order.getOrder_id());
                                                    startActivityForResult(intent, 1);
                                                }
                                            });
                                        }
                                        if (order.getBacktime().equals("1")) {
                                            holder.setVisible(R.id.tv_but2, true);
                                        } else if (order.getBacktime().equals("0")) {
                                            holder.setVisible(R.id.tv_but2, false);
                                        }
                                        holder.setText(R.id.tv_but2, "申请退款");
                                        holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Type 1 runs the refund check again for this order.
                                                getRefundmount(order.getOrder_id(), order, 1);
                                            }
                                        });
                                        break;
                                    // Refund requested: unlike the other cases, the refund label
                                    // is only set when backtime is "1", together with making the
                                    // button visible.
                                    case 10:
                                        //退款申请中
                                        holder.setText(R.id.tv_neworderall_status, "退款申请中");
                                        if (order.getGive().equals("0")) {
                                            holder.setVisible(R.id.tv_but1, false);
                                        } else if (order.getGive().equals("1")) {
                                            holder.setVisible(R.id.tv_but1, true);
                                            holder.setText(R.id.tv_but1, "赠送");

                                            holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Intent intent = new Intent(mContext, GiveActivity.class);
                                                    intent.putExtra("order_id", order.getOrder_id());
                                                    startActivityForResult(intent, 1);
                                                }
                                            });
                                        }
                                        if (order.getBacktime().equals("1")) {
                                            holder.setText(R.id.tv_but2, "申请退款");
                                            holder.setVisible(R.id.tv_but2, true);
                                        } else if (order.getBacktime().equals("0")) {
                                            holder.setVisible(R.id.tv_but2, false);
                                        }
                                        holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Type 1 refund check.
                                                getRefundmount(order.getOrder_id(), order, 1);
                                            }
                                        });
                                        break;
                                    // Return in progress: tv_but2 is labelled as a return and,
                                    // when backtime is "1", calls the refund check with type 2.
                                    case 11:
                                        //退货中
                                        holder.setText(R.id.tv_neworderall_status, "退货中");
                                        if (order.getGive().equals("0")) {
                                            holder.setVisible(R.id.tv_but1, false);
                                        } else if (order.getGive().equals("1")) {
                                            holder.setVisible(R.id.tv_but1, true);
                                            holder.setText(R.id.tv_but1, "赠送");

                                            holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Intent intent = new Intent(mContext, GiveActivity.class);
                                                    intent.putExtra("order_id", order.getOrder_id());
                                                    startActivityForResult(intent, 1);
                                                }
                                            });
                                        }
                                        holder.setText(R.id.tv_but2, "退货");
                                        if (order.getBacktime().equals("1")) {
                                            holder.setVisible(R.id.tv_but2, true);
                                        } else if (order.getBacktime().equals("0")) {
                                            holder.setVisible(R.id.tv_but2, false);
                                        }
                                        holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Type 2 return check.
                                                getRefundmount(order.getOrder_id(), order, 2);
                                            }
                                        });
                                        break;
                                    // Return rejected: tv_but2 offers a new return request, gated
                                    // by backtime.
                                    case 12:
                                        //已拒绝退货
                                        holder.setText(R.id.tv_neworderall_status, "已拒绝退货");
                                        if (order.getGive().equals("0")) {
                                            holder.setVisible(R.id.tv_but1, false);
                                        } else if (order.getGive().equals("1")) {
                                            holder.setVisible(R.id.tv_but1, true);
                                            holder.setText(R.id.tv_but1, "赠送");

                                            holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Intent intent = new Intent(mContext, GiveActivity.class);
                                                    intent.putExtra("order_id", order.getOrder_id());
                                                    startActivityForResult(intent, 1);
                                                }
                                            });
                                        }
                                        if (order.getBacktime().equals("1")) {
                                            holder.setVisible(R.id.tv_but2, true);
                                        } else if (order.getBacktime().equals("0")) {
                                            holder.setVisible(R.id.tv_but2, false);
                                        }
                                        holder.setText(R.id.tv_but2, "申请退货");
                                        holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Type 2 return check.
                                                getRefundmount(order.getOrder_id(), order, 2);
                                            }
                                        });
                                        break;
                                    // Return requested: the same button layout as the
                                    // return-in-progress case.
                                    case 13:
                                        //退货申请中
                                        holder.setText(R.id.tv_neworderall_status, "退货申请中");
                                        if (order.getGive().equals("0")) {
                                            holder.setVisible(R.id.tv_but1, false);
                                        } else if (order.getGive().equals("1")) {
                                            holder.setVisible(R.id.tv_but1, true);
                                            holder.setText(R.id.tv_but1, "赠送");

                                            holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Intent intent = new Intent(mContext, GiveActivity.class);
                                                    intent.putExtra("order_id", order.getOrder_id());
                                                    startActivityForResult(intent, 1);
                                                }
                                            });
                                        }
                                        holder.setText(R.id.tv_but2, "退货");
                                        if (order.getBacktime().equals("1")) {
                                            holder.setVisible(R.id.tv_but2, true);
                                        } else if (order.getBacktime().equals("0")) {
                                            holder.setVisible(R.id.tv_but2, false);
                                        }
                                        holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Type 2 return check.
                                                getRefundmount(order.getOrder_id(), order, 2);
                                            }
                                        });
                                        break;
                                    // Returned: the same always-visible delete button as the
                                    // refunded and cancelled cases.
                                    case 14:
                                        //已退货
                                        holder.setText(R.id.tv_neworderall_status, "已退货");
                                        if (order.getGive().equals("0")) {
                                            holder.setVisible(R.id.tv_but1, false);
                                        } else if (order.getGive().equals("1")) {
                                            holder.setVisible(R.id.tv_but1, true);
                                            holder.setText(R.id.tv_but1, "赠送");

                                            holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Intent intent = new Intent(mContext, GiveActivity.class);
                                                    intent.putExtra("order_id", order.getOrder_id());
                                                    startActivityForResult(intent, 1);
                                                }
                                            });
                                        }

                                        holder.setVisible(R.id.tv_but2, true);
                                        holder.setText(R.id.tv_but2, "删除订单");
                                        holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                                                builder.setTitle("提示")
                                                        .setCancelable(true)
                                                        .setMessage("您确定要删除此订单吗?")
                                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                // Delete with the captured pos after confirmation.
                                                                deleteOrder(order.getOrder_id(), pos);
                                                            }
                                                        });
                                                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                builder.show();
                                            }
                                        });
                                        break;
                                }
                                // The goods list of this order is kept in a final local so the
                                // nested adapter's convert can compare each item against its last
                                // element.
                                final List<newOrderBean.ResponseBean.ContentBean.OrdergoodsBean> ordergoods = order.getOrdergoods();
                                // The nested goods list gets a fresh layout manager on each bind,
                                // with vertical scrolling refused so the outer scroll view handles
                                // scrolling.
                                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recy_neworderall_all);
                                if (recyclerView != null) {
                                    recyclerView.setHasFixedSize(true);
                                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
                                        @Override
                                        public boolean canScrollVertically() {
                                            return false;
                                        }
                                    });
                                }
                                // A nested adapter is created per bound order row and fed that
                                // order's goods list directly.
                                CommonAdapter<newOrderBean.ResponseBean.ContentBean.OrdergoodsBean> ordergoodsadapter = new CommonAdapter<newOrderBean.ResponseBean.ContentBean.OrdergoodsBean>(mContext, R.layout.new_order_goods, ordergoods) {

                                    @Override
                                    public void onBindViewHolder(ViewHolder holder, int position) {
                                        super.onBindViewHolder(holder, position);
                                        // Rescales each goods row for the autolayout library, the
                                        // same as the outer rows.
                                        AutoUtils.auto(holder.getConvertView());
                                    }

                                    @Override
                                    public void convert(ViewHolder holder, newOrderBean.ResponseBean.ContentBean.OrdergoodsBean ordergood) {
                                        ImageView iv_pic = (ImageView) holder.getView(R.id.iv_neworderallgoods_pic);

                                        // Loads the goods picture into the row, passing
                                        // tuijian_xiao as the default drawable resource.
                                        ImageLoaderUtils.displayImage(mContext, ordergood.getPicture(), iv_pic, R.drawable.tuijian_xiao);
                                        holder.setText(R.id.tv_neworderallgoods_name, ordergood.getName());
                                        holder.setText(R.id.tv_neworderallgoods_artist, ordergood.getArtist_name());
                                        holder.setText(R.id.tv_neworderallgoods_size, ordergood.getSize());
                                        // Shows the raw price string of the item, not the
                                        // discount-or-old-price choice used for the order total.
                                        holder.setText(R.id.tv_neworderallgoods_price, "¥ " + ordergood.getPrice());
                                        // indexOf finds the item's position in the order's goods;
                                        // for the last one, for example index 2 of 3 goods, the
                                        // divider line is hidden.
                                        if (ordergoods.indexOf(ordergood) == ordergoods.size() - 1) {//如果为最后一个则分割线不显示
                                            holder.setVisible(R.id.view_neworderallgoods_line, false);
                                        }
                                        // Shows the goods status title from the server next to the
                                        // item.
                                        holder.setText(R.id.tv_neworderallgoods_give, ordergood.getGoods_status_title());
                                    }
                                };
                                // Installs the nested adapter on the goods list found in this row.
                                recyclerView.setAdapter(ordergoodsadapter);
                                // Tapping a goods row opens the order details, as tapping the
                                // order does. It first notifies the host, which must be a
                                // yiAllOrderActivity or the cast throws. It uses the captured pos
                                // rather than the goods position.
                                ordergoodsadapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                                        ((yiAllOrderActivity) getActivity()).isOpend();
                                        // Stored so onActivityResult can remove this order when
                                        // request code 2 returns RESULT_OK.
                                        yiOrderAllFragment.this.position = pos;
                                        Intent intent = new Intent(mContext, DingDanDetailActivity.class);
                                        // The order id is read from order_list at pos, so pos must
                                        // still point at this order when the click happens.
                                        intent.putExtra("order_id", order_list.get(pos).getOrder_id());
                                        // Request code 2 is handled in onActivityResult's
                                        // if-chain.
                                        startActivityForResult(intent, 2);
                                    }

                                    @Override
                                    public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                                        // Returning false leaves long presses unconsumed.
                                        return false;
                                    }
                                });

                            }
                        };
                        // Tapping an order row opens its details. The adapter position is used
                        // directly as the index into order_list and stored in the position field
                        // before launching.
                        orderAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(ViewGroup parent, View view, Object articleBean, int position) {
                                ((yiAllOrderActivity) getActivity()).isOpend();
                                // The field is qualified because the callback parameter named
                                // position shadows it.
                                yiOrderAllFragment.this.position = position;
                                Intent intent = new Intent(mContext, DingDanDetailActivity.class);
                                intent.putExtra("order_id", order_list.get(position).getOrder_id());
                                // Request code 2: a RESULT_OK reply removes order_list at the
                                // stored position.
                                startActivityForResult(intent, 2);
                            }

                            @Override
                            public boolean onItemLongClick(ViewGroup parent, View view, Object articleBean, int position) {
                                return false;
                            }
                        });
                        // Replaces the previous adapter, so every row is rebound from the current
                        // order_list.
                        recycler_all_order.setAdapter(orderAdapter);
                    }
                }
            }

            // Undoes the pull-up increment so the same page can be tried again. For example, a
            // failed request for page 3 while the field is still 3 sets it back to 2. The equality
            // check leaves the field alone if it has since changed, for example after a pull-down
            // reset it to 1.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (page > 1 && yiOrderAllFragment.this.page == page) {
                    yiOrderAllFragment.this.page = page - 1;
                }
                // The user sees only a toast; the list keeps whatever it showed before.
                Toast.makeText(mContext, "网络错误，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Stops the refresh indicator on every outcome, including errors and cancellation.
                mrefresh.onRefreshComplete();
            }
        });


    }

    /**
     * end_time is in epoch seconds. The remaining seconds are split into hours, minutes and
     * seconds. For example, 3725 seconds gives 1 hour, (3725 - 3600) / 60 = 2 minutes and 3725 -
     * 3600 - 120 = 5 seconds. If the deadline has passed (zero or less), the timer is neither set
     * nor started.
     */
    private void initRushBuyCountDownTimerView(RushBuyCountDownTimerView countDownTimerView, int end_time) {
        // Widening to long keeps the subtraction in long arithmetic before the result is cast back
        // to int.
        long endTime = end_time;
        // Dividing milliseconds by 1000 gives seconds, the same unit as end_time.
        long nowTime = System.currentTimeMillis() / 1000;
        final int time = (int) (endTime - nowTime);
        if (time > 0) {
            int hour = time / 3600;
            int minute = (time - hour * 3600) / 60;
            int second = time - hour * 3600 - minute * 60;
            countDownTimerView.setTime(hour, minute, second);
            countDownTimerView.start();
        }
    }

    /**
     * Posts order_id to the cancel endpoint and parses the raw reply into Info with an integer
     * flag. On flag 1 it removes the order at the given index and reloads page 1, which then
     * replaces order_list with the server's list anyway.
     */
    private void cancelOrder(String order_id, final int position) {
        String url = "https://api.shop.example/app228.php/Order/cancelOrder";
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("order_id", order_id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson = new Gson();
                Info info = gson.fromJson(result, Info.class);
                int flag = info.getFlag();
                if (flag == 1) {
                    // remove(int) removes by index, so position must still refer to the cancelled
                    // order.
                    order_list.remove(position);
                    // Resetting page makes requestData treat the reply as a fresh first page.
                    page = 1;
                    requestData(page);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only network errors produce this toast; a reply with a flag other than 1 is
                // silently ignored.
                Toast.makeText(mContext, "取消订单失败", Toast.LENGTH_SHORT).show();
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
    private void deleteOrder(String order_id, final int position) {
        // Posts order_id to the delete endpoint. On flag 1 it removes the entry at the given index
        // locally and refreshes the adapter, without reloading from the server. Network errors are
        // ignored.
        String url = "https://api.shop.example/app228.php/Order/deleteOrder";
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("order_id", order_id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson = new Gson();
                Info info = gson.fromJson(result, Info.class);
                int flag = info.getFlag();
                if (flag == 1) {
                    // Removal is by index, so it relies on position still matching the deleted
                    // order.
                    order_list.remove(position);
                    // Tells the current adapter to rebind all rows after the removal.
                    orderAdapter.notifyDataSetChanged();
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
                // Stops the refresh indicator whatever the outcome.
                mrefresh.onRefreshComplete();
            }
        });
    }

    /**
     * Maps request codes to list updates. Code 1 (gift or review) reloads page 1 and the pay code
     * whatever the result. Code 2 (details) and 500 (payment) remove the order at position on
     * RESULT_OK. TUI_KUAN reloads page 1 on RESULT_OK. The codes do not overlap, so the if-chain
     * and the switch never both act on one result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            page = 1;
            requestData(page);
            getPaycode();
        } else if (requestCode == 2) {
            // RESULT_OK is a static Activity constant read through the instance; getActivity()
            // must not be null here.
            if (resultCode == getActivity().RESULT_OK) {
                // Removes the order opened from the details screen, using the position stored when
                // its row was tapped.
                order_list.remove(position);
                orderAdapter.notifyDataSetChanged();
            }
        }

        // Handles the two request codes that the if-chain above does not cover.
        switch (requestCode) {

            // The refund or return screen returned OK, so the list is reloaded from page 1.
            case TUI_KUAN:
                if (resultCode == getActivity().RESULT_OK) {
                    page = 1;
                    requestData(page);
                }
                break;
            // The payment screen returned OK, so the paid order is removed from the list at the
            // position recorded when the pay button was pressed.
            case 500:
                if (resultCode == getActivity().RESULT_OK) {
                    order_list.remove(position);
                    orderAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * 确认收货
     */
    private void confirmReceive(String order_id) {
        // Posts order_id to the receipt confirmation endpoint and parses the raw reply into Info.
        // On flag 1 it reloads page 1; failures produce no message.
        String url = "https://api.shop.example/app228.php/Order/confirmReceive";
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("order_id", order_id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson = new Gson();
                Info info = gson.fromJson(result, Info.class);
                int flag = info.getFlag();
                if (flag == 1) {
                    page = 1;
                    requestData(page);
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

    /**
     * Runs each time the fragment resumes, including right after the view is first created, so
     * this is where the first page is loaded. It also reloads after returning from any launched
     * activity, in addition to whatever onActivityResult did.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        requestData(page);
    }
}
