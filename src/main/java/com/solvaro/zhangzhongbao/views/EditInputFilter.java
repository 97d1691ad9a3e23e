package com.solvaro.zhangzhongbao.views;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * A number input filter that refuses an edit which would make the value larger than the given
 * maximum.
 */
public class EditInputFilter implements InputFilter {

    private final double maxValue;

    public EditInputFilter(double maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty() || result.equals(".")) {
            return null;
        }
        try {
            return Double.parseDouble(result) > maxValue ? "" : null;
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
