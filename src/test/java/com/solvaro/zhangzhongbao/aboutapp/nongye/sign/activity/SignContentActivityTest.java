/*
 * Drives the daily sign-in screen under Robolectric against the test backend. open logs a phone
 * number in, builds the activity and waits for the week strip's seven days, so each test starts
 * from a loaded screen. The first test signs once, claims the first reward tier, then follows the
 * calendar link and the rules hint. The second shows that a user without the real-name check gets
 * a prompt instead of a sign-in. message reads a dialog's standard message view and can be polled
 * before any dialog exists.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.sign.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.LogIn;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SignContentActivityTest {

    /**
     * LogIn.as runs before the activity is built, because setup() runs the whole start of the
     * screen, including the first requests, as that user.
     */
    private SignContentActivity open(String phone) throws Exception {
        LogIn.as(phone);
        SignContentActivity activity = Robolectric.buildActivity(SignContentActivity.class).setup().get();
        RecyclerView week = activity.findViewById(R.id.rcy_top);
        // Later reads of the screen rely on the first load being done; seven items stand for one
        // week.
        Backend.await(() -> week.getAdapter().getItemCount() == 7);
        return activity;
    }

    /**
     * Returns null when there is no dialog yet, or when the dialog has no android.R.id.message
     * view, so the await in the second test keeps polling rather than throwing.
     */
    private static String message(Dialog dialog) {
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    @Test
    public void aCheckedUserSignsTodayOnce() throws Exception {
        SignContentActivity activity = open("13800000029");
        TextView sign = activity.findViewById(R.id.btn_sign);
        // Enabled before the tap and disabled after it, which is how the test sees that exactly
        // one sign-in went through.
        assertTrue(sign.isEnabled());
        Rows.click(sign);
        Backend.await(() -> !sign.isEnabled());
        // A first sign-in for this user makes the streak counter read 1.
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_conti_sign_day)).getText().toString());

        RecyclerView tiers = activity.findViewById(R.id.rcy_list); // the 1-day reward is now due
        // Both parts are needed: the four tier rows can be bound before the server says the first
        // reward is due.
        Backend.await(() -> tiers.getAdapter().getItemCount() == 4 && Rows.row(tiers, 0).findViewById(R.id.btn_sign_get).isEnabled());
        Rows.row(tiers, 0).findViewById(R.id.btn_sign_get).performClick();
        Backend.await(() -> "已领取".equals(Rows.text(tiers, 0, R.id.btn_sign_get)));
        // Rebinding row 0 checks that the claimed state comes from the adapter's data, not only
        // from the clicked view.
        tiers.getAdapter().notifyItemChanged(0); // bound again, as after scrolling
        assertFalse(Rows.row(tiers, 0).findViewById(R.id.btn_sign_get).isEnabled());

        Rows.click(activity.findViewById(R.id.tv_sign_calendar));
        assertEquals(SignCalenderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Rows.click(activity.findViewById(R.id.tv_hint_sign_msg));
        Backend.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString().startsWith("每天签到得5积分"));
    }

    @Test
    public void aUserWithoutTheRealNameCheckIsSentToIt() throws Exception {
        SignContentActivity activity = open("13800000001");
        Rows.click(activity.findViewById(R.id.btn_sign));
        Backend.await(() -> "您还未通过实名认证，去认证？".equals(message(ShadowDialog.getLatestDialog())));
        // The refused sign-in leaves the button enabled, so the user can still sign once the check
        // is passed.
        assertTrue(((TextView) activity.findViewById(R.id.btn_sign)).isEnabled());
    }
}
