/*
 * Opens the banner detail screen with a title and a page address and checks that both reach the
 * title bar and the WebView. It then calls the page's JavaScript bridge by reflection, as the page
 * script would. It expects the goods-detail screen for the gid given in the JSON argument.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LunBoDetailActivityTest {

    @Test
    public void showsTheBannersPageAndItsWorkLinkOpensTheWork() throws Exception {
        LunBoDetailActivity activity = Robolectric.buildActivity(LunBoDetailActivity.class,
                new Intent().putExtra("title", "春季书画雅集").putExtra("url", "http://shop.example/h5/activity?id=1")).setup().get();
        assertEquals("春季书画雅集", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        WebView page = activity.findViewById(R.id.web_view);
        assertEquals("http://shop.example/h5/activity?id=1", shadowOf(page).getLastLoadedUrl());

        // The bridge is looked up by the name it was registered under on the WebView; its class is
        // not visible here, hence reflection.
        Object bridge = shadowOf(page).getJavascriptInterface("TaoYiBao");
        bridge.getClass().getMethod("toProductDetail", String.class).invoke(bridge, "{\"gid\":\"102\"}");   // as the page's script does
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailsNewActivity.class.getName(), next.getComponent().getClassName());
        // The gid from the JSON becomes the "id" extra of the detail screen.
        assertEquals("102", next.getStringExtra("id"));
    }
}
