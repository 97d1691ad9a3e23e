/*
 * Opens the advisers list, checks its toolbar title and waits for two rows. It reads a name from
 * the first row and a description from the second. It then taps the second row and expects
 * ArtistDetailActivity to start with a "link" extra ending in that adviser's page path.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YiShuGuWenListActivityTest {

    @Test
    public void listsTheAdvisersAndATapOpensTheAdvisersPage() throws Exception {
        Backend.start();
        YiShuGuWenListActivity activity = Robolectric.buildActivity(YiShuGuWenListActivity.class).setup().get();
        assertEquals("艺术顾问", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recycler_artist_list);
        // Waiting for exactly two items, not just an adapter, makes sure both rows exist before
        // row 1 is read.
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("陈守拙", Rows.text(list, 0, R.id.tv_artist_name));
        assertEquals("近现代书画收藏顾问。", Rows.text(list, 1, R.id.tv_artist_des));

        Rows.row(list, 1).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArtistDetailActivity.class.getName(), next.getComponent().getClassName());
        // Only the end of the link is checked, so its host does not matter.
        assertTrue(next.getStringExtra("link").endsWith("/h5/expert?id=2"));
    }
}
