/*
 * Opens the notice detail for an id passed as the "id" extra. A known id fills the text once the
 * answer arrives, and an unknown one shows the server's message as a toast. setUp starts the
 * backend before each test.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NoticeDateActivityTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void showsTheNoticeOfTheGivenId() throws Exception {
        NoticeDateActivity activity = Robolectric.buildActivity(NoticeDateActivity.class,
                new Intent().putExtra("id", "1")).setup().get();
        TextView text = activity.findViewById(R.id.tv_noticedate);
        // The body is filled asynchronously, so an empty text means it has not loaded yet.
        Backend.await(() -> text.getText().length() > 0);
        assertEquals("公告详情", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertTrue(text.getText().toString().contains("即日起全场农资九折。"));
    }

    @Test
    public void anUnknownNoticeToastsTheServersMessage() throws Exception {
        // Nothing is kept from the activity; only the toast is awaited.
        Robolectric.buildActivity(NoticeDateActivity.class, new Intent().putExtra("id", "99")).setup();
        Backend.await(() -> "公告不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
