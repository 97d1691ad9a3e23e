/*
 * Formats millisecond timestamps in the device's default time zone and gives the length of the
 * current month. It also starts a countdown view from a deadline.
 */
package com.solvaro.zhangzhongbao.utils;

import com.solvaro.zhangzhongbao.views.RushBuyCountDownTimerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具
 */
public class TimeUtils {

    /** 毫秒时间戳 -> yyyy-MM-dd HH:mm:ss */
    public static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    /** 毫秒时间戳 -> yyyy-MM-dd */
    public static String formatYMD(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    /** 本月的天数 */
    public static int getCurrentMonthLastDay() {
        return Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** 截止时间（秒级时间戳）距现在还有时间时，倒计时控件从剩余的时、分、秒开始走 */
    public static void initRushBuyCountDownTimerView(RushBuyCountDownTimerView timerView, int deadline) {
        // The deadline is in seconds, so the current time is divided by 1000 before subtracting.
        int remain = deadline - (int) (System.currentTimeMillis() / 1000);
        if (remain > 0) {
            // Hours are not capped at 24: a remain of 3725 gives 1:02:05, and 90125 gives
            // 25:02:05.
            int hour = remain / 3600;
            int minute = remain % 3600 / 60;
            int second = remain % 60;
            timerView.setTime(hour, minute, second);
            timerView.start();
        }
    }
}
