/*
 * Opens FinishSuccessActivity with a list of recommended exhibitions parsed from a JSON array.
 * With one entry, its row shows the location with a prefix, and tapping it starts a screen with
 * that exhibition's id. With none, the recommend heading is hidden.
 */
package com.solvaro.zhangzhongbao.aboutapp.discover.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.discover.Visitor;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.bean.ExhOrderDetailsBean.ExhOrderDetail.RecommendExh;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FinishSuccessActivityTest {

    private static FinishSuccessActivity open(String recommended) {
        // Gson parses the array, and the entries are copied into an ArrayList passed under the
        // recommend_exh key.
        ArrayList<RecommendExh> list = new ArrayList<>(Arrays.asList(new Gson().fromJson(recommended, RecommendExh[].class)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinishSuccessActivity.class).putExtra("recommend_exh", list);
        return Robolectric.buildActivity(FinishSuccessActivity.class, intent).setup().get();
    }

    @Test
    public void aRecommendedExhibitionOpensItsDetails() {
        FinishSuccessActivity activity = open("[{\"id\":\"82\",\"name\":\"青年版画联展\",\"address\":\"798艺术区\"}]");
        RecyclerView list = activity.findViewById(R.id.recommend_recycler);
        // The row prefixes the address with the location label.
        assertEquals("地点：798艺术区", Rows.text(list, 0, R.id.location));
        Rows.row(list, 0).performClick();
        // The row tap starts a screen carrying the recommended exhibition's id.
        assertEquals("82", Visitor.started(activity).getStringExtra("id"));
    }

    @Test
    public void noneHidesTheSection() {
        // An empty array leaves nothing to recommend, and the heading is set to GONE.
        FinishSuccessActivity activity = open("[]");
        assertEquals(View.GONE, activity.findViewById(R.id.recommend_tv).getVisibility());
    }
}
