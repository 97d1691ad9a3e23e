/*
 * CountDownTimer subclass that drives one TextView. Each tick makes it unclickable and shows the
 * remaining whole seconds, and finishing restores the retry text and clickability.
 */
package com.solvaro.zhangzhongbao.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 发送验证码后的倒计时：计时中不可点击并显示剩余秒数，结束后可重新获取
 */
public class CountDownTimerUtils extends CountDownTimer {

    private final TextView mTextView;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Truncated seconds: 59800 ms remaining shows 59.
        mTextView.setText(millisUntilFinished / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取验证码");
        mTextView.setClickable(true);
    }
}
