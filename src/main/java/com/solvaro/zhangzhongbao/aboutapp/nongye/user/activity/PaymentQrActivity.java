/*
 * Lets a user pay a merchant identified by a scanned code. onCreate reads the merchant code from
 * the intent, and getShopInfoMcc fetches the merchant together with the user's integral and
 * balance. Only after that reply does getPaymentList load the pay methods, because it copies
 * values out of mccResponse. The user types an amount and ticks one row, whose index
 * lastClickPosition drives getCurMethodPayment and isIntegralChecked. The confirm button checks
 * the inputs and sets reminePayMoney, then sends integral and balance through a finger or password
 * check, Alipay and WeChat straight to confirmPayFromQrCode, and bank cards to a verify or
 * add-card screen; Alipay results return from a worker thread through mHandler.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.AddBankActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.PaySucceedActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.PaySucceedQrCodeActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.VerifyPayActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.bean.encode.PlaceOrderR;
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.bean.MccResponse;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity.MyOrderActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean.GetPaymentListResponse;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.bean.AliAndBalancePayResponse;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.http.HttpUtils;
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

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * One screen instance holds all the payment state; the network callbacks below write into its
 * fields, and later clicks read those fields.
 */
public class PaymentQrActivity extends BaseActy {

    /**
     * Static, so confirmPayFromQrCode reads it as PaymentQrActivity.mcc; every onCreate overwrites
     * it with the value from its own intent.
     */
    public static String mcc;
    /**
     * Key for the merchant code, both when reading this screen's intent and when forwarding the
     * code to VerifyPayActivity or AddBankActivity.
     */
    public static String mccTag = "mccTag";
    public static String methodPaymentTag = "methodPaymentTag";


    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.et_money)
    EditText et_money;

    @BindView(R.id.rcy_list)
    RecyclerView rcy_list;

    /**
     * Cash part of the payment, set in onClick before any pay path runs: 0 when the integral row
     * is ticked, otherwise the whole typed amount.
     */
    private double reminePayMoney = 0d;
    private MccResponse mccResponse;
    private PaymentQrActivity context;
    /**
     * -1 means no row is ticked, which makes getCurMethodPayment return "" and blocks the confirm
     * button.
     */
    private int lastClickPosition = -1;//最后一次点击的position
    private PaymentListAdapter adapter;
    /**
     * Sent as the "type" body field of the pay-method list request.
     */
    private String tranType = "2";
    /**
     * Starts empty and is replaced by the server list in getPaymentList; the adapter is switched
     * to the new list there, so edits made here show up after notifyDataSetChanged.
     */
    private List<GetPaymentListResponse.Info> payments = new ArrayList<>();
    /**
     * Set to 0 when a merchant code is present and passed on to the success pages, the WeChat
     * prefs and the bank screens.
     */
    private int pageSucceedStatus;
    private String orderIdH5;
    private String urlH5;
    private String user_tokenH5;
    private String priceH5;
    /**
     * Copied from the merchant reply and also written to prefs under "isSetPayPwd".
     */
    private boolean isSetPwd;






    private double curBalance;
    private double curIntegral;
    /**
     * Written by checkIsBindCard; it stays false until that reply arrives, so a bank tap before
     * then opens AddBankActivity.
     */
    private boolean isBindCard;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_qr);
        context = this;
        ButterKnife.bind(this);
        title.setText("付款");

        // Without a merchant code none of the loading below runs; the confirm button later retries
        // getShopInfoMcc while mccResponse is still null.
        mcc = getIntent().getStringExtra(mccTag);
        adapter = new PaymentListAdapter(payments);

        if (!TextUtils.isEmpty(mcc)) {
            // Shared Const.buyType is changed here; the back button compares the same field
            // against 12.
            Const.buyType = 5;
            pageSucceedStatus = 0;
            getShopInfoMcc();
            //可以获取到焦点，并请求焦点
            et_money.setFocusableInTouchMode(true);
            et_money.setFocusable(true);
            et_money.requestFocus();
        }

        // The card check runs alongside the merchant request, and its result is read only when the
        // bank row is used.
        checkIsBindCard();
        initView();


    }

    private void initView() {


        // Limits the amount to two decimals. On an empty field a typed "." becomes "0.". Once the
        // existing text already has two digits after the dot, for example "12.34", any new input
        // returns "" and is dropped. "12." splits into one part and is still accepted, and
        // returning null keeps the typed text as is.
        InputFilter lengthFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (dest.length() == 0 && source.equals(".")) {
                    return "0.";
                }
                String[] str = dest.toString().split("\\.");
                if (str.length > 1 && str[1].length() == 2) {
                    return "";
                }
                return null;
            }
        };
        et_money.setFilters(new InputFilter[]{lengthFilter});


        et_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field returns here, so the integral row keeps showing the last
                // non-empty amount.
                if (s == null || s.length() <= 0) {
                    return;
                }
                String money = et_money.getText().toString().trim();

                // The typed amount is mirrored into the integral row's useIntegral. convert
                // displays it, and confirmPayFromQrCode sends it as the integral used when that
                // row is ticked.
                for (GetPaymentListResponse.Info payType : payments) {
                    if (payType.pay_type_id.equals(IPayType.score)) {
                        payType.useIntegral = money;
                    }
                }

                adapter.notifyDataSetChanged();

            }
        });


    }

    /**
     * Pay method ids compared with pay_type_id from the server; they are string constants so they
     * also work as switch case labels.
     */
    interface IPayType {
        String score = "50";
        String balance = "60";
        String ali = "70";
        String wechat = "90";
        String bank = "80";

    }

    /**
     * Sets up the list and its tick handling, then requests the pay methods. The tick listener
     * only records the tapped position and redraws, and convert then marks just that row.
     */
    private void getPaymentList() {
        rcy_list.setLayoutManager(new LinearLayoutManager(context));
        rcy_list.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_check:
                        lastClickPosition = position;
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });


        RequestParams params = new RequestParams("https://api.example/app228.php/payment/get_pay_type");
        params.addBodyParameter("type", tranType);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                GetPaymentListResponse response = new Gson().fromJson(result, GetPaymentListResponse.class);
                // This endpoint reports success with flag "1", while the merchant and order
                // endpoints use "200".
                if (response.flag.equals("1")) {

                    payments = response.info;

                    for (GetPaymentListResponse.Info payType : payments) {
                        if (payType.pay_type_id.equals(IPayType.score)) {
                            // Reads mccResponse, so this needs the merchant reply to have
                            // succeeded first; getShopInfoMcc and the onClick guard both enforce
                            // that order.
                            payType.totalIntegral = mccResponse.getResponse().getIntegral();
                            // The integral in use starts at "0.00" until the user types an amount.
                            payType.useIntegral = "0.00";
                        } else if (payType.pay_type_id.equals(IPayType.balance)) {
                            payType.balance = mccResponse.getResponse().getMoney();
                        }
                    }

                    adapter.setNewData(payments);
                } else {
                    ToastUtil.toastShort(response.msg);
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
                // Closes the progress dialog started in getShopInfoMcc, whichever way the request
                // ends.
                stopProgressDialog();
            }
        });

    }


    /**
     * Binds one pay method per row: the check icon follows lastClickPosition and the rest of the
     * layout depends on pay_type_id.
     */
    private class PaymentListAdapter extends BaseQuickAdapter<GetPaymentListResponse.Info, BaseViewHolder> {

        public PaymentListAdapter(List<GetPaymentListResponse.Info> data) {
            super(R.layout.item_payment_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GetPaymentListResponse.Info item) {

            ImageView iv_icon = helper.getView(R.id.iv_icon);
            ImageView iv_check = helper.getView(R.id.iv_check);
            helper.addOnClickListener(R.id.iv_check);
            View view_line = helper.getView(R.id.view_line);
            View view_line_thick = helper.getView(R.id.view_line_thick);
            LinearLayout ll_score = helper.getView(R.id.ll_score);
            TextView tv_total_integral = helper.getView(R.id.tv_total_integral);
            TextView tv_use_integral = helper.getView(R.id.tv_use_integral);
            TextView tv_title = helper.getView(R.id.tv_title);
            tv_title.setText(item.pay_type_name);


            // Exactly one row matches lastClickPosition, so a tap moves the tick rather than
            // adding one.
            if (helper.getAdapterPosition() == lastClickPosition) {
                iv_check.setBackgroundResource(R.drawable.ic_btn_checked);
            } else {
                iv_check.setBackgroundResource(R.drawable.ic_check_default_state);
            }

            // The integral row hides its title and shows the total and in-use integral instead.
            // The balance row puts the available balance into its title through the
            // can_use_balance format. Rows with the WeChat id match no case and only get their
            // name.
            switch (item.pay_type_id) {
                case IPayType.score:
                    iv_icon.setBackgroundResource(R.drawable.integral);
                    view_line.setVisibility(View.GONE);
                    view_line_thick.setVisibility(View.VISIBLE);
                    ll_score.setVisibility(View.VISIBLE);
                    tv_title.setVisibility(View.GONE);
                    tv_total_integral.setText(item.totalIntegral);
                    tv_use_integral.setText(item.useIntegral);
                    break;

                case IPayType.balance:
                    iv_icon.setBackgroundResource(R.drawable.account_balance);
                    view_line.setVisibility(View.VISIBLE);
                    view_line_thick.setVisibility(View.GONE);
                    tv_title.setText(String.format(getResources().getString(R.string.can_use_balance),item.balance));
                    break;

                case IPayType.ali:
                    iv_icon.setBackgroundResource(R.drawable.alipay1);
                    view_line.setVisibility(View.VISIBLE);
                    view_line_thick.setVisibility(View.GONE);
                    break;

                case IPayType.bank:
                    iv_icon.setBackgroundResource(R.drawable.bank_card_payment);
                    view_line.setVisibility(View.VISIBLE);
                    view_line_thick.setVisibility(View.GONE);
                    break;
            }


        }
    }


    /**
     * Returns the first row with the integral id, or null when the server sent none.
     */
    private GetPaymentListResponse.Info getIntegralBean() {
        for (GetPaymentListResponse.Info payType : payments) {
            if (payType.pay_type_id.equals(IPayType.score)) {
                return payType;
            }
        }

        return null;
    }


    /**
     * True when the ticked row is the integral one, which means the whole amount is paid with
     * integral.
     */
    private boolean isIntegralChecked() {
        return !payments.isEmpty() && payments.get(lastClickPosition).pay_type_id.equals(IPayType.score);
    }


    /**
     * Returns the ticked row's pay_type_id, or "" when the list is empty or lastClickPosition is
     * still -1; callers treat "" as no method chosen.
     */
    private String getCurMethodPayment() {
        if (payments.isEmpty() || lastClickPosition < 0 || lastClickPosition > payments.size()) {
            return "";
        }

        return payments.get(lastClickPosition).pay_type_id;
    }


    /**
     * Places the order. The PlaceOrderR fields are the merchant code, the typed total, the
     * integral used, the cash part, the method id, Const.payPWD, Const.payType and the token. For
     * example, "10.5" paid by Alipay sends integral "0" and cash "10.5", while the same amount
     * with integral ticked sends integral "10.5" and cash "0.0". The JSON is passed through
     * EntryptUtils.encode and posted as "value".
     */
    private void confirmPayFromQrCode() {


        RequestParams params = new RequestParams("https://api.example/app228.php/Merchant/place_order");
        try {
            Gson gson = new Gson();
            PlaceOrderR placeOrderR = new PlaceOrderR(PaymentQrActivity.mcc,
                    et_money.getText().toString().trim(),
                    isIntegralChecked() ? getIntegralBean().useIntegral : "0",
                    String.valueOf(reminePayMoney),
                    getCurMethodPayment(),
                    Const.payPWD,
                    Const.payType,
                    getToken());
            String json = gson.toJson(placeOrderR);
            L.e("打印二维码下单请求参数：" + json);
            params.addParameter("value", EntryptUtils.encode(json));
        } catch (Exception e) {
            // If building or encoding fails, the request below is still posted, just without the
            // "value" parameter.
            e.printStackTrace();
        }
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                AliAndBalancePayResponse response = new Gson().fromJson(result, AliAndBalancePayResponse.class);
                // An order counts as placed only when flag is "200" and the inner code is "1";
                // payBean is stored then so mHandler can read it later.
                if (response.getFlag().equals("200")) {
                    if (response.getResponse() != null && response.getResponse().getCode().equals("1")) {
                        payBean = response.getResponse();
                        switch (getCurMethodPayment()) {
                            case IPayType.ali:
                                if (!TextUtils.isEmpty(payBean.getOrderInfo())) {
                                    // PayTask.payV2 blocks until Alipay returns, so it runs on a
                                    // new thread, and the result map is handed to mHandler under
                                    // SDK_PAY_FLAG so the follow-up UI work runs on the main
                                    // thread.
                                    Runnable payRunnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            PayTask alipay = new PayTask(PaymentQrActivity.this);
                                            Map<String, String> resultMap = alipay.payV2(payBean.getOrderInfo(), true);

                                            Message msg = new Message();
                                            msg.what = SDK_PAY_FLAG;
                                            msg.obj = resultMap;
                                            mHandler.sendMessage(msg);
                                        }
                                    };
                                    Thread payThread = new Thread(payRunnable);
                                    payThread.start();
                                }
                                break;

                            // WeChat pays through its mini program; WXEntryActivity opens the
                            // success page from the order number, amount and status kept here.
                            case IPayType.wechat:
                                Prefs.with(context).write("orderInmoneySn", payBean.getRecharge_no());
                                Prefs.with(context).write("orderInmoney", String.valueOf(reminePayMoney));
                                Prefs.with(context).writeInt("pageSucceedStatus", pageSucceedStatus);
                                if (!TextUtils.isEmpty(payBean.getOrderInfo())) {
                                    PayUtils.payWechat(context, payBean.getOrderInfo(), "3", Const.wechatMiniName);
                                }
                                break;

                            // The server settles balance and integral payments itself, so the
                            // success page opens at once with payBean and this screen closes.
                            case IPayType.balance:
                            case IPayType.score:
                                PaySucceedQrCodeActivity.startActivity(PaymentQrActivity.this.context, payBean);
                                finish();
                                break;
                        }

                    } else if (response.getResponse() != null) {
                        // An inner code other than "1" shows the server message and leaves the
                        // screen open.
                        ToastUtil.toastShort(response.getResponse().getMessage());
                    }
                } else {
                    DToastUtil.toastS(PaymentQrActivity.this, response.getMsg());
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


    //---------查看是否绑定银行卡---------
    private void checkIsBindCard() {
        HttpUtils.post(new RequestParams("https://api.example/app228.php/joinpay/check_card_api"), new Callback.CommonCallback<String>() {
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
    protected void onStop() {
        // Dismissing the result dialog when the screen stops means no dialog window is left
        // attached to a screen that is going away.
        super.onStop();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    AlertDialog dialog;

    /**
     * Shows an Alipay result text. It returns without a dialog when isShowing is false, and the
     * button only closes the dialog.
     */
    private void createDialog(String result) {
        if (!isShowing) return;
        AlertDialog.Builder alterDialog = new AlertDialog.Builder(context);
        alterDialog.setTitle("支付结果通知");
        alterDialog.setMessage(result);
        alterDialog.setInverseBackgroundForced(true);
        alterDialog.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        // Kept so onStop can dismiss it.
        dialog = alterDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // VerifyPayActivity is started with request_finish_flag, so when it returns RESULT_OK this
        // screen closes as well.
        if (requestCode == Const.request_finish_flag && resultCode == RESULT_OK) {
            finish();
        }
    }

    private static final int SDK_PAY_FLAG = 1;
    AliAndBalancePayResponse.ResponseBean payBean;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {

                        if (payBean != null) {
                            // payMoney is the cash part, so it matches what Alipay charged.
                            startActivity(new Intent(context, PaySucceedActivity.class)
                                    .putExtra("payType", "支付宝")
                                    .putExtra("pageStatus", 0)
                                    .putExtra("payMoney", String.valueOf(reminePayMoney))
                                    .putExtra("orderSn", orderIdH5)
                                    .putExtra("successStatus", pageSucceedStatus)
                                    .putExtra("orderSn", payBean.getRecharge_no()));
                            finish();
                        }


                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        createDialog("取消支付");

                    } else {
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
     * Asks for a fingerprint or password through PayFingerAndPwdHelper; either success places the
     * order the same way.
     */
    private void showPayState() {
        new PayFingerAndPwdHelper(this, new PayFingerAndPwdHelper.IPaySuccess() {
            @Override
            public void finger() {
                confirmPayFromQrCode();
            }

            @Override
            public void pwd(String pwd) {
                confirmPayFromQrCode();
            }
        });
    }


    //....二维码扫描付款接口......
    private void getShopInfoMcc() {

        startProgressDialog();
        RequestParams params = new RequestParams("https://api.example/app228.php/Merchant/method_payment");
        params.addBodyParameter("mcc", mcc);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson = new Gson();
                mccResponse = gson.fromJson(result, MccResponse.class);
                if (mccResponse.getFlag().equals("200")) {
                    if (mccResponse.getResponse() != null) {

                        isSetPwd = mccResponse.getResponse().isSetPwd();
                        Prefs.with(context).writeBoolean("isSetPayPwd", isSetPwd);

                        tv_name.setText(mccResponse.getResponse().getMerchant_name());
                        getPaymentList();
                    }
                } else {
                    finish();
                    ToastUtil.toastShort(mccResponse.getMsg());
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
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.go_back, R.id.btn_confirm_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                // When Const.buyType is 12, going back opens MyOrderActivity on its integral list
                // and reports RESULT_OK before closing.
                if (Const.buyType == 12) {
                    Intent intent = new Intent(this, MyOrderActivity.class);
                    intent.putExtra(MyOrderActivity.integralListTag, 1);
                    startActivity(intent);
                    setResult(RESULT_OK);
                    finish();
                } else {

                    finish();
                }
                break;
            case R.id.btn_confirm_pay:

                // Checked in order: merchant data, pay method list, ticked method, typed amount.
                // Each missing piece either starts a reload or shows a hint, then returns, so no
                // order is sent from half-loaded state.
                if (mccResponse == null) {
                    getShopInfoMcc();
                    ToastUtil.toastShort("稍等，数据加载中。。。");
                    return;
                }

                if (payments.isEmpty()) {
                    getPaymentList();
                    ToastUtil.toastShort("稍等，数据加载中。。。");
                    return;
                }

                if (TextUtils.isEmpty(getCurMethodPayment())) {
                    ToastUtil.toastShort("您未勾选付款方式");
                    return;
                }

                String money = et_money.getText().toString().trim();
                if (TextUtils.isEmpty(money)) {
                    ToastUtil.toastShort("您还未输入金额");
                    return;
                }

                // "12." parses as 12.0 here, and the input filter keeps at most two decimals.
                if (isIntegralChecked()) {
                    reminePayMoney = 0d;
                } else {
                    reminePayMoney = Double.valueOf(money);
                }


                // Integral and balance need the finger or password check first, Alipay and WeChat
                // place the order directly, and bank cards continue on another screen.
                switch (getCurMethodPayment()) {


                    case IPayType.score:
                    case IPayType.balance:
                        showPayState();
                        break;

                    case IPayType.ali:
                    case IPayType.wechat:

                        confirmPayFromQrCode();
                        break;

                    case IPayType.bank:
                        // With a bound card, VerifyPayActivity is opened for a result; otherwise
                        // AddBankActivity gets the same data without the token. Amounts go through
                        // BigDecimalUtils.getDecimalsV2. For example, "8.5" without integral sets
                        // qr_total_money, qr_money and money from 8.5 and qr_integral to "0.00".
                        if (isBindCard) {
                            startActivityForResult(new Intent(context, VerifyPayActivity.class)
                                            .putExtra("order", orderIdH5)
                                            .putExtra("successStatus", pageSucceedStatus)
                                            .putExtra(PaymentQrActivity.mccTag, mcc)
                                            .putExtra(PaymentQrActivity.methodPaymentTag, getCurMethodPayment())
                                            .putExtra("qr_total_money", BigDecimalUtils.getDecimalsV2(Double.valueOf(et_money.getText().toString().trim())))
                                            .putExtra("osx_user_token", user_tokenH5)
                                            .putExtra("qr_integral", isIntegralChecked() ? BigDecimalUtils.getDecimalsV2(Double.valueOf(getIntegralBean().useIntegral)) : "0.00")
                                            .putExtra("qr_money", BigDecimalUtils.getDecimalsV2(reminePayMoney))
                                            .putExtra("money", BigDecimalUtils.getDecimalsV2(reminePayMoney))
                                    , Const.request_finish_flag);
                        } else {
                            startActivity(new Intent(context, AddBankActivity.class)
                                            .putExtra("order", orderIdH5)
                                            .putExtra("successStatus", pageSucceedStatus)
                                            .putExtra(PaymentQrActivity.mccTag, mcc)
                                            .putExtra(PaymentQrActivity.methodPaymentTag, getCurMethodPayment())
                                            .putExtra("qr_total_money", BigDecimalUtils.getDecimalsV2(Double.valueOf(et_money.getText().toString().trim())))
                                            .putExtra("qr_integral", isIntegralChecked() ? BigDecimalUtils.getDecimalsV2(Double.valueOf(getIntegralBean().useIntegral)) : "0.00")
                                            .putExtra("qr_money", BigDecimalUtils.getDecimalsV2(reminePayMoney))
                                            .putExtra("money", BigDecimalUtils.getDecimalsV2(reminePayMoney))
                            );
                        }
                        break;

                }


                break;
        }
    }
}
