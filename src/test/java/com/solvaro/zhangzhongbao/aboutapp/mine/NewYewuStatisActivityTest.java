/*
 * Checks that the business statistics screen lists salesmen for type 1 and standard stores for
 * type 2. The rows helper builds a fresh activity for the given type and returns its list once the
 * first row is in.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewYewuStatisActivityTest {

    private RecyclerView rows(int type) throws Throwable {
        Mine.logIn();
        // The type goes in as an int and the id as its String form, so one argument sets both: 1
        // gives type 1 and id "1".
        NewYewuStatisActivity activity = Robolectric.buildActivity(NewYewuStatisActivity.class,
                new Intent().putExtra("type", type).putExtra("id", String.valueOf(type))).setup().get();
        return Mine.await(activity.findViewById(R.id.rec_newywstaic_list), 1);
    }

    @Test
    public void listsTheSalesmenOrTheStandardStores() throws Throwable {
        RecyclerView salesmen = rows(1);
        assertEquals("张业务", Mine.text(salesmen, 0, R.id.rec_newywstaic_itemname));
        assertEquals("120.00", Mine.text(salesmen, 0, R.id.tv_self_amount));

        RecyclerView stores = rows(2);
        assertEquals("城东标准店", Mine.text(stores, 0, R.id.rec_newywstaic_itemname));
        // Store rows carry the opening date with its label prefix, where salesman rows carry an
        // amount instead.
        assertEquals("开店时间：2026-10-01", Mine.text(stores, 0, R.id.rec_newywstaic_itemtime));
    }
}
