package com.solvaro.zhangzhongbao;

import android.os.Handler;

import java.lang.reflect.Field;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * The application of the host tests (src/test/resources/robolectric.properties): App, made ready once
 * the requests of the earlier test have ended, their answers dropped. xUtils' threads and its handler
 * outlive a test, so an answer that came late would run in the next one (an old token's flag 33
 * clears the new log-in, an old screen's toast becomes the latest one, ...).
 */
public class TestApp extends App {

    private static final String TASKS = "org.xutils.common.task.TaskProxy";

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            awaitRequests();
            // all but the updates: a picture's loading thread waits for its cache update to be taken
            Handler answers = (Handler) field(TASKS, "sHandler");
            for (String what : new String[] {"WAITING", "START", "SUCCESS", "ERROR", "CANCEL", "FINISHED"}) {
                answers.removeMessages((Integer) field(TASKS, "MSG_WHAT_ON_" + what));
            }
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Waits (at most 10 s) until every request sent so far has ended; their answers stay queued.
     * Also run by RequestsEnd before Robolectric's set-up drops the main looper's messages.
     */
    static void awaitRequests() throws InterruptedException {
        ThreadPoolExecutor requests = Backend.requests();
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
                && requests.getTaskCount() != requests.getCompletedTaskCount(); ) {
            Thread.sleep(10);
        }
    }

    private static Object field(String type, String name) throws ReflectiveOperationException {
        Field field = Class.forName(type).getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }
}
