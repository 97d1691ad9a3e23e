/*
 * Each test hosts one ticket tab through tickets, which logs in, hosts the fragment and waits
 * until its list holds the expected number of rows. The first test checks a row's title, state and
 * price, and that tapping the second row opens its order details with id 802. The second checks
 * the single row of two tab states and the empty cancelled tab.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine.exhfragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.mine.ExhOrderDetailsActivity;
import com.solvaro.zhangzhongbao.aboutapp.mine.Mine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The exhibition ticket tabs (all, to join, finished, cancelled), each in a host as MineExhOrderActivity's pager holds them. */
@RunWith(RobolectricTestRunner.class)
public class ExhFragmentsTest {

    /**
     * Holds the fragment most recently passed to tickets.
     */
    private Fragment tab;

    private RecyclerView tickets(Fragment tab, int rows) throws Throwable {
        this.tab = tab;
        Mine.logIn();
        FragmentActivity host = Mine.host(tab);
        RecyclerView list = host.findViewById(R.id.all_exh_recycler);
        // The adapter can still be null just after hosting, so it is checked before its count is
        // read; for the cancelled tab the wait ends at 0 rows.
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

    @Test
    public void allTicketsOpenTheirOrder() throws Throwable {
        RecyclerView list = tickets(new AllExhFragment(), 2);
        assertEquals("冬季农产品博览会", Mine.text(list, 0, R.id.title));
        assertEquals("待参与", Mine.text(list, 0, R.id.order_status));
        assertEquals("¥ 60.00", Mine.text(list, 0, R.id.total_price));

        Mine.row(list, 1).performClick();
        // The started intent is read from the host activity that the list's context belongs to.
        Intent next = shadowOf(list.getContext() instanceof FragmentActivity ? (FragmentActivity) list.getContext() : null).getNextStartedActivity();
        assertEquals(ExhOrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("802", next.getStringExtra("id"));
    }

    @Test
    public void eachTabShowsItsOwnState() throws Throwable {
        assertEquals("共2张票", Mine.text(tickets(new ExhWaitJoinFragment(), 1), 0, R.id.total_price_num));
        assertEquals("已完成", Mine.text(tickets(new ExhFinishedFragment(), 1), 0, R.id.order_status));
        // Each tickets call logs in again and hosts its tab in a new host activity.
        assertEquals(0, tickets(new ExhCanceledFragment(), 0).getAdapter().getItemCount());
    }
}
