/*
 * Pays an order from the account balance. The order number arrives as the order_id extra;
 * getOrderMoney posts it to load the amount, order number, balance and an enough flag, both from
 * onCreate and on every onResume, so the figures update after returning from the top-up screen.
 * The OK button checks Enough: 0 opens a dialog leading to InMoneyActivity, otherwise a
 * confirmation dialog whose alertCanncel callback calls ablancepaid to submit the payment. The
 * back icon, the back key and a successful payment all leave through finishOrderToOtherPage, which
 * opens MyOrderActivity and closes this screen.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.InMoneyActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity.MyOrderActivity;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.bean.balancepayBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.views.AndroidBug54971Workaround;
import com.solvaro.zhangzhongbao.views.DialogAlert1;
import com.solvaro.zhangzhongbao.views.DialogAlert2;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class BalancePaidActivity extends BaseActy {
    private Context mContext;

    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.title)
    TextView title;//标题
    @BindView(R.id.tv_ablancepaid_ordermoney)
    TextView tv_ablancepaid_ordermoney;//订单金额
    @BindView(R.id.tv_ablancepaid_orderid)
    TextView tv_ablancepaid_orderid;//订单号
    @BindView(R.id.tv_ablancepaid_ablance)
    TextView tv_ablancepaid_ablance;//余额
    @BindView(R.id.tv_ablancepaid_if)
    TextView tv_ablancepaid_if;//是否足够


    /**
     * Server's enough flag kept as a string; null until the first successful getOrderMoney, and 0
     * means the balance is too low.
     */
    private String Enough;
    /**
     * Read from the order_id extra and sent as order_sn in both the query and the payment request.
     */
    private String order_sn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_paid);
        AndroidBug54971Workaround.assistActivity(findViewById(R.id.re_ablance));
        mContext = this;
        ButterKnife.bind(this);
        title.setText("余额支付");
        Intent intent = getIntent();
        order_sn = intent.getStringExtra("order_id");
        // Enlarges the back icon's touch area by 60 on each side so the small icon is easier to
        // hit.
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);

        getOrderMoney();
    }

    //获取余额支付参数
    private void getOrderMoney() {
        RequestParams params = new RequestParams("https://api.shop.example/app228.php/pay/recharge_pay");
        params.addBodyParameter("order_sn", order_sn);
        params.addBodyParameter("order_type", "1");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                //解析数据
                Logger.json(result);
                balancepayBean balancepayBean = new Gson().fromJson(result, balancepayBean.class);
                // The flag is compared as the string 200 here, while the payment response below
                // checks an integer 1.
                if (balancepayBean.getFlag().equals("200")) {
                    tv_ablancepaid_ordermoney.setText("¥" + balancepayBean.getResponse().getTotal_price());//订单金额
                    tv_ablancepaid_orderid.setText("订单号：" + balancepayBean.getResponse().getOrder_sn());//订单号
                    tv_ablancepaid_ablance.setText("当前余额：¥" + balancepayBean.getResponse().getRecharge_money());//余额
                    // Saved so the OK button decides from the last loaded value; any value other
                    // than 0 clears the warning text.
                    Enough = balancepayBean.getResponse().getEnough();
                    if (balancepayBean.getResponse().getEnough().equals("0")) {
                        tv_ablancepaid_if.setText("余额不足");
                    } else {
                        tv_ablancepaid_if.setText("");
                    }
                } else {
                    DToastUtil.toastS(BalancePaidActivity.this, balancepayBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Failures are only logged, so the fields keep their previous text and Enough
                // keeps its previous value.
                Logger.d(ex.getMessage());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    //余额支付
    private void ablancepaid() {
        RequestParams params = new RequestParams("https://api.shop.example/app228.php/pay/recharge_pay_submit_new");
        params.addBodyParameter("order_sn", order_sn);
        params.addBodyParameter("order_type", "1");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                //解析数据
                Logger.json(result);
                Info info = new Gson().fromJson(result, Info.class);
                // An integer flag of 1 is success: the message is shown and the screen moves to
                // the order list; any other flag only shows the message and stays here for another
                // attempt.
                if (info.getFlag() == 1) {
                    DToastUtil.toastS(BalancePaidActivity.this, info.getMsg());
                    finishOrderToOtherPage();
                } else {
                    DToastUtil.toastS(BalancePaidActivity.this, info.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Logger.d(ex.getMessage());
                // The request may have reached the server, so the user is pointed to the order
                // list to check the result instead of being told the payment failed.
                DToastUtil.toastS(BalancePaidActivity.this, "网络异常，请到订单中确认支付结果");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    @OnClick({R.id.go_back, R.id.tv_ablancepaid_ok, R.id.ly_ablancepaid_if})
    public void onClick(View view) {
        // Dispatches the three ids registered in the OnClick annotation above.
        switch (view.getId()) {
            case R.id.go_back:
                finishOrderToOtherPage();
                break;
            case R.id.ly_ablancepaid_if://充值
                startActivity(new Intent(mContext, InMoneyActivity.class).putExtra("paysucceed", 1));
                break;
            case R.id.tv_ablancepaid_ok:
                // Before the first successful load Enough is null, so this check falls through to
                // the payment confirmation.
                if (Enough != null && Enough.equals("0")) {//余额不足，跳转充值
                    // Top-up is started from the alertCanncel callback; alertOk does nothing.
                    DialogAlert1 dialogAlert1 = new DialogAlert1(mContext, "余额不足\n请先充值再支付", new DialogAlert1.DialogAlertOKListener() {
                        @Override
                        public void alertOk() {
                        }

                        @Override
                        public void alertCanncel() {
                            Intent intent = new Intent(mContext, InMoneyActivity.class);
                            intent.putExtra("paysucceed",1);
                            startActivity(intent);
                        }
                    });
                    dialogAlert1.show();
                } else {//去支付
                    DialogAlert2 dialogAlert2 = new DialogAlert2(mContext, "支付提示", new DialogAlert2.DialogAlertOKListener() {
                        @Override
                        public void alertOk() {
                        }

                        @Override
                        public void alertCanncel() {
                            // This callback is the only place the payment request is sent.
                            ablancepaid();//余额支付
                        }
                    });
                    dialogAlert2.show();
                }

                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default finish does not also run and the
        // user lands on the order list.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishOrderToOtherPage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched on every resume so the balance and enough flag reflect any top-up made in
        // InMoneyActivity.
        getOrderMoney();
    }

    private void finishOrderToOtherPage() {
        Intent intent = new Intent(mContext, MyOrderActivity.class);
        // Passes the value 2 under MyOrderActivity.integralListTag.
        intent.putExtra(MyOrderActivity.integralListTag,2);
        startActivity(intent);
        // Finishing removes this screen, so going back from the order list does not return to it.
        this.finish();
    }
}
