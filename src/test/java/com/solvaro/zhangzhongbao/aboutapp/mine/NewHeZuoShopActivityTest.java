/*
 * Opens the cooperative-shop statistics screen with the type and id extras both set to "3". It
 * checks the title, the first shop together with its standard store, and the total of 450.50.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewHeZuoShopActivityTest {

    @Test
    public void listsTheCooperativeShopsWithTheirStandardStore() throws Throwable {
        Mine.logIn();
        // Both extras are put as Strings here, unlike NewYewuStatisActivityTest, which puts its
        // type as an int.
        NewHeZuoShopActivity activity = Robolectric.buildActivity(NewHeZuoShopActivity.class,
                new Intent().putExtra("type", "3").putExtra("id", "3")).setup().get();
        RecyclerView rows = Mine.await(activity.findViewById(R.id.rec_hezuoshop_list), 1);
        assertEquals("合作店统计", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals("绿源合作店", Mine.text(rows, 0, R.id.rec_shopstaic_itemname));
        assertEquals("标准店：城东标准店", Mine.text(rows, 0, R.id.rec_shopstaic_itemshop));
        // The total comes from the activity rather than a row, and it is read after the row await
        // so that the list's data has already loaded.
        assertEquals("450.50", ((TextView) activity.findViewById(R.id.rec_hezuoshop_khmoney)).getText().toString());
    }
}
