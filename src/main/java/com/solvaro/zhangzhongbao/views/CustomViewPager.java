package com.solvaro.zhangzhongbao.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The order screens' ViewPager: swiping is switched with setNoScroll, as in NoScrollViewPager.
 */
public class CustomViewPager extends NoScrollViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
