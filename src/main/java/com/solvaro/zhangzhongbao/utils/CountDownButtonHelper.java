/*
 * Drives a TextView with an Android CountDownTimer built from second values. Each tick disables
 * the button and appends the remaining whole seconds to the default text. Finishing restores the
 * text, re-enables the button and notifies the optional listener.
 */
package com.solvaro.zhangzhongbao.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码按钮的倒计时：计时中按钮不可点、显示剩余秒数，结束后恢复原文字
 */
public class CountDownButtonHelper {

    private final CountDownTimer countDownTimer;
    private OnFinishListener listener;

    /**
     * @param max      总秒数
     * @param interval 间隔秒数
     */
    public CountDownButtonHelper(final TextView button, final String defaultString, int max, int interval) {
        // Seconds become milliseconds; the long literal keeps max * 1000 from overflowing int.
        countDownTimer = new CountDownTimer(max * 1000L, interval * 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                button.setEnabled(false);
                // Division truncates: with 59600 ms left the text ends in "(59s)".
                button.setText(defaultString + "(" + (millisUntilFinished / 1000) + "s)");
            }

            @Override
            public void onFinish() {
                button.setEnabled(true);
                button.setText(defaultString);
                if (listener != null) {
                    listener.finish();
                }
            }
        };
    }

    public void start() {
        countDownTimer.start();
    }

    public void cancel() {
        // cancel stops the ticks without calling onFinish, so the button keeps its disabled
        // countdown text and the listener is not told.
        countDownTimer.cancel();
    }

    public void setOnFinishListener(OnFinishListener listener) {
        this.listener = listener;
    }

    public interface OnFinishListener {
        void finish();
    }
}
