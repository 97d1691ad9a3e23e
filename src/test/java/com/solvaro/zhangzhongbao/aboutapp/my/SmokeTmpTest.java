package com.solvaro.zhangzhongbao.aboutapp.my;

import android.app.Activity;
import android.content.Intent;

import com.solvaro.zhangzhongbao.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTmpTest {
    @Test
    public void openAll() throws Exception {
        LogIn.sampleUser();
        es.dmoral.prefs.Prefs.with(com.solvaro.zhangzhongbao.App.APP_CONTEXT).write("withDrawType", "1");
        String[] names = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("/tmp/p6/smoke/acts.txt"))).trim().split(",");
        StringBuilder out = new StringBuilder();
        for (String n : names) {
            try {
                Class<? extends Activity> c = (Class<? extends Activity>) Class.forName("com.solvaro.zhangzhongbao.aboutapp.my.activity." + n);
                Intent i = new Intent().putExtra("order_id", "101").putExtra("nickName", "x").putExtra("type", 1).putExtra("id", "1")
                        .putExtra("take_cash_type", "1").putExtra("username", "13800000001").putExtra("pageStatus", 0).putExtra("successStatus", 1);
                Activity a = Robolectric.buildActivity(c, i).setup().get();
                Thread.sleep(800); org.robolectric.shadows.ShadowLooper.idleMainLooper();
                out.append("OK ").append(n).append('\n');
            } catch (Throwable t) {
                Throwable r = t; while (r.getCause() != null) r = r.getCause();
                out.append("FAIL ").append(n).append(": ").append(r).append('\n');
                for (StackTraceElement e : r.getStackTrace()) { if (e.getClassName().startsWith("com.solvaro")) { out.append("   at ").append(e).append('\n'); break; } }
            }
        }
        java.nio.file.Files.write(java.nio.file.Paths.get("/tmp/p6/smoke/out.txt"), out.toString().getBytes());
    }
}
