/*
 * Shows a paged list of orders in a pull-to-refresh scroll view that wraps a recycler which cannot
 * scroll by itself. onResume and pull-down load page 1, and pull-up loads the next page while it
 * is within totalPages. Each successful response is decoded, parsed with Gson into newOrderBean,
 * and either replaces or extends order_list, and then a new adapter is built over that list. Each
 * row shows a total, the order number, a pay-deadline countdown, its goods, a cancel button that
 * confirms and then posts cancelOrder, and a pay button that opens BalancePaidActivity. The field
 * position carries a row index from the click handlers to onActivityResult, which drops that row
 * when the payment screen returns RESULT_OK.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.fragment;

import android.annotation.TargetApi;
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
import com.solvaro.zhangzhongbao.aboutapp.main.activity.BalancePaidActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.DingDanDetailActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.yiAllOrderActivity;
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

public class yiOrderWaitPayFragment extends Fragment {


    /**
     * Filled by the binding class during ButterKnife.bind and nulled by its unbind, so these
     * fields are package-private and must not be used before bind or after unbind.
     */
    @BindView(R.id.recycler_wait_payment)
    MaxRecyclerView recycler_wait_payment;
    private List<Order> wait_paymentlist = new ArrayList<>();
    private CommonAdapter waitAdapter;
    /**
     * page is the 1-based page last asked for; totalPages is the page count from the last successful
     * response.
     */
    private int page, totalPages;
    public static final int TUI_KUAN = 600;
    @BindView(R.id.refresh)
    PullToRefreshScrollView mrefresh;

    /**
     * Holds every row loaded so far across pages. It is null until the first successful page-1
     * response. Both the adapter and the removal code work on this same list object.
     */
    private List<newOrderBean.ResponseBean.ContentBean> order_list;
    private CommonAdapter<newOrderBean.ResponseBean.ContentBean> orderAdapter;
    private Context mContext;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wait_payment, container, false);
        // Binding must come before initview, because initview dereferences mrefresh and
        // recycler_wait_payment at once.
        ButterKnife.bind(this, view);
        // The host activity serves as the context for adapters, dialogs, intents and toasts. It is
        // captured once here.
        mContext = getActivity();
        initview();
        return view;
    }

    @TargetApi(19)
    private void initview() {
        // BOTH enables pull-down and pull-up. The listener below maps them to a reload from page 1
        // and to loading the next page.
        mrefresh.setMode(PullToRefreshBase.Mode.BOTH);
        mrefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Page 1 is the case in which the response replaces order_list instead of
                // appending to it.
                page = 1;
                requestData(page);
            }


            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // page is raised before the check. With page 3 of 3 it becomes 4, no request goes
                // out, and every further pull-up raises it again until a pull-down resets it to 1.
                page++;
                // Once page passes totalPages, no request is sent and the pull-up spinner is only closed.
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
        // The recycler sits inside the scroll view, so nested scrolling is turned off and the
        // layout manager refuses vertical scrolling, which leaves all scrolling to
        // PullToRefreshScrollView.
        recycler_wait_payment.setNestedScrollingEnabled(false);
        recycler_wait_payment.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded from page 1 on every resume, including on return from the detail
        // and payment screens. Any pages appended before are replaced.
        page = 1;
        requestData(page);
    }

    /**
     * The parameter page shadows the field. onError compares the two to tell whether the field
     * still refers to this request. Each request asks for 10 rows.
     */
    private void requestData(final int page) {
        RequestParams rp = new RequestParams("https://api.shop.example/app228.php/Order/index");
        rp.addBodyParameter("p", page + "");
        rp.addBodyParameter("size", "10");
        rp.addBodyParameter("order_status", "1");
        rp.addBodyParameter("order_type", "2");
        rp.addBodyParameter("version", "1");

        HttpUtils.post(rp, new Callback.CommonCallback< String >() {
            @Override
            public void onSuccess(String result) {
                mrefresh.onRefreshComplete();
                Gson gson = new Gson();

                // The body is passed through decodeServiceData before JSON parsing. A flag other
                // than "200" leaves order_list, totalPages and the adapter unchanged.
                String decodeServiceData = EntryptUtils.decodeServiceData(result);
                newOrderBean order = gson.fromJson(decodeServiceData, newOrderBean.class);

                if (order.getFlag() != null && order.getFlag().equals("200")) {
                    // The page count arrives as a string. A non-numeric value makes
                    // Integer.parseInt throw NumberFormatException here.
                    totalPages = Integer.parseInt(order.getResponse().getPage());
                    // Page 1 adopts the response's list object. Later pages append to it, so two
                    // pages of 10 give 20 rows. Appending needs order_list to be non-null, which
                    // means a page-1 response must have succeeded earlier.
                    if (page == 1) {
                        order_list = order.getResponse().getContent();
                    } else {
                        order_list.addAll(order.getResponse().getContent());
                    }

                    // A fresh adapter wrapping order_list is built on each successful response and
                    // set on the recycler at the end, replacing the previous one.
                    orderAdapter = new CommonAdapter< newOrderBean.ResponseBean.ContentBean >(mContext, R.layout.new_order_item, order_list) {
                        @Override
                        public void onBindViewHolder(ViewHolder holder, int position) {
                            super.onBindViewHolder(holder, position);
                            AutoUtils.auto(holder.getConvertView());
                        }

                        @Override
                        public void convert(final com.solvaro.zhangzhongbao.baseadapter.ViewHolder holder,
                                            final newOrderBean.ResponseBean.ContentBean order) {
                            // 倒计时
                            RushBuyCountDownTimerView timer = (RushBuyCountDownTimerView) holder.getConvertView().findViewById(R.id.time_neworderall);

                            // Each item adds its price when is_discount is "1" and price is above
                            // 0, and its old_price otherwise. One item with is_discount "1", price
                            // 50 and old_price 80, plus another with is_discount "0", price 0 and
                            // old_price 90, sum to 50 + 90 = 140. A non-numeric price string
                            // throws NumberFormatException.
                            double nowprice = 0;
                            for (int i = 0; i < order.getOrdergoods().size(); i++) {
                                nowprice += (order.getOrdergoods().get(i).getIs_discount().trim().equals("1") && Double.parseDouble(order.getOrdergoods().get(i).getPrice()) > 0 ?
                                        Double.parseDouble(order.getOrdergoods().get(i).getPrice()) : Double.parseDouble(order.getOrdergoods().get(i).getOld_price()));
                            }

                            // The coupon is subtracted from the sum, so 140 with a coupon of 20
                            // shows "合计:  ¥120.00".
                            holder.setText(R.id.tv_neworderall_zong, "共计" + order.getOrdergoods().size() + "件商品" + "  合计:  ¥" + String.format(Locale.US, "%.2f", nowprice - Double.parseDouble(order.getCoupon_price())));
                            holder.setText(R.id.tv_neworderall_ordersn, "订单号:  " + order.getOrder_sn());
                            // indexOf finds the row by equals in order_list. The cancel dialog and
                            // the goods-item click use this captured index.
                            final int pos = order_list.indexOf(order);

                            holder.setVisible(R.id.ly_time_neworderall, true);

                            // 启动付款截止倒计时
                            int i = Integer.parseInt(order.getLast_pay_time());
                            // last_pay_time is parsed as a whole number of seconds since the
                            // epoch, because the timer helper subtracts the current second from
                            // it.
                            initRushBuyCountDownTimerView(timer, i);

                            holder.setText(R.id.tv_neworderall_status, "待付款");

                            // 显示取消订单和去付款按钮
                            holder.setVisible(R.id.tv_but1, true);
                            holder.setVisible(R.id.tv_but2, true);
                            holder.setText(R.id.tv_but1, "取消订单");
                            holder.setText(R.id.tv_but2,"去付款");
                            // Tapping cancel only opens a confirmation dialog. cancelOrder is
                            // posted only from the positive button, with this order's id and row
                            // index.
                            holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    new AlertDialog.Builder(mContext).setTitle("提示")
                                            .setCancelable(true)
                                            .setMessage("您确定要取消此订单吗?")
                                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    cancelOrder(order.getOrder_id(), pos);
                                                }
                                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).show();
                                }
                            });

                            // The pay screen receives order_sn under the key "order_id". The
                            // request code 0x01f4 is the one onActivityResult checks before it
                            // removes a row.
                            holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    position = order_list.indexOf(order);

                                    Intent orderintent = new Intent(mContext, BalancePaidActivity.class);
                                    orderintent.putExtra("order_id",order.getOrder_sn());
                                    startActivityForResult(orderintent, 0x01f4);
                                }
                            });

                            // The order's goods are shown in a nested recycler whose layout
                            // manager also refuses vertical scrolling, so its rows grow with the
                            // outer list.
                            final List< newOrderBean.ResponseBean.ContentBean.OrdergoodsBean > ordergoods = order.getOrdergoods();
                            RecyclerView recyclerview = (RecyclerView) holder.getView(R.id.recy_neworderall_all);
                            if (recyclerview != null) {
                                recyclerview.setHasFixedSize(true);
                                recyclerview.setLayoutManager(new LinearLayoutManager(mContext) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return false;
                                    }
                                });
                            }
                            // 订单内商品列表
                            CommonAdapter<newOrderBean.ResponseBean.ContentBean.OrdergoodsBean> goodsAdapter = new CommonAdapter<newOrderBean.ResponseBean.ContentBean.OrdergoodsBean>(mContext,
                                    R.layout.new_order_goods, ordergoods) {
                                @Override
                                public void onBindViewHolder(ViewHolder holder, int position) {
                                    super.onBindViewHolder(holder, position);
                                    AutoUtils.auto(holder.getConvertView());
                                }

                                @Override
                                public void convert(ViewHolder holder, final newOrderBean.ResponseBean.ContentBean.OrdergoodsBean goods) {

                                    ImageView imageView = (ImageView) holder.getView(R.id.iv_neworderallgoods_pic);
                                    // 商品图片
                                    ImageLoaderUtils.displayImage(mContext, goods.getPicture(), imageView, R.drawable.tuijian_xiao);
                                    // 名字
                                    holder.setText(R.id.tv_neworderallgoods_name, goods.getName());
                                    holder.setText(R.id.tv_neworderallgoods_artist, goods.getArtist_name());
                                    holder.setText(R.id.tv_neworderallgoods_size, goods.getSize());
                                    // 金额
                                    holder.setText(R.id.tv_neworderallgoods_price, "¥ " + goods.getPrice());

                                    // 隐藏线条
                                    if (ordergoods.indexOf(goods) == ordergoods.size() - 1) {
                                        // indexOf locates the goods item in its order's list, so
                                        // with 3 goods only the item at index 2 hides its
                                        // separator line.
                                        holder.setVisible(R.id.view_neworderallgoods_line, false);
                                    }

                                    holder.setText(R.id.tv_neworderallgoods_give, goods.getGoods_status_title());
                                }
                            };

                            recyclerview.setAdapter(goodsAdapter);
                            //单独点击某项
                            goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                                    ((yiAllOrderActivity) getActivity()).isOpend();
                                    // A goods-item tap opens the detail of the enclosing order,
                                    // not of the goods item: it uses the order's row index pos and
                                    // ignores the goods position.
                                    yiOrderWaitPayFragment.this.position = pos;

                                    final Intent intent = new Intent(mContext, DingDanDetailActivity.class);
                                    intent.putExtra("order_id", order_list.get(pos).getOrder_id());
                                    startActivityForResult(intent, 0x002);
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
                            ((yiAllOrderActivity) getActivity()).isOpend();
                            // The adapter position indexes order_list directly and is stored in
                            // position before the detail screen opens with request code 0x002.
                            yiOrderWaitPayFragment.this.position = position;
                            final Intent intent = new Intent(mContext, DingDanDetailActivity.class);
                            intent.putExtra("order_id", order_list.get(position).getOrder_id());
                            startActivityForResult(intent, 0x002);
                        }

                        @Override
                        public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                            return false;
                        }
                    });
                    // Setting the adapter again after each response makes the rows show the
                    // current contents of order_list.
                    recycler_wait_payment.setAdapter(orderAdapter);

                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed later page steps page back by one, but only while the field still
                // equals the failed page. When page 3 fails, page returns to 2 and the next
                // pull-up asks for 3 again. A failed page 1 leaves page unchanged.
                if (page > 1 && yiOrderWaitPayFragment.this.page == page) {
                    yiOrderWaitPayFragment.this.page = page - 1;
                }
                Toast.makeText(mContext, "网络错误，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // onFinished runs after both success and error, so the refresh spinner always
                // closes.
                mrefresh.onRefreshComplete();
            }
        });
    }

    /**
     * Splits the seconds left until endTime into hours, minutes and seconds. 3725 seconds give 1
     * h, 2 min, 5 s. When the deadline has passed or is exactly now, the timer is neither set nor
     * started.
     */
    private void initRushBuyCountDownTimerView(RushBuyCountDownTimerView timerView, int endTime) {
        // Current time is taken in whole seconds and cast to int to match endTime.
        int nowTime = (int) (System.currentTimeMillis() / 1000);
        int time = endTime - nowTime;
        if (time > 0) {
            int hour = time / 3600;
            int minute = (time - hour * 3600) / 60;
            int second = (time - hour * 3600 - minute * 60);

            timerView.setTime(hour, minute, second);
            timerView.start();
        }
    }

    /**
     * Row index shared between the click handlers, which set it before opening detail or payment,
     * and onActivityResult, which reads it.
     */
    private int position;

    /**
     * Unlike requestData, this response is parsed straight into Info without decodeServiceData.
     */
    private void cancelOrder(String order_id, final int pos) {
        RequestParams params = new RequestParams("https://api.shop.example/app228.php/Order/cancelOrder");
        params.addBodyParameter("order_id", order_id);

        HttpUtils.post(params, new Callback.CommonCallback< String >() {
            @Override
            public void onSuccess(String result) {

                Logger.json(result);

                Gson gson = new Gson();
                Info info = gson.fromJson(result, Info.class);

                // A 401 flag is ignored; only flag 1 removes the row and reloads from page 1.
                if (info.getFlag() == 401) {
                    // 401 时不处理


                } else if (info.getFlag() == 1) {
                    // The row is removed at once so the list updates before the page-1 reload
                    // replaces order_list anyway.
                    order_list.remove(pos);
                    orderAdapter.notifyDataSetChanged();
                    page = 1;
                    requestData(page);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only a network failure shows this toast. A flag that is neither 401 nor 1
                // produces no message and no change.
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
     * Only a result from the payment screen with RESULT_OK removes a row. Detail-screen results
     * with request code 0x002 are ignored here. onResume then reloads page 1 in any case.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 0x01f4 && resultCode == getActivity().RESULT_OK) {
            // Which row is removed depends on whatever value position holds when the payment
            // screen returns.
            order_list.remove(position);
            orderAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onDestroyView() {
        // Only the superclass cleanup runs here. The binding returned by ButterKnife.bind is not
        // kept, so the view fields stay set.
        super.onDestroyView();
    }

}
