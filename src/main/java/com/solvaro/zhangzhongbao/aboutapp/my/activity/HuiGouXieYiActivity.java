/*
 * Shows the buyback agreement page in a WebView. onCreate binds the view, sets the toolbar title
 * and calls loadWebView with a fixed address. loadWebView shows a progress dialog that closes when
 * loading reaches 100, keeps clicked links inside the WebView, enables JavaScript and zoom, and
 * replaces all cookies with a session cookie built from the stored session_id before loading.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseSecondLevelActy;

import es.dmoral.prefs.Prefs;

/**
 * @Description: 作品回购协议
 */

public class HuiGouXieYiActivity extends BaseSecondLevelActy {
    @BindView(R.id.web_view)
    WebView mWebView;
    /**
     * Used as the context for reading the stored session id in loadWebView.
     */
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hui_gou_xie_yi);
        mContext = this;
        ButterKnife.bind(this);
        setToolbarTitle("回购协议");
        loadWebView("https://api.example/app228.php/Index/backbuyAgreement");
    }

    private void loadWebView(String url) {
        startProgressDialog("正在加载...");
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The dialog is closed from progress reaching 100, not from onPageFinished, which
                // only calls through to the superclass.
                if (newProgress == 100) {
                    //加载完成
                    stopProgressDialog();
                }
            }
        });

        mWebView.setWebViewClient(new WebViewClient() {
            //作用：在即将加载之前拦截对应的URL
            //参数：view--WebView  url--链接
            //返回值：return--ture 拦截   return--false 不拦截
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps every clicked link inside this
                // WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            //作用:开始加载页面
            //参数:view--webView  url--页面url
            //返回值:无
            @Override
            public void onPageStarted(WebView view, String url, Bitmap bitmap) {
                super.onPageStarted(view, url, bitmap);
            }

            //作用:页面加载完成
            //参数:view--webView  url--页面url
            //返回值:无
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);  // 打开js支持
        // With a wide viewport and overview mode the page is laid out at its own viewport width
        // and then zoomed out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);//设置是否可以缩放
        settings.setSupportZoom(true);
        settings.setSaveFormData(true);
        settings.setBuiltInZoomControls(true);
        settings.setLightTouchEnabled(true);
        mWebView.requestFocusFromTouch();
        mWebView.setHapticFeedbackEnabled(false);
        CookieManager cookieManager = CookieManager.getInstance();
        // All existing cookies are removed first, so the only cookie sent for this page is the
        // session cookie set below.
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
        cookieManager.setAcceptCookie(true);
        // The stored session_id is sent as PHPSESSID with domain and path set, so the page loads
        // within the app user's server session.
        cookieManager.setCookie(url, "PHPSESSID=" + Prefs.with(mContext).read("session_id") + ";domain=api.example;path=/;");
        mWebView.loadUrl(url);
    }
}
