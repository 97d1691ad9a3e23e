package com.solvaro.zhangzhongbao;

// Nested classes whose static final int constants map resource names to their identifiers.
public final class R2 {

    /**
     * Every field in R2 is a static final int set from a literal, so each is a compile-time
     * constant. Java copies the number into every class that reads it, which lets these references
     * appear in annotation arguments and switch case labels. A caller sees a changed value here
     * only after it is recompiled; until then it keeps running with the old number. Removing a
     * field also leaves already compiled callers working with their copied value, so a stale build
     * fails quietly rather than at load time.
     */
    public static final class plurals {
        /**
         * This is the only plurals entry. Its value 8051 sits between the end of the layout range
         * at 7719 and the start of the string range at 8520, so no two fields anywhere in R2 share
         * a number. Keeping the values distinct means one number identifies one name across all
         * three nested classes.
         */
        public static final int mtrl_badge_content_description = 8051;
    }

    /**
     * Callers reach these ids as R2.string.name, using the lowercase nested class name exactly as
     * written. Renaming a nested class or a field breaks every reference to it at compile time, so
     * the names are kept as spelled.
     */
    public static final class string {
        /**
         * String ids run from 8520 to 8554 in steps of one, 35 fields in all, ascending in the
         * alphabetical order of their names.
         */
        public static final int string_get_sign = 8520;

        public static final int string_getdream_limit = 8521;

        public static final int string_hint_immediately_take_cash = 8522;

        public static final int string_hint_pay_success_withdraw_hint_immediately = 8523;

        public static final int string_hint_pay_success_withdraw_hint_next_day = 8524;

        public static final int string_hint_withdraw_no_input = 8525;

        public static final int string_inmoney_alipy = 8526;

        public static final int string_live_pay_hint = 8527;

        public static final int string_ready_sign = 8528;

        public static final int string_sign_conti = 8529;

        public static final int string_sign_day = 8530;

        public static final int string_sign_today = 8531;

        /**
         * Worked example of the step-of-one pattern: this is the 13th string field, so its value
         * is 8520 + 12 = 8532.
         */
        public static final int sun = 8532;

        public static final int switch_password = 8533;

        public static final int take_cash_hint = 8534;

        /**
         * The names take_cash_hint, take_cash_hint_1 and take_cash_hint_2 differ only by a suffix
         * but map to three separate ids, 8534, 8535 and 8536. Picking the wrong one still compiles
         * and simply resolves to a different string.
         */
        public static final int take_cash_hint_1 = 8535;

        public static final int take_cash_hint_2 = 8536;

        public static final int tantan_top_tip_text = 8537;

        public static final int tel_address_info = 8538;

        public static final int thu = 8539;

        public static final int topText_do_photinus = 8540;

        public static final int tue = 8541;

        public static final int user_register_activity_login = 8542;

        public static final int wed = 8543;

        public static final int wish_dlg_exit = 8544;

        public static final int wish_dlg_exit_cancel = 8545;

        public static final int wish_dlg_exit_msg = 8546;

        public static final int wish_dlg_exit_title = 8547;

        public static final int wish_message_box_message_permission_not_granted = 8548;

        public static final int wish_message_box_message_screen_not_support = 8549;

        public static final int wish_message_box_message_space_not_enough = 8550;

        public static final int wish_message_box_message_system_not_support = 8551;

        public static final int wish_message_box_title_failed = 8552;

        public static final int wish_message_box_title_sys_not_support = 8553;

        /**
         * At 8554 this is the highest value in R2 and closes the string range.
         */
        public static final int zface_processing = 8554;
    }

    public static final class layout {
        /**
         * Layout ids run from 7295 to 7719 in steps of one across 425 fields, following the
         * alphabetical order of their names. For example, activity_main is the 142nd entry, so its
         * value is 7295 + 141 = 7436.
         */
        public static final int abc_action_bar_title_item = 7295;

        public static final int abc_action_bar_up_container = 7296;

        public static final int abc_action_menu_item_layout = 7297;

        public static final int abc_action_menu_layout = 7298;

        public static final int abc_action_mode_bar = 7299;

        public static final int abc_action_mode_close_item_material = 7300;

        public static final int abc_activity_chooser_view = 7301;

        public static final int abc_activity_chooser_view_list_item = 7302;

        public static final int abc_alert_dialog_button_bar_material = 7303;

        public static final int abc_alert_dialog_material = 7304;

        public static final int abc_alert_dialog_title_material = 7305;

        public static final int abc_cascading_menu_item_layout = 7306;

        public static final int abc_dialog_title_material = 7307;

        public static final int abc_expanded_menu_layout = 7308;

        public static final int abc_list_menu_item_checkbox = 7309;

        public static final int abc_list_menu_item_icon = 7310;

        public static final int abc_list_menu_item_layout = 7311;

        public static final int abc_list_menu_item_radio = 7312;

        public static final int abc_popup_menu_header_item_layout = 7313;

        public static final int abc_popup_menu_item_layout = 7314;

        public static final int abc_screen_content_include = 7315;

        public static final int abc_screen_simple = 7316;

        public static final int abc_screen_simple_overlay_action_mode = 7317;

        public static final int abc_screen_toolbar = 7318;

        public static final int abc_search_dropdown_item_icons_2line = 7319;

        public static final int abc_search_view = 7320;

        public static final int abc_select_dialog_material = 7321;

        public static final int abc_tooltip = 7322;

        public static final int account_item_backlist = 7323;

        public static final int account_item_layout = 7324;

        public static final int account_item_paylist = 7325;

        /**
         * A field name must be a valid Java identifier. A digit may follow the prefix, as it does
         * here, but a name cannot begin with one.
         */
        public static final int activity_0buy_product_detail = 7326;

        public static final int activity_about_us = 7327;

        public static final int activity_account_money = 7328;

        public static final int activity_add_address = 7329;

        public static final int activity_add_bank = 7330;

        public static final int activity_add_bank_cark = 7331;

        public static final int activity_add_comment = 7332;

        public static final int activity_add_qiu_gou = 7333;

        public static final int activity_add_zhi_fu_bao = 7334;

        public static final int activity_address = 7335;

        public static final int activity_agreement = 7336;

        public static final int activity_all_enroller = 7337;

        public static final int activity_all_exh_detail_comment = 7338;

        public static final int activity_all_jing_xuan = 7339;

        public static final int activity_all_order = 7340;

        public static final int activity_all_txp = 7341;

        public static final int activity_all_xian_shi_shop = 7342;

        public static final int activity_android_webview_show = 7343;

        public static final int activity_artist_detail = 7344;

        public static final int activity_artist_introduce = 7345;

        public static final int activity_artist_introduce_details = 7346;

        public static final int activity_artist_list = 7347;

        public static final int activity_balance_paid = 7348;

        public static final int activity_bill_detail = 7349;

        public static final int activity_bill_list = 7350;

        public static final int activity_bill_list_trans_data = 7351;

        public static final int activity_bind_account = 7352;

        public static final int activity_bind_account_qq_wx = 7353;

        public static final int activity_bind_new_account = 7354;

        public static final int activity_bind_yi_you = 7355;

        public static final int activity_business_order = 7356;

        public static final int activity_buy_equity_detail = 7357;

        public static final int activity_calendar_sign = 7358;

        public static final int activity_cart_fillinorder = 7359;

        public static final int activity_category = 7360;

        public static final int activity_category_or_search = 7361;

        public static final int activity_certification = 7362;

        public static final int activity_chang_jian_wen_ti = 7363;

        public static final int activity_change_phone_number = 7364;

        public static final int activity_choose_address = 7365;

        public static final int activity_choose_identity = 7366;

        public static final int activity_choose_zhi_fu_bao = 7367;

        public static final int activity_classify = 7368;

        public static final int activity_client_order = 7369;

        public static final int activity_common_webview = 7370;

        public static final int activity_convert_result = 7371;

        public static final int activity_convert_score = 7372;

        public static final int activity_coupon = 7373;

        public static final int activity_daily_group = 7374;

        public static final int activity_debug_utils = 7375;

        public static final int activity_demand_order_edit = 7376;

        public static final int activity_ding_dan_detail = 7377;

        public static final int activity_discover_details = 7378;

        public static final int activity_edit_address = 7379;

        public static final int activity_edit_qiu_gou = 7380;

        public static final int activity_enrol_exh = 7381;

        public static final int activity_enrol_succseectivity = 7382;

        public static final int activity_enroller_info = 7383;

        public static final int activity_equity_finish_buy_list = 7384;

        public static final int activity_equity_readybuy_list = 7385;

        public static final int activity_equity_refund = 7386;

        public static final int activity_erweimay_yq = 7387;

        public static final int activity_exh_order_details = 7388;

        public static final int activity_exhibition_detail = 7389;

        public static final int activity_face_loading = 7390;

        public static final int activity_festival = 7391;

        public static final int activity_fillin_order = 7392;

        public static final int activity_finish_success = 7393;

        public static final int activity_forget_password = 7394;

        public static final int activity_forget_psw3_pass = 7395;

        public static final int activity_forget_psw_pass = 7396;

        public static final int activity_gallery = 7397;

        public static final int activity_gallery_date = 7398;

        public static final int activity_gallery_order = 7399;

        public static final int activity_gallery_shopping_cart = 7400;

        public static final int activity_get_auth_code = 7401;

        public static final int activity_get_coupon = 7402;

        public static final int activity_get_dream = 7403;

        public static final int activity_get_dream_detail = 7404;

        public static final int activity_give = 7405;

        public static final int activity_gongxu_container = 7406;

        public static final int activity_goods_detail_new = 7407;

        public static final int activity_goods_details_comment = 7408;

        public static final int activity_goods_tehui = 7409;

        public static final int activity_grap_group = 7410;

        public static final int activity_guide = 7411;

        public static final int activity_hui_gou_xie_yi = 7412;

        public static final int activity_image_crop = 7413;

        public static final int activity_image_grid = 7414;

        public static final int activity_image_preview = 7415;

        public static final int activity_in_dateil = 7416;

        public static final int activity_in_money = 7417;

        public static final int activity_integral_detail = 7418;

        public static final int activity_intergal_pay = 7419;

        public static final int activity_invitation_code = 7420;

        public static final int activity_invite_code_show = 7421;

        public static final int activity_invoice = 7422;

        public static final int activity_jabiru = 7423;

        public static final int activity_jie_suan_zhi_fu = 7424;

        public static final int activity_lead = 7425;

        public static final int activity_live_other_pay = 7426;

        public static final int activity_live_pay = 7427;

        public static final int activity_live_pay_address_list = 7428;

        public static final int activity_live_pay_detail = 7429;

        public static final int activity_login = 7430;

        public static final int activity_login_pass = 7431;

        public static final int activity_login_pass_tyb = 7432;

        public static final int activity_login_pwd = 7433;

        public static final int activity_logistics_info = 7434;

        public static final int activity_lun_bo_detail = 7435;

        public static final int activity_main = 7436;

        public static final int activity_manager_bank = 7437;

        public static final int activity_men_shop = 7438;

        public static final int activity_merit = 7439;

        public static final int activity_message = 7440;

        public static final int activity_mine_bank_card = 7441;

        public static final int activity_mine_collection = 7442;

        public static final int activity_mine_costomers = 7443;

        public static final int activity_mine_exh_order = 7444;

        public static final int activity_mine_footprint = 7445;

        public static final int activity_mine_income = 7446;

        public static final int activity_mine_want_buy = 7447;

        public static final int activity_minew_all = 7448;

        public static final int activity_money_detail = 7449;

        public static final int activity_my_certification = 7450;

        public static final int activity_my_demand = 7451;

        public static final int activity_my_invest = 7452;

        public static final int activity_my_order = 7453;

        public static final int activity_my_qiu_gou = 7454;

        public static final int activity_my_sign_gift_list = 7455;

        public static final int activity_my_supply = 7456;

        public static final int activity_my_tui_jian = 7457;

        public static final int activity_my_wallet = 7458;

        public static final int activity_my_you_hui_quan = 7459;

        public static final int activity_my_zu_ji = 7460;

        public static final int activity_navi_details = 7461;

        public static final int activity_new_all_mall = 7462;

        public static final int activity_new_all_order = 7463;

        public static final int activity_new_certification = 7464;

        public static final int activity_new_classify = 7465;

        public static final int activity_new_coupon = 7466;

        public static final int activity_new_errer = 7467;

        public static final int activity_new_famous = 7468;

        public static final int activity_new_he_zuo_shop = 7469;

        public static final int activity_new_ke_hu_count = 7470;

        public static final int activity_new_news = 7471;

        public static final int activity_new_people_exclusive = 7472;

        public static final int activity_new_salesman = 7473;

        public static final int activity_new_search = 7474;

        public static final int activity_new_setting = 7475;

        public static final int activity_new_shop_category_list = 7476;

        public static final int activity_new_shoplist = 7477;

        public static final int activity_new_subject = 7478;

        public static final int activity_new_take_cash = 7479;

        public static final int activity_new_yewu_statis = 7480;

        public static final int activity_newproctu = 7481;

        public static final int activity_newwallet = 7482;

        public static final int activity_notice = 7483;

        public static final int activity_notice_date = 7484;

        public static final int activity_notice_list = 7485;

        public static final int activity_ocr_guide = 7486;

        public static final int activity_ocr_guide_face = 7487;

        public static final int activity_ocr_take_photo = 7488;

        public static final int activity_order_detail = 7489;

        public static final int activity_origin_refunds = 7490;

        public static final int activity_out_account = 7491;

        public static final int activity_out_dateil = 7492;

        public static final int activity_painting_exhibition = 7493;

        public static final int activity_pay_code = 7494;

        public static final int activity_pay_manager = 7495;

        public static final int activity_pay_ps_w = 7496;

        public static final int activity_pay_qrcode_succeed = 7497;

        public static final int activity_pay_succeed = 7498;

        public static final int activity_payment = 7499;

        public static final int activity_payment_qr = 7500;

        public static final int activity_payment_zfb = 7501;

        public static final int activity_pending_order = 7502;

        public static final int activity_person_information = 7503;

        public static final int activity_pick_num = 7504;

        public static final int activity_product_detail = 7505;

        public static final int activity_publish_demand_h5 = 7506;

        public static final int activity_publish_supply_h5 = 7507;

        public static final int activity_qiu_gou_detail = 7508;

        public static final int activity_qiu_gou_list = 7509;

        public static final int activity_quick_pay = 7510;

        public static final int activity_refund_account = 7511;

        public static final int activity_refunds_goods = 7512;

        public static final int activity_refunds_money = 7513;

        public static final int activity_register = 7514;

        public static final int activity_register3_pass = 7515;

        public static final int activity_register_pass = 7516;

        public static final int activity_release_purchase = 7517;

        public static final int activity_require_detail = 7518;

        public static final int activity_reset_login_psw = 7519;

        public static final int activity_salesman = 7520;

        public static final int activity_score_tab = 7521;

        /**
         * activity_search1 is its own id, 7522, and shares nothing with any similarly named
         * layout. Names that differ by a trailing digit are unrelated numbers.
         */
        public static final int activity_search1 = 7522;

        public static final int activity_search_ding_dan = 7523;

        public static final int activity_select_goods = 7524;

        public static final int activity_select_pay_back = 7525;

        public static final int activity_set_pay_psw = 7526;

        public static final int activity_setting = 7527;

        public static final int activity_shen_qing_tui_kuan = 7528;

        public static final int activity_shop_car = 7529;

        public static final int activity_shop_get_qrcode = 7530;

        public static final int activity_sign_content = 7531;

        public static final int activity_splash = 7532;

        public static final int activity_statistics = 7533;

        public static final int activity_sumbit_order = 7534;

        public static final int activity_supply_order_edit = 7535;

        public static final int activity_support_back_list = 7536;

        public static final int activity_system_info = 7537;

        public static final int activity_system_notice = 7538;

        public static final int activity_take_cash = 7539;

        public static final int activity_tel_pay = 7540;

        public static final int activity_themetic_list = 7541;

        public static final int activity_tian_xie_ding_dan = 7542;

        /**
         * activity_tian_xie_ding_dan1 (7543) and activity_tian_xie_ding_dan (7542) are adjacent
         * but separate layouts. Swapping one reference for the other compiles without complaint
         * and inflates a different layout.
         */
        public static final int activity_tian_xie_ding_dan1 = 7543;

        public static final int activity_toyger = 7544;

        public static final int activity_transaction_detail = 7545;

        public static final int activity_unbundle_pay_back = 7546;

        public static final int activity_verify_identity = 7547;

        public static final int activity_verify_old_pay_ps_w = 7548;

        public static final int activity_verify_pay = 7549;

        public static final int activity_verify_pay_psw = 7550;

        public static final int activity_verify_phone = 7551;

        public static final int activity_verify_psw = 7552;

        /**
         * activity_verify_psw1 (7553) and activity_verify_psw (7552) differ only by the suffix.
         * The compiler cannot catch a mix-up between them, since both are plain ints.
         */
        public static final int activity_verify_psw1 = 7553;

        public static final int activity_vertify_code = 7554;

        public static final int activity_wallet = 7555;

        public static final int activity_wallet_dateil = 7556;

        public static final int activity_wallet_dateitem = 7557;

        public static final int activity_wu_liu = 7558;

        public static final int activity_xiao_xi = 7559;

        public static final int activity_xiaoxi_detail = 7560;

        public static final int activity_xiu_gai_ni_cheng = 7561;

        public static final int activity_yewu_order = 7562;

        public static final int activity_yi_all_order = 7563;

        public static final int activity_yi_jian_fan_kui = 7564;

        public static final int activity_yi_shu_gu_wen_list = 7565;

        public static final int activity_yong_hu_xie_yi = 7566;

        public static final int activity_zhang_hao_guan_li = 7567;

        public static final int activity_zhang_hao_secure = 7568;

        public static final int activity_zhi_all_order = 7569;

        public static final int activity_zhi_fu_bao_list = 7570;

        public static final int adapter_camera_item = 7571;

        public static final int adapter_folder_list_item = 7572;

        public static final int adapter_home_bot_list = 7573;

        public static final int adapter_home_bot_score_list = 7574;

        public static final int adapter_home_grid_item = 7575;

        public static final int adapter_image_list_item = 7576;

        public static final int adapter_integral_bottom_grid_item = 7577;

        public static final int adapter_list_empty_new = 7578;

        public static final int adapter_list_empty_view = 7579;

        public static final int adapter_my_demand_supply = 7580;

        public static final int adapter_my_integral = 7581;

        public static final int adapter_my_investment = 7582;

        public static final int adapter_my_order = 7583;

        public static final int adapter_my_order_empty_view = 7584;

        public static final int adapter_my_supply = 7585;

        public static final int adapter_need_green = 7586;

        public static final int adapter_shopping_mall = 7587;

        public static final int adapter_top_bottext_middle = 7588;

        public static final int adapter_topimg_bottext = 7589;

        public static final int all_enroller_item_layout = 7590;

        public static final int all_jingxuan_itemlayout = 7591;

        public static final int artist_master_item_layout = 7592;

        public static final int bank_card_even_item = 7593;

        public static final int bank_card_odd_item = 7594;

        public static final int banner = 7595;

        public static final int banner_layout = 7596;

        public static final int bind_qq_or_weixin_dialog = 7597;

        public static final int biometricprompt_layout_fingerprint_dialog = 7598;

        public static final int brvah_quick_view_load_more = 7599;

        public static final int calendar_view = 7600;

        public static final int cancel_enroll_dialog = 7601;

        public static final int cancel_enroll_item_layout = 7602;

        public static final int change_color_bar = 7603;

        public static final int classify_pic_style = 7604;

        public static final int client_item_layout = 7605;

        public static final int comm_alert_layout = 7606;

        public static final int coupon_introduction_dialog = 7607;

        public static final int coupon_item = 7608;

        public static final int cp_dialog_city_picker = 7609;

        public static final int cp_empty_view = 7610;

        public static final int cp_grid_item_layout = 7611;

        public static final int cp_list_item_default_layout = 7612;

        public static final int cp_list_item_hot_layout = 7613;

        public static final int cp_list_item_location_layout = 7614;

        public static final int cp_search_view = 7615;

        public static final int crash_activity = 7616;

        public static final int custom_dialog = 7617;

        public static final int customprogressdialog = 7618;

        public static final int cv_layout_calendar_view = 7619;

        public static final int cv_week_bar = 7620;

        public static final int datepicker_layout = 7621;

        public static final int delate_comment_layout = 7622;

        public static final int design_bottom_navigation_item = 7623;

        public static final int design_bottom_sheet_dialog = 7624;

        public static final int design_layout_snackbar = 7625;

        public static final int design_layout_snackbar_include = 7626;

        public static final int design_layout_tab_icon = 7627;

        public static final int design_layout_tab_text = 7628;

        public static final int design_menu_item_action_area = 7629;

        public static final int design_navigation_item = 7630;

        public static final int design_navigation_item_header = 7631;

        public static final int design_navigation_item_separator = 7632;

        public static final int design_navigation_item_subheader = 7633;

        public static final int design_navigation_menu = 7634;

        public static final int design_navigation_menu_item = 7635;

        public static final int design_text_input_end_icon = 7636;

        public static final int design_text_input_start_icon = 7637;

        public static final int details_comment_item = 7638;

        public static final int dialog_alert1_layout = 7639;

        public static final int dialog_alert3s_layout = 7640;

        public static final int dialog_alert4_layout = 7641;

        public static final int dialog_alert_layout = 7642;

        public static final int dialog_give_coupon_layout = 7643;

        public static final int dialog_hint = 7644;

        public static final int dialog_home_sign = 7645;

        public static final int dialog_hotday_home = 7646;

        public static final int dialog_permission_purpose = 7647;

        public static final int dialog_recharge_and_withdraw = 7648;

        public static final int dialog_sign_confirm = 7649;

        public static final int dialog_take_cash_hint = 7650;

        public static final int dialog_waiting = 7651;

        public static final int dialog_water_gas_pay = 7652;

        public static final int dialog_xieyi_yinsi_style = 7653;

        public static final int dialog_yanzhengma = 7654;

        public static final int ding_dan_popupwindow = 7655;

        public static final int enqiury_item_layout = 7656;

        public static final int exh_enroll_dialog_layout = 7657;

        public static final int exh_enroll_headimg_layout = 7658;

        public static final int exh_getcoupon_dialog = 7659;

        public static final int exh_item_layout = 7660;

        public static final int exh_order_item_layout = 7661;

        public static final int exh_recommend_layout = 7662;

        public static final int exhibition_itemlayout = 7663;

        public static final int famous_item_layout = 7664;

        public static final int festival_item_layout = 7665;

        public static final int findzm_item_layout = 7666;

        public static final int frag_index_tab = 7667;

        public static final int fragment_all_exh = 7668;

        public static final int fragment_all_order = 7669;

        public static final int fragment_all_salesman = 7670;

        public static final int fragment_allow_refunds = 7671;

        public static final int fragment_ask_baby = 7672;

        public static final int fragment_avaliable = 7673;

        public static final int fragment_bottom_home = 7674;

        public static final int fragment_business_all_order = 7675;

        public static final int fragment_business_payed = 7676;

        public static final int fragment_business_refunded = 7677;

        public static final int fragment_client_all_order = 7678;

        public static final int fragment_client_payed = 7679;

        public static final int fragment_client_refunded = 7680;

        public static final int fragment_competitive_products = 7681;

        public static final int fragment_correct_mall = 7682;

        public static final int fragment_correct_newmall = 7683;

        public static final int fragment_demand_list = 7684;

        public static final int fragment_discover = 7685;

        public static final int fragment_emty_and_login = 7686;

        public static final int fragment_exh_canceled = 7687;

        public static final int fragment_exh_finished = 7688;

        public static final int fragment_exh_wait_join = 7689;

        public static final int fragment_expired = 7690;

        public static final int fragment_famous = 7691;

        public static final int fragment_gongxu = 7692;

        public static final int fragment_gongxu_child_left = 7693;

        public static final int fragment_home = 7694;

        public static final int fragment_home_0buy = 7695;

        public static final int fragment_home_new_mall = 7696;

        public static final int fragment_home_new_mall_bottom = 7697;

        public static final int fragment_home_new_mall_bottom_list = 7698;

        public static final int fragment_home_new_mall_other = 7699;

        public static final int fragment_integral = 7700;

        public static final int fragment_integral_list = 7701;

        public static final int fragment_intergal_mall = 7702;

        public static final int fragment_main_gongao = 7703;

        public static final int fragment_mall = 7704;

        public static final int fragment_mall_order = 7705;

        public static final int fragment_masterpieces = 7706;

        public static final int fragment_message = 7707;

        public static final int fragment_mine = 7708;

        public static final int fragment_new_shop_category_list = 7709;

        public static final int fragment_newfind = 7710;

        public static final int fragment_news = 7711;

        public static final int fragment_order = 7712;

        public static final int fragment_order_list = 7713;

        public static final int fragment_painting_exhibition = 7714;

        public static final int fragment_score_tab_left = 7715;

        public static final int fragment_score_tab_right = 7716;

        public static final int fragment_shop_car = 7717;

        public static final int fragment_sideslip = 7718;

        /**
         * 7719 closes the layout range. The next value used anywhere in R2 is the plurals entry at
         * 8051, so 7720 through 8050 is taken by none of the fields here.
         */
        public static final int fragment_splash_pager = 7719;
    }
}
