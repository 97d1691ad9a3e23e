/*
 * Receives callbacks from the WeChat client for this app: mini-program payment results, share
 * results, and launch requests from WeChat messages. onCreate builds the WeChat API object and
 * hands it the starting intent with this activity as handler, so the SDK then calls onReq or
 * onResp. On a mini-program payment reported as "true", onResp reads the order data saved in Prefs
 * and opens PaySucceedActivity, with extras chosen by Const.payThirdType. onResp finishes the
 * activity at its end.
 */
package com.solvaro.zhangzhongbao.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.PaySucceedActivity;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.ToastUtil;

import es.dmoral.prefs.Prefs;

public class WXEntryActivity extends WechatHandlerActivity implements IWXAPIEventHandler {

    /**
     * Created in onCreate and reused by onNewIntent, so later intents reach the same handler.
     */
    private IWXAPI                              wxAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 初始化
        wxAPI = WXAPIFactory.createWXAPI(this, Const.WECHAT_APPID, true);
        // The app id is registered before handleIntent dispatches the callback to onReq or onResp.
        wxAPI.registerApp(Const.WECHAT_APPID);
        if (null != wxAPI) {
            wxAPI.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onGetMessageFromWXReq(WXMediaMessage command) {
        // 想要跳转指定一个Activity,修改下面的包名和类名
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // Starts the app's own launcher activity, so a message opened from WeChat brings the user
        // back into the app.
        startActivity(launchIntent);
    }

    @Override
    public void onShowMessageFromWXReq(WXMediaMessage message) {
        if (message != null && message.mediaObject != null
                && (message.mediaObject instanceof WXAppExtendObject)) {
            WXAppExtendObject appdata = (WXAppExtendObject) message.mediaObject;
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // 微信支付小程序回调
        if(resp.getType()== ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            // The cast holds only because the type check above selected the mini-program launch
            // response.
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) resp;
            String extraData = launchMiniProgramResp.extMsg;
            Log.e("微信支付小程序回调 extraData", String.valueOf(extraData));
            // The values "1" and "2" and any other value all fall through to the same branch, so
            // the outcome depends only on extraData.
            switch (Const.payChannelType) {
                case "1":
                case "2":
                default:
                    // Only the text "true", in any letter case, counts as paid. Any other extMsg,
                    // including null, shows no message, and the activity just closes below.
                    if ("true".equalsIgnoreCase(extraData)) {
                        ToastUtil.toastShort("支付成功");
                        skipToBillList();
                    }
                    break;
            }
        } else {
            // Any response that is not a mini-program launch is treated as a share result. The
            // default text stays when errCode is none of the three handled codes.
            String result = "分享返回";
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    result = "分享成功";
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    result = "分享取消";
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    result = "分享被拒绝";
                    break;
                default:
                    break;
            }
            DToastUtil.toastS(this, result);
        }
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        IWXAPI iwxapi = wxAPI;
        if (null != iwxapi) {
            iwxapi.handleIntent(getIntent(), this);
        }
    }

    private void skipToBillList() {
        // Order number, amount and success status are stored in Prefs elsewhere and become the
        // extras for PaySucceedActivity.
        String orderInmoneySn = Prefs.with(this).read("orderInmoneySn");
        String orderInmoney = Prefs.with(this).read("orderInmoney");
        int pageSucceedStatus = Prefs.with(this).readInt("pageSucceedStatus");
        // For "2", successStatus is fixed at 2; for "3", the stored pageSucceedStatus is passed,
        // so a stored 1 sends 1. Any other value opens nothing, though onResp still finishes.
        if (Const.payThirdType.equals("2")) {
            // 微信支付
            Intent intent2 = new Intent(this, PaySucceedActivity.class);
            intent2.putExtra("pageStatus", 0);
            intent2.putExtra("successStatus", 2);
            intent2.putExtra("payMoney", orderInmoney); //支付的金额
            intent2.putExtra("payType", "微信支付");   //支付方式
            intent2.putExtra("orderSn", orderInmoneySn);  //订单编号
            startActivity(intent2);
        } else if (Const.payThirdType.equals("3")) {
            // 微信支付
            Intent intent2 = new Intent(WXEntryActivity.this, PaySucceedActivity.class);
            intent2.putExtra("pageStatus", 0);
            intent2.putExtra("successStatus", pageSucceedStatus);
            intent2.putExtra("payMoney", orderInmoney); //支付的金额
            intent2.putExtra("payType", "微信支付");   //支付方式
            intent2.putExtra("orderSn", orderInmoneySn);  //订单编号
            startActivity(intent2);
        }
    }

}
