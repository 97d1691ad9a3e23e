/*
 * Tests for the web pages that publish or edit demands and supplies. web() finds the WebView under
 * the webview id, whether that id is the WebView itself or a frame holding one as its first child,
 * and exposes the URL it last loaded. sent() takes the object the page registered as the script
 * interface named android and calls its no-argument method by reflection, as the page's script
 * would. It then checks that the matching list screen started and that the page is finishing.
 * Tests write the token to Prefs, and sometimes set Const.buyType, before building a screen.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.consts.Const;

import es.dmoral.prefs.Prefs;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowWebView;

/** The H5 pages that publish or edit a demand or a supply: the page they load, and the list they open when it is sent. */
@RunWith(RobolectricTestRunner.class)
public class H5ActivitiesTest {

    private static ShadowWebView web(Activity activity) {
        View page = activity.findViewById(R.id.webview); // a CommWebView, or X5's frame around a WebView
        // Accepting both layouts lets one helper serve both the plain pages and the frame-based
        // pages.
        return shadowOf(page instanceof WebView ? (WebView) page : (WebView) ((ViewGroup) page).getChildAt(0));
    }

    /** The page's script says it was sent: the list opens and the page closes. */
    private static void sent(Activity activity, String call, Class<?> list) throws Exception {
        Object js = web(activity).getJavascriptInterface("android");
        // getDeclaredMethod looks only on the interface object's own class, and setAccessible lets
        // the call go through even when the method is not public.
        java.lang.reflect.Method open = js.getClass().getDeclaredMethod(call);
        open.setAccessible(true);
        open.invoke(js);
        // The started Intent is popped here, so each call of sent() checks only the screen its own
        // call opened.
        assertEquals(list.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void publishDemandLoadsTheAddPageWithTheToken() throws Exception {
        Prefs.with(RuntimeEnvironment.getApplication()).write("token", "t1");
        Const.buyType = 7;
        PublishDemandH5Activity activity = Robolectric.buildActivity(PublishDemandH5Activity.class).setup().get();
        // The token written above ends up as the token parameter, which shows the page takes it
        // from Prefs.
        assertEquals("https://shop.example/h5/addDemandGoods?pageType=add&token=t1", web(activity).getLastLoadedUrl());
        sent(activity, "openMyDemandList", MyDemandActivity.class);
    }

    @Test
    public void editDemandLoadsTheEditPageOfTheDemand() throws Exception {
        Prefs.with(RuntimeEnvironment.getApplication()).write("token", "t1");
        // The Id extra and the pageTypeTag value edit become pageType=edit&id=3 in the URL, and
        // the title switches to the edit text.
        Intent intent = new Intent().putExtra("Id", "3").putExtra(DemandOrderEditOrAddH5Activity.pageTypeTag, "edit");
        DemandOrderEditOrAddH5Activity activity = Robolectric.buildActivity(DemandOrderEditOrAddH5Activity.class, intent).setup().get();
        assertEquals("编辑需求", ((TextView) activity.findViewById(R.id.tv_common_title)).getText().toString());
        assertEquals("https://app.example/h5/addDemandGoods?pageType=edit&id=3&token=t1", web(activity).getLastLoadedUrl());
        sent(activity, "openMyDemandList", MyDemandActivity.class);
    }

    @Test
    public void theSupplyPagesLoadTheirPageAndOpenTheSupplyList() throws Exception {
        Prefs.with(RuntimeEnvironment.getApplication()).write("token", "t1");
        // This page loads the URL passed under urlTag as given, with its title under titleTag.
        Intent edit = new Intent().putExtra(CommonPicH5X5Activity.urlTag, "https://app.shop.example/h5/addSupplyGoods?pageType=edit&id=30&token=t1")
                .putExtra(CommonPicH5X5Activity.titleTag, "发布供应");
        CommonPicH5X5Activity pic = Robolectric.buildActivity(CommonPicH5X5Activity.class, edit).setup().get();
        assertEquals("https://app.shop.example/h5/addSupplyGoods?pageType=edit&id=30&token=t1", web(pic).getLastLoadedUrl());
        sent(pic, "openMySupplyList", MySupplyActivity.class);

        Const.buyType = 7;
        // For this page only the title is checked before sent().
        PublishSupplyH5Activity publish = Robolectric.buildActivity(PublishSupplyH5Activity.class, new Intent().putExtra("Id", "30")).setup().get();
        assertEquals("发布供应", ((TextView) publish.findViewById(R.id.tv_common_title)).getText().toString());
        sent(publish, "openMySupplyList", MySupplyActivity.class);

        PublishAndEditSupplyH5X5Activity x5 = Robolectric.buildActivity(PublishAndEditSupplyH5X5Activity.class, new Intent().putExtra("Id", "30")).setup().get();
        assertEquals("https://app.example/h5/addSupplyGoods?pageType=edit&id=30&token=t1", web(x5).getLastLoadedUrl());
        sent(x5, "openMySupplyList", MySupplyActivity.class);

        // This page takes its id under a lowercase id key, and only the token at the end of its
        // URL is checked.
        SupplyOrderEditH5Activity order = Robolectric.buildActivity(SupplyOrderEditH5Activity.class, new Intent().putExtra("id", "30")).setup().get();
        assertTrue(web(order).getLastLoadedUrl().endsWith("&token=t1"));
        sent(order, "openMySupplyList", MySupplyActivity.class);
    }

    @Test
    public void aPickedFileThatIsNoPictureLeavesTheSupplyPageOpen() throws Exception {
        Const.buyType = 7;
        PublishAndEditSupplyH5X5Activity x5 = Robolectric.buildActivity(PublishAndEditSupplyH5X5Activity.class, new Intent().putExtra("Id", "30")).setup().get();
        File notes = File.createTempFile("notes", ".txt");
        Files.write(notes.toPath(), "no picture".getBytes());
        // Turning off invalid image data makes BitmapFactory fail on the text file instead of
        // handing back a bitmap.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        // A result with request code 1, RESULT_OK and a text file's Uri is fed in, and the page
        // must stay open rather than finish.
        x5.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notes)));
        assertFalse(x5.isFinishing());
    }
}
