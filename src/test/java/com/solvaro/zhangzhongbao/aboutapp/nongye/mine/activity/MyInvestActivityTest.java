/*
 * Opens the investment screen with no login or backend and checks only the title in its common
 * title bar.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.solvaro.zhangzhongbao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The invest page. */
@RunWith(RobolectricTestRunner.class)
public class MyInvestActivityTest {

    @Test
    public void myInvestShowsItsTitle() {
        // setup() alone is enough, since no answer is awaited before the title is read.
        MyInvestActivity activity = Robolectric.buildActivity(MyInvestActivity.class).setup().get();
        assertEquals("我的投资", ((TextView) activity.findViewById(R.id.tv_common_title)).getText().toString());
    }
}
