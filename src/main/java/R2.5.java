/**
 * Holds only int constants grouped in nested classes. Each is a static final int set from a
 * literal, so it is a compile-time constant. Java copies the number into every class that reads
 * it. After changing a value here, recompile all users, or they keep the old number. Because they
 * are constants, they can serve as switch case labels and annotation arguments.
 */
public final class R2 {

    /**
     * The lowercase nested name is part of every reference, as in R2.style.SlideInOut. Renaming it
     * breaks all of those references.
     */
    public static final class style {

        /**
         * This is the lowest value in the class. From here the values rise by one per entry in
         * declaration order. For example, Platform_AppCompat is 0x3355 + 8 = 0x335d, eight entries
         * further down.
         */
        public static final int PickerThemeLarge = 0x00003355;
        public static final int Picture_Theme_AlertDialog = 0x00003356;
        public static final int Picture_Theme_Dialog = 0x00003357;
        public static final int Picture_Theme_Dialog_AudioStyle = 0x00003358;
        public static final int Picture_Theme_Translucent = 0x00003359;
        public static final int PictureThemeDialogFragmentAnim = 0x0000335a;
        public static final int PictureThemeDialogWindowStyle = 0x0000335b;
        public static final int PictureThemeWindowStyle = 0x0000335c;
        /* Platform.AppCompat 相关 */
        public static final int Platform_AppCompat = 0x0000335d;
        /**
         * Every value in this class is distinct. If two constants shared a number and were used as
         * case labels in the same switch, that switch would not compile.
         */
        public static final int Platform_AppCompat_Light = 0x0000335e;
        public static final int Platform_MaterialComponents = 0x0000335f;
        public static final int Platform_MaterialComponents_Dialog = 0x00003360;
        public static final int Platform_MaterialComponents_Light = 0x00003361;
        public static final int Platform_MaterialComponents_Light_Dialog = 0x00003362;
        public static final int Platform_ThemeOverlay_AppCompat = 0x00003363;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 0x00003364;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 0x00003365;
        public static final int Platform_V21_AppCompat = 0x00003366;
        public static final int Platform_V21_AppCompat_Light = 0x00003367;
        public static final int Platform_V25_AppCompat = 0x00003368;
        public static final int Platform_V25_AppCompat_Light = 0x00003369;
        public static final int Platform_Widget_AppCompat_Spinner = 0x0000336a;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 0x0000336b;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x0000336c;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 0x0000336d;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x0000336e;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x0000336f;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 0x00003370;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 0x00003371;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x00003372;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 0x00003373;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x00003374;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x00003375;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x00003376;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0x00003377;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0x00003378;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x00003379;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 0x0000337a;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 0x0000337b;
        /* Badge */
        public static final int ShapeAppearance_M3_Comp_Badge_Large_Shape = 0x0000337c;
        public static final int ShapeAppearance_M3_Comp_Badge_Shape = 0x0000337d;
        /* BottomAppBar */
        public static final int ShapeAppearance_M3_Comp_BottomAppBar_Container_Shape = 0x0000337e;
        /* DatePicker */
        public static final int ShapeAppearance_M3_Comp_DatePicker_Modal_Date_Container_Shape = 0x0000337f;
        /* FilledButton */
        public static final int ShapeAppearance_M3_Comp_FilledButton_Container_Shape = 0x00003380;
        /* NavigationBar */
        public static final int ShapeAppearance_M3_Comp_NavigationBar_ActiveIndicator_Shape = 0x00003381;
        public static final int ShapeAppearance_M3_Comp_NavigationBar_Container_Shape = 0x00003382;
        /* NavigationDrawer */
        public static final int ShapeAppearance_M3_Comp_NavigationDrawer_ActiveIndicator_Shape = 0x00003383;
        /* NavigationRail */
        public static final int ShapeAppearance_M3_Comp_NavigationRail_ActiveIndicator_Shape = 0x00003384;
        public static final int ShapeAppearance_M3_Comp_NavigationRail_Container_Shape = 0x00003385;
        /* SearchBar */
        public static final int ShapeAppearance_M3_Comp_SearchBar_Avatar_Shape = 0x00003386;
        public static final int ShapeAppearance_M3_Comp_SearchBar_Container_Shape = 0x00003387;
        /* SearchView */
        public static final int ShapeAppearance_M3_Comp_SearchView_FullScreen_Container_Shape = 0x00003388;
        /* Sheet */
        public static final int ShapeAppearance_M3_Comp_Sheet_Side_Docked_Container_Shape = 0x00003389;
        /* Switch */
        public static final int ShapeAppearance_M3_Comp_Switch_Handle_Shape = 0x0000338a;
        public static final int ShapeAppearance_M3_Comp_Switch_StateLayer_Shape = 0x0000338b;
        public static final int ShapeAppearance_M3_Comp_Switch_Track_Shape = 0x0000338c;
        /* TextButton */
        public static final int ShapeAppearance_M3_Comp_TextButton_Container_Shape = 0x0000338d;
        /* Shape */
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge = 0x0000338e;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall = 0x0000338f;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_Full = 0x00003390;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large = 0x00003391;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_Medium = 0x00003392;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_None = 0x00003393;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_Small = 0x00003394;
        /**
         * This entry sits above the Material3 heading only because of name order: ExtraLarge sorts
         * before ExtraSmall. Its value 0x3395 carries on from 0x3394 above it, so the headings
         * have no effect on numbering.
         */
        public static final int ShapeAppearance_Material3_Corner_ExtraLarge = 0x00003395;
        /* Material3 Shape 相关 */
        public static final int ShapeAppearance_Material3_Corner_ExtraSmall = 0x00003396;
        public static final int ShapeAppearance_Material3_Corner_Full = 0x00003397;
        public static final int ShapeAppearance_Material3_Corner_Large = 0x00003398;
        public static final int ShapeAppearance_Material3_Corner_Medium = 0x00003399;
        public static final int ShapeAppearance_Material3_Corner_None = 0x0000339a;
        public static final int ShapeAppearance_Material3_Corner_Small = 0x0000339b;
        public static final int ShapeAppearance_Material3_LargeComponent = 0x0000339c;
        public static final int ShapeAppearance_Material3_MediumComponent = 0x0000339d;
        public static final int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator = 0x0000339e;
        public static final int ShapeAppearance_Material3_SmallComponent = 0x0000339f;
        public static final int ShapeAppearance_Material3_Tooltip = 0x000033a0;
        /* MaterialComponents Shape 相关 */
        public static final int ShapeAppearance_MaterialComponents = 0x000033a1;
        public static final int ShapeAppearance_MaterialComponents_Badge = 0x000033a2;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 0x000033a3;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 0x000033a4;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 0x000033a5;
        public static final int ShapeAppearance_MaterialComponents_Tooltip = 0x000033a6;
        public static final int ShapeAppearanceOverlay_Material3_Button = 0x000033a7;
        public static final int ShapeAppearanceOverlay_Material3_Chip = 0x000033a8;
        /* Corner */
        public static final int ShapeAppearanceOverlay_Material3_Corner_Bottom = 0x000033a9;
        public static final int ShapeAppearanceOverlay_Material3_Corner_Left = 0x000033aa;
        public static final int ShapeAppearanceOverlay_Material3_Corner_Right = 0x000033ab;
        public static final int ShapeAppearanceOverlay_Material3_Corner_Top = 0x000033ac;
        /* FloatingActionButton */
        public static final int ShapeAppearanceOverlay_Material3_FloatingActionButton = 0x000033ad;
        /* NavigationView */
        public static final int ShapeAppearanceOverlay_Material3_NavigationView_Item = 0x000033ae;
        /* SearchBar */
        public static final int ShapeAppearanceOverlay_Material3_SearchBar = 0x000033af;
        /* SearchView */
        public static final int ShapeAppearanceOverlay_Material3_SearchView = 0x000033b0;
        /**
         * This entry falls under the SearchView heading only because MaterialAlertDialog sorts
         * after Material3_SearchView. Its value 0x33b1 continues the run.
         */
        public static final int ShapeAppearanceOverlay_MaterialAlertDialog_Material3 = 0x000033b1;
        /* MaterialComponents ShapeAppearanceOverlay 相关 */
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 0x000033b2;
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 0x000033b3;
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 0x000033b4;
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 0x000033b5;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0x000033b6;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 0x000033b7;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 0x000033b8;
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 0x000033b9;
        /**
         * There is no heading here. These entries sort between the ShapeAppearanceOverlay and
         * TextAppearance groups, and their numbers continue the same run.
         */
        public static final int SlideInOut = 0x000033ba;
        /* SmartRefresh 相关 */
        public static final int SmartRefreshStyle = 0x000033bb;
        public static final int TabLayoutTextAllStyle = 0x000033bc;
        public static final int TabLayoutTextStyle = 0x000033bd;
        public static final int TabLayoutTvStyle = 0x000033be;
        public static final int TabText = 0x000033bf;
        /* AppCompat 系列 */
        public static final int TextAppearance_AppCompat = 0x000033c0;
        public static final int TextAppearance_AppCompat_Body1 = 0x000033c1;
        public static final int TextAppearance_AppCompat_Body2 = 0x000033c2;
        public static final int TextAppearance_AppCompat_Button = 0x000033c3;
        public static final int TextAppearance_AppCompat_Caption = 0x000033c4;
        public static final int TextAppearance_AppCompat_Display1 = 0x000033c5;
        public static final int TextAppearance_AppCompat_Display2 = 0x000033c6;
        public static final int TextAppearance_AppCompat_Display3 = 0x000033c7;
        public static final int TextAppearance_AppCompat_Display4 = 0x000033c8;
        public static final int TextAppearance_AppCompat_Headline = 0x000033c9;
        public static final int TextAppearance_AppCompat_Inverse = 0x000033ca;
        public static final int TextAppearance_AppCompat_Large = 0x000033cb;
        public static final int TextAppearance_AppCompat_Large_Inverse = 0x000033cc;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x000033cd;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0x000033ce;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x000033cf;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x000033d0;
        public static final int TextAppearance_AppCompat_Medium = 0x000033d1;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 0x000033d2;
        public static final int TextAppearance_AppCompat_Menu = 0x000033d3;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0x000033d4;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 0x000033d5;
        public static final int TextAppearance_AppCompat_Small = 0x000033d6;
        public static final int TextAppearance_AppCompat_Small_Inverse = 0x000033d7;
        public static final int TextAppearance_AppCompat_Subhead = 0x000033d8;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 0x000033d9;
        public static final int TextAppearance_AppCompat_Title = 0x000033da;
        public static final int TextAppearance_AppCompat_Title_Inverse = 0x000033db;
        public static final int TextAppearance_AppCompat_Tooltip = 0x000033dc;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x000033dd;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x000033de;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x000033df;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x000033e0;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x000033e1;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x000033e2;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x000033e3;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x000033e4;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x000033e5;
        public static final int TextAppearance_AppCompat_Widget_Button = 0x000033e6;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x000033e7;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 0x000033e8;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 0x000033e9;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0x000033ea;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x000033eb;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x000033ec;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x000033ed;
        public static final int TextAppearance_AppCompat_Widget_Switch = 0x000033ee;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x000033ef;
        /* Compat Notification */
        public static final int TextAppearance_Compat_Notification = 0x000033f0;
        public static final int TextAppearance_Compat_Notification_Info = 0x000033f1;
        public static final int TextAppearance_Compat_Notification_Info_Media = 0x000033f2;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x000033f3;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 0x000033f4;
        public static final int TextAppearance_Compat_Notification_Media = 0x000033f5;
        public static final int TextAppearance_Compat_Notification_Time = 0x000033f6;
        public static final int TextAppearance_Compat_Notification_Time_Media = 0x000033f7;
        public static final int TextAppearance_Compat_Notification_Title = 0x000033f8;
        public static final int TextAppearance_Compat_Notification_Title_Media = 0x000033f9;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 0x000033fa;
        public static final int TextAppearance_Design_Counter = 0x000033fb;
        public static final int TextAppearance_Design_Counter_Overflow = 0x000033fc;
        public static final int TextAppearance_Design_Error = 0x000033fd;
        public static final int TextAppearance_Design_HelperText = 0x000033fe;
        public static final int TextAppearance_Design_Hint = 0x000033ff;
        public static final int TextAppearance_Design_Placeholder = 0x00003400;
        public static final int TextAppearance_Design_Prefix = 0x00003401;
        public static final int TextAppearance_Design_Snackbar_Message = 0x00003402;
        public static final int TextAppearance_Design_Suffix = 0x00003403;
        public static final int TextAppearance_Design_Tab = 0x00003404;
        /* M3 Typescale */
        public static final int TextAppearance_M3_Sys_Typescale_BodyLarge = 0x00003405;
        public static final int TextAppearance_M3_Sys_Typescale_BodyMedium = 0x00003406;
        public static final int TextAppearance_M3_Sys_Typescale_BodySmall = 0x00003407;
        public static final int TextAppearance_M3_Sys_Typescale_DisplayLarge = 0x00003408;
        public static final int TextAppearance_M3_Sys_Typescale_DisplayMedium = 0x00003409;
        public static final int TextAppearance_M3_Sys_Typescale_DisplaySmall = 0x0000340a;
        public static final int TextAppearance_M3_Sys_Typescale_HeadlineLarge = 0x0000340b;
        public static final int TextAppearance_M3_Sys_Typescale_HeadlineMedium = 0x0000340c;
        public static final int TextAppearance_M3_Sys_Typescale_HeadlineSmall = 0x0000340d;
        public static final int TextAppearance_M3_Sys_Typescale_LabelLarge = 0x0000340e;
        public static final int TextAppearance_M3_Sys_Typescale_LabelMedium = 0x0000340f;
        public static final int TextAppearance_M3_Sys_Typescale_LabelSmall = 0x00003410;
        public static final int TextAppearance_M3_Sys_Typescale_TitleLarge = 0x00003411;
        public static final int TextAppearance_M3_Sys_Typescale_TitleMedium = 0x00003412;
        public static final int TextAppearance_M3_Sys_Typescale_TitleSmall = 0x00003413;
        /* Material3 TextAppearance 相关 */
        public static final int TextAppearance_Material3_ActionBar_Subtitle = 0x00003414;
        public static final int TextAppearance_Material3_ActionBar_Title = 0x00003415;
        public static final int TextAppearance_Material3_BodyLarge = 0x00003416;
        public static final int TextAppearance_Material3_BodyMedium = 0x00003417;
        public static final int TextAppearance_Material3_BodySmall = 0x00003418;
        public static final int TextAppearance_Material3_DisplayLarge = 0x00003419;
        public static final int TextAppearance_Material3_DisplayMedium = 0x0000341a;
        public static final int TextAppearance_Material3_DisplaySmall = 0x0000341b;
        public static final int TextAppearance_Material3_HeadlineLarge = 0x0000341c;
        public static final int TextAppearance_Material3_HeadlineMedium = 0x0000341d;
        public static final int TextAppearance_Material3_HeadlineSmall = 0x0000341e;
        public static final int TextAppearance_Material3_LabelLarge = 0x0000341f;
        public static final int TextAppearance_Material3_LabelMedium = 0x00003420;
        public static final int TextAppearance_Material3_LabelSmall = 0x00003421;
        public static final int TextAppearance_Material3_MaterialTimePicker_Title = 0x00003422;
        public static final int TextAppearance_Material3_SearchBar = 0x00003423;
        public static final int TextAppearance_Material3_SearchView = 0x00003424;
        public static final int TextAppearance_Material3_SearchView_Prefix = 0x00003425;
        public static final int TextAppearance_Material3_TitleLarge = 0x00003426;
        public static final int TextAppearance_Material3_TitleMedium = 0x00003427;
        public static final int TextAppearance_Material3_TitleSmall = 0x00003428;
        /* MaterialComponents TextAppearance 相关 */
        public static final int TextAppearance_MaterialComponents_Badge = 0x00003429;
        public static final int TextAppearance_MaterialComponents_Body1 = 0x0000342a;
        public static final int TextAppearance_MaterialComponents_Body2 = 0x0000342b;
        public static final int TextAppearance_MaterialComponents_Button = 0x0000342c;
        public static final int TextAppearance_MaterialComponents_Caption = 0x0000342d;
        public static final int TextAppearance_MaterialComponents_Chip = 0x0000342e;
        public static final int TextAppearance_MaterialComponents_Headline1 = 0x0000342f;
        public static final int TextAppearance_MaterialComponents_Headline2 = 0x00003430;
        public static final int TextAppearance_MaterialComponents_Headline3 = 0x00003431;
        public static final int TextAppearance_MaterialComponents_Headline4 = 0x00003432;
        public static final int TextAppearance_MaterialComponents_Headline5 = 0x00003433;
        public static final int TextAppearance_MaterialComponents_Headline6 = 0x00003434;
        public static final int TextAppearance_MaterialComponents_Overline = 0x00003435;
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 0x00003436;
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 0x00003437;
        public static final int TextAppearance_MaterialComponents_TimePicker_Title = 0x00003438;
        public static final int TextAppearance_MaterialComponents_Tooltip = 0x00003439;
        /* Widget TextAppearance */
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x0000343a;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x0000343b;
        /**
         * This is the last entry of the continuous run that began at 0x3355.
         */
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 0x0000343c;
        /* ThemeOverlay 相关 */
        public static final int ThemeOverlay_AppCompat = 0x000034ab;
        public static final int ThemeOverlay_AppCompat_ActionBar = 0x000034ac;
        public static final int ThemeOverlay_AppCompat_Dark = 0x000034ad;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 0x000034ae;
        public static final int ThemeOverlay_AppCompat_DayNight = 0x000034af;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 0x000034b0;
        public static final int ThemeOverlay_AppCompat_Dialog = 0x000034b1;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 0x000034b2;
        public static final int ThemeOverlay_AppCompat_Light = 0x000034b3;
        public static final int ThemeOverlay_Design_TextInputEditText = 0x000034b4;
        /* Material3 ThemeOverlay 相关 */
        public static final int ThemeOverlay_Material3 = 0x000034b5;
        public static final int ThemeOverlay_Material3_ActionBar = 0x000034b6;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView = 0x000034b7;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox = 0x000034b8;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense = 0x000034b9;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox = 0x000034ba;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense = 0x000034bb;
        public static final int ThemeOverlay_Material3_BottomAppBar = 0x000034bc;
        public static final int ThemeOverlay_Material3_BottomAppBar_Legacy = 0x000034bd;
        public static final int ThemeOverlay_Material3_BottomNavigationView = 0x000034be;
        public static final int ThemeOverlay_Material3_BottomSheetDialog = 0x000034bf;
        public static final int ThemeOverlay_Material3_Button = 0x000034c0;
        public static final int ThemeOverlay_Material3_Button_ElevatedButton = 0x000034c1;
        public static final int ThemeOverlay_Material3_Button_IconButton = 0x000034c2;
        public static final int ThemeOverlay_Material3_Button_IconButton_Filled = 0x000034c3;
        public static final int ThemeOverlay_Material3_Button_IconButton_Filled_Tonal = 0x000034c4;
        public static final int ThemeOverlay_Material3_Button_TextButton = 0x000034c5;
        public static final int ThemeOverlay_Material3_Button_TextButton_Snackbar = 0x000034c6;
        public static final int ThemeOverlay_Material3_Button_TonalButton = 0x000034c7;
        public static final int ThemeOverlay_Material3_Chip = 0x000034c8;
        public static final int ThemeOverlay_Material3_Chip_Assist = 0x000034c9;
        public static final int ThemeOverlay_Material3_Dark = 0x000034ca;
        public static final int ThemeOverlay_Material3_Dark_ActionBar = 0x000034cb;
        public static final int ThemeOverlay_Material3_DayNight_BottomSheetDialog = 0x000034cc;
        public static final int ThemeOverlay_Material3_DayNight_SideSheetDialog = 0x000034cd;
        public static final int ThemeOverlay_Material3_Dialog = 0x000034ce;
        public static final int ThemeOverlay_Material3_Dialog_Alert = 0x000034cf;
        public static final int ThemeOverlay_Material3_Dialog_Alert_Framework = 0x000034d0;
        public static final int ThemeOverlay_Material3_DynamicColors_Dark = 0x000034d1;
        public static final int ThemeOverlay_Material3_DynamicColors_DayNight = 0x000034d2;
        public static final int ThemeOverlay_Material3_DynamicColors_Light = 0x000034d3;
        public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Primary = 0x000034d4;
        public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Secondary = 0x000034d5;
        public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Surface = 0x000034d6;
        public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Tertiary = 0x000034d7;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Primary = 0x000034d8;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Secondary = 0x000034d9;
        /**
         * At 0x34da this is the highest value in the class. Adding an entry in the middle of the
         * sorted order has no free consecutive number. Either later values must move, which forces
         * callers to recompile, or the new value must go out of sequence.
         */
        public static final int ThemeOverlay_Material3_FloatingActionButton_Surface = 0x000034da;
    }

}
