/*
 * Writes a Bitmap out as a full-quality JPEG, either into the device gallery through MediaStore or
 * into a temporary file.
 */
package com.solvaro.zhangzhongbao.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 保存图片
 */
public class ImageUtil {

    /** 存进系统相册，成功返回true并提示 */
    public static boolean saveBitmapToGallery(Context context, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        // The file name is the current millisecond count plus .jpg. The row is inserted into the
        // external images collection.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            DToastUtil.toastS(context, "保存失败");
            return false;
        }
        try (OutputStream os = context.getContentResolver().openOutputStream(uri)) {
            // A null stream and a failed compress both count as failure, and the user sees one
            // toast either way.
            boolean saved = os != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            DToastUtil.toastS(context, saved ? "已保存到相册" : "保存失败");
            return saved;
        } catch (IOException e) {
            DToastUtil.toastS(context, "保存失败");
            return false;
        }
    }

    /** 存成临时JPEG文件（应用缓存目录）并返回它，失败返回null */
    public static File saveBitmapFile(Bitmap bitmap) {
        try {
            // createTempFile puts the file in java.io.tmpdir with the prefix avatar and a
            // generated unique middle part, so separate calls do not overwrite each other.
            File file = File.createTempFile("avatar", ".jpg");
            try (OutputStream os = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            }
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
