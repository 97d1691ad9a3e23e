package com.solvaro.zhangzhongbao.aboutapp.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BindAccountActivityTest {

    private BindAccountActivity save(String account) throws Throwable {
        Mine.logIn();
        BindAccountActivity activity = Robolectric.buildActivity(BindAccountActivity.class,
                new Intent().putExtra("bind_type", "qq")).setup().get();
        ((EditText) activity.findViewById(R.id.edt_ni_cheng)).setText(account);
        Mine.click(activity.findViewById(R.id.save));
        return activity;
    }

    @Test
    public void bindsTheQqAccount() throws Throwable {
        BindAccountActivity activity = save("10086123");
        Backend.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void anEmptyAccountIsRefused() throws Throwable {
        assertFalse(save("").isFinishing());
        assertEquals("请填写账号，保存修改", ShadowToast.getTextOfLatestToast());
    }
}
