/*
 * Starts the push SDK through JPushInterface.init only when the PRIVACY_POLICY preference reads
 * true, recording that consent in Const.AGREE_PRIVACY first.
 */
package com.solvaro.zhangzhongbao.business;

import android.content.Context;

import com.solvaro.zhangzhongbao.consts.Const;

import cn.jpush.android.api.JPushInterface;
import es.dmoral.prefs.Prefs;

/**
 * 需要用户先同意隐私政策才能初始化的第三方 SDK。App 启动时和用户在引导页同意隐私政策后各调用一次。
 */
public class ThirdSdkInit {

    public static void initNeedAgreePrivacy(Context context) {
        if (!Prefs.with(context).readBoolean("PRIVACY_POLICY")) {
            return; // 未同意隐私政策
        }
        Const.AGREE_PRIVACY = true;
        JPushInterface.init(context); // 极光推送
    }
}
