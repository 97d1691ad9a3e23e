package com.solvaro.zhangzhongbao;

/**
 * Holder for int constants only. Every field is public static final with a literal value, so Java
 * compiles each use in another class as that literal. Changing a value here has no effect on
 * already-compiled callers until they are recompiled too.
 */
public final class R2 {
    /**
     * The field names follow Group_attribute, and names with android_ after the group hold
     * platform attributes. The fields are sorted by name in ASCII order, but the values follow a
     * different order. Neither order can be derived from the other, so any code that relies on
     * position or adjacency here is unsupported.
     */
    public static final class styleable {
        /**
         * This block holds 334 names, and their values run from 0x0000249f here to 0x000025ec on
         * CalendarView_min_year, which is exactly 334 slots (0x25ec - 0x249f + 1 = 334). A new
         * name given a value inside that span would share it with an existing one.
         */
        public static final int AVLoadingIndicatorView_indicator = 0x0000249f;
        public static final int AVLoadingIndicatorView_indicator_color = 0x000024a0;
        /**
         * This name sorts before ActionBar_ because 'L' (0x4C) comes before '_' (0x5F). By value
         * it comes after them: ActionBar_ takes 0x24a1 through 0x24bd, and this takes 0x24be.
         */
        public static final int ActionBarLayout_android_layout_gravity = 0x000024be;
        public static final int ActionBar_background = 0x000024a1;
        public static final int ActionBar_backgroundSplit = 0x000024a2;
        public static final int ActionBar_backgroundStacked = 0x000024a3;
        public static final int ActionBar_contentInsetEnd = 0x000024a4;
        public static final int ActionBar_contentInsetEndWithActions = 0x000024a5;
        public static final int ActionBar_contentInsetLeft = 0x000024a6;
        public static final int ActionBar_contentInsetRight = 0x000024a7;
        public static final int ActionBar_contentInsetStart = 0x000024a8;
        public static final int ActionBar_contentInsetStartWithNavigation = 0x000024a9;
        public static final int ActionBar_customNavigationLayout = 0x000024aa;
        public static final int ActionBar_displayOptions = 0x000024ab;
        public static final int ActionBar_divider = 0x000024ac;
        public static final int ActionBar_elevation = 0x000024ad;
        public static final int ActionBar_height = 0x000024ae;
        public static final int ActionBar_hideOnContentScroll = 0x000024af;
        public static final int ActionBar_homeAsUpIndicator = 0x000024b0;
        public static final int ActionBar_homeLayout = 0x000024b1;
        public static final int ActionBar_icon = 0x000024b2;
        public static final int ActionBar_indeterminateProgressStyle = 0x000024b3;
        public static final int ActionBar_itemPadding = 0x000024b4;
        public static final int ActionBar_logo = 0x000024b5;
        public static final int ActionBar_navigationMode = 0x000024b6;
        public static final int ActionBar_popupTheme = 0x000024b7;
        public static final int ActionBar_progressBarPadding = 0x000024b8;
        public static final int ActionBar_progressBarStyle = 0x000024b9;
        public static final int ActionBar_subtitle = 0x000024ba;
        public static final int ActionBar_subtitleTextStyle = 0x000024bb;
        public static final int ActionBar_title = 0x000024bc;
        public static final int ActionBar_titleTextStyle = 0x000024bd;
        /**
         * This single-entry group sits at 0x24bf, directly after ActionBarLayout's 0x24be. The
         * values continue group by group with no gap.
         */
        public static final int ActionMenuItemView_android_minWidth = 0x000024bf;
        public static final int ActionMode_background = 0x000024c0;
        public static final int ActionMode_backgroundSplit = 0x000024c1;
        public static final int ActionMode_closeItemLayout = 0x000024c2;
        public static final int ActionMode_height = 0x000024c3;
        public static final int ActionMode_subtitleTextStyle = 0x000024c4;
        public static final int ActionMode_titleTextStyle = 0x000024c5;
        public static final int ActionSheet_actionSheetBackground = 0x000024c6;
        public static final int ActionSheet_actionSheetPadding = 0x000024c7;
        public static final int ActionSheet_actionSheetTextSize = 0x000024c8;
        public static final int ActionSheet_cancelButtonBackground = 0x000024c9;
        public static final int ActionSheet_cancelButtonMarginTop = 0x000024ca;
        public static final int ActionSheet_cancelButtonTextColor = 0x000024cb;
        public static final int ActionSheet_otherButtonBottomBackground = 0x000024cc;
        public static final int ActionSheet_otherButtonMiddleBackground = 0x000024cd;
        public static final int ActionSheet_otherButtonSingleBackground = 0x000024ce;
        public static final int ActionSheet_otherButtonSpacing = 0x000024cf;
        public static final int ActionSheet_otherButtonTextColor = 0x000024d0;
        public static final int ActionSheet_otherButtonTopBackground = 0x000024d1;
        /**
         * ActionSheets_ is placed after every ActionSheet_ name because '_' (0x5F) sorts before
         * 's' (0x73). Its value 0x24d2 follows ActionSheet_otherButtonTopBackground at 0x24d1.
         */
        public static final int ActionSheets_actionSheetStyle = 0x000024d2;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 0x000024d3;
        public static final int ActivityChooserView_initialActivityCount = 0x000024d4;
        public static final int AlertDialog_android_layout = 0x000024d5;
        public static final int AlertDialog_buttonIconDimen = 0x000024d6;
        public static final int AlertDialog_buttonPanelSideLayout = 0x000024d7;
        public static final int AlertDialog_listItemLayout = 0x000024d8;
        public static final int AlertDialog_listLayout = 0x000024d9;
        public static final int AlertDialog_multiChoiceItemLayout = 0x000024da;
        public static final int AlertDialog_showTitle = 0x000024db;
        public static final int AlertDialog_singleChoiceItemLayout = 0x000024dc;
        /**
         * This group is made of android_ attributes only, and their values do not follow name
         * order. dither has 0x24dd, visible 0x24de, variablePadding 0x24df, constantSize 0x24e0,
         * and the two fade durations 0x24e1 and 0x24e2.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 0x000024e0;
        public static final int AnimatedStateListDrawableCompat_android_dither = 0x000024dd;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 0x000024e1;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 0x000024e2;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 0x000024df;
        public static final int AnimatedStateListDrawableCompat_android_visible = 0x000024de;
        /**
         * Here id (0x24e3) comes before drawable (0x24e4) by value, the reverse of the declaration
         * order.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 0x000024e4;
        public static final int AnimatedStateListDrawableItem_android_id = 0x000024e3;
        /**
         * drawable, toId and fromId take 0x24e5, 0x24e6 and 0x24e7. reversible ends the group at
         * 0x24e8.
         */
        public static final int AnimatedStateListDrawableTransition_android_drawable = 0x000024e5;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 0x000024e7;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 0x000024e8;
        public static final int AnimatedStateListDrawableTransition_android_toId = 0x000024e6;
        /**
         * AppBarLayoutStates_ and AppBarLayout_Layout_ are declared before AppBarLayout_ because
         * 'S' and 'L' sort before '_'. Their values (0x24f1 through 0x24f6) come after
         * AppBarLayout_'s 0x24e9 through 0x24f0.
         */
        public static final int AppBarLayoutStates_state_collapsed = 0x000024f1;
        public static final int AppBarLayoutStates_state_collapsible = 0x000024f2;
        public static final int AppBarLayoutStates_state_liftable = 0x000024f3;
        public static final int AppBarLayoutStates_state_lifted = 0x000024f4;
        public static final int AppBarLayout_Layout_layout_scrollFlags = 0x000024f5;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 0x000024f6;
        /**
         * Within AppBarLayout_ the android_ attributes take the lowest values of the group, 0x24e9
         * through 0x24eb. touchscreenBlocksFocus (0x24ea) comes before keyboardNavigationCluster
         * (0x24eb).
         */
        public static final int AppBarLayout_android_background = 0x000024e9;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 0x000024eb;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 0x000024ea;
        public static final int AppBarLayout_elevation = 0x000024ec;
        public static final int AppBarLayout_expanded = 0x000024ed;
        public static final int AppBarLayout_liftOnScroll = 0x000024ee;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 0x000024ef;
        public static final int AppBarLayout_statusBarForeground = 0x000024f0;
        public static final int AppCompatImageView_android_src = 0x000024f7;
        public static final int AppCompatImageView_srcCompat = 0x000024f8;
        public static final int AppCompatImageView_tint = 0x000024f9;
        public static final int AppCompatImageView_tintMode = 0x000024fa;
        public static final int AppCompatSeekBar_android_thumb = 0x000024fb;
        public static final int AppCompatSeekBar_tickMark = 0x000024fc;
        public static final int AppCompatSeekBar_tickMarkTint = 0x000024fd;
        public static final int AppCompatSeekBar_tickMarkTintMode = 0x000024fe;
        /**
         * Every entry in this group has the android_ prefix, and textAppearance holds the lowest
         * value, 0x24ff. The drawables follow as Top 0x2500, Bottom 0x2501, Left 0x2502, Right
         * 0x2503, Start 0x2504 and End 0x2505, which is not alphabetical.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 0x00002501;
        public static final int AppCompatTextHelper_android_drawableEnd = 0x00002505;
        public static final int AppCompatTextHelper_android_drawableLeft = 0x00002502;
        public static final int AppCompatTextHelper_android_drawableRight = 0x00002503;
        public static final int AppCompatTextHelper_android_drawableStart = 0x00002504;
        public static final int AppCompatTextHelper_android_drawableTop = 0x00002500;
        public static final int AppCompatTextHelper_android_textAppearance = 0x000024ff;
        /**
         * AppCompatTextView_ begins with its one android_ attribute at 0x2506. The rest follow in
         * name order from 0x2507 through 0x251a.
         */
        public static final int AppCompatTextView_android_textAppearance = 0x00002506;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 0x00002507;
        public static final int AppCompatTextView_autoSizeMinTextSize = 0x00002508;
        public static final int AppCompatTextView_autoSizePresetSizes = 0x00002509;
        public static final int AppCompatTextView_autoSizeStepGranularity = 0x0000250a;
        public static final int AppCompatTextView_autoSizeTextType = 0x0000250b;
        public static final int AppCompatTextView_drawableBottomCompat = 0x0000250c;
        public static final int AppCompatTextView_drawableEndCompat = 0x0000250d;
        public static final int AppCompatTextView_drawableLeftCompat = 0x0000250e;
        public static final int AppCompatTextView_drawableRightCompat = 0x0000250f;
        public static final int AppCompatTextView_drawableStartCompat = 0x00002510;
        public static final int AppCompatTextView_drawableTint = 0x00002511;
        public static final int AppCompatTextView_drawableTintMode = 0x00002512;
        public static final int AppCompatTextView_drawableTopCompat = 0x00002513;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 0x00002514;
        public static final int AppCompatTextView_fontFamily = 0x00002515;
        public static final int AppCompatTextView_fontVariationSettings = 0x00002516;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 0x00002517;
        public static final int AppCompatTextView_lineHeight = 0x00002518;
        public static final int AppCompatTextView_textAllCaps = 0x00002519;
        public static final int AppCompatTextView_textLocale = 0x0000251a;
        /**
         * The AppCompatTheme_ values start at 0x251b, not here. The two android_ attributes
         * declared further down hold 0x251b and 0x251c, so this first declared name gets 0x251d.
         */
        public static final int AppCompatTheme_actionBarDivider = 0x0000251d;
        public static final int AppCompatTheme_actionBarItemBackground = 0x0000251e;
        public static final int AppCompatTheme_actionBarPopupTheme = 0x0000251f;
        public static final int AppCompatTheme_actionBarSize = 0x00002520;
        public static final int AppCompatTheme_actionBarSplitStyle = 0x00002521;
        public static final int AppCompatTheme_actionBarStyle = 0x00002522;
        public static final int AppCompatTheme_actionBarTabBarStyle = 0x00002523;
        public static final int AppCompatTheme_actionBarTabStyle = 0x00002524;
        public static final int AppCompatTheme_actionBarTabTextStyle = 0x00002525;
        public static final int AppCompatTheme_actionBarTheme = 0x00002526;
        public static final int AppCompatTheme_actionBarWidgetTheme = 0x00002527;
        public static final int AppCompatTheme_actionButtonStyle = 0x00002528;
        public static final int AppCompatTheme_actionDropDownStyle = 0x00002529;
        public static final int AppCompatTheme_actionMenuTextAppearance = 0x0000252a;
        public static final int AppCompatTheme_actionMenuTextColor = 0x0000252b;
        public static final int AppCompatTheme_actionModeBackground = 0x0000252c;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 0x0000252d;
        public static final int AppCompatTheme_actionModeCloseDrawable = 0x0000252e;
        public static final int AppCompatTheme_actionModeCopyDrawable = 0x0000252f;
        public static final int AppCompatTheme_actionModeCutDrawable = 0x00002530;
        public static final int AppCompatTheme_actionModeFindDrawable = 0x00002531;
        public static final int AppCompatTheme_actionModePasteDrawable = 0x00002532;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 0x00002533;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 0x00002534;
        public static final int AppCompatTheme_actionModeShareDrawable = 0x00002535;
        public static final int AppCompatTheme_actionModeSplitBackground = 0x00002536;
        public static final int AppCompatTheme_actionModeStyle = 0x00002537;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 0x00002538;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 0x00002539;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 0x0000253a;
        public static final int AppCompatTheme_activityChooserViewStyle = 0x0000253b;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 0x0000253c;
        public static final int AppCompatTheme_alertDialogCenterButtons = 0x0000253d;
        public static final int AppCompatTheme_alertDialogStyle = 0x0000253e;
        public static final int AppCompatTheme_alertDialogTheme = 0x0000253f;
        /**
         * windowAnimationStyle (0x251c) is declared before windowIsFloating (0x251b) but holds the
         * higher value. This pair is the lowest of the group.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 0x0000251c;
        public static final int AppCompatTheme_android_windowIsFloating = 0x0000251b;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 0x00002540;
        public static final int AppCompatTheme_borderlessButtonStyle = 0x00002541;
        public static final int AppCompatTheme_buttonBarButtonStyle = 0x00002542;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 0x00002543;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 0x00002544;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 0x00002545;
        public static final int AppCompatTheme_buttonBarStyle = 0x00002546;
        public static final int AppCompatTheme_buttonStyle = 0x00002547;
        public static final int AppCompatTheme_buttonStyleSmall = 0x00002548;
        public static final int AppCompatTheme_checkboxStyle = 0x00002549;
        public static final int AppCompatTheme_checkedTextViewStyle = 0x0000254a;
        public static final int AppCompatTheme_colorAccent = 0x0000254b;
        public static final int AppCompatTheme_colorBackgroundFloating = 0x0000254c;
        public static final int AppCompatTheme_colorButtonNormal = 0x0000254d;
        public static final int AppCompatTheme_colorControlActivated = 0x0000254e;
        public static final int AppCompatTheme_colorControlHighlight = 0x0000254f;
        public static final int AppCompatTheme_colorControlNormal = 0x00002550;
        public static final int AppCompatTheme_colorError = 0x00002551;
        public static final int AppCompatTheme_colorPrimary = 0x00002552;
        public static final int AppCompatTheme_colorPrimaryDark = 0x00002553;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 0x00002554;
        public static final int AppCompatTheme_controlBackground = 0x00002555;
        public static final int AppCompatTheme_dialogCornerRadius = 0x00002556;
        public static final int AppCompatTheme_dialogPreferredPadding = 0x00002557;
        public static final int AppCompatTheme_dialogTheme = 0x00002558;
        public static final int AppCompatTheme_dividerHorizontal = 0x00002559;
        public static final int AppCompatTheme_dividerVertical = 0x0000255a;
        public static final int AppCompatTheme_dropDownListViewStyle = 0x0000255b;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 0x0000255c;
        public static final int AppCompatTheme_editTextBackground = 0x0000255d;
        public static final int AppCompatTheme_editTextColor = 0x0000255e;
        public static final int AppCompatTheme_editTextStyle = 0x0000255f;
        public static final int AppCompatTheme_homeAsUpIndicator = 0x00002560;
        public static final int AppCompatTheme_imageButtonStyle = 0x00002561;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 0x00002562;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 0x00002563;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 0x00002564;
        public static final int AppCompatTheme_listDividerAlertDialog = 0x00002565;
        public static final int AppCompatTheme_listMenuViewStyle = 0x00002566;
        public static final int AppCompatTheme_listPopupWindowStyle = 0x00002567;
        public static final int AppCompatTheme_listPreferredItemHeight = 0x00002568;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 0x00002569;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 0x0000256a;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 0x0000256b;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 0x0000256c;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 0x0000256d;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 0x0000256e;
        public static final int AppCompatTheme_panelBackground = 0x0000256f;
        public static final int AppCompatTheme_panelMenuListTheme = 0x00002570;
        public static final int AppCompatTheme_panelMenuListWidth = 0x00002571;
        public static final int AppCompatTheme_popupMenuStyle = 0x00002572;
        public static final int AppCompatTheme_popupWindowStyle = 0x00002573;
        public static final int AppCompatTheme_radioButtonStyle = 0x00002574;
        public static final int AppCompatTheme_ratingBarStyle = 0x00002575;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 0x00002576;
        public static final int AppCompatTheme_ratingBarStyleSmall = 0x00002577;
        public static final int AppCompatTheme_searchViewStyle = 0x00002578;
        public static final int AppCompatTheme_seekBarStyle = 0x00002579;
        public static final int AppCompatTheme_selectableItemBackground = 0x0000257a;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 0x0000257b;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 0x0000257c;
        public static final int AppCompatTheme_spinnerStyle = 0x0000257d;
        public static final int AppCompatTheme_switchStyle = 0x0000257e;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 0x0000257f;
        public static final int AppCompatTheme_textAppearanceListItem = 0x00002580;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 0x00002581;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 0x00002582;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 0x00002583;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 0x00002584;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 0x00002585;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 0x00002586;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 0x00002587;
        public static final int AppCompatTheme_textColorSearchUrl = 0x00002588;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 0x00002589;
        public static final int AppCompatTheme_toolbarStyle = 0x0000258a;
        public static final int AppCompatTheme_tooltipForegroundColor = 0x0000258b;
        public static final int AppCompatTheme_tooltipFrameBackground = 0x0000258c;
        public static final int AppCompatTheme_viewInflaterClass = 0x0000258d;
        public static final int AppCompatTheme_windowActionBar = 0x0000258e;
        public static final int AppCompatTheme_windowActionBarOverlay = 0x0000258f;
        public static final int AppCompatTheme_windowActionModeOverlay = 0x00002590;
        public static final int AppCompatTheme_windowFixedHeightMajor = 0x00002591;
        public static final int AppCompatTheme_windowFixedHeightMinor = 0x00002592;
        public static final int AppCompatTheme_windowFixedWidthMajor = 0x00002593;
        public static final int AppCompatTheme_windowFixedWidthMinor = 0x00002594;
        public static final int AppCompatTheme_windowMinWidthMajor = 0x00002595;
        public static final int AppCompatTheme_windowMinWidthMinor = 0x00002596;
        public static final int AppCompatTheme_windowNoTitle = 0x00002597;
        /**
         * The names in this group and in Banner_ and BaseCircleIndicator_ mix underscores into the
         * attribute part, as in layout_auto_baseheight. Only the first underscore separates group
         * from attribute.
         */
        public static final int AutoLayout_Layout_layout_auto_baseheight = 0x00002598;
        public static final int AutoLayout_Layout_layout_auto_basewidth = 0x00002599;
        public static final int Badge_backgroundColor = 0x0000259a;
        public static final int Badge_badgeGravity = 0x0000259b;
        public static final int Badge_badgeTextColor = 0x0000259c;
        public static final int Badge_maxCharacterCount = 0x0000259d;
        public static final int Badge_number = 0x0000259e;
        public static final int Banner_banner_default_image = 0x0000259f;
        public static final int Banner_banner_layout = 0x000025a0;
        public static final int Banner_delay_time = 0x000025a1;
        public static final int Banner_image_scale_type = 0x000025a2;
        public static final int Banner_indicator_drawable_selected = 0x000025a3;
        public static final int Banner_indicator_drawable_unselected = 0x000025a4;
        public static final int Banner_indicator_height = 0x000025a5;
        public static final int Banner_indicator_margin = 0x000025a6;
        public static final int Banner_indicator_width = 0x000025a7;
        public static final int Banner_is_auto_play = 0x000025a8;
        public static final int Banner_scroll_time = 0x000025a9;
        public static final int Banner_title_background = 0x000025aa;
        public static final int Banner_title_height = 0x000025ab;
        public static final int Banner_title_textcolor = 0x000025ac;
        public static final int Banner_title_textsize = 0x000025ad;
        public static final int BaseCircleIndicator_ci_animator = 0x000025ae;
        public static final int BaseCircleIndicator_ci_animator_reverse = 0x000025af;
        public static final int BaseCircleIndicator_ci_drawable = 0x000025b0;
        public static final int BaseCircleIndicator_ci_drawable_unselected = 0x000025b1;
        public static final int BaseCircleIndicator_ci_gravity = 0x000025b2;
        public static final int BaseCircleIndicator_ci_height = 0x000025b3;
        public static final int BaseCircleIndicator_ci_margin = 0x000025b4;
        public static final int BaseCircleIndicator_ci_orientation = 0x000025b5;
        public static final int BaseCircleIndicator_ci_width = 0x000025b6;
        public static final int BottomAppBar_backgroundTint = 0x000025b7;
        public static final int BottomAppBar_elevation = 0x000025b8;
        public static final int BottomAppBar_fabAlignmentMode = 0x000025b9;
        public static final int BottomAppBar_fabAnimationMode = 0x000025ba;
        public static final int BottomAppBar_fabCradleMargin = 0x000025bb;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 0x000025bc;
        public static final int BottomAppBar_fabCradleVerticalOffset = 0x000025bd;
        public static final int BottomAppBar_hideOnScroll = 0x000025be;
        public static final int BottomNavigationView_backgroundTint = 0x000025bf;
        public static final int BottomNavigationView_elevation = 0x000025c0;
        public static final int BottomNavigationView_itemBackground = 0x000025c1;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 0x000025c2;
        public static final int BottomNavigationView_itemIconSize = 0x000025c3;
        public static final int BottomNavigationView_itemIconTint = 0x000025c4;
        public static final int BottomNavigationView_itemRippleColor = 0x000025c5;
        public static final int BottomNavigationView_itemTextAppearanceActive = 0x000025c6;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 0x000025c7;
        public static final int BottomNavigationView_itemTextColor = 0x000025c8;
        public static final int BottomNavigationView_labelVisibilityMode = 0x000025c9;
        public static final int BottomNavigationView_menu = 0x000025ca;
        /**
         * android_elevation takes 0x25cb, the lowest value in BottomSheetBehavior_Layout_, even
         * though backgroundTint and the behavior_ names are declared after it.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 0x000025cb;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 0x000025cc;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 0x000025cd;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 0x000025ce;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 0x000025cf;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 0x000025d0;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 0x000025d1;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 0x000025d2;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 0x000025d3;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 0x000025d4;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 0x000025d5;
        public static final int ButtonBarLayout_allowStacking = 0x000025d6;
        public static final int CalendarLayout_calendar_content_view_id = 0x000025d7;
        public static final int CalendarLayout_calendar_show_mode = 0x000025d8;
        public static final int CalendarLayout_default_status = 0x000025d9;
        public static final int CalendarLayout_gesture_mode = 0x000025da;
        public static final int CalendarView_calendar_height = 0x000025db;
        public static final int CalendarView_calendar_match_parent = 0x000025dc;
        public static final int CalendarView_calendar_padding = 0x000025dd;
        public static final int CalendarView_calendar_padding_left = 0x000025de;
        public static final int CalendarView_calendar_padding_right = 0x000025df;
        public static final int CalendarView_current_day_lunar_text_color = 0x000025e0;
        public static final int CalendarView_current_day_text_color = 0x000025e1;
        public static final int CalendarView_current_month_lunar_text_color = 0x000025e2;
        public static final int CalendarView_current_month_text_color = 0x000025e3;
        public static final int CalendarView_day_text_size = 0x000025e4;
        public static final int CalendarView_lunar_text_size = 0x000025e5;
        public static final int CalendarView_max_multi_select_size = 0x000025e6;
        public static final int CalendarView_max_select_range = 0x000025e7;
        public static final int CalendarView_max_year = 0x000025e8;
        public static final int CalendarView_max_year_day = 0x000025e9;
        public static final int CalendarView_max_year_month = 0x000025ea;
        public static final int CalendarView_min_select_range = 0x000025eb;
        /**
         * This is the highest value in the block, 0x25ec. It is the end of the 334-slot span that
         * begins at AVLoadingIndicatorView_indicator.
         */
        public static final int CalendarView_min_year = 0x000025ec;
    }
}
