/*
 * Robolectric tests for the system notice detail screen. open() calls SystemInfoActivity.start on
 * a plain host activity and then builds the screen from the Intent that call recorded, so the
 * screen sees exactly the extras start packs. One test waits for the notice text to load and
 * checks it next to the title passed in. The other opens an id that has no notice and waits for
 * the server's error toast.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.message.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SystemInfoActivityTest {

    /** SystemInfoActivity.start, as a caller would open it; the screen it starts. */
    private SystemInfoActivity open(String mid, String title) {
        Backend.start();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SystemInfoActivity.start(caller, mid, title);
        // getNextStartedActivity pops the Intent that start recorded on the caller. Building from
        // it, instead of a hand-made Intent, keeps the test bound to the extras start really
        // writes.
        Intent started = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(SystemInfoActivity.class, started).setup().get();
    }

    @Test
    public void showsTheNoticesText() throws Exception {
        SystemInfoActivity activity = open("3", "系统维护通知");
        TextView info = activity.findViewById(R.id.tv_info);
        // The text arrives after an asynchronous fetch, so the asserts are held back until it is
        // non-empty.
        Backend.await(() -> info.getText().length() > 0);
        assertEquals("12月1日凌晨2点至4点系统维护，期间暂停服务。", info.getText().toString());
        assertEquals("系统维护通知", ((TextView) activity.findViewById(R.id.tv_common_title)).getText().toString());
    }

    @Test
    public void anUnknownNoticeShowsTheServersMessage() throws Exception {
        open("99", "");
        Backend.await(() -> ShadowToast.showedToast("消息不存在"));
    }
}
