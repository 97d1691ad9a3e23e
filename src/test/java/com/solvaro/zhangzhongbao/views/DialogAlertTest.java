/*
 * Shows DialogAlert on a bare activity and clicks its buttons, checking which listener method runs
 * and that the dialog closes. The three-argument constructor leaves the cancel button hidden,
 * while passing true shows it. Each test gets a fresh listener that appends to calls in order, so
 * an exact match also proves no other callback ran.
 */
package com.solvaro.zhangzhongbao.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;

import com.solvaro.zhangzhongbao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogAlertTest {

    private final StringBuilder calls = new StringBuilder();
    private final DialogAlert.DialogAlertOKListener listener = new DialogAlert.DialogAlertOKListener() {
        @Override
        public void alertOk() {
            calls.append("ok;");
        }

        @Override
        public void alertCanncel() {
            calls.append("cancel;");
        }
    };

    /**
     * A dialog needs an activity context with a window, so each test builds and sets up a bare
     * Activity.
     */
    private Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void confirmWithoutCancelButtonCallsOkAndCloses() {
        new DialogAlert(activity(), "您确定要删除此账户？", listener).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Without the flag, the cancel button is GONE and takes no space.
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_alert_canncel_btn).getVisibility());

        dialog.findViewById(R.id.dialog_alert_ok_btn).performClick();

        assertEquals("ok;", calls.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cancelButtonShownOnRequestCallsCancel() {
        new DialogAlert(activity(), "去认证？", true, listener).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View cancel = dialog.findViewById(R.id.dialog_alert_canncel_btn);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        // The dialog is checked as showing before the click, so the later closed state is the
        // click's doing.
        assertTrue(dialog.isShowing());

        cancel.performClick();

        assertEquals("cancel;", calls.toString());
        assertFalse(dialog.isShowing());
    }
}
