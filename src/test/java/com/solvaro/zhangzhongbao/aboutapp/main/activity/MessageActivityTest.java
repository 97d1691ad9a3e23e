/*
 * Tests the message-kinds screen against the backend. One test waits for the three kinds in the
 * pull-to-refresh list, checks the titles, and checks that tapping a row opens the themed list for
 * that kind. The other shows that a downward pull from the top reloads the messages.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.views.PullToRefreshRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @Test
    public void listsTheKindsOfMessagesAndATapOpensThatKind() throws Exception {
        Backend.start();
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        // The RecyclerView sits inside the pull-to-refresh view and is reached through
        // getRefreshableView().
        RecyclerView list = ((PullToRefreshRecyclerView) activity.findViewById(R.id.pull_to_recyclerview)).getRefreshableView();
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertEquals("春季书画雅集", Rows.text(list, 0, R.id.tv_title));
        assertEquals("订单已发货", Rows.text(list, 1, R.id.tv_title));

        Rows.row(list, 2).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThemeticActivityListActivity.class.getName(), next.getComponent().getClassName());
        // The third row, at index 2, carries message type 3.
        assertEquals(3, next.getIntExtra("message_type", 0));
    }

    /** A finger pulling the list down from its top loads the messages again. */
    @Test
    public void aPullDownAtTheTopLoadsTheMessagesAgain() throws Exception {
        Backend.start();
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        PullToRefreshRecyclerView pull = activity.findViewById(R.id.pull_to_recyclerview);
        RecyclerView list = pull.getRefreshableView();
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // The current adapter is kept because a reload shows up as a different adapter instance,
        // which is what the last await checks.
        RecyclerView.Adapter<?> shown = list.getAdapter();

        // 100 dp in pixels, so the drag has the same physical length at any density; at density 1
        // it is 100 px.
        float y = 100 * activity.getResources().getDisplayMetrics().density;
        long now = SystemClock.uptimeMillis();
        // All three events share the same down time; the move and the up come 50 ms apart at the
        // same point, a drag straight down from near the top.
        pull.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 10, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 50, 10 + y, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 50, 10 + y, 0));
        Backend.await(() -> list.getAdapter() != shown);
    }
}
