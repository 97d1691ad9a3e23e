/*
 * Shows the user's orders as a paged list inside a pull-to-refresh scroll view, loading 10 rows
 * per page from the order list endpoint. onResume and a pull down load page 1 and replace the
 * list. A pull up asks for the next page while it is within the server's page count, and
 * rollBackPage steps page back when a load fails. Each successful response builds a new order
 * adapter whose rows compute a total, pick status text and buttons by order_status, and hold a
 * nested goods list. A tap on an order or on one of its goods stores the index in position and
 * opens the order detail screen.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.solvaro.zhangzhongbao.aboutapp.my.activity.CommentActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.DingDanDetailActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.SelectGoodsActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.zhiAllOrderActivity;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.OnItemClickListener;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.bean.Order;
import com.solvaro.zhangzhongbao.bean.newOrderBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;
import com.solvaro.zhangzhongbao.views.RushBuyCountDownTimerView;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * The fragment takes no arguments, but its click handlers cast the host activity to
 * zhiAllOrderActivity, so it must be hosted by that activity or a tap throws ClassCastException.
 */
public class zhiOrderFinifhFragment extends Fragment {
    public static final int TUI_KUAN = 600;
    @BindView(R.id.refresh)
    PullToRefreshScrollView mrefresh;
    @BindView(R.id.recycler_wait_payment)
    MaxRecyclerView recycler_wait_payment;
    /**
     * Set from getActivity in onCreateView, then used for adapters, intents, resources and toasts,
     * so it is null before the view is created.
     */
    private Context mContext;
    /**
     * Rows for cancelOrder and onActivityResult, which remove an entry by index and redraw through
     * waitAdapter.
     */
    private List<Order> wait_paymentlist = new ArrayList<>();
    private CommonAdapter waitAdapter;

    /**
     * page is the 1-based last page asked for, totalPages is the page count from the server, and position
     * is the order_list index of the last opened order.
     */
    private int page;
    private int totalPages;
    private int position;



    /**
     * The list that the order adapter shows, replaced on page 1 and appended to on later pages;
     * click handlers index into it with position or the tapped adapter position.
     */
    private List<newOrderBean.ResponseBean.ContentBean> order_list;
    /**
     * Replaced by a new adapter on each successful load rather than notified of changes.
     */
    private CommonAdapter<newOrderBean.ResponseBean.ContentBean> orderAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wait_payment, container, false);
        // Binding must come before initview, which dereferences mrefresh and recycler_wait_payment
        // at once.
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initview();
        return view;
    }

    private void initview() {
        // BOTH turns on pull down to reload and pull up to load the next page.
        mrefresh.setMode(PullToRefreshBase.Mode.BOTH);
        mrefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {

                // Resetting to 1 makes the reply replace order_list instead of appending to it.
                page = 1;
                requestData(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // page is raised before the check, so it keeps growing past totalPages on each extra pull
                // up until a pull down resets it to 1. With no request sent, onRefreshComplete
                // must be called here or the footer stays spinning.
                page++;
                if (page <= totalPages){
                    requestData(page);

                }else {
                    mrefresh.onRefreshComplete();
                }
            }
        });
        if (recycler_wait_payment != null) {
            recycler_wait_payment.setHasFixedSize(true);
        }
        recycler_wait_payment.setHasFixedSize(true);
        // With nested scrolling off and a layout manager that cannot scroll vertically, the list
        // lays out as a fixed block inside the ScrollView, which then takes every drag for
        // scrolling, refreshing and paging.
        recycler_wait_payment.setNestedScrollingEnabled(false);
        recycler_wait_payment.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading page 1 on each resume is what refreshes the list after returning from the
        // detail or comment screens, whose request codes 1 and 2 onActivityResult does not handle.
        page = 1;
        requestData(page);

    }

    /**
     * The page argument shadows the field, so the callback judges a reply by the page it asked for
     * even if the field has changed since.
     */
    private void requestData(int page) {
        RequestParams rp = new RequestParams("https://shop.example/app228.php/Order/index");
        // p carries the 1-based page and size fixes 10 rows per page; order_status 4, order_type 3
        // and version 1 are sent unchanged on every call.
        rp.addBodyParameter("p",page + "");
        rp.addBodyParameter("size","10");
        rp.addBodyParameter("order_status","4");
        rp.addBodyParameter("order_type","3");

        rp.addBodyParameter("version","1");
        HttpUtils.post(rp, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // onFinished also ends the refresh. This covers the error and cancel paths, which
                // do not end it themselves.
                mrefresh.onRefreshComplete();
                // The raw body goes through decodeServiceData first, and only the returned string
                // is parsed as JSON into newOrderBean.
                String s = EntryptUtils.decodeServiceData(result);
                Gson gson = new Gson();
                newOrderBean order = gson.fromJson(s, newOrderBean.class);
                // Only flag "200" touches the list. Any other flag leaves the rows as they were and
                // steps a pull-up's page back.
                if (order.getFlag() != null && order.getFlag().equals("200")){
                    // totalPages is the server's page count and bounds pull-up paging. parseInt throws if
                    // the value is not numeric.
                    totalPages = Integer.parseInt(order.getResponse().getPage());
                    // A reply for page 1 replaces the list; any later page adds its rows at the
                    // end, so rows stay in server order across pages.
                    if (page == 1){
                        order_list =  order.getResponse().getContent();
                    }else{
                        order_list.addAll(order.getResponse().getContent());

                    }
                    // A new adapter over order_list is built for every successful load and set at
                    // the end, so all visible rows are bound again from scratch.
                    orderAdapter = new CommonAdapter<newOrderBean.ResponseBean.ContentBean>(mContext, R.layout.new_order_item, order_list) {
                        @Override
                        public void onBindViewHolder(ViewHolder holder, int position) {
                            super.onBindViewHolder(holder, position);
                            // Applies AutoUtils scaling to each bound row view after the base
                            // binding has run.
                            AutoUtils.auto(holder.getConvertView());
                        }

                        @SuppressLint("SetTextI18n")
                        @Override
                        public void convert(ViewHolder holder, newOrderBean.ResponseBean.ContentBean order) {
                            RushBuyCountDownTimerView countDownTimerView = (RushBuyCountDownTimerView) holder.getConvertView().findViewById(R.id.time_neworderall);
                            //实际支付价格
                            double order_amount_double = 0d;
                            // Each goods line adds its price when is_discount is "1" and price is
                            // above 0, and its old_price otherwise; coupon_price is then taken off
                            // the sum. For example, A at price 80 (is_discount 1, old 100) plus B
                            // at old 50 (is_discount 0), less coupon 10, shows "合计: ¥120.00".
                            for (int i = 0; i < order.getOrdergoods().size(); i++) {
                                // is_discount is trimmed before the compare, so padded values
                                // still count; a price or old_price that is not numeric throws
                                // NumberFormatException and stops the bind.
                                double temp = ((order.getOrdergoods().get(i).getIs_discount().trim().equals("1") && Double.parseDouble(order.getOrdergoods().get(i).getPrice()) > 0) ? Double.parseDouble(order.getOrdergoods().get(i).getPrice()) : Double.parseDouble(order.getOrdergoods().get(i).getOld_price()));
                                order_amount_double = order_amount_double + temp;
                            }
                            // Locale.US keeps a dot as the decimal mark on any device locale;
                            // coupon_price must also parse as a number.
                            holder.setText(R.id.tv_neworderall_zong, "共计" + order.getOrdergoods().size() + "件商品  合计:  ¥" + String.format(Locale.US, "%.2f", order_amount_double - Double.parseDouble(order.getCoupon_price())));
                            holder.setText(R.id.tv_neworderall_ordersn,  "订单号:  " + order.getOrder_sn());
                            // The row's index in order_list, looked up at bind time and captured
                            // by the goods click listener so a tap on a goods line opens its
                            // parent order.
                            int pos = order_list.indexOf(order);
                            // Only statuses 4, 15, 5 and 16 set status text and buttons; any other
                            // value sets none of them, and a non-numeric status throws
                            // NumberFormatException.
                            switch (Integer.parseInt(order.getOrder_status())) {
                                case 4: {
                                    holder.setText(R.id.tv_neworderall_status,"待评价");
                                    // stop "1" shows tv_but1, which opens SelectGoodsActivity with
                                    // type 1 and butType 1; deliver_goods "1" shows tv_but2, which
                                    // opens the same screen with butType 2.
                                    if (order.getStop().equals("1")) {
                                        holder.setVisible(R.id.tv_but1, true);
                                        holder.setText(R.id.tv_but1, "永久收藏");
                                        holder.setOnClickListener(R.id.tv_but1, (v) -> {
                                            mContext.startActivity(new Intent(mContext, SelectGoodsActivity.class)

                                                    .putExtra("order_id", order.getOrder_id())
                                                    .putExtra("type", 1)
                                                    .putExtra("butType", 1));
                                        });
                                    } else {
                                        holder.setVisible(R.id.tv_but1, false);
                                    }
                                    //点击发货释放点击效果
                                    if (order.getDeliver_goods().equals("1")) {
                                        holder.setVisible(R.id.tv_but2, true);
                                        holder.setText(R.id.tv_but2, "申请发货");
                                        holder.setTextColor(R.id.tv_but2, mContext.getResources().getColor(R.color.tv_gray));
                                        holder.setTextColorRes(R.id.tv_but2, mContext.getResources().getDrawable(R.drawable.xian_yuan));
                                        holder.setOnClickListener(R.id.tv_but2, (v) -> {
                                            mContext.startActivity(new Intent(mContext, SelectGoodsActivity.class)

                                                    .putExtra("order_id", order.getOrder_id())
                                                    .putExtra("type", 1)
                                                    .putExtra("butType", 2));
                                        });
                                    } else {
                                        holder.setVisible(R.id.tv_but2, false);
                                    }
                                    // Only status 4 shows tv_but3, the button that opens the
                                    // comment screen.
                                    holder.setVisible(R.id.tv_but3, true);
                                    holder.setText(R.id.tv_but3, "去评价");
                                    holder.setOnClickListener(R.id.tv_but3, (v) -> {
                                        Intent intent = new Intent(mContext, CommentActivity.class);
                                        intent.putExtra("order_id", order.getOrder_id());
                                        // Started from the fragment, so the result comes back to
                                        // this fragment's onActivityResult with request code 1.
                                        startActivityForResult(intent, 1);
                                    });
                                }break;
                                // Status 15 shows the same tv_but1 and tv_but2 choices as status 4
                                // but no comment button.
                                case 15: {
                                    holder.setText(R.id.tv_neworderall_status,"已完成");
                                    if (order.getStop().equals("1")) {
                                        holder.setVisible(R.id.tv_but1, true);
                                        holder.setText(R.id.tv_but1, "永久收藏");
                                        holder.setOnClickListener(R.id.tv_but1, (v) -> {
                                            mContext.startActivity(new Intent(mContext, SelectGoodsActivity.class)

                                                    .putExtra("order_id", order.getOrder_id())
                                                    .putExtra("type", 1)
                                                    .putExtra("butType", 1));
                                        });
                                    } else {
                                        holder.setVisible(R.id.tv_but1, false);
                                    }
                                    //点击发货释放点击效果
                                    if (order.getDeliver_goods().equals("1")) {
                                        holder.setVisible(R.id.tv_but2, true);
                                        holder.setText(R.id.tv_but2, "申请发货");
                                        holder.setTextColor(R.id.tv_but2, mContext.getResources().getColor(R.color.tv_gray));
                                        holder.setTextColorRes(R.id.tv_but2, mContext.getResources().getDrawable(R.drawable.xian_yuan));
                                        holder.setOnClickListener(R.id.tv_but2, (v) -> {
                                            mContext.startActivity(new Intent(mContext, SelectGoodsActivity.class)

                                                    .putExtra("order_id", order.getOrder_id())
                                                    .putExtra("type", 1)
                                                    .putExtra("butType", 2));
                                        });
                                    } else {
                                        holder.setVisible(R.id.tv_but2, false);
                                    }
                                }break;
                                // Status 5 matches status 15, except that its status text is set
                                // after the buttons.
                                case 5: {
                                    if (order.getStop().equals("1")) {
                                        holder.setVisible(R.id.tv_but1, true);
                                        holder.setText(R.id.tv_but1, "永久收藏");
                                        holder.setOnClickListener(R.id.tv_but1, (v) -> {
                                            mContext.startActivity(new Intent(mContext, SelectGoodsActivity.class)

                                                    .putExtra("order_id", order.getOrder_id())
                                                    .putExtra("type", 1)
                                                    .putExtra("butType", 1));
                                        });
                                    } else {
                                        holder.setVisible(R.id.tv_but1, false);
                                    }
                                    //点击发货释放点击效果
                                    if (order.getDeliver_goods().equals("1")) {
                                        holder.setVisible(R.id.tv_but2, true);
                                        holder.setText(R.id.tv_but2, "申请发货");
                                        holder.setTextColor(R.id.tv_but2, mContext.getResources().getColor(R.color.tv_gray));
                                        holder.setTextColorRes(R.id.tv_but2, mContext.getResources().getDrawable(R.drawable.xian_yuan));
                                        holder.setOnClickListener(R.id.tv_but2, (v) -> {
                                            mContext.startActivity(new Intent(mContext, SelectGoodsActivity.class)

                                                    .putExtra("order_id", order.getOrder_id())
                                                    .putExtra("type", 1)
                                                    .putExtra("butType", 2));
                                        });
                                    } else {
                                        holder.setVisible(R.id.tv_but2, false);
                                    }
                                    holder.setText(R.id.tv_neworderall_status, "已完成");
                                }break;
                                // Status 16 matches status 15 in text and buttons.
                                case 16: {
                                    holder.setText(R.id.tv_neworderall_status, "已完成");
                                    if (order.getStop().equals("1")) {
                                        holder.setVisible(R.id.tv_but1, true);
                                        holder.setText(R.id.tv_but1, "永久收藏");
                                        holder.setOnClickListener(R.id.tv_but1, (v) -> {
                                            mContext.startActivity(new Intent(mContext, SelectGoodsActivity.class)

                                                    .putExtra("order_id", order.getOrder_id())
                                                    .putExtra("type", 1)
                                                    .putExtra("butType", 1));
                                        });
                                    } else {
                                        holder.setVisible(R.id.tv_but1, false);
                                    }
                                    //点击发货释放点击效果
                                    if (order.getDeliver_goods().equals("1")) {
                                        holder.setVisible(R.id.tv_but2, true);
                                        holder.setText(R.id.tv_but2, "申请发货");
                                        holder.setTextColor(R.id.tv_but2, mContext.getResources().getColor(R.color.tv_gray));
                                        holder.setTextColorRes(R.id.tv_but2, mContext.getResources().getDrawable(R.drawable.xian_yuan));
                                        holder.setOnClickListener(R.id.tv_but2, (v) -> {
                                            mContext.startActivity(new Intent(mContext, SelectGoodsActivity.class)

                                                    .putExtra("order_id", order.getOrder_id())
                                                    .putExtra("type", 1)
                                                    .putExtra("butType", 2));
                                        });
                                    } else {
                                        holder.setVisible(R.id.tv_but2, false);
                                    }
                                }
                                break;
                            }

                            // Every bind gives the nested goods list a new layout manager and a
                            // new adapter over this order's goods.
                            List<newOrderBean.ResponseBean.ContentBean.OrdergoodsBean> orderGoodsList = order.getOrdergoods();
                            RecyclerView ordergoodslist = (RecyclerView) holder.getView(R.id.recy_neworderall_all);
                            if (ordergoodslist != null) {
                                ordergoodslist.setHasFixedSize(true);
                                //为recyclerView设置布局管理器
                                ordergoodslist.setLayoutManager(new LinearLayoutManager(mContext) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return false;
                                    }
                                });
                            }
                            CommonAdapter<newOrderBean.ResponseBean.ContentBean.OrdergoodsBean> goodsAdapter = new CommonAdapter<newOrderBean.ResponseBean.ContentBean.OrdergoodsBean>(mContext, R.layout.new_order_goods, orderGoodsList) {
                                @Override
                                public void onBindViewHolder(ViewHolder holder, int position) {
                                    super.onBindViewHolder(holder, position);
                                    AutoUtils.auto(holder.getConvertView());
                                }

                                @Override
                                public void convert(ViewHolder holder, newOrderBean.ResponseBean.ContentBean.OrdergoodsBean orderGoods) {
                                    ImageView imageView = (ImageView) holder.getView(R.id.iv_neworderallgoods_pic);
                                    // Loads the goods picture into the row image, passing
                                    // tuijian_xiao as the drawable argument.
                                    ImageLoaderUtils.displayImage(mContext, orderGoods.getPicture(), imageView, R.drawable.tuijian_xiao);
                                    holder.setText(R.id.tv_neworderallgoods_name, orderGoods.getName());
                                    holder.setText(R.id.tv_neworderallgoods_artist, orderGoods.getArtist_name());
                                    holder.setText(R.id.tv_neworderallgoods_size, orderGoods.getSize());
                                    // Shows the raw price string, which is not the discount-chosen
                                    // value used in the row total.
                                    holder.setText(R.id.tv_neworderallgoods_price, "¥ " + orderGoods.getPrice());
                                    // The divider is hidden on the last goods line, found by the
                                    // line's index in orderGoodsList.
                                    if (orderGoodsList.indexOf(orderGoods) == orderGoodsList.size() - 1) {
                                        holder.setVisible(R.id.view_neworderallgoods_line, false);
                                    }
                                    holder.setText(R.id.tv_neworderallgoods_give, orderGoods.getGoods_status_title());


                                }
                            };
                            ordergoodslist.setAdapter(goodsAdapter);
                            //监听，每个布局
                            goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(ViewGroup parent, View view, Object o, int ois) {
                                    ((zhiAllOrderActivity) getActivity()).isOpend();
                                    position = pos;
                                    Intent intent = new Intent(mContext, DingDanDetailActivity.class);
                                    intent.putExtra("order_id", order_list.get(pos).getOrder_id());
                                    // Request code 2 returns to this fragment's onActivityResult.
                                    startActivityForResult(intent, 2);
                                }

                                @Override
                                public boolean onItemLongClick(ViewGroup parent, View view, Object o, int ois) {
                                    return false;
                                }
                            });

                        }
                    };
                    //监听，布局
                    orderAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(ViewGroup parent, View view, Object o, int ois) {
                            ((zhiAllOrderActivity) getActivity()).isOpend();
                            // The tapped adapter position, which matches the order's index in
                            // order_list because the adapter shows that list in order.
                            position = ois;
                            Intent intent = new Intent(mContext, DingDanDetailActivity.class);
                            intent.putExtra("order_id", order_list.get(ois).getOrder_id());
                            startActivityForResult(intent, 2);
                        }

                        @Override
                        public boolean onItemLongClick(ViewGroup parent, View view, Object o, int ois) {
                            return false;
                        }
                    });
                    recycler_wait_payment.setAdapter(orderAdapter);
                } else {
                    // A reply without flag 200 steps a pull-up's page back so the next pull up
                    // asks for the same page again.
                    rollBackPage(page);
                }
            }


            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed request steps page back just as a bad flag does, then shows a short
                // network-error toast.
                rollBackPage(page);
                Toast.makeText(mContext, "网络错误，请稍后重试", Toast.LENGTH_SHORT).show();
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
     * Steps page back by one only when the failed page is above 1 and the field still equals it,
     * so a newer reset or request is not undone. For example, a pull up raises page from 2 to 3;
     * if page 3 fails, page returns to 2 and the next pull up asks for 3 again.
     */
    private void rollBackPage(int failedPage) {
        if (failedPage > 1 && page == failedPage) {
            page = failedPage - 1;
        }
    }

    private void initRushBuyCountDownTimerView(RushBuyCountDownTimerView rushBuyCountDownTimerView, int time) {

        // The incoming time is an absolute Unix time in seconds and becomes the time left. For
        // example, 3725 seconds left gives 1 h, 2 min, 5 s. A deadline at or before now leaves the
        // timer view untouched.
        time = time - (int) (System.currentTimeMillis() / 1000);

        if (time > 0) {
            int hour = time / 3600;
            int minute = (time - hour * 3600) / 60;
            int second = time - hour * 3600 - minute * 60;
            rushBuyCountDownTimerView.setTime(hour, minute, second);
            rushBuyCountDownTimerView.start();
        }
    }


    /**
     * Posts order_id to the cancel endpoint; pos is the index in wait_paymentlist of the row to
     * drop on success.
     */
    private void cancelOrder(String order_id, int pos) {
        RequestParams requestParams = new RequestParams("https://shop.example/app228.php/Order/cancelOrder");
        requestParams.addBodyParameter("order_id", order_id);
        HttpUtils.post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson = new Gson();
                // The body is parsed directly into Info without decodeServiceData, and Logger.json
                // logs it first.
                Info info = gson.fromJson(result, Info.class);
                // Info's flag is compared as a number, unlike the string flag of the list reply;
                // 401 takes no action and only 1 removes the row.
                if (info.getFlag() == 401) {

                } else if (info.getFlag() == 1) {
                    // pos must still be within wait_paymentlist or remove throws
                    // IndexOutOfBoundsException.
                    wait_paymentlist.remove(pos);
                    waitAdapter.notifyDataSetChanged();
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 500 with RESULT_OK removes a row; it uses the index last stored in
        // position.
        if (requestCode == 500 && resultCode == getActivity().RESULT_OK) {
            wait_paymentlist.remove(position);
            waitAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
