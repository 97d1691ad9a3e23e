/*
 * Drives the splash screen under Robolectric with the main looper's clock moved by hand. It checks
 * that the countdown, the skip button and the back key each end with at most one start of
 * MainActivity. Each test calls Backend.start() and then builds LeadActivity through its full
 * setup lifecycle.
 */
package com.solvaro.zhangzhongbao.aboutapp.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.MainActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LeadActivityTest {

    /** The launcher: three ticks of 1150 ms count down, then MainActivity opens and the splash closes. */
    @Test
    public void theCountdownOpensTheMainScreen() {
        Backend.start();
        LeadActivity lead = Robolectric.buildActivity(LeadActivity.class).setup().get();
        // 3400 ms is just short of the 3450 ms that three 1150 ms ticks take (3 × 1150), so
        // nothing may have started yet.
        ShadowLooper.idleMainLooper(3400, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(lead).getNextStartedActivity());
        // The extra 100 ms reaches 3500 ms, past the 3450 ms mark, so MainActivity must now have
        // been started.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(lead).getNextStartedActivity().getComponent().getClassName());
        assertTrue(lead.isFinishing());
    }

    /** The skip button opens MainActivity at once; the countdown then opens no second one. */
    @Test
    public void skipOpensTheMainScreenOnce() {
        Backend.start();
        LeadActivity lead = Robolectric.buildActivity(LeadActivity.class).setup().get();
        Rows.click(lead.findViewById(R.id.tv_red_skip));
        assertEquals(MainActivity.class.getName(), shadowOf(lead).getNextStartedActivity().getComponent().getClassName());
        assertTrue(lead.isFinishing());

        // getNextStartedActivity removes the intent it returns, so the skip's intent is already
        // gone. A null after five more seconds means the countdown started no second activity.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertNull(shadowOf(lead).getNextStartedActivity());
    }

    /** Back during the countdown closes the splash; the countdown then opens no main screen. */
    @Test
    public void backDuringTheCountdownOpensNoMainScreen() {
        Backend.start();
        ActivityController<LeadActivity> lead = Robolectric.buildActivity(LeadActivity.class).setup();
        // One second in, the countdown is still running when back is pressed.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        lead.get().onBackPressed();
        // onBackPressed does not run the later lifecycle callbacks under Robolectric, so the
        // controller runs pause, stop and destroy before the clock moves on.
        lead.pause().stop().destroy();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // The activity is destroyed, and five more seconds must still leave no started activity.
        assertNull(shadowOf(lead.get()).getNextStartedActivity());
    }
}
