/*
 * Opens the guide as the settings row does and drives the privacy dialog shown over it. Agreeing
 * dismisses the dialog, stores PRIVACY_POLICY in Prefs and sets Const.AGREE_PRIVACY. The pager
 * then has three pages, and clicking the last one starts LeadActivity without finishing the guide;
 * opening the guide again creates no new dialog. Refusing finishes the guide and stores no
 * consent, and opening it again shows a new dialog.
 */
package com.solvaro.zhangzhongbao.aboutapp.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.solvaro.zhangzhongbao.App;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.consts.Const;

import es.dmoral.prefs.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    /** The guide as the settings' welcome-screen row opens it; until agreed, the privacy dialog is over it. */
    private GuideActivity open() {
        // isFromSetting is set as the settings row sets it.
        Intent intent = new Intent(App.APP_CONTEXT, GuideActivity.class).putExtra("isFromSetting", true);
        return Robolectric.buildActivity(GuideActivity.class, intent).setup().get();
    }

    private static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // Runs the work the click posts to the main looper, so the dismissal, the finish and the
        // Prefs write have happened before the asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void agreeingStoresTheConsentAndTheLastPageOpensTheSplash() {
        GuideActivity guide = open();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(R.id.tv_privacy_tips)).getText().toString().contains("《隐私政策》"));
        tap(dialog, R.id.tv_confirm);
        assertFalse(dialog.isShowing());
        assertTrue(Prefs.with(guide).readBoolean("PRIVACY_POLICY"));
        assertTrue(Const.AGREE_PRIVACY);

        ViewPager pager = guide.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        // Jumps to the last page without animation; the looper is then idled so its view is in
        // place before the children are searched.
        pager.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        // The pager's child order need not match page order, so every child with a click listener
        // is clicked.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.hasOnClickListeners()) page.performClick();
        }
        assertEquals(LeadActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertFalse(guide.isFinishing());
        // once agreed, the guide opens without the dialog
        open();
        // The latest dialog is still the first one, so this second open made no new dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void refusingClosesTheGuideAndTheDialogComesBack() {
        GuideActivity guide = open();
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog, R.id.tv_cancel);
        assertFalse(dialog.isShowing());
        assertTrue(guide.isFinishing());
        assertFalse(Prefs.with(guide).readBoolean("PRIVACY_POLICY"));
        assertFalse(Const.AGREE_PRIVACY);

        open();
        // A new dialog was made and is showing, since no consent was stored.
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
