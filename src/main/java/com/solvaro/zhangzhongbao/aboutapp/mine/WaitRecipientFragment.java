/*
 * Shows a paged list of orders fetched from Order/index (order_status 3, order_type 1, ten per
 * page) inside a pull-to-refresh scroll view that wraps a non-scrolling RecyclerView. onResume and
 * pull-down load page 1, which replaces order_list; pull-up appends the next page until maxPage is
 * reached. Each successful fetch builds a new outer adapter over order_list, and each bound row
 * builds an inner adapter for that order's goods. The refund button asks refundAmount_check first
 * and opens RefundAccountActivity only on flag "1". Member/Info is fetched once per view creation
 * to store paycode and username.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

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
import com.solvaro.zhangzhongbao.aboutapp.my.activity.RefundAccountActivity;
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
 * 待收货
 */

public class WaitRecipientFragment extends Fragment {
    /**
     * Bound by ButterKnife in onCreateView; its pull-down and pull-up callbacks drive paging, and
     * every request ends by calling onRefreshComplete on it.
     */
    @BindView(R.id.refresh)
    PullToRefreshScrollView mrefresh;
    @BindView(R.id.recycler_wait_recipient)
    MaxRecyclerView recycler_wait_recipient;
    private Context mContext;
    private List<Order> wait_recipient_list = new ArrayList<>();
    private CommonAdapter<newOrderBean.ResponseBean.ContentBean> orderAdapter;
    /**
     * Backing list of the outer adapter; null until the first page-1 success, then replaced on
     * page 1 and appended to on later pages.
     */
    private List<newOrderBean.ResponseBean.ContentBean> order_list;
    /**
     * Request code passed when starting RefundAccountActivity.
     */
    public static final int TUI_KUAN = 600;
    /**
     * Set together with username only when a Member/Info response has flag "200"; otherwise keeps
     * its previous value.
     */
    private String paycode;
    private String username;
    private String order_id;
    /**
     * Current 1-based page number, reset to 1 by onResume, pull-down and a failed refund check.
     */
    private int page;
    /**
     * Total page count from the last successful Order/index response; 0 until then, which makes
     * pull-up do nothing but stop the indicator.
     */
    private int maxPage;
    /**
     * Index in order_list of the order last tapped, written by both click listeners.
     */
    private int position;
    private CommonAdapter waitRecipientAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_wait_recipient, container, false);

        // Binding must come before initview, which uses both bound views immediately.
        ButterKnife.bind(this, contentView);

        // The host activity, used as context for adapters, intents and toasts.
        mContext = getActivity();
        initview();

        return contentView;
    }

    private void initview() {
        // BOTH enables pull-down (reload) and pull-up (next page) on the same view.
        mrefresh.setMode(PullToRefreshBase.Mode.BOTH);

        //上下拉刷新事件监听
        mrefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Restarting at page 1 makes requestData replace order_list rather than append.
                page = 1;
                requestData(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Example: page 2 and maxPage 3 requests page 3; at page 3 with maxPage 3, page
                // becomes 4, which exceeds 3, so only the indicator is stopped.
                page++;
                if (page <= maxPage) {
                    requestData(page);
                } else {
                    mrefresh.onRefreshComplete();
                }
            }
        });
        if (recycler_wait_recipient != null)
            recycler_wait_recipient.setHasFixedSize(true);

        recycler_wait_recipient.setHasFixedSize(true);
        // Nested scrolling is off and the layout manager refuses vertical scrolling, so only the
        // outer scroll view scrolls and the list lays out all rows inside it.
        recycler_wait_recipient.setNestedScrollingEnabled(false);
        recycler_wait_recipient.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        getPaycode();

    }

    /**
     * Posts Member/Info, runs the body through EntryptUtils.decodeServiceData, and parses it as
     * PersonInfo; onFinished stops the refresh indicator whatever the outcome.
     */
    private void getPaycode() {

        RequestParams params = new RequestParams("https://api.example/app228.php/Member/Info");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                Logger.json(result);
                String json = EntryptUtils.decodeServiceData(result);
                Gson gson = new Gson();
                PersonInfo personInfo = gson.fromJson(json, PersonInfo.class);
                // Only flag "200" stores paycode and username; errors and cancellations are
                // ignored.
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
                mrefresh.onRefreshComplete();
            }
        });
    }

    /**
     * Asks the server whether the order may be refunded; the response is parsed as JSON directly,
     * with no decodeServiceData step, and flag "1" opens RefundAccountActivity for result while
     * any other flag reloads page 1.
     */
    private void getRefundmount(String order_id, final newOrderBean.ResponseBean.ContentBean order) {
        RequestParams params = new RequestParams("https://api.example/app228.php/order/refundAmount_check");
        params.addBodyParameter("order_id", order_id);

        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson = new Gson();
                RefundomountBean refundomountBean = gson.fromJson(result, RefundomountBean.class);
                if (refundomountBean.getFlag().equals("1")) {
                    List<OrdergoodsBean> order_lists = new ArrayList<>();
                    // Only goods with status "0" are copied; e.g. three goods with statuses "0",
                    // "1", "0" give two entries, while order_sum still sends 3.
                    for (int i = 0; i < order.getOrdergoods().size(); i++) {
                        if (order.getOrdergoods().get(i).getStatus().equals("0")) {
                            OrdergoodsBean orderBean = new OrdergoodsBean();
                            orderBean.setId(order.getOrdergoods().get(i).getId());
                            orderBean.setPicture(order.getOrdergoods().get(i).getPicture());
                            orderBean.setName(order.getOrdergoods().get(i).getName());
                            orderBean.setIs_enquiry(order.getOrdergoods().get(i).getIs_enquiry());
                            orderBean.setRate(order.getOrdergoods().get(i).getRate());
                            // is_discount arrives as a String and is parsed to int; a non-numeric
                            // value throws NumberFormatException inside the callback.
                            orderBean.setIs_discount(Integer.parseInt(order.getOrdergoods().get(i).getIs_discount()));
                            orderBean.setOld_price(order.getOrdergoods().get(i).getOld_price());
                            orderBean.setPrice(order.getOrdergoods().get(i).getPrice());
                            orderBean.setStatus(order.getOrdergoods().get(i).getStatus());
                            order_lists.add(orderBean);
                        }
                    }
                    Intent intent = new Intent(mContext, RefundAccountActivity.class);
                    intent.putExtra("order_id", order.getOrder_id());
                    intent.putExtra("coupon_price", order.getCoupon_price());
                    // Concatenating with "" sends cost as a String extra.
                    intent.putExtra("cost", order.getCost() + "");
                    // The cast selects the Serializable overload of putExtra for the ArrayList.
                    intent.putExtra("order_lists", (Serializable) order_lists);
                    intent.putExtra("order_sum", order.getOrdergoods().size());
                    intent.putExtra("type", "1");
                    startActivityForResult(intent, TUI_KUAN);
                } else {
                    page = 1;
                    requestData(page);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only a network error shows a toast; a non-"1" flag silently reloads instead.
                DToastUtil.toastS(mContext, "网络请求失败，请稍后重试");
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
     * Reloads page 1 every time the fragment resumes, including on return from the detail and
     * refund screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        requestData(1);
    }

    /**
     * Posts the page number plus fixed filters, decodes and parses the body as newOrderBean, and
     * acts only on flag "200"; pages is the page being requested, kept final so the callbacks can
     * see it.
     */
    private void requestData(final int pages) {

        RequestParams params = new RequestParams("https://api.example/app228.php/Order/index");
        params.addBodyParameter("p", pages + "");
        params.addBodyParameter("size", "10");
        params.addBodyParameter("order_status", "3");
        params.addBodyParameter("order_type", "1");
        params.addBodyParameter("version", "1");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The indicator is stopped here and again in onFinished.
                mrefresh.onRefreshComplete();
                String json = EntryptUtils.decodeServiceData(result);
                newOrderBean newOrderBean = new Gson().fromJson(json, newOrderBean.class);
                if (newOrderBean.getFlag() != null && newOrderBean.getFlag().equals("200")) {
                    // The response's page field is parsed as the total page count; a non-numeric
                    // value throws NumberFormatException.
                    maxPage = Integer.parseInt(newOrderBean.getResponse().getPage());
                    if (pages == 1) {
                        order_list = newOrderBean.getResponse().getContent();
                    } else {
                        // Appending relies on order_list having been set by an earlier page-1
                        // success.
                        order_list.addAll(newOrderBean.getResponse().getContent());
                    }
                    // A new adapter over the same order_list instance is created and set on every
                    // successful response, so all rows are rebound.
                    orderAdapter = new CommonAdapter<newOrderBean.ResponseBean.ContentBean>(mContext, R.layout.new_order_item, order_list) {

                        @Override
                        public void onBindViewHolder(ViewHolder holder, int position) {
                            super.onBindViewHolder(holder, position);
                            AutoUtils.auto(holder.getConvertView());
                        }

                        @Override
                        public void convert(ViewHolder holder, final newOrderBean.ResponseBean.ContentBean order) {
                            // The order total sums, per good, price when is_discount is "1" and
                            // price is above 0, otherwise old_price.
                            RushBuyCountDownTimerView countdowtime = holder.getConvertView().findViewById(R.id.time_neworderall);
                            double zongjiage = 0;
                            for (int i = 0; i < order.getOrdergoods().size(); i++) {
                                if (order.getOrdergoods().get(i).getIs_discount().trim().equals("1") && Double.parseDouble(order.getOrdergoods().get(i).getPrice()) > 0) {
                                    zongjiage += Double.parseDouble(order.getOrdergoods().get(i).getPrice());
                                } else {
                                    zongjiage += Double.parseDouble(order.getOrdergoods().get(i).getOld_price());
                                }
                            }

                            // Example: A (is_discount "1", price 80, old 100) plus B (is_discount
                            // "0", old 60) gives 140; with coupon_price 20 the text shows ¥120.00.
                            // Locale.US keeps a dot as decimal separator.
                            holder.setText(R.id.tv_neworderall_zong, "共计" + order.getOrdergoods().size() + "件商品  合计:  ¥" + String.format(Locale.US, "%.2f", zongjiage - Double.parseDouble(order.getCoupon_price())));
                            holder.setText(R.id.tv_neworderall_ordersn, "订单号:  " + order.getOrder_sn());
                            // indexOf finds the first equal element, and that index is used by the
                            // goods click listener to open the matching order.
                            final int pos = order_list.indexOf(order);

                            // Hidden first because holders are reused; the status cases below show
                            // it again when needed.
                            holder.setVisible(R.id.ly_time_neworderall, false);

                            // Only statuses 2 and 3 set status text and buttons; any other value
                            // sets neither here.
                            switch (Integer.parseInt(order.getOrder_status())) {
                                case 2:
                                    holder.setText(R.id.tv_neworderall_status, "待发货");
                                    holder.setVisible(R.id.tv_but1, false);
                                    holder.setText(R.id.tv_but2, "申请退款");
                                    // backtime "0" shows the after-sale countdown to refund_time
                                    // (Unix seconds) and the refund button; "1" hides the button;
                                    // any other value leaves the button's visibility untouched.
                                    if (order.getBacktime().equals("0")){
                                        holder.setVisible(R.id.ly_time_neworderall, true);
                                        holder.setText(R.id.tv_typetime, "售后时间剩余：");
                                        initRushBuyCountDownTimerView(countdowtime, Integer.parseInt(order.getRefund_time()));
                                        holder.setVisible(R.id.tv_but2, true);
                                    }else if (order.getBacktime().equals("1")){
                                        holder.setVisible(R.id.tv_but2, false);
                                    }
                                    // The refund button runs the server check before any refund
                                    // screen opens.
                                    holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // 申请退款
                                            getRefundmount(order.getOrder_id(), order);
                                        }
                                    });
                                    break;
                                // Same handling as status 2 apart from the status label.
                                case 3:
                                    holder.setText(R.id.tv_neworderall_status, "已发货");
                                    holder.setVisible(R.id.tv_but1, false);
                                    holder.setText(R.id.tv_but2, "申请退款");
                                    if (order.getBacktime().equals("0")){
                                        holder.setVisible(R.id.ly_time_neworderall, true);
                                        holder.setText(R.id.tv_typetime, "售后时间剩余：");
                                        initRushBuyCountDownTimerView(countdowtime, Integer.parseInt(order.getRefund_time()));
                                        holder.setVisible(R.id.tv_but2, true);
                                    }else if (order.getBacktime().equals("1")){
                                        holder.setVisible(R.id.tv_but2, false);
                                    }
                                    holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // 申请退款
                                            getRefundmount(order.getOrder_id(), order);
                                        }
                                    });
                                    break;
                            }


                            // Each order's goods get their own non-scrolling inner list, and a new
                            // inner adapter is built on every bind.
                            final List<newOrderBean.ResponseBean.ContentBean.OrdergoodsBean> ordergoods = order.getOrdergoods();
                            RecyclerView neworderall_all = holder.getView(R.id.recy_neworderall_all);
                            if (neworderall_all != null) {
                                neworderall_all.setHasFixedSize(true);
                                neworderall_all.setLayoutManager(new LinearLayoutManager(mContext) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return false;
                                    }
                                });
                            }
                            CommonAdapter<newOrderBean.ResponseBean.ContentBean.OrdergoodsBean> ordergoodsAdapter = new CommonAdapter<newOrderBean.ResponseBean.ContentBean.OrdergoodsBean>(mContext, R.layout.new_order_goods, ordergoods) {
                                @Override
                                public void onBindViewHolder(ViewHolder holder, int position) {
                                    super.onBindViewHolder(holder, position);
                                    AutoUtils.auto(holder.getConvertView());
                                }

                                @Override
                                public void convert(ViewHolder holders, newOrderBean.ResponseBean.ContentBean.OrdergoodsBean goods) {
                                    ImageView iv_neworderallgoods_pic = holders.getView(R.id.iv_neworderallgoods_pic);
                                    ImageLoaderUtils.displayImage(mContext, goods.getPicture(), iv_neworderallgoods_pic, R.drawable.tuijian_xiao);
                                    holders.setText(R.id.tv_neworderallgoods_name, goods.getName());
                                    holders.setText(R.id.tv_neworderallgoods_artist, goods.getArtist_name());
                                    holders.setText(R.id.tv_neworderallgoods_size, goods.getSize());
                                    holders.setText(R.id.tv_neworderallgoods_price, "¥ " + goods.getPrice());

                                    // The last good in the order hides its divider line; indexOf
                                    // matches the first equal element.
                                    if (ordergoods.indexOf(goods) == ordergoods.size() - 1) {
                                        holders.setVisible(R.id.view_neworderallgoods_line, false);
                                    }

                                    holders.setText(R.id.tv_neworderallgoods_give, goods.getGoods_status_title());

                                }

                            };

                            neworderall_all.setAdapter(ordergoodsAdapter);
                            // Tapping any good opens the detail screen of the order that contains
                            // it, using the captured pos.
                            ordergoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(ViewGroup viewGroup, View view, Object o, int i) {
                                    ((AllOrderActivity) getActivity()).isOpend();
                                    position = pos;
                                    Intent intent = new Intent(mContext, DingDanDetailActivity.class);
                                    intent.putExtra("order_id", order_list.get(pos).getOrder_id());
                                    startActivityForResult(intent, 2);
                                }

                                @Override
                                public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int i) {
                                    return false;
                                }
                            });

                        }

                    };
                    // i is the adapter position, which matches the index in order_list because the
                    // adapter is built over that list.
                    orderAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(ViewGroup viewGroup, View view, Object o, int i) {
                            ((AllOrderActivity) getActivity()).isOpend();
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
                    recycler_wait_recipient.setAdapter(orderAdapter);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Steps page back so the next pull-up retries the same page; e.g. a failed request
                // for page 3 leaves page at 2.
                if (pages > 1) {
                    page = pages - 1;
                }
                DToastUtil.toastS(mContext, "网络请求失败，请稍后重试");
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
     * Request code 1 reloads the current page and member info; all other codes are ignored here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                requestData(page);
                getPaycode();
                break;
        }

    }

    /**
     * stimestamp is a deadline in Unix seconds; the time left is split into hours, minutes and
     * seconds and the timer is started.
     */
    private void initRushBuyCountDownTimerView(RushBuyCountDownTimerView countdowtime, int stimestamp) {
        // 获得当前的时间戳
        int currentTime = (int) (System.currentTimeMillis() / 1000);

        // 设置剩余时间
        int remainTime = stimestamp - currentTime;
        // A deadline at or before now leaves the timer unset and not started.
        if (remainTime > 0) {
            // 小时
            int hour = remainTime / (60 * 60);

            // 分钟
            int minute = (remainTime - hour * 60 * 60) / 60;
            // Example: 3725 seconds left gives hour 1 and minute (3725 - 3600) / 60 = 2, so second
            // = 3725 - 3600 - 120 = 5.
            int second = remainTime - hour * 60 * 60 - minute * 60;

            countdowtime.setTime(hour, minute, second);
            countdowtime.start();
        }
    }

    /**
     * Posts confirmReceive for the order and parses the raw response as Info; errors and
     * cancellations are ignored.
     */
    private void confirmReceive(String order_id) {
        RequestParams Params = new RequestParams("https://api.example/app228.php/Order/confirmReceive");
        Params.addBodyParameter("order_id", order_id);
        HttpUtils.post(Params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Logger.json(s);
                Gson gson = new Gson();
                Info info = gson.fromJson(s, Info.class);

                // Only flag 1 reloads the current page.
                if (info.getFlag() != 401 && info.getFlag() == 1) {
                    requestData(page);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
            }

            @Override
            public void onCancelled(CancelledException e) {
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
}
