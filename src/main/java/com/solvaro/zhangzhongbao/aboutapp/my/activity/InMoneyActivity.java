/*
 * Runs a top-up screen where the user types an amount, picks a payment channel and is handed on to
 * that channel's flow. onCreate loads the user's phone number and bank-card binding status,
 * selects the Alipay row by default and installs an amount filter, while onResume fetches which
 * channel rows to show. Confirming dispatches on payType: Alipay opens PaymentZfbActivity, WeChat
 * posts an encrypted order request and launches one of several payment SDKs by the returned
 * channel type, and the bank path passes loginBack and a RealCertifyNet check before
 * QuickPayActivity. isOpenTransfer, set in onStop, and alipayResponse, kept from the WeChat order,
 * together make the next onResume open the success page and finish.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cpcn.cpcn_pay_sdk.CPCNPay;
import com.example.mbpaylibrary.MBPay;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.bean.decode.AlipayNewResponse;
import com.solvaro.zhangzhongbao.aboutapp.nongye.bean.encode.InmoneyPayR;
import com.solvaro.zhangzhongbao.aboutapp.nongye.bean.encode.RechargeNoR;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean.GetPaymentListResponse;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity.PaymentZfbActivity;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.NewPayBean;
import com.solvaro.zhangzhongbao.bean.PayRechargeNoBean;
import com.solvaro.zhangzhongbao.bean.inpayphonebean;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.http.RealCertifyNet;
import com.solvaro.zhangzhongbao.ui.activity.QuickPayActivity;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.utils.GlideUtils;
import com.solvaro.zhangzhongbao.utils.L;
import com.solvaro.zhangzhongbao.utils.PayUtils;
import com.solvaro.zhangzhongbao.utils.ToastUtil;
import com.solvaro.zhangzhongbao.utils.ToolsUtil;

import es.dmoral.prefs.Prefs;

import org.xutils.http.RequestParams;

/**
 * 充值
 */
public class InMoneyActivity extends BaseActy {


    @BindView(R.id.iv_inmoney_pay)
    ImageView iv_inmoney_pay;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.ed_inmoney)
    EditText ed_inmoney;
    @BindView(R.id.tv_inmoney_number)
    TextView tv_inmoney_number;
    @BindView(R.id.iv_inmoney_weixin)
    ImageView iv_inmoney_weixin;
    @BindView(R.id.iv_inmoney_back)
    ImageView iv_inmoney_back;
    @BindView(R.id.ly_inmoney_zfb)
    LinearLayout ly_inmoney_zfb;
    @BindView(R.id.ly_inmoney_weixin)
    LinearLayout ly_inmoney_weixin;
    @BindView(R.id.ly_inmoney_bank)
    LinearLayout ly_inmoney_bank;
    @BindView(R.id.tv_inmoney_ok)
    TextView tv_inmoney_ok;
    //是不是绑定了银行卡
    private boolean isBindCard;

    /**
     * Sent as the second field of InmoneyPayR in payNewWX; nothing in this class changes it.
     */
    private String phone_type = "1";// 手机类型
    private IWXAPI mApi;

    /**
     * Written by the channel row clicks and read only by the confirm branch; holds one of the
     * IpayType constants.
     */
    private String payType = "1";// 支付类型 1.支付宝支付 2.微信支付 3.银行卡
    Context mContext;
    @BindView(R.id.iv_inmoney_pay_offline)
    ImageView iv_inmoney_pay_offline;
    @BindView(R.id.ly_inmoney_offline)
    LinearLayout ly_inmoney_offline;
    @BindView(R.id.tv_attention_content)
    TextView tv_attention_content;
    @BindView(R.id.iv_rec_ali)
    ImageView iv_rec_ali;//支付宝推荐标签
    @BindView(R.id.iv_rec_wechat)
    ImageView iv_rec_wechat;//微信推荐标签
    @BindView(R.id.iv_rec_bank)
    ImageView iv_rec_bank;//银行卡推荐标签
    @BindView(R.id.ll_bottom_hint)
    LinearLayout ll_bottom_hint;


    //是否成功跳出
    private int paysucceed;

    /**
     * Never assigned here; the local json strings in rechargeNo and payNewWX shadow this field.
     */
    private NewPayBean json;

    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_money);
        mContext = this;
        // Binding must follow setContentView and precede the first use of a bound view (title just
        // below), otherwise the annotated fields are still null.
        ButterKnife.bind(this);
        title.setText("交易");
        save.setVisibility(View.VISIBLE);
        save.setText("交易记录");
        context = this;

        // Widens the back arrow's touch area by 60 on each side so the small icon is easier to
        // hit.
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);
        // Numeric keyboard with a decimal point; the filter installed at the end of onCreate
        // limits the fraction digits.
        ed_inmoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        // Both requests are asynchronous, so the phone number and isBindCard are filled in only
        // when their responses arrive, after onCreate has returned.
        getInfo();
        getIsInfo();
        //交易成功返回
        paysucceed = getIntent().getIntExtra("paysucceed", 0);

        //默认选择支付宝支付
        ly_inmoney_zfb.callOnClick();

        //提示语下划线并加粗
        String all = getResources().getString(R.string.in_money_attention);
        // The spans cover the first occurrence of this substring inside the full notice, from
        // kaishiflag to kaishiflag plus its length, so it is shown underlined and bold.
        String contain = getResources().getString(R.string.in_money_attention_1);
        int kaishiflag = all.indexOf(contain);
        SpannableString spannableString = new SpannableString(all);
        spannableString.setSpan(new UnderlineSpan(), kaishiflag, kaishiflag + contain.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), kaishiflag, kaishiflag + contain.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_attention_content.setText(spannableString);

        // Keeps the amount to at most two decimal places and turns a leading point into "0.".
        InputFilter lengthfilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Typing "." into an empty field inserts "0." instead, so the text never starts
                // with a bare point.
                if (dest.length() == 0 && source.equals(".")) {
                    return "0.";
                }
                String dValue = dest.toString();
                // split drops trailing empty parts: "12." gives ["12"] and input is accepted,
                // while "12.34" gives ["12","34"].
                String[] splitArray = dValue.split("\\.");
                if (splitArray.length > 1) {
                    String dotValue = splitArray[1];
                    // 已有两位小数时不再接受输入
                    if (dotValue.length() == 2) {
                        return "";
                    }
                }
                // Returning null keeps the typed characters unchanged.
                return null;
            }
        };
        ed_inmoney.setFilters(new InputFilter[]{lengthfilter});
    }

    /**
     * One handler for every clickable view: the channel rows swap the check icons and set payType,
     * save opens the records page, and tv_inmoney_ok validates and starts payment.
     */
    @OnClick({R.id.go_back, R.id.iv_inmoney_pay_offline, R.id.ly_inmoney_offline, R.id.ly_inmoney_bank,
            R.id.ly_inmoney_weixin, R.id.save, R.id.ly_inmoney_zfb, R.id.tv_inmoney_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.go_back:
                finish();
                break;
            // The offline row shows the bottom hint and hides the confirm button; payType is left
            // as it was, but it cannot be submitted while the button is hidden.
            case R.id.iv_inmoney_pay_offline:
            case R.id.ly_inmoney_offline:
                iv_inmoney_pay.setImageDrawable(getResources().getDrawable(R.drawable.ssdk_oks_classic_check_default));
                iv_inmoney_weixin.setImageDrawable(getResources().getDrawable(R.drawable.ssdk_oks_classic_check_default));
                iv_inmoney_back.setImageDrawable(getResources().getDrawable(R.drawable.ssdk_oks_classic_check_default));
                iv_inmoney_pay_offline.setImageDrawable(getResources().getDrawable(R.drawable.ssdk_oks_classic_check_checked));
                ll_bottom_hint.setVisibility(View.VISIBLE);
                tv_inmoney_ok.setVisibility(View.GONE);
                break;
            // Checks only the bank icon and restores the confirm button hidden by the offline row.
            case R.id.ly_inmoney_bank:
                iv_inmoney_pay.setImageDrawable(getResources().getDrawable(R.drawable.ssdk_oks_classic_check_default));
                iv_inmoney_weixin.setImageDrawable(getResources().getDrawable(R.drawable.ssdk_oks_classic_check_default));
                iv_inmoney_back.setImageDrawable(getResources().getDrawable(R.drawable.ssdk_oks_classic_check_checked));
                iv_inmoney_pay_offline.setImageDrawable(getResources().getDrawable(R.drawable.ssdk_oks_classic_check_default));
                ll_bottom_hint.setVisibility(View.GONE);
                tv_inmoney_ok.setVisibility(View.VISIBLE);
                payType = IpayType.paytype_bank;
                break;
            //微信充值
            case R.id.ly_inmoney_weixin:
                // Same icon swap as the other rows, marking the WeChat choice.
                iv_inmoney_pay.setImageDrawable(getResources().getDrawable(R.drawable.ssdk_oks_classic_check_default));
                iv_inmoney_weixin.setImageDrawable(getResources().getDrawable(R.drawable.ssdk_oks_classic_check_checked));
                iv_inmoney_back.setImageDrawable(getResources().getDrawable(R.drawable.ssdk_oks_classic_check_default));
                iv_inmoney_pay_offline.setImageDrawable(getResources().getDrawable(R.drawable.ssdk_oks_classic_check_default));
                this.payType = IpayType.paytype_new_wechat;
                ll_bottom_hint.setVisibility(View.GONE);
                tv_inmoney_ok.setVisibility(View.VISIBLE);
                break;
            //交易记录
            case R.id.save:
                startActivity(new Intent(mContext, InDateilActivity.class));
                break;
            //支付宝支付
            case R.id.ly_inmoney_zfb:
                // Also run once from onCreate through callOnClick, which makes Alipay the default
                // selection.
                iv_inmoney_pay.setImageDrawable(getResources().getDrawable(R.drawable.ssdk_oks_classic_check_checked));
                iv_inmoney_weixin.setImageDrawable(getResources().getDrawable(R.drawable.ssdk_oks_classic_check_default));
                iv_inmoney_back.setImageDrawable(getResources().getDrawable(R.drawable.ssdk_oks_classic_check_default));
                iv_inmoney_pay_offline.setImageDrawable(getResources().getDrawable(R.drawable.ssdk_oks_classic_check_default));
                payType = IpayType.paytype_new_ali;
                ll_bottom_hint.setVisibility(View.GONE);
                tv_inmoney_ok.setVisibility(View.VISIBLE);
                break;
            //确认充值
            case R.id.tv_inmoney_ok:
                // Confirm: validates the amount, then branches on payType.
                String moneyStr = ed_inmoney.getText().toString().trim();
                // Continues only when ToolsUtil.isFastClick() returns true, which throttles
                // repeated taps.
                if (!ToolsUtil.isFastClick()) {
                    return;
                }
                if (moneyStr == null || moneyStr.equals("")) {
                    DToastUtil.toastS(InMoneyActivity.this, "请输入交易金额!");
                    break;
                }
                // The field only accepts digits and one point, so this parse succeeds on non-empty
                // text; "0." or "0.00" parse to 0 and are rejected.
                if (Double.parseDouble(ed_inmoney.getText().toString().trim()) <= 0) {
                    DToastUtil.toastS(InMoneyActivity.this, "交易金额请大于0!");
                    break;
                }
                if (payType.equals(IpayType.paytype_new_ali)) {//支付宝充值
                    PaymentZfbActivity.start(this, moneyStr);

                } else if (payType.equals(IpayType.paytype_new_wechat)) {
                    payNewWX(moneyStr);

                } else if (payType.equals(IpayType.paytype_bank)) {//银行卡充值
                    // The QuickPayActivity step runs only if loginBack invokes the lambda and then
                    // RealCertifyNet reports success; otherwise nothing opens.
                    loginBack(mContext, () -> {
                        new RealCertifyNet((BaseActy) mContext, 0, new RealCertifyNet.IStatus() {
                            @Override
                            public void success(String optionObj) {
                                QuickPayActivity.start(mContext, moneyStr);
                            }
                        });
                    });
                }
                break;
        }
    }

    /**
     * Read again in onResume so the success page shows the amount still in the field.
     */
    private String getMoney() {
        return ed_inmoney.getText().toString().trim();
    }

    /**
     * Creates a recharge number on the server and routes to card verification or card binding
     * depending on isBindCard.
     */
    private void rechargeNo(String moneys) {
        final String money = moneys;
        RequestParams params = new RequestParams("https://payapp.example/app228.php/joinpay/create_recharge_no");
        Gson gson = new Gson();
        // The token comes from getToken in BaseActy; the JSON is encoded by EntryptUtils and sent
        // as the single "value" parameter.
        RechargeNoR tji = new RechargeNoR(money, "1", getToken());
        /* 用Gson 转成Json串*/
        String json = gson.toJson(tji);
        try {
            params.addParameter("value", EntryptUtils.encode(json));
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils.post(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                Logger.json(data);
                PayRechargeNoBean bean = new Gson().fromJson(data, PayRechargeNoBean.class);
                // Only flag "200" carries a recharge number; any other flag shows the server
                // message.
                if (bean.getFlag().equals("200")) {
                    // isBindCard comes from getIsInfo; if that response has not yet arrived it is
                    // still false and the binding page is chosen.
                    if (isBindCard) {
                        // Started for a result so that onActivityResult can finish this screen
                        // when verification returns RESULT_OK.
                        startActivityForResult(new Intent(mContext, VerifyPayActivity.class)
                                .putExtra("order", bean.getResponse().getRecharge_no())
                                .putExtra("successStatus", 2)
                                .putExtra("money", money), Const.request_finish_flag);
                    } else {
                        startActivity(new Intent(mContext, AddBankActivity.class)
                                .putExtra("order", bean.getResponse().getRecharge_no())
                                .putExtra("successStatus", 2)
                                .putExtra("money", money));
                    }
                } else {
                    DToastUtil.toastS(InMoneyActivity.this, bean.getMsg());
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
     * 查看是否绑定银行卡
     */
    private void getIsInfo() {
        // Posts with no parameters and stores whether a bank card is bound in isBindCard.
        RequestParams params = new RequestParams("https://payapp.example/app228.php/joinpay/check_card_api");
        HttpUtils.post(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                Logger.json(data);

                com.solvaro.zhangzhongbao.bean.Info info = new Gson().fromJson(data, com.solvaro.zhangzhongbao.bean.Info.class);
                // A flag of 1 means bound; every other value, including a response without it,
                // counts as unbound.
                if (info.getFlag() == 1) {
                    isBindCard = true;
                } else {
                    isBindCard = false;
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
     * 获取手机号
     */
    private void getInfo() {
        // Shows the phone number returned by the server in tv_inmoney_number when the flag is
        // "200".
        RequestParams params = new RequestParams("https://payapp.example/app228.php/Member/getUserPhone");
        HttpUtils.post(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                Logger.json(data);

                inpayphonebean shoujibean = new Gson().fromJson(data, inpayphonebean.class);
                // The null check lets a response lacking flag leave the label untouched instead of
                // throwing.
                if (shoujibean.getFlag() != null) {
                    if (shoujibean.getFlag().equals("200")) {

                        tv_inmoney_number.setText(shoujibean.getResponse());
                    }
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

    @Override
    protected void onResume() {
        super.onResume();
        L.e("充值  onResume");
        // isShow is true from here until onStop and gates createDialog.
        isShow = true;
        //清空单笔购买额度
        Const.buyType = 1;
        //获取充值入口
        getPaymentList();
        // 从支付页面返回后跳转到支付结果页
        if (isOpenTransfer && alipayResponse != null && alipayResponse.response != null) {
            // Reached only after an onStop (which sets isOpenTransfer) and a WeChat order whose
            // response was kept; clearing the flag first ensures the success page opens once.
            isOpenTransfer = false;
            startActivity(new Intent(context, PaySucceedActivity.class)
                    .putExtra("payType", "微信支付")
                    .putExtra("pageStatus", PaySucceedActivity.IPageStatus.code_pay_success)
                    .putExtra("payMoney", getMoney())
                    .putExtra("successStatus", 7)
                    .putExtra("orderSn", alipayResponse.response.order_sn));
            finish();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        L.e("充值  onStop");
        isShow = false;
        // Leaving the screen, for example to the WeChat app, arms the success redirect in the next
        // onResume.
        isOpenTransfer = true;
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * 新微信支付
     */
    private void payNewWX(final String monney) {
        // Creates a WeChat recharge order and hands the returned url to the SDK that matches the
        // channel type.
        RequestParams params = new RequestParams("https://payapp.example/app228.php/recharge/new_recharge_api");
        startProgressDialog();
        Gson gson = new Gson();
        // The third argument "2" matches IpayType.paytype_new_wechat; the coordinates come from
        // Const.
        InmoneyPayR tji = new InmoneyPayR(getToken(), phone_type, "2", monney
                    ,Const.mockLongitude,Const.mocklatitude);
        /*用Gson 转成Json串*/
        String json = gson.toJson(tji);
        try {
            // If encoding throws, the request is still sent without the "value" parameter.
            params.addParameter("value", EntryptUtils.encode(json));
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils.post(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                Logger.json(data);
                Gson gson = new Gson();
                // Kept in the field so onResume can read order_sn once the user returns from the
                // payment app.
                alipayResponse = gson.fromJson(data, AlipayNewResponse.class);
                if (alipayResponse.flag.equals("200")) {
                    AlipayNewResponse.Response response = alipayResponse.response;
                    final String id = alipayResponse.response.original_id;
                    // Inner flag "1" means a payable order; its sn and money are saved to Prefs
                    // and the channel type to Const.payChannelType.
                    if (response.flag.equals("1")) {
                        Prefs.with(context).write("orderInmoneySn", response.order_sn);
                        Prefs.with(context).write("orderInmoney", response.money);
                        Const.payChannelType = alipayResponse.response.type;
                        // Types 1, 8, 9 and 10 share PayUtils.payWechat, 6 uses MBPay and 7 uses
                        // CPCNPay; any other type launches nothing, but the response is still
                        // kept.
                        switch (alipayResponse.response.type) {
                            case "1":
                            case "8":
                            case "9":
                            case "10":
                                PayUtils.payWechat(context, response.url, "2", id);
                                break;
                            case "6":
                                MBPay.MBWXPay(response.url, Const.WECHAT_APPID, context);
                                break;
                            case "7":
                                Const.payChannelType = "7";
                                CPCNPay.weixinPay(context, Const.WECHAT_APPID, response.url);
                                break;
                        }
                    } else {
                        // Clearing the response stops onResume from reporting success for an order
                        // that was refused.
                        alipayResponse = null;
                        DToastUtil.toastS(InMoneyActivity.this, response.msg);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                Logger.d("支付宝支付-->" + throwable.getMessage());
                ToastUtil.toastShort("网络异常，支付未完成");
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {
                // Runs after success, error and cancel alike, so the dialog from
                // startProgressDialog is always closed.
                stopProgressDialog();
            }
        });
    }


    /**
     * 提示窗（对话窗）
     */
    AlertDialog dialog;

    /**
     * Shows a result dialog only while the screen is visible and keeps it in dialog so onStop can
     * dismiss it.
     */
    private void createDialog(String message) {
        if (isShow) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle("支付结果通知");
            builder.setMessage(message);
            //添加选择按钮并注册监听
            builder.setInverseBackgroundForced(true);//强制反转背景
            // The button has no action of its own; pressing it just closes the dialog.
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            //显示出该对象
            dialog = builder.show();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK closes this screen, whichever request code returned it; the card
        // verification started in rechargeNo is one source.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    /**
     * 获取充值入口开关
     */
    private void getPaymentList() {
        // Runs on every onResume and decides which channel rows and recommendation badges are
        // shown.
        RequestParams params = new RequestParams("https://payapp.example/app228.php/payment/get_pay_type");
        params.addBodyParameter("type", "5");//5:充值开关
        startProgressDialog();
        HttpUtils.post(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                Logger.json(data);
                GetPaymentListResponse response = new Gson().fromJson(data, GetPaymentListResponse.class);
                // Only flag "1" carries a list; otherwise the server message is shown and rows
                // keep their current visibility.
                if (response.flag.equals("1")) {
                    for (GetPaymentListResponse.Info info : response.info) {
                        // Ids "20", "30" and "40" map to Alipay, WeChat and bank rows; rows are
                        // only made visible here, never hidden, and other ids are ignored.
                        switch (info.pay_type_id) {
                            case "20":
                                ly_inmoney_zfb.setVisibility(View.VISIBLE);
                                // is_label "1" shows the badge and loads label_url into it through
                                // GlideUtils; any other value hides it.
                                if (info.is_label.equals("1")) {
                                    iv_rec_ali.setVisibility(View.VISIBLE);
                                    GlideUtils.LoaderNormalImg(context, info.label_url, iv_rec_ali);
                                } else {
                                    iv_rec_ali.setVisibility(View.GONE);
                                }
                                break;
                            case "30":
                                ly_inmoney_weixin.setVisibility(View.VISIBLE);

                                if (info.is_label.equals("1")) {
                                    iv_rec_wechat.setVisibility(View.VISIBLE);
                                    GlideUtils.LoaderNormalImg(context, info.label_url, iv_rec_wechat);
                                } else {
                                    iv_rec_wechat.setVisibility(View.GONE);
                                }
                                break;
                            case "40":
                                //银行卡快捷支付
                                ly_inmoney_bank.setVisibility(View.VISIBLE);

                                if (info.is_label.equals("1")) {
                                    iv_rec_bank.setVisibility(View.VISIBLE);
                                    GlideUtils.LoaderNormalImg(context, info.label_url, iv_rec_bank);
                                } else {
                                    iv_rec_bank.setVisibility(View.GONE);
                                }
                                break;


                        }

                    }
                } else {
                    ToastUtil.toastShort(response.msg);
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

    private static final int SDK_PAY_FLAG = 1;

    private boolean isShow;//是否显示
    //是否打开支付页面等待
    private boolean isOpenTransfer;
    /**
     * Shared between payNewWX, which sets or clears it, and onResume, which reads order_sn from
     * it.
     */
    AlipayNewResponse alipayResponse;

    /**
     * The values written to payType and compared in the confirm branch.
     */
    public interface IpayType {
        String paytype_new_wechat = "2";//微信支付
        String paytype_new_ali = "1";       //支付宝支付

        String paytype_bank = "3";              //银行卡充值
    }

    /**
     * Returns a fixed sign-type fragment; no method shown here calls it.
     */
    private String getSignType() {
        return "sign_type=\"RSA\"";
    }


}
