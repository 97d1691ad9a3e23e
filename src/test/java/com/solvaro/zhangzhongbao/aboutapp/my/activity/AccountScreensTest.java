/*
 * Robolectric tests of account screens, each run with the sample user logged in: nickname change,
 * invite code with sharing, the recommend screen, the sign-up SMS code and adding an address.
 * Screens that talk to the backend are checked once Backend.await sees the result bound or the
 * activity finishing. LogIn.enableClicks is called again before a second click on the same view,
 * because the click debounce would otherwise drop it.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.my.LogIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Nickname, invite code and share, sign-up code, a new address. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    /**
     * Each test starts with the token and isLogin written to Prefs and with clicks enabled.
     */
    @Before
    public void logIn() throws Exception {
        LogIn.sampleUser();
    }

    @Test
    public void nicknameIsChangedOnlyWhenItDiffers() throws Exception {
        // The extra gives the current nickname, so saving without editing gets the no-change
        // toast.
        XiuGaiNiChengActivity activity = Robolectric.buildActivity(XiuGaiNiChengActivity.class,
                new Intent().putExtra("nickName", "试用农户")).setup().get();
        activity.findViewById(R.id.save).performClick();
        assertEquals("未作出修改", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.edt_ni_cheng)).setText("老王家的菜园");
        LogIn.enableClicks();
        activity.findViewById(R.id.save).performClick();
        // The screen finishes once the new name is saved, and only then are its result code and
        // nicheng extra read.
        Backend.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("老王家的菜园", shadowOf(activity).getResultIntent().getStringExtra("nicheng"));
    }

    @Test
    public void inviteScreenShowsTheCodeAndOffersSharing() throws Exception {
        ErweimayYqActivity activity = Robolectric.buildActivity(ErweimayYqActivity.class).setup().get();
        TextView code = activity.findViewById(R.id.tv_erwei_code);
        Backend.await(() -> code.getText().length() > 0);
        assertEquals("邀请码：200001", code.getText().toString());
        activity.findViewById(R.id.share).performClick();
        // The share choices open in a PopupWindow, found as the latest popup through the
        // application's shadow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup.getContentView().findViewById(R.id.tv_qzone));
    }

    @Test
    public void recommendScreenOpensTheShareChoices() {
        MyTuiJianActivity activity = Robolectric.buildActivity(MyTuiJianActivity.class).setup().get();
        activity.findViewById(R.id.iv_share).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("微博", ((TextView) popup.getContentView().findViewById(R.id.tv_weibo)).getText().toString());
    }

    @Test
    public void recommendScreenShowsTheUsersInviteCode() throws Exception {
        MyTuiJianActivity activity = Robolectric.buildActivity(MyTuiJianActivity.class).setup().get();
        TextView code = activity.findViewById(R.id.tv_tui_jian_ma);
        Backend.await(() -> code.getText().length() > 0);
        assertEquals("推荐码：200001", code.getText().toString());
        // The same code fills both the recommend code text and the sign-up hint.
        assertEquals("注册时填写邀请码 200001", ((TextView) activity.findViewById(R.id.tv_des)).getText().toString());
    }

    @Test
    public void signUpSendsTheCodeToTheGivenPhone() throws Exception {
        RegisterActivityPass activity = Robolectric.buildActivity(RegisterActivityPass.class).setup().get();
        TextView send = activity.findViewById(R.id.tv_time_down);
        // With the phone field empty, the send is refused with a toast.
        send.performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.edt_phone_number)).setText("13900000066");
        LogIn.enableClicks();
        send.performClick();
        // The countdown text shows that sending has begun; Backend.smsCode then reads the code
        // kept for that phone, which must have 6 characters.
        Backend.await(() -> send.getText().toString().endsWith("秒后重新获取"));
        assertEquals(6, Backend.smsCode("13900000066").length());
    }

    @Test
    public void aNewAddressNeedsEveryFieldAndIsSaved() throws Exception {
        AddAddressActivity activity = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        // The fields are checked in order: with nothing filled the name toast comes first, and
        // with every field filled but a seven-digit phone the phone toast follows.
        activity.findViewById(R.id.tv_add_sure).performClick();
        assertEquals("请填写收货人姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.edt_name)).setText("李四");
        ((EditText) activity.findViewById(R.id.edt_phone_number)).setText("1390000");
        ((EditText) activity.findViewById(R.id.edt_region)).setText("北京 北京 东城");
        ((EditText) activity.findViewById(R.id.edt_address_detail)).setText("东直门1号");
        activity.findViewById(R.id.tv_add_sure).performClick();
        assertEquals("手机号码有误!", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.edt_phone_number)).setText("13900000002");
        // With an eleven-digit phone the form goes through, and the screen finishes with
        // RESULT_OK.
        activity.findViewById(R.id.tv_add_sure).performClick();
        Backend.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
