/*
 * Lets the user exchange part of an available balance for points on a chosen month plan. onCreate
 * binds views and requests the exchange types from the server. It also reads the balance and the
 * month id passed in by ConvertScoreActivity. The first returned type fills buyType, which
 * buyIntegral later sends with the month id and the entered amount once the user confirms by
 * fingerprint or password. A successful purchase returns RESULT_OK to the caller, closes this page
 * and opens the points tab screen.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.bean.encode.BuyIntegralR;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.bean.BuyTypeResponse;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.utils.PayFingerAndPwdHelper;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class ConvertScoreResultActivity extends BaseActy {

    @BindView(R.id.tv_transport_type)
    TextView tv_transport_type;
    @BindView(R.id.et_input_money)
    EditText et_input_money;
    @BindView(R.id.tv_avail_money)
    TextView tv_avail_money;
    @BindView(R.id.iv_common_back)
    ImageView iv_common_back;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_convert_result);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        tv_common_title.setText("兑换");
        // Starts the type request; its result arrives later in the callback, which sets the
        // buyType field and the type label.
        buyType();
        mContext = this;

        Intent intent = getIntent();
        // The click handler parses avail_money as a number, so the caller must pass a numeric
        // string under this key.
        avail_money = intent.getStringExtra(ConvertScoreActivity.key_balance);//可用余额
        monthId = intent.getStringExtra(ConvertScoreActivity.key_select_id);
        // The format resource receives the raw balance string, for example "100.5", without
        // rounding.
        String format = String.format(getString(R.string.account_avail_money), avail_money);
        tv_avail_money.setText(format);
    }


    @OnClick({R.id.iv_common_back, R.id.tv_all_transport_money, R.id.btn_convert_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                hintKbTwo();
                finish();
                break;
            case R.id.tv_all_transport_money://全部转出
                // Fills in the whole-number part of the balance; a balance of "100.5" gives "100",
                // because intValue truncates.
                et_input_money.setText("" + Double.valueOf(avail_money).intValue());//全部转出avail_money
                break;
            case R.id.btn_convert_ok:
                String input_money = et_input_money.getText().toString().trim();

                // Empty input becomes "0", so the parse below succeeds and the zero check after it
                // rejects the entry.
                if (TextUtils.isEmpty(input_money)) input_money = "0";
                // Compared as doubles: entering "150" against a balance of "100.5" gives 150 >
                // 100.5, so it stops here with a toast.
                if (Double.parseDouble(input_money) > Double.parseDouble(avail_money)) {
                    DToastUtil.toastS(this, "输入金额不能大于余额");
                    break;
                }
                if (input_money.equals("0")) {
                    DToastUtil.toastS(this, "输入金额不能为0");
                    break;
                }
                // The purchase is sent only after the helper reports a successful fingerprint or
                // password confirmation; both paths make the same request.
                new PayFingerAndPwdHelper(this, new PayFingerAndPwdHelper.IPaySuccess() {
                    @Override
                    public void finger() {
                        buyIntegral();
                    }

                    @Override
                    public void pwd(String pwd) {
                        buyIntegral();
                    }
                });
                break;

        }
    }


    /**
     * Posts the current time in milliseconds as start_time and uses the first type in the reply
     * for the exchange.
     */
    private void buyType() {
        RequestParams params = new RequestParams("https://api.example/app228.php/Integral/buy_type");
        params.addBodyParameter("start_time", "" + System.currentTimeMillis());
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onCancelled(CancelledException arg0) {
            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {
                DToastUtil.toastS(ConvertScoreResultActivity.this, "获取兑换类型失败，请检查网络");
            }

            @Override
            public void onFinished() {
                stopProgressDialog();
            }

            @Override
            public void onSuccess(String s) {
                Logger.json(s);
                Gson gson = new Gson();

                BuyTypeResponse json = gson.fromJson(s, BuyTypeResponse.class);
                // This reply marks success with the string "200", unlike the integer flag 1 in the
                // purchase reply.
                if (!json.getFlag().equals("200")) {
                    DToastUtil.toastS(ConvertScoreResultActivity.this, json.getMsg());
                    return;
                }
                // When no types come back, the label and buyType are left as they were.
                if (json.getResponse() == null || json.getResponse().isEmpty())
                    return;
                BuyTypeResponse.ResponseBean responseBean = json.getResponse().get(0);
                tv_transport_type.setText(responseBean.getType_name());
                buyType = String.valueOf(responseBean.getType_id());
            }

        });
    }

    /**
     * Builds a BuyIntegralR from the month id, amount, buyType, the stored payment password and
     * type, and the session token. It serializes that with Gson, encodes it with EntryptUtils and
     * posts it as the single "value" parameter.
     */
    private void buyIntegral() {
        startProgressDialog();
        String value = et_input_money.getText().toString().trim();
        RequestParams entity = new RequestParams("https://api.example/app228.php/Integral/buy_integral");
        try {
            // The amount gets ".00" appended, so an entry of "50" is sent as "50.00".
            String bodyRequest = new Gson().toJson(new BuyIntegralR(monthId,
                    value + ".00", buyType, Const.payPWD, Const.payType,
                    getToken()));
            entity.addParameter("value", EntryptUtils.encode(bodyRequest));
        } catch (Exception e) {
            e.printStackTrace();
        }

        HttpUtils.post(entity, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson = new Gson();
                Info info = gson.fromJson(result, Info.class);
                if (info.getFlag() == 1) {//支付成功
                    DToastUtil.toastS(ConvertScoreResultActivity.this, info.getMsg());
                    // The result is set before finish so the opening activity receives RESULT_OK;
                    // the score tab screen then opens on its scoreRight page.
                    setResult(RESULT_OK);
                    finish();
                    Intent intent = new Intent(mContext, MyScoreTabActivity.class);
                    intent.putExtra(MyScoreTabActivity.clickViewpagerTag, MyScoreTabActivity.IPageType.scoreRight);
                    startActivity(intent);
                } else {//支付信息错误
                    DToastUtil.toastS(ConvertScoreResultActivity.this, info.getMsg());
                }
            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {
                DToastUtil.toastS(ConvertScoreResultActivity.this, "兑换请求失败，请检查网络后重试");
            }

            @Override
            public void onCancelled(CancelledException arg0) {
            }

            @Override
            public void onFinished() {
                stopProgressDialog();
            }
        });
    }
    /**
     * State filled by onCreate and by the type request, and read when the purchase is sent;
     * buyType is still null until the type request succeeds.
     */
    public String avail_money;
    public String monthId;
    public String buyType;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int request_finish_flag = Const.request_finish_flag;
    }
}
