/*
 * Shows the outcome screen for a payment or a withdrawal request and decides where the user goes
 * next. onCreate reads the amount, type, order number and two integer codes from the launching
 * intent. pageStatus picks which of three panels is visible and what the status text, icon and
 * button say, and successStatus refines the success case. For a recharge, the order number is sent
 * to the server and the reply replaces the shown number and amount. The back key, the go_back view
 * and the confirm button all call nextPage, which reads the same two codes to start the follow-up
 * screen and finish this one.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity.MyOrderActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity.BillListActivity;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.PayOrderBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 支付成功
 */

public class PaySucceedActivity extends BaseActy {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_paysucceed_type)
    TextView tv_paysucceed_type;
    @BindView(R.id.tv_paysucceed_money)
    TextView tv_paysucceed_money;
    @BindView(R.id.tv_paysucceed_ok)
    TextView tv_paysucceed_ok;//确定
    @BindView(R.id.tv_paysucceed_order)
    TextView tv_paysucceed_order;
    @BindView(R.id.ly_paysucceed_order)
    LinearLayout ly_paysucceed_order;
    @BindView(R.id.iv_paypicture)
    ImageView iv_paypicture;
    @BindView(R.id.tv_pay_status)
    TextView tv_pay_status;
    @BindView(R.id.ll_pay_success)
    LinearLayout ll_pay_success;
    @BindView(R.id.rl_pay_error)
    RelativeLayout rl_pay_error;
    @BindView(R.id.rl_pay_check)
    RelativeLayout rl_pay_check;
    @BindView(R.id.tv_withdraw_money)
    TextView tv_withdraw_money;
    @BindView(R.id.tv_withdraw_hint)
    TextView tv_withdraw_hint;
    @BindView(R.id.tv_live_pay_hint)
    TextView tv_live_pay_hint;

    private Context mContext;
    private String money;

    /**
     * Values expected in the pageStatus extra; onCreate and nextPage each switch on these four
     * codes.
     */
    public interface IPageStatus {
        int code_pay_success = 0;           //支付成功
        int code_pay_failed = 1;            //支付失败
        int code_pay_withdraw_success = 2;  //提现申请成功
        int code_pay_withdraw_failed = 3;   //提现申请失败
    }

    /**
     * Extra names shared with the screens that launch this one; onCreate reads each of them.
     */
    public interface IIntentKey {
        String payType = "payType";
        String payMoney = "payMoney";
        String orderSn = "orderSn";
        String pageStatus = "pageStatus";                   //页面状态码
        String successStatus = "successStatus";                   //成功类型
    }

    /**
     * 支付成功后的跳转类型
     */
    public interface IPageSuccessView {
        int page_bill_list = 0;                         //用户账单列表
        int page_order_integral_list = 1;               //
        int page_inMoney = 2;                           //转入页面
        int page_bankPay = 3;                           //
        int page_order_mall_list = 4;                   //
        int page_live_pay = 5;                          //直播
        int page_withdraw_cost_type = 5;                      //
        int page_equity_pay = 6;                        //权益购买页面
        int page_inMoney_alipay = 7;                    //
        int page_buy_alipay = 8;                        //配资购买
        int page_buy_getDream = 9;                        //
    }

    private String payType = "";
    private String payMoney = "";
    private String orderSn = "";
    /**
     * Both codes are overwritten in onCreate from the intent, where the fallback for pageStatus is
     * 0 (payment success), not this initial 2.
     */
    private int pageStatus = 2; //页面状态码
    private int successStatus = -1;//成功类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the bound views up in it and
        // throws if a required one is missing.
        setContentView(R.layout.activity_pay_succeed);
        // Used as the context for the intents built in nextPage and skipToBillList.
        mContext = this;
        ButterKnife.bind(this);
        // Missing string extras come back as null. A missing successStatus gives -1, which matches
        // no case below, so the button keeps the layout text and nextPage falls to its default
        // bill-list branch.
        payType = getIntent().getStringExtra(IIntentKey.payType);
        payMoney = getIntent().getStringExtra(IIntentKey.payMoney);
        orderSn = getIntent().getStringExtra(IIntentKey.orderSn);
        pageStatus = getIntent().getIntExtra(IIntentKey.pageStatus, 0);
        successStatus = getIntent().getIntExtra(IIntentKey.successStatus, -1);
        // Only codes 0–3 are handled; any other pageStatus leaves every panel as the layout
        // defines it.
        switch (pageStatus) {
            case IPageStatus.code_pay_success://支付成功
                title.setText("支付详情");
                tv_paysucceed_type.setText(payType);
                // Without an order number, the field keeps the layout's own text.
                if (!TextUtils.isEmpty(orderSn)) {
                    tv_paysucceed_order.setText(orderSn);
                }
                // Each branch leaves exactly one of the three panels visible: here the success
                // panel.
                rl_pay_check.setVisibility(View.GONE);
                rl_pay_error.setVisibility(View.GONE);
                ll_pay_success.setVisibility(View.VISIBLE);
                tv_paysucceed_money.setText("¥" + payMoney);
                tv_live_pay_hint.setVisibility(View.GONE);

                // Refines the success page; each code here has a matching branch in nextPage that
                // decides the destination.
                switch (successStatus) {
                    // Code 1 has no statements and falls through to code 4, so both show the same
                    // button text, though nextPage passes a different tag to MyOrderActivity for
                    // each.
                    case 1://订单

                    case 4://订单
                        tv_paysucceed_ok.setText("查看订单");
                        break;
                    case 2://向平台转账成功
                        tv_paysucceed_ok.setText("查看交易记录");
                        break;
                    case 3://充值成功
                        // Asynchronous: the order number and amount set above stay visible until
                        // the server reply replaces them.
                        rechargeInfo(orderSn);
                        break;
                    case 5://直播支付
                        tv_live_pay_hint.setVisibility(View.VISIBLE);
                        tv_live_pay_hint.setText(getString(R.string.string_live_pay_hint));
                        break;
                    // No change here: the button keeps the layout text and nextPage goes to the
                    // bill list.
                    case 6://账单列表
                        break;
                    // Codes 7 and 8 reuse the success panel but switch the status text and icon to
                    // an in-progress state and show a hint string below.
                    case 7://支付宝支付处理中(向平台转账)
                        tv_paysucceed_ok.setText("查看交易记录");
                        tv_pay_status.setText("支付处理中");
                        iv_paypicture.setImageResource(R.mipmap.ic_payment_status_alipay);
                        tv_live_pay_hint.setVisibility(View.VISIBLE);
                        tv_live_pay_hint.setText(getString(R.string.string_inmoney_alipy));
                        break;
                    case 8://支付宝支付处理中(配资)
                        tv_pay_status.setText("支付处理中");
                        tv_paysucceed_ok.setText("查看账单");
                        iv_paypicture.setImageResource(R.mipmap.ic_payment_status_alipay);
                        tv_live_pay_hint.setVisibility(View.VISIBLE);
                        tv_live_pay_hint.setText(getString(R.string.string_buy_alipy));
                        break;
                }

                break;
            // Both failure pages show only the error panel, and for them nextPage just closes the
            // screen.
            case IPageStatus.code_pay_failed://支付失败
                title.setText("支付详情");
                iv_paypicture.setImageResource(R.drawable.payment_failed);
                tv_pay_status.setText("支付失败");
                rl_pay_error.setVisibility(View.VISIBLE);
                rl_pay_check.setVisibility(View.GONE);
                ll_pay_success.setVisibility(View.GONE);
                tv_paysucceed_ok.setText("重新支付");
                break;
            // Withdrawal success uses the check panel and shows the amount after a label, without
            // the currency sign used on the payment panel.
            case IPageStatus.code_pay_withdraw_success://提现申请成功
                title.setText("提现详情");
                iv_paypicture.setImageResource(R.drawable.payment_successful);
                tv_pay_status.setText("申请提现成功");
                tv_paysucceed_ok.setText("查看账单");
                rl_pay_check.setVisibility(View.VISIBLE);
                rl_pay_error.setVisibility(View.GONE);
                ll_pay_success.setVisibility(View.GONE);
                tv_withdraw_money.setText("提现金额 " + payMoney);
                tv_withdraw_hint.setText(getString(R.string.string_hint_pay_success_withdraw_hint_immediately));
                break;
            case IPageStatus.code_pay_withdraw_failed://提现申请失败
                title.setText("提现详情");
                iv_paypicture.setImageResource(R.drawable.payment_failed);
                tv_pay_status.setText("提现失败");
                tv_paysucceed_ok.setText("确定");
                rl_pay_error.setVisibility(View.VISIBLE);
                rl_pay_check.setVisibility(View.GONE);
                ll_pay_success.setVisibility(View.GONE);

                break;
        }
    }

    /**
     * 充值查询
     */
    private void rechargeInfo(String orderNo) {
        RequestParams params = new RequestParams("https://api.example/app228.php/UnionPay/get_recharge_info");
        // Posts the order number as recharge_no. When the reply's flag is the string "200", the
        // server's recharge number and amount are shown; any other flag shows the reply's message
        // as a short toast.
        params.addBodyParameter("recharge_no", orderNo);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String s) {
                Logger.json(s);
                // The whole body is parsed with Gson, and equals is called on the flag, so the
                // reply is relied on to carry that field.
                PayOrderBean mBean = new Gson().fromJson(s, PayOrderBean.class);
                if (mBean.getFlag().equals("200")) {
                    tv_paysucceed_order.setText(mBean.getResponse().getRecharge_no());
                    tv_paysucceed_money.setText("¥"+mBean.getResponse().getMoney());
                } else {
                    DToastUtil.toastS(PaySucceedActivity.this, mBean.getMsg());
                }
            }

            // Errors, cancellation and completion take no action, so after a failed request the
            // values from the intent stay on screen.
            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Both the go_back view and the confirm button lead to the same navigation, so leaving the
     * page by either runs nextPage.
     */
    @OnClick({R.id.go_back, R.id.tv_paysucceed_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                nextPage();
                break;
            case R.id.tv_paysucceed_ok:
                nextPage();
                break;
        }
    }

    private void nextPage() {

        // The destination depends on the same two codes read in onCreate. Every branch except the
        // two failure ones starts a new screen and sets RESULT_OK before finishing; the failure
        // ones only finish, so the caller sees the default cancelled result.
        switch (pageStatus) {
            case IPageStatus.code_pay_success://支付成功
                switch (successStatus) {
                    case 1://订单
                        Intent intent = new Intent(PaySucceedActivity.this,
                                MyOrderActivity.class);
                        // Code 1 passes 0 under MyOrderActivity.integralListTag and code 4 passes
                        // 1; this value is the only difference between the two branches.
                        intent.putExtra(MyOrderActivity.integralListTag, 0);
                        startActivity(intent);
                        setResult(RESULT_OK);
                        finish();
                        break;
                    case 2://向平台转账成功
                        // CLEAR_TOP removes the activities above an existing InDateilActivity in
                        // the task before it is shown, instead of stacking another copy on top.
                        startActivity(new Intent(mContext, InDateilActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        setResult(RESULT_OK);
                        finish();
                        break;
                    case 3://充值成功
                        skipToBillList();
                        break;
                    case 5://直播支付
                        skipToBillList();
                        break;
                    case 6://账单列表
                        skipToBillList();
                        break;
                    case 7://支付宝支付处理中(向平台转账)
                        startActivity(new Intent(mContext, InDateilActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        setResult(RESULT_OK);
                        finish();
                        break;
                    case 4://订单
                        Intent intent1 = new Intent(PaySucceedActivity.this,
                                MyOrderActivity.class);
                        intent1.putExtra(MyOrderActivity.integralListTag, 1);
                        startActivity(intent1);
                        setResult(RESULT_OK);
                        finish();
                        break;
                    case 8://支付宝支付处理中(配资)
                        skipToBillList();
                        break;
                    // Any code not listed above, including the -1 fallback, goes to the bill list.
                    default:
                        skipToBillList();
                        break;


                }
                break;
            case IPageStatus.code_pay_failed://支付失败
                finish();
                break;
            case IPageStatus.code_pay_withdraw_success://提现申请成功
                startActivity(new Intent(mContext, OutDateilActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                setResult(RESULT_OK);
                finish();
                break;
            case IPageStatus.code_pay_withdraw_failed://提现申请失败
                finish();
                break;

        }

    }


    @Override
    public void onBackPressed() {

        // Back does not call super and runs the same navigation as the buttons, so for a
        // pageStatus outside 0–3 pressing back leaves the screen open.
        nextPage();
    }

    /**
     * Opens the bill list, clearing activities above an existing instance, and marks it as reached
     * from a payment result before finishing here with RESULT_OK.
     */
    private void skipToBillList() {

        Intent intent = new Intent(mContext, BillListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(BillListActivity.FROM_PAY_SUCCESS_TAG, true);
        startActivity(intent);
        setResult(RESULT_OK);
        finish();
    }
}
