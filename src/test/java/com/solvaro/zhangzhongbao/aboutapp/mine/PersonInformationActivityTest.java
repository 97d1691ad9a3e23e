/*
 * Tests the personal-information screen against the backend. It checks that the screen shows the
 * record it is given and closes without one. It also checks that a saved email edit reaches the
 * server, that a picked gallery picture replaces the avatar, and that closing the account logs the
 * user out. The person helper parses the record put in the intent, and open logs in and starts the
 * screen with it. The record helper asks Member/Info afresh, so a change is checked on the server
 * and not just on screen; button searches a dialog's view tree for a button by its label.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.solvaro.zhangzhongbao.App;
import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.LogIn;
import com.solvaro.zhangzhongbao.bean.LoginBean;
import com.solvaro.zhangzhongbao.bean.PersonInfoBean;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;

import es.dmoral.prefs.Prefs;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.xutils.http.RequestParams;

@RunWith(RobolectricTestRunner.class)
public class PersonInformationActivityTest {

    /** The user's record as the "mine" tab hands it on (PersonInfoBean's response). */
    static PersonInfoBean.PersonInfomation person() {
        // Parsed through the outer flag and response wrapper, so the result is the same response
        // object a parsed server answer yields; NewSettingActivityTest reuses it as well.
        return new Gson().fromJson("{\"flag\":\"200\",\"response\":{\"user_id\":\"70\",\"nickname\":\"张业务\",\"username\":\"13800000070\","
                + "\"realname\":\"张三\",\"is_real\":\"1\",\"avatar\":\"\"}}", PersonInfoBean.class).getResponse();
    }

    private static PersonInformationActivity open() throws Throwable {
        Mine.logIn();
        // The record travels under the personbean extra; withoutARecordItCloses depends on that
        // extra being absent.
        return Robolectric.buildActivity(PersonInformationActivity.class, new Intent().putExtra("personbean", person())).setup().get();
    }

    /** The logged-in user's record as Member/Info answers it now. */
    private static PersonInfoBean.PersonInfomation record() throws Exception {
        // The answer is treated as encoded, so it goes through EntryptUtils.decodeServiceData
        // before Gson reads it.
        String answer = LogIn.post(new RequestParams("http://api.example/app228.php/Member/Info"));
        return new Gson().fromJson(EntryptUtils.decodeServiceData(answer), PersonInfoBean.class).getResponse();
    }

    @Test
    public void showsTheRecordItIsGiven() throws Throwable {
        PersonInformationActivity activity = open();
        assertEquals("张业务", ((TextView) activity.findViewById(R.id.tv_ni_cheng)).getText().toString());
        assertEquals("张三", ((TextView) activity.findViewById(R.id.tv_real_name)).getText().toString());
    }

    @Test
    public void withoutARecordItCloses() {
        // Only an unrelated extra is passed, so the personbean record is missing.
        PersonInformationActivity activity = Robolectric.buildActivity(PersonInformationActivity.class,
                new Intent().putExtra("other", 1)).setup().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savingKeepsTheProfile() throws Throwable {
        PersonInformationActivity activity = open();
        ((EditText) activity.findViewById(R.id.mailbox_loaction)).setText("zhang70@example.com");
        Mine.click(activity.findViewById(R.id.save));
        Backend.await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.isFinishing());
        // Checked through a fresh Member/Info request, so the email must have been stored on the
        // server, not just kept in the edit field.
        assertEquals("zhang70@example.com", record().getEmail());
    }

    /** A picture from the gallery (as the album hands it back) becomes the user's avatar. */
    @Test
    public void aPictureFromTheGalleryBecomesTheAvatar() throws Throwable {
        PersonInformationActivity activity = open();
        // Taken before the change, so the final check can compare against it without knowing
        // either value.
        String before = record().getAvatar();
        // The media-read permission and a mounted storage state are set up front, before the
        // gallery option is tapped.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Mine.click(activity.findViewById(R.id.ll_head_pic));
        // The chooser is a plain dialog, so its option is found by walking the decor view for a
        // button labelled 从相册中选取.
        button((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册中选取").performClick();
        Intent album = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, album.getAction());
        File picture = File.createTempFile("avatar", ".png");
        // The first four bytes match the start of a PNG signature, followed by a few more bytes.
        Files.write(picture.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        // The album's answer is handed back by hand, with the temp file's URI as its data.
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Backend.await(() -> "头像修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNotEquals(before, record().getAvatar());
    }

    /** Closing the account logs out, and the phone's password no longer logs in. */
    @Test
    public void closingTheAccountLogsOut() throws Throwable {
        PersonInformationActivity activity = open();
        TextView close = activity.findViewById(R.id.tv_cancel_account);
        // The close-account entry is not shown at first, so the tap waits until it becomes
        // visible.
        Backend.await(() -> close.getVisibility() == View.VISIBLE);
        close.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The screen finishing marks the end of the close flow, and only then are the prefs and
        // the login checked.
        Backend.await(activity::isFinishing);
        assertFalse(Prefs.with(App.APP_CONTEXT).readBoolean("isLogin", true));
        RequestParams login = new RequestParams("http://api.example/app228.php/Public/newlogin");
        // The login JSON is encoded with EntryptUtils and sent as the value parameter to the
        // newlogin endpoint, using the same phone and password.
        login.addParameter("value", EntryptUtils.encode(new Gson().toJson(new LoginBean("13800000070", "abc123", "Android", "", "", "", "", ""))));
        // A flag of 0 is the refused login expected once the account is closed.
        assertEquals(0, new JSONObject(LogIn.post(login)).getInt("flag"));
    }

    private static Button button(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Button && text.equals(((Button) child).getText().toString())) {
                return (Button) child;
            } else if (child instanceof ViewGroup && button((ViewGroup) child, text) != null) {
                return button((ViewGroup) child, text);
            }
        }
        return null;
    }
}
