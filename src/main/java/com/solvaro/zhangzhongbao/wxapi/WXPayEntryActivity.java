/*
 * Handles WeChat payment results. onCreate builds and registers the WeChat API object and passes
 * it the launching intent with this activity as handler, after which the SDK calls onResp. On
 * success it opens PaySucceedActivity with the order number and amount read from Prefs, then
 * closes. On cancel or a general error it shows a dialog whose button closes the activity. The
 * class is marked deprecated.
 */
package com.solvaro.zhangzhongbao.wxapi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.PaySucceedActivity;
import com.solvaro.zhangzhongbao.consts.Const;

import es.dmoral.prefs.Prefs;

@Deprecated
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private final String   TAG = this.getClass().getSimpleName();
    /**
     * Used only in onCreate. onNewIntent does not pass later intents to it, so only the launching
     * intent's result is handled.
     */
    private IWXAPI mApi;
    private Context mContext;
    private int pay;
    private String order_sn = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApi = WXAPIFactory.createWXAPI(this, Const.WECHAT_APPID, true);
        mApi.registerApp(Const.WECHAT_APPID);
        mApi.handleIntent(getIntent(), this);
        mContext = this;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    /**
     * 微信客户端返回请求的数据：成功、失败或取消
     */
    @Override
    public void onResp(BaseResp resp) {
        Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);
        // An errCode other than success, cancel or general error matches no case, so no dialog
        // appears and the activity stays open.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                String orderInmoneySn = Prefs.with(this).read("orderInmoneySn");
                String orderInmoney = Prefs.with(this).read("orderInmoney");

                // 微信支付
                Intent intent2 = new Intent(WXPayEntryActivity.this, PaySucceedActivity.class);
                intent2.putExtra("pageStatus", 0);
                // successStatus is fixed at 2, the same value WXEntryActivity sends when
                // payThirdType is "2".
                intent2.putExtra("successStatus", 2);
                intent2.putExtra("payMoney", orderInmoney); //支付的金额
                intent2.putExtra("payType", "微信支付");   //支付方式
                intent2.putExtra("orderSn", orderInmoneySn);  //订单编号
                startActivity(intent2);
                // Finishing right after starting the success page keeps this entry off the back
                // stack.
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                //点击取消按钮时弹出结果
                AlertDialog.Builder builder2 = new AlertDialog.Builder(WXPayEntryActivity.this);
                builder2.setTitle("支付结果通知");
                builder2.setMessage("取消支付");
                builder2.setInverseBackgroundForced(true);
                // The activity stays open until the user presses this button, because finish runs
                // only from its listener.
                builder2.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                builder2.create().show();
                break;
            case BaseResp.ErrCode.ERR_COMM:
                //支付异常时弹出结果
                AlertDialog.Builder builder = new AlertDialog.Builder(WXPayEntryActivity.this);
                builder.setTitle("支付结果通知");
                builder.setMessage("支付出现异常");
                builder.setInverseBackgroundForced(true);
                builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                builder.create().show();
                break;
        }
    }

}
