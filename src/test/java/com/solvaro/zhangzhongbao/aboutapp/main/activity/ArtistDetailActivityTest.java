/*
 * Checks that the artist page, started with a link and the isArtist flag, shows the artist title
 * in its toolbar and loads exactly that link in its web view.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArtistDetailActivityTest {

    @Test
    public void showsThePageOfTheLinkUnderTheArtistTitle() {
        Intent start = new Intent().putExtra("link", "http://shop.example/h5/artist?id=7").putExtra("isArtist", true);
        ArtistDetailActivity activity = Robolectric.buildActivity(ArtistDetailActivity.class, start).setup().get();

        assertEquals("艺术家", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        WebView page = activity.findViewById(R.id.web_view);
        // Robolectric's WebView fetches nothing, so the test compares the URL the activity asked
        // the view to load, not the page content.
        assertEquals("http://shop.example/h5/artist?id=7", shadowOf(page).getLastLoadedUrl());
    }
}
