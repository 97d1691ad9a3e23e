/*
 * Signs the account in for today through the sign-up address, then opens the calendar to check the
 * month grid and the four reward tiers, and claims the first tier. The grid has one blank cell for
 * each weekday before the 1st, then one cell per day. Claiming shows a dialog with the points won
 * and marks the tier as claimed, and the dialog's confirm button closes it.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.sign.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.LogIn;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.xutils.http.RequestParams;

@RunWith(RobolectricTestRunner.class)
public class SignCalenderActivityTest {

    @Test
    public void showsTheMonthAndClaimsAReachedRewardTier() throws Exception {
        LogIn.as("13800000020");
        Map<String, String> value = new HashMap<>();
        // The timestamp is in whole seconds; the map is turned into JSON and encoded through
        // EntryptUtils before it is posted.
        value.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        RequestParams signUp = new RequestParams("https://app.example/app228.php/sign/signup2");
        signUp.addParameter("value", EntryptUtils.encode(new Gson().toJson(value)));
        // Posted before the activity is built, so the calendar's first load already includes
        // today's sign-in.
        LogIn.post(signUp);

        SignCalenderActivity activity = Robolectric.buildActivity(SignCalenderActivity.class).setup().get();
        RecyclerView days = activity.findViewById(R.id.rv_calendar_date_list);
        RecyclerView tiers = activity.findViewById(R.id.rcy_list);
        Backend.await(() -> days.getAdapter() != null && tiers.getAdapter().getItemCount() == 4);
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK counts from Sunday = 1, so a month starting on a Wednesday (4) has 3 blanks;
        // with 31 days the grid then has 34 cells.
        int blanks = first.get(Calendar.DAY_OF_WEEK) - 1;
        assertEquals(blanks + first.getActualMaximum(Calendar.DAY_OF_MONTH), days.getAdapter().getItemCount());
        String today = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        // Day d sits at blanks + d - 1, so with 3 blanks the 5th is at position 7.
        assertEquals(today, Rows.text(days, blanks + Integer.parseInt(today) - 1, R.id.tv_calendar_day));
        // One day signed in is enough to reach the first tier.
        assertEquals("连续签到1天", Rows.text(tiers, 0, R.id.tv_sign_conit));

        Rows.click(Rows.row(tiers, 0).findViewById(R.id.btn_sign_get));
        // The dialog appears after the claim's answer, so the wait also needs its score view to
        // exist.
        Backend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_score_get) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("10", ((TextView) dialog.findViewById(R.id.tv_score_get)).getText().toString());
        // Once claimed, the tier's button reads 已领取.
        assertEquals("已领取", Rows.text(tiers, 0, R.id.btn_sign_get));
        dialog.findViewById(R.id.btn_sign_confirm).performClick();
        assertFalse(dialog.isShowing());
    }
}
