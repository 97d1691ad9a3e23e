/*
 * Runs SubjectFragment in a bare FragmentActivity and waits for its list. The first subject's row
 * shows the count-and-lowest-price line, while the second subject's row hides it. Tapping the
 * first row starts DiscoverDetailsActivity with the subject's title.
 */
package com.solvaro.zhangzhongbao.aboutapp.discover;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubjectFragmentTest {

    /** In its host, as DiscoverFragment shows it: the subjects (type 1 with its works' count); one opened. */
    @Test
    public void listsTheSubjectsAndOpensOne() throws Exception {
        // Only Backend.start is called; unlike Visitor.loggedOut, no login preferences are
        // written.
        Backend.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SubjectFragment fragment = new SubjectFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.subject_recycler);
        Backend.await(() -> list.getAdapter() != null);
        assertEquals("共3幅作品，\u00a5 1500.00起 > ", Rows.text(list, 0, R.id.total_num_minprice));
        // The second subject's row hides its count line with GONE rather than showing it empty.
        assertEquals(View.GONE, Rows.row(list, 1).findViewById(R.id.total_num_minprice).getVisibility());
        Rows.row(list, 0).performClick();
        // Visitor.started returns the intent the tap started; the title extra carries the
        // subject's name.
        Intent subject = Visitor.started(host);
        assertEquals(DiscoverDetailsActivity.class.getName(), subject.getComponent().getClassName());
        assertEquals("宋元山水专题", subject.getStringExtra("title"));
    }
}
