package com.solvaro.zhangzhongbao;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Surefire's listener (pom.xml): before each test, the backend stand-in that serves the run (if one
 * does yet) goes back to the state of its data file, so that no test sees what another one changed.
 */
public class BackendReset extends RunListener {

    @Override
    public void testStarted(Description description) throws IOException {
        String url = System.getProperty("backend.url", "");
        if (!url.isEmpty()) {
            HttpURLConnection c = (HttpURLConnection) new URL(url + "/backend/reset").openConnection();
            c.setRequestMethod("POST");
            if (c.getResponseCode() != 200) {
                throw new IOException("backend stand-in not reset: " + c.getResponseCode());
            }
            c.disconnect();
        }
    }
}
