/*
 * Checks FestivalActivity opened the way a type-1 banner on the chosen tab opens it, with only a
 * "title" extra. The activity sends its request during setup(), so the test reads the title
 * straight away but waits for the list. A tap on the first row starts GoodsDetailsNewActivity as a
 * rush buy, while a tap on the second row starts nothing and only shows a toast.
 */
package com.solvaro.zhangzhongbao.aboutapp.IndexFrag.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.discover.Visitor;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.GoodsDetailsNewActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FestivalActivityTest {

    /** As the chosen tab's banner of type 1 opens it: its title; a rush buy on sale opens, one to come does not. */
    @Test
    public void opensTheRushBuysOnSaleOnly() throws Exception {
        // Must come before setup(), because the activity's request is sent while it is created and
        // has to reach the backend that Backend.start() points x.http() at.
        Backend.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FestivalActivity.class).putExtra("title", "新春抢购节");
        FestivalActivity activity = Robolectric.buildActivity(FestivalActivity.class, intent).setup().get();
        assertEquals("新春抢购节", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.festival_recycler);
        // The adapter stays null until the answer is handled on the main looper, which await keeps
        // running for up to 10 s.
        Backend.await(() -> list.getAdapter() != null);
        assertEquals("¥4999.00", Rows.text(list, 0, R.id.festival_item_goods_price));
        Rows.row(list, 0).performClick();
        Intent work = Visitor.started(activity);
        assertEquals(GoodsDetailsNewActivity.class.getName(), work.getComponent().getClassName());
        assertTrue(work.getBooleanExtra("isQiangGou", false));
        // The second row is a rush buy that has not begun, so the toast is the only result and no
        // activity is started.
        Rows.row(list, 1).performClick();
        assertEquals("活动尚未开始，请您耐心等待!", ShadowToast.getTextOfLatestToast());
    }
}
