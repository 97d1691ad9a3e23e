/*
 * Static image-loading helpers for Android views, mostly on Glide with one xUtils variant. Each
 * Glide helper builds a RequestOptions set (placeholder and error image, scaling or corner
 * transform, cache policy), casts the Context to Activity and checks isDestroy before starting the
 * load. The Context must therefore be an Activity, or the cast throws ClassCastException. When the
 * activity is gone the request is skipped and the view keeps whatever it showed. The two clear
 * methods act on the app-wide Glide instance.
 */
package com.solvaro.zhangzhongbao.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.solvaro.zhangzhongbao.R;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class GlideUtils {

    /**
     * Uses the xUtils image loader rather than Glide, so it needs no Activity and no
     * destroyed-activity check.
     */
    public static void setXImage(ImageView imageView ,String url) {
        ImageOptions options = new ImageOptions.Builder()
                .setCrop(true)//是否裁切
                .setFadeIn(true)//在新图片显示的时候是否使用动画
                .setUseMemCache(true)//设置是否使用内存缓存
                .build();



        x.image().bind(imageView,url,options);

    }



    /**
     * The same holder image serves as placeholder while loading and as error image on failure.
     */
    public static void LoaderImg(Context ctx, Object url, ImageView into) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_normal_holder)
                .error(R.mipmap.ic_normal_holder);

        if (!isDestroy((Activity) ctx)) {
            Glide.with(ctx)
                    .load(url)
                    .apply(options)
                    .into(into);
        }
    }

    /*
     * 加载普通图片展示
     * */
        public static void LoaderNormalImg(Context ctx, Object url, ImageView into) {
        // RESOURCE keeps only the decoded, transformed result on disk, and dontAnimate removes the
        // fade-in, so a cached image appears at once.
        RequestOptions mOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//缓存转换后的图片
                .dontAnimate(); //去掉显示动画

        if (!isDestroy((Activity) ctx)) {
            Glide.with(ctx)
                    .load(url)
                    .apply(mOptions)
                    .into(into);
        }
    }

    /*
     * 加载圆角图片，radius 为圆角半径
     * */
    public static void LoaderImgCorners(Context ctx, Object url, ImageView into, int radius) {
        // radius is in pixels; for example 10 rounds every corner of the loaded bitmap with a
        // 10-pixel radius.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_normal_holder)  //加载成功之前占位图
                .error(R.mipmap.ic_normal_holder)        //加载错误之后的错误图
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)));

        if (!isDestroy((Activity) ctx)) {
            Glide.with(ctx)
                    .load(url)
                    .apply(options)
                    .into(into);
        }

    }

    /**
     * True for null, for a finishing activity, or on API 17 and later for a destroyed one;
     * isDestroyed only exists from API 17, so the version test guards that call on older devices.
     * Starting a Glide load for a destroyed activity throws, which is why every helper checks this
     * first.
     */
    public static boolean isDestroy(Activity mActivity) {

        if (mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Glide requires this call on the main thread.
     */
    public static void clearMemory(Context context) {
        Glide.get(context).clearMemory();
    }

    /**
     * Glide requires this call off the main thread and throws otherwise.
     */
    public static void clearDiskCache(Context context) {
        Glide.get(context).clearDiskCache();
    }

    public static void displayNoTypeImage(Context context, String path, ImageView imageView) {
        // Bypasses the memory cache for this load, so the image is fetched again or read from disk
        // each time.
        RequestOptions options = new RequestOptions().skipMemoryCache(true);

        if (!isDestroy((Activity) context)) {
            Glide.with(context).load(path).apply(options).into(imageView);
        }

    }

    public static void displayImage(Context context, String path, ImageView imageView) {
        // centerCrop fills the view and cuts off whatever overflows the view's aspect ratio.
        RequestOptions options = new RequestOptions().centerCrop();

        if (!isDestroy((Activity) context)) {
            Glide.with(context).load(path).apply(options).into(imageView);
        }

    }

    public static void displayImage(Context context, String path, ImageView imageView, int placeHolderResId) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(placeHolderResId)
                .error(placeHolderResId);


        if (!isDestroy((Activity) context)) {
            Glide.with(context).load(path)
                    .apply(options)
                    .into(imageView);
        }

    }

    // 加载圆角图片
    public static void displayRoundImage(Context context, String path, ImageView imageView, int placeHolderResId, int cornerRadius) {
        // cornerRadius is in pixels, and the placeholder and error image are shown without the
        // rounding.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(cornerRadius))
                .placeholder(placeHolderResId)
                .error(placeHolderResId);

        if (!isDestroy((Activity) context)) {
            Glide.with(context).load(path)
                    .apply(options)
                    .into(imageView);
        }
    }

    // 加载圆形图片
    public static void displayCircleImage(Context context, String path, ImageView imageView, int placeHolderResId) {
        // CircleCrop crops the loaded bitmap to a centred circle sized by its shorter side.
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop())
                .placeholder(placeHolderResId)
                .error(placeHolderResId);

        if (!isDestroy((Activity) context)) {
            Glide.with(context).load(path)
                    .apply(options)
                    .into(imageView);
        }
    }
}
