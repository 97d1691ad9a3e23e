// Stand-in for banner 1.4 (com.youth.banner; the served 2.x has another API): shows one banner image
// from its path (URL, resource or file) in the ImageView that createImageView makes.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
