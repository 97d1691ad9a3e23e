/*
 * Base activity for a progress dialog, alert dialogs, login checks, runtime permission requests
 * and a transparent status bar. Login state and token are read from Prefs on every call, not
 * cached. Two callbacks wait in fields across a trip to another screen or a system dialog:
 * pendingLogin runs in onResume when the user comes back logged in, and pendingPermission runs in
 * onRequestPermissionsResult when all are granted. Each is cleared before it runs, so it fires at
 * most once.
 */
package com.solvaro.zhangzhongbao.app;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.solvaro.zhangzhongbao.http.RealCertifyNet;

import es.dmoral.prefs.Prefs;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 所有页面的基类：加载框、提示框、登录状态、权限申请、沉浸式状态栏。
 */
public class BaseActy extends AppCompatActivity {

    /** 登录页（按类名启动，基类不依赖登录模块） */
    static final String LOGIN_ACTIVITY = "com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity.LoginActivity";
    /**
     * Results with any other request code are ignored by this class.
     */
    private static final int REQUEST_PERMISSION = 0x7f01;

    /** 页面是否处于前台（onStart 之后、onStop 之前） */
    protected boolean isShowing;
    /**
     * Created on first use and reused, so repeated starts change the message of one dialog instead
     * of stacking dialogs.
     */
    private ProgressDialog progressDialog;
    /**
     * Holds only one request; a second requestPermission before the first result replaces the
     * earlier callback.
     */
    private IPermission pendingPermission;
    /** 未登录时 loginBack 的回调，登录后回到本页时执行 */
    private ILogin pendingLogin;

    /** 登录后回调 */
    public interface ILogin {
        void success();
    }

    /** 提示框按钮回调 */
    public interface IDialog {
        void ok();

        void cancel();
    }

    /** 权限全部授予后回调 */
    public interface IPermission {
        void success();
    }

    @Override
    protected void onStart() {
        super.onStart();
        isShowing = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Taken and cleared before the login check, so if the user returns without logging in the
        // callback is dropped and won't run on a later resume.
        ILogin iLogin = pendingLogin;
        pendingLogin = null;
        if (iLogin != null && isLogin()) iLogin.success();
    }

    @Override
    protected void onStop() {
        super.onStop();
        isShowing = false;
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the window goes, so the dialog isn't left attached to a destroyed
        // activity.
        stopProgressDialog();
        super.onDestroy();
    }

    public void startProgressDialog() {
        startProgressDialog("加载中...");
    }

    public void startProgressDialog(String msg) {
        // A finishing activity can't show a dialog, so the call is skipped.
        if (isFinishing()) return;
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(msg);
        // Calling again while visible only changes the text.
        if (!progressDialog.isShowing()) progressDialog.show();
    }

    public void stopProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    /** 只有“确定”按钮的提示框 */
    public void showHintDialog(String msg) {
        showHintDialog(null, msg);
    }

    public void showHintDialog(String title, String msg) {
        if (isFinishing()) return;
        // A null title, as from the one-argument form, shows no title; the button has no listener
        // and just closes the dialog.
        new AlertDialog.Builder(this).setTitle(title).setMessage(msg).setPositiveButton("确定", null).show();
    }

    /**
     * iDialog must be non-null; each button calls one of its methods, while closing by back or an
     * outside tap calls neither.
     */
    public void showHintDialog(String title, String msg, String okText, IDialog iDialog) {
        if (isFinishing()) return;
        new AlertDialog.Builder(this).setTitle(title).setMessage(msg)
                .setPositiveButton(okText, (d, w) -> iDialog.ok())
                .setNegativeButton("取消", (d, w) -> iDialog.cancel()).show();
    }

    /**
     * Same as the four-argument form but with no title, a fixed OK text, and the callback type
     * from RealCertifyNet.
     */
    public void showMsgDialog(String msg, RealCertifyNet.IDialog iDialog) {
        if (isFinishing()) return;
        new AlertDialog.Builder(this).setMessage(msg)
                .setPositiveButton("确定", (d, w) -> iDialog.ok())
                .setNegativeButton("取消", (d, w) -> iDialog.cancel()).show();
    }

    /** URL 参数按 UTF-8 编码 */
    public static String toUtf8(String str) {
        try {
            // null becomes an empty string; for example "a b&c" encodes to "a+b%26c".
            return URLEncoder.encode(str == null ? "" : str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Java always supports UTF-8, so this raw-text fallback is not reached in practice.
            return str;
        }
    }

    public String getToken() {
        return Prefs.with(this).read("token");
    }

    public boolean isLogin() {
        // Read on each call, so onResume sees a login finished on another screen.
        return Prefs.with(this).readBoolean("isLogin");
    }

    /** 已登录直接回调，否则去登录，登录后回到本页时回调 */
    public void loginBack(Context context, ILogin iLogin) {
        if (isLogin()) {
            iLogin.success();
        } else {
            // The callback lives on this activity, so it runs only when this activity resumes,
            // even if context is a different one.
            pendingLogin = iLogin;
            skipBackLogin(context);
        }
    }

    public void skipBackLogin(Context context) {
        // Started by class name string, so a renamed or moved login activity fails at runtime, not
        // at compile time.
        context.startActivity(new Intent().setClassName(context, LOGIN_ACTIVITY));
    }

    /** 隐藏软键盘 */
    public void hintKbTwo() {
        View focus = getCurrentFocus();
        // Without a focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /** 隐藏软键盘 */
    public void hideSoftInput() {
        hintKbTwo();
    }

    /** 权限都已授予时直接回调，否则先申请 */
    public void requestPermission(android.app.Activity activity, IPermission iPermission, String... permissions) {
        for (String p : permissions) {
            // One missing permission is enough to request the whole list again, including ones
            // already granted; the system only prompts for those not yet granted.
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                pendingPermission = iPermission;
                // The result goes to activity's onRequestPermissionsResult, while
                // pendingPermission lives on this instance, so activity has to be this one for the
                // callback to fire.
                ActivityCompat.requestPermissions(activity, permissions, REQUEST_PERMISSION);
                return;
            }
        }
        // Reached when every permission is already granted, and also when no permission was passed
        // at all.
        iPermission.success();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without a pending callback, for example after the activity was recreated and its fields
        // reset, the result is ignored.
        if (requestCode != REQUEST_PERMISSION || pendingPermission == null) return;
        IPermission p = pendingPermission;
        pendingPermission = null;
        // On any denial the callback is dropped with no failure call to the caller.
        if (allGranted(grantResults)) p.success();
    }

    static boolean allGranted(int[] grantResults) {
        for (int r : grantResults) {
            if (r != PackageManager.PERMISSION_GRANTED) return false;
        }
        // An empty array, as Android delivers when a request is interrupted, counts as not
        // granted: {GRANTED, DENIED} returns false at the second entry, {} returns false here.
        return grantResults.length > 0;
    }

    /** 沉浸式状态栏，内容下移一个状态栏高度 */
    public void setImmersePaddingTop() {
        setImmersePadding(statusBarHeight());
    }

    /** 沉浸式状态栏，内容顶到状态栏下面 */
    public void setImmersePaddingTopZero() {
        setImmersePadding(0);
    }

    private void setImmersePadding(int top) {
        // A transparent bar plus LAYOUT_FULLSCREEN lets the content draw under the status bar;
        // LAYOUT_STABLE keeps the layout insets fixed while system bars show or hide.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        ViewGroup content = findViewById(android.R.id.content);
        // Pads the first child of the content frame, which is the layout given to setContentView,
        // so call this after setContentView; before it there is no child and nothing is padded.
        View root = content == null ? null : content.getChildAt(0);
        if (root != null) {
            // Only the top padding is replaced and the other three are kept; calling again sets it
            // rather than adding, so the padding doesn't grow.
            root.setPadding(root.getPaddingLeft(), top, root.getPaddingRight(), root.getPaddingBottom());
        }
    }

    private int statusBarHeight() {
        // Looks up the system dimension by name; if it isn't found, id is 0 and the top padding
        // becomes 0, the same as setImmersePaddingTopZero.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }
}
