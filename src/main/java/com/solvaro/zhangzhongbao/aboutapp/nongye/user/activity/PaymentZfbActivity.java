/*
 * Shows an amount passed in through start and, on confirm, asks the server to create a payment
 * order, then hands the order url to one of several payment channels chosen by the response type.
 * onCreate reads the amount and, once permission is granted, takes a location fix whose
 * coordinates are sent with the order. onResume fetches a notice from the server each time.
 * Success is detected in two ways: the type "3" channel's own callback, or an onResume that
 * follows an onStop while a successful order response is held, which opens PaySucceedActivity and
 * finishes.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.cpcn.cpcn_pay_sdk.CPCNPay;
import com.cpcn.cpcn_pay_sdk.PayResult;
import com.cpcn.cpcn_pay_sdk.ZhifubaoCallback;
import com.example.mbpaylibrary.MBPay;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.PaySucceedActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.bean.decode.AlipayNewResponse;
import com.solvaro.zhangzhongbao.aboutapp.nongye.bean.encode.InmoneyPayR;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean.PromptDialogReposne;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.utils.L;
import com.solvaro.zhangzhongbao.utils.PayUtils;
import com.solvaro.zhangzhongbao.utils.ToastUtil;

import java.util.Random;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 支付宝支付
 */
public class PaymentZfbActivity extends BaseActy {

    @BindView(R.id.title) TextView title;
    @BindView(R.id.tv_money) TextView tv_money;
    @BindView(R.id.tv_attention_content) TextView tv_attention_content;
    @BindView(R.id.tv_attention) TextView tv_attention;
    /**
     * Amount from the intent extra, used only to fill the amount view; payment reads the displayed
     * text through getMoney instead.
     */
    private String money;
    private Context context;
    /**
     * Set by every onStop and consumed by onResume; together with alipayResponse it tells onResume
     * that the user is coming back from the payment page.
     */
    private boolean isOpenAlipay;
    double randomNum = (new Random()).nextDouble() * 50;
    private String phone_type = "1";
    /**
     * Last parsed order response; it is cleared when the server refuses the order, so a later
     * onResume does not report that order as paid.
     */
    private AlipayNewResponse alipayResponse;
    /**
     * Intent extra key shared by start and onCreate.
     */
    public static String moneyTag = "moneyTag";
    //定位
    public LocationClient mLocationClient;
    public MyLocationListener myListener;
    /**
     * Stays empty until the first location fix; payNewAli substitutes Const values while either
     * coordinate is still empty.
     */
    String mLatitude = "";//纬度
    String mLongtitude = "";//经度

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_zfb);
        context = this;
        ButterKnife.bind(this);

        title.setText("支付详情");
        // Without the extra, money is null and String.valueOf shows the text "null" in the amount
        // view.
        money = getIntent().getStringExtra(moneyTag);
        tv_money.setText(String.valueOf(money));
        getLocation();
    }

    public static void start(Activity mActivity, String money){
        Intent intent = new Intent(mActivity,PaymentZfbActivity.class);
        intent.putExtra(moneyTag,money);
        // Started for a result with Const.request_finish_flag, so the caller receives
        // onActivityResult with that request code when this screen finishes.
        mActivity.startActivityForResult(intent,Const.request_finish_flag);
    }

    @Override protected void onResume() {
        super.onResume();
        //请求弹框请求
        netPopupDialog();

        // Example: the user taps pay, the server answers outer flag "200" and inner flag "1", the
        // payment page opens and onStop sets isOpenAlipay; on return this branch opens the success
        // page with the displayed amount and the order number, then finishes. The flag is reset
        // first so the branch fires once per stop.
        if (isOpenAlipay && alipayResponse != null && alipayResponse.response != null){
            isOpenAlipay = false;
            L.e("打印当前金额----"+getMoney());
            startActivity(new Intent(context, PaySucceedActivity.class)
                    .putExtra("payType", "支付宝支付")
                    .putExtra("pageStatus", 0)
                    .putExtra("payMoney", getMoney())
                    .putExtra("successStatus", 7)
                    .putExtra("orderSn", alipayResponse.response.order_sn));
            finish();
        }
    }

    /**
     * Trimmed text of the amount view; this is the amount sent with the order and shown on the
     * success page.
     */
    private String getMoney(){
        return tv_money.getText().toString().trim();
    }


    @Override protected void onStop() {
        super.onStop();
        isOpenAlipay = true;
    }

    @Override protected void onDestroy() {
        // The client exists only after the permission callback has run startLocate, hence the null
        // check before unregistering and stopping it.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }
        super.onDestroy();
    }

    @OnClick({R.id.go_back, R.id.tv_confirm_pay})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.go_back:
                finish();
                break;
            case R.id.tv_confirm_pay:
                payNewAli(getMoney());
                break;
        }
    }

    /**
     * 网络请求弹框提示数据
     */
    private void netPopupDialog(){
        RequestParams params = new RequestParams("https://app.example/app228.php/Inform/inform_pop");
        params.addBodyParameter("inform_type","5");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override public void onSuccess(String result) {
                Logger.json(result);
                PromptDialogReposne response = new Gson().fromJson(result, PromptDialogReposne.class);
                // The notice views change only when flag and info.status are both "1" and
                // inform_data is non-empty; otherwise the layout's text stays. Network errors are
                // ignored silently.
                if (response.flag.equals("1")){
                    if (response.info.status.equals("1") && !TextUtils.isEmpty(response.info.inform_data)){
                        tv_attention_content.setText(response.info.inform_data);
                        tv_attention.setText(response.info.title);
                    }
                }else {
                    ToastUtil.toastShort(response.msg);
                }
            }
            @Override public void onError(Throwable ex, boolean isOnCallback) {}
            @Override public void onCancelled(CancelledException cex) {}
            @Override public void onFinished() {}
        });
    }


    private void getLocation() {
        // startLocate runs only from the success callback, so if permission is denied the
        // coordinates stay empty and payNewAli falls back to Const.
        requestPermission(this, new IPermission() {
            @Override
            public void success() {
                startLocate();
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private void startLocate() {
        // -----------location config ------------
        mLocationClient = new LocationClient(getApplicationContext());
        myListener = new MyLocationListener();
        mLocationClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();

        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
        //低功耗定位模式

        option.setCoorType("bd09ll");
        //返回百度经纬度坐标

        option.setScanSpan(5000);
        //定位请求的间隔，单位ms

        option.setIsNeedAddress(true);
        //需要地址信息

        option.setOpenGps(true);
        //使用gps

        option.setLocationNotify(true);

        option.setIsNeedLocationDescribe(true);
        //需要位置语义化结果

        option.setIsNeedLocationPoiList(true);

        option.setIgnoreKillProcess(false);

        option.SetIgnoreCacheException(false);

        option.setEnableSimulateGps(false);
        //过滤GPS仿真结果
        mLocationClient.setLocOption(option);


        // The scan span asks for a fix every 5000 ms, but MyLocationListener stops the client on
        // the first fix, so in practice one fix is taken.
        mLocationClient.start();
        //发起定位请求

    }

    /**
     * 发起支付宝支付
     */
    private void payNewAli(final String money) {
        // The dialog is dismissed in onFinished, which the xUtils callback runs after both success
        // and error.
        startProgressDialog();
        RequestParams params = new RequestParams("https://app.example/app228.php/recharge/new_recharge_api");
        try {
            // A missing fix falls back to Const coordinates so the request still carries a
            // location.
            if (TextUtils.isEmpty(mLatitude)){
                mLatitude = Const.mocklatitude;
            }
            if (TextUtils.isEmpty(mLongtitude)){
                mLongtitude = Const.mockLongitude;
            }
            // Payload of token, phone_type "1", a literal "1", the amount and both coordinates,
            // serialized to JSON and passed through EntryptUtils.encode. If this throws, the
            // request is still posted, without the value parameter.
            params.addParameter("value",EntryptUtils.encode(new Gson().toJson(new InmoneyPayR(getToken(),phone_type,"1", money,mLongtitude,mLatitude))));
        }catch (Exception e){
            e.printStackTrace();
        }


        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override public void onSuccess(String result) {
                Logger.json(result);
                Gson gson = new Gson();
                // Stored in the field before the flags are checked so that onResume can see it
                // after the payment page closes.
                alipayResponse = gson.fromJson(result,AlipayNewResponse.class);
                L.e("打印返回payNewAli数据---"+ result);

                // Outer flag "200" means the server handled the request and inner flag "1" means
                // an order was created; for any other outer flag nothing is shown and the parsed
                // response stays in the field.
                if (alipayResponse.flag.equals("200")){
                    AlipayNewResponse.Response response = alipayResponse.response;
                    if (response.flag.equals("1")){

                        // The type picks the channel: "1", "4", "6" and "7" open the url through
                        // PayUtils.payH5Ali, "2" uses MBPay, and "3" uses CPCNPay with a result
                        // callback; any other value does nothing.
                        switch (response.type){
                            case "1":
                                PayUtils.payH5Ali(context,response.url,"2");
                                break;
                            case "2":
                                MBPay.MBAliyPay(response.url, PaymentZfbActivity.this.context);
                                break;
                            case "3":
                                CPCNPay.zhifubaoPay(PaymentZfbActivity.this, response.url, new ZhifubaoCallback() {
                                    @Override public void onResult(PayResult payResult) {
                                        // Only result status "9000" opens the success page here;
                                        // other results toast the message from the pay result.
                                        // This path does not finish the activity itself.
                                        if (payResult.getResultStatus().equals("9000")){
                                            startActivity(new Intent(PaymentZfbActivity.this, PaySucceedActivity.class)
                                                    .putExtra("pageStatus",0)
                                                    .putExtra("successStatus", 2)
                                                    .putExtra("payMoney", money)
                                                    .putExtra("payType", "支付宝支付")
                                                    .putExtra("orderSn", response.order_sn));
                                        }else {
                                            ToastUtil.toastShort(payResult.getResult());
                                        }
                                    }
                                });
                                break;
                            case "4":
                                PayUtils.payH5Ali(context,response.url,"2");
                                break;
                            case "6":
                                PayUtils.payH5Ali(context,response.url,"2");
                                break;
                            case "7":
                                PayUtils.payH5Ali(context,response.url,"2");

                                break;

                        }
                    }else {
                        // Cleared so the onStop/onResume pair does not treat this refused order as
                        // paid.
                        alipayResponse = null;
                        DToastUtil.toastS(PaymentZfbActivity.this,response.msg);

                    }
                }
            }

            @Override public void onError(Throwable ex, boolean isOnCallback) {
                Logger.d("支付宝支付-->" + ex.getMessage());
                ToastUtil.toastShort("网络异常，支付未完成");
            }

            @Override public void onCancelled(CancelledException cex) {}

            @Override public void onFinished() {
                stopProgressDialog();
            }
        });
    }

    /**
     * 定位回调
     */
    public class MyLocationListener implements BDLocationListener {
        /**
         * Last fix received, also copied into mLatitude and mLongtitude as decimal strings.
         */
        public BDLocation location;
        @Override
        public void onReceiveLocation(BDLocation location) {
            this.location = location;
            mLatitude = String.valueOf(location.getLatitude());
            mLongtitude = String.valueOf(location.getLongitude());

            // Stopping after the first fix means the order request uses these coordinates and no
            // later update replaces them.
            mLocationClient.stop();
        }
    }

}
