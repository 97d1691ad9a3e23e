/*
 * Opens EnrollerInfoActivity with ticket kind, count, name, mobile and identity extras. It checks
 * how the ticket line is composed and that the email field, given no extra, stays empty.
 */
package com.solvaro.zhangzhongbao.aboutapp.discover.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.solvaro.zhangzhongbao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EnrollerInfoActivityTest {

    @Test
    public void showsTheEnrollerHandedIn() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnrollerInfoActivity.class)
                .putExtra("ticketkinds", "VIP票").putExtra("enroll_num", "2").putExtra("enroller_name", "王先生")
                .putExtra("mobile", "13800000080").putExtra("identity", "收藏家");
        EnrollerInfoActivity activity = Robolectric.buildActivity(EnrollerInfoActivity.class, intent).setup().get();
        // The ticketkinds and enroll_num extras are joined into this one line.
        assertEquals("【VIP票】 报名人数2人", text(activity, R.id.ticket_info));
        assertEquals("13800000080", text(activity, R.id.mobile));
        // No email extra is passed, so the field shows an empty string.
        assertEquals("", text(activity, R.id.email));
    }

    private static String text(EnrollerInfoActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
