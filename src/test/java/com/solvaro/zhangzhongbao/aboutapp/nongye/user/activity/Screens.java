package com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;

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

/** For the tests of the nongye user screens. */
public final class Screens {

    /** Types the code of the picture shown for the phone into the dialog of http.VertifyCodeNet and confirms it. */
    static void passPictureCode(String phone) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ImageView picture = dialog.findViewById(R.id.iv_yanzhengma);
        // the log holds earlier pictures' codes for the phone too: read it once this picture has come
        Backend.await(() -> picture.getDrawable() instanceof BitmapDrawable);
        ((EditText) dialog.findViewById(R.id.et_yanzhengma)).setText(Backend.pictureCode(phone));
        dialog.findViewById(R.id.tv_yanzhengma_confirm).performClick();
    }

    /** Starts the backend stand-in and logs a user of its data in, as the log-in screens leave Prefs. */
    public static void logIn(String phone, String password) throws Throwable {
        UserResponse user = logInBy(phone, password, "");
        Prefs.with(App.APP_CONTEXT).writeBoolean("isLogin", true);
        Prefs.with(App.APP_CONTEXT).write("token", user.getInfo().getToken());
    }

    /** Signs a new phone up with the stand-in (log-in by SMS code), as the log-in screen does. */
    static void signUp(String phone) throws Throwable {
        Backend.start();
        RequestParams send = new RequestParams("http://api.example/app228.php/Public/sendCode");
        send.addBodyParameter("username", phone);
        x.http().postSync(send, String.class);
        logInBy(phone, "", Backend.smsCode(phone));
    }

    private static UserResponse logInBy(String phone, String password, String code) throws Throwable {
        Backend.start();
        RequestParams params = new RequestParams("http://api.example/app228.php/Public/newlogin");
        params.addParameter("value", EntryptUtils.encode(new Gson().toJson(new LoginBean(phone, password, "Android", "", "", "", code, ""))));
        UserResponse user = new Gson().fromJson(x.http().postSync(params, String.class), UserResponse.class);
        if (user.getFlag() != 1) {
            throw new AssertionError(user.getMsg());
        }
        return user;
    }
}
