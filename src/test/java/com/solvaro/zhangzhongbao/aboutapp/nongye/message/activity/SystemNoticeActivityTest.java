/*
 * Tests for the notice list screen. Each test starts from open(), which logs a user in, sets the
 * screen up and waits until the list holds three rows. The tests check that the time header is
 * visible on row 0 and gone on row 1, and that tapping a row opens the shared web page. They also
 * check that managing mode's select-all followed by mark-read clears the unread dots, and that
 * mark-read with nothing chosen only toasts.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.message.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.LogIn;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.app.CommonWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SystemNoticeActivityTest {

    private SystemNoticeActivity open() throws Exception {
        LogIn.as("13800000001");
        SystemNoticeActivity activity = Robolectric.buildActivity(SystemNoticeActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcy_list);
        // Three is the count the seeded notices give this user, and the tests below index rows 0
        // to 2 on that basis.
        Backend.await(() -> list.getAdapter().getItemCount() == 3);
        return activity;
    }

    @Test
    public void listsTheNoticesByDayAndOpensOneAsAPage() throws Exception {
        SystemNoticeActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rcy_list);
        assertEquals("平台春季促销活动开始啦", Rows.text(list, 0, R.id.tv_notice_title));
        assertEquals(View.VISIBLE, Rows.row(list, 0).findViewById(R.id.tv_top_time).getVisibility());
        assertEquals(View.GONE, Rows.row(list, 1).findViewById(R.id.tv_top_time).getVisibility());

        // The click lands on the row's content view; the Intent it starts is then popped from the
        // activity's shadow.
        Rows.row(list, 0).findViewById(R.id.cons_content).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonWebView.class.getName(), page.getComponent().getClassName());
    }

    @Test
    public void manageSelectAllMarksEveryNoticeRead() throws Exception {
        SystemNoticeActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rcy_list);
        // The right title button switches the screen into managing mode, which reveals the bottom
        // bar holding select-all and mark-read.
        Rows.click(activity.findViewById(R.id.tv_common_title_right));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_bottom_manager).getVisibility());

        Rows.click(activity.findViewById(R.id.tv_select_all));
        Rows.click(activity.findViewById(R.id.tv_flag_read));
        // Both the toast and the dots follow a server call, so each is awaited. Row 2, the last
        // row, is awaited first, and row 0 is then checked without waiting.
        Backend.await(() -> "已标记为已读".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        Backend.await(() -> Rows.row(list, 2).findViewById(R.id.iv_notice_red_dot).getVisibility() == View.GONE);
        assertEquals(View.GONE, Rows.row(list, 0).findViewById(R.id.iv_notice_red_dot).getVisibility());
    }

    @Test
    public void markingReadWithNothingChosenAsksForARow() throws Exception {
        SystemNoticeActivity activity = open();
        Rows.click(activity.findViewById(R.id.tv_common_title_right));
        // No row is chosen before mark-read, so the toast is asserted at once with no wait on
        // Backend.
        Rows.click(activity.findViewById(R.id.tv_flag_read));
        assertEquals("至少选中一条数据", ShadowToast.getTextOfLatestToast());
    }
}
