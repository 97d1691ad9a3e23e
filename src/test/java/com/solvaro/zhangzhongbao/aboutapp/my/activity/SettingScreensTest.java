/*
 * Tests settings, the account page and avatar changes, feedback, addresses, a want-to-buy entry
 * and wallet income, logged in as user 13800000060 unless a test switches. Screens that load data
 * are waited on with Backend.await or Backend.awaitAllAnswers before anything is tapped. Results
 * from child screens are fed back with receiveResult so the parent reacts as it would on return.
 * Two imported helpers are both named text: one reads a view by id in an activity, the other a
 * view by id in a list row. The avatar tests write a small PNG or JPEG themselves and hand it back
 * as the gallery or camera result.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import static com.solvaro.zhangzhongbao.aboutapp.my.activity.WalletScreensTest.text;
import static com.solvaro.zhangzhongbao.aboutapp.nongye.Rows.row;
import static com.solvaro.zhangzhongbao.aboutapp.nongye.Rows.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.discover.Visitor;
import com.solvaro.zhangzhongbao.aboutapp.my.LogIn;
import com.solvaro.zhangzhongbao.bean.MyQiuGou;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Settings, the account and its addresses, a want-to-buy entry, the wallet's records: user 60's. */
@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {

    @Before
    public void logIn() throws Exception {
        // The account whose data these tests expect, such as its nickname and its one address.
        LogIn.user("13800000060");
    }

    @Test
    public void settingsShowTheVersionOpenTheAccountAndLogOut() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The version label is filled after setup, so it is awaited.
        Backend.await(() -> text(settings, R.id.tv_ban_ben).equals("v1.0"));
        settings.findViewById(R.id.tv_zhang_hao_guan_li).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();

        ZhangHaoGuanLiActivity account = Robolectric.buildActivity(ZhangHaoGuanLiActivity.class, next).setup().get();
        // The nickname loads from the backend, so the test waits for it before asserting.
        Backend.await(() -> text(account, R.id.tv_ni_cheng).length() > 0);
        assertEquals("试用藏家", text(account, R.id.tv_ni_cheng));
        assertEquals("男", text(account, R.id.tv_sexy));
        account.findViewById(R.id.tv_address_manage).performClick();
        assertEquals(AddressActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());

        LogIn.enableClicks();
        // Logging out asks the backend, then shows a toast and starts the login screen.
        settings.findViewById(R.id.btn_login_out).performClick();
        Backend.await(() -> "退出成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(LoginActivityPassTYB.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedOutTheAccountPageStaysWhenItsSecurityIsTapped() throws Exception {
        // With no one logged in, tapping account security is expected to start nothing.
        Visitor.loggedOut();
        // An empty Bundle as extras, so the screen gets extras that hold no keys.
        Intent start = new Intent().putExtras(new Bundle());
        ZhangHaoGuanLiActivity account = Robolectric.buildActivity(ZhangHaoGuanLiActivity.class, start).setup().get();
        // Waits for every pending backend answer, so the tap happens after loading.
        Backend.awaitAllAnswers();
        LogIn.enableClicks();
        account.findViewById(R.id.tv_zhang_hu_an_quan).performClick();
        assertEquals(null, shadowOf(account).getNextStartedActivity());
    }

    @Test
    public void aPicturePickedFromTheGalleryBecomesTheAvatar() throws Exception {
        // A real 48×48 PNG file, so the picked image can be decoded.
        File picture = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Grants storage permission up front, so picking from the gallery is not held up by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ZhangHaoGuanLiActivity account = Robolectric.buildActivity(ZhangHaoGuanLiActivity.class, new Intent().putExtras(new Bundle())).setup().get();
        Backend.awaitAllAnswers();
        LogIn.enableClicks();
        account.findViewById(R.id.ll_head_pic).performClick();
        ArrayList<View> album = new ArrayList<>();
        // Tapping the avatar opens a dialog; its gallery option is found by its label text, and
        // the first match is tapped.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(album, "从相册中选取", View.FIND_VIEWS_WITH_TEXT);
        album.get(0).performClick();
        Intent pick = shadowOf(account).getNextStartedActivity();
        // Returns the temp file's URI as the picked image; the upload then ends with the success
        // toast.
        shadowOf(account).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Backend.await(() -> "头像修改成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aPictureTakenWithTheCameraBecomesTheAvatar() throws Exception {
        // Grants camera permission up front, for the same reason as the storage permission above.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ZhangHaoGuanLiActivity account = Robolectric.buildActivity(ZhangHaoGuanLiActivity.class, new Intent().putExtras(new Bundle())).setup().get();
        Backend.awaitAllAnswers();
        LogIn.enableClicks();
        account.findViewById(R.id.ll_head_pic).performClick();
        ArrayList<View> camera = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(camera, "拍照", View.FIND_VIEWS_WITH_TEXT);
        camera.get(0).performClick();
        Intent take = shadowOf(account).getNextStartedActivity();
        // The camera intent carries the URI where the photo is expected to be written.
        Uri output = take.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // No camera runs, so the test writes a JPEG into the cache directory under the URI's last
        // path segment, the file the activity expects to read back.
        try (FileOutputStream out = new FileOutputStream(new File(account.getCacheDir(), output.getLastPathSegment()))) {
            Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The data is null because a camera result leaves the image in the output file, not in the
        // intent.
        shadowOf(account).receiveResult(take, Activity.RESULT_OK, null);
        Backend.await(() -> "头像修改成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void feedbackIsRefusedEmptyThenSent() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.tv_yi_jian_fan_kui).performClick();
        YiJianFanKuiActivity form = Robolectric.buildActivity(YiJianFanKuiActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        LogIn.enableClicks();
        // An empty form is refused and the screen stays open.
        form.findViewById(R.id.btn_confirm).performClick();
        Backend.await(() -> "请填写您的意见".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(false, form.isFinishing());

        ((EditText) form.findViewById(R.id.edt_yi_jian)).setText("红富士苹果到货慢了两天");
        ((EditText) form.findViewById(R.id.edt_name)).setText("赵六");
        ((EditText) form.findViewById(R.id.edt_phone_number)).setText("13800000060");
        ((EditText) form.findViewById(R.id.edt_you_xiang)).setText("zhaoliu@example.com");
        LogIn.enableClicks();
        // The filled form is sent; the screen finishes once the backend accepts it.
        form.findViewById(R.id.btn_confirm).performClick();
        Backend.await(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAddressIsEditedAndThenDeleted() throws Exception {
        AddressActivity addresses = Robolectric.buildActivity(AddressActivity.class).setup().get();
        RecyclerView list = addresses.findViewById(R.id.recycler_address);
        // User 60 has exactly one address.
        Backend.await(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
        Intent edit = shadowOf(addresses).getNextStartedActivity();

        EditAddressActivity form = Robolectric.buildActivity(EditAddressActivity.class, edit).setup().get();
        // The form is filled in from the tapped row's address.
        assertEquals("北京 北京 东城", text(form, R.id.tv_address));
        ((EditText) form.findViewById(R.id.edt_phone_number)).setText("1380000");
        // A seven-digit phone number is refused locally, with no wait.
        form.findViewById(R.id.tv_add_sure).performClick();
        assertEquals("手机号码有误!", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.edt_phone_number)).setText("13800000060");
        ((EditText) form.findViewById(R.id.edt_address_detail)).setText("东直门2号");
        LogIn.enableClicks();
        form.findViewById(R.id.tv_add_sure).performClick();
        Backend.await(form::isFinishing);
        // The parent gets a cancelled result; the next wait shows that the list reloads anyway and
        // shows the new detail.
        shadowOf(addresses).receiveResult(edit, Activity.RESULT_CANCELED, null);
        Backend.await(() -> text(list, 0, R.id.tv_address).endsWith("东直门2号"));

        // Opens the edit screen again from the same intent; its view with id save removes the
        // address, as the empty list afterwards shows.
        EditAddressActivity again = Robolectric.buildActivity(EditAddressActivity.class, edit).setup().get();
        again.findViewById(R.id.save).performClick();
        Backend.await(again::isFinishing);
        shadowOf(addresses).receiveResult(edit, Activity.RESULT_CANCELED, null);
        Backend.await(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void aRowTappedAsTheListReloadsOpensNothing() throws Exception {
        AddressActivity addresses = Robolectric.buildActivity(AddressActivity.class).setup().get();
        RecyclerView list = addresses.findViewById(R.id.recycler_address);
        Backend.await(() -> list.getAdapter().getItemCount() == 1);
        // Keeps the row's view from before the reload.
        View shown = row(list, 0);
        // Adding and then returning a result starts a reload of the list.
        addresses.findViewById(R.id.btn_add).performClick();
        shadowOf(addresses).receiveResult(shadowOf(addresses).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        ShadowLooper main = shadowOf(Looper.getMainLooper()); // the answer's task alone, not the frame after it
        // Runs main-looper tasks one at a time until the kept row's holder has no adapter
        // position, which means the list was reset, or until 10 s pass; it sleeps 10 ms only when
        // the looper is idle, giving the backend answer time to arrive.
        for (long end = System.currentTimeMillis() + 10_000; list.getChildViewHolder(shown).getAdapterPosition() != RecyclerView.NO_POSITION
                && System.currentTimeMillis() < end; Thread.sleep(main.isIdle() ? 10 : 0)) {
            main.runOneTask();
        }
        // A row whose holder no longer has a position must start nothing when tapped.
        shown.performClick();
        assertEquals(null, shadowOf(addresses).getNextStartedActivity());
    }

    @Test
    public void aWantToBuyEntryIsEdited() throws Exception {
        // The entry is built by hand and given as the "myqiugou" extra, so the form shows it
        // without loading.
        MyQiuGou.ResponseBean wanted = new MyQiuGou.ResponseBean();
        wanted.setId("60");
        wanted.setName("寒江独钓图");
        wanted.setArtist_name("周墨");
        wanted.setDetail("求购四尺整张");
        wanted.setGid("");
        EditQiuGouActivity form = Robolectric.buildActivity(EditQiuGouActivity.class, new Intent().putExtra("myqiugou", wanted)).setup().get();
        assertEquals("周墨", text(form, R.id.edt_artist_name));
        ((EditText) form.findViewById(R.id.edt_qiu_gou_title)).setText(" ");
        // A title of a single space counts as empty and is refused locally.
        form.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请填写求购标题", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.edt_qiu_gou_title)).setText("寒江独钓图（小品）");
        LogIn.enableClicks();
        form.findViewById(R.id.btn_confirm).performClick();
        Backend.await(form::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Reads the first entry of page 1 of the backend's list to confirm the new title was
        // saved.
        JSONObject saved = new JSONObject(LogIn.post("/app228.php/Member/wantbuyList", "p=1")).getJSONArray("response").getJSONObject(0);
        assertEquals("寒江独钓图（小品）", saved.getString("name"));
    }

    @Test
    public void walletIncomeIsListedAndOpensItsRecord() throws Exception {
        // Switches to the sample user, whose wallet has the 500.00 income record.
        LogIn.sampleUser();
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        wallet.findViewById(R.id.tv_shou_ru).performClick();
        WalletDetailActivity income = Robolectric.buildActivity(WalletDetailActivity.class, shadowOf(wallet).getNextStartedActivity()).setup().get();
        assertEquals("收入", text(income, R.id.tv_title));
        RecyclerView list = income.findViewById(R.id.recycler_wallet);
        // The adapter is set only after loading, so it is checked for null first.
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The amount is shown with a full-width plus sign and two spaces.
        assertEquals("＋  ¥500.00", text(list, 0, R.id.tv_money_detail));
        row(list, 0).performClick();
        // Tapping the row opens the money detail for that record.
        Intent record = shadowOf(income).getNextStartedActivity();
        assertEquals(MoneyDetailActivity.class.getName(), record.getComponent().getClassName());
    }
}
