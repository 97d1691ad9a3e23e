/*
 * Drives the password log-in screen under Robolectric. Before each test the screen is opened with
 * the account field filled. Each test then types a password and clicks log in. A good password
 * must finish the screen with an OK result, keep the password in Prefs and store a non-empty
 * token. An empty or wrong password must be refused with a toast while the screen stays open.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.solvaro.zhangzhongbao.App;
import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

import es.dmoral.prefs.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Log-in by account and password. */
@RunWith(RobolectricTestRunner.class)
public class LoginPwdActivityTest {

    /**
     * Rebuilt for every test by open(), so no screen state carries over between tests.
     */
    private LoginPwdActivity activity;

    @Before
    public void open() {
        // The backend starts before the screen is built, and every test here relies on its
        // answers.
        Backend.start();
        activity = Robolectric.buildActivity(LoginPwdActivity.class).setup().get();
        type(R.id.et_account, "13800000001");
    }

    @Test
    public void thePasswordLogsInAndIsKept() throws Exception {
        type(R.id.et_password, "abc123");
        Rows.click(activity.findViewById(R.id.btn_login));
        // A good log-in finishes the screen; the result code and the Prefs values are read only
        // after this await.
        Backend.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("abc123", Prefs.with(App.APP_CONTEXT).read("password"));
        assertFalse(Prefs.with(App.APP_CONTEXT).read("token").isEmpty());
    }

    @Test
    public void anEmptyOrWrongPasswordIsRefused() throws Exception {
        type(R.id.et_password, "");
        Rows.click(activity.findViewById(R.id.btn_login));
        // No await here: the empty password is refused as soon as the click is handled, before any
        // answer could come back.
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        type(R.id.et_password, "wrong1");
        Rows.click(activity.findViewById(R.id.btn_login));
        // A wrong password is refused only in the server's answer, so this awaits that toast.
        Backend.await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }

    /**
     * Types into the EditText with the given id on the current screen.
     */
    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
