package com.solvaro.zhangzhongbao;

/**
 * Resource identifiers. The nested style class holds constant integers keyed by style name.
 */
public final class R2 {

  /**
   * Each field is a compile-time constant, so javac copies its value into every class that reads
   * it. Changing a number here has no effect on already-compiled callers until they are rebuilt.
   * Because they are constants, these fields can also serve as switch case labels and annotation
   * arguments. No two fields in this class share a value, so a switch over several of them never
   * has clashing case labels. A new entry should keep its value distinct for the same reason.
   */
  public static final class style {
    /**
     * The values run in a different order from the declarations. Numbering sorts an underscore
     * before any letter, while the declarations use plain character order, where the underscore
     * comes after capitals. Here ImageButtonBase_Compat is declared first but gets 8809, one above
     * ImageButton_Compat at 8808. Read a value from its field rather than from its neighbour's
     * value plus or minus one.
     */
    public static final int ImageButtonBase_Compat=8809;

    public static final int ImageButton_Compat=8808;

    public static final int ImagePickerTheme=8810;

    public static final int ImagePickerThemeFullScreen=8811;

    public static final int ImageTranslucentTheme=8812;

    public static final int JPushTheme=8813;

    /**
     * This is the same ordering rule as the ImageButton pair. ListViewBase_Compat is 8815, one
     * above ListView_Compat at 8814, even though it is declared first.
     */
    public static final int ListViewBase_Compat=8815;

    public static final int ListView_Compat=8814;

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

    public static final int MineTextStyle=8826;

    public static final int MyDialogStyle=8827;

    public static final int MyDialogStyleBottom=8828;

    public static final int MyDialogStyleRight=8829;

    public static final int MyTabLayoutTextAppearance=8830;

    public static final int OcrAppTheme=8831;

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
     * QMUI is 8847, and every QMUI_ name follows it in the block from 8848 to 8897. The
     * QMUITextAppearance group comes after that, from 8898 to 8904, because the underscore sorts
     * first in the numbering.
     */
    public static final int QMUI=8847;

    /**
     * This is declared before the QMUI_ names but numbered after all of them. At 8898 it sits just
     * above QMUI_TopBar at 8897.
     */
    public static final int QMUITextAppearance=8898;

    public static final int QMUITextAppearance_GridItem=8899;

    public static final int QMUITextAppearance_GridItem_Small=8900;

    public static final int QMUITextAppearance_ListItem=8901;

    public static final int QMUITextAppearance_Title=8902;

    public static final int QMUITextAppearance_Title_Gray=8903;

    public static final int QMUITextAppearance_Title_Large=8904;

    /**
     * This is the first value after QMUI at 8847. The numbering resumes here, not at the
     * QMUITextAppearance lines declared just above.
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

    public static final int QMUI_TopBar=8897;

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
     * SearchView_MagIcon is 8919, after the five Search_DropDown values from 8914 to 8918. The
     * underscore after "Search" sorts ahead of the V in the numbering, although this field is
     * declared first.
     */
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=8919;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=8914;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=8915;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=8916;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=8917;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=8918;

    public static final int RtlUnderlay_Widget_AppCompat_ActionButton=8920;

    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=8921;

    public static final int RushBuyCountDownTimerViewStyle=8922;

    public static final int RushBuyCountDownTimerViewStyle1=8923;

    public static final int Scankit_OnClick=8924;

    public static final int ShapeAppearance_MaterialComponents=8925;

    public static final int ShapeAppearance_MaterialComponents_LargeComponent=8926;

    public static final int ShapeAppearance_MaterialComponents_MediumComponent=8927;

    public static final int ShapeAppearance_MaterialComponents_SmallComponent=8928;

    public static final int ShapeAppearance_MaterialComponents_Test=8929;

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

    public static final int SuperCheckboxTheme=8947;

    public static final int TabLayoutTextStyle=8948;

    /**
     * The Test_ names declared below hold 8949 to 8953. This block of TestStyle and TestTheme
     * names starts at 8954, one past them, even though it is declared first.
     */
    public static final int TestStyleWithLineHeight=8954;

    public static final int TestStyleWithLineHeightAppearance=8955;

    public static final int TestStyleWithThemeLineHeightAttribute=8956;

    public static final int TestStyleWithoutLineHeight=8957;

    public static final int TestThemeWithLineHeight=8958;

    public static final int TestThemeWithLineHeightDisabled=8959;

    /**
     * This begins at 8949, directly after TabLayoutTextStyle at 8948. The TestStyle names above it
     * carry the higher values.
     */
    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=8949;

    public static final int Test_Theme_MaterialComponents_MaterialCalendar=8950;

    public static final int Test_Widget_MaterialComponents_MaterialCalendar=8951;

    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day=8952;

    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected=8953;

    /**
     * TextAppearanceBase is 9044, after the whole TextAppearance_ run from 8960 to 9043, although
     * it is declared first. The TextStyle_ values then continue from 9045.
     */
    public static final int TextAppearanceBase=9044;

    /**
     * This starts the TextAppearance_ run at 8960, right after TestThemeWithLineHeightDisabled at
     * 8959.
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

    public static final int TextView_Compat=9057;

    /**
     * ThemeOverlay_ values start at 9134, above every Theme_ value declared below them from 9058
     * onward. The underscore after "Theme" puts Theme_ first in the numbering.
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
     * Theme_AppCompat is 9058, directly after TextView_Compat at 9057. The ThemeOverlay_ names
     * declared above carry the higher 9134 to 9178 range.
     */
    public static final int Theme_AppCompat=9058;

    public static final int Theme_AppCompat_CompactMenu=9059;

    public static final int Theme_AppCompat_DayNight=9060;

    public static final int Theme_AppCompat_DayNight_DarkActionBar=9061;

    public static final int Theme_AppCompat_DayNight_Dialog=9062;

    /**
     * DialogWhenLarge is 9065 and is declared before Dialog_Alert at 9063, again because the
     * underscore sorts first in the numbering. The two values are not adjacent, so code must not
     * derive one from the other.
     */
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge=9065;

    public static final int Theme_AppCompat_DayNight_Dialog_Alert=9063;
  }
}
