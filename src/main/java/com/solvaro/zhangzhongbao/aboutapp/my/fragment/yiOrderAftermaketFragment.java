/*
 * Shows the user's after-sale orders, meaning refunds and returns, as a paged list inside a
 * pull-to-refresh scroll view. requestData posts a page request, decodes and parses the reply,
 * then either replaces or extends order_list and installs a freshly built adapter. onResume and
 * pull-down load page 1, and pull-up loads the next page until totalPages is reached. Each row's
 * buttons depend on the order status: one opens GiveActivity, one confirms and then calls
 * deleteOrder, and one calls getRefundmount, which checks with the server before opening
 * RefundAccountActivity. Tapping a row or one of its goods opens DingDanDetailActivity, and the
 * fields page, totalPages, order_list and position carry state between these callbacks.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.fragment;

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
 * Must be hosted by yiAllOrderActivity, because both item-click handlers cast getActivity() to
 * that class and would throw ClassCastException under any other host.
 */
public class yiOrderAftermaketFragment extends Fragment
{

    /**
     * Request code passed to startActivityForResult when RefundAccountActivity is opened from
     * getRefundmount.
     */
    public static final int TUI_KUAN = 600;
    /**
     * Orders shown by orderAdapter. It is null until the first successful page-1 response,
     * replaced on each page-1 response and extended on later pages.
     */
    private List<newOrderBean.ResponseBean.ContentBean> order_list;
    private CommonAdapter waitAdapter;
    private CommonAdapter<newOrderBean.ResponseBean.ContentBean> orderAdapter;
    /**
     * Row index of the order whose detail screen was opened last, set by both item-click handlers.
     */
    private int position;
    @BindView(R.id.recycler_wait_payment)
    MaxRecyclerView recycler_wait_payment;
    private Context mContext;
    /**
     * One-based page number of the last page requested. Pull-down and onResume set it to 1,
     * pull-up increments it, and a failed load of a later page rolls it back.
     */
    private int page;
    /**
     * Page count from the server. It stays 0 until the first successful load, so pull-up cannot
     * request page 2 before then because 2 <= 0 fails.
     */
    private int totalPages;
    @BindView(R.id.refresh)
    PullToRefreshScrollView mrefresh;
    private List<Order> wait_paymentlist = new ArrayList<>();
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View wait_payment = inflater.inflate(R.layout.fragment_wait_payment, container,false);
        // Fills the @BindView fields from the inflated layout. This must run before initview,
        // which uses mrefresh and recycler_wait_payment at once.
        ButterKnife.bind(this, wait_payment);
        // The host activity is kept as the Context for adapters, intents, dialogs and toasts in
        // every later callback.
        mContext = getActivity();
        initview();
        return wait_payment;
    }

    /**
     * Sets up the pull gestures and makes the order list non-scrolling, so all scrolling and
     * pulling is handled by the enclosing PullToRefreshScrollView.
     */
    private void initview() {
        // BOTH enables pull-down, which reloads from page 1, and pull-up, which loads the next
        // page.
        mrefresh.setMode(PullToRefreshBase.Mode.BOTH);

        mrefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Resetting to 1 makes the response replace order_list instead of being appended
                // to it.
                page=1;
                requestData(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                page++;
                // page is incremented before the check. Once it passes totalPages, only the pull
                // indicator is closed. page stays past totalPages until a pull-down or onResume sets it
                // back to 1.
                if (page<=totalPages) {
                    requestData(page);
                }else{
                    // No request is sent here, so no network callback will close the pull
                    // indicator. It has to be closed directly or it would stay on screen.
                    mrefresh.onRefreshComplete();
                }
            }
        });


        if (recycler_wait_payment != null) {
            recycler_wait_payment.setHasFixedSize(true);
        }
        recycler_wait_payment.setHasFixedSize(true);
        //不滚动当前recyclerview
        recycler_wait_payment.setNestedScrollingEnabled(false);
        //设置布局管理器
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
        page=1;
        requestData(1);
    }

    /**
     * Asks the server whether a refund or return may be requested before opening
     * RefundAccountActivity. A flag of "1" opens the form. Any other flag reloads from page 1
     * instead. Type 1 is used by the refund buttons and type 2 by the return buttons.
     */
    private void getRefundmount(String order_id, final newOrderBean.ResponseBean.ContentBean order, final int type) {
        RequestParams params = new RequestParams("https://api.example/app228.php/order/refundAmount_check");
        params.addBodyParameter("order_id",order_id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                // The raw response is parsed directly, without the EntryptUtils.decodeServiceData
                // step that requestData applies to its response.
                RefundomountBean info = new Gson().fromJson(result, RefundomountBean.class);
                if(info.getFlag().equals("1")) {
                    if (type == 1) {
                        // Copies only goods whose status is "0". For example, an order with three
                        // goods, two of them at status "0", sends a two-item order_lists while
                        // order_sum is 3.
                        List<OrdergoodsBean> order_lists = new ArrayList<>();
                        for (int i = 0; i < order.getOrdergoods().size(); i++) {
                            if (order.getOrdergoods().get(i).getStatus().equals("0")) {
                                OrdergoodsBean goodsBean=new OrdergoodsBean();
                                goodsBean.setId(order.getOrdergoods().get(i).getId());
                                goodsBean.setPicture(order.getOrdergoods().get(i).getPicture());
                                goodsBean.setName(order.getOrdergoods().get(i).getName());
                                goodsBean.setIs_enquiry(order.getOrdergoods().get(i).getIs_enquiry());
                                goodsBean.setRate(order.getOrdergoods().get(i).getRate());

                                goodsBean.setOld_price(order.getOrdergoods().get(i).getOld_price());
                                goodsBean.setPrice(order.getOrdergoods().get(i).getPrice());
                                goodsBean.setStatus(order.getOrdergoods().get(i).getStatus());
                                order_lists.add(goodsBean);
                            }
                        }
                        Intent intent = new Intent(mContext, RefundAccountActivity.class);
                        intent.putExtra("order_id", order.getOrder_id());
                        intent.putExtra("coupon_price", order.getCoupon_price());
                        // Concatenating with an empty string sends cost as a String extra.
                        intent.putExtra("cost", order.getCost() + "");
                        // The cast selects the Serializable overload of putExtra, so the list goes
                        // into the intent as a single extra.
                        intent.putExtra("order_lists", (Serializable) order_lists);
                        // order_sum is the size of the full goods list, not of the filtered
                        // order_lists.
                        intent.putExtra("order_sum", order.getOrdergoods().size());
                        intent.putExtra("type", "1");
                        // The refund screen is opened for a result under TUI_KUAN. The list itself
                        // is refreshed by onResume when this fragment comes back.
                        startActivityForResult(intent, TUI_KUAN);

                    } else if (type == 2) {
                        // Same filtering as the type 1 branch. This branch also copies
                        // is_discount, and it sends type "2" to the refund screen.
                        List<OrdergoodsBean> order_lists = new ArrayList<>();
                        for (int i = 0; i < order.getOrdergoods().size(); i++) {
                            if (order.getOrdergoods().get(i).getStatus().equals("0")) {
                                OrdergoodsBean goodsBean=new OrdergoodsBean();
                                goodsBean.setId(order.getOrdergoods().get(i).getId());
                                goodsBean.setPicture(order.getOrdergoods().get(i).getPicture());
                                goodsBean.setName(order.getOrdergoods().get(i).getName());
                                goodsBean.setIs_enquiry(order.getOrdergoods().get(i).getIs_enquiry());
                                goodsBean.setRate(order.getOrdergoods().get(i).getRate());
                                // is_discount arrives as a String and is parsed to int here, so a
                                // non-numeric value throws NumberFormatException inside the
                                // callback.
                                goodsBean.setIs_discount(Integer.parseInt(order.getOrdergoods().get(i).getIs_discount()));

                                goodsBean.setOld_price(order.getOrdergoods().get(i).getOld_price());
                                goodsBean.setPrice(order.getOrdergoods().get(i).getPrice());
                                goodsBean.setStatus(order.getOrdergoods().get(i).getStatus());
                                order_lists.add(goodsBean);
                            }
                        }
                        Intent intent = new Intent(mContext, RefundAccountActivity.class);
                        intent.putExtra("order_id", order.getOrder_id());
                        intent.putExtra("coupon_price", order.getCoupon_price());
                        intent.putExtra("cost", order.getCost() + "");
                        intent.putExtra("order_lists", (Serializable) order_lists);
                        intent.putExtra("order_sum", order.getOrdergoods().size());
                        intent.putExtra("type", "2");
                        startActivityForResult(intent, TUI_KUAN);

                    }
                }else{
                    // When the server refuses, the list is reloaded from page 1 so the row shows
                    // the order's current server state instead of opening the form.
                    page = 1;
                    requestData(page);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On a failed check only a toast is shown. Neither the list nor page changes.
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
     * Loads one page of orders. The page argument is captured by the callback, so onError can
     * compare it with the page field, which may have changed while the request was in flight.
     */
    private void requestData(final int page)
    {

        // Only p changes between calls. size, order_status, backbuy, order_type and version are
        // fixed values sent with every request, and size asks for 10 orders per page.
        RequestParams params = new RequestParams("https://api.example/app228.php/Order/index");
        params.addBodyParameter("p", page+"");
        params.addBodyParameter("size", "10");
        params.addBodyParameter("order_status", "0");
        params.addBodyParameter("backbuy", "ok");
        params.addBodyParameter("order_type", "2");
        params.addBodyParameter("version", "1");
        HttpUtils.post(params, new Callback.CommonCallback<String>()
        {
            @Override
            public void onFinished()
            {
                // Also closes the pull indicator on the error and cancel paths, which do not close
                // it themselves.
                mrefresh.onRefreshComplete();
            }

            @Override
            public void onSuccess(String result)
            {
                mrefresh.onRefreshComplete();

                // The response body is decoded first, and only the decoded text is parsed as JSON.
                String s = EntryptUtils.decodeServiceData(result);
                newOrderBean mBean = new Gson().fromJson(s, newOrderBean.class);
                // A missing flag or any flag other than "200" leaves order_list, totalPages and
                // the adapter exactly as they were.
                if (mBean.getFlag() == null||!mBean.getFlag().equals("200")) {

                } else {
                    // totalPages is the page count from the latest successful response. Pull-up compares
                    // the incremented page against it.
                    totalPages = Integer.parseInt(mBean.getResponse().getPage());
                    if(page==1) {
                        // Page 1 adopts the response's list as order_list. Later pages append to
                        // that same list, and appending only happens after a page-1 response has
                        // set it.
                        order_list = mBean.getResponse().getContent();
                    }else{
                        order_list.addAll(mBean.getResponse().getContent());
                    }
                    // A new adapter is built over order_list on every successful response and
                    // replaces the previous one at the end of this branch.
                    orderAdapter = new CommonAdapter<newOrderBean.ResponseBean.ContentBean>(mContext, R.layout.new_order_item, order_list) {
                        @Override
                        public void onBindViewHolder(ViewHolder holder, int position) {
                            super.onBindViewHolder(holder, position);
                            // Applies AutoUtils to the row's view on every bind, after the base
                            // class has bound it.
                            AutoUtils.auto(holder.getConvertView());
                        }

                        @Override
                        public void convert (final ViewHolder holder, final newOrderBean.ResponseBean.ContentBean order)
                        {

                            RushBuyCountDownTimerView timer = holder.getConvertView().findViewById(R.id.time_neworderall);

                            // Sums the displayed price of each item. For example, an item with
                            // is_discount "1", price "100" and old_price "120" adds 100, and an
                            // item with is_discount "0", price "30" and old_price "40" adds 40,
                            // giving 140.
                            double zongjia=0 ;
                            for(int i=0;i<order.getOrdergoods().size();i++) {
                                // The discounted price is used only when is_discount is "1" and
                                // the price is above 0. Otherwise old_price is used, so a
                                // discounted item priced "0" still counts at its old_price.
                                zongjia += ( order.getOrdergoods().get(i).getIs_discount().trim().equals("1") && Double.parseDouble(order.getOrdergoods().get(i).getPrice()) > 0 )? Double.parseDouble(order.getOrdergoods().get(i).getPrice()) : Double.parseDouble(order.getOrdergoods().get(i).getOld_price());
                            }

                            // give decides whether the give button shows. "0" hides it and "1"
                            // shows it and wires it to GiveActivity. Any other value leaves the
                            // button as the recycled view last had it.
                            if(order.getGive().equals("0")){
                                holder.setVisible(R.id.tv_but1,false);
                            }else if(order.getGive().equals("1")){
                                holder.setVisible(R.id.tv_but1,true);
                                holder.setText(R.id.tv_but1,"赠送");
                                holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(mContext, GiveActivity.class);
                                        intent.putExtra("order_id",order.getOrder_id());
                                        // GiveActivity is opened under request code 1.
                                        // onActivityResult has no case for 1, and the refresh
                                        // comes from onResume.
                                        startActivityForResult(intent, 1);
                                    }
                                });

                            }

                            // The coupon is subtracted once per order, after summing. With the 140
                            // above and coupon_price "20", the row shows 120.00.
                            holder.setText(R.id.tv_neworderall_zong,"共计" + order.getOrdergoods().size() + "件商品  合计:  ¥" + String.format(Locale.US, "%.2f", zongjia-Double.parseDouble(order.getCoupon_price())) );
                            holder.setText(R.id.tv_neworderall_ordersn, "订单号:  " + order.getOrder_sn());
                            // Row index found with indexOf, which returns the first element equal
                            // to this order. It is captured at bind time for the delete and
                            // goods-click handlers.
                            final int pos = order_list.indexOf(order);
                            // The status switch decides which buttons a row shows. In statuses 8,
                            // 7 and 14, tv_but2 is "delete order" and tv_but3 carries the refund
                            // or return request. In the other listed statuses, tv_but2 carries the
                            // request and tv_but3 stays hidden. A status not listed here leaves
                            // the status text and the other buttons as the recycled view last had them.
                            holder.setVisible(R.id.tv_but3, false);
                            // The status string is parsed to int, so a non-numeric status throws
                            // NumberFormatException during binding.
                            switch (Integer.parseInt(order.getOrder_status()))
                            {
                                // Cancelled orders show the refund request on tv_but3, but only
                                // when backtime is "1". tv_but2 is always shown as the delete
                                // button.
                                case 8://已取消
                                    holder.setText(R.id.tv_neworderall_status, "已取消");
                                    if(order.getGive().equals("0")){
                                        holder.setVisible(R.id.tv_but1,false);
                                    }else if(order.getGive().equals("1")){
                                        holder.setVisible(R.id.tv_but1,true);
                                        holder.setText(R.id.tv_but1,"赠送");
                                        holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Intent intent = new Intent(mContext, GiveActivity.class);
                                                intent.putExtra("order_id",order.getOrder_id());
                                                startActivityForResult(intent, 1);
                                            }
                                        });

                                    }
                                    if (order.getBacktime().equals("1")) {

                                        holder.setText(R.id.tv_but3, "申请退款");
                                        holder.setVisible(R.id.tv_but3, true);

                                    }else if(order.getBacktime().equals("0")){
                                        holder.setVisible(R.id.tv_but3, false);
                                    }
                                    // The click listener is attached even while tv_but3 is hidden,
                                    // so it only takes effect when backtime is "1".
                                    holder.setOnClickListener(R.id.tv_but3, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            getRefundmount(order.getOrder_id(),order,1);
                                        }
                                    });
                                    holder.setVisible(R.id.tv_but2, true);
                                    holder.setText(R.id.tv_but2, "删除订单");
                                    holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // The confirm dialog can also be dismissed with back
                                            // or an outside tap because it is cancelable. Only the
                                            // positive button deletes.
                                            AlertDialog.Builder builder = new AlertDialog.Builder(mContext).setTitle("提示").setCancelable(true).setMessage("您确定要删除此订单吗?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Passes the row index captured at bind time.
                                                    // deleteOrder removes that index from order_list
                                                    // once the server confirms.
                                                    deleteOrder(order.getOrder_id(), pos);
                                                }
                                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            });
                                            builder.show();
                                        }
                                    });
                                    break;
                                // For refused, pending and in-progress refunds, tv_but2 carries
                                // the refund request and is visible only when backtime is "1". Its
                                // text is set in either case.
                                case 9://拒绝退款

                                    holder.setText(R.id.tv_neworderall_status, "已拒绝退款");
                                    if(order.getGive().equals("0")){
                                        holder.setVisible(R.id.tv_but1,false);
                                    }else if(order.getGive().equals("1")){
                                        holder.setVisible(R.id.tv_but1,true);
                                        holder.setText(R.id.tv_but1,"赠送");
                                        holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Intent intent = new Intent(mContext, GiveActivity.class);
                                                intent.putExtra("order_id",order.getOrder_id());
                                                startActivityForResult(intent, 1);
                                            }
                                        });

                                    }

                                    if(order.getBacktime().equals("1")){
                                        holder.setVisible(R.id.tv_but2,true);
                                    }else if(order.getBacktime().equals("0")){
                                        holder.setVisible(R.id.tv_but2,false);
                                    }
                                    holder.setText(R.id.tv_but2, "申请退款");
                                    holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            getRefundmount(order.getOrder_id(),order,1);
                                        }
                                    });
                                    break;
                                // Same button layout as status 9. The click sends a type 1 refund
                                // check.
                                case 10://退款申请中
                                    holder.setText(R.id.tv_neworderall_status, "退款申请中");
                                    if(order.getGive().equals("0")){
                                        holder.setVisible(R.id.tv_but1,false);
                                    }else if(order.getGive().equals("1")){
                                        holder.setVisible(R.id.tv_but1,true);
                                        holder.setText(R.id.tv_but1,"赠送");
                                        holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Intent intent = new Intent(mContext, GiveActivity.class);
                                                intent.putExtra("order_id",order.getOrder_id());
                                                startActivityForResult(intent, 1);
                                            }
                                        });

                                    }
                                    if(order.getBacktime().equals("1")){
                                        holder.setVisible(R.id.tv_but2,true);
                                    }else if(order.getBacktime().equals("0")){
                                        holder.setVisible(R.id.tv_but2,false);
                                    }
                                    holder.setText(R.id.tv_but2, "申请退款");
                                    holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            getRefundmount(order.getOrder_id(),order,1);
                                        }
                                    });
                                    break;
                                // Same layout as status 9. Here the text is set before the
                                // visibility, which does not change the result.
                                case 6:
                                    holder.setText(R.id.tv_neworderall_status, "退款中");
                                    if(order.getGive().equals("0")){
                                        holder.setVisible(R.id.tv_but1,false);
                                    }else if(order.getGive().equals("1")){
                                        holder.setVisible(R.id.tv_but1,true);
                                        holder.setText(R.id.tv_but1,"赠送");
                                        holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Intent intent = new Intent(mContext, GiveActivity.class);
                                                intent.putExtra("order_id",order.getOrder_id());
                                                startActivityForResult(intent, 1);
                                            }
                                        });

                                    }
                                    holder.setText(R.id.tv_but2, "申请退款");
                                    if(order.getBacktime().equals("1")){
                                        holder.setVisible(R.id.tv_but2,true);
                                    }else if(order.getBacktime().equals("0")){
                                        holder.setVisible(R.id.tv_but2,false);
                                    }
                                    holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            getRefundmount(order.getOrder_id(),order,1);
                                        }
                                    });
                                    break;
                                // Refunded orders get the same layout as cancelled ones: refund
                                // request on tv_but3 when backtime is "1", and delete on tv_but2.
                                case 7:

                                    holder.setText(R.id.tv_neworderall_status, "已退款");
                                    if(order.getGive().equals("0")){
                                        holder.setVisible(R.id.tv_but1,false);
                                    }else if(order.getGive().equals("1")){
                                        holder.setVisible(R.id.tv_but1,true);
                                        holder.setText(R.id.tv_but1,"赠送");
                                        holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = new Intent(mContext, GiveActivity.class);
                                                intent.putExtra("order_id",order.getOrder_id());
                                                startActivityForResult(intent, 1);
                                            }
                                        });

                                    }

                                    if(order.getBacktime().equals("1")){
                                        holder.setText(R.id.tv_but3, "申请退款");
                                        holder.setVisible(R.id.tv_but3, true);
                                    }else if(order.getBacktime().equals("0")){
                                        holder.setVisible(R.id.tv_but3, false);
                                    }
                                    holder.setOnClickListener(R.id.tv_but3, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            getRefundmount(order.getOrder_id(),order,1);
                                        }
                                    });

                                    holder.setVisible(R.id.tv_but2, true);
                                    holder.setText(R.id.tv_but2, "删除订单");
                                    holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            AlertDialog.Builder builder = new AlertDialog.Builder(mContext).setTitle("提示").setCancelable(true).setMessage("您确定要删除此订单吗?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    deleteOrder(order.getOrder_id(), pos);
                                                }
                                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            });
                                            builder.show();
                                        }
                                    });
                                    break;
                                // For return statuses 11, 12 and 13, tv_but2 carries the return
                                // request, and its click sends a type 2 check to getRefundmount.
                                case 11:
                                    //退货中
                                    holder.setText(R.id.tv_neworderall_status, "退货中");
                                    if(order.getGive().equals("0")){
                                        holder.setVisible(R.id.tv_but1,false);
                                    }else if(order.getGive().equals("1")){
                                        holder.setVisible(R.id.tv_but1,true);
                                        holder.setText(R.id.tv_but1,"赠送");
                                        holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Intent intent = new Intent(mContext, GiveActivity.class);
                                                intent.putExtra("order_id",order.getOrder_id());
                                                startActivityForResult(intent, 1);
                                            }
                                        });

                                    }
                                    if(order.getBacktime().equals("1")){
                                        holder.setVisible(R.id.tv_but2,true);
                                    }else if(order.getBacktime().equals("0")){
                                        holder.setVisible(R.id.tv_but2,false);
                                    }
                                    holder.setText(R.id.tv_but2, "申请退货");
                                    holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            getRefundmount(order.getOrder_id(),order,2);

                                        }
                                    });

                                    break;
                                // Same layout as status 11: the return request sits on tv_but2,
                                // shown only when backtime is "1".
                                case 12:

                                    //拒绝退货，
                                    holder.setText(R.id.tv_neworderall_status, "已拒绝退货");
                                    if(order.getGive().equals("0")){
                                        holder.setVisible(R.id.tv_but1,false);
                                    }else if(order.getGive().equals("1")){
                                        holder.setVisible(R.id.tv_but1,true);
                                        holder.setText(R.id.tv_but1,"赠送");
                                        holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Intent intent = new Intent(mContext, GiveActivity.class);
                                                intent.putExtra("order_id",order.getOrder_id());
                                                startActivityForResult(intent, 1);
                                            }
                                        });

                                    }
                                    if(order.getBacktime().equals("1")){
                                        holder.setVisible(R.id.tv_but2,true);
                                    }else if(order.getBacktime().equals("0")){
                                        holder.setVisible(R.id.tv_but2,false);
                                    }
                                    holder.setText(R.id.tv_but2, "申请退货");
                                    holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            getRefundmount(order.getOrder_id(),order,2);
                                        }
                                    });

                                    break;

                                // Same layout as statuses 11 and 12.
                                case 13:
                                    //退货申请中
                                    holder.setText(R.id.tv_neworderall_status, "退货申请中");
                                    if(order.getGive().equals("0")){
                                        holder.setVisible(R.id.tv_but1,false);
                                    }else if(order.getGive().equals("1")){
                                        holder.setVisible(R.id.tv_but1,true);
                                        holder.setText(R.id.tv_but1,"赠送");
                                        holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Intent intent = new Intent(mContext, GiveActivity.class);
                                                intent.putExtra("order_id",order.getOrder_id());
                                                startActivityForResult(intent, 1);
                                            }
                                        });

                                    }
                                    if(order.getBacktime().equals("1")){
                                        holder.setVisible(R.id.tv_but2,true);
                                    }else if(order.getBacktime().equals("0")){
                                        holder.setVisible(R.id.tv_but2,false);
                                    }
                                    holder.setText(R.id.tv_but2, "申请退货");
                                    holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            getRefundmount(order.getOrder_id(),order,2);

                                        }
                                    });


                                    break;
                                // Returned orders mirror status 7, but tv_but3 asks for a return
                                // with type 2 instead of a refund.
                                case 14:
                                    holder.setText(R.id.tv_neworderall_status, "已退货");
                                    if(order.getGive().equals("0")){
                                        holder.setVisible(R.id.tv_but1,false);
                                    }else if(order.getGive().equals("1")){
                                        holder.setVisible(R.id.tv_but1,true);
                                        holder.setText(R.id.tv_but1,"赠送");
                                        holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Intent intent = new Intent(mContext, GiveActivity.class);
                                                intent.putExtra("order_id",order.getOrder_id());
                                                startActivityForResult(intent, 1);
                                            }
                                        });

                                    }

                                    if(order.getBacktime().equals("1")){
                                        holder.setText(R.id.tv_but3, "申请退货");
                                        holder.setVisible(R.id.tv_but3, true);
                                    }else if(order.getBacktime().equals("0")){
                                        holder.setVisible(R.id.tv_but3, false);
                                    }
                                    holder.setOnClickListener(R.id.tv_but3, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            getRefundmount(order.getOrder_id(),order,2);
                                        }
                                    });

                                    holder.setVisible(R.id.tv_but2, true);
                                    holder.setText(R.id.tv_but2, "删除订单");
                                    holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            AlertDialog.Builder builder = new AlertDialog.Builder(mContext).setTitle("提示").setCancelable(true).setMessage("您确定要删除此订单吗?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    deleteOrder(order.getOrder_id(), pos);
                                                }
                                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            });
                                            builder.show();
                                        }
                                    });
                                    break;
                            }

                            // Each order row holds a nested list of its goods. It gets a new
                            // non-scrolling layout manager and a new adapter on every bind.
                            final List<newOrderBean.ResponseBean.ContentBean.OrdergoodsBean> ordergoods = order.getOrdergoods();
                            RecyclerView recycler = (RecyclerView) holder.getView(R.id.recy_neworderall_all);
                            if (recycler != null) {
                                recycler.setHasFixedSize(true);
                                recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return false;
                                    }
                                });
                            }
                            // The inner adapter binds one goods item per row, and AutoUtils is
                            // applied to each inner row on bind as well.
                            CommonAdapter<newOrderBean.ResponseBean.ContentBean.OrdergoodsBean> orderAdapter2 = new CommonAdapter<newOrderBean.ResponseBean.ContentBean.OrdergoodsBean>(mContext, R.layout.new_order_goods, ordergoods) {
                                @Override
                                public void onBindViewHolder(ViewHolder holder, int position) {
                                    super.onBindViewHolder(holder, position);
                                    AutoUtils.auto(holder.getConvertView());
                                }

                                @Override
                                public void convert(ViewHolder holder, final newOrderBean.ResponseBean.ContentBean.OrdergoodsBean goodsBean) {
                                    ImageView imageView = holder.getView(R.id.iv_neworderallgoods_pic);
                                    // Loads the goods picture, showing the tuijian_xiao drawable
                                    // as the placeholder.
                                    ImageLoaderUtils.displayImage(mContext, goodsBean.getPicture(), imageView, R.drawable.tuijian_xiao);

                                    holder.setText(R.id.tv_neworderallgoods_name, goodsBean.getName());
                                    holder.setText(R.id.tv_neworderallgoods_artist, goodsBean.getArtist_name());
                                    holder.setText(R.id.tv_neworderallgoods_size, goodsBean.getSize());
                                    // The price string is shown as received, prefixed with the
                                    // currency sign, with no formatting.
                                    holder.setText(R.id.tv_neworderallgoods_price, "¥ " + goodsBean.getPrice());

                                    // Hides the divider line on the goods item whose first index
                                    // matches the last position in the list.
                                    if (ordergoods.indexOf(goodsBean) == ordergoods.size() - 1) {
                                        holder.setVisible(R.id.view_neworderallgoods_line, false);
                                    }
                                    // Shows the goods status title from the server next to each
                                    // item.
                                    holder.setText(R.id.tv_neworderallgoods_give, goodsBean.getGoods_status_title());
                                }
                            };
                            recycler.setAdapter(orderAdapter2);
                            orderAdapter2.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                                    // The host activity's isOpend is called before navigating.
                                    // That cast is why this fragment must sit in
                                    // yiAllOrderActivity.
                                    yiAllOrderActivity activity = (yiAllOrderActivity) getActivity();
                                    activity.isOpend();

                                    // Stores the outer row index pos, not the inner goods
                                    // position, so tapping any goods item opens the whole order.
                                    yiOrderAftermaketFragment.this.position = pos;
                                    Intent intent = new Intent(mContext, DingDanDetailActivity.class);
                                    intent.putExtra("order_id", order_list.get(pos).getOrder_id());
                                    // The detail screen is opened under request code 2, and the
                                    // list is refreshed when onResume runs after returning.
                                    startActivityForResult(intent, 2);
                                }

                                @Override
                                public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                                    return false;
                                }
                            });

                        }
                    };



                    // A tap on a whole row does the same as a goods tap. Here position is the
                    // adapter position of the row.
                    orderAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                            yiAllOrderActivity activity = (yiAllOrderActivity) getActivity();
                            activity.isOpend();

                            yiOrderAftermaketFragment.this.position = position;
                            Intent intent = new Intent(mContext, DingDanDetailActivity.class);
                            intent.putExtra("order_id", order_list.get(position).getOrder_id());
                            startActivityForResult(intent, 2);
                        }
                        @Override
                        public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                            return false;
                        }
                    });

                    // Installing the new adapter replaces whatever the list showed before with the
                    // current order_list.
                    recycler_wait_payment.setAdapter(orderAdapter);

                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback)
            {
                // Rolls back a failed later page so the next pull-up asks for it again. For
                // example, if page 3 fails while the field is still 3, the field becomes 2 and the
                // next pull-up retries 3. If a pull-down has already reset the field to 1, nothing
                // changes.
                if (page > 1 && yiOrderAftermaketFragment.this.page == page) {
                    yiOrderAftermaketFragment.this.page = page - 1;
                }
                Toast.makeText(mContext, "网络错误，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException cex)
            {

            }

        });
    }

    /**
     * rush buy view
     *
     * @param timerView
     * @param time
     */
    private void initRushBuyCountDownTimerView(RushBuyCountDownTimerView timerView, int time)
    {
        int nowTime = (int) (System.currentTimeMillis() / 1000);
        int endTime = time;
        int residueTime = endTime - nowTime;
        int hour;//小时
        int minuts;//分钟
        int second;//秒

        if (residueTime > 0)
        {
            hour = residueTime / 3600;
            int m = residueTime - hour * 3600;
            minuts = m / 60;
            second = m - minuts * 60;

            timerView.setTime(hour, minuts, second);
            timerView.start();
        }
    }

    private void cancelOrder(String order_id, final int pos) {
        RequestParams params = new RequestParams("https://api.example/app228.php/Order/cancelOrder");
        params.addBodyParameter("order_id", order_id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Info info = new Gson().fromJson(result, Info.class);
                if (info.getFlag() == 401) {


                } else if (info.getFlag() == 1) {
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

    /**
     * Deletes an order on the server and, on success, removes it from the shown list at the index
     * captured when its row was bound.
     */
    private void deleteOrder(String order_id, final int pos) {
        RequestParams params = new RequestParams("https://api.example/app228.php/Order/deleteOrder");
        params.addBodyParameter("order_id", order_id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Info info = new Gson().fromJson(result, Info.class);
                // A flag of 401 does nothing here. Only a flag of 1 changes the list, and any
                // other flag is ignored.
                if (info.getFlag() == 401) {

                } else if (info.getFlag() == 1) {
                    // The index is the one captured at bind time. notifyDataSetChanged then
                    // rebinds every row, so each row's handlers capture fresh indexes after the
                    // removal.
                    order_list.remove(pos);
                    orderAdapter.notifyDataSetChanged();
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
                // Closes the pull indicator once the delete request ends, whatever its outcome.
                mrefresh.onRefreshComplete();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 500 is handled. Results for TUI_KUAN, 1 and 2 fall through, and those
        // screens are reflected by the page-1 reload in onResume.
        switch (requestCode) {
            case 500:
                if (resultCode == getActivity().RESULT_OK) {
                    wait_paymentlist.remove(position);
                    waitAdapter.notifyDataSetChanged();
                }

                break;

        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
