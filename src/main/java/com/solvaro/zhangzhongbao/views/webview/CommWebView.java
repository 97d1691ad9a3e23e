/*
 * JavaScript and DOM storage are switched on in the constructor for every instance. setCurWebUrl
 * only stores the URL; nothing loads until startCallback, which installs a fresh WebViewClient and
 * WebChromeClient bound to the callback and then loads, so interfaces added through Page are
 * registered before the page runs. Each startCallback call replaces the clients set by the one
 * before.
 */
package com.solvaro.zhangzhongbao.views.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A WebView. setCurWebUrl(url).addJavascriptInterface(obj, name).startCallback(cb)
 * loads the page, with JavaScript on, and hands the page's start, progress, finish and errors
 * to the callback.
 */
public class CommWebView extends WebView {

    /**
     * Stays null until setCurWebUrl; startCallback then loads nothing.
     */
    private String curWebUrl;

    public CommWebView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public CommWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }

    public Page setCurWebUrl(String url) {
        this.curWebUrl = url;
        return new Page();
    }

    /** What setCurWebUrl hands back: WebView's own addJavascriptInterface returns nothing to chain on. */
    public class Page {
        @SuppressLint("JavascriptInterface")
        public Page addJavascriptInterface(Object object, String name) {
            CommWebView.this.addJavascriptInterface(object, name);
            return this;
        }

        public CommWebView startCallback(WebViewCallback callback) {
            return CommWebView.this.startCallback(callback);
        }
    }

    /** Attaches the callback and loads the URL given to setCurWebUrl. */
    public CommWebView startCallback(final WebViewCallback callback) {
        setWebViewClient(new WebViewClient() {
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
                // Failures of images, scripts and other sub-resources are ignored; only a failed
                // page load reaches the callback.
                if (request.isForMainFrame()) {
                    // String.valueOf turns a null description into "null".
                    callback.onError(error.getErrorCode(), String.valueOf(error.getDescription()),
                            request.getUrl().toString());
                }
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                callback.onProgress(newProgress);
            }
        });
        // Without a URL the clients are still installed, so a later loadUrl reports to this
        // callback.
        if (curWebUrl != null) {
            loadUrl(curWebUrl);
        }
        return this;
    }

    public String getWebTitle() {
        return getTitle();
    }

    /** Frees the page; call from the screen's onDestroy. */
    public void onDestroy() {
        // Loading stops before destroy; the view must not be used afterwards.
        stopLoading();
        destroy();
    }
}
