/*
 * Shows a home-page banner's web page in a WebView, with a title bar, a back button and an
 * optional share button, all set from extras on the launching Intent. onCreate reads those extras
 * and calls loadWebView, which configures the WebView, registers the JsToJava bridge and replaces
 * its cookies with one session cookie before loading the page. Page script can call the bridge to
 * claim a coupon (getCoupon posts it and calls back into the page), to open MainActivity, or to
 * open a product screen. The share button opens a bottom popup whose choices feed showShare.
 * onResume and onPause report page time only when the extras ask for it and privacy consent is
 * set.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.baidu.mobstat.StatService;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.LoginActivityPassTYB;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.commons.PopupWindowHelper;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.views.AndroidBug54971Workaround;

import es.dmoral.prefs.Prefs;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 首页轮播图详情
 */
public class LunBoDetailActivity extends BaseActy{
    @BindView(R.id.web_view)
    WebView web_view;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.share)
    ImageView share;
    /**
     * Page address from the "url" extra; it is loaded in the WebView and also used as every link
     * in the shared content.
     */
    private String url;
    private String banner_title;
    /**
     * The share button shows only when the "is_share" extra is 1; a missing extra defaults to 0
     * and hides it.
     */
    private int is_share;
    private String share_title, share_pic, share_content;
    /**
     * is_statistics switches reporting on only when it is the string "1" after trimming;
     * statistics is the page name passed to StatService.
     */
    private String is_statistics, statistics;
    private Context mContext;
    /**
     * Coupon id from the most recent JsToJava.share call.
     */
    private String cid;
    /**
     * A new helper is created on each tap of the share button; clickListener dismisses it, which
     * works because the listener is attached only inside showSharePopupWindow, after this field is
     * assigned.
     */
    private PopupWindowHelper popupWindowHelper;
    /**
     * Each platform item in the share popup maps to one of the share constants and then closes the
     * popup; the close icon only closes it.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.tv_wei_xin:
                    showShare(WEBCHAT);
                    popupWindowHelper.dismiss();
                    break;
                case R.id.tv_friend:
                    showShare(WEBCHAT_FRIEND);
                    popupWindowHelper.dismiss();
                    break;
                case R.id.tv_qzone:
                    showShare(QZONE);
                    popupWindowHelper.dismiss();
                    break;
                case R.id.tv_qq:
                    showShare(QQ_2);
                    popupWindowHelper.dismiss();
                    break;
                case R.id.tv_weibo:
                    break;
                case R.id.iv_close:
                    popupWindowHelper.dismiss();
                    break;

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lun_bo_detail);
        // Must run after setContentView, since it looks up the layout's content view.
        AndroidBug54971Workaround.assistActivity(findViewById(R.id.content));
        // Fills web_view, title, go_back and share, which every later line in onCreate uses, so it
        // must come after setContentView.
        ButterKnife.bind(this);
        mContext = LunBoDetailActivity.this;
        // Enlarges the back icon's touch area by 60 on each side so the small icon is easier to
        // hit.
        DisplayUtil.expandViewTouchDelegate(go_back,60,60,60,60);
        banner_title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        title.setText(banner_title);
        // Without a "url" extra the WebView is left empty.
        if (url != null){
            loadWebView(url);
        }
        is_share = getIntent().getIntExtra("is_share",0);
        if (is_share == 1){
            share.setVisibility(View.VISIBLE);
        } else {
            share.setVisibility(View.GONE);
        }
        // These extras are used only by showShare; "desc" serves as both the share text and the
        // comment.
        share_title = getIntent().getStringExtra("share_title");
        share_pic = getIntent().getStringExtra("share_pic");
        share_content = getIntent().getStringExtra("desc");
        is_statistics = getIntent().getStringExtra("is_statistics");
        statistics = getIntent().getStringExtra("statistics");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uses the same condition as onPause, so page start and page end are always reported as a
        // pair; the null check covers launches without the extra.
        if (is_statistics != null && is_statistics.trim().equals("1") && Const.AGREE_PRIVACY){
            StatService.onPageStart(this, statistics);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (is_statistics != null && is_statistics.trim().equals("1") && Const.AGREE_PRIVACY){
            StatService.onPageEnd(this, statistics);
        }
    }

    /**
     * Called through the generated binding, which wraps this method in a debouncing listener.
     */
    @OnClick({R.id.go_back, R.id.share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.share:
                // The share icon is the anchor for the bottom popup.
                showSharePopupWindow(share);
                break;
        }
    }

    @SuppressWarnings("deprecation")
    private void loadWebView(String url) {
        web_view.getSettings().setJavaScriptEnabled(true);
        web_view.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        web_view.getSettings().setBuiltInZoomControls(false);
        web_view.getSettings().setUseWideViewPort(true);
        web_view.getSettings().setSupportZoom(true);
        web_view.getSettings().setLoadWithOverviewMode(true);
        web_view.getSettings().setDomStorageEnabled(true);
        web_view.getSettings().setBlockNetworkImage(false);
        web_view.getSettings().setBlockNetworkLoads(false);
        web_view.getSettings().setPluginState(WebSettings.PluginState.ON);
        web_view.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // These two settings exist only from API 21, so older devices skip them.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            web_view.getSettings().setMediaPlaybackRequiresUserGesture(false);
            web_view.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        web_view.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        web_view.setVerticalScrollBarEnabled(false);
        web_view.setHorizontalScrollBarEnabled(false);
        web_view.setVerticalScrollBarEnabled(false);
        web_view.getSettings().setDefaultTextEncodingName("utf-8");
        //与js交互
        web_view.addJavascriptInterface(new LunBoDetailActivity.JsToJava(), "TaoYiBao");

        //4.4版本以上调试包webView调试
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of page content is enabled only when the installed build is flagged
            // debuggable.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        web_view.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap){
                super.onPageStarted(webView,s,bitmap);
            }
            @Override
            public void onPageFinished(WebView webView, String s){
                super.onPageFinished(webView,s);
            }
            @Override
            public void onLoadResource(WebView webView, String s){
                super.onLoadResource(webView,s);
            }
        });
        // Keeps http and https links inside this WebView and sends any other scheme to an
        // ACTION_VIEW intent; if that throws, for example because no app handles the scheme,
        // returning false lets the WebView handle the URL itself.
        web_view.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (url.startsWith("http:") || url.startsWith("https:") ) {
                        view.loadUrl(url);
                        return true;
                    }
                    //处理非http(s)的协议. 如常见的'alipays://', 'mailto:', 'tel:', 'sms:', 以及自定义的协议头.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }catch (Exception e){
                    return false;
                }
            }
        });
        //保持登陆状态
        final String lurl = "https://app.example/";
        // Final copy of the parameter so the cookie callback below can load it.
        final String pageUrl = url;
        final CookieManager cookieManager = CookieManager.getInstance();
        // Builds the cookie from the stored "session_id" preference, so the page shares the app's
        // stored session id.
        final String sessionCookie = "PHPSESSID=" + Prefs.with(mContext).read("session_id") + ";domain=app.example;path=/;";
        cookieManager.setAcceptCookie(true);// 允许接受 Cookie
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 cookie removal is asynchronous, so the cookie is set and the page loaded
            // inside the callback; doing it earlier could let the removal wipe the new cookie.
            cookieManager.removeAllCookies(new ValueCallback<Boolean>() {
                @Override
                public void onReceiveValue(Boolean value) {
                    cookieManager.setCookie(lurl, sessionCookie);
                    web_view.loadUrl(pageUrl);
                }
            });
        } else {
            // Before API 21 these removals are synchronous, so the cookie can be set and the page
            // loaded straight after.
            cookieManager.removeSessionCookie();// 移除
            cookieManager.removeAllCookie();
            cookieManager.setCookie(lurl, sessionCookie);
            web_view.loadUrl(url);
        }
    }

    /**
     * Bridge object exposed to page script; its methods are called on the WebView's bridge thread,
     * not on the UI thread.
     */
    private class JsToJava{
        @JavascriptInterface
        public void share(String str) throws JSONException {
            if (str!=null){
                JSONObject jsonObject = new JSONObject(str);
                cid = jsonObject.getString("cid");
                getCoupon(cid);
            }
        }

        @JavascriptInterface
        public void goToBuy(){
            Intent intent = new Intent(mContext,MainActivity.class);
            intent.putExtra("activity",true);
            startActivity(intent);
        }

        @JavascriptInterface
        public void toProductDetail(String str) throws JSONException {
            if (str!=null){
                JSONObject jsonObject = new JSONObject(str);
                String id = jsonObject.getString("gid");
                Intent intent = new Intent(mContext,GoodsDetailsNewActivity.class);
                intent.putExtra("id", id);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isQiangGou",false);
                bundle.putBoolean("is_enqiury",false);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }

    /**
     * Share target codes that clickListener passes to showShare.
     */
    public static final int WEBCHAT = 1;
    public static final int WEBCHAT_FRIEND = 2;
    public static final int QQ_2 = 3;
    public static final int QZONE = 4;

    /**
     * Posts the coupon id, and the reply's "flag" decides the outcome: "1" calls the page's
     * succeedCallback with the id, "401" opens the login screen, and anything else shows the
     * reply's "msg" as a toast. Errors, cancellation and finish are ignored, so a failed request
     * shows nothing.
     */
    public void getCoupon(final String cid){
        RequestParams params = new RequestParams("https://app.example/app228.php/member/getCoupon");
        params.addBodyParameter("cid",cid);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Trimming tolerates whitespace around the flag; a reply without "flag"
                    // throws, and the exception is only logged.
                    if (jsonObject.getString("flag").trim().equals("1")){
                        // Example: cid "15" runs succeedCallback(15), and cid "a1" runs
                        // succeedCallback("a1").
                        web_view.loadUrl("javascript: succeedCallback("+toJsArgument(cid)+")");
                    }else if (jsonObject.getString("flag").trim().equals("401")){
                        Intent intent = new Intent(mContext,LoginActivityPassTYB.class);
                        intent.putExtra("fromother",true);
                        startActivity(intent);
                    }else {
                        DToastUtil.toastS(LunBoDetailActivity.this,jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Turns the id into a JavaScript literal: an optional minus followed by digits passes through
     * as a number, so "-3" stays -3; anything else is quoted as a JSON string, so a'b becomes
     * "a'b" and its quotes stay inside the literal.
     */
    private static String toJsArgument(String value) {
        if (value != null && value.matches("-?\\d+")) {
            return value;
        }
        return JSONObject.quote(value);
    }

    private void showSharePopupWindow(ImageView sdv_share) {
        // Inflated with no parent because the view is placed in a popup, not in this layout.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_share, null);
        popupWindowHelper = new PopupWindowHelper(view);
        popupWindowHelper.showFromBottom(sdv_share);
        // Listeners are attached after popupWindowHelper is assigned, which clickListener needs in
        // order to dismiss.
        view.findViewById(R.id.tv_wei_xin).setOnClickListener(clickListener);
        view.findViewById(R.id.tv_friend).setOnClickListener(clickListener);
        view.findViewById(R.id.tv_qzone).setOnClickListener(clickListener);
        view.findViewById(R.id.tv_qq).setOnClickListener(clickListener);
        view.findViewById(R.id.tv_weibo).setOnClickListener(clickListener);
        view.findViewById(R.id.iv_close).setOnClickListener(clickListener);
    }

    /**
     * Fills the share content with the page url as every link, then fixes the platform for the
     * four known flags; any other flag leaves no platform set.
     */
    private void showShare(int flag) {
        ShareSDK.initSDK(mContext);
        OnekeyShare oks = new OnekeyShare();
        // Turns off SSO when the share platform asks for authorization.
        oks.disableSSOWhenAuthorize();

        oks.setTitle(share_title);
        oks.setTitleUrl(url);
        oks.setText(share_content);
        oks.setImageUrl(share_pic);
        oks.setUrl(url);
        oks.setComment(share_content);
        oks.setSiteUrl(url);

        switch (flag){
            case WEBCHAT:
                oks.setPlatform(Wechat.NAME);
                break;
            case WEBCHAT_FRIEND:
                oks.setPlatform(WechatMoments.NAME);
                break;
            case QQ_2:
                oks.setPlatform(QQ.NAME);
                break;
            case QZONE:
                oks.setPlatform(QZone.NAME);
                break;
        }
        // 启动分享GUI
        oks.show(mContext);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
