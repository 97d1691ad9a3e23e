/*
 * Exercises the goods-detail screen under Robolectric against the test Backend. Each test opens a
 * work through open(), which waits until the detail has loaded and all answers are in. It then
 * clicks views with Rows and checks the texts and the intent the shadow recorded next. Buying goes
 * to the order form with a user and to the log-in without one, and the comment tab's push button
 * goes to the comment page.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.Shop;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.bean.NewGoodDetailBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailsNewActivityTest {

    /**
     * setup() drives the activity through create and resume, so both loads are already requested
     * when this returns; isQiangGou is always false here.
     */
    private GoodsDetailsNewActivity open(String id) throws Exception {
        GoodsDetailsNewActivity activity = Robolectric.buildActivity(GoodsDetailsNewActivity.class,
                new Intent().putExtra("id", id).putExtra("isQiangGou", false)).setup().get();
        TextView name = activity.findViewById(R.id.goods_name);
        // A non-empty name is the first sign that the detail answer arrived; reading any earlier
        // would see the layout defaults.
        Backend.await(() -> name.getText().length() > 0);
        Backend.awaitAllAnswers(); // onCreate and onResume each load the work: the later answer resets the star and the tab
        return activity;
    }

    @Test
    public void showsTheWorkAndBuyingOpensTheOrderForm() throws Exception {
        Shop.loggedIn();
        GoodsDetailsNewActivity activity = open("101");
        assertEquals("溪山行旅图", ((TextView) activity.findViewById(R.id.goods_name)).getText().toString());
        assertEquals("李墨石", ((TextView) activity.findViewById(R.id.artist_name)).getText().toString());
        assertEquals("¥3800.00", ((TextView) activity.findViewById(R.id.goods_price)).getText().toString());
        assertEquals("立即购买", ((TextView) activity.findViewById(R.id.tv_buy_now)).getText().toString());

        // The order form gets the whole detail object, serialised under "response"; the test
        // checks that its id matches the opened work.
        Rows.click(activity.findViewById(R.id.tv_buy_now));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FillinOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", ((NewGoodDetailBean.NewGoodDetail) next.getSerializableExtra("response")).getId());
    }

    @Test
    public void aDiscountedWorkShowsBothPricesAndKeepingItTogglesTheStar() throws Exception {
        Shop.loggedIn("13800000005");
        GoodsDetailsNewActivity activity = open("102");
        // The discounted price has a space after the currency sign, unlike the plain price in the
        // first test.
        assertEquals("¥ 2200.00", ((TextView) activity.findViewById(R.id.goods_price)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.discount_layout).getVisibility());

        // Each tap flips the keep state through the backend, so the label is awaited rather than
        // read; the second tap restores the unkept label.
        Rows.click(activity.findViewById(R.id.collect_layout));
        TextView store = activity.findViewById(R.id.tv_store);
        Backend.await(() -> "已收藏".equals(store.getText().toString()));
        Rows.click(activity.findViewById(R.id.collect_layout));
        Backend.await(() -> "收藏".equals(store.getText().toString()));
    }

    @Test
    public void theCommentsTabShowsTheWorksCommentsAndPushCommentOpensThem() throws Exception {
        // No user is logged in here; viewing comments does not need one.
        Backend.start();
        GoodsDetailsNewActivity activity = open("101");
        Rows.click(activity.findViewById(R.id.goods_comment_button));
        // The comment list appears only after its load, hence the await before the comment bar is
        // checked.
        Backend.await(() -> activity.findViewById(R.id.goods_comment_recycler).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.comment_layout).getVisibility());

        Rows.click(activity.findViewById(R.id.push_comment));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailsCommentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("goods_id"));
    }

    @Test
    public void buyingLoggedOutOpensTheLogIn() throws Exception {
        Backend.start();
        GoodsDetailsNewActivity activity = open("103");
        Rows.click(activity.findViewById(R.id.tv_buy_now));
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Without a user the buy button starts the log-in, matched here by its full class name
        // string.
        assertEquals("com.solvaro.zhangzhongbao.aboutapp.my.activity.LoginActivityPassTYB", next.getComponent().getClassName());
    }
}
