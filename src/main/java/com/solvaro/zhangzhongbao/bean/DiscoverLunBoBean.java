package com.solvaro.zhangzhongbao.bean;

/**
 * The discover page's carousel (DiscoverCarouselBanner).
 */
public class DiscoverLunBoBean {

    /** One picture of the carousel. */
    public static class DiscoverLunBo {
        private String picture;

        public String getPicture() { return picture; }
    }
}
