/*
 * Shows either the user agreement or the privacy policy page in a WebView. The page is chosen by
 * the string extra stored under the key userProtocol. onCreate binds the views through
 * ButterKnife, sets the title and calls loadWebView with the matching URL. loadWebView configures
 * the WebView and attaches a client. It then loads the page, resets the cookie store, writes a
 * PHPSESSID cookie taken from Prefs and loads the page again. The back arrow just finishes the
 * activity.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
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

import es.dmoral.prefs.Prefs;

//用户协议 隐私政策
public class YongHuXieYiActivity extends BaseActy {

    /**
     * Set to this activity in onCreate before loadWebView runs, because loadWebView uses it for
     * getSystemService and for reading Prefs.
     */
    private Context mContext;
    @BindView(R.id.web_view)
    WebView web_view;//wenview容器
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.go_back)
    ImageView go_back;

    //1为用户协议，2为隐私政策
    private String xieyi;
    //1为用户协议，2为隐私政策
    public interface IuserProtocol {
        /**
         * The only value the code compares against is userProtocol "1". privacyProtocol is never
         * checked, so any value other than "1" falls through to the privacy page.
         */
        String userProtocol = "1";
        String privacyProtocol = "2";
    }
    /**
     * Intent extra key that callers must use when passing "1" or "2" to this activity.
     */
    public static final String userProtocol = "userProtocol";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yong_hu_xie_yi);
        mContext = this;
        ButterKnife.bind(this);
        Intent intent = getIntent();
        xieyi = intent.getStringExtra(userProtocol);
        // The null check comes before trim, so a missing extra cannot throw. For example, " 1 "
        // trims to "1" and opens the user agreement, while null, "2" or "x" all open the privacy
        // policy.
        if (xieyi != null && xieyi.trim().equals(IuserProtocol.userProtocol)) {
            title.setText("用户协议");
            loadWebView("https://docs.portal.example/h5/proto?proto=register&");
        } else {
            title.setText("隐私政策");
            loadWebView("https://docs.portal.example/h5/proto?proto=private&");
        }

    }


    private void loadWebView(String url) {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);

        web_view.getSettings().setJavaScriptEnabled(true);//可用JS
        web_view.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);//设置滚动条样式
        web_view.getSettings().setDomStorageEnabled(true);//设置适应Html5 重点是这个设置
        web_view.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);//缓存
        web_view.getSettings().setAllowFileAccess(true); //设置可以访问文件
        web_view.getSettings().setDatabaseEnabled(true);//启用数据库
        web_view.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        web_view.getSettings().setAllowFileAccess(true);//设置可以访问文件
        web_view.getSettings().setSaveFormData(true);//保存表单数据
        web_view.getSettings().setGeolocationEnabled(true);//启用地理定位
        web_view.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//设置布局类型
        web_view.getSettings().setUseWideViewPort(true); //将图片调整到适合webview的大小
        web_view.getSettings().setLoadWithOverviewMode(true);

        web_view.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //网页加载完成,
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                //网页内每一个资源的加载都会有该方法的回调

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (isFinishing()) {
                    return;
                }
            }

            //网络错误之后的回调
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });


        //Webview加载一个url,同时为url设置一个Token,以Cookie方式存储
        web_view.loadUrl(url);
        CookieManager cookieManager = CookieManager.getInstance();
        // The session cookies and all stored cookies are removed before the new PHPSESSID cookie
        // is added, so older cookies are not kept alongside it.
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
        cookieManager.setAcceptCookie(true);
        // The session id is read from Prefs under "session_id" and concatenated directly, and the
        // cookie is stored against the page URL.
        cookieManager.setCookie(url, "PHPSESSID=" + Prefs.with(mContext).read("session_id") + ";domain=https://api.portal.example;path=/;");

        // This second load runs after the cookie has been set, so its request can send the
        // PHPSESSID. The load above starts before any cookie exists.
        web_view.loadUrl(url);
    }

    /**
     * Called through the debounced listener that the ViewBinding class attaches to go_back.
     */
    @OnClick({R.id.go_back})
    public void onClick() {
        finish();
    }





}
