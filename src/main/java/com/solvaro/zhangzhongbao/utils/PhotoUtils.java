/*
 * Starts the system picker for one gallery image, and decodes a picked Uri back into a Bitmap.
 */
package com.solvaro.zhangzhongbao.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.InputStream;

/**
 * 相册选图
 */
public class PhotoUtils {

    /** 打开相册选一张图片 */
    public static void openPic(Activity activity, int requestCode) {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        photoPickerIntent.setType("image/*");
        // The Uri of the chosen image comes back in the calling activity's onActivityResult under
        // the same requestCode.
        activity.startActivityForResult(photoPickerIntent, requestCode);
    }

    /** 读出Uri指向的图片，失败返回null */
    public static Bitmap getBitmapFromUri(Uri uri, Context context) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // decodeStream returns null for data it cannot decode, and any exception while opening
            // the stream also ends as null.
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }
}
