/*
 * Tests for the message tab of the main screen. main() stores the privacy-policy flag in Prefs
 * before building MainActivity, so the screen is built with that consent already recorded. With a
 * log-in plus a mall user id and token in Prefs, tapping the tab shows MessageBottomFragment,
 * whose web view loads the mall message page carrying both values. Without a log-in, the tap
 * starts the login screen and no MessageBottomFragment is added.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.message.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.solvaro.zhangzhongbao.App;
import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.MainActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.LogIn;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

import es.dmoral.prefs.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageBottomFragmentTest {

    private MainActivity main() {
        Prefs.with(App.APP_CONTEXT).writeBoolean("PRIVACY_POLICY", true);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void theTabOpensTheMallsMessagePageWithTheLogIn() throws Exception {
        LogIn.as("13800000001");
        Prefs.with(App.APP_CONTEXT).write("user", "1");
        Prefs.with(App.APP_CONTEXT).write("osxtoken", "mall-token");
        MainActivity main = main();
        Rows.click(main.findViewById(R.id.ll_message));
        MessageBottomFragment tab = (MessageBottomFragment) main.getCurrentFragment();
        // The fragment's webview id is a container, and its first child is the WebView whose last
        // loaded URL is read.
        WebView page = (WebView) ((ViewGroup) tab.getView().findViewById(R.id.webview)).getChildAt(0);
        String url = shadowOf(page).getLastLoadedUrl();
        // The prefix check stops at token_time=, so whatever value follows it is not compared.
        assertTrue(url, url.startsWith("https://mall.example/#/pages/index/index?user=1&token=mall-token&token_time="));
    }

    @Test
    public void withoutALogInTheTabAsksForOne() {
        Backend.start();
        MainActivity main = main();
        Rows.click(main.findViewById(R.id.ll_message));
        assertEquals("com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity.LoginActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Looking the fragment up by its class name as tag confirms the tab was never added.
        assertNull(main.getSupportFragmentManager().findFragmentByTag(MessageBottomFragment.class.getName()));
    }
}
