/*
 * Reads the ANDROID_ID secure setting and passes it to the callback synchronously, so the callback
 * runs before getDeviceId returns.
 */
package com.solvaro.zhangzhongbao.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

/**
 * 设备标识
 */
public class DeviceUtils {

    /** 回调设备标识（ANDROID_ID） */
    @SuppressLint("HardwareIds")
    public static void getDeviceId(Context context, DeviceIdCallback callback) {
        callback.callBack(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    public interface DeviceIdCallback {
        void callBack(String deviceId);
    }
}
