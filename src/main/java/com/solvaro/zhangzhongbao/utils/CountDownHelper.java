/*
 * Counts down on the main looper with one Runnable that reports the remaining time, subtracts a
 * second and posts itself again a second later. When the remainder reaches zero or less it calls
 * countDownFinish. startCompute removes any pending tick before posting, so repeated starts never
 * double the rate. destory removes the pending tick to stop.
 */
package com.solvaro.zhangzhongbao.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 每秒回调一次剩余的天、时、分、秒（两位数字），到0时回调结束
 */
public class CountDownHelper {

    /**
     * startCompute does not reset this, so a restart continues from the current remainder.
     */
    private long remainMillis;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnCountDownListener listener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Finish is reported once here and nothing is posted again.
            if (remainMillis <= 0) {
                if (listener != null) {
                    listener.countDownFinish();
                }
                return;
            }
            // 90061000 ms is 90061 s, which gives day 01, hour 01, minute 01 and second 01.
            long seconds = remainMillis / 1000;
            if (listener != null) {
                listener.countDown(twoDigits(seconds / 86400), twoDigits(seconds % 86400 / 3600),
                        twoDigits(seconds % 3600 / 60), twoDigits(seconds % 60));
            }
            remainMillis -= 1000;
            handler.postDelayed(this, 1000);
        }
    };

    /** @param millis 剩余的毫秒数 */
    public CountDownHelper(long millis) {
        this.remainMillis = millis;
    }

    public void startCompute() {
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    public void destory() {
        handler.removeCallbacks(tick);
    }

    public void setOnCountDownListener(OnCountDownListener listener) {
        this.listener = listener;
    }

    private static String twoDigits(long value) {
        // Pads single digits only; a day count of 100 stays "100".
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    public interface OnCountDownListener {
        void countDown(String day, String hour, String minute, String second);

        void countDownFinish();
    }
}
