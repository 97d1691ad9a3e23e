/*
 * Both constructors only pass through, so it draws and behaves exactly as AppCompatButton with the
 * same attributes.
 */
package com.solvaro.zhangzhongbao.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The dialogs' confirm button: a plain Button.
 */
public class ZTButton extends AppCompatButton {

    public ZTButton(Context context) {
        super(context);
    }

    public ZTButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
