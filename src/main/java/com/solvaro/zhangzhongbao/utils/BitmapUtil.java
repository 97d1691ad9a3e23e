/*
 * Bitmap helpers for download, shrinking and saving. getCompressBitmap decodes only the bounds to
 * pick a sample size, then re-encodes as JPEG at falling quality until the size limit is met.
 * bitmapCompress chains it with saveBitmapToFile and returns the input file on any failure.
 * url2Bitmap runs a blocking Glide load on a new thread and hands the bitmap, or null, to the
 * callback on that thread.
 */
package com.solvaro.zhangzhongbao.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.Glide;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片下载、压缩、保存
 */
public class BitmapUtil {

    public interface HandBitmap {
        void sendBitmap(Bitmap bitmap);
    }

    /** 在子线程里下载网络图片，回调里得到Bitmap（失败时为null），回调也在子线程 */
    public static void url2Bitmap(final Context context, final String url, final HandBitmap handBitmap) {
        // The application context keeps the background thread from holding onto an activity.
        final Context appContext = context.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    // submit().get() blocks until the load ends, which is why this runs off the
                    // main thread.
                    bitmap = Glide.with(appContext).asBitmap().load(url).submit().get();
                } catch (Exception e) {
                    L.e("url2Bitmap " + e);
                }
                handBitmap.sendBitmap(bitmap);
            }
        }).start();
    }

    /**
     * 按宽高缩小采样，再按质量压到quality KB以内
     *
     * @param pixelW 希望压缩后的宽度
     * @param pixelH 希望压缩后的高度
     */
    public static Bitmap getCompressBitmap(String filePath, float pixelW, float pixelH, int quality) {
        BitmapFactory.Options op = new BitmapFactory.Options();
        // The first pass fills outWidth and outHeight without allocating pixels.
        op.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, op);
        op.inJustDecodeBounds = false;
        // Each side's ratio is truncated and the larger one is used. 4000x3000 with a 1000x1000
        // target gives max(4, 3) = 4, so 1000x750. Smaller images give 0, which is raised to 1
        // below.
        int inSampleSize = Math.max((int) (op.outWidth / pixelW), (int) (op.outHeight / pixelH));
        op.inSampleSize = Math.max(inSampleSize, 1);
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, op);
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        // Steps quality 100, 90 and lower, down to 10, while the size in kilobytes exceeds
        // quality. Integer division lets up to 1023 bytes over the limit pass.
        while (baos.toByteArray().length / 1024 > quality && options > 10) {
            baos.reset();
            options -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        return BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()));
    }

    /** 保存到path（.png存PNG，否则JPEG），成功返回true */
    public static boolean saveBitmapToFile(Bitmap bitmap, String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        // Missing parent directories are created first; if that fails, opening the stream throws
        // and false is returned.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (BufferedOutputStream os = new BufferedOutputStream(new FileOutputStream(file))) {
            // The format is chosen by file extension, ignoring case; PNG is lossless, so the
            // quality value 70 has no effect on it.
            Bitmap.CompressFormat format = path.toLowerCase().endsWith(".png")
                    ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
            return bitmap.compress(format, 70, os);
        } catch (IOException e) {
            return false;
        }
    }

    /** 把图片缩小到不超过 width x height，以JPEG存到outPath并返回该文件 */
    public static File bitmapCompress(File file, String outPath, int width, int height) {
        // Integer.MAX_VALUE means the quality loop never runs, so only sampling and the single
        // quality-100 JPEG pass apply.
        Bitmap bitmap = getCompressBitmap(file.getAbsolutePath(), width, height, Integer.MAX_VALUE);
        if (bitmap == null || !saveBitmapToFile(bitmap, outPath)) {
            return file;
        }
        return new File(outPath);
    }
}
