/*
 * Lists the notices from the backend and checks both titles in order. It also checks that tapping
 * the second notice opens its detail, with the notice id as a string extra.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoticeListActivityTest {

    @Test
    public void listsTheNoticesAndATapOpensOne() throws Exception {
        Backend.start();
        NoticeListActivity activity = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_notice);
        Backend.await(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());

        assertEquals("平台春季促销活动开始啦", Rows.text(list, 0, R.id.tv_noticeitem_title));
        assertEquals("关于规范发布供求信息的通知", Rows.text(list, 1, R.id.tv_noticeitem_title));

        // Rows.tap targets the title view inside the row, not the row itself.
        Rows.tap(Rows.row(list, 1).findViewById(R.id.tv_noticeitem_title));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NoticeDateActivity.class.getName(), next.getComponent().getClassName());
        // The second row carries id "2" under the same "id" key that the notice-detail tests pass.
        assertEquals("2", next.getStringExtra("id"));
    }
}
