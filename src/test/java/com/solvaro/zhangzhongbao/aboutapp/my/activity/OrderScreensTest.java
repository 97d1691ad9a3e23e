/*
 * Covers screens opened for the sample user's orders: commenting on goods, giving goods away with
 * an SMS code, and the collection's profit with an order's income records. A last test switches to
 * user 60. Each test builds a screen with Robolectric and waits with Backend.await until a list or
 * text is filled. It then acts on row views and checks toasts, visibility, texts and the next
 * intent. Rows are reached with WalletAccountsTest.row, and Rows.tap is used to tap a view inside
 * a row.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import static com.solvaro.zhangzhongbao.aboutapp.my.activity.WalletAccountsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.my.LogIn;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Screens about the goods of one order: comments, gifts, the collection's profit. */
@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest {

    /**
     * Every test begins as the sample user; the last test logs in again as 13800000060.
     */
    @Before
    public void logIn() throws Exception {
        LogIn.sampleUser();
    }

    @Test
    public void unratedGoodsAreCommentedAndThenShownRated() throws Exception {
        // Order 101 has two unrated goods. The save view stays visible while there is something
        // left to rate.
        CommentActivity activity = Robolectric.buildActivity(CommentActivity.class, new Intent().putExtra("order_id", "101")).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_check_comment);
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        View first = row(list, 0);
        assertEquals("有机大白菜", ((TextView) first.findViewById(R.id.tv_goods_des)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.save).getVisibility());

        // Row 0 gets four stars and a text. Row 1 gets a text that is cleared again, so only row 0
        // carries a comment.
        first.findViewById(R.id.iv_star_4).performClick();
        ((EditText) first.findViewById(R.id.edt_comment_content)).setText("很新鲜");
        EditText second = row(list, 1).findViewById(R.id.edt_comment_content);
        second.setText("不新鲜");
        second.setText(""); // typed and deleted again: no comment
        activity.findViewById(R.id.save).performClick();
        Backend.await(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the success toast, save is hidden and the rows show their rating. Four stars reads
        // as 4分 不错 值得购买, and row 1's comment is empty.
        Backend.await(() -> activity.findViewById(R.id.save).getVisibility() == View.GONE);
        View rated = row(list, 0);
        assertEquals("很新鲜", ((TextView) rated.findViewById(R.id.tv_comment_content)).getText().toString());
        assertEquals("4分 不错 值得购买", ((TextView) rated.findViewById(R.id.tv_star_des)).getText().toString());
        assertEquals("", ((TextView) row(list, 1).findViewById(R.id.tv_comment_content)).getText().toString());
    }

    @Test
    public void chosenGoodsAreGivenWithTheSmsCode() throws Exception {
        // Taken before the screen is built, so the submit request sent by the final give can be
        // found in it.
        List<String> sent = Backend.addresses();
        GiveActivity activity = Robolectric.buildActivity(GiveActivity.class, new Intent().putExtra("order_id", "101")).setup().get();
        RecyclerView list = activity.findViewById(R.id.recy_give);
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("验证手机：138****0001", ((TextView) activity.findViewById(R.id.tv_give_phone)).getText().toString());
        // Tapping the product name ticks row 0 and tapping its checkbox unticks it again, so the
        // first give must fail.
        Rows.tap(row(list, 0).findViewById(R.id.givegood_product_name));
        Rows.tap(row(list, 0).findViewById(R.id.givegood_checkbox)); // its box unticks it again: nothing chosen
        activity.findViewById(R.id.tv_give).performClick();
        Backend.await(() -> true);
        // With nothing ticked, the please-choose-goods toast is expected.
        assertEquals("请选择赠送的商品！", ShadowToast.getTextOfLatestToast());

        Rows.tap(row(list, 1).findViewById(R.id.givegood_product_name)); // the work's name is part of the row that chooses it
        LogIn.enableClicks();
        activity.findViewById(R.id.tv_give_sendcode).performClick();
        Backend.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) activity.findViewById(R.id.edt_give_name)).setText("李四");
        ((EditText) activity.findViewById(R.id.edt_give_phone)).setText("13900000002");
        // The region picker opens a dialog, and the first view with the text 确定 is clicked without
        // changing the selection. That fills tv_give_diqu with 北京市东城区.
        activity.findViewById(R.id.iv_give_diqu).performClick();
        ArrayList<View> ok = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();
        assertEquals("北京市东城区", ((TextView) activity.findViewById(R.id.tv_give_diqu)).getText().toString());
        ((EditText) activity.findViewById(R.id.edt_give_diass)).setText("东直门1号");
        ((EditText) activity.findViewById(R.id.edt_give_code)).setText(Backend.smsCode(LogIn.PHONE));
        LogIn.enableClicks();
        activity.findViewById(R.id.tv_give).performClick();
        // A complete form with the code Backend sent finishes the screen with the
        // given-successfully toast. goods_give_submit must be among the addresses sent.
        Backend.await(activity::isFinishing);
        assertEquals("赠送成功", ShadowToast.getTextOfLatestToast());
        assertTrue(sent.contains("https://api.example/app228.php/goods/goods_give_submit"));
    }

    @Test
    public void collectionShowsItsProfitAndOpensAnOrdersIncome() throws Exception {
        // The profit total is filled from Backend, and an empty text means the reply has not
        // arrived yet.
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        TextView profit = activity.findViewById(R.id.tv_dallery_profittotal);
        Backend.await(() -> profit.getText().length() > 0);
        assertEquals("18.00", profit.getText().toString());
        RecyclerView orders = activity.findViewById(R.id.recy_gallery);
        View order = row(orders, 0);
        assertEquals("202601080002", ((TextView) order.findViewById(R.id.tv_galleryitem_order)).getText().toString());
        RecyclerView goods = order.findViewById(R.id.recy_galleryitem_goods);
        // The first goods row of order row 0 starts an intent for order 102. That intent is then
        // used to build GalleryDateActivity.
        row(goods, 0).findViewById(R.id.ly_gallerygoodsitem_goods).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("102", next.getStringExtra("order_id"));

        GalleryDateActivity income = Robolectric.buildActivity(GalleryDateActivity.class, next).setup().get();
        RecyclerView records = income.findViewById(R.id.recy_gallerydate);
        Backend.await(() -> records.getAdapter() != null && records.getAdapter().getItemCount() == 2);
        // The income screen lists two records, and the second reads +12.00.
        assertEquals("+12.00", ((TextView) row(records, 1).findViewById(R.id.tv_gallerdate_price)).getText().toString());
    }

    /** User 60's collection orders have earned nothing yet: their works are counted, their profit is none. */
    @Test
    public void collectionThatHasEarnedNothingShowsNoProfit() throws Exception {
        LogIn.user("13800000060");
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        TextView profit = activity.findViewById(R.id.tv_dallery_profittotal);
        // Even with no earnings, the total is shown as 0.00, not left empty, so the same wait
        // works. The goods count still reads 5.
        Backend.await(() -> profit.getText().length() > 0);
        assertEquals("0.00", profit.getText().toString());
        assertEquals("5", ((TextView) activity.findViewById(R.id.tv_dallery_goodssum)).getText().toString());
    }
}
