package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArtistListActivityTest {

    /**
     * Index/artistMoreList answers in the shape of bean.Artist (a page of artists), which
     * newFamousActivity and FamousFrag parse; this screen reads a plain list from it, so it shows none.
     */
    @Test
    public void opensUnderItsTitle() {
        Backend.start();
        ArtistListActivity activity = Robolectric.buildActivity(ArtistListActivity.class).setup().get();
        assertEquals("艺术家", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
    }
}
