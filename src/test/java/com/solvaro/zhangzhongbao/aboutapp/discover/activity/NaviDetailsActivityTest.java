/*
 * Opens NaviDetailsActivity with a post's id, page link and title, as NewsFragment does, and
 * checks that the WebView loaded the link. It then calls onPageFinished by hand, because the
 * comments load only once the page has finished, and waits for the comment list. Tests post, like
 * and delete a comment on post "81", like and unlike post "80", and check that a logged-out
 * visitor still sees comments but is sent to login on posting.
 */
package com.solvaro.zhangzhongbao.aboutapp.discover.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.discover.Visitor;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.LoginActivityPassTYB;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class NaviDetailsActivityTest {

    /** As NewsFragment opens a post: its id and page; the comments load once the page has. */
    private static NaviDetailsActivity open(String id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NaviDetailsActivity.class)
                .putExtra("id", id).putExtra("detail_link", "http://app.example/h5/circle?id=" + id).putExtra("title", "回顾");
        NaviDetailsActivity activity = Robolectric.buildActivity(NaviDetailsActivity.class, intent).setup().get();
        WebView page = activity.findViewById(R.id.navi_details_web);
        assertEquals("http://app.example/h5/circle?id=" + id, Shadows.shadowOf(page).getLastLoadedUrl());
        // The WebView shadow does not finish pages itself, so the activity's own WebViewClient is
        // called with the loaded URL to start the comment load.
        Shadows.shadowOf(page).getWebViewClient().onPageFinished(page, Shadows.shadowOf(page).getLastLoadedUrl());
        // Callers get an activity whose comment list already has an adapter.
        Backend.await(() -> list(activity).getAdapter() != null);
        return activity;
    }

    private static RecyclerView list(NaviDetailsActivity activity) {
        return activity.findViewById(R.id.navi_details_comment_list);
    }

    private static String text(NaviDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aCommentIsPostedLikedAndDeleted() throws Exception {
        Visitor.loggedIn();
        NaviDetailsActivity activity = open("81");
        // Post "81" starts with no comments.
        assertEquals("共0条评论", text(activity, R.id.comment_num_sum));
        ((EditText) activity.findViewById(R.id.edit_comment)).setText("期待作品");
        Rows.click(activity.findViewById(R.id.push_button));
        Backend.await(() -> list(activity).getAdapter().getItemCount() == 1);
        assertEquals("期待作品", Rows.text(list(activity), 0, R.id.comment_content));
        // prissize_layout on the row likes that comment, so its like count should become "1".
        Rows.row(list(activity), 0).findViewById(R.id.prissize_layout).performClick();
        Backend.await(() -> Rows.text(list(activity), 0, R.id.priss_num).equals("1"));
        Rows.row(list(activity), 0).findViewById(R.id.delate_comment).performClick();
        // Deleting asks for confirmation; dialog_alert_ok_btn in the latest dialog confirms it.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialog_alert_ok_btn).performClick();
        Backend.await(() -> list(activity).getAdapter().getItemCount() == 0);
    }

    @Test
    public void thePostIsLikedAndUnliked() throws Exception {
        Visitor.loggedIn();
        NaviDetailsActivity activity = open("80");
        // The original text is kept so the second tap can be checked to restore it exactly,
        // whatever the starting count.
        String likes = text(activity, R.id.prissize_num);
        activity.findViewById(R.id.prissize_layout).performClick();
        // The first tap must change the count, and the second must change it back.
        Backend.await(() -> !text(activity, R.id.prissize_num).equals(likes));
        activity.findViewById(R.id.prissize_layout).performClick();
        Backend.await(() -> text(activity, R.id.prissize_num).equals(likes));
    }

    @Test
    public void loggedOutAPostAsksToLogIn() throws Exception {
        Visitor.loggedOut();
        NaviDetailsActivity activity = open("80");
        // Logged out, the existing comments still load and show.
        assertEquals("很有收获。", Rows.text(list(activity), 0, R.id.comment_content));
        ((EditText) activity.findViewById(R.id.edit_comment)).setText("好");
        Rows.click(activity.findViewById(R.id.push_button));
        Intent[] next = new Intent[1];
        // The one-slot array carries the login intent out of the polling lambda.
        Backend.await(() -> (next[0] = Visitor.started(activity)) != null);
        assertEquals(LoginActivityPassTYB.class.getName(), next[0].getComponent().getClassName());
    }
}
