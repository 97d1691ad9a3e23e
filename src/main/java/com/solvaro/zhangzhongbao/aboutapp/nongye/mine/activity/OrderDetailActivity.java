/*
 * Shows one purchased product order, fetched by the order id passed in the launching Intent under
 * "Id", and offers the actions that order's status allows. onCreate binds the views and reads the
 * id, and onResume calls initOrderDetail on every resume, so the screen fetches again after
 * returning from the payment or address screen. initOrderDetail decodes the reply, stores its
 * response in a shared field, and picks header texts and button handlers by order_status. Those
 * handlers later read the same field to call cancelOrder, open BalancePaidActivity or call
 * confirmReceiverGood. The two action requests set RESULT_OK and finish on flag 1, and all three
 * requests hand off to skipBackLogin on flag 9.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.BalancePaidActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.AddressActivity;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.DingDanDetail;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.utils.GlideUtils;
import com.solvaro.zhangzhongbao.utils.L;
import com.solvaro.zhangzhongbao.utils.TimeUtils;
import com.solvaro.zhangzhongbao.views.RushBuyCountDownTimerView;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 买的产品的订单详情
 */

public class OrderDetailActivity extends BaseActy {

    /**
     * Holds this activity; the async callbacks, dialogs, intents, toasts and image loading below
     * use it as their Context.
     */
    private Context context;

    @BindView(R.id.iv_common_back)
    ImageView iv_common_back;

    @BindView(R.id.rl_edit_address)
    RelativeLayout rl_edit_address;

    @BindView(R.id.tv_common_title)
    TextView tv_common_title;

    @BindView(R.id.iv_top_bg)
    ImageView iv_top_bg;

    @BindView(R.id.tv_order_status)
    TextView tv_order_status;

    @BindView(R.id.time_neworderall)
    RushBuyCountDownTimerView time_neworderall;

    @BindView(R.id.tv_person_name_and_phone)
    TextView tv_person_name_and_phone;

    @BindView(R.id.tv_address)
    TextView tv_address;

    @BindView(R.id.iv_img_invest)
    ImageView iv_img_invest;

    @BindView(R.id.tv_goods_name)
    TextView tv_goods_name;

    @BindView(R.id.tv_amount)
    TextView tv_amount;

    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.tv_order_id)
    TextView tv_order_id;

    @BindView(R.id.tv_place_order_time)
    TextView tv_place_order_time;

    @BindView(R.id.tv_every_kg_price)
    TextView tv_every_kg_price;

    @BindView(R.id.tv_kg_bottom)
    TextView tv_kg_bottom;

    @BindView(R.id.tv_kg_amount)
    TextView tv_kg_amount;

    @BindView(R.id.tv_earnest_pay)
    TextView tv_earnest_pay;

    @BindView(R.id.tv_btn_left)
    TextView tv_btn_left;

    @BindView(R.id.tv_btn_right)
    TextView tv_btn_right;

    @BindView(R.id.tv_title_1)
    TextView tv_title_1; //剩余支付时间

    @BindView(R.id.tv_title_2)
    TextView tv_title_2; //超时订单自动关闭

    @BindView(R.id.tv_weight_unit)
    TextView tv_weight_unit;

    @BindView(R.id.tv_despoit_title)
    TextView tv_despoit_title;

    /**
     * Last successful order payload, set in initOrderDetail; the button listeners registered there
     * read order_id or order_sn from it when they are clicked.
     */
    private DingDanDetail.ResponseBean response;
    private int pageType;

    /**
     * Order id from the launching Intent extra "Id", read once in onCreate and reused on every
     * resume; it is null when the extra is absent.
     */
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        setImmersePaddingTop();
        context = this;
        id = getIntent().getStringExtra("Id");
        initView();
    }

    private void initView() {
        tv_common_title.setTextColor(Color.WHITE);
        iv_common_back.setColorFilter(Color.WHITE);
        // White title text and a white-tinted back arrow are set in code, not in the layout.
        tv_common_title.setText("订单详情");
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the order after BalancePaidActivity
        // (started for result with code 500) or AddressActivity returns.
        initOrderDetail(id);
    }

    /**
     * One handler for the three views wired by the view binding; the product row case is accepted
     * but does nothing.
     */
    @OnClick({R.id.iv_common_back, R.id.rl_product_item, R.id.rl_edit_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;

            case R.id.rl_product_item:
                break;

            case R.id.rl_edit_address:
                // The address screen is not started directly: its launch is passed to loginBack as
                // a callback.
                loginBack(context, () -> {
                    Intent intent1 = new Intent(context, AddressActivity.class);
                    startActivity(intent1);
                });
                break;
            default:
                break;
        }
    }

    /**
     * 获取订单详情数据
     *
     * @param id
     */
    private void initOrderDetail(String id) {
        RequestParams requestParams = new RequestParams("https://api.example/app228.php/Order/orderInfo");
        requestParams.addBodyParameter("order_id", id);
        // order_type is fixed at "1" here and in cancelOrder. The progress dialog opened next is
        // closed in onFinished.
        requestParams.addBodyParameter("order_type", "1");
        startProgressDialog();
        HttpUtils.post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Logger.json(s);
                Gson gson = new Gson();
                // Only this reply goes through decodeServiceData before Gson parsing; the cancel
                // and confirm replies are parsed as received. Here the flag is a string compared
                // with "200", while those replies use an int flag of 1.
                DingDanDetail detail = gson.fromJson(EntryptUtils.decodeServiceData(s), DingDanDetail.class);
                L.e("订单返回----------" + detail.getFlag());
                L.printObject(detail);
                // A reply with no flag leaves the screen as it was.
                if (detail.getFlag() == null) {
                    return;
                }
                if (detail.getFlag().equals("200")) {
                    response = detail.getResponse();
                    /**
                     * 订单状态：
                     *  10  => 待付款
                     *  11、12  => 已发货
                     *  13  => 已完成
                     *  20  => 已取消
                     */
                    int order_status = Integer.parseInt(response.getOrder_status());
                    int last_pay_time;
                    // The status string is parsed to int just above, so a non-numeric value throws
                    // NumberFormatException inside onSuccess. Statuses other than 10, 11, 12, 13
                    // and 20 match no case and leave the header and buttons unchanged.
                    switch (order_status) {
                        case 10:
                            tv_title_1.setText("剩余支付时间");
                            last_pay_time = Integer.parseInt(response.getLast_pay_time());
                            // last_pay_time arrives as a string, is parsed to int, and TimeUtils
                            // drives the countdown view with it.
                            TimeUtils.initRushBuyCountDownTimerView(time_neworderall, last_pay_time);
                            tv_title_2.setText(",超时订单自动关闭");
                            tv_order_status.setText("待付款");
                            tv_btn_left.setText("取消订单");
                            tv_btn_right.setText("去付款");
                            // setOnClickListener replaces the previous listener, so reloading on
                            // each resume does not stack handlers.
                            tv_btn_left.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    new AlertDialog.Builder(context)
                                            .setTitle("提示")
                                            .setCancelable(true)
                                            .setMessage("您确定要取消此订单吗?")
                                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Cancelling identifies the order by order_id, while
                                                    // payment and confirmation below send order_sn.
                                                    cancelOrder(response.getOrder_id());
                                                }
                                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).show();
                                }
                            });
                            tv_btn_right.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(context, BalancePaidActivity.class);
                                    intent.putExtra("order_id", response.getOrder_sn());
                                    // Request code 500; the order is fetched again through
                                    // onResume when the payment screen returns.
                                    startActivityForResult(intent, 500);
                                }
                            });
                            break;
                        case 11:
                        case 12:
                            tv_title_1.setVisibility(View.GONE);
                            time_neworderall.setVisibility(View.GONE);
                            tv_title_2.setVisibility(View.GONE);
                            tv_order_status.setText("已发货");
                            tv_btn_left.setVisibility(View.GONE);
                            // Made visible explicitly, since it is the only action button kept for
                            // shipped orders.
                            tv_btn_right.setVisibility(View.VISIBLE);
                            tv_btn_right.setText("确认收货");
                            tv_btn_right.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    confirmReceiverGood(response.getOrder_sn());
                                }
                            });
                            break;
                        case 13:
                            tv_title_1.setVisibility(View.GONE);
                            time_neworderall.setVisibility(View.GONE);
                            tv_title_2.setText("您的订单已完成");
                            tv_order_status.setText("已完成");
                            tv_btn_left.setVisibility(View.GONE);
                            tv_btn_right.setVisibility(View.GONE);
                            break;
                        case 20:
                            tv_title_1.setVisibility(View.GONE);
                            time_neworderall.setVisibility(View.GONE);
                            tv_title_2.setText("您的订单已取消");
                            tv_order_status.setText("已取消");
                            tv_btn_left.setVisibility(View.GONE);
                            tv_btn_right.setVisibility(View.GONE);
                            break;
                    }

                    // Name and phone are concatenated with no separator.
                    tv_person_name_and_phone.setText(response.getName() + response.getPhone());
                    tv_address.setText(response.getAddress());
                    tv_earnest_pay.setText("¥" + response.getTotal_price());
                    List<DingDanDetail.ResponseBean.OrdergoodsBean> ordergoods = response.getOrdergoods();
                    // Only the first goods entry is shown. A null or empty list leaves the product
                    // views at their layout defaults.
                    if (ordergoods != null && !ordergoods.isEmpty()) {
                        DingDanDetail.ResponseBean.OrdergoodsBean ordergoodsBean = ordergoods.get(0);
                        GlideUtils.LoaderImg(context, ordergoodsBean.getPicture(), iv_img_invest);
                        tv_goods_name.setText(ordergoodsBean.getName());
                        tv_price.setText(ordergoodsBean.getPrice());
                        tv_weight_unit.setText("/" + ordergoodsBean.getWeight_unit());
                        tv_every_kg_price.setText(ordergoodsBean.getPrice());
                        tv_kg_bottom.setText("/" + ordergoodsBean.getWeight_unit());
                        // Quantity followed by the unit: a number of 5 and a unit of "kg" give
                        // "5kg".
                        tv_kg_amount.setText(response.getNumber() + ordergoodsBean.getWeight_unit());//购买了多少公斤
                        // The goods' deposit flag selects the label above the paid amount.
                        if(ordergoodsBean.isDeposit()){
                            // 支持定金支付
                            tv_despoit_title.setText("支付定金");
                        }else{
                            tv_despoit_title.setText("全额支付");
                        }

                        ordergoodsBean.isOnLinePay();
                    }
                    tv_order_id.setText(response.getOrder_sn());
                    // add_time is in seconds. Multiplying by 1000L promotes the product to long,
                    // so 3000000 becomes 3000000000 ms, which is above the int maximum of
                    // 2147483647.
                    String orderTime = TimeUtils.format(Integer.parseInt(response.getAdd_time()) * 1000L);
                    tv_place_order_time.setText(orderTime);

                    // Runs after the total-price line above, so the deposit is the amount left on
                    // screen.
                    tv_earnest_pay.setText("¥ " + response.getDeposit());

                } else if (detail.getFlag().equals("9")) {
                    // Flag "9" hands control to skipBackLogin instead of filling the screen.
                    skipBackLogin(context);
                } else {
                    // Any other flag hides both action buttons and shows the server's message.
                    tv_btn_left.setVisibility(View.GONE);
                    tv_btn_right.setVisibility(View.GONE);
                    DToastUtil.toastS(context, detail.getMsg());
                }

            }

            @Override
            public void onError(Throwable throwable, boolean b) {
            }

            @Override
            public void onCancelled(CancelledException e) {
            }

            @Override
            public void onFinished() {
                // Runs once the request ends, whatever the outcome, so the dialog opened before
                // the request is always dismissed.
                stopProgressDialog();
            }
        });
    }


    /**
     * 取消订单接口
     *
     * @param id
     */
    private void cancelOrder(String id) {
        // Shows no progress dialog. On flag 1 it toasts the server message, returns RESULT_OK to
        // the caller and closes this screen.
        RequestParams requestParams = new RequestParams("https://api.example/app228.php/Order/cancelOrder");
        requestParams.addBodyParameter("order_id", id);
        requestParams.addParameter("order_type", "1");
        HttpUtils.post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Logger.json(s);
                Gson gson = new Gson();
                Info info = gson.fromJson(s, Info.class);
                // Info's flag is an int, unlike the string flag of the detail reply.
                if (info.getFlag() == 1) {
                    DToastUtil.toastS(context, info.getMsg());
                    setResult(RESULT_OK);
                    finish();
                } else if (info.getFlag() == 9) {
                    skipBackLogin(context);
                } else {
                    DToastUtil.toastS(context, info.getMsg());
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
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
     * 确认收货接口
     */
    public void confirmReceiverGood(String id) {
        // Identifies the order by order_sn. On flag 1 it returns RESULT_OK and closes the screen
        // without a toast; other flags except 9 show the server message.
        RequestParams params = new RequestParams("https://api.example/app228.php/Order/goods_confirm");
        params.addBodyParameter("order_sn", id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Logger.json(s);
                Gson gson = new Gson();
                Info info = gson.fromJson(s, Info.class);
                if (info.getFlag() == 1) {
                    setResult(RESULT_OK);
                    finish();
                } else if (info.getFlag() == 9) {
                    skipBackLogin(context);
                } else {
                    DToastUtil.toastS(context, info.getMsg());
                }
            }

            @Override
            public void onCancelled(CancelledException e) {
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
            }

            @Override
            public void onFinished() {
                // stopProgressDialog runs when this request ends.
                stopProgressDialog();
            }
        });
    }


}
