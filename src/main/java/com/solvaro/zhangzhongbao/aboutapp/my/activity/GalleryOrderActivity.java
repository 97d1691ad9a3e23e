/*
 * Shows the user's paged order list with pull-down refresh and pull-up paging, and lets them act
 * on each order according to its status. requestData posts the page number, decodes the reply,
 * replaces or extends order_list, and rebuilds the outer adapter. Each order row shows a nested
 * list of its goods, a status label, and up to two action buttons. Pay, comment, gift, refund and
 * detail screens are started for a result, and onActivityResult either reloads the current page or
 * removes the entry at the saved position. Cancel, delete and confirm-receipt post the order id
 * directly and refresh the list when the reply's flag is 1.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.BalancePaidActivity;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.OnItemClickListener;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.bean.newOrderBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.views.RushBuyCountDownTimerView;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * The fields page, totalPages, order_list, orderAdapter and position are shared by the refresh
 * listener, the network callbacks, the row click handlers and onActivityResult. All of them run on
 * the UI thread.
 */
public class GalleryOrderActivity extends BaseActy {
    /**
     * Request code for the refund screen opened from a completed order. onActivityResult reloads
     * the current page when that screen returns RESULT_OK.
     */
    public static final int TUI_KUAN = 600;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.go_back)
    ImageView go_back;
    /**
     * Backing list for orderAdapter. It is replaced on a page-1 reply and appended to on later
     * pages. It is null until the first successful load, and cancel, delete and result handling
     * remove entries from it by index.
     */
    private List<newOrderBean.ResponseBean.ContentBean> order_list;
    @BindView(R.id.recy_galleryorder)
    RecyclerView recy_galleryorder;
    @BindView(R.id.ly_galleryorder)
    PullToRefreshScrollView ly_galleryorder;
    /**
     * Highest page loaded so far (1-based). The pull-up handler advances it, and a failed request
     * steps it back.
     */
    private int page;
    /**
     * Page count reported by the server in the last successful reply. Pull-up paging stops once
     * page would pass it.
     */
    private int totalPages;
    private Context mContext;
    /**
     * Recreated on every successful load and bound to order_list. Delete and result handling call
     * notifyDataSetChanged on it after removing an entry.
     */
    private CommonAdapter<newOrderBean.ResponseBean.ContentBean> orderAdapter;
    /**
     * Set by the pay button and by item clicks before the next screen starts. onActivityResult
     * reads it for request codes 2 and 500 to remove that order.
     */
    private int position;//当前操作订单在列表中的position

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_order);
        ButterKnife.bind(this);
        title.setText("全部订单");
        mContext = this;
        // Enlarges the back button's touch area by 100 on each side so it is easier to hit.
        DisplayUtil.expandViewTouchDelegate(go_back, 100, 100, 100, 100);
        // No request is sent here, because onResume runs right after onCreate and loads page 1.
        page = 1;
        initview();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 every time the screen becomes visible again, so status changes made
        // on other screens show up.
        page = 1;
        requestData(page);
    }

    private void initview() {
        // BOTH enables pull-down (reload page 1) and pull-up (load the next page) on the same
        // scroll view.
        ly_galleryorder.setMode(PullToRefreshBase.Mode.BOTH);
        ly_galleryorder.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Resets paging, and the page-1 reply then replaces order_list instead of
                // appending to it.
                page = 1;
                requestData(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Advances first and rolls back if the new page is past totalPages. For example,
                // with totalPages 3 and page 3, page becomes 4, fails the check, returns to 3, and
                // the refresh indicator is closed without a request.
                page++;
                if (page <= totalPages) {
                    requestData(page);
                } else {
                    page--;
                    ly_galleryorder.onRefreshComplete();
                }
            }
        });
        // The list cannot scroll by itself, so the surrounding pull-to-refresh scroll view does
        // all scrolling and all rows are laid out.
        recy_galleryorder.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    /**
     * Loads one page of orders. The page parameter is the page being requested, while
     * GalleryOrderActivity.this.page is the field. A reply for page 1 replaces order_list, and any
     * other page is appended. The adapter and its layout manager are rebuilt on each success.
     */
    private void requestData(final int page) {
        startProgressDialog();
        RequestParams params = new RequestParams("https://api.gallery.example/app228.php/Order/index");
        // The server pages with p (1-based) and size. The fixed size 10 means each pull-up adds at
        // most ten orders.
        params.addBodyParameter("p", page + "");
        params.addBodyParameter("size", "10");
        params.addBodyParameter("order_status", "0");
        params.addBodyParameter("order_type", "4");
        params.addBodyParameter("version", "1");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Closes the pull indicator as soon as a reply arrives. onFinished closes it again
                // for the error and cancel paths.
                ly_galleryorder.onRefreshComplete();
                stopProgressDialog();
                // The reply body is decoded before JSON parsing. Without this step Gson would be
                // handed the raw service payload.
                String json = EntryptUtils.decodeServiceData(result);
                Gson gson = new Gson();
                newOrderBean info = gson.fromJson(json, newOrderBean.class);
                // Success is the string flag "200". Any other flag leaves order_list and the
                // adapter unchanged.
                if (info.getFlag() != null && info.getFlag().equals("200")) {
                    // The reply's page field is the total page count that gates pull-up paging.
                    // Integer.parseInt throws if the field is missing or non-numeric.
                    totalPages = Integer.parseInt(info.getResponse().getPage());
                    if (page == 1) {
                        order_list = info.getResponse().getContent();
                    } else {
                        order_list.addAll(info.getResponse().getContent());
                    }

                    if (recy_galleryorder != null)
                        recy_galleryorder.setHasFixedSize(true);
                    // A new vertical LinearLayoutManager replaces the non-scrolling one set in
                    // initview. With nested scrolling disabled, the outer scroll view still
                    // carries all scrolling.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    recy_galleryorder.setLayoutManager(layoutManager);
                    recy_galleryorder.setHasFixedSize(true);
                    recy_galleryorder.setNestedScrollingEnabled(false);

                    // A fresh adapter over order_list each time, so rows are rebound from scratch
                    // after every page load.
                    orderAdapter = new CommonAdapter<newOrderBean.ResponseBean.ContentBean>(mContext, R.layout.new_order_item, order_list) {
                        @Override
                        public void onBindViewHolder(ViewHolder holder, int position) {
                            super.onBindViewHolder(holder, position);
                            // Rescales the recycled row view with the auto-layout helper every
                            // time a row is bound.
                            AutoUtils.auto(holder.getConvertView());
                        }

                        @Override
                        public void convert(ViewHolder holder, newOrderBean.ResponseBean.ContentBean order) {
                            RushBuyCountDownTimerView mRushBuyCountDownTimerView
                                    = (RushBuyCountDownTimerView) holder.getConvertView().findViewById(R.id.time_neworderall);

                            for (int k = 0; k < order.getOrdergoods().size(); k++) {
                                double price;
                                if (order.getOrdergoods().get(k).getIs_discount().trim().equals("1") && Double.parseDouble(order.getOrdergoods().get(k).getPrice()) > 0) {
                                    price = Double.parseDouble(order.getOrdergoods().get(k).getPrice());
                                } else {
                                    price = Double.parseDouble(order.getOrdergoods().get(k).getOld_price());
                                }
                            }
                            // Hides the first button before the status switch, which may show it
                            // again for statuses that use it.
                            if (order.getGive().equals("0")) {
                                holder.setVisible(R.id.tv_but1, false);
                            }

                            // Summary text uses the number of goods lines in the order and the
                            // server's total price as given.
                            holder.setText(R.id.tv_neworderall_zong, "共计" + order.getOrdergoods().size() + "件商品  合计:  ¥" + order.getTotal_price());
                            holder.setText(R.id.tv_neworderall_ordersn, "订单号:  " + order.getOrder_sn());
                            // Index of this order in order_list at bind time. The cancel, delete
                            // and goods-row click handlers capture it.
                            final int pos = order_list.indexOf(order);
                            // The payment countdown is hidden by default and shown only for status
                            // 1.
                            holder.setVisible(R.id.ly_time_neworderall, false);
                            // Each status sets the label and both buttons explicitly, so a
                            // recycled row does not keep buttons or listeners from a previous
                            // status. Integer.parseInt throws on a non-numeric status.
                            switch (Integer.parseInt(order.getOrder_status())) {
                                case 1: //待付款
                                    holder.setVisible(R.id.ly_time_neworderall, true);
                                    // last_pay_time is treated as a deadline in epoch seconds.
                                    // initRushBuyCountDownTimerView subtracts the current time
                                    // from it.
                                    int time = Integer.parseInt(order.getLast_pay_time());
                                    initRushBuyCountDownTimerView(mRushBuyCountDownTimerView, time);
                                    holder.setText(R.id.tv_neworderall_status, "待付款");
                                    holder.setVisible(R.id.tv_but1, true);
                                    holder.setVisible(R.id.tv_but2, true);
                                    holder.setText(R.id.tv_but1, "取消订单");
                                    holder.setText(R.id.tv_but2, "去付款");
                                    holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            new android.app.AlertDialog.Builder(mContext).setTitle("提示").setCancelable(true)
                                                    .setMessage("您确定要取消此订单吗?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Removes the order at pos locally and reloads the
                                                    // current page if the server accepts the cancel.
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
                                    holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Saved so that a RESULT_OK from the payment screen
                                            // (request code 500) removes this order from the list.
                                            position = order_list.indexOf(order);
                                            Intent intent = new Intent(mContext, BalancePaidActivity.class);
                                            // The payment screen receives the order number under
                                            // the key order_id, not the numeric order id used by
                                            // the other actions.
                                            intent.putExtra("order_id", order.getOrder_sn());
                                            startActivityForResult(intent, 500);
                                        }
                                    });
                                    break;
                                case 2: //待发货
                                    holder.setText(R.id.tv_neworderall_status, "待发货");
                                    holder.setVisible(R.id.tv_but1, false);
                                    holder.setVisible(R.id.tv_but2, false);
                                    break;
                                case 3: //待收货
                                    holder.setText(R.id.tv_neworderall_status, "待收货");
                                    holder.setVisible(R.id.tv_but1, true);
                                    holder.setVisible(R.id.tv_but2, false);
                                    holder.setText(R.id.tv_but1, "确认收货");
                                    holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // On success confirmReceive reloads the current page,
                                            // so the row shows its new status.
                                            confirmReceive(order.getOrder_id());
                                        }
                                    });
                                    break;
                                case 4: //待评价
                                    holder.setText(R.id.tv_neworderall_status, "待评价");
                                    holder.setVisible(R.id.tv_but1, false);
                                    holder.setVisible(R.id.tv_but2, true);
                                    holder.setText(R.id.tv_but2, "去评价");
                                    holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(mContext, CommentActivity.class);
                                            intent.putExtra("order_id", order.getOrder_id());
                                            // Request code 1 makes onActivityResult reload the
                                            // current page whatever the result code.
                                            startActivityForResult(intent, 1);
                                        }
                                    });
                                    break;
                                case 5: //已完成
                                    holder.setVisible(R.id.tv_but2, true);
                                    holder.setText(R.id.tv_but2, "退货");
                                    // backtime "1" hides the return button just made visible. Any
                                    // other value leaves it shown.
                                    if (order.getBacktime().equals("0")) {
                                        holder.setVisible(R.id.tv_but2, true);
                                    } else if (order.getBacktime().equals("1")) {
                                        holder.setVisible(R.id.tv_but2, false);
                                    }

                                    holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Only goods lines whose status is "0" are offered for
                                            // return. For example, an order with three goods where
                                            // one has status "1" passes two lines while order_sum
                                            // stays 3.
                                            List<newOrderBean.ResponseBean.ContentBean.OrdergoodsBean> list = new ArrayList<>();
                                            for (int k = 0; k < order.getOrdergoods().size(); k++) {
                                                if (order.getOrdergoods().get(k).getStatus().equals("0")) {
                                                    list.add(order.getOrdergoods().get(k));
                                                }
                                            }
                                            Intent intent = new Intent(mContext, RefundAccountActivity.class);
                                            intent.putExtra("order_id", order.getOrder_id());
                                            intent.putExtra("coupon_price", order.getCoupon_price());
                                            intent.putExtra("cost", order.getCost());
                                            // Passed as a Serializable extra, so the bean class
                                            // must be serializable for the intent to be delivered.
                                            intent.putExtra("order_lists", (Serializable) list);
                                            intent.putExtra("order_sum", order.getOrdergoods().size());
                                            intent.putExtra("type", "2");
                                            startActivityForResult(intent, TUI_KUAN);
                                        }
                                    });
                                    holder.setText(R.id.tv_neworderall_status, "已完成");
                                    holder.setVisible(R.id.tv_but1, false);
                                    break;
                                case 6: // 退款中
                                    holder.setText(R.id.tv_neworderall_status, "退款中");
                                    holder.setVisible(R.id.tv_but1, false);
                                    holder.setVisible(R.id.tv_but2, false);
                                    break;
                                case 7: // 退款成功
                                    holder.setText(R.id.tv_neworderall_status, "退款成功");
                                    holder.setVisible(R.id.tv_but1, false);
                                    holder.setVisible(R.id.tv_but2, true);
                                    holder.setText(R.id.tv_but2, "删除订单");
                                    holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            new android.app.AlertDialog.Builder(mContext).setTitle("提示").setCancelable(true)
                                                    .setMessage("您确定要删除此订单吗?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Removes the order from order_list at pos and
                                                    // refreshes the adapter without reloading when the
                                                    // server reports flag 1.
                                                    deleteOrder(order.getOrder_id(), pos);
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
                                case 8: // 已取消
                                    holder.setText(R.id.tv_neworderall_status, "已取消");
                                    holder.setVisible(R.id.tv_but1, false);
                                    holder.setVisible(R.id.tv_but2, true);
                                    holder.setText(R.id.tv_but2, "删除订单");
                                    holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            new android.app.AlertDialog.Builder(mContext).setTitle("提示").setCancelable(true)
                                                    .setMessage("您确定要删除此订单吗?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    deleteOrder(order.getOrder_id(), pos);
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
                                case 9: // 已拒绝退款
                                    holder.setText(R.id.tv_neworderall_status, "已拒绝退款");
                                    holder.setVisible(R.id.tv_but1, false);
                                    holder.setVisible(R.id.tv_but2, false);
                                    break;
                                case 10: // 退款申请中
                                    holder.setText(R.id.tv_neworderall_status, "退款申请中");
                                    holder.setVisible(R.id.tv_but1, false);
                                    holder.setVisible(R.id.tv_but2, false);
                                    break;
                                case 11: // 退货中
                                    holder.setText(R.id.tv_neworderall_status, "退货中");
                                    holder.setVisible(R.id.tv_but1, false);
                                    holder.setVisible(R.id.tv_but2, false);
                                    break;
                                case 12: // 已拒绝退货
                                    holder.setText(R.id.tv_neworderall_status, "已拒绝退货");
                                    holder.setVisible(R.id.tv_but1, false);
                                    holder.setVisible(R.id.tv_but2, false);
                                    break;
                                case 13: // 退货申请中
                                    holder.setText(R.id.tv_neworderall_status, "退货申请中");
                                    holder.setVisible(R.id.tv_but1, false);
                                    holder.setVisible(R.id.tv_but2, false);
                                    break;
                                case 14: // 已退货
                                    holder.setText(R.id.tv_neworderall_status, "已退货");
                                    holder.setVisible(R.id.tv_but1, false);
                                    holder.setVisible(R.id.tv_but2, true);
                                    holder.setText(R.id.tv_but2, "删除订单");
                                    holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            new android.app.AlertDialog.Builder(mContext).setTitle("提示").setCancelable(true)
                                                    .setMessage("您确定要删除此订单吗?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    deleteOrder(order.getOrder_id(), pos);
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
                            }
                            // A giftable order gets the gift button only when the status branch
                            // left the first button hidden. A status with its own first action,
                            // such as cancel or confirm receipt, keeps that action.
                            if (order.getGive().equals("1") && holder.getView(R.id.tv_but1).getVisibility() != View.VISIBLE) {
                                holder.setVisible(R.id.tv_but1, true);
                                holder.setText(R.id.tv_but1, "赠送");
                                holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(mContext, GiveActivity.class);
                                        intent.putExtra("order_id", order.getOrder_id());
                                        startActivityForResult(intent, 1);
                                    }
                                });
                            }
                            // Captured as final so the nested adapter can find each goods item's
                            // index and detect the last one.
                            final List<newOrderBean.ResponseBean.ContentBean.OrdergoodsBean> ordergoods = order.getOrdergoods();
                            RecyclerView recyclerview = holder.getView(R.id.recy_neworderall_all);
                            if (recyclerview != null) {
                                recyclerview.setHasFixedSize(true);
                                // The nested goods list is non-scrolling too, so every goods line
                                // is laid out inside the order row.
                                recyclerview.setLayoutManager(new LinearLayoutManager(mContext) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return false;
                                    }
                                });
                            }
                            // A new inner adapter is created on each bind of an order row, so
                            // rebinding a recycled row swaps in that order's goods.
                            CommonAdapter<newOrderBean.ResponseBean.ContentBean.OrdergoodsBean> commonAdapter
                                    = new CommonAdapter<newOrderBean.ResponseBean.ContentBean.OrdergoodsBean>(mContext, R.layout.new_order_goods,
                                    ordergoods) {
                                @Override
                                public void onBindViewHolder(ViewHolder holder, int position) {
                                    super.onBindViewHolder(holder, position);
                                    AutoUtils.auto(holder.getConvertView());
                                }

                                @Override
                                public void convert(ViewHolder holder, newOrderBean.ResponseBean.ContentBean.OrdergoodsBean order) {
                                    ImageView iamge = holder.getView(R.id.iv_neworderallgoods_pic);
                                    // The picture field is a relative path appended to a fixed
                                    // image base. tuijian_xiao is the placeholder drawable.
                                    ImageLoaderUtils.displayImage(mContext, "https://img.gallery.example/" + order.getPicture(), iamge,
                                            R.drawable.tuijian_xiao);
                                    holder.setText(R.id.tv_neworderallgoods_name, order.getName());
                                    holder.setText(R.id.tv_neworderallgoods_artist, order.getArtist_name());
                                    holder.setText(R.id.tv_neworderallgoods_size, order.getSize());
                                    holder.setText(R.id.tv_neworderallgoods_price, "¥ " + order.getPrice());
                                    // Hides the divider under the last goods line. The view is
                                    // never set back to visible here, so a recycled row keeps
                                    // whatever state it had.
                                    if (ordergoods.indexOf(order) == ordergoods.size() - 1) {
                                        holder.setVisible(R.id.view_neworderallgoods_line, false);
                                    }
                                    // Shows the gift tag on any goods line whose give_status is
                                    // not "0".
                                    if (order.getGive_status().equals("0")) {
                                        holder.setVisible(R.id.tv_neworderallgoods_give, false);
                                    } else {
                                        holder.setVisible(R.id.tv_neworderallgoods_give, true);
                                    }

                                }
                            };
                            recyclerview.setAdapter(commonAdapter);
                            commonAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                                    // Uses the enclosing order's index pos, not the goods
                                    // position, so a tap on any goods line opens that order's
                                    // details.
                                    GalleryOrderActivity.this.position = pos;
                                    Intent intent = new Intent(mContext, DingDanDetailActivity.class);
                                    intent.putExtra("order_id", order_list.get(pos).getOrder_id());
                                    // Request code 2 lets onActivityResult remove this order when
                                    // the detail screen returns RESULT_OK.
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
                            // Here position is the adapter position of the tapped order row, which
                            // matches its index in order_list.
                            GalleryOrderActivity.this.position = position;
                            Intent intent = new Intent(mContext, DingDanDetailActivity.class);
                            intent.putExtra("order_id", order_list.get(position).getOrder_id());
                            startActivityForResult(intent, 2);
                        }

                        @Override
                        public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                            return false;
                        }
                    });
                    // The adapter is attached only after its click listener is set, and only
                    // inside the success branch.
                    recy_galleryorder.setAdapter(orderAdapter);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                stopProgressDialog();
                // Rolls the page field back when a later page fails. For example, a pull-up from 2
                // to 3 that errors leaves page at 2, so the next pull-up asks for 3 again. Page 1
                // is never decremented.
                if (page > 1) GalleryOrderActivity.this.page = page - 1;
            }

            @Override
            public void onCancelled(CancelledException cex) {
                stopProgressDialog();
            }

            @Override
            public void onFinished() {
                // xUtils calls onFinished after success, error or cancel, so the progress dialog
                // and pull indicator are always closed here.
                stopProgressDialog();
                ly_galleryorder.onRefreshComplete();
            }
        });
    }

    /**
     * ButterKnife routes clicks on the back button to this method, and the screen simply finishes.
     */
    @OnClick({R.id.go_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
        }
    }

    /**
     * Converts a deadline in epoch seconds into hours, minutes and seconds remaining and starts
     * the countdown. For example, a deadline 3725 seconds away gives hour 1, i 125, min 2, i2 5.
     * If the deadline has passed or is now, the view is neither set nor started.
     */
    private void initRushBuyCountDownTimerView(RushBuyCountDownTimerView mRushBuyCountDownTimerView, int time) {
        int timers = time - (int) (System.currentTimeMillis() / 1000);
        if (timers > 0) {
            int longtimer = timers;
            int hour = longtimer / 3600;
            int i = longtimer - hour * 3600;
            int min = i / 60;
            int i2 = i - min * 60;
            mRushBuyCountDownTimerView.setTime(hour, min, i2);
            mRushBuyCountDownTimerView.start();
        }
    }

    /**
     * 取消订单
     *
     * @param order_id
     * @param pos
     */
    private void cancelOrder(String order_id, final int pos) {
        // Unlike requestData, the reply is parsed as JSON directly without decoding, and success
        // is the integer flag 1.
        RequestParams params = new RequestParams("https://api.gallery.example/app228.php/Order/cancelOrder");
        params.addBodyParameter("order_id", order_id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson = new Gson();
                Info info = gson.fromJson(result, Info.class);
                if (info.getFlag() == 1) {
                    // pos is the index captured at bind time. The local entry is removed before
                    // the current page is requested again from the server.
                    order_list.remove(pos);
                    requestData(page);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only network errors are reported to the user. A reply with a flag other than 1
                // changes nothing and shows nothing.
                Toast.makeText(mContext, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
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
     * 删除订单
     */
    private void deleteOrder(String order_id, final int pos) {
        // Removes the order from the server. Only flag 1 changes the local list, and no reload is
        // made, so the list is patched in place by index.
        RequestParams params = new RequestParams("https://api.gallery.example/app228.php/Order/deleteOrder");
        params.addBodyParameter("order_id", order_id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson = new Gson();
                Info info = gson.fromJson(result, Info.class);
                if (info.getFlag() == 401) {
                } else if (info.getFlag() == 1) {
                    order_list.remove(pos);
                    // Rebinds every row, so each remaining order captures its new index in pos
                    // after the removal.
                    orderAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Toast.makeText(mContext, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Closes the pull indicator, which may still be open if a delete is confirmed
                // during a refresh.
                ly_galleryorder.onRefreshComplete();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            // Reloads for any result code, including cancel, because the comment and gift screens
            // share code 1.
            requestData(page);
        }
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                // Relies on position still pointing at the same order, set by the row or goods
                // click that opened the detail screen.
                order_list.remove(position);
                orderAdapter.notifyDataSetChanged();
            }
        }
        if (requestCode == TUI_KUAN) {
            if (resultCode == RESULT_OK) {
                requestData(page);
            }
        }

        if (requestCode == 500) {
            if (resultCode == RESULT_OK) {
                // position was set by the pay button, so a successful payment drops that order
                // from the list.
                order_list.remove(position);
                orderAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 确认收货
     */
    private void confirmReceive(String order_id) {
        // Posts the order id and, on flag 1, reloads the current page so the row shows its new
        // status. The reply is parsed without the decode step that requestData uses.
        RequestParams params = new RequestParams("https://api.gallery.example/app228.php/Order/confirmReceive");
        params.addBodyParameter("order_id", order_id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson = new Gson();
                Info info = gson.fromJson(result, Info.class);
                // Success is the integer flag 1. Any other flag leaves the list unchanged and
                // shows no message.
                if (info.getFlag() == 1) {
                    requestData(page);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Toast.makeText(mContext, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
