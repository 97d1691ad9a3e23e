/*
 * Shows a web form for publishing supply goods in a CommWebView, built the same way as the demand
 * form but with its own title, URL and bridge method. onCreate requests media and camera
 * permissions, builds the form URL from Const.buyType, the Id extra and the user's token, and
 * passes it to loadWebView. loadWebView registers a JavaScript bridge named android plus a load
 * callback. The page ends the flow by calling openMySupplyList, which opens MySupplyActivity and
 * closes this screen. The hardware back key walks back through the web page's history before
 * leaving.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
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

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PublishSupplyH5Activity extends BaseActy implements View.OnClickListener {
    @BindView(R.id.iv_common_back)
    ImageView iv_common_back;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.webview)
    CommWebView webview;

    /**
     * Id extra from the starting intent; it goes into the URL as supplierType for buyType 6 and as
     * id for buyType 7.
     */
    private String id;
    private String pageType = "add";

    private Context mContext;

    //webView
    private String curUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_publish_supply_h5 holds the X5 WebView of the two X5 screens; this one binds a
        // CommWebView, as the publish-demand page does.
        setContentView(R.layout.activity_publish_demand_h5);
        // Must follow setContentView, since the bindings search the content just set.
        ButterKnife.bind(this);
        setImmersePaddingTop();

        tv_common_title.setText("发布供应");
        mContext = this;

        id = getIntent().getStringExtra("Id");

        String[] permits = new String[]{
                "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO",
                "android.permission.CAMERA"
        };
        // Loading continues right after this call, whatever the user answers.
        requestPermission(this, new IPermission() {
            @Override
            public void success() {

            }
        }, permits);

        switch (Const.buyType) {
            case 6:
                curUrl = "https://shop.example/" + "h5/addSupplyGoods" +
                        "?supplierType=" + id +
                        "&pageType=" + pageType +
                        "&token=" + getToken();
                break;
            case 7:
                curUrl = "https://shop.example/" + "h5/addSupplyGoods" +
                        "?pageType=" + pageType +
                        "&id=" + id +
                        "&token=" + getToken();
                break;
        }
        loadWebView(curUrl);
    }

    /**
     * 在临时目录创建图片文件
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "img_" + timeStamp + "_";
        return File.createTempFile(imageFileName, ".jpg", null);
    }

    private void loadWebView(String curUrl) {
        // The bridge is exposed to the page as window.android; only openMySupplyList is annotated,
        // so it is the only method scripts can call on it.
        webview.setCurWebUrl(curUrl)
                .addJavascriptInterface(new AndroidtoJs(), "android")
                .startCallback(new WebViewCallback() {
                    @Override
                    public void onProgress(int newProgress) {
                        // Calls stopProgressDialog once progress passes 80, for example at 81 but
                        // not at 80.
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

                    @Override
                    public void onStart() {

                    }
                });
    }

    private class AndroidtoJs {
        /**
         * 打开我发布的供应列表
         */
        @JavascriptInterface
        public void openMySupplyList() {
            // Finishing after starting the list drops the form from the back stack, so back from
            // the list does not reopen it.
            startActivity(new Intent(mContext, MySupplyActivity.class));
            finish();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_common_back
    })
    @Override
    public void onClick(View view) {
        // Handles only the title-bar back button, which finishes directly without the web-history
        // step that onKeyDown applies to the hardware key.
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
        }
    }

    /**
     * 返回键：网页可后退则后退，否则关闭页面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a back key press is taken over. Returning true keeps the default back handling from
        // also closing the screen after goBack, and every other key falls through to super.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (webview.canGoBack()) {
                        webview.goBack();
                    } else {
                        finish();
                    }
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private ValueCallback<Uri> mUM;
    private ValueCallback<Uri[]> mUMA;
    private String mCM;
    private static final int FCR = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Uri[] results = null;
            if (resultCode == RESULT_OK)
                if (requestCode == FCR) {
                    if (mUMA == null)
                        return;
                    if (intent == null) {
                        if (mCM != null) {
                            results = new Uri[]{Uri.parse(mCM)};
                        }
                    } else {
                        String dataString = intent.getDataString();
                        if (dataString != null) {
                            results = new Uri[]{Uri.parse(dataString)};
                        }
                    }
                }
            if (mUMA != null) {
                mUMA.onReceiveValue(results);
            }
            mUMA = null;
        } else {
            if (requestCode != FCR)
                return;
            if (mUM == null)
                return;
            Uri result = null;
            if (intent == null) {
                if (mCM != null) {
                    result = Uri.parse(mCM);
                }
            } else if (intent != null && resultCode == RESULT_OK) {
                result = intent.getData();
            }

            mUM.onReceiveValue(result);
            mUM = null;
        }
    }
}
