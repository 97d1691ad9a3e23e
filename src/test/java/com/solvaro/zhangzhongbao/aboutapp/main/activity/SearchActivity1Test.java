/*
 * Tests the search screen, with the backend started and Const.buyType set before the activity is
 * built. search() types the words and sends an Enter key. Found goods fill the list inside the
 * pull-to-refresh layout and open the product detail. No match shows the empty panel with the
 * words, and blank words are refused by a toast.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.aboutapp.nongye.product.activity.ProductDetailActivity;
import com.solvaro.zhangzhongbao.consts.Const;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchActivity1Test {

    /**
     * Built anew for each test in setUp.
     */
    private SearchActivity1 activity;

    @Before
    public void setUp() {
        Backend.start();
        Const.buyType = 1;   // as the home page leaves it: the goods on offer
        // Built only after buyType is set, so the screen starts with that value.
        activity = Robolectric.buildActivity(SearchActivity1.class).setup().get();
    }

    private void search(String words) {
        EditText field = activity.findViewById(R.id.et_search);
        field.setText(words);
        // Only the key-down of Enter is sent; the search runs on it without a key-up.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void findsTheGoodsOnOfferAndATapOpensOne() throws Exception {
        search("白菜");
        RecyclerView list = activity.findViewById(R.id.rc_search_list);
        Backend.await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals("有机大白菜", Rows.text(list, 0, R.id.tv_des));

        Rows.row(list, 0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void noMatchSaysSoAndBlankWordsAreRefused() throws Exception {
        search("钢琴");
        View none = activity.findViewById(R.id.ly_sousuoresult_null);
        Backend.await(() -> none.getVisibility() == View.VISIBLE);
        assertEquals("没有“钢琴”的搜索结果", ((TextView) activity.findViewById(R.id.tv_sousuoresult_null)).getText().toString());

        search("  ");
        // Two spaces count as blank: the toast comes at once, and no request is awaited.
        assertEquals("请输入搜索的内容", ShadowToast.getTextOfLatestToast());
    }

    /** The found goods are the pull-to-refresh list's content; a later search that finds nothing takes them off the screen. */
    @Test
    public void theFoundGoodsSitInTheRefreshLayout() throws Exception {
        search("白菜");
        RecyclerView list = activity.findViewById(R.id.rc_search_list);
        Backend.await(() -> list.getAdapter().getItemCount() > 0 && list.isShown());
        // The result list's direct parent is the refresh layout.
        assertSame(activity.findViewById(R.id.search_result_pulls), list.getParent());

        search("钢琴");
        Backend.await(() -> activity.findViewById(R.id.ly_sousuoresult_null).isShown());
        // The list is still there but no longer shown once the empty panel is.
        assertFalse(list.isShown());
    }
}
