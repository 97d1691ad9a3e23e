/*
 * Only nests a ResponseBean with a name and an int link; the outer class holds nothing itself.
 */
package com.solvaro.zhangzhongbao.bean;

/**
 * 求购公告
 */
public class QiuGouNotice {

    public static class ResponseBean {
        private String name;
        private int link;

        public String getName() {
            return name;
        }

        public int getLink() {
            return link;
        }
    }
}
