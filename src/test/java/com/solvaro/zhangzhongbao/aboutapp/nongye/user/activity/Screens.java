package com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity;

import android.app.Dialog;
import android.widget.EditText;

import com.solvaro.zhangzhongbao.App;
import com.solvaro.zhangzhongbao.R;

import es.dmoral.prefs.Prefs;

import org.robolectric.shadows.ShadowDialog;

/** For the tests of the user part's screens. */
final class Screens {

    /** Types a picture code into the dialog of http.VertifyCodeNet and confirms it. */
    static void passPictureCode() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_yanzhengma)).setText("ab12");
        dialog.findViewById(R.id.tv_yanzhengma_confirm).performClick();
    }

    /** Logs the test user in as the log-in screens leave it (token in Prefs). */
    static void loggedIn(String token) {
        Prefs.with(App.APP_CONTEXT).writeBoolean("isLogin", true);
        Prefs.with(App.APP_CONTEXT).write("token", token);
    }
}
