/*
 * Shows the points an order costs and the points available, then places that order as a points
 * payment. Callers start it with the order number, the points needed and the points available as
 * string extras under the three public static keys. The layout is bound in onCreate, and
 * Const.buyType chooses both the labels and where the top-up link leads. Confirming payment first
 * goes through PayFingerAndPwdHelper, and only its password or fingerprint callback sends the
 * order request. A reply flag of "200" opens the order list, returns RESULT_OK and closes this
 * screen.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.integralmall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.bean.Integral0BuyPlaceR;
import com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.bean.StringResponse;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity.EquityReadyBuyListActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity.MyOrderActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity.ConvertScoreActivity;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.utils.PayFingerAndPwdHelper;
import com.solvaro.zhangzhongbao.utils.ToastUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class IntegralPayActivity extends BaseActy {
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.tv_need_pay_score)
    TextView tv_need_pay_score;
    @BindView(R.id.tv_avail_score)
    TextView tv_avail_score;
    @BindView(R.id.tv_can_use_holder)
    TextView tv_can_use_holder;
    @BindView(R.id.tv_score_recharge)
    TextView tv_score_recharge;

    private Context mContext;
    private String money;
    private String allIntegral;
    private String orderSn;
    /**
     * Extra keys for the order number, available points and needed points; callers must put their
     * values under these exact names, since onCreate reads nothing else.
     */
    public static String orderSNTag = "orderSNTag", allIntegralTag = "allIntegralTag", moneyTag = "moneyTag";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intergal_pay);
        ButterKnife.bind(this);
        setImmersePaddingTop();
        mContext = this;

        tv_common_title.setText("积分购买");
        // Values are read once here and kept in fields; integralPlaceOrder later sends orderSn and
        // money from these fields.
        money = getIntent().getStringExtra(moneyTag);
        allIntegral = getIntent().getStringExtra(allIntegralTag);
        orderSn = getIntent().getStringExtra(orderSNTag);

        // Appending "" turns a missing extra into the text "null" instead of a null CharSequence.
        tv_need_pay_score.setText(money + "");
        tv_avail_score.setText(getIntent().getStringExtra(allIntegralTag) + "");

        // Only buyType 21 and 20 change the labels; any other value leaves the layout's default
        // text.
        if (Const.buyType == 21) {//去兑换积分
            tv_can_use_holder.setText("账户可用积分");
            tv_score_recharge.setText("积分交易 >");
        } else if (Const.buyType == 20) {//购买权益卡
            tv_can_use_holder.setText("权益卡可用积分");
            tv_score_recharge.setText("权益卡购买 >");
        }
    }


    @OnClick({R.id.iv_common_back, R.id.tv_score_recharge, R.id.btn_confirm_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
            case R.id.tv_score_recharge:
                // The same buyType switch as in onCreate, so the link's destination matches its
                // label; for other values a tap does nothing.
                if (Const.buyType == 21) {//去兑换积分
                    startActivity(new Intent(IntegralPayActivity.this, ConvertScoreActivity.class));
                } else if (Const.buyType == 20) {//购买权益卡
                    startActivity(new Intent(IntegralPayActivity.this, EquityReadyBuyListActivity.class));
                }
                break;
            case R.id.btn_confirm_pay:
                setPwdAndPlaceOrder();
                break;
        }
    }

    /*-----------------设置密码并下单-start-------------------*/
    private void setPwdAndPlaceOrder() {
        // Both confirmation paths lead to the same order request, so the password string passed to
        // pwd is not forwarded from here.
        new PayFingerAndPwdHelper(this, new PayFingerAndPwdHelper.IPaySuccess() {
            @Override
            public void pwd(String pwd) {
                integralPlaceOrder();
            }

            @Override
            public void finger() {
                integralPlaceOrder();
            }

        });
    }

    /**
     * 积分下单
     */
    private void integralPlaceOrder() {
        RequestParams params = new RequestParams("https://shop.example/app228.php/shop/shop_order_pay");
        // The payload combines this screen's order number and amount with the payment password,
        // payment type and login token from shared state.
        Integral0BuyPlaceR integral0BuyPlaceR = new Integral0BuyPlaceR(orderSn, "" + money, Const.payPWD, Const.payType, getToken());
        try {
            // The request object is serialized to JSON and encoded into one "value" parameter; if
            // encoding throws, the trace is printed and the post below still runs.
            params.addParameter("value", EntryptUtils.encode(new Gson().toJson(integral0BuyPlaceR)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                // The server's msg is shown as a toast whatever the flag, so failure messages come
                // from the reply.
                StringResponse stringResponse = new Gson().fromJson(result, StringResponse.class);
                ToastUtil.toastShort(stringResponse.msg);
                // Only a flag of exactly "200" counts as success; any other flag leaves the user
                // on this screen to retry.
                if (stringResponse.flag.equals("200")) {
                    Intent intent = new Intent(IntegralPayActivity.this, MyOrderActivity.class);
                    intent.putExtra(MyOrderActivity.integralListTag, 0);
                    // CLEAR_TOP brings back an order list already in the back stack, and setResult
                    // runs before finish so the calling activity receives RESULT_OK.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ex.printStackTrace();
                // Transport failures show a fixed network message; no retry is made automatically.
                ToastUtil.toastShort("支付失败，请检查网络后重试");
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }
    /*-----------------设置密码并下单-end-------------------*/

}
