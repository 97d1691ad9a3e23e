/*
 * Runs App.onCreate under Robolectric and checks that it sets the static app context and the jpush
 * flag, and that it reads privacy consent from stored prefs into Const.AGREE_PRIVACY.
 */
package com.solvaro.zhangzhongbao;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.solvaro.zhangzhongbao.consts.Const;

import es.dmoral.prefs.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void onCreateSetsUpTheAppAndReadsThePrivacyConsent() {
        App app = (App) RuntimeEnvironment.getApplication(); // created and onCreate run by the host
        assertSame(app, App.APP_CONTEXT);
        assertTrue(Prefs.with(app).readBoolean("isJpush"));
        assertFalse(Const.AGREE_PRIVACY); // first start: not agreed yet

        // Running onCreate again after writing consent shows the flag is read from prefs on each
        // start.
        Prefs.with(app).writeBoolean("PRIVACY_POLICY", true); // agreed on the guide
        app.onCreate();
        assertTrue(Const.AGREE_PRIVACY);
    }
}
