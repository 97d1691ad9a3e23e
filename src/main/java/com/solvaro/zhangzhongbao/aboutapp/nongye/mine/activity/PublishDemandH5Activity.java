/*
 * Shows a web form for publishing a demand inside a CommWebView. onCreate binds the views, asks
 * for media and camera permissions, builds the form URL from Const.buyType and the user's token,
 * and hands it to loadWebView. loadWebView attaches a JavaScript bridge named android and a
 * callback that shows a progress dialog on start and hides it once loading passes 80 percent. When
 * the page calls openMyDemandList through the bridge, the app opens MyDemandActivity and closes
 * this form.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.utils.L;
import com.solvaro.zhangzhongbao.views.webview.CommWebView;
import com.solvaro.zhangzhongbao.views.webview.WebViewCallback;

public class PublishDemandH5Activity extends BaseActy implements View.OnClickListener {
    @BindView(R.id.iv_common_back)
    ImageView iv_common_back;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.webview)
    CommWebView webview;

    private String id;
    private String pageType = "add";

    private Context mContext;

    //webView
    private String curUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_demand_h5);
        ButterKnife.bind(this);
        setImmersePaddingTop();

        tv_common_title.setText("发布需求");
        mContext = this;

        id = getIntent().getStringExtra("Id");

        String[] permits = new String[]{
                "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO",
                "android.permission.CAMERA"
        };
        // The page is loaded right after this request, without waiting for its outcome.
        requestPermission(this, new IPermission() {
            @Override
            public void success() {

            }
        }, permits);

        switch (Const.buyType) {
            case 7:
                curUrl = "https://shop.example/" + "h5/addDemandGoods" +
                        "?pageType=" + pageType +
                        "&token=" + getToken();
                break;
        }
        loadWebView(curUrl);
    }

    private void loadWebView(String curUrl) {
        // The bridge object becomes window.android in the page's scripts, so its annotated methods
        // are callable from the loaded page.
        webview.setCurWebUrl(curUrl)
                .addJavascriptInterface(new AndroidtoJs(), "android")
                .startCallback(new WebViewCallback() {
                    @Override
                    public void onStart() {
                        startProgressDialog();
                    }

                    @Override
                    public void onProgress(int newProgress) {
                        // Calls stopProgressDialog once progress exceeds 80: at 81 it closes,
                        // while at exactly 80 it stays open.
                        if (newProgress > 80) {
                            stopProgressDialog();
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
                        L.e("打印---：" + url);
                    }
                });
    }

    private class AndroidtoJs {

        /**
         * 打开我发布的需求列表
         */
        @JavascriptInterface
        public void openMyDemandList() {
            // Finishing after the start removes the form from the back stack, so going back from
            // the list does not return to it.
            startActivity(new Intent(mContext, MyDemandActivity.class));
            finish();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_common_back
    })
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
        }
    }
}
