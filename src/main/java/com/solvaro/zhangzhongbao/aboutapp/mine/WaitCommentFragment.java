/*
 * Shows a paged list of the user's orders requested with order_status 4 inside a pull-to-refresh
 * scroll view, and lets each order be reviewed, returned or opened in detail. requestData posts
 * the page request, decodes the reply with EntryptUtils, parses it with Gson and rebuilds the
 * outer adapter over order_list; each row then builds its own adapter for its goods. The fields
 * page and totalPages are shared by the refresh listener, onResume, requestData and
 * onActivityResult. A return first goes through getRefundmount, which asks the server before
 * opening RefundAccountActivity; results from the detail and refund screens either drop one row or
 * reload from page 1.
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
import com.solvaro.zhangzhongbao.aboutapp.my.activity.RefundAccountActivity;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.OnItemClickListener;
import com.solvaro.zhangzhongbao.bean.Order;
import com.solvaro.zhangzhongbao.bean.OrdergoodsBean;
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
 * Fragment for the orders waiting to be reviewed; the layout must already be inflated and bound by
 * ButterKnife before initview touches mrefresh or recycler_wait_comment.
 */
public class WaitCommentFragment extends Fragment {//待评价

        /**
         * Pull-to-refresh container wrapping the list; its listener drives paging and
         * onRefreshComplete must be called after every request so the spinner stops.
         */
        @BindView(R.id.refresh)
        PullToRefreshScrollView mrefresh;
        /**
         * Outer order list; it never scrolls by itself, so the surrounding scroll view does all
         * scrolling.
         */
        @BindView(R.id.recycler_wait_comment)
        MaxRecyclerView recycler_wait_comment;
        /**
         * Index into order_list of the order last opened in DingDanDetailActivity;
         * onActivityResult removes exactly this index when the detail screen returns RESULT_OK.
         */
        private int position;
        /**
         * Rows shown by orderAdapter; replaced by the server content on page 1 and appended to on
         * later pages, so it is null until the first successful load.
         */
        private List<newOrderBean.ResponseBean.ContentBean> order_list;
        private CommonAdapter orderAdapter;
        private CommonAdapter waitCommentAdapter;
        /**
         * Host activity, captured in onCreateView and used for intents, toasts, adapters and image
         * loading.
         */
        private Context mContext;

        /**
         * Request code for RefundAccountActivity; a RESULT_OK under this code reloads the list
         * from page 1.
         */
        public static final int TUI_KUAN = 600;

        private List<Order> wait_comment_list = new ArrayList<>();

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            View view = inflater.inflate(R.layout.fragment_wait_comment, container, false);
            ButterKnife.bind(this, view);
            mContext = getActivity();
            // Must run after ButterKnife.bind, since initview uses the bound views.
            initview();
            return view;
        }

        private void initview() {
            // BOTH enables pull-down (reload from page 1) and pull-up (next page).
            mrefresh.setMode(PullToRefreshBase.Mode.BOTH);
            mrefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                    page = 1;
                    requestData(page);
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                    // The page number is advanced before the check; with totalPages 3 and page 3,
                    // a pull-up makes page 4, which is over 3, so no request is sent and only the
                    // spinner is stopped.
                    page += 1;
                    if (page <= totalPages) {
                        requestData(page);
                    } else {
                        // Without this the pull-up indicator would stay visible, because no
                        // request callback would end it.
                        mrefresh.onRefreshComplete();
                    }
                }
            });


            // Vertical scrolling is turned off both here and in the layout manager so the
            // RecyclerView grows to full height inside the scroll view and the pull-to-refresh
            // gestures reach the outer view.
            recycler_wait_comment.setHasFixedSize(true);
            recycler_wait_comment.setNestedScrollingEnabled(false);
            recycler_wait_comment.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        }

        @Override
        public void onResume() {
            super.onResume();
            // Every resume, including coming back from CommentActivity, restarts at page 1 so a
            // reviewed order disappears from the list.
            page=1;
            requestData(page);
        }

        /**
         * Asks the server whether the order can be refunded; when flag is "1" it copies the
         * order's goods whose status is "0" into OrdergoodsBean objects and opens
         * RefundAccountActivity for a result, otherwise it reloads page 1. type 1 comes from the
         * return button of a status 4 row and type 2 from a status 5 row; both branches build the
         * same intent.
         */
        private void getRefundmount(final String order_id, final newOrderBean.ResponseBean.ContentBean order, int type) {
            String url = "https://api.shop.example/app228.php/order/refundAmount_check";
            RequestParams params = new RequestParams(url);
            params.addBodyParameter("order_id", order_id);
            // Copied into a final local so the anonymous callback can read it.
            final int finalType = type;
            HttpUtils.post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    Logger.json(s);

                    Gson gson = new Gson();
                    RefundomountBean bean = gson.fromJson(s, RefundomountBean.class);

                    // Any flag other than "1" is not treated as an error; the list is simply
                    // refreshed so the row shows the server's current state.
                    if (bean.getFlag().equals("1")) {
                        if (finalType == 1) {
                            List<OrdergoodsBean> goods_list = new ArrayList<>();
                            for (int i = 0; i < order.getOrdergoods().size(); i++) {
                                // Only goods with status "0" go to the refund screen, so an order
                                // with three goods of which one is not "0" sends a list of two
                                // while order_sum still reports three.
                                if (order.getOrdergoods().get(i).getStatus().equals("0")) {
                                    OrdergoodsBean ordergoods = new OrdergoodsBean();
                                    ordergoods.setId(order.getOrdergoods().get(i).getId());
                                    ordergoods.setPicture(order.getOrdergoods().get(i).getPicture());
                                    ordergoods.setName(order.getOrdergoods().get(i).getName());
                                    ordergoods.setIs_enquiry(order.getOrdergoods().get(i).getIs_enquiry());
                                    ordergoods.setRate(order.getOrdergoods().get(i).getRate());
                                    // is_discount arrives as a string on the order bean but is
                                    // stored as an int here, so a non-numeric value throws
                                    // NumberFormatException inside the callback.
                                    ordergoods.setIs_discount(Integer.parseInt(order.getOrdergoods().get(i).getIs_discount()));
                                    ordergoods.setOld_price(order.getOrdergoods().get(i).getOld_price());
                                    ordergoods.setPrice(order.getOrdergoods().get(i).getPrice());
                                    ordergoods.setStatus(order.getOrdergoods().get(i).getStatus());
                                    goods_list.add(ordergoods);
                                }
                            }
                            Intent data = new Intent(mContext, RefundAccountActivity.class);
                            data.putExtra("order_id", order.getOrder_id());
                            data.putExtra("coupon_price", order.getCoupon_price());

                            // Appending "" turns the cost into a String extra whatever its type on
                            // the bean.
                            data.putExtra("cost", order.getCost() + "");
                            // The list is passed as Serializable, so OrdergoodsBean must stay
                            // serializable for the extra to be written.
                            data.putExtra("order_lists", (Serializable) goods_list);
                            data.putExtra("order_sum", order.getOrdergoods().size());
                            data.putExtra("type", "2");
                            // The result comes back to onActivityResult under TUI_KUAN.
                            startActivityForResult(data, TUI_KUAN);

                        } else if (finalType == 2) {
                            List<OrdergoodsBean> goods_list = new ArrayList<>();
                            for (int i = 0; i < order.getOrdergoods().size(); i++) {
                                if (order.getOrdergoods().get(i).getStatus().equals("0")) {
                                    OrdergoodsBean ordergoods = new OrdergoodsBean();
                                    ordergoods.setId(order.getOrdergoods().get(i).getId());
                                    ordergoods.setPicture(order.getOrdergoods().get(i).getPicture());
                                    ordergoods.setName(order.getOrdergoods().get(i).getName());
                                    ordergoods.setIs_enquiry(order.getOrdergoods().get(i).getIs_enquiry());
                                    ordergoods.setRate(order.getOrdergoods().get(i).getRate());
                                    ordergoods.setIs_discount(Integer.parseInt(order.getOrdergoods().get(i).getIs_discount()));
                                    ordergoods.setOld_price(order.getOrdergoods().get(i).getOld_price());
                                    ordergoods.setPrice(order.getOrdergoods().get(i).getPrice());
                                    ordergoods.setStatus(order.getOrdergoods().get(i).getStatus());
                                    goods_list.add(ordergoods);
                                }
                            }
                            Intent data = new Intent(mContext, RefundAccountActivity.class);
                            data.putExtra("order_id", order.getOrder_id());
                            data.putExtra("coupon_price", order.getCoupon_price());

                            data.putExtra("cost", order.getCost() + "");
                            data.putExtra("order_lists", (Serializable) goods_list);
                            data.putExtra("order_sum", order.getOrdergoods().size());
                            data.putExtra("type", "2");
                            startActivityForResult(data, TUI_KUAN);

                        }
                    } else {
                        page = 1;
                        requestData(page);
                    }
                }

                @Override
                public void onError(Throwable throwable, boolean b) {
                    // Only a toast is shown; page and the list stay as they were.
                    DToastUtil.toastS(mContext, "网络请求失败，请稍后重试");
                }

                @Override
                public void onCancelled(CancelledException e) {

                }

                @Override
                public void onFinished() {

                }
            });

        }


        /**
         * Page count reported by the server in the last successful reply; pull-up stops requesting
         * once page passes it.
         */
        private int totalPages;
        /**
         * 1-based page currently loaded or being requested.
         */
        private int page;

        /**
         * Posts one page request of 10 orders and, on a "200" reply, merges the content into
         * order_list and installs a freshly built adapter. The parameter page shadows the field,
         * so the callbacks see the page this request was sent for.
         */
        private void requestData(final int page) {

            String url = "https://api.shop.example/app228.php/Order/index";
            RequestParams params = new RequestParams(url);
            params.addBodyParameter("p", page + "");
            params.addBodyParameter("size", "10");
            params.addBodyParameter("order_status", "4");
            params.addBodyParameter("order_type", "1");


            params.addBodyParameter("version", "1");
            HttpUtils.post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String s) {


                    // Stops the refresh spinner as soon as a reply arrives, before parsing.
                    mrefresh.onRefreshComplete();

                    Gson gson = new Gson();
                    // The reply body is decoded before it is handed to Gson; parsing the raw
                    // string would not yield a newOrderBean.
                    s = EntryptUtils.decodeServiceData(s);
                    newOrderBean bean = gson.fromJson(s, newOrderBean.class);
                    // A reply without flag leaves the list and adapter untouched.
                    if (bean.getFlag() == null) {
                    } else {

                        if (bean.getFlag().equals("200")) {
                            // The server sends the page count as a string.
                            totalPages = Integer.parseInt(bean.getResponse().getPage());


                            // Page 1 replaces the whole list so pull-down and onResume discard
                            // earlier pages; later pages are appended in the order they arrive.
                            if (page == 1) {

                                order_list = bean.getResponse().getContent();

                            } else {

                                order_list.addAll(bean.getResponse().getContent());
                            }


                            // A new adapter is created on every successful load and bound to
                            // order_list, which the click handlers and onActivityResult also
                            // index.
                            orderAdapter = new CommonAdapter<newOrderBean.ResponseBean.ContentBean>(mContext, R.layout.new_order_item, order_list) {

                                @Override
                                public void onBindViewHolder(ViewHolder holder, int position) {
                                    super.onBindViewHolder(holder, position);
                                    AutoUtils.auto(holder.getConvertView());
                                }

                                @Override
                                public void convert(ViewHolder holder, final newOrderBean.ResponseBean.ContentBean order) {

                                    final RushBuyCountDownTimerView rushBuyCountDownTimerView = (RushBuyCountDownTimerView) holder.getConvertView().findViewById(R.id.time_neworderall);

                                    // The total adds each good's price when is_discount is "1" and
                                    // price is above 0, else its old_price, and then subtracts
                                    // coupon_price; goods of 30 (discounted, old 40) and 20 (not
                                    // discounted) with coupon 5 give 30 + 20 - 5 = 45, shown as
                                    // "45.00".
                                    double price = 0;
                                    for (int i = 0; i < order.getOrdergoods().size(); i++) {
                                        if (order.getOrdergoods().get(i).getIs_discount().trim().equals("1") && Double.parseDouble(order.getOrdergoods().get(i).getPrice()) > 0) {

                                            price += Double.parseDouble(order.getOrdergoods().get(i).getPrice());

                                        } else {

                                            price += Double.parseDouble(order.getOrdergoods().get(i).getOld_price());
                                        }
                                    }


                                    // Locale.US keeps a dot as the decimal separator whatever the
                                    // device language.
                                    holder.setText(R.id.tv_neworderall_zong, "共计" + order.getOrdergoods().size() + "件商品  合计:  ¥" + String.format(Locale.US, "%.2f", price - Double.parseDouble(order.getCoupon_price())));

                                    holder.setText(R.id.tv_neworderall_ordersn, "订单号:  " + order.getOrder_sn());
                                    // indexOf returns the first element equal to this order, and
                                    // the goods click handler below uses that index instead of the
                                    // adapter position.
                                    final int pos = order_list.indexOf(order);
                                    // The countdown block is hidden first and shown again only for
                                    // orders still inside their after-sales window, so a recycled
                                    // row does not keep an old timer visible.
                                    holder.setVisible(R.id.ly_time_neworderall, false);

                                    // Status 4 rows offer return plus review; status 5 rows offer
                                    // only return; any other status leaves the button texts and
                                    // listeners set earlier on the recycled view.
                                    switch (Integer.parseInt(order.getOrder_status())) {
                                        case 4:
                                            holder.setText(R.id.tv_neworderall_status, "待评价");
                                            holder.setText(R.id.tv_but1, "退货");
                                            holder.setVisible(R.id.tv_but2, true);
                                            holder.setText(R.id.tv_but2, "去评价");
                                            // backtime "0" shows the return button and a countdown
                                            // to refund_time, "1" hides the return button; any
                                            // other value leaves the visibility the view already
                                            // had.
                                            if (order.getBacktime().equals("0")) {
                                                holder.setVisible(R.id.tv_but1, true);
                                                holder.setVisible(R.id.ly_time_neworderall, true);
                                                holder.setText(R.id.tv_typetime, "售后时间剩余：");
                                                initRushBuyCountDownTimerView(rushBuyCountDownTimerView, Integer.parseInt(order.getRefund_time()));
                                            } else if (order.getBacktime().equals("1")) {
                                                holder.setVisible(R.id.tv_but1, false);
                                            }

                                            holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Type 1 picks the first branch of getRefundmount.
                                                    getRefundmount(order.getOrder_id(), order, 1);
                                                }
                                            });
                                            holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Intent intent = new Intent(mContext, CommentActivity.class);
                                                    intent.putExtra("order_id", order.getOrder_id());
                                                    // Request code 1 is not handled in onActivityResult;
                                                    // the list is refreshed by onResume instead.
                                                    startActivityForResult(intent, 1);
                                                }
                                            });
                                            break;
                                        case 5:
                                            holder.setText(R.id.tv_neworderall_status, "已完成");
                                            holder.setVisible(R.id.tv_but1, false);
                                            holder.setText(R.id.tv_but2, "退货");
                                            // Here the return lives on the second button, since
                                            // the first one is hidden for completed orders.
                                            if (order.getBacktime().equals("0")) {
                                                holder.setVisible(R.id.tv_but2, true);
                                                holder.setText(R.id.tv_typetime, "售后时间剩余：");

                                                holder.setVisible(R.id.ly_time_neworderall, true);
                                                initRushBuyCountDownTimerView(rushBuyCountDownTimerView, Integer.parseInt(order.getRefund_time()));
                                            } else if (order.getBacktime().equals("1")) {
                                                holder.setVisible(R.id.tv_but2, false);
                                            }
                                            holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Type 2 picks the second branch of getRefundmount.
                                                    getRefundmount(order.getOrder_id(), order, 2);
                                                }
                                            });
                                            break;


                                    }


                                    final List<newOrderBean.ResponseBean.ContentBean.OrdergoodsBean> ordergoods = order.getOrdergoods();
                                    // Each order row holds a nested list of its goods, given its
                                    // own adapter every time the row is bound.
                                    final RecyclerView recyclerOrderGoods = (RecyclerView) holder.getView(R.id.recy_neworderall_all);

                                    if (recyclerOrderGoods != null) {
                                        recyclerOrderGoods.setHasFixedSize(true);
                                        // As with the outer list, the nested list does not scroll
                                        // so its full height is laid out in the row.
                                        recyclerOrderGoods.setLayoutManager(new LinearLayoutManager(mContext) {
                                            @Override
                                            public boolean canScrollVertically() {
                                                return false;
                                            }
                                        });
                                    }

                                    final CommonAdapter<newOrderBean.ResponseBean.ContentBean.OrdergoodsBean> itemAdapter1 = new CommonAdapter<newOrderBean.ResponseBean.ContentBean.OrdergoodsBean>(mContext, R.layout.new_order_goods, ordergoods) {
                                        @Override
                                        public void onBindViewHolder(ViewHolder holder, int position) {
                                            super.onBindViewHolder(holder, position);
                                            AutoUtils.auto(holder.getConvertView());
                                        }

                                        @Override
                                        public void convert(ViewHolder holder, final newOrderBean.ResponseBean.ContentBean.OrdergoodsBean ordergoodsBean) {

                                            ImageView ivWaitcommentGoods = (ImageView) holder.getView(R.id.iv_neworderallgoods_pic);

                                            ImageLoaderUtils.displayImage(mContext, ordergoodsBean.getPicture(), ivWaitcommentGoods, R.drawable.tuijian_xiao);

                                            holder.setText(R.id.tv_neworderallgoods_name, ordergoodsBean.getName());
                                            holder.setText(R.id.tv_neworderallgoods_artist, ordergoodsBean.getArtist_name());
                                            holder.setText(R.id.tv_neworderallgoods_size, ordergoodsBean.getSize());
                                            holder.setText(R.id.tv_neworderallgoods_price, "¥ " + ordergoodsBean.getPrice());
                                            // The divider is hidden only for the last good;
                                            // indexOf finds the first equal element, so this
                                            // relies on goods not comparing equal to one another.
                                            if (ordergoods.indexOf(ordergoodsBean) == ordergoods.size() - 1) {
                                                holder.setVisible(R.id.view_neworderallgoods_line, false);
                                            }

                                            holder.setText(R.id.tv_neworderallgoods_give, ordergoodsBean.getGoods_status_title());


                                        }
                                    };
                                    recyclerOrderGoods.setAdapter(itemAdapter1);
                                    itemAdapter1.setOnItemClickListener(new OnItemClickListener() {
                                        @Override
                                        public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                                            ((AllOrderActivity) getActivity()).isOpend();
                                            // The order index captured at bind time is saved so
                                            // onActivityResult can remove that row when the detail
                                            // screen returns RESULT_OK.
                                            WaitCommentFragment.this.position = pos;
                                            Intent intent = new Intent(mContext, DingDanDetailActivity.class);
                                            intent.putExtra("order_id", order_list.get(pos).getOrder_id());
                                            // Request code 2 routes the result to the row-removal
                                            // case in onActivityResult.
                                            startActivityForResult(intent, 2);
                                        }

                                        @Override
                                        public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                                            return false;
                                        }
                                    });

                                }
                            };

                            orderAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                                    ((AllOrderActivity) getActivity()).isOpend();
                                    // Tapping the order row outside its goods list stores the
                                    // adapter position instead of the indexOf value.
                                    WaitCommentFragment.this.position = position;
                                    Intent intent = new Intent(mContext, DingDanDetailActivity.class);
                                    intent.putExtra("order_id", order_list.get(position).getOrder_id());
                                    startActivityForResult(intent, 2);
                                }

                                @Override
                                public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                                    return false;
                                }
                            });

                            recycler_wait_comment.setAdapter(orderAdapter);


                        }
                    }


                }

                @Override
                public void onError(Throwable throwable, boolean b) {
                    // The page counter is stepped back after a failed pull-up so the next pull-up
                    // asks for the same page again; page 1 stays 1.
                    if (page > 1) {
                        WaitCommentFragment.this.page = page - 1;
                    }
                    DToastUtil.toastS(mContext, "网络请求失败，请稍后重试");
                }

                @Override
                public void onCancelled(CancelledException e) {

                }

                @Override
                public void onFinished() {
                    // Runs after success, error or cancel, so the spinner also stops when the
                    // request fails.
                    mrefresh.onRefreshComplete();

                }
            });


        }

        /**
         * Treats time as the after-sales deadline in epoch seconds and starts the countdown only
         * if it is still in the future. For 3725 seconds left: hour = 1, minute = (3725 - 3600) /
         * 60 = 2, second = 3725 - 3600 - 120 = 5.
         */
        private void initRushBuyCountDownTimerView(final RushBuyCountDownTimerView rushBuyCountDownTimerView, int time) {
            //售后截止时间(秒)
            int total_second = time;


            //获得现在到结束有多少秒
            int sub = total_second - (int) (System.currentTimeMillis() / 1000);
            // 还有剩余时间时才开始倒计时
            if (sub > 0) {
                // 初始化倒计时
                //换算成时分秒格式
                int hour = sub / (3600);
                int minute = (sub - hour * 3600) / 60;
                int second = sub - hour * 3600 - minute * 60;
                rushBuyCountDownTimerView.setTime(hour, minute, second);
                rushBuyCountDownTimerView.start();
            }
        }


        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);

            switch (requestCode) {
                case 2://订单详情返回
                    // On RESULT_OK from the detail screen only the stored row is removed locally,
                    // with no new request.
                    if (resultCode == getActivity().RESULT_OK) {
                        order_list.remove(position);
                        orderAdapter.notifyDataSetChanged();
                    }
                    break;
                case TUI_KUAN:
                    if (resultCode==getActivity().RESULT_OK){

                        // A finished refund reloads from page 1 so the changed order leaves or
                        // updates in the list.
                        wait_comment_list.clear();
                        page = 1;
                        requestData(page);

                    }

                    break;
                default:
                    break;
            }
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
        }
    }
