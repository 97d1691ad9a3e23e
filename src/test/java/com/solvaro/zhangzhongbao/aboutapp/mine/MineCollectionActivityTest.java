/*
 * Checks the collection screen. One collected artwork is listed after login, and a pull-up load
 * that brings back an empty page still leaves the first row's buy button opening the artwork with
 * id 102.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MineCollectionActivityTest {

    @Test
    public void listsTheCollectedArtworks() throws Throwable {
        Mine.logIn();
        MineCollectionActivity activity = Robolectric.buildActivity(MineCollectionActivity.class).setup().get();
        RecyclerView rows = Mine.await(activity.findViewById(R.id.recycler_goods_store), 1);
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aPullUpToAnEmptyPageLeavesTheShownRowsTappable() throws Throwable {
        Mine.logIn();
        MineCollectionActivity activity = Robolectric.buildActivity(MineCollectionActivity.class).setup().get();
        RecyclerView rows = Mine.await(activity.findViewById(R.id.recycler_goods_store), 1);
        PullToRefreshBase<ScrollView> refresh = activity.findViewById(R.id.refresh);
        // The pull-to-refresh widget keeps its two-way listener in a private field, so reflection
        // reads that field to fire a pull-up directly, without simulating touch events.
        Field listener = PullToRefreshBase.class.getDeclaredField("onRefreshListener2");
        listener.setAccessible(true);
        ((PullToRefreshBase.OnRefreshListener2<ScrollView>) listener.get(refresh)).onPullUpToRefresh(refresh);
        // Every pending answer, including the empty next page, is let through before the tap, so
        // the tap acts on the list as it stands after the pull-up.
        Backend.awaitAllAnswers();

        Mine.row(rows, 0).findViewById(R.id.tv_buy_now).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The expected value is compared as the string "102", so the activity must put the id as a
        // String extra; an int extra would read back as null here.
        assertEquals("102", next.getStringExtra("id"));
    }
}
