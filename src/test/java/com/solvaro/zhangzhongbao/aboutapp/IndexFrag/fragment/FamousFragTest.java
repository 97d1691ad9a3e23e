package com.solvaro.zhangzhongbao.aboutapp.IndexFrag.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.discover.Visitor;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.ArtistIntroduceActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Shows FamousFrag in a bare host and waits for its artist list. It checks the first artist's name
 * and the nested GridView of that artist's works. A tap on the row's main layout starts
 * ArtistIntroduceActivity carrying the artist's id.
 */
@RunWith(RobolectricTestRunner.class)
public class FamousFragTest {

    /** In its host: the artists with up to three works each; one opened. */
    @Test
    public void listsTheArtistsAndOpensOne() throws Exception {
        Backend.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FamousFrag fragment = new FamousFrag();
        // commitNow makes the fragment's view exist synchronously, so findViewById on the next
        // line finds the list.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.famous_recyclerview);
        Backend.await(() -> list.getAdapter() != null);
        assertEquals("李墨石", Rows.text(list, 0, R.id.artist_name));
        android.widget.GridView works = Rows.row(list, 0).findViewById(R.id.artist_master_gridview);
        // Each artist row holds its own GridView adapter. The first artist shows 3 works, the most
        // a row shows.
        assertEquals(3, works.getAdapter().getCount());
        // The tap target is the row's item_main_relayout, not the row view itself.
        Rows.row(list, 0).findViewById(R.id.item_main_relayout).performClick();
        Intent artist = Visitor.started(host);
        assertEquals(ArtistIntroduceActivity.class.getName(), artist.getComponent().getClassName());
        assertEquals("1", artist.getStringExtra("id"));
    }
}
