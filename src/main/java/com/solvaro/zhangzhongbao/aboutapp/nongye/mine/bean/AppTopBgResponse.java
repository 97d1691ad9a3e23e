/*
 * Holds a parsed reply with top, bottom and indicator image addresses; SpTopImageBg stores its
 * inner part.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean;

public class AppTopBgResponse {

    public String msg;
    public String flag;
    public InfoBean info;

    public static class InfoBean {

        public String top;
        public String bottom;
        public String indicator;
    }
}
