/*
 * Hosts the mall web page inside a WebView and links it to native screens. Each resume runs
 * lazyLoad, which either loads the mall page directly or first asks the server for a login URL
 * through loginH5 and loads the address that comes back. Page scripts call the AndroidtoJs
 * methods, registered as the "android" object, to open the wallet, points, QR scanner or payment
 * screens. The scanner result comes back through onActivityResult and opens payment with the
 * scanned code. Const.buyType is static state shared with other screens: it is set to 4 for mall
 * orders and 5 for scanned merchant payments before PaymentActivity starts.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mall;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.ikidou.fragmentBackHandler.FragmentBackHandler;
import com.google.gson.Gson;
import com.google.zxing.client.android.CaptureActivity2;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.MainActivity;
import com.solvaro.zhangzhongbao.aboutapp.mine.NewwalletActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity.MyScoreTabActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity.PaymentActivity;
import com.solvaro.zhangzhongbao.app.BaseFragment;
import com.solvaro.zhangzhongbao.bean.CommonResponse;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.ToastUtil;

import es.dmoral.prefs.Prefs;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 商城
 */
public class TestMallFragment extends BaseFragment  implements FragmentBackHandler {
    private Context mContext;
    /**
     * Request code that ties the scanner started by skipToCapture to its branch in
     * onActivityResult.
     */
    private static final int SCAN_REQUEST_CODE = 100;
    private ArrayList<String> urls = new ArrayList<>();
    /**
     * Address last chosen for the WebView; lazyLoad sets it, and a successful loginH5 response
     * replaces it with the server-issued URL.
     */
    private String curUrl;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.homemall_progress)
    ProgressBar homemall_progress;
    /**
     * Cast from getActivity, so the host must be MainActivity or the cast throws
     * ClassCastException; the JS bridge uses it to post work to the UI thread.
     */
    private MainActivity mainActivity;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view  = inflater.inflate(R.layout.layout_home_mall, container, false);
        mContext = getActivity();
        // Must run before any use of webView or homemall_progress, because the generated binder
        // fills those fields.
        ButterKnife.bind(this, view);
        mainActivity = (MainActivity) getActivity();
        homemall_progress.setProgress(20);
        // The two setCacheMode calls below overwrite each other, so the mode in effect is
        // LOAD_CACHE_ELSE_NETWORK.
        WebSettings ws = webView.getSettings();
        //允许插件（flash）
        ws.setPluginState(WebSettings.PluginState.ON);
        //不使用缓存
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //使用javascript
        ws.setJavaScriptEnabled(true);
        //优先使用缓存
        ws.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //允许访问文件
        ws.setAllowFileAccess(true);
        //允许JS打开窗口
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        //加载图像资源
        ws.setLoadsImagesAutomatically(true);
        //默认文件编码
        ws.setDefaultTextEncodingName("utf-8");
        // Exposes AndroidtoJs to page scripts under the name android; only its
        // @JavascriptInterface methods can be called.
        webView.addJavascriptInterface(new AndroidtoJs(), "android");
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation, including link clicks, loads in this same WebView rather than
                // an external browser; returning true tells WebView the host handled it.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

        return  view;
    }
    private void setWebview(String url) {
       webView.loadUrl(url);
    }
    public static TestMallFragment newInstance() {
        return new TestMallFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because this reloads on every resume, returning from the wallet, payment or scanner
        // screens refreshes the mall page and checks login state again.
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        // Marks later orders as mall purchases; the scanner path overwrites this with 5.
        Const.buyType = 4;
        // Logged-in users go through loginH5 so the page gets a server-issued URL; everyone else
        // gets the plain mall address.
        if (isLogin()) {
            curUrl = "https://h5.example/#/pages/mix-mall/index/index";
            loginH5("https://h5.example/#/pages/mix-mall/index/index");
        } else {
            curUrl = "https://h5.example/#/pages/mix-mall/index/index";
            setWebview("https://h5.example/#/pages/mix-mall/index/index");
        }
    }

    private void skipToCapture() {
        Intent intent = new Intent(getActivity(), CaptureActivity2.class);
        // Asks the scanner to use its default result handling; the scanned text returns in the
        // CaptureIsbn extra that onActivityResult reads.
        intent.putExtra("use_defualt_isbn_activity", true);
        startActivityForResult(intent, SCAN_REQUEST_CODE);
    }

    /**
     * Page JavaScript calls these methods on a thread owned by the WebView, not the main thread,
     * so each one posts its work through runOnUiThread before starting an activity. Each action is
     * handed to loginBack as a callback rather than run directly.
     */
    public class AndroidtoJs {

        /**
         * 打开钱包页
         */
        @JavascriptInterface
        public void openWalletPage() {
            mainActivity.runOnUiThread(() -> {
                loginBack(mainActivity, () -> {
                    startActivity(new Intent(getActivity(), NewwalletActivity.class));
                });
            });
        }

        /**
         * 打开我的积分
         */
        @JavascriptInterface
        public void openIntegralPage() {
            mainActivity.runOnUiThread(() -> {
                loginBack(mainActivity, () -> {
                    Intent intent = new Intent(getActivity(), MyScoreTabActivity.class);
                    startActivity(intent);
                });
            });
        }

        /**
         * 打开扫码页
         */
        @JavascriptInterface
        public void openQrCodePage() {
            mainActivity.runOnUiThread(() -> {
                loginBack(mainActivity, () -> {
                    // Camera permission is requested first, and skipToCapture runs only through
                    // the grant callback.
                    requestPermission(TestMallFragment.this,() -> skipToCapture(), Manifest.permission.CAMERA);
                });
            });
        }
        /**
         * 打开下单
         */
        @JavascriptInterface
        public void openPayment(String data) {
            mainActivity.runOnUiThread(() -> {
                loginBack(mainActivity, () -> {
                    Const.buyType = 4;
                    Intent intent = new Intent(mainActivity, PaymentActivity.class);
                    // The raw string from the page is passed on unparsed; PaymentActivity reads it
                    // under h5PlaceOrderTag.
                    intent.putExtra(PaymentActivity.h5PlaceOrderTag, data);
                    startActivity(intent);
                });
            });
        }
    }
    /**
     * Posts the target page as redirect and branches on the response flag. "200" loads the
     * returned login URL, "9" clears the stored login flag and reruns lazyLoad, and any other flag
     * shows the server message. A network error falls back to loading the original url without
     * login.
     */
    private void loginH5(String url){
        RequestParams requestParams = new RequestParams("https://api.example/app228.php/osx/get_login_url");
        requestParams.addBodyParameter("redirect",url);
        HttpUtils.post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                CommonResponse commonResponse = new Gson().fromJson(result,CommonResponse.class);
                if(commonResponse.getFlag().equals("200")){
                    curUrl = commonResponse.getResponse();
                    setWebview(commonResponse.getResponse());
                }else if(commonResponse.getFlag().equals("9")){
                    // Writes false to the isLogin preference before rerunning lazyLoad, so
                    // lazyLoad chooses the page again.
                    Prefs.with(getContext()).writeBoolean("isLogin",false);
                    lazyLoad();
                }else {
                    ToastUtil.toastShort(commonResponse.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Keeps the page usable when the request fails by loading the address without
                // login.
                setWebview(url);
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so data is read only when the scanner reports
        // success.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case SCAN_REQUEST_CODE:
                    //商户二维码
                    String code = data.getStringExtra("CaptureIsbn");
                    if (TextUtils.isEmpty(code)) {
                        break;
                    }
                    // Codes that look like web addresses are rejected and any other text is
                    // treated as a merchant code. For example, a scanned URL shows the toast,
                    // while a plain numeric code opens payment.
                    if (code.contains("http") || code.contains("www") || code.contains("html")) {
                        ToastUtil.toastShort("请扫描正确的商户二维码");
                    } else {
                        // Scanned merchant payments use buy type 5, which sets them apart from the
                        // mall orders (4) set elsewhere in this fragment.
                        Const.buyType = 5;
                        Intent intent = new Intent(mContext, PaymentActivity.class);
                        intent.putExtra(PaymentActivity.mccTag, code);
                        startActivity(intent);
                    }
                    break;
            }
        }
    }
    @Override
    public boolean onBackPressed() {
        // Returning true reports the back press as consumed here, so the host does not handle it
        // further.
        return true;
    }

}
