package com.solvaro.zhangzhongbao.aboutapp.discover;

import android.app.Activity;
import android.content.Intent;

import com.solvaro.zhangzhongbao.App;
import com.solvaro.zhangzhongbao.Backend;
import com.google.gson.Gson;
import com.solvaro.zhangzhongbao.aboutapp.main.Shop;
import com.solvaro.zhangzhongbao.aboutapp.my.LogIn;
import com.solvaro.zhangzhongbao.bean.ExhDetail;
import com.solvaro.zhangzhongbao.bean.ExhDetailBean;

import es.dmoral.prefs.Prefs;

import java.io.IOException;

import org.robolectric.Shadows;

/** For the discover screens' tests: their visitor (user 80 of the stand-in's data) in or out. */
public final class Visitor {

    public static void loggedIn() throws IOException {
        Shop.loggedIn("13800000080");
    }

    public static void loggedOut() {
        Backend.start();
        Prefs.with(App.APP_CONTEXT).writeBoolean("isLogin", false);
        Prefs.with(App.APP_CONTEXT).write("token", "");
    }

    /** The exhibition as Find/exhibitionInfo gives it to ExhibitionDetailActivity, which hands it on. */
    public static ExhDetail exhibition(String id) throws Exception {
        return new Gson().fromJson(LogIn.post("/app228.php/Find/exhibitionInfo", "id=" + id), ExhDetailBean.class).getResponse();
    }

    /** The screen that activity started last (null for none). */
    public static Intent started(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }
}
