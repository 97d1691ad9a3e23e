/*
 * Lists orders awaiting payment in a pull-to-refresh list. It loads them a page at a time from the
 * shop server and lets the user pay for, cancel or open each order. onResume and pull-down restart
 * at page 1, and pull-up asks for the next page until totalPages is passed. Each successful
 * response replaces or extends order_list, and then a new row adapter is built over it, with a
 * nested adapter per row for that order's goods. Row actions record the order's index, and a
 * confirmed cancel or a payment reported as RESULT_OK through onActivityResult removes that index
 * from order_list.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.fragment;

import android.app.Activity;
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
import com.solvaro.zhangzhongbao.aboutapp.my.activity.DingDanDetailActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.SelectGoodsActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.zhiAllOrderActivity;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.OnItemClickListener;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.bean.newOrderBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;
import com.solvaro.zhangzhongbao.views.RushBuyCountDownTimerView;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;
import java.util.Locale;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class zhiOrderWaitPayFragment extends Fragment {
    @BindView(R.id.refresh)
    PullToRefreshScrollView mrefresh;
    @BindView(R.id.recycler_wait_payment)
    MaxRecyclerView recycler_wait_payment;
    /**
     * Index in order_list of the order last opened for payment or detail. onActivityResult removes
     * this index when payment returns RESULT_OK.
     */
    private int position;
    public static final int TUI_KUAN = 600;//退款
    private Context mContext;
    /**
     * 1-based. The request's onError may step it back by one after a failed pull-up.
     */
    private int page;//下拉刷新的加载页数
    /**
     * Page count reported by the last successful response, and pull-up stops once page passes it.
     * It stays 0 until a load succeeds, so a pull-up before that only ends the refresh.
     */
    private int totalPages;

    /**
     * Shared by the row adapter, removeOrder and the click handlers. It is null until the first
     * successful load, replaced on page 1 and appended to on later pages.
     */
    private List<newOrderBean.ResponseBean.ContentBean> order_list;
    /**
     * Rebuilt on every successful load. removeOrder does nothing while it is still null.
     */
    private CommonAdapter<newOrderBean.ResponseBean.ContentBean> orderAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wait_payment, container, false);
        ButterKnife.bind(this, view);
        // Captured once and used by the adapters, dialogs, intents and toasts below.
        mContext = getActivity();
        // Must run after ButterKnife.bind, because it works on the bound views.
        initview();

        return view;
    }

    /**
     * 初始化视图
     */
    private void initview() {
        // BOTH turns on the pull-down gesture and the pull-up gesture handled below.
        mrefresh.setMode(PullToRefreshBase.Mode.BOTH);
        mrefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull-down always restarts from page 1, which makes onSuccess replace order_list
                // instead of appending to it.
                page = 1;
                requestData(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Example: with totalPages 3 and page 3, a pull-up makes page 4, which fails the
                // check, so only the spinner is stopped. page then stays above totalPages until a
                // pull-down or onResume resets it.
                page++;
                if (page <= totalPages) {
                    requestData(page);
                } else {
                    mrefresh.onRefreshComplete();
                }
            }
        });
        if (recycler_wait_payment != null) {
            recycler_wait_payment.setHasFixedSize(true);
        }

        recycler_wait_payment.setHasFixedSize(true);
        // Nested scrolling and vertical scrolling are both turned off, so the enclosing
        // PullToRefreshScrollView scrolls the whole list as one piece.
        recycler_wait_payment.setNestedScrollingEnabled(false);
        recycler_wait_payment.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, so the list is refreshed when the user returns from
        // the payment, detail or goods screens started below.
        page = 1;
        requestData(page);
    }

    /**
     * The page parameter shadows the field. onError compares the two to tell whether the field has
     * moved on while this request was in flight.
     */
    private void requestData(final int page) {
        RequestParams params = new RequestParams("https://shop.example/app228.php/Order/index");
        // Sends the page number, a page size of 10 and fixed order_status, order_type and version
        // values.
        params.addBodyParameter("p", "" + page);
        params.addBodyParameter("size", "10");
        params.addBodyParameter("order_status", "1");
        params.addBodyParameter("order_type", "3");
        params.addBodyParameter("version", "1");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {


            @Override
            public void onSuccess(String s) {
                // Ends the refresh animation here as well as in onFinished.
                mrefresh.onRefreshComplete();
                Gson gson = new Gson();
                // The body goes through EntryptUtils.decodeServiceData before JSON parsing, and
                // the flag is compared as a string.
                newOrderBean orderBean = gson.fromJson(EntryptUtils.decodeServiceData(s), newOrderBean.class);
                if (orderBean.getFlag() != null && orderBean.getFlag().equals("200")) {
                    // The response's page field is parsed as an int and used as the page limit for
                    // pull-up.
                    totalPages = Integer.parseInt(orderBean.getResponse().getPage());
                    // Page 1 replaces the list, and later pages append to it. Appending needs
                    // order_list to exist from an earlier page-1 load.
                    if (page == 1) {
                        order_list = orderBean.getResponse().getContent();
                    } else {
                        order_list.addAll(orderBean.getResponse().getContent());
                    }
                    // A fresh adapter is built and set on every success, so all rows are rebound
                    // rather than only the appended ones.
                    orderAdapter = new CommonAdapter<newOrderBean.ResponseBean.ContentBean>(mContext, R.layout.new_order_item, order_list) {
                        @Override
                        public void onBindViewHolder(ViewHolder holder, int position) {
                            super.onBindViewHolder(holder, position);
                            AutoUtils.auto(holder.getConvertView());
                        }

                        @Override
                        public void convert(final ViewHolder holder, final newOrderBean.ResponseBean.ContentBean order) {
                            RushBuyCountDownTimerView rushBuyTimer = (RushBuyCountDownTimerView) holder.getConvertView().findViewById(R.id.time_neworderall);
                            // Sums one price per goods line. It uses price when is_discount,
                            // trimmed, is "1" and price is above 0, and otherwise it uses
                            // old_price.
                            double zongPrice = 0.00;
                            for (int a = 0; a < order.getOrdergoods().size(); a++) {
                                // Example: goods A has is_discount "1", price 80 and old_price
                                // 100, so it adds 80. Goods B has is_discount "0" and old_price
                                // 60, so it adds 60. The sum is 140.
                                zongPrice += order.getOrdergoods().get(a).getIs_discount().trim().equals("1") &&
                                        Double.parseDouble(order.getOrdergoods().get(a).getPrice()) > 0
                                        ? Double.parseDouble(order.getOrdergoods().get(a).getPrice()) : Double.parseDouble(order.getOrdergoods().get(a).getOld_price());
                            }
                            // coupon_price is subtracted from the sum, so 140 with a coupon of 20
                            // shows 120.00. Locale.US keeps a dot as the decimal separator on
                            // every device locale.
                            holder.setText(R.id.tv_neworderall_zong, "共计" + order.getOrdergoods().size() + "件商品  " + "合计:  ¥" + String.format(Locale.US, "%.2f", zongPrice - Double.parseDouble(order.getCoupon_price())));
                            holder.setText(R.id.tv_neworderall_ordersn, "订单号:  " + order.getOrder_sn());
                            // Index of the first element equal to this order, taken at bind time.
                            // The cancel dialog and the goods click handler both capture it.
                            final int pos = order_list.indexOf(order);


                            holder.setVisible(R.id.ly_time_neworderall, true);
                            // last_pay_time is read as whole seconds and compared with the current
                            // Unix time in seconds.
                            int end_time = Integer.parseInt(order.getLast_pay_time());
                            initRushBuyCountDownTimerView(rushBuyTimer, end_time);
                            holder.setText(R.id.tv_neworderall_status, "待付款");

                            // Both optional buttons are shown or hidden on every bind, because a
                            // recycled row view would otherwise keep the state set for another
                            // order.
                            if (order.getStop().equals("1")) {
                                holder.setVisible(R.id.tv_but1, true);
                                holder.setText(R.id.tv_but1, "永久收藏");
                                holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Both optional buttons open SelectGoodsActivity with type
                                        // 1. Only butType differs: 1 here and 2 for the second
                                        // button.
                                        mContext.startActivity(new Intent(mContext, SelectGoodsActivity.class)
                                                .putExtra("order_id", order.getOrder_id())
                                                .putExtra("type", 1)
                                                .putExtra("butType", 1));
                                    }
                                });
                            } else {
                                holder.setVisible(R.id.tv_but1, false);
                            }
                            if (order.getDeliver_goods().equals("1")) {
                                holder.setVisible(R.id.tv_but2, true);
                                holder.setText(R.id.tv_but2, "申请发货");
                                holder.setTextColor(R.id.tv_but2, mContext.getResources().getColor(R.color.tv_gray));
                                holder.setTextColorRes(R.id.tv_but2, mContext.getResources().getDrawable(R.drawable.xian_yuan));
                                holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mContext.startActivity(new Intent(mContext, SelectGoodsActivity.class)
                                                .putExtra("order_id", order.getOrder_id())
                                                .putExtra("type", 1)
                                                .putExtra("butType", 2));
                                    }
                                });
                            } else {
                                holder.setVisible(R.id.tv_but2, false);
                            }


                            holder.setVisible(R.id.tv_but3, true);
                            holder.setVisible(R.id.tv_but4, true);
                            holder.setText(R.id.tv_but3, "取消订单");
                            holder.setText(R.id.tv_but4, "去付款");
                            holder.setOnClickListener(R.id.tv_but3, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The order is cancelled only after the user confirms in this
                                    // dialog. The negative button just dismisses it.
                                    new android.app.AlertDialog.Builder(mContext).setTitle("提示")
                                            .setCancelable(true)
                                            .setMessage("您确定要取消此订单吗?")
                                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {

                                                    // Passes the index captured at bind time.
                                                    // cancelOrder removes that index locally on success
                                                    // and then reloads.
                                                    cancelOrder(order.getOrder_id(), pos);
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
                            holder.setOnClickListener(R.id.tv_but4, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Index is recomputed at click time and stored, so that
                                    // onActivityResult can remove this order after a successful
                                    // payment under request code 500.
                                    zhiOrderWaitPayFragment.this.position = order_list.indexOf(order);
                                    Intent intent = new Intent(mContext, BalancePaidActivity.class);
                                    // Passes the order number, not the order id, under the
                                    // order_id key.
                                    intent.putExtra("order_id", order.getOrder_sn());
                                    startActivityForResult(intent, 500);
                                }
                            });
                            List<newOrderBean.ResponseBean.ContentBean.OrdergoodsBean> listGoods = order.getOrdergoods();
                            RecyclerView recy_neworderitem = (RecyclerView) holder.getView(R.id.recy_neworderall_all);
                            if (recy_neworderitem != null) {
                                recy_neworderitem.setHasFixedSize(true);
                                // The nested goods list cannot scroll itself, so each order's
                                // goods lay out in full inside the row and the outer scroll view
                                // does the scrolling.
                                recy_neworderitem.setLayoutManager(new LinearLayoutManager(mContext) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return false;
                                    }
                                });
                            }

                            // A separate goods adapter is built over that order's goods list on
                            // each bind of the row.
                            CommonAdapter<newOrderBean.ResponseBean.ContentBean.OrdergoodsBean> adapter = new CommonAdapter<newOrderBean.ResponseBean.ContentBean.OrdergoodsBean>(mContext, R.layout.new_order_goods, listGoods) {
                                @Override
                                public void onBindViewHolder(ViewHolder holder, int position) {
                                    super.onBindViewHolder(holder, position);
                                    AutoUtils.auto(holder.getConvertView());
                                }


                                @Override
                                public void convert(final ViewHolder holder, newOrderBean.ResponseBean.ContentBean.OrdergoodsBean ordergoods) {
                                    ImageView iv_neworderallgoods_pic = holder.getView(R.id.iv_neworderallgoods_pic);
                                    ImageLoaderUtils.displayImage(mContext, ordergoods.getPicture(), iv_neworderallgoods_pic, R.drawable.tuijian_xiao);
                                    holder.setText(R.id.tv_neworderallgoods_name, ordergoods.getName());
                                    holder.setText(R.id.tv_neworderallgoods_artist, ordergoods.getArtist_name());
                                    holder.setText(R.id.tv_neworderallgoods_size, ordergoods.getSize());
                                    holder.setText(R.id.tv_neworderallgoods_price, "¥ " + ordergoods.getPrice());
                                    // hide the divider under the last item
                                    if (listGoods.indexOf(ordergoods) == listGoods.size() - 1) {
                                        holder.setVisible(R.id.view_neworderallgoods_line, false);
                                    }
                                    holder.setText(R.id.tv_neworderallgoods_give, ordergoods.getGoods_status_title());
                                }
                            };
                            recy_neworderitem.setAdapter(adapter);
                            adapter.setOnItemClickListener(new OnItemClickListener() {
                                // Tapping any goods item opens the detail of the enclosing order
                                // by its bind-time index. The cast first requires the host
                                // activity to be a zhiAllOrderActivity.
                                @Override
                                public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                                    ((zhiAllOrderActivity) getActivity()).isOpend();
                                    zhiOrderWaitPayFragment.this.position = pos;
                                    Intent intent = new Intent(mContext, DingDanDetailActivity.class);
                                    intent.putExtra("order_id", order_list.get(pos).getOrder_id());
                                    // onActivityResult does not act on request code 2. The list is
                                    // refreshed by onResume when the detail screen closes.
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
                            ((zhiAllOrderActivity) getActivity()).isOpend();
                            // Row taps use the adapter position, which indexes order_list directly
                            // because the adapter is built over that list.
                            zhiOrderWaitPayFragment.this.position = position;
                            Intent intent = new Intent(mContext, DingDanDetailActivity.class);
                            intent.putExtra("order_id", order_list.get(position).getOrder_id());
                            startActivityForResult(intent, 2);
                        }

                        @Override
                        public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                            return false;
                        }
                    });
                    recycler_wait_payment.setAdapter(orderAdapter);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // Example: a pull-up moves the field from 2 to 3, and the request for page 3
                // fails. The field still equals 3, so it drops back to 2 and the next pull-up asks
                // for page 3 again. If a pull-down has reset the field to 1 in the meantime,
                // nothing is rolled back.
                if (page > 1 && zhiOrderWaitPayFragment.this.page == page) {
                    zhiOrderWaitPayFragment.this.page = page - 1;
                }
                Toast.makeText(mContext, "网络错误，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException e) {
            }

            @Override
            public void onFinished() {
                // xUtils calls onFinished after success, error or cancel, so the refresh spinner
                // stops in each case.
                mrefresh.onRefreshComplete();
            }
        });
    }


    /**
     * Turns an absolute end time in Unix seconds into hours, minutes and seconds left, and starts
     * the countdown view.
     */
    private void initRushBuyCountDownTimerView(RushBuyCountDownTimerView rushBuyCountDownTimerView, int endTime) {
        int nowTime = (int) (System.currentTimeMillis() / 1000);
        int time = endTime - nowTime; //time单位是秒
        if (time > 0) {
            // Example: 3725 seconds left gives hour 1, then minute (3725 - 3600) / 60 = 2, then
            // second 3725 - 3600 - 120 = 5.
            int hour = time / 3600;
            int minute = (time - hour * 3600) / 60;
            int second = time - hour * 3600 - minute * 60;
            rushBuyCountDownTimerView.setTime(hour, minute, second);
            rushBuyCountDownTimerView.start();
        }
    }

    /**
     * Asks the server to cancel one order by id. On success it removes the row at pos and reloads
     * from page 1.
     */
    private void cancelOrder(String id, final int pos) {
        RequestParams params = new RequestParams("https://shop.example/app228.php/Order/cancelOrder");
        params.addBodyParameter("order_id", id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Logger.json(s);
                Gson gson = new Gson();
                // Unlike the list response, this body is parsed without decodeServiceData, and its
                // flag is an int.
                Info info = gson.fromJson(s, Info.class);
                // Flag 401 shows nothing. Flag 1 counts as success, and any other flag shows the
                // failure toast.
                if (!(info.getFlag() == 401)) {
                    if (info.getFlag() == 1) {
                        // Removing the row locally updates the list at once. The page-1 reload
                        // that follows then replaces order_list and the adapter.
                        removeOrder(pos);
                        page = 1;
                        requestData(page);
                    } else {
                        Toast.makeText(mContext, "取消订单失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                Toast.makeText(mContext, "取消订单失败", Toast.LENGTH_SHORT).show();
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
     * Removes the order at the given index from the shown list.
     */
    private void removeOrder(int index) {
        // An out-of-range index, or a call before the first load, is ignored instead of throwing.
        if (orderAdapter != null && order_list != null && index >= 0 && index < order_list.size()) {
            order_list.remove(index);
            // Rebinding every row recomputes each row's pos from the shortened list.
            orderAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only payment results, under request code 500, are handled. RESULT_OK removes the order
        // at position, and any other result code leaves the list as it is.
        if (requestCode == 500) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    removeOrder(position);
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
