/*
 * Shows one message page in a WebView and lets the user share it or act on it from the page.
 * onCreate reads the title, url and share texts from the Intent extras. loadweb configures the
 * WebView, registers JsToJava as TaoYiBao, replaces the cookies with the app's PHPSESSID for the
 * page url and loads it. Page script can pass a coupon id to TaoYiBao.share, which getCoupon posts
 * before calling the page's succeedCallback; it can also open the main screen or a goods-details
 * screen. The share button opens a bottom panel whose buttons call showShare with one of the five
 * platform constants.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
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
import com.solvaro.zhangzhongbao.aboutapp.my.activity.LoginActivityPassTYB;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.commons.PopupWindowHelper;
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
 * 消息详情，用WebView显示消息页面，并提供分享
 */
public class XiaoxiDetailActivity extends BaseActy {
    private Context mContext;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.message_web)
    WebView web_view;//显示消息内容的WebView

    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.share)
    ImageView share;

    //分享平台
    public static final int WEBCHAT = 1;
    public static final int WEBCHAT_FRIEND = 2;
    public static final int QQ_2 = 3;
    public static final int QZONE = 4;
    public static final int SINA = 5;

    /**
     * The message list sets only the title and url. The share fields come from the extras
     * share_title, content and picture, and stay null when the caller does not supply them.
     */
    private String xiaoxi_title;//消息标题,这里用作页面的标题
    private String share_picture;//分享的图片
    private String share_title;//分享的标题
    private String share_content;//分享的内容
    private String url;//消息页面的url

    /**
     * Written by the JS bridge just before getCoupon is called with it.
     */
    private String cid;//优惠券id
    /**
     * Replaced each time the share panel opens, so clickListener dismisses the panel opened most
     * recently.
     */
    private PopupWindowHelper popupWindowHelper;

    /*分享弹出框的监听*/
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Each platform button starts sharing and then dismisses the panel; the close button
            // only dismisses it.
            switch (view.getId()) {
                case R.id.tv_wei_xin://微信按钮
                    showShare(WEBCHAT);
                    popupWindowHelper.dismiss();
                    break;
                case R.id.tv_friend://朋友圈按钮
                    showShare(WEBCHAT_FRIEND);
                    popupWindowHelper.dismiss();
                    break;
                case R.id.tv_qzone://Q空间按钮
                    showShare(QZONE);
                    popupWindowHelper.dismiss();
                    break;
                case R.id.tv_qq://QQ按钮
                    showShare(QQ_2);
                    popupWindowHelper.dismiss();
                    break;
                case R.id.tv_weibo://微博按钮
                    showShare(SINA);
                    popupWindowHelper.dismiss();
                    break;
                case R.id.iv_close://关闭按钮
                    popupWindowHelper.dismiss();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiaoxi_detail);

        mContext = XiaoxiDetailActivity.this;
        /*软键盘弹出时调整布局*/
        AndroidBug54971Workaround.assistActivity(findViewById(R.id.content));

        // Binding must follow setContentView and come before the uses of go_back, share and title
        // below, which are null until bound.
        ButterKnife.bind(this);//绑定当前Activity

        /*扩大返回按钮的可点击范围，上下左右各扩展60*/
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);

        share.setVisibility(View.VISIBLE);//显示分享按钮

        xiaoxi_title = getIntent().getStringExtra("title");
        share_title = getIntent().getStringExtra("share_title");
        share_content = getIntent().getStringExtra("content");
        share_picture = getIntent().getStringExtra("picture");

        if (xiaoxi_title != null){
            title.setText(xiaoxi_title);
        }else {
            title.setText("消息详情");
        }


        // Without a "xiaoxibean" extra nothing is loaded and the WebView stays empty, while
        // sharing still runs with a null url.
        url = getIntent().getStringExtra("xiaoxibean");
        if (url != null) {
            loadweb(url);
        }
    }

    /**
     * Everything on the WebView is configured before loadUrl, so the page's first scripts already
     * run with JavaScript, DOM storage and the TaoYiBao bridge in place.
     */
    private void loadweb(String url) {
        WindowManager manager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        web_view.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);//滚动条覆盖在内容之上,不留白
        web_view.getSettings().setDomStorageEnabled(true);//设置domStorage
        web_view.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);//默认缓存模式
        web_view.getSettings().setAllowFileAccess(true);//允许访问文件
        web_view.getSettings().setDatabaseEnabled(true);//启用数据库存储
        web_view.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);//允许JS打开窗口
        web_view.getSettings().setAllowFileAccess(true);
        web_view.getSettings().setSaveFormData(true);//是否保存表单数据
        web_view.getSettings().setGeolocationEnabled(true);//是否支持地理定位
        web_view.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//网页布局
        web_view.getSettings().setUseWideViewPort(true);//支持viewport
        web_view.getSettings().setLoadWithOverviewMode(true);//缩放至屏幕大小
        web_view.getSettings().setJavaScriptEnabled(true);//启用JavaScript
        web_view.getSettings().setDefaultTextEncodingName("utf-8");//设置文本编码的方式
        //网页通过TaoYiBao调用原生方法
        web_view.addJavascriptInterface(new JsToJava(), "TaoYiBao");

        // Setting any WebViewClient keeps links the page follows inside this WebView instead of
        // handing them to a browser; the three overrides only call super.
        web_view.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }
        });

        /*清除旧cookie后写入当前会话的PHPSESSID*/
        CookieManager cookieManager = CookieManager.getInstance();
        // Old cookies are removed first and the session cookie is set afterwards, so the page
        // request carries the PHPSESSID that the app stored in Prefs under "session_id".
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(url, "PHPSESSID=" + Prefs.with(mContext).read("session_id") + ";domain=api.example;path=/;");
        web_view.loadUrl(url);
    }

    /*领取优惠券，成功后回调网页的succeedCallback*/
    public void getCoupon(final String cid) {
        // Posts cid as a body parameter. Network errors and cancellation are ignored, so in those
        // cases the page gets no callback.
        RequestParams params = new RequestParams("https://api.example/app228.php/member/getCoupon");
        params.addBodyParameter("cid",cid);

        HttpUtils.post(params, new Callback.CommonCallback<String>(){//用X-UTIL进行网络请求

            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // After trimming, flag "1" calls the page's succeedCallback with the coupon
                    // id; "401" opens the password login screen with fromother set; any other flag
                    // shows the server's msg as a toast. A reply that is not JSON or has no "flag"
                    // throws JSONException, which is only printed.
                    if(jsonObject.getString("flag").trim().equals("1")){
                        web_view.loadUrl("javascript: succeedCallback(" + toJsArgument(cid) + ")");
                    }else if (jsonObject.getString("flag").trim().equals("401")){
                        /*未登录，跳转登录*/
                        Intent intent = new Intent(mContext, LoginActivityPassTYB.class);
                        intent.putExtra("fromother",true);
                        startActivity(intent);
                    }else {
                        DToastUtil.toastS(XiaoxiDetailActivity.this, jsonObject.getString("msg"));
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


    /*数字原样传给网页，其他内容作为JS字符串字面量传入*/
    private static String toJsArgument(String value) {
        // A digits-only id goes in as a number literal, and anything else goes in as a JS string
        // literal with quotes and backslashes escaped by JSONObject.quote. For example, "42" gives
        // succeedCallback(42) and "A7" gives succeedCallback("A7").
        if (value != null && value.matches("\\d+")) {
            return value;
        }
        return JSONObject.quote(value);
    }

    /**
     * Bound by XiaoxiDetailActivity_ViewBinding for both go_back and share, which are told apart
     * by view id.
     */
    @OnClick({R.id.go_back, R.id.share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.share:
                showSharePopupWindow(share);
                break;

        }
    }

    /**
     * 显示分享的面板
     */
    private void showSharePopupWindow(ImageView anchorView) {
        // A fresh panel is inflated on every tap and stored in popupWindowHelper. Its six buttons
        // get the shared clickListener after the panel is shown.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_share, null);
        popupWindowHelper = new PopupWindowHelper(contentView);
        popupWindowHelper.showFromBottom(anchorView);
        //面板上控件的监听
        contentView.findViewById(R.id.tv_wei_xin).setOnClickListener(clickListener);
        contentView.findViewById(R.id.tv_friend).setOnClickListener(clickListener);
        contentView.findViewById(R.id.tv_qzone).setOnClickListener(clickListener);
        contentView.findViewById(R.id.tv_qq).setOnClickListener(clickListener);
        contentView.findViewById(R.id.tv_weibo).setOnClickListener(clickListener);
        contentView.findViewById(R.id.iv_close).setOnClickListener(clickListener);
    }

    private void showShare(int platformType) {

        // The SDK is initialised on every share, before OnekeyShare is built.
        ShareSDK.initSDK(mContext);
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();//关闭sso授权
        // title标题
        oks.setTitle(TextUtils.isEmpty(share_title)?"":share_title);
        // titleUrl是标题的网络链接
        oks.setTitleUrl(url);
        // text是分享文本
        oks.setText(share_content);
        // 分享的网络图片
        oks.setImageUrl(share_picture);

        // The message url serves as the title link, the shared link and the site url. A null
        // share_title becomes an empty title, while a null share_content or share_picture is
        // passed on as null.
        oks.setUrl(url);
        //comment是对这条分享的评论
        oks.setComment(share_content);
        //siteUrl是分享此内容的网站地址
        oks.setSiteUrl(url);

        //根据平台调整
        switch (platformType) {
            // An unknown platformType matches no case, and no platform is set before show.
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
            case SINA:
                oks.setPlatform(SinaWeibo.NAME);
                break;
        }
        // 启动分享
        oks.show(mContext);

    }

    /**
     * Adds nothing to the base class's teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private class JsToJava {

        /**
         * 领取优惠券接口
         * @param json
         * @throws JSONException
         */
        @JavascriptInterface
        public void share(String json) throws JSONException {
            // A null argument is ignored. JSON without "cid" makes getString throw, and the
            // JSONException propagates out through the bridge.
            if (null != json) {
                JSONObject js = new JSONObject(json);
                cid = js.getString("cid");
                getCoupon(cid);
            }
        }

        /**
         * 去购买接口
         */
        @JavascriptInterface
        public void goToBuy() {
            // Opens MainActivity with no extras.
            Intent intent = new Intent(mContext, MainActivity.class);
            startActivity(intent);
        }

        /**
         * 详情接口
         * @param json
         * @throws JSONException
         */
        @JavascriptInterface
        public void toProductDetail(String json) throws JSONException {

            // The product id is read from "gid" and passed on as "id"; both boolean extras are
            // fixed to false for this entry point.
            if (json != null) {
                JSONObject jsonObject = new JSONObject(json);
                String id = jsonObject.getString("gid");
                Intent intent = new Intent(mContext, GoodsDetailsNewActivity.class);//商品详情页
                intent.putExtra("id", id);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isQiangGou", false);
                bundle.putBoolean("is_enqiury", false);
                intent.putExtras(bundle);
                startActivity(intent);
            }

        }

    }


}
