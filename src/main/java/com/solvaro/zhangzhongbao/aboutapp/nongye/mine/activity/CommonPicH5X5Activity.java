/*
 * Shows a web page in an embedded smtt WebView and lets the page upload one picture, either taken
 * with the camera or picked from the gallery. start() passes the URL and title as intent extras,
 * and onCreate configures the WebView, exposes a JavaScript bridge named "android" and loads the
 * URL. When the page asks for a file, the chrome client stores the page's callback and
 * showFileChooser asks for permissions and launches a chooser. onActivityResult then compresses
 * and re-saves the chosen image and returns its Uri through the stored callback, or answers null
 * through clearUploadMessage; either way the callback field is cleared.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.consts.PathConst;
import com.solvaro.zhangzhongbao.utils.BitmapUtil;
import com.solvaro.zhangzhongbao.utils.FileUtils;

import java.io.File;

/**
 * Description: 通用 H5 页面并且可选择及上传图片
 */
public class CommonPicH5X5Activity extends BaseActy implements View.OnClickListener {

    @BindView(R.id.webview)
    WebView webView;

    @BindView(R.id.iv_common_back)
    ImageView iv_common_back;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;

    private Context mContext;

    /**
     * Extra keys written by start() and read back in onCreate.
     */
    public static String urlTag = "curUrlTag";
    public static String titleTag = "titleTag";
    private String title = "";

    private String curUrl;//H5 链接参数
    /**
     * Request code for the chooser; onActivityResult ignores results with any other code.
     */
    private static final int FCR = 1;
    private String mCM;
    private ValueCallback<Uri> mUM;
    private ValueCallback<Uri[]> mUMA;
    /**
     * Set by the openFileChooser overloads; onActivityResult answers it only below Lollipop.
     */
    private com.tencent.smtt.sdk.ValueCallback<Uri> mUploadCallBack;
    /**
     * Set by onShowFileChooser; onActivityResult answers it on Lollipop and above.
     */
    private com.tencent.smtt.sdk.ValueCallback<Uri[]> mUploadCallBackAboveL;
    /**
     * File the camera is told to write to; onActivityResult falls back to it when the result
     * carries no data Uri.
     */
    private String mCameraFilePath;

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, CommonPicH5X5Activity.class);
        intent.putExtra(urlTag, url);
        intent.putExtra(titleTag, title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_supply_h5);
        ButterKnife.bind(this);
        setImmersePaddingTop();

        if (getIntent() != null) {
            title = getIntent().getStringExtra(titleTag);
            tv_common_title.setText(title);
            curUrl = getIntent().getStringExtra(urlTag);
        }

        mContext = this;
        WebSettings webSetting = webView.getSettings();
        // Page scripts can call the AndroidtoJs methods as window.android.openMySupplyList() and
        // window.android.closeEditMerchant().
        webView.addJavascriptInterface(new AndroidtoJs(), "android");
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setPluginState(WebSettings.PluginState.ON);
        webSetting.setAllowFileAccess(true);
        webSetting.setAllowContentAccess(true);
        // File access is on, but pages loaded from file URLs may not read other files or other
        // origins.
        webSetting.setAllowFileAccessFromFileURLs(false);
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setUseWideViewPort(true);
        webSetting.setSupportMultipleWindows(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            // Remote debugging of page contents is enabled only when the app is built debuggable.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

        });

        webView.setWebChromeClient(new WebChromeClient() {

            // The three openFileChooser overloads cover the older single-file signatures; all
            // store the single-Uri callback and open the same chooser.
            public void openFileChooser(com.tencent.smtt.sdk.ValueCallback<Uri> valueCallback) {
                mUploadCallBack = valueCallback;
                showFileChooser();
            }

            public void openFileChooser(com.tencent.smtt.sdk.ValueCallback valueCallback, String acceptType) {
                mUploadCallBack = valueCallback;
                showFileChooser();
            }

            @Override
            public void openFileChooser(com.tencent.smtt.sdk.ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                mUploadCallBack = valueCallback;
                showFileChooser();
            }

            // Returning true tells the WebView that the app will answer filePathCallback itself,
            // later in onActivityResult.
            @Override
            public boolean onShowFileChooser(
                    WebView webView,
                    com.tencent.smtt.sdk.ValueCallback<Uri[]> filePathCallback,
                    WebChromeClient.FileChooserParams fileChooserParams) {
                mUploadCallBackAboveL = filePathCallback;
                showFileChooser();
                return true;
            }

        });

        webView.loadUrl(curUrl);

    }

    private void showFileChooser() {
        // The chooser opens only after requestPermission reports success for this set.
        String[] permissions = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA};
        requestPermission(this, new IPermission() {
            @Override
            public void success() {
                // Gallery pick limited to images; it becomes the chooser's main intent.
                Intent i = new Intent(Intent.ACTION_PICK, null);
                i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

                Intent ii = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                // A new file name per launch, such as temp_<millis>.jpg, so an older capture is
                // never taken for this one.
                mCameraFilePath = PathConst.PATH_IMG_CACHE + "/" + "temp" + "_" + System.currentTimeMillis() + ".jpg";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    ii.putExtra(android.provider.MediaStore.EXTRA_OUTPUT,
                            FileProvider.getUriForFile(CommonPicH5X5Activity.this, "com.solvaro.zhangzhongbao.fileprovider", new File(mCameraFilePath)));
                } else {
                    ii.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mCameraFilePath)));
                }

                // The chooser lists gallery apps and adds the camera capture as an extra initial
                // option.
                Intent chooser = new Intent(Intent.ACTION_CHOOSER);
                chooser.putExtra(Intent.EXTRA_TITLE, "File Chooser");
                chooser.putExtra(Intent.EXTRA_INTENT, i);
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{ii});
                startActivityForResult(chooser, FCR);
            }
        }, permissions);
    }

    @OnClick({R.id.iv_common_back})
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_common_back) {
            finish();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == FCR) {
            // A data Uri is taken only from a successful result that has an Intent; otherwise the
            // camera file is tried next.
            Uri result = (intent == null || resultCode != RESULT_OK) ? null : intent.getData();

            // If the user cancelled, the camera file does not exist, result stays null and the
            // page is told nothing was chosen.
            if (null == result && mCameraFilePath != null) {
                File file = new File(mCameraFilePath);
                if (file.exists()) {
                    result = Uri.fromFile(file);
                    // Asks the media scanner to index the new photo.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, result));
                }

            }

            if (result == null) {
                clearUploadMessage();
                return;
            }

            // Turns the content or file Uri into a filesystem path; an empty path means the file
            // cannot be read directly, so the upload is cancelled.
            String realPath = FileUtils.getPath(this, result);

            if (TextUtils.isEmpty(realPath)) {
                clearUploadMessage();
                return;
            }

            File file = new File(realPath);
            if (file.exists() && file.isFile()) {
                String saveImgPath = null;
                // Limits passed to getCompressBitmap: 1000 by 1000 for the size and 1024 as its
                // last argument.
                float maxWidth = 1000;
                float maxHeight = 1000;
                int maxIndex = 1024;
                Bitmap bitmap = BitmapUtil.getCompressBitmap(realPath, maxWidth, maxHeight, maxIndex);

                // The copy goes into the app's external files dir, for example
                // <dir>/photos/<millis>.jpg.
                String path = mContext.getExternalFilesDir(null).getAbsolutePath();

                saveImgPath = path + File.separator + "photos"
                        + File.separator + System.currentTimeMillis() + ".jpg";
                if (BitmapUtil.saveBitmapToFile(bitmap, saveImgPath)) {

                    Uri uri = null;
                    // Same N rule as the camera Uri: content Uri on N and above, file Uri below.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        uri = FileProvider.getUriForFile(this, "com.solvaro.zhangzhongbao.fileprovider", new File(saveImgPath));
                    } else {
                        uri = Uri.fromFile(new File(saveImgPath));
                    }

                    // Only the callback matching the platform level is answered here; if it is
                    // null, control falls through to clearUploadMessage, which answers the other
                    // one with null.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        if (null != mUploadCallBackAboveL && null != uri) {
                            mUploadCallBackAboveL.onReceiveValue(new Uri[]{uri});
                            mUploadCallBackAboveL = null;
                            return;
                        }
                    } else {
                        if (null != mUploadCallBack && null !=uri) {
                            mUploadCallBack.onReceiveValue(uri);
                            mUploadCallBack = null;
                            return;
                        }
                    }

                }

            }

            // Reached when the file is missing, saving fails or no matching callback exists; the
            // page is always answered before leaving.
            clearUploadMessage();
        }
    }

    /**
     * Answering null tells the page no file was chosen, and clearing the fields stops a later
     * result from reusing a callback that was already answered.
     */
    private void clearUploadMessage() {
        if (mUploadCallBackAboveL != null) {
            mUploadCallBackAboveL.onReceiveValue(null);
            mUploadCallBackAboveL = null;
        }
        if (mUploadCallBack != null) {
            mUploadCallBack.onReceiveValue(null);
            mUploadCallBack = null;
        }
    }

    /**
     * Methods the page calls through the "android" bridge.
     */
    private class AndroidtoJs {

        // 定义JS需要调用的方法
        @JavascriptInterface
        public void openMySupplyList() {
            // 被JS调用的方法
            startActivity(new Intent(mContext, MySupplyActivity.class));
            // Closes this page so going back from the list does not return to the form.
            finish();
        }

        @JavascriptInterface
        public void closeEditMerchant() {
            // 被JS调用的方法
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView before the activity's own teardown.
        if (webView != null)
            webView.destroy();
        super.onDestroy();
    }
}
