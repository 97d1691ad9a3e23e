/*
 * Opens AllEnrollerActivity with the extras that ExhibitionDetailActivity's enroller row passes
 * on. The exhibition is parsed straight from JSON, with enrol_num "3" but only two enrollers
 * listed. The test shows that the title takes its count from the enroll_num extra, while the list
 * shows the rows it was handed.
 */
package com.solvaro.zhangzhongbao.aboutapp.discover.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.bean.ExhDetail;
import com.solvaro.zhangzhongbao.views.PullToRefreshRecyclerView;

import java.io.Serializable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AllEnrollerActivityTest {

    /** The extras that ExhibitionDetailActivity's enroller row hands on. */
    @Test
    public void listsEveryEnroller() {
        ExhDetail exhibition = new Gson().fromJson("{\"enrol_num\":\"3\",\"enrols\":[{\"name\":\"王先生\",\"add_time\":\"2026-01-05 10:00\"},"
                + "{\"name\":\"看展人\",\"add_time\":\"2026-01-06 11:00\"}]}", ExhDetail.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllEnrollerActivity.class)
                .putExtra("exh_id", "80").putExtra("ehx_enroll_list", (Serializable) exhibition.getEnrols())
                .putExtra("enroll_num", exhibition.getEnrol_num());
        AllEnrollerActivity activity = Robolectric.buildActivity(AllEnrollerActivity.class, intent).setup().get();
        // The title reads 3 from the enroll_num extra even though only two enrollers were passed
        // in.
        assertEquals("报名（3人)", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        RecyclerView list = ((PullToRefreshRecyclerView) activity.findViewById(R.id.enroller_recycler)).getRefreshableView();
        // The adapter's count follows the handed list, so it is 2, not 3.
        assertEquals(2, list.getAdapter().getItemCount());
        // setup lays the list out, so both rows exist as children and getChildAt(1) is the second
        // enroller.
        assertEquals("看展人", ((TextView) list.getChildAt(1).findViewById(R.id.enroll_name)).getText().toString());
    }
}
