/*
 * Collects a payment amount and a payment method for several order kinds, chosen by the global
 * Const.buyType: scan-to-pay, phone recharge, other recharge, equity, dream plan and H5 mall. It
 * then posts the order to that kind's server endpoint. onCreate fills the page from intent extras
 * or saved order beans and requests the user's points and balance; that response in turn requests
 * the list of allowed methods, which makes their rows visible. The entered amount, the points
 * checkbox and the loaded points all feed refreshIntegralData, which keeps reminePayMoney and the
 * confirm-button text in step. The confirm button needs both responses first, then sends balance
 * through fingerprint or password, Alipay and WeChat straight to the request, and bank card to a
 * verify or add-card screen.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.AddBankActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.PaySucceedActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.PaySucceedQrCodeActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.VerifyPayActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.bean.GetDreamPlaceR;
import com.solvaro.zhangzhongbao.aboutapp.nongye.bean.encode.PlaceOrderR;
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.bean.MccResponse;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mall.bean.H5PaymentBean;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity.MyOrderActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean.GetPaymentListResponse;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean.SpEquityPay;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean.SpGetDreamPay;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean.SpOtherPayInmoney;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean.SpTelInmoney;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean.TelInMoneyReponse;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.bean.AliAndBalancePayResponse;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.http.RealCertifyNet;
import com.solvaro.zhangzhongbao.utils.BigDecimalUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.utils.L;
import com.solvaro.zhangzhongbao.utils.PayFingerAndPwdHelper;
import com.solvaro.zhangzhongbao.utils.PayResult;
import com.solvaro.zhangzhongbao.utils.PayUtils;
import com.solvaro.zhangzhongbao.utils.ToastUtil;

import es.dmoral.prefs.Prefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 选择付款方式页面
 */
public class PaymentActivity extends BaseActy {

    /**
     * 支付方式：   10：余额支付  20：支付宝支付   30：微信支付   40：银行卡快捷支付
     */
    public interface IPayType {
        /**
         * Codes sent as method_payment for every order kind except the dream plan; after any
         * method row is tapped, methodType holds one of these.
         */
        String ali = "20";
        String wechat = "30";
        String bank = "40";
        String balance = "10";
    }

    /**
     * 梦想计划支付方式：   60：余额支付   70：支付宝支付   40：微信支付   80：快捷支付
     */
    public interface IPayGetDreamType {
        /**
         * Dream-plan orders (buyType 19) use this separate code set, and parsePayTypeToBig and
         * parsePayTypeToSmall translate between the two field by field, e.g. balance "10" to "60"
         * and back. "40" is both IPayGetDreamType.wechat and IPayType.bank, so each translation
         * must run only on a code from the other set.
         */
        String ali = "70";
        String wechat = "40";
        String bank = "80";
        String balance = "60";
    }

    /**
     * All views below are injected by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_money)
    EditText et_money;

    @BindView(R.id.rl_wechat)
    RelativeLayout rl_wechat;
    @BindView(R.id.rl_alipay)
    RelativeLayout rl_alipay;
    @BindView(R.id.rl_yue)
    RelativeLayout rl_yue;
    @BindView(R.id.rl_bankpay)
    RelativeLayout rl_bankpay;

    @BindView(R.id.btn_confirm_pay)
    Button btn_confirm_pay;

    /**
     * Balance row's check image; tapping it selects method code "10" in onClick.
     */
    @BindView(R.id.iv_account_check)
    ImageView iv_account_check;
    /**
     * Toggles paying with points; each change reruns refreshIntegralData, so the remaining amount
     * and the button text follow the box.
     */
    @BindView(R.id.cb_account_score_check)
    CheckBox cb_account_score_check;
    @BindView(R.id.tv_account_money)
    TextView tv_account_money;
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.tv_name)
    TextView tv_name;
    /**
     * Points deducted this time, written by refreshIntegralData; its text is sent as the integral
     * amount whenever the points box is checked, otherwise "0" is sent.
     */
    @BindView(R.id.tv_score_money)
    TextView tv_score_money;
    @BindView(R.id.tv_yue)
    TextView tv_yue;
    @BindView(R.id.tv_zhifubao)
    TextView tv_zhifubao;
    @BindView(R.id.tv_bank)
    TextView tv_bank;

    @BindView(R.id.iv_zhifubao_check)
    ImageView iv_zhifubao_check;
    @BindView(R.id.iv_wechat_check)
    ImageView iv_wechat_check;
    @BindView(R.id.iv_bankcard_check)
    ImageView iv_bankcard_check;
    /**
     * Check image of the offline-payment option, only reachable on equity orders where
     * ll_layout_offline_pay is shown.
     */
    @BindView(R.id.iv_inmoney_pay_offline)
    ImageView iv_inmoney_pay_offline;
    /**
     * Shown in place of the confirm button while offline payment is selected (see showOfflinePay).
     */
    @BindView(R.id.ll_bottom_hint)
    LinearLayout ll_bottom_hint;
    /**
     * Made visible only for equity orders (buyType 18) in onCreate.
     */
    @BindView(R.id.ll_layout_offline_pay)
    LinearLayout ll_layout_offline_pay;
    @BindView(R.id.ll_score_parent)
    LinearLayout ll_score_parent;

    @BindView(R.id.tv_holder_yuan)
    TextView tv_holder_yuan;
    /**
     * Merchant header; onCreate hides it for every order kind except scan-to-pay.
     */
    @BindView(R.id.rl_top_merchant)
    RelativeLayout rl_top_merchant;
    /**
     * 扣除积分后剩余需要支付的金额
     */
    private double reminePayMoney = 0.00;
    /**
     * Passed as the successStatus extra to the result pages and saved to Prefs for WeChat;
     * onCreate sets 0 for scan-to-pay, 5 for both recharges, 6 for equity, 9 for dream plan and 4
     * for mall orders.
     */
    private int pageSucceedStatus;
    /**
     * Self reference set in onCreate and used by the anonymous callbacks as a Context.
     */
    private PaymentActivity context;
    /**
     * false：未选中，正常状态，true：选中状态
     */
    private boolean isBankClick;
    private boolean isOpenAlipay;
    /**
     * Set by checkIsBindCard; false until that response arrives or if it fails, in which case a
     * bank-card payment is routed to AddBankActivity instead of VerifyPayActivity.
     */
    private boolean isBindCard;
    /**
     * Row selection flags; each row tap first clears all four through initCheckState, so at most
     * one is true afterwards.
     */
    private boolean isAliClick;
    private boolean isBalanceClick;
    private boolean isWechatClick;
    /**
     * Copied from the points and balance response in updateView and written to Prefs under
     * "isSetPayPwd".
     */
    private boolean isSetPwd;

    /**
     * Last successful payment response, kept for the Alipay thread and for mHandler, which only
     * opens the success page while it is non-null.
     */
    AliAndBalancePayResponse.ResponseBean payBean;
    /**
     * Result dialog from createDialog, kept so onStop can dismiss it.
     */
    AlertDialog dialog;
    /**
     * 支付宝支付方式 标识
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Points available, set in updateView; an empty value from the server is stored as 0 so
     * refreshIntegralData can compare it with the amount.
     */
    private double curIntegral;
    private double curBalance;
    /**
     * Selected payment code, empty until a row is tapped; onClick forces it to balance when the
     * points cover the whole amount.
     */
    String methodType = "";
    /**
     * Extra key for the merchant code; mcc is static, and a non-empty value turns the page into
     * scan-to-pay.
     */
    public static String mccTag = "mccTag";
    public static String mcc;
    /**
     * Response of getUserInfo; the confirm button does nothing but reload while this or its
     * integral value is missing.
     */
    private MccResponse mccResponse;
    /**
     * Mall order id from the H5 JSON; when non-empty it is also the order number handed to the
     * bank-card screens, otherwise the dream-plan id is used.
     */
    private String originOsxId;

    /**
     * Extra key for the order JSON handed over by the mall page.
     */
    public static String h5PlaceOrderTag = "h5PlaceOrderTag";
    //商城h5页面传递过来的订单json字符串
    public static String h5PlaceOrder;
    /**
     * Fields parsed from the mall JSON in onCreate and sent unchanged by confirmPayOsxH5mall and
     * the bank-card screens.
     */
    private String priceH5;
    private String urlH5;
    private String user_tokenH5;
    /**
     * Null until getPaymentList parses a response; while null, the confirm button requests it
     * again instead of paying.
     */
    private GetPaymentListResponse getPaymentListResponse;
    private String typeH5;
    private String combinationIdH5;
    private String integralH5;

    /**
     * 各种操作的订单号
     * 权益订单和梦想计划订单使用余额支付时用的是：”order_sn“，其他用的是：”recharge_no“
     */
    private String tranOrderId;
    /**
     * 获取支付方式接口的类型参数
     */
    private String tranType;

    /**
     * Reads the order kind, fills in the amount and visible rows for that kind, starts the data
     * requests, and only then attaches the input listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        context = this;
        ButterKnife.bind(this);

        //标题
        title.setText("付款");

        // Both values are static and overwritten each time the page opens; a missing extra leaves
        // them null.
        mcc = getIntent().getStringExtra(mccTag);
        h5PlaceOrder = getIntent().getStringExtra(h5PlaceOrderTag);

        // A merchant code overrides whatever order kind the caller stored, forcing scan-to-pay.
        if (!TextUtils.isEmpty(mcc)) Const.buyType = 5;

        // For an order kind not listed here no branch runs, tranType stays null and
        // pageSucceedStatus stays 0.
        switch (Const.buyType) {
            case 5://扫码付款(用户输入金额)
                // tranType is the "type" parameter of the get_pay_type request.
                tranType = "2";
                if (!TextUtils.isEmpty(mcc)) {
                    pageSucceedStatus = 0;
                    // Loads the merchant name, points and balance; this branch does not call
                    // getUserInfo, so mccResponse stays null until the first confirm press
                    // triggers it.
                    getShopInfoMcc();
                    //扫码付款，输入金额可编辑
                    et_money.setFocusableInTouchMode(true);//可以编辑
                    et_money.setFocusable(true);//可以点击
                    et_money.requestFocus();//自动获取焦点
                }
                break;
            case 16://手机充值订单
                tranType = "3";
                getUserInfo();
                pageSucceedStatus = 5;
                rl_top_merchant.setVisibility(View.GONE);
                // The amount comes from the saved recharge order and cannot be edited.
                et_money.setFocusable(false);
                et_money.setFocusableInTouchMode(false);

                // Hidden here, but getPaymentList makes a row visible again if the server lists
                // that method.
                rl_bankpay.setVisibility(View.GONE);
                rl_alipay.setVisibility(View.GONE);

                // The saved phone-recharge bean shows realAmount, while livePayMobile sends its
                // totalAmount field.
                String mobileInmoney = SpTelInmoney.getBean().realAmount;
                et_money.setText(mobileInmoney);

                // initView runs after this switch, so the setText above does not reach the text
                // watcher; this explicit call sets the button text and reminePayMoney, with
                // curIntegral still 0.
                refreshIntegralData();
                break;
            case 17://其他充值订单
                tranType = "3";
                getUserInfo();
                pageSucceedStatus = 5;
                rl_top_merchant.setVisibility(View.GONE);
                et_money.setFocusable(false);
                et_money.setFocusableInTouchMode(false);

                rl_bankpay.setVisibility(View.GONE);
                rl_alipay.setVisibility(View.GONE);

                String otherInmoney = SpOtherPayInmoney.getBean().total_amount;
                et_money.setText(otherInmoney);
                refreshIntegralData();
                break;
            case 18://权益订单
                tranType = "4";
                ll_layout_offline_pay.setVisibility(View.VISIBLE);
                getUserInfo();

                // Points are hidden for equity orders, so the full saved amount is the remainder;
                // Double.valueOf throws if the saved money is not numeric.
                reminePayMoney = Double.valueOf(SpEquityPay.getBean().money);
                pageSucceedStatus = 6;
                rl_top_merchant.setVisibility(View.GONE);
                ll_score_parent.setVisibility(View.GONE);
                et_money.setFocusable(false);
                et_money.setFocusableInTouchMode(false);

                rl_bankpay.setVisibility(View.GONE);
                rl_alipay.setVisibility(View.GONE);

                String equityMoney = SpEquityPay.getBean().money;
                et_money.setText(equityMoney);

                refreshIntegralData();
                break;
            case 19://梦想计划订单
                tranType = "6";
                pageSucceedStatus = 9;
                ll_score_parent.setVisibility(View.GONE);
                rl_top_merchant.setVisibility(View.GONE);

                // Dream-plan orders also hide points, and the remainder is the saved amount in
                // full.
                reminePayMoney = Double.valueOf(SpGetDreamPay.getBean().money);
                et_money.setFocusable(false);
                et_money.setFocusableInTouchMode(false);
                String getDream = SpGetDreamPay.getBean().money;
                et_money.setText(getDream);

                getUserInfo();

                break;
            case 4://h5商城订单
            case 12:
                tranType = "1";
                // An empty JSON extra leaves the page without amount or order data.
                if (!TextUtils.isEmpty(h5PlaceOrder)) {
                pageSucceedStatus = 4;
                rl_top_merchant.setVisibility(View.GONE);

                L.e("mall js传递参数");

                // Gson maps the mall's JSON onto H5PaymentBean; the fields copied below are later
                // sent as request parameters.
                H5PaymentBean beanH5 = new Gson().fromJson(h5PlaceOrder, H5PaymentBean.class);
                originOsxId = beanH5.getOrderId();
                priceH5 = beanH5.getPrice();
                urlH5 = beanH5.getUrl();
                user_tokenH5 = beanH5.getUser_token();
                typeH5 = beanH5.getC_type();
                combinationIdH5 = beanH5.getCombinationId();
                integralH5 = beanH5.getC_integral();

                getUserInfo();

                et_money.setText(priceH5);
                et_money.setFocusable(false);
                et_money.setFocusableInTouchMode(false);

                refreshIntegralData();
                }
                break;
        }

        //检测是否绑定过银行卡
        checkIsBindCard();

        // Attached last so that the programmatic amount set above does not trigger the watcher.
        initView();
    }

    /**
     * Wires the points checkbox and the amount field so that any change recomputes the remainder
     * through refreshIntegralData.
     */
    private void initView() {
        cb_account_score_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                refreshIntegralData();
            }
        });

        // Keeps at most two decimal places, judged on the current text: "12.3" accepts "4" to give
        // "12.34", then a further digit is rejected because the part after the dot already has two
        // characters.
        InputFilter filter = new InputFilter() {//edittext中的过滤
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // A leading dot is replaced by "0." so the text always parses as a number.
                if (dest.length() == 0 && source.equals(".")) {
                    return "0.";//首先输入的是点“.” 则把他赋值为0.
                }
                // For "12." split drops the trailing empty part and yields one element, so the
                // first decimal digit is still accepted.
                String[] splits = dest.toString().split("\\.");
                if (splits.length > 1) {//已经输入了小数点
                    if (splits[1].length() == 2) {//小数点后已有两位则禁止输入
                        return "";
                    }
                }
                // Returning null keeps the typed characters unchanged.
                return null;
            }
        };
        // setFilters replaces any filters the layout defined for the field.
        et_money.setFilters(new InputFilter[]{filter});
        et_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field skips the recalculation, so reminePayMoney keeps its previous
                // value until digits are typed again.
                if (s != null && s.length() > 0) {
                    refreshIntegralData();
                }
            }
        });
    }

    /**
     * 获取支付方式
     */
    private void getPaymentList() {
        // Asks the server which methods are allowed for tranType and shows a row for each returned
        // method.
        RequestParams params = new RequestParams("https://api.example/app228.php/payment/get_pay_type");
        params.addBodyParameter("type", tranType);

        startProgressDialog();
        // Rows are only ever made visible here, never hidden, so a row hidden in onCreate
        // reappears if the server lists it.
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson = new Gson();
                getPaymentListResponse = gson.fromJson(result, GetPaymentListResponse.class);
                // This endpoint reports success with flag "1", unlike the "200" checked by the
                // payment calls.
                if (getPaymentListResponse.flag.equals("1")) {
                    // Stored in the payments field below.
                    payments = getPaymentListResponse.info;
                    for (GetPaymentListResponse.Info info : payments) {
                        /**
                         * 余额支付  允许时(10)显示
                         * 支付宝   允许时(20)显示
                         * 微信支付  允许时(30)显示
                         * 银行卡快捷支付(40) 允许时显示
                         */
                        if (Const.buyType == 19) {
                            // Dream-plan orders receive the dream code set, so the same rows are
                            // matched against different codes.
                            switch (info.pay_type_id) {
                                case IPayGetDreamType.balance://余额支付
                                    rl_yue.setVisibility(View.VISIBLE);
                                    break;
                                case IPayGetDreamType.ali://支付宝
                                    rl_alipay.setVisibility(View.VISIBLE);
                                    break;
                                case IPayGetDreamType.bank://银行卡快捷支付
                                    rl_bankpay.setVisibility(View.VISIBLE);
                                    break;
                                case IPayGetDreamType.wechat://微信支付
                                    rl_wechat.setVisibility(View.VISIBLE);
                                    break;
                            }
                        } else {
                            switch (info.pay_type_id) {
                                case IPayType.balance://余额支付
                                    rl_yue.setVisibility(View.VISIBLE);
                                    break;
                                case IPayType.ali://支付宝
                                    rl_alipay.setVisibility(View.VISIBLE);
                                    break;
                                case IPayType.wechat://微信支付
                                    rl_wechat.setVisibility(View.VISIBLE);
                                    break;
                                case IPayType.bank://银行卡快捷支付
                                    rl_bankpay.setVisibility(View.VISIBLE);
                                    break;
                            }
                        }
                    }

                } else {
                    ToastUtil.toastShort(getPaymentListResponse.msg);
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
                // The dialog started before the request is dismissed whether the call succeeds or
                // fails.
                stopProgressDialog();
            }
        });
    }

    private List<GetPaymentListResponse.Info> payments = new ArrayList<>();


    /**
     * 确认支付（扫码）
     */
    private void confirmPayFromQrCode() {
        // Scan-to-pay order; the body is a single "value" parameter holding the PlaceOrderR JSON
        // passed through EntryptUtils.encode.
        RequestParams params = new RequestParams("https://api.example/app228.php/Merchant/place_order");
        try {
            Gson gson = new Gson();
            // Sends the entered total, the points used (text of tv_score_money, or "0" when
            // unchecked) and the remainder reminePayMoney.
            PlaceOrderR placeOrderR = new PlaceOrderR(mcc, et_money.getText().toString().trim(),
                    cb_account_score_check.isChecked() ? tv_score_money.getText().toString().trim() : "0",
                    String.valueOf(reminePayMoney),
                    methodType, Const.payPWD, Const.payType, getToken());
            String value = EntryptUtils.encode(gson.toJson(placeOrderR));
            params.addParameter("value", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson = new Gson();
                AliAndBalancePayResponse response = gson.fromJson(result, AliAndBalancePayResponse.class);
                // Success needs both the outer flag "200" and an inner code of "1"; either failure
                // shows the server message.
                if (response.getFlag().equals("200")) {
                    if (response.getResponse() != null) {
                        if (response.getResponse().getCode().equals("1")) {
                            if (Const.buyType == 5) {
                                // A scan-to-pay order goes straight to the QR success page with
                                // the inner response.
                                PaySucceedQrCodeActivity.startActivity(context, response.getResponse());
                            } else {
                                balanceAndAliResponseParse(response);
                            }
                        } else {
                            DToastUtil.toastS(context, response.getResponse().getMessage());
                        }
                    }
                } else {
                    DToastUtil.toastS(context, response.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.toastShort("网络异常，支付未完成");
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                stopProgressDialog();
            }
        });
    }

    /**
     * 手机充值订单
     */
    private void livePayMobile() {
        // Phone-recharge order, sent as plain form fields built from the saved phone-recharge bean
        // and the page state.
        RequestParams params = new RequestParams("https://api.example/app228.php/payment/mobilepay");
        params.addBodyParameter("mobile", SpTelInmoney.getBean().telNum);
        params.addBodyParameter("total_amount", SpTelInmoney.getBean().totalAmount);
        params.addBodyParameter("integral", cb_account_score_check.isChecked() ? tv_score_money.getText().toString().trim() : "0");
        // money is the remainder after points, e.g. a total of 50 with 20 points used sends 30.0.
        params.addBodyParameter("money", String.valueOf(reminePayMoney));
        params.addBodyParameter("method_payment", methodType);
        // Payment password and its kind are read from Const as they stand at call time.
        params.addBodyParameter("paycode", Const.payPWD);
        params.addBodyParameter("pay_code_tab", Const.payType);
        startProgressDialog();
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                try {
                    // The flag is read with JSONObject before Gson; a flag other than "200" shows
                    // msg both as a toast and in a hint dialog.
                    JSONObject jsonObject = new JSONObject(result);
                    String flag = jsonObject.getString("flag").trim();
                    if (flag.equals("200")) {
                        Gson gson = new Gson();
                        TelInMoneyReponse response = gson.fromJson(result, TelInMoneyReponse.class);
                        if (response.response.status.equals("1")) {
                            // On inner status "1" the success page gets the method, amount and
                            // order number from the server response, not from the page.
                            startActivity(new Intent(context, PaySucceedActivity.class)
                                    .putExtra("payType", response.response.info.paycate)
                                    .putExtra("pageStatus", 0)
                                    .putExtra("payMoney", response.response.info.total_amount)
                                    .putExtra("successStatus", pageSucceedStatus)
                                    .putExtra("orderSn", response.response.info.orderno));
                            SpTelInmoney.putBean(true);
                            finish();
                        } else {
                            ToastUtil.toastShort(response.response.message);
                        }
                    } else {
                        String msg = jsonObject.getString("msg");
                        ToastUtil.toastShort(msg);
                        context.showHintDialog(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.toastShort("网络异常，支付未完成");
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                stopProgressDialog();
            }
        });
    }

    /**
     * 其他充值订单
     */
    private void livePayOther() {
        // Other-recharge order, sent as form fields built from the saved bean plus the points,
        // remainder and method.
        RequestParams params = new RequestParams("https://api.example/app228.php/payment/lifepay");
        params.addBodyParameter("itemId", SpOtherPayInmoney.getBean().itemId);
        params.addBodyParameter("rechargeAccount", SpOtherPayInmoney.getBean().rechargeAccount);
        params.addBodyParameter("customerName", SpOtherPayInmoney.getBean().customerName);
        params.addBodyParameter("projectId", SpOtherPayInmoney.getBean().projectId);
        params.addBodyParameter("total_amount", SpOtherPayInmoney.getBean().total_amount);
        params.addBodyParameter("itemName", SpOtherPayInmoney.getBean().payAddress);
        params.addBodyParameter("city", SpOtherPayInmoney.getBean().city);
        params.addBodyParameter("integral", cb_account_score_check.isChecked() ? tv_score_money.getText().toString().trim() : "0");
        params.addBodyParameter("money", String.valueOf(reminePayMoney));
        params.addBodyParameter("method_payment", methodType);
        params.addBodyParameter("paycode", Const.payPWD);
        params.addBodyParameter("pay_code_tab", Const.payType);
        startProgressDialog();
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson = new Gson();
                TelInMoneyReponse response = gson.fromJson(result, TelInMoneyReponse.class);
                // Without an inner response only the top-level msg is shown.
                if (response.response == null) {
                    ToastUtil.toastLong(response.msg);
                    return;
                }
                if (response.response.status.equals("1")) {
                    startActivity(new Intent(context, PaySucceedActivity.class)
                            .putExtra("payType", response.response.info.paycate)
                            .putExtra("pageStatus", 0)
                            .putExtra("payMoney", response.response.info.total_amount)
                            .putExtra("successStatus", pageSucceedStatus)
                            .putExtra("orderSn", response.response.info.orderno));
                    SpOtherPayInmoney.putBean(true);
                    finish();
                } else {
                    ToastUtil.toastLong(response.response.message);
                    // The failure message is shown as a toast and again in a dialog whose buttons
                    // do nothing further.
                    context.showMsgDialog(response.response.message, new RealCertifyNet.IDialog() {
                        @Override
                        public void ok() {
                        }

                        @Override
                        public void cancel() {
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.toastShort("网络异常，支付未完成");
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                stopProgressDialog();
            }
        });
    }

    /**
     * Translates methodType into the dream code set for dream-plan orders, e.g. "30" becomes "40";
     * other order kinds are left unchanged.
     */
    private void parsePayTypeToBig() {
        if (Const.buyType == 19) {
            switch (methodType) {
                case IPayType.balance:
                    methodType = IPayGetDreamType.balance;
                    break;
                case IPayType.ali:
                    methodType = IPayGetDreamType.ali;
                    break;
                case IPayType.bank:
                    methodType = IPayGetDreamType.bank;
                    break;
                case IPayType.wechat:
                    methodType = IPayGetDreamType.wechat;
                    break;
            }
        }
    }

    /**
     * Reverse of parsePayTypeToBig, e.g. "70" becomes "20"; a code not in the dream set is left
     * unchanged.
     */
    private void parsePayTypeToSmall() {
        if (Const.buyType == 19) {
            switch (methodType) {
                case IPayGetDreamType.balance:
                    methodType = IPayType.balance;
                    break;
                case IPayGetDreamType.ali:
                    methodType = IPayType.ali;
                    break;
                case IPayGetDreamType.bank:
                    methodType = IPayType.bank;
                    break;
                case IPayGetDreamType.wechat:
                    methodType = IPayType.wechat;
                    break;
            }
        }
    }

    /**
     * 梦想计划支付
     */
    private void getDreamPay() {
        // Converts first so the encrypted request carries the dream code; the conversion back
        // happens in balanceAndAliResponseParse and in onFinished.
        parsePayTypeToBig();
        RequestParams params = new RequestParams("https://api.example/app228.php/shop/dream_plan_pay");
        // Sends only the saved dream-plan id, the method and the password values; no amount or
        // points leave the page for this order.
        GetDreamPlaceR getDreamPlaceR = new GetDreamPlaceR(SpGetDreamPay.getBean().id, "" + methodType, Const.payPWD, Const.payType, getToken());
        try {
            Gson gson = new Gson();
            String value = EntryptUtils.encode(gson.toJson(getDreamPlaceR));
            params.addParameter("value", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        startProgressDialog();
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson = new Gson();
                AliAndBalancePayResponse response = gson.fromJson(result, AliAndBalancePayResponse.class);
                if (response.getFlag().equals("200")) {
                    if (response.getResponse() != null) {
                        // This call checks the inner status field, whereas the scan-to-pay and
                        // mall calls check the inner code.
                        if (response.getResponse().getStatus().equals("1")) {
                            balanceAndAliResponseParse(response);
                        } else {
                            if (response.getResponse() != null) {
                                ToastUtil.toastShort(response.getResponse().getMessage());
                            }
                        }
                    }
                } else {
                    ToastUtil.toastShort(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.toastShort("网络异常，支付未完成");
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                stopProgressDialog();
                // Restores the IPayType code so a repeated request maps it only once.
                parsePayTypeToSmall();
            }
        });
    }

    /**
     * 权益订单支付
     */
    private void equityPay() {
        // Equity order as form fields from the saved equity bean; unlike the recharge calls it
        // sends no integral or money fields.
        RequestParams params = new RequestParams("https://api.example/app228.php/card/equity_pay");
        params.addBodyParameter("card_id", SpEquityPay.getBean().card_id);
        params.addBodyParameter("method_payment", methodType);
        params.addBodyParameter("delivery_phone", SpEquityPay.getBean().delivery_phone);
        params.addBodyParameter("delivery_address", SpEquityPay.getBean().delivery_address);
        params.addBodyParameter("delivery_name", SpEquityPay.getBean().delivery_name);
        params.addBodyParameter("paycode", Const.payPWD);//支付密码
        params.addBodyParameter("pay_code_tab", Const.payType);
        params.addBodyParameter("mes", SpEquityPay.getBean().mes);//留言
        params.addBodyParameter("specsid", SpEquityPay.getBean().specsid);//规格id
        startProgressDialog();
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson = new Gson();
                AliAndBalancePayResponse response = gson.fromJson(result, AliAndBalancePayResponse.class);
                if (response.getFlag().equals("200")) {
                    if (response.getResponse() != null) {
                        // Inner status "1" hands the response to the shared handling that opens
                        // the success page or the payment app.
                        if (response.getResponse().getStatus().equals("1")) {
                            balanceAndAliResponseParse(response);
                        } else {
                            if (response.getResponse() != null) {
                                DToastUtil.toastS(context, response.getResponse().getMessage());
                            }
                        }
                    }
                } else {
                    DToastUtil.toastS(context, response.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.toastShort("网络异常，支付未完成");
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                stopProgressDialog();
            }
        });
    }

    /**
     * 确认支付h5商城订单(mall js)
     */
    private void confirmPayOsxH5mall() {
        // Mall order: the mall's order id, user token and price, plus the points, remainder and
        // method chosen on this page.
        RequestParams params = new RequestParams("https://api.example/app228.php/Osx/osxshop_order");
        params.addBodyParameter("osx_order_sn", originOsxId);
        params.addBodyParameter("osx_uid", user_tokenH5);
        params.addBodyParameter("total_amount", priceH5);
        params.addBodyParameter("integral", cb_account_score_check.isChecked() ? tv_score_money.getText().toString().trim() : "0");
        params.addBodyParameter("money", String.valueOf(reminePayMoney));
        params.addBodyParameter("method_payment", methodType);
        params.addBodyParameter("paycode", Const.payPWD);
        params.addBodyParameter("pay_code_tab", Const.payType);
        params.addBodyParameter("c_type", typeH5);
        params.addBodyParameter("combinationId", combinationIdH5);
        params.addBodyParameter("c_integral", integralH5);

        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson = new Gson();
                AliAndBalancePayResponse response = gson.fromJson(result, AliAndBalancePayResponse.class);
                // The mall call shows the top-level msg on every failure path, including a failing
                // inner code.
                if (response.getFlag().equals("200")) {
                    if (response.getResponse() != null) {
                        if (response.getResponse().getCode().equals("1")) {
                            balanceAndAliResponseParse(response);
                        } else {
                            DToastUtil.toastS(context, response.getMsg());
                        }
                    } else {
                        DToastUtil.toastS(context, response.getMsg());
                    }
                } else {
                    DToastUtil.toastS(context, response.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.toastShort("网络异常，支付未完成");
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                stopProgressDialog();
            }
        });
    }

    /**
     * 支付接口返回数据处理
     *
     * @param response
     */
    private void balanceAndAliResponseParse(AliAndBalancePayResponse response) {
        // Picks the order number, restores the normal method code, then either opens the success
        // page (balance) or starts the external payment.
        payBean = response.getResponse();
        //---------------获得订单号
        boolean isBalanceEquity = Const.buyType == 18 && methodType.equals(IPayType.balance);

        // methodType still holds the dream code here because getDreamPay converted it, hence the
        // comparison with IPayGetDreamType.balance; equity and dream balance payments use
        // order_sn, every other case recharge_no.
        boolean isBalanceBuy = Const.buyType == 19 && methodType.equals(IPayGetDreamType.balance);

        if (isBalanceEquity || isBalanceBuy) {
            tranOrderId = payBean.getOrder_sn();
        } else {
            tranOrderId = payBean.getRecharge_no();
        }
        //---------------使用余额付款，进入下个页面
        //--------------使用支付宝或微信，请求支付

        //-----------------梦想计划支付方式，改回去
        parsePayTypeToSmall();
        // Only balance, Alipay and WeChat lead anywhere; any other code, such as bank, falls to
        // default and does nothing.
        switch (methodType) {
            case IPayType.balance://余额
                // Label for the success page: points box checked with nothing left to pay gives
                // points only, checked with a remainder gives a combined payment, unchecked with a
                // remainder gives balance; unchecked with zero leaves it empty.
                String payType = "";
                if (cb_account_score_check.isChecked()) {
                    if (reminePayMoney == 0) {
                        payType = "积分支付";
                    } else {
                        payType = "组合支付";
                    }
                } else {
                    if (reminePayMoney > 0) {
                        payType = "余额支付";
                    }
                }
                // payMoney is the remainder after points, not the entered total.
                startActivity(new Intent(context, PaySucceedActivity.class)
                        .putExtra("payType", payType)
                        .putExtra("pageStatus", 0)
                        .putExtra("payMoney", String.valueOf(reminePayMoney))
                        .putExtra("successStatus", pageSucceedStatus)
                        .putExtra("orderSn", tranOrderId));
                finish();
                break;
            case IPayType.ali://支付宝
                if (!TextUtils.isEmpty(payBean.getOrderInfo())) {
                    // PayTask.payV2 blocks until the Alipay flow returns, so it runs on a new
                    // thread and hands its result map to mHandler on the main thread.
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(PaymentActivity.this);
                            // The second argument asks the SDK to show its own loading indicator.
                            Map<String, String> result = alipay.payV2(payBean.getOrderInfo(), true);
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };
                    // 必须异步调用
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                    DToastUtil.toastS(this, "正在调起支付宝支付...");
                } else {
                    ToastUtil.toastShort("没有可用的ali url");
                }
                break;
            case IPayType.wechat:
                // WeChat payment continues in another app, so the order number, amount and page
                // status are saved to Prefs for the code that handles its return.
                Prefs.with(context).write("orderInmoneySn", tranOrderId);
                Prefs.with(context).write("orderInmoney", String.valueOf(reminePayMoney));
                Prefs.with(context).writeInt("pageSucceedStatus", pageSucceedStatus);
                // With an empty order info the values above are still saved but no payment starts.
                if (!TextUtils.isEmpty(payBean.getOrderInfo())) {
                    PayUtils.payWechat(context, payBean.getOrderInfo(), "3", Const.wechatMiniName);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Main-thread handler that receives the Alipay result posted by the payment thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult wraps the SDK's result map and exposes its fields.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 同步返回需要验证的信息
                     */
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    L.e("打印alisk回调--" + resultInfo);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知
                        if (payBean != null) {
                            // The success page gets the stored remainder and order number, since
                            // the SDK result carries neither.
                            startActivity(new Intent(PaymentActivity.this, PaySucceedActivity.class)
                                    .putExtra("payType", "支付宝支付")
                                    .putExtra("pageStatus", 0)
                                    .putExtra("payMoney", String.valueOf(reminePayMoney))
                                    .putExtra("successStatus", pageSucceedStatus)
                                    .putExtra("orderSn", tranOrderId));
                            finish();
                        }
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // Status "6001" shows the cancel notice; any other status that is not
                        // "9000" shows the failure notice.
                        createDialog("取消支付");
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知
                        createDialog("支付失败");
                    }

                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 判断用户是否绑定了银行卡
     */
    private void checkIsBindCard() {
        // Asks whether the user has a bound bank card; flag 1 sets isBindCard, any other flag
        // clears it, and a failed request leaves it unchanged.
        HttpUtils.post(new RequestParams("https://api.example/app228.php/joinpay/check_card_api"), new Callback.CommonCallback<String>() {

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Info info = new Gson().fromJson(result, Info.class);
                if (info.getFlag() == 1) {
                    isBindCard = true;
                } else {
                    isBindCard = false;
                }
            }
        });
    }

    /**
     * 支付宝支付失败或取消时的提示
     *
     * @param message
     */
    private void createDialog(String message) {
        // Nothing is shown while isShowing is false; the button only closes the dialog.
        if (isShowing) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("支付结果通知");
            builder.setMessage(message);
            builder.setInverseBackgroundForced(true);
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            // Kept in the dialog field so onStop can dismiss it.
            dialog = builder.show();
        }
    }

    /**
     * Recomputes the remainder: with points on and enough points it is 0, with points on and too
     * few it is amount minus points (100 with 30 points gives 70), with points off it is the full
     * amount.
     */
    private void refreshIntegralData() {
        String moneyString = et_money.getText().toString().trim();
        // An empty field leaves every value unchanged.
        if (TextUtils.isEmpty(moneyString)) {
            return;
        }
        // "0." from the input filter parses to 0.0.
        double money = Double.valueOf(moneyString);
        //开启积分状态
        if (cb_account_score_check.isChecked()) {
            if (curIntegral >= money) {//完全使用积分支付
                // Points cover everything, so method rows are greyed out, made unclickable and
                // deselected.
                setCheckEnable(false);
                btn_confirm_pay.setText("确认支付 0.00");
                reminePayMoney = 0;
            } else {//组合支付
                setCheckEnable(true);
                double subtract = BigDecimalUtils.subtract(money, curIntegral);
                btn_confirm_pay.setText("确认支付 " + subtract);
                reminePayMoney = subtract;
            }
        } else {//关闭积分状态
            btn_confirm_pay.setText("确认支付 " + moneyString);
            //不使用积分，需要支付的剩余金额就是输入金额
            reminePayMoney = money;

            setCheckEnable(true);
        }

        //显示本次可抵扣的积分
        if (curIntegral >= money) {
            // Points to deduct: the amount itself when the points cover it (80 points on 50 shows
            // 50), otherwise every available point as shown in tv_integral.
            tv_score_money.setText(moneyString);
        } else {
            tv_score_money.setText(tv_integral.getText().toString().trim());
        }
    }

    /**
     * Enables or disables the four method rows; enabling restores colours and re-enables only the
     * rows that are not selected, so the current selection survives.
     */
    private void setCheckEnable(boolean enable) {
        if (enable) {
            tv_bank.setTextColor(ContextCompat.getColor(context, R.color.black_light));
            tv_zhifubao.setTextColor(ContextCompat.getColor(context, R.color.black_light));
            tv_yue.setTextColor(ContextCompat.getColor(context, R.color.black_light));
            tv_account_money.setTextColor(ContextCompat.getColor(context, R.color.black_light));
            tv_holder_yuan.setTextColor(ContextCompat.getColor(context, R.color.black_light));

            if (!isBalanceClick) {
                iv_account_check.setBackgroundResource(enable ? R.drawable.ic_check_default_state : R.mipmap.ic_check_uncheck_state);
                iv_account_check.setClickable(enable);
            }
            if (!isAliClick) {
                iv_zhifubao_check.setBackgroundResource(enable ? R.drawable.ic_check_default_state : R.mipmap.ic_check_uncheck_state);
                iv_zhifubao_check.setClickable(enable);
            }
            if (!isWechatClick) {
                iv_wechat_check.setBackgroundResource(enable ? R.drawable.ic_check_default_state : R.mipmap.ic_check_uncheck_state);
                iv_wechat_check.setClickable(enable);
            }
            if (!isBankClick) {
                iv_bankcard_check.setBackgroundResource(enable ? R.drawable.ic_check_default_state : R.mipmap.ic_check_uncheck_state);
                iv_bankcard_check.setClickable(enable);
            }
        } else {
            // Disabling grays every row, makes each image unclickable and clears all four flags,
            // so a payment that points cover in full has no method selected.
            iv_account_check.setBackgroundResource(enable ?R.drawable.ic_check_default_state:R.mipmap.ic_check_uncheck_state);
            iv_zhifubao_check.setBackgroundResource(enable ?R.drawable.ic_check_default_state:R.mipmap.ic_check_uncheck_state);
            iv_wechat_check.setBackgroundResource(enable ?R.drawable.ic_check_default_state:R.mipmap.ic_check_uncheck_state);
            iv_bankcard_check.setBackgroundResource(enable ?R.drawable.ic_check_default_state:R.mipmap.ic_check_uncheck_state);

            iv_account_check.setClickable(enable);
            iv_zhifubao_check.setClickable(enable);
            iv_wechat_check.setClickable(enable);
            iv_bankcard_check.setClickable(enable);

            isBankClick = false;
            isWechatClick = false;
            isBalanceClick = false;
            isAliClick = false;

            tv_bank.setTextColor(ContextCompat.getColor(context, R.color.ticheng_textcolor));
            tv_zhifubao.setTextColor(ContextCompat.getColor(context, R.color.ticheng_textcolor));
            tv_yue.setTextColor(ContextCompat.getColor(context, R.color.ticheng_textcolor));
            tv_account_money.setTextColor(ContextCompat.getColor(context, R.color.ticheng_textcolor));
            tv_holder_yuan.setTextColor(ContextCompat.getColor(context, R.color.ticheng_textcolor));
        }
    }

    /**
     * Handles the method rows, offline option, back and confirm; the view ids listed are bound by
     * ButterKnife.
     */
    @OnClick({R.id.iv_account_check, R.id.iv_wechat_check, R.id.iv_zhifubao_check, R.id.iv_bankcard_check, R.id.ly_inmoney_offline, R.id.go_back, R.id.btn_confirm_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                // Mall orders of kind 12 leave through the order list opened on its mall tab and
                // report RESULT_OK; all other kinds simply close.
                if (Const.buyType == 12) {
                    Intent intent = new Intent(this, MyOrderActivity.class);
                    intent.putExtra(MyOrderActivity.integralListTag, MyOrderActivity.IpageNo.pageMall);
                    startActivity(intent);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.iv_account_check:
                // All flags are cleared before the toggle, so the toggle always ends true and
                // tapping a selected row again keeps it selected.
                initCheckState();
                isBalanceClick = !isBalanceClick;
                methodType = IPayType.balance;//余额支付类型
                showOfflinePay(false);
                iv_account_check.setBackgroundResource(!isBalanceClick ? R.drawable.ic_check_default_state : R.drawable.ic_btn_checked);
                break;
            case R.id.iv_zhifubao_check:
                initCheckState();
                isAliClick = !isAliClick;
                methodType = IPayType.ali;
                showOfflinePay(false);
                iv_zhifubao_check.setBackgroundResource(!isAliClick ? R.drawable.ic_check_default_state : R.drawable.ic_btn_checked);
                break;
            case R.id.iv_wechat_check:
                initCheckState();
                isWechatClick = !isWechatClick;
                methodType = IPayType.wechat;
                showOfflinePay(false);
                iv_wechat_check.setBackgroundResource(isWechatClick ? R.drawable.ic_btn_checked : R.drawable.ic_check_default_state);
                break;
            case R.id.iv_bankcard_check:
                initCheckState();
                isBankClick = !isBankClick;
                methodType = IPayType.bank;
                showOfflinePay(false);
                iv_bankcard_check.setBackgroundResource(isBankClick ? R.drawable.ic_btn_checked : R.drawable.ic_check_default_state);
                break;
            case R.id.ly_inmoney_offline:
                // Selecting offline payment hides the confirm button; tapping any online row calls
                // showOfflinePay(false) and brings the button back.
                showOfflinePay(true);
                iv_inmoney_pay_offline.setBackgroundResource(!isOfflinePayShow ? R.drawable.ic_check_default_state : R.drawable.ic_btn_checked);
                break;
            case R.id.btn_confirm_pay:
                //积分余额数据未加载时先加载
                if (mccResponse == null || mccResponse.getResponse() == null || (mccResponse!=null&&TextUtils.isEmpty(mccResponse.getResponse().getIntegral()))){
                    // Until points and balance are loaded the press only starts getUserInfo, which
                    // also requests the method list, and asks the user to wait; for scan-to-pay
                    // this is the first getUserInfo call.
                    getUserInfo();
                    ToastUtil.toastLong("稍等，数据加载中。。。");
                    return;
                }
                if (getPaymentListResponse == null) {
                    // Same pattern for the method list: the press reloads and returns, so a second
                    // press is needed.
                    getPaymentList();
                    ToastUtil.toastLong("稍等，数据加载中。。。");
                    return;
                }
                //校验金额
                String moneyStr = et_money.getText().toString().trim();
                if (TextUtils.isEmpty(moneyStr)) {
                    DToastUtil.toastS(context, "请输入金额");
                    return;
                }


                // Points here come from mccResponse, the getUserInfo result, rather than
                // curIntegral.
                double qr_integral = Double.valueOf(mccResponse.getResponse().getIntegral());
                double money = Double.valueOf(moneyStr);
                //未选择任何支付方式
                boolean isNoneClick = (isAliClick || isBalanceClick || isWechatClick || isBankClick) ? false : true;
                // With points on and an amount within the points, e.g. 50 against 80 points, the
                // method is forced to balance and verification starts even though no row is
                // selected.
                if (cb_account_score_check.isChecked()) {//选中积分
                    if (money > qr_integral) {//超出积分
                        if (isNoneClick) {
                            ToastUtil.toastShort("请勾选支付方式");
                            return;
                        } else {
                            clickPay();
                        }
                    } else {
                        methodType = IPayType.balance;
                        showPayState();
                    }
                } else {
                    if (isNoneClick) {
                        ToastUtil.toastShort("未勾选付款方式");
                        return;
                    } else {//在当前条件下支付
                        clickPay();
                    }
                }
                break;
        }
    }

    /**
     * Offline mode and the confirm button are mutually exclusive on screen.
     */
    private void showOfflinePay(boolean show) {
        isOfflinePayShow = show;
        ll_bottom_hint.setVisibility(isOfflinePayShow ? View.VISIBLE : View.GONE);

        btn_confirm_pay.setVisibility(isOfflinePayShow ? View.GONE : View.VISIBLE);
    }

    private boolean isOfflinePayShow = false;

    /**
     * Checks the selections in a fixed order: balance needs fingerprint or password first, Alipay
     * and WeChat pay directly, and bank card opens another screen.
     */
    private void clickPay() {
        if (isBalanceClick) {//余额支付需要校验指纹或密码
            showPayState();
        } else if (isAliClick || isWechatClick) {
            pay();
        } else if (isBankClick) {
            // Bank payments use the mall order id when one was passed, otherwise the saved
            // dream-plan id.
            String order_sn;
            if (!TextUtils.isEmpty(originOsxId)) {
                order_sn = originOsxId;
            } else {
                order_sn = SpGetDreamPay.getBean().id;
            }
            // With a bound card the verify screen opens for a result, and onActivityResult closes
            // this page when it returns RESULT_OK; without one the add-card screen opens with the
            // same amounts, formatted by BigDecimalUtils.getDecimalsV2.
            if (isBindCard) {
                startActivityForResult(new Intent(context, VerifyPayActivity.class)
                        .putExtra("order", order_sn)
                        .putExtra("successStatus", pageSucceedStatus)
                        .putExtra(mccTag, mcc)
                        .putExtra("qr_total_money", BigDecimalUtils.getDecimalsV2(Double.valueOf(et_money.getText().toString().trim())))
                        .putExtra("osx_user_token", user_tokenH5)
                        .putExtra("qr_integral", cb_account_score_check.isChecked() ? BigDecimalUtils.getDecimalsV2(Double.valueOf(tv_score_money.getText().toString().trim())) : "0.00")
                        .putExtra("qr_money", BigDecimalUtils.getDecimalsV2(reminePayMoney))
                        .putExtra("money", BigDecimalUtils.getDecimalsV2(reminePayMoney))
                        .putExtra("c_type", typeH5)
                        .putExtra("combinationId", combinationIdH5)
                        .putExtra("c_integral", integralH5
                        ), Const.request_finish_flag);
            } else {
                startActivity(new Intent(context, AddBankActivity.class)
                        .putExtra("order", order_sn)
                        .putExtra("successStatus", pageSucceedStatus)
                        .putExtra(mccTag, mcc)
                        .putExtra("qr_total_money", BigDecimalUtils.getDecimalsV2(Double.valueOf(et_money.getText().toString().trim())))
                        .putExtra("qr_integral", cb_account_score_check.isChecked() ? BigDecimalUtils.getDecimalsV2(Double.valueOf(tv_score_money.getText().toString().trim())) : "0.00")
                        .putExtra("qr_money", BigDecimalUtils.getDecimalsV2(reminePayMoney))
                        .putExtra("money", BigDecimalUtils.getDecimalsV2(reminePayMoney))
                        .putExtra("c_type", typeH5)
                        .putExtra("combinationId", combinationIdH5)
                        .putExtra("c_integral", integralH5
                        ));
            }
        }
    }

    /**
     * Resets every check image, including offline, and all selection flags; methodType is left as
     * it was.
     */
    private void initCheckState() {
        iv_account_check.setBackgroundResource(R.drawable.ic_check_default_state);
        iv_zhifubao_check.setBackgroundResource(R.drawable.ic_check_default_state);
        iv_wechat_check.setBackgroundResource(R.drawable.ic_check_default_state);
        iv_bankcard_check.setBackgroundResource(R.drawable.ic_check_default_state);

        iv_inmoney_pay_offline.setBackgroundResource(R.drawable.ic_check_default_state);

        isBankClick = false;
        isBalanceClick = false;
        isAliClick = false;
        isWechatClick = false;

        isOfflinePayShow = false;
    }

    /**
     * 点击确认支付，需要检测是否需要指纹或者密码
     */
    private void showPayState() {
        // Either verification route leads to the same pay(); the request itself reads the password
        // from Const.payPWD.
        new PayFingerAndPwdHelper(this, new PayFingerAndPwdHelper.IPaySuccess() {
            @Override
            public void finger() {
                //指纹
                pay();
            }

            @Override
            public void pwd(String payPwd) {
                //密码
                pay();
            }
        });
    }

    /**
     * Scan-to-pay only: loads the merchant for mcc, fills the header, points and balance, and
     * closes the page when the flag is not "200".
     */
    private void getShopInfoMcc() {
        RequestParams params = new RequestParams("https://api.example/app228.php/Merchant/method_payment");
        params.addBodyParameter("mcc", mcc);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson = new Gson();
                MccResponse response = gson.fromJson(result, MccResponse.class);
                if (response.getFlag().equals("200")) {
                    if (response.getResponse() != null) {
                        updateView(response);
                    }
                } else {
                    finish();
                    DToastUtil.toastS(context, response.getMsg());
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
                stopProgressDialog();
            }
        });
    }

    /**
     * 显示商家名、积分和余额
     *
     * @param response
     */
    private void updateView(MccResponse response) {
        // Shared by the merchant and user-info requests to show points and balance and to record
        // whether a payment password is set.
        MccResponse.ResponseBean responseBean = response.getResponse();
        isSetPwd = responseBean.isSetPwd();
        Prefs.with(context).writeBoolean("isSetPayPwd", isSetPwd);

        // The merchant name is shown only for scan-to-pay.
        switch (Const.buyType) {
            case 5:
                tv_name.setText(responseBean.getMerchant_name());
                break;
        }
        tv_integral.setText(responseBean.getIntegral());
        tv_account_money.setText(responseBean.getMoney());

        // An empty integral counts as 0 points; the balance is parsed without that check.
        curIntegral = TextUtils.isEmpty(responseBean.getIntegral()) ? 0 : Double.valueOf(responseBean.getIntegral());
        curBalance = Double.valueOf(responseBean.getMoney());

        // 如果积分不可用。锁定开关
        if (TextUtils.isEmpty(responseBean.getIntegral()) || responseBean.getIntegral().equals("0") || responseBean.getIntegral().equals("0.00")) {
            // With no usable points (empty, "0" or "0.00") the points box is disabled and shown
            // unchecked.
            cb_account_score_check.setEnabled(false);
            cb_account_score_check.setBackgroundResource(R.mipmap.ic_check_uncheck_state);
        }
    }

    /**
     * 获得用户积分余额
     */
    private void getUserInfo() {
        // Loads the user's points and balance; on flag "200" it updates the view and 200 ms later
        // requests the method list, so each call also reloads that list.
        HttpUtils.post(new RequestParams("https://api.example/app228.php/Osx/method_payment"), new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson = new Gson();
                mccResponse = gson.fromJson(result, MccResponse.class);
                if (mccResponse.getFlag().equals("200")) {
                    if (mccResponse.getResponse() != null) {
                        updateView(mccResponse);
                    }
                    //请求支付方式
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getPaymentList();
                        }
                    }, 200);
                } else {
                    DToastUtil.toastS(context, mccResponse.getMsg());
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
                stopProgressDialog();
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Records that the page stopped with Alipay selected, then dismisses and drops any result
        // dialog.
        if (methodType.equals(IPayType.ali)) {
            isOpenAlipay = true;
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes this page once the bank verify screen reports RESULT_OK for
        // Const.request_finish_flag.
        if (requestCode == Const.request_finish_flag && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sends the order request for the current order kind; any kind not listed sends nothing.
     */
    private void pay() {
        switch (Const.buyType) {
            case 5://扫码付款
                confirmPayFromQrCode();
                break;
            case 16://手机充值订单
                livePayMobile();
                break;
            case 17://其他充值订单
                livePayOther();
                break;
            case 18://权益订单
                equityPay();
                break;
            case 19://梦想计划订单
                getDreamPay();
                break;
            case 4://h5商城订单
            case 12:
                confirmPayOsxH5mall();
                break;
        }
    }
}
