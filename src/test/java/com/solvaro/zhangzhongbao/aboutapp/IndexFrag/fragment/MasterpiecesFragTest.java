package com.solvaro.zhangzhongbao.aboutapp.IndexFrag.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.discover.Visitor;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Two tests of MasterpiecesFrag in a bare host. The first checks the discounted masterpiece shown
 * on top and the zone of the dearest works, whose buy button opens a work by id. The second taps a
 * zone's load-more when that zone has no second page and checks that its rows survive.
 */
@RunWith(RobolectricTestRunner.class)
public class MasterpiecesFragTest {

    /** In its host: the masterpiece on top (discounted), the works of 50000 and more; buying opens the work. */
    @Test
    public void showsTheMasterpieceAndTheZones() throws Exception {
        Backend.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MasterpiecesFrag fragment = new MasterpiecesFrag();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TextView name = fragment.getView().findViewById(R.id.goods_name);
        RecyclerView dearest = fragment.getView().findViewById(R.id.recycler_zhenbao);
        // The top masterpiece and the zone list come from separate answers, so the test waits
        // until both have arrived.
        Backend.await(() -> name.getText().length() > 0 && dearest.getAdapter() != null);
        assertEquals("秋山图", name.getText().toString());
        // This price text has a space after the currency sign, unlike the list prices checked in
        // other tests.
        assertEquals("¥ 5800.00", ((TextView) fragment.getView().findViewById(R.id.goods_price)).getText().toString());
        assertEquals("江山万里图", Rows.text(dearest, 0, R.id.goods_name));
        Rows.row(dearest, 0).findViewById(R.id.buy_thisgoods).performClick();
        Intent work = Visitor.started(host);
        assertEquals("82", work.getStringExtra("id"));
    }

    /** Load more in a zone without a second page (3 works, 4 a page): the zone keeps its works. */
    @Test
    public void loadMoreKeepsTheZonesWorks() throws Exception {
        Backend.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MasterpiecesFrag fragment = new MasterpiecesFrag();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView zone = fragment.getView().findViewById(R.id.recycler_jiabao);
        Backend.await(() -> zone.getAdapter() != null);
        // There is no visible change to wait for after this tap. With 3 works and 4 to a page,
        // page 2 is empty, so the rows must stay as they are.
        Rows.click(fragment.getView().findViewById(R.id.loadmore_jiabao));
        // awaitAllAnswers waits until xUtils' request pool has finished every task and then runs
        // the looper once more. That way the empty page's answer has been applied before the rows
        // are counted.
        Backend.awaitAllAnswers();
        assertEquals(3, zone.getAdapter().getItemCount());
    }
}
