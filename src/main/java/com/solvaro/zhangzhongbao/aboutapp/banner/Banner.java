/*
 * Builds its own ViewPager and dot row in the constructor, then draws both from whatever
 * BannerPagerAdapter setAdapter receives. The adapter's count fixes how many dots exist, and a
 * page-change listener repaints them on every page turn. Auto-play is one Runnable posted on this
 * view's message queue that advances the pager and reposts itself. startAutoPlay starts it,
 * detaching stops it, and the playing flag restarts it on reattach. Call setDot, then setAdapter,
 * then setOnItemClickListener.
 */
package com.solvaro.zhangzhongbao.aboutapp.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * A picture carousel: the pages of a BannerPagerAdapter in a ViewPager, a row of dots under them
 * (the current page's dot drawn with the selected picture of setDot), turning to the next page
 * every few seconds once startAutoPlay is called, until the view is detached.
 */
public class Banner extends FrameLayout {

    private static final long PLAY_DELAY = 3000;

    private final ViewPager pager;
    private final LinearLayout dots;
    private int dotNormal;
    private int dotSelected;
    private BannerPagerAdapter adapter;
    /**
     * Set by startAutoPlay and never cleared, so a banner that was playing resumes when it is
     * attached again.
     */
    private boolean playing;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getCount() > 1) {
                // Wraps to the first page: with 3 pages, page 2 gives (2 + 1) % 3 = 0. With one
                // page or none it only waits.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % adapter.getCount());
            }
            // Reposted on every run, so the loop goes on until removeCallbacks(next) is called.
            postDelayed(this, PLAY_DELAY);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        dots.setGravity(Gravity.CENTER);
        // Added after the pager, the dot row is drawn over the pager's bottom edge.
        LayoutParams dotsParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        dotsParams.bottomMargin = dp(8);
        addView(dots, dotsParams);
        new ViewPagerScroller(context).initViewPagerScroll(pager);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDot(position);
            }
        });
    }

    /** The pictures of a dot: of the other pages, and of the page shown. */
    public Banner setDot(int normal, int selected) {
        this.dotNormal = normal;
        this.dotSelected = selected;
        return this;
    }

    public Banner setAdapter(BannerPagerAdapter adapter) {
        this.adapter = adapter;
        pager.setAdapter(adapter);
        // Dots are built only here, so a page count changed later through setData keeps the old
        // dots until setAdapter is called again.
        dots.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(8), dp(8));
            params.leftMargin = params.rightMargin = dp(3);
            dots.addView(dot, params);
        }
        // Dots take the picture ids held at this moment, so setDot should run before this.
        showDot(pager.getCurrentItem());
        return this;
    }

    public Banner setOnItemClickListener(BannerPagerAdapter.onItemClickListener listener) {
        // Does nothing before setAdapter, since the listener is kept on the adapter.
        if (adapter != null) {
            adapter.setOnItemClickListener(listener);
        }
        return this;
    }

    public void startAutoPlay() {
        // Removing first keeps repeated calls from queuing a second loop.
        removeCallbacks(next);
        playing = true;
        postDelayed(next, PLAY_DELAY);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) {
            startAutoPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    private void showDot(int position) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            ((ImageView) dots.getChildAt(i)).setImageResource(i == position ? dotSelected : dotNormal);
        }
    }

    private int dp(int value) {
        // Truncates: 8 dp at density 1.5 gives 12 px, and at 2.625 gives 21 px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
