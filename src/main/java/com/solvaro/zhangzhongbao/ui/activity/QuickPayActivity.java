/*
 * Opens a web page for a quick payment, with its URL built from the amount passed in the launching
 * intent. start puts that amount under ARG_MONEY, and onCreate reads it back and then binds views
 * before initWebView uses webView. The page can close the screen through a JavaScript bridge
 * registered as "android".
 */
package com.solvaro.zhangzhongbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.consts.HtmlUrl;
import com.solvaro.zhangzhongbao.views.webview.CommWebView;
import com.solvaro.zhangzhongbao.views.webview.WebViewCallback;

public class QuickPayActivity extends BaseActy {
    /**
     * The same key is written by start and read in onCreate, so both must use this constant.
     */
    private static final String ARG_MONEY = "money";
    public String money;
    @BindView(R.id.webview)
    CommWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_pay);
        ButterKnife.bind(this);
        // This is null when the activity is launched without going through start.
        money = getIntent().getStringExtra(ARG_MONEY);
        initWebView();
    }


    private void initWebView(){
        String url=HtmlUrl.getQuickpay(money);
        Logger.d(url);
        // The page calls the bridge methods by the name "android", so that name must match the
        // page's script.
        webView.setCurWebUrl(url).addJavascriptInterface(new JsCallback(), "android").startCallback(new WebViewCallback() {
            @Override
            public void onStart() {
                startProgressDialog();
            }

            @Override
            public void onProgress(int progress) {
                // The progress dialog closes once loading passes 80, for example at 81, without
                // waiting for 100.
                if (progress > 80) {
                    stopProgressDialog();
                }
            }

            @Override
            public void onError(int errorCode, String description, String failingUrl) {
                super.onError(errorCode, description, failingUrl);
            }
        });
    }

    /**
     * Both methods are callable from page JavaScript because of the annotation. Each one ends the
     * activity, whether the payment succeeded or the page asked to close.
     */
    private class JsCallback{
        @JavascriptInterface
        public void quickPaymentSuccess() {
            finish();
        }

        @JavascriptInterface
        public void closeWebview() {
            finish();
        }
    }



    public static void start(Context context, String money) {
        Intent intent = new Intent(context, QuickPayActivity.class);
        intent.putExtra(ARG_MONEY, money);
        context.startActivity(intent);
    }
}
