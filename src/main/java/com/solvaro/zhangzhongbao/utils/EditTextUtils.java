/*
 * Switches an EditText between editable and read-only by setting focusability, touch focus and
 * cursor visibility to the same flag.
 */
package com.solvaro.zhangzhongbao.utils;

import android.widget.EditText;

/**
 * 输入框是否可编辑
 */
public class EditTextUtils {

    public static void editTextable(EditText editText, boolean editable) {
        editText.setFocusable(editable);
        editText.setFocusableInTouchMode(editable);
        editText.setCursorVisible(editable);
        if (!editable) {
            editText.clearFocus();
        }
    }
}
