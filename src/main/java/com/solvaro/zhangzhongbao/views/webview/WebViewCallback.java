package com.solvaro.zhangzhongbao.views.webview;

/**
 * What a CommWebView reports while it loads a page; each method does nothing unless overridden.
 */
public abstract class WebViewCallback {

    /** A page has begun to load. */
    public void onStart() {
    }

    /** Loading progress, 0 to 100. */
    public void onProgress(int progress) {
    }

    public void onPageFinished(String url) {
    }

    public void onError(int errorCode, String description, String failingUrl) {
    }
}
