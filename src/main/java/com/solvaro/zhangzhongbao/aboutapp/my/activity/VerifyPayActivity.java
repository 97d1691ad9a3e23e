/*
 * Completes a bank-card payment that is confirmed by an SMS verification code. onCreate reads the
 * order number, amount, result status and several channel-specific extras from the launching
 * Intent, and onResume loads the default card into bankId, the bank icon and the bank name. The
 * send-code button picks one of five request methods from the global Const.buyType. Four of them
 * hand their reply to sendCodeParseNet, which can replace the order number, store it under
 * "last_bank_order" and start a 60-second countdown. The confirm button is enabled by the
 * TextWatcher callbacks; it posts the code to direct_pay and opens PaySucceedActivity, whose
 * RESULT_OK is passed back up before this screen closes.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.bean.encode.EquityBankPayR;
import com.solvaro.zhangzhongbao.aboutapp.nongye.bean.encode.H5MallOsxBankPayR;
import com.solvaro.zhangzhongbao.aboutapp.nongye.bean.encode.QrcodeBankPayR;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean.SpEquityPay;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity.PaymentActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity.PaymentQrActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.bean.QrPayBankResponse;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.AgrementBean;
import com.solvaro.zhangzhongbao.bean.Card_defultBean;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.CountDownTimerUtils4;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.utils.ToolsUtil;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import es.dmoral.prefs.Prefs;

import java.util.Timer;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 描述：验证码支付界面
 */
public class VerifyPayActivity extends BaseActy implements TextWatcher {
    /**
     * These views are injected by ButterKnife.bind in onCreate, so they are null before that call
     * and again after the binder's unbind.
     */
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_verifypay_senzms)
    TextView tv_verifypay_senzm;//发送验证短信
    @BindView(R.id.iv_verifypay_icon)
    ImageView iv_verifypay_icon;//银行主标
    @BindView(R.id.tv_verifypay_bankname)
    TextView tv_verifypay_bankname;//银行名字、尾数
    @BindView(R.id.ed_verifypay_yam)
    EditText ed_verifypay_yam;//验证码
    @BindView(R.id.tv_verify_limitB)
    TextView tv_verify_limitB;//亲==每笔限额……
    @BindView(R.id.tv_verify_limitD)
    TextView tv_verify_limitD;//亲==每笔限额……
    @BindView(R.id.tv_verifypay_ok)
    TextView tv_verifypay_ok;//确认支付
    @BindView(R.id.tv_verifypay_count)
    TextView tv_verifypay_count;//支付钱数
    @BindView(R.id.tv_verifypay_order)
    TextView tv_verifypay_order;//支付订单
    private Timer timer;
    private Context mContext;
    private TextView time;
    private boolean isShow = false;
    private DisplayMetrics dm;
    private int code;
    private AgrementBean agreement;
    private String bind_trans_id;//流水號
    /**
     * Holds the user_bank_id from the card_default reply. It stays null until a reply with flag
     * "200" arrives, and every send-code request includes it.
     */
    private String bankId;
    /**
     * Starts as the Intent's "order" extra. sendCodeParseNet may overwrite it with the server's
     * recharge_no, and direct_pay and PaySucceedActivity then use that value.
     */
    private String order;
    /**
     * Holds the Intent's "money" extra, reformatted in onCreate to two decimals.
     */
    private String rechargeMoney;
    private Dialog mDialog;
    /**
     * A new countdown is created for each successful send. Destroy cancels the most recent one.
     */
    private CountDownTimerUtils4 mCountDownTimerUtils;
    private int count = 8;
    /**
     * Gates the confirm button. beforeTextChanged sets and clears it as the code field gains or
     * loses its text.
     */
    private boolean isCilck = false;
    /**
     * Only the QR-channel send request uses this value.
     */
    private String mcc;
    private String methodPayment; // 支付方式

    /**
     * 二维码支付需要
     */
    String qr_total_money, qr_integral, qr_money; // 付款金额, 下单返回
    /**
     * Only the H5 osx send request includes this value.
     */
    private String osx_user_token;

    /**
     * Read from the "c_type", "combinationId" and "c_integral" extras. Only the H5 osx send
     * request uses them.
     */
    String typeH5, combinationIdH5, integralH5;

    // 支付宝等三方 paySuccessStatus
    int paySuccessStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_verify_pay);
        mContext = this;
        // Binding must come before the title and listener setup below, because every @BindView
        // field is null until it runs.
        ButterKnife.bind(this);
        title.setText("银联支付");
        // Enlarges the back button's touch area by 60 on each side, so taps just outside the icon
        // still go back.
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);
        order = getIntent().getStringExtra("order");
        rechargeMoney = getIntent().getStringExtra("money");//充值金额
        paySuccessStatus = getIntent().getIntExtra("successStatus", 0);
        mcc = getIntent().getStringExtra(PaymentActivity.mccTag);

        methodPayment = getIntent().getStringExtra(PaymentQrActivity.methodPaymentTag);
        qr_total_money = getIntent().getStringExtra("qr_total_money");
        qr_integral = getIntent().getStringExtra("qr_integral");
        qr_money = getIntent().getStringExtra("qr_money");

        osx_user_token = getIntent().getStringExtra("osx_user_token");
        typeH5 = getIntent().getStringExtra("c_type");
        combinationIdH5 = getIntent().getStringExtra("combinationId");
        integralH5 = getIntent().getStringExtra("c_integral");


        // When no order number was passed, the order label is hidden instead of showing an empty
        // "单号：".
        if (!TextUtils.isEmpty(order)) {
            tv_verifypay_order.setText("单号：" + order);
        } else {
            tv_verifypay_order.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(rechargeMoney)) {//订单金额
            // For example, a "money" extra of "12.5" becomes "12.50". That value is displayed and
            // also sent as order_amount and payMoney.
            rechargeMoney = String.format("%.2f", Double.valueOf(rechargeMoney));
            tv_verifypay_count.setText("¥ " + rechargeMoney);
        }
        ed_verifypay_yam.addTextChangedListener(this);//给edittext添加监听事件
    }

    /**
     * Each of these five views reaches this method through a debouncing listener set by the
     * binder. iv_verifypay_banklist and tv_verifypay_bankname lead to the same action.
     */
    @OnClick({R.id.go_back, R.id.tv_verifypay_senzms, R.id.iv_verifypay_banklist, R.id.tv_verifypay_ok, R.id.tv_verifypay_bankname})
    public void onClick(View view) {//点击事件
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.iv_verifypay_banklist:
            case R.id.tv_verifypay_bankname:
                // After bank selection, returning triggers onResume, which reloads the default
                // card and so refreshes bankId.
                startActivity(new Intent(mContext, SelectPayBackActivity.class));
                break;
            case R.id.tv_verifypay_ok:
                String yam = ed_verifypay_yam.getText().toString().trim();
                // While isCilck is false, a tap does nothing at all, not even the empty-code
                // toast.
                if (isCilck) {
                    if (!TextUtils.isEmpty(yam)) {
                        bankRecharge(yam);
                    } else {
                        DToastUtil.toastS(VerifyPayActivity.this, "请输入验证码!");
                    }
                }
                break;
            case R.id.tv_verifypay_senzms:
                // A request goes out only when ToolsUtil.isFastClick returns true.
                if (ToolsUtil.isFastClick()) {
                    // Const.buyType is shared app-wide state set outside this screen. Values 20
                    // and 21 go to the dream-plan request, 18 to equity, 5 to QR, and 4 and 12 to
                    // H5 osx; any other value uses direct_get_code.
                    switch (Const.buyType) {
                        case 20:
                        case 21:
                            _0buyGetSmsCode();
                            break;
                        case 18:
                            equityBankSendCode();
                            break;
                        case 5:
                            qrcodeBankPayToSendSms();
                            break;
                        case 4:
                        case 12:
                            h5MallOsxBankPayToSendSms();
                            break;
                        default:
                            getSmsCode();
                            break;
                    }
                }
                break;
        }
    }


    /**
     * Maps paySuccessStatus to the pay_type string sent by bankRecharge: 0→"1", 4→"2", 2→"3",
     * 6→"4", 9→"5". Any other status yields "".
     */
    public String getCurrentPayType() {
        String payType = "";
        switch (paySuccessStatus) {
            case 2:
                payType = "3";
                break;
            case 6:
                payType = "4";
                break;
            case 4:
                payType = "2";
                break;
            case 0:
                payType = "1";
                break;
            case 9:
                payType = "5";
                break;
        }
        return payType;
    }


    /**
     * Posts with no body parameters and shows a progress dialog. onFinished stops the dialog after
     * both success and error. Because onResume calls this, the card is reloaded every time the
     * screen becomes visible.
     */
    private void getCard_defult() {
        String url = "https://pay.example/app228.php/joinpay/card_default";
        RequestParams params = new RequestParams(url);
        startProgressDialog();
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                Logger.json(json);
                Card_defultBean cardBean = new Gson().fromJson(json, Card_defultBean.class);
                // The outer flag is compared as the string "200". On any other flag the server's
                // msg is toasted, and bankId and the card views keep their previous values.
                if (cardBean.getFlag().equals("200")) {
                    bankId = cardBean.getResponse().getUser_bank_id();
                    ImageLoaderUtils.displayImage(mContext, cardBean.getResponse().getLogo(), iv_verifypay_icon);
                    tv_verifypay_bankname.setText(cardBean.getResponse().getTitle());
                } else {
                    DToastUtil.toastS(VerifyPayActivity.this, cardBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                DToastUtil.toastS(VerifyPayActivity.this, "获取银行卡失败，请检查网络后重试");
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
     * 显示
     */
    public void show() {
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /*
    发送短信
     */
    private void getSmsCode() {
        // The default channel sends the card, order number and formatted amount directly, without
        // the encrypted "value" wrapper the other channels use.
        RequestParams params = new RequestParams("https://pay.example/app228.php/joinpay/direct_get_code");
        params.addBodyParameter("user_bank_id", bankId);
        params.addBodyParameter("mch_order_no", order);//订单号
        params.addBodyParameter("order_amount", rechargeMoney);//支付金额
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                Logger.json(json);
                Info info = new Gson().fromJson(json, Info.class);
                // The server message is toasted for every reply, whatever the flag.
                DToastUtil.toastL(VerifyPayActivity.this, info.getMsg());
                if (info.getFlag() == 1) {
                    // Stores the order so later resend requests, which read "last_bank_order", can
                    // refer to it. The countdown then runs 60000 ms and ticks every 1000 ms on the
                    // send button.
                    Prefs.with(mContext).write("last_bank_order", order);
                    mCountDownTimerUtils = new CountDownTimerUtils4(tv_verifypay_senzm, 60000, 1000);
                    mCountDownTimerUtils.start();
                } else if (info.getFlag() == 2) {
                    // On flag 2 the screen closes 2 seconds later, leaving time for the toast
                    // shown above.
                    new Handler().postDelayed(() -> finish(), 2000);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                DToastUtil.toastS(VerifyPayActivity.this, "验证码发送失败，请检查网络后重试");
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /*
    发送短信  零元购---支付前获取验证码
     */
    private void _0buyGetSmsCode() {
        // Sends the order number as "id" and the amount as total_money. The reply is handled by
        // sendCodeParseNet like the encrypted channels.
        RequestParams params = new RequestParams("https://pay.example/app228.php/joinpay/dream_plan_send_code");
        params.addBodyParameter("total_money", rechargeMoney);
        params.addBodyParameter("user_bank_id", bankId);
        params.addBodyParameter("id", order);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                sendCodeParseNet(json);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                DToastUtil.toastS(VerifyPayActivity.this, "验证码发送失败，请检查网络后重试");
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
     * pay_type comes from getCurrentPayType. The progress dialog started here is stopped in
     * onFinished whatever the outcome.
     */
    private void bankRecharge(String yam) {
        startProgressDialog();
        RequestParams params = new RequestParams("https://pay.example/app228.php/joinpay/direct_pay");
        params.addBodyParameter("sms_code", yam);
        params.addBodyParameter("mch_order_no", order);
        params.addBodyParameter("pay_type", getCurrentPayType());
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                Logger.json(json);
                Info info = new Gson().fromJson(json, Info.class);
                DToastUtil.toastS(VerifyPayActivity.this, info.getMsg());
                if (info.getFlag() == 1) {
                    //清空上次支付的orderId
                    Prefs.with(mContext).write("last_bank_order", "");
                    // Opened for a result and without finish(), so onActivityResult can see
                    // RESULT_OK and close this screen.
                    startActivityForResult(new Intent(mContext, PaySucceedActivity.class)
                            .putExtra("payType", "银联支付")
                            .putExtra("orderSn", order)
                            .putExtra("payMoney", rechargeMoney)
                            .putExtra("successStatus", paySuccessStatus)
                            .putExtra("pageStatus", PaySucceedActivity.IPageStatus.code_pay_success), Const.request_finish_flag);
                } else {
                    // Any flag other than 1 opens the failure page without a result and closes
                    // this screen at once.
                    startActivity(new Intent(mContext, PaySucceedActivity.class).putExtra("pageStatus", PaySucceedActivity.IPageStatus.code_pay_failed).putExtra("successStatus", paySuccessStatus));
                    finish();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A network error only shows a toast. The screen stays open and nothing is
                // recorded.
                DToastUtil.toastL(VerifyPayActivity.this, "网络异常，支付结果未知，请稍后查看订单状态");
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
     * 再发一次验证码----- 二维码支付
     */
    private void qrcodeBankPayToSendSms() {
        // The whole request is one "value" parameter: QrcodeBankPayR serialised to JSON and passed
        // through EntryptUtils.encode. It uses the order stored under "last_bank_order", not the
        // order field.
        RequestParams params = new RequestParams("https://pay.example/app228.php/joinpay/merchant_send_code");
        try {
            params.addParameter("value", EntryptUtils.encode(new Gson().toJson(new QrcodeBankPayR(qr_total_money, qr_integral,
                    qr_money, bankId, mcc, Prefs.with(mContext).read("last_bank_order"), getToken(), methodPayment))));
        } catch (Exception e) {
            // If building or encoding the payload throws, the trace is printed and the request
            // below is still posted, without "value".
            e.printStackTrace();
        }

        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                sendCodeParseNet(json);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                DToastUtil.toastS(VerifyPayActivity.this, "验证码发送失败，请检查网络后重试");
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
     * 再发一次验证码---- H5 osx 支付
     */
    private void h5MallOsxBankPayToSendSms() {
        // Unlike the QR channel, this payload carries both the stored "last_bank_order" and the
        // current order field.
        RequestParams params = new RequestParams("https://pay.example/app228.php/Joinpay/osx_send_code");
        try {
            params.addParameter("value", EntryptUtils.encode(new Gson().toJson(new H5MallOsxBankPayR(qr_total_money, qr_integral,
                    qr_money, bankId, Prefs.with(mContext).read("last_bank_order"),
                    order, osx_user_token, getToken(), typeH5, combinationIdH5, integralH5))));
        } catch (Exception e) {
            e.printStackTrace();
        }

        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                sendCodeParseNet(json);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                DToastUtil.toastS(VerifyPayActivity.this, "验证码发送失败，请检查网络后重试");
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
     * 权益卡银联支付 再发验证码
     */
    private void equityBankSendCode() {
        // Every card and delivery field is read from SpEquityPay.getBean(), which is called again
        // for each field. The literal "40" is passed as shown.
        RequestParams params = new RequestParams("https://pay.example/app228.php/joinpay/equity_send_code");
        try {
            params.addParameter("value", EntryptUtils.encode(new Gson().toJson(new EquityBankPayR(SpEquityPay.getBean().card_id,
                    "40", SpEquityPay.getBean().delivery_phone, SpEquityPay.getBean().delivery_address, SpEquityPay.getBean().delivery_name,
                    bankId, SpEquityPay.getBean().mes, Prefs.with(mContext).read("last_bank_order"),
                    SpEquityPay.getBean().money, getToken(), SpEquityPay.getBean().specsid))));
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                sendCodeParseNet(json);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                DToastUtil.toastS(VerifyPayActivity.this, "验证码发送失败，请检查网络后重试");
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
     * Uses a two-level reply: the outer flag must equal "200" and the inner flag must equal 1.
     * With any other outer flag nothing is shown. When only the outer check passes, the inner
     * message is toasted but order and the countdown stay as they are.
     */
    private void sendCodeParseNet(String json) {
        Logger.json(json);
        QrPayBankResponse codeResponse = new Gson().fromJson(json, QrPayBankResponse.class);
        if (codeResponse.getFlag().equals("200")) {
            DToastUtil.toastL(VerifyPayActivity.this, codeResponse.getResponse().getMsg());
            if (codeResponse.getResponse().getFlag() == 1) {//发送成功
                // Switches to the server's recharge_no, so direct_pay and any later resend refer
                // to it.
                order = codeResponse.getResponse().getRecharge_no();
                Prefs.with(mContext).write("last_bank_order", order);
                mCountDownTimerUtils = new CountDownTimerUtils4(tv_verifypay_senzm, 60000, 1000);
                mCountDownTimerUtils.start();
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        getCard_defult();
    }

    /**
     * Here s is the text before the edit and after is the number of characters being inserted.
     * Typing "5" into an empty field gives after=1, which enables the button. Clearing all of
     * "1234" gives start=0, count=4, length 4, after=0, which disables it. Deleting only the last
     * digit of "1234" (start=3, count=1) matches neither branch, so the button stays enabled.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //改变确定按钮的背景色
        if (after != 0) {//现在输入不为空
            tv_verifypay_ok.setBackgroundDrawable(getBaseContext().getResources().getDrawable(R.drawable.shape_btn_green_gradient));
            isCilck = true;
        } else if (start == 0 && count == s.length()) {//不输入字符后输入0个字符
            tv_verifypay_ok.setBackgroundDrawable(getBaseContext().getResources().getDrawable(R.drawable.tv_huis));
            isCilck = false;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown, so it stops updating the send button once the screen is gone.
        Destroy();
    }

    /**
     * Runs from onActivityResult and again from onDestroy. The countdown reference is not cleared,
     * so its cancel can be called twice.
     */
    private void Destroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 成功支付
        if (requestCode == Const.request_finish_flag && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            Destroy();
            finish();
        }
    }
}
