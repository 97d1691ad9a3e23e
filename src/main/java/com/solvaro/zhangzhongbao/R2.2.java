package com.solvaro.zhangzhongbao;

/**
 * Every field here is a static final int set to a literal, so each is a compile-time constant.
 * Java copies such values into any class that reads them at compile time. If a value changes,
 * every user must be recompiled, or it keeps the old number.
 */
public final class R2 {
  /**
   * Being constant expressions, these fields can appear in annotation attributes and switch case
   * labels, which plain static ints cannot. All values across the class are distinct, and must
   * stay so. Two case labels with the same value in one switch fail to compile.
   */
  public static final class styleable {
    /**
     * Values run upward from 10034 and jump where a number is skipped, as between 10035 and 10037.
     * Code should compare these only for equality and never derive one from another by adding an
     * offset.
     */
    public static final int CoordinatorLayout_keylines = 10034;
    public static final int CoordinatorLayout_statusBarBackground = 10035;
    /**
     * Names with a second type segment, such as CoordinatorLayout_Layout_, form their own group
     * with their own numbers. They follow straight on from the outer group's run here, but that
     * adjacency is not something to build on.
     */
    public static final int CoordinatorLayout_Layout_layout_anchor = 10037;
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 10038;
    public static final int CoordinatorLayout_Layout_layout_behavior = 10039;
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 10040;
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 10041;
    public static final int CoordinatorLayout_Layout_layout_keyline = 10042;
    public static final int CouponView_cv_dash_line_color = 10043;
    public static final int CouponView_cv_dash_line_gap = 10044;
    public static final int CouponView_cv_dash_line_height = 10045;
    public static final int CouponView_cv_dash_line_length = 10046;
    public static final int CouponView_cv_dash_line_margin_bottom = 10047;
    public static final int CouponView_cv_dash_line_margin_left = 10048;
    public static final int CouponView_cv_dash_line_margin_right = 10049;
    public static final int CouponView_cv_dash_line_margin_top = 10050;
    public static final int CouponView_cv_is_dash_line_bottom = 10051;
    public static final int CouponView_cv_is_dash_line_left = 10052;
    public static final int CouponView_cv_is_dash_line_right = 10053;
    public static final int CouponView_cv_is_dash_line_top = 10054;
    public static final int CouponView_cv_is_semicircle_bottom = 10055;
    public static final int CouponView_cv_is_semicircle_left = 10056;
    public static final int CouponView_cv_is_semicircle_right = 10057;
    public static final int CouponView_cv_is_semicircle_top = 10058;
    public static final int CouponView_cv_semicircle_color = 10059;
    public static final int CouponView_cv_semicircle_gap = 10060;
    public static final int CouponView_cv_semicircle_radius = 10061;
    public static final int CropImageView_cropBorderColor = 10062;
    public static final int CropImageView_cropBorderWidth = 10063;
    public static final int CropImageView_cropFocusHeight = 10064;
    public static final int CropImageView_cropFocusWidth = 10065;
    public static final int CropImageView_cropMaskColor = 10066;
    public static final int CropImageView_cropStyle = 10067;
    public static final int DrawerArrowToggle_arrowHeadLength = 10068;
    public static final int DrawerArrowToggle_arrowShaftLength = 10069;
    public static final int DrawerArrowToggle_barLength = 10070;
    public static final int DrawerArrowToggle_color = 10071;
    public static final int DrawerArrowToggle_drawableSize = 10072;
    public static final int DrawerArrowToggle_gapBetweenBars = 10073;
    public static final int DrawerArrowToggle_spinBars = 10074;
    public static final int DrawerArrowToggle_thickness = 10075;
    public static final int DropDownMenu_dddividerColor = 10076;
    public static final int DropDownMenu_dddividerHeight = 10077;
    public static final int DropDownMenu_ddmaskColor = 10078;
    public static final int DropDownMenu_ddmenuBackgroundColor = 10079;
    public static final int DropDownMenu_ddmenuIconOrientation = 10080;
    public static final int DropDownMenu_ddmenuSelectedIcon = 10081;
    public static final int DropDownMenu_ddmenuTextSize = 10082;
    public static final int DropDownMenu_ddmenuUnselectedIcon = 10083;
    public static final int DropDownMenu_ddtextSelectedColor = 10084;
    public static final int DropDownMenu_ddtextUnselectedColor = 10085;
    public static final int DropDownMenu_ddunderlineColor = 10086;
    public static final int ExpandableTextView_etv_EllipsisHint = 10087;
    public static final int ExpandableTextView_etv_EnableToggle = 10088;
    public static final int ExpandableTextView_etv_GapToExpandHint = 10089;
    public static final int ExpandableTextView_etv_GapToShrinkHint = 10090;
    public static final int ExpandableTextView_etv_InitState = 10091;
    public static final int ExpandableTextView_etv_MaxLinesOnShrink = 10092;
    public static final int ExpandableTextView_etv_ToExpandHint = 10093;
    public static final int ExpandableTextView_etv_ToExpandHintColor = 10094;
    public static final int ExpandableTextView_etv_ToExpandHintColorBgPressed = 10095;
    public static final int ExpandableTextView_etv_ToExpandHintShow = 10096;
    public static final int ExpandableTextView_etv_ToShrinkHint = 10097;
    public static final int ExpandableTextView_etv_ToShrinkHintColor = 10098;
    public static final int ExpandableTextView_etv_ToShrinkHintColorBgPressed = 10099;
    public static final int ExpandableTextView_etv_ToShrinkHintShow = 10100;
    public static final int ExtendedFloatingActionButton_elevation = 10101;
    public static final int ExtendedFloatingActionButton_extendMotionSpec = 10102;
    public static final int ExtendedFloatingActionButton_hideMotionSpec = 10103;
    public static final int ExtendedFloatingActionButton_showMotionSpec = 10104;
    public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 10105;
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 10106;
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 10107;
    public static final int FloatingActionButton_backgroundTint = 10108;
    public static final int FloatingActionButton_backgroundTintMode = 10109;
    public static final int FloatingActionButton_borderWidth = 10110;
    public static final int FloatingActionButton_elevation = 10111;
    public static final int FloatingActionButton_ensureMinTouchTargetSize = 10112;
    public static final int FloatingActionButton_fabCustomSize = 10113;
    public static final int FloatingActionButton_fabSize = 10114;
    public static final int FloatingActionButton_hideMotionSpec = 10115;
    public static final int FloatingActionButton_hoveredFocusedTranslationZ = 10116;
    public static final int FloatingActionButton_maxImageSize = 10117;
    public static final int FloatingActionButton_pressedTranslationZ = 10118;
    public static final int FloatingActionButton_rippleColor = 10119;
    public static final int FloatingActionButton_shapeAppearance = 10120;
    public static final int FloatingActionButton_shapeAppearanceOverlay = 10121;
    public static final int FloatingActionButton_showMotionSpec = 10122;
    public static final int FloatingActionButton_useCompatPadding = 10123;
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 10124;
    public static final int FlowLayout_itemSpacing = 10125;
    public static final int FlowLayout_lineSpacing = 10126;
    public static final int FontFamily_fontProviderAuthority = 10127;
    public static final int FontFamily_fontProviderCerts = 10128;
    public static final int FontFamily_fontProviderFetchStrategy = 10129;
    public static final int FontFamily_fontProviderFetchTimeout = 10130;
    public static final int FontFamily_fontProviderPackage = 10131;
    public static final int FontFamily_fontProviderQuery = 10132;
    /**
     * In this group the numbers do not follow the listing order. android_font is 10133,
     * android_fontWeight 10134, android_fontStyle 10135, android_ttcIndex 10136 and
     * android_fontVariationSettings 10137. Sorting these names alphabetically would not sort the
     * values.
     */
    public static final int FontFamilyFont_android_font = 10133;
    public static final int FontFamilyFont_android_fontStyle = 10135;
    public static final int FontFamilyFont_android_fontVariationSettings = 10137;
    public static final int FontFamilyFont_android_fontWeight = 10134;
    public static final int FontFamilyFont_android_ttcIndex = 10136;
    /**
     * The unprefixed font attributes continue at 10138 to 10142, after every android_-prefixed
     * one. Each shares a suffix with an android_ field above but has its own distinct value, so
     * the two must not be swapped.
     */
    public static final int FontFamilyFont_font = 10138;
    public static final int FontFamilyFont_fontStyle = 10139;
    public static final int FontFamilyFont_fontVariationSettings = 10140;
    public static final int FontFamilyFont_fontWeight = 10141;
    public static final int FontFamilyFont_ttcIndex = 10142;
    public static final int ForegroundLinearLayout_android_foreground = 10143;
    public static final int ForegroundLinearLayout_android_foregroundGravity = 10144;
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 10145;
    /**
     * GradientColor values are scattered against the listing. startColor is lowest at 10146,
     * endColor 10147, type 10148, and endY highest at 10157. Reading them in declaration order
     * does not give ascending numbers.
     */
    public static final int GradientColor_android_centerColor = 10153;
    public static final int GradientColor_android_centerX = 10149;
    public static final int GradientColor_android_centerY = 10150;
    public static final int GradientColor_android_endColor = 10147;
    public static final int GradientColor_android_endX = 10156;
    public static final int GradientColor_android_endY = 10157;
    public static final int GradientColor_android_gradientRadius = 10151;
    public static final int GradientColor_android_startColor = 10146;
    public static final int GradientColor_android_startX = 10154;
    public static final int GradientColor_android_startY = 10155;
    public static final int GradientColor_android_tileMode = 10152;
    public static final int GradientColor_android_type = 10148;
    public static final int GradientColorItem_android_color = 10158;
    public static final int GradientColorItem_android_offset = 10159;
    public static final int LinearConstraintLayout_android_orientation = 10160;
    /**
     * Here the two android_ layout flags sit at 10163 and 10164, after android_gravity at 10161
     * and android_orientation at 10162. The listing shows them first.
     */
    public static final int LinearLayoutCompat_android_baselineAligned = 10163;
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 10164;
    public static final int LinearLayoutCompat_android_gravity = 10161;
    public static final int LinearLayoutCompat_android_orientation = 10162;
    public static final int LinearLayoutCompat_android_weightSum = 10165;
    public static final int LinearLayoutCompat_divider = 10166;
    public static final int LinearLayoutCompat_dividerPadding = 10167;
    public static final int LinearLayoutCompat_measureWithLargestChild = 10168;
    public static final int LinearLayoutCompat_showDividers = 10169;
    /**
     * Width at 10171 comes before height at 10172, which is the reverse of the listing order.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 10170;
    public static final int LinearLayoutCompat_Layout_android_layout_height = 10172;
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 10173;
    public static final int LinearLayoutCompat_Layout_android_layout_width = 10171;
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 10174;
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 10175;
    public static final int MaterialAlertDialog_backgroundInsetBottom = 10176;
    public static final int MaterialAlertDialog_backgroundInsetEnd = 10177;
    public static final int MaterialAlertDialog_backgroundInsetStart = 10178;
    public static final int MaterialAlertDialog_backgroundInsetTop = 10179;
    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 10180;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 10181;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 10182;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 10183;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 10184;
    /**
     * android_insetLeft at 10185 is the lowest in this group and android_checkable at 10189 the
     * highest of the android_ entries. The unprefixed button attributes then continue from 10190.
     */
    public static final int MaterialButton_android_checkable = 10189;
    public static final int MaterialButton_android_insetBottom = 10188;
    public static final int MaterialButton_android_insetLeft = 10185;
    public static final int MaterialButton_android_insetRight = 10186;
    public static final int MaterialButton_android_insetTop = 10187;
    public static final int MaterialButton_backgroundTint = 10190;
    public static final int MaterialButton_backgroundTintMode = 10191;
    public static final int MaterialButton_cornerRadius = 10192;
    public static final int MaterialButton_elevation = 10193;
    public static final int MaterialButton_icon = 10194;
    public static final int MaterialButton_iconGravity = 10195;
    public static final int MaterialButton_iconPadding = 10196;
    public static final int MaterialButton_iconSize = 10197;
    public static final int MaterialButton_iconTint = 10198;
    public static final int MaterialButton_iconTintMode = 10199;
    public static final int MaterialButton_rippleColor = 10200;
    public static final int MaterialButton_shapeAppearance = 10201;
    public static final int MaterialButton_shapeAppearanceOverlay = 10202;
    public static final int MaterialButton_strokeColor = 10203;
    public static final int MaterialButton_strokeWidth = 10204;
    public static final int MaterialButtonToggleGroup_checkedButton = 10205;
    public static final int MaterialButtonToggleGroup_singleSelection = 10206;
    public static final int MaterialCalendar_android_windowFullscreen = 10207;
    public static final int MaterialCalendar_dayInvalidStyle = 10208;
    public static final int MaterialCalendar_daySelectedStyle = 10209;
    public static final int MaterialCalendar_dayStyle = 10210;
    public static final int MaterialCalendar_dayTodayStyle = 10211;
    public static final int MaterialCalendar_rangeFillColor = 10212;
    public static final int MaterialCalendar_yearSelectedStyle = 10213;
    public static final int MaterialCalendar_yearStyle = 10214;
    public static final int MaterialCalendar_yearTodayStyle = 10215;
    /**
     * Same pattern as the button insets above. Left 10216, right 10217, top 10218, bottom 10219,
     * then the item attributes from 10220.
     */
    public static final int MaterialCalendarItem_android_insetBottom = 10219;
    public static final int MaterialCalendarItem_android_insetLeft = 10216;
    public static final int MaterialCalendarItem_android_insetRight = 10217;
    public static final int MaterialCalendarItem_android_insetTop = 10218;
    public static final int MaterialCalendarItem_itemFillColor = 10220;
    public static final int MaterialCalendarItem_itemShapeAppearance = 10221;
    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 10222;
    public static final int MaterialCalendarItem_itemStrokeColor = 10223;
    public static final int MaterialCalendarItem_itemStrokeWidth = 10224;
    public static final int MaterialCalendarItem_itemTextColor = 10225;
    public static final int MaterialCardView_android_checkable = 10226;
    public static final int MaterialCardView_cardForegroundColor = 10227;
    public static final int MaterialCardView_checkedIcon = 10228;
    public static final int MaterialCardView_checkedIconTint = 10229;
    public static final int MaterialCardView_rippleColor = 10230;
    public static final int MaterialCardView_shapeAppearance = 10231;
    public static final int MaterialCardView_shapeAppearanceOverlay = 10232;
    public static final int MaterialCardView_state_dragged = 10233;
    public static final int MaterialCardView_strokeColor = 10234;
    public static final int MaterialCardView_strokeWidth = 10235;
    public static final int MaterialCheckBox_buttonTint = 10236;
    public static final int MaterialCheckBox_useMaterialThemeColors = 10237;
    public static final int MaterialRadioButton_useMaterialThemeColors = 10238;
    public static final int MaterialShape_shapeAppearance = 10239;
    public static final int MaterialShape_shapeAppearanceOverlay = 10240;
    public static final int MaterialTextAppearance_android_lineHeight = 10241;
    public static final int MaterialTextAppearance_lineHeight = 10242;
    public static final int MaterialTextView_android_textAppearance = 10243;
    public static final int MaterialTextView_android_lineHeight = 10244;
    public static final int MaterialTextView_lineHeight = 10245;
    /**
     * In MenuGroup the first listed field, android_checkableBehavior at 10251, holds the largest
     * value. android_enabled at 10246 holds the smallest.
     */
    public static final int MenuGroup_android_checkableBehavior = 10251;
    /**
     * android_visible (10248) sits between android_id (10247) and android_menuCategory (10249) in
     * numeric order, though it is listed last.
     */
    public static final int MenuGroup_android_enabled = 10246;
    public static final int MenuGroup_android_id = 10247;
    public static final int MenuGroup_android_menuCategory = 10249;
    public static final int MenuGroup_android_orderInCategory = 10250;
    public static final int MenuGroup_android_visible = 10248;
    public static final int MenuItem_android_icon = 10252;
    public static final int MenuItem_android_enabled = 10253;
    public static final int MenuItem_android_id = 10254;
    public static final int MenuItem_android_checked = 10255;
    public static final int MenuItem_android_visible = 10256;
    public static final int MenuItem_android_menuCategory = 10257;
    public static final int MenuItem_android_orderInCategory = 10258;
    public static final int MenuItem_android_title = 10259;
    public static final int MenuItem_android_titleCondensed = 10260;
    public static final int MenuItem_android_alphabeticShortcut = 10261;
    public static final int MenuItem_android_numericShortcut = 10262;
    public static final int MenuItem_android_checkable = 10263;
    public static final int MenuItem_android_onClick = 10264;
    public static final int MenuItem_actionLayout = 10265;
    public static final int MenuItem_actionProviderClass = 10266;
    public static final int MenuItem_actionViewClass = 10267;
    public static final int MenuItem_alphabeticModifiers = 10268;
    public static final int MenuItem_contentDescription = 10269;
    public static final int MenuItem_iconTint = 10270;
    public static final int MenuItem_iconTintMode = 10271;
    public static final int MenuItem_numericModifiers = 10272;
    public static final int MenuItem_showAsAction = 10273;
    public static final int MenuItem_tooltipText = 10274;
    public static final int MenuView_android_windowAnimationStyle = 10275;
    public static final int MenuView_android_itemTextAppearance = 10276;
    public static final int MenuView_android_horizontalDivider = 10277;
    public static final int MenuView_android_verticalDivider = 10278;
    public static final int MenuView_android_headerBackground = 10279;
    public static final int MenuView_android_itemBackground = 10280;
    public static final int MenuView_android_itemIconDisabledAlpha = 10281;
    public static final int MenuView_preserveIconSpacing = 10282;
    public static final int MenuView_subMenuArrow = 10283;
    public static final int MetroLayout_metro_divider = 10284;
    public static final int NavigationView_android_background = 10285;
    public static final int NavigationView_android_fitsSystemWindows = 10286;
    public static final int NavigationView_android_maxWidth = 10287;
    public static final int NavigationView_elevation = 10288;
    public static final int NavigationView_headerLayout = 10289;
    public static final int NavigationView_itemBackground = 10290;
    public static final int NavigationView_itemHorizontalPadding = 10291;
    public static final int NavigationView_itemIconPadding = 10292;
    public static final int NavigationView_itemIconSize = 10293;
    public static final int NavigationView_itemIconTint = 10294;
    public static final int NavigationView_itemMaxLines = 10295;
    public static final int NavigationView_itemShapeAppearance = 10296;
    public static final int NavigationView_itemShapeAppearanceOverlay = 10297;
    public static final int NavigationView_itemShapeFillColor = 10298;
    public static final int NavigationView_itemShapeInsetBottom = 10299;
    public static final int NavigationView_itemShapeInsetEnd = 10300;
    public static final int NavigationView_itemShapeInsetStart = 10301;
    public static final int NavigationView_itemShapeInsetTop = 10302;
    public static final int NavigationView_itemTextAppearance = 10303;
    public static final int NavigationView_itemTextColor = 10304;
    public static final int NavigationView_menu = 10305;
    public static final int PasswordInputView_pwv_asterisk = 10306;
    public static final int PasswordInputView_pwv_borderColor = 10307;
    public static final int PasswordInputView_pwv_borderStyle = 10308;
    public static final int PasswordInputView_pwv_haveInputBorderColor = 10309;
    public static final int PasswordInputView_pwv_maxLength = 10310;
    public static final int PasswordInputView_pwv_pwdColor = 10311;
    public static final int PasswordInputView_pwv_pwdStyle = 10312;
    public static final int PasswordInputView_pwv_radius = 10313;
    public static final int PasswordInputView_pwv_spacing = 10314;
    public static final int PasswordInputView_pwv_strokeWidth = 10315;
    public static final int PercentLayout_Layout_layout_heightPercent = 10316;
    public static final int PercentLayout_Layout_layout_marginBottomPercent = 10317;
    public static final int PercentLayout_Layout_layout_marginEndPercent = 10318;
    public static final int PercentLayout_Layout_layout_marginLeftPercent = 10319;
    public static final int PercentLayout_Layout_layout_marginPercent = 10320;
    public static final int PercentLayout_Layout_layout_marginRightPercent = 10321;
    public static final int PercentLayout_Layout_layout_marginStartPercent = 10322;
    public static final int PercentLayout_Layout_layout_marginTopPercent = 10323;
    public static final int PercentLayout_Layout_layout_textSizePercent = 10324;
    public static final int PercentLayout_Layout_layout_widthPercent = 10325;
    public static final int PopupWindow_android_popupBackground = 10326;
    public static final int PopupWindow_android_popupAnimationStyle = 10327;
    public static final int PopupWindow_overlapAnchor = 10328;
    public static final int PopupWindowBackgroundState_state_above_anchor = 10329;
    public static final int PullToRefresh_ptrAdapterViewBackground = 10330;
    public static final int PullToRefresh_ptrAnimationStyle = 10331;
    public static final int PullToRefresh_ptrDrawable = 10332;
    public static final int PullToRefresh_ptrDrawableBottom = 10333;
    /**
     * This run ends at 10305 and the next group starts at 10306. Appending a field to any group
     * means renumbering everything after it, and each user then has to be recompiled.
     */
    public static final int PullToRefresh_ptrDrawableEnd = 10334;
    public static final int PullToRefresh_ptrDrawableStart = 10335;
    public static final int PullToRefresh_ptrDrawableTop = 10336;
    public static final int PullToRefresh_ptrHeaderBackground = 10337;
    public static final int PullToRefresh_ptrHeaderSubTextColor = 10338;
    public static final int PullToRefresh_ptrHeaderTextAppearance = 10339;
    public static final int PullToRefresh_ptrHeaderTextColor = 10340;
    public static final int PullToRefresh_ptrListViewExtrasEnabled = 10341;
    public static final int PullToRefresh_ptrMode = 10342;
    public static final int PullToRefresh_ptrOverScroll = 10343;
    public static final int PullToRefresh_ptrRefreshableViewBackground = 10344;
    public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 10345;
    public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 10346;
    public static final int PullToRefresh_ptrShowIndicator = 10347;
    public static final int PullToRefresh_ptrSubHeaderTextAppearance = 10348;
    public static final int QMUICollapsingTopBarLayout_qmui_collapsedTitleGravity = 10349;
    public static final int QMUICollapsingTopBarLayout_qmui_collapsedTitleTextAppearance = 10350;
    public static final int QMUICollapsingTopBarLayout_qmui_contentScrim = 10351;
    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleGravity = 10352;
    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMargin = 10353;
    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginBottom = 10354;
    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginEnd = 10355;
    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginStart = 10356;
    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginTop = 10357;
    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleTextAppearance = 10358;
    public static final int QMUICollapsingTopBarLayout_qmui_followTopBarCommonSkin = 10359;
    public static final int QMUICollapsingTopBarLayout_qmui_scrimAnimationDuration = 10360;
    public static final int QMUICollapsingTopBarLayout_qmui_scrimVisibleHeightTrigger = 10361;
    public static final int QMUICollapsingTopBarLayout_qmui_statusBarScrim = 10362;
    /**
     * The nested Layout group starts at 10366, not straight after 10362. Its two values are still
     * consecutive with each other.
     */
    public static final int QMUICollapsingTopBarLayout_Layout_qmui_layout_collapseMode = 10366;
    public static final int QMUICollapsingTopBarLayout_Layout_qmui_layout_collapseParallaxMultiplier = 10367;
  }
}
