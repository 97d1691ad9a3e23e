/*
 * Shows one points-shop order, re-fetched in onResume from the "Id" extra. The decoded reply is
 * stored in response and fills the views. The bottom buttons are wired by status: "1" offers
 * cancel, or pay after PayFingerAndPwdHelper verification through confirmPay; "3" offers confirm
 * receipt. A successful cancel or receipt sets RESULT_OK and finishes. A successful payment opens
 * PaySucceedActivity for a result, and onActivityResult closes this screen once it returns
 * RESULT_OK. The button listeners read the shared response field when clicked, so they act on
 * whatever order was loaded last.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.content.Context;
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
import com.solvaro.zhangzhongbao.aboutapp.my.activity.PaySucceedActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.bean.Integral0BuyPlaceR;
import com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.bean.NewIntegral0buyDetailResponse;
import com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.bean.StringResponse;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.utils.GlideUtils;
import com.solvaro.zhangzhongbao.utils.PayFingerAndPwdHelper;
import com.solvaro.zhangzhongbao.utils.TimeUtils;
import com.solvaro.zhangzhongbao.utils.ToastUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 积分订单详情页面
 */

public class IntegralOrderDetailActivity extends BaseActy {
    @BindView(R.id.iv_common_back)
    ImageView iv_common_back;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;

    @BindView(R.id.iv_top_bg)
    ImageView iv_top_bg;
    @BindView(R.id.rl_edit_address)
    RelativeLayout rl_edit_address;
    @BindView(R.id.tv_order_status)
    TextView tv_order_status;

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
    TextView tv_title_1;
    @BindView(R.id.tv_title_2)
    TextView tv_title_2;
    @BindView(R.id.tv_weight_unit)
    TextView tv_weight_unit;
    private Context context;
    /**
     * Last order loaded with flag "200". It is replaced on each successful reload, and the button
     * listeners read its order_sn and total_amount only when clicked.
     */
    private NewIntegral0buyDetailResponse.ResponseBean response;
    /**
     * Order number taken from the "Id" extra and sent as order_sn on every reload.
     */
    String id;
    private int pageType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_detail);

        ButterKnife.bind(this);
        setImmersePaddingTop();
        context = this;
        // Read once here; each onResume reuses this value rather than reading the intent again.
        id = getIntent().getStringExtra("Id");

        initView();
    }

    private void initView() {
        tv_common_title.setTextColor(Color.WHITE);
        iv_common_back.setColorFilter(Color.WHITE);
        tv_common_title.setText("积分订单详情");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes status and buttons whenever the screen
        // comes back to the front, for example after PaySucceedActivity returns without RESULT_OK.
        initOrderDetail(id);
    }

    @OnClick({R.id.iv_common_back, R.id.rl_product_item, R.id.rl_edit_address})
    public void onClick(View view) {
        // Only the back view has a case; clicks on the other two bound views match no case and do
        // nothing.
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
        }
    }


    /**
     * Posts order_sn and runs the reply through EntryptUtils.decodeServiceData before parsing it
     * with Gson. Only flag "200" updates the screen; any other flag leaves the views as they were,
     * with no message.
     */
    private void initOrderDetail(String orderSn) {
        String url = "https://api.example/app228.php/shop/shop_order_info";
        final RequestParams params = new RequestParams(url);
        params.addBodyParameter("order_sn", orderSn);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                NewIntegral0buyDetailResponse responseBean = new Gson().fromJson(EntryptUtils.decodeServiceData(result), NewIntegral0buyDetailResponse.class);
                if (responseBean.flag.equals("200")) {
                    response = responseBean.response;
                    // "1" wires both buttons, "2" hides both, and "3" hides the left one and
                    // relabels the right one. Any other status leaves the buttons' visibility,
                    // text and listeners unchanged from the layout or a previous load.
                    switch (response.status) {
                        case "1":
                            tv_order_status.setText("待支付");
                            tv_btn_left.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Uses the response field at click time, so a reload between
                                    // display and click changes which order is cancelled.
                                    cancelOrder(response.order_sn);
                                }
                            });
                            tv_btn_right.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    setPwdAndPlaceOrder(response.order_sn,response.total_amount);
                                }
                            });
                            break;
                        case "2":
                            tv_order_status.setText("已完成");
                            tv_btn_left.setVisibility(View.GONE);
                            tv_btn_right.setVisibility(View.GONE);
                            break;
                        case "3":
                            tv_order_status.setText("待收货");
                            tv_btn_left.setVisibility(View.GONE);
                            tv_btn_right.setText("确认收货");
                            tv_btn_right.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    confirmReceiverGood(response.order_sn);
                                }
                            });
                            break;

                    }
                    tv_person_name_and_phone.setText(response.logistics_name + " " + response.logistics_phone);
                    tv_address.setText(response.logistics_address);

                    GlideUtils.displayImage(context, response.image, iv_img_invest);
                    tv_goods_name.setText(response.title);
                    // The same total_amount appears here and in tv_earnest_pay. It is also passed
                    // to payment as the amount.
                    tv_price.setText(response.total_amount + "积分");
                    tv_order_id.setText(response.order_sn);
                    //时间戳转时间
                    String date = TimeUtils.format(Integer.parseInt(response.order_time) * 1000L);
                    tv_place_order_time.setText(date);
                    tv_every_kg_price.setText(response.price + " 积分");
                    tv_kg_amount.setText(response.number);
                    tv_earnest_pay.setText(response.total_amount + " 积分");
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // Only network failures reach here; the screen keeps whatever it showed before.
                ToastUtil.toastShort("网络异常，请稍后重试");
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
     * Either verification path in the helper, fingerprint or password, leads to the same
     * confirmPay call with this order's number and amount.
     */
    private void setPwdAndPlaceOrder(final String order_sn, final String total_amount) {
        new PayFingerAndPwdHelper(this, new PayFingerAndPwdHelper.IPaySuccess() {
            @Override
            public void finger() {
                confirmPay(order_sn, total_amount);
            }

            @Override
            public void pwd(String pwd) {
                confirmPay(order_sn, total_amount);
            }
        });
    }

    //积分支付
    private void confirmPay(final String order_sn, final String price) {
        // Packs order number, amount, Const.payPWD, Const.payType and the session token into
        // Integral0BuyPlaceR. It serialises that to JSON, encodes it with EntryptUtils.encode and
        // sends it as the single "value" parameter.
        String url = "https://api.example/app228.php/shop/shop_order_pay";
        final RequestParams params = new RequestParams(url);

        Integral0BuyPlaceR integral0BuyPlaceR = new Integral0BuyPlaceR(order_sn, price + "", Const.payPWD, Const.payType, getToken());
        // If serialising or encoding throws, the stack trace is printed and the request is still
        // posted, without a "value" parameter.
        try {
            String data = new Gson().toJson(integral0BuyPlaceR);
            String encode = EntryptUtils.encode(data);
            params.addParameter("value", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                // Unlike the detail reply, this one is parsed without decodeServiceData. Its msg
                // is toasted for any flag.
                StringResponse info = new Gson().fromJson(result, StringResponse.class);
                ToastUtil.toastShort(info.msg);

                // On "200" the success page is opened for a result, and onActivityResult closes
                // this screen when it returns RESULT_OK. On any other flag the page opens with
                // pageStatus 1 and this screen finishes at once.
                if (info.flag.equals("200")) {
                    startActivityForResult(new Intent(context, PaySucceedActivity.class)
                                    .putExtra("payType", "积分支付")
                                    .putExtra("pageStatus", 0)
                                    .putExtra("payMoney", String.valueOf(price))
                                    .putExtra("successStatus", 1)
                                    .putExtra("orderSn", order_sn)
                            , Const.request_finish_flag);
                } else {
                    startActivity(new Intent(context, PaySucceedActivity.class).putExtra("pageStatus", 1));
                    finish();
                }

            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                ToastUtil.toastShort("支付请求失败，请稍后重试");
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {
                // Called after either success or error, so the dialog is dismissed on both paths.
                stopProgressDialog();
            }
        });
    }

    /**
     * Sends order_sn as a generic parameter and reads the reply as Info. There the flag is an int
     * compared with 1, unlike the string "200" used by the detail and pay replies.
     */
    private void cancelOrder(String orderSn) {
        String url = "https://api.example/app228.php/shop/cancel_shop_order";
        final RequestParams params = new RequestParams(url);
        params.addParameter("order_sn", orderSn);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Info info = new Gson().fromJson(result, Info.class);
                if (info.getFlag() == 1) {
                    DToastUtil.toastS(IntegralOrderDetailActivity.this, info.getMsg());
                    // The caller sees the same result as after a confirmed receipt.
                    IntegralOrderDetailActivity.this.setResult(RESULT_OK);
                    finish();
                } else {
                    // On a refused cancel the message is shown and the screen stays, with the
                    // buttons unchanged.
                    ToastUtil.toastShort(info.getMsg());
                }
            }

            // Network failures of the cancel request produce no message.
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
     * 确认收货请求
     */
    public void confirmReceiverGood(String orderSn) {
        // Posts order_sn and parses the reply as Info. The message is toasted for any flag, and
        // only flag 1 sets RESULT_OK and closes the screen.
        String url = "https://api.example/app228.php/shop/user_take_order";

        final RequestParams params = new RequestParams(url);
        params.addBodyParameter("order_sn", orderSn);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Info info = new Gson().fromJson(result, Info.class);
                ToastUtil.toastShort(info.getMsg());
                if (info.getFlag() == 1) {
                    setResult(RESULT_OK);
                    finish();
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
                stopProgressDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions must hold; any other return leaves this screen open, and onResume then
        // reloads the order.
        if (requestCode == Const.request_finish_flag && resultCode == RESULT_OK) {
            finish();
        }
    }
}
