/*
 * A Scroller that ignores the duration callers pass and always scrolls for its own
 * mScrollDuration, 1000 ms by default. initViewPagerScroll uses reflection to install it as a
 * ViewPager's private mScroller field. From then on, every page change the pager starts goes
 * through one of the two startScroll overrides. setScrollDuration may be called before or after
 * installing, because the value is read again at each scroll start.
 */
package com.solvaro.zhangzhongbao.aboutapp.banner;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class ViewPagerScroller extends Scroller {

    //默认播放图片的滑动持续时间
    private int mScrollDuration = 1000;

    public ViewPagerScroller(Context context) {
        super(context);
    }

    public ViewPagerScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public ViewPagerScroller(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
    }

    /**
     * 设置ViewPager的滑动速度
     *
     * @param startX   起始位置
     * @param startY   同X
     * @param dx       位置变化量
     * @param dy       同X
     * @param duration 滑动时长（被忽略，使用mScrollDuration）
     */
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        //将时长设定为自己需要的时长
        super.startScroll(startX, startY, dx, dy, mScrollDuration);
    }

    /**
     * 同上，使用mScrollDuration作为滑动时长
     */
    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // Without this override, the four-argument form would fall back to Scroller's default
        // duration and skip mScrollDuration.
        super.startScroll(startX, startY, dx, dy, mScrollDuration);
    }

    /**
     * 初始化ViewPagerScroller
     */
    public void initViewPagerScroll(ViewPager viewpager) {
        try {
            //获取ViewPager类
            Class<?> mViewPager = ViewPager.class;
            //获得其属性
            Field scroller = mViewPager.getDeclaredField("mScroller");
            // mScroller is private in ViewPager, so access checks must be lifted first; otherwise
            // set throws IllegalAccessException.
            scroller.setAccessible(true);
            //赋值
            scroller.set(viewpager, this);
        } catch (Exception e) {
            // If the field is absent or cannot be set, the pager keeps its own scroller and speed,
            // and the failure is only printed.
            e.printStackTrace();
        }
    }

    /**
     * 设定的滑动时长
     */
    public void setScrollDuration(int time) {
        // There is no range check, so zero or negative values reach the base Scroller unchanged on
        // the next scroll.
        this.mScrollDuration = time;
    }
}
