/*
 * Dispatches handler messages for the keyboard to its optional show, hide and editor-changed
 * listeners, consuming the three known codes.
 */
package com.unionpay.tsmservice.widget;

import android.os.Handler;
import android.os.Message;

final class UPSaftyKeyboard$1 implements Handler.Callback {
    final UPSaftyKeyboard keyboard;

    UPSaftyKeyboard$1(UPSaftyKeyboard uPSaftyKeyboard) {
        this.keyboard = uPSaftyKeyboard;
    }

    // what: 0 = shown, 1 = hidden, 2 = active editor changed (arg1 holds the editor)
    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 0:
                if (this.keyboard.showListener != null) {
                    this.keyboard.showListener.onShow();
                }
                return true;
            case 1:
                if (this.keyboard.hideListener != null) {
                    this.keyboard.hideListener.onHide();
                }
                // Runs after the hide listener, whether or not one is set.
                this.keyboard.onHidden();
                return true;
            case 2:
                if (this.keyboard.editorChangedListener != null) {
                    // The current editor is stored only when a listener is registered; otherwise
                    // arg1 is dropped.
                    this.keyboard.currentEditor = message.arg1;
                    this.keyboard.editorChangedListener.onEditorChanged(this.keyboard.currentEditor);
                }
                return true;
            default:
                // Returning false leaves unknown codes to the Handler's own handleMessage.
                return false;
        }
    }
}
