/*
 * Tests the real-name certification screen. commit() logs in, types a name and ID number, taps
 * commit and waits for a toast, which carries the server's answer. In the picture test, a Pictures
 * provider is registered under the authority pictures.example and answers with a display name
 * only. A content URI from it is then fed back as the album pick, and the screen must refuse it
 * with a toast and stay open.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CertificationActivityTest {

    private CertificationActivity commit(String name, String card) throws Throwable {
        Mine.logIn();
        CertificationActivity activity = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.real_name)).setText(name);
        ((EditText) activity.findViewById(R.id.id_card)).setText(card);
        // Without the reset, the wait below could be met by a toast from an earlier commit in the
        // same test.
        ShadowToast.reset();
        Mine.click(activity.findViewById(R.id.commit));
        // Any toast ends the wait, so commit returns once the answer has been shown.
        Backend.await(() -> ShadowToast.getLatestToast() != null);
        return activity;
    }

    @Test
    public void theServerAsksForWhatIsMissing() throws Throwable {
        // Taken before the commits so the test can check afterwards that they reached the server's
        // real-name address.
        List<String> sent = Backend.addresses();
        assertFalse(commit("", "").isFinishing());
        assertEquals("请填写真实姓名", ShadowToast.getTextOfLatestToast());
        // A five-digit number is refused as an ID number.
        commit("张业务", "12345");
        assertEquals("请填写正确的身份证号", ShadowToast.getTextOfLatestToast());
        // With an 18-character number and a name given, the remaining demand is the ID photo.
        commit("张业务", "110101199001011234");
        assertEquals("请上传证件照片", ShadowToast.getTextOfLatestToast());
        assertTrue(sent.contains("https://api.shop.example/app228.php/member/real"));
    }

    /** A picture picked from a gallery app that gives no file path is refused with a word; the screen stays. */
    @Test
    public void aPictureWithoutAFilePathIsRefused() {
        // Granting read access up front lets the album choice go on without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The authority matches the content URI sent back as the pick below.
        Robolectric.setupContentProvider(Pictures.class, "pictures.example");
        CertificationActivity activity = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        Mine.click(activity.findViewById(R.id.correct_side));
        ArrayList<View> album = new ArrayList<>();
        // The album option is found by its text in the latest dialog, which the tap on the
        // front-side view opened.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(album, "从相册中选取", View.FIND_VIEWS_WITH_TEXT);
        album.get(0).performClick();
        // The intent the album option started is answered with a content URI from the provider
        // registered above.
        Intent pick = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://pictures.example/7")));

        assertEquals("无法读取该图片", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    /** A gallery app whose pictures have a name and no file path. */
    public static class Pictures extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Any URI and projection get the same one-row cursor with only a display-name column,
            // so a lookup for a file path finds nothing.
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{"id.jpg"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported; insert returns null, and delete and update report no rows
            // changed.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
