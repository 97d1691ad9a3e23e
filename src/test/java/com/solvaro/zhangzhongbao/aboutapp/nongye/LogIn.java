package com.solvaro.zhangzhongbao.aboutapp.nongye;

import com.google.gson.Gson;
import com.solvaro.zhangzhongbao.App;
import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.bean.LoginBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;

import es.dmoral.prefs.Prefs;

import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/** Logs a user of the backend stand-in's data in, as the log-in screen leaves it: token and isLogin in Prefs. */
public final class LogIn {

    /** 13800000001: not real-name checked; 13800000020 (pay password 123456) and 13800000029: checked; password abc123. */
    public static void as(String phone) throws Exception {
        Backend.start();
        RequestParams params = new RequestParams("http://api.example/app228.php/Public/newlogin");
        params.addParameter("value", EntryptUtils.encode(new Gson().toJson(
                new LoginBean(phone, "abc123", "Android", "", "robolectric", "1.0", "", ""))));
        JSONObject answer = new JSONObject(post(params));
        Prefs.with(App.APP_CONTEXT).write("token", answer.getJSONObject("info").getString("token"));
        Prefs.with(App.APP_CONTEXT).writeBoolean("isLogin", true);
    }

    /** HttpUtils.post as the screens send it (with the token); the answer. */
    public static String post(RequestParams params) throws InterruptedException {
        String[] answer = new String[1];
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                answer[0] = result;
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                throw new AssertionError(ex);
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
        Backend.await(() -> answer[0] != null);
        return answer[0];
    }
}
