package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.solvaro.zhangzhongbao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayPswListActivityTest {

    @Test
    public void forgottenPayPasswordOpensPhoneCheckWithTheAccount() {
        Intent start = new Intent().putExtra("username", "13800000001").putExtra("type", 2);
        PayPswListActivity activity = Robolectric.buildActivity(PayPswListActivity.class, start).setup().get();

        activity.findViewById(R.id.rl_forget_pay_psw).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VerifyPhoneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000001", next.getStringExtra("username"));
        assertEquals(2, next.getIntExtra("type", 0));
    }
}
