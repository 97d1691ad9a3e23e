/*
 * Checks the SMS-notice switch on the settings screen. With a valid login the switch shows on, and
 * two taps turn it off and back on. With an overwritten token its state never loads, and a tap
 * leaves it without any image. The shown helper returns the drawable resource id an ImageView was
 * created from, so the switch's state is read from its image.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.solvaro.zhangzhongbao.App;
import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;

import es.dmoral.prefs.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewSettingActivityTest {

    private static int shown(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void turnsTheSmsNoticesOffAndOn() throws Throwable {
        Mine.logIn();
        NewSettingActivity activity = Robolectric.buildActivity(NewSettingActivity.class,
                new Intent().putExtra("info", PersonInformationActivityTest.person())).setup().get();
        ImageView sms = activity.findViewById(R.id.duanxin_switch);
        // The null check runs before shown reads the drawable, because the switch has no image
        // until its state has arrived.
        Backend.await(() -> sms.getDrawable() != null && shown(sms) == R.drawable.on_switch);

        Mine.click(sms);
        Backend.await(() -> shown(sms) == R.drawable.off_switch);
        Mine.click(sms);
        Backend.await(() -> shown(sms) == R.drawable.on_switch);
        assertEquals(R.drawable.on_switch, shown(sms));
    }

    @Test
    public void aTapOnTheSmsSwitchBeforeItsStateIsKnownDoesNothing() throws Throwable {
        Mine.logIn();
        // The token is overwritten after logging in so that the switch state never loads, which is
        // the case this test covers.
        Prefs.with(App.APP_CONTEXT).write("token", "0");
        NewSettingActivity activity = Robolectric.buildActivity(NewSettingActivity.class,
                new Intent().putExtra("info", PersonInformationActivityTest.person())).setup().get();
        Backend.awaitAllAnswers();
        ImageView sms = activity.findViewById(R.id.duanxin_switch);
        Mine.click(sms);
        Backend.awaitAllAnswers();
        assertNull(sms.getDrawable());
    }
}
