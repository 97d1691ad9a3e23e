/*
 * Walks the art shop's artist screens in turn. The famous-artists list hands an artist's id to the
 * introduction as a String. The introduction hands the id on to the artist's page as an int, and
 * that page loads the artist's works. Cases whose screens wait on answers start the backend first
 * and then wait on the list's adapter; the others build their screens from extras alone.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The artists of the art shop: their list, an artist's introduction, the artist's own page. */
@RunWith(RobolectricTestRunner.class)
public class ArtistScreensTest {

    @Test
    public void theFamousArtistsListOpensAnArtistsIntroduction() throws Exception {
        Backend.start();
        newFamousActivity activity = Robolectric.buildActivity(newFamousActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.syarits_recyclerview);
        // Only the adapter's presence is awaited here, not a row count, before row 0's name is
        // read.
        Backend.await(() -> list.getAdapter() != null);
        assertEquals("李墨石", Rows.text(list, 0, R.id.artist_name));

        // The tap goes to the inner layout of row 0, not to the row view itself, and the started
        // intent carries the id "1" as a String extra.
        Rows.row(list, 0).findViewById(R.id.item_main_relayout).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArtistIntroduceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getExtras().getString("id"));
    }

    @Test
    public void theIntroductionShowsTheArtistAndTheIconOpensTheArtistsPage() {
        Bundle artist = new Bundle();
        artist.putString("id", "1");
        artist.putString("name", "李墨石");
        artist.putString("pictures", "http://shop.example/img/work11.png,http://shop.example/img/work12.png");
        // The pictures extra is a single comma-joined string of two image URLs, and the screen
        // here is built from extras alone.
        ArtistIntroduceActivity activity = Robolectric.buildActivity(ArtistIntroduceActivity.class, new Intent().putExtras(artist)).setup().get();
        assertEquals("李墨石", ((TextView) activity.findViewById(R.id.artist_name)).getText().toString());

        Rows.click(activity.findViewById(R.id.artist_icon));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArtistIntroduceDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The id arrives as the String "1" and leaves as the int 1, so the introduction converts
        // it. Changing the extra's type on either side breaks this hand-off.
        assertEquals(1, next.getExtras().getInt("id"));
    }

    @Test
    public void theArtistsPageShowsTheArtistsWorks() throws Exception {
        Backend.start();
        Bundle artist = new Bundle();
        artist.putInt("id", 2);
        ArtistIntroduceDetailsActivity activity = Robolectric.buildActivity(ArtistIntroduceDetailsActivity.class, new Intent().putExtras(artist)).setup().get();
        RecyclerView works = activity.findViewById(R.id.artist_details_recyclerview);
        // The wait only ends when artist 2's list holds four works, so row 1 is the second of a
        // fully loaded list when it is read.
        Backend.await(() -> works.getAdapter() != null && works.getAdapter().getItemCount() == 4);
        assertEquals("清荷图", Rows.text(works, 1, R.id.goods_name));
    }

    @Test
    public void theArtistsPageOpensAndBackCloses() {
        Bundle artist = new Bundle();
        artist.putInt("id", 1);
        ArtistIntroduceDetailsActivity activity = Robolectric.buildActivity(ArtistIntroduceDetailsActivity.class, new Intent().putExtras(artist)).setup().get();
        // This case does not start the backend; it only checks that the back view finishes the
        // activity.
        Rows.click(activity.findViewById(R.id.go_back));
        assertEquals(true, activity.isFinishing());
    }
}
