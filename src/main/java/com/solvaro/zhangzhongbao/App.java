/*
 * Sets up the application process at startup, first copying the stored privacy-consent flag into
 * Const.AGREE_PRIVACY ahead of the consent-dependent SDK setup. It then publishes itself as
 * APP_CONTEXT, gives WebView a per-process data directory on Android 9 and later, and starts the
 * HTTP, logging, routing and permission libraries. The WebView step uses getProcessName and
 * getString to build the suffix. The memory callbacks later pass trim requests on to the image
 * cache.
 */
package com.solvaro.zhangzhongbao;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.hjq.permissions.XXPermissions;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.business.ThirdSdkInit;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.utils.GlideUtils;
import com.solvaro.zhangzhongbao.utils.permission.PermissionInterceptor;

import es.dmoral.prefs.Prefs;

import org.xutils.x;

public class App extends MultiDexApplication {

    public static Context APP_CONTEXT;
    private static final String process = "com.solvaro.zhangzhongbao";


    @Override
    public void onCreate() {
        super.onCreate();
        //是否同意隐私政策弹窗
        if (Prefs.with(this).readBoolean("PRIVACY_POLICY")) {
            Const.AGREE_PRIVACY = true;
        } else {
            Const.AGREE_PRIVACY = false;
        }
        // APP_CONTEXT is assigned only after this call, so on a fresh process it is still null
        // while the call runs.
        ThirdSdkInit.initNeedAgreePrivacy(this);
        APP_CONTEXT = this;
        initPieWebView();
        x.Ext.init(this);
        x.Ext.setDebug(false); // 是否输出debug日志, 开启debug会影响性能.
        //初始化日志框架
        Logger.addLogAdapter(new AndroidLogAdapter());
        Prefs.with(getApplicationContext()).writeBoolean("isJpush", true);
        ARouter.init(this);

        XXPermissions.setCheckMode(false); //设置权限申请自动检查模式
        XXPermissions.setInterceptor(new PermissionInterceptor()); //设置动态权限全局拦截器
    }

    //Android 9.0以上且不是应用主进程时，为WebView设置数据目录后缀（进程名为空则用ybon）
    private void initPieWebView() {
        // Any exception here is swallowed, so a failure leaves WebView on its default data
        // directory.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String processName = getProcessName(this);
                // A null process name also counts as different, and getString then supplies the
                // fallback suffix; a secondary process, such as one named with a ':remote' suffix,
                // gets its full name as the suffix. setDataDirectorySuffix must run before any
                // WebView is created in the process, which is why it is called from onCreate.
                if (!process.equals(processName)) {//判断不等于默认进程名称
                    WebView.setDataDirectorySuffix(getString(processName, "ybon"));
                }
            }
        } catch (Exception e) {
        }
    }

    /** Runs r on the main thread (MineNewFragment shows the background it decoded with it). */
    public static void runOnUIThread(Runnable r) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(r);
    }

    //获取进程名字
    public String getProcessName(Context cxt) {
        // Scans the running-process list for the entry whose pid matches this process. Returns
        // null for a null context or when no entry matches.
        if (cxt == null) {
            return null;
        } else {
            ActivityManager am = (ActivityManager) cxt.getSystemService(ACTIVITY_SERVICE);
            for (ActivityManager.RunningAppProcessInfo procInfo : am.getRunningAppProcesses()) {
                if (procInfo.pid == android.os.Process.myPid()) {
                    return procInfo.processName;
                }
            }
            return null;
        }
    }

    //判断字符串，如果是空值，则默认值
    public String getString(String str, String res) {
        // Blank counts as empty: getString("  ", "d") returns "d" because isEmpty trims first.
        return isEmpty(str) ? res : str;
    }

    //判断是否是空值
    public boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }


    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // The whole memory cache is cleared only when the UI is hidden. Every level, this one
        // included, is then passed on to Glide's own trimming.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            GlideUtils.clearMemory(APP_CONTEXT);
        }
        Glide.get(APP_CONTEXT).trimMemory(level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        GlideUtils.clearMemory(APP_CONTEXT);
    }
}
