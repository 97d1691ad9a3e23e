package com.solvaro.zhangzhongbao.consts;

/**
 * 全局常量和页面之间共用的状态。
 */
public class Const {
    /** 是否已同意隐私政策（App 启动时从 Prefs 的 PRIVACY_POLICY 读出） */
    public static boolean AGREE_PRIVACY = false;

    /** startActivityForResult 的请求码：下一页完成后以 RESULT_OK 返回，本页随之关闭 */
    public static final int request_finish_flag = 1000;

    /** 页面间传递商品对象（Serializable）的键 */
    public static final String productTranBean = "productTranBean";
    /** Fragment 参数里标签类型的键 */
    public static final String tabTypeTAG = "tabTypeTAG";
    /** Intent 里手机号的键 */
    public static final String phoneTag = "phone";

    /** 当前的购买/页面类型，进入各页面时设置，下单、支付等页面按它分支 */
    public static int buyType = 1;

    /** 支付密码（指纹支付时为空） */
    public static String payPWD = "";
    /** 支付方式：0 密码，1 指纹 */
    public static String payType = "0";
    /** 第三方支付的类型（2 微信 H5，3 微信小程序），支付回调页按它打开结果页 */
    public static String payThirdType = "";
    /** 充值下单后服务器返回的支付通道类型 */
    public static String payChannelType = "";

    /** 请求头 Platform-Token 的值 */
    public static final String PLATFORMTOKEN = "zhangzhongbao-android";
    /** 微信开放平台 AppID */
    public static final String WECHAT_APPID = "wx0000000000000000";
    /** 微信小程序支付的页面 */
    public static final String wechatMiniName = "gh_000000000000";

    /** 取不到定位时用的经纬度 */
    public static final String mockLongitude = "116.397128";
    public static final String mocklatitude = "39.916527";
}
