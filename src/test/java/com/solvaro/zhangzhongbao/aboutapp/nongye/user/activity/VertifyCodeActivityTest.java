/*
 * Opens the SMS-code screen with a phone under Const.phoneTag. Before each test it asks for the
 * code again, passes the picture-code dialog through Screens.passPictureCode and awaits the toast
 * that the code was sent. Typing the code the backend logged for the phone then finishes the
 * screen, sets isLogin and starts InvitationCodeActivity for this phone new to the server. A wrong
 * code leaves the screen open with a toast.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.App;
import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity.InvitationCodeActivity;
import com.solvaro.zhangzhongbao.consts.Const;

import es.dmoral.prefs.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The SMS code page: the sixth digit logs in; a phone new to the server goes on to the invitation code. */
@RunWith(RobolectricTestRunner.class)
public class VertifyCodeActivityTest {

    private VertifyCodeActivity activity;

    @Before
    public void open() throws Exception {
        Backend.start();
        Intent intent = new Intent(App.APP_CONTEXT, VertifyCodeActivity.class).putExtra(Const.phoneTag, "13900000041");
        // The title must echo the phone from the intent.
        activity = Robolectric.buildActivity(VertifyCodeActivity.class, intent).setup().get();
        assertEquals("验证码已发送到:13900000041", ((TextView) activity.findViewById(R.id.tv_auth_title)).getText().toString());
        // Resending brings up the picture-code dialog that passPictureCode answers as the latest
        // dialog.
        Rows.click(activity.findViewById(R.id.btn_retry_send_code));
        Screens.passPictureCode("13900000041");
        Backend.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theCodeLogsInAndANewUserIsAskedForTheInvitationCode() throws Exception {
        ((EditText) activity.findViewById(R.id.verify_code)).setText(Backend.smsCode("13900000041"));
        // No button is clicked: setting the text alone completes the log-in.
        Backend.await(activity::isFinishing);
        assertTrue(Prefs.with(App.APP_CONTEXT).readBoolean("isLogin"));
        assertEquals(InvitationCodeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        // The wrong code is chosen so that it can never equal the real one: "111111" if the real
        // code is "000000", otherwise "000000".
        String code = Backend.smsCode("13900000041");
        ((EditText) activity.findViewById(R.id.verify_code)).setText(code.equals("000000") ? "111111" : "000000");
        Backend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code must leave the screen open.
        assertFalse(activity.isFinishing());
    }
}
