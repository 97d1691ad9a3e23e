/*
 * Shows a web form for publishing or editing supply goods and adds native image upload to it.
 * onCreate picks the add or edit address from the static Const.buyType (6 or 7), appends the id
 * and token, configures the X5 WebView and loads the page. When the page asks for a file, the
 * chrome client stores the page's callback and showFileChooser offers gallery or camera.
 * onActivityResult turns the chosen or captured image into a downscaled, re-encoded copy in a
 * photos folder and returns its URI through the stored callback. Any path that delivers no URI
 * ends in clearUploadMessage, so the page is not left waiting.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.utils.FileUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * X5内核
 */
public class PublishAndEditSupplyH5X5Activity extends BaseActy implements View.OnClickListener {
    @BindView(R.id.iv_common_back)
    ImageView iv_common_back;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.webview)
    WebView webView;
    private String curUrl;
    private String id;
    /**
     * Sent to the page as pageType; onCreate sets it again from Const.buyType.
     */
    private String pageType = "add";//发布add,编辑edit
    private Context mContext;
    /**
     * 返回H5供应商列表
     */
    private class AndroidtoJs {
        /**
         * 打开已供应列表页面
         */
        @JavascriptInterface
        public void openMySupplyList() {
            // Called from page script; opens the supply list and closes this screen, so pressing
            // back does not return to the form.
            startActivity(new Intent(mContext, MySupplyActivity.class));
            finish();
        }
    }
    @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_publish_supply_h5);
            ButterKnife.bind(this);
            setImmersePaddingTop();
            tv_common_title.setText("发布供应");
            mContext = this;
            // Id is the supplier type when adding and the record id when editing, as the two URL
            // builders below show.
            id = getIntent().getStringExtra("Id");
            requestPermission(this, new IPermission() {
                @Override
                public void success() {

                }
            },Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA);
            // Only buy types 6 and 7 assign curUrl, and both append the token from getToken.
            switch (Const.buyType) {
                case 6:
                    pageType = "add";
                    curUrl = "https://app.example/h5/addSupplyGoods?supplierType=" + id + "&pageType=" + pageType + "&token="+getToken();
                    break;
                case 7:
                    pageType = "edit";
                    curUrl = "https://app.example/h5/addSupplyGoods?pageType=" + pageType + "&id=" + id + "&token="+getToken();
                    break;
            }
            //支持Js
            WebSettings webSettings = webView.getSettings();
            // Registers the bridge as android before the page loads, so scripts can reach
            // openMySupplyList.
            webView.addJavascriptInterface(new AndroidtoJs(), "android");
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setPluginState(WebSettings.PluginState.ON);
            webSettings.setAllowFileAccess(true);
            webSettings.setAllowContentAccess(true);
            // File URLs are blocked from reading other files or cross-origin content, while
            // ordinary file and content access stays on.
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            //自适应屏幕
            webSettings.setUseWideViewPort(true);
            //开启多窗口支持
            webSettings.setSupportMultipleWindows(true);
            //支持js
            webSettings.setJavaScriptEnabled(true);
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            //网页选择文件时弹出图片选择
            webView.setWebChromeClient(new WebChromeClient(){
                // Three openFileChooser overloads cover the older single-URI callback shapes, and
                // onShowFileChooser covers the array form; each stores its callback in the
                // matching field and opens the same chooser.
                @Override
                public void openFileChooser(com.tencent.smtt.sdk.ValueCallback<Uri> uploadMsg, String acceptType, String capture){
                    mUploadCallBack = uploadMsg;
                    showFileChooser();
                }
                public void openFileChooser(com.tencent.smtt.sdk.ValueCallback<Uri> uploadMsg){
                    mUploadCallBack = uploadMsg;
                    showFileChooser();
                }
                public void openFileChooser(com.tencent.smtt.sdk.ValueCallback<Uri> uploadMsg, String acceptType){
                    mUploadCallBack = uploadMsg;
                    showFileChooser();
                }
                @Override
                public boolean onShowFileChooser(WebView webView, com.tencent.smtt.sdk.ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                    mUploadCallBackAboveL = filePathCallback;
                    showFileChooser();
                    // Returning true tells the WebView that the app will answer filePathCallback
                    // later, which onActivityResult or clearUploadMessage does.
                    return true;
                }
            });
            webView.loadUrl(curUrl);
        }
        /**
         * Pending page callbacks; each is set to null after it is answered, so it is never invoked
         * twice.
         */
        private com.tencent.smtt.sdk.ValueCallback<Uri> mUploadCallBack;
        private com.tencent.smtt.sdk.ValueCallback<Uri[]> mUploadCallBackAboveL;
        private ValueCallback<Uri> mUM;
        private ValueCallback<Uri[]> mUMA;
        /**
         * Request code that links showFileChooser to onActivityResult.
         */
        private static final int FCR=1;
        private String mCM;
        /**
         * Path the camera app is asked to write to; onActivityResult checks it when no gallery URI
         * comes back.
         */
        private String mCameraFilePath;

        private void showFileChooser() {
            Intent i = new Intent(Intent.ACTION_PICK, null);
            i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            Intent mImageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Named by the current time in milliseconds, so each opening of the chooser targets a
            // new file in the external storage root.
            mCameraFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mImageCaptureIntent .putExtra(MediaStore.EXTRA_OUTPUT,
                        FileProvider.getUriForFile(this, "com.solvaro.zhangzhongbao.fileprovider", new File(mCameraFilePath)));
            } else {
                mImageCaptureIntent .putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mCameraFilePath)));
            }
            // The chooser lists gallery apps from the pick intent and adds camera capture as an
            // extra initial option.
            Intent mChooseIntent = new Intent(Intent.ACTION_CHOOSER);
            mChooseIntent.putExtra(Intent.EXTRA_TITLE, "File Chooser");
            mChooseIntent.putExtra(Intent.EXTRA_INTENT, i);
            mChooseIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{mImageCaptureIntent});
            startActivityForResult(mChooseIntent, FCR);
        }
        /**
         * 用户选择图片后选图后不处理的话，图片选择框会一直存在
         *
         * @param requestCode
         * @param resultCode
         * @param data
         */
        @Override
        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Runs on both success and cancellation; a null URI falls through to
            // clearUploadMessage.
            if (requestCode == FCR) {
                Uri uri = null;
                if (data != null && resultCode == Activity.RESULT_OK) {
                    uri = data.getData();
                }
                //如果没有选择照片走一遍这个函数
                if (uri == null) {
                    // A camera capture with EXTRA_OUTPUT returns no data URI, so the file at
                    // mCameraFilePath is checked instead; it exists only if the camera wrote it.
                    File cameraFile = new File(mCameraFilePath);
                    if (cameraFile.exists()) {
                        uri = Uri.fromFile(cameraFile);

                        // Announces the new photo to the media scanner so it appears in galleries.
                        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                        this.sendBroadcast(mediaScanIntent);
                    }
                }
                if (uri != null) {
                    // FileUtils.getPath resolves the URI to a file path; an empty result skips the
                    // upload, and the callbacks receive null.
                    String path = FileUtils.getPath(this, uri);
                    if (!TextUtils.isEmpty(path)) {
                        File file = new File(path);
                        if (file.exists() && file.isFile()) {
                            // Downscales toward 1000×1000 and re-encodes until the size is near
                            // 1024 KB, then saves a separate copy and leaves the source image
                            // untouched.
                            Bitmap bitmap = getCompressBitmap(path,1000, 1000,1024);
                            // The copy goes to a photos subfolder named by the current time;
                            // saveBitmapToFile creates the folder if needed.
                            String saveImgPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "photos" +   File.separator + System.currentTimeMillis()+".jpg";
                            if(bitmap != null && saveBitmapToFile(bitmap,saveImgPath)){
                                Uri savedUri = null;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    savedUri = FileProvider.getUriForFile(this, "com.solvaro.zhangzhongbao.fileprovider", new File(saveImgPath));
                                } else {
                                    savedUri = Uri.fromFile(new File(saveImgPath));
                                }
                                // Lollipop and later answer the array callback set by
                                // onShowFileChooser, and older versions answer the single-URI
                                // callback from openFileChooser. The early return skips
                                // clearUploadMessage once a URI has been delivered.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    if (mUploadCallBackAboveL != null && savedUri != null) {
                                        mUploadCallBackAboveL.onReceiveValue(new Uri[]{savedUri});
                                        mUploadCallBackAboveL = null;
                                        return;
                                    }
                                } else {
                                    if (mUploadCallBack != null&& savedUri != null) {
                                        mUploadCallBack.onReceiveValue(savedUri);
                                        mUploadCallBack = null;
                                        return;
                                    }
                                }

                            }

                        }

                    }
                }
                // Reached whenever no URI was delivered, such as on cancel, a missing file or a
                // failed save, and releases the page with null.
                clearUploadMessage();
            }
        }
        @Override
        @OnClick(R.id.iv_common_back)
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_common_back:
                    finish();
                    break;
            }
        }
        /**
         * Answers every pending callback with null, which tells the page no file was picked, then
         * clears the field.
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
         * @param filePath 资源的本地地址
         * @param pixelW   希望压缩后的宽度
         * @param pixelH   希望压缩后的高度
         * @return
         */
        public static Bitmap getCompressBitmap(String filePath, float pixelW, float pixelH, int quality) {
            // Decodes in two passes: first the bounds only, then the sampled image.
            BitmapFactory.Options op = new BitmapFactory.Options();
            /**
             * 这里先开启 op.inJustDecodeBounds = true, 此时的bitmap时空的 bitmap = null;避免直接生成bitmap
             * 在使用下面的方法直接取得资源的高 op.outHeight，和宽  op.outWidth，后期以用于处理图片的压缩量
             */
            op.inJustDecodeBounds = true;
            Bitmap bitmap = BitmapFactory.decodeFile(filePath, op);
            /**
             * bitmap = null; 此时，bitmap并没有真正的生成
             */
            op.inJustDecodeBounds = false;
            int imgW = op.outWidth;
            int imgH = op.outHeight;
            //通过压缩量，对图片的高宽进行缩放
            int inSampleSize = (int) (imgW / pixelW);
            // The larger of the width and height ratios wins, so the result fits both limits. For
            // example, 4000×3000 against 1000×1000 gives 4 and 3, so inSampleSize is 4 and the
            // image decodes at about 1000×750. Ratios below 1, as for an 800×600 image, clamp to 1
            // and decode at full size.
            int H = (int) (imgH / pixelH);
            inSampleSize = inSampleSize >= H ? inSampleSize : H;
            op.inSampleSize = inSampleSize <= 1 ? 1 : inSampleSize;

            /**
             * 此时，bitmap以按照设定好的高宽和压缩量真实的生成Bitmap
             */
            bitmap = BitmapFactory.decodeFile(filePath, op);
            // A null decode, as for an unreadable or non-image file, makes the caller skip saving.
            if (bitmap == null) {
                return null;
            }
            //再用质量去压缩一下
            bitmap = compressImage(bitmap, quality);
            return bitmap;
        }
        /**
         * 利用压缩质量，获取压缩图片
         * @param bitmap
         * @param quality
         * @return
         */
        public static Bitmap compressImage(Bitmap bitmap, int quality) {
            /**
             * 质量压缩
             */
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Here quality is a size limit in kilobytes, not a JPEG quality. The loop lowers the
            // JPEG quality by 10 from 100 until the encoded bytes are within that limit. With the
            // 1024 passed in, a first encoding of 1500 KB is retried at 90, then 80, and so on.
            int options = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            // Integer division lets sizes up to 1025×1024−1 bytes count as within a limit of 1024.
            while (baos.toByteArray().length / 1024 > quality) {
                //循环判断压缩后图片是否大于quality kb，大于继续压缩
                baos.reset();
                //重置baos即清空，options当前压缩质量
                options -= 10;
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                //把压缩后的数据存放到baos中
            }
            // The returned bitmap is decoded from the final JPEG bytes, so it carries the
            // compression loss but takes full pixel memory.
            ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
            return BitmapFactory.decodeStream(bais, null, null);
        }
        /**
         * Writes PNG when the path ends in .png and JPEG otherwise, both at quality 70, and
         * returns whether compress succeeded; any IOException returns false.
         */
        public static boolean saveBitmapToFile(Bitmap bitmap, String path) {  //path 为存放图片的路径
            try {
                File file = new File(path);
                // deleteOnExit only marks the file for removal when the VM exits normally, and the
                // file stays usable until then.
                file.deleteOnExit();    //生命周期结束后该文件被删除
                // Creates the parent folders on first use, such as the photos folder.
                if (!file.getParentFile().exists())
                    file.getParentFile().mkdirs();
                BufferedOutputStream os = new BufferedOutputStream(new FileOutputStream(file));
                boolean format;
                if (path.toLowerCase().endsWith(".png"))//指定格式输出
                    format = bitmap.compress(Bitmap.CompressFormat.PNG, 70, os);
                else
                    format = bitmap.compress(Bitmap.CompressFormat.JPEG, 70, os);
                os.flush();
                os.close();
                return format;
            } catch (IOException e) {
                return false;
            }
        }
        @Override
        protected void onDestroy() {
            // Destroys the WebView before super, so its resources are released while the activity
            // is still tearing down.
            if (webView != null) {
                webView.destroy();
            }
            super.onDestroy();
        }
    }
