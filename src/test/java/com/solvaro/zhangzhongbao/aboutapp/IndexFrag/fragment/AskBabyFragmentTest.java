/*
 * Shows AskBabyFragment in a bare host activity and waits for its list of works open to enquiry.
 * It then taps the enquiry price inside the first row, not the row itself, and checks the started
 * intent's "id" and "is_enqiury" extras.
 */
package com.solvaro.zhangzhongbao.aboutapp.IndexFrag.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.discover.Visitor;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AskBabyFragmentTest {

    /** In its host: the works open to enquiry; one opened for an enquiry. */
    @Test
    public void listsTheWorksToEnquireAbout() throws Exception {
        Backend.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AskBabyFragment fragment = new AskBabyFragment();
        // commitNow attaches the fragment synchronously, so getView() is non-null on the next
        // line; a plain commit would leave it null until the looper ran.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.askbaby_recyclerview);
        // The list gets its adapter only when the backend's answer is handled.
        Backend.await(() -> list.getAdapter() != null);
        assertEquals("云海松风", Rows.text(list, 0, R.id.goods_name));
        Rows.row(list, 0).findViewById(R.id.enqiury_price).performClick();
        Intent work = Visitor.started(host);
        assertEquals("81", work.getStringExtra("id"));
        assertTrue(work.getBooleanExtra("is_enqiury", false));
    }
}
