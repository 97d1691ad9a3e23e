/*
 * Opens a web address in a CommWebView. The address and an optional title arrive as Intent extras
 * built by start, startCustom or the shared intent helper, and an empty title hides the whole
 * title bar.
 */
package com.solvaro.zhangzhongbao.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.webview.CommWebView;
import com.solvaro.zhangzhongbao.views.webview.WebViewCallback;

/**
 * 通用网页页面：有标题时显示标题栏，下面是打开给定地址的 WebView。
 */
public class CommonWebView extends BaseActy {
    /** 协议页的请求码（同意协议后以 RESULT_OK 返回） */
    public static final int agreeProtocol = 0x7f02;
    private static final String ARG_URL = "url";
    private static final String ARG_TITLE = "title";
    private static final String ARG_TYPE = "type";

    private CommWebView webview;

    public static void start(Context context, String url, String title) {
        context.startActivity(intent(context, CommonWebView.class, url, title));
    }

    /** type：页面类别，随页面一起带上 */
    public static void startCustom(Context context, String url, String title, int type) {
        context.startActivity(intent(context, CommonWebView.class, url, title).putExtra(ARG_TYPE, type));
    }

    /**
     * Takes the page class as a parameter, so a subclass can build the same url and title extras
     * for its own activity.
     */
    protected static Intent intent(Context context, Class<?> page, String url, String title) {
        return new Intent(context, page).putExtra(ARG_URL, url).putExtra(ARG_TITLE, title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_webview);
        setImmersePaddingTop();
        String title = getIntent().getStringExtra(ARG_TITLE);
        // TextUtils.isEmpty treats null and "" alike, so a missing title extra also hides the bar;
        // the text is still set on the hidden view.
        findViewById(R.id.rl_title).setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.tv_common_title)).setText(title);
        findViewById(R.id.iv_common_back).setOnClickListener(v -> finish());
        webview = findViewById(R.id.webview);
        webview.setCurWebUrl(getIntent().getStringExtra(ARG_URL)).startCallback(new WebViewCallback() {
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the web view before the activity's own teardown runs.
        webview.onDestroy();
        super.onDestroy();
    }
}
