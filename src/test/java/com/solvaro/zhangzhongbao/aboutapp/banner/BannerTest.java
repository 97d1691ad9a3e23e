package com.solvaro.zhangzhongbao.aboutapp.banner;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.solvaro.zhangzhongbao.aboutapp.main.adapter.BannerAdapter;
import com.solvaro.zhangzhongbao.bean.Banner.ResponseBean;

import java.util.concurrent.TimeUnit;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Tests Banner with no backend at all. It builds the banner in a plain Activity, fills it through
 * BannerAdapter with two pictures parsed from JSON, and sets dots, a tap listener and autoplay in
 * one chain. It then checks the dot count, the position reported by a tap and the page autoplay
 * turns to.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    /** As the home page's chosen tab fills it: pictures of BannerAdapter, the dots, a tap, autoplay. */
    @Test
    public void showsThePagesTurnsThemAndHandsOnATap() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Banner banner = new Banner(activity);
        activity.setContentView(banner);
        // Gson parses the JSON into an array, and Arrays.asList wraps it, giving two ResponseBean
        // items with only "picture" set.
        List<ResponseBean> pictures = Arrays.asList(new Gson().fromJson("[{\"picture\":\"a.png\"},{\"picture\":\"b.png\"}]", ResponseBean[].class));
        BannerAdapter adapter = new BannerAdapter(activity, pictures);
        adapter.setData(pictures);
        // The tapped position is kept in a one-element array because the listener lambda cannot
        // assign a local variable.
        int[] tapped = {-1};
        banner.setDot(android.R.drawable.btn_star_big_off, android.R.drawable.btn_star_big_on)
                .setAdapter(adapter).setOnItemClickListener(position -> tapped[0] = position).startAutoPlay();
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        // The banner's second child holds one dot per picture, so there are 2 dots for 2 pictures.
        assertEquals(2, ((LinearLayout) banner.getChildAt(1)).getChildCount());
        // The looper must run first so the pager lays out its pages; before that, getChildAt(0)
        // may not exist.
        ShadowLooper.idleMainLooper();
        pager.getChildAt(0).performClick();
        assertEquals(0, tapped[0]);
        // Moving the looper's clock on by 3 s lets autoplay turn from page 0 to page 1.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(1, pager.getCurrentItem());
    }
}
