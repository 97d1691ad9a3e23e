/*
 * Checks the fingerprint-pay switch, which is kept as the isFingerPayOpen boolean in Prefs. One
 * tap turns it off. A second tap on a device without a sensor shows a toast and leaves it off.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.solvaro.zhangzhongbao.R;

import es.dmoral.prefs.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayManagerActivityTest {

    @Test
    public void turnsFingerprintPayOffAndCannotTurnItOnWithoutASensor() {
        // The flag is written before the screen is built, so the screen starts with the switch on.
        Prefs.with(RuntimeEnvironment.getApplication()).writeBoolean("isFingerPayOpen", true);
        PayManagerActivity activity = Robolectric.buildActivity(PayManagerActivity.class).setup().get();
        activity.findViewById(R.id.iv_finger_pay).performClick();
        assertFalse(Prefs.with(activity).readBoolean("isFingerPayOpen"));

        activity.findViewById(R.id.iv_finger_pay).performClick();
        // The test device has no fingerprint sensor, so turning the switch back on is refused.
        assertEquals("此手机不支持指纹支付", ShadowToast.getTextOfLatestToast());
        assertFalse(Prefs.with(activity).readBoolean("isFingerPayOpen"));
    }
}
