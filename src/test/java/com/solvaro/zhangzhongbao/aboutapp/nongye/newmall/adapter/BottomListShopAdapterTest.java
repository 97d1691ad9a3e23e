/*
 * Calls BottomListShopAdapter's convert directly on a hand-built row, so no RecyclerView or layout
 * inflation is needed. The row holds a view under each id the adapter fills. The goods come from
 * JSON through Gson, as a server answer would, and the test reads back the name and the sales.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.bean.ProductListBean;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BottomListShopAdapterTest {

    /** A shop row shows the goods' name, price and sales, each in its own view. */
    @Test
    public void aRowShowsTheNameAndTheSales() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Each view that convert fills, the image included, must be present under its id.
        LinearLayout row = new LinearLayout(activity);
        row.addView(view(new ImageView(activity), R.id.img));
        row.addView(view(new TextView(activity), R.id.tv_name));
        row.addView(view(new TextView(activity), R.id.tv_money));
        row.addView(view(new TextView(activity), R.id.tv_sales));
        ProductListBean.DataBean goods = new Gson().fromJson(
                "{\"id\":\"1\",\"store_name\":\"赣南脐橙 10斤\",\"price\":\"39.90\",\"sales\":\"120\"}", ProductListBean.DataBean.class);
        // Layout id 0 and an empty list are enough, because convert binds the given item to the
        // given holder.
        new BottomListShopAdapter(0, new ArrayList<>()).convert(new BaseViewHolder(row), goods);
        assertEquals("赣南脐橙 10斤", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("120", ((TextView) row.findViewById(R.id.tv_sales)).getText().toString());
    }

    /**
     * Gives a view its id and returns it, so it can be added in one line.
     */
    private static View view(View view, int id) {
        view.setId(id);
        return view;
    }
}
