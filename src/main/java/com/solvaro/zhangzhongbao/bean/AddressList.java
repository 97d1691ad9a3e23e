package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's delivery addresses (Member/addressList): flag "200" on success; an address is
 * handed between screens as the Serializable extra "bean".
 */
public class AddressList implements Serializable {

    private String flag;
    private String msg;
    private List<ResponseBean> response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public List<ResponseBean> getResponse() { return response; }

    public static class ResponseBean implements Serializable {
        private String id;
        private String name;
        private String phone;
        private String region;
        private String address;
        /** "1" for the default address */
        private String is_default;

        public String getId() { return id; }
        public String getName() { return name; }
        public String getPhone() { return phone; }
        public String getRegion() { return region; }
        public String getAddress() { return address; }
        public String getIs_default() { return is_default; }
    }
}
