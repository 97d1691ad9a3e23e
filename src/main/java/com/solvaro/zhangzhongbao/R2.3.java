package com.solvaro.zhangzhongbao;

/**
 * Every field in this class is a static final int with a literal value, so each one is a
 * compile-time constant. Any class that reads one copies the number into its own bytecode, so a
 * renumbered entry only reaches callers that are recompiled too.
 */
public final class R2 {

    /**
     * Style ids run from 8555 through 8807 with no gaps and no repeats, one per line in listing
     * order: 8807 - 8555 + 1 = 253 entries.
     */
    public static final class style {
        /**
         * This is the lowest style value. Every other entry in this block sits above it, one step
         * per line.
         */
        public static final int ActionSheetStyleiOS6 = 8555;
        public static final int ActionSheetStyleiOS7 = 8556;
        public static final int AlertDialog_AppCompat = 8557;
        public static final int AlertDialog_AppCompat_Light = 8558;
        public static final int AnimBottom = 8559;
        public static final int AnimRight = 8560;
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
         * The Base_ entries continue the same run without a break, from 8578 here to 8786 at
         * Base_Widget_MaterialComponents_TextView. Code that tests a range should use those two
         * bounds rather than a name prefix.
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
         * The V14 through V28 and V7 entries are ordinary members of the sequence. The digits in
         * their names do not affect their numbers, which keep rising by one per line from 8684 to
         * 8717.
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
         * Names that do not start with Base_ resume here at 8787. The listing order is not one
         * strict sort, so the value of a name cannot be worked out from its spelling.
         */
        public static final int BaseDialogTheme = 8787;
        public static final int Button_Compat = 8788;
        public static final int ButtonBase_Compat = 8789;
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
         * This is the last style id, 8807. The next value used anywhere in this class is 10983, so
         * the two nested classes never overlap.
         */
        public static final int GridViewBase_Compat = 8807;
    }

    /**
     * Styleable ids run from 10983 through 11036 without gaps: 11036 - 10983 + 1 = 54 entries.
     */
    public static final class styleable {
        /**
         * The ViewfinderView_scankit entries take 10983 through 10991, nine consecutive values.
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
         * The WheelView entries take 10992 through 11002, eleven consecutive values. The spellings
         * maskHight and unitHight are the field names and must be used exactly as written.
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
         * The ZTButton entries take 11003 through 11011, nine consecutive values. Of these, radius
         * and the four corner radius names are separate ids.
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
         * The pickerview_wheelview entries take 11012 through 11018. They are separate from the
         * WheelView entries above, even though the names are similar.
         */
        public static final int pickerview_wheelview_dividerColor = 11012;
        public static final int pickerview_wheelview_dividerWidth = 11013;
        public static final int pickerview_wheelview_gravity = 11014;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 11015;
        public static final int pickerview_wheelview_textColorCenter = 11016;
        public static final int pickerview_wheelview_textColorOut = 11017;
        public static final int pickerview_wheelview_textSize = 11018;
        /**
         * The roundedimageview entries take 11019 through 11021, three consecutive values.
         */
        public static final int roundedimageview_border_inside_color = 11019;
        public static final int roundedimageview_border_outside_color = 11020;
        public static final int roundedimageview_border_thickness = 11021;
        /**
         * The zface_round_progressBar entries take 11022 through 11036, fifteen consecutive
         * values. The last one closes the styleable range.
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
        /**
         * This is the highest value in the class. A new styleable entry placed after it without
         * renumbering would take 11037.
         */
        public static final int zface_round_progressBar_zface_text_size = 11036;
    }
}
