package com.solvaro.zhangzhongbao.views.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

/**
 * A WebView in a frame. setCurWebUrl(url).addJavascriptInterface(obj, name).startCallback(cb)
 * loads the page, with JavaScript on, and hands the page's start, progress, finish and errors
 * to the callback.
 */
public class CommWebView extends FrameLayout {

    private final WebView webView;
    private String curWebUrl;

    public CommWebView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public CommWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new WebView(context);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        addView(webView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public CommWebView setCurWebUrl(String url) {
        this.curWebUrl = url;
        return this;
    }

    @SuppressLint("JavascriptInterface")
    public CommWebView addJavascriptInterface(Object object, String name) {
        webView.addJavascriptInterface(object, name);
        return this;
    }

    /** Attaches the callback and loads the URL given to setCurWebUrl. */
    public CommWebView startCallback(final WebViewCallback callback) {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                callback.onStart();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                callback.onPageFinished(url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame()) {
                    callback.onError(error.getErrorCode(), String.valueOf(error.getDescription()),
                            request.getUrl().toString());
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                callback.onProgress(newProgress);
            }
        });
        if (curWebUrl != null) {
            webView.loadUrl(curWebUrl);
        }
        return this;
    }

    public String getWebTitle() {
        return webView.getTitle();
    }

    public boolean canGoBack() {
        return webView.canGoBack();
    }

    public void goBack() {
        webView.goBack();
    }

    /** Frees the page; call from the screen's onDestroy. */
    public void onDestroy() {
        removeView(webView);
        webView.stopLoading();
        webView.destroy();
    }
}
