/*
 * Opens the themed message list with a "message_type" extra and checks two behaviours. With type
 * 1, a tap on a row starts XiaoxiDetailActivity with the row's title and a page address. With type
 * 3, a long press followed by the dialog's positive button removes the row. The open helper starts
 * the backend, builds the activity, hands it back through a one-slot array and returns the inner
 * list once an adapter is set.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.views.PullToRefreshRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ThemeticActivityListActivityTest {

    /**
     * The activity comes back through opened[0] because the method already returns the list;
     * callers pass a fresh array of length one.
     */
    private RecyclerView open(int type, ThemeticActivityListActivity[] opened) throws Exception {
        Backend.start();
        ThemeticActivityListActivity activity = Robolectric.buildActivity(ThemeticActivityListActivity.class,
                new Intent().putExtra("message_type", type)).setup().get();
        opened[0] = activity;
        // The id names the pull-to-refresh wrapper, so the RecyclerView holding the rows is taken
        // from getRefreshableView.
        RecyclerView list = ((PullToRefreshRecyclerView) activity.findViewById(R.id.pull_to_recyclerview)).getRefreshableView();
        Backend.await(() -> list.getAdapter() != null);
        return list;
    }

    @Test
    public void anActivityOpensItsPage() throws Exception {
        ThemeticActivityListActivity[] activity = new ThemeticActivityListActivity[1];
        RecyclerView list = open(1, activity);
        assertEquals("春季书画雅集", Rows.text(list, 0, R.id.title));

        Rows.row(list, 0).performClick();
        Intent next = shadowOf(activity[0]).getNextStartedActivity();
        assertEquals(XiaoxiDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("春季书画雅集", next.getStringExtra("title"));
        // Only the end of the address is checked, so the test does not depend on its host part.
        assertEquals(true, next.getStringExtra("xiaoxibean").endsWith("/h5/activity?id=1"));
    }

    @Test
    public void aNoticeIsDeletedAfterALongPressAndConfirmation() throws Exception {
        ThemeticActivityListActivity[] activity = new ThemeticActivityListActivity[1];
        RecyclerView list = open(3, activity);
        // The count is taken before the delete so the wait below can look for exactly one row
        // fewer.
        int before = list.getAdapter().getItemCount();
        assertEquals("实名认证提醒", Rows.text(list, 0, R.id.title));

        Rows.row(list, 0).performLongClick();
        // The long press shows an AlertDialog; ShadowDialog gives the latest one, and its positive
        // button confirms the delete.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The count is awaited rather than asserted at once, as the row may be removed only after
        // the click's work completes.
        Backend.await(() -> list.getAdapter().getItemCount() == before - 1);
    }
}
