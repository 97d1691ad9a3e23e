/*
 * Maps resource names to fixed int values, grouped into eleven nested final classes, one per kind
 * of entry, so that callers read a value as R2.kind.name. Nothing here executes: there are no
 * methods, no mutable state and no call order to respect, only static final int fields set from
 * literals. Because each field is a compile-time constant, javac copies its number into every
 * class that reads it, so a changed value takes effect in those readers only after they are
 * recompiled. The value ranges of the nested classes do not overlap: anim holds 1 to 92, array 93
 * to 105, attr 106 to 1618, bool 1619 to 1622, color 1952 to 2117, id 6175 to 6660, layout 7295 to
 * 7719, plurals 8051, string 8520 to 8554, style 8555 to 9178 and styleable 9375 to 11036.
 */
package com.solvaro.zhangzhongbao;

/**
 * The outer class only supplies a namespace, and the nested class name is part of each constant's
 * qualified name. That is why a simple name can repeat across kinds without a clash: title is 1512
 * in attr but 0x1878 (6264) in id. When you look up a name, look in the right nested class,
 * because the same simple name carries unrelated numbers in different ones.
 */
public final class R2 {
    /**
     * Each name joins a group name to an attribute name, so one attribute can appear under several
     * groups with different numbers; for example, elevation is 0x24ec under AppBarLayout and 10111
     * under FloatingActionButton. Values are written in hex from 0x249f (9375) to 0x25ec (9708)
     * and in decimal from 10034 onward. Java reads both notations as the same kind of int, and
     * since 9708 is less than 10034, the two runs together still ascend.
     */
    public static final class styleable {
        /**
         * The two AVLoadingIndicatorView entries hold the lowest values in this class, 0x249f and
         * 0x24a0. The ActionBarLayout line after them does not continue their run; its value lies
         * beyond the whole ActionBar_ group.
         */
        public static final int AVLoadingIndicatorView_indicator = 0x0000249f;
        public static final int AVLoadingIndicatorView_indicator_color = 0x000024a0;
        /**
         * This line sits here because its name sorts before ActionBar_, but its value 0x24be is
         * one above ActionBar_titleTextStyle (0x24bd). Source order and value order differ here,
         * so never infer a number from where a line sits.
         */
        public static final int ActionBarLayout_android_layout_gravity = 0x000024be;
        /**
         * The ActionBar_ group takes 29 consecutive values, 0x24a1 through 0x24bd (9377 to 9405),
         * rising by one per line with the attribute parts in alphabetical order.
         */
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
         * ActionMenuItemView has a single entry, 0x24bf, one above ActionBarLayout's 0x24be.
         */
        public static final int ActionMenuItemView_android_minWidth = 0x000024bf;
        /**
         * ActionMode_ takes six consecutive values, 0x24c0 to 0x24c5. Its background and height
         * share attribute names with ActionBar_ but carry other numbers: ActionBar_height is
         * 0x24ae and ActionMode_height is 0x24c3.
         */
        public static final int ActionMode_background = 0x000024c0;
        public static final int ActionMode_backgroundSplit = 0x000024c1;
        public static final int ActionMode_closeItemLayout = 0x000024c2;
        public static final int ActionMode_height = 0x000024c3;
        public static final int ActionMode_subtitleTextStyle = 0x000024c4;
        public static final int ActionMode_titleTextStyle = 0x000024c5;
        /**
         * ActionSheet_ holds twelve consecutive values, 0x24c6 to 0x24d1, in line order.
         */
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
         * ActionSheets differs from ActionSheet only by a trailing s and is a separate group. Its
         * single value, 0x24d2, comes right after ActionSheet_otherButtonTopBackground, so mixing
         * up the two prefixes reads a neighbouring but different number.
         */
        public static final int ActionSheets_actionSheetStyle = 0x000024d2;
        /**
         * ActivityChooserView_ uses 0x24d3 and 0x24d4 in line order.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 0x000024d3;
        public static final int ActivityChooserView_initialActivityCount = 0x000024d4;
        /**
         * AlertDialog_ runs from 0x24d5 to 0x24dc in line order, and its android_ prefixed layout
         * entry takes the first value of the group.
         */
        public static final int AlertDialog_android_layout = 0x000024d5;
        public static final int AlertDialog_buttonIconDimen = 0x000024d6;
        public static final int AlertDialog_buttonPanelSideLayout = 0x000024d7;
        public static final int AlertDialog_listItemLayout = 0x000024d8;
        public static final int AlertDialog_listLayout = 0x000024d9;
        public static final int AlertDialog_multiChoiceItemLayout = 0x000024da;
        public static final int AlertDialog_showTitle = 0x000024db;
        public static final int AlertDialog_singleChoiceItemLayout = 0x000024dc;
        /**
         * These six android_ entries are listed alphabetically but numbered in another order:
         * dither 0x24dd, visible 0x24de, variablePadding 0x24df, constantSize 0x24e0,
         * enterFadeDuration 0x24e1 and exitFadeDuration 0x24e2. A position taken from the
         * alphabetical listing would be wrong; constantSize is first by name yet fourth by value.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 0x000024e0;
        public static final int AnimatedStateListDrawableCompat_android_dither = 0x000024dd;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 0x000024e1;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 0x000024e2;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 0x000024df;
        public static final int AnimatedStateListDrawableCompat_android_visible = 0x000024de;
        /**
         * In this group, id (0x24e3) is numbered before drawable (0x24e4) even though it is listed
         * after it.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 0x000024e4;
        public static final int AnimatedStateListDrawableItem_android_id = 0x000024e3;
        /**
         * The transition group is numbered drawable 0x24e5, toId 0x24e6, fromId 0x24e7 and
         * reversible 0x24e8, so toId sits below fromId despite following it alphabetically.
         */
        public static final int AnimatedStateListDrawableTransition_android_drawable = 0x000024e5;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 0x000024e7;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 0x000024e8;
        public static final int AnimatedStateListDrawableTransition_android_toId = 0x000024e6;
        /**
         * AppBarLayoutStates_ is listed ahead of the other AppBarLayout groups. Its four values,
         * 0x24f1 to 0x24f4, fall between AppBarLayout_ (0x24e9 to 0x24f0) and AppBarLayout_Layout_
         * (0x24f5 and 0x24f6).
         */
        public static final int AppBarLayoutStates_state_collapsed = 0x000024f1;
        public static final int AppBarLayoutStates_state_collapsible = 0x000024f2;
        public static final int AppBarLayoutStates_state_liftable = 0x000024f3;
        public static final int AppBarLayoutStates_state_lifted = 0x000024f4;
        /**
         * The two AppBarLayout_Layout_ entries take 0x24f5 and 0x24f6, the highest values among
         * the three groups that share the AppBarLayout stem.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 0x000024f5;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 0x000024f6;
        /**
         * Within AppBarLayout_, the three android_ entries take the lowest values: background
         * 0x24e9, touchscreenBlocksFocus 0x24ea and keyboardNavigationCluster 0x24eb, ahead of
         * elevation at 0x24ec. Their alphabetical line order does not match this numbering.
         */
        public static final int AppBarLayout_android_background = 0x000024e9;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 0x000024eb;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 0x000024ea;
        public static final int AppBarLayout_elevation = 0x000024ec;
        public static final int AppBarLayout_expanded = 0x000024ed;
        public static final int AppBarLayout_liftOnScroll = 0x000024ee;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 0x000024ef;
        public static final int AppBarLayout_statusBarForeground = 0x000024f0;
        /**
         * AppCompatImageView_ runs from 0x24f7 to 0x24fa in line order, with android_src first.
         */
        public static final int AppCompatImageView_android_src = 0x000024f7;
        public static final int AppCompatImageView_srcCompat = 0x000024f8;
        public static final int AppCompatImageView_tint = 0x000024f9;
        public static final int AppCompatImageView_tintMode = 0x000024fa;
        /**
         * AppCompatSeekBar_ runs from 0x24fb to 0x24fe: the android_thumb entry comes first and
         * the three tickMark entries follow in line order.
         */
        public static final int AppCompatSeekBar_android_thumb = 0x000024fb;
        public static final int AppCompatSeekBar_tickMark = 0x000024fc;
        public static final int AppCompatSeekBar_tickMarkTint = 0x000024fd;
        public static final int AppCompatSeekBar_tickMarkTintMode = 0x000024fe;
        /**
         * All seven AppCompatTextHelper_ entries carry the android_ prefix. They are numbered
         * textAppearance 0x24ff, drawableTop 0x2500, drawableBottom 0x2501, drawableLeft 0x2502,
         * drawableRight 0x2503, drawableStart 0x2504 and drawableEnd 0x2505. The group's last line
         * therefore holds its lowest value.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 0x00002501;
        public static final int AppCompatTextHelper_android_drawableEnd = 0x00002505;
        public static final int AppCompatTextHelper_android_drawableLeft = 0x00002502;
        public static final int AppCompatTextHelper_android_drawableRight = 0x00002503;
        public static final int AppCompatTextHelper_android_drawableStart = 0x00002504;
        public static final int AppCompatTextHelper_android_drawableTop = 0x00002500;
        public static final int AppCompatTextHelper_android_textAppearance = 0x000024ff;
        /**
         * AppCompatTextView_ holds 21 consecutive values, 0x2506 to 0x251a, in line order. Its
         * android_textAppearance (0x2506) is a different number from
         * AppCompatTextHelper_android_textAppearance (0x24ff), even though the attribute name is
         * the same.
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
         * AppCompatTheme_ is the largest group here, with 125 values from 0x251b to 0x2597 (9499
         * to 9623). Apart from the two android_ entries further down, its lines rise by one from
         * actionBarDivider at 0x251d.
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
         * These two android_ lines sit alphabetically in the middle of the group but hold its two
         * lowest values, with windowIsFloating at 0x251b below windowAnimationStyle at 0x251c. The
         * group's numbering therefore does not start at its first line.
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
         * AutoLayout_Layout_ uses 0x2598 for baseheight and 0x2599 for basewidth, directly after
         * the last AppCompatTheme_ value, 0x2597.
         */
        public static final int AutoLayout_Layout_layout_auto_baseheight = 0x00002598;
        public static final int AutoLayout_Layout_layout_auto_basewidth = 0x00002599;
        /**
         * Badge_ runs from 0x259a to 0x259e in line order. Its backgroundColor is a separate
         * number from attr.backgroundColor, which is 179.
         */
        public static final int Badge_backgroundColor = 0x0000259a;
        public static final int Badge_badgeGravity = 0x0000259b;
        public static final int Badge_badgeTextColor = 0x0000259c;
        public static final int Badge_maxCharacterCount = 0x0000259d;
        public static final int Badge_number = 0x0000259e;
        /**
         * Banner_ takes fifteen consecutive values, 0x259f to 0x25ad, in line order. The attr
         * entries with matching suffixes, such as banner_default_image (192) and banner_layout
         * (193), are unrelated numbers.
         */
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
        /**
         * BaseCircleIndicator_ takes nine values, 0x25ae to 0x25b6. Its suffixes appear in the
         * same order as the ci_ attr entries 294 to 302, but the two sets of numbers differ;
         * ci_animator is 0x25ae here and 294 in attr.
         */
        public static final int BaseCircleIndicator_ci_animator = 0x000025ae;
        public static final int BaseCircleIndicator_ci_animator_reverse = 0x000025af;
        public static final int BaseCircleIndicator_ci_drawable = 0x000025b0;
        public static final int BaseCircleIndicator_ci_drawable_unselected = 0x000025b1;
        public static final int BaseCircleIndicator_ci_gravity = 0x000025b2;
        public static final int BaseCircleIndicator_ci_height = 0x000025b3;
        public static final int BaseCircleIndicator_ci_margin = 0x000025b4;
        public static final int BaseCircleIndicator_ci_orientation = 0x000025b5;
        public static final int BaseCircleIndicator_ci_width = 0x000025b6;
        /**
         * BottomAppBar_ holds eight values, 0x25b7 to 0x25be. Its elevation at 0x25b8 is yet
         * another number for that attribute name, distinct from AppBarLayout_elevation at 0x24ec.
         */
        public static final int BottomAppBar_backgroundTint = 0x000025b7;
        public static final int BottomAppBar_elevation = 0x000025b8;
        public static final int BottomAppBar_fabAlignmentMode = 0x000025b9;
        public static final int BottomAppBar_fabAnimationMode = 0x000025ba;
        public static final int BottomAppBar_fabCradleMargin = 0x000025bb;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 0x000025bc;
        public static final int BottomAppBar_fabCradleVerticalOffset = 0x000025bd;
        public static final int BottomAppBar_hideOnScroll = 0x000025be;
        /**
         * BottomNavigationView_ takes twelve consecutive values, 0x25bf to 0x25ca, in line order.
         */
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
         * BottomSheetBehavior_Layout_ takes eleven values, 0x25cb to 0x25d5, with
         * android_elevation first at 0x25cb.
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
        /**
         * ButtonBarLayout has the single value 0x25d6, while attr allowStacking is 165.
         */
        public static final int ButtonBarLayout_allowStacking = 0x000025d6;
        /**
         * CalendarLayout_ holds four values, 0x25d7 to 0x25da. The attr entries
         * calendar_content_view_id and calendar_show_mode are 247 and 253.
         */
        public static final int CalendarLayout_calendar_content_view_id = 0x000025d7;
        public static final int CalendarLayout_calendar_show_mode = 0x000025d8;
        public static final int CalendarLayout_default_status = 0x000025d9;
        public static final int CalendarLayout_gesture_mode = 0x000025da;
        /**
         * CalendarView_ takes eighteen values, 0x25db to 0x25ec, in line order. Its min_year at
         * 0x25ec (9708) is the highest hex-written value in this class.
         */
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
        public static final int CalendarView_min_year = 0x000025ec;

        /**
         * From here on the values are decimal literals. The change of notation does not change how
         * Java reads them, and 10034 sits above the hex run's top of 9708, so ascending order
         * holds across the switch. CoordinatorLayout_ uses 10034 and 10035.
         */
        public static final int CoordinatorLayout_keylines = 10034;
        public static final int CoordinatorLayout_statusBarBackground = 10035;
        /**
         * CoordinatorLayout_Layout_ starts at 10037, two above statusBarBackground's 10035, and
         * runs to 10042. Neighbouring lines in this class can therefore differ by more than one.
         */
        public static final int CoordinatorLayout_Layout_layout_anchor = 10037;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 10038;
        public static final int CoordinatorLayout_Layout_layout_behavior = 10039;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 10040;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 10041;
        public static final int CoordinatorLayout_Layout_layout_keyline = 10042;
        /**
         * CouponView_ takes nineteen consecutive values, 10043 to 10061, in line order.
         */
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
        /**
         * CropImageView_ takes six values, 10062 to 10067, in the same suffix order as the crop
         * attr entries 410 to 415.
         */
        public static final int CropImageView_cropBorderColor = 10062;
        public static final int CropImageView_cropBorderWidth = 10063;
        public static final int CropImageView_cropFocusHeight = 10064;
        public static final int CropImageView_cropFocusWidth = 10065;
        public static final int CropImageView_cropMaskColor = 10066;
        public static final int CropImageView_cropStyle = 10067;
        /**
         * DrawerArrowToggle_ takes eight consecutive values, 10068 to 10075.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 10068;
        public static final int DrawerArrowToggle_arrowShaftLength = 10069;
        public static final int DrawerArrowToggle_barLength = 10070;
        public static final int DrawerArrowToggle_color = 10071;
        public static final int DrawerArrowToggle_drawableSize = 10072;
        public static final int DrawerArrowToggle_gapBetweenBars = 10073;
        public static final int DrawerArrowToggle_spinBars = 10074;
        public static final int DrawerArrowToggle_thickness = 10075;
        /**
         * DropDownMenu_ takes eleven consecutive values, 10076 to 10086, in line order.
         */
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
        /**
         * ExpandableTextView_ takes fourteen consecutive values, 10087 to 10100.
         */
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
        /**
         * ExtendedFloatingActionButton_ holds five values, 10101 to 10105. Its Behavior_Layout_
         * group continues directly at 10106.
         */
        public static final int ExtendedFloatingActionButton_elevation = 10101;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 10102;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 10103;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 10104;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 10105;
        /**
         * The extended button's Behavior_Layout_ group holds 10106 and 10107. Its
         * behavior_autoHide is not the same number as
         * FloatingActionButton_Behavior_Layout_behavior_autoHide (10124) or attr behavior_autoHide
         * (197).
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 10106;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 10107;
        /**
         * FloatingActionButton_ takes sixteen consecutive values, 10108 to 10123, in line order.
         */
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
        /**
         * This single entry is 10124, one above FloatingActionButton_useCompatPadding.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 10124;
        /**
         * FlowLayout_ uses 10125 and 10126.
         */
        public static final int FlowLayout_itemSpacing = 10125;
        public static final int FlowLayout_lineSpacing = 10126;
        /**
         * FontFamily_ takes six consecutive values, 10127 to 10132.
         */
        public static final int FontFamily_fontProviderAuthority = 10127;
        public static final int FontFamily_fontProviderCerts = 10128;
        public static final int FontFamily_fontProviderFetchStrategy = 10129;
        public static final int FontFamily_fontProviderFetchTimeout = 10130;
        public static final int FontFamily_fontProviderPackage = 10131;
        public static final int FontFamily_fontProviderQuery = 10132;
        /**
         * The five android_ FontFamilyFont_ entries are numbered font 10133, fontWeight 10134,
         * fontStyle 10135, ttcIndex 10136 and fontVariationSettings 10137, which is not their line
         * order.
         */
        public static final int FontFamilyFont_android_font = 10133;
        public static final int FontFamilyFont_android_fontStyle = 10135;
        public static final int FontFamilyFont_android_fontVariationSettings = 10137;
        public static final int FontFamilyFont_android_fontWeight = 10134;
        public static final int FontFamilyFont_android_ttcIndex = 10136;
        /**
         * The unprefixed FontFamilyFont_ entries, 10138 to 10142, run in alphabetical order. Each
         * pairs with an android_ entry of the same suffix but a different value; for example,
         * fontWeight is 10141 here and android_fontWeight is 10134.
         */
        public static final int FontFamilyFont_font = 10138;
        public static final int FontFamilyFont_fontStyle = 10139;
        public static final int FontFamilyFont_fontVariationSettings = 10140;
        public static final int FontFamilyFont_fontWeight = 10141;
        public static final int FontFamilyFont_ttcIndex = 10142;
        /**
         * ForegroundLinearLayout_ takes 10143 to 10145 in line order.
         */
        public static final int ForegroundLinearLayout_android_foreground = 10143;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 10144;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 10145;
        /**
         * All twelve GradientColor_ entries carry android_ and are numbered startColor 10146,
         * endColor 10147, type 10148, centerX 10149, centerY 10150, gradientRadius 10151, tileMode
         * 10152, centerColor 10153, startX 10154, startY 10155, endX 10156 and endY 10157. This
         * numbering is unrelated to the alphabetical line order.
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
        /**
         * GradientColorItem_ uses 10158 for color and 10159 for offset.
         */
        public static final int GradientColorItem_android_color = 10158;
        public static final int GradientColorItem_android_offset = 10159;
        /**
         * LinearConstraintLayout's single value, 10160, is not the same number as
         * LinearLayoutCompat_android_orientation (10162).
         */
        public static final int LinearConstraintLayout_android_orientation = 10160;
        /**
         * The android_ entries of LinearLayoutCompat_ are numbered gravity 10161, orientation
         * 10162, baselineAligned 10163, baselineAlignedChildIndex 10164 and weightSum 10165. The
         * unprefixed entries, divider through showDividers, then follow in line order from 10166
         * to 10169.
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
         * LinearLayoutCompat_Layout_ numbers layout_gravity 10170, layout_width 10171,
         * layout_height 10172 and layout_weight 10173, so width precedes height by value although
         * it follows it by line.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 10170;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 10172;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 10173;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 10171;
        /**
         * ListPopupWindow_ uses 10174 and 10175.
         */
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 10174;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 10175;
        /**
         * MaterialAlertDialog_ holds four values, 10176 to 10179, and MaterialAlertDialogTheme_
         * continues with 10180 to 10184.
         */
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
         * MaterialButton_ takes twenty values, 10185 to 10204. Its android_ entries are numbered
         * insetLeft 10185, insetRight 10186, insetTop 10187, insetBottom 10188 and checkable
         * 10189, all before backgroundTint at 10190.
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
        /**
         * MaterialButtonToggleGroup_ uses 10205 and 10206.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 10205;
        public static final int MaterialButtonToggleGroup_singleSelection = 10206;
        /**
         * MaterialCalendar_ takes nine values, 10207 to 10215, with android_windowFullscreen
         * first.
         */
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
         * The insets of MaterialCalendarItem_ are numbered Left 10216, Right 10217, Top 10218 and
         * Bottom 10219, the same relative order as MaterialButton's insets. The item entries then
         * follow in line order from 10220 to 10225.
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
        /**
         * MaterialCardView_ takes ten consecutive values, 10226 to 10235, in line order.
         */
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
        /**
         * MaterialCheckBox_ uses 10236 and 10237, and MaterialRadioButton_ follows at 10238. The
         * shared suffix useMaterialThemeColors therefore stands for 10237 in one group and 10238
         * in the other.
         */
        public static final int MaterialCheckBox_buttonTint = 10236;
        public static final int MaterialCheckBox_useMaterialThemeColors = 10237;
        public static final int MaterialRadioButton_useMaterialThemeColors = 10238;
        /**
         * The suffix shapeAppearance recurs with a different number in each group:
         * FloatingActionButton 10120, MaterialButton 10201, MaterialCardView 10231 and
         * MaterialShape 10239. The attr entry shapeAppearance is 1325.
         */
        public static final int MaterialShape_shapeAppearance = 10239;
        public static final int MaterialShape_shapeAppearanceOverlay = 10240;
        /**
         * MaterialTextAppearance_ uses 10241 and 10242. MaterialTextView_ continues at 10243 to
         * 10245, with android_textAppearance first.
         */
        public static final int MaterialTextAppearance_android_lineHeight = 10241;
        public static final int MaterialTextAppearance_lineHeight = 10242;
        public static final int MaterialTextView_android_textAppearance = 10243;
        public static final int MaterialTextView_android_lineHeight = 10244;
        public static final int MaterialTextView_lineHeight = 10245;
        /**
         * MenuGroup_ is numbered enabled 10246, id 10247, visible 10248, menuCategory 10249,
         * orderInCategory 10250 and checkableBehavior 10251, so its first line holds its highest
         * value.
         */
        public static final int MenuGroup_android_checkableBehavior = 10251;
        public static final int MenuGroup_android_enabled = 10246;
        public static final int MenuGroup_android_id = 10247;
        public static final int MenuGroup_android_menuCategory = 10249;
        public static final int MenuGroup_android_orderInCategory = 10250;
        public static final int MenuGroup_android_visible = 10248;
        /**
         * Unlike the groups above it, MenuItem_ is written in value order, running 10252 through
         * 10274 one per line. Here line position and value agree, while the names are not
         * alphabetical.
         */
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
        /**
         * The unprefixed MenuItem_ entries start at 10265, after the thirteen android_ entries at
         * 10252 to 10264.
         */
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
        /**
         * MenuView_ is also written in value order, 10275 to 10283, with its android_ entries
         * first.
         */
        public static final int MenuView_android_windowAnimationStyle = 10275;
        public static final int MenuView_android_itemTextAppearance = 10276;
        public static final int MenuView_android_horizontalDivider = 10277;
        public static final int MenuView_android_verticalDivider = 10278;
        public static final int MenuView_android_headerBackground = 10279;
        public static final int MenuView_android_itemBackground = 10280;
        public static final int MenuView_android_itemIconDisabledAlpha = 10281;
        public static final int MenuView_preserveIconSpacing = 10282;
        public static final int MenuView_subMenuArrow = 10283;
        /**
         * MetroLayout has the single value 10284.
         */
        public static final int MetroLayout_metro_divider = 10284;
        /**
         * NavigationView_ takes 21 values, 10285 to 10305, with its three android_ entries first.
         */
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
        /**
         * PasswordInputView_ takes ten consecutive values, 10306 to 10315.
         */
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
        /**
         * PercentLayout_Layout_ takes ten consecutive values, 10316 to 10325.
         */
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
        /**
         * PopupWindow_ holds 10326 to 10328, and PopupWindowBackgroundState_ follows at 10329.
         */
        public static final int PopupWindow_android_popupBackground = 10326;
        public static final int PopupWindow_android_popupAnimationStyle = 10327;
        public static final int PopupWindow_overlapAnchor = 10328;
        public static final int PopupWindowBackgroundState_state_above_anchor = 10329;
        /**
         * PullToRefresh_ takes nineteen consecutive values, 10330 to 10348, in line order.
         */
        public static final int PullToRefresh_ptrAdapterViewBackground = 10330;
        public static final int PullToRefresh_ptrAnimationStyle = 10331;
        public static final int PullToRefresh_ptrDrawable = 10332;
        public static final int PullToRefresh_ptrDrawableBottom = 10333;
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
        /**
         * QMUICollapsingTopBarLayout_ takes fourteen values, 10349 to 10362.
         */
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
         * The _Layout_ group starts at 10366, four above 10362, so the two groups sharing this
         * stem are not numbered back to back.
         */
        public static final int QMUICollapsingTopBarLayout_Layout_qmui_layout_collapseMode = 10366;
        public static final int QMUICollapsingTopBarLayout_Layout_qmui_layout_collapseParallaxMultiplier = 10367;

        /**
         * Values jump from 10367 to 10983 here but still ascend. ViewfinderView_ holds 10983 to
         * 10991, and each suffix also names an attr entry between 1293 and 1301. For example,
         * scankit_labelTextSize is 10983 here and 1293 in attr, a difference of 9690.
         */
        public static final int ViewfinderView_scankit_labelTextSize = 10983;
        public static final int ViewfinderView_scankit_laserColor = 10984;
        public static final int ViewfinderView_scankit_laserStyle = 10985;
        public static final int ViewfinderView_scankit_line_anim = 10986;
        public static final int ViewfinderView_scankit_maskColor = 10987;
        public static final int ViewfinderView_scankit_resultPointColor = 10988;
        public static final int ViewfinderView_scankit_showResultPoint = 10989;
        public static final int ViewfinderView_scankit_titleColor = 10990;
        public static final int ViewfinderView_scankit_titleSize = 10991;
        /**
         * WheelView_ takes eleven values, 10992 to 11002. Suffixes such as selectedTextColor and
         * unitHight are 1318 and 1548 in attr.
         */
        public static final int WheelView_isEnable = 10992;
        public static final int WheelView_itemNumber = 10993;
        public static final int WheelView_lineColor = 10994;
        public static final int WheelView_lineHeight = 10995;
        public static final int WheelView_maskHight = 10996;
        public static final int WheelView_noEmpty = 10997;
        public static final int WheelView_normalTextColor = 10998;
        public static final int WheelView_normalTextSize = 10999;
        public static final int WheelView_selectedTextColor = 11000;
        public static final int WheelView_selectedTextSize = 11001;
        public static final int WheelView_unitHight = 11002;
        /**
         * ZTButton_ takes nine values, 11003 to 11011. Its suffixes also exist in attr with
         * unrelated numbers: bgColor 207, borderColor 210, radius 1259.
         */
        public static final int ZTButton_bgColor = 11003;
        public static final int ZTButton_borderColor = 11004;
        public static final int ZTButton_borderWidth = 11005;
        public static final int ZTButton_bottom_left_radius = 11006;
        public static final int ZTButton_bottom_right_radius = 11007;
        public static final int ZTButton_radius = 11008;
        public static final int ZTButton_shape = 11009;
        public static final int ZTButton_top_left_radius = 11010;
        public static final int ZTButton_top_right_radius = 11011;
        /**
         * This group name begins in lowercase and is listed after the capitalised groups. Its
         * values, 11012 to 11018, run in line order and pair with attr wheelview_ entries 1563 to
         * 1569, a difference of 9449.
         */
        public static final int pickerview_wheelview_dividerColor = 11012;
        public static final int pickerview_wheelview_dividerWidth = 11013;
        public static final int pickerview_wheelview_gravity = 11014;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 11015;
        public static final int pickerview_wheelview_textColorCenter = 11016;
        public static final int pickerview_wheelview_textColorOut = 11017;
        public static final int pickerview_wheelview_textSize = 11018;
        /**
         * roundedimageview_ takes 11019 to 11021. The attr entries border_inside_color,
         * border_outside_color and border_thickness are 214 to 216.
         */
        public static final int roundedimageview_border_inside_color = 11019;
        public static final int roundedimageview_border_outside_color = 11020;
        public static final int roundedimageview_border_thickness = 11021;
        /**
         * zface_round_progressBar_ holds the top fifteen values of the class, 11022 to 11036,
         * which pair with attr zface_ entries 1604 to 1618 at a difference of 9418. That
         * difference is not 9690 as for scankit or 9449 as for wheelview, so no fixed offset
         * converts between the two classes.
         */
        public static final int zface_round_progressBar_zface_background_color = 11022;
        public static final int zface_round_progressBar_zface_color_bg_width = 11023;
        public static final int zface_round_progressBar_zface_end_angle = 11024;
        public static final int zface_round_progressBar_zface_gradient_color_end = 11025;
        public static final int zface_round_progressBar_zface_gradient_color_start = 11026;
        public static final int zface_round_progressBar_zface_max = 11027;
        public static final int zface_round_progressBar_zface_progress_shader = 11028;
        public static final int zface_round_progressBar_zface_round_color = 11029;
        public static final int zface_round_progressBar_zface_round_progress_color = 11030;
        public static final int zface_round_progressBar_zface_round_width = 11031;
        public static final int zface_round_progressBar_zface_start_angle = 11032;
        public static final int zface_round_progressBar_zface_style = 11033;
        public static final int zface_round_progressBar_zface_text_color = 11034;
        public static final int zface_round_progressBar_zface_text_is_displayable = 11035;
        public static final int zface_round_progressBar_zface_text_size = 11036;
    }

    public static final class style {
        /**
         * ActionSheetStyleiOS6 and ActionSheetStyleiOS7 take 8555 and 8556. They are unrelated to
         * attr actionSheetStyle (156) and to styleable ActionSheets_actionSheetStyle (0x24d2).
         */
        public static final int ActionSheetStyleiOS6 = 8555;
        public static final int ActionSheetStyleiOS7 = 8556;
        public static final int AlertDialog_AppCompat = 8557;
        public static final int AlertDialog_AppCompat_Light = 8558;
        public static final int AnimBottom = 8559;
        public static final int AnimRight = 8560;
        /**
         * In this part of the class, the Animation_ entries (8561 to 8566) come before
         * AnimationFade (8567). Both lines and values place a name with an underscore after the
         * shared stem ahead of a longer stem.
         */
        public static final int Animation_AppCompat_Dialog = 8561;
        public static final int Animation_AppCompat_DropDownUp = 8562;
        public static final int Animation_AppCompat_Tooltip = 8563;
        public static final int Animation_Design_BottomSheetDialog = 8564;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 8565;
        public static final int Animation_Popup = 8566;
        public static final int AnimationFade = 8567;
        public static final int AnimationFromButtom = 8568;
        public static final int AnimationFromTop = 8569;
        public static final int AnimationUpPopup = 8570;
        public static final int AppBaseTheme = 8571;
        public static final int AppConfigTheme = 8572;
        public static final int AppRootTheme = 8573;
        public static final int AppTheme = 8574;
        public static final int AppTheme_Transparent = 8575;
        public static final int AutoCompleteTextView_Compat = 8576;
        public static final int AutoCompleteTextViewBase_Compat = 8577;
        /**
         * The Base_ entries fill 8578 to 8786 in line order, and BaseDialogTheme follows them at
         * 8787.
         */
        public static final int Base_AlertDialog_AppCompat = 8578;
        public static final int Base_AlertDialog_AppCompat_Light = 8579;
        public static final int Base_Animation_AppCompat_Dialog = 8580;
        public static final int Base_Animation_AppCompat_DropDownUp = 8581;
        public static final int Base_Animation_AppCompat_Tooltip = 8582;
        public static final int Base_CardView = 8583;
        public static final int Base_DialogWindowTitle_AppCompat = 8584;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 8585;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 8586;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 8587;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 8588;
        public static final int Base_TextAppearance_AppCompat = 8589;
        public static final int Base_TextAppearance_AppCompat_Body1 = 8590;
        public static final int Base_TextAppearance_AppCompat_Body2 = 8591;
        public static final int Base_TextAppearance_AppCompat_Button = 8592;
        public static final int Base_TextAppearance_AppCompat_Caption = 8593;
        public static final int Base_TextAppearance_AppCompat_Display1 = 8594;
        public static final int Base_TextAppearance_AppCompat_Display2 = 8595;
        public static final int Base_TextAppearance_AppCompat_Display3 = 8596;
        public static final int Base_TextAppearance_AppCompat_Display4 = 8597;
        public static final int Base_TextAppearance_AppCompat_Headline = 8598;
        public static final int Base_TextAppearance_AppCompat_Inverse = 8599;
        public static final int Base_TextAppearance_AppCompat_Large = 8600;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 8601;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 8602;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 8603;
        public static final int Base_TextAppearance_AppCompat_Medium = 8604;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 8605;
        public static final int Base_TextAppearance_AppCompat_Menu = 8606;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 8607;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 8608;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 8609;
        public static final int Base_TextAppearance_AppCompat_Small = 8610;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 8611;
        public static final int Base_TextAppearance_AppCompat_Subhead = 8612;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 8613;
        public static final int Base_TextAppearance_AppCompat_Title = 8614;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 8615;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 8616;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 8617;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 8618;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 8619;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 8620;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 8621;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 8622;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 8623;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 8624;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 8625;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 8626;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 8627;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 8628;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 8629;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 8630;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 8631;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 8632;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 8633;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 8634;
        public static final int Base_TextAppearance_MaterialComponents_Button = 8635;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 8636;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 8637;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 8638;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 8639;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 8640;
        public static final int Base_Theme_AppCompat = 8641;
        public static final int Base_Theme_AppCompat_CompactMenu = 8642;
        public static final int Base_Theme_AppCompat_Dialog = 8643;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 8644;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 8645;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 8646;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 8647;
        public static final int Base_Theme_AppCompat_Light = 8648;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 8649;
        public static final int Base_Theme_AppCompat_Light_Dialog = 8650;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 8651;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 8652;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 8653;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 8654;
        public static final int Base_Theme_MaterialComponents = 8655;
        public static final int Base_Theme_MaterialComponents_Bridge = 8656;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 8657;
        public static final int Base_Theme_MaterialComponents_Dialog = 8658;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 8659;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 8660;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 8661;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 8662;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 8663;
        public static final int Base_Theme_MaterialComponents_Light = 8664;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 8665;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 8666;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 8667;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 8668;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 8669;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 8670;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 8671;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 8672;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 8673;
        public static final int Base_ThemeOverlay_AppCompat = 8674;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 8675;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 8676;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 8677;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 8678;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 8679;
        public static final int Base_ThemeOverlay_AppCompat_Light = 8680;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 8681;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 8682;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 8683;
        /**
         * The Base_V entries are ordered as text rather than by the number after V, so V14 starts
         * at 8684 and V21, V22, V23, V26 and V28 follow, while V7 comes last at 8710 to 8717.
         */
        public static final int Base_V14_Theme_MaterialComponents = 8684;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 8685;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 8686;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 8687;
        public static final int Base_V14_Theme_MaterialComponents_Light = 8688;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 8689;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 8690;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 8691;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 8692;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 8693;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 8694;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 8695;
        public static final int Base_V21_Theme_AppCompat = 8696;
        public static final int Base_V21_Theme_AppCompat_Dialog = 8697;
        public static final int Base_V21_Theme_AppCompat_Light = 8698;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 8699;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 8700;
        public static final int Base_V22_Theme_AppCompat = 8701;
        public static final int Base_V22_Theme_AppCompat_Light = 8702;
        public static final int Base_V23_Theme_AppCompat = 8703;
        public static final int Base_V23_Theme_AppCompat_Light = 8704;
        public static final int Base_V26_Theme_AppCompat = 8705;
        public static final int Base_V26_Theme_AppCompat_Light = 8706;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 8707;
        public static final int Base_V28_Theme_AppCompat = 8708;
        public static final int Base_V28_Theme_AppCompat_Light = 8709;
        public static final int Base_V7_Theme_AppCompat = 8710;
        public static final int Base_V7_Theme_AppCompat_Dialog = 8711;
        public static final int Base_V7_Theme_AppCompat_Light = 8712;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 8713;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 8714;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 8715;
        public static final int Base_V7_Widget_AppCompat_EditText = 8716;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 8717;
        public static final int Base_Widget_AppCompat_ActionBar = 8718;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 8719;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 8720;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 8721;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 8722;
        public static final int Base_Widget_AppCompat_ActionButton = 8723;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 8724;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 8725;
        public static final int Base_Widget_AppCompat_ActionMode = 8726;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 8727;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 8728;
        public static final int Base_Widget_AppCompat_Button = 8729;
        public static final int Base_Widget_AppCompat_Button_Borderless = 8730;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 8731;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 8732;
        public static final int Base_Widget_AppCompat_Button_Colored = 8733;
        public static final int Base_Widget_AppCompat_Button_Small = 8734;
        public static final int Base_Widget_AppCompat_ButtonBar = 8735;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 8736;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 8737;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 8738;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 8739;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 8740;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 8741;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 8742;
        public static final int Base_Widget_AppCompat_EditText = 8743;
        public static final int Base_Widget_AppCompat_ImageButton = 8744;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 8745;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 8746;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 8747;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 8748;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 8749;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 8750;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 8751;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 8752;
        public static final int Base_Widget_AppCompat_ListMenuView = 8753;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 8754;
        public static final int Base_Widget_AppCompat_ListView = 8755;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 8756;
        public static final int Base_Widget_AppCompat_ListView_Menu = 8757;
        public static final int Base_Widget_AppCompat_PopupMenu = 8758;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 8759;
        public static final int Base_Widget_AppCompat_PopupWindow = 8760;
        public static final int Base_Widget_AppCompat_ProgressBar = 8761;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 8762;
        public static final int Base_Widget_AppCompat_RatingBar = 8763;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 8764;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 8765;
        public static final int Base_Widget_AppCompat_SearchView = 8766;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 8767;
        public static final int Base_Widget_AppCompat_SeekBar = 8768;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 8769;
        public static final int Base_Widget_AppCompat_Spinner = 8770;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 8771;
        public static final int Base_Widget_AppCompat_TextView = 8772;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 8773;
        public static final int Base_Widget_AppCompat_Toolbar = 8774;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 8775;
        public static final int Base_Widget_Design_TabLayout = 8776;
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 8777;
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 8778;
        public static final int Base_Widget_MaterialComponents_Chip = 8779;
        public static final int Base_Widget_MaterialComponents_PopupMenu = 8780;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 8781;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 8782;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 8783;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 8784;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 8785;
        public static final int Base_Widget_MaterialComponents_TextView = 8786;
        /**
         * BaseDialogTheme is 8787, one above Base_Widget_MaterialComponents_TextView (8786), the
         * last Base_ entry.
         */
        public static final int BaseDialogTheme = 8787;
        /**
         * Button_Compat is 8788 and ButtonBase_Compat is 8789. In this stretch, lines and values
         * agree on putting the underscore name first.
         */
        public static final int Button_Compat = 8788;
        public static final int ButtonBase_Compat = 8789;
        /**
         * CardView (8790) comes before its _Dark (8791) and _Light (8792) variants, while attr
         * cardViewStyle is the unrelated number 264.
         */
        public static final int CardView = 8790;
        public static final int CardView_Dark = 8791;
        public static final int CardView_Light = 8792;
        public static final int CityPickerStyle = 8793;
        public static final int ColorTranslucentTheme = 8794;
        public static final int CustomCheckboxTheme = 8795;
        public static final int CustomProgressDialog = 8796;
        public static final int DefaultCityPickerAnimation = 8797;
        public static final int DefaultCityPickerTheme = 8798;
        public static final int Dialog = 8799;
        public static final int DropDownListView_Compat = 8800;
        public static final int DropDownListViewBase_Compat = 8801;
        public static final int EditText_Compat = 8802;
        public static final int EditTextBase_Compat = 8803;
        public static final int EmptyTheme = 8804;
        public static final int FullScreenTheme = 8805;
        public static final int GridView_Compat = 8806;
        /**
         * At 8807, this is the last line of the run in which each line is one above the line
         * before.
         */
        public static final int GridViewBase_Compat = 8807;

        /**
         * Resource identifiers. The nested style class holds constant integers keyed by style name.
         */
        public static final int ImageButtonBase_Compat=8809;

        /**
         * ImageButton_Compat is 8808, one below ImageButtonBase_Compat (8809), even though it is
         * listed after it. From here on, read each number instead of counting lines.
         */
        public static final int ImageButton_Compat=8808;

        /**
         * ImagePickerTheme is 8810 and ImagePickerThemeFullScreen is 8811.
         */
        public static final int ImagePickerTheme=8810;

        public static final int ImagePickerThemeFullScreen=8811;

        public static final int ImageTranslucentTheme=8812;

        public static final int JPushTheme=8813;

        /**
         * ListViewBase_Compat (8815) is listed above ListView_Compat but is one higher in value,
         * the same swap as the ImageButton pair.
         */
        public static final int ListViewBase_Compat=8815;

        public static final int ListView_Compat=8814;

        /**
         * The ten MaterialAlertDialog_MaterialComponents entries take consecutive values 8816 to
         * 8825 in line order.
         */
        public static final int MaterialAlertDialog_MaterialComponents=8816;

        public static final int MaterialAlertDialog_MaterialComponents_Body_Text=8817;

        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar=8818;

        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner=8819;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon=8820;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked=8821;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel=8822;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked=8823;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Text=8824;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked=8825;

        /**
         * MineTextStyle through MyTabLayoutTextAppearance take 8826 to 8830 in line order.
         */
        public static final int MineTextStyle=8826;

        public static final int MyDialogStyle=8827;

        public static final int MyDialogStyleBottom=8828;

        public static final int MyDialogStyleRight=8829;

        public static final int MyTabLayoutTextAppearance=8830;

        /**
         * OcrAppTheme is 8831, just below the Platform_ run.
         */
        public static final int OcrAppTheme=8831;

        /**
         * The Platform_ entries take fourteen consecutive values, 8832 to 8845.
         */
        public static final int Platform_AppCompat=8832;

        public static final int Platform_AppCompat_Light=8833;

        public static final int Platform_MaterialComponents=8834;

        public static final int Platform_MaterialComponents_Dialog=8835;

        public static final int Platform_MaterialComponents_Light=8836;

        public static final int Platform_MaterialComponents_Light_Dialog=8837;

        public static final int Platform_ThemeOverlay_AppCompat=8838;

        public static final int Platform_ThemeOverlay_AppCompat_Dark=8839;

        public static final int Platform_ThemeOverlay_AppCompat_Light=8840;

        public static final int Platform_V21_AppCompat=8841;

        public static final int Platform_V21_AppCompat_Light=8842;

        public static final int Platform_V25_AppCompat=8843;

        public static final int Platform_V25_AppCompat_Light=8844;

        public static final int Platform_Widget_AppCompat_Spinner=8845;

        /**
         * 发布对话框主题
         */
        public static final int PulishDialogStyle=8846;

        /**
         * QMUI holds 8847. The QMUITextAppearance lines after it jump to 8898, while the QMUI_
         * entries further down fill 8848 to 8897.
         */
        public static final int QMUI=8847;

        /**
         * The QMUITextAppearance family takes 8898 to 8904 in line order, numbered after every
         * QMUI_ style although listed before them.
         */
        public static final int QMUITextAppearance=8898;

        public static final int QMUITextAppearance_GridItem=8899;

        public static final int QMUITextAppearance_GridItem_Small=8900;

        public static final int QMUITextAppearance_ListItem=8901;

        public static final int QMUITextAppearance_Title=8902;

        public static final int QMUITextAppearance_Title_Gray=8903;

        public static final int QMUITextAppearance_Title_Large=8904;

        /**
         * QMUI_Animation resumes the count at 8848, one above QMUI.
         */
        public static final int QMUI_Animation=8848;

        public static final int QMUI_Animation_PopDownMenu=8849;

        public static final int QMUI_Animation_PopDownMenu_Center=8850;

        public static final int QMUI_Animation_PopDownMenu_Left=8851;

        public static final int QMUI_Animation_PopDownMenu_Right=8852;

        public static final int QMUI_Animation_PopUpMenu=8853;

        public static final int QMUI_Animation_PopUpMenu_Center=8854;

        public static final int QMUI_Animation_PopUpMenu_Left=8855;

        public static final int QMUI_Animation_PopUpMenu_Right=8856;

        public static final int QMUI_Animation_Scale=8857;

        /**
         * From QMUI_BaseDialog at 8858 onward, the QMUI_ lines rise by one each up to QMUI_TopBar
         * at 8897.
         */
        public static final int QMUI_BaseDialog=8858;

        public static final int QMUI_BottomSheet=8859;

        public static final int QMUI_BottomSheet_Cancel=8860;

        public static final int QMUI_BottomSheet_Grid=8861;

        public static final int QMUI_BottomSheet_Grid_Text=8862;

        public static final int QMUI_BottomSheet_List=8863;

        public static final int QMUI_BottomSheet_List_Text=8864;

        public static final int QMUI_BottomSheet_Title=8865;

        public static final int QMUI_CollapsingTopBarLayoutCollapsed=8866;

        public static final int QMUI_CollapsingTopBarLayoutExpanded=8867;

        public static final int QMUI_CommonListItemView=8868;

        public static final int QMUI_Compat=8869;

        public static final int QMUI_Compat_NoActionBar=8870;

        public static final int QMUI_Dialog=8871;

        public static final int QMUI_Dialog_Action=8872;

        public static final int QMUI_Dialog_ActionContainer=8873;

        public static final int QMUI_Dialog_EditContent=8874;

        public static final int QMUI_Dialog_MenuContainer=8875;

        public static final int QMUI_Dialog_MenuItem=8876;

        public static final int QMUI_Dialog_MessageContent=8877;

        public static final int QMUI_Dialog_Title=8878;

        public static final int QMUI_GroupListSectionView=8879;

        public static final int QMUI_Loading=8880;

        public static final int QMUI_Loading_White=8881;

        public static final int QMUI_NoActionBar=8882;

        public static final int QMUI_PullLayout=8883;

        public static final int QMUI_PullLoadMore=8884;

        public static final int QMUI_PullRefreshLayout=8885;

        public static final int QMUI_QQFaceView=8886;

        public static final int QMUI_RadiusImageView=8887;

        public static final int QMUI_RoundButton=8888;

        public static final int QMUI_SeekBar=8889;

        public static final int QMUI_Slider=8890;

        public static final int QMUI_SliderThumb=8891;

        public static final int QMUI_TabSegment=8892;

        public static final int QMUI_TabSegment_SignCount=8893;

        public static final int QMUI_TipDialog=8894;

        public static final int QMUI_TipNew=8895;

        public static final int QMUI_TipPoint=8896;

        /**
         * QMUI_TopBar (8897) is the last QMUI_ value and sits directly below QMUITextAppearance
         * (8898).
         */
        public static final int QMUI_TopBar=8897;

        /**
         * The RtlOverlay_ entries take 8905 to 8919, though not in line order for the search
         * entries below.
         */
        public static final int RtlOverlay_DialogWindowTitle_AppCompat=8905;

        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=8906;

        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=8907;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=8908;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=8909;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=8910;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=8911;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=8912;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=8913;

        /**
         * SearchView_MagIcon holds 8919, the highest RtlOverlay_ value, yet it is listed before
         * the five Search_DropDown entries, which hold 8914 to 8918.
         */
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=8919;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=8914;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=8915;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=8916;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=8917;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=8918;

        /**
         * RtlUnderlay_ holds 8920 and 8921.
         */
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton=8920;

        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=8921;

        /**
         * RushBuyCountDownTimerViewStyle is 8922 and its 1 variant is 8923.
         */
        public static final int RushBuyCountDownTimerViewStyle=8922;

        public static final int RushBuyCountDownTimerViewStyle1=8923;

        /**
         * Scankit_OnClick is 8924.
         */
        public static final int Scankit_OnClick=8924;

        /**
         * ShapeAppearance_MaterialComponents and its four variants take 8925 to 8929. The
         * ShapeAppearanceOverlay entries then continue from 8930.
         */
        public static final int ShapeAppearance_MaterialComponents=8925;

        public static final int ShapeAppearance_MaterialComponents_LargeComponent=8926;

        public static final int ShapeAppearance_MaterialComponents_MediumComponent=8927;

        public static final int ShapeAppearance_MaterialComponents_SmallComponent=8928;

        public static final int ShapeAppearance_MaterialComponents_Test=8929;

        /**
         * ShapeAppearanceOverlay (8930) and its variants run in line order up to
         * TopRightDifferentCornerSize at 8944.
         */
        public static final int ShapeAppearanceOverlay=8930;

        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize=8931;

        public static final int ShapeAppearanceOverlay_BottomRightCut=8932;

        public static final int ShapeAppearanceOverlay_Cut=8933;

        public static final int ShapeAppearanceOverlay_DifferentCornerSize=8934;

        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet=8935;

        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip=8936;

        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton=8937;

        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton=8938;

        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=8939;

        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen=8940;

        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year=8941;

        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox=8942;

        public static final int ShapeAppearanceOverlay_TopLeftCut=8943;

        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize=8944;

        /**
         * 智能刷新
         */
        public static final int SmartRefreshStyle=8945;

        /**
         * 启动页面的theme
         */
        public static final int SplashTheme=8946;

        /**
         * SuperCheckboxTheme is 8947 and TabLayoutTextStyle is 8948.
         */
        public static final int SuperCheckboxTheme=8947;

        public static final int TabLayoutTextStyle=8948;

        /**
         * The TestStyle and TestTheme entries (8954 to 8959) are listed before the Test_ entries
         * but numbered after them; the Test_ entries hold 8949 to 8953.
         */
        public static final int TestStyleWithLineHeight=8954;

        public static final int TestStyleWithLineHeightAppearance=8955;

        public static final int TestStyleWithThemeLineHeightAttribute=8956;

        public static final int TestStyleWithoutLineHeight=8957;

        public static final int TestThemeWithLineHeight=8958;

        public static final int TestThemeWithLineHeightDisabled=8959;

        /**
         * Test_ begins at 8949, one above TabLayoutTextStyle (8948).
         */
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=8949;

        public static final int Test_Theme_MaterialComponents_MaterialCalendar=8950;

        public static final int Test_Widget_MaterialComponents_MaterialCalendar=8951;

        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day=8952;

        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected=8953;

        /**
         * TextAppearanceBase is listed first but numbered 9044, after every TextAppearance_ entry
         * (8960 to 9043) and just before TextStyle_BlackLight_Big (9045).
         */
        public static final int TextAppearanceBase=9044;

        /**
         * The TextAppearance_ lines run in value order: AppCompat 8960 to 9007,
         * Compat_Notification 9008 to 9017, Design 9018 to 9025, MaterialComponents 9026 to 9040,
         * and Widget 9041 to 9043.
         */
        public static final int TextAppearance_AppCompat=8960;

        public static final int TextAppearance_AppCompat_Body1=8961;

        public static final int TextAppearance_AppCompat_Body2=8962;

        public static final int TextAppearance_AppCompat_Button=8963;

        public static final int TextAppearance_AppCompat_Caption=8964;

        public static final int TextAppearance_AppCompat_Display1=8965;

        public static final int TextAppearance_AppCompat_Display2=8966;

        public static final int TextAppearance_AppCompat_Display3=8967;

        public static final int TextAppearance_AppCompat_Display4=8968;

        public static final int TextAppearance_AppCompat_Headline=8969;

        public static final int TextAppearance_AppCompat_Inverse=8970;

        public static final int TextAppearance_AppCompat_Large=8971;

        public static final int TextAppearance_AppCompat_Large_Inverse=8972;

        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=8973;

        public static final int TextAppearance_AppCompat_Light_SearchResult_Title=8974;

        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=8975;

        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=8976;

        public static final int TextAppearance_AppCompat_Medium=8977;

        public static final int TextAppearance_AppCompat_Medium_Inverse=8978;

        public static final int TextAppearance_AppCompat_Menu=8979;

        public static final int TextAppearance_AppCompat_SearchResult_Subtitle=8980;

        public static final int TextAppearance_AppCompat_SearchResult_Title=8981;

        public static final int TextAppearance_AppCompat_Small=8982;

        public static final int TextAppearance_AppCompat_Small_Inverse=8983;

        public static final int TextAppearance_AppCompat_Subhead=8984;

        public static final int TextAppearance_AppCompat_Subhead_Inverse=8985;

        public static final int TextAppearance_AppCompat_Title=8986;

        public static final int TextAppearance_AppCompat_Title_Inverse=8987;

        public static final int TextAppearance_AppCompat_Tooltip=8988;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=8989;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=8990;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=8991;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=8992;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=8993;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=8994;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=8995;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=8996;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=8997;

        public static final int TextAppearance_AppCompat_Widget_Button=8998;

        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=8999;

        public static final int TextAppearance_AppCompat_Widget_Button_Colored=9000;

        public static final int TextAppearance_AppCompat_Widget_Button_Inverse=9001;

        public static final int TextAppearance_AppCompat_Widget_DropDownItem=9002;

        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=9003;

        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=9004;

        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=9005;

        public static final int TextAppearance_AppCompat_Widget_Switch=9006;

        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=9007;

        public static final int TextAppearance_Compat_Notification=9008;

        public static final int TextAppearance_Compat_Notification_Info=9009;

        public static final int TextAppearance_Compat_Notification_Info_Media=9010;

        public static final int TextAppearance_Compat_Notification_Line2=9011;

        public static final int TextAppearance_Compat_Notification_Line2_Media=9012;

        public static final int TextAppearance_Compat_Notification_Media=9013;

        public static final int TextAppearance_Compat_Notification_Time=9014;

        public static final int TextAppearance_Compat_Notification_Time_Media=9015;

        public static final int TextAppearance_Compat_Notification_Title=9016;

        public static final int TextAppearance_Compat_Notification_Title_Media=9017;

        public static final int TextAppearance_Design_CollapsingToolbar_Expanded=9018;

        public static final int TextAppearance_Design_Counter=9019;

        public static final int TextAppearance_Design_Counter_Overflow=9020;

        public static final int TextAppearance_Design_Error=9021;

        public static final int TextAppearance_Design_HelperText=9022;

        public static final int TextAppearance_Design_Hint=9023;

        public static final int TextAppearance_Design_Snackbar_Message=9024;

        public static final int TextAppearance_Design_Tab=9025;

        public static final int TextAppearance_MaterialComponents_Badge=9026;

        public static final int TextAppearance_MaterialComponents_Body1=9027;

        public static final int TextAppearance_MaterialComponents_Body2=9028;

        public static final int TextAppearance_MaterialComponents_Button=9029;

        public static final int TextAppearance_MaterialComponents_Caption=9030;

        public static final int TextAppearance_MaterialComponents_Chip=9031;

        public static final int TextAppearance_MaterialComponents_Headline1=9032;

        public static final int TextAppearance_MaterialComponents_Headline2=9033;

        public static final int TextAppearance_MaterialComponents_Headline3=9034;

        public static final int TextAppearance_MaterialComponents_Headline4=9035;

        public static final int TextAppearance_MaterialComponents_Headline5=9036;

        public static final int TextAppearance_MaterialComponents_Headline6=9037;

        public static final int TextAppearance_MaterialComponents_Overline=9038;

        public static final int TextAppearance_MaterialComponents_Subtitle1=9039;

        public static final int TextAppearance_MaterialComponents_Subtitle2=9040;

        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=9041;

        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=9042;

        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=9043;

        /**
         * TextStyle_ takes twelve consecutive values, 9045 to 9056, in line order.
         */
        public static final int TextStyle_BlackLight_Big=9045;

        public static final int TextStyle_BlackLight_Large=9046;

        public static final int TextStyle_BlackLight_Normal=9047;

        public static final int TextStyle_BlackLight_Small=9048;

        public static final int TextStyle_Bluemid_Big=9049;

        public static final int TextStyle_Bluemid_Normal=9050;

        public static final int TextStyle_Bluemid_Small=9051;

        public static final int TextStyle_Graymid_Normal=9052;

        public static final int TextStyle_Graymid_Small=9053;

        public static final int TextStyle_White_Big=9054;

        public static final int TextStyle_White_Large=9055;

        public static final int TextStyle_White_Normal=9056;

        /**
         * TextView_Compat is 9057. The next value, 9058, belongs to Theme_AppCompat further down,
         * not to the ThemeOverlay line that follows.
         */
        public static final int TextView_Compat=9057;

        /**
         * The ThemeOverlay_ entries are listed before Theme_ but numbered after it, holding 9134
         * to 9178 in line order.
         */
        public static final int ThemeOverlay_AppCompat=9134;

        public static final int ThemeOverlay_AppCompat_ActionBar=9135;

        public static final int ThemeOverlay_AppCompat_Dark=9136;

        public static final int ThemeOverlay_AppCompat_Dark_ActionBar=9137;

        public static final int ThemeOverlay_AppCompat_DayNight=9138;

        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=9139;

        public static final int ThemeOverlay_AppCompat_Dialog=9140;

        public static final int ThemeOverlay_AppCompat_Dialog_Alert=9141;

        public static final int ThemeOverlay_AppCompat_Light=9142;

        public static final int ThemeOverlay_Design_TextInputEditText=9143;

        public static final int ThemeOverlay_MaterialComponents=9144;

        public static final int ThemeOverlay_MaterialComponents_ActionBar=9145;

        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary=9146;

        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface=9147;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView=9148;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox=9149;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=9150;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox=9151;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=9152;

        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary=9153;

        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface=9154;

        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog=9155;

        public static final int ThemeOverlay_MaterialComponents_Dark=9156;

        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=9157;

        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog=9158;

        public static final int ThemeOverlay_MaterialComponents_Dialog=9159;

        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert=9160;

        public static final int ThemeOverlay_MaterialComponents_Light=9161;

        public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog=9162;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog=9163;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered=9164;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date=9165;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar=9166;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text=9167;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day=9168;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner=9169;

        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar=9170;

        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen=9171;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText=9172;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=9173;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=9174;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=9175;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=9176;

        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary=9177;

        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface=9178;

        /**
         * Theme_AppCompat is 9058, one above TextView_Compat (9057).
         */
        public static final int Theme_AppCompat=9058;

        public static final int Theme_AppCompat_CompactMenu=9059;

        public static final int Theme_AppCompat_DayNight=9060;

        public static final int Theme_AppCompat_DayNight_DarkActionBar=9061;

        public static final int Theme_AppCompat_DayNight_Dialog=9062;

        /**
         * DialogWhenLarge (9065) is listed before Dialog_Alert (9063), so the line after it holds
         * the lower value.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge=9065;

        public static final int Theme_AppCompat_DayNight_Dialog_Alert=9063;
    }

    // Nested classes whose static final int constants map resource names to their identifiers.
    public static final class plurals {
        /**
         * This is the only plurals entry, at 8051, below the string range that starts at 8520.
         */
        public static final int mtrl_badge_content_description = 8051;
    }

    /**
     * string takes 35 consecutive values, 8520 to 8554, in alphabetical line order. Its last value
     * sits directly below the first style value, 8555.
     */
    public static final class string {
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
         * Short names such as sun, thu, tue and wed are placed by alphabetical order among longer
         * names. Their values, 8532, 8539, 8541 and 8543, are therefore spread out instead of
         * grouped.
         */
        public static final int sun = 8532;

        public static final int switch_password = 8533;

        public static final int take_cash_hint = 8534;

        public static final int take_cash_hint_1 = 8535;

        public static final int take_cash_hint_2 = 8536;

        public static final int tantan_top_tip_text = 8537;

        public static final int tel_address_info = 8538;

        public static final int thu = 8539;

        public static final int topText_do_photinus = 8540;

        public static final int tue = 8541;

        public static final int user_register_activity_login = 8542;

        public static final int wed = 8543;

        /**
         * The wish_ entries take ten consecutive values, 8544 to 8553.
         */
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
         * zface_processing holds 8554, the highest string value, and is unrelated to the attr
         * zface_ entries 1604 to 1618.
         */
        public static final int zface_processing = 8554;
    }

    /**
     * layout takes 425 values, 7295 to 7719, rising by one per line in alphabetical order.
     */
    public static final class layout {
        /**
         * The abc_ entries take 7295 to 7322, the lowest values in this class.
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
         * activity_0buy_product_detail opens the activity_ run because a digit sorts before
         * letters. That run holds 245 values, 7326 to 7570.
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

        /**
         * The adapter_ entries take nineteen values, 7571 to 7589.
         */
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

        /**
         * From 7590 the names no longer share one prefix, but the values keep rising by one in
         * alphabetical order.
         */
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

        /**
         * The design_ entries take fifteen values, 7623 to 7637.
         */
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

        /**
         * The dialog_ entries take sixteen values, 7639 to 7654.
         */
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

        /**
         * The fragment_ entries take 52 values, 7668 to 7719, ending the class at
         * fragment_splash_pager.
         */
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

        public static final int fragment_splash_pager = 7719;
    }

    // Resource id constants, grouped in the nested id class.
    public static final class id {
        /**
         * Values run from 0x181f (6175) to 0x1a04 (6660): 486 values, one per line, in
         * alphabetical order, starting from the sy_ names.
         */
        public static final int sy_rcview_tjhz = 0x181f;

        public static final int sy_rcview_xb = 0x1820;

        public static final int sy_rcview_zq = 0x1821;

        public static final int sy_rcview_zt = 0x1822;

        public static final int sy_rcview_zx = 0x1823;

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

        public static final int tabLy_banklist = 0x1841;

        /**
         * The id tabMode is 0x1842 (6210) and the attr tabMode is 1458. The two are unrelated,
         * even though they share a simple name.
         */
        public static final int tabMode = 0x1842;

        public static final int tab_goods = 0x1843;

        public static final int tab_line = 0x1844;

        /**
         * The tag_ entries take eight consecutive values, 0x1845 to 0x184c.
         */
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
         * text (0x1853) comes before text1 to text5 (0x1854 to 0x1858) because the shorter name
         * sorts first.
         */
        public static final int text = 0x1853;

        public static final int text1 = 0x1854;

        public static final int text2 = 0x1855;

        public static final int text3 = 0x1856;

        public static final int text4 = 0x1857;

        public static final int text5 = 0x1858;

        public static final int textEnd = 0x1859;

        public static final int textSize = 0x185a;

        public static final int textSpacerNoButtons = 0x185b;

        public static final int textSpacerNoTitle = 0x185c;

        public static final int textStart = 0x185d;

        public static final int textView = 0x185e;

        public static final int textView2 = 0x185f;

        public static final int textView3 = 0x1860;

        public static final int textView4 = 0x1861;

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

        /**
         * The id title is 0x1878 (6264), while attr title is 1512.
         */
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
         * The tv entries start at 0x18a2, and the long tv_ run follows from 0x18a9.
         */
        public static final int tv = 0x18a2;

        public static final int tv1 = 0x18a3;

        public static final int tvCancel = 0x18a4;

        public static final int tvRichpushTitle = 0x18a5;

        public static final int tvTip = 0x18a6;

        public static final int tvTitle = 0x18a7;

        public static final int tvUsepwd = 0x18a8;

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

        public static final int tv_cart_Allprice = 0x18f8;

        public static final int tv_cart_buy_or_del = 0x18f9;

        public static final int tv_cart_move_favorite = 0x18fa;

        public static final int tv_cart_total = 0x18fb;

        public static final int tv_cartorder_address = 0x18fc;

        public static final int tv_cartorder_autho = 0x18fd;

        public static final int tv_cartorder_name = 0x18fe;

        public static final int tv_cartorder_ok = 0x18ff;

        /**
         * The values carry over from 0x18ff to 0x1900 (6399 to 6400), still rising by one per
         * line.
         */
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

        /**
         * tv_code is 0x1924, and tv_code1 to tv_code6 follow at 0x1925 to 0x192a.
         */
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

        public static final int tv_lookfl = 0x19ff;

        public static final int tv_lookhz = 0x1a00;

        public static final int tv_lookjz = 0x1a01;

        public static final int tv_looknewp = 0x1a02;

        public static final int tv_lookxb = 0x1a03;

        /**
         * tv_lookzt holds 0x1a04 (6660), the highest id value.
         */
        public static final int tv_lookzt = 0x1a04;
    }

    /**
     * attr values run from 106 to 419 and then from 1252 to 1618, in line order. The capitalised
     * names come first because uppercase letters sort before lowercase ones.
     */
    public static final class attr {
        /**
         * The QMUI style names take 106 to 121, starting one above the last array value, 105.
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
        /**
         * The lowercase names begin at 122 with actionBarDivider.
         */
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
        /**
         * background (178) precedes backgroundColor (179) because the shorter name sorts first.
         */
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

        /**
         * The values jump from current_month_text_color (419) to 1252 here, and they still ascend.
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
        public static final int round_as_circle = 1277;
        public static final int round_corner = 1278;
        public static final int round_corner_bottom_left = 1279;
        public static final int round_corner_bottom_right = 1280;
        public static final int round_corner_top_left = 1281;
        public static final int round_corner_top_right = 1282;
        /**
         * The scankit_ entries take 1283 to 1301, and nine of them reappear in styleable
         * ViewfinderView_ at 10983 to 10991.
         */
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
        /**
         * The srl entries take 58 consecutive values, 1355 to 1412.
         */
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
        public static final int strokeColor = 1428;
        public static final int strokeWidth = 1429;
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
        /**
         * The attr title is 1512, a separate number from id title (0x1878).
         */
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
        /**
         * The zface_ entries take 1604 to 1618 and pair with styleable zface_round_progressBar_
         * entries at 11022 to 11036.
         */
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
        public static final int zface_text_size = 1618;
    }

    /**
     * The bool values 1619 to 1622 continue directly from the last attr value, 1618.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 1619;
        public static final int abc_allow_stacked_button_bar = 1620;
        public static final int abc_config_actionMenuItemAllCaps = 1621;
        public static final int mtrl_btn_textappearance_all_caps = 1622;
    }

    /**
     * color takes 166 consecutive values, 1952 to 2117, in alphabetical order.
     */
    public static final class color {
        public static final int mtrl_textinput_focused_box_stroke_color = 1952;
        public static final int mtrl_textinput_hovered_box_stroke_color = 1953;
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
        /**
         * The qmui_ colours take 1992 to 2034 in line order.
         */
        public static final int qmui_btn_blue_bg = 1992;
        public static final int qmui_btn_blue_border = 1993;
        public static final int qmui_btn_blue_text = 1994;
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
        /**
         * The scankit colours take 2042 to 2049, separate from the attr scankit_ numbers.
         */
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
        /**
         * The toyger colours take 2078 to 2086.
         */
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
        public static final int xian = 2111;
        public static final int xian1 = 2112;
        public static final int xianshi_tv_bg = 2113;
        public static final int xieyihui = 2114;
        public static final int yello = 2115;
        public static final int zhankai = 2116;
        public static final int zqread = 2117;
    }

    /**
     * anim takes 92 consecutive values from 1, the lowest values of any nested class, in
     * alphabetical line order.
     */
    public static final class anim {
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
        public static final int pickerview_slide_in_bottom = 61;
        public static final int pickerview_slide_out_bottom = 62;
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
        public static final int top_out = 92;
    }

    /**
     * array takes 93 to 105, between the last anim value (92) and the first attr value (106).
     */
    public static final class array {
        public static final int branch_integer_array = 93;
        public static final int branch_string_array = 94;
        public static final int lunar_first_of_month = 95;
        public static final int lunar_str = 96;
        public static final int month_string_array = 97;
        public static final int solar_festival = 98;
        public static final int solar_term = 99;
        public static final int special_festivals = 100;
        public static final int tradition_festival = 101;
        public static final int trunk_integer_array = 102;
        public static final int trunk_string_array = 103;
        public static final int week_string_array = 104;
        public static final int year_view_week_string_array = 105;
    }
}
