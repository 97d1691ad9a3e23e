/*
 * Loads the mall's order pages in a CommWebView and links the page back to native screens.
 * onCreateView builds the start URL from the user, token and token time saved in Prefs. It hands
 * that URL to setWebview, which loads it, registers AndroidtoJs under the name "android" and calls
 * stopProgressDialog once loading passes 80. Page script calls openPayment or evokeShare on a
 * WebView thread, and each moves to the UI thread before reaching startPayment or
 * shareWxWithPageUrl. The host must be a MyOrderActivity, cached in onCreate and used by both
 * bridge calls, and back presses step through the web history first.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.ikidou.fragmentBackHandler.FragmentBackHandler;
import com.google.gson.Gson;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity.MyOrderActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.product.bean.H5ToShareBean;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity.PaymentActivity;
import com.solvaro.zhangzhongbao.app.BaseFragment;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.http.Url;
import com.solvaro.zhangzhongbao.utils.BitmapUtil;
import com.solvaro.zhangzhongbao.utils.L;
import com.solvaro.zhangzhongbao.utils.StringUtil;
import com.solvaro.zhangzhongbao.views.ShareDialog;
import com.solvaro.zhangzhongbao.views.webview.CommWebView;
import com.solvaro.zhangzhongbao.views.webview.WebViewCallback;

import es.dmoral.prefs.Prefs;

public class MallOrderFragment extends BaseFragment implements FragmentBackHandler {
    /**
     * Host activity, captured once in onCreate; the cast throws ClassCastException if the fragment
     * is attached to any other activity type.
     */
    private MyOrderActivity myOrderActivity;
    @BindView(R.id.webview)
    CommWebView webview;
    private View view;
    /**
     * Start URL from the latest onCreateView; it is rebuilt on every call, so it reflects the
     * Prefs values read at that moment.
     */
    public String curUrl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myOrderActivity = (MyOrderActivity) this.getActivity();
    }

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        // The inflated root is cached, so a later onCreateView returns the same view instead of
        // inflating again; binding, URL building and loading still run every time.
        if (null == view) {
            view = View.inflate(myOrderActivity, R.layout.fragment_mall_order, null);
        }
        ButterKnife.bind(this, view);

        // Query values are appended exactly as Prefs returns them: the "user" and "osxtoken"
        // strings and the int stored under "tokenTime".
        curUrl = "https://mall.example/#/packageB/order/order?user=" + Prefs.with(getActivity()).read("user")
                + "&token=" + Prefs.with(getActivity()).read("osxtoken")
                + "&token_time=" + Prefs.with(getActivity()).readInt("tokenTime");

        setWebview(curUrl);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyLoad();
    }

    private void setWebview(String url) {
        //设置webview
        webview
                .setCurWebUrl(url)
                .addJavascriptInterface(new AndroidtoJs(), "android") //使用AndroidtoJs类对象中的方法
                .startCallback(new WebViewCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onProgress(int progress) {
                        // The test is strictly greater than 80: at 80 the dialog stays, and at 81
                        // it is dismissed; each later progress report repeats the dismissal.
                        if (progress > 80) {
                            MallOrderFragment.this.stopProgressDialog();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String description, String failingUrl) {
                        super.onError(errorCode, description, failingUrl);
                        L.e(errorCode + " \t" + description + "\t" + failingUrl);
                    }


                    @Override
                    public void onPageFinished(String url) {
                        super.onPageFinished(url);

                    }
                });


    }

    @Override
    protected void lazyLoad() {
    }


    @Override
    public void onStop() {
        super.onStop();
        // Dismisses a dialog that is still showing when the fragment stops, for example when
        // loading never got past 80.
        stopProgressDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != webview) {
            webview.onDestroy();
        }

    }

    @Override
    public boolean onBackPressed() {
        // Returning true tells the back-handling host that the press was used to go back one web
        // page; false, once the history is empty, lets the activity handle back itself.
        if (webview.canGoBack()) {
            webview.goBack();
            return true;
        }
        return false;
    }

    /**
     * 操作提供与H5 交互的方法
     */
    public class AndroidtoJs {
        //定义JS需要调用的方法
        @JavascriptInterface
        public void openPayment(String args) {
            // JavascriptInterface methods run on a WebView background thread, so any work that
            // starts activities or shows dialogs is posted to the UI thread first.
            myOrderActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    startPayment(args);
                }
            });
        }

        @JavascriptInterface  //分享接口
        public void evokeShare(final String args) {
            myOrderActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    shareWxWithPageUrl(args);
                }
            });

        }
    }

    private void startPayment(String data) {
        // Sets the shared static Const.buyType before launching, then passes the page's argument
        // string unparsed as the h5PlaceOrderTag extra.
        Const.buyType = 12;
        Intent intent = new Intent(myOrderActivity, PaymentActivity.class);
        intent.putExtra(PaymentActivity.h5PlaceOrderTag, data);
        startActivity(intent);
    }

    private void shareWxWithPageUrl(final String args) {
        L.e("Mallorderlist args====" + args);

        // args must be JSON that fits H5ToShareBean; Gson throws on a malformed string and returns
        // null for a null one, and both cases stop the share before any URL is built.
        H5ToShareBean h5ToShareBean = new Gson().fromJson(args, H5ToShareBean.class);

        // Each bean field goes through StringUtil.toUtf8 before it is joined into the transfer URL
        // in a fixed order: type, pageUrl, title, price, transferImage, image.
        final String beforUrl = Url.share_wechat_transfer + "?"
                + "type=" + StringUtil.toUtf8(h5ToShareBean.getType())
                + "&pageUrl=" + StringUtil.toUtf8(h5ToShareBean.getPageUrl())
                + "&title=" + StringUtil.toUtf8(h5ToShareBean.getTitle())
                + "&price=" + StringUtil.toUtf8(h5ToShareBean.getPrice())
                + "&transferImage=" + StringUtil.toUtf8(h5ToShareBean.getTransferImage())
                + "&image=" + StringUtil.toUtf8(h5ToShareBean.getImage());
        L.e("从H5接收的参数::" + args + "--中转前osx ::" + beforUrl);

        // The image loads asynchronously, and the callback posts back to the UI thread; if the
        // fragment has been detached by then, getActivity() is null and no dialog is shown.
        BitmapUtil.url2Bitmap(getActivity(), h5ToShareBean.getImage(), (bitmap) -> {
            myOrderActivity.runOnUiThread(() -> {
                if (getActivity() == null) {
                    return;
                }
                new ShareDialog(getActivity()).showDialog(beforUrl, h5ToShareBean.getTitle(), "", bitmap);
            });
        });

    }


}
