/*
 * Adjusts the status bar on API 23 and above: it sets dark or light icons and can make the bar
 * transparent with the content drawn beneath it. It also reads the height of the bar.
 */
package com.solvaro.zhangzhongbao.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具类
 */
public class StatusBarUtils {

    /**
     * @param translucent 状态栏透明、内容延伸到状态栏下
     * @param darkText    状态栏文字用深色（浅色背景）
     */
    public static void setLightStatusBar(Activity activity, boolean translucent, boolean darkText) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // Starting from the current flags keeps unrelated system UI flags; only the
        // light-status-bar bit is set or cleared.
        int flags = decor.getSystemUiVisibility();
        if (darkText) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // When translucent is false nothing is removed, so layout flags or a transparent color set
        // earlier stay in place.
        if (translucent) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        decor.setSystemUiVisibility(flags);
    }

    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // A missing framework dimen gives id 0, and the height falls back to 0 pixels.
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
