package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;

/**
 * Answer of a status change (Member/changeStatusDemand, Member/changeStatusSupply): flag 1 means
 * done, msg is shown to the user.
 */
public class IdentitySettingBean implements Serializable {

    private int flag;
    private String msg;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
