// Stand-in for the UnionPay safety keyboard (not served; part of a payment service): the state and
// listeners that its message handler UPSaftyKeyboard$1 (app code) reads and calls.
package com.unionpay.tsmservice.widget;

public class UPSaftyKeyboard {
    OnShowListener showListener;
    OnHideListener hideListener;
    OnEditorChangedListener editorChangedListener;
    int currentEditor;

    public interface OnShowListener {
        void onShow();
    }

    public interface OnHideListener {
        void onHide();
    }

    public interface OnEditorChangedListener {
        void onEditorChanged(int editor);
    }

    /** Nothing of the keyboard's own is shown here, so nothing is left to do once it is hidden. */
    void onHidden() {
    }
}
