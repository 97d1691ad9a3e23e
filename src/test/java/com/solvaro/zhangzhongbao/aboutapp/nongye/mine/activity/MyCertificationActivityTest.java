/*
 * Checks that the real-name form validates before it sends anything. With both fields empty, the
 * submit button reports the missing name. With a name but a five-digit id number, it reports the
 * id as wrong.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyCertificationActivityTest {

    @Test
    public void checksTheNameAndTheIdNumberBeforeSending() {
        MyCertificationActivity activity = Robolectric.buildActivity(MyCertificationActivity.class).setup().get();
        Rows.click(activity.findViewById(R.id.btn_sumbit));
        assertEquals("没有输入真实姓名", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_real_name)).setText("张三");
        ((EditText) activity.findViewById(R.id.et_id_no)).setText("12345");
        // Five digits is too short for an id number, so the name check passes and the id check is
        // the one that fires.
        Rows.click(activity.findViewById(R.id.btn_sumbit));
        assertEquals("您输入的身份证号不正确", ShadowToast.getTextOfLatestToast());
    }
}
