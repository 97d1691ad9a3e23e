package com.solvaro.zhangzhongbao.aboutapp.IndexFrag.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.IndexFrag.activity.FestivalActivity;
import com.solvaro.zhangzhongbao.aboutapp.banner.Banner;
import com.solvaro.zhangzhongbao.aboutapp.discover.Visitor;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.AllTxpActivity;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.GoodsDetailsNewActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Drives CompetitiveProductsFrag in a bare host in two tests. The first runs logged out
 * (Visitor.loggedOut). It waits for the banner and both lists, then follows three taps: a banner
 * page opens FestivalActivity with its title, a chosen work opens GoodsDetailsNewActivity, and the
 * "all" view opens AllTxpActivity. The second runs logged in (Visitor.loggedIn). It taps a chosen
 * work's collect icon twice and reads the collection count shown in that row after each answer.
 */
@RunWith(RobolectricTestRunner.class)
public class CompetitiveProductsFragTest {

    /** In its host: the banner (its rush-buy picture opens the festival), new and chosen works. */
    @Test
    public void showsTheBannerAndTheWorks() throws Exception {
        Visitor.loggedOut();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CompetitiveProductsFrag fragment = new CompetitiveProductsFrag();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Banner's first child is its ViewPager, the same layout BannerTest relies on.
        ViewPager pages = (ViewPager) ((Banner) fragment.getView().findViewById(R.id.banner)).getChildAt(0);
        RecyclerView newWorks = fragment.getView().findViewById(R.id.txp_gridview);
        RecyclerView chosen = fragment.getView().findViewById(R.id.recycler_jingxuan);
        // The banner and the two lists are filled by separate answers that may arrive in any
        // order, so all three adapters must be set before anything is checked.
        Backend.await(() -> pages.getAdapter() != null && newWorks.getAdapter() != null && chosen.getAdapter() != null);
        assertEquals(2, pages.getAdapter().getCount());
        // Page 0 is the banner's rush-buy picture, and its intent carries the festival's title.
        pages.getChildAt(0).performClick();
        Intent festival = Visitor.started(host);
        assertEquals(FestivalActivity.class.getName(), festival.getComponent().getClassName());
        assertEquals("新春抢购节", festival.getStringExtra("title"));
        Rows.row(chosen, 0).performClick();
        assertEquals(GoodsDetailsNewActivity.class.getName(), Visitor.started(host).getComponent().getClassName());
        Rows.click(fragment.getView().findViewById(R.id.taoxinpin_all));
        assertEquals(AllTxpActivity.class.getName(), Visitor.started(host).getComponent().getClassName());
    }

    /** Collecting a chosen work counts one more collection, taking it back one less (Member/collect's flag). */
    @Test
    public void collectingAWorkCountsItsCollections() throws Exception {
        Visitor.loggedIn();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CompetitiveProductsFrag fragment = new CompetitiveProductsFrag();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView chosen = fragment.getView().findViewById(R.id.recycler_jingxuan);
        // The adapter alone is not enough here: row 0 must exist because its count view is read
        // next.
        Backend.await(() -> chosen.getAdapter() != null && chosen.getAdapter().getItemCount() > 0);
        TextView count = Rows.row(chosen, 0).findViewById(R.id.collection_tv);
        // The count is read from the screen rather than assumed. For example, 12 before the first
        // tap must become 13 and then 12 again.
        int before = Integer.parseInt(count.getText().toString());
        Rows.row(chosen, 0).findViewById(R.id.collect_img).performClick();
        // The count changes only once the collect answer is handled, so the test waits for the new
        // text rather than checking at once.
        Backend.await(() -> count.getText().toString().equals(String.valueOf(before + 1)));
        Rows.row(chosen, 0).findViewById(R.id.collect_img).performClick();
        Backend.await(() -> count.getText().toString().equals(String.valueOf(before)));
    }
}
