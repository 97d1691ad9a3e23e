package com.solvaro.zhangzhongbao.views;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * An amount input filter: digits with at most the given number of places after the point; a
 * point typed first becomes "0.".
 */
public class MyInputFilter implements InputFilter {

    private final int decimalDigits;

    public MyInputFilter(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        if (result.equals(".")) {
            return "0.";
        }
        int point = result.indexOf('.');
        if (point >= 0 && result.indexOf('.', point + 1) >= 0) {
            return "";
        }
        if (point >= 0 && result.length() - point - 1 > decimalDigits) {
            return "";
        }
        return null;
    }
}
