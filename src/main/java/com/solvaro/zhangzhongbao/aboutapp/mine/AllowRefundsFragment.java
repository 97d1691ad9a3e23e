/*
 * Shows the user's orders that are in refund or return states as a paged list inside a
 * pull-to-refresh scroll view, and lets the user act on each order. requestData posts the filter
 * and page number to the order endpoint, decodes and parses the reply, then fills or extends
 * order_list and builds a new row adapter over it. Each row's buttons are chosen by the order's
 * numeric status and lead to deleteOrder, to the gift screen, or to getRefundmount, which checks
 * the order with the server before opening the refund screen. onActivityResult reacts to the
 * detail and refund screens, and onResume reloads page 1 each time the fragment returns to the
 * foreground. The fields page, totalPages, position, order_list and orderAdapter are shared by the
 * refresh listeners, the network callbacks and the result handler.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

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
import com.solvaro.zhangzhongbao.aboutapp.my.activity.DingDanDetailActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.GiveActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.RefundAccountActivity;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.OnItemClickListener;
import com.solvaro.zhangzhongbao.bean.Info;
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

public class AllowRefundsFragment extends Fragment {
    /**
     * Request code for the refund screen, passed to startActivityForResult in getRefundmount and
     * matched again in onActivityResult to trigger a reload.
     */
    public static final int TUI_KUAN = 600;
    /**
     * Set to the hosting activity in onCreateView and used for the adapters, intents, dialogs and
     * toasts.
     */
    private Context mContext;
    private List<Order> allow_refunds_list = new ArrayList<>();
    /**
     * Both views are filled by ButterKnife.bind in onCreateView, so they are null until that call
     * has run.
     */
    @BindView(R.id.recycler_allow_refunds)MaxRecyclerView recycler_allow_refunds;
    @BindView(R.id.refresh)PullToRefreshScrollView mrefresh;
    /**
     * Replaced by a new adapter after every successful load; deleteOrder and onActivityResult
     * notify whichever adapter this field holds at that moment.
     */
    private CommonAdapter<newOrderBean.ResponseBean.ContentBean> orderAdapter;
    /**
     * Stays null until the first successful load. On page 1 it becomes the server's list itself,
     * and later pages are appended to it; the row adapter, deleteOrder and onActivityResult all
     * index into it.
     */
    private List<newOrderBean.ResponseBean.ContentBean> order_list;
    /**
     * page is the 1-based page last requested. totalPages is the total page count. position is the index
     * of the order last opened in the detail screen.
     */
    private int page;
    private int totalPages;
    private int position;
    /**
     * Base address; each request appends an endpoint path such as "Order/index" or
     * "Order/deleteOrder".
     */
    private static final String REQUEST_URL = "https://api.shop.example/app228.php/";


    /**
     * Inflates the layout, binds the annotated views, stores the context and then configures them;
     * binding has to come before initview, which uses both bound views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_allow_refunds, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initview();
        return view;
    }

    /**
     * Sets up both pull directions and the outer list's layout; the data itself comes later from
     * onResume.
     */
    private void initview() {
        // BOTH turns on pull-down, which reloads page 1, and pull-up, which loads the next page.
        mrefresh.setMode(PullToRefreshBase.Mode.BOTH);
        mrefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull-down starts again from the first page, and requestData then replaces
                // order_list instead of appending to it.
                page = 1;
                requestData(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // page is incremented before the check against totalPages, the total page count from the
                // last successful response.
                page++;
                // Example: with totalPages 3 and page 3, a pull-up makes page 4, which is greater
                // than 3, so no request is sent. The indicator is closed by hand because no
                // request callback will close it. The field stays above totalPages until a
                // pull-down or onResume resets it.
                if ( page <= totalPages) {
                    requestData(page);
                } else {
                    mrefresh.onRefreshComplete();
                    DToastUtil.toastS(getActivity(),"淘小艺没有更多的该类记录了");
                }
            }
        });

        if (recycler_allow_refunds!= null) {
            recycler_allow_refunds.setHasFixedSize(true);
        }
        recycler_allow_refunds.setHasFixedSize(true);
        // Nested scrolling is off, and the layout manager below refuses vertical scrolling, so the
        // enclosing PullToRefreshScrollView handles every drag and the pull gestures still reach
        // it.
        recycler_allow_refunds.setNestedScrollingEnabled(false);
        recycler_allow_refunds.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    /**
     * Asks the server whether a refund may be requested for the order, and on approval opens
     * RefundAccountActivity with the goods that can still be refunded. type 1 comes from the
     * refund button on status 9 rows and type 2 from the return button on status 12 rows; any
     * other type does nothing even when the server approves. Unlike the list reply, this reply is
     * parsed by Gson as it arrives.
     */
    private void getRefundmount(String order_id, newOrderBean.ResponseBean.ContentBean order, int type) {
        RequestParams tuikuan = new RequestParams(REQUEST_URL+"order/refundAmount_check");
        tuikuan.addBodyParameter("order_id",order_id);
        HttpUtils.post(tuikuan, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Logs the raw reply as formatted JSON before parsing.
                Logger.json(result);
                RefundomountBean refundomountBean = new Gson().fromJson(result, RefundomountBean.class);
                // The server approves with the flag string "1"; any other flag shows the server's
                // message and reloads the list from page 1.
                if (refundomountBean.getFlag().equals("1")) {
                    if (type == 1) {//申请退款
                        List<OrdergoodsBean> reund_list = new ArrayList<>();
                        // Only goods whose status is "0" are copied into the refund list. Example:
                        // an order with three goods where one has another status yields a list of
                        // two, while order_sum below still reports 3.
                        for (int i = 0; i < order.getOrdergoods().size(); i++) {
                            if (order.getOrdergoods().get(i).getStatus().equals("0")) {
                                OrdergoodsBean tuikuan_goods = new OrdergoodsBean();
                                tuikuan_goods.setId(order.getOrdergoods().get(i).getId());
                                tuikuan_goods.setPicture(order.getOrdergoods().get(i).getPicture());
                                tuikuan_goods.setName(order.getOrdergoods().get(i).getName());
                                tuikuan_goods.setIs_enquiry(order.getOrdergoods().get(i).getIs_enquiry());
                                tuikuan_goods.setRate(order.getOrdergoods().get(i).getRate());
                                // is_discount arrives as a string here and is parsed to an int, so
                                // a non-numeric value throws NumberFormatException inside this
                                // callback.
                                tuikuan_goods.setIs_discount(Integer.parseInt(order.getOrdergoods().get(i).getIs_discount()));
                                tuikuan_goods.setOld_price(order.getOrdergoods().get(i).getOld_price());
                                tuikuan_goods.setPrice(order.getOrdergoods().get(i).getPrice());
                                tuikuan_goods.setStatus(order.getOrdergoods().get(i).getStatus());
                                reund_list.add(tuikuan_goods);
                            }
                        }
                        // Extras passed to the refund screen: order id, coupon price, cost as a
                        // string, the filtered goods list, the count of all goods and the type
                        // value "2".
                        Intent refund = new Intent(mContext, RefundAccountActivity.class);
                        refund.putExtra("order_id", order.getOrder_id());
                        refund.putExtra("coupon_price", order.getCoupon_price());
                        refund.putExtra("cost", order.getCost() + "");
                        // The cast selects the Serializable overload of putExtra; ArrayList itself
                        // implements Serializable.
                        refund.putExtra("order_lists", (Serializable) reund_list);//退款商品列表
                        refund.putExtra("order_sum", order.getOrdergoods().size());//商品总数
                        refund.putExtra("type", "2");
                        // The result comes back through onActivityResult under TUI_KUAN, where a
                        // RESULT_OK reloads the list.
                        startActivityForResult(refund, TUI_KUAN);
                    } else if (type == 2) {//申请退款退货
                        // Builds the same filtered goods list as the type 1 branch, from goods
                        // with status "0".
                        List<OrdergoodsBean> reunds_list = new ArrayList<>();
                        for (int i = 0; i < order.getOrdergoods().size(); i++) {
                            if (order.getOrdergoods().get(i).getStatus().equals("0")) {
                                OrdergoodsBean tuikuan_goods = new OrdergoodsBean();
                                tuikuan_goods.setId(order.getOrdergoods().get(i).getId());
                                tuikuan_goods.setPicture(order.getOrdergoods().get(i).getPicture());
                                tuikuan_goods.setName(order.getOrdergoods().get(i).getName());
                                tuikuan_goods.setIs_enquiry(order.getOrdergoods().get(i).getIs_enquiry());
                                tuikuan_goods.setRate(order.getOrdergoods().get(i).getRate());
                                tuikuan_goods.setIs_discount(Integer.parseInt(order.getOrdergoods().get(i).getIs_discount()));
                                tuikuan_goods.setOld_price(order.getOrdergoods().get(i).getOld_price());
                                tuikuan_goods.setPrice(order.getOrdergoods().get(i).getPrice());
                                tuikuan_goods.setStatus(order.getOrdergoods().get(i).getStatus());
                                reunds_list.add(tuikuan_goods);
                            }
                        }
                        // The extras match those sent in the type 1 branch, including the type
                        // value "2".
                        Intent refund = new Intent(mContext, RefundAccountActivity.class);
                        refund.putExtra("order_id", order.getOrder_id());
                        refund.putExtra("coupon_price", order.getCoupon_price());
                        refund.putExtra("cost", order.getCost() + "");
                        refund.putExtra("order_lists", (Serializable) reunds_list);//退款商品列表
                        refund.putExtra("order_sum", order.getOrdergoods().size());//商品总数
                        refund.putExtra("type", "2");
                        startActivityForResult(refund, TUI_KUAN);
                    }
                } else {
                    DToastUtil.toastL(getActivity(),refundomountBean.getMsg());
                    // The list is reloaded from the first page.
                    page = 1;
                    requestData(page);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A network failure only shows a toast, and the list is left unchanged.
                DToastUtil.toastS(getActivity(),"网络请求失败，请稍后重试");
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
     * Runs every time the fragment comes back to the foreground, including the return from the
     * detail, gift and refund screens, so the list is rebuilt from page 1 each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1 ;
        requestData(page);
    }

    /**
     * Fetches one page of ten orders. The parameter page shadows the field, so the callbacks below
     * see the page this request asked for, not later changes to the field.
     */
    private void requestData(final int page) {
        RequestParams mrequestparams= new RequestParams(REQUEST_URL+"Order/index");
        // "p" is the 1-based page number. The other parameters fix the page size at 10 and the
        // order filter sent to the server.
        mrequestparams.addBodyParameter("p",page+"");
        mrequestparams.addBodyParameter("size","10");
        mrequestparams.addBodyParameter("order_type","1");
        mrequestparams.addBodyParameter("version","1");
        mrequestparams.addBodyParameter("order_status","0");
        mrequestparams.addBodyParameter("backbuy","ok");

        HttpUtils.post(mrequestparams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The indicator is closed as soon as a reply arrives; onFinished closes it again,
                // which also covers the error path.
                mrefresh.onRefreshComplete();
                // The reply body is passed through EntryptUtils.decodeServiceData before Gson
                // parses it as newOrderBean.
                result = EntryptUtils.decodeServiceData(result);
                newOrderBean orderBean = new Gson().fromJson(result, newOrderBean.class);
                // A missing flag or any flag other than "200" leaves order_list, totalPages and
                // the adapter as they were.
                if (orderBean.getFlag() != null && orderBean.getFlag().equals("200")) {
                    // The response's page field is the total page count that onPullUpToRefresh
                    // compares against; a non-numeric value throws here.
                    totalPages = Integer.parseInt(orderBean.getResponse().getPage());
                    // Page 1 replaces the list reference with the server's list, and any later
                    // page appends to the existing list.
                    if (page == 1) {
                        order_list = orderBean.getResponse().getContent();
                    } else {
                        order_list.addAll(orderBean.getResponse().getContent());
                    }
                    // A fresh adapter over order_list is created on each successful load and set
                    // at the end of this block.
                    orderAdapter = new CommonAdapter<newOrderBean.ResponseBean.ContentBean>(mContext, R.layout.new_order_item, order_list) {
                        @Override
                        public void onBindViewHolder(com.solvaro.zhangzhongbao.baseadapter.ViewHolder holder, int index) {
                            // After the normal bind, AutoUtils.auto applies the AutoLayout scaling
                            // to the row view.
                            super.onBindViewHolder(holder, index);
                            AutoUtils.auto(holder.getConvertView());
                        }

                        @Override
                        public void convert(final com.solvaro.zhangzhongbao.baseadapter.ViewHolder holder, final newOrderBean.ResponseBean.ContentBean order) {
                            // Countdown view in the row; it is only started for statuses 9 and 12
                            // while the after-sales window is open.
                            RushBuyCountDownTimerView time_neworderall = holder.getConvertView().findViewById(R.id.time_neworderall);
                            //商品实际总价
                            double goods_price = 0;
                            // This sums every goods line, and the coupon is subtracted once for
                            // the whole order in the total text. For example, items of 80 and 120
                            // with coupon_price "20" show a total of 180.00.
                            for (int i=0;i<order.getOrdergoods().size();i++){//计算商品实际服价
                                // Discounted goods (is_discount "1") use price when it is above 0
                                // and otherwise fall back to old_price; all other goods use
                                // old_price. Example: is_discount "1", price "0", old_price "150"
                                // adds 150.
                                double price = order.getOrdergoods().get(i).getIs_discount().trim().equals("1")? (Double.parseDouble(order.getOrdergoods().get(i).getPrice())>0 ?Double.parseDouble(order.getOrdergoods().get(i).getPrice()) : Double.parseDouble(order.getOrdergoods().get(i).getOld_price())) : Double.parseDouble(order.getOrdergoods().get(i).getOld_price());
                                goods_price = goods_price+price;
                            }
                            //赠送按钮 ，显示和隐藏
                            if(order.getGive().equals("0")){//现在隐藏
                                // give "0" hides the gift button and "1" shows it; any other value
                                // leaves the visibility the row view had before.
                                holder.setVisible(R.id.tv_but1,false);
                            }else if (order.getGive().equals("1")){//现在显示
                                holder.setVisible(R.id.tv_but1,true);
                                holder.setText(R.id.tv_but1,"赠送");
                                holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(mContext,GiveActivity.class);
                                        intent.putExtra("order_id",order.getOrder_id());
                                        // Opens the gift screen with request code 1.
                                        // onActivityResult has no branch for code 1; the list is
                                        // reloaded by onResume on return.
                                        startActivityForResult(intent,1);
                                    }
                                });
                            }
                            //元数据属性赋值
                            holder.setText(R.id.tv_neworderall_zong, "共计" + order.getOrdergoods().size() + "件商品  合计:  ¥" +
                                    String.format(Locale.US, "%.2f", goods_price - Double.parseDouble(order.getCoupon_price())));
                            // The coupon total shown above uses Double.parseDouble on
                            // coupon_price, so a non-numeric coupon value throws while binding.
                            holder.setText(R.id.tv_neworderall_ordersn,"订单号:  "+order.getOrder_sn());
                            //头部订单状态判断----------------------------开始
                            final int pos = order_list.indexOf(order);
                            // The timer block is hidden first so that a reused row never keeps a
                            // timer from an earlier order; only statuses 9 and 12 with backtime
                            // "0" show it again.
                            holder.setVisible(R.id.ly_time_neworderall,false);
                            // order_status is parsed as an int, and each value from 6 to 14 has
                            // its own case. Any other value matches no case, so the status text
                            // and buttons keep whatever the row view last showed.
                            switch (Integer.parseInt(order.getOrder_status())){
                                // Statuses 6, 10, 11 and 13 only show a label and hide both
                                // buttons.
                                case 6:
                                    holder.setText(R.id.tv_neworderall_status,"退款中");
                                    holder.setVisible(R.id.tv_but1,false);
                                    holder.setVisible(R.id.tv_but2,false);
                                    break;
                                // Statuses 7, 8 and 14 offer deletion behind a confirmation
                                // dialog.
                                case 7:
                                    holder.setText(R.id.tv_neworderall_status,"退款成功");
                                    holder.setVisible(R.id.tv_but1,false);
                                    holder.setVisible(R.id.tv_but2,true);
                                    holder.setText(R.id.tv_but2,"删除订单");
                                    holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            new AlertDialog.Builder(mContext)
                                                    .setTitle("提示")
                                                    .setCancelable(true)
                                                    .setMessage("您确定要删除此订单吗?")
                                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            // pos is this order's index in order_list at bind
                                                            // time; deleteOrder removes that index once the
                                                            // server confirms.
                                                            deleteOrder(order.getOrder_id(),pos);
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
                                    break;
                                case 8:
                                    holder.setText(R.id.tv_neworderall_status,"已取消");
                                    holder.setVisible(R.id.tv_but1,false);
                                    holder.setVisible(R.id.tv_but2,true);
                                    holder.setText(R.id.tv_but2,"删除订单");
                                    holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            new AlertDialog.Builder(mContext)
                                                    .setTitle("提示")
                                                    .setCancelable(true)
                                                    .setMessage("您确定要删除此订单吗?")
                                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            deleteOrder(order.getOrder_id(),pos);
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
                                    break;
                                // Status 9 offers a new refund request. The button label and click
                                // listener are set in both backtime cases, but the button is only
                                // visible while backtime is "0".
                                case 9:
                                    holder.setText(R.id.tv_neworderall_status,"已拒绝退款");
                                    holder.setVisible(R.id.tv_but1,false);
                                    if (order.getBacktime().equals("0")) {
                                        holder.setVisible(R.id.tv_but2,true);
                                        holder.setVisible(R.id.ly_time_neworderall,true);
                                        holder.setText(R.id.tv_typetime,"售后时间剩余：");
                                        // refund_time is parsed as an int and treated by
                                        // initRushBuyCountDownTimerView as an end time in Unix
                                        // seconds.
                                        initRushBuyCountDownTimerView(time_neworderall,Integer.parseInt(order.getRefund_time())) ;
                                    } else if (order.getBacktime().equals("1")){
                                        holder.setVisible(R.id.tv_but2,false);
                                    }
                                    holder.setText(R.id.tv_but2,"申请退款");
                                    holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Type 1 sends getRefundmount down its refund branch.
                                            getRefundmount(order.getOrder_id(),order,1);
                                        }
                                    });
                                    break;
                                // The remaining statuses follow the same pattern: 10 and 11 show a
                                // label only, 12 offers a return request and 13 and 14 mirror 6
                                // and 7.
                                case 10:
                                    holder.setText(R.id.tv_neworderall_status,"退款申请中");
                                    holder.setVisible(R.id.tv_but1,false);
                                    holder.setVisible(R.id.tv_but2,false);
                                    break;
                                case 11:
                                    holder.setText(R.id.tv_neworderall_status,"退货中");
                                    holder.setVisible(R.id.tv_but1,false);
                                    holder.setVisible(R.id.tv_but2,false);
                                    break;
                                case 12:
                                    holder.setText(R.id.tv_neworderall_status,"已拒绝退货");
                                    holder.setVisible(R.id.tv_but1,false);
                                    if (order.getBacktime().equals("0")) {//"0" 不超时，"1" 已超时
                                        holder.setVisible(R.id.tv_but2,true);
                                        holder.setText(R.id.tv_typetime,"售后时间剩余：");
                                        holder.setVisible(R.id.ly_time_neworderall,true);
                                        initRushBuyCountDownTimerView(time_neworderall,Integer.parseInt(order.getRefund_time())) ;
                                    } else if (order.getBacktime().equals("1")){
                                        holder.setVisible(R.id.tv_but2,false);
                                    }
                                    holder.setText(R.id.tv_but2,"申请退货");
                                    holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Type 2 sends getRefundmount down its return branch.
                                            getRefundmount(order.getOrder_id(),order,2);
                                        }
                                    });
                                    break;
                                case 13:
                                    holder.setText(R.id.tv_neworderall_status,"退货申请中");
                                    holder.setVisible(R.id.tv_but1,false);
                                    holder.setVisible(R.id.tv_but2,false);
                                    break;
                                case 14:
                                    holder.setText(R.id.tv_neworderall_status,"已退货");
                                    holder.setVisible(R.id.tv_but1,false);
                                    holder.setVisible(R.id.tv_but2,true);
                                    holder.setText(R.id.tv_but2,"删除订单");
                                    holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            new AlertDialog.Builder(mContext)
                                                    .setTitle("提示")
                                                    .setCancelable(true)
                                                    .setMessage("您确定要删除此订单吗?")
                                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            deleteOrder(order.getOrder_id(),pos);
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
                                    break;
                            }
                            //头部订单状态----------------------------结束
                            final List<newOrderBean.ResponseBean.ContentBean.OrdergoodsBean> ordergoods = order.getOrdergoods();
                            // Nested list of the order's goods; like the outer list it never
                            // scrolls itself, so the outer scroll view handles every drag.
                            RecyclerView recy_neworderall_all = holder.getView(R.id.recy_neworderall_all);
                            if (recy_neworderall_all != null) {
                                recy_neworderall_all.setHasFixedSize(true);
                                recy_neworderall_all.setLayoutManager(new LinearLayoutManager(mContext){
                                    @Override
                                    public boolean canScrollVertically() {
                                        return false;
                                    }
                                });
                            }
                            // A new goods adapter is built on every bind of the order row.
                            CommonAdapter<newOrderBean.ResponseBean.ContentBean.OrdergoodsBean> goodsadapter = new CommonAdapter<newOrderBean.ResponseBean.ContentBean.OrdergoodsBean>(mContext, R.layout.new_order_goods, ordergoods) {
                                @Override
                                public void onBindViewHolder(ViewHolder holder, int index) {
                                    super.onBindViewHolder(holder, index);
                                    AutoUtils.auto(holder.getConvertView());
                                }

                                @Override
                                public void convert(ViewHolder holder, final newOrderBean.ResponseBean.ContentBean.OrdergoodsBean goodslist) {
                                    ImageView imageView = holder.getView(R.id.iv_neworderallgoods_pic);
                                    // tuijian_xiao is the drawable passed to ImageLoaderUtils
                                    // along with the image address.
                                    ImageLoaderUtils.displayImage(mContext,goodslist.getPicture(),
                                            imageView,R.drawable.tuijian_xiao);
                                    holder.setText(R.id.tv_neworderallgoods_name, goodslist.getName());
                                    holder.setText(R.id.tv_neworderallgoods_artist, goodslist.getArtist_name());
                                    holder.setText(R.id.tv_neworderallgoods_size, goodslist.getSize());
                                    holder.setText(R.id.tv_neworderallgoods_price, "¥ " + goodslist.getPrice());
                                    // The last goods line of the order hides its divider; indexOf
                                    // finds it by equals on the list.
                                    if (ordergoods.indexOf(goodslist) == ordergoods.size()-1){
                                        holder.setVisible(R.id.view_neworderallgoods_line,false);
                                    }
                                    holder.setText(R.id.tv_neworderallgoods_give, goodslist.getGoods_status_title());
                                }
                            };
                            recy_neworderall_all.setAdapter(goodsadapter);
                            goodsadapter.setOnItemClickListener(new OnItemClickListener() {
                                // A tap on any goods line opens the detail screen for the whole
                                // order. It first calls isOpend on the host, and the cast above
                                // throws ClassCastException unless the host is an
                                // AllOrderActivity.
                                @Override
                                public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                                    ((AllOrderActivity)getActivity()).isOpend();
                                    // Stores the outer order index, not the goods position, so
                                    // onActivityResult removes the right order.
                                    AllowRefundsFragment.this.position = pos;
                                    Intent intent = new Intent(mContext, DingDanDetailActivity.class);
                                    intent.putExtra("order_id", order_list.get(pos).getOrder_id());
                                    // Request code 2 is the one onActivityResult treats as the
                                    // detail screen returning.
                                    AllowRefundsFragment.this.startActivityForResult(intent,2);
                                }

                                @Override
                                public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                                    return false;
                                }
                            });
                        }
                    };
                    // A tap on the row itself opens the same detail screen; the adapter's position
                    // is stored for removal on return.
                    orderAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                            ((AllOrderActivity)getActivity()).isOpend();
                            AllowRefundsFragment.this.position = position;
                            Intent intent = new Intent(mContext, DingDanDetailActivity.class);
                            intent.putExtra("order_id", order_list.get(position).getOrder_id());
                            startActivityForResult(intent,2);
                        }

                        @Override
                        public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                            return false;
                        }
                    });
                    // Setting the new adapter replaces the previous one and redraws the whole
                    // list.
                    recycler_allow_refunds.setAdapter(orderAdapter);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed later page rolls the field back so the next pull-up asks for the same
                // page again. Example: loading page 3 fails, the field goes back to 2, and the
                // next pull-up requests 3. A failed page 1 leaves the field at 1.
                if (page > 1) {
                    AllowRefundsFragment.this.page = page - 1;
                }
                DToastUtil.toastS(mContext,"网络请求失败，请稍后重试");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Runs after both success and error, so the pull indicator always closes once a
                // request ends.
                mrefresh.onRefreshComplete();
            }
        });
    }

    /**
     * Starts the row countdown until the given end time, in Unix seconds. Example: 3725 seconds
     * left gives hour 1, minute1 125, minute 2 and second 5, so the timer starts at 1:02:05. Hours
     * are not capped, so 90000 seconds gives 25 hours. If the end time is now or already past, the
     * timer is neither set nor started.
     */
    private void initRushBuyCountDownTimerView(RushBuyCountDownTimerView time_neworderall,int cha) {
        int refund_time = cha-(int) (System.currentTimeMillis()/1000);
        if (refund_time>0){
            int hour = refund_time /3600;
            int minute1 = refund_time - hour*3600;
            int minute = minute1/60;
            int second = minute1 - minute*60;
            time_neworderall.setTime(hour,minute,second);
            time_neworderall.start();
        }
    }

    /**
     * Asks the server to delete the order and, on success, removes the row at pos from order_list.
     */
    private void deleteOrder(String order_id, final int pos){
        RequestParams requestParams = new RequestParams(REQUEST_URL+"Order/deleteOrder");
        requestParams.addBodyParameter("order_id",order_id);
        HttpUtils.post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                // Info's flag is an int here. 401 is left without any handling, 1 means deleted,
                // and any other value shows the server's message.
                Info info_delete = new Gson().fromJson(result, Info.class);
                if (info_delete.getFlag() == 401) {//token过期，不处理
                } else if (info_delete.getFlag() == 1) {//删除成功
                    // Removes by index, so pos has to still point at the deleted order when the
                    // reply arrives.
                    order_list.remove(pos);
                    orderAdapter.notifyDataSetChanged();
                } else {
                    DToastUtil.toastS(getActivity(),info_delete.getMsg());
                }
            }

            // A network failure shows nothing and leaves the list unchanged.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Closes the pull indicator after the delete request ends, whatever its outcome.
                mrefresh.onRefreshComplete();
            }
        });
    }

    /**
     * Handles results from the detail screen (code 2) and the refund screen (TUI_KUAN). Android
     * delivers a result before onResume, and onResume then reloads page 1 anyway.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK is the static Activity constant, read here through the activity instance.
        if (requestCode ==2 && resultCode == getActivity().RESULT_OK) {//订单详情返回，删除集合中的数据
            // The bounds check skips the removal when position no longer fits the current list,
            // for example after a reload made the list shorter.
            if (order_list != null && position >= 0 && position < order_list.size()) {
                order_list.remove(position);
                orderAdapter.notifyDataSetChanged();
            }
        }
        // The refund screen returned OK: the side list is cleared and the page number currently
        // held in page is requested again.
        if (requestCode == TUI_KUAN && resultCode == getActivity().RESULT_OK){
            allow_refunds_list.clear();
            requestData(page);
        }
    }

    /**
     * Adds nothing beyond Fragment's own view teardown.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
