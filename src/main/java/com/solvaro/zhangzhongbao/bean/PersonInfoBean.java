/*
 * Holds a user profile result as an envelope of flag, msg and a PersonInfomation response, plus
 * that nested record of string properties with plain getters and setters. Every PersonInfomation
 * property is a String, so numeric-looking values such as money, integral, level or unread stay as
 * text and a caller must parse them itself. Apart from the accessors, three methods turn raw
 * strings into booleans (isSignAgreement, isInviteEmpty and isHaveSelfInvite), and none of them
 * throws on a null field. Both classes implement Serializable. Because PersonInfomation is a
 * non-static inner class, each instance carries a hidden reference to the PersonInfoBean that
 * created it, so serializing a PersonInfomation also writes out that outer object.
 */
package com.solvaro.zhangzhongbao.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * flag and msg are stored exactly as given and nothing in this class interprets them. A caller
 * therefore decides which flag value means success and whether msg is shown.
 */
public class PersonInfoBean implements Serializable {

    private String flag;
    private String msg;
    /**
     * Stays null until setResponse is called, so check getResponse() for null before calling any
     * PersonInfomation method on it.
     */
    private PersonInfomation response;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public PersonInfomation getResponse() {
        return response;
    }

    public void setResponse(PersonInfomation response) {
        this.response = response;
    }

    /**
     * A non-static inner class needs an enclosing instance to be built, as in bean.new
     * PersonInfomation(). The new object keeps that PersonInfoBean reachable for as long as it
     * lives.
     */
    public class PersonInfomation implements Serializable {

        /**
         * Field names keep their underscores, and the accessor names mirror them. For example,
         * freeze_money pairs with getFreeze_money and setFreeze_money, and third_iden_type pairs
         * with getThird_iden_type.
         */
        private String user_id;
        private String username;
        private String nickname;
        private String avatar;
        /**
         * money, integral, profit, balance and the other amount-like fields are text. An empty or
         * non-numeric value only fails when a caller parses it: for example,
         * Double.parseDouble("") throws NumberFormatException.
         */
        private String money;
        private String integral;
        private String email;
        private String address;
        private String profit;
        private String monthrecord;
        private String allrecord;
        private String freeze_money;
        private String sex;
        private String role;
        private String paycode;
        private String tyb_id;
        private String wechat_id;
        private String qq_id;
        private String is_real;
        private String third_iden;
        private String third_iden_type;
        private String realname;
        private String question;
        private String balance;
        /**
         * inviter and invitecode are separate fields, each with its own check below. isInviteEmpty
         * reads only inviter and isHaveSelfInvite reads only invitecode, so one method is not
         * simply the negation of the other.
         */
        private String inviter;
        private String invitecode;
        private String joincode;
        private String level;
        private String is_code;
        private String is_pw;
        private String hlclass;
        private String buy_money;
        private String hld_class_name;
        private String hld_class_money;
        private String hld_class_zkrate;
        private String hld_str;
        private String withdraw_integral;
        private String fixed_integral;
        private String role_picture;
        private String handle_order;
        private String goods_freeze_money;
        private String qrcode;
        private String share_url;
        private String share_title;
        private String share_intro;
        private String share_image;
        private String income;
        private String user_title;
        private String sharecode;
        private String unread;
        private String reg_time;
        private String cardtagimg;
        private String cardtagcolor;
        private String consumption_integral;

        /**
         * These accessors come before the user_title_is_show field they use. Java resolves fields
         * by name regardless of where they are declared, so this order changes nothing.
         */
        public String getUser_title_is_show() {
            return user_title_is_show;
        }

        public void setUser_title_is_show(String user_title_is_show) {
            this.user_title_is_show = user_title_is_show;
        }

        /**
         * Unlike every other field in this class, this one starts as "" instead of null.
         * getUser_title_is_show therefore returns "" until a value is set, and setting null does
         * replace that default.
         */
        private String user_title_is_show = "";
        /**
         * Also exposed raw through getChannel_promotion_agreement. Callers can use that getter to
         * tell apart values such as "0", "" and null, which isSignAgreement all reduces to false.
         */
        private String channel_promotion_agreement;
        private String dream_plan_freeze_money;

        public String getDream_plan_freeze_money() {
            return dream_plan_freeze_money;
        }

        public void setDream_plan_freeze_money(String dream_plan_freeze_money) {
            this.dream_plan_freeze_money = dream_plan_freeze_money;
        }

        /**
         * Only the exact string "1" counts as signed, so "0", "", " 1" and "01" all give false.
         * A null channel_promotion_agreement also gives false.
         */
        public boolean isSignAgreement() {
            return "1".equals(channel_promotion_agreement);
        }

        public String getChannel_promotion_agreement() {
            return channel_promotion_agreement;
        }

        public void setChannel_promotion_agreement(String channel_promotion_agreement) {
            this.channel_promotion_agreement = channel_promotion_agreement;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getShare_intro() {
            return share_intro;
        }

        public void setShare_intro(String share_intro) {
            this.share_intro = share_intro;
        }

        public String getShare_image() {
            return share_image;
        }

        public void setShare_image(String share_image) {
            this.share_image = share_image;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        /**
         * Returns true when inviter is null, empty, or exactly "0", and false otherwise. For
         * example, "0" gives true, while "00" and " " give false because they are neither empty
         * nor equal to "0". The null test runs first, so equals is never reached with a null
         * inviter.
         */
        public boolean isInviteEmpty() {
            return inviter == null || TextUtils.isEmpty(inviter) || inviter.equals("0");
        }

        /**
         * Applies the same rule to invitecode: null, "" and "0" give false, and anything else
         * gives true. A null invitecode is handled here and never throws, as in isSignAgreement.
         */
        public boolean isHaveSelfInvite() {
            return !TextUtils.isEmpty(invitecode) && !(invitecode.equals("0"));
        }

        public String getUnread() {
            return unread;
        }

        public void setUnread(String unread) {
            this.unread = unread;
        }

        public String getUser_title() {
            return user_title;
        }

        public void setUser_title(String user_title) {
            this.user_title = user_title;
        }

        public String getWithdraw_integral() {
            return withdraw_integral;
        }

        public void setWithdraw_integral(String withdraw_integral) {
            this.withdraw_integral = withdraw_integral;
        }

        public String getFixed_integral() {
            return fixed_integral;
        }

        public void setFixed_integral(String fixed_integral) {
            this.fixed_integral = fixed_integral;
        }

        public String getRole_picture() {
            return role_picture;
        }

        public void setRole_picture(String role_picture) {
            this.role_picture = role_picture;
        }

        public String getInviter() {
            return inviter;
        }

        public void setInviter(String inviter) {
            this.inviter = inviter;
        }

        public String getIs_pw() {
            return is_pw;
        }

        public void setIs_pw(String is_pw) {
            this.is_pw = is_pw;
        }

        public String getIs_code() {
            return is_code;
        }

        public void setIs_code(String is_code) {
            this.is_code = is_code;
        }

        public String getFreeze_money() {
            return freeze_money;
        }

        public void setFreeze_money(String freeze_money) {
            this.freeze_money = freeze_money;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        /**
         * Like user_title_is_show, freeze_integral is declared after its accessors. It is still a
         * plain field that reads null until setFreeze_integral is called.
         */
        public String getFreeze_integral() {
            return freeze_integral;
        }

        public void setFreeze_integral(String freeze_integral) {
            this.freeze_integral = freeze_integral;
        }

        private String freeze_integral;

        public String getHld_str() {
            return hld_str;
        }

        public void setHld_str(String hld_str) {
            this.hld_str = hld_str;
        }

        public String getHandle_order() {
            return handle_order;
        }

        public void setHandle_order(String handle_order) {
            this.handle_order = handle_order;
        }

        public String getHlclass() {
            return hlclass;
        }

        public void setHlclass(String hlclass) {
            this.hlclass = hlclass;
        }

        public String getBuy_money() {
            return buy_money;
        }

        public void setBuy_money(String buy_money) {
            this.buy_money = buy_money;
        }

        public String getHld_class_name() {
            return hld_class_name;
        }

        public void setHld_class_name(String hld_class_name) {
            this.hld_class_name = hld_class_name;
        }

        public String getHld_class_money() {
            return hld_class_money;
        }

        public void setHld_class_money(String hld_class_money) {
            this.hld_class_money = hld_class_money;
        }

        public String getHld_class_zkrate() {
            return hld_class_zkrate;
        }

        public void setHld_class_zkrate(String hld_class_zkrate) {
            this.hld_class_zkrate = hld_class_zkrate;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getJoincode() {
            return joincode;
        }

        public void setJoincode(String joincode) {
            this.joincode = joincode;
        }

        /**
         * balance is a separate field from money, and nothing here keeps the two in step. Each one
         * holds whatever string was last set on it.
         */
        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        /**
         * getInvitecode returns the raw value, including "0" or "", which isHaveSelfInvite treats
         * as having no code.
         */
        public String getInvitecode() {
            return invitecode;
        }

        public void setInvitecode(String invitecode) {
            this.invitecode = invitecode;
        }

        public String getWechat_id() {
            return wechat_id;
        }

        public void setWechat_id(String wechat_id) {
            this.wechat_id = wechat_id;
        }

        public String getThird_iden_type() {
            return third_iden_type;
        }

        public void setThird_iden_type(String third_iden_type) {
            this.third_iden_type = third_iden_type;
        }

        public String getQq_id() {
            return qq_id;
        }

        public void setQq_id(String qq_id) {
            this.qq_id = qq_id;
        }

        public String getThird_iden() {
            return third_iden;
        }

        public void setThird_iden(String third_iden) {
            this.third_iden = third_iden;
        }

        public String getIs_real() {
            return is_real;
        }

        public void setIs_real(String is_real) {
            this.is_real = is_real;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getProfit() {
            return profit;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }

        public String getMonthrecord() {
            return monthrecord;
        }

        public void setMonthrecord(String monthrecord) {
            this.monthrecord = monthrecord;
        }

        public String getAllrecord() {
            return allrecord;
        }

        public void setAllrecord(String allrecord) {
            this.allrecord = allrecord;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public String getPaycode() {
            return paycode;
        }

        public void setPaycode(String paycode) {
            this.paycode = paycode;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getTyb_id() {
            return tyb_id;
        }

        public void setTyb_id(String tyb_id) {
            this.tyb_id = tyb_id;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        /**
         * The getter and setter for user_id are split apart by the goods_freeze_money accessors.
         * Method order has no effect on behaviour, but look in both places when changing user_id.
         */
        public String getUser_id() {
            return user_id;
        }

        public String getGoods_freeze_money() {
            return goods_freeze_money;
        }

        public void setGoods_freeze_money(String goods_freeze_money) {
            this.goods_freeze_money = goods_freeze_money;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        /**
         * qrcode and the share_* fields are plain strings. Nothing here checks that they hold a
         * usable link or image reference, so callers must handle null or empty values.
         */
        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public String getSharecode() {
            return sharecode;
        }

        public void setSharecode(String sharecode) {
            this.sharecode = sharecode;
        }

        /**
         * reg_time is kept as text, so parsing or formatting it as a date is left to the caller.
         */
        public String getReg_time() {
            return reg_time;
        }

        public void setReg_time(String reg_time) {
            this.reg_time = reg_time;
        }

        public String getCardtagimg() {
            return cardtagimg;
        }

        public void setCardtagimg(String cardtagimg) {
            this.cardtagimg = cardtagimg;
        }

        public String getCardtagcolor() {
            return cardtagcolor;
        }

        public void setCardtagcolor(String cardtagcolor) {
            this.cardtagcolor = cardtagcolor;
        }

        /**
         * consumption_integral is the last of the integral-style string fields, alongside
         * integral, withdraw_integral, fixed_integral and freeze_integral. Each is stored
         * independently and none is derived from another.
         */
        public String getConsumption_integral() {
            return consumption_integral;
        }

        public void setConsumption_integral(String consumption_integral) {
            this.consumption_integral = consumption_integral;
        }
    }
}
