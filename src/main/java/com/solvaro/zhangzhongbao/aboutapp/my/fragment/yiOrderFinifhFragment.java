/*
 * Shows the signed-in user's orders for order_status 4 and order_type 2 as a paged list inside a
 * pull-to-refresh scroll view, and lets the user start give, comment, detail and return flows from
 * each order row. onResume and pull-down load page 1, and pull-up loads the next page until
 * totalPages is passed. Every successful load rebuilds one adapter over the shared order_list, and
 * each order row gets its own nested adapter for the order's goods. A return first asks the server
 * for a refund check through getRefundmount, and only on flag "1" opens the refund screen. The
 * page field is shared by the refresh listener and the request callbacks, and onError steps it
 * back when a later page fails.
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
import com.solvaro.zhangzhongbao.aboutapp.my.activity.CommentActivity;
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
 * Holds the paging state in fields, so the last requested page, the page count and the chosen row
 * survive between callbacks until the view is created again.
 */
public class yiOrderFinifhFragment extends Fragment {
    /**
     * Bound by ButterKnife in onCreateView. Its layout manager refuses vertical scrolling, so
     * every row is laid out and the enclosing mrefresh does the scrolling.
     */
    @BindView(R.id.recycler_wait_payment)
    MaxRecyclerView recycler_wait_payment;
    private Context mContext;
    /**
     * Read by cancelOrder and onActivityResult, which remove an entry by index and redraw it
     * through waitAdapter. The order list itself is shown from order_list, not from here.
     */
    private List<Order> wait_paymentlist = new ArrayList<>();
    private CommonAdapter waitAdapter;
    /**
     * Replaced by a new adapter on every successful requestData, then set on
     * recycler_wait_payment.
     */
    private CommonAdapter<newOrderBean.ResponseBean.ContentBean> orderAdapter;
    @BindView(R.id.refresh)
    PullToRefreshScrollView mrefresh;

    /**
     * One-based page number. onResume and pull-down reset it to 1, pull-up adds 1, and onError
     * steps it back after a failed later page.
     */
    private int page ;
    /**
     * Copied from the response's "page" field and used as the upper bound for pull-up. Until the
     * first response arrives it is 0, so any pull-up only completes the refresh.
     */
    private int totalPages;
    /**
     * Index in order_list of the order whose detail screen was last opened. Both item click
     * listeners set it before starting DingDanDetailActivity.
     */
    private int position;

    /**
     * Null until the first successful load. A page 1 response replaces it, and a later page is
     * appended to it.
     */
    private List<newOrderBean.ResponseBean.ContentBean> order_list;

    /**
     * Request code used when starting RefundAccountActivity from getRefundmount.
     */
    public static final int TUI_KUAN = 600;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the wait-payment layout, which provides both recycler_wait_payment and the
        // refresh view.
        View view = inflater.inflate(R.layout.fragment_wait_payment, container, false) ;
        // Binding must come before initview, which touches both bound views. mContext is also
        // needed there for the layout manager.
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initview();
        return view;
    }

    private void initview() {
        // BOTH turns on pull-down (reload) and pull-up (next page) at the same time.
        mrefresh.setMode(PullToRefreshBase.Mode.BOTH);
        mrefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull-down always reloads the first page. requestData then replaces order_list
                // instead of appending to it.
                page = 1;
                requestData(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Example: with totalPages 3 and page 3, a pull-up makes page 4, which is greater
                // than 3, so no request is sent and only the refresh spinner is stopped. page
                // stays at 4 until the next reset to 1.
                page++;
                if(page<=totalPages){
                    requestData(page);
                }else {
                    mrefresh.onRefreshComplete();
                }
            }
        });

        if(recycler_wait_payment!=null){
            recycler_wait_payment.setHasFixedSize(true);
        }
        recycler_wait_payment.setHasFixedSize(true);
        // Nested scrolling is off and canScrollVertically returns false, so the list never scrolls
        // by itself. The PullToRefreshScrollView around it scrolls all rows and can detect pulls
        // at either end.
        recycler_wait_payment.setNestedScrollingEnabled(false);
        recycler_wait_payment.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 every time the fragment resumes, including after returning from
        // give, comment, detail or refund screens. The list therefore shows the server's latest
        // state.
        page =1;
        requestData(page);
    }


    /**
     * Posts order_id to the refund check endpoint. On flag "1" it opens RefundAccountActivity with
     * the order's unreturned goods. Any other flag reloads page 1. type only changes whether
     * is_discount is copied and the "type" extra sent, and both return buttons in the list pass 2.
     */
    private void getRefundmount(final String order_id,final newOrderBean.ResponseBean.ContentBean order, final int type){
        RequestParams params = new RequestParams("https://shop.example/app228.php/order/refundAmount_check");
        params.addBodyParameter("order_id", order_id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                // The raw result is parsed directly here, whereas requestData first passes its
                // result through EntryptUtils.decodeServiceData.
                RefundomountBean info = new Gson().fromJson(result, RefundomountBean.class);
                if(info.getFlag().equals("1")){
                    if(type==1){
                        List<OrdergoodsBean> order_lists = new ArrayList<>();
                        // Only goods whose status is "0" are copied into order_lists. Example:
                        // three goods with statuses "0", "1", "0" give two entries, while
                        // order_sum is still sent as 3.
                        for (int i = 0; i < order.getOrdergoods().size(); i++) {
                            if(order.getOrdergoods().get(i).getStatus().equals("0")){
                                OrdergoodsBean orderGoods = new OrdergoodsBean();
                                orderGoods.setId(order.getOrdergoods().get(i).getId());//id
                                orderGoods.setPicture(order.getOrdergoods().get(i).getPicture());//图片地址
                                orderGoods.setName(order.getOrdergoods().get(i).getName());
                                orderGoods.setIs_enquiry(order.getOrdergoods().get(i).getIs_enquiry());
                                orderGoods.setRate(order.getOrdergoods().get(i).getRate());//折扣值
                                orderGoods.setOld_price(order.getOrdergoods().get(i).getOld_price());//原价
                                orderGoods.setPrice(order.getOrdergoods().get(i).getPrice());//现价
                                orderGoods.setStatus(order.getOrdergoods().get(i).getStatus());
                                order_lists.add(orderGoods);
                            }
                        }
                        Intent intent = new Intent(mContext, RefundAccountActivity.class);
                        intent.putExtra("order_id",order.getOrder_id());
                        intent.putExtra("coupon_price",order.getCoupon_price());
                        // Cost is turned into a String by concatenation, so the extra is read as a
                        // String whatever type getCost returns.
                        intent.putExtra("cost",order.getCost()+"");
                        // ArrayList implements Serializable, so the cast selects the
                        // putExtra(String, Serializable) overload and the list is sent whole.
                        intent.putExtra("order_lists", (Serializable) order_lists);
                        intent.putExtra("order_sum",order.getOrdergoods().size());
                        intent.putExtra("type","1");
                        // The result returns to onActivityResult with requestCode TUI_KUAN.
                        startActivityForResult(intent, TUI_KUAN);
                    }else  if(type==2){
                        List<OrdergoodsBean> order_lists = new ArrayList<>();
                        for (int i = 0; i < order.getOrdergoods().size(); i++) {
                            if(order.getOrdergoods().get(i).getStatus().equals("0")){
                                OrdergoodsBean orderGoods = new OrdergoodsBean();
                                orderGoods.setId(order.getOrdergoods().get(i).getId());//id
                                orderGoods.setPicture(order.getOrdergoods().get(i).getPicture());//图片地址
                                orderGoods.setName(order.getOrdergoods().get(i).getName());
                                orderGoods.setIs_enquiry(order.getOrdergoods().get(i).getIs_enquiry());
                                orderGoods.setRate(order.getOrdergoods().get(i).getRate());//折扣值
                                // is_discount arrives as text and is parsed to int. Text that is
                                // not a whole number throws NumberFormatException inside this
                                // callback, and the refund screen does not open.
                                orderGoods.setIs_discount(Integer.parseInt(order.getOrdergoods().get(i).getIs_discount()));//是否打折
                                orderGoods.setOld_price(order.getOrdergoods().get(i).getOld_price());//原价
                                orderGoods.setPrice(order.getOrdergoods().get(i).getPrice());//现价
                                orderGoods.setStatus(order.getOrdergoods().get(i).getStatus());
                                order_lists.add(orderGoods);
                            }
                        }
                        Intent intent1 = new Intent(mContext, RefundAccountActivity.class);
                        intent1.putExtra("order_id",order.getOrder_id());
                        intent1.putExtra("coupon_price",order.getCoupon_price());
                        intent1.putExtra("cost",order.getCost()+"");
                        intent1.putExtra("order_lists", (Serializable) order_lists);
                        intent1.putExtra("order_sum",order.getOrdergoods().size());
                        intent1.putExtra("type","2");
                        startActivityForResult(intent1, TUI_KUAN);
                    }

                }else {
                    // When the server refuses the refund, page 1 is reloaded so the row shows the
                    // order's current buttons and status.
                    page = 1;
                    requestData(page);
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only a toast is shown, and the list and page state stay as they were.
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
     * Posts page number p with a fixed size of 10, order_status 4, order_type 2 and version 1. The
     * response is decoded by EntryptUtils.decodeServiceData and then parsed with Gson. The page
     * parameter shadows the field, so the callbacks know which page this request asked for even if
     * the field has moved on.
     */
    private void requestData(final int page) {
        RequestParams params = new RequestParams("https://shop.example/app228.php/Order/index");
        params.addBodyParameter("p", page + "");
        params.addBodyParameter("size", "10");
        params.addBodyParameter("order_status", "4");
        params.addBodyParameter("order_type", "2");
        params.addBodyParameter("version", "1");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {


            @Override
            public void onSuccess(String result) {
                // The refresh spinner is stopped here and again in onFinished, so it stops
                // whatever flag the response carries.
                mrefresh.onRefreshComplete();
                newOrderBean newOrder = new Gson().fromJson(EntryptUtils.decodeServiceData(result), newOrderBean.class);
                // A null flag and any flag other than "200" leave order_list and the adapter
                // unchanged.
                if (newOrder.getFlag() == null) {

                } else if (newOrder.getFlag().equals("200")) {
                    // The response's "page" string is taken as the total page count. A non-numeric
                    // value throws NumberFormatException before the list is touched.
                    totalPages  = Integer.parseInt(newOrder.getResponse().getPage());
                    // Example: after page 1 with 10 orders, a page 2 response with 10 more grows
                    // order_list to 20, and a new pull-down replaces it with page 1 again.
                    if(page ==1){
                        order_list = newOrder.getResponse().getContent();
                    }else {
                        order_list.addAll(newOrder.getResponse().getContent());
                    }
                    // A new adapter wraps the same order_list on every load and is set at the end.
                    // The whole list is rebound instead of only the new rows.
                    orderAdapter = new CommonAdapter<newOrderBean.ResponseBean.ContentBean>(mContext, R.layout.new_order_item, order_list) {
                        @Override
                        public void convert(ViewHolder holder, final newOrderBean.ResponseBean.ContentBean order) {
                            RushBuyCountDownTimerView tv = (RushBuyCountDownTimerView) holder.getConvertView().findViewById(R.id.time_neworderall);
                            // For each good, the price is used when is_discount is "1" and the
                            // price is above 0, and old_price is used otherwise. Example: goods
                            // (is_discount "1", price 80, old 100) and (is_discount "0", price 50,
                            // old 60) sum to 80 + 60 = 140.
                            double order_all = 0;
                            for (int i = 0; i < order.getOrdergoods().size(); i++) {
                                if( order.getOrdergoods().get(i).getIs_discount().trim().equals("1")&&Double.parseDouble(order.getOrdergoods().get(i).getPrice())>0){
                                    order_all = order_all+Double.parseDouble(order.getOrdergoods().get(i).getPrice());
                                }else {
                                    order_all = order_all+Double.parseDouble(order.getOrdergoods().get(i).getOld_price());
                                }
                            }
                            // Give first goes on tv_but1. Status 4 then reuses tv_but1 for return
                            // and moves give to tv_but4, while status 5 sets give on tv_but1
                            // again.
                            if(order.getGive().equals("0")){
                                holder.setVisible(R.id.tv_but1,false);
                            }else if(order.getGive().equals("1")){
                                holder.setVisible(R.id.tv_but1,true);
                                holder.setText(R.id.tv_but1,"赠送");
                                holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(mContext,GiveActivity.class);
                                        intent.putExtra("order_id",order.getOrder_id());
                                        startActivityForResult(intent, 1);
                                    }
                                });
                            }

                            // The coupon is subtracted from order_all. With the sum of 140 above
                            // and coupon_price 20, this shows "合计:  ¥120.00". Locale.US keeps the
                            // decimal point as '.' on every device locale.
                            holder.setText(R.id.tv_neworderall_zong, "共计" + order.getOrdergoods().size() + "件商品  合计:  ¥" + String.format(Locale.US, "%.2f", order_all-Double.parseDouble(order.getCoupon_price())));
                            holder.setText(R.id.tv_neworderall_ordersn, "订单号:  " + order.getOrder_sn());
                            // indexOf finds the first element of order_list equal to this order.
                            // The index is captured for the goods click listener below.
                            final int pos = order_list.indexOf(order);
                            // Only status 4 (to be reviewed) and status 5 (finished) set the
                            // status text and action buttons. Any other value leaves those views
                            // as they were last bound.
                            switch (Integer.parseInt(order.getOrder_status())) {
                                case 4:
                                    holder.setText(R.id.tv_neworderall_status, "待评价");
                                    // In status 4, give goes on tv_but4 because tv_but1 is taken
                                    // by the return action just below.
                                    if(order.getGive().equals("0")){
                                        holder.setVisible(R.id.tv_but4,false);
                                    }else if(order.getGive().equals("1")){
                                        holder.setVisible(R.id.tv_but4,true);
                                        holder.setText(R.id.tv_but4,"赠送");
                                        holder.setOnClickListener(R.id.tv_but4, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = new Intent(mContext,GiveActivity.class);
                                                intent.putExtra("order_id",order.getOrder_id());
                                                startActivityForResult(intent, 1);
                                            }
                                        });
                                    }
                                    holder.setText(R.id.tv_but1, "退货");
                                    holder.setVisible(R.id.tv_but2, true);

                                    // backtime "1" shows the return button and "0" hides it. Any
                                    // other value keeps the visibility set earlier in this bind.
                                    if(order.getBacktime().equals("1")){
                                        holder.setVisible(R.id.tv_but1, true);
                                    }else if(order.getBacktime().equals("0")){
                                        holder.setVisible(R.id.tv_but1, false);
                                    }

                                    holder.setText(R.id.tv_but2, "去评价");
                                    holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Return first goes through the server refund check.
                                            // The refund screen opens only if that check returns
                                            // flag "1".
                                            getRefundmount(order.getOrder_id(), order,2);
                                        }
                                    });
                                    holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(mContext, CommentActivity.class);
                                            intent.putExtra("order_id", order.getOrder_id());
                                            // Request code 1 is also used by the give buttons.
                                            // onResume reloads the list when control comes back.
                                            startActivityForResult(intent, 1);
                                        }
                                    });
                                    break;
                                case 5:
                                    holder.setText(R.id.tv_neworderall_status, "已完成");
                                    // In status 5, tv_but1 carries only give, and the return
                                    // action moves to tv_but2.
                                    if(order.getGive().equals("0")){
                                        holder.setVisible(R.id.tv_but1,false);
                                    }else if(order.getGive().equals("1")){
                                        holder.setVisible(R.id.tv_but1,true);
                                        holder.setText(R.id.tv_but1,"赠送");
                                        holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = new Intent(mContext,GiveActivity.class);
                                                intent.putExtra("order_id",order.getOrder_id());
                                                startActivityForResult(intent, 1);
                                            }
                                        });
                                    }

                                    holder.setText(R.id.tv_but2, "退货");
                                    // The same backtime rule as in status 4, applied to tv_but2.
                                    if(order.getBacktime().equals("1")){
                                        holder.setVisible(R.id.tv_but2, true);
                                    }else if(order.getBacktime().equals("0")){
                                        holder.setVisible(R.id.tv_but2, false);
                                    }
                                    holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            getRefundmount(order.getOrder_id(), order,2);
                                        }
                                    });
                                    break;
                            }
                            // Each order row owns a nested list of its goods, built again on every
                            // bind.
                            final List<newOrderBean.ResponseBean.ContentBean.OrdergoodsBean> ordergoods = order.getOrdergoods();
                            RecyclerView reOrderall = (RecyclerView) holder.getView(R.id.recy_neworderall_all);
                            if (reOrderall != null) {
                                // As with the outer list, vertical scrolling is off so all goods
                                // rows show inside the order row.
                                reOrderall.setHasFixedSize(true);
                                reOrderall.setLayoutManager(new LinearLayoutManager(mContext) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return false;
                                    }
                                });
                            }

                            // A new inner adapter is made for every bind of an order row, over
                            // that order's own goods list.
                            CommonAdapter orderAllAdapter = new CommonAdapter<newOrderBean.ResponseBean.ContentBean.OrdergoodsBean>(mContext, R.layout.new_order_goods, ordergoods) {
                                @Override
                                public void convert(ViewHolder holder, final newOrderBean.ResponseBean.ContentBean.OrdergoodsBean goods) {
                                    ImageView pic = (ImageView) holder.getView(R.id.iv_neworderallgoods_pic);
                                    ImageLoaderUtils.displayImage(mContext, goods.getPicture(), pic, R.drawable.tuijian_xiao);
                                    holder.setText(R.id.tv_neworderallgoods_name, goods.getName());
                                    holder.setText(R.id.tv_neworderallgoods_artist, goods.getArtist_name());
                                    holder.setText(R.id.tv_neworderallgoods_size, goods.getSize());
                                    // The price is shown as sent by the server, while the row
                                    // total above picks price or old_price per good.
                                    holder.setText(R.id.tv_neworderallgoods_price, "¥ " + goods.getPrice());
                                    // the last item has no divider line
                                    if (ordergoods.indexOf(goods) == ordergoods.size() - 1) {
                                        holder.setVisible(R.id.view_neworderallgoods_line, false);
                                    }
                                    // Shows the good's own status title from the server next to
                                    // its details.
                                    holder.setText(R.id.tv_neworderallgoods_give,goods.getGoods_status_title());

                                }

                                @Override
                                public void onBindViewHolder(ViewHolder holder, int position) {
                                    super.onBindViewHolder(holder, position);
                                    // AutoUtils.auto is applied to every bound goods row, after
                                    // the base binding has run.
                                    AutoUtils.auto(holder.getConvertView());
                                }
                            };
                            reOrderall.setAdapter(orderAllAdapter);
                            // A tap on any goods row opens the detail of the enclosing order. pos
                            // is captured at bind time because the inner position only indexes the
                            // goods.
                            orderAllAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(ViewGroup parent, View view, Object item, int position) {
                                    ((yiAllOrderActivity)getActivity()).isOpend();
                                    // Stores the outer index so onActivityResult can find the
                                    // order this detail screen belongs to.
                                    yiOrderFinifhFragment.this.position = pos;
                                    Intent intent = new Intent(mContext, DingDanDetailActivity.class);
                                    intent.putExtra("order_id", order_list.get(pos).getOrder_id());
                                    // Request code 2 marks detail screens. Both the goods click
                                    // and the order click use it.
                                    startActivityForResult(intent, 2);
                                }

                                @Override
                                public boolean onItemLongClick(ViewGroup parent, View view, Object item, int position) {
                                    return false;
                                }
                            });
                        }

                        @Override
                        public void onBindViewHolder(ViewHolder holder, int position) {
                            super.onBindViewHolder(holder, position);
                            AutoUtils.auto(holder.getConvertView());
                        }
                    };
                    orderAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(ViewGroup parent, View view, Object item, int position) {
                            ((yiAllOrderActivity)getActivity()).isOpend();
                            // Here position is the adapter position of the tapped order row, which
                            // matches its index in order_list.
                            yiOrderFinifhFragment.this.position = position ;
                            Intent intent = new Intent(mContext, DingDanDetailActivity.class);
                            intent.putExtra("order_id", order_list.get(position).getOrder_id());
                            startActivityForResult(intent, 2);
                        }

                        @Override
                        public boolean onItemLongClick(ViewGroup parent, View view, Object item, int position) {
                            return false;
                        }
                    });
                    recycler_wait_payment.setAdapter(orderAdapter);

                }
            }

            @Override
            public void onFinished() {
                // onFinished also stops the refresh when a request ends with an error.
                mrefresh.onRefreshComplete();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The page is stepped back only for a later page, and only if the field still
                // equals the page that failed. Example: the field at 3 with a failed request for
                // page 3 becomes 2, so the next pull-up asks for page 3 again. A newer pull-down
                // that already set 1 is left alone.
                if (page > 1 && yiOrderFinifhFragment.this.page == page) {
                    yiOrderFinifhFragment.this.page = page - 1;
                }
                Toast.makeText(mContext, "网络错误，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }
        });
    }




    /**
     * Posts order_id to the cancel endpoint. On flag 1, index p is removed from wait_paymentlist
     * and waitAdapter is redrawn. Flag 401, other flags, errors and cancellation change nothing.
     */
    private void cancelOrder(String order_id, final int p) {
        RequestParams params = new RequestParams("https://shop.example/app228.php/Order/cancelOrder");
        params.addBodyParameter("order_id", order_id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Info info = new Gson().fromJson(result, Info.class);
                if (info.getFlag() == 401) {

                } else if (info.getFlag() == 1) {
                    wait_paymentlist.remove(p);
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
        // Only request code 500 with RESULT_OK removes the entry at position from
        // wait_paymentlist. Other request codes are left to the page 1 reload in onResume.
        if (requestCode == 500) {
            if (resultCode == getActivity().RESULT_OK) {
                wait_paymentlist.remove(position);
                waitAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
