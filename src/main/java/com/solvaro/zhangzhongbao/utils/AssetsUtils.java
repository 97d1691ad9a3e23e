/*
 * Reads a whole asset file into a String by copying 4 KB chunks into a growing byte buffer and
 * then decoding all the bytes once as UTF-8.
 */
package com.solvaro.zhangzhongbao.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * 读取assets中的文件
 */
public class AssetsUtils {

    /** 读出整个文本文件（UTF-8）；读不到时返回null */
    public static String readText(Context context, String fileName) {
        // try-with-resources closes the asset stream on every path, including the IOException that
        // becomes a null return.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // Decoding once, after the loop, keeps multi-byte characters that span chunk
            // boundaries intact.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
