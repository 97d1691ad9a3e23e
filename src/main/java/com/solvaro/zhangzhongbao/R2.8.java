package com.solvaro.zhangzhongbao;

/**
 * Every field here is a static final int initialised with a literal, so each is a compile-time
 * constant. The compiler copies the number into every class that reads it, so changing a value
 * here has no effect on those classes until they are recompiled too.
 */
public final class R2 {
    /**
     * The anim values run from 1 to 92, one per name, each one more than the name before it.
     * Adding or removing a name here changes that one-to-one count.
     */
    public static final class anim {
        /**
         * Numbering starts at 1, and no name in this file is given 0. An int field left at its
         * default 0 therefore never equals any of these constants.
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        public static final int anim_in = 13;
        public static final int anim_out = 14;
        public static final int animation_text = 15;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 16;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 17;
        public static final int btn_checkbox_to_checked_icon_null_animation = 18;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 19;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 20;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 21;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 22;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 23;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 24;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 25;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 26;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 27;
        public static final int cp_push_bottom_in = 28;
        public static final int cp_push_bottom_out = 29;
        public static final int dd_mask_in = 30;
        public static final int dd_mask_out = 31;
        public static final int dd_menu_in = 32;
        public static final int dd_menu_out = 33;
        public static final int decelerate_factor_interpolator = 34;
        public static final int decelerate_low_factor_interpolator = 35;
        public static final int design_bottom_sheet_slide_in = 36;
        public static final int design_bottom_sheet_slide_out = 37;
        public static final int design_snackbar_in = 38;
        public static final int design_snackbar_out = 39;
        public static final int dialog_waiting = 40;
        public static final int drop_down_from_top = 41;
        public static final int drop_down_to_bottom = 42;
        public static final int fade_in = 43;
        public static final int fade_out = 44;
        public static final int grow_fade_in_from_bottom = 45;
        public static final int grow_from_bottom = 46;
        public static final int grow_from_bottomleft_to_topright = 47;
        public static final int grow_from_bottomright_to_topleft = 48;
        public static final int grow_from_top = 49;
        public static final int grow_from_topleft_to_bottomright = 50;
        public static final int grow_from_topright_to_bottomleft = 51;
        public static final int hide_to_bottom = 52;
        public static final int hide_to_top = 53;
        public static final int in_lefttoright = 54;
        public static final int mtrl_bottom_sheet_slide_in = 55;
        public static final int mtrl_bottom_sheet_slide_out = 56;
        public static final int mtrl_card_lowers_interpolator = 57;
        public static final int out_righttoleft = 58;
        public static final int pickerview_dialog_scale_in = 59;
        public static final int pickerview_dialog_scale_out = 60;
        /**
         * pophidden_anim_bootom and popshow_anim_bootom keep their spelling as written. They sort
         * directly after the names they extend, so each one's value is its base name's value plus
         * one.
         */
        public static final int pickerview_slide_in_bottom = 61;
        public static final int pickerview_slide_out_bottom = 62;
        /**
         * The same character-code order puts pop_into (63) ahead of pophidden_anim (65), because
         * '_' sorts before 'h'. Inserting a name by a case-insensitive or word-based order would
         * break this sequence.
         */
        public static final int pop_into = 63;
        public static final int pop_out = 64;
        public static final int pophidden_anim = 65;
        public static final int pophidden_anim_bootom = 66;
        public static final int popshow_anim = 67;
        public static final int popshow_anim_bootom = 68;
        public static final int popup_form_bottom = 69;
        public static final int push_bottom_in = 70;
        public static final int push_bottom_out = 71;
        public static final int push_right_in = 72;
        public static final int push_right_out = 73;
        public static final int scale_in_center = 74;
        public static final int scale_out_center = 75;
        public static final int show_from_bottom = 76;
        public static final int shrink_fade_out_from_bottom = 77;
        public static final int shrink_from_bottom = 78;
        public static final int shrink_from_bottomleft_to_topright = 79;
        public static final int shrink_from_bottomright_to_topleft = 80;
        public static final int shrink_from_top = 81;
        public static final int shrink_from_topleft_to_bottomright = 82;
        public static final int shrink_from_topright_to_bottomleft = 83;
        public static final int slide_in_bottom = 84;
        public static final int slide_in_from_bottom = 85;
        public static final int slide_in_from_top = 86;
        public static final int slide_out_to_bottom = 87;
        public static final int slide_out_to_top = 88;
        public static final int slide_out_top = 89;
        public static final int tip = 90;
        public static final int top_in = 91;
        /**
         * 92 is the highest anim value. The array block continues directly at 93, so the two
         * ranges share no number.
         */
        public static final int top_out = 92;
    }

    /**
     * array holds 13 names numbered 93 to 105 in steps of one. Each value is distinct from every
     * anim and attr value.
     */
    public static final class array {
        /**
         * Values in this block continue from the end of anim, so anim and array together cover 1
         * to 105 with no gaps.
         */
        public static final int branch_integer_array = 93;
        public static final int branch_string_array = 94;
        public static final int lunar_first_of_month = 95;
        public static final int lunar_str = 96;
        public static final int month_string_array = 97;
        public static final int solar_festival = 98;
        public static final int solar_term = 99;
        public static final int special_festivals = 100;
        /**
         * tradition_festival (101) sorts before trunk_integer_array (102) because "tra" precedes
         * "tru". The same ordering rule holds here as in the other blocks.
         */
        public static final int tradition_festival = 101;
        public static final int trunk_integer_array = 102;
        public static final int trunk_string_array = 103;
        public static final int week_string_array = 104;
        public static final int year_view_week_string_array = 105;
    }

    /**
     * These values are constant expressions, so they can be used in annotation arguments and as
     * case labels. No value here repeats within attr or in anim or array. A switch that mixes
     * labels from more than one of these classes therefore compiles. Reusing a number would make
     * two such labels clash.
     */
    public static final class attr {
        /**
         * The attr block starts at 1252, not at 106 where array ends. Every value from 1252
         * through 1618 is used once, with none skipped: 1618 - 1252 + 1 = 367 entries.
         */
        public static final int qmui_trigger_until_scroll_to_trigger_offset = 1252;
        public static final int qmui_type = 1253;
        public static final int qmui_useThemeGeneralShadowElevation = 1254;
        public static final int qmui_value = 1255;
        public static final int queryBackground = 1256;
        public static final int queryHint = 1257;
        public static final int radioButtonStyle = 1258;
        public static final int radius = 1259;
        public static final int rangeFillColor = 1260;
        public static final int ratingBarStyle = 1261;
        public static final int ratingBarStyleIndicator = 1262;
        public static final int ratingBarStyleSmall = 1263;
        /**
         * The four rcv_ names keep their spelling as written. Any code that refers to them must
         * match it exactly, because these are plain Java identifiers.
         */
        public static final int rcv_bottomLeftRadiu = 1264;
        public static final int rcv_bottomRightRadiu = 1265;
        public static final int rcv_topLeftRadiu = 1266;
        public static final int rcv_topRightRadiu = 1267;
        public static final int rectHCenter = 1268;
        public static final int rectHeight = 1269;
        public static final int rectLeft = 1270;
        public static final int rectTop = 1271;
        public static final int rectVCenter = 1272;
        public static final int rectWidth = 1273;
        public static final int recyclerViewStyle = 1274;
        public static final int reverseLayout = 1275;
        public static final int rippleColor = 1276;
        /**
         * round_as_circle starts the round_ group at 1277. The five round_corner names follow at
         * 1278 to 1282, in the same character-code order as the rest of the block.
         */
        public static final int round_as_circle = 1277;
        public static final int round_corner = 1278;
        public static final int round_corner_bottom_left = 1279;
        public static final int round_corner_bottom_right = 1280;
        public static final int round_corner_top_left = 1281;
        public static final int round_corner_top_right = 1282;
        public static final int scankit_cornerColor = 1283;
        public static final int scankit_frameColor = 1284;
        public static final int scankit_frameHeight = 1285;
        public static final int scankit_frameWidth = 1286;
        public static final int scankit_gridColumn = 1287;
        public static final int scankit_gridHeight = 1288;
        public static final int scankit_labelText = 1289;
        public static final int scankit_labelTextColor = 1290;
        public static final int scankit_labelTextLocation = 1291;
        public static final int scankit_labelTextPadding = 1292;
        public static final int scankit_labelTextSize = 1293;
        public static final int scankit_laserColor = 1294;
        public static final int scankit_laserStyle = 1295;
        public static final int scankit_line_anim = 1296;
        public static final int scankit_maskColor = 1297;
        public static final int scankit_resultPointColor = 1298;
        public static final int scankit_showResultPoint = 1299;
        public static final int scankit_titleColor = 1300;
        public static final int scankit_titleSize = 1301;
        public static final int scheme_lunar_text_color = 1302;
        public static final int scheme_month_text_color = 1303;
        public static final int scheme_text = 1304;
        public static final int scheme_text_color = 1305;
        public static final int scheme_theme_color = 1306;
        public static final int scrimAnimationDuration = 1307;
        public static final int scrimBackground = 1308;
        public static final int scrimVisibleHeightTrigger = 1309;
        public static final int scroll_time = 1310;
        public static final int searchHintIcon = 1311;
        public static final int searchIcon = 1312;
        public static final int searchViewStyle = 1313;
        public static final int seekBarStyle = 1314;
        public static final int select_mode = 1315;
        public static final int selectableItemBackground = 1316;
        public static final int selectableItemBackgroundBorderless = 1317;
        public static final int selectedTextColor = 1318;
        public static final int selectedTextSize = 1319;
        public static final int selected_lunar_text_color = 1320;
        public static final int selected_text_color = 1321;
        public static final int selected_theme_color = 1322;
        public static final int separateType = 1323;
        public static final int shape = 1324;
        public static final int shapeAppearance = 1325;
        public static final int shapeAppearanceLargeComponent = 1326;
        public static final int shapeAppearanceMediumComponent = 1327;
        public static final int shapeAppearanceOverlay = 1328;
        public static final int shapeAppearanceSmallComponent = 1329;
        public static final int shimmer_angle = 1330;
        public static final int shimmer_animation_duration = 1331;
        public static final int shimmer_auto_start = 1332;
        public static final int shimmer_color = 1333;
        public static final int shimmer_gradient_center_color_width = 1334;
        public static final int shimmer_mask_width = 1335;
        public static final int shimmer_reverse_animation = 1336;
        public static final int showAsAction = 1337;
        public static final int showCursor = 1338;
        public static final int showDividers = 1339;
        public static final int showMotionSpec = 1340;
        public static final int showText = 1341;
        public static final int showTitle = 1342;
        public static final int shrinkMotionSpec = 1343;
        public static final int singleChoiceItemLayout = 1344;
        public static final int singleLine = 1345;
        public static final int singleSelection = 1346;
        public static final int snackbarButtonStyle = 1347;
        public static final int snackbarStyle = 1348;
        public static final int spanCount = 1349;
        public static final int spinBars = 1350;
        public static final int spinnerDropDownItemStyle = 1351;
        public static final int spinnerStyle = 1352;
        public static final int splitTrack = 1353;
        public static final int srcCompat = 1354;
        public static final int srlAccentColor = 1355;
        public static final int srlClassicsSpinnerStyle = 1356;
        public static final int srlDisableContentWhenLoading = 1357;
        public static final int srlDisableContentWhenRefresh = 1358;
        public static final int srlDragRate = 1359;
        public static final int srlDrawableArrow = 1360;
        public static final int srlDrawableArrowSize = 1361;
        public static final int srlDrawableMarginRight = 1362;
        public static final int srlDrawableProgress = 1363;
        public static final int srlDrawableProgressSize = 1364;
        public static final int srlDrawableSize = 1365;
        public static final int srlEnableAutoLoadMore = 1366;
        public static final int srlEnableClipFooterWhenFixedBehind = 1367;
        public static final int srlEnableClipHeaderWhenFixedBehind = 1368;
        public static final int srlEnableFooterFollowWhenLoadFinished = 1369;
        public static final int srlEnableFooterFollowWhenNoMoreData = 1370;
        public static final int srlEnableFooterTranslationContent = 1371;
        public static final int srlEnableHeaderTranslationContent = 1372;
        public static final int srlEnableHorizontalDrag = 1373;
        public static final int srlEnableLastTime = 1374;
        public static final int srlEnableLoadMore = 1375;
        public static final int srlEnableLoadMoreWhenContentNotFull = 1376;
        public static final int srlEnableNestedScrolling = 1377;
        public static final int srlEnableOverScrollBounce = 1378;
        /**
         * Several srlEnable names differ only in their suffix. They are still distinct constants,
         * 1379 here and 1378 for srlEnableOverScrollBounce above. Mixing them up would silently
         * select a different number, not cause a compile error.
         */
        public static final int srlEnableOverScrollDrag = 1379;
        public static final int srlEnablePreviewInEditMode = 1380;
        public static final int srlEnablePureScrollMode = 1381;
        public static final int srlEnableRefresh = 1382;
        public static final int srlEnableScrollContentWhenLoaded = 1383;
        public static final int srlEnableScrollContentWhenRefreshed = 1384;
        public static final int srlFinishDuration = 1385;
        public static final int srlFixedFooterViewId = 1386;
        public static final int srlFixedHeaderViewId = 1387;
        public static final int srlFooterHeight = 1388;
        public static final int srlFooterInsetStart = 1389;
        public static final int srlFooterMaxDragRate = 1390;
        public static final int srlFooterTranslationViewId = 1391;
        public static final int srlFooterTriggerRate = 1392;
        public static final int srlHeaderHeight = 1393;
        public static final int srlHeaderInsetStart = 1394;
        public static final int srlHeaderMaxDragRate = 1395;
        public static final int srlHeaderTranslationViewId = 1396;
        public static final int srlHeaderTriggerRate = 1397;
        public static final int srlPrimaryColor = 1398;
        public static final int srlReboundDuration = 1399;
        public static final int srlStyle = 1400;
        public static final int srlTextFailed = 1401;
        public static final int srlTextFinish = 1402;
        public static final int srlTextLoading = 1403;
        public static final int srlTextNothing = 1404;
        public static final int srlTextPulling = 1405;
        public static final int srlTextRefreshing = 1406;
        public static final int srlTextRelease = 1407;
        public static final int srlTextSecondary = 1408;
        public static final int srlTextSizeTime = 1409;
        public static final int srlTextSizeTitle = 1410;
        public static final int srlTextTimeMarginTop = 1411;
        public static final int srlTextUpdate = 1412;
        public static final int stackFromEnd = 1413;
        public static final int startIconCheckable = 1414;
        public static final int startIconContentDescription = 1415;
        public static final int startIconDrawable = 1416;
        public static final int startIconTint = 1417;
        public static final int startIconTintMode = 1418;
        public static final int state_above_anchor = 1419;
        public static final int state_collapsed = 1420;
        public static final int state_collapsible = 1421;
        public static final int state_dragged = 1422;
        public static final int state_liftable = 1423;
        public static final int state_lifted = 1424;
        public static final int statusBarBackground = 1425;
        public static final int statusBarForeground = 1426;
        public static final int statusBarScrim = 1427;
        /**
         * Names are sorted by character code, not case-insensitively. An uppercase letter sorts
         * before '_', and '_' sorts before lowercase letters. So strokeColor (1428) comes before
         * stroke_color (1430), and titleTextStyle comes before title_background.
         */
        public static final int strokeColor = 1428;
        public static final int strokeWidth = 1429;
        /**
         * stroke_color and stroke_width (1430, 1431) are separate fields from strokeColor and
         * strokeWidth (1428, 1429). They have different numbers, even though the names differ only
         * in case and an underscore.
         */
        public static final int stroke_color = 1430;
        public static final int stroke_width = 1431;
        public static final int subMenuArrow = 1432;
        public static final int submitBackground = 1433;
        public static final int subtitle = 1434;
        public static final int subtitleTextAppearance = 1435;
        public static final int subtitleTextColor = 1436;
        public static final int subtitleTextStyle = 1437;
        public static final int suggestionRowLayout = 1438;
        public static final int swipeEnable = 1439;
        public static final int switchMinWidth = 1440;
        public static final int switchPadding = 1441;
        public static final int switchStyle = 1442;
        public static final int switchTextAppearance = 1443;
        public static final int tabBackground = 1444;
        public static final int tabContentStart = 1445;
        public static final int tabGravity = 1446;
        public static final int tabIconTint = 1447;
        public static final int tabIconTintMode = 1448;
        public static final int tabIndicator = 1449;
        public static final int tabIndicatorAnimationDuration = 1450;
        public static final int tabIndicatorColor = 1451;
        public static final int tabIndicatorFullWidth = 1452;
        public static final int tabIndicatorGravity = 1453;
        public static final int tabIndicatorHeight = 1454;
        public static final int tabInlineLabel = 1455;
        public static final int tabMaxWidth = 1456;
        public static final int tabMinWidth = 1457;
        public static final int tabMode = 1458;
        public static final int tabPadding = 1459;
        public static final int tabPaddingBottom = 1460;
        public static final int tabPaddingEnd = 1461;
        public static final int tabPaddingStart = 1462;
        public static final int tabPaddingTop = 1463;
        public static final int tabRippleColor = 1464;
        public static final int tabSelectedTextColor = 1465;
        public static final int tabStyle = 1466;
        public static final int tabTextAppearance = 1467;
        public static final int tabTextColor = 1468;
        public static final int tabUnboundedRipple = 1469;
        public static final int tag_gravity = 1470;
        public static final int textAllCaps = 1471;
        public static final int textAppearanceBody1 = 1472;
        public static final int textAppearanceBody2 = 1473;
        public static final int textAppearanceButton = 1474;
        public static final int textAppearanceCaption = 1475;
        public static final int textAppearanceHeadline1 = 1476;
        public static final int textAppearanceHeadline2 = 1477;
        public static final int textAppearanceHeadline3 = 1478;
        public static final int textAppearanceHeadline4 = 1479;
        public static final int textAppearanceHeadline5 = 1480;
        public static final int textAppearanceHeadline6 = 1481;
        public static final int textAppearanceLargePopupMenu = 1482;
        public static final int textAppearanceLineHeightEnabled = 1483;
        public static final int textAppearanceListItem = 1484;
        public static final int textAppearanceListItemSecondary = 1485;
        public static final int textAppearanceListItemSmall = 1486;
        public static final int textAppearanceOverline = 1487;
        public static final int textAppearancePopupMenuHeader = 1488;
        public static final int textAppearanceSearchResultSubtitle = 1489;
        public static final int textAppearanceSearchResultTitle = 1490;
        public static final int textAppearanceSmallPopupMenu = 1491;
        public static final int textAppearanceSubtitle1 = 1492;
        public static final int textAppearanceSubtitle2 = 1493;
        public static final int textColor = 1494;
        public static final int textColorAlertDialogListItem = 1495;
        public static final int textColorSearchUrl = 1496;
        public static final int textEndPadding = 1497;
        public static final int textInputStyle = 1498;
        public static final int textLocale = 1499;
        public static final int textStartPadding = 1500;
        public static final int theme = 1501;
        public static final int themeLineHeight = 1502;
        public static final int thickness = 1503;
        public static final int thumbTextPadding = 1504;
        public static final int thumbTint = 1505;
        public static final int thumbTintMode = 1506;
        public static final int tickMark = 1507;
        public static final int tickMarkTint = 1508;
        public static final int tickMarkTintMode = 1509;
        public static final int tint = 1510;
        public static final int tintMode = 1511;
        public static final int title = 1512;
        public static final int titleEnabled = 1513;
        public static final int titleMargin = 1514;
        public static final int titleMarginBottom = 1515;
        public static final int titleMarginEnd = 1516;
        public static final int titleMarginStart = 1517;
        public static final int titleMarginTop = 1518;
        public static final int titleMargins = 1519;
        public static final int titleTextAppearance = 1520;
        public static final int titleTextColor = 1521;
        public static final int titleTextStyle = 1522;
        public static final int title_background = 1523;
        public static final int title_height = 1524;
        public static final int title_textcolor = 1525;
        public static final int title_textsize = 1526;
        public static final int toolbarId = 1527;
        public static final int toolbarNavigationButtonStyle = 1528;
        public static final int toolbarStyle = 1529;
        public static final int tooltipForegroundColor = 1530;
        public static final int tooltipFrameBackground = 1531;
        public static final int tooltipText = 1532;
        public static final int top_left_radius = 1533;
        public static final int top_right_radius = 1534;
        public static final int tr_bottomView = 1535;
        public static final int tr_bottom_height = 1536;
        public static final int tr_enable_loadmore = 1537;
        public static final int tr_head_height = 1538;
        public static final int tr_headerView = 1539;
        public static final int tr_overscroll_height = 1540;
        public static final int tr_pureScrollMode_on = 1541;
        public static final int tr_show_overlay_refreshview = 1542;
        public static final int tr_wave_height = 1543;
        public static final int track = 1544;
        public static final int trackTint = 1545;
        public static final int trackTintMode = 1546;
        public static final int ttcIndex = 1547;
        /**
         * unitHight is used as written. Its value, 1548, sits in name order between ttcIndex
         * (1547) and useCompatPadding (1549).
         */
        public static final int unitHight = 1548;
        public static final int useCompatPadding = 1549;
        public static final int useMaterialThemeColors = 1550;
        public static final int viewInflaterClass = 1551;
        public static final int voiceIcon = 1552;
        public static final int week_background = 1553;
        public static final int week_bar_height = 1554;
        public static final int week_bar_view = 1555;
        public static final int week_line_background = 1556;
        public static final int week_line_margin = 1557;
        public static final int week_start_with = 1558;
        public static final int week_text_color = 1559;
        public static final int week_text_size = 1560;
        public static final int week_view = 1561;
        public static final int week_view_scrollable = 1562;
        public static final int wheelview_dividerColor = 1563;
        public static final int wheelview_dividerWidth = 1564;
        public static final int wheelview_gravity = 1565;
        public static final int wheelview_lineSpacingMultiplier = 1566;
        public static final int wheelview_textColorCenter = 1567;
        public static final int wheelview_textColorOut = 1568;
        public static final int wheelview_textSize = 1569;
        public static final int windowActionBar = 1570;
        public static final int windowActionBarOverlay = 1571;
        public static final int windowActionModeOverlay = 1572;
        public static final int windowFixedHeightMajor = 1573;
        public static final int windowFixedHeightMinor = 1574;
        public static final int windowFixedWidthMajor = 1575;
        public static final int windowFixedWidthMinor = 1576;
        public static final int windowMinWidthMajor = 1577;
        public static final int windowMinWidthMinor = 1578;
        public static final int windowNoTitle = 1579;
        /**
         * yearSelectedStyle (1580) sorts ahead of year_view (1583) because 'S' has a lower
         * character code than '_'. Names that start "year" and then use uppercase letters are
         * grouped before the underscore forms.
         */
        public static final int yearSelectedStyle = 1580;
        public static final int yearStyle = 1581;
        public static final int yearTodayStyle = 1582;
        public static final int year_view = 1583;
        public static final int year_view_background = 1584;
        public static final int year_view_current_day_text_color = 1585;
        public static final int year_view_day_text_color = 1586;
        public static final int year_view_day_text_size = 1587;
        public static final int year_view_month_height = 1588;
        public static final int year_view_month_padding_bottom = 1589;
        public static final int year_view_month_padding_left = 1590;
        public static final int year_view_month_padding_right = 1591;
        public static final int year_view_month_padding_top = 1592;
        public static final int year_view_month_text_color = 1593;
        public static final int year_view_month_text_size = 1594;
        public static final int year_view_padding = 1595;
        public static final int year_view_padding_left = 1596;
        public static final int year_view_padding_right = 1597;
        public static final int year_view_scheme_color = 1598;
        public static final int year_view_scrollable = 1599;
        public static final int year_view_select_text_color = 1600;
        public static final int year_view_week_height = 1601;
        public static final int year_view_week_text_color = 1602;
        public static final int year_view_week_text_size = 1603;
        public static final int zface_background_color = 1604;
        public static final int zface_color_bg_width = 1605;
        public static final int zface_end_angle = 1606;
        public static final int zface_gradient_color_end = 1607;
        public static final int zface_gradient_color_start = 1608;
        public static final int zface_max = 1609;
        public static final int zface_progress_shader = 1610;
        public static final int zface_round_color = 1611;
        public static final int zface_round_progress_color = 1612;
        public static final int zface_round_width = 1613;
        public static final int zface_start_angle = 1614;
        public static final int zface_style = 1615;
        public static final int zface_text_color = 1616;
        public static final int zface_text_is_displayable = 1617;
        /**
         * 1618 is the highest value in this file. A new entry appended after it in name order
         * would take 1619 to keep the values consecutive.
         */
        public static final int zface_text_size = 1618;
    }
}
