/*
 * Checks that PaintListAdapter rebinds a like it has recorded. It builds one exhibition from JSON
 * with is_collect "0" and taps the like image on its row. It waits until the image shows
 * R.drawable.liked, then binds a second row for the same position and expects the same drawable.
 */
package com.solvaro.zhangzhongbao.aboutapp.discover;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.bean.ExhibitionListBean;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaintListAdapterTest {

    /** An exhibition kept from its row still shows kept when its row is bound again (scrolled back). */
    @Test
    public void aKeptExhibitionStaysKeptWhenBoundAgain() throws Exception {
        Visitor.loggedIn();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PaintListAdapter adapter = new PaintListAdapter(host, Collections.singletonList(new Gson().fromJson(
                "{\"id\":\"82\",\"name\":\"青年版画联展\",\"is_collect\":\"0\"}", ExhibitionListBean.ExhibitionList.class)));
        FrameLayout parent = new FrameLayout(host);
        // A null convertView asks for a fresh row, so the later check reads state the adapter
        // rebinds from its data, not the old view.
        ImageView like = adapter.getView(0, null, parent).findViewById(R.id.like_img);
        like.performClick();
        // getCreatedFromResId tells which resource built the drawable; the test polls because the
        // change follows Backend's answer.
        Backend.await(() -> shadowOf(like.getDrawable()).getCreatedFromResId() == R.drawable.liked);
        // This is a second, independently bound row for position 0, standing in for a row scrolled
        // back into view.
        ImageView rebound = adapter.getView(0, null, parent).findViewById(R.id.like_img);
        assertEquals(R.drawable.liked, shadowOf(rebound.getDrawable()).getCreatedFromResId());
    }
}
