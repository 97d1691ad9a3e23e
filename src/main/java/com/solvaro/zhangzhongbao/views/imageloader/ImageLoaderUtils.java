package com.solvaro.zhangzhongbao.views.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Loads pictures by URL into ImageViews through Glide.
 */
public class ImageLoaderUtils {

    private ImageLoaderUtils() {
    }

    public static void displayImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /** placeholder shows while loading and when the load fails. */
    public static void displayImage(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /** As displayImage, cropped to fill the view with corners of radiusDp rounded. */
    public static void displayRoundImage(Context context, String url, ImageView imageView, int placeholder, int radiusDp) {
        int radiusPx = Math.max(1, Math.round(radiusDp * context.getResources().getDisplayMetrics().density));
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder)
                .transform(new CenterCrop(), new RoundedCorners(radiusPx)).into(imageView);
    }
}
