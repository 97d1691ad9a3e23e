/*
 * Shows the home mall as a web page and bridges that page to native screens. lazyLoad, run from
 * onResume while curUrl is null, either loads the mall address directly or, for a logged-in user,
 * first posts it as a redirect to a server endpoint and loads the login URL the server returns.
 * onPageFinished keeps curUrl in step with the page and toggles the activity's bottom bar: shown
 * on the mall index and the listed pages, hidden elsewhere, where a logged-out user is also asked
 * to log in and then routed through the same login request. The page calls native code through the
 * object registered as "android", and back presses walk the web history first.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mall;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.ikidou.fragmentBackHandler.FragmentBackHandler;
import com.google.gson.Gson;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.MainActivity;
import com.solvaro.zhangzhongbao.aboutapp.mine.NewwalletActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity.MyScoreTabActivity;
import com.solvaro.zhangzhongbao.app.BaseFragment;
import com.solvaro.zhangzhongbao.bean.CommonResponse;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.L;
import com.solvaro.zhangzhongbao.views.webview.CommWebView;
import com.solvaro.zhangzhongbao.views.webview.WebViewCallback;

import es.dmoral.prefs.Prefs;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 首页的商城fragment
 */
public class HomeMallFragment extends BaseFragment implements FragmentBackHandler {

    @BindView(R.id.webview)
    CommWebView webview;
    @BindView(R.id.homemall_progress)
    ProgressBar homemall_progress;
    private MainActivity mainActivity;
    private Context mContext;
    // 扫一扫页面的requestCode
    private static final int SCAN_REQUEST_CODE = 100;
    private ArrayList<String> urls = new ArrayList<>();
    /**
     * null means nothing has been loaded yet, which onResume treats as the cue to load; a failed
     * login request resets it to null so the next resume retries.
     */
    private String curUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_home_mall, container, false);
        mContext = getActivity();
        ButterKnife.bind(this, view);
        // The cast requires the fragment to be hosted by MainActivity and throws
        // ClassCastException otherwise.
        mainActivity = (MainActivity) getActivity();
        homemall_progress.setProgress(20);
        // Clearing curUrl whenever the view is recreated makes the next onResume load the page
        // into the new WebView.
        curUrl = null;

        return view;
    }

    private void setWebview(String url) {
        // Each call points the WebView at url, registers a fresh AndroidtoJs under the name
        // "android" and installs the callbacks below.
        webview.setCurWebUrl(url).addJavascriptInterface(new AndroidtoJs(),
                "android").startCallback(new WebViewCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(int errorCode, String description, String failingUrl) {
                super.onError(errorCode, description, failingUrl);
                L.e(errorCode + " \t" + description + "\t" + failingUrl);
            }

            @Override
            public void onPageFinished(String url) {
                super.onPageFinished(url);
                // isAdded guards getResources and the activity calls, because the page can finish
                // loading after the fragment is detached.
                if (isAdded()) {
                    curUrl = url;
                    L.d("打印主页商城地址：" + curUrl);
                    // For example, a finished URL containing "/mix-mall/index/index" shows the
                    // bottom bar; any other page hides it and, when logged out, asks for login,
                    // after which loginH5 reloads that same page through the server's login URL.
                    if (curUrl.contains("/mix-mall/index/index") || curUrl.contains(getResources().getString(R.string.comm_hdl_web_url_default))
                            || curUrl.contains("/auto-login/auto-login")) {
                        mainActivity.setBottomVis(true);
                    } else {
                        if (!isLogin()) {
                            loginBack(mainActivity, () -> loginH5(curUrl));
                        }
                        mainActivity.setBottomVis(false);
                    }
                }
            }

            @Override
            public void onProgress(int progress) {
                homemall_progress.setProgress(progress);
                // Past 80 percent the bar is hidden and the progress dialog is dismissed; this is
                // where the dialog opened by a successful loginH5 request goes away.
                if (progress > 80) {
                    homemall_progress.setVisibility(View.GONE);
                    stopProgressDialog();
                }
            }
        });
    }

    /**
     * 获取实例
     */
    public static HomeMallFragment newInstance() {
        return new HomeMallFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (curUrl == null) {
            lazyLoad();
        }
    }

    @Override
    protected void lazyLoad() {
        Const.buyType = 4;
        // Both branches set curUrl before loading so that an onResume arriving while the
        // asynchronous login request runs doesn't start a second load.
        if (isLogin()) {
            curUrl = "https://osx.shop.example/#/pages/mix-mall/index/index";
            loginH5("https://osx.shop.example/#/pages/mix-mall/index/index");
        } else {
            curUrl = "https://osx.shop.example/#/pages/mix-mall/index/index";
            setWebview("https://osx.shop.example/#/pages/mix-mall/index/index");
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returning true consumes the back press while the WebView has history; once it has none,
        // the bottom bar is restored and false lets the host handle the press.
        if (webview.canGoBack()) {
            webview.goBack();
            return true;
        }
        mainActivity.setBottomVis(true);
        return false;
    }

    /**
     * JavascriptInterface methods are called on a WebView background thread, so each one moves to
     * the UI thread before handing loginBack the action to run.
     */
    public class AndroidtoJs {

        @JavascriptInterface
        public void openPayment(String s) {
            mainActivity.runOnUiThread(() -> loginBack(mainActivity, () -> {
            }));
        }

        @JavascriptInterface
        public void openIntegralPage() {
            mainActivity.runOnUiThread(() -> loginBack(mainActivity, () -> {
                Intent intent = new Intent(getActivity(), MyScoreTabActivity.class);
                startActivity(intent);
            }));
        }

        @JavascriptInterface
        public void openQrCodePage() {
            mainActivity.runOnUiThread(() -> loginBack(mainActivity, () -> {
                // The camera permission is requested first, and skipToCapture runs only from the
                // granted callback.
                requestPermission(HomeMallFragment.this, () -> skipToCapture(), Manifest.permission.CAMERA);
            }));
        }

        @JavascriptInterface
        public void openWalletPage() {
            mainActivity.runOnUiThread(() -> loginBack(mainActivity, () -> {
                startActivity(new Intent(getActivity(), NewwalletActivity.class));
            }));
        }

    }

    // 调用原生扫码页面
    private void skipToCapture() {
        HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                .setHmsScanTypes(0).setViewType(1)
                .create();
        // The scan is started from the hosting activity with SCAN_REQUEST_CODE as its request
        // code.
        ScanUtil.startScan(getActivity(), SCAN_REQUEST_CODE, options);
    }


    /**
     * 需要在加载前做登录处理
     */
    private void loginH5(String url) {
        RequestParams params = new RequestParams("https://nyb.shop.example/app228.php/osx/get_login_url");
        // The page to open is sent as the redirect parameter; with flag "200" the response field
        // is loaded as the new URL.
        params.addBodyParameter("redirect", url);
        startProgressDialog();
        HttpUtils.post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                CommonResponse commonResponse = new Gson().fromJson(result, CommonResponse.class);
                if (commonResponse.getFlag().equals("200")) {
                    curUrl = commonResponse.getResponse();
                    setWebview(commonResponse.getResponse());
                } else if (commonResponse.getFlag().equals("9")) {
                    Prefs.with(getContext()).writeBoolean("isLogin", false);
                    lazyLoad();
                } else {
                    // Any other flag ends loading and shows the server's message.
                    stopProgressDialog();
                    DToastUtil.toastS(getActivity(), commonResponse.getMsg());
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                stopProgressDialog();
                // Resetting curUrl lets the next onResume retry the whole load.
                curUrl = null;
                L.e("get_login_url error: " + ex);
            }

            @Override
            public void onFinished() {
            }

        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
