/*
 * Shows the user's orders as a paged, pull-to-refresh list loaded from a server, with each order
 * row holding its own nested list of goods. requestData posts the page number, decodes and parses
 * the reply, and then either replaces or extends order_list before building a new adapter over it.
 * onResume, pull-down, a successful cancel and some activity results all restart at page 1, while
 * pull-up moves to the next page until totalPages is reached. Row clicks open a detail screen, and
 * cancel/pay buttons appear only on orders awaiting payment. The shared field position records
 * which row started a child screen, so that onActivityResult can remove that row.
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
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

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
import com.solvaro.zhangzhongbao.aboutapp.mine.AllOrderActivity;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.OnItemClickListener;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.bean.newOrderBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.views.AndroidBug54971Workaround;
import com.solvaro.zhangzhongbao.views.RushBuyCountDownTimerView;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;
import com.zhy.autolayout.utils.AutoUtils;

import es.dmoral.prefs.Prefs;

import java.util.List;
import java.util.Locale;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class newAllOrderActivity extends BaseActy {

    /**
     * Set to this activity in onCreate and used as the context for adapters, dialogs, intents and
     * image loading.
     */
    private Context mContext;
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ly_newallorder)
    PullToRefreshScrollView ly_newallorder;
    @BindView(R.id.recy_newallorder)
    RecyclerView recy_newallorder;
    /**
     * Page count from the last successful response. For example, with totalPages 3 and page 3, a
     * pull-up moves page to 4, which is past 3, so it only ends the refresh spinner.
     */
    private int totalPages;
    /**
     * One-based page last asked for. requestData's parameter shadows it, and the error callback
     * compares the two.
     */
    private int page;
    /**
     * Orders gathered across pages. The page-1 response replaces the reference and later pages
     * append to it. It stays null until the first response with flag "200" arrives.
     */
    private List<newOrderBean.ResponseBean.ContentBean> order_list;
    /**
     * Rebuilt on every successful response. onActivityResult notifies it after removing a row.
     */
    private CommonAdapter<newOrderBean.ResponseBean.ContentBean> orderAdapter;
    /**
     * Index of the row that opened the detail or payment screen. onActivityResult removes this
     * index when the child reports RESULT_OK.
     */
    private int position;
    @BindView(R.id.ly_newallorder_screen)
    LinearLayout ly_newallorder_screen;
    @BindView(R.id.save)
    TextView save;
    /**
     * Must stay in step with the visibility of ly_newallorder_screen, because the save button
     * decides to show or hide the panel from this flag alone.
     */
    private boolean isShow = false;
    /**
     * Request code that onActivityResult treats as a signal to reload from page 1 when the result
     * is RESULT_OK.
     */
    public static final int TUI_KUAN = 600;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_all_order);
        ButterKnife.bind(this);
        mContext = this;
        AndroidBug54971Workaround.assistActivity(findViewById(R.id.newallorder));
        title.setText("全部订单");
        // The filter button is made visible and labelled only when the stored role is not "8".
        // Otherwise it keeps whatever visibility the layout gives it.
        if (!Prefs.with(mContext).read("role").equals("8")) {
            save.setVisibility(View.VISIBLE);
            save.setText("筛选");
        }
        // No request is sent here. onResume follows onCreate and loads page 1.
        page = 1;
        // Enlarges the back arrow's touch area by 40 on each side so it is easier to hit.
        DisplayUtil.expandViewTouchDelegate(go_back, 40, 40, 40, 40);
        isShow = false;
        // Configures only the refresh control and the list. Data arrives from the request started
        // in onResume.
        initview();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the first page every time the screen returns to the foreground, including
        // after the first onCreate.
        page = 1;
        requestData(page);
    }

    private void initview() {
        // BOTH turns on pull-down (reload page 1) and pull-up (next page).
        ly_newallorder.setMode(PullToRefreshBase.Mode.BOTH);
        ly_newallorder.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                page = 1;
                requestData(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // The page number is increased before the bounds check. When no page is left, the
                // spinner still has to be finished, or it would keep showing.
                page += 1;
                if (page <= totalPages) {
                    requestData(page);
                } else {
                    ly_newallorder.onRefreshComplete();
                }
            }
        });

        if (recy_newallorder != null) {
            recy_newallorder.setHasFixedSize(true);
        }
        recy_newallorder.setHasFixedSize(true);
        // Nested scrolling is off and canScrollVertically returns false. The RecyclerView
        // therefore lays out every row, and the outer PullToRefreshScrollView does all the
        // scrolling, which is what lets a pull-up at its bottom trigger paging.
        recy_newallorder.setNestedScrollingEnabled(false);
        recy_newallorder.setLayoutManager(new LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    private void requestData(final int page) {
        // Each callback below stops this dialog, so it closes on success, error or cancel.
        startProgressDialog();

        RequestParams params = new RequestParams("https://api.shop.example/app228.php/Order/index");
        // The page is sent as a string together with a fixed size of 10, status and type "0", and
        // version "1".
        params.addBodyParameter("p", page + "");
        params.addBodyParameter("size", "10");
        params.addBodyParameter("order_status","0");
        params.addBodyParameter("order_type","0");
        params.addBodyParameter("version","1");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The refresh is completed before parsing, so the spinner ends even when the flag
                // check returns early.
                ly_newallorder.onRefreshComplete();
                stopProgressDialog();
                Gson gson = new Gson();
                // The raw reply goes through EntryptUtils.decodeServiceData before Gson maps it.
                // cancelOrder, by contrast, parses its reply directly.
                newOrderBean orderbean = gson.fromJson(EntryptUtils.decodeServiceData(result),newOrderBean.class);
                // A missing flag, or any flag other than "200", leaves order_list and the adapter
                // unchanged and shows no message.
                if (orderbean.getFlag() == null) {
                    return;
                } else if (orderbean.getFlag().equals("200")) {
                    totalPages = Integer.parseInt(orderbean.getResponse().getPage());
                    // On page 1 the list reference is replaced. On later pages items are appended:
                    // for example, page 2 with 10 items on top of 10 existing ones gives 20 rows,
                    // all rebound through the new adapter.
                    if (page == 1) {
                        order_list = orderbean.getResponse().getContent();
                    } else {
                        order_list.addAll(orderbean.getResponse().getContent());
                    }
                    orderAdapter = new CommonAdapter<newOrderBean.ResponseBean.ContentBean>(mContext, R.layout.new_order_item, order_list) {
                        @Override
                        public void onBindViewHolder(ViewHolder holder, int position) {
                            super.onBindViewHolder(holder, position);
                            // Scales the row's views with AutoUtils each time a row is bound.
                            AutoUtils.auto(holder.getConvertView());
                        }


                        @Override
                        public void convert(ViewHolder holder, final newOrderBean.ResponseBean.ContentBean orderbean) {
                            RushBuyCountDownTimerView rush_time = holder.getConvertView().findViewById(R.id
                                    .time_neworderall);
                            // For each goods item, the price is used when is_discount (trimmed) is
                            // "1" and the price is above 0; otherwise old_price is used. For
                            // example, ("1", 80, old 100) plus ("0", 50, old 60) gives 80 + 60 =
                            // 140.
                            double price = 0.0;
                            for (int i = 0; i < orderbean.getOrdergoods().size(); i++) {
                                price+= (orderbean.getOrdergoods().get(i).getIs_discount().trim().equals("1") && Double.parseDouble(orderbean.getOrdergoods().get(i).getPrice())>0)?Double.parseDouble(orderbean.getOrdergoods().get(i).getPrice()):Double.parseDouble(orderbean.getOrdergoods().get(i).getOld_price());
                            }

                            // Shows the item count and the sum minus coupon_price to two decimals.
                            // Locale.US keeps the decimal point as "." on every device, so 140 -
                            // 20 prints "120.00".
                            holder.setText(R.id.tv_neworderall_zong, "共计" + orderbean.getOrdergoods().size() + "件商品" + "  合计:  ¥" + String.format(Locale.US, "%.2f", price - Double.parseDouble(orderbean.getCoupon_price())));
                            holder.setText(R.id.tv_neworderall_ordersn, "订单号:  " + orderbean.getOrder_sn());
                            // The row's index in order_list is found at bind time. The cancel
                            // confirmation and the goods-row clicks capture it.
                            final int pos = order_list.indexOf(orderbean);
                            // The countdown row is hidden first because view holders are reused;
                            // only the awaiting-payment case turns it back on.
                            holder.setVisible(R.id.ly_time_neworderall, false);
                            // order_status is parsed as an int. A value outside 1 to 16 matches no
                            // case and leaves the status text and buttons as the holder last had
                            // them.
                            switch (Integer.parseInt(orderbean.getOrder_status())) {
                                case 1://待付款
                                    // The countdown starts from last_pay_time, which
                                    // initRushBuyCountDownTimerView reads as a deadline in epoch
                                    // seconds.
                                    holder.setVisible(R.id.ly_time_neworderall,true);
                                    //设置倒计时
                                    initRushBuyCountDownTimerView(rush_time,Integer.parseInt(orderbean.getLast_pay_time()));
                                    holder.setText(R.id.tv_neworderall_status, "待付款"  + getType(orderbean.getOrder_type_new()));
                                    holder.setVisible(R.id.tv_but1, true);
                                    holder.setVisible(R.id.tv_but2, true);
                                    holder.setText(R.id.tv_but1, "取消订单");
                                    holder.setText(R.id.tv_but2, "去付款");
                                    // Cancelling asks for confirmation first. Only the positive
                                    // button calls cancelOrder with the order id and the captured
                                    // row index.
                                    holder.setOnClickListener(R.id.tv_but1, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            new AlertDialog.Builder(mContext)
                                                    .setTitle("提示")
                                                    .setCancelable(true)
                                                    .setMessage("您确定要取消此订单吗?")
                                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            cancelOrder(orderbean.getOrder_id(), pos);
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
                                    // Records the row, then opens BalancePaidActivity with
                                    // order_sn under the "order_id" key and request code 500. A
                                    // RESULT_OK reply makes onActivityResult drop this row.
                                    holder.setOnClickListener(R.id.tv_but2, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            position = order_list.indexOf(orderbean);
                                            Intent intent = new Intent(mContext, BalancePaidActivity.class);
                                            intent.putExtra("order_id", orderbean.getOrder_sn());
                                            startActivityForResult(intent, 500);
                                        }
                                    });
                                    break;
                                case 2://待发货
                                    // For order_type_new "2" or "3", a no_delivery of "1" shows
                                    // the in-storage label instead of awaiting shipment. Every
                                    // other type always shows awaiting shipment.
                                    if (orderbean.getOrder_type_new().equals("2") || orderbean.getOrder_type_new().equals
                                            ("3")) {
                                        if (orderbean.getNo_delivery().equals("1")) {
                                            holder.setText(R.id.tv_neworderall_status, "寄存中"  + getType(orderbean.getOrder_type_new()));
                                        } else {
                                            holder.setText(R.id.tv_neworderall_status, "待发货"  + getType(orderbean.getOrder_type_new()));
                                        }
                                    } else {
                                        holder.setText(R.id.tv_neworderall_status, "待发货"  + getType(orderbean.getOrder_type_new()));
                                    }
                                    // Every status except awaiting payment hides both action
                                    // buttons, because the reused holder may still show them from
                                    // an earlier row.
                                    holder.setVisible(R.id.tv_but1, false);
                                    holder.setVisible(R.id.tv_but2, false);
                                    break;
                                case 3://已发货
                                    holder.setText(R.id.tv_neworderall_status, "已发货"  + getType(orderbean.getOrder_type_new()));
                                    holder.setVisible(R.id.tv_but1, false);
                                    holder.setVisible(R.id.tv_but2, false);
                                    break;
                                case 4://待评价
                                    holder.setText(R.id.tv_neworderall_status, "待评价"  + getType(orderbean.getOrder_type_new()));
                                    holder.setVisible(R.id.tv_but1, false);
                                    holder.setVisible(R.id.tv_but2, false);
                                    break;
                                case 5://已完成
                                    holder.setText(R.id.tv_neworderall_status, "已完成"  + getType(orderbean.getOrder_type_new()));
                                    holder.setVisible(R.id.tv_but1, false);
                                    holder.setVisible(R.id.tv_but2, false);
                                    break;
                                case 6://退款中
                                    holder.setText(R.id.tv_neworderall_status, "退款中"  + getType(orderbean.getOrder_type_new()));
                                    holder.setVisible(R.id.tv_but1, false);
                                    holder.setVisible(R.id.tv_but2, false);
                                    break;
                                case 7://退款成功
                                    holder.setText(R.id.tv_neworderall_status, "退款成功"  + getType(orderbean.getOrder_type_new()));
                                    holder.setVisible(R.id.tv_but1, false);
                                    holder.setVisible(R.id.tv_but2, false);
                                    break;
                                case 8://已取消
                                    holder.setText(R.id.tv_neworderall_status, "已取消"  + getType(orderbean.getOrder_type_new()));
                                    holder.setVisible(R.id.tv_but1, false);
                                    holder.setVisible(R.id.tv_but2, false);
                                    break;
                                case 9://已拒绝退款
                                    holder.setText(R.id.tv_neworderall_status, "已拒绝退款"  + getType(orderbean.getOrder_type_new()));
                                    holder.setVisible(R.id.tv_but1, false);
                                    holder.setVisible(R.id.tv_but2, false);
                                    break;
                                case 10://退款申请中
                                    holder.setText(R.id.tv_neworderall_status, "退款申请中"  + getType(orderbean.getOrder_type_new()));
                                    holder.setVisible(R.id.tv_but1, false);
                                    holder.setVisible(R.id.tv_but2, false);
                                    break;
                                case 11://退货中
                                    holder.setText(R.id.tv_neworderall_status, "退货中"  + getType(orderbean.getOrder_type_new()));
                                    holder.setVisible(R.id.tv_but1, false);
                                    holder.setVisible(R.id.tv_but2, false);
                                    break;
                                case 12://已拒绝退货
                                    holder.setText(R.id.tv_neworderall_status, "已拒绝退货"  + getType(orderbean.getOrder_type_new()));
                                    holder.setVisible(R.id.tv_but1, false);
                                    holder.setVisible(R.id.tv_but2, false);
                                    break;
                                case 13://退货申请中
                                    holder.setText(R.id.tv_neworderall_status, "退货申请中"  + getType(orderbean.getOrder_type_new()));
                                    holder.setVisible(R.id.tv_but1, false);
                                    holder.setVisible(R.id.tv_but2, false);
                                    break;
                                case 14://已退货
                                    holder.setText(R.id.tv_neworderall_status, "已退货" + getType(orderbean.getOrder_type_new()));
                                    holder.setVisible(R.id.tv_but1, false);
                                    holder.setVisible(R.id.tv_but2, false);
                                    break;
                                // Statuses 15 and 16 show the same completed label as status 5.
                                case 15:
                                    holder.setText(R.id.tv_neworderall_status, "已完成"  + getType(orderbean.getOrder_type_new()));
                                    holder.setVisible(R.id.tv_but1, false);
                                    holder.setVisible(R.id.tv_but2, false);
                                    break;
                                case 16:
                                    holder.setText(R.id.tv_neworderall_status, "已完成"  + getType(orderbean.getOrder_type_new()));
                                    holder.setVisible(R.id.tv_but1, false);
                                    holder.setVisible(R.id.tv_but2, false);
                                    break;
                            }
                            // Each order row builds its own goods adapter over that order's
                            // ordergoods list.
                            final List<newOrderBean.ResponseBean.ContentBean.OrdergoodsBean> ordergoods = orderbean.getOrdergoods();
                            final RecyclerView recy_pro = (RecyclerView) holder.getView(R.id.recy_neworderall_all);
                            if (recy_pro != null) {
                                recy_pro.setHasFixedSize(true);
                                // The inner list also refuses vertical scrolling, so all of an
                                // order's goods are laid out inside the row and the outer scroll
                                // view scrolls them.
                                recy_pro.setLayoutManager(new LinearLayoutManager(mContext,
                                        LinearLayoutManager.VERTICAL, false) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return false;
                                    }
                                });
                            }
                            CommonAdapter<newOrderBean.ResponseBean.ContentBean.OrdergoodsBean> goodsAdapter = new
                                    CommonAdapter<newOrderBean.ResponseBean.ContentBean.OrdergoodsBean>(mContext, R
                                            .layout.new_order_goods, ordergoods) {
                                        @Override
                                        public void onBindViewHolder(ViewHolder holder, int position) {
                                            super.onBindViewHolder(holder, position);
                                            AutoUtils.auto(holder.getConvertView());
                                        }

                                        @Override
                                        public void convert(ViewHolder holder, newOrderBean.ResponseBean.ContentBean
                                                .OrdergoodsBean goodsbean) {
                                            ImageView pic = (ImageView) holder.getView(R.id
                                                    .iv_neworderallgoods_pic);
                                            // Loads the goods picture, passing
                                            // R.drawable.tuijian_xiao as the default drawable.
                                            ImageLoaderUtils.displayImage(mContext, goodsbean.getPicture(), pic, R
                                                    .drawable.tuijian_xiao);
                                            holder.setText(R.id.tv_neworderallgoods_name, goodsbean.getName());
                                            holder.setText(R.id.tv_neworderallgoods_artist, goodsbean.getArtist_name
                                                    ());
                                            holder.setText(R.id.tv_neworderallgoods_size, goodsbean.getSize());
                                            holder.setText(R.id.tv_neworderallgoods_price, "¥ " + goodsbean
                                                    .getPrice());
                                            // The divider is hidden under the last goods item of
                                            // an order, matched by indexOf on the same ordergoods
                                            // list.
                                            if (ordergoods.indexOf(goodsbean) == ordergoods.size() - 1) {
                                                holder.setVisible(R.id.view_neworderallgoods_line, false);
                                            }
                                            // The gift tag is shown for every give_status except
                                            // "0".
                                            if(goodsbean.getGive_status().equals("0")){
                                                holder.setVisible(R.id.tv_neworderallgoods_give,false);
                                            }else{
                                                holder.setVisible(R.id.tv_neworderallgoods_give,true);
                                            }
                                        }
                                    };
                            recy_pro.setAdapter(goodsAdapter);
                            // Tapping a goods row opens the detail of the order that contains it.
                            // It uses the outer index pos, not the inner position, and closes the
                            // filter panel first.
                            goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                                    ly_newallorder_screen.setVisibility(View.GONE);
                                    isShow = false;
                                    newAllOrderActivity.this.position = pos;
                                    Intent intent = new Intent(mContext, DingDanDetailActivity
                                            .class);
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
                    // Tapping an order row closes the filter panel, stores the adapter position
                    // and opens the detail with request code 2, whose RESULT_OK removes the row.
                    orderAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                            newAllOrderActivity.this.position = position;
                            ly_newallorder_screen.setVisibility(View.GONE);
                            isShow = false;
                            Intent intent = new Intent(mContext, DingDanDetailActivity
                                    .class);
                            intent.putExtra("order_id", order_list.get(position).getOrder_id());
                            startActivityForResult(intent, 2);
                        }

                        @Override
                        public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                            return false;
                        }
                    });

                    recy_newallorder.setAdapter(orderAdapter);

                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                stopProgressDialog();
                // When a later page fails and the field still equals the failed page, page is
                // stepped back so the next pull-up asks for the same page again. For example, page
                // 3 fails, the field goes back to 2, and the next pull-up requests 3.
                if (page > 1 && newAllOrderActivity.this.page == page) {
                    newAllOrderActivity.this.page = page - 1;
                }
                DToastUtil.toastS(newAllOrderActivity.this, "网络错误，请稍后重试");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                stopProgressDialog();
            }

            // Stops the dialog and completes the refresh for every outcome, which also covers the
            // error and cancel paths that do not call onRefreshComplete themselves.
            @Override
            public void onFinished() {
                stopProgressDialog();
                ly_newallorder.onRefreshComplete();
            }
        });
    }



    /**
     * Maps order_type_new "1", "2" and "3" to a bracketed label that is appended to the status
     * text. Any other value gives an empty suffix.
     */
    private String getType(String type){
        return  (type.equals("1")?"(普通订单)":(type.equals("2")?"(灵活收藏)":(type.equals("3")?"(重点推荐)":"")));
    }



    /**
     * The filter entries either close the panel (all orders, which is this screen) or start
     * another order screen and finish this one so that it takes this screen's place. The save
     * button toggles the panel.
     */
    @OnClick({R.id.go_back, R.id.save,R.id.tv_newallorder_all, R.id.tv_newallorder_pu, R.id.tv_newallorder_zhi, R.id.tv_newallorder_yi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_back://返回
                finish();
                break;
            case R.id.tv_newallorder_all://全部订单
                ly_newallorder_screen.setVisibility(View.GONE);
                isShow = false;
                break;
            case R.id.tv_newallorder_pu://普通订单
                startActivity(new Intent(mContext,AllOrderActivity.class));
                finish();
                break;
            case R.id.tv_newallorder_yi:
                startActivity(new Intent(mContext,yiAllOrderActivity.class));
                finish();
                break;
            case R.id.tv_newallorder_zhi:
                startActivity(new Intent(mContext,zhiAllOrderActivity.class));
                finish();
                break;
            case R.id.save:
                if (isShow) {
                    ly_newallorder_screen.setVisibility(View.GONE);
                    isShow = false;
                } else {
                    ly_newallorder_screen.setVisibility(View.VISIBLE);
                    isShow = true;
                }
                break;
        }
    }





    //设置倒计时
    private void initRushBuyCountDownTimerView(RushBuyCountDownTimerView timerView, int last_pay_time) {

        // Current time is converted from milliseconds to whole seconds, so both sides of the
        // subtraction are epoch seconds.
        int currentTimeStamp = (int) (System.currentTimeMillis() / 1000);
        int timeStamp = last_pay_time - currentTimeStamp;
        if (timeStamp > 0) {
            // Splits the remaining seconds into hours, minutes and seconds. For example, 3725
            // gives 1 h, then (3725 - 3600) / 60 = 2 min, then 3725 - 3600 - 120 = 5 s.
            int hour = timeStamp / 3600;
            int minute = (timeStamp - hour * 3600) / 60;
            int second = timeStamp - hour * 3600 - minute * 60;
            // A deadline now or in the past skips setTime and start, so the timer view keeps
            // whatever it showed before.
            timerView.setTime(
                    hour,
                    minute,
                    second);
            timerView.start();
        }
    }

    //取消订单
    private void cancelOrder(String order_id, final int pos) {
        // Posts only the order id. No progress dialog is shown for this request.
        RequestParams params = new RequestParams("https://api.shop.example/app228.php/Order/cancelOrder");
        params.addBodyParameter("order_id", order_id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson = new Gson();
                // Unlike the list request, the reply is parsed without decodeServiceData, and
                // success is a numeric flag of 1.
                Info info = gson.fromJson(result, Info.class);
                if (info.getFlag() == 1) {
                    // The order is removed locally and the list is then reloaded from page 1.
                    order_list.remove(pos);
                    page = 1;
                    requestData(page);
                } else {
                    // On any other flag, the server's message is shown and the list is left as it
                    // is.
                    DToastUtil.toastS(newAllOrderActivity.this, info.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Network failure shows a generic cancel-failed toast and leaves the list
                // unchanged.
                DToastUtil.toastS(newAllOrderActivity.this, "取消订单失败");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Request 1 and TUI_KUAN reload from page 1; requests 2 and 500 with RESULT_OK drop the
     * order at position without a reload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 reloads whatever the result code is, including a cancelled child screen.
        if (requestCode == 1) {
            page = 1;
            requestData(page);
        }
        // The row index comes from position, which the click that opened the detail set. onResume
        // runs after this callback and reloads page 1 anyway, so this local removal is only shown
        // until that reply replaces order_list.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            order_list.remove(position);
            orderAdapter.notifyDataSetChanged();
        }
        if (requestCode == TUI_KUAN && resultCode == RESULT_OK) {
            page = 1;
            requestData(page);
        }
        // Request 500 comes from the pay button. A RESULT_OK removes the paid order at position
        // locally, in the same way as request 2.
        if (requestCode == 500 && resultCode == RESULT_OK) {
            order_list.remove(position);
            orderAdapter.notifyDataSetChanged();
        }
    }
}
