/*
 * Turns a Uri into a readable file path. A file Uri gives its own path, while a content Uri is
 * copied into a sandbox_copy folder under java.io.tmpdir and the path of that copy is returned.
 * clearSandboxTemporaryCopy deletes the files in that folder, so it should run only after callers
 * are done with the paths from getPath.
 */
package com.solvaro.zhangzhongbao.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 由Uri得到文件路径
 */
public class FileUtils {

    /** content://的文件拷贝到应用缓存目录（java.io.tmpdir）下的这个目录 */
    private static final String SANDBOX_DIR = "sandbox_copy";

    /**
     * file://直接返回路径；content://把内容拷贝进沙盒临时目录，返回拷贝的路径。失败返回null
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        ContentResolver resolver = context.getContentResolver();
        String name = null;
        // The display name is only a best effort: any query failure leaves name null, and the
        // generated name is used instead.
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (Exception ignored) {
        }
        if (name == null) {
            name = System.currentTimeMillis() + "_" + uri.getLastPathSegment();
        }
        File dir = sandboxDir();
        dir.mkdirs();
        // Taking getName() drops any directory part of the name, so the copy is written directly
        // inside the sandbox folder. A second Uri with the same display name overwrites the
        // earlier copy.
        File out = new File(dir, new File(name).getName());
        try (InputStream in = resolver.openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    /** 删除getPath留下的沙盒临时拷贝 */
    public static void clearSandboxTemporaryCopy() {
        File[] files = sandboxDir().listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    private static File sandboxDir() {
        return new File(System.getProperty("java.io.tmpdir"), SANDBOX_DIR);
    }
}
