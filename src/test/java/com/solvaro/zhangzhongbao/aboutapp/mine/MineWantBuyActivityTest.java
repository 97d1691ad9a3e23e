/*
 * Checks that the wanted-goods list shows one request by its goods name and that the delete button
 * on its row empties the list.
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
public class MineWantBuyActivityTest {

    @Test
    public void listsTheWantedGoodsAndDeletesOne() throws Throwable {
        Mine.logIn();
        MineWantBuyActivity activity = Robolectric.buildActivity(MineWantBuyActivity.class).setup().get();
        RecyclerView rows = Mine.await(activity.findViewById(R.id.recycler_my_qiu_gou), 1);
        assertEquals("有机小米", Mine.text(rows, 0, R.id.wantshop_goodsname));

        Mine.row(rows, 0).findViewById(R.id.btnDelete).performClick();
        // Polled until the list is empty, since the row goes away only once the deletion has been
        // handled, not at the moment of the click.
        Backend.await(() -> rows.getAdapter().getItemCount() == 0);
    }
}
