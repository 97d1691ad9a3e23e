package com.solvaro.zhangzhongbao.aboutapp.my;

import com.solvaro.zhangzhongbao.App;
import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.utils.ToolsUtil;

import butterknife.internal.DebouncingOnClickListener;

import es.dmoral.prefs.Prefs;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** For the tests of aboutapp/my: the sample user of the backend stand-in logged in as the log-in screens leave it. */
public final class LogIn {

    public static final String PHONE = "13800000001";

    /** Starts the stand-in, logs PHONE in by password and keeps the token and isLogin in Prefs. */
    public static void sampleUser() throws Exception {
        user(PHONE);
    }

    /** The same for another user of the data file (aboutapp/my's own: 13800000060, whose orders are of every kind). */
    public static void user(String phone) throws Exception {
        enableClicks();
        Backend.start();
        JSONObject login = new JSONObject(post("/app228.php/Public/newlogin", "username=" + phone + "&password=abc123"));
        Prefs.with(App.APP_CONTEXT).write("token", login.getJSONObject("info").getString("token"));
        Prefs.with(App.APP_CONTEXT).writeBoolean("isLogin", true);
    }

    /**
     * ButterKnife ignores a click until the main looper has run the runnable that its previous click
     * posted; Robolectric drops that runnable between tests, so each test starts with clicks enabled.
     * ToolsUtil.isFastClick's last click time, kept from an earlier test, is cleared too.
     */
    public static void enableClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        Field lastClick = ToolsUtil.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
    }

    /** Runs what the main looper holds (a ButterKnife click then takes the next one). */
    public static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** A form POST straight to the stand-in (for setting up state), with the current token. */
    public static String post(String path, String form) throws Exception {
        String token = Prefs.with(App.APP_CONTEXT).read("token");
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("backend.url") + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write((form + (token.isEmpty() ? "" : "&token=" + token)).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
