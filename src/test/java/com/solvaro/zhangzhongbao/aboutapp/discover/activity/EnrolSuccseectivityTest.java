/*
 * Opens EnrolSuccseectivity with the bean of exhibition "80", as EnrolExhActivity does. It checks
 * the location line and the first recommended exhibition. It then sends a back key press and
 * expects an intent for that exhibition's detail page with FLAG_ACTIVITY_CLEAR_TOP set.
 */
package com.solvaro.zhangzhongbao.aboutapp.discover.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.discover.Visitor;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EnrolSuccseectivityTest {

    /** As EnrolExhActivity opens it: the exhibition enrolled for; back returns to its detail page. */
    @Test
    public void showsTheExhibitionAndGoesBackToIt() throws Exception {
        Visitor.loggedOut();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnrolSuccseectivity.class)
                .putExtra("exh_bean", Visitor.exhibition("80"));
        EnrolSuccseectivity activity = Robolectric.buildActivity(EnrolSuccseectivity.class, intent).setup().get();
        assertEquals("地点：杭州市西湖区南山路8号", ((TextView) activity.findViewById(R.id.exh_location)).getText().toString());
        RecyclerView recommended = activity.findViewById(R.id.enroll_success_recommed);
        assertEquals("当代水墨邀请展", Rows.text(recommended, 0, R.id.exh_recommend_name));
        // onKeyDown is called directly with a back key event to reach the activity's back
        // handling.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent back = Visitor.started(activity);
        assertEquals("80", back.getStringExtra("id"));
        // CLEAR_TOP brings back the detail page already on the stack and closes the screens above
        // it, instead of stacking a new copy.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
