/*
 * Drives the wanted-work form through Robolectric. One case starts it as user 5 with a work's gid,
 * name and artist extras, checks that the title is filled from the name, sends it, and waits for
 * the success toast and the finish. The other case starts it with no extras and expects the
 * missing-title toast.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.Shop;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddQiuGouActivityTest {

    @Test
    public void sendsTheWantedWorkAndCloses() throws Exception {
        // User 5 is the user whose records tests may change, so the want sent here leaves the data
        // other tests read alone.
        Shop.loggedIn("13800000005");
        AddQiuGouActivity activity = Robolectric.buildActivity(AddQiuGouActivity.class,
                new Intent().putExtra("gid", "101").putExtra("name", "溪山行旅图").putExtra("artist_name", "李墨石")).setup().get();
        assertEquals("溪山行旅图", ((EditText) activity.findViewById(R.id.edt_qiu_gou_title)).getText().toString());

        Rows.click(activity.findViewById(R.id.btn_confirm));
        // The send is answered asynchronously, so the finishing check only runs after the success
        // toast has appeared.
        Backend.await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aWantWithoutATitleIsRefused() {
        AddQiuGouActivity activity = Robolectric.buildActivity(AddQiuGouActivity.class).setup().get();
        // The refusal is read right after the click without waiting, so the empty title is turned
        // down before any request is made.
        Rows.click(activity.findViewById(R.id.btn_confirm));
        assertEquals("请输入求购标题", ShadowToast.getTextOfLatestToast());
    }
}
