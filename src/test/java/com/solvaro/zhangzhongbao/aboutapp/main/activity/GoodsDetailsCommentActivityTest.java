/*
 * Takes the comment screen of work 101 through one sequence of changes as user 5. The existing
 * comment shows with its reply and without a delete button. A new comment is posted to the top
 * under the user's name. A like on the older comment raises its count to 1, and a second tap takes
 * it back to 0. Deleting the user's own comment through the confirm dialog leaves only the
 * original. A second case sends an empty box and expects a refusal toast.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.Shop;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.views.PullToRefreshRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailsCommentActivityTest {

    @Test
    public void postsACommentLikesAnotherAndDeletesTheOwnOne() throws Exception {
        Shop.loggedIn("13800000005");
        GoodsDetailsCommentActivity activity = Robolectric.buildActivity(GoodsDetailsCommentActivity.class,
                new Intent().putExtra("goods_id", "101")).setup().get();
        // The comment list is the RecyclerView inside the pull-to-refresh wrapper, taken from
        // getRefreshableView.
        RecyclerView list = ((PullToRefreshRecyclerView) activity.findViewById(R.id.comment_pulltoview)).getRefreshableView();
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("笔墨很见功力。", Rows.text(list, 0, R.id.comment_content));
        assertEquals("谢谢支持！", Rows.text(list, 0, R.id.revert_content));
        // The delete button is hidden on another user's comment. After posting, row 0 is the
        // user's own comment, and the delete step below taps its button.
        assertEquals(View.GONE, Rows.row(list, 0).findViewById(R.id.delate_comment).getVisibility());

        ((EditText) activity.findViewById(R.id.edit_comment)).setText("气韵生动");
        Rows.click(activity.findViewById(R.id.push_button));
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        // New comments go to row 0, so the older comment moves to row 1, where the likes below are
        // made.
        assertEquals("气韵生动", Rows.text(list, 0, R.id.comment_content));
        assertEquals("试用藏家", Rows.text(list, 0, R.id.commenter_name));

        Rows.row(list, 1).findViewById(R.id.prissize_layout).performClick();
        Backend.await(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", Rows.text(list, 1, R.id.priss_num));
        Rows.row(list, 1).findViewById(R.id.prissize_layout).performClick();
        // The second tap is awaited on the count itself, not on a toast, because the latest toast
        // may still be the one from the first like.
        Backend.await(() -> "0".equals(Rows.text(list, 1, R.id.priss_num)));

        Rows.row(list, 0).findViewById(R.id.delate_comment).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm dialog's OK button is found by its id in the dialog's own layout, not by its
        // text.
        confirm.findViewById(R.id.dialog_alert_ok_btn).performClick();
        Backend.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("笔墨很见功力。", Rows.text(list, 0, R.id.comment_content));
    }

    @Test
    public void anEmptyCommentIsRefused() throws Exception {
        Shop.loggedIn("13800000005");
        GoodsDetailsCommentActivity activity = Robolectric.buildActivity(GoodsDetailsCommentActivity.class,
                new Intent().putExtra("goods_id", "101")).setup().get();
        Rows.click(activity.findViewById(R.id.push_button));
        // The refusal is awaited rather than read at once after the click.
        Backend.await(() -> "请输入留言内容".equals(ShadowToast.getTextOfLatestToast()));
    }
}
