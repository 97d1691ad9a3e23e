package com.solvaro.zhangzhongbao.aboutapp.main;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvaro.zhangzhongbao.App;
import com.solvaro.zhangzhongbao.Backend;

import es.dmoral.prefs.Prefs;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** For the tests of part P5's screens. */
public final class Shop {

    /** Logs the data file's first user in (see loggedIn(String)). */
    public static void loggedIn() throws IOException {
        loggedIn("13800000001");
    }

    /**
     * Logs a user of the data file in at the backend stand-in and leaves the token where the log-in
     * screens do. The stand-in keeps its state for the whole run: tests that change a user's
     * records use the second user (13800000050), whose records no other part reads.
     */
    public static void loggedIn(String phone) throws IOException {
        Backend.start();
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("backend.url") + "/app228.php/Public/newlogin").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("username=" + phone + "&password=abc123").getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            Prefs.with(App.APP_CONTEXT).writeBoolean("isLogin", true);
            Prefs.with(App.APP_CONTEXT).write("token", answer.getAsJsonObject("info").get("token").getAsString());
        }
    }
}
