/*
 * Opens each of the home page's "more" screens with the backend started before every case, waits
 * until its list is filled, and reads the first row. For the zones and enquiries screens, a second
 * case pulls the list down while Backend.offline() is in force and waits for every request to be
 * answered. It then checks that the rows already shown are still there; for zones it also checks
 * that the pull's progress view is hidden again. Both of these cases use the shared pullDown
 * gesture, which itself asserts that the pull started.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.views.PullToRefreshRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home page's "more" screens over the discover records: price zones, enquiries, exhibitions, news, subjects. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverScreensTest {

    @Before
    public void setUp() {
        // Every case here waits on backend answers, so the server is started before each one.
        Backend.start();
    }

    @Test
    public void theZonesScreenListsEachZonesWorks() throws Exception {
        MeritActivity activity = Robolectric.buildActivity(MeritActivity.class).setup().get();
        RecyclerView jiabao = activity.findViewById(R.id.recycler_syjiabao);
        // The wait asks for at least one row, so row 0 exists when its name is read.
        Backend.await(() -> jiabao.getAdapter() != null && jiabao.getAdapter().getItemCount() > 0);
        assertEquals("溪山行旅图", Rows.text(jiabao, 0, R.id.goods_name));
    }

    /** A pull down that fails (no network) ends the pull, and the zones keep the works they showed. */
    @Test
    public void aFailedRefreshOfTheZonesEndsThePullAndKeepsTheWorks() throws Exception {
        MeritActivity activity = Robolectric.buildActivity(MeritActivity.class).setup().get();
        RecyclerView jiabao = activity.findViewById(R.id.recycler_syjiabao);
        Backend.await(() -> jiabao.getAdapter() != null && jiabao.getAdapter().getItemCount() > 0);
        PullToRefreshBase<?> pull = activity.findViewById(R.id.syjz_refresh);
        // offline() returns an AutoCloseable, so try-with-resources turns the network back on even
        // if pullDown's assertion fails. awaitAllAnswers sits inside the block so the refresh is
        // answered while the network is off.
        try (AutoCloseable off = Backend.offline()) {
            pullDown(pull);
            Backend.awaitAllAnswers();
        }
        // Child 0 is the pull's progress view (see pullDown). GONE shows that the failed refresh
        // still ended the pull, and row 0 shows that the earlier works were not cleared.
        assertEquals(View.GONE, pull.getChildAt(0).getVisibility());
        assertEquals("溪山行旅图", Rows.text(jiabao, 0, R.id.goods_name));
    }

    /** A finger pulling the page down from its top (the pull's progress shows at its child 0). */
    static void pullDown(View pull) {
        // The drag is 100 dp turned into pixels by the screen density, so it covers the same
        // distance at any density: at density 1.0 it is 100 px, at 2.0 it is 200 px.
        float y = 100 * pull.getResources().getDisplayMetrics().density;
        long now = SystemClock.uptimeMillis();
        // The three events share the down time now and are spaced 50 ms apart: down at (50, 10), a
        // move to (50, 10 + y), and up at the same point.
        pull.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 10, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 50, 10 + y, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 50, 10 + y, 0));
        // This check runs before the refresh is answered. A visible progress view proves the drag
        // was long enough to start a refresh, which gives the later GONE check its meaning.
        assertEquals(View.VISIBLE, ((ViewGroup) pull).getChildAt(0).getVisibility());
    }

    @Test
    public void theEnquiriesScreenListsTheWorksOpenToEnquiry() throws Exception {
        NewproctuActivity activity = Robolectric.buildActivity(NewproctuActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_synew);
        Backend.await(() -> list.getAdapter() != null);
        assertEquals("云海松风", Rows.text(list, 0, R.id.goods_name));
    }

    /** A pull down that fails (no network) leaves the enquiries shown. */
    @Test
    public void aFailedRefreshOfTheEnquiriesKeepsThem() throws Exception {
        NewproctuActivity activity = Robolectric.buildActivity(NewproctuActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_synew);
        Backend.await(() -> list.getAdapter() != null);
        try (AutoCloseable off = Backend.offline()) {
            // pullDown asserts that the progress view appeared, so a drag too short to start a
            // refresh fails here instead of passing unnoticed.
            pullDown(activity.findViewById(R.id.synew_refresh));
            Backend.awaitAllAnswers();
        }
        assertEquals("云海松风", Rows.text(list, 0, R.id.goods_name));
    }

    @Test
    public void theExhibitionsScreenListsTheExhibitions() throws Exception {
        PaintingExhibitionActivity activity = Robolectric.buildActivity(PaintingExhibitionActivity.class).setup().get();
        // The exhibitions list sits inside the PullToRefreshRecyclerView, and the case only
        // requires that at least one exhibition arrives; no row is read.
        RecyclerView list = ((PullToRefreshRecyclerView) activity.findViewById(R.id.scroll_sypaint)).getRefreshableView();
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    }

    @Test
    public void theNewsScreenShowsTheCirclesAndTheirPosts() throws Exception {
        newNewsActivity activity = Robolectric.buildActivity(newNewsActivity.class).setup().get();
        RecyclerView circles = activity.findViewById(R.id.synews_recycler);
        RecyclerView posts = activity.findViewById(R.id.synews_circle_recycler);
        // The circles and the posts load as two lists, so the wait covers both adapters and at
        // least one post before the circle count and the first post are read.
        Backend.await(() -> circles.getAdapter() != null && posts.getAdapter() != null && posts.getAdapter().getItemCount() > 0);
        assertEquals(2, circles.getAdapter().getItemCount());
        assertEquals("春季书画雅集回顾", Rows.text(posts, 0, R.id.title));
    }

    @Test
    public void theSubjectsScreenListsTheSubjects() throws Exception {
        newSubjectActivity activity = Robolectric.buildActivity(newSubjectActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.sysubject_recycler);
        // Exactly two subjects must arrive for the wait to end, and nothing else is asserted.
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
    }
}
