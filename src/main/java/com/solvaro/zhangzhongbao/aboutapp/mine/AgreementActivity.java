/*
 * Shows a refund or return agreement as a web page chosen by an Intent extra. onCreate binds the
 * views and calls initview. initview reads agreement_type, sets the title and hands the matching
 * address to loadAgreement. loadAgreement configures the WebView settings and a WebViewClient,
 * then loads the page. The back arrow finishes the activity.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.content.Context;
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

/**
 * 退款和退货协议
 */

public class AgreementActivity extends BaseActy {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.agreement_web)
    WebView agreement_web;
    /**
     * Read once from the Intent in initview; it selects which agreement page is shown.
     */
    private int agreement_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);

        agreement_type = getIntent().getIntExtra("agreement_type", 0);
        // Only 1 and 2 are handled. Any other value, including the default 0 from an absent extra,
        // leaves the title empty and the WebView blank.
        if(agreement_type==1){
            title.setText("退款协议");
            loadAgreement("https://shop.example/app228.php/index/money");
        }else if(agreement_type==2){
            title.setText("退货协议");
            loadAgreement("https://shop.example/app228.php/index/tuiHuo");
        }
    }

    private void loadAgreement(String url) {
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        // All settings and the client are applied before loadUrl at the end of this method, so the
        // first load already uses them.
        agreement_web.getSettings().setJavaScriptEnabled(true);//有些web页面要加载，不开启不能加载。
        agreement_web.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);//设置滚动条
        agreement_web.getSettings().setDomStorageEnabled(true);// 开启 DOM storage API 功能
        agreement_web.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);//自适应缓存加载
        WebSettings webSettings = agreement_web.getSettings();
        webSettings.setAllowFileAccess(true);// 允许 WebView  访问文件
        webSettings.setDatabaseEnabled(true);//支持数据库
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);  //支持通过JS打开新窗口
        webSettings.setAllowFileAccess(true); //设置允许访问文件数据
        webSettings.setSaveFormData(true);    //保存表单数据
        webSettings.setGeolocationEnabled(true);  //启用地理定位
        // Single-column layout, a wide viewport and overview mode together lay the page out for a
        // wide viewport, then zoom out so it fits the screen width.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to an external browser. The overrides below only call through to the default behaviour.
        agreement_web.setWebViewClient(new WebViewClient() {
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
                if (isFinishing()) {
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
        agreement_web.loadUrl(url);

    }

    /**
     * Only the back arrow is routed here, and it closes the page.
     */
    @OnClick({R.id.go_back})
    public void onclick(View view) { //点击
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
