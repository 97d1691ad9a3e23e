// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): the view drawn under a
// CommonNavigator's titles; it gets the titles' bounds and follows the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** The bounds of each title in the navigator's title container. */
    void onPositionDataProvide(List<Rect> titleBounds);
}
