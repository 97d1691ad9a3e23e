/*
 * Shows a paged list of orders fetched from the shop server with order_status and order_type both
 * "2", inside a pull-to-refresh scroll view. Pulling down reloads page one, and pulling up asks
 * for the next page until totalPages is reached. Each successful response is decoded and merged
 * into order_list, then wrapped in a fresh outer adapter whose rows show a nested goods list, a
 * computed total, a gift button and a refund button. The refund button first asks the server to
 * check the order, then opens the refund screen with the goods whose status is "0", or reloads
 * page one if the check fails. onResume and a result from the gift screen (request code 1) both
 * restart from page one, and view setup also fetches member info into paycode and username.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.fragment;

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
 * page, totalPages and order_list are shared between the refresh listener and the asynchronous
 * request callbacks, so each callback reads the state left by whichever request finished last.
 */
public class yiOrderCheckFragment extends Fragment{

    /**
     * Filled by ButterKnife.bind in onCreateView and null before that call.
     */
    @BindView(R.id.refresh)
    PullToRefreshScrollView mrefresh;
    @BindView(R.id.recycler_wait_recipient)
    MaxRecyclerView recycler_wait_recipient;
    /**
     * page is the last page requested, starting at 1, and totalPages is the server's page count,
     * which caps pull-up loading.
     */
    private int page, totalPages;
    private List<Order> wait_recipient_list = new ArrayList<>();
    private Context mContext;
    /**
     * Replaced by page-one results and appended to by later pages; adapters and click handlers
     * index into this same list.
     */
    private List<newOrderBean.ResponseBean.ContentBean> order_list;
    /**
     * Rebuilt on every successful load rather than notified of changes.
     */
    private CommonAdapter<newOrderBean.ResponseBean.ContentBean> orderAdapter;
    private String username;
    /**
     * Set together with username by getPaycode when the member info flag is "200"; null until
     * then.
     */
    private String paycode;
    /**
     * Index into order_list of the order last opened in the detail screen, written by both row and
     * goods click handlers.
     */
    private int position;
    private String order_id;

    private CommonAdapter waitRecipientAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_wait_recipient, container, false);
        // Binding must come before initview, which dereferences both bound views.
        ButterKnife.bind(this, view);
        // The host activity serves as the context for adapters, intents and toasts.
        mContext = getActivity();
        initview();
        return view;
    }

    /**
     * Configures the refresh control and the list, then starts the member info request; the first
     * order load is triggered by onResume, not here.
     */
    private void initview() {

        // BOTH enables pull-down (reload) and pull-up (next page) gestures.
        mrefresh.setMode(PullToRefreshBase.Mode.BOTH);
        mrefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Resetting to page 1 makes requestData replace order_list instead of appending to
                // it.
                page = 1;
                requestData(page);

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // The counter rises before the check: with page 3 and totalPages 3 it becomes 4,
                // no request is sent, and the field stays at 4.
                page++;
                if(page <= totalPages){
                    requestData(page);
                }else{
                    // With no request running, nothing else would end the pull-up indicator, so it
                    // is ended here.
                    mrefresh.onRefreshComplete();
                }
            }
        });

        if (recycler_wait_recipient != null) {
            recycler_wait_recipient.setHasFixedSize(true);
        }
        recycler_wait_recipient.setHasFixedSize(true);
        // Nested scrolling is disabled and vertical scrolling is turned off so the outer
        // pull-to-refresh scroll view handles every scroll gesture.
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
     * Posts to the member info endpoint and runs the body through EntryptUtils.decodeServiceData
     * before parsing it with Gson.
     */
    private void getPaycode() {
        RequestParams params = new RequestParams("https://shop.example/app228.php/Member/Info");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                PersonInfo info = new Gson().fromJson(EntryptUtils.decodeServiceData(result), PersonInfo.class);
                // On any flag other than "200", paycode and username keep their earlier values.
                if (info.getFlag().equals("200")) {
                    PersonInfo.ResponseBean response = info.getResponse();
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
                // onFinished runs after success, error or cancel, so the refresh indicator ends in
                // every case.
                mrefresh.onRefreshComplete();
            }
        });
    }

    /**
     * Reloads the first page whenever the fragment resumes, including after returning from the
     * detail, gift or refund screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        requestData(page);
    }

    /**
     * Asks the server whether the order can be refunded; flag "1" opens the refund screen, and
     * type (1 or 2) selects which goods fields are copied and the "type" extra. Within this
     * fragment it is called only with type 1.
     */
    private void getRefundmount(final String order_id, final newOrderBean.ResponseBean.ContentBean mlist, final int type) {
        RequestParams params = new RequestParams("https://shop.example/app228.php/order/refundAmount_check");
        params.addBodyParameter("order_id", order_id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson = new Gson();
                // Unlike the order list and member info calls, this response is parsed without
                // decodeServiceData.
                RefundomountBean refundomountBean = gson.fromJson(result, RefundomountBean.class);
                if (refundomountBean.getFlag().equals("1")) {
                    if (type == 1) {
                        // Only goods with status "0" are copied, while order_sum still counts
                        // every good: statuses "0","1","0" give a list of 2 and an order_sum of 3.
                        List<OrdergoodsBean> list = new ArrayList<>();
                        for (int i = 0; i < mlist.getOrdergoods().size(); i++) {
                            if (mlist.getOrdergoods().get(i).getStatus().equals("0")) {
                                OrdergoodsBean ordergoodsBean = new OrdergoodsBean();
                                ordergoodsBean.setId(mlist.getOrdergoods().get(i).getId());
                                ordergoodsBean.setPicture(mlist.getOrdergoods().get(i).getPicture());
                                ordergoodsBean.setName(mlist.getOrdergoods().get(i).getName());
                                ordergoodsBean.setIs_enquiry(mlist.getOrdergoods().get(i).getIs_enquiry());
                                ordergoodsBean.setRate(mlist.getOrdergoods().get(i).getRate());
                                ordergoodsBean.setOld_price(mlist.getOrdergoods().get(i).getOld_price());
                                ordergoodsBean.setPrice(mlist.getOrdergoods().get(i).getPrice());
                                ordergoodsBean.setStatus(mlist.getOrdergoods().get(i).getStatus());
                                list.add(ordergoodsBean);
                            }
                        }
                        Intent intent = new Intent(mContext, RefundAccountActivity.class);
                        intent.putExtra("order_id", mlist.getOrder_id());
                        intent.putExtra("coupon_price", mlist.getCoupon_price());
                        intent.putExtra("cost", "" + mlist.getCost());
                        // The cast selects the Serializable overload of putExtra so the list is
                        // passed whole to the refund screen.
                        intent.putExtra("order_lists", (Serializable) list);
                        intent.putExtra("order_sum", mlist.getOrdergoods().size());
                        intent.putExtra("type", "1");
                        // Uses request code TUI_KUAN; onActivityResult reloads only for code 1, so
                        // the list refresh after a refund comes from onResume.
                        startActivityForResult(intent, TUI_KUAN);
                    } else if (type == 2) {
                        List<OrdergoodsBean> list = new ArrayList<>();
                        for (int i = 0; i < mlist.getOrdergoods().size(); i++) {
                            if (mlist.getOrdergoods().get(i).getStatus().equals("0")) {
                                OrdergoodsBean ordergoodsBean = new OrdergoodsBean();
                                ordergoodsBean.setId(mlist.getOrdergoods().get(i).getId());
                                ordergoodsBean.setPicture(mlist.getOrdergoods().get(i).getPicture());
                                ordergoodsBean.setName(mlist.getOrdergoods().get(i).getName());
                                ordergoodsBean.setIs_enquiry(mlist.getOrdergoods().get(i).getIs_enquiry());
                                ordergoodsBean.setRate(mlist.getOrdergoods().get(i).getRate());
                                // Type 2 also copies is_discount, parsing it from text; a
                                // non-numeric value throws NumberFormatException inside this
                                // callback.
                                ordergoodsBean.setIs_discount(Integer.parseInt(mlist.getOrdergoods().get(i).getIs_discount()));
                                ordergoodsBean.setOld_price(mlist.getOrdergoods().get(i).getOld_price());
                                ordergoodsBean.setPrice(mlist.getOrdergoods().get(i).getPrice());
                                ordergoodsBean.setStatus(mlist.getOrdergoods().get(i).getStatus());
                                list.add(ordergoodsBean);
                            }
                        }
                        Intent intent = new Intent(mContext, RefundAccountActivity.class);
                        intent.putExtra("order_id", mlist.getOrder_id());
                        intent.putExtra("coupon_price", mlist.getCoupon_price());
                        intent.putExtra("cost", "" + mlist.getCost());
                        intent.putExtra("order_lists", (Serializable) list);
                        intent.putExtra("order_sum", mlist.getOrdergoods().size());
                        intent.putExtra("type", "2");
                        startActivityForResult(intent, TUI_KUAN);
                    }
                } else {
                    // When the server declines the check, the list is reloaded from page one to
                    // show the server's current state of the order.
                    page = 1;
                    requestData(page);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The toast reads "network error, please try again later".
                Toast.makeText(mContext, "网络错误，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Posts page p with a page size of 10. The parameter shadows the page field, and the error
     * handler compares the two.
     */
    private void requestData(final int page) {
        RequestParams params = new RequestParams("https://shop.example/app228.php/Order/index");
        params.addBodyParameter("p", page + "");
        params.addBodyParameter("size", "10");
        params.addBodyParameter("order_status", "2");
        params.addBodyParameter("order_type", "2");
        params.addBodyParameter("version", "1");

        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Ends the indicator before parsing so it stops even if parsing throws; onFinished
                // ends it again.
                mrefresh.onRefreshComplete();
                Gson gson = new Gson();
                newOrderBean orderBean = gson.fromJson(EntryptUtils.decodeServiceData(result), newOrderBean.class);
                // A null flag leaves the list, adapter and totalPages unchanged.
                if (orderBean.getFlag() != null) {
                    if (orderBean.getFlag().equals("200")) {
                        totalPages = Integer.parseInt(orderBean.getResponse().getPage());
                        // Page one replaces the list and later pages append: 10 orders on page 1
                        // plus 4 on page 2 give 14 entries.
                        if (page == 1) {
                            order_list = orderBean.getResponse().getContent();
                        } else {
                            order_list.addAll(orderBean.getResponse().getContent());
                        }
                        // A new adapter over the same list is built and set on each load, so every
                        // row is bound again from the top.
                        orderAdapter = new CommonAdapter<newOrderBean.ResponseBean.ContentBean>(mContext, R.layout.new_order_item, order_list) {

                            @Override
                            public void onBindViewHolder(ViewHolder holder, int position) {
                                super.onBindViewHolder(holder, position);
                                /**
                                 * 在BindViewHolder里面使用
                                 */
                                AutoUtils.auto(holder.getConvertView());
                            }

                            @Override
                            public void convert(ViewHolder holder, newOrderBean.ResponseBean.ContentBean order) {
                                RushBuyCountDownTimerView timeorder = holder.getConvertView().findViewById(R.id.time_neworderall);
                                // Each good adds its price when is_discount is "1" and price is
                                // above zero, otherwise its old_price, and coupon_price is then
                                // subtracted. For example, (discount "1", price 80, old 100) plus
                                // (discount "0", price 50, old 60) sum to 140, and a 20 coupon
                                // gives "120.00".
                                double sum = 0.0;
                                for (int i = 0; i < order.getOrdergoods().size(); i++) {
                                    sum += order.getOrdergoods().get(i).getIs_discount().trim().equals("1") && Double.parseDouble(order.getOrdergoods().get(i).getPrice()) > 0.0 ? Double.parseDouble(order.getOrdergoods().get(i).getPrice()) : Double.parseDouble(order.getOrdergoods().get(i).getOld_price());
                                }
                                // Locale.US keeps a period as the decimal separator whatever the
                                // device locale; the text reads "N items in total, sum ¥x".
                                holder.setText(R.id.tv_neworderall_zong, "共计" + order.getOrdergoods().size() + "件商品  合计:  ¥" + String.format(Locale.US, "%.2f", sum - Double.parseDouble(order.getCoupon_price())));
                                holder.setText(R.id.tv_neworderall_ordersn, "订单号:  " + order.getOrder_sn());
                                // pos is the index of the first equal order in order_list; the
                                // nested goods click needs it because its own position is a goods
                                // index.
                                final int pos = order_list.indexOf(order);
                                holder.setVisible(R.id.ly_time_neworderall, false);
                                // Every row hides the time area and shows the fixed status "in
                                // storage".
                                holder.setText(R.id.tv_neworderall_status, "寄存中");
                                // give "1" shows the gift button, which opens GiveActivity with
                                // request code 1, and "0" hides it; any other value leaves the
                                // visibility the reused view already had.
                                if (order.getGive().equals("0")) {
                                    holder.setVisible(R.id.tv_but1, false);
                                } else if (order.getGive().equals("1")) {
                                    holder.setVisible(R.id.tv_but1, true);
                                    holder.setText(R.id.tv_but1, "赠送");
                                    holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent(mContext, GiveActivity.class);
                                            intent.putExtra("order_id", order.getOrder_id());
                                            startActivityForResult(intent, 1);
                                        }
                                    });
                                }
                                // backtime "1" shows the refund button and "0" hides it, while its
                                // click listener is attached either way.
                                holder.setText(R.id.tv_but2, "申请退款");
                                if (order.getBacktime().equals("1")) {
                                    holder.setVisible(R.id.tv_but2, true);
                                } else if (order.getBacktime().equals("0")) {
                                    holder.setVisible(R.id.tv_but2, false);
                                }
                                // A refund click always goes through the server check in
                                // getRefundmount with type 1 before any screen opens.
                                holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        //退款流程
                                        getRefundmount(order.getOrder_id(), order, 1);

                                    }
                                });

                                // Kept final so the nested convert can compare each good's index
                                // with the list size.
                                final List<newOrderBean.ResponseBean.ContentBean.OrdergoodsBean> ordergoods = order.getOrdergoods();
                                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recy_neworderall_all);
                                if (recyclerView != null) {
                                    recyclerView.setHasFixedSize(true);
                                    // Turning off vertical scrolling stops the goods list from
                                    // scrolling inside its order row.
                                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
                                        @Override
                                        public boolean canScrollVertically() {
                                            return false;
                                        }
                                    });
                                }
                                // A new goods adapter is created on every bind of an order row.
                                CommonAdapter<newOrderBean.ResponseBean.ContentBean.OrdergoodsBean> goodsAdapter = new CommonAdapter<newOrderBean.ResponseBean.ContentBean.OrdergoodsBean>(mContext, R.layout.new_order_goods, ordergoods) {

                                    @Override
                                    public void onBindViewHolder(ViewHolder holder, int position) {
                                        super.onBindViewHolder(holder, position);
                                        AutoUtils.auto(holder.getConvertView());
                                    }

                                    @Override
                                    public void convert(ViewHolder holder, newOrderBean.ResponseBean.ContentBean.OrdergoodsBean ordergood) {
                                        ImageView iv = (ImageView) holder.getView(R.id.iv_neworderallgoods_pic);
                                        ImageLoaderUtils.displayImage(mContext, ordergood.getPicture(), iv, R.drawable.tuijian_xiao);
                                        holder.setText(R.id.tv_neworderallgoods_name, ordergood.getName());
                                        holder.setText(R.id.tv_neworderallgoods_artist, ordergood.getArtist_name());
                                        holder.setText(R.id.tv_neworderallgoods_size, ordergood.getSize());
                                        holder.setText(R.id.tv_neworderallgoods_price, "¥ " + ordergood.getPrice());
                                        // Hides the divider under the last good: with 3 goods, the
                                        // item at index 2 hides it.
                                        if (ordergoods.indexOf(ordergood) == ordergoods.size() - 1) {
                                            holder.setVisible(R.id.view_neworderallgoods_line, false);
                                        }
                                        holder.setText(R.id.tv_neworderallgoods_give, ordergood.getGoods_status_title());
                                    }
                                };
                                recyclerView.setAdapter(goodsAdapter);
                                // Tapping a good opens the same order detail screen as tapping its
                                // order row, using the outer row's pos.
                                goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                                        ((yiAllOrderActivity) getActivity()).isOpend();
                                        // The qualified name writes the fragment field, not the
                                        // listener's position parameter.
                                        yiOrderCheckFragment.this.position = pos;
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
                        // The cast assumes the host is yiAllOrderActivity; any other host throws
                        // ClassCastException on click.
                        orderAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                                ((yiAllOrderActivity) getActivity()).isOpend();
                                yiOrderCheckFragment.this.position = position;
                                Intent intent = new Intent(mContext, DingDanDetailActivity.class);
                                intent.putExtra("order_id", order_list.get(position).getOrder_id());
                                startActivityForResult(intent, 2);
                            }

                            @Override
                            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                                return false;
                            }
                        });
                        // Setting the adapter last makes the list show the rebuilt rows.
                        recycler_wait_recipient.setAdapter(orderAdapter);
                    }
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Rolls the counter back only if no later request has changed it: a failed pull-up
                // for page 3 sets the field to 2, so the next pull-up asks for page 3 again.
                if (page > 1 && yiOrderCheckFragment.this.page == page) {
                    yiOrderCheckFragment.this.page = page - 1;
                }
                Toast.makeText(mContext, "网络错误，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinished() {
                mrefresh.onRefreshComplete();
            }
        });
    }

    /**
     * Only request code 1 (the gift screen) reloads page one and member info; other codes rely on
     * onResume.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            page = 1;
            requestData(page);
            getPaycode();
        }
    }

    /**
     * Request code passed when opening the refund screen.
     */
    public static final int TUI_KUAN = 600;

    private void confirmReceive(final String order_id) {
        RequestParams params = new RequestParams("https://shop.example/app228.php/Order/confirmReceive");
        params.addBodyParameter("order_id", order_id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson = new Gson();
                Info info = gson.fromJson(result, Info.class);
                if (info.getFlag() != 401 && info.getFlag() == 1) {
                    page = 1;
                    requestData(page);
                }

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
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
