// Stand-in for XXPermissions (com.hjq.permissions, not served): whether permissions are granted, as the
// host answers checkSelfPermission; the app-wide settings are kept.
package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class XXPermissions {
    private static boolean checkMode;
    private static IPermissionInterceptor interceptor;

    private XXPermissions() {
    }

    public static void setCheckMode(boolean checkMode) {
        XXPermissions.checkMode = checkMode;
    }

    public static void setInterceptor(IPermissionInterceptor interceptor) {
        XXPermissions.interceptor = interceptor;
    }

    /** True when every one of the permissions is granted. */
    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
