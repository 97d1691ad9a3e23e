package com.solvaro.zhangzhongbao.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solvaro.zhangzhongbao.R;

/**
 * 通用网页页面：标题栏加一个 WebView，打开给定的地址。
 */
public class CommonWebView extends BaseSecondLevelActy {
    /** 协议页的请求码（同意协议后以 RESULT_OK 返回） */
    public static final int agreeProtocol = 0x7f02;
    private static final String ARG_URL = "url";
    private static final String ARG_TITLE = "title";
    private static final String ARG_TYPE = "type";

    public static void start(Context context, String url, String title) {
        context.startActivity(intent(context, CommonWebView.class, url, title));
    }

    /** type：页面类别，随页面一起带上 */
    public static void startCustom(Context context, String url, String title, int type) {
        context.startActivity(intent(context, CommonWebView.class, url, title).putExtra(ARG_TYPE, type));
    }

    protected static Intent intent(Context context, Class<?> page, String url, String title) {
        return new Intent(context, page).putExtra(ARG_URL, url).putExtra(ARG_TITLE, title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_webview);
        WebView webView = findViewById(R.id.common_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setToolbarTitle(getIntent().getStringExtra(ARG_TITLE));
        webView.loadUrl(getIntent().getStringExtra(ARG_URL));
    }
}
