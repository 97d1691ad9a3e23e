package com.solvaro.zhangzhongbao.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An ImageView that draws its picture clipped to a circle.
 */
public class CircleImageView extends RoundImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
