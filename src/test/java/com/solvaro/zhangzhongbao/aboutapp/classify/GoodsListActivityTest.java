package com.solvaro.zhangzhongbao.aboutapp.classify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.discover.Visitor;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs searches in GoodsListActivity against the backend. One search finds a work whose tap opens
 * it as a rush buy with id 80. Another finds nothing, and the only thing checked is the toast that
 * says so.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsListActivityTest {

    /**
     * Starts the backend before creating the activity, because the search request is sent while
     * the activity is set up from the "keyword" extra.
     */
    private static GoodsListActivity search(String keyword) {
        Backend.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsListActivity.class).putExtra("keyword", keyword);
        return Robolectric.buildActivity(GoodsListActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheWorksFoundAndOpensOne() throws Exception {
        GoodsListActivity activity = search("秋山");
        RecyclerView grid = activity.findViewById(R.id.mcustom_grid);
        Backend.await(() -> grid.getAdapter() != null);
        assertEquals("秋山图", Rows.text(grid, 0, R.id.tv_des));
        // The grid shows the bare price without a currency sign.
        assertEquals("5800.00", Rows.text(grid, 0, R.id.tv_price));
        Rows.row(grid, 0).performClick();
        Intent work = Visitor.started(activity);
        assertEquals("80", work.getStringExtra("id"));
        assertTrue(work.getBooleanExtra("isQiangGou", false));
    }

    @Test
    public void nothingFoundIsSaid() throws Exception {
        // The activity is not kept because there is no list to read, only the toast.
        search("无此作品");
        // The constant comes first in equals so a null latest toast, before any answer, simply
        // means keep waiting. If the toast never appears, await fails after 10 s.
        Backend.await(() -> "没有你要找的宝贝，换个关键词试试~".equals(ShadowToast.getTextOfLatestToast()));
    }
}
