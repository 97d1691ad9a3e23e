/*
 * Shows the receipt for a completed payment whose details arrive as one serialized response
 * object. The static startActivity helper puts that object into the intent under the key "data".
 * onCreate reads it back and copies its amount, merchant name, time, type, recharge number, paid
 * amount and discount into text views. Every way out, whether the go_back view, the confirm button
 * or the back key, goes to the bill list and finishes this screen with RESULT_OK.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity.BillListActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.bean.AliAndBalancePayResponse;
import com.solvaro.zhangzhongbao.app.BaseActy;

/**
 * 支付成功
 */

public class PaySucceedQrCodeActivity extends BaseActy {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_paysucceed_ok)
    TextView tv_paysucceed_ok;//确定
    @BindView(R.id.ly_paysucceed_order)
    LinearLayout ly_paysucceed_order;
    @BindView(R.id.tv_pay_money)
    TextView  tv_pay_money;
    @BindView(R.id.tv_paysucceed_mall_name)
    TextView  tv_paysucceed_mall_name;
    @BindView(R.id.tv_paysucceed_time)
    TextView  tv_paysucceed_time;
    @BindView(R.id.tv_paysucceed_order)
    TextView  tv_paysucceed_order;
    @BindView(R.id.tv_paysucceed_type)
    TextView  tv_paysucceed_type;
    @BindView(R.id.tv_paysucceed_no)
    TextView  tv_paysucceed_no;
    @BindView(R.id.tv_paysucceed_amount)
    TextView  tv_paysucceed_amount;
    @BindView(R.id.tv_paysucceed_sale)
    TextView  tv_paysucceed_sale;

    private Context mContext;
    private String money;

    public interface IIntentKey {
        String payType = "payType";
        String payMoney = "payMoney";
        String orderSn = "orderSn";
        String pageStatus = "pageStatus";                   //页面状态码
        String successStatus = "successStatus";                   //成功类型
    }

    private String payType = "";
    private String payMoney = "";
    private String orderSn = "";
    private int pageStatus = 2; //页面状态码
    private int successStatus = -1;//成功类型
    /**
     * Extra key shared by the helper that writes the response and by onCreate, which reads it.
     */
    private static final String key = "data";
    private AliAndBalancePayResponse.ResponseBean payResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_qrcode_succeed);
        mContext = this;
        ButterKnife.bind(this);
        // The activity must be started with this extra, as the static helper below does; without
        // it payResponse is null and the first setText call throws.
        payResponse = (AliAndBalancePayResponse.ResponseBean) getIntent().getSerializableExtra(key);
        title.setText("支付详情");
        tv_pay_money.setText(payResponse.getTotal_amount());
        tv_paysucceed_mall_name.setText(payResponse.getMerchant_name());
        tv_paysucceed_time.setText(payResponse.getPay_time());
        tv_paysucceed_type.setText(payResponse.getPay_type());
        tv_paysucceed_no.setText(payResponse.getRecharge_no());
        tv_paysucceed_amount.setText(payResponse.getPay_money());
        tv_paysucceed_sale.setText(payResponse.getDiscounts());
    }

    /**
     * Entry point that stores the response bean under the shared key, which onCreate needs before
     * it can fill any view.
     */
    public static void startActivity(Context context, AliAndBalancePayResponse.ResponseBean responseBean){
        Intent intent = new Intent(context,PaySucceedQrCodeActivity.class);
        intent.putExtra(key,responseBean);
        context.startActivity(intent);
    }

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

    /**
     * Unlike the payment result screen, there is a single destination: every exit goes to the bill
     * list.
     */
    private void nextPage() {
        skipToBillList();
    }


    @Override
    public void onBackPressed() {

        // Back skips super and takes the same route as the buttons.
        nextPage();
    }

    /**
     * Clears activities above an existing bill list, marks it as opened from a payment result and
     * finishes here with RESULT_OK.
     */
    private void skipToBillList() {

        Intent intent = new Intent(mContext, BillListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(BillListActivity.FROM_PAY_SUCCESS_TAG, true);
        startActivity(intent);
        setResult(RESULT_OK);
        finish();
    }
}
