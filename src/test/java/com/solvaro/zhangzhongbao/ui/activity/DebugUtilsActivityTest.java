/*
 * Checks that DebugUtilsActivity.start launches that activity from a host activity, and that the
 * launched screen shows the token stored in Prefs.
 */
package com.solvaro.zhangzhongbao.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;


import com.solvaro.zhangzhongbao.R;

import es.dmoral.prefs.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DebugUtilsActivityTest {

    @Test
    public void startOpensTheScreenThatShowsTheStoredToken() {
        Application app = RuntimeEnvironment.getApplication();
        // The token is written before either activity is built, so it is already stored when the
        // screen is set up.
        Prefs.with(app).write("token", "tok-123");

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DebugUtilsActivity.start(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(DebugUtilsActivity.class.getName(), started.getComponent().getClassName());

        // The screen is built from the very intent start produced, so any extras it sets reach the
        // activity.
        DebugUtilsActivity activity = Robolectric.buildActivity(DebugUtilsActivity.class, started).setup().get();
        assertEquals("tok-123", ((TextView) activity.findViewById(R.id.tv_show)).getText().toString());
    }
}
