/*
 * Feeds MallAdapter two works parsed from JSON, one discounted and in stock and one sold, shown in
 * a bare RecyclerView in a plain activity. It checks that the discount price goes in the main
 * price field with the full price beside it. It also checks that the out-of-stock mark shows only
 * for the sold work, and that tapping the sold work's layout starts an activity with its id.
 */
package com.solvaro.zhangzhongbao.aboutapp.mall.adapters;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.discover.Visitor;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.bean.MallBean;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MallAdapterTest {

    /** The mall's list of works (CorrectMallFragment): a discounted one, one sold; a tap opens the work. */
    @Test
    public void showsPricesAndStockAndOpensAWork() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The first work has is_discount 1 and is_sell 0, and the second has is_discount 0 and
        // is_sell 1, so the two rows cover the opposite cases of both flags.
        MallBean.Response.Mall[] works = new Gson().fromJson("[{\"id\":\"80\",\"name\":\"秋山图\",\"pic_w\":1,\"pic_h\":2,\"price\":\"6800.00\","
                + "\"is_discount\":\"1\",\"discount_price\":\"5800.00\",\"is_sell\":\"0\"},{\"id\":\"82\",\"name\":\"江山万里图\",\"pic_w\":2,\"pic_h\":1,"
                + "\"price\":\"88000.00\",\"is_discount\":\"0\",\"discount_price\":\"0\",\"is_sell\":\"1\"}]", MallBean.Response.Mall[].class);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The works are copied into an ArrayList, so the adapter gets a resizable list rather than
        // the fixed-size one from Arrays.asList.
        list.setAdapter(new MallAdapter(activity, new ArrayList<>(Arrays.asList(works))));
        // Setting the list as the content view lets it be measured and laid out, so its rows exist
        // for Rows to read.
        activity.setContentView(list);
        // With is_discount 1, 5800.00 shows as the price and 6800.00 goes into discount_price,
        // each after the yen sign and a space.
        assertEquals("¥ 5800.00", Rows.text(list, 0, R.id.goods_price));
        assertEquals("¥ 6800.00", Rows.text(list, 0, R.id.discount_price));
        assertEquals(View.GONE, Rows.row(list, 0).findViewById(R.id.no_stoke).getVisibility());
        assertEquals(View.VISIBLE, Rows.row(list, 1).findViewById(R.id.no_stoke).getVisibility());
        Rows.row(list, 1).findViewById(R.id.mall_item_layout).performClick();
        // Visitor.started returns the intent started from this activity; a sold work still opens
        // on tap.
        assertEquals("82", Visitor.started(activity).getStringExtra("id"));
    }
}
