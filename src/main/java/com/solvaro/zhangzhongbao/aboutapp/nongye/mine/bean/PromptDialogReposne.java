/*
 * Parsed dialog reply whose info gives a status, a title and the text to show.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean;

public class PromptDialogReposne {

    public String msg;
    public String flag;
    public InfoBean info;

    public static class InfoBean {

        public String status;
        public String title;
        public String inform_data;
    }
}
