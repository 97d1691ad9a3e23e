/*
 * Only adds a static start helper; page behaviour is inherited from CommonWebView.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.other;

import android.content.Context;

import com.solvaro.zhangzhongbao.app.CommonWebView;

/**
 * 用系统 WebView 打开网页的页面（同意隐私政策之前也能用），与 CommonWebView 相同。
 */
public class AndroidWebviewShowActivity extends CommonWebView {

    /**
     * Passes this class to intent(...), so the page that starts is this subclass.
     */
    public static void start(Context context, String url, String title) {
        context.startActivity(intent(context, AndroidWebviewShowActivity.class, url, title));
    }
}
