package com.solvaro.zhangzhongbao.aboutapp.discover;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.GoodsDetailsNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Checks DiscoverDetailsActivity with no backend. The "title" extra is shown, and the "details"
 * extra is the URL the WebView loads. The test calls the page's JavaScript bridge the way page
 * script would, to check it opens a work.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoverDetailsActivityTest {

    /** As a subject opens it (SubjectFragment, the home page's subjects): its page; a work in the page opens the work. */
    @Test
    public void showsThePageAndOpensAWorkItLinks() throws Exception {
        // These extras are what SubjectFragment passes. The test reads them back unchanged, both
        // the title and the URL.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiscoverDetailsActivity.class)
                .putExtra("details", "http://app.example/h5/project?id=80").putExtra("title", "宋元山水专题");
        DiscoverDetailsActivity activity = Robolectric.buildActivity(DiscoverDetailsActivity.class, intent).setup().get();
        assertEquals("宋元山水专题", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        WebView page = activity.findViewById(R.id.discover_details_web);
        // Robolectric's ShadowWebView records the loaded URL without fetching it, so nothing goes
        // over the network.
        assertEquals("http://app.example/h5/project?id=80", Shadows.shadowOf(page).getLastLoadedUrl());
        // The bridge is the object the activity registered with addJavascriptInterface under the
        // name "TaoYiBao".
        Object bridge = Shadows.shadowOf(page).getJavascriptInterface("TaoYiBao");
        java.lang.reflect.Method toProduct = bridge.getClass().getDeclaredMethod("toProductDetail", String.class);
        // The method is found on the bridge's own class and called by reflection, so setAccessible
        // is needed whatever access that class or method has.
        toProduct.setAccessible(true);
        // The argument is the JSON a page would pass: "gid" 80 must become the started intent's
        // "id" extra, "80".
        toProduct.invoke(bridge, "{\"gid\":\"80\"}");
        Intent work = Visitor.started(activity);
        assertEquals(GoodsDetailsNewActivity.class.getName(), work.getComponent().getClassName());
        assertEquals("80", work.getStringExtra("id"));
    }
}
