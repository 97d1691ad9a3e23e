/*
 * Holds the answer about an added bank card: an outer flag and msg, and an InfoBean with the
 * card's logo, type, bank name, last digits and bank code. Both types are Serializable and have a
 * setter for each field. The card details can therefore be built in code, or passed between
 * screens in an Intent or Bundle.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean;

import java.io.Serializable;

public class AddBankResponse implements Serializable {
    private String flag;
    private String msg;
    private InfoBean info;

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

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean implements Serializable {
        private String logo;
        private String card_type;
        private String bank_name;
        /**
         * A String, so a value such as "0123" keeps its leading zero, which an int would drop.
         */
        private String last_num;
        private String bank_code;

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getCard_type() {
            return card_type;
        }

        public void setCard_type(String card_type) {
            this.card_type = card_type;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getLast_num() {
            return last_num;
        }

        public void setLast_num(String last_num) {
            this.last_num = last_num;
        }

        public String getBank_code() {
            return bank_code;
        }

        public void setBank_code(String bank_code) {
            this.bank_code = bank_code;
        }
    }
}
