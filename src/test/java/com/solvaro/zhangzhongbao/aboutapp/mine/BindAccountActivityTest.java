/*
 * Tests binding a QQ account. save() logs in, opens BindAccountActivity with bind_type "qq", types
 * the account and taps save. A saved account finishes the screen with RESULT_OK. The longer test
 * starts from PersonInformationActivity and follows the intent it launches. It then hands the bind
 * screen's result back to that page and waits for its QQ label to read bound. An empty account
 * keeps the screen open and shows a toast.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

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
        // Finishing marks a successful save; the wait runs the looper until the answer arrives.
        BindAccountActivity activity = save("10086123");
        Backend.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /** Bound from the person's page, which then shows the QQ account bound (Member/Info's third_iden_type). */
    @Test
    public void theBoundQqAccountIsShownOnThePersonsPage() throws Throwable {
        Mine.logIn();
        // The page is opened with the person bean that PersonInformationActivityTest builds.
        PersonInformationActivity person = Robolectric.buildActivity(PersonInformationActivity.class,
                new Intent().putExtra("personbean", PersonInformationActivityTest.person())).setup().get();
        TextView qq = person.findViewById(R.id.bind_accountqq);
        // The label starts as not bound.
        assertEquals("未绑定", qq.getText().toString());
        Mine.click(person.findViewById(R.id.ll_bind_otherqq));
        // The bind screen is built from the intent the person page itself started, so it gets
        // whatever extras that page puts in.
        Intent bind = shadowOf(person).getNextStartedActivity();
        BindAccountActivity activity = Robolectric.buildActivity(BindAccountActivity.class, bind).setup().get();
        ((EditText) activity.findViewById(R.id.edt_ni_cheng)).setText("10086123");
        Mine.click(activity.findViewById(R.id.save));
        Backend.await(activity::isFinishing);
        // The bind screen's code and data go back to the person page against the same intent, as
        // on a real return.
        shadowOf(person).receiveResult(bind, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        // This is awaited rather than asserted at once, because the label changes only after
        // further looper work.
        Backend.await(() -> "已绑定".equals(qq.getText().toString()));
    }

    @Test
    public void anEmptyAccountIsRefused() throws Throwable {
        // An empty account is refused with the screen still open.
        assertFalse(save("").isFinishing());
        assertEquals("请填写账号，保存修改", ShadowToast.getTextOfLatestToast());
    }
}
