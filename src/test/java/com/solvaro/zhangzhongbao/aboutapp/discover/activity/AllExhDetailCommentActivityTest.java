/*
 * Opens AllExhDetailCommentActivity for exhibition "80" and waits until its comment ListView has
 * an adapter. One test posts a comment while logged in and checks that the list grows by one and
 * the input is cleared. Another pushes with empty input and expects a prompt toast. The last
 * pushes while logged out and expects the login screen.
 */
package com.solvaro.zhangzhongbao.aboutapp.discover.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AllExhDetailCommentActivityTest {

    /** As the detail page's "all comments" opens it: the exhibition id. */
    private static AllExhDetailCommentActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllExhDetailCommentActivity.class).putExtra("id", "80");
        AllExhDetailCommentActivity activity = Robolectric.buildActivity(AllExhDetailCommentActivity.class, intent).setup().get();
        // The adapter is set only once the comments have arrived, so callers get an activity whose
        // list is ready.
        Backend.await(() -> list(activity).getAdapter() != null);
        return activity;
    }

    /**
     * The id exh_comment_recycler names a ListView, which is why the cast is to ListView.
     */
    private static ListView list(AllExhDetailCommentActivity activity) {
        return activity.findViewById(R.id.exh_comment_recycler);
    }

    @Test
    public void aNewCommentJoinsTheList() throws Exception {
        Visitor.loggedIn();
        AllExhDetailCommentActivity activity = open();
        // The test compares against the starting count plus one, so it does not depend on how many
        // comments already exist.
        int before = list(activity).getAdapter().getCount();
        EditText input = activity.findViewById(R.id.edit_comment);
        input.setText("山势雄浑");
        Rows.click(activity.findViewById(R.id.push_button));
        Backend.await(() -> list(activity).getAdapter().getCount() == before + 1);
        // A successful post empties the input field.
        assertEquals("", input.getText().toString());
    }

    @Test
    public void anEmptyCommentIsRefused() throws Exception {
        Visitor.loggedIn();
        AllExhDetailCommentActivity activity = open();
        // No text has been entered, so the push should show the prompt toast; the test polls until
        // that toast appears.
        Rows.click(activity.findViewById(R.id.push_button));
        Backend.await(() -> "请输入评论内容".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void loggedOutItAsksToLogIn() throws Exception {
        // Logged out before opening, so the push below goes to login rather than sending the
        // comment.
        Visitor.loggedOut();
        AllExhDetailCommentActivity activity = open();
        ((EditText) activity.findViewById(R.id.edit_comment)).setText("好");
        Rows.click(activity.findViewById(R.id.push_button));
        Intent[] next = new Intent[1];
        // The one-slot array carries the intent out of the polling lambda.
        Backend.await(() -> (next[0] = Visitor.started(activity)) != null);
        assertEquals(LoginActivityPassTYB.class.getName(), next[0].getComponent().getClassName());
    }
}
