/*
 * Opens the artist list against the backend and waits until exactly two rows have arrived. It then
 * reads a name from the first row and a description from the second. Tapping the second row must
 * start the artist detail page with a link built on the backend's base URL.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import static org.junit.Assert.assertEquals;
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
public class ArtistListActivityTest {

    /** Index/artistMoreList, read as ArtistList: the artists by name, each opening its page. */
    @Test
    public void listsTheArtistsThatOpenTheirPages() throws Exception {
        // The backend is started before the activity is built, so that the list request made while
        // the screen is set up has a server to reach.
        Backend.start();
        ArtistListActivity activity = Robolectric.buildActivity(ArtistListActivity.class).setup().get();
        assertEquals("艺术家", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView artists = activity.findViewById(R.id.recycler_artist_list);
        Backend.await(() -> artists.getAdapter() != null && artists.getAdapter().getItemCount() == 2);
        assertEquals("李墨石", Rows.text(artists, 0, R.id.tv_artist_name));
        assertEquals("工笔花鸟，设色清雅。", Rows.text(artists, 1, R.id.tv_artist_des));

        Rows.row(artists, 1).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArtistDetailActivity.class.getName(), page.getComponent().getClassName());
        // Row 1 is the artist with id 2, so the expected link is the backend.url system property
        // followed by the artist path with id=2.
        assertEquals(System.getProperty("backend.url") + "/h5/artist?id=2", page.getStringExtra("link"));
    }
}
