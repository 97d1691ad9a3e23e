/*
 * A digits-only AppCompatEditText whose input type can switch between plain and masked digits,
 * with a toggle for the cursor.
 */
package com.solvaro.zhangzhongbao.utils;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 支付密码输入框
 */
public class SeparatedEditText extends AppCompatEditText {

    public SeparatedEditText(Context context) {
        super(context);
    }

    public SeparatedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 是否以密码（圆点）显示 */
    public void setPassword(boolean password) {
        // The whole input type is replaced, so any input type set in XML is overwritten by either
        // branch.
        setInputType(password ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD
                : InputType.TYPE_CLASS_NUMBER);
    }

    public void setShowCursor(boolean showCursor) {
        setCursorVisible(showCursor);
    }
}
