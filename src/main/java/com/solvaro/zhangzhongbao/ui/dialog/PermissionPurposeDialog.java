/*
 * Builds a dialog from the dialog_permission_purpose layout, with a title and a message view,
 * shown full width at the top centre of the screen in the BaseDialogTheme style. The Builder
 * creates the AlertDialog in its constructor. setTitle and setMessage therefore change the live
 * views, and create only returns that same instance.
 */
package com.solvaro.zhangzhongbao.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.solvaro.zhangzhongbao.R;

public class PermissionPurposeDialog {

    public static class Builder {
        private TextView tvTitle;
        private TextView tvMessage;
        AlertDialog dialog ;
        public Builder(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_permission_purpose, null);
            // The dialog has to exist before setWidth and setGravity run, because both act on its
            // window. Both return without change when getWindow gives null.
            dialog = new AlertDialog.Builder(context, R.style.BaseDialogTheme).setView(view).create();
            setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            tvTitle =  view.findViewById(R.id.tv_title);
            tvMessage = view.findViewById(R.id.tv_message);
        }

        public Builder setTitle(CharSequence title) {
            tvTitle.setText(title);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            tvMessage.setText(message);
            return this;
        }

        public AlertDialog create() {
            return dialog;
        }
        public Builder setWidth(int width){
            Window window = dialog.getWindow();
            if(window == null){
                return this;
            }
            // The width is a pixel size or a LayoutParams constant such as MATCH_PARENT, and it
            // only takes effect once written back with setAttributes.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = width;
            window.setAttributes(lp);
            return this;
        }

        public Builder setGravity(int gravity){
            Window window = dialog.getWindow();
            if(window == null){
                return this;
            }
            // Gravity flags combine: TOP | CENTER_HORIZONTAL, as the constructor passes, pins the
            // dialog to the top edge, centred sideways.
            window.setGravity(gravity);
            return this;
        }
    }
}
