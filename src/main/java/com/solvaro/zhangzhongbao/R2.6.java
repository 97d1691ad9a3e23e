package com.solvaro.zhangzhongbao;

// Resource id constants, grouped in the nested id class.
public final class R2 {
  /**
   * Every field is a static final int set from a literal, so each is a compile-time constant. Java
   * copies its value into any class that reads it, so a class compiled against an older value
   * keeps that old number until it is recompiled too. Because they are constants, the fields can
   * also serve as case labels in a switch. That only compiles while the labels a switch uses stay
   * distinct, which holds here because every value below is different.
   */
  public static final class id {
    /**
     * The values start at 0x181f, which is 6175. Each later entry is exactly one more than the
     * entry before it, with no gaps and no repeats. Entry n therefore holds 0x181f + n, counting
     * this one as n = 0. This first value is the lowest in the class.
     */
    public static final int sy_rcview_tjhz = 0x181f;

    public static final int sy_rcview_xb = 0x1820;

    public static final int sy_rcview_zq = 0x1821;

    public static final int sy_rcview_zt = 0x1822;

    public static final int sy_rcview_zx = 0x1823;

    /**
     * Names in this class are ordered by the plain character code of each letter, not by
     * dictionary order. Within this run, "sy_scroll" comes before "sy_scroll_integral" because a
     * name that is a prefix sorts ahead of its longer forms. Its value, 0x1824, is 0x181f + 5.
     */
    public static final int sy_scroll = 0x1824;

    public static final int sy_scroll_integral = 0x1825;

    public static final int sy_walide_fl = 0x1826;

    public static final int syarits_recyclerview = 0x1827;

    public static final int syarits_refresh = 0x1828;

    public static final int syguibao_stop_lines = 0x1829;

    public static final int syguibao_title = 0x182a;

    public static final int syjiabao_stop_lines = 0x182b;

    public static final int syjiabao_title = 0x182c;

    public static final int syjz_refresh = 0x182d;

    public static final int synew_refresh = 0x182e;

    public static final int synews_circle = 0x182f;

    public static final int synews_circle_layout = 0x1830;

    public static final int synews_circle_recycler = 0x1831;

    public static final int synews_recycler = 0x1832;

    public static final int syrecom_artist = 0x1833;

    public static final int syrecom_item_img = 0x1834;

    public static final int syrecom_item_layout = 0x1835;

    public static final int syrecom_name = 0x1836;

    public static final int syrecom_size = 0x1837;

    public static final int syshop_goTop = 0x1838;

    public static final int syshop_search = 0x1839;

    public static final int syshop_to_recyclerview = 0x183a;

    public static final int syshop_zp_recyclerview = 0x183b;

    public static final int sysubject_recycler = 0x183c;

    public static final int syzhenbao_stop_lines = 0x183d;

    public static final int syzhenbao_title = 0x183e;

    public static final int syzhibao_stop_lines = 0x183f;

    public static final int syzhibao_title = 0x1840;

    /**
     * By character code, 'L' (0x4C) comes before 'M' (0x4D), which comes before '_' (0x5F). That
     * is why "tabLy_banklist", "tabMode" and "tab_goods" take 0x1841, 0x1842 and 0x1843 in that
     * order. A name added to this run must be placed by the same rule if the values are to keep
     * following the names.
     */
    public static final int tabLy_banklist = 0x1841;

    public static final int tabMode = 0x1842;

    public static final int tab_goods = 0x1843;

    public static final int tab_line = 0x1844;

    public static final int tag_accessibility_actions = 0x1845;

    public static final int tag_accessibility_clickable_spans = 0x1846;

    public static final int tag_accessibility_heading = 0x1847;

    public static final int tag_accessibility_pane_title = 0x1848;

    public static final int tag_screen_reader_focusable = 0x1849;

    public static final int tag_transition_group = 0x184a;

    public static final int tag_unhandled_key_event_manager = 0x184b;

    public static final int tag_unhandled_key_listeners = 0x184c;

    public static final int take_crash = 0x184d;

    public static final int take_photo_screen_frame = 0x184e;

    public static final int taoxinpin_all = 0x184f;

    public static final int taoxinpin_stop_lines = 0x1850;

    public static final int test_checkbox_android_button_tint = 0x1851;

    public static final int test_checkbox_app_button_tint = 0x1852;

    /**
     * "text" is a prefix of the entries that follow, so it takes the lower value, 0x1853 (6227).
     * After it, "text1" to "text5" take 0x1854 to 0x1858, one per digit.
     */
    public static final int text = 0x1853;

    public static final int text1 = 0x1854;

    public static final int text2 = 0x1855;

    public static final int text3 = 0x1856;

    public static final int text4 = 0x1857;

    public static final int text5 = 0x1858;

    /**
     * Digits (0x30 to 0x39) have lower codes than upper-case letters (0x41 to 0x5A). So "textEnd"
     * comes after "text5" and takes 0x1859, the next value after 0x1858.
     */
    public static final int textEnd = 0x1859;

    public static final int textSize = 0x185a;

    public static final int textSpacerNoButtons = 0x185b;

    public static final int textSpacerNoTitle = 0x185c;

    public static final int textStart = 0x185d;

    public static final int textView = 0x185e;

    public static final int textView2 = 0x185f;

    public static final int textView3 = 0x1860;

    public static final int textView4 = 0x1861;

    /**
     * The underscore (0x5F) has a higher code than 'V' (0x56), so "text_input_end_icon" comes
     * after "textView4". Lower-case 'i' (0x69) is higher still, so "textinput_counter" at 0x1864
     * comes after "text_input_start_icon" at 0x1863.
     */
    public static final int text_input_end_icon = 0x1862;

    public static final int text_input_start_icon = 0x1863;

    public static final int textinput_counter = 0x1864;

    public static final int textinput_error = 0x1865;

    public static final int textinput_helper_text = 0x1866;

    public static final int theme_activity_cardview = 0x1867;

    public static final int theme_activity_content = 0x1868;

    public static final int theme_activity_layout = 0x1869;

    public static final int theme_activity_pic = 0x186a;

    public static final int ticket_bg = 0x186b;

    public static final int ticket_info = 0x186c;

    public static final int ticket_kinds = 0x186d;

    public static final int ticket_name = 0x186e;

    public static final int ticket_price = 0x186f;

    public static final int time = 0x1870;

    public static final int time_count_down = 0x1871;

    public static final int time_img_asc = 0x1872;

    public static final int time_img_desc = 0x1873;

    public static final int time_limit = 0x1874;

    public static final int time_neworderall = 0x1875;

    public static final int time_pendingorder = 0x1876;

    public static final int timepicker = 0x1877;

    public static final int title = 0x1878;

    public static final int titleDividerNoCustom = 0x1879;

    public static final int titleView = 0x187a;

    public static final int title_container = 0x187b;

    public static final int title_layout = 0x187c;

    public static final int title_scan = 0x187d;

    public static final int title_scan_level_two = 0x187e;

    public static final int title_template = 0x187f;

    public static final int to_enroll = 0x1880;

    public static final int toger_main_scan_frame = 0x1881;

    public static final int toolbar_btn_left = 0x1882;

    public static final int toolbar_btn_right = 0x1883;

    public static final int toolbar_title = 0x1884;

    public static final int top = 0x1885;

    public static final int topPanel = 0x1886;

    public static final int top_bar = 0x1887;

    public static final int top_layout = 0x1888;

    public static final int top_line = 0x1889;

    public static final int top_linear = 0x188a;

    public static final int top_showlayout = 0x188b;

    public static final int toplayout_line = 0x188c;

    public static final int total = 0x188d;

    public static final int total_income_layout = 0x188e;

    public static final int total_num_minprice = 0x188f;

    public static final int total_price = 0x1890;

    public static final int total_price_num = 0x1891;

    public static final int total_stock_num = 0x1892;

    public static final int totle_income = 0x1893;

    public static final int totle_income_tv = 0x1894;

    public static final int totol_com = 0x1895;

    public static final int totol_money = 0x1896;

    public static final int touch_outside = 0x1897;

    public static final int toyger_camera_container = 0x1898;

    public static final int toyger_face_circle_hole_view = 0x1899;

    public static final int toyger_face_eye_loading_page = 0x189a;

    public static final int toyger_main_page = 0x189b;

    public static final int toyger_photinus_container = 0x189c;

    public static final int transition_current_scene = 0x189d;

    public static final int transition_layout_save = 0x189e;

    public static final int transition_position = 0x189f;

    public static final int transition_scene_layoutid_cache = 0x18a0;

    public static final int transition_transform = 0x18a1;

    /**
     * "tv" is the shortest name in its group and takes 0x18a2. The entries from here to the end of
     * the class all begin with "tv".
     */
    public static final int tv = 0x18a2;

    public static final int tv1 = 0x18a3;

    /**
     * '1' (0x31) comes before 'C' (0x43), which comes before '_' (0x5F). So "tv1" comes first,
     * then the "tvCancel" run, then the "tv_" names that begin at 0x18a9.
     */
    public static final int tvCancel = 0x18a4;

    public static final int tvRichpushTitle = 0x18a5;

    public static final int tvTip = 0x18a6;

    public static final int tvTitle = 0x18a7;

    public static final int tvUsepwd = 0x18a8;

    /**
     * "tv_1" to "tv_5" take 0x18a9 to 0x18ad. Each digit comes before any letter in this run,
     * which starts with "tv_ablancepaid_ablance" at 0x18ae.
     */
    public static final int tv_1 = 0x18a9;

    public static final int tv_2 = 0x18aa;

    public static final int tv_3 = 0x18ab;

    public static final int tv_4 = 0x18ac;

    public static final int tv_5 = 0x18ad;

    public static final int tv_ablancepaid_ablance = 0x18ae;

    public static final int tv_ablancepaid_if = 0x18af;

    public static final int tv_ablancepaid_ok = 0x18b0;

    public static final int tv_ablancepaid_orderid = 0x18b1;

    public static final int tv_ablancepaid_ordermoney = 0x18b2;

    public static final int tv_ablancepaid_tishi = 0x18b3;

    public static final int tv_ablancepaid_xiaoyu = 0x18b4;

    public static final int tv_account_money = 0x18b5;

    public static final int tv_account_pwd_login = 0x18b6;

    public static final int tv_add = 0x18b7;

    public static final int tv_add_sure = 0x18b8;

    public static final int tv_add_to_shop_car = 0x18b9;

    public static final int tv_addbank_guize = 0x18ba;

    public static final int tv_addbank_ok = 0x18bb;

    public static final int tv_addlist = 0x18bc;

    public static final int tv_address = 0x18bd;

    public static final int tv_address_manage = 0x18be;

    public static final int tv_address_name = 0x18bf;

    public static final int tv_address_phone = 0x18c0;

    public static final int tv_alert4_ok = 0x18c1;

    public static final int tv_alert4_xieyi = 0x18c2;

    public static final int tv_all_transport_money = 0x18c3;

    public static final int tv_allorder_all = 0x18c4;

    public static final int tv_allorder_pu = 0x18c5;

    public static final int tv_allorder_yi = 0x18c6;

    public static final int tv_allorder_zhi = 0x18c7;

    public static final int tv_amount = 0x18c8;

    public static final int tv_amount_money = 0x18c9;

    public static final int tv_amount_score = 0x18ca;

    public static final int tv_amout = 0x18cb;

    public static final int tv_anchor_money_title = 0x18cc;

    public static final int tv_artist_des = 0x18cd;

    public static final int tv_artist_name = 0x18ce;

    public static final int tv_artist_talk = 0x18cf;

    public static final int tv_attention = 0x18d0;

    public static final int tv_attention_content = 0x18d1;

    public static final int tv_auth_code_login = 0x18d2;

    public static final int tv_auth_title = 0x18d3;

    public static final int tv_avail_money = 0x18d4;

    public static final int tv_avail_score = 0x18d5;

    public static final int tv_available_money = 0x18d6;

    public static final int tv_backitem_back = 0x18d7;

    public static final int tv_backitem_name = 0x18d8;

    public static final int tv_backitem_number = 0x18d9;

    public static final int tv_balance_money = 0x18da;

    public static final int tv_ban_ben = 0x18db;

    public static final int tv_bank = 0x18dc;

    public static final int tv_bank_data = 0x18dd;

    public static final int tv_below_hint = 0x18de;

    public static final int tv_bind_new_account = 0x18df;

    public static final int tv_bind_yi_you = 0x18e0;

    public static final int tv_btn1 = 0x18e1;

    public static final int tv_btn2 = 0x18e2;

    public static final int tv_btn3 = 0x18e3;

    public static final int tv_btn_left = 0x18e4;

    public static final int tv_btn_right = 0x18e5;

    public static final int tv_but1 = 0x18e6;

    public static final int tv_but2 = 0x18e7;

    public static final int tv_but3 = 0x18e8;

    public static final int tv_but4 = 0x18e9;

    public static final int tv_but5 = 0x18ea;

    public static final int tv_buy_now = 0x18eb;

    public static final int tv_buy_time_limit = 0x18ec;

    public static final int tv_cache_num = 0x18ed;

    public static final int tv_calendar_date = 0x18ee;

    public static final int tv_calendar_day = 0x18ef;

    public static final int tv_callphone = 0x18f0;

    public static final int tv_can_consum_score = 0x18f1;

    public static final int tv_can_use_holder = 0x18f2;

    public static final int tv_can_withdraw_score = 0x18f3;

    public static final int tv_cancel = 0x18f4;

    public static final int tv_cancel_account = 0x18f5;

    public static final int tv_cancel_order = 0x18f6;

    public static final int tv_card_no = 0x18f7;

    /**
     * Upper-case 'A' (0x41) comes before lower-case 'b' (0x62). So "tv_cart_Allprice" at 0x18f8
     * comes before "tv_cart_buy_or_del" at 0x18f9. Changing the case of a letter in a name can
     * move the entry within the ordering.
     */
    public static final int tv_cart_Allprice = 0x18f8;

    public static final int tv_cart_buy_or_del = 0x18f9;

    public static final int tv_cart_move_favorite = 0x18fa;

    public static final int tv_cart_total = 0x18fb;

    public static final int tv_cartorder_address = 0x18fc;

    public static final int tv_cartorder_autho = 0x18fd;

    public static final int tv_cartorder_name = 0x18fe;

    /**
     * Here the values cross a hex boundary with no gap. "tv_cartorder_ok" holds 0x18ff (6399), and
     * the next entry holds 0x1900 (6400).
     */
    public static final int tv_cartorder_ok = 0x18ff;

    public static final int tv_cartorder_price = 0x1900;

    public static final int tv_cartorder_shiprice = 0x1901;

    public static final int tv_cartorder_size = 0x1902;

    public static final int tv_cartorder_title = 0x1903;

    public static final int tv_cartorder_youhui = 0x1904;

    public static final int tv_cartorder_youhuijuan = 0x1905;

    public static final int tv_cehua_comfirm = 0x1906;

    public static final int tv_cehua_ghhuaniao = 0x1907;

    public static final int tv_cehua_ghrenwu = 0x1908;

    public static final int tv_cehua_ghshanshui = 0x1909;

    public static final int tv_cehua_guohua = 0x190a;

    public static final int tv_cehua_reset = 0x190b;

    public static final int tv_cehua_scfengjing = 0x190c;

    public static final int tv_cehua_scjingwu = 0x190d;

    public static final int tv_cehua_screnwu = 0x190e;

    public static final int tv_cehua_shufa = 0x190f;

    public static final int tv_cehua_shuicai = 0x1910;

    public static final int tv_cehua_yhfengjing = 0x1911;

    public static final int tv_cehua_yhjingwu = 0x1912;

    public static final int tv_cehua_yhrenwu = 0x1913;

    public static final int tv_cehua_youhua = 0x1914;

    public static final int tv_center_score = 0x1915;

    public static final int tv_cha_kan_wu_liu = 0x1916;

    public static final int tv_cha_kan_zengsong = 0x1917;

    public static final int tv_chang_jian_wen_ti = 0x1918;

    public static final int tv_change_zhang_hao = 0x1919;

    public static final int tv_check_box = 0x191a;

    public static final int tv_check_time = 0x191b;

    public static final int tv_checked = 0x191c;

    public static final int tv_choose = 0x191d;

    public static final int tv_cilentitem_date = 0x191e;

    public static final int tv_cilentitem_money = 0x191f;

    public static final int tv_cilentitem_name = 0x1920;

    public static final int tv_cilentitem_ordercmoney = 0x1921;

    public static final int tv_cilentitem_ordercount = 0x1922;

    public static final int tv_cilentitem_phone = 0x1923;

    public static final int tv_code = 0x1924;

    public static final int tv_code1 = 0x1925;

    public static final int tv_code2 = 0x1926;

    public static final int tv_code3 = 0x1927;

    public static final int tv_code4 = 0x1928;

    public static final int tv_code5 = 0x1929;

    public static final int tv_code6 = 0x192a;

    public static final int tv_collect_gift = 0x192b;

    public static final int tv_collect_money = 0x192c;

    public static final int tv_collect_qr = 0x192d;

    public static final int tv_comment_content = 0x192e;

    public static final int tv_common_title = 0x192f;

    public static final int tv_common_title_right = 0x1930;

    public static final int tv_company = 0x1931;

    public static final int tv_company1 = 0x1932;

    public static final int tv_company_code = 0x1933;

    public static final int tv_condition = 0x1934;

    public static final int tv_confirm = 0x1935;

    public static final int tv_confirm_pay = 0x1936;

    public static final int tv_confirm_yuan = 0x1937;

    public static final int tv_content = 0x1938;

    public static final int tv_content_custom = 0x1939;

    public static final int tv_content_default = 0x193a;

    public static final int tv_conti_sign_day = 0x193b;

    public static final int tv_contract = 0x193c;

    public static final int tv_cost_money = 0x193d;

    public static final int tv_count_down_time = 0x193e;

    public static final int tv_crash_info = 0x193f;

    public static final int tv_crash_message = 0x1940;

    public static final int tv_crash_title = 0x1941;

    public static final int tv_dai_fu_kuan = 0x1942;

    public static final int tv_dai_ping_jia = 0x1943;

    public static final int tv_dai_shou_huo = 0x1944;

    public static final int tv_dallery_goodssum = 0x1945;

    public static final int tv_dallery_goodstotalprice = 0x1946;

    public static final int tv_dallery_name = 0x1947;

    public static final int tv_dallery_profitquarter = 0x1948;

    public static final int tv_dallery_profittotal = 0x1949;

    public static final int tv_dallery_profitweek = 0x194a;

    public static final int tv_dallery_profityear = 0x194b;

    public static final int tv_data = 0x194c;

    public static final int tv_date_cancel = 0x194d;

    public static final int tv_date_sure = 0x194e;

    public static final int tv_day = 0x194f;

    public static final int tv_day_decade = 0x1950;

    public static final int tv_day_hundred = 0x1951;

    public static final int tv_day_unit = 0x1952;

    public static final int tv_delete = 0x1953;

    public static final int tv_demand_name = 0x1954;

    public static final int tv_des = 0x1955;

    public static final int tv_desc = 0x1956;

    public static final int tv_despoit_title = 0x1957;

    public static final int tv_dian_ping_num = 0x1958;

    public static final int tv_dianzhong_corder = 0x1959;

    public static final int tv_dianzhong_count = 0x195a;

    public static final int tv_dianzhong_money = 0x195b;

    public static final int tv_diku = 0x195c;

    public static final int tv_ding_dan_hao = 0x195d;

    public static final int tv_dingdan_juan = 0x195e;

    public static final int tv_dir = 0x195f;

    public static final int tv_dollar = 0x1960;

    public static final int tv_draws = 0x1961;

    public static final int tv_earnest_pay = 0x1962;

    public static final int tv_edit = 0x1963;

    public static final int tv_empty_holder = 0x1964;

    public static final int tv_entrust_sell_protocol = 0x1965;

    /**
     * Each name is kept exactly as spelled when it is ordered. "tv_er_ji_num" at 0x1966 therefore
     * sorts after "tv_entrust_sell_protocol" at 0x1965, since '_' (0x5F) comes before 'n' (0x6E)
     * is false and 'n' comes before 'r'. Renaming a field changes where it belongs in the order,
     * while its value stays whatever is written on its line.
     */
    public static final int tv_er_ji_num = 0x1966;

    public static final int tv_erwei_code = 0x1967;

    public static final int tv_erwei_name = 0x1968;

    public static final int tv_every_kg_price = 0x1969;

    public static final int tv_everyday_yx = 0x196a;

    public static final int tv_filliinorder_shifumoney = 0x196b;

    public static final int tv_filliniorder_ok = 0x196c;

    public static final int tv_fillinorder_address = 0x196d;

    public static final int tv_fillinorder_autho = 0x196e;

    public static final int tv_fillinorder_goodsprice = 0x196f;

    public static final int tv_fillinorder_juan = 0x1970;

    public static final int tv_fillinorder_name = 0x1971;

    public static final int tv_fillinorder_price = 0x1972;

    public static final int tv_fillinorder_size = 0x1973;

    public static final int tv_fillinorder_title = 0x1974;

    public static final int tv_fillinorder_type = 0x1975;

    public static final int tv_fillinorder_youhui = 0x1976;

    public static final int tv_fillinorder_youhuijuan = 0x1977;

    public static final int tv_flag_read = 0x1978;

    public static final int tv_flag_rmb = 0x1979;

    public static final int tv_flag_yucun = 0x197a;

    public static final int tv_flash_sale = 0x197b;

    public static final int tv_folder_name = 0x197c;

    public static final int tv_forget_password_activity_login = 0x197d;

    public static final int tv_forget_psw = 0x197e;

    public static final int tv_forget_pwd = 0x197f;

    public static final int tv_friend = 0x1980;

    public static final int tv_gallerdate_price = 0x1981;

    public static final int tv_gallerdate_stute = 0x1982;

    public static final int tv_gallerdate_time = 0x1983;

    public static final int tv_gallery_null = 0x1984;

    public static final int tv_gallerydate_null = 0x1985;

    public static final int tv_gallerygoodsitem_autes = 0x1986;

    public static final int tv_galleryitem_order = 0x1987;

    public static final int tv_galleryitem_stuat = 0x1988;

    public static final int tv_galleryitem_time = 0x1989;

    public static final int tv_galleryitem_totalprice = 0x198a;

    public static final int tv_galleryshoppingcart_address = 0x198b;

    public static final int tv_galleryshoppingcart_name = 0x198c;

    public static final int tv_galleryshoppingcart_ok = 0x198d;

    public static final int tv_galleryshoppingcart_price = 0x198e;

    public static final int tv_galleryshoppingcart_totleprice = 0x198f;

    public static final int tv_galleryshoppingcart_zhekou = 0x1990;

    public static final int tv_get_code = 0x1991;

    public static final int tv_get_score = 0x1992;

    public static final int tv_give = 0x1993;

    public static final int tv_give_diqu = 0x1994;

    public static final int tv_give_phone = 0x1995;

    public static final int tv_give_sendcode = 0x1996;

    public static final int tv_goods_des = 0x1997;

    public static final int tv_goods_location = 0x1998;

    public static final int tv_goods_money = 0x1999;

    public static final int tv_goods_name = 0x199a;

    public static final int tv_goods_price = 0x199b;

    public static final int tv_goodsdeta_xieyi = 0x199c;

    public static final int tv_grab_buy = 0x199d;

    public static final int tv_guige = 0x199e;

    public static final int tv_help_center = 0x199f;

    public static final int tv_hezuo_corder = 0x19a0;

    public static final int tv_hezuo_count = 0x19a1;

    public static final int tv_hezuo_money = 0x19a2;

    public static final int tv_hezuoshop_endtime = 0x19a3;

    public static final int tv_hezuoshop_ok = 0x19a4;

    public static final int tv_hezuoshop_reset = 0x19a5;

    public static final int tv_hezuoshop_starttime = 0x19a6;

    public static final int tv_hint_id = 0x19a7;

    public static final int tv_hint_immediately = 0x19a8;

    public static final int tv_hint_money = 0x19a9;

    public static final int tv_hint_msg = 0x19aa;

    public static final int tv_hint_name = 0x19ab;

    public static final int tv_hint_open_bank = 0x19ac;

    public static final int tv_hint_phone_address = 0x19ad;

    public static final int tv_hint_phone_number = 0x19ae;

    public static final int tv_hint_sign_msg = 0x19af;

    public static final int tv_holder_bottom = 0x19b0;

    public static final int tv_holder_bottom_yuan = 0x19b1;

    public static final int tv_holder_can_money_title = 0x19b2;

    public static final int tv_holder_center = 0x19b3;

    public static final int tv_holder_day = 0x19b4;

    public static final int tv_holder_guige = 0x19b5;

    public static final int tv_holder_left = 0x19b6;

    public static final int tv_holder_line = 0x19b7;

    public static final int tv_holder_name = 0x19b8;

    public static final int tv_holder_num = 0x19b9;

    public static final int tv_holder_pay_score_title = 0x19ba;

    public static final int tv_holder_price = 0x19bb;

    public static final int tv_holder_rmb = 0x19bc;

    public static final int tv_holder_score_title = 0x19bd;

    public static final int tv_holder_title = 0x19be;

    public static final int tv_holder_yuan = 0x19bf;

    public static final int tv_hot_pintuan_price = 0x19c0;

    public static final int tv_hot_price = 0x19c1;

    public static final int tv_hot_title = 0x19c2;

    public static final int tv_hour = 0x19c3;

    public static final int tv_hour_decade = 0x19c4;

    public static final int tv_hour_unit = 0x19c5;

    public static final int tv_hu_title = 0x19c6;

    public static final int tv_huan_ying_jie_mian = 0x19c7;

    public static final int tv_image_count = 0x19c8;

    public static final int tv_immediately = 0x19c9;

    public static final int tv_indicator_bg = 0x19ca;

    public static final int tv_indicator_title = 0x19cb;

    public static final int tv_info = 0x19cc;

    public static final int tv_inmoney_number = 0x19cd;

    public static final int tv_inmoney_ok = 0x19ce;

    public static final int tv_input_money_holder = 0x19cf;

    public static final int tv_integral = 0x19d0;

    public static final int tv_invest_tag_1 = 0x19d1;

    public static final int tv_invest_tag_2 = 0x19d2;

    public static final int tv_invest_title = 0x19d3;

    public static final int tv_invite_code = 0x19d4;

    public static final int tv_invoice = 0x19d5;

    public static final int tv_is_artist = 0x19d6;

    public static final int tv_isfahuo = 0x19d7;

    public static final int tv_isfahuos = 0x19d8;

    public static final int tv_isshou_artist = 0x19d9;

    public static final int tv_jiao_yi_status = 0x19da;

    public static final int tv_jiaofeidanwei = 0x19db;

    public static final int tv_jiaofeidanwei_title = 0x19dc;

    public static final int tv_jiaofeihuhao = 0x19dd;

    public static final int tv_jiaofeihuhao_title = 0x19de;

    public static final int tv_ke_fu_phone = 0x19df;

    public static final int tv_ke_hui_gou = 0x19e0;

    public static final int tv_kehulist_endtime = 0x19e1;

    public static final int tv_kehulist_ok = 0x19e2;

    public static final int tv_kehulist_reset = 0x19e3;

    public static final int tv_kehulist_starttime = 0x19e4;

    public static final int tv_kg = 0x19e5;

    public static final int tv_kg_amount = 0x19e6;

    public static final int tv_kg_bottom = 0x19e7;

    public static final int tv_kg_mount = 0x19e8;

    public static final int tv_label_shopping = 0x19e9;

    public static final int tv_learn_more = 0x19ea;

    public static final int tv_leave_msg_tag = 0x19eb;

    public static final int tv_left = 0x19ec;

    public static final int tv_left_tag_bug = 0x19ed;

    public static final int tv_limit = 0x19ee;

    public static final int tv_liu_yan = 0x19ef;

    public static final int tv_live_pay_hint = 0x19f0;

    public static final int tv_loc_city = 0x19f1;

    public static final int tv_location_and_time = 0x19f2;

    public static final int tv_location_city = 0x19f3;

    public static final int tv_location_city_new = 0x19f4;

    public static final int tv_location_down = 0x19f5;

    public static final int tv_location_title = 0x19f6;

    public static final int tv_login_by_qq = 0x19f7;

    public static final int tv_login_by_we_chat = 0x19f8;

    public static final int tv_login_name = 0x19f9;

    public static final int tv_login_psw = 0x19fa;

    public static final int tv_logistics_componey = 0x19fb;

    public static final int tv_logistics_id = 0x19fc;

    public static final int tv_logistics_name = 0x19fd;

    public static final int tv_logistics_time = 0x19fe;

    /**
     * The values cross another boundary here. "tv_lookfl" holds 0x19ff (6655), and "tv_lookhz"
     * holds 0x1a00 (6656).
     */
    public static final int tv_lookfl = 0x19ff;

    public static final int tv_lookhz = 0x1a00;

    public static final int tv_lookjz = 0x1a01;

    public static final int tv_looknewp = 0x1a02;

    public static final int tv_lookxb = 0x1a03;

    /**
     * This is the highest value in the class, 0x1a04 (6660). From 0x181f to 0x1a04 inclusive there
     * are 486 values, one for each field, so the count of fields matches the size of the range. A
     * new field given the next unused number would take 0x1a05. A new field given a number already
     * in 0x181f to 0x1a04 would share that number with an existing field, and two case labels
     * using those fields in one switch would then fail to compile.
     */
    public static final int tv_lookzt = 0x1a04;
  }
}
