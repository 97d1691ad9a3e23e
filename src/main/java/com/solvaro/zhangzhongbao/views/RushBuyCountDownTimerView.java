package com.solvaro.zhangzhongbao.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Shows the time left as HH:MM:SS and, once started, counts it down by one each second until
 * it reaches 00:00:00.
 */
public class RushBuyCountDownTimerView extends AppCompatTextView {

    private long secondsLeft;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (secondsLeft > 0) {
                secondsLeft--;
                showTime();
                if (secondsLeft > 0) {
                    postDelayed(this, 1000);
                }
            }
        }
    };

    public RushBuyCountDownTimerView(Context context) {
        super(context);
    }

    public RushBuyCountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the time left; it shows at once and counts down after start(). */
    public void setTime(int hour, int minute, int second) {
        removeCallbacks(tick);
        secondsLeft = Math.max(0, hour * 3600L + minute * 60L + second);
        showTime();
    }

    public void start() {
        removeCallbacks(tick);
        if (secondsLeft > 0) {
            postDelayed(tick, 1000);
        }
    }

    private void showTime() {
        setText(String.format(Locale.US, "%02d:%02d:%02d",
                secondsLeft / 3600, secondsLeft / 60 % 60, secondsLeft % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
