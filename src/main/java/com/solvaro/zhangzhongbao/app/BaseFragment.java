/*
 * Base for the app's fragments. It fires lazyLoad when the fragment becomes visible while resumed,
 * and it forwards login, progress-dialog and permission helpers to the hosting BaseActy. Visible
 * means not hidden with the user-visible hint on, and this is checked from onResume,
 * setUserVisibleHint and onHiddenChanged. Login and permission requests each park one callback in
 * a field, which is cleared before it fires, so it runs at most once.
 */
package com.solvaro.zhangzhongbao.app;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import es.dmoral.prefs.Prefs;

/**
 * 所有 Fragment 的基类：每次对用户可见时调用 lazyLoad，以及与 BaseActy 相同的登录、加载框、权限方法。
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Request code that tags permission requests made here; onRequestPermissionsResult ignores
     * results that carry any other code.
     */
    private static final int REQUEST_PERMISSION = 0x7f03;

    private boolean firstResume = true;
    private BaseActy.IPermission pendingPermission;
    private BaseActy.ILogin pendingLogin;

    /** 第一次可见的 onResume，以及之后每次切换为可见（setUserVisibleHint、onHiddenChanged）时调用 */
    protected abstract void lazyLoad();

    /** 可见时每次 onResume 调用，isFirstResume 只在第一次为 true */
    protected void onFragmentResume(boolean isFirstResume) {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isVisibleToUser()) {
            if (firstResume) lazyLoad();
            onFragmentResume(firstResume);
            firstResume = false;
        }
        // The callback is taken and cleared before the login check. Returning from the login page
        // without logging in therefore drops it instead of keeping it for a later resume.
        BaseActy.ILogin iLogin = pendingLogin;
        pendingLogin = null;
        if (iLogin != null && isLogin()) iLogin.success();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reacts only once resumed, because before that onResume makes the first load. Turning the
        // hint off never loads, since the visibility check then fails.
        if (isResumed() && isVisibleToUser()) lazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed() && isVisibleToUser()) lazyLoad();
    }

    private boolean isVisibleToUser() {
        return !isHidden() && getUserVisibleHint();
    }

    /** URL 参数按 UTF-8 编码 */
    public static String toUtf8(String str) {
        return BaseActy.toUtf8(str);
    }

    public FragmentActivity getAttachActivity() {
        return getActivity();
    }

    public String getToken() {
        return Prefs.with(getContext()).read("token");
    }

    public boolean isLogin() {
        return Prefs.with(getContext()).readBoolean("isLogin");
    }

    /** 已登录直接回调，否则去登录，登录后回到本页时回调 */
    public void loginBack(Context context, BaseActy.ILogin iLogin) {
        if (isLogin()) {
            iLogin.success();
        } else {
            pendingLogin = iLogin;
            skipBackLogin(context);
        }
    }

    public void skipBackLogin(Context context) {
        context.startActivity(new android.content.Intent().setClassName(context, BaseActy.LOGIN_ACTIVITY));
    }

    public void startProgressDialog() {
        // Does nothing when the host is not a BaseActy or the fragment is detached, because
        // instanceof is false for a null activity.
        if (getActivity() instanceof BaseActy) ((BaseActy) getActivity()).startProgressDialog();
    }

    public void stopProgressDialog() {
        if (getActivity() instanceof BaseActy) ((BaseActy) getActivity()).stopProgressDialog();
    }

    public void setImmersePaddingTopZero() {
        if (getActivity() instanceof BaseActy) ((BaseActy) getActivity()).setImmersePaddingTopZero();
    }

    /** 权限都已授予时直接回调，否则先申请 */
    public void requestPermission(Fragment fragment, BaseActy.IPermission iPermission, String... permissions) {
        // The first ungranted permission stops the scan and requests the whole list, and an empty
        // list calls success at once. A second request made before the result arrives replaces the
        // parked callback.
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), p) != PackageManager.PERMISSION_GRANTED) {
                pendingPermission = iPermission;
                fragment.requestPermissions(permissions, REQUEST_PERMISSION);
                return;
            }
        }
        iPermission.success();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSION || pendingPermission == null) return;
        BaseActy.IPermission p = pendingPermission;
        pendingPermission = null;
        // A denial drops the callback without notice.
        if (BaseActy.allGranted(grantResults)) p.success();
    }
}
