/*
 * Opens the common-questions screen and checks its title bar and that the back button finishes it.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewErrerActivityTest {

    @Test
    public void showsTheQuestionsPageAndBackCloses() {
        // No backend and no user are set up; the title comes from the screen itself.
        NewErrerActivity activity = Robolectric.buildActivity(NewErrerActivity.class).setup().get();
        assertEquals("常见问题", ((TextView) activity.findViewById(R.id.title)).getText().toString());

        Rows.click(activity.findViewById(R.id.go_back));
        assertTrue(activity.isFinishing());
    }
}
