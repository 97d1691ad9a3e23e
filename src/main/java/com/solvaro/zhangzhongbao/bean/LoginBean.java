/*
 * Serializable bundle of login request values: credentials, login type, device model, app version,
 * a receive id, a line code, an SMS code and an invite code. The constructor fills every field
 * except invite_code. That field starts as an empty string and can only be changed through its
 * setter.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;

public class LoginBean implements Serializable {

    private String username;
    private String password;
    private String login_types;
    private String mobile_models;
    private String app_version;
    private String receive_id;
    //短信验证码
    private String mobile_code;

    private String linecode;

    /**
     * Starts empty rather than null, so reading it never yields null unless the setter is given
     * null.
     */
    private String invite_code = "";

    /**
     * The parameter order differs from the field order: receive_id comes before mobile_models and
     * app_version, and mobile_code is last. Because every parameter is a String, a swapped
     * argument still compiles, so positional arguments must follow this signature exactly.
     */
    public LoginBean(String username, String password, String login_types, String receive_id, String mobile_models, String app_version, String linecode,String mobile_code) {
        this.username = username;
        this.password = password;
        this.login_types = login_types;
        this.receive_id = receive_id;
        this.mobile_models = mobile_models;
        this.app_version = app_version;
        this.linecode = linecode;
        this.mobile_code = mobile_code;
    }

    public String getMobile_models() {
        return mobile_models;
    }

    public void setMobile_models(String mobile_models) {
        this.mobile_models = mobile_models;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public String getLogin_types() {
        return login_types;
    }

    public void setLogin_types(String login_types) {
        this.login_types = login_types;
    }



    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getReceive_id() {
        return receive_id;
    }

    public void setReceive_id(String receive_id) {
        this.receive_id = receive_id;
    }

    public String getLinecode() {
        return linecode;
    }

    public void setLinecode(String linecode) {
        this.linecode = linecode;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getMobile_code() {
        return mobile_code;
    }

    public void setMobile_code(String mobile_code) {
        this.mobile_code = mobile_code;
    }
}
