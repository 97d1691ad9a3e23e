/*
 * Shows a logistics page by reading a link from the launching intent and loading it in a WebView,
 * with a back icon that closes the screen. onCreate binds the views through ButterKnife first,
 * because title, go_back and web_view are null until bind runs. It then sets the title and widens
 * the back icon's touch area. The page loads only when the intent carries a "logistics_link"
 * extra; otherwise the WebView stays blank.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;

public class WuLiuActivity extends BaseActy {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.web_view)
    WebView web_view;
    /**
     * Read once from the intent in onCreate; null when the caller passed no such extra.
     */
    private String logistics_link;
    /**
     * Same object as this activity, kept for the system-service lookup in loadWebView.
     */
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wu_liu);
        // Must come after setContentView, because binding looks up views in the content layout.
        ButterKnife.bind(this);

        this.mContext = this;
        title.setText("物流信息");
        // Widens go_back's clickable area, passing 60 for each of the four sides.
        DisplayUtil.expandViewTouchDelegate(go_back,60,60,60,60);
        Intent intent = getIntent();
        logistics_link = intent.getStringExtra("logistics_link");
        if (logistics_link != null) {
            loadWebView();
        }
    }

    private void loadWebView() {
        WindowManager wm = (WindowManager) this.mContext.getSystemService(Context.WINDOW_SERVICE);
        WebSettings webSettings = web_view.getSettings();
        // JavaScript and DOM storage are enabled so that pages relying on scripts and local
        // storage can render.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAllowFileAccess(true); // 设置可以访问文件
        webSettings.setDatabaseEnabled(true); // 开启 database storage API 功能
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口
        webSettings.setAllowFileAccess(true);
        webSettings.setSaveFormData(true); // 保存表单数据
        webSettings.setGeolocationEnabled(true);// 启用地理定位
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 设置布局方式
        // The wide viewport and overview mode together let the page lay out at its own width and
        // zoom out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        web_view.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        // Setting a client keeps link navigation inside this WebView instead of handing it off to
        // an external browser.
        web_view.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Returns early once the activity is closing; nothing follows, so this only ends
                // the callback.
                if (isFinishing()) {
                    return;
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
        // Called last so the settings and the client above apply to the first load.
        web_view.loadUrl(logistics_link);
    }

    @OnClick({R.id.go_back})
    public void onClick(View view) {
        // The click binding routes only go_back here; finish closes the screen and returns to the
        // caller.
        if (view.getId() == R.id.go_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
