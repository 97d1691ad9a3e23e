/*
 * Drives the live-payment screen under Robolectric. Once the backend answers, the top list holds
 * the accounts already paid and the bottom list holds the payment kinds. Tapping a paid row starts
 * LiveOtherPayActivity with that account's number. A second case opens the screen after only
 * Backend.start(), with no LogIn.as, and expects the screen to finish itself and show a toast.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.LogIn;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LivePayActivityTest {

    @Test
    public void showsThePaidAccountsAndTheKindsAndPaysAnAccountAgain() throws Exception {
        LogIn.as("13800000030");
        LivePayActivity activity = Robolectric.buildActivity(LivePayActivity.class).setup().resume().get();
        RecyclerView paid = activity.findViewById(R.id.rcy_list_top);
        RecyclerView kinds = activity.findViewById(R.id.rcy_list_bottom);
        // Both lists fill asynchronously. The wait holds until there is one paid account and there
        // are four kinds, so the row reads below do not race the loads.
        Backend.await(() -> paid.getAdapter().getItemCount() == 1 && kinds.getAdapter().getItemCount() == 4);
        assertEquals("100200300", Rows.text(paid, 0, R.id.tv_pay_info));
        assertEquals("水费", Rows.text(paid, 0, R.id.tv_pay_type_name));
        // With a paid account present, the empty placeholder stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_empty_pay).getVisibility());

        Rows.row(paid, 0).performClick();
        // The tap is checked by the Intent it queues, not by the next screen, which is never built
        // here.
        Intent again = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveOtherPayActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("100200300", again.getStringExtra(LiveOtherPayActivity.payIdTAG));
    }

    @Test
    public void loggedOutItLeaves() throws Exception {
        Backend.start();
        LivePayActivity activity = Robolectric.buildActivity(LivePayActivity.class).setup().get();
        // The only condition waited for is the screen closing itself; the toast is read after
        // that.
        Backend.await(activity::isFinishing);
        assertTrue(ShadowToast.getLatestToast() != null);
    }
}
