/*
 * Shows a paged list of orders fetched with order_status 0 and order_type 3, ten per request, and
 * turns each order's numeric status into a status label, up to three action buttons and a nested
 * list of its goods. Loading starts from page 1 on every resume and on pull-down. Pull-up asks for
 * the next page until the server's page count is reached. requestData either replaces or extends
 * order_list, then builds a fresh adapter over it. The position field is the state shared between
 * the click handlers and onActivityResult: a handler records a row index before starting the
 * detail or payment screen, and a RESULT_OK for request code 2 or 500 removes that row. Cancel and
 * delete requests post an order id and, on server flag 1, either reload page 1 or drop the row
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
import com.solvaro.zhangzhongbao.aboutapp.my.activity.SelectGoodsActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.zhiAllOrderActivity;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.OnItemClickListener;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.bean.newOrderBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;
import com.solvaro.zhangzhongbao.views.RushBuyCountDownTimerView;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;
import java.util.Locale;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * Both item click handlers cast getActivity() to zhiAllOrderActivity before calling isOpend(), so
 * this fragment has to be hosted by that activity. Under any other host, a tap on an order row or
 * goods item throws ClassCastException before the detail screen opens.
 */
public class zhiOrderAllFragment extends Fragment {
    /**
     * Set in onCreateView from getContext() and used for every dialog, intent, layout manager,
     * resource lookup and adapter built here. It is null until the view has been created.
     */
    private Context mContext;
    /**
     * Pull-to-refresh wrapper around the order list. initview sets it to accept both pull
     * directions. The list load, the delete request and the pull-up end check call
     * onRefreshComplete on it to stop the indicator.
     */
    @BindView(R.id.zhiorder_refresh)
    PullToRefreshScrollView zhiorder_refresh;
    /**
     * Order list inside the refresh scroll view. initview gives it a layout manager that refuses
     * vertical scrolling. Each successful load swaps in a plain vertical manager and turns nested
     * scrolling off.
     */
    @BindView(R.id.recycler_zhiorder)
    MaxRecyclerView recycler_zhiorder;
    /**
     * Next page to request. It is reset to 1 on resume, on pull-down, after a successful cancel
     * and when a started screen returns with request code 1. Pull-up raises it, and a failed
     * pull-up load steps it back. It can pass maxPage, because pull-up increments it before
     * checking the bound.
     */
    private int page;
    /**
     * Page count taken from the last successful response. It stays 0 until the first one arrives.
     * A pull-up before then moves page to 2, finds 2 > 0, sends nothing and only stops the
     * indicator.
     */
    private int maxPage;
    /**
     * Outer adapter, created again on every successful load. deleteOrder and onActivityResult call
     * notifyDataSetChanged on it after removing a row from order_list, so those paths need at
     * least one successful load first.
     */
    private CommonAdapter<newOrderBean.ResponseBean.ContentBean> orderAdapter;
    /**
     * Orders currently shown. A page 1 response replaces the reference with the response's list.
     * Later pages are appended to it, and cancel, delete and returning screens remove rows from it
     * by index. It is null until the first successful load.
     */
    private List<newOrderBean.ResponseBean.ContentBean> order_list;
    /**
     * Row index stored just before the detail or payment screen is started. onActivityResult
     * removes that index for request codes 2 and 500, so it has to still point at the same order
     * when the result comes back.
     */
    private int position;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment's view is added to the container
        // by the fragment framework from the returned view.
        View view = inflater.inflate(R.layout.fragment_zhiorderall, container, false);
        mContext = getContext();
        // Binding has to come before initview, which dereferences zhiorder_refresh and
        // recycler_zhiorder straight away.
        ButterKnife.bind(this, view);
        initview();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including the return from any screen this fragment starts, reloads from
        // page 1. The response then replaces order_list, dropping appended pages.
        page = 1;
        requestData(page);
    }

    private void initview() {
        // BOTH enables the pull-down callback (reload from page 1) and the pull-up callback (next
        // page) below.
        zhiorder_refresh.setMode(PullToRefreshBase.Mode.BOTH);
        zhiorder_refresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull-down always restarts at page 1. Its response replaces order_list rather
                // than appending to it.
                page = 1;
                requestData(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Incremented before the bound check, so the field moves even when no request is
                // sent. Example: with maxPage 3 and page 3, page becomes 4, 4 > 3, and only the
                // indicator stops. Each further pull-up raises it again until a reset to 1.
                page++;
                if (page <= maxPage) {
                    requestData(page);
                } else {
                    // No request is made on this path, so this call is the only thing that ends
                    // the pull-up animation.
                    zhiorder_refresh.onRefreshComplete();
                }
            }
        });
        // This manager refuses vertical scrolling. Each successful load in requestData replaces it
        // with a new LinearLayoutManager.
        recycler_zhiorder.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }


    /**
     * The final page parameter shadows the field of the same name. The callbacks below therefore
     * see the page this request was made for, even if the field has changed by the time the
     * response arrives.
     */
    private void requestData(final int page) {
        RequestParams params = new RequestParams("https://api.shop.example/app228.php/Order/index");
        // p carries the 1-based page and size asks for 10 items per page. order_status, order_type
        // and version are fixed for this list and do not vary with the page.
        params.addBodyParameter("p", page + "");
        params.addBodyParameter("size", 10 + "");
        params.addBodyParameter("order_status", "0");
        params.addBodyParameter("order_type", "3");
        params.addBodyParameter("version", "1");

        // The callbacks run later, after the call returns. By then the user may have pulled again,
        // which is why onError compares the captured page with the current field.
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Stops the indicator before parsing. onFinished calls onRefreshComplete again
                // after this callback returns.
                zhiorder_refresh.onRefreshComplete();
                // The body goes through EntryptUtils.decodeServiceData before JSON parsing. Gson
                // then parses whatever text that call returns.
                result = EntryptUtils.decodeServiceData(result);
                Gson gson = new Gson();
                newOrderBean bean = gson.fromJson(result, newOrderBean.class);
                // flag is compared as the string "200". Any other or null flag leaves maxPage,
                // order_list and the adapter untouched, so the screen keeps showing the previous
                // data.
                if (bean.getFlag() != null && bean.getFlag().equals("200")) {
                    //获取最大页数
                    maxPage = Integer.parseInt(bean.getResponse().getPage());
                    //数据集
                    if (page == 1) {
                        // Page 1 takes the response's list itself as order_list. Later appends and
                        // removals all edit this same list object.
                        order_list = bean.getResponse().getContent();
                    } else {
                        // Later pages are appended after the rows already loaded. The page's rows
                        // land at the end of order_list, so earlier indices, including a stored
                        // position, stay valid.
                        order_list.addAll(bean.getResponse().getContent());
                    }
                    if (recycler_zhiorder != null) {
                        recycler_zhiorder.setHasFixedSize(true);
                    }
                    // A new layout manager and adapter are built on every success instead of
                    // notifying the old adapter. As a result, every row is bound again from
                    // order_list.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    recycler_zhiorder.setLayoutManager(layoutManager);
                    recycler_zhiorder.setHasFixedSize(true);
                    // With nested scrolling off, drags on the list are left to the surrounding
                    // PullToRefreshScrollView.
                    recycler_zhiorder.setNestedScrollingEnabled(false);
                    // Binds each order row from order_list. The adapter holds the list by
                    // reference, so removals made elsewhere show up after notifyDataSetChanged.
                    orderAdapter = new CommonAdapter<newOrderBean.ResponseBean.ContentBean>(mContext, R.layout.new_order_item, order_list) {

                        @Override
                        public void onBindViewHolder(ViewHolder holder, int position) {
                            super.onBindViewHolder(holder, position);
                            // Applies AutoUtils to the row view after the base binding, so the row
                            // is adjusted each time a holder is bound.
                            AutoUtils.auto(holder.getConvertView());
                        }

                        @Override
                        public void convert(ViewHolder holder, newOrderBean.ResponseBean.ContentBean orderbean) {
                            //计时器
                            RushBuyCountDownTimerView time_neworderall = (RushBuyCountDownTimerView) holder.getConvertView().findViewById(R.id.time_neworderall);
                            // Running sum of item prices before the coupon is subtracted. Every
                            // price or old_price string that the loop reads has to parse as a
                            // double, or Double.parseDouble throws.
                            double price = 0;
                            for (int i = 0; i < orderbean.getOrdergoods().size(); i++) {
                                // An item counts at its price only when is_discount, trimmed, is
                                // "1" and price parses above zero. Otherwise old_price is used.
                                // Example: is_discount "1", price "0" and old_price "50" adds 50,
                                // not 0.
                                if (orderbean.getOrdergoods().get(i).getIs_discount().trim().equals("1") && Double.parseDouble(orderbean.getOrdergoods().get(i).getPrice()) > 0) {
                                    price = price + Double.parseDouble(orderbean.getOrdergoods().get(i).getPrice());
                                } else {
                                    price = price + Double.parseDouble(orderbean.getOrdergoods().get(i).getOld_price());
                                }
                            }
                            // The total is the loop sum minus coupon_price, appended as a double.
                            // Example: goods A with is_discount "1" and price "80", goods B with
                            // is_discount "0" and old_price "60", coupon_price "10" gives 80 + 60
                            // - 10 = 130. The label then reads "共计2件商品  合计:  ¥130.00". coupon_price
                            // must also parse as a number.
                            holder.setText(R.id.tv_neworderall_zong, "共计" + orderbean.getOrdergoods().size() + "件商品" + "  " + "合计: " + " ¥" + String.format(Locale.US, "%.2f", price-Double.parseDouble(orderbean.getCoupon_price())));
                            // The order number label shows order_sn, while the buttons below send
                            // order_id to the server and to other screens.
                            holder.setText(R.id.tv_neworderall_ordersn, "订单号: " + " " + orderbean.getOrder_sn());

                            // First index at which order_list holds an element equal to orderbean,
                            // taken when the row is bound. The cancel and delete dialogs and the
                            // goods-list click use this value, not an index looked up at click
                            // time.
                            final int pos = order_list.indexOf(orderbean);
                            // order_status must be an integer string. Codes 1 to 16 each set the
                            // status text and the buttons. The countdown container and tv_but3
                            // are hidden first. A value outside that range matches no case, so a
                            // reused row keeps the status text and first two buttons it showed
                            // before. Codes 5, 15 and 16 all read "已完成".
                            holder.setVisible(R.id.ly_time_neworderall, false);
                            holder.setVisible(R.id.tv_but3, false);
                            switch (Integer.parseInt(orderbean.getOrder_status())) {
                                case 1:
                                    // Only code 1 shows the countdown container, and
                                    // only code 1 shows the cancel and pay buttons together.
                                    holder.setVisible(R.id.ly_time_neworderall, true);
                                    // last_pay_time is parsed as an absolute time in seconds.
                                    // initRushBuyCountDownTimerView shows only what remains until
                                    // it, and starts nothing once it has passed.
                                    initRushBuyCountDownTimerView(time_neworderall, Integer.parseInt(orderbean.getLast_pay_time()));
                                    holder.setText(R.id.tv_neworderall_status, "待付款");
                                    holder.setVisible(R.id.tv_but1, true);
                                    holder.setVisible(R.id.tv_but2, true);
                                    holder.setText(R.id.tv_but1, "取消订单");
                                    holder.setText(R.id.tv_but2, "去付款");
                                    // Cancel first asks for confirmation. Only the positive button
                                    // sends the request, and the negative button just dismisses
                                    // the dialog.
                                    holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            new AlertDialog.Builder(mContext).setTitle("提示").setCancelable(true).setMessage("您确定要取消此订单吗?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Passes the bind-time pos. When the server answers
                                                    // flag 1, cancelOrder removes that index and then
                                                    // reloads page 1, whose response replaces
                                                    // order_list.
                                                    cancelOrder(orderbean.getOrder_id(), pos);
                                                }
                                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            }).show();
                                        }
                                    });
                                    // Pay records the tapped row in position, so that a RESULT_OK
                                    // for request code 500 removes it from the list.
                                    holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Unlike the dialogs, the pay button looks the index
                                            // up when tapped rather than using pos.
                                            position = order_list.indexOf(orderbean);
                                            Intent in = new Intent(mContext, BalancePaidActivity.class);
                                            // The extra named order_id carries order_sn here, not
                                            // order_id as the other buttons do.
                                            in.putExtra("order_id", orderbean.getOrder_sn());
                                            // Started through the fragment, so the result reaches
                                            // this fragment's onActivityResult with request code
                                            // 500.
                                            startActivityForResult(in, 500);
                                        }
                                    });
                                    break;
                                // Codes 2 to 16 share one pattern. tv_but1 shows 永久收藏 only when
                                // stop is "1", and tv_but2 shows 申请发货 only when deliver_goods is
                                // "1"; otherwise each is hidden. Both fields must be non-null,
                                // since equals is called on them.
                                case 2:
                                    // no_delivery "1" selects 寄存中 and any other value selects 待发货.
                                    // no_delivery must be non-null for code 2.
                                    if (orderbean.getNo_delivery().equals("1")) {
                                        holder.setText(R.id.tv_neworderall_status, "寄存中");
                                    } else {
                                        holder.setText(R.id.tv_neworderall_status, "待发货");
                                    }
                                    if (orderbean.getStop().equals("1")) {
                                        holder.setVisible(R.id.tv_but1, true);
                                        holder.setText(R.id.tv_but1, "永久收藏");
                                        holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Sends order_id, type 1 and butType 1. The 申请发货
                                                // button sends butType 2 instead. Both use
                                                // mContext.startActivity, so no result comes back to
                                                // this fragment.
                                                mContext.startActivity(new Intent(mContext, SelectGoodsActivity.class).putExtra("order_id", orderbean.getOrder_id()).putExtra("type", 1).putExtra("butType", 1));


                                            }
                                        });
                                    } else {
                                        holder.setVisible(R.id.tv_but1, false);
                                    }
                                    if (orderbean.getDeliver_goods().equals("1")) {
                                        holder.setVisible(R.id.tv_but2, true);
                                        holder.setText(R.id.tv_but2, "申请发货");
                                        // 申请发货 gets tv_gray text and the xian_yuan drawable,
                                        // passed through the holder's setTextColorRes.
                                        holder.setTextColor(R.id.tv_but2, mContext.getResources().getColor(R.color.tv_gray));
                                        holder.setTextColorRes(R.id.tv_but2, mContext.getResources().getDrawable(R.drawable.xian_yuan));
                                        holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mContext.startActivity(new Intent(mContext, SelectGoodsActivity.class).putExtra("order_id", orderbean.getOrder_id()).putExtra("type", 1).putExtra("butType", 2));


                                            }
                                        });
                                    } else {
                                        holder.setVisible(R.id.tv_but2, false);
                                    }


                                    break;
                                case 3:
                                    // Same two conditional buttons as code 2, but the status text
                                    // here does not depend on no_delivery.
                                    holder.setText(R.id.tv_neworderall_status, "已发货");
                                    if (orderbean.getStop().equals("1")) {
                                        holder.setVisible(R.id.tv_but1, true);
                                        holder.setText(R.id.tv_but1, "永久收藏");
                                        holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mContext.startActivity(new Intent(mContext, SelectGoodsActivity.class).putExtra("order_id", orderbean.getOrder_id()).putExtra("type", 1).putExtra("butType", 1));


                                            }
                                        });
                                    } else {
                                        holder.setVisible(R.id.tv_but1, false);
                                    }
                                    if (orderbean.getDeliver_goods().equals("1")) {
                                        holder.setVisible(R.id.tv_but2, true);
                                        holder.setText(R.id.tv_but2, "申请发货");
                                        holder.setTextColor(R.id.tv_but2, mContext.getResources().getColor(R.color.tv_gray));
                                        holder.setTextColorRes(R.id.tv_but2, mContext.getResources().getDrawable(R.drawable.xian_yuan));
                                        holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mContext.startActivity(new Intent(mContext, SelectGoodsActivity.class).putExtra("order_id", orderbean.getOrder_id()).putExtra("type", 1).putExtra("butType", 2));


                                            }
                                        });
                                    } else {
                                        holder.setVisible(R.id.tv_but2, false);
                                    }

                                    break;
                                case 4:
                                    // Besides the two conditional buttons, code 4 adds the comment
                                    // button on tv_but3.
                                    holder.setText(R.id.tv_neworderall_status, "待评价");
                                    if (orderbean.getStop().equals("1")) {
                                        holder.setVisible(R.id.tv_but1, true);
                                        holder.setText(R.id.tv_but1, "永久收藏");
                                        holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mContext.startActivity(new Intent(mContext, SelectGoodsActivity.class).putExtra("order_id", orderbean.getOrder_id()).putExtra("type", 1).putExtra("butType", 1));


                                            }
                                        });
                                    } else {
                                        holder.setVisible(R.id.tv_but1, false);
                                    }
                                    if (orderbean.getDeliver_goods().equals("1")) {
                                        holder.setVisible(R.id.tv_but2, true);
                                        holder.setText(R.id.tv_but2, "申请发货");
                                        holder.setTextColor(R.id.tv_but2, mContext.getResources().getColor(R.color.tv_gray));
                                        holder.setTextColorRes(R.id.tv_but2, mContext.getResources().getDrawable(R.drawable.xian_yuan));
                                        holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mContext.startActivity(new Intent(mContext, SelectGoodsActivity.class).putExtra("order_id", orderbean.getOrder_id()).putExtra("type", 1).putExtra("butType", 2));


                                            }
                                        });
                                    } else {
                                        holder.setVisible(R.id.tv_but2, false);
                                    }
                                    // Only codes 4, 7, 8 and 14 show tv_but3. Code 4 opens the
                                    // comment screen, and the other three ask for confirmation
                                    // before deleting.
                                    holder.setVisible(R.id.tv_but3, true);
                                    holder.setText(R.id.tv_but3, "去评价");
                                    holder.setOnClickListener(R.id.tv_but3, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(mContext, CommentActivity.class);
                                            // The comment screen receives order_id, not order_sn.
                                            intent.putExtra("order_id", orderbean.getOrder_id());
                                            // Request code 1 reloads from page 1 when the
                                            // comment screen returns, whatever its result.
                                            startActivityForResult(intent, 1);
                                        }
                                    });
                                    break;
                                case 5:
                                    holder.setText(R.id.tv_neworderall_status, "已完成");
                                    if (orderbean.getStop().equals("1")) {
                                        holder.setVisible(R.id.tv_but1, true);
                                        holder.setText(R.id.tv_but1, "永久收藏");
                                        holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mContext.startActivity(new Intent(mContext, SelectGoodsActivity.class).putExtra("order_id", orderbean.getOrder_id()).putExtra("type", 1).putExtra("butType", 1));


                                            }
                                        });
                                    } else {
                                        holder.setVisible(R.id.tv_but1, false);
                                    }
                                    if (orderbean.getDeliver_goods().equals("1")) {
                                        holder.setVisible(R.id.tv_but2, true);
                                        holder.setText(R.id.tv_but2, "申请发货");
                                        holder.setTextColor(R.id.tv_but2, mContext.getResources().getColor(R.color.tv_gray));
                                        holder.setTextColorRes(R.id.tv_but2, mContext.getResources().getDrawable(R.drawable.xian_yuan));
                                        holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mContext.startActivity(new Intent(mContext, SelectGoodsActivity.class).putExtra("order_id", orderbean.getOrder_id()).putExtra("type", 1).putExtra("butType", 2));


                                            }
                                        });
                                    } else {
                                        holder.setVisible(R.id.tv_but2, false);
                                    }
                                    holder.setVisible(R.id.tv_but2, false);
                                    break;
                                case 6:
                                    // Codes 6, 9, 10, 11, 12, 13, 15 and 16 set only the two
                                    // conditional buttons. tv_but3 stays hidden from the reset
                                    // made before the switch.
                                    holder.setText(R.id.tv_neworderall_status, "退款中");
                                    if (orderbean.getStop().equals("1")) {
                                        holder.setVisible(R.id.tv_but1, true);
                                        holder.setText(R.id.tv_but1, "永久收藏");
                                        holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mContext.startActivity(new Intent(mContext, SelectGoodsActivity.class).putExtra("order_id", orderbean.getOrder_id()).putExtra("type", 1).putExtra("butType", 1));


                                            }
                                        });
                                    } else {
                                        holder.setVisible(R.id.tv_but1, false);
                                    }
                                    if (orderbean.getDeliver_goods().equals("1")) {
                                        holder.setVisible(R.id.tv_but2, true);
                                        holder.setText(R.id.tv_but2, "申请发货");
                                        holder.setTextColor(R.id.tv_but2, mContext.getResources().getColor(R.color.tv_gray));
                                        holder.setTextColorRes(R.id.tv_but2, mContext.getResources().getDrawable(R.drawable.xian_yuan));
                                        holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mContext.startActivity(new Intent(mContext, SelectGoodsActivity.class).putExtra("order_id", orderbean.getOrder_id()).putExtra("type", 1).putExtra("butType", 2));


                                            }
                                        });
                                    } else {
                                        holder.setVisible(R.id.tv_but2, false);
                                    }
                                    break;
                                case 7:
                                    holder.setText(R.id.tv_neworderall_status, "退款成功");
                                    if (orderbean.getStop().equals("1")) {
                                        holder.setVisible(R.id.tv_but1, true);
                                        holder.setText(R.id.tv_but1, "永久收藏");
                                        holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mContext.startActivity(new Intent(mContext, SelectGoodsActivity.class).putExtra("order_id", orderbean.getOrder_id()).putExtra("type", 1).putExtra("butType", 1));


                                            }
                                        });
                                    } else {
                                        holder.setVisible(R.id.tv_but1, false);
                                    }
                                    if (orderbean.getDeliver_goods().equals("1")) {
                                        holder.setVisible(R.id.tv_but2, true);
                                        holder.setText(R.id.tv_but2, "申请发货");
                                        holder.setTextColor(R.id.tv_but2, mContext.getResources().getColor(R.color.tv_gray));
                                        holder.setTextColorRes(R.id.tv_but2, mContext.getResources().getDrawable(R.drawable.xian_yuan));
                                        holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mContext.startActivity(new Intent(mContext, SelectGoodsActivity.class).putExtra("order_id", orderbean.getOrder_id()).putExtra("type", 1).putExtra("butType", 2));


                                            }
                                        });
                                    } else {
                                        holder.setVisible(R.id.tv_but2, false);
                                    }
                                    // Delete asks for confirmation first. On flag 1, deleteOrder
                                    // removes the row at pos and redraws the list without
                                    // reloading from the server.
                                    holder.setVisible(R.id.tv_but3, true);
                                    holder.setText(R.id.tv_but3, "删除订单");
                                    holder.setOnClickListener(R.id.tv_but3, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            new AlertDialog.Builder(mContext).setTitle("提示").setCancelable(true).setMessage("您确定要删除此订单吗?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Passes the bind-time pos. That index has to still
                                                    // point at this order when the server answers.
                                                    deleteOrder(orderbean.getOrder_id(), pos);
                                                }
                                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            }).show();
                                        }
                                    });
                                    break;
                                case 8:
                                    // Code 8 offers the same delete button as codes 7 and 14.
                                    holder.setText(R.id.tv_neworderall_status, "已取消");

                                    if (orderbean.getStop().equals("1")) {
                                        holder.setVisible(R.id.tv_but1, true);
                                        holder.setText(R.id.tv_but1, "永久收藏");
                                        holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mContext.startActivity(new Intent(mContext, SelectGoodsActivity.class).putExtra("order_id", orderbean.getOrder_id()).putExtra("type", 1).putExtra("butType", 1));


                                            }
                                        });
                                    } else {
                                        holder.setVisible(R.id.tv_but1, false);
                                    }
                                    if (orderbean.getDeliver_goods().equals("1")) {
                                        holder.setVisible(R.id.tv_but2, true);
                                        holder.setText(R.id.tv_but2, "申请发货");
                                        holder.setTextColor(R.id.tv_but2, mContext.getResources().getColor(R.color.tv_gray));
                                        holder.setTextColorRes(R.id.tv_but2, mContext.getResources().getDrawable(R.drawable.xian_yuan));
                                        holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mContext.startActivity(new Intent(mContext, SelectGoodsActivity.class).putExtra("order_id", orderbean.getOrder_id()).putExtra("type", 1).putExtra("butType", 2));


                                            }
                                        });
                                    } else {
                                        holder.setVisible(R.id.tv_but2, false);
                                    }
                                    // The delete flow here is the same as for code 7: a
                                    // confirmation dialog, then deleteOrder with the bind-time
                                    // pos.
                                    holder.setVisible(R.id.tv_but3, true);
                                    holder.setText(R.id.tv_but3, "删除订单");
                                    holder.setOnClickListener(R.id.tv_but3, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            new AlertDialog.Builder(mContext).setTitle("提示").setCancelable(true).setMessage("您确定要删除此订单吗?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    deleteOrder(orderbean.getOrder_id(), pos);
                                                }
                                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            }).show();
                                        }
                                    });
                                    break;
                                case 9:
                                    // Code 9 adds no third button. Only stop and deliver_goods
                                    // decide what is shown.
                                    holder.setText(R.id.tv_neworderall_status, "已拒绝退款");
                                    if (orderbean.getStop().equals("1")) {
                                        holder.setVisible(R.id.tv_but1, true);
                                        holder.setText(R.id.tv_but1, "永久收藏");
                                        holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mContext.startActivity(new Intent(mContext, SelectGoodsActivity.class).putExtra("order_id", orderbean.getOrder_id()).putExtra("type", 1).putExtra("butType", 1));


                                            }
                                        });
                                    } else {
                                        holder.setVisible(R.id.tv_but1, false);
                                    }

                                    if (orderbean.getDeliver_goods().equals("1")) {
                                        holder.setVisible(R.id.tv_but2, true);
                                        holder.setText(R.id.tv_but2, "申请发货");
                                        holder.setTextColor(R.id.tv_but2, mContext.getResources().getColor(R.color.tv_gray));
                                        holder.setTextColorRes(R.id.tv_but2, mContext.getResources().getDrawable(R.drawable.xian_yuan));
                                        holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mContext.startActivity(new Intent(mContext, SelectGoodsActivity.class).putExtra("order_id", orderbean.getOrder_id()).putExtra("type", 1).putExtra("butType", 2));
                                            }
                                        });
                                    } else {
                                        holder.setVisible(R.id.tv_but2, false);
                                    }

                                    break;
                                case 10:
                                    // Code 10 shows only the stop and deliver_goods buttons.
                                    holder.setText(R.id.tv_neworderall_status, "退款申请中");
                                    if (orderbean.getStop().equals("1")) {
                                        holder.setVisible(R.id.tv_but1, true);
                                        holder.setText(R.id.tv_but1, "永久收藏");
                                        holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mContext.startActivity(new Intent(mContext, SelectGoodsActivity.class).putExtra("order_id", orderbean.getOrder_id()).putExtra("type", 1).putExtra("butType", 1));


                                            }
                                        });
                                    } else {
                                        holder.setVisible(R.id.tv_but1, false);
                                    }
                                    if (orderbean.getDeliver_goods().equals("1")) {
                                        holder.setVisible(R.id.tv_but2, true);
                                        holder.setText(R.id.tv_but2, "申请发货");
                                        holder.setTextColor(R.id.tv_but2, mContext.getResources().getColor(R.color.tv_gray));
                                        holder.setTextColorRes(R.id.tv_but2, mContext.getResources().getDrawable(R.drawable.xian_yuan));
                                        holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mContext.startActivity(new Intent(mContext, SelectGoodsActivity.class).putExtra("order_id", orderbean.getOrder_id()).putExtra("type", 1).putExtra("butType", 2));


                                            }
                                        });
                                    } else {
                                        holder.setVisible(R.id.tv_but2, false);
                                    }
                                    break;
                                case 11:
                                    holder.setText(R.id.tv_neworderall_status, "退货中");

                                    if (orderbean.getStop().equals("1")) {
                                        holder.setVisible(R.id.tv_but1, true);
                                        holder.setText(R.id.tv_but1, "永久收藏");
                                        holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mContext.startActivity(new Intent(mContext, SelectGoodsActivity.class).putExtra("order_id", orderbean.getOrder_id()).putExtra("type", 1).putExtra("butType", 1));


                                            }
                                        });
                                    } else {
                                        holder.setVisible(R.id.tv_but1, false);
                                    }
                                    if (orderbean.getDeliver_goods().equals("1")) {
                                        holder.setVisible(R.id.tv_but2, true);
                                        holder.setText(R.id.tv_but2, "申请发货");
                                        holder.setTextColor(R.id.tv_but2, mContext.getResources().getColor(R.color.tv_gray));
                                        holder.setTextColorRes(R.id.tv_but2, mContext.getResources().getDrawable(R.drawable.xian_yuan));
                                        holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mContext.startActivity(new Intent(mContext, SelectGoodsActivity.class).putExtra("order_id", orderbean.getOrder_id()).putExtra("type", 1).putExtra("butType", 2));


                                            }
                                        });
                                    } else {
                                        holder.setVisible(R.id.tv_but2, false);
                                    }

                                    break;
                                case 12:
                                    // Code 12 shows only the stop and deliver_goods buttons.
                                    holder.setText(R.id.tv_neworderall_status, "已拒绝退货");
                                    if (orderbean.getStop().equals("1")) {
                                        holder.setVisible(R.id.tv_but1, true);
                                        holder.setText(R.id.tv_but1, "永久收藏");
                                        holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mContext.startActivity(new Intent(mContext, SelectGoodsActivity.class).putExtra("order_id", orderbean.getOrder_id()).putExtra("type", 1).putExtra("butType", 1));


                                            }
                                        });
                                    } else {
                                        holder.setVisible(R.id.tv_but1, false);
                                    }
                                    if (orderbean.getDeliver_goods().equals("1")) {
                                        holder.setVisible(R.id.tv_but2, true);
                                        holder.setText(R.id.tv_but2, "申请发货");
                                        holder.setTextColor(R.id.tv_but2, mContext.getResources().getColor(R.color.tv_gray));
                                        holder.setTextColorRes(R.id.tv_but2, mContext.getResources().getDrawable(R.drawable.xian_yuan));
                                        holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mContext.startActivity(new Intent(mContext, SelectGoodsActivity.class).putExtra("order_id", orderbean.getOrder_id()).putExtra("type", 1).putExtra("butType", 2));


                                            }
                                        });
                                    } else {
                                        holder.setVisible(R.id.tv_but2, false);
                                    }

                                    break;
                                case 13:
                                    holder.setText(R.id.tv_neworderall_status, "退货申请中");

                                    if (orderbean.getStop().equals("1")) {
                                        holder.setVisible(R.id.tv_but1, true);
                                        holder.setText(R.id.tv_but1, "永久收藏");
                                        holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mContext.startActivity(new Intent(mContext, SelectGoodsActivity.class).putExtra("order_id", orderbean.getOrder_id()).putExtra("type", 1).putExtra("butType", 1));


                                            }
                                        });
                                    } else {
                                        holder.setVisible(R.id.tv_but1, false);
                                    }
                                    if (orderbean.getDeliver_goods().equals("1")) {
                                        holder.setVisible(R.id.tv_but2, true);
                                        holder.setText(R.id.tv_but2, "申请发货");
                                        holder.setTextColor(R.id.tv_but2, mContext.getResources().getColor(R.color.tv_gray));
                                        holder.setTextColorRes(R.id.tv_but2, mContext.getResources().getDrawable(R.drawable.xian_yuan));
                                        holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mContext.startActivity(new Intent(mContext, SelectGoodsActivity.class).putExtra("order_id", orderbean.getOrder_id()).putExtra("type", 1).putExtra("butType", 2));


                                            }
                                        });
                                    } else {
                                        holder.setVisible(R.id.tv_but2, false);
                                    }
                                    break;

                                case 14:
                                    holder.setText(R.id.tv_neworderall_status, "已退货");


                                    if (orderbean.getStop().equals("1")) {
                                        holder.setVisible(R.id.tv_but1, true);
                                        holder.setText(R.id.tv_but1, "永久收藏");
                                        holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mContext.startActivity(new Intent(mContext, SelectGoodsActivity.class).putExtra("order_id", orderbean.getOrder_id()).putExtra("type", 1).putExtra("butType", 1));


                                            }
                                        });
                                    } else {
                                        holder.setVisible(R.id.tv_but1, false);
                                    }
                                    if (orderbean.getDeliver_goods().equals("1")) {
                                        holder.setVisible(R.id.tv_but2, true);
                                        holder.setText(R.id.tv_but2, "申请发货");
                                        holder.setTextColor(R.id.tv_but2, mContext.getResources().getColor(R.color.tv_gray));
                                        holder.setTextColorRes(R.id.tv_but2, mContext.getResources().getDrawable(R.drawable.xian_yuan));
                                        holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mContext.startActivity(new Intent(mContext, SelectGoodsActivity.class).putExtra("order_id", orderbean.getOrder_id()).putExtra("type", 1).putExtra("butType", 2));


                                            }
                                        });
                                    } else {
                                        holder.setVisible(R.id.tv_but2, false);
                                    }
                                    // Code 14 also adds the delete button, with the same
                                    // confirmation dialog.
                                    holder.setVisible(R.id.tv_but3, true);
                                    holder.setText(R.id.tv_but3, "删除订单");
                                    holder.setOnClickListener(R.id.tv_but3, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            new AlertDialog.Builder(mContext).setTitle("提示").setCancelable(true).setMessage("您确定要删除此订单吗?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    deleteOrder(orderbean.getOrder_id(), pos);
                                                }
                                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            }).show();
                                        }
                                    });
                                    break;
                                case 15:
                                    holder.setText(R.id.tv_neworderall_status, "已完成");


                                    if (orderbean.getStop().equals("1")) {
                                        holder.setVisible(R.id.tv_but1, true);
                                        holder.setText(R.id.tv_but1, "永久收藏");
                                        holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mContext.startActivity(new Intent(mContext, SelectGoodsActivity.class).putExtra("order_id", orderbean.getOrder_id()).putExtra("type", 1).putExtra("butType", 1));


                                            }
                                        });
                                    } else {
                                        holder.setVisible(R.id.tv_but1, false);
                                    }
                                    if (orderbean.getDeliver_goods().equals("1")) {
                                        holder.setVisible(R.id.tv_but2, true);
                                        holder.setText(R.id.tv_but2, "申请发货");
                                        holder.setTextColor(R.id.tv_but2, mContext.getResources().getColor(R.color.tv_gray));
                                        holder.setTextColorRes(R.id.tv_but2, mContext.getResources().getDrawable(R.drawable.xian_yuan));
                                        holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mContext.startActivity(new Intent(mContext, SelectGoodsActivity.class).putExtra("order_id", orderbean.getOrder_id()).putExtra("type", 1).putExtra("butType", 2));


                                            }
                                        });
                                    } else {
                                        holder.setVisible(R.id.tv_but2, false);
                                    }
                                    break;
                                case 16:
                                    holder.setText(R.id.tv_neworderall_status, "已完成");
                                    if (orderbean.getStop().equals("1")) {
                                        holder.setVisible(R.id.tv_but1, true);
                                        holder.setText(R.id.tv_but1, "永久收藏");
                                        holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mContext.startActivity(new Intent(mContext, SelectGoodsActivity.class).putExtra("order_id", orderbean.getOrder_id()).putExtra("type", 1).putExtra("butType", 1));


                                            }
                                        });
                                    } else {
                                        holder.setVisible(R.id.tv_but1, false);
                                    }
                                    if (orderbean.getDeliver_goods().equals("1")) {
                                        holder.setVisible(R.id.tv_but2, true);
                                        holder.setText(R.id.tv_but2, "申请发货");
                                        holder.setTextColor(R.id.tv_but2, mContext.getResources().getColor(R.color.tv_gray));
                                        holder.setTextColorRes(R.id.tv_but2, mContext.getResources().getDrawable(R.drawable.xian_yuan));
                                        holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mContext.startActivity(new Intent(mContext, SelectGoodsActivity.class).putExtra("order_id", orderbean.getOrder_id()).putExtra("type", 1).putExtra("butType", 2));


                                            }
                                        });
                                    } else {
                                        holder.setVisible(R.id.tv_but2, false);
                                    }

                                    break;
                            }
                            // This list feeds the nested goods adapter and is also what its
                            // last-item check compares against.
                            final List<newOrderBean.ResponseBean.ContentBean.OrdergoodsBean> ordergoods = orderbean.getOrdergoods();
                            RecyclerView recy_neworderall_all = (RecyclerView) holder.getView(R.id.recy_neworderall_all);
                            // Only the manager setup is guarded. The goods list's layout manager
                            // refuses vertical scrolling, leaving scrolling to the outer views.
                            if (recy_neworderall_all != null) {
                                recy_neworderall_all.setHasFixedSize(true);
                                recy_neworderall_all.setLayoutManager(new LinearLayoutManager(mContext) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return false;
                                    }
                                });
                            }
                            // A new goods adapter is created each time the order row is bound, so
                            // goods rows always reflect the bound order.
                            final CommonAdapter<newOrderBean.ResponseBean.ContentBean.OrdergoodsBean> GoodsAdapter = new CommonAdapter<newOrderBean.ResponseBean.ContentBean.OrdergoodsBean>(mContext, R.layout.new_order_goods, ordergoods) {

                                public void onBindViewHolder(ViewHolder holder, int position) {
                                    super.onBindViewHolder(holder, position);
                                    AutoUtils.auto(holder.getConvertView());
                                }


                                @Override
                                public void convert(ViewHolder holder, newOrderBean.ResponseBean.ContentBean.OrdergoodsBean bean) {
                                    ImageView pic = (ImageView) holder.getView(R.id.iv_neworderallgoods_pic);
                                    // ImageLoaderUtils is given the picture address, the target
                                    // view and tuijian_xiao as the default resource.
                                    ImageLoaderUtils.displayImage(mContext, bean.getPicture(), pic, R.drawable.tuijian_xiao);
                                    holder.setText(R.id.tv_neworderallgoods_name, bean.getName());
                                    holder.setText(R.id.tv_neworderallgoods_artist, bean.getArtist_name());
                                    holder.setText(R.id.tv_neworderallgoods_size, bean.getSize());
                                    // Shows the item's raw price string after "¥ ", unlike the
                                    // order total, which is formatted to two decimals.
                                    holder.setText(R.id.tv_neworderallgoods_price, "¥ " + bean.getPrice());
                                    // Hides the divider for the item at the last index. indexOf
                                    // returns the first index holding an element equal to bean.
                                    if (ordergoods.indexOf(bean) == ordergoods.size() - 1) {
                                        holder.setVisible(R.id.view_neworderallgoods_line, false);
                                    }
                                    holder.setText(R.id.tv_neworderallgoods_give, bean.getGoods_status_title());
                                }
                            };

                            // Attached after the layout manager is set, so the goods rows are laid
                            // out by the non-scrolling manager.
                            recy_neworderall_all.setAdapter(GoodsAdapter);
                            // A tap on a goods item opens the same detail screen as a tap on the
                            // order row, using the order's bind-time index.
                            GoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(ViewGroup parent, View view, Object itemBean, int position) {
                                    ((zhiAllOrderActivity) getActivity()).isOpend();
                                    // Stores the bind-time pos. The explicit outer reference is
                                    // needed because this callback's own parameter is also named
                                    // position.
                                    zhiOrderAllFragment.this.position = pos;
                                    Intent intent = new Intent(mContext, DingDanDetailActivity.class);
                                    // Reads order_list at pos when tapped. The detail screen
                                    // receives the order's order_id.
                                    intent.putExtra("order_id", order_list.get(pos).getOrder_id());
                                    // Request code 2: a RESULT_OK from the detail screen removes
                                    // the row stored in position.
                                    startActivityForResult(intent, 2);
                                }

                                @Override
                                public boolean onItemLongClick(ViewGroup parent, View view, Object itemBean, int position) {
                                    return false;
                                }
                            });


                        }
                    };
                    // Tap on the order row itself. position here is the index the adapter passes
                    // for the tapped row.
                    orderAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(ViewGroup parent, View view, Object itemBean, int position) {
                            ((zhiAllOrderActivity) getActivity()).isOpend();
                            // Recorded so onActivityResult can remove this row on RESULT_OK for
                            // request code 2.
                            zhiOrderAllFragment.this.position = position;
                            Intent in = new Intent(mContext, DingDanDetailActivity.class);
                            in.putExtra("order_id", order_list.get(position).getOrder_id());
                            startActivityForResult(in, 2);
                        }

                        @Override
                        public boolean onItemLongClick(ViewGroup parent, View view, Object itemBean, int position) {
                            return false;
                        }
                    });
                    // Setting a new adapter binds every row again from the current order_list.
                    recycler_zhiorder.setAdapter(orderAdapter);
                }
            }

            // A failure shows a message and steps a pull-up's page back. The list stays as it
            // was, and onFinished stops the indicator.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The step-back happens only while the field still equals this request's page, so
                // a later reset to 1 by pull-down is not undone. Example: a pull-up to page 3
                // fails, page becomes 2, and the next pull-up asks for 3 again.
                if (page > 1 && zhiOrderAllFragment.this.page == page) {
                    zhiOrderAllFragment.this.page = page - 1;
                }
                DToastUtil.toastS(getActivity(), "网络错误，请稍后重试");
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // Runs after success and error alike, so the indicator stops even when flag is not
                // "200".
                zhiorder_refresh.onRefreshComplete();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * time is an absolute deadline in seconds since the epoch, and the view is set to the time
     * left until it. Example: 3725 seconds left gives h = 1, m = (3725 − 3600) / 60 = 2, s = 125 −
     * 120 = 5. With nothing left, the view is neither set nor started.
     */
    private void initRushBuyCountDownTimerView(RushBuyCountDownTimerView timerView, int time) {
        // Current time in whole seconds. Integer division drops the milliseconds.
        int nowTime = (int) (System.currentTimeMillis() / 1000);
        time = time - nowTime;
        if (time > 0) {
            // Hours are not wrapped into days, so 90000 seconds left gives h = 25.
            int h = time / 3600;
            int m = (time - h * 3600) / 60;
            int s = (time - h * 3600) - m * 60;
            timerView.setTime(h, m, s);
            timerView.start();
        }

    }

    /**
     * On flag 1 this removes the row at position locally, then reloads from page 1. Any other
     * flag shows the server's message, and a network error shows a message. This request never
     * touches the refresh indicator.
     */
    private void cancelOrder(String order_id, final int position) {
        // Posts only order_id. The response is parsed directly as JSON, without the decode step
        // that requestData applies.
        RequestParams params = new RequestParams("https://api.shop.example/app228.php/Order/cancelOrder");
        params.addBodyParameter("order_id", order_id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson = new Gson();
                Info info = gson.fromJson(result, Info.class);
                // flag is an int here, unlike the string flag of the list response.
                if (info.getFlag() == 1) {
                    // Removes by index. The page 1 reload that follows replaces order_list with
                    // the server's list when it succeeds.
                    order_list.remove(position);
                    page = 1;
                    requestData(page);
                } else {
                    DToastUtil.toastS(getActivity(), info.getMsg());
                }

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                DToastUtil.toastS(getActivity(), "取消订单失败");
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 删除订单
     *
     * @param order_id
     * @param position
     */
    private void deleteOrder(String order_id, final int position) {
        // Same request shape as cancelOrder, but a success removes the row locally without asking
        // the server for the list again.
        RequestParams params = new RequestParams("https://api.shop.example/app228.php/Order/deleteOrder");
        params.addBodyParameter("order_id", order_id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson = new Gson();
                Info info = gson.fromJson(result, Info.class);
                // Flag 401 is ignored entirely: there is no removal and no message.
                if (info.getFlag() != 401) {
                    if (info.getFlag() == 1) {
                        // Removes the bind-time index and redraws the whole list through the
                        // current adapter.
                        order_list.remove(position);
                        orderAdapter.notifyDataSetChanged();
                    } else {
                        DToastUtil.toastS(getActivity(), info.getMsg());
                    }
                }

            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            // Network errors show no message here. onFinished still runs afterward.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {
                // Calls onRefreshComplete after every outcome of the delete request.
                zhiorder_refresh.onRefreshComplete();
            }
        });
    }

    /**
     * Each switch matches a single request code, so at most one branch runs. Code 1 reloads the
     * list from page 1 whatever the result. Codes 2 and 500 remove the row stored in position on
     * RESULT_OK. Code 600 reloads on RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Code 1 comes from the comment screen opened by 去评价. Any result reloads page 1.
            case 1:
                page = 1;
                requestData(page);
                break;
        }
        switch (requestCode) {
            // Code 2 comes from the detail screen opened by a tap on an order row or one of its
            // goods.
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    // Removes the index stored in position when the tap started the detail screen,
                    // then redraws the list through the current adapter.
                    order_list.remove(position);
                    orderAdapter.notifyDataSetChanged();
                }
                break;
        }
        switch (requestCode) {
            case 600:
                if (resultCode == Activity.RESULT_OK) {
                    page = 1;
                    requestData(page);
                }
                break;
        }
        switch (requestCode) {
            // Code 500 comes from the payment screen opened by 去付款.
            case 500:
                if (resultCode == Activity.RESULT_OK) {
                    // Removes the index stored when 去付款 was tapped, then redraws the list through
                    // the current adapter.
                    order_list.remove(position);
                    orderAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * On flag 1 this reloads from page 1; any other flag shows the server's message. Network
     * errors are silent.
     */
    private void confirmReceive(String order_id) {
        // Same request shape as cancelOrder: order_id in the body and a raw JSON response parsed
        // into Info.
        RequestParams params = new RequestParams("https://api.shop.example/app228.php/Order/confirmReceive");
        params.addBodyParameter("order_id", order_id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson = new Gson();
                Info info = gson.fromJson(result, Info.class);
                // Success reloads page 1 instead of editing the row, so the list shows whatever
                // the server now returns for this order.
                if (info.getFlag() == 1) {
                    page = 1;
                    requestData(page);
                } else {
                    // The server's own message is shown for any flag other than 1.
                    DToastUtil.toastS(getActivity(), info.getMsg());
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


}
