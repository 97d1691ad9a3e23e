/*
 * Holds a shipment-tracking answer: an outer flag and msg, and a ResponseBean with the goods'
 * image and title, the carrier, the waybill number and a list of steps, each a text and a time.
 * All three types are Serializable and have a setter for each field. The answer can therefore be
 * passed between screens or built in code.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of Logistics/query_kuaidi: the goods, the carrier, the waybill number and its tracking steps, newest first.
 */
public class LogisticsInfoResponse implements Serializable {

    private String flag;
    private String msg;
    private ResponseBean response;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean implements Serializable {

        private String img;
        private String title;
        private String com;
        private String nu;
        /**
         * Nothing here sorts the list, so it keeps the order it was given, and a screen that
         * treats index 0 as the latest step depends on that order.
         */
        private List<KdDataBean> kd_data;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCom() {
            return com;
        }

        public void setCom(String com) {
            this.com = com;
        }

        public String getNu() {
            return nu;
        }

        public void setNu(String nu) {
            this.nu = nu;
        }

        public List<KdDataBean> getKd_data() {
            return kd_data;
        }

        public void setKd_data(List<KdDataBean> kd_data) {
            this.kd_data = kd_data;
        }

        public static class KdDataBean implements Serializable {

            private String context;
            /**
             * Plain text that nothing here parses, so comparing it as a date needs parsing first.
             */
            private String time;

            public String getContext() {
                return context;
            }

            public void setContext(String context) {
                this.context = context;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
