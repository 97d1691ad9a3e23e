/*
 * Shows a web page inside MainActivity and ties page loads to the host's bottom bar: each finished
 * load decides whether setBottomVis shows it. When the page asks for a file, the fragment requests
 * permissions and launches a gallery-or-camera chooser. onActivityResult then compresses the
 * chosen or captured image, saves a copy and hands its URI to whichever web callback is pending.
 * Back presses step through web history first, and every failed upload path answers the page with
 * null through clearUploadMessage.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.message.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.ikidou.fragmentBackHandler.FragmentBackHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.MainActivity;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.app.BaseFragment;
import com.solvaro.zhangzhongbao.consts.PathConst;
import com.solvaro.zhangzhongbao.utils.BitmapUtil;
import com.solvaro.zhangzhongbao.utils.FileUtils;
import com.solvaro.zhangzhongbao.utils.L;

import es.dmoral.prefs.Prefs;

import java.io.File;

/**
 * 消息-首页
 */
public class MessageBottomFragment extends BaseFragment implements FragmentBackHandler {
  public static final String TAG = MessageBottomFragment.class.getSimpleName();

  @BindView(R.id.webview)
  WebView webView;
  @BindView(R.id.messagemall_progress)
  ProgressBar messagemall_progress;
  @BindView(R.id.btn_trans_data)
  Button btn_trans_data;
  /**
   * Set in onAttach and again in onCreateView; a host other than MainActivity makes the cast throw
   * ClassCastException.
   */
  private MainActivity mainActivity;
  private String curUrl;
  private Context mContext;
  /**
   * Pending page file requests: the openFileChooser forms store into mUploadCallBack and
   * onShowFileChooser into mUploadCallBackAboveL. Each is answered once, then set to null.
   */
  private com.tencent.smtt.sdk.ValueCallback<Uri> mUploadCallBack;
  private com.tencent.smtt.sdk.ValueCallback<Uri[]> mUploadCallBackAboveL;
  private ValueCallback<Uri> mUM;
  private ValueCallback<Uri[]> mUMA;
  private final static int FILE_CHOOSER_REQUEST_CODE = 1;
  private String mCM;
  /**
   * Path the camera is told to write to; onActivityResult checks this file when no data URI comes
   * back.
   */
  private String mCameraFilePath;

  private boolean isPageView = false;
  /**
   * True between onResume and onStop; onPageFinished ignores loads that finish while this is
   * false.
   */
  private boolean isShow;//fragment是否显示

  public MessageBottomFragment() {
    // Required empty public constructor
  }


  public static MessageBottomFragment newInstance() {
    return new MessageBottomFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    mainActivity = (MainActivity) context;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View inflateView = inflater.inflate(R.layout.fragment_message, container, false);
    mContext = getActivity();
    ButterKnife.bind(this, inflateView);
    mainActivity = (MainActivity) getActivity();

    messagemall_progress.setProgress(20);

    // The start URL carries the stored user, token and token time from Prefs as query parameters.
    curUrl = "https://mall.example/#/pages/index/index"+
        "?user="+ Prefs.with(mContext).read("user")+
        "&token=" + Prefs.with(mContext).read("osxtoken")+
        "&token_time="+ Prefs.with(mContext).readInt("tokenTime");

    // 只记录不带参数的地址，避免令牌写入日志
    L.e("底部 消息 url："+curUrl.split("\\?")[0]);

    // initWebView ends by loading curUrl, so curUrl must be built before this call.
    initWebView();
    return inflateView;
  }

  @OnClick({R.id.btn_trans_data})
  public void onclick(View v) {
    switch (v.getId()) {
    }
  }

  @Override
  protected void lazyLoad() {
  }

  @Override
  public void onResume() {
    super.onResume();
    isShow = true;

    lazyLoad();
  }

  @Override
  public void onStop() {
    super.onStop();
    isShow = false;
  }

  /**
   * 初始化WebView
   */
  private void initWebView() {
    WebSettings webSettings = webView.getSettings();
    //是否允许js自动打开窗口
    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    //是否允许webview使用各种插件
    webSettings.setPluginState(WebSettings.PluginState.ON);
    //设置是否允许访问文件系统
    webSettings.setAllowFileAccess(true);
    webSettings.setAllowContentAccess(true);
    //设置是否允许file协议的页面中的js读取其他本地文件
    webSettings.setAllowFileAccessFromFileURLs(false);
    //设置是否允许file协议的页面中的js访问任意来源的内容
    webSettings.setAllowUniversalAccessFromFileURLs(false);
    //是否使用概览模式加载页面 false：以正常比例加载,true:使用概览模式加载(缩小页面是整个页面显示)
    webSettings.setLoadWithOverviewMode(true);
    //是否启用或禁用webview实现 的DOM storage API
    webSettings.setDomStorageEnabled(true);
    //设置webview的缓存模式
    webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    //是否支持viewport属性
    webSettings.setUseWideViewPort(true);
    //是否允许页面同时支持多个窗口
    webSettings.setSupportMultipleWindows(true);
    //启用javascript
    webSettings.setJavaScriptEnabled(true);
    webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      WebView.setWebContentsDebuggingEnabled((mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);//chrome://inspect    仅调试包启用chromium调试
    }
    //设置客户端
    //设置打开文件的回调
    webView.setWebChromeClient(new WebChromeClient() {
      // Every chooser entry point stores its callback in the matching field and then opens the
      // same chooser.
      public void openFileChooser(com.tencent.smtt.sdk.ValueCallback<Uri> valueCallback) {
        mUploadCallBack = valueCallback;
        showFileChooser();
      }

      public void openFileChooser(com.tencent.smtt.sdk.ValueCallback valueCallback,
                                  String acceptType) {
        mUploadCallBack = valueCallback;
        showFileChooser();
      }

      @Override
      public void openFileChooser(com.tencent.smtt.sdk.ValueCallback<Uri> valueCallback,
                                  String acceptType, String capture) {
        mUploadCallBack = valueCallback;
        showFileChooser();
      }

      @Override
      public boolean onShowFileChooser(WebView view, com.tencent.smtt.sdk.ValueCallback<Uri[]> callback,
                                       FileChooserParams params) {
        mUploadCallBackAboveL = callback;
        showFileChooser();
        // Returning true tells the web view the app will deliver a result to callback later.
        return true;
      }

      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        messagemall_progress.setProgress(newProgress);
        // Example: progress 81 hides the bar and stops the progress dialog before the load
        // completes; values up to 80 only move the bar.
        if (newProgress > 80) {
          messagemall_progress.setVisibility(View.GONE);
          stopProgressDialog();
        }
      }
    });
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(com.tencent.smtt.sdk.WebView view, String url) {
        super.onPageFinished(view, url);

        // getResources would throw on a detached fragment, and a hidden fragment should not change
        // the host's bottom bar.
        if (!isAdded() || !isShow) {
          return;
        }

        curUrl = url;

        // The bottom bar is shown only on the listed home or auto-login addresses; any other page
        // hides it.
        if(curUrl.equals("https://mall.example/#/") ||
            curUrl.equals("https://mall.example/#/") ||
            curUrl.contains(getResources().getString(R.string.comm_hdl_web_url_default)) ||
            curUrl.contains("/auto-login/auto-login") ||
            curUrl.contains("/#/pages/index/index")){
          mainActivity.setBottomVis(true);
        }else{
          mainActivity.setBottomVis(false);
        }
      }
    });

    webView.loadUrl(curUrl);
  }


  private void showFileChooser() {
    // The chooser opens only from the success callback, after the base class has obtained these
    // permissions.
    String[] presions = {
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO,
        Manifest.permission.CAMERA
    };

    requestPermission(MessageBottomFragment.this, new BaseActy.IPermission() {
      @Override
      public void success() {
        Intent i = new Intent(Intent.ACTION_PICK, null);
        i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Each request gets a new file name: temp_, the millisecond time, then .jpg, under the
        // image cache path.
        mCameraFilePath = PathConst.PATH_IMG_CACHE + "/temp_" + System.currentTimeMillis() + ".jpg";
        // From Android N, passing a file URI to another app throws FileUriExposedException, so the
        // camera gets a FileProvider content URI instead.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
          Uri uriForFile = FileProvider.getUriForFile(getActivity(), "com.solvaro.zhangzhongbao.fileprovider", new File(mCameraFilePath));
          camera.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
        } else {
          camera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mCameraFilePath)));
        }

        // The gallery pick is the main intent, and the camera is offered as an extra choice.
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "File Chooser");
        chooserIntent.putExtra(Intent.EXTRA_INTENT, i);
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        startActivityForResult(chooserIntent, FILE_CHOOSER_REQUEST_CODE);
      }
    }, presions);
  }

  @Override
  public boolean onBackPressed() {
    // True consumes the back press after a web history step; false restores the bottom bar and
    // leaves the press to the host.
    if (webView.canGoBack()) {
      webView.goBack();
      return true;
    } else {
      mainActivity.setBottomVis(true);
      return false;
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
      Uri result = null;
      // A gallery pick returns its URI in data; a camera capture given EXTRA_OUTPUT usually
      // returns none, which falls through to the file check below.
      if (data != null && resultCode == Activity.RESULT_OK) {
        result = data.getData();
      }
      if (result == null) {
        File file = new File(mCameraFilePath);
        // The file exists only if the camera wrote it; the broadcast asks the media scanner to
        // index the new photo.
        if (file.exists()) {
          result = Uri.fromFile(file);
          mainActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, result));
        }
      }

      if (result == null) {
        clearUploadMessage();
        return;
      }
      // An empty path, a missing file or a failed save each end by answering the page with null.
      String path = FileUtils.getPath(mainActivity, result);
      if (TextUtils.isEmpty(path)) {
        clearUploadMessage();
        return;
      }
      File file = new File(path);
      if (!file.exists() || !file.isFile()) {
        clearUploadMessage();
        return;
      }
      // The page receives a compressed copy saved under the app's external photos folder with a
      // millisecond name, not the original file.
      Bitmap bitmap = BitmapUtil.getCompressBitmap(path, 1000, 1000, 1024);
      String saveImgPath = mainActivity.getExternalFilesDir(null).getAbsolutePath()+ File.separator + "photos" + File.separator + System.currentTimeMillis()+".jpg";
      if (!BitmapUtil.saveBitmapToFile(bitmap, saveImgPath)) {
        clearUploadMessage();
        return;
      }
      Uri uri = null;
      if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
        uri = FileProvider.getUriForFile(mainActivity, "com.solvaro.zhangzhongbao.fileprovider", new File(saveImgPath));
      } else {
        uri = Uri.fromFile(new File(saveImgPath));
      }

      // From Lollipop the array callback is used, and below it the single-URI one; if the needed
      // callback is missing, any other pending one gets null.
      if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
        if (mUploadCallBackAboveL != null && uri != null) {
          mUploadCallBackAboveL.onReceiveValue(new Uri[]{uri});
          mUploadCallBackAboveL = null;
        } else {
          clearUploadMessage();
        }
      } else {
        if (mUploadCallBack == null || uri == null) {
          clearUploadMessage();
          return;
        }
        mUploadCallBack.onReceiveValue(uri);
        mUploadCallBack = null;
      }

    }
  }

  /**
   * Answering with null closes the page's pending file request, so a later request can start
   * again.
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
}
