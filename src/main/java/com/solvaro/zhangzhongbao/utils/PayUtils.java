/*
 * Starts third-party payments. Alipay is paid by opening an H5 URL with ACTION_VIEW, and only when
 * ToolsUtil reports Alipay as installed; WeChat is paid through a mini program via WXshare. Both
 * store payThirdType in the shared Const before leaving the app.
 */
package com.solvaro.zhangzhongbao.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.solvaro.zhangzhongbao.consts.Const;

public class PayUtils {
    public static void payH5Ali(Context context, String h5_url, String payThirdType) {
        boolean alipayInstalled = ToolsUtil.checkAliPayInstalled(context);
        if (alipayInstalled) {
            // Set only on the installed branch, so the not-installed case leaves any earlier value
            // in place.
            Const.payThirdType = payThirdType;
            //打开支付宝H5支付链接
            Intent intent =new Intent(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(h5_url);
            // NEW_TASK is required when context is not an Activity, such as an application
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(content_url);
            context.startActivity(intent);
        } else {
            ToastUtil.toastShort(("您还没有安装支付宝，请先安装支付宝"));
        }
    }

    public static void payWechat(Context context, String wxusername, String payThirdType, String h5_url) {
        Const.payThirdType = payThirdType;
        //调取微信小程序支付
        new WXshare(context).gotoMiniProgram(wxusername, h5_url);
    }

    public interface IType {
        public static final int type_inmoney = 1;
        public static final int type_buy = 2;
    }
}
