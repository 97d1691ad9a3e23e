/*
 * Adds a mall fragment to MainActivity's container and checks the URL its WebView loads when
 * logged out, when logged in and after a pause-and-resume round, and that the test mall page's
 * JavaScript bridge opens the wallet. open keeps the ActivityController in the main field so later
 * steps can pause and resume the same activity or read its started intents. The logged-in URL
 * replaces the first one, so those tests wait until the loaded URL carries a uid parameter.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.MainActivity;
import com.solvaro.zhangzhongbao.aboutapp.mine.NewwalletActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.LogIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeMallFragmentTest {

    /**
     * Set by each call to open, so a test must call open before it touches this field.
     */
    private ActivityController<MainActivity> main;

    private WebView open() {
        return open(HomeMallFragment.newInstance());
    }

    private WebView open(Fragment mall) {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // commitNow makes the fragment's view exist before its WebView is looked up on the next
        // line.
        main.get().getSupportFragmentManager().beginTransaction().add(R.id.container, mall).commitNow();
        return mall.getView().findViewById(R.id.webview);
    }

    @Test
    public void loggedOutItShowsTheMallsHomePage() {
        Backend.start();
        // With no log-in, the page is the mall's home without a uid parameter.
        assertEquals("https://osx.shop.example/#/pages/mix-mall/index/index", shadowOf(open()).getLastLoadedUrl());
    }

    /** Back from a screen that the page opened (e.g. the wallet), the page the user had reached stays. */
    @Test
    public void backFromAnotherScreenThePageStays() {
        Backend.start();
        WebView page = open();
        // A page loaded after open stands for one the user navigated to; after resume it must
        // still be the last loaded URL.
        page.loadUrl("http://osx.shop.example/#/pages/goods/detail");
        main.pause().resume();
        assertEquals("http://osx.shop.example/#/pages/goods/detail", shadowOf(page).getLastLoadedUrl());
    }

    /** Logged in, the page is first exchanged for the user's logged-in page. */
    @Test
    public void loggedInItShowsTheUsersPage() throws Exception {
        LogIn.as("13800000010");
        WebView page = open();
        // String.valueOf turns a not-yet-loaded null URL into "null", so contains does not throw
        // while waiting.
        Backend.await(() -> String.valueOf(shadowOf(page).getLastLoadedUrl()).contains("uid="));
        assertEquals("https://osx.shop.example/#/pages/mix-mall/index/index?uid=10", shadowOf(page).getLastLoadedUrl());
    }

    /** TestMallFragment (nothing opens it) binds the same layout's page as a WebView and shows the user's page too. */
    @Test
    public void theTestMallPageShowsTheUsersPage() throws Exception {
        LogIn.as("13800000010");
        WebView page = open(TestMallFragment.newInstance());
        Backend.await(() -> String.valueOf(shadowOf(page).getLastLoadedUrl()).contains("uid="));
        assertEquals("https://h5.example/#/pages/mix-mall/index/index?uid=10", shadowOf(page).getLastLoadedUrl());
    }

    /** The test mall page's wallet button (its script calls android.openWalletPage()) opens the wallet. */
    @Test
    public void theTestMallPagesWalletButtonOpensTheWallet() throws Exception {
        LogIn.as("13800000010");
        WebView page = open(TestMallFragment.newInstance());
        ((TestMallFragment.AndroidtoJs) shadowOf(page).getJavascriptInterface("android")).openWalletPage();
        // Running queued main-looper work first, so the wallet start is recorded before the next
        // started activity is read.
        ShadowLooper.idleMainLooper();
        assertEquals(NewwalletActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
