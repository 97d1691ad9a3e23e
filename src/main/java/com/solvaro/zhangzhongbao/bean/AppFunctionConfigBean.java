/*
 * Holds on/off switches for app features, which Gson parses from JSON through the SerializedName
 * keys. Every switch starts as FUNCTION_CLOSE, so a key missing from the JSON leaves that field at
 * "0". Setters store the raw string, while every getter passes it through
 * StringUtil.decimalToIntStr before returning it. Callers should therefore compare the getter
 * result, not the field, against FUNCTION_OPEN.
 */
package com.solvaro.zhangzhongbao.bean;

import com.google.gson.annotations.SerializedName;
import com.solvaro.zhangzhongbao.utils.StringUtil;

/**
 * app功能配置对象
 */
public class AppFunctionConfigBean {

    /**
     * These are the string values the getters are compared with; since they are strings, compare
     * with equals, not ==.
     */
    public static final String FUNCTION_OPEN = "1";
    public static final String FUNCTION_CLOSE = "0";

    /**
     * 登录邀请码功能是否开启
     */
    @SerializedName("is_login_invite_code")
    private String isLoginInviteCode = FUNCTION_CLOSE;
    /**
     * APP分享功能是否开启
     */
    @SerializedName("is_app_share")
    private String isAppShare = FUNCTION_CLOSE;
    /**
     * 我的-梦想计划功能是否开启
     */
    @SerializedName("is_dream_plan")
    private String isDreamPlan = FUNCTION_CLOSE;
    /**
     * 底部菜单“我的-我的积分”是否开启
     */
    @SerializedName("wo_de_ji_fen")
    private String woDeJiFen = FUNCTION_CLOSE;
    /**
     * 底部菜单“首页-我是大渠”是否开启
     */
    @SerializedName("wo_shi_da_qu")
    private String woShiDaQu = FUNCTION_CLOSE;
    /**
     * 是否开启【开户按钮和数据统计功能】
     */
    @SerializedName("shu_ju_tong_ji")
    private String shuJuTongJi = FUNCTION_CLOSE;

    /**
     * Each getter returns the converted form, so a value stored through the setter may read back
     * differently from what was set.
     */
    public String getIsLoginInviteCode() {
        return StringUtil.decimalToIntStr(isLoginInviteCode);
    }

    public void setIsLoginInviteCode(String isLoginInviteCode) {
        this.isLoginInviteCode = isLoginInviteCode;
    }

    public String getIsAppShare() {
        return StringUtil.decimalToIntStr(isAppShare);
    }

    public void setIsAppShare(String isAppShare) {
        this.isAppShare = isAppShare;
    }

    public String getIsDreamPlan() {
        return StringUtil.decimalToIntStr(isDreamPlan);
    }

    public void setIsDreamPlan(String isDreamPlan) {
        this.isDreamPlan = isDreamPlan;
    }

    public String getWoDeJiFen() {
        return StringUtil.decimalToIntStr(woDeJiFen);
    }

    public void setWoDeJiFen(String woDeJiFen) {
        this.woDeJiFen = woDeJiFen;
    }

    public String getWoShiDaQu() {
        return StringUtil.decimalToIntStr(woShiDaQu);
    }

    public void setWoShiDaQu(String woShiDaQu) {
        this.woShiDaQu = woShiDaQu;
    }

    public String getShuJuTongJi() {
        return StringUtil.decimalToIntStr(shuJuTongJi);
    }

    public void setShuJuTongJi(String shuJuTongJi) {
        this.shuJuTongJi = shuJuTongJi;
    }
}
