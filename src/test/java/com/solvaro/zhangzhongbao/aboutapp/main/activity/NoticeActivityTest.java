/*
 * Checks that the recommended-auction list is filled during setup, without the backend or any
 * wait: three rows, the third priced with the currency sign and no decimals.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoticeActivityTest {

    @Test
    public void showsTheThreeRecommendedAuctions() {
        NoticeActivity activity = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_tui_jian);
        // Read at once, since setup() alone fills this adapter.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("¥3000", Rows.text(list, 2, R.id.tv_price));
    }
}
