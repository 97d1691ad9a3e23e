package com.solvaro.zhangzhongbao.aboutapp.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvaro.zhangzhongbao.App;
import com.solvaro.zhangzhongbao.Backend;

import es.dmoral.prefs.Prefs;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** For the tests of aboutapp/main's screens. */
public final class Shop {

    /** Logs the data file's first user in (see loggedIn(String)). */
    public static void loggedIn() throws IOException {
        loggedIn("13800000001");
    }

    /**
     * Logs a user of the data file in at the backend stand-in and leaves the token where the log-in
     * screens do. The stand-in keeps its state for the whole run: tests that change a user's
     * records use user 5 (13800000005), whose records no other tests read.
     */
    public static void loggedIn(String phone) throws IOException {
        JsonObject answer = post("/app228.php/Public/newlogin", "username=" + phone + "&password=abc123");
        Prefs.with(App.APP_CONTEXT).writeBoolean("isLogin", true);
        Prefs.with(App.APP_CONTEXT).write("token", answer.getAsJsonObject("info").get("token").getAsString());
    }

    /** Shows a page of the shop in a plain host activity, as its tab or pager would, and gives the host. */
    public static FragmentActivity host(Fragment page) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return host;
    }

    /** Posts a form (name=value&...) to a path of the backend stand-in, as the logged-in user; gives the answer. */
    public static JsonObject post(String path, String form) throws IOException {
        Backend.start();
        String token = Prefs.with(App.APP_CONTEXT).read("token");
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("backend.url") + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write((form + (token.isEmpty() ? "" : "&token=" + token)).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
