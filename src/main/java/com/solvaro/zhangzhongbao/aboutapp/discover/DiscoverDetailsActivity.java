/*
 * Shows a discover article in a WebView. onCreate binds the views, and initview reads the link,
 * title, content and picture from the intent extras before loadWebview configures the WebView,
 * registers a JavaScript bridge and loads the link. Script in the page can call the bridge to open
 * GoodsDetailsNewActivity for a product id. Tapping share opens a bottom popup whose items call
 * showShare with a platform constant. showShare builds a OnekeyShare from the stored extras and
 * shows it for that one platform.
 */
package com.solvaro.zhangzhongbao.aboutapp.discover;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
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
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.GoodsDetailsNewActivity;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.commons.PopupWindowHelper;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类的功能描述：发现学院的详情页面
 */

public class DiscoverDetailsActivity extends BaseActy {

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.share)
    ImageView share;

    @BindView(R.id.discover_details_web)
    WebView web_view;

    @BindView(R.id.go_back)
    ImageView go_back;

    private Context mContext;

    private String details_link;//详情页的链接

    private String shareTitle;//分享的标题

    private String shareContent;//分享的内容

    private String sharePicture;//分享图标的链接

    private PopupWindowHelper popupWindowHelper;//点击分享选择列表


    /**
     * 网页和android交互时：调用JS的方法时，android交给js的通道
     */
    private class JsToJava {

        /**
         * Called from page script with a JSON string. A null argument does nothing. For
         * '{"gid":"123"}' it starts GoodsDetailsNewActivity with extra "id" = "123" and both
         * boolean flags false. getString throws JSONException when "gid" is absent, and the method
         * declares that exception. The WebView runs these calls on its own background thread, not
         * the UI thread.
         */
        @JavascriptInterface
        public void toProductDetail(String productInfo) throws JSONException {
            if (productInfo != null) {
                JSONObject json = new JSONObject(productInfo);
                String gid = json.getString("gid");
                Intent intent = new Intent(mContext, GoodsDetailsNewActivity.class);
                intent.putExtra("id", gid);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isQiangGou", false);
                bundle.putBoolean("is_enqiury", false);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discover_details);
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        share.setVisibility(View.VISIBLE);
        // Enlarges the back icon's touch area by 60 on each side through a touch delegate, so taps
        // just outside the icon still count.
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);
        // This must come before loadWebview and showSharePopupWindow, because both use mContext.
        mContext = this;
        // The starting intent must carry extras. A null Bundle here throws at the next line.
        // Missing keys give null strings.
        Bundle b = getIntent().getExtras();
        details_link = b.getString("details");
        shareTitle = b.getString("title");
        shareContent = b.getString("content");
        sharePicture = b.getString("picture");
        title.setText(shareTitle);
        loadWebview(details_link);
    }

    //加载webView
    private void loadWebview(final String details_link) {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        web_view.getSettings().setJavaScriptEnabled(true); // 启用JS
        web_view.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY); // 滚动条风格，不给滚动条留空间，滚动条覆盖在网页上
        //开启DOM storage API 功能
        web_view.getSettings().setDomStorageEnabled(true);
        //设置缓存模式
        web_view.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        web_view.getSettings().setAllowFileAccess(true); // 允许访问文件
        web_view.getSettings().setDatabaseEnabled(true);
        web_view.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        web_view.getSettings().setAllowFileAccess(true);
        web_view.getSettings().setSaveFormData(true);// 保存表单数据（下次加载不用重新输入）
        web_view.getSettings().setGeolocationEnabled(true);
        web_view.getSettings().setDefaultTextEncodingName("utf-8");
        // Exposes a JsToJava instance to page script under the name "TaoYiBao", so the page calls
        // TaoYiBao.toProductDetail(json). It is added before loadUrl so the loaded page can see
        // it.
        web_view.addJavascriptInterface(new JsToJava(), "TaoYiBao");
        //true 表示支持插件
        web_view.getSettings().setPluginState(WebSettings.PluginState.ON);
        //支持多窗口
        web_view.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Both settings in this block are applied only on API 21 and above. Older devices keep the
        // WebView defaults.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            web_view.getSettings().setMediaPlaybackRequiresUserGesture(false);
            // 允许加载混合内容
            web_view.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        web_view.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // A wide viewport together with overview mode zooms the page out to fit the screen width.
        web_view.getSettings().setUseWideViewPort(true);
        web_view.getSettings().setLoadWithOverviewMode(true);
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing the
        // URLs to another app. Each override defers to the default behaviour.
        web_view.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (isFinishing()) {//判断Activity是否正在结束
                    return;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            /**
             * 加载页面出现错误时调用。
             */
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
        // Loads the "details" extra read in initview, after all settings and the bridge are in
        // place.
        web_view.loadUrl(details_link);
    }

    /**
     * ButterKnife wires this method to the back and share views through the binding class.
     */
    @OnClick({R.id.go_back, R.id.share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.share:
                // The popup is anchored to the share icon.
                showSharePopupWindow(share);
                break;
        }
    }

    /**
     * Handles taps inside the share popup. Each platform item calls showShare with its constant
     * and then dismisses the popup. The close icon only dismisses it. popupWindowHelper is
     * assigned before these listeners are attached, so it is set by the time a click arrives.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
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
                    showShare(SINA);
                    popupWindowHelper.dismiss();
                    break;
                case R.id.iv_close:
                    popupWindowHelper.dismiss();
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * 分享平台
     */
    public static final int WEBCHAT = 1;
    /**
     * The values 1 to 5 serve only as keys for the switch in showShare and in clickListener.
     */
    public static final int WEBCHAT_FRIEND = 2;
    public static final int QQ_2 = 3;
    public static final int QZONE = 4;
    public static final int SINA = 5;

    /**
     * A new popup is built on each call, and the field is replaced, so the listener always
     * dismisses the most recent one.
     */
    private void showSharePopupWindow(View targetView) {
        final View rootView = LayoutInflater.from(mContext).inflate(R.layout.layout_share, null);
        popupWindowHelper = new PopupWindowHelper(rootView);
        popupWindowHelper.showFromBottom(targetView);
        rootView.findViewById(R.id.tv_wei_xin).setOnClickListener(clickListener);
        rootView.findViewById(R.id.tv_friend).setOnClickListener(clickListener);
        rootView.findViewById(R.id.tv_qzone).setOnClickListener(clickListener);
        rootView.findViewById(R.id.tv_qq).setOnClickListener(clickListener);
        rootView.findViewById(R.id.tv_weibo).setOnClickListener(clickListener);
        rootView.findViewById(R.id.iv_close).setOnClickListener(clickListener);
    }

    /**
     * Initialises ShareSDK on every call, then fills OnekeyShare from the extras read in initview.
     * The details link is used as the title URL, the URL and the site URL. The content is used as
     * both text and comment. For example, type 3 sets QQ.NAME. A type outside 1 to 5 leaves no
     * platform set.
     */
    private void showShare(int type) {
        ShareSDK.initSDK(mContext);
        OnekeyShare onekeyShare = new OnekeyShare();
        onekeyShare.disableSSOWhenAuthorize();
        // Only the title is guarded: null or empty becomes "". The other fields are passed as they
        // are, including null.
        onekeyShare.setTitle(TextUtils.isEmpty(shareTitle) ? "" : shareTitle);
        onekeyShare.setTitleUrl(details_link);
        onekeyShare.setText(shareContent);
        onekeyShare.setImageUrl(sharePicture);
        onekeyShare.setUrl(details_link);
        onekeyShare.setComment(shareContent);
        onekeyShare.setSiteUrl(details_link);
        switch (type) {
            case WEBCHAT:
                onekeyShare.setPlatform(Wechat.NAME);
                break;
            case WEBCHAT_FRIEND:
                onekeyShare.setPlatform(WechatMoments.NAME);
                break;
            case QQ_2:
                onekeyShare.setPlatform(QQ.NAME);
                break;
            case QZONE:
                onekeyShare.setPlatform(QZone.NAME);
                break;
            case SINA:
                onekeyShare.setPlatform(SinaWeibo.NAME);
                break;
        }
        // The platform chosen above decides where this share goes.
        onekeyShare.show(mContext);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
