/*
 * Runs NewsFragment in a bare FragmentActivity with the visitor logged out. It waits until both
 * lists have adapters and checks that the first kind lists two posts. It then taps the second kind
 * and waits for the post list to drop to one post. Tapping that post's like image starts the login
 * screen, and tapping the row starts NaviDetailsActivity with the post's id.
 */
package com.solvaro.zhangzhongbao.aboutapp.discover;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.discover.activity.NaviDetailsActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.LoginActivityPassTYB;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {

    /** In its host, as DiscoverFragment shows it: the kinds of post, the posts of a kind, a post opened. */
    @Test
    public void listsThePostsOfTheKindTappedAndOpensOne() throws Exception {
        // Logging out comes first because the like tap further down is expected to start the login
        // screen.
        Visitor.loggedOut();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewsFragment fragment = new NewsFragment();
        // commitNow attaches the fragment synchronously, so getView is non-null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView kinds = fragment.getView().findViewById(R.id.horizontal_recycler);
        RecyclerView posts = fragment.getView().findViewById(R.id.artist_circle_recycler);
        // Both adapters are set only once Backend has answered, so the test waits on the pair
        // before counting posts.
        Backend.await(() -> kinds.getAdapter() != null && posts.getAdapter() != null);
        assertEquals(2, posts.getAdapter().getItemCount());
        Rows.row(kinds, 1).performClick();
        // The same adapter is reused for the new kind, so the wait watches its count fall from 2
        // to 1.
        Backend.await(() -> posts.getAdapter().getItemCount() == 1);
        assertEquals("展讯", ((TextView) fragment.getView().findViewById(R.id.artist_circle)).getText().toString());
        assertEquals("宋元山水特展开幕", Rows.text(posts, 0, R.id.title));
        Rows.row(posts, 0).findViewById(R.id.prissize_img).performClick();
        Intent[] next = new Intent[1];
        // A captured local must be effectively final, so the lambda stores the intent it finds in
        // a one-slot array.
        Backend.await(() -> (next[0] = Visitor.started(host)) != null);
        assertEquals(LoginActivityPassTYB.class.getName(), next[0].getComponent().getClassName());
        // getNextStartedActivity removes the intent it returns, so the login intent is already
        // gone and this read gets the detail screen's intent.
        Rows.row(posts, 0).performClick();
        Intent post = Visitor.started(host);
        assertEquals(NaviDetailsActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("82", post.getStringExtra("id"));
    }
}
