package com.solvaro.zhangzhongbao;

import static org.junit.Assert.fail;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;
import org.xutils.HttpManager;
import org.xutils.common.task.PriorityExecutor;
import org.xutils.http.RequestParams;
import org.xutils.x;

/** For tests whose screens talk to the backend stand-in (stubs/backend/README.md). */
public final class Backend {

    /** Starts the stand-in (once per JVM) and points the app's requests at it (left as it is under addresses()). */
    public static void start() {
        if (!Proxy.isProxyClass(x.http().getClass())) {
            backend.BackendServer.start();
        }
    }

    /** Runs the main looper until done holds (the answers arrive on xUtils' threads); fails after 10 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean(); Thread.sleep(10)) {
            if (System.currentTimeMillis() > end) {
                fail("no answer from the backend stand-in within 10 s (see target/backend.log)");
            }
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Runs the main looper until every request sent so far has been answered and its answer taken
     * (for screens that load the same thing twice, whose later answer would undo what a test did).
     */
    public static void awaitAllAnswers() throws InterruptedException {
        ThreadPoolExecutor requests = requests();
        await(() -> requests.getTaskCount() == requests.getCompletedTaskCount());
        ShadowLooper.idleMainLooper();
    }

    /**
     * Starts the stand-in and lists the address of each request that the app hands to x.http() from
     * now on, as the app wrote it (before the stand-in's redirect).
     */
    public static List<String> addresses() {
        start();
        HttpManager redirect = x.http();
        List<String> sent = new CopyOnWriteArrayList<>();
        x.Ext.setHttpManager((HttpManager) Proxy.newProxyInstance(HttpManager.class.getClassLoader(),
                new Class<?>[] {HttpManager.class}, (proxy, method, args) -> {
                    for (Object arg : args) {
                        if (arg instanceof RequestParams) {
                            sent.add(((RequestParams) arg).getUri());
                        }
                    }
                    try {
                        return method.invoke(redirect, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }));
        return sent;
    }

    /**
     * Sends the app's requests, until the answer is closed, to a loopback port where nothing listens,
     * as with no network.
     */
    public static AutoCloseable offline() throws IOException {
        start();
        String url = System.getProperty("backend.url");
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("backend.url", "http://127.0.0.1:" + closed.getLocalPort());
        }
        return () -> System.setProperty("backend.url", url);
    }

    /** xUtils' pool that the app's requests (x.http()) run on; it outlives a test. */
    static ThreadPoolExecutor requests() {
        try {
            Field pool = Class.forName("org.xutils.http.HttpTask").getDeclaredField("HTTP_EXECUTOR");
            pool.setAccessible(true);
            return ((PriorityExecutor) pool.get(null)).getThreadPoolExecutor();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The last SMS code that the stand-in's log shows sent to the phone. */
    public static String smsCode(String phone) throws IOException {
        return code("SMS code (\\d+) sent to " + phone);
    }

    /** The code of the last picture (http.VertifyCodeNet) that the stand-in's log shows for the phone. */
    public static String pictureCode(String phone) throws IOException {
        return code("picture code (\\d+) shown for " + phone);
    }

    private static String code(String line) throws IOException {
        List<String> log = Files.readAllLines(Paths.get(System.getProperty("backend.log", "target/backend.log")), StandardCharsets.UTF_8);
        for (int i = log.size() - 1; i >= 0; i--) {
            if (log.get(i).matches(".* backend: " + line)) {
                return log.get(i).replaceAll(".* backend: " + line, "$1");
            }
        }
        throw new AssertionError("not in the backend's log: " + line);
    }
}
