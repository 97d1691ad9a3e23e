/*
 * Wraps one PopupWindow around a content view that fills the width and wraps its height. The
 * window is shown either pinned to the bottom of the anchor's window or as a drop-down under an
 * anchor. It is focusable and touchable outside, with a transparent background.
 */
package com.solvaro.zhangzhongbao.commons;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 弹出窗口：从底部弹出（分享面板）或在控件下方弹出（更多菜单）；点窗口外关闭
 */
public class PopupWindowHelper {

    private final PopupWindow popupWindow;

    public PopupWindowHelper(View contentView) {
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable is set because older platform versions dismiss on an outside touch
        // only when one exists.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
    }

    /** 在屏幕底部弹出，与屏幕同宽 */
    public void showFromBottom(View anchor) {
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /** 在anchor下方弹出，宽width像素 */
    public void showAsDropDown(View anchor, int xoff, int yoff, int width) {
        // The width set here persists, so a later showFromBottom also uses it instead of
        // MATCH_PARENT.
        popupWindow.setWidth(width);
        popupWindow.showAsDropDown(anchor, xoff, yoff);
    }

    public void dismiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
