package com.solvaro.zhangzhongbao.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A card-like picture: clipped to a rectangle with 8dp rounded corners.
 */
public class CardiImageView extends RoundImageView {

    public CardiImageView(Context context) {
        this(context, null);
    }

    public CardiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCornerRadius(8 * context.getResources().getDisplayMetrics().density);
    }
}
