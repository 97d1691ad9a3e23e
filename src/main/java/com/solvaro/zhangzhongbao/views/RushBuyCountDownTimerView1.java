package com.solvaro.zhangzhongbao.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The goods detail screen's countdown; counts down as RushBuyCountDownTimerView.
 */
public class RushBuyCountDownTimerView1 extends RushBuyCountDownTimerView {

    public RushBuyCountDownTimerView1(Context context) {
        super(context);
    }

    public RushBuyCountDownTimerView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
