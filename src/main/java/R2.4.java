/**
 * Every field here is a compile-time constant, so javac copies its value into each class that
 * reads it. Changing a number here does nothing for callers that are already compiled until they
 * are rebuilt as well. Because the fields are constant expressions, they can also be used as
 * annotation arguments and switch case labels, which a non-final or computed field could not.
 */
public final class R2 {
    /**
     * Style values run from 12700 to 12859 and styleable values from 16710 to 16916. The two
     * ranges do not overlap, and no number is held by two fields in either class.
     */
    public static final class style {
        public static final int ActionSheetDialogAnimation = 12700 ;
        public static final int ActionSheetDialogStyle = 12701 ;
        public static final int ActionSheetDialogStyle_NoBackground = 12702 ;
        public static final int ActionTransparentDialogStyle = 12703 ;
        public static final int ActivityTranslucent = 12704 ;
        public static final int Alert_Button_Neutral = 12705 ;
        public static final int Alert_Button_Positive = 12706 ;
        public static final int AlertDialog_AppCompat = 12707 ;
        public static final int AlertDialog_AppCompat_Light = 12708 ;
        public static final int AlertDialogCustom = 12709 ;
        public static final int AnimBottom = 12710 ;
        /**
         * Values do not follow the listing order. AnimationActivity is 12720 but sits between
         * AnimBottom (12710) and Animation_AppCompat_Dialog (12711). Look a value up by its name,
         * never by its position or by adding an offset to a neighbour's value.
         */
        public static final int AnimationActivity = 12720 ;
        public static final int Animation_AppCompat_Dialog = 12711 ;
        public static final int Animation_AppCompat_DropDownUp = 12712 ;
        public static final int Animation_AppCompat_Tooltip = 12713 ;
        public static final int Animation_Design_BottomSheetDialog = 12714 ;
        public static final int Animation_Material3_BottomSheetDialog = 12715 ;
        public static final int Animation_Material3_SideSheetDialog = 12716 ;
        public static final int Animation_Material3_SideSheetDialog_Left = 12717 ;
        public static final int Animation_Material3_SideSheetDialog_Right = 12718 ;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 12719 ;
        public static final int AppBarOverlay = 12722 ;
        /**
         * App_Theme_Dialog_Alert is 12721 but is listed after AppBarOverlay at 12722. This is
         * another place where name order and value order disagree.
         */
        public static final int App_Theme_Dialog_Alert = 12721 ;
        public static final int AppBaseTheme = 12723 ;
        public static final int AppHomeTheme = 12724 ;
        public static final int AppTheme = 12725 ;
        public static final int AppTheme_PopupOverlay = 12726 ;
        public static final int AppThemeMediumBlue = 12727 ;
        public static final int AppThemeMediumBlueCustomer = 12728 ;
        public static final int AppWelcomeTheme = 12729 ;
        public static final int Base_AlertDialog_AppCompat = 12730 ;
        public static final int Base_AlertDialog_AppCompat_Light = 12731 ;
        public static final int Base_Animation_AppCompat_Dialog = 12732 ;
        public static final int Base_Animation_AppCompat_DropDownUp = 12733 ;
        public static final int Base_Animation_AppCompat_Tooltip = 12734 ;
        public static final int Base_CardView = 12735 ;
        public static final int Base_DialogWindowTitle_AppCompat = 12736 ;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 12737 ;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 12738 ;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 12739 ;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 12740 ;
        public static final int Base_TextAppearance_AppCompat = 12741 ;
        public static final int Base_TextAppearance_AppCompat_Body1 = 12742 ;
        public static final int Base_TextAppearance_AppCompat_Body2 = 12743 ;
        public static final int Base_TextAppearance_AppCompat_Button = 12744 ;
        public static final int Base_TextAppearance_AppCompat_Caption = 12745 ;
        public static final int Base_TextAppearance_AppCompat_Display1 = 12746 ;
        public static final int Base_TextAppearance_AppCompat_Display2 = 12747 ;
        public static final int Base_TextAppearance_AppCompat_Display3 = 12748 ;
        public static final int Base_TextAppearance_AppCompat_Display4 = 12749 ;
        public static final int Base_TextAppearance_AppCompat_Headline = 12750 ;
        public static final int Base_TextAppearance_AppCompat_Inverse = 12751 ;
        public static final int Base_TextAppearance_AppCompat_Large = 12752 ;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 12753 ;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 12754 ;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 12755 ;
        public static final int Base_TextAppearance_AppCompat_Medium = 12756 ;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 12757 ;
        public static final int Base_TextAppearance_AppCompat_Menu = 12758 ;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 12759 ;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 12760 ;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 12761 ;
        public static final int Base_TextAppearance_AppCompat_Small = 12762 ;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 12763 ;
        public static final int Base_TextAppearance_AppCompat_Subhead = 12764 ;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 12765 ;
        public static final int Base_TextAppearance_AppCompat_Title = 12766 ;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 12767 ;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 12768 ;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 12769 ;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 12770 ;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 12771 ;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 12772 ;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 12773 ;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 12774 ;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 12775 ;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 12776 ;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 12777 ;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 12778 ;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 12779 ;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 12780 ;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 12781 ;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 12782 ;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 12783 ;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 12784 ;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 12785 ;
        public static final int Base_TextAppearance_Material3_Search = 12786 ;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 12787 ;
        public static final int Base_TextAppearance_MaterialComponents_Button = 12788 ;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 12789 ;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 12790 ;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 12791 ;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 12792 ;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 12793 ;
        public static final int Base_Theme_AppCompat = 12794 ;
        public static final int Base_Theme_AppCompat_CompactMenu = 12795 ;
        public static final int Base_Theme_AppCompat_Dialog = 12796 ;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 12797 ;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 12798 ;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 12799 ;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 12800 ;
        public static final int Base_Theme_AppCompat_Light = 12801 ;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 12802 ;
        public static final int Base_Theme_AppCompat_Light_Dialog = 12803 ;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 12804 ;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 12805 ;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 12806 ;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 12807 ;
        public static final int Base_Theme_Material3_Dark = 12808 ;
        public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 12809 ;
        public static final int Base_Theme_Material3_Dark_Dialog = 12810 ;
        public static final int Base_Theme_Material3_Dark_Dialog_FixedSize = 12811 ;
        public static final int Base_Theme_Material3_Dark_DialogWhenLarge = 12812 ;
        public static final int Base_Theme_Material3_Dark_SideSheetDialog = 12813 ;
        /**
         * Numbering jumps here from 12813 to 12843, so the style values are not one contiguous
         * run. A loop from the lowest to the highest value would pass 29 numbers (12814 to 12842)
         * that no field holds.
         */
        public static final int Base_ThemeOverlay_AppCompat = 12843 ;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 12844 ;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 12845 ;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 12846 ;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 12847 ;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 12848 ;
        public static final int Base_ThemeOverlay_AppCompat_Light = 12849 ;
        public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView = 12850 ;
        public static final int Base_ThemeOverlay_Material3_BottomSheetDialog = 12851 ;
        public static final int Base_ThemeOverlay_Material3_Dialog = 12852 ;
        public static final int Base_ThemeOverlay_Material3_SideSheetDialog = 12853 ;
        public static final int Base_ThemeOverlay_Material3_TextInputEditText = 12854 ;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 12855 ;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 12856 ;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 12857 ;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 12858 ;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 12859 ;
    }
    /**
     * Each field is named as a group prefix, an underscore, then the attribute name. Across the
     * class the values fill 16710 to 16916 with no gaps and no repeats. Within a group, however,
     * the numbering often disagrees with the listing order. Callers bind to the exact field name,
     * so renaming a field means changing every reference to it.
     */
    public static final class styleable {
        public static final int Toolbar_contentInsetLeft = 16710 ;
        public static final int Toolbar_contentInsetRight = 16711 ;
        public static final int Toolbar_contentInsetStart = 16712 ;
        public static final int Toolbar_contentInsetStartWithNavigation = 16713 ;
        public static final int Toolbar_logo = 16714 ;
        public static final int Toolbar_logoDescription = 16715 ;
        public static final int Toolbar_maxButtonHeight = 16716 ;
        public static final int Toolbar_menu = 16717 ;
        public static final int Toolbar_navigationContentDescription = 16718 ;
        public static final int Toolbar_navigationIcon = 16719 ;
        public static final int Toolbar_popupTheme = 16720 ;
        public static final int Toolbar_subtitle = 16721 ;
        public static final int Toolbar_subtitleTextAppearance = 16722 ;
        public static final int Toolbar_subtitleTextColor = 16723 ;
        public static final int Toolbar_title = 16724 ;
        public static final int Toolbar_titleMargin = 16725 ;
        public static final int Toolbar_titleMarginBottom = 16726 ;
        public static final int Toolbar_titleMarginEnd = 16727 ;
        public static final int Toolbar_titleMarginStart = 16728 ;
        public static final int Toolbar_titleMarginTop = 16729 ;
        public static final int Toolbar_titleMargins = 16730 ;
        public static final int Toolbar_titleTextAppearance = 16731 ;
        public static final int Toolbar_titleTextColor = 16732 ;
        /**
         * In the Tooltip group the android_ attributes take 16733 to 16739, ahead of
         * backgroundTint at 16740, and not in listing order. textAppearance is the lowest at
         * 16733, and layout_margin is 16736 even though it is listed first. One attribute's value
         * cannot be inferred from another's.
         */
        public static final int Tooltip_android_layout_margin = 16736 ;
        public static final int Tooltip_android_minHeight = 16738 ;
        public static final int Tooltip_android_minWidth = 16737 ;
        public static final int Tooltip_android_padding = 16735 ;
        public static final int Tooltip_android_text = 16739 ;
        public static final int Tooltip_android_textAppearance = 16733 ;
        public static final int Tooltip_android_textColor = 16734 ;
        public static final int Tooltip_backgroundTint = 16740 ;
        /**
         * android_elevation is listed first but numbered 16751, near the end of the group.
         * transformPivotX, at 16741, is the group's lowest value.
         */
        public static final int Transform_android_elevation = 16751 ;
        public static final int Transform_android_rotation = 16747 ;
        public static final int Transform_android_rotationX = 16748 ;
        public static final int Transform_android_rotationY = 16749 ;
        public static final int Transform_android_scaleX = 16745 ;
        public static final int Transform_android_scaleY = 16746 ;
        public static final int Transform_android_transformPivotX = 16741 ;
        public static final int Transform_android_transformPivotY = 16742 ;
        public static final int Transform_android_translationX = 16743 ;
        public static final int Transform_android_translationY = 16744 ;
        public static final int Transform_android_translationZ = 16750 ;
        public static final int Transform_transformPivotTarget = 16752 ;
        public static final int Transition_android_id = 16753 ;
        public static final int Transition_autoTransition = 16754 ;
        public static final int Transition_constraintSetEnd = 16755 ;
        public static final int Transition_constraintSetStart = 16756 ;
        /**
         * Transition_duration (16757) and ViewTransition_duration (16785) share an attribute name
         * but not a value, and the prefix decides which one is meant. motionInterpolator,
         * pathMotionArc and transitionDisable also appear under both prefixes with different
         * numbers.
         */
        public static final int Transition_duration = 16757 ;
        public static final int Transition_layoutDuringTransition = 16758 ;
        public static final int Transition_motionInterpolator = 16759 ;
        public static final int Transition_pathMotionArc = 16760 ;
        public static final int Transition_staggered = 16761 ;
        public static final int Transition_transitionDisable = 16762 ;
        public static final int Transition_transitionFlags = 16763 ;
        public static final int Variant_constraints = 16764 ;
        public static final int Variant_region_heightLessThan = 16765 ;
        public static final int Variant_region_heightMoreThan = 16766 ;
        public static final int Variant_region_widthLessThan = 16767 ;
        public static final int Variant_region_widthMoreThan = 16768 ;
        /**
         * ViewBackgroundHelper is listed before View but numbered after it: 16774 to 16776 against
         * View's 16769 to 16773. Sorting these fields by name and sorting them by value give
         * different orders.
         */
        public static final int ViewBackgroundHelper_android_background = 16774 ;
        public static final int ViewBackgroundHelper_backgroundTint = 16775 ;
        public static final int ViewBackgroundHelper_backgroundTintMode = 16776 ;
        public static final int ViewPager2_android_orientation = 16777 ;
        /**
         * android_layout is 16779, between android_id at 16778 and android_inflatedId at 16780.
         * Listing order and numbering therefore disagree in this group too.
         */
        public static final int ViewStubCompat_android_id = 16778 ;
        public static final int ViewStubCompat_android_inflatedId = 16780 ;
        public static final int ViewStubCompat_android_layout = 16779 ;
        /**
         * android_id, at 16781, is the lowest value in this group even though it is listed third.
         * SharedValue and SharedValueId follow at 16782 and 16783.
         */
        public static final int ViewTransition_SharedValue = 16782 ;
        public static final int ViewTransition_SharedValueId = 16783 ;
        public static final int ViewTransition_android_id = 16781 ;
        public static final int ViewTransition_clearsTag = 16784 ;
        public static final int ViewTransition_duration = 16785 ;
        public static final int ViewTransition_ifTagNotSet = 16786 ;
        public static final int ViewTransition_ifTagSet = 16787 ;
        public static final int ViewTransition_motionInterpolator = 16788 ;
        public static final int ViewTransition_motionTarget = 16789 ;
        public static final int ViewTransition_onStateTransition = 16790 ;
        public static final int ViewTransition_pathMotionArc = 16791 ;
        public static final int ViewTransition_setsTag = 16792 ;
        public static final int ViewTransition_transitionDisable = 16793 ;
        public static final int ViewTransition_upDuration = 16794 ;
        public static final int ViewTransition_viewTransitionMode = 16795 ;
        /**
         * android_theme is 16769 and android_focusable is 16770, the reverse of their listing
         * order. The group's remaining fields continue from 16771 to 16773.
         */
        public static final int View_android_focusable = 16770 ;
        public static final int View_android_theme = 16769 ;
        public static final int View_paddingEnd = 16771 ;
        public static final int View_paddingStart = 16772 ;
        public static final int View_theme = 16773 ;
        public static final int WeekView_week_color = 16796 ;
        public static final int WeekView_week_size = 16797 ;
        public static final int WeekView_week_str = 16798 ;
        public static final int WheelView_isEnable = 16799 ;
        public static final int WheelView_itemNumber = 16800 ;
        public static final int WheelView_lineColor = 16801 ;
        public static final int WheelView_lineHeight = 16802 ;
        public static final int WheelView_maskHight = 16803 ;
        public static final int WheelView_noEmpty = 16804 ;
        public static final int WheelView_normalTextColor = 16805 ;
        public static final int WheelView_normalTextSize = 16806 ;
        public static final int WheelView_selectedTextColor = 16807 ;
        public static final int WheelView_selectedTextSize = 16808 ;
        public static final int WheelView_unitHight = 16809 ;
        public static final int XBanner_AutoPlayTime = 16810 ;
        public static final int XBanner_isAutoPlay = 16811 ;
        public static final int XBanner_isShowIndicatorOnlyOne = 16812 ;
        public static final int XBanner_isShowNumberIndicator = 16813 ;
        public static final int XBanner_isTipsMarquee = 16814 ;
        public static final int XBanner_numberIndicatorBacgroud = 16815 ;
        public static final int XBanner_pageChangeDuration = 16816 ;
        public static final int XBanner_pointContainerLeftRightPadding = 16817 ;
        public static final int XBanner_pointContainerPosition = 16818 ;
        public static final int XBanner_pointLeftRightPadding = 16819 ;
        public static final int XBanner_pointNormal = 16820 ;
        public static final int XBanner_pointSelect = 16821 ;
        public static final int XBanner_pointTopBottomPadding = 16822 ;
        public static final int XBanner_pointsContainerBackground = 16823 ;
        public static final int XBanner_pointsPosition = 16824 ;
        public static final int XBanner_pointsVisibility = 16825 ;
        public static final int XBanner_tipTextColor = 16826 ;
        public static final int XBanner_tipTextSize = 16827 ;
        public static final int XNumberProgressBar_xnpb_current = 16828 ;
        public static final int XNumberProgressBar_xnpb_max = 16829 ;
        public static final int XNumberProgressBar_xnpb_reached_bar_height = 16830 ;
        public static final int XNumberProgressBar_xnpb_reached_color = 16831 ;
        public static final int XNumberProgressBar_xnpb_text_color = 16832 ;
        public static final int XNumberProgressBar_xnpb_text_offset = 16833 ;
        public static final int XNumberProgressBar_xnpb_text_size = 16834 ;
        public static final int XNumberProgressBar_xnpb_text_visibility = 16835 ;
        public static final int XNumberProgressBar_xnpb_unreached_bar_height = 16836 ;
        public static final int XNumberProgressBar_xnpb_unreached_color = 16837 ;
        public static final int YYBtnClickEditText_btn_hint = 16838 ;
        public static final int YYBtnClickEditText_btn_icon = 16839 ;
        public static final int YYCircleImageView_border_inside_color = 16840 ;
        public static final int YYCircleImageView_border_outside_color = 16841 ;
        public static final int YYCircleImageView_border_thickness = 16842 ;
        public static final int YYCircleImageView_civ_border_color = 16843 ;
        public static final int YYCircleImageView_civ_border_overlay = 16844 ;
        public static final int YYCircleImageView_civ_border_width = 16845 ;
        public static final int YYCircleImageView_civ_circle_background_color = 16846 ;
        public static final int ZebraProgressBar_zpb_bgColor = 16847 ;
        public static final int ZebraProgressBar_zpb_borderColor = 16848 ;
        public static final int ZebraProgressBar_zpb_borderSize = 16849 ;
        public static final int ZebraProgressBar_zpb_max = 16850 ;
        public static final int ZebraProgressBar_zpb_progress = 16851 ;
        public static final int ZebraProgressBar_zpb_progressColor = 16852 ;
        public static final int ZebraProgressBar_zpb_radius = 16853 ;
        public static final int ZebraProgressBar_zpb_zebraColor = 16854 ;
        public static final int ZebraProgressBar_zpb_zebraGap = 16855 ;
        public static final int ZebraProgressBar_zpb_zebraHeight = 16856 ;
        public static final int ZebraProgressBar_zpb_zebraSize = 16857 ;
        /**
         * autoIsWrapLineLayout and autoWrapLineLayout declare the same three attribute names with
         * separate values. fillMode is 16858 in one group and 16861 in the other. Passing one
         * group's constant where the other's is expected compiles without error but refers to a
         * different attribute.
         */
        public static final int autoIsWrapLineLayout_fillMode = 16858 ;
        public static final int autoIsWrapLineLayout_horizontalGap = 16859 ;
        public static final int autoIsWrapLineLayout_verticalGap = 16860 ;
        public static final int autoWrapLineLayout_fillMode = 16861 ;
        public static final int autoWrapLineLayout_horizontalGap = 16862 ;
        public static final int autoWrapLineLayout_verticalGap = 16863 ;
        public static final int bubble_cornerRadius = 16864 ;
        public static final int bubble_halfBaseOfLeg = 16865 ;
        public static final int bubble_padding = 16866 ;
        public static final int bubble_shadowColor = 16867 ;
        public static final int bubble_strokeWidth = 16868 ;
        public static final int include_constraintSet = 16869 ;
        public static final int recharge_style_left_cz_icon = 16870 ;
        public static final int recharge_style_left_cz_number = 16871 ;
        public static final int recharge_style_left_cz_text = 16872 ;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 16873 ;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 16874 ;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 16875 ;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 16876 ;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 16877 ;
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 16878 ;
        public static final int ucrop_UCropView_ucrop_dimmed_color = 16879 ;
        public static final int ucrop_UCropView_ucrop_frame_color = 16880 ;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 16881 ;
        public static final int ucrop_UCropView_ucrop_grid_color = 16882 ;
        public static final int ucrop_UCropView_ucrop_grid_column_count = 16883 ;
        public static final int ucrop_UCropView_ucrop_grid_row_count = 16884 ;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 16885 ;
        public static final int ucrop_UCropView_ucrop_show_frame = 16886 ;
        public static final int ucrop_UCropView_ucrop_show_grid = 16887 ;
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 16888 ;
        public static final int verify_EditText_cursor_color = 16889 ;
        public static final int verify_EditText_cursor_height = 16890 ;
        public static final int verify_EditText_cursor_width = 16891 ;
        public static final int verify_EditText_show_cursor = 16892 ;
        public static final int verify_EditText_verify_background_normal = 16893 ;
        public static final int verify_EditText_verify_background_selected = 16894 ;
        public static final int verify_EditText_verify_count = 16895 ;
        public static final int verify_EditText_verify_height = 16896 ;
        public static final int verify_EditText_verify_inputType = 16897 ;
        public static final int verify_EditText_verify_margin = 16898 ;
        public static final int verify_EditText_verify_password = 16899 ;
        public static final int verify_EditText_verify_password_visible_time = 16900 ;
        public static final int verify_EditText_verify_textColor = 16901 ;
        public static final int verify_EditText_verify_textSize = 16902 ;
        public static final int verify_EditText_verify_width = 16903 ;
        public static final int wheelSurfView_colors = 16904 ;
        public static final int wheelSurfView_deses = 16905 ;
        public static final int wheelSurfView_goImg = 16906 ;
        public static final int wheelSurfView_huanImg = 16907 ;
        public static final int wheelSurfView_icons = 16908 ;
        public static final int wheelSurfView_ingImg = 16909 ;
        public static final int wheelSurfView_mainImg = 16910 ;
        public static final int wheelSurfView_minTimes = 16911 ;
        public static final int wheelSurfView_textColor = 16912 ;
        public static final int wheelSurfView_typenum = 16913 ;
        public static final int wheelSurfView_vartime = 16914 ;
        public static final int wheelSurfView_wheelTextSize = 16915 ;
        public static final int wheelSurfView_wheelType = 16916 ;
    }
}
