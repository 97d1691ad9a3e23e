/*
 * Shows a paged list of orders that the server returns for a fixed status and type filter. It
 * reloads page 1 on each resume and on pull-down, and loads the next page on pull-up. Each
 * successful response replaces or extends order_list and rebuilds orderAdapter. Each row shows the
 * goods total minus the coupon, a countdown to last_pay_time, and two buttons: one cancels through
 * cancelOrder, the other opens BalancePaidActivity. The saved indices pos and position link a row
 * to its later outcome. A successful cancel, or RESULT_OK for request 500, removes that entry from
 * order_list.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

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
import com.solvaro.zhangzhongbao.aboutapp.my.activity.DingDanDetailActivity;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.OnItemClickListener;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.bean.Order;
import com.solvaro.zhangzhongbao.bean.newOrderBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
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

public class WaitPaymentFragment extends Fragment {
    public static final int TUI_KUAN=600;
    private List<Order> wait_paymentlist=new ArrayList<>();
    @BindView(R.id.recycler_wait_payment)
    MaxRecyclerView recycler_wait_payment;
    @BindView(R.id.refresh)
    PullToRefreshScrollView mrefresh;
    private CommonAdapter waitAdapter;
    /**
     * Index in order_list of the order whose pay button or row was tapped last. onActivityResult
     * removes the entry at this index when request 500 returns RESULT_OK.
     */
    private int position;

    /**
     * Built anew on every successful list response. cancelOrder and onActivityResult also notify
     * it, so they rely on at least one response having arrived.
     */
    private CommonAdapter<newOrderBean.ResponseBean.ContentBean> orderAdapter;
    /**
     * Null until the first successful response. Page 1 replaces it and later pages append to it,
     * so its indices match the rows of orderAdapter.
     */
    private List<newOrderBean.ResponseBean.ContentBean> order_list;
    private Context mContext;
    /**
     * Last requested page, counting from 1. It is reset to 1 on resume and pull-down, raised by
     * pull-up, and lowered again by onError when a later page fails.
     */
    private int page;
    /**
     * Page count parsed from the latest successful response; pull-up compares the raised page
     * against it.
     */
    private int totalPages;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wait_payment, container,false);
        // Binding has to come before initview, which dereferences the bound views mrefresh and
        // recycler_wait_payment.
        ButterKnife.bind(this, view);
        mContext=getActivity();
        initview();
        return view;
    }
    private void initview(){
        // BOTH turns on both gestures: pull-down reloads and pull-up pages forward.
        mrefresh.setMode(PullToRefreshBase.Mode.BOTH);
        mrefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull-down always restarts at page 1, which requestData treats as a full
                // replacement of order_list.
                page = 1;
                requestData(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // page is raised before the check. With totalPages 3 and page 3, a pull-up makes page 4,
                // sends no request and only stops the spinner.
                page++;
                if (page<=totalPages) {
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
        // The outer PullToRefreshScrollView does the scrolling. Nested scrolling is off here and
        // the layout manager refuses vertical scrolling, so drags reach the outer view.
        recycler_wait_payment.setNestedScrollingEnabled(false);
        recycler_wait_payment.setLayoutManager(new LinearLayoutManager(mContext){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this screen reloads page 1, so any pages appended earlier are dropped
        // and the list matches the server again.
        page = 1;
        requestData(page);
    }

    //    获得订单列表
    private void  requestData(final int page){
        // Asks for 10 orders per page, with p as the page number counting from 1. The order_status
        // and order_type filters are fixed at 1 for this list.
        RequestParams params = new RequestParams("https://api.shop.example/app228.php/Order/index");
        params.addBodyParameter("p", page+"");
        params.addBodyParameter("size","10");
        params.addBodyParameter("order_status", "1");
        params.addBodyParameter("order_type", "1");
        params.addBodyParameter("version", "1");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The spinner stops here before parsing, and onFinished stops it again for every
                // outcome.
                mrefresh.onRefreshComplete();
                // The body is decoded by EntryptUtils before Gson parses it. cancelOrder, by
                // contrast, parses its response as it arrives.
                String json = EntryptUtils.decodeServiceData(result);
                Gson gson = new Gson();

                newOrderBean orderList = gson.fromJson(json, newOrderBean.class);
                // The flag is compared as the string "200". Any other flag leaves order_list and
                // the adapter as they were.
                if (orderList.getFlag()!=null && orderList.getFlag().equals("200")){
                    //总页数
                    totalPages = Integer.parseInt(orderList.getResponse().getPage());
                    // This tests the page captured for this request, not the field. Page 1
                    // replaces order_list, and later pages append to it: for example, page 2 at
                    // size 10 brings the list to 20 entries.
                    if (page==1){
                        order_list = orderList.getResponse().getContent();
                    }else
                        order_list.addAll(orderList.getResponse().getContent());
                    // A fresh adapter over order_list is built for each response and set on the
                    // list at the end of this branch.
                    orderAdapter = new CommonAdapter<newOrderBean.ResponseBean.ContentBean>(mContext, R.layout.new_order_item, order_list) {
                        @Override
                        public void onBindViewHolder(ViewHolder holder, int position) {
                            super.onBindViewHolder(holder, position);
//                自动布局
                            AutoUtils.auto(holder.getConvertView());
                        }
                        @Override
                        public void convert(final ViewHolder holder, final newOrderBean.ResponseBean.ContentBean order) {
                                RushBuyCountDownTimerView time_neworderall = (RushBuyCountDownTimerView) holder.getConvertView().findViewById(R.id.time_neworderall);
                                // Each goods entry counts once. Example: discounted entry with
                                // price 80 plus non-discounted entry with old_price 60 gives 140.
                                // A coupon_price of 20 then shows 120.00.
                                double zong = 0;
                                // A goods entry counts at price only when is_discount is "1" and
                                // price is above 0. Otherwise its old_price is used, including
                                // when the discounted price is 0.
                                for (int k = 0; k < order.getOrdergoods().size(); k++) {
                                    //                        is_discount为1且价格大于0时按price计，否则按old_price计
                                    zong += (order.getOrdergoods().get(k).getIs_discount().trim().equals("1") && Double.parseDouble(order.getOrdergoods().get(k).getPrice()) > 0) ?
                                            Double.parseDouble(order.getOrdergoods().get(k).getPrice()) :
                                            Double.parseDouble(order.getOrdergoods().get(k).getOld_price());
                                }
                                // Locale.US forces a dot as the decimal separator on any device.
                                // The item count is the number of goods entries.
                                holder.setText(R.id.tv_neworderall_zong, "共计" + order.getOrdergoods().size() + "件商品" + "  合计:  ¥" + String.format(Locale.US, "%.2f", zong - Double.parseDouble(order.getCoupon_price())));
                                holder.setText(R.id.tv_neworderall_ordersn, "订单号:  " + order.getOrder_sn());
                                // This index is captured at bind time. The cancel dialog and the
                                // goods-row click use it later.
                                final int pos = order_list.indexOf(order);
                                holder.setVisible(R.id.ly_time_neworderall,true);

                                // last_pay_time is parsed as epoch seconds and compared with the
                                // current time in initRushBuyCountDownTimerView.
                                initRushBuyCountDownTimerView(time_neworderall,Integer.parseInt(order.getLast_pay_time()));
                                holder.setText(R.id.tv_neworderall_status,"待付款");

                                holder.setVisible(R.id.tv_but1, true);
                                holder.setVisible(R.id.tv_but2, true);
                                holder.setText(R.id.tv_but1,"取消订单");
                                holder.setText(R.id.tv_but2,"去付款");
                                holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Only the positive button sends the cancel request; the
                                        // negative button just dismisses the dialog.
                                        new AlertDialog.Builder(mContext)
                                                .setTitle("提示")
                                                .setCancelable(true)
                                                .setMessage("您确定要取消此订单吗?")
                                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        // 取消订单
                                                        cancelOrder(order.getOrder_id(), pos);

                                                    }
                                                })
                                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                })
                                                .show();
                                    }
                                });

                                holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The index is looked up again at click time and stored in
                                        // the field for onActivityResult to use.
                                        position=order_list.indexOf(order);
                                        Intent intent=new Intent(mContext,BalancePaidActivity.class);
                                        // This sends order_sn under the key "order_id", while the
                                        // detail screen receives getOrder_id.
                                        intent.putExtra("order_id",order.getOrder_sn());
                                        // Request code 500 is the one onActivityResult acts on.
                                        startActivityForResult(intent,500);
                                    }
                                });

                            List<newOrderBean.ResponseBean.ContentBean.OrdergoodsBean> ordergoods = order.getOrdergoods();
                            RecyclerView recy_neworderall_all = (RecyclerView) holder.getView(R.id.recy_neworderall_all);
                            // The inner list is configured the same way as the outer one: fixed
                            // size and no vertical scrolling of its own.
                            if (recy_neworderall_all != null) {
                                recy_neworderall_all.setHasFixedSize(true);
                                recy_neworderall_all.setLayoutManager(new LinearLayoutManager(mContext) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return false;
                                    }
                                });
                            }
                            // Each bind builds a separate adapter over this order's goods list.
                            CommonAdapter<newOrderBean.ResponseBean.ContentBean.OrdergoodsBean> orderNewGoodsAdapter = new CommonAdapter<newOrderBean.ResponseBean.ContentBean.OrdergoodsBean>(mContext,
                                    R.layout.new_order_goods, ordergoods) {
                                @Override
                                public void onBindViewHolder(ViewHolder holder, int position) {
                                    super.onBindViewHolder(holder, position);
                                    //                自动布局
                                    AutoUtils.auto(holder.getConvertView());
                                }

                                @Override
                                public void convert(ViewHolder holder, newOrderBean.ResponseBean.ContentBean.OrdergoodsBean ordergoodsBean) {
                                    ImageView iv_neworderallgoods_pic = (ImageView) holder.getView(R.id.iv_neworderallgoods_pic);
                                    ImageLoaderUtils.displayImage(mContext, ordergoodsBean.getPicture(), iv_neworderallgoods_pic, R.drawable.tuijian_xiao);
                                    holder.setText(R.id.tv_neworderallgoods_name, ordergoodsBean.getName());
                                    holder.setText(R.id.tv_neworderallgoods_artist, ordergoodsBean.getArtist_name());
                                    holder.setText(R.id.tv_neworderallgoods_size, ordergoodsBean.getSize());
                                    holder.setText(R.id.tv_neworderallgoods_price, "¥ " + ordergoodsBean.getPrice());
                                    // The last goods entry, found by indexOf, hides its divider
                                    // line.
                                    if (ordergoods.indexOf(ordergoodsBean) == ordergoods.size() - 1) {
                                        holder.setVisible(R.id.view_neworderallgoods_line, false);
                                    }
                                    holder.setText(R.id.tv_neworderallgoods_give, ordergoodsBean.getGoods_status_title());
                                }
                            };
                            recy_neworderall_all.setAdapter(orderNewGoodsAdapter);

                            // Tapping a goods entry opens the detail of the enclosing order, using
                            // the bind-time pos, just like tapping the order row.
                            orderNewGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(ViewGroup parent, View view, Object o, int pos1) {
                                    ((AllOrderActivity)getActivity()).isOpend();
                                    position = pos;
                                    Intent intent = new Intent(mContext, DingDanDetailActivity.class);
                                    intent.putExtra("order_id", order_list.get(pos).getOrder_id());
                                    // onActivityResult ignores request code 2 and only checks 500;
                                    // the list comes back up to date through onResume instead.
                                    startActivityForResult(intent, 2);
                                }

                                @Override
                                public boolean onItemLongClick(ViewGroup parent, View view, Object o, int pos) {
                                    return false;
                                }
                            });

                        }
                    };


                    orderAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(ViewGroup parent, View view, Object o, int pos) {
                            ((AllOrderActivity)getActivity()).isOpend();
                            // Here pos is the adapter position of the tapped order row.
                            position = pos;
                            Intent intent = new Intent(mContext, DingDanDetailActivity.class);
                            intent.putExtra("order_id", order_list.get(pos).getOrder_id());
                            startActivityForResult(intent, 2);
                        }

                        @Override
                        public boolean onItemLongClick(ViewGroup parent, View view, Object o, int pos) {
                            return false;
                        }
                    });

                    recycler_wait_payment.setAdapter(orderAdapter);
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // This undoes the pull-up increment so the next pull-up retries the same page. For
                // example, if page 3 fails, the field goes back to 2. Page 1 is left unchanged.
                if (page > 1) {
                    WaitPaymentFragment.this.page = page - 1;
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
     * endTime is in epoch seconds. The remaining time is split into hours, minutes and seconds:
     * 3725 seconds left gives 1 h, 2 min, 5 s. When no time remains, the view is neither set nor
     * started.
     */
    private void initRushBuyCountDownTimerView(RushBuyCountDownTimerView rushBuyCountDownTimerView, int endTime){
        long currentTimeMillis = System.currentTimeMillis();
        // The current time is cut down to whole seconds in an int so it can be subtracted from
        // endTime.
        int currentTime = (int) (currentTimeMillis/1000);
        int timeLeft = endTime-currentTime;
        if (timeLeft>0){
            int hour = timeLeft/3600;
            int temp = timeLeft-hour*3600;
            int minute = temp/60;
            int second = temp-minute*60;
            rushBuyCountDownTimerView.setTime(hour, minute, second);
            rushBuyCountDownTimerView.start();
        }
    }


    /**
     * Sends the cancel request for orderId. On success it removes the row at pos, the index
     * captured when that row was bound.
     */
    private void cancelOrder(String orderId, final int pos){
        RequestParams params = new RequestParams("https://api.shop.example/app228.php/Order/cancelOrder");
        params.addBodyParameter("order_id",orderId);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson = new Gson();
                // The response is parsed into Info without any decoding step.
                Info info = gson.fromJson(result, Info.class);
                if (info.getFlag()==401){
                }else if (info.getFlag()==1){
                    order_list.remove(pos);
                    orderAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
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


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 500){
            if (resultCode == Activity.RESULT_OK){
                // This removes the order whose pay button set position, once payment reports
                // RESULT_OK.
                order_list.remove(position);

                orderAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
