/*
 * Plugs into the image picker library as its ImageLoader, receiving the activity, image path,
 * target view and requested size for full and preview display, plus a cache-clearing call.
 */
package com.solvaro.zhangzhongbao.utils;

import android.app.Activity;
import android.widget.ImageView;

import com.lzy.imagepicker.loader.ImageLoader;

public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView,
                             int width, int height) {
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
    }

    @Override
    public void clearMemoryCache() {
        //这里是清除缓存的方法,根据需要自己实现
    }
}
