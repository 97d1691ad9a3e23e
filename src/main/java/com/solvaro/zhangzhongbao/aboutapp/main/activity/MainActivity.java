/*
 * Hosts the app's five bottom-tab screens and a self-update flow. A tab click calls initListener
 * to recolor the tab bar and showFragment to hide every created fragment and add or show the
 * chosen one; the selected index lives in position and is saved across recreation. On every resume
 * getVersion posts a version check, and a reply with flag "200" stores the download URL, registers
 * a ProgressManager download listener once per URL and, when the version comparison returns true,
 * sends message 10 to the handler, which builds the update dialog. Confirming that dialog runs
 * installProcess: it deletes any earlier APK, checks the unknown-sources permission on Android 8+
 * and downloads on a worker thread, and the listener installs the file only if its signatures
 * match the installed app.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.github.ikidou.fragmentBackHandler.BackHandlerHelper;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.fragment._0BuyFragment;
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.fragment.HomeFragment;
import com.solvaro.zhangzhongbao.aboutapp.nongye.message.fragment.MessageBottomFragment;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.fragment.MineFragment;
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.fragment.HomeNewMallFragment;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.app.CommonWebView;
import com.solvaro.zhangzhongbao.app.HomeFragmentTabAdapter;
import com.solvaro.zhangzhongbao.bean.CheckVersion;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.AppUtil;
import com.solvaro.zhangzhongbao.utils.CalendarUtil;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.utils.L;
import com.solvaro.zhangzhongbao.utils.VersionUtils;
import com.solvaro.zhangzhongbao.views.AndroidBug54971Workaround;
import com.solvaro.zhangzhongbao.views.DialogHotDayHelper;
import com.solvaro.zhangzhongbao.views.UpdataDialog;

import es.dmoral.prefs.Prefs;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.jessyan.progressmanager.ProgressListener;
import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.progressmanager.body.ProgressInfo;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class MainActivity extends BaseActy {
    /**
     * Tab indices shared by onClicked, initListener, showFragment and getCurrentFragment; the
     * value kept in position and saved under POSITION is one of these in normal use.
     */
    public static final int FRAGMENT_HOME = 0;
    public static final int FRAGMENT_SECOND = 1;
    public static final int FRAGMENT_INTEGRAL = 2; //0元购
    public static final int FRAGMENT_MESSAGE = 3;
    public static final int FRAGMENT_MINE = 4;

    /**
     * Bundle key under which onSaveInstanceState stores the selected tab and onCreate reads it
     * back.
     */
    private static final String POSITION = "position";
    /**
     * Index last passed to showFragment; getCurrentFragment reads it and onSaveInstanceState saves
     * it.
     */
    private int position;
    /**
     * Each tab fragment stays null until its tab is first shown; after that it is only hidden and
     * shown, not re-created, so its view state survives tab switches.
     */
    HomeNewMallFragment homeNewMallFragment;
    HomeFragment homeFragment;
    _0BuyFragment _0buyFragment;
    MessageBottomFragment messageBottomFragment;
    MineFragment mineFragment;
    /**
     * Kept as a field so the dialog's own ok callback can dismiss it after opening the settings
     * screen.
     */
    UpdataDialog permissionDialog;
    List fragments = new ArrayList();
    private Context context;

    @BindView(R.id.iv_tab_one)
    ImageView iv_tab_one;
    @BindView(R.id.iv_tab_two)
    ImageView iv_tab_two;
    @BindView(R.id.iv_tab_three)
    ImageView iv_tab_three;
    @BindView(R.id.iv_tab_four)
    ImageView iv_tab_four;
    @BindView(R.id.iv_tab_five)
    ImageView iv_tab_five;
    @BindView(R.id.tv_tab_one)
    TextView tv_tab_one;
    @BindView(R.id.tv_tab_two)
    TextView tv_tab_two;
    @BindView(R.id.tv_tab_three)
    TextView tv_tab_three;
    @BindView(R.id.tv_tab_four)
    TextView tv_tab_four;
    @BindView(R.id.tv_tab_five)
    TextView tv_tab_five;
    @BindView(R.id.ll_shouye)
    LinearLayout ll_shouye;
    @BindView(R.id.ll_gongxu)
    LinearLayout ll_gongxu;
    @BindView(R.id.ll_integral_mall)
    LinearLayout ll_integral_mall;
    @BindView(R.id.ll_message)
    LinearLayout ll_message;
    @BindView(R.id.ll_wode)
    LinearLayout ll_wode;

    /**
     * Whole bottom tab bar, toggled by setBottomVis.
     */
    @BindView(R.id.ll_bottom_tab)
    LinearLayout ll_bottom_tab;
    private HomeFragmentTabAdapter tabAdapter;

    /**
     * Static, so other classes can read it without an activity reference; onCreate sets it to
     * true.
     */
    public static boolean isMainSurvive=false;

    //百度地图 定位 开始
    public BDLocationListener myListener = new MyLocationListener();

    /**
     * Callback the location client started in startLocate calls with each location fix.
     */
    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            String city = location.getCity();
        }
    }
    //百度地图 定位 结束

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AndroidBug54971Workaround.assistActivity(findViewById(R.id.main_activity_linear));
        context = this;
        isMainSurvive=true;
        // Binding must precede initListener below, which sets colors and images on the bound tab
        // views; calling it earlier would hit null fields.
        ButterKnife.bind(this);
        initView();

        // Only when the saved login flag is true is the stored userId registered as the push
        // alias.
        if (Prefs.with(context).readBoolean("isLogin")) {
            JPushInterface.setAlias(context, 0, Prefs.with(context).read("userId"));
        }

        // After recreation the fragment manager has already restored the tab fragments, so they
        // are looked up by the class-name tags showFragment gave them; leaving the fields null
        // would make showFragment add second copies on top of the restored ones.
        if (savedInstanceState != null) {

            homeNewMallFragment = (HomeNewMallFragment) getSupportFragmentManager().findFragmentByTag(HomeNewMallFragment.class.getName());
            homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
            _0buyFragment = (_0BuyFragment) getSupportFragmentManager().findFragmentByTag(_0BuyFragment.class.getName());
            messageBottomFragment = (MessageBottomFragment) getSupportFragmentManager().findFragmentByTag(MessageBottomFragment.class.getName());
            mineFragment = (MineFragment) getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName());

            // Restores the saved tab; e.g. if the user was on MESSAGE (3) before rotation,
            // POSITION holds 3 and both the tab colors and the visible fragment return to it.
            initListener(savedInstanceState.getInt(POSITION));
            showFragment(savedInstanceState.getInt(POSITION));
        } else {
            initListener(FRAGMENT_HOME);
            showFragment(FRAGMENT_HOME);
        }


        // Wrapping the builder with ProgressManager lets listeners registered by URL in getVersion
        // receive progress for the download that downloadStart makes through this client.
        mOkHttpClient = ProgressManager.getInstance().with(new OkHttpClient.Builder()).build();
        L.e("获取当前时间----" + CalendarUtil.getDateTime());

        // Two helpers are created with different string keys and empty success callbacks, so
        // nothing in this activity reacts when they succeed.
        new DialogHotDayHelper(MainActivity.this, "6", new DialogHotDayHelper.IHotDialog() {
            @Override
            public void success() {
            }
        });

        new DialogHotDayHelper(MainActivity.this, "4", new DialogHotDayHelper.IHotDialog() {
            @Override
            public void success() {

            }
        });

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets onCreate reselect the same tab after recreation.
        outState.putInt(POSITION, position);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The check runs on every resume, not only at launch; the handler's dialog-null check
        // stops repeated replies from stacking update dialogs.
        getVersion();
    }

    /**
     * Hides every fragment created so far, then adds the requested one on first use, tagged with
     * its class name so onCreate can find it after recreation, or shows the existing one. An index
     * outside 0–4 leaves all hidden but still updates position.
     */
    public void showFragment(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hiding before adding or showing leaves exactly one tab fragment visible after commit.
        hideFragment(transaction);
        this.position = position;
        switch (position) {
            case FRAGMENT_HOME:
                if (homeNewMallFragment == null) {
                    homeNewMallFragment = HomeNewMallFragment.newInstance();
                    transaction.add(R.id.container, homeNewMallFragment, HomeNewMallFragment.class.getName());
                } else {
                    transaction.show(homeNewMallFragment);
                }
                break;
            case FRAGMENT_SECOND:
                if (homeFragment == null) {
                    homeFragment = HomeFragment.newInstance();
                    transaction.add(R.id.container, homeFragment, HomeFragment.class.getName());
                } else {
                    transaction.show(homeFragment);
                }
                break;
            case FRAGMENT_INTEGRAL:
                if (_0buyFragment == null) {
                    _0buyFragment = _0BuyFragment.newInstance();
                    transaction.add(R.id.container, _0buyFragment, _0BuyFragment.class.getName());
                } else {
                    transaction.show(_0buyFragment);
                }
                break;
            case FRAGMENT_MESSAGE:
                if (messageBottomFragment == null) {
                    messageBottomFragment = MessageBottomFragment.newInstance();
                    transaction.add(R.id.container, messageBottomFragment, MessageBottomFragment.class.getName());
                } else {
                    transaction.show(messageBottomFragment);
                }
                break;
            case FRAGMENT_MINE:
                if (mineFragment == null) {
                    mineFragment = MineFragment.newInstance();
                    transaction.add(R.id.container, mineFragment, MineFragment.class.getName());
                } else {
                    transaction.show(mineFragment);
                }
                break;
        }
        // Does not throw when called after state was saved; a change made then may be lost if the
        // activity is recreated.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Only fragments already created are hidden; a null one has never been added to the
     * transaction.
     */
    private void hideFragment(FragmentTransaction fragmentTransaction) {
        if (homeNewMallFragment != null) {
            fragmentTransaction.hide(homeNewMallFragment);
        }
        if (homeFragment != null) {
            fragmentTransaction.hide(homeFragment);
        }
        if (_0buyFragment != null) {
            fragmentTransaction.hide(_0buyFragment);
        }
        if (messageBottomFragment != null) {
            fragmentTransaction.hide(messageBottomFragment);
        }
        if (mineFragment != null) {
            fragmentTransaction.hide(mineFragment);
        }
    }


    /**
     * Maps position to its fragment, falling back to the home fragment for any other value; the
     * result can be null if called before that fragment was created.
     */
    public Fragment getCurrentFragment() {
        if (position == FRAGMENT_HOME) {
            return homeNewMallFragment;
        } else if (position == FRAGMENT_SECOND) {
            return homeFragment;
        } else if (position == FRAGMENT_INTEGRAL) {
            return _0buyFragment;
        } else if (position == FRAGMENT_MESSAGE) {
            return messageBottomFragment;
        } else if (position == FRAGMENT_MINE) {
            return mineFragment;
        }
        return homeNewMallFragment;
    }

    /**
     * Latest reply's version details; the handler reads its title and description to build the
     * update dialog.
     */
    private CheckVersion.ResponseBean versionBean;
    /**
     * Created at most once per activity instance by the handler; the download listener writes
     * progress and errors into it.
     */
    private UpdataDialog dialog;

    /**
     * URL from the latest version reply, used by downloadStart and as the ProgressManager listener
     * key.
     */
    private String mDownloadUrl;
    /**
     * URL a download listener is already registered for, so repeated checks on each resume do not
     * register duplicates for the same URL.
     */
    private String mListenedUrl;
    private OkHttpClient mOkHttpClient;
    /**
     * Progress record of the download being tracked; its id separates one download's events from
     * another's.
     */
    private ProgressInfo mLastDownloadingInfo;
    private ProgressInfo mLastUploadingingInfo;
    /**
     * File written by downloadStart and handed to the signature check and installer when the
     * download finishes.
     */
    private File downloadAppfile;

    //安装app
    private final Handler handler = new Handler() {
        // Runs on the looper of the thread that built the activity. Message 10 with obj "0" or "1"
        // builds and shows the update dialog, the two branches differing only in the last
        // constructor argument; message 20 or any other status does nothing.
        @Override
        public void handleMessage(Message msg) {
            String status = (String) msg.obj;
            // The status is trimmed, so a value like "0 " still matches; a null obj matches
            // neither branch.
            if (msg.what == 10 && status != null && status.trim().equals("0")) {
                if (dialog == null) {
                    dialog = new UpdataDialog(MainActivity.this, versionBean.getTitle(), versionBean.getDescription(), new UpdataDialog.UpdataListener() {
                        @Override
                        public void alertOk() {
                            // Confirming starts the delete, permission and download sequence.
                            installProcess();
                        }

                        @Override
                        public void alertCanncel() {

                        }
                    }, 0);
                    dialog.show();
                }
            } else if (msg.what == 10 && status != null && status.trim().equals("1")) {
                if (dialog == null) {
                    dialog = new UpdataDialog(MainActivity.this, versionBean.getTitle(), versionBean.getDescription(), new UpdataDialog.UpdataListener() {
                        @Override
                        public void alertOk() {
                            installProcess();
                        }

                        @Override
                        public void alertCanncel() {

                        }
                    }, 1);
                    dialog.show();
                }
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Time of the last back press that showed the exit toast; 0 means none yet.
     */
    private long exitTime = 0;

    /**
     * 监听下载进度，下载完成后安装
     */
    private ProgressListener getDownloadListener() {
        return new ProgressListener() {
            @Override
            public void onProgress(final ProgressInfo progressInfo) {
                // The first event seeds the tracked record.
                if (mLastDownloadingInfo == null) {
                    //等于null的话说明是第一次监听到进度
                    mLastDownloadingInfo = progressInfo;
                }
                // E.g. with tracked id 5, an event with id 4 is dropped and one with id 6 replaces
                // the record.
                if (progressInfo.getId() < mLastDownloadingInfo.getId()) {
                    //这里用于判断是否是同一个下载内容的监听,不是的话直接return
                    return;
                }

                if (progressInfo.getId() > mLastDownloadingInfo.getId()) {
                    //不相等的话说明是新的下载的监听进度,更新下信息
                    mLastDownloadingInfo = progressInfo;
                }

                // For an equal id the earlier stored record is read, not progressInfo itself.
                final int downloadPrecent = mLastDownloadingInfo.getPercent();
                // The dialog already exists here: downloads start only from the update dialog's ok
                // button, after the handler has created it.
                dialog.getDownload_progress().setProgress(downloadPrecent);
                dialog.getDownload_progress_text().setText(downloadPrecent + "%");

                L.d("--Download-- " + downloadPrecent + " %" + "  " + mLastDownloadingInfo.getSpeed() + " byte/s  " + mLastDownloadingInfo.toString());

                //是否下载完毕
                if (mLastDownloadingInfo.isFinish()) {
                    L.d("--Download-- finish");
                    // downloadAppfile is assigned in downloadStart before any bytes are read, so
                    // by the finish event it names the written file.
                    if (!TextUtils.isEmpty(downloadAppfile.getAbsolutePath())) {
                        // Installs only when the archive has this app's package name and the
                        // installed copy's signatures; otherwise the dialog shows "error" at 0%.
                        if (isSignedAsInstalledApp(context, downloadAppfile.getAbsolutePath())) {
                            installApp(context, downloadAppfile.getAbsolutePath());
                        } else {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    dialog.getDownload_progress().setProgress(0);
                                    dialog.getDownload_progress_text().setText("error");
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void onError(long id, Exception e) {
                // Failures, including those downloadStart forwards through notifyOnErorr, reset
                // the dialog to 0% and "error" through the handler.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dialog.getDownload_progress().setProgress(0);
                        dialog.getDownload_progress_text().setText("error");
                    }
                });
            }
        };
    }

    /**
     * * 开始下载的方法
     */
    private void downloadStart() {

        // The blocking request and file writes run on a new thread, off the main thread; the UI
        // learns of progress only through the listener registered for mDownloadUrl.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Response response = null;
                FileOutputStream fos = null;
                BufferedInputStream bis = null;
                try {
                    Request request = new Request.Builder()
                            .url(mDownloadUrl)
                            .build();
                    response = mOkHttpClient.newCall(request).execute();
                    // Non-2xx statuses become IOExceptions so they take the same error path as
                    // network failures.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    InputStream is = response.body().byteStream();
                    // Same file name in the app's external downloads directory every time;
                    // installProcess deletes it before each new download.
                    downloadAppfile = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "zhangzhongbao.apk");
                    fos = new FileOutputStream(downloadAppfile);
                    bis = new BufferedInputStream(is);

                    // The body comes through the ProgressManager-wrapped client, so each 1024-byte
                    // read here feeds progress events to the listener.
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = bis.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                    }
                    fos.flush();
                    // 下载完成
                    fos.close();
                    // The finally block closes these again to cover the failure path; closing an
                    // already closed stream of these types has no effect.
                    bis.close();
                    is.close();

                } catch (IOException e) {
                    e.printStackTrace();
                    // Reports the failure to the listener keyed by mDownloadUrl, whose onError
                    // shows "error" in the dialog.
                    ProgressManager.getInstance().notifyOnErorr(mDownloadUrl, e);
                } finally {
                    closeQuietly(fos);
                    closeQuietly(bis);
                    if (response != null) {
                        closeQuietly(response.body());
                    }
                }
            }
        }).start();
    }

    /**
     * Swallows close failures so cleanup in finally never hides the original exception; null is
     * skipped because a failure can occur before a stream is opened.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Returns true only when exists() reports the file; any exception from the check, including
     * the NullPointerException from a null argument, yields false.
     */
    public boolean fileIsExists(File strFile) {
        try {
            if (!strFile.exists()) {
                return false;
            }

        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * GONE also frees the bar's space; a null Boolean throws on unboxing.
     */
    public void setBottomVis(Boolean vis) {
        ll_bottom_tab.setVisibility(vis ? View.VISIBLE : View.GONE);
    }

    /**
     * 开始定位，更新当前位置
     */
    private void startLocate() {
        //声明LocationClient类
        LocationClient mLocationClient = new LocationClient(getApplicationContext());
        //注册监听函数
        mLocationClient.registerLocationListener(myListener);
        //配置定位SDK参数
        LocationClientOption option = new LocationClientOption();
        //设置定位模式
        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
        //设置定位结果的坐标系
        option.setCoorType("bd09ll");
        //设置发起定位请求的间隔
        option.setScanSpan(5000);
        // Address, location description and POI list are requested on top of coordinates; each
        // result arrives in myListener.
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        // Options are applied before start() so the first request already uses them.
        mLocationClient.setLocOption(option);
        //开启定位
        mLocationClient.start();
    }

    /**
     * 版本更新
     */
    private void getVersion() {
        try {
            // Clears the stored "isCeck" flag at the start of every check.
            Prefs.with(context).writeBoolean("isCeck", false);
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packInfo;
            // If this lookup fails, the catch below skips the whole check.
            packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            final String version = packInfo.versionName;
            // The request carries no parameters; the reply is parsed as CheckVersion JSON.
            RequestParams params = new RequestParams("https://update.example/app228.php/Public/version");
            HttpUtils.post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    Logger.json(result);
                    CheckVersion versionInfo = new Gson().fromJson(result, CheckVersion.class);
                    // Only flag "200" is acted on; other flags leave all state unchanged.
                    if (versionInfo.getFlag().equals("200")) {

                        versionBean = versionInfo.getResponse();
                        mDownloadUrl = versionBean.getAndroid_apk();
                        // The download URL is also persisted under the key "download".
                        Prefs.with(context).write("download", versionBean.getAndroid_apk());

                        Message message = new Message();
                        // Compares the installed versionName with the server's version; the result
                        // picks which message goes to the handler.
                        boolean versionState = VersionUtils.CompareVersion(version, versionBean.getVersion());

                        // E.g. resumes that see URLs A, A, B register a listener for A once and
                        // then one for B.
                        if (!TextUtils.equals(mListenedUrl, mDownloadUrl)) {
                            mListenedUrl = mDownloadUrl;
                            ProgressManager.getInstance().addResponseListener(mDownloadUrl, getDownloadListener());
                        }

                        // Message 10 carries the server's is_update value for the handler to
                        // match; message 20 has no matching handler branch.
                        if (versionState) {
                            message.what = 10;
                            message.obj = versionBean.getIs_update();
                            handler.sendMessage(message);
                        } else {
                            message.what = 20;
                            handler.sendMessage(message);
                        }
                    }
                }

                // Errors and cancellations are ignored, so no dialog appears and the next resume
                // tries again.
                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {
                }

                @Override
                public void onFinished() {
                }
            });
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * 安装App
     */
    private void installProcess() {

        // Removes an APK left by an earlier download before a new one starts.
        try {
            File pfile = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "zhangzhongbao.apk");;
            if (fileIsExists(pfile)) {
                pfile.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // From Android 8 (API 26) installing needs the per-app unknown-sources permission; without
        // it no download starts here and the dialog only leads to the settings screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (getPackageManager().canRequestPackageInstalls()) {
                downloadStart();
            } else {//请求安装未知应用来源的权限
                permissionDialog = new UpdataDialog(context, "安装提示", "安装应用需要打开未知来源权限，请去设置中开启权限", new UpdataDialog.UpdataListener() {
                    @Override
                    public void alertOk() {
                        // The repeated SDK check meets the API 26 requirement of
                        // startInstallPermissionSettingActivity.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            startInstallPermissionSettingActivity();
                            permissionDialog.dismissDialog();
                        }
                    }

                    @Override
                    public void alertCanncel() {

                    }
                }, 0);
                permissionDialog.show();
                return;
            }
        } else {
            downloadStart();
        }


    }

    /**
     * The archive must parse, carry at least one signature, name this app's package and have
     * signatures equal in order to the installed ones; any failing condition, or a failed lookup
     * of this app's own package, returns false.
     */
    private static boolean isSignedAsInstalledApp(Context context, String fileName) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(fileName, PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return archive != null && archive.signatures != null && archive.signatures.length > 0
                    && context.getPackageName().equals(archive.packageName)
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * From API 24 the file is shared as a content URI through the FileProvider authority with read
     * permission granted; older versions pass a file URI directly. Both branches set
     * FLAG_ACTIVITY_NEW_TASK because the context may not be an activity.
     */
    private static void installApp(Context context, String fileName) {

        Intent intent = new Intent(Intent.ACTION_VIEW);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果SDK版本>=24，即：Build.VERSION.SDK_INT >= 24
            // Must match a FileProvider authority declared for this app, or getUriForFile throws
            // IllegalArgumentException.
            String authority = "com.solvaro.zhangzhongbao.fileprovider";
            File f = new File(fileName);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri apkUri = FileProvider.getUriForFile(context, authority, f);

            // addFlags keeps the NEW_TASK flag set above; swapping the order with setFlags would
            // drop the read grant.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setDataAndType(Uri.fromFile(new File(fileName)), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startInstallPermissionSettingActivity() {
        //注意这个是8.0新API
        Uri packageURI = Uri.parse("package:" + getPackageName());
        // Opens this app's own unknown-sources settings page; the result comes back to
        // onActivityResult with request code 10086.
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent, 10086);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //更新或刷新数据
        messageBottomFragment = (MessageBottomFragment) getSupportFragmentManager().findFragmentByTag(MessageBottomFragment.class.getName());
        if (messageBottomFragment != null) {
            messageBottomFragment.onActivityResult(requestCode, resultCode, data);
        }

    }


    private void initView() {
        setImmersePaddingTop();
    }

    /**
     * 退出程序
     */
    private void exit() {
        // With exitTime 0 the first press always shows the toast; e.g. presses at 10,000 and
        // 11,500 ms differ by 1,500, so the second quits, while 10,000 and 12,500 differ by 2,500
        // and only show the toast again.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            exitTime = System.currentTimeMillis();
            DToastUtil.toastS(this, "再按一次退出！");
        } else {
            AppUtil.quitSystem();
        }
    }


    private void showPrivacyPolicyDialog() {
        // Once the confirm button stores PRIVACY_POLICY as true, later calls return at once;
        // cancel stores nothing and finishes the activity.
        if (Prefs.with(context).readBoolean("PRIVACY_POLICY")) {
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_xieyi_yinsi_style, null);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        TextView tvPrivacyTips = view.findViewById(R.id.tv_privacy_tips);

        final Dialog dialog = new AlertDialog.Builder(this).setView(view).show();
        // Neither an outside touch nor back closes it, so the user must press one of the two
        // buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        // Three quarters of the screen width, e.g. 1080 px gives 810 px.
        params.width = DisplayUtil.getScreenWidth(context) * 3 / 4;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        String totalString = getResources().getString(R.string.privacy_tips);
        String privacyText1 = getResources().getString(R.string.privacy_tips_key1);
        String privacyText2 = getResources().getString(R.string.privacy_tips_key2);
        // Span ranges come from where each phrase appears in the full tip text; if a phrase is
        // missing, indexOf gives -1 and setSpan throws, so the string resources must keep both
        // phrases inside the tip.
        int index1 = totalString.indexOf(privacyText1);
        int index2 = totalString.indexOf(privacyText2);
        SpannableString spannableString = new SpannableString(totalString);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color._456df1)), index1, index1 + privacyText1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color._456df1)), index2, index2 + privacyText2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // With dip true, 13 means 13dp for the two linked phrases.
        spannableString.setSpan(new AbsoluteSizeSpan(13,true), index1, index1 + privacyText1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(13,true), index2, index2 + privacyText2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Each phrase opens its bundled HTML page in CommonWebView, titled with the phrase text.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                CommonWebView.start(context, "file:////android_asset/user_protocol.html", privacyText1);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);//去掉下划线
            }
        }, index1, index1 + privacyText1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                CommonWebView.start(context, "file:////android_asset/privacy_protocol.html", privacyText2);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);//去掉下划线
            }
        }, index2, index2 + privacyText2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        tvPrivacyTips.setHighlightColor(Color.TRANSPARENT); //设置点击后背景界面为透明色
        // Without it the phrases would show in color but ignore taps.
        tvPrivacyTips.setMovementMethod(LinkMovementMethod.getInstance()); //开始响应点击事件
        tvPrivacyTips.setText(spannableString);

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Prefs.with(context).writeBoolean("PRIVACY_POLICY", true);
                dialog.dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                finish();

            }
        });

    }

    @Override
    public void onBackPressed() {
        // Fragments get the first chance at back presses; only an unhandled press reaches the
        // double-press exit.
        if (!BackHandlerHelper.handleBackPress(this)) {
            exit();
        }
    }

    @OnClick({R.id.ll_shouye, R.id.ll_gongxu, R.id.ll_integral_mall, R.id.ll_message, R.id.ll_wode})
    public void onClicked(View view) {
        // Each tab updates its highlight, then its fragment; the message tab needs login and
        // otherwise hands the same pair to loginBack as a callback, leaving the current tab until
        // it runs.
        switch (view.getId()) {
            case R.id.ll_shouye:
                //首页
                initListener(FRAGMENT_HOME);
                showFragment(FRAGMENT_HOME);
                break;
            case R.id.ll_gongxu:
                //供需
                initListener(FRAGMENT_SECOND);
                showFragment(FRAGMENT_SECOND);
                break;
            case R.id.ll_integral_mall:
                initListener(FRAGMENT_INTEGRAL);
                showFragment(FRAGMENT_INTEGRAL);
                break;
            case R.id.ll_message:
                //消息
                if (isLogin()) {
                    initListener(FRAGMENT_MESSAGE);
                    showFragment(FRAGMENT_MESSAGE);
                } else {
                    loginBack(context, () -> {
                        initListener(FRAGMENT_MESSAGE);
                        showFragment(FRAGMENT_MESSAGE);
                    });
                }
                break;
            case R.id.ll_wode:
                //我的
                initListener(FRAGMENT_MINE);
                showFragment(FRAGMENT_MINE);
                break;
        }
    }

    /**
     * Resets all five tabs to grey text and default icons, then highlights only the given one; an
     * index outside 0–4 leaves all unselected. The zero-price tab uses its own color resource and
     * keeps the same icon in both states.
     */
    public void initListener(int position) {
        tv_tab_one.setTextColor(getResources().getColor(R.color.colorPrimary));
        tv_tab_one.setTextColor(getResources().getColor(R.color.col_grey));
        tv_tab_two.setTextColor(getResources().getColor(R.color.col_grey));
        tv_tab_three.setTextColor(getResources().getColor(R.color.col_grey));
        tv_tab_four.setTextColor(getResources().getColor(R.color.col_grey));
        tv_tab_five.setTextColor(getResources().getColor(R.color.col_grey));
        iv_tab_one.setImageResource(R.drawable.ic_home_default);
        iv_tab_two.setImageResource(R.drawable.ic_supply_demand_default_state);
        iv_tab_three.setImageResource(R.mipmap.ic_home_integral_mall);
        iv_tab_four.setImageResource(R.drawable.ic_message_unchecked);
        iv_tab_five.setImageResource(R.drawable.ic_my_default);

        switch (position) {
            case FRAGMENT_HOME:
                //首页
                tv_tab_one.setTextColor(getResources().getColor(R.color.colorPrimary));
                iv_tab_one.setImageResource(R.drawable.ic_home_selected);
                break;
            case FRAGMENT_SECOND:
                //供需
                tv_tab_two.setTextColor(getResources().getColor(R.color.colorPrimary));
                iv_tab_two.setImageResource(R.drawable.ic_supply_demand_selected_status);
                break;
            case FRAGMENT_INTEGRAL:
                //0元购
                tv_tab_three.setTextColor(getResources().getColor(R.color._19AA24));
                iv_tab_three.setImageResource(R.mipmap.ic_home_integral_mall);
                break;
            case FRAGMENT_MESSAGE:
                //消息
                tv_tab_four.setTextColor(getResources().getColor(R.color.colorPrimary));
                iv_tab_four.setImageResource(R.drawable.ic_message_click);
                break;
            case FRAGMENT_MINE:
                //我的
                tv_tab_five.setTextColor(getResources().getColor(R.color.colorPrimary));
                iv_tab_five.setImageResource(R.drawable.ic_my_click);
                break;
        }
    }
}
