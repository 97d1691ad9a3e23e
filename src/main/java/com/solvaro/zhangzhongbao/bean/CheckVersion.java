/*
 * Holds an update-check answer: a flag, a message and a ResponseBean with the version, download
 * address, title, description and update mark, all strings read through getters.
 */
package com.solvaro.zhangzhongbao.bean;

/**
 * 检查更新的返回
 */
public class CheckVersion {

    private String flag;
    private String msg;
    private ResponseBean response;

    public String getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        /** 最新版本号，如 1.2.0 */
        private String version;
        /** 安装包下载地址 */
        private String android_apk;
        private String title;
        private String description;
        /** 1 强制更新，0 可以取消 */
        private String is_update;

        /**
         * Returns the version as text; String.compareTo orders versions wrongly, e.g. "1.10.0"
         * sorts before "1.2.0", so compare them part by part as numbers.
         */
        public String getVersion() {
            return version;
        }

        public String getAndroid_apk() {
            return android_apk;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getIs_update() {
            return is_update;
        }
    }
}
