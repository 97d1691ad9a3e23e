package com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity;

import android.app.Dialog;
import android.widget.EditText;

import com.google.gson.Gson;
import com.solvaro.zhangzhongbao.App;
import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.bean.UserResponse;
import com.solvaro.zhangzhongbao.bean.LoginBean;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;

import es.dmoral.prefs.Prefs;

import org.robolectric.shadows.ShadowDialog;
import org.xutils.http.RequestParams;
import org.xutils.x;

/** For the tests of the user part's screens. */
public final class Screens {

    /** Types a picture code into the dialog of http.VertifyCodeNet and confirms it. */
    static void passPictureCode() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_yanzhengma)).setText("ab12");
        dialog.findViewById(R.id.tv_yanzhengma_confirm).performClick();
    }

    /** Starts the backend stand-in and logs a user of its data in, as the log-in screens leave Prefs. */
    public static void logIn(String phone, String password) throws Throwable {
        Backend.start();
        RequestParams params = new RequestParams("http://api.example/app228.php/Public/newlogin");
        params.addParameter("value", EntryptUtils.encode(new Gson().toJson(new LoginBean(phone, password, "Android", "", "", "", "", ""))));
        UserResponse user = new Gson().fromJson(x.http().postSync(params, String.class), UserResponse.class);
        Prefs.with(App.APP_CONTEXT).writeBoolean("isLogin", true);
        Prefs.with(App.APP_CONTEXT).write("token", user.getInfo().getToken());
    }
}
