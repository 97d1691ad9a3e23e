/*
 * Collects the addresses the app reaches over the network as string constants. Some are full
 * addresses of web pages and hosts; most are server-relative endpoint paths that start with a
 * slash and must be joined to a base before use. No method here builds or sends a request: callers
 * read the fields and do the joining. Several entries end in an open query parameter such as
 * "token=", "mid=", "alias=" or "p=", or in a trailing "&", so the caller must append a value.
 * Nine fields are plain static rather than final, so any code may reassign them, and a nested
 * interface group holds small integer codes for banner and list kinds.
 */
package com.solvaro.zhangzhongbao.http;

/**
 * No constructor is declared, so Java supplies a public no-argument one. Every field is static, so
 * an instance would carry no state and all use goes through the class name.
 */
public class Url {
    /**
     * Held as a String rather than a numeric type, so readers get the exact characters with no
     * number formatting or range limit applied.
     */
    public static final String QQ_NUMBER = "1234567890";
    /**
     * Like every final String field here initialised with a literal, this is a compile-time
     * constant, so Java copies its text into each class that reads it. Changing it only takes
     * effect in those classes once they are recompiled too.
     */
    public static final String PHONE_NUMBER = "4001234567";
    /**
     * Unlike the bare hosts further down, this ends in a script file name. A slash-led endpoint
     * path appended by plain concatenation therefore lands after that name, e.g. with
     * PUBLIC_VERSION it becomes ".../app228.php/Public/version".
     */
    public static final String URL_MAIN = "https://mall.example/app228.php";
    /**
     * Ends in "&", so further pairs are appended with no separator, e.g. adding "a=1" gives
     * "...proto=register&a=1". A suffix that itself starts with "&" would leave an empty pair
     * between the two ampersands.
     */
    public static final String web_user_register_protocol = "https://h5.mall.example/h5/proto?proto=register&";//注册协议
    /**
     * Built the same way as the register agreement and keeps its trailing "&". This, the register
     * address and the privacy address differ only in the proto value.
     */
    public static final String web_user_pay_protocol = "https://h5.mall.example/h5/proto?proto=payment&";////支付协议
    public static final String web_user_privacy_protocol = "https://h5.mall.example/h5/proto?proto=private&";////隐私协议
    /**
     * Carries no query string at all, so a caller adding parameters must begin with "?", unlike
     * the agreement addresses above that already end in "&".
     */
    public static final String web_product_url = "https://h5.mall.example/h5/goodsdetail";////商品详情
    /**
     * Ends in an empty token parameter and the token is appended as is. Any "&", "#" or space in
     * it must be percent-encoded first, or the value would be cut short or split into extra pairs.
     */
    public static final String data_statistics = "https://h5.mall.example/h5/statistics?token=";////数据统计
    /**
     * Not final and thus not a compile-time constant, so other classes read the current value from
     * this field at run time rather than a copy taken when they were compiled. It has no query, so
     * parameters begin with "?".
     */
    public static String bill_detail_info = "https://h5.mall.example/h5/billList";////订单账单
    /**
     * Uses the same open "token=" ending as data_statistics. Being final, it cannot be repointed
     * at run time the way the bill address just above can.
     */
    public static final String merchant_info = "https://h5.mall.example/h5/publicSignature?token=";////商家信息
    /**
     * Non-final like bill_detail_info and, also like it, has no query string, so any parameters
     * must start with "?".
     */
    public static String share_wechat_transfer = "https://h5.mall.example/h5/goodsShare";////货转给微信
    public static final String other_person_info = "https://h5.mall.example/h5/applyPayCode?token=";////他人信息
    /**
     * Code that reassigns this non-final field must keep the trailing "token=" if callers still
     * append the bare token; otherwise the token text would be glued straight onto the path.
     */
    public static String sign_draw = "https://h5.mall.example/h5/luckly?token=";////签到礼物
    /**
     * The caller appends the value after "mid=", e.g. 42 gives "...systemNoticeDetail?mid=42". An
     * empty value still yields a well-formed address with an empty mid.
     */
    public static String system_notice_info_h5 = "https://h5.mall.example/h5/systemNoticeDetail?mid=";////系统通知
    /**
     * Stops after its proto value with no "&", so extra pairs need their own leading "&", unlike
     * the register, payment and privacy agreements.
     */
    public static String channel_promotion = "https://h5.mall.example/h5/proto?proto=channelPromotion";////渠道推广
    /**
     * A server-relative path among full addresses, so it needs a base host in front before it can
     * be loaded.
     */
    public static final String TUIKUAN_AGREEMENT = "/index/money";


    /**
     * Fields declared in an interface are implicitly public, static and final, so these codes are
     * constants with no modifiers written. Nothing in this class implements the interfaces; they
     * only group the codes under a name.
     */
    public interface IRequestPar {
        /**
         * Codes run 1 to 3, and the same numbers recur in ITypeList. An int alone therefore does
         * not say which group it came from and has to be read together with its context.
         */
        public interface IBannerType {
            int typeHomeTop = 1;//首页顶部轮播图
            int typeIntegraTop = 2;//积分顶部轮播图
            int typeIntegraBottom = 3;//积分底部轮播图
        }

        /**
         * Codes run 1 to 4, and neither group defines 0. An int field left unset, which Java
         * initialises to 0, matches no listed kind in either group.
         */
        public interface ITypeList {
            int typeIntegra4Image = 1;//积分四个图标
            int typeIntegraType = 2;//积分分类列表
            int typeIntegraAllType = 3;//积分全部分类
            int typeIntegraBottomRecommand = 4;//积分底部推荐列表
        }

    }

    /**
     * Every page address in the class that begins with this text repeats it in full instead of
     * building on this field. Moving the page host therefore means editing each of those literals
     * as well as this one.
     */
    public static final String WEB_COMMMON_H5_URL = "https://h5.mall.example/h5";
    /**
     * A bare host with no trailing slash, so a slash-led relative path can be appended to it
     * directly without doubling or losing the separator.
     */
    public static final String WEB_MALL_OSX_URL = "https://manage.shop.mall.example";
    /**
     * Same scheme and host as URL_MAIN, without its script file name.
     */
    public static final String WWW_NYBMALL_COM = "https://mall.example";
    /**
     * Host shared by the hash-route addresses below. It ends without a slash, so those addresses
     * carry the "/#/..." part themselves.
     */
    public static final String WEB_MALL_H5_OSX = "https://shop.mall.example";
    /**
     * Ends in "alias=", so the value is appended directly and has to be percent-encoded if it may
     * contain reserved characters.
     */
    public static final String web_product_detail_score = "https://h5.mall.example/h5/pointsGoodsDetail?alias=";
    /**
     * The part after "#" is a fragment, which browsers keep out of the request sent to the server,
     * so the route is resolved by the loaded page rather than by the host.
     */
    public static final String web_home_mall_url = "https://shop.mall.example/#/pages/mix-mall/index/index";
    /**
     * Anything appended here ends up inside the fragment, so query pairs added after the route
     * reach only the page script, never the server's query string.
     */
    public static final String h5_mall_order = "https://shop.mall.example/#/packageB/order/order";

    /**
     * Stops at the fragment root "#/", so a caller appends just the route with no leading slash,
     * e.g. "abc" gives ".../#/abc".
     */
    public static final String web_message_url = "https://shop.mall.example/#/";
    /**
     * Identical text to web_message_url but a separate field, so editing one literal leaves the
     * other unchanged and splits them.
     */
    public static final String web_mall_message_url = "https://shop.mall.example/#/";

    /**
     * Non-final and query-free; the four fields from here through life_pay_protocol can all be
     * reassigned at run time.
     */
    public static String equity_detail_buy = "https://h5.mall.example/h5/equityDetail";
    public static String equity_card_protocol = "https://h5.mall.example/h5/proto?proto=equity";
    public static String inmoney_pay_protocol = "https://h5.mall.example/h5/proto?proto=money";
    /**
     * Like the money agreement above, it uses the proto query form of the register agreement but
     * lacks its trailing "&", so added pairs need a leading "&".
     */
    public static String life_pay_protocol = "https://h5.mall.example/h5/proto?proto=life";
    /**
     * Uses a doc parameter instead of proto, so it follows a different query layout from the
     * agreement addresses around it.
     */
    public static final String web_score_ruler = "https://h5.mall.example/h5/doc?doc=intergrateRule";
    public static final String web_about_us = "https://h5.mall.example/h5/aboutus";
    public static final String web_integral_buy = "https://h5.mall.example/h5/proto?proto=pointsExchange";
    /**
     * Ends in "&" like the register, payment and privacy agreements, so pairs are appended with no
     * separator.
     */
    public static final String web_farm_buy_protocol = "https://h5.mall.example/h5/proto?proto=purchase&";////购货协议
    public static final String web_score_convert_protocol = "https://h5.mall.example/h5/proto?proto=intergrateExchange";
    /**
     * From here on the fields are mostly relative endpoint paths. Nothing in this class records
     * which base host each one is joined to.
     */
    public static final String h5_to_login = "/osx/get_login_url";
    public static final String getOsxToken = "/osx/get_login_token";

    // 商城接口
    public static final String getBannerImg = "/osapi/adv/adv_nyb";
    /**
     * Most paths in this group end in "_nyb", but getHotSearch and getSearchReferral do not. The
     * suffix is part of the path text, so renaming a field leaves the path as it is, while editing
     * the literal changes which endpoint is addressed.
     */
    public static final String getGroupBooking = "/ebapi/pink_api/get_combination_list_nyb";
    public static final String getHomeBottomList = "/ebapi/public_api/get_index_groom_list_nyb";
    public static final String getHotSearch = "/ebapi/store_api/get_routine_hot_search";
    public static final String getProductCategory = "/ebapi/store_api/get_product_category_nyb";
    public static final String getProductCategoryList = "/ebapi/store_api/get_product_list_nyb";
    public static final String getSearchReferral = "/ebapi/store_api/get_search_referral";


    /**
     * Not an address or contact number, just a fixed label text.
     */
    public static final String TAG = "Activity";

    /**
     * This field and MALLLIST_NEW hold the same path. invest_list differs from both in the case of
     * its controller segment and its "_New" suffix.
     */
    public static final String MALL_GENERAL_LIST = "/goods/mallList";
    /**
     * Same text as MALL_GENERAL_LIST. Equal compile-time constant strings are interned, so even ==
     * between the two fields is true.
     */
    public static final String MALLLIST_NEW = "/goods/mallList";

    /**
     * The only relative path without a leading slash, and it names its own script file. Joined to
     * a host ending in "/" it reads "host/app.php/app/getErrLog", but appended to a bare host the
     * host name and "app.php" run together.
     */
    public static final String UPDATE_ERROR_TO_SERVICE = "app.php/app/getErrLog";

    /**
     * Ends in "/", so image paths are appended without a leading slash, e.g. "a.png" gives
     * ".../a.png". A path that starts with "/" would produce a doubled slash.
     */
    public static final String PICTURE_HEAD = "https://img.mall.example/";

    // --------------------------------公用接口------------------------------------------
    /** 发送短信 */
    public static final String PUBLIC_SEND_CODE = "/Public/sendCode";
    /**找回密码 - 发送短信*/
    public static final String PUBLIC_SEND_CODE_FIND = "/Public/sendCodeFind";
    /**判断找回密码或短信登录短信验证码是否正确*/
    public static final String PUBLIC_CHECK_LINE_CODE_FIND = "/Public/checkLineCodeFind";
    /** 找回密码 */
    public static final String PUBLIC_FIND_PW = "/Public/findPw";
    /** 新 登录注册 */
    public static final String PUBLIC_LOGIN = "/Public/newlogin";
    /** 退出登录 */
    public static final String PUBLIC_OUT = "/Public/out";
    /** 版本更新 */
    public static final String PUBLIC_VERSION = "/Public/version";
    /**查询验证码功能*/
    public static final String app_config_status="/Public/app_config_status";
    /**首页顶部背景*/
    public static final String app_top_bg="/Public/appindexbg";

    /**
     * Every path from here through new_integral_0buy_info sits under "/shop", though the fields
     * use get_, new_integral_ and _0buy_ prefixes, so the field name is no guide to the path
     * segment.
     */
    public static final String get_new_integral_list="/shop/shop_order_list"; //新发现

    public static final String get_dream_calc_rate="/shop/dream_match"; //梦想计算比例

    public static final String get_dream_place_order="/shop/create_shop_order"; //梦想下单

    public static final String get_dream_order_detail="/shop/dream_order_info"; //梦想详情

    public static final String get_dream_pay="/shop/dream_plan_pay"; //梦想支付

    public static final String get_dream_order_list="/shop/dream_plan_order_list"; //梦想订单list

    public static final String get_dream_cancel_order="/shop/cancel_dream_order"; //梦想取消订单

    public static final String get_dream_push_info="/shop/dream_sub"; //梦想推送相关

    public static final String new_integral_0buy_pay="/shop/shop_order_pay"; //0元购支付

    /**
     * Java identifiers cannot begin with a digit, so the leading underscore is what makes the
     * names that start with "0buy" legal.
     */
    public static final String _0buy_score="/shop/zero_buy_integral"; //0元购积分

    public static final String _0buy_score_list_cancel="/shop/cancel_shop_order"; //积分列表 - 取消订单

    public static final String _0buy_score_confim_got="/shop/user_take_order"; //积分列表 - 确认收货

    public static final String new_integral_0buy_info="/shop/shop_order_info"; //0元购详情

    /**
     * The mixed-case "/commonapi/User" prefix is shared with synchronization_user_id below.
     */
    public static final String open_or_close_mall = "/commonapi/User/websiteConnect"; //查询商城开关功能

    /**
     * Paired with bankcard_recharge_pay_authcode under the same leading segment as card calls such
     * as bind_bankcard and bankcard_check. The two paths differ only in the action name.
     */
    public static final String bankcard_recharge_get_authcode = "/joinpay/direct_get_code"; // 同卡进出获取验证码

    public static final String bankcard_recharge_pay_authcode = "/joinpay/direct_pay"; // 同卡进出支付

    public static final String _0buy_product_list = "/shop/product_list"; // 0元购商品列表

    public static final String _0buy_top_banner = "/shop/get_banner"; // 0元购顶部banner

    public static final String get_product_attr_list = "/shop/product_attr"; // 获取商品属性

    public static final String _0buy_bank_sms = "/joinpay/dream_plan_send_code"; // 0元购绑卡短信

    /**
     * Shares the "/realName" segment with get_certify_id and check_real.
     */
    public static final String get_real_info = "/realName/get_real_info"; // 个人信息

    /** 是否授权登录
     * */
    public static final String is_open_pwd_login = "/public/is_password";

    public static final String synchronization_user_id = "/commonapi/User/userWebsiteAutoLogin"; // 判断用户是否激活功能，并同步用户id

    /**
     * Uses lower-case "/public" here and in is_open_pwd_login, while the PUBLIC_ paths use
     * "/Public". Java string comparison is case-sensitive, so equals between such prefixes returns
     * false.
     */
    public static final String public_user_logout = "/public/user_logout"; // 用户注销

    public static final String invest_list = "/Goods/mallList_New";

    /** 添加银行卡
     */
    public static final String add_bankcard = "/Joinpay/card_handle";

    /** 是否绑定银行卡
     */
    public static final String check_isbind_bankcard = "/joinpay/check_card_api";

    /**
     * Ends in the same action name as RECHARGERNO, create_recharge_no, but under a different
     * controller segment, so the two paths are different strings.
     */
    public static final String fast_payment_create_order = "/joinpay/create_recharge_no";

    public static final String alipay_pay_new = "/recharge/new_recharge_api";

    public static final String PRAVACY_POLICY = "/Index/privacy_policy";

    public static final String get_certify_id = "/realName/get_certify_id"; // 实名认证

    /**
     * Paths from here through tel_inmoney_list all share the "/payment" segment.
     */
    public static final String get_payment_list = "/payment/get_pay_type"; // 支付方式检测

    public static final String get_account_pay_info = "/payment/getAccountInfo"; //[全网]-收款支付宝

    public static final String get_pay_address = "/payment/unitlist"; //[全网]-账号下的可用通道

    public static final String payment_item_list = "/payment/onset"; //[全网]-缴费项目

    public static final String live_pay_mobile = "/payment/mobilepay"; //[全网]-话费支付列表

    public static final String live_other_pay_inmoney = "/payment/lifepay"; //[全网]-生活缴费列表

    public static final String live_pay_histroy_list = "/payment/mypayrec"; //[全网]-全网支付记录

    public static final String phone_address = "/payment/getphoneinfo"; //[全网]-手机费号码地址

    public static final String tel_inmoney_list = "/payment/mofeeset";//[全网]-话费金额列表


    /**
     * 接口
     */
    public static final String user_bing_invate_code = "/Member/setInvitationCode"; //填写邀请码

    /**
     * Forms a pair with SETISSENDMSG; the two paths differ only in "get" versus "set" in the
     * action name.
     */
    public static final String ISSENDMSG = "/member/getIsSendmsg"; //获取咨询状态

    public static final String SETISSENDMSG = "/member/setIsSendmsg"; //改变咨询状态

    public static final String info_radio_is_show = "/member/info_radio_is_show";


    public static final String bind_bankcard_send_sms = "/joinpay/contract_code"; //绑定银行卡发送验证码

    /**
     * Three "/Merchant" paths in a row. shop_get_bill_list further down uses lower-case
     * "/merchant", which is a different string.
     */
    public static final String get_merchant_info = "/Merchant/merchant_channel";

    public static final String scan_qr_code_open_payment_page = "/Merchant/method_payment";

    public static final String scan_zfb_wechat_balance_place_order = "/Merchant/place_order";

    /**
     * These two use a capitalised first segment that h5_to_login and getOsxToken spell in lower
     * case.
     */
    public static final String payment_from_h5_get_userinfo = "/Osx/method_payment";

    public static final String payment_osx_placeorder = "/Osx/osxshop_order";

    public static final String scan_third_bank_get_code = "/joinpay/merchant_send_code";

    /**
     * Shares "/LuckDraw" with sign_gift_list; the sign_ paths further down use a separate "/sign"
     * segment.
     */
    public static final String set_sign_address = "/LuckDraw/setPrizeLogistics";

    /**
     * Its text differs from ORDER_CONFIRM_RECEIVE and _0buy_score_confim_got, so the three fields
     * address three distinct paths.
     */
    public static final String confirm_receiver_goods = "/Order/goods_confirm";

    /**
     * This field, bankcard_unbind, DELATE_BANK and DARD_DELETE hold four different paths. Pick one
     * by its exact text, not by how close the field name sounds.
     */
    public static final String delete_bank = "/joinpay/delete_bank_card";

    public static final String CERTIFITION_COMMIT = "/member/real"; //提交认证信息

    public static final String bind_bankcard = "/joinpay/bind_bank_card";

    public static final String set_normal_pay_bakcard = "/joinpay/setup_default_account";

    public static final String bind_bankcard_bind_authcode = "/joinpay/do_contract";

    public static final String bankcard_check = "/joinpay/bank_card_check";

    public static final String bankcard_unbind = "/joinpay/delete_contract";

    public static final String bankcard_pay_msg = "/joinpay/card_default";

    public static final String equity_specity_list = "/Card/specslist";

    public static final String sign_gift_list = "/LuckDraw/userPrizeList";

    public static final String shop_get_bill_list = "/merchant/merchant_order";

    /**
     * A relative endpoint, unlike bill_detail_info, which is a full page address despite the
     * similar name.
     */
    public static final String bill_list = "/Integral/bill_detail";

    public static final String backcard_mall_osx_pay = "/Joinpay/osx_send_code";


    /** 最新的资金明细
     */
    public static final String member_account_money_list = "/Member/account_capital";

    /** 银行卡列表
     */
    public static final String bank_list = "/joinpay/card_list";


    /**
     * These paths come in list and info variants of the same item: newProductList with
     * newProductInfo, and worksSelectedList with worksSelectedInfo.
     */
    public static final String INDEX_TAOXINPIN_LIST = "/index/newProductList"; //--首页思缪专区接口
    public static final String ALL_TXP_LIST = "/index/newProductInfo"; //--首页思缪专区--查看更多
    public static final String INDEX_WORKSLECTED_LIST = "/index/worksSelectedList";
    public static final String ALL_JINGXUAN_LIST = "/index/worksSelectedInfo";
    public static final String MASTERPIRCES_TOP = "/index/jiazuo"; //--首页跃动商城
    /**
     * The four "...Area" paths each have a counterpart ending in "_new" a few fields below. Both
     * sets are kept, so each caller chooses one by field.
     */
    public static final String INDEX_ZHIBAO_LIST = "/index/zhiBaoArea"; //--首页职保专区
    public static final String INDEX_JIABAO_LIST = "/index/jiaBaoArea"; //--首页贾保专区
    public static final String INDEX_GUIBAO_LIST = "/index/guiBaoArea"; //--首页圭保专区
    public static final String INDEX_ZHENBAO_LIST = "/index/zhenBaoArea"; //--首页珍保专区

    public static final String INDEX_AD_LIST_NEW = "/index/adList"; //--跃动商城楼层
    public static final String NEWINDEX_ZHIBAO_LIST = "/index/zhiBaoArea_new";
    public static final String NEWINDEX_JIABAO_LIST = "/index/jiaBaoArea_new";
    public static final String NEWINDEX_GUIBAO_LIST = "/index/guiBaoArea_new"; //--首页圭保专区
    public static final String NEWINDEX_ZHENBAO_LIST = "/index/zhenBaoArea_new"; //--首页珍保专区
    /**
     * Lower-case "/index" here but "/Index" in the next two agreement paths. Like
     * TUIKUAN_AGREEMENT near the top, it is relative and needs a base host.
     */
    public static final String TUIHUO_agreement = "/index/tuiHuo"; //--退货协议
    public static final String INDEX_BACKBUY_AGREEMENT = "/Index/backbuyAgreement"; //--保回协议
    public static final String INDEX_AGREEMENT = "/Index/agreement"; //--协议
    public static final String INDEX_ABOUT = "/Goods/aboutus";
    public static final String INDEX_WANTBUY_LIST = "/Index/wantbuyList";
    public static final String INDEX_ARTIST_MORE_LIST = "/Index/artistMoreList"; //--首页艺术名家查看更多
    public static final String INDEX_EXPERT_MORE_LIST = "/Index/expertMoreList"; //--首页鉴定专家查看更多
    public static final String INDEX_QUESTION = "/Index/question"; //--首页常见问题
    /**
     * Three notice paths share the "/index/notice" prefix and differ only in the final word.
     */
    public static final String NOTICELIST = "/index/noticeList"; //--首页系统公告
    public static final String NOTICEINFO = "/index/noticeInfo"; //--首页系统公告详情
    public static final String NOTICEINDEX = "/index/noticeIndex"; //--首页系统公告首页爆出
    public static final String INDEX_NOREADNUM = "/Index/noreadnum"; //--消息提醒
    public static final String MESSAGE_CENTER = "/index/messageCenter"; //--消息中心
    public static final String DELATE_MESSAGE = "/index/delMessage"; //--删除消息
    public static final String EXHIBITION_LUNBO = "/goods/exhibition"; //--广告轮播
    public static final String NEWCLIENTLIST = "/Member/my_business_client_list"; //--我的客户
    public static final String PRODUCTLISTS = "/index/productLists"; //--发现首页Type
    /**
     * Same action name as intergal_mall_type but under "/index" instead of "/Integralshop", so the
     * two are different paths.
     */
    public static final String TypeLists = "/index/typeLists"; //--所有类型
    public static final String CIRCLESNAVI = "/Find/circlesNavi"; //--发现导航
    public static final String HITCIRCLES = "/Find/hitCircles";
    public static final String ARTISTLIST = "/index/artistLists"; //--所有名家
    public static final String ARTICLE = "/index/articleLists"; //--文章
    public static final String GETORCORERUL = "/Member/getQrcodeurl"; //--我的二维码
    public static final String GETSHAREPAGE= "/Member/sharepage"; //--分享有礼

    public static final String MENORDERSELECT = "/Member/my_business_shop_order_select"; //--订单搜索
    public static final String NEWS_CIRCLR = "/Find/circlesList"; //--最新圈子
    public static final String FindExhibitionList = "/Find/exhibitionList"; //--展览列表
    public static final String ENQIURY_List = "/index/enquiryList"; //--询价列表
    public static final String ENQIURY_STATE = "/index/isEnquiring"; //--询价状态

    /**
     * Three "/gallery" paths; the gallery activity list right after them sits under "/Find"
     * instead.
     */
    public static final String GALLERY_LIST = "/gallery/gallery_list"; //--找美术馆
    public static final String GALLERY_info = "/gallery/gallery_info"; //--找美术馆详情
    public static final String ARTIST_ADDRESS = "/gallery/artist_address"; //--美术馆作品
    public static final String PROJECT_LIST = "/Find/projectList"; //--美术馆活动列表


    public static final String LEAD_AD_PICTURE = "/App/getScreen_andriod";//引导页广告接口

    public static final String USERPHONE = "/Member/getUserPhone";//获取用户手机

    public static final String FAMOUS_ARTIST_INFO = "/index/artistInfo";//获取艺术名家详情

    // --------------------------------会员中心------------------------------------------
    /** 会员中心 首页获取信息 */
    public static final String MEMBER_INFO = "/Member/Info";
    /**  冻结流水 钱包页面 */
    public static final String MEMBER_RECORD_LIST = "/Member/moneyList";
    /** 消息列表 */
    public static final String MEMBER_MESSAGE_LIST = "/Index/messageList";
    /** 设为已读消息 */
    public static final String MEMBER_READ_MESSAGE = "/Index/readMessage";
    /** 修改头像 */
    public static final String MEBMER_UPDATE_AVATAR = "/Member/updateAvatar";
    /** 修改个人信息 */
    public static final String UPDATE_USER = "/Member/updateUser";

    /** 地址列表 */
    public static final String MEMBER_ADDRESS_LIST = "/Member/addressList";
    /** 添加地址 */
    public static final String MEMBER_ADDRESS_ADD = "/Member/addressAdd";
    /** 编辑地址 */
    public static final String MEMBER_ADDRESS_EDIT = "/Member/addressEdit";
    /** 删除地址 */
    public static final String MEMBER_ADDRESS_DELETE = "/Member/addressDelete";
    /** 提现 */
    public static final String MEMBER_WITHDRAW = "/Member/withdraw";
    /** 设置为默认地址 */
    public static final String MEMBER_ADDRESS_SET_DEFAULT = "/Member/addressSetDefault";

    /** 收藏列表 */
    public static final String MEMBER_COLLECT_LIST = "/Member/collectList";
    /** 收藏 */
    public static final String MEMBER_COLLECT = "/Member/collect";
    /** 数银列表 */
    public static final String MEMBER_WANTBUY_LIST = "/Member/wantbuyList";
    /** 添加数银 */
    public static final String MEMBER_WANTBUY_ADD = "/Member/wantbuyAdd";
    /** 修改数银 */
    public static final String MEMBER_WANTBUY_EDIT = "/Member/wantbuyEdit";
    /** 删除数银 */
    public static final String MEMBER_DELETE_WANTBUY = "/Member/deleteWantbuy";
    /** 浏览历史 */
    public static final String MEMBER_FOOTPRINT_LIST = "/Member/footprintList";
    /** 删除浏览记录 */
    public static final String MEMBER_DELETE_FOOTPRINT = "/Member/deleteFootprint";

    /** 支付宝账户列表 */
    public static final String MEMBER_ALIACCOUNT_LIST = "/Member/aliaccountList";
    /**
     * Same text as MEMBER_ALIACCOUNT_LIST just above. Both compare equal, so changing one literal
     * splits them.
     */
    public static final String ali_account_list = "/Member/aliaccountList";
    /** 新增支付宝账户 */
    public static final String MEMBER_ADD_ALIACCOUNT = "/Member/addAliaccount";
    /** 删除支付宝账户 */
    public static final String MEMBER_ALIACCOUNT_DELETE = "/Member/aliaccountDelete";

    /** 银行卡列表 */
    public static final String BANK_ACCOUNT_LIST = "/member/bankaccountList";
    /** 添加银行卡 */
    public static final String ADD_BANK_CARD = "/member/addBankaccount";
    /** 删除银行卡 */
    public static final String DELATE_BANK = "/Member/bankaccountDelete";
    /** 绑定第三方账号 */
    public static final String BIND_ACCOUNT = "/member/third_iden";

    /** 验证支付码 */
    public static final String MEMBER_CHECK_OLD_PAYCODE = "/Member/checkOldPaycode";
    /** 修改支付码 */
    public static final String MEMBER_UPDATE_PAYCODE = "/Member/updatePaycode";
    /** 验证码 */
    public static final String MEMBER_CHECK_CODE = "/Member/checkCode";
    /** 发送验证码 */
    public static final String MEMBER_SEND_CODE = "/Member/sendCode";
    /** 修改昵称 */
    public static final String MEMBER_UPDATE_NICKNAME = "/Member/updateNickname";
    /** 修改手机号 */
    public static final String MEMBER_UPDATE_PHONE = "/Member/updatePhone";
    /** 修改性别 */
    public static final String MEMBER_UPDATE_SEX = "/Member/updateSex";
    /** 修改密码 */
    public static final String MEMBER_UPDATE_PW = "/Member/updatePw";
    /** 意见反馈 */
    public static final String MEMBER_FEEDBACK = "/Member/feedback";

    /** 可用抵用券 */
    public static final String MEMBER_AVAILABLE_COUPON ="/Member/availableCoupon";
    /** 优惠券列表 */
    public static final String MEMBER_COUPON_LIST="/Member/couponList";
    /** 领取优惠券 */
    public static final String GET_COUPON="/member/getCoupon";
    /** 删除优惠券 */
    public static final String DEALTE_COUPON="/member/deleteCoupon";

    /**我想去的活动下单*/
    public static final String IWANTEXH_COUPON="/Find/getExhCoupon";

    // --------------------------------2.0接口------------------------------------------
    /** 订单首页初始化 */
    public static final String ORDER_INDEX = "/Order/index";
    /** 立即购买 */
    public static final String ORDER_ORDER_ADD = "/Order/orderAdd";
    /** 订单详情 */
    public static final String ORDER_ORDER_INFO = "/Order/orderInfo";
    /** 取消订单 */
    public static final String ORDER_CANCEL_ORDER = "/Order/cancelOrder";
    /** 删除订单 */
    public static final String ORDER_DELETE_ORDER = "/Order/deleteOrder";
    /** 确认收货 */
    public static final String ORDER_CONFIRM_RECEIVE = "/Order/confirmReceive";
    /** 订单评论 */
    public static final String ORDER_COMMENT = "/Order/comment";
    /** 提交退款 */
    public static final String ORDER_REFUND_ORDER = "/Order/refundOrder";
    /** 提交退款 */
    public static final String REFUNDORDERNEW = "/Order/refundOrder_New";
    /** 提交退款金额亲求  */
    public static final String RefundAmount = "/Order/refundAmount";
    /** 退款金额检查 */
    public static final String REFUNDMOUNTCHECK = "/order/refundAmount_check";
    /** 订单详情是否可以评论  */
    public static final String ORDER_CHECK_COMMENT = "/Order/checkComment";







    // --------------------------------购物车------------------------------------------
    /** 购物车页面初始化 */
    public static final String SHOPCART_INDEX = "/Shopcart/index";
    /** 添加购物车 */
    public static final String SHOPCART_INTOCART = "/Shopcart/intocart";
    /** 获取购物车数量 */
    public static final String SHOPCART_GET_CARTNUM = "/Shopcart/getCartnum";
    /** 增加 减少 删除 */
    public static final String SHOPCART_HANDLE = "/Shopcart/handle";
    /** 购物车 选择 */
    public static final String SHOPCART_CHOSE = "/Shopcart/chose";
    /** 购物车 全选 */
    public static final String SHOPCART_CHOSE_ALL = "/Shopcart/choseAll";
    /** 【立即购买】srv#OrderAdd */
    public static final String SHOPCART_ORDER_ADD = "/Shopcart/orderAdd";
    /** 【立即购买】srv#OrderAddNew */
    public static final String ORDERADDNEW = "/Order/orderAddNew";


    /** 购物车 选择商品结算 */
    public static final String SHOPCART_CHOSED_GOODS = "/Shopcart/chosedGoods";
    /** 【立即购买】srv#OrderAddNew */
    public static final String NEWHOPCART_ORDER_ADD = "/Shopcart/orderAddNew";


    /** 首页首页拍卖专场 */
    public static final String TRENDIMG = "/Goods/trendImg";
    /** 商品 获取商品标签 */
    public static final String GOODSGETTAB = "/Goods/getTab";
    /** 商品 根据标签获取商品  */
    public static final String SUBLISTJECT = "/goods/subjectLists";
    /** 商品 根据标签获取商品 NEW*/
    public static final String SUBJECTLISTNEW = "/Goods/subjectLists_New";

    /** 商品  往期专场 */
    public static final String HLGOODSPRICE = "/Goods/getHlGoodsPrice"; //往期专场
    /** 商品  点赞 */
    public static final String PRISSIZE = "/Goods/hitWords";
    /** 商品  留言列表 */
    public static final String WORDSLISTS = "/Goods/wordsList";

    /**
     * GIVESUBMIT appends "_submit" to this path. The same base-plus-"_submit" pairing appears for
     * handle_order, deliver_goods and goods_stop.
     */
    public static final String GOODSGIVE = "/goods/goods_give"; //寄卖
    public static final String GIVESUBMIT = "/goods/goods_give_submit"; //寄卖




    /** 充值列表 */
    public static final String RECHARGELIST = "/Member/rechargeList";

    /** 提现列表 */
    public static final String WITHDRAWLIST6 = "/Member/withdrawCashList";
    /** 提现前检查 */
    public static final String withdrawCheck = "/Member/withdrawCheck";
    /**
     * Uses an underscore action name under "/Member", unlike the camelCase actions in the withdraw
     * fields just above.
     */
    public static final String WALLETDATE = "/Member/money_detail";

    /** 发送验证码 */
    public static final String SENDCODE = "/member/send_code";


    /** 充值 传 充值*/
    public static final String RECHARGEPAY = "/pay/recharge_pay";
    /** 充值 传 充值*/
    public static final String NEWPAYSUBMIT = "/pay/recharge_pay_submit_new";
    /** 充值 传 充值*/
    public static final String PAYSUBMIT = "/pay/recharge_pay_submit";
    /** 支付宝充值*/
    public static final String RECHRRGE_AILPAY = "/Pay/recharge_alipay";
    /** 微信*/
    public static final String RECHARGEWXPAY = "/Pay/recharge_wxpay";

    // --------------------------------新增接口------------------------------------------
    /** 挂卖转拍卖上款*/
    public static final String HANDLEORDER = "/order/handle_order";
    /** 挂卖转拍卖上款提交*/
    public static final String HANDLEORDERSUBMIT = "/order/handle_order_submit";

    /**鸿利寄卖 点击确认寄卖跳转*/
    public static final String DELIVERGOODS = "/goods/deliver_goods";
    /**鸿利寄卖 点击确认寄卖跳转*/
    public static final String DELIVERGOOGSSTOPSUBMIT = "/goods/deliver_goods_submit";
    /**点击停卖跳转*/
    public static final String GOOGSSTOP = "/goods/goods_stop";
    /**点击停卖跳转 提交*/
    public static final String GOOGSSTOPSUBMIT = "/goods/goods_stop_submit";



    /**商家货金额查询*/
    public static final String MENBER = "/Member/defaultAccount";
    /**统计*/
    public static final String MYSTATISTIC = "/Member/my_business_statistic";
    /**我的订单*/
    public static final String MENBERORDER = "/Member/my_business_order_list";
    /**保证金码*/
    public static final String MENBERCODE = "/Member/getCode";




    /**支付宝提交*/
    public static final String PAY_ALIPAY_ORDER = "/Pay/alipayOrder";
    /**支付方式*/
    public static final String PAY_METHOD = "/Pay/payMethod";
    /**钱包支付*/
    public static final String PAY_WALLET_PAY = "/Pay/walletPay";
    /**微信支付*/
    public static final String PAY_WECHAT_PAY = "/Pay/wechatPay";
    /**发送登录验证码*/
    public static final String CODEPHONE = "/Member/send_code";


    /**点赞我也有展览*/
    public static final String NAVI_COMMENT_PRISSIZE = "/Find/hitCirComm";
    /**获取账户列表*/
    public static final String ACCOUNTLIST = "/Member/accountList";
    /**删除银行卡*/
    public static final String DELETEBANK = "/Member/bankaccountDelete";
    /**设置默认支付方式*/
    public static final String DEFAULTACCOUNT = "/Member/setupDefaultAccount";
    /**删除支付宝账户*/
    public static final String DELETEPAYNUMBER = "/Member/aliaccountDelete";
    /**全部订单*/
    public static final String BUSINESS = "/Member/my_business";
    /**客户订单*/
    public static final String BUSINESS_ORDER = "/Member/clientOrderList";
    /**客户下单*/
    public static final String CLIENT_ORDER = "/member/clientOrder";
    /**交易记录*/
    public static final String STATICDETAIL = "/Member/my_business_statistic_detail";
    /**店铺列表*/
    public static final String SHOPLIST = "/Member/my_business_shop_list";
    /**我想参加展览*/

    public static final String GOTOENROLL = "/Find/exhibitionEnrol";
    /**收藏展览*/

    public static final String COLLECTEXH = "/Find/collectExh";
    /** 【个人中心】快递跟踪*/
    public static final String query_logistics_info = "/Logistics/query_kuaidi";
    /**
     * These two comment lists sit under "/Find" beside the posting paths PUSH_NAVI_COMMENT and
     * EXH_PUSHCOMMENT.
     */
    public static final String CIRCOMMLIST = "/Find/cirCommList";
    public static final String EXHCOMMENTLIST = "/Find/exhCommList";
    /**店铺订单列表*/
    public static final String SHOPORDERLIST = "/Member/my_business_shop_order_list";
    /**发现名家*/
    public static final String GETARTIST = "/Artist/artistList";
    /**获取方向*/
    public static final String GETDIRECTION = "/Artist/getDirection";
    /**美术馆名家*/
    public static final String ARTISTMASTER = "/Index/artistMaster";
    /**艺术家动态*/
    public static final String ARTISTGOODSLIST = "/Artist/artistGoodsList";

    /**活动评论*/
    public static final String PUSH_NAVI_COMMENT = "/Find/cirComment";
    /**
     * Follows the "/Goods" ...Words naming of WORDSLISTS and PRISSIZE, while the next field points
     * into "/Find". The two are separate paths.
     */
    public static final String DEL_COMMENT = "/Goods/delWords";
    public static final String DELETE_MINE_COMMMENT = "/Find/delComment";

    /**
     * Exhibition paths from here through EXH_PUSHCOMMENT all sit under "/Find".
     */
    public static final String EXH_INFO = "/Find/exhibitionInfo";
    public static final String FINISH_OR_CANCEL_EXH = "/Find/compCanc";
    public static final String EXH_COMMENT_DELATE = "/Find/delExhComm";
    public static final String EXH_ORDERLIST = "/Find/orderList";
    public static final String EXH_ORDER_DETAILS = "/Find/orderInfo";
    public static final String EXH_PUSHCOMMENT = "/Find/exhComment";


    public static final String REQUEST_UNION_TN = "/Pay/unionPay";
    /**
     * RECHARGERNO through DARD_DELETE share one controller segment, which differs from the "/Pay"
     * segment of REQUEST_UNION_TN.
     */
    public static final String RECHARGERNO = "/UnionPay/create_recharge_no"; //同卡进出-新建获取订单号


    public static final String RECHARGERDATE = "/UnionPay/get_recharge_data"; //同卡进出-新建获取订单数据
    public static final String SEND_UNBUNIDE = "/UnionPay/send_message"; //同卡进出 发送短信
    public static final String RECHARGERINFO = "/UnionPay/get_recharge_info"; //同卡进出-获取订单信息
    public static final String UNBINDEINFO = "/UnionPay/get_bank_info"; //同卡进出-解除银行卡绑定
    public static final String DARD_DELETE = "/UnionPay/card_delete"; //同卡进出-删除银行卡


    // --------------------------------陪你走完下一场------------------------------------------
    public static final String GOODS_SEARCH_RECOMMEND = "/Goods/searchRecommend"; //搜索推荐
    public static final String GOODS_SEARCH = "/Goods/search"; //搜索
    public static final String GOODS_SEARCH_HISTORY = "/Goods/searchHistory"; //搜索记录
    public static final String GOODS_CLEARN_HISTORY = "/Goods/clearnHistory"; //清除搜索记录
    public static final String GOODS_GOODS_INFO = "/Goods/goodsInfo"; //商品详情
    /**
     * Lower-case "/goods" here, unlike the "/Goods" paths just above it.
     */
    public static final String GOODS_COMMENT = "/goods/goodsWords"; //商品评论

    // --------------------------------全新鸿利------------------------------------------
    public static final String GOODS_RUSH_BUY_LIST = "/Goods/rushBuyList"; //抢购专场
    /**
     * Same action name as GOODS_RUSH_BUY_LIST but under "/index", so the two are different paths.
     */
    public static final String INDEX_RUSH_BUY_LIST_NEW = "/index/rushBuyList"; //抢购专场
    public static final String GOODS_RUSH_BUY_INFO = "/Goods/rushBuyInfo"; //抢购专场详情

    // --------------------------------城市-圈子------------------------------------------

    public static final String SALESMAN_CUSTOMERS_LIST = "/member/myClient"; //销售员会员列表

    public static final String SALESMAN_DETAILS = "/member/businessInfo"; //销售员详情

    /**
     * Pairs with user_identity_setting below; the list path and the set path share the "/Member"
     * segment.
     */
    public static final String user_identity_choose_list = "/Member/userIdentityList";

    public static final String user_identity_setting = "/Member/setUserIdentity";

    /**
     * Three lower-case "/card" paths, which equity_card_buy joins further down, while
     * equity_specity_list uses a capitalised "/Card".
     */
    public static final String equity_Finish_Buylist = "/card/mycard";

    public static final String equity_refund = "/card/backcard";

    public static final String equity_Ready_Buylist = "/card/cardlist";

    public static final String consent_agreement = "/Member/consent_agreement"; // 供货协议用户同意

    /**
     * The paths through integral_list share "/Integral"; those after it use the separate
     * "/Integralshop" segment.
     */
    public static final String score_list = "/Integral/integral_order_list";

    public static final String score_detail = "/Integral/integral_detail";

    public static final String score_place_order = "/Integral/buy_integral"; //直接购买积分

    public static final String score_buy_type = "/Integral/buy_type"; //购买类型列表

    public static final String integral_list = "/Integral/integral_list";

    public static final String intergal_mall_type = "/Integralshop/typeLists";

    public static final String integral_mall_list = "/Integralshop/get_goods_list"; //积分穿梭商城商品列表

    public static final String integral_shopping_mall_order_pay = "/Integralshop/integral_shop_order_pay"; //积分穿梭率获取

    public static final String integral_mall_placeorder = "/Integralshop/integral_shop_add_order"; // 积分穿梭率下单

    public static final String integral_shopping_mall_order_info = "/Integralshop/integral_shop_order_info";

    public static final String integral_shopping_mall_order_list = "/Integralshop/integral_shop_order_list";

    public static final String integral_shopping_mall_order_status = "/Integralshop/integral_shop_order_status"; //自定义订单状态


    public static final String equity_card_buy = "/card/equity_pay"; // 购买权益

    public static final String equity_bank_send_code = "/joinpay/equity_send_code";

    /**
     * The sign paths from here through sign_get_reward all share the "/sign" segment.
     */
    public static final String sign_top_list = "/sign/index";

    public static final String sign_calendar_list = "/sign/calendar";

    public static final String sign_bottom_list = "/sign/rewards";

    public static final String sign_signup = "/sign/signup2"; //签到2.0

    public static final String sign_get_reward = "/sign/getreward";

    /**
     * system_notice, system_notice_info, system_notice_read and system_notice_delete share
     * "/message", whereas system_notice_info_h5 near the top is a full page address.
     */
    public static final String system_notice = "/message/index"; ///系统通知

    public static final String system_notice_info = "/message/details"; //系统通知详情

    /**
     * These three share "/order" and differ only in the first word of their ..._transaction_detail
     * action.
     */
    public static final String level_trans_detail = "/order/user_transaction_detail"; //等级-交易明细

    public static final String level_trans_list = "/order/daiban_transaction_detail"; //代办-交易明细列表（转拍-鸿利）

    public static final String other_trans_detail = "/order/other_transaction_detail"; ///另一种交易明细

    public static final String system_notice_read = "/message/readed"; //全部标为已读

    public static final String system_notice_delete = "/message/del"; //删除系统信息

    public static final String hot_day_popup = "/Inform/inform_pop"; //首页新功能弹窗

    /**
     * A separate path from withdrawCheck and MEMBER_WITHDRAW, though all three sit under
     * "/Member".
     */
    public static final String get_withdraw_type = "/Member/get_withdraw_type"; // 提现类型


    //公用接口

    public static final String vertifyPic = "/Public/getVerify";

    /**
     * need_ and provider_ paths live under "/Goods", while most my_ paths below live under
     * "/Member".
     */
    public static final String need_product_list = "/Goods/demand_goods_list"; // 需求列表

    public static final String provider_product_list = "/Goods/supply_goods_list"; // 货物列表

    public static final String my_demand_list = "/Member/userDemandList"; // 我的需求列表

    public static final String my_supply_list = "/Member/userSupplyList"; // 我的货物列表

    public static final String my_supply_change_status = "/Member/changeStatusSupply"; // 我的货物状态修改

    /**
     * A single-segment path with no controller part, unlike its neighbours, so it sits directly at
     * the root of whatever base it is joined to.
     */
    public static final String my_supply_edit = "/addSupplyGoods"; // 我的货物编辑修改

    public static final String need_product_detail = "/Goods/demand_goods_info"; // 需求详情

    public static final String my_demand_detail = "/Member/userDemandInfo"; // 我的需求详情

    public static final String my_demand_change_status = "/Member/changeStatusDemand"; // 我的需求状态修改

    public static final String my_demand_status_edit = "/Member/userDemandEdit"; // 我的需求编辑

    /**
     * Single-segment like my_supply_edit; the two differ only in Demand versus Supply.
     */
    public static final String my_demand_edit = "/addDemandGoods"; // 我的需求货物编辑修改

    /**
     * Last of the three "/realName" paths, next to get_real_info and get_certify_id.
     */
    public static final String check_real = "/realName/check_real";

    /** 商品详情页-推荐商品*/
    public static final String RECOMMRND = "/index/recommendGoodsPages?p=";
}
