/*
 * Checks that the browsing-history screen lists one viewed artwork and that the delete button on
 * its row removes it.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineFootprintActivityTest {

    @Test
    public void listsTheArtworksSeenAndDeletesOne() throws Throwable {
        Mine.logIn();
        MineFootprintActivity activity = Robolectric.buildActivity(MineFootprintActivity.class).setup().get();
        RecyclerView rows = Mine.await(activity.findViewById(R.id.footprint_recyclerview), 1);
        assertEquals(1, rows.getAdapter().getItemCount());

        Mine.row(rows, 0).findViewById(R.id.btnDelete).performClick();
        // The count is polled rather than asserted right after the click, because the row may only
        // go away once the delete request is answered.
        Backend.await(() -> rows.getAdapter().getItemCount() == 0);
    }
}
