/*
 * Opens RequireDetailActivity for a demand id and checks both outcomes. A known id fills the title
 * and unit and lets the call button dial the buyer; an unknown id leads to the server's message
 * shown as a toast.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.gongxu.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RequireDetailActivityTest {

    /**
     * Backend.start runs before the build so that the activity's request, made during setup, has
     * something to answer it.
     */
    private RequireDetailActivity open(String id) {
        Backend.start();
        return Robolectric.buildActivity(RequireDetailActivity.class, new Intent().putExtra("Id", id)).setup().get();
    }

    @Test
    public void showsTheDemandAndCallsTheBuyer() throws Exception {
        RequireDetailActivity activity = open("1");
        TextView title = activity.findViewById(R.id.tv_require_title);
        // The title stays empty until the detail has arrived, so a non-empty text is the signal to
        // go on.
        Backend.await(() -> title.getText().length() > 0);
        assertEquals("求购玉米", title.getText().toString());
        assertEquals("吨", ((TextView) activity.findViewById(R.id.tv_kg)).getText().toString());

        // The permission is granted before the click; the test then expects an ACTION_CALL intent
        // with a tel: URI built from the buyer's number.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Rows.click(activity.findViewById(R.id.btn_require_callphone));
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000021", call.getDataString());
    }

    @Test
    public void anUnknownDemandShowsTheServersMessage() throws Exception {
        RequireDetailActivity activity = open("99");
        // There is no other assertion: the test passes once a toast with exactly this text has
        // been shown.
        Backend.await(() -> ShadowToast.showedToast("需求不存在"));
    }
}
