package com.solvaro.zhangzhongbao;

/**
 * Every field below is a static final int set to a literal, so it is a compile-time constant. It
 * can therefore be used as an annotation value or a switch case label. The compiler copies the
 * number into each class that reads it, so a class compiled against an old value keeps that value
 * until it is recompiled too.
 */
public final class R2 {
  /**
   * The values run from 106 to 419 with no gaps and no repeats, which makes 314 entries, one per
   * line. Within the class they rise by one in name order.
   */
  public static final class attr {
    /**
     * Names sort by character code, so every name starting with an upper-case letter, such as the
     * QMUI group ending at 121, comes before the lower-case names starting at 122. Renaming an
     * entry moves its place in that order, but its number stays what is written here.
     */
    public static final int QMUIButtonStyle = 106;
    public static final int QMUICommonListItemViewStyle = 107;
    public static final int QMUIGroupListSectionViewStyle = 108;
    public static final int QMUILoadingStyle = 109;
    public static final int QMUIPullLayoutStyle = 110;
    public static final int QMUIPullLoadMoreStyle = 111;
    public static final int QMUIPullRefreshLayoutStyle = 112;
    public static final int QMUIQQFaceStyle = 113;
    public static final int QMUIRadiusImageViewStyle = 114;
    public static final int QMUISeekBarStyle = 115;
    public static final int QMUISliderStyle = 116;
    public static final int QMUISliderThumbStyle = 117;
    public static final int QMUITabSegmentStyle = 118;
    public static final int QMUITipNewStyle = 119;
    public static final int QMUITipPointStyle = 120;
    public static final int QMUITopBarStyle = 121;
    public static final int actionBarDivider = 122;
    public static final int actionBarItemBackground = 123;
    public static final int actionBarPopupTheme = 124;
    public static final int actionBarSize = 125;
    public static final int actionBarSplitStyle = 126;
    public static final int actionBarStyle = 127;
    public static final int actionBarTabBarStyle = 128;
    public static final int actionBarTabStyle = 129;
    public static final int actionBarTabTextStyle = 130;
    public static final int actionBarTheme = 131;
    public static final int actionBarWidgetTheme = 132;
    public static final int actionButtonStyle = 133;
    public static final int actionDropDownStyle = 134;
    public static final int actionLayout = 135;
    public static final int actionMenuTextAppearance = 136;
    public static final int actionMenuTextColor = 137;
    public static final int actionModeBackground = 138;
    public static final int actionModeCloseButtonStyle = 139;
    public static final int actionModeCloseDrawable = 140;
    public static final int actionModeCopyDrawable = 141;
    public static final int actionModeCutDrawable = 142;
    public static final int actionModeFindDrawable = 143;
    public static final int actionModePasteDrawable = 144;
    public static final int actionModePopupWindowStyle = 145;
    public static final int actionModeSelectAllDrawable = 146;
    public static final int actionModeShareDrawable = 147;
    public static final int actionModeSplitBackground = 148;
    public static final int actionModeStyle = 149;
    public static final int actionModeWebSearchDrawable = 150;
    public static final int actionOverflowButtonStyle = 151;
    public static final int actionOverflowMenuStyle = 152;
    public static final int actionProviderClass = 153;
    public static final int actionSheetBackground = 154;
    public static final int actionSheetPadding = 155;
    public static final int actionSheetStyle = 156;
    public static final int actionSheetTextSize = 157;
    public static final int actionTextColorAlpha = 158;
    public static final int actionViewClass = 159;
    public static final int activityChooserViewStyle = 160;
    public static final int alertDialogButtonGroupStyle = 161;
    public static final int alertDialogCenterButtons = 162;
    public static final int alertDialogStyle = 163;
    public static final int alertDialogTheme = 164;
    public static final int allowStacking = 165;
    /**
     * A name that is a prefix of another sorts first, so alpha (166) comes before
     * alphabeticModifiers (167). It still comes after allowStacking (165), because "ll" sorts
     * before "lp".
     */
    public static final int alpha = 166;
    public static final int alphabeticModifiers = 167;
    public static final int animationMode = 168;
    public static final int appBarLayoutStyle = 169;
    public static final int arrowHeadLength = 170;
    public static final int arrowShaftLength = 171;
    public static final int autoCompleteTextViewStyle = 172;
    public static final int autoSizeMaxTextSize = 173;
    public static final int autoSizeMinTextSize = 174;
    public static final int autoSizePresetSizes = 175;
    public static final int autoSizeStepGranularity = 176;
    public static final int autoSizeTextType = 177;
    public static final int background = 178;
    public static final int backgroundColor = 179;
    public static final int backgroundInsetBottom = 180;
    public static final int backgroundInsetEnd = 181;
    public static final int backgroundInsetStart = 182;
    public static final int backgroundInsetTop = 183;
    public static final int backgroundOverlayColorAlpha = 184;
    public static final int backgroundSplit = 185;
    public static final int backgroundStacked = 186;
    public static final int backgroundTint = 187;
    public static final int backgroundTintMode = 188;
    public static final int badgeGravity = 189;
    public static final int badgeStyle = 190;
    public static final int badgeTextColor = 191;
    /**
     * Names with underscores and camel-case names share one ordering. Underscore sorts below every
     * lower-case letter, so banner_default_image and banner_layout come right after badgeTextColor
     * and before barLength.
     */
    public static final int banner_default_image = 192;
    public static final int banner_layout = 193;
    public static final int barLength = 194;
    public static final int barrierAllowsGoneWidgets = 195;
    public static final int barrierDirection = 196;
    public static final int behavior_autoHide = 197;
    public static final int behavior_autoShrink = 198;
    public static final int behavior_expandedOffset = 199;
    public static final int behavior_fitToContents = 200;
    public static final int behavior_halfExpandedRatio = 201;
    public static final int behavior_hideable = 202;
    public static final int behavior_overlapTop = 203;
    public static final int behavior_peekHeight = 204;
    public static final int behavior_saveFlags = 205;
    public static final int behavior_skipCollapsed = 206;
    public static final int bgColor = 207;
    public static final int blockColor = 208;
    public static final int blockSpacing = 209;
    public static final int borderColor = 210;
    public static final int borderColorEdittext = 211;
    public static final int borderWidth = 212;
    public static final int borderWidthEdittext = 213;
    public static final int border_inside_color = 214;
    public static final int border_outside_color = 215;
    public static final int border_thickness = 216;
    public static final int borderlessButtonStyle = 217;
    public static final int bottomAppBarStyle = 218;
    public static final int bottomNavigationStyle = 219;
    public static final int bottomSheetDialogTheme = 220;
    public static final int bottomSheetStyle = 221;
    public static final int bottom_left_radius = 222;
    public static final int bottom_right_radius = 223;
    public static final int boxBackgroundColor = 224;
    public static final int boxBackgroundMode = 225;
    public static final int boxCollapsedPaddingTop = 226;
    public static final int boxCornerRadiusBottomEnd = 227;
    public static final int boxCornerRadiusBottomStart = 228;
    public static final int boxCornerRadiusTopEnd = 229;
    public static final int boxCornerRadiusTopStart = 230;
    public static final int boxStrokeColor = 231;
    public static final int boxStrokeWidth = 232;
    public static final int boxStrokeWidthFocused = 233;
    public static final int buttonBarButtonStyle = 234;
    public static final int buttonBarNegativeButtonStyle = 235;
    public static final int buttonBarNeutralButtonStyle = 236;
    public static final int buttonBarPositiveButtonStyle = 237;
    public static final int buttonBarStyle = 238;
    public static final int buttonCompat = 239;
    public static final int buttonGravity = 240;
    public static final int buttonIconDimen = 241;
    public static final int buttonPanelSideLayout = 242;
    public static final int buttonStyle = 243;
    public static final int buttonStyleSmall = 244;
    public static final int buttonTint = 245;
    public static final int buttonTintMode = 246;
    public static final int calendar_content_view_id = 247;
    public static final int calendar_height = 248;
    public static final int calendar_match_parent = 249;
    public static final int calendar_padding = 250;
    public static final int calendar_padding_left = 251;
    public static final int calendar_padding_right = 252;
    public static final int calendar_show_mode = 253;
    public static final int cancelButtonBackground = 254;
    public static final int cancelButtonMarginTop = 255;
    public static final int cancelButtonTextColor = 256;
    public static final int cardBackgroundColor = 257;
    public static final int cardCornerRadius = 258;
    public static final int cardElevation = 259;
    public static final int cardForegroundColor = 260;
    public static final int cardMaxElevation = 261;
    public static final int cardPreventCornerOverlap = 262;
    public static final int cardUseCompatPadding = 263;
    public static final int cardViewStyle = 264;
    public static final int chainUseRtl = 265;
    public static final int checkboxStyle = 266;
    public static final int checkedButton = 267;
    public static final int checkedChip = 268;
    public static final int checkedIcon = 269;
    public static final int checkedIconEnabled = 270;
    public static final int checkedIconTint = 271;
    public static final int checkedIconVisible = 272;
    public static final int checkedTextViewStyle = 273;
    public static final int chipBackgroundColor = 274;
    public static final int chipCornerRadius = 275;
    public static final int chipEndPadding = 276;
    public static final int chipGroupStyle = 277;
    public static final int chipIcon = 278;
    public static final int chipIconEnabled = 279;
    public static final int chipIconSize = 280;
    public static final int chipIconTint = 281;
    public static final int chipIconVisible = 282;
    public static final int chipMinHeight = 283;
    public static final int chipMinTouchTargetSize = 284;
    public static final int chipSpacing = 285;
    public static final int chipSpacingHorizontal = 286;
    public static final int chipSpacingVertical = 287;
    public static final int chipStandaloneStyle = 288;
    public static final int chipStartPadding = 289;
    public static final int chipStrokeColor = 290;
    public static final int chipStrokeWidth = 291;
    public static final int chipStyle = 292;
    public static final int chipSurfaceColor = 293;
    public static final int ci_animator = 294;
    public static final int ci_animator_reverse = 295;
    public static final int ci_drawable = 296;
    public static final int ci_drawable_unselected = 297;
    public static final int ci_gravity = 298;
    public static final int ci_height = 299;
    public static final int ci_margin = 300;
    public static final int ci_orientation = 301;
    public static final int ci_width = 302;
    public static final int civ_border_color = 303;
    public static final int civ_border_overlay = 304;
    public static final int civ_border_width = 305;
    public static final int civ_fill_color = 306;
    public static final int clip_background = 307;
    public static final int closeIcon = 308;
    public static final int closeIconEnabled = 309;
    public static final int closeIconEndPadding = 310;
    public static final int closeIconSize = 311;
    public static final int closeIconStartPadding = 312;
    public static final int closeIconTint = 313;
    public static final int closeIconVisible = 314;
    public static final int closeItemLayout = 315;
    public static final int collapseContentDescription = 316;
    public static final int collapseIcon = 317;
    public static final int collapsedTitleGravity = 318;
    public static final int collapsedTitleTextAppearance = 319;
    /**
     * This field is named color, the same as the nested class R2.color further down. Java keeps
     * fields and nested types apart, so R2.attr.color is this int and R2.color is the class. Code
     * inside attr that means the class must write R2.color in full.
     */
    public static final int color = 320;
    public static final int colorAccent = 321;
    public static final int colorBackgroundFloating = 322;
    public static final int colorButtonNormal = 323;
    public static final int colorControlActivated = 324;
    public static final int colorControlHighlight = 325;
    public static final int colorControlNormal = 326;
    public static final int colorError = 327;
    public static final int colorOnBackground = 328;
    public static final int colorOnError = 329;
    public static final int colorOnPrimary = 330;
    public static final int colorOnPrimarySurface = 331;
    public static final int colorOnSecondary = 332;
    public static final int colorOnSurface = 333;
    public static final int colorPrimary = 334;
    public static final int colorPrimaryDark = 335;
    public static final int colorPrimarySurface = 336;
    public static final int colorPrimaryVariant = 337;
    public static final int colorSecondary = 338;
    public static final int colorSecondaryVariant = 339;
    public static final int colorSurface = 340;
    public static final int colorSwitchThumbNormal = 341;
    public static final int commitIcon = 342;
    public static final int constraintSet = 343;
    public static final int constraint_referenced_ids = 344;
    public static final int content = 345;
    public static final int contentDescription = 346;
    public static final int contentInsetEnd = 347;
    public static final int contentInsetEndWithActions = 348;
    public static final int contentInsetLeft = 349;
    public static final int contentInsetRight = 350;
    public static final int contentInsetStart = 351;
    public static final int contentInsetStartWithNavigation = 352;
    public static final int contentPadding = 353;
    public static final int contentPaddingBottom = 354;
    public static final int contentPaddingLeft = 355;
    public static final int contentPaddingRight = 356;
    public static final int contentPaddingTop = 357;
    public static final int contentScrim = 358;
    public static final int controlBackground = 359;
    public static final int coordinatorLayoutStyle = 360;
    public static final int corner = 361;
    public static final int cornerFamily = 362;
    public static final int cornerFamilyBottomLeft = 363;
    public static final int cornerFamilyBottomRight = 364;
    public static final int cornerFamilyTopLeft = 365;
    public static final int cornerFamilyTopRight = 366;
    public static final int cornerRadius = 367;
    public static final int cornerSize = 368;
    public static final int cornerSizeBottomLeft = 369;
    public static final int cornerSizeBottomRight = 370;
    public static final int cornerSizeTopLeft = 371;
    public static final int cornerSizeTopRight = 372;
    public static final int counterEnabled = 373;
    public static final int counterMaxLength = 374;
    public static final int counterOverflowTextAppearance = 375;
    public static final int counterOverflowTextColor = 376;
    public static final int counterTextAppearance = 377;
    public static final int counterTextColor = 378;
    public static final int cpCancelTextColor = 379;
    public static final int cpCancelTextSize = 380;
    public static final int cpClearTextIcon = 381;
    public static final int cpEmptyIcon = 382;
    public static final int cpEmptyIconHeight = 383;
    public static final int cpEmptyIconWidth = 384;
    public static final int cpEmptyText = 385;
    public static final int cpEmptyTextColor = 386;
    public static final int cpEmptyTextSize = 387;
    public static final int cpGridItemBackground = 388;
    public static final int cpGridItemSpace = 389;
    public static final int cpIndexBarNormalTextColor = 390;
    public static final int cpIndexBarSelectedTextColor = 391;
    public static final int cpIndexBarTextSize = 392;
    public static final int cpListItemHeight = 393;
    public static final int cpListItemTextColor = 394;
    public static final int cpListItemTextSize = 395;
    public static final int cpOverlayBackground = 396;
    public static final int cpOverlayHeight = 397;
    public static final int cpOverlayTextColor = 398;
    public static final int cpOverlayTextSize = 399;
    public static final int cpOverlayWidth = 400;
    public static final int cpSearchCursorDrawable = 401;
    public static final int cpSearchHintText = 402;
    public static final int cpSearchHintTextColor = 403;
    public static final int cpSearchTextColor = 404;
    public static final int cpSearchTextSize = 405;
    public static final int cpSectionBackground = 406;
    public static final int cpSectionHeight = 407;
    public static final int cpSectionTextColor = 408;
    public static final int cpSectionTextSize = 409;
    public static final int cropBorderColor = 410;
    public static final int cropBorderWidth = 411;
    public static final int cropFocusHeight = 412;
    public static final int cropFocusWidth = 413;
    public static final int cropMaskColor = 414;
    public static final int cropStyle = 415;
    public static final int current_day_lunar_text_color = 416;
    public static final int current_day_text_color = 417;
    public static final int current_month_lunar_text_color = 418;
    public static final int current_month_text_color = 419;
  }

  /**
   * bool is a legal class name because Java's keyword is boolean, not bool. The four values run
   * from 1619 to 1622, well above the largest attr value of 419, so they cannot clash with any
   * attr entry.
   */
  public static final class bool {
    public static final int abc_action_bar_embed_tabs = 1619;
    public static final int abc_allow_stacked_button_bar = 1620;
    public static final int abc_config_actionMenuItemAllCaps = 1621;
    public static final int mtrl_btn_textappearance_all_caps = 1622;
  }

  /**
   * The values run from 1952 to 2117 with no gaps, which makes 166 entries in name order. The
   * block starts above the largest bool value of 1622, so it overlaps neither earlier class.
   */
  public static final class color {
    public static final int mtrl_textinput_focused_box_stroke_color = 1952;
    public static final int mtrl_textinput_hovered_box_stroke_color = 1953;
    /**
     * my_Background sorts after the mtrl_ entries because y comes after t. Its upper-case B has no
     * effect on where it sits.
     */
    public static final int my_Background = 1954;
    public static final int navigationbar = 1955;
    public static final int notification_action_color_filter = 1956;
    public static final int notification_icon_bg_color = 1957;
    public static final int notification_material_background_media_default_color = 1958;
    public static final int ocr_background_gray = 1959;
    public static final int ocr_black_text = 1960;
    public static final int ocr_blue = 1961;
    public static final int ocr_gray_line = 1962;
    public static final int ocr_gray_text = 1963;
    public static final int ocr_orange = 1964;
    public static final int ocr_white = 1965;
    public static final int orange_dark = 1966;
    public static final int orange_light = 1967;
    /**
     * order, price, start, search and white are ordinary field names here, not Java keywords. Each
     * is an int that is read as R2.color plus the field name.
     */
    public static final int order = 1968;
    public static final int pickerview_bgColor_default = 1969;
    public static final int pickerview_bgColor_overlay = 1970;
    public static final int pickerview_bg_topbar = 1971;
    public static final int pickerview_timebtn_nor = 1972;
    public static final int pickerview_timebtn_pre = 1973;
    public static final int pickerview_topbar_title = 1974;
    public static final int pickerview_wheelview_textcolor_center = 1975;
    public static final int pickerview_wheelview_textcolor_divider = 1976;
    public static final int pickerview_wheelview_textcolor_out = 1977;
    /**
     * price, price_color and prices sort in that order: the shorter prefix comes first, then
     * underscore, then the letter s.
     */
    public static final int price = 1978;
    public static final int price_color = 1979;
    public static final int prices = 1980;
    public static final int primary_dark_material_dark = 1981;
    public static final int primary_dark_material_light = 1982;
    public static final int primary_material_dark = 1983;
    public static final int primary_material_light = 1984;
    public static final int primary_text_default_material_dark = 1985;
    public static final int primary_text_default_material_light = 1986;
    public static final int primary_text_disabled_material_dark = 1987;
    public static final int primary_text_disabled_material_light = 1988;
    public static final int promptbox_bg = 1989;
    public static final int province_line_border = 1990;
    public static final int purple = 1991;
    public static final int qmui_btn_blue_bg = 1992;
    public static final int qmui_btn_blue_border = 1993;
    public static final int qmui_btn_blue_text = 1994;
    /**
     * The qmui_config_color_ entries sort by character code, not by number value. So 10_ comes
     * before 15_, 25_ and 50_, and 50_blue comes before 50_pure_black and 50_white.
     */
    public static final int qmui_config_color_10_pure_black = 1995;
    public static final int qmui_config_color_10_white = 1996;
    public static final int qmui_config_color_15_pure_black = 1997;
    public static final int qmui_config_color_15_white = 1998;
    public static final int qmui_config_color_25_pure_black = 1999;
    public static final int qmui_config_color_25_white = 2000;
    public static final int qmui_config_color_50_blue = 2001;
    public static final int qmui_config_color_50_pure_black = 2002;
    public static final int qmui_config_color_50_white = 2003;
    public static final int qmui_config_color_60_pure_black = 2004;
    public static final int qmui_config_color_75_pure_black = 2005;
    public static final int qmui_config_color_75_white = 2006;
    public static final int qmui_config_color_background = 2007;
    public static final int qmui_config_color_background_pressed = 2008;
    public static final int qmui_config_color_black = 2009;
    public static final int qmui_config_color_blue = 2010;
    /**
     * The gray entries 1 to 9 are in number order only because each uses a single digit. A name
     * ending in 10 would sort between gray_1 and gray_2 and take a number from the middle of the
     * run.
     */
    public static final int qmui_config_color_gray_1 = 2011;
    public static final int qmui_config_color_gray_2 = 2012;
    public static final int qmui_config_color_gray_3 = 2013;
    public static final int qmui_config_color_gray_4 = 2014;
    public static final int qmui_config_color_gray_5 = 2015;
    public static final int qmui_config_color_gray_6 = 2016;
    public static final int qmui_config_color_gray_7 = 2017;
    public static final int qmui_config_color_gray_8 = 2018;
    public static final int qmui_config_color_gray_9 = 2019;
    public static final int qmui_config_color_link = 2020;
    public static final int qmui_config_color_pressed = 2021;
    public static final int qmui_config_color_pure_black = 2022;
    public static final int qmui_config_color_red = 2023;
    public static final int qmui_config_color_separator = 2024;
    public static final int qmui_config_color_separator_darken = 2025;
    public static final int qmui_config_color_transparent = 2026;
    public static final int qmui_config_color_white = 2027;
    public static final int qmui_drawable_color_list_pressed = 2028;
    public static final int qmui_drawable_color_list_separator = 2029;
    public static final int qmui_s_link_color = 2030;
    public static final int qmui_s_list_item_text_color = 2031;
    public static final int qmui_s_switch_text_color = 2032;
    public static final int qmui_s_transparent = 2033;
    public static final int qmui_topbar_text_color = 2034;
    public static final int radio_tv_selector = 2035;
    public static final int rate_color = 2036;
    public static final int red = 2037;
    public static final int red_dark = 2038;
    public static final int ripple_material_dark = 2039;
    public static final int ripple_material_light = 2040;
    public static final int saixuans = 2041;
    public static final int scankit_mask = 2042;
    public static final int scankit_viewfinder_corner = 2043;
    public static final int scankit_viewfinder_frame = 2044;
    public static final int scankit_viewfinder_lasers = 2045;
    public static final int scankit_viewfinder_mask = 2046;
    public static final int scankit_viewfinder_result_point_color = 2047;
    public static final int scankit_viewfinder_text_color = 2048;
    public static final int scankit_viewfinder_translant = 2049;
    public static final int search = 2050;
    public static final int searchkuang = 2051;
    public static final int secondary_text_default_material_dark = 2052;
    public static final int secondary_text_default_material_light = 2053;
    public static final int secondary_text_disabled_material_dark = 2054;
    public static final int secondary_text_disabled_material_light = 2055;
    /**
     * selColor1 comes right after selColor, because the shorter prefix comes first, and before
     * shaixuan_unselect.
     */
    public static final int selColor = 2056;
    public static final int selColor1 = 2057;
    public static final int shaixuan_unselect = 2058;
    public static final int start = 2059;
    public static final int switch_thumb_disabled_material_dark = 2060;
    public static final int switch_thumb_disabled_material_light = 2061;
    public static final int switch_thumb_material_dark = 2062;
    public static final int switch_thumb_material_light = 2063;
    public static final int switch_thumb_normal_material_dark = 2064;
    public static final int switch_thumb_normal_material_light = 2065;
    public static final int tab_bg = 2066;
    public static final int test_mtrl_calendar_day = 2067;
    public static final int test_mtrl_calendar_day_selected = 2068;
    public static final int text_color_bule = 2069;
    public static final int textco = 2070;
    public static final int textcolor = 2071;
    public static final int ticheng_textcolor = 2072;
    public static final int time_text = 2073;
    public static final int tooltip_background_dark = 2074;
    public static final int tooltip_background_light = 2075;
    public static final int topGreenColor = 2076;
    public static final int top_primary_color = 2077;
    public static final int toyger_circle_background = 2078;
    public static final int toyger_circle_gradient_color_end = 2079;
    public static final int toyger_circle_gradient_color_start = 2080;
    public static final int toyger_circle_pattern_border = 2081;
    public static final int toyger_circle_progress_background = 2082;
    public static final int toyger_circle_progress_foreground = 2083;
    public static final int toyger_circle_top_tip = 2084;
    public static final int toyger_message_box_color_black = 2085;
    public static final int toyger_message_box_color_blue = 2086;
    public static final int trans_white_login = 2087;
    public static final int translucent = 2088;
    public static final int transparent = 2089;
    public static final int transs = 2090;
    public static final int ttt = 2091;
    public static final int tv_dateil = 2092;
    public static final int tv_gray = 2093;
    public static final int tv_huang = 2094;
    public static final int tv_jiage_off = 2095;
    public static final int tv_jiage_on = 2096;
    public static final int tv_shaixuan_off = 2097;
    public static final int tv_shaixuan_on = 2098;
    public static final int tvcolor = 2099;
    public static final int tvhuicolor = 2100;
    public static final int type_context = 2101;
    public static final int type_game_tab_color = 2102;
    public static final int unSelectColor = 2103;
    public static final int under_line = 2104;
    public static final int wantshop_item = 2105;
    public static final int wantshop_textcolor = 2106;
    public static final int white = 2107;
    public static final int white_20 = 2108;
    public static final int white_light = 2109;
    public static final int windowBackground = 2110;
    /**
     * xian and xian1 follow the same prefix rule as selColor and selColor1. zqread, at 2117, is
     * the last and largest value in the class.
     */
    public static final int xian = 2111;
    public static final int xian1 = 2112;
    public static final int xianshi_tv_bg = 2113;
    public static final int xieyihui = 2114;
    public static final int yello = 2115;
    public static final int zhankai = 2116;
    public static final int zqread = 2117;
  }
}
