// Stand-in for banner 1.4 (com.youth.banner; the served 2.x has another API): told which image was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
