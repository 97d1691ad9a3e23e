/*
 * Hosts a web page for editing a supply entry inside CommWebView. The page URL is built from the
 * intent's id, the fixed pageType "edit" and the user token. onCreate asks for media and camera
 * permissions, but its success handler is empty, so the page loads without waiting for them.
 * Script on the page can call openMySupplyList to open MySupplyActivity and close this screen. The
 * back key steps back through web history before it finishes. onActivityResult hands a picked file
 * URI to the mUMA or mUM chooser callback for request code FCR.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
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
import com.solvaro.zhangzhongbao.utils.L;
import com.solvaro.zhangzhongbao.views.webview.CommWebView;
import com.solvaro.zhangzhongbao.views.webview.WebViewCallback;

public class SupplyOrderEditH5Activity extends BaseActy implements View.OnClickListener {

    private Context mContext ;
    @BindView(R.id.iv_common_back)
    ImageView iv_common_back;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.webview)
    CommWebView webview;

    /**
     * Request code that onActivityResult checks before it fills a chooser result.
     */
    private static final int FCR = 1;
    private String curUrl;
    private String id ;
    /**
     * Always "edit" here; it is put into the page URL.
     */
    private String pageType = "edit";

    /**
     * mUM takes a single URI below Lollipop and mUMA takes an array from Lollipop on. mCM is a
     * fallback URI string used when the result intent is null.
     */
    private ValueCallback<Uri> mUM;
    private ValueCallback<Uri[]> mUMA;
    private String mCM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supply_order_edit);
        ButterKnife.bind(this);
        setImmersePaddingTop();
        tv_common_title.setText("编辑供应");

        mContext = this;
        id = getIntent().getStringExtra("id");

        String[] permission = new String[]{
                "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO",
                "android.permission.CAMERA",
        };

        // The callback does nothing, so the page load below goes ahead whatever the user grants.
        requestPermission(this, new IPermission() {
            @Override
            public void success() {

            }
        }, permission);

        String baseUrl = "https://shop-app.example/h5/addSupplyGoods?pageType="+pageType+"&id="+id;
        // Only curUrl carries the token; baseUrl is kept without it for logging.
        curUrl = baseUrl +"&token="+getToken();
        // the token is left out of the log
        Log.e("tag", "url:::::" + baseUrl);

        loadWebView(curUrl);
    }


    private void loadWebView(String url) {

        // The bridge object is registered as "android", so page script reaches it as
        // window.android.
        webview.setCurWebUrl(url)
                .addJavascriptInterface(new AndroidtoJs(), "android")
                .startCallback(new WebViewCallback() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onProgress(int progress) {
                        // The dialog is dismissed once progress passes 80, before the page has
                        // fully loaded.
                        if (progress > 80) {
                            stopProgressDialog();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String description, String failingUrl) {
                        super.onError(errorCode, description, failingUrl);
                        L.e(errorCode+" " +"\t" + description+"\t" + failingUrl);
                    }

                    @Override
                    public void onPageFinished(String url) {
                        super.onPageFinished(url);
                        L.e("打印---："  + url);
                    }

                });
    }


    @OnClick({R.id.iv_common_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true when back is handled here, so the default back handling does not also
        // finish the activity.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (webview.canGoBack()) {
                webview.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // From Lollipop on, the array callback mUMA gets the result; earlier versions use mUM.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // results stays null unless the result is OK for FCR, and that null is still passed to
            // mUMA below.
            Uri[] results = null;
            if (resultCode == RESULT_OK) {
                if (requestCode == FCR) {
                    if (null == mUMA) {
                        return;
                    }
                    // With no result intent, mCM is used; otherwise the intent's data string is
                    // used.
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
            }
            mUMA.onReceiveValue(results);
            mUMA = null;
        } else {
            if(requestCode==FCR){
                if(null==mUM)return;
                // Starts as null on cancel or when there is no intent; the branches below may then
                // replace it.
                Uri result=intent==null||resultCode!=RESULT_OK?null:intent.getData();
                if (intent == null) {
                    if (mCM != null) {
                        result = Uri.parse(mCM);
                    }
                } else if (intent != null && resultCode == RESULT_OK){
                    result = intent.getData();
                }
                mUM.onReceiveValue(result);
                mUM=null;
            }
        }
    }


    private class AndroidtoJs {

        @JavascriptInterface
        public void openMySupplyList() {
            startActivity(new Intent(mContext, MySupplyActivity.class));
            // Closing the editor keeps it from staying under the list screen.
            finish();
        }
    }
}
