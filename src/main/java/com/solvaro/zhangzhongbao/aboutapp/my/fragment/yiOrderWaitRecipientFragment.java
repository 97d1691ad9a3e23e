/*
 * Shows a paged list of orders that the server returns for order_status 3 and order_type 2, inside
 * a pull-to-refresh scroll view. Every load goes through requestData. Page 1 replaces order_list,
 * later pages append to it, and each success rebuilds the adapter. Resume, pull-down, the gift
 * screen's result and a refused refund check all restart from page 1, while pull-up advances the
 * shared page counter up to totalPages. Each order row nests its own goods list and offers a gift
 * button, a server-checked refund request and a tap that opens the order detail screen; member
 * info is fetched separately into paycode and username.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.solvaro.zhangzhongbao.aboutapp.my.activity.DingDanDetailActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.GiveActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.RefundAccountActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.yiAllOrderActivity;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.OnItemClickListener;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.bean.Order;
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
 * Network callbacks and click handlers share state here: the fetched orders, the paging counters
 * and the index of the last opened row.
 */
public class yiOrderWaitRecipientFragment extends Fragment {
    private CommonAdapter orderAdapter, waitRecipientAdapter;
    @BindView(R.id.recycler_wait_recipient)
    MaxRecyclerView recycler_wait_recipient;
    @BindView(R.id.refresh)
    PullToRefreshScrollView mrefresh;
    private Context mContext;
    private List<Order> wait_recipient_list = new ArrayList<>();
    /**
     * Null until the first successful page-1 load, because later pages append to the list that
     * page 1 set.
     */
    private List<newOrderBean.ResponseBean.ContentBean> order_list;
    /**
     * Request code used when opening the refund screen.
     */
    public static final int TUI_KUAN = 600;
    /**
     * Page count from the last successful list response, used by pull-up to stop requesting; zero
     * before any response.
     */
    private int totalPages;
    /**
     * Current page; pull-up increments it before requesting, and a failed load-more rolls it back
     * in onError.
     */
    private int page;
    /**
     * Index in order_list of the order whose detail screen was opened most recently.
     */
    private int position;
    private String order_id;
    private String paycode;

    private String username;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wait_recipient, container, false);
        // Binding has to come before initview, which configures the bound refresh view and
        // recycler view.
        ButterKnife.bind(this, view);
        // The host activity serves as context for adapters, toasts and intents.
        mContext = getActivity();

        initview();

        return view;
    }

    private void initview() {
        mrefresh.setMode(PullToRefreshBase.Mode.BOTH);
        //下拉刷新,上拉加载
        mrefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull-down restarts at page 1, so the response replaces order_list instead of
                // appending.
                page = 1;
                requestData(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // The counter is advanced before the check, so on the last page it still moves
                // past totalPages: with totalPages 3 and page 3 it becomes 4 and no request is
                // sent, until a pull-down or resume resets it to 1.
                page += 1;
                if (page <= totalPages) {
                    requestData(page);
                } else {
                    // No request is sent on this path, so the spinner is ended here directly.
                    mrefresh.onRefreshComplete();
                }
            }
        });
        if (recycler_wait_recipient != null) {
            recycler_wait_recipient.setHasFixedSize(true);
        }
        recycler_wait_recipient.setHasFixedSize(true);
        // Scrolling is disabled in both the recycler view and its layout manager, which leaves all
        // scrolling and pull gestures to the enclosing pull-to-refresh scroll view.
        recycler_wait_recipient.setNestedScrollingEnabled(false);
        recycler_wait_recipient.setLayoutManager(new LinearLayoutManager(mContext, LinearLayout.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // Member info is fetched once during setup; onResume performs the first order list load.
        getPaycode();//获取信息
    }


    //获取信息
    private void getPaycode() {
        //请求地址
        RequestParams params = new RequestParams("https://api.shop.example/app228.php/Member/Info");

        // Posts to the member info endpoint. The body is passed through
        // EntryptUtils.decodeServiceData before JSON parsing, and flag "200" stores the pay code
        // and user name in fields.
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                PersonInfo info=new Gson().fromJson(EntryptUtils.decodeServiceData(result),PersonInfo.class);
                // The response must contain a flag, because equals is called on it; any flag other
                // than "200" leaves paycode and username as they were.
                if (info.getFlag().equals("200")){
                    PersonInfo.ResponseBean bean=info.getResponse();
                    paycode =bean.getPaycode();
                    username=bean.getUsername();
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
                // Also ends the pull-to-refresh spinner, whether the request succeeded or failed.
                mrefresh.onRefreshComplete();
            }
        });
    }

    /**
     * Reloads page 1 on every resume. This makes the first appearance do the initial load, and
     * returning from the detail or refund screen shows fresh data.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        requestData(page);
    }


    /**
     * 检查订单能否退款，可以则进入退款页面
     */
    private void getRefundmount(String order_id, newOrderBean.ResponseBean.ContentBean order, int type) {
        // Asks the server whether this order can be refunded. The response is parsed as plain
        // JSON, without the decode step that the list and member requests use.
        RequestParams params = new RequestParams("https://api.shop.example/app228.php/order/refundAmount_check");
        params.addBodyParameter("order_id", order_id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                RefundomountBean refundomountBean = new Gson().fromJson(result, RefundomountBean.class);
                // Flag "1" means the refund may proceed and opens the refund screen; any other
                // flag reloads the list from page 1.
                if (refundomountBean.getFlag().equals("1")) {
                    // Types 1 and 2 build the same goods list and extras, except that type 2 also
                    // copies is_discount and sends type "2"; any other type does nothing. The
                    // row's refund button passes 1.
                    if (type == 1) {
                        List<OrdergoodsBean> order_lists = new ArrayList<>();
                        for (int j = 0; j < order.getOrdergoods().size(); j++) {
                            // Only goods with status "0" are copied into the list handed to the
                            // refund screen.
                            if (order.getOrdergoods().get(j).getStatus().equals("0")) {
                                OrdergoodsBean ordergoodsBean = new OrdergoodsBean();
                                ordergoodsBean.setId(order.getOrdergoods().get(j).getId());
                                ordergoodsBean.setPicture(order.getOrdergoods().get(j).getPicture());
                                ordergoodsBean.setName(order.getOrdergoods().get(j).getName());
                                ordergoodsBean.setIs_enquiry(order.getOrdergoods().get(j).getIs_enquiry());
                                ordergoodsBean.setRate(order.getOrdergoods().get(j).getRate());
                                ordergoodsBean.setOld_price(order.getOrdergoods().get(j).getOld_price());
                                ordergoodsBean.setPrice(order.getOrdergoods().get(j).getPrice());
                                ordergoodsBean.setStatus(order.getOrdergoods().get(j).getStatus());

                                order_lists.add(ordergoodsBean);
                            }
                        }

                        Intent intent = new Intent(mContext, RefundAccountActivity.class);
                        intent.putExtra("order_id", order.getOrder_id());
                        intent.putExtra("coupon_price", order.getCoupon_price());
                        intent.putExtra("cost", order.getCost() + "");
                        // The list is cast to Serializable so it fits putExtra; every
                        // OrdergoodsBean in it must therefore be serializable.
                        intent.putExtra("order_lists", (Serializable) order_lists);
                        // order_sum counts every item in the order, not just the refundable ones:
                        // goods with statuses "0", "1", "0" give order_lists of size 2 and
                        // order_sum of 3.
                        intent.putExtra("order_sum", order.getOrdergoods().size());
                        intent.putExtra("type", "1");
                        // onActivityResult does not act on this request code; onResume reloads
                        // page 1 once the refund screen closes.
                        startActivityForResult(intent, TUI_KUAN);

                    } else if (type == 2) {
                        List<OrdergoodsBean> order_lists = new ArrayList<>();
                        for (int j = 0; j < order.getOrdergoods().size(); j++) {
                            if (order.getOrdergoods().get(j).getStatus().equals("0")) {
                                OrdergoodsBean ordergoodsBean = new OrdergoodsBean();
                                ordergoodsBean.setId(order.getOrdergoods().get(j).getId());
                                ordergoodsBean.setPicture(order.getOrdergoods().get(j).getPicture());
                                ordergoodsBean.setName(order.getOrdergoods().get(j).getName());
                                ordergoodsBean.setIs_enquiry(order.getOrdergoods().get(j).getIs_enquiry());
                                ordergoodsBean.setRate(order.getOrdergoods().get(j).getRate());
                                // is_discount arrives as a string and is parsed to an int, so a
                                // non-numeric value throws NumberFormatException inside this
                                // callback.
                                ordergoodsBean.setIs_discount(Integer.parseInt(order.getOrdergoods().get(j).getIs_discount()));
                                ordergoodsBean.setOld_price(order.getOrdergoods().get(j).getOld_price());
                                ordergoodsBean.setPrice(order.getOrdergoods().get(j).getPrice());
                                ordergoodsBean.setStatus(order.getOrdergoods().get(j).getStatus());
                                order_lists.add(ordergoodsBean);
                            }
                        }

                        Intent intent = new Intent(mContext, RefundAccountActivity.class);
                        intent.putExtra("order_id", order.getOrder_id());
                        intent.putExtra("coupon_price", order.getCoupon_price());
                        intent.putExtra("cost", order.getCost() + "");
                        intent.putExtra("order_lists", (Serializable) order_lists);
                        intent.putExtra("order_sum", order.getOrdergoods().size());
                        intent.putExtra("type", "2");
                        startActivityForResult(intent, TUI_KUAN);
                    }

                } else {
                    // Refund not allowed: the list is reloaded from page 1 instead of opening the
                    // refund screen.
                    page = 1;
                    requestData(page);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Shows a toast only on network failure; a refusal from the server reloads the
                // list instead.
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
     * 获取待收货数据
     */
    private void requestData(int page) {
        // Requests one page of ten orders. The page parameter shadows the field: the callbacks use
        // it to decide between replacing and appending, and onError compares it with the field to
        // roll back a failed load-more.
        RequestParams params = new RequestParams("https://api.shop.example/app228.php/Order/index");
        params.addBodyParameter("p", page + "");
        params.addBodyParameter("size", "10");
        params.addBodyParameter("order_status", "3");
        params.addBodyParameter("order_type", "2");
        params.addBodyParameter("version","1");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                mrefresh.onRefreshComplete();
                // The body is decoded with EntryptUtils before being parsed as JSON.
                newOrderBean orderBean = new Gson().fromJson(EntryptUtils.decodeServiceData(result), newOrderBean.class);
                // A missing flag, or any flag other than "200", leaves the list and adapter
                // unchanged.
                if (orderBean.getFlag() != null) {
                    if (orderBean.getFlag().equals("200")) {
                        // The response's page field holds the total page count as a string; a
                        // non-numeric value throws here.
                        totalPages = Integer.parseInt(orderBean.getResponse().getPage());
                        // Tests the requested page, not the field, so a page-1 response replaces
                        // the list even if a pull-up has moved the field in the meantime.
                        if (page == 1) {
                            order_list = orderBean.getResponse().getContent();
                        } else {
                            order_list.addAll(orderBean.getResponse().getContent());
                        }

                        // A new adapter is built over the whole accumulated list and set on every
                        // successful load, so all rows are bound again from the top.
                        orderAdapter = new CommonAdapter<newOrderBean.ResponseBean.ContentBean>(mContext, R.layout.new_order_item, order_list) {
                            @Override
                            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                                super.onBindViewHolder(holder, position);
                                // Applies AutoLayout's screen scaling to the row view once it is
                                // bound.
                                AutoUtils.auto(holder.getConvertView());
                            }

                            @Override
                            public void convert(ViewHolder holder, final newOrderBean.ResponseBean.ContentBean order) {
                                RushBuyCountDownTimerView rushBuyCountDownTimerView = (RushBuyCountDownTimerView) holder.getConvertView().findViewById(R.id.time_neworderall);
                                // The total is summed item by item from strings. The price counts
                                // only when trimmed is_discount is "1" and price is above zero;
                                // otherwise old_price counts. Example: an item with is_discount
                                // "1", price "80" and old_price "100" adds 80, and an item with
                                // is_discount "0", price "50" and old_price "60" adds 60, for a
                                // sum of 140. A coupon_price of "10" then shows 130.00.
                                double sum_price = 0;
                                for (int j = 0; j < order.getOrdergoods().size(); j++) {
                                    sum_price += order.getOrdergoods().get(j).getIs_discount().trim().equals("1") && Double.parseDouble(order.getOrdergoods().get(j).getPrice()) > 0 ? Double.parseDouble(order.getOrdergoods().get(j).getPrice()) : Double.parseDouble(order.getOrdergoods().get(j).getOld_price());
                                }
                                // Locale.US keeps a dot as the decimal separator whatever the
                                // device locale is. The coupon is subtracted after summing, so a
                                // coupon larger than the sum shows a negative total.
                                holder.setText(R.id.tv_neworderall_zong, "共计" + order.getOrdergoods().size() + "件商品  合计:  ¥" + String.format(Locale.US, "%.2f", sum_price - Double.parseDouble(order.getCoupon_price())));
                                holder.setText(R.id.tv_neworderall_ordersn, "订单号:  " + order.getOrder_sn());
                                // Records this order's index in order_list, found with the bean's
                                // equals, so taps on the nested goods list can open the same
                                // order.
                                final int pos = order_list.indexOf(order);

                                // The countdown area is hidden for every order in this list.
                                holder.setVisible(R.id.ly_time_neworderall, false);
                                //2待发货  3已发货
                                switch (Integer.parseInt(order.getOrder_status())) {
                                    case 0:
                                        break;
                                    case 1:
                                        break;
                                    // Only statuses 2 and 3 change the status text and buttons;
                                    // every other value leaves these views unchanged.
                                    case 2:
                                        holder.setText(R.id.tv_neworderall_status, "待发货");

                                        // give "1" shows a gift button that opens GiveActivity
                                        // with request code 1, and that result reloads the list in
                                        // onActivityResult. give "0" hides the button, and any
                                        // other value leaves it as it was.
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
                                        // The label and click handler are set whatever backtime
                                        // is; backtime "1" shows the button, "0" hides it, and
                                        // other values leave it unchanged.
                                        holder.setText(R.id.tv_but2, "申请退款");
                                        if (order.getBacktime().equals("1")) {
                                            holder.setVisible(R.id.tv_but2, true);
                                        } else if (order.getBacktime().equals("0")) {
                                            holder.setVisible(R.id.tv_but2, false);
                                        }
                                        // A refund goes through the server check in
                                        // getRefundmount, with type 1, before any screen opens.
                                        holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                getRefundmount(order.getOrder_id(), order, 1);
                                            }
                                        });
                                        break;
                                    // Shipped orders show no action buttons.
                                    case 3:
                                        holder.setText(R.id.tv_neworderall_status, "已发货");
                                        holder.setVisible(R.id.tv_but1, false);
                                        holder.setVisible(R.id.tv_but2, false);
                                        break;
                                    case 4:
                                        break;
                                    case 5:
                                        break;
                                    case 6:
                                        break;
                                    case 7:
                                        break;
                                    case 8:
                                        break;
                                    case 9:
                                        break;
                                    case 10:
                                        break;
                                }

                                // Each order row hosts its own goods list, with a new adapter
                                // created on every bind.
                                final List<newOrderBean.ResponseBean.ContentBean.OrdergoodsBean> ordergoods = order.getOrdergoods();
                                RecyclerView recyclerView = holder.getView(R.id.recy_neworderall_all);
                                // The nested list does not scroll on its own, so the outer scroll
                                // view moves everything together.
                                if (recyclerView != null) {
                                    recyclerView.setHasFixedSize(true);
                                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
                                        @Override
                                        public boolean canScrollVertically() {
                                            return false;
                                        }
                                    });
                                }
                                CommonAdapter ordersAdapter = new CommonAdapter<newOrderBean.ResponseBean.ContentBean.OrdergoodsBean>(mContext, R.layout.new_order_goods, ordergoods) {

                                    @Override
                                    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                                        super.onBindViewHolder(holder, position);
                                        AutoUtils.auto(holder.getConvertView());
                                    }

                                    @Override
                                    public void convert(ViewHolder holder, newOrderBean.ResponseBean.ContentBean.OrdergoodsBean ordergoodsBean) {
                                        ImageView goodsPic = holder.getView(R.id.iv_neworderallgoods_pic);
                                        ImageLoaderUtils.displayImage(mContext, ordergoodsBean.getPicture(), goodsPic, R.drawable.tuijian_xiao);
                                        holder.setText(R.id.tv_neworderallgoods_name, ordergoodsBean.getName());
                                        holder.setText(R.id.tv_neworderallgoods_artist, ordergoodsBean.getArtist_name());
                                        holder.setText(R.id.tv_neworderallgoods_size, ordergoodsBean.getSize());
                                        holder.setText(R.id.tv_neworderallgoods_price, "¥ " + ordergoodsBean.getPrice());
                                        // The divider under a goods row is hidden for the last
                                        // item of the order, which is found by indexOf.
                                        if (ordergoods.indexOf(ordergoodsBean) == ordergoods.size() - 1) {
                                            holder.setVisible(R.id.view_neworderallgoods_line, false);
                                        }
                                        holder.setText(R.id.tv_neworderallgoods_give, ordergoodsBean.getGoods_status_title());
                                    }
                                };
                                recyclerView.setAdapter(ordersAdapter);
                                ordersAdapter.setOnItemClickListener(new OnItemClickListener() {
                                    // Tapping a goods row opens the detail of its enclosing order.
                                    // It uses the order index captured in pos, not the goods
                                    // position, and stores that index in the position field.
                                    @Override
                                    public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                                        ((yiAllOrderActivity) getActivity()).isOpend();
                                        yiOrderWaitRecipientFragment.this.position = pos;
                                        Intent intent = new Intent(mContext, DingDanDetailActivity.class);
                                        intent.putExtra("order_id", order_list.get(pos).getOrder_id());
                                        startActivityForResult(intent, 2);

                                    }

                                    @Override
                                    public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                                        return false;
                                    }
                                });
                            }
                        };

                        // Tapping an order row stores its position and opens the detail screen
                        // with request code 2. The host activity is cast to yiAllOrderActivity
                        // before isOpend is called, so any other host throws ClassCastException.
                        orderAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                                ((yiAllOrderActivity) getActivity()).isOpend();
                                yiOrderWaitRecipientFragment.this.position = position;
                                Intent intent = new Intent(mContext, DingDanDetailActivity.class);
                                intent.putExtra("order_id", order_list.get(position).getOrder_id());
                                startActivityForResult(intent, 2);
                            }

                            @Override
                            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                                return false;
                            }
                        });
                        recycler_wait_recipient.setAdapter(orderAdapter);

                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Rolls back a failed load-more so the next pull-up asks for the same page again:
                // if pull-up moved the field from 2 to 3 and page 3 fails, the field returns to 2.
                // A failed page 1, or a response for a page the field has since left, leaves the
                // field alone.
                if (page > 1 && yiOrderWaitRecipientFragment.this.page == page) {
                    yiOrderWaitRecipientFragment.this.page = page - 1;
                }
                // The toast appears for every failed list request, including a page-1 reload.
                Toast.makeText(mContext, "网络错误，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Runs after success or failure and ends the spinner either way.
                mrefresh.onRefreshComplete();
            }
        });
    }

    /**
     * Only request code 1, the gift screen, is handled here: whatever the result code, it reloads
     * page 1 and fetches member info again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {//赠送后回调
            page = 1;
            requestData(page);
            getPaycode();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 确认收货
     */
    private void confirmReceive(String order_id) {
        // Posts a receipt confirmation for the order; the response is parsed without the decode
        // step.
        RequestParams params = new RequestParams("https://api.shop.example/app228.php/Order/confirmReceive");
        params.addBodyParameter("order_id", order_id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onCancelled(CancelledException arg0) {
            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Info info = new Gson().fromJson(result, Info.class);
                // Flag 1 reloads the list from page 1; flag 401, any other flag and all failures
                // leave the list unchanged.
                if (info.getFlag() == 401) {

                } else if (info.getFlag() == 1) {

                    page = 1;
                    requestData(page);
                }
            }

        });
    }

}
