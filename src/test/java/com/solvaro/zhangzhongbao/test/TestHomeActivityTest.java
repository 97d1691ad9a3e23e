/*
 * Starts TestHomeActivity and checks that its rcy_test list holds 120 items, which the test name
 * reads as six tools repeated twenty times (6 × 20).
 */
package com.solvaro.zhangzhongbao.test;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TestHomeActivityTest {

    @Test
    public void listsTheSixServiceToolsTwentyTimes() {
        TestHomeActivity activity = Robolectric.buildActivity(TestHomeActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcy_test);
        assertEquals(120, list.getAdapter().getItemCount());
    }
}
