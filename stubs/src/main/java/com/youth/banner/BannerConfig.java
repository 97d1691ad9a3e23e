// Stand-in for banner 1.4 (com.youth.banner; the served 2.x has another API): the style and gravity
// values that Banner takes (callers also pass the numbers: style 1 shows dots, gravity 6 centres them).
package com.youth.banner;

public final class BannerConfig {
    public static final int NOT_INDICATOR = 0;
    public static final int CENTER = 6;

    private BannerConfig() {
    }
}
