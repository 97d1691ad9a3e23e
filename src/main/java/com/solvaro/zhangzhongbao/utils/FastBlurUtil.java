/*
 * Downloads an image over HTTP and returns a blurred copy, made by shrinking the image and scaling
 * it back up. The network work blocks the calling thread, and every failure ends as null.
 */
package com.solvaro.zhangzhongbao.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 模糊图片
 */
public class FastBlurUtil {

    /**
     * 下载网络图片并模糊：先缩小scaleRatio倍再放大回原尺寸。须在子线程调用，失败返回null
     */
    public static Bitmap GetUrlBitmap(String urlString, int scaleRatio) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(urlString).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            Bitmap origin;
            try (InputStream in = conn.getInputStream()) {
                origin = BitmapFactory.decodeStream(in);
            } finally {
                conn.disconnect();
            }
            if (origin == null) {
                return null;
            }
            // Each side is divided by scaleRatio and kept at least 1 pixel, e.g. 1080x720 with
            // ratio 8 gives 135x90. A ratio of 0 throws ArithmeticException, which the catch turns
            // into null.
            int w = Math.max(origin.getWidth() / scaleRatio, 1);
            int h = Math.max(origin.getHeight() / scaleRatio, 1);
            Bitmap small = Bitmap.createScaledBitmap(origin, w, h, true);
            return Bitmap.createScaledBitmap(small, origin.getWidth(), origin.getHeight(), true);
        } catch (Exception e) {
            L.e("GetUrlBitmap " + e);
            return null;
        }
    }
}
