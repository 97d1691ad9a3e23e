/*
 * Adds no behaviour of its own; the constructor forwards all three arguments to
 * CountDownTimerUtils.
 */
package com.solvaro.zhangzhongbao.utils;

import android.widget.TextView;

/**
 * 同 {@link CountDownTimerUtils}
 */
public class CountDownTimerUtils4 extends CountDownTimerUtils {

    public CountDownTimerUtils4(TextView textView, long millisInFuture, long countDownInterval) {
        super(textView, millisInFuture, countDownInterval);
    }
}
