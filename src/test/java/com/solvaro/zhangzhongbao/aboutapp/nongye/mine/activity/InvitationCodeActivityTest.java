/*
 * Tests for the screen where a user enters an inviter's code. An empty code only toasts, and a
 * valid code from another user brings a success toast and finishes with RESULT_OK. Skipping also
 * finishes with RESULT_OK, so the caller sees the same result either way.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.LogIn;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InvitationCodeActivityTest {

    @Test
    public void anEmptyCodeIsNotSentAnotherUsersCodeBecomesTheInviter() throws Exception {
        LogIn.as("13800000031");
        InvitationCodeActivity activity = Robolectric.buildActivity(InvitationCodeActivity.class).setup().get();
        // Nothing has been typed yet, so the empty-code toast is asserted at once.
        Rows.click(activity.findViewById(R.id.btn_sumbit));
        assertEquals("您输入的邀请码为空", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_input_money)).setText("200030");
        Rows.click(activity.findViewById(R.id.btn_sumbit));
        // The wait is on isFinishing, and the success toast and result code are read only once it
        // turns true.
        Backend.await(activity::isFinishing);
        assertEquals("填写成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    }

    @Test
    public void skipGoesBackAsDone() {
        // No log-in is made here, so skip is exercised without a logged-in user.
        InvitationCodeActivity activity = Robolectric.buildActivity(InvitationCodeActivity.class).setup().get();
        Rows.click(activity.findViewById(R.id.tv_skip));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
