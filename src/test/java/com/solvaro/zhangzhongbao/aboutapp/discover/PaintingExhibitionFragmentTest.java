/*
 * Runs PaintingExhibitionFragment in a bare FragmentActivity with the visitor logged in. It waits
 * for the list and all pending answers, then checks the first exhibition's title. It likes the
 * third row and forces every row to rebind, expecting the like to survive. Finally it opens the
 * first exhibition and checks that ExhibitionDetailActivity gets id "80".
 */
package com.solvaro.zhangzhongbao.aboutapp.discover;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.discover.activity.ExhibitionDetailActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.views.PullToRefreshRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaintingExhibitionFragmentTest {

    /** In its host, as DiscoverFragment shows it: the exhibitions; one kept (still kept when bound again), one opened. */
    @Test
    public void listsTheExhibitionsKeepsAndOpensOne() throws Exception {
        Visitor.loggedIn();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PaintingExhibitionFragment fragment = new PaintingExhibitionFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // PullToRefreshRecyclerView wraps the list; getRefreshableView returns the inner
        // RecyclerView that holds the rows.
        RecyclerView list = ((PullToRefreshRecyclerView) fragment.getView().findViewById(R.id.Pull_RecyclerView)).getRefreshableView();
        Backend.await(() -> list.getAdapter() != null);
        // An adapter being present does not mean every request has been answered, so this waits
        // for all answers before reading rows.
        Backend.awaitAllAnswers();
        assertEquals("宋元山水特展", Rows.text(list, 0, R.id.paint_exhibition_item_title));
        // Row index 2 is the third exhibition.
        android.widget.ImageView like = Rows.row(list, 2).findViewById(R.id.like_img);
        like.performClick();
        Backend.await(() -> org.robolectric.Shadows.shadowOf(like.getDrawable()).getCreatedFromResId() == R.drawable.liked);
        // Waiting again lets any answer that follows the like settle before the rows are rebound.
        Backend.awaitAllAnswers();
        // notifyDataSetChanged makes every row bind again, as scrolling back would, so the liked
        // drawable must come from the adapter's data.
        list.getAdapter().notifyDataSetChanged();
        android.widget.ImageView rebound = Rows.row(list, 2).findViewById(R.id.like_img);
        assertEquals(R.drawable.liked, org.robolectric.Shadows.shadowOf(rebound.getDrawable()).getCreatedFromResId());
        // The click goes to exh_item_layout inside the row, not to the row view itself.
        Rows.row(list, 0).findViewById(R.id.exh_item_layout).performClick();
        Intent opened = Visitor.started(host);
        assertEquals(ExhibitionDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("80", opened.getStringExtra("id"));
    }
}
