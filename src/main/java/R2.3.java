// Styleable constants for the views and attributes from SideSheetBehavior through Toolbar.
public final class R2 {
    /**
     * Every field here is a static final int with a constant initializer, so Java copies its value
     * into each class that reads it at compile time, and it can serve as a switch case label.
     * After changing any value, recompile every class that reads it, or those classes keep the old
     * number.
     */
    public static final class styleable {
        /**
         * Values in this class run from 16373 to 16709 with no gaps and no repeats. A new entry
         * must take a number outside that range, or it will share a value with an existing
         * constant.
         */
        public static final int SideSheetBehavior_Layout_coplanarSiblingViewId = 16373;
        public static final int SideSheetBehavior_Layout_shapeAppearance = 16374;
        public static final int SideSheetBehavior_Layout_shapeAppearanceOverlay = 16375;
        
        public static final int SimpleMarqueeView_smvTextColor = 16376;
        public static final int SimpleMarqueeView_smvTextEllipsize = 16377;
        public static final int SimpleMarqueeView_smvTextGravity = 16378;
        public static final int SimpleMarqueeView_smvTextSingleLine = 16379;
        public static final int SimpleMarqueeView_smvTextSize = 16380;
        
        /**
         * This group starts at 16381, right after the last SimpleMarqueeView value of 16380. Every
         * group starts one past the end of the group before it, so no group can grow without
         * renumbering all the groups after it.
         */
        public static final int SlideBar_letter_bg_radius = 16381;
        public static final int SlideBar_letter_gap = 16382;
        public static final int SlideBar_letter_height = 16383;
        public static final int SlideBar_letter_size = 16384;
        
        /**
         * The Slider group spans 16385 to 16409, which is 25 values for 25 names. Within a group,
         * the numbers follow their own order, not the alphabetical order of the names, as the next
         * two entries show.
         */
        public static final int Slider_android_enabled = 16385;
        /**
         * stepSize is 16387 but is listed before value, which is 16386. Sorting these lines by
         * name does not sort them by value, so no code should assume the two orders match.
         */
        public static final int Slider_android_stepSize = 16387;
        public static final int Slider_android_value = 16386;
        public static final int Slider_android_valueFrom = 16388;
        public static final int Slider_android_valueTo = 16389;
        public static final int Slider_haloColor = 16390;
        public static final int Slider_haloRadius = 16391;
        public static final int Slider_labelBehavior = 16392;
        public static final int Slider_labelStyle = 16393;
        public static final int Slider_minTouchTargetSize = 16394;
        public static final int Slider_thumbColor = 16395;
        public static final int Slider_thumbElevation = 16396;
        public static final int Slider_thumbRadius = 16397;
        public static final int Slider_thumbStrokeColor = 16398;
        public static final int Slider_thumbStrokeWidth = 16399;
        public static final int Slider_tickColor = 16400;
        public static final int Slider_tickColorActive = 16401;
        public static final int Slider_tickColorInactive = 16402;
        public static final int Slider_tickRadiusActive = 16403;
        public static final int Slider_tickRadiusInactive = 16404;
        public static final int Slider_tickVisible = 16405;
        public static final int Slider_trackColor = 16406;
        public static final int Slider_trackColorActive = 16407;
        public static final int Slider_trackColorInactive = 16408;
        public static final int Slider_trackHeight = 16409;
        
        public static final int SlidingTabLayout_tl_divider_color = 16410;
        public static final int SlidingTabLayout_tl_divider_padding = 16411;
        public static final int SlidingTabLayout_tl_divider_width = 16412;
        public static final int SlidingTabLayout_tl_indicator_color = 16413;
        public static final int SlidingTabLayout_tl_indicator_corner_radius = 16414;
        public static final int SlidingTabLayout_tl_indicator_gravity = 16415;
        public static final int SlidingTabLayout_tl_indicator_height = 16416;
        public static final int SlidingTabLayout_tl_indicator_margin_bottom = 16417;
        public static final int SlidingTabLayout_tl_indicator_margin_left = 16418;
        public static final int SlidingTabLayout_tl_indicator_margin_right = 16419;
        public static final int SlidingTabLayout_tl_indicator_margin_top = 16420;
        public static final int SlidingTabLayout_tl_indicator_style = 16421;
        public static final int SlidingTabLayout_tl_indicator_width = 16422;
        public static final int SlidingTabLayout_tl_indicator_width_equal_title = 16423;
        public static final int SlidingTabLayout_tl_tab_padding = 16424;
        public static final int SlidingTabLayout_tl_tab_space_equal = 16425;
        public static final int SlidingTabLayout_tl_tab_width = 16426;
        public static final int SlidingTabLayout_tl_textAllCaps = 16427;
        public static final int SlidingTabLayout_tl_textBold = 16428;
        public static final int SlidingTabLayout_tl_textSelectColor = 16429;
        public static final int SlidingTabLayout_tl_textUnselectColor = 16430;
        public static final int SlidingTabLayout_tl_textsize = 16431;
        public static final int SlidingTabLayout_tl_underline_color = 16432;
        public static final int SlidingTabLayout_tl_underline_gravity = 16433;
        public static final int SlidingTabLayout_tl_underline_height = 16434;
        
        /**
         * The two SmartRefreshLayout_Layout entries come first by name, but their values, 16472
         * and 16473, come after the last SmartRefreshLayout entry at 16471. The whole set covers
         * 16435 to 16473, which is 39 values, and Snackbar starts right after it at 16474.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 16472;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 16473;
        /**
         * Within this group, the android_ entries hold the lowest values, 16435 and 16436, and the
         * other attributes follow from 16437. The same pattern appears in several later groups.
         */
        public static final int SmartRefreshLayout_android_clipChildren = 16435;
        public static final int SmartRefreshLayout_android_clipToPadding = 16436;
        public static final int SmartRefreshLayout_srlAccentColor = 16437;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 16438;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 16439;
        public static final int SmartRefreshLayout_srlDragRate = 16440;
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 16441;
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 16442;
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 16443;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 16444;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 16445;
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 16446;
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 16447;
        public static final int SmartRefreshLayout_srlEnableLoadMore = 16448;
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 16449;
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 16450;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 16451;
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 16452;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 16453;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 16454;
        public static final int SmartRefreshLayout_srlEnableRefresh = 16455;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 16456;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 16457;
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 16458;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 16459;
        public static final int SmartRefreshLayout_srlFooterHeight = 16460;
        public static final int SmartRefreshLayout_srlFooterInsetStart = 16461;
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 16462;
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 16463;
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 16464;
        public static final int SmartRefreshLayout_srlHeaderHeight = 16465;
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 16466;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 16467;
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 16468;
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 16469;
        public static final int SmartRefreshLayout_srlPrimaryColor = 16470;
        public static final int SmartRefreshLayout_srlReboundDuration = 16471;
        
        public static final int Snackbar_snackbarButtonStyle = 16474;
        public static final int Snackbar_snackbarStyle = 16475;
        public static final int Snackbar_snackbarTextViewStyle = 16476;
        
        /**
         * actionTextColorAlpha is listed first but has 16478. android_maxWidth, on the next line,
         * has 16477, which is the lowest value of this group.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 16478;
        public static final int SnackbarLayout_android_maxWidth = 16477;
        public static final int SnackbarLayout_animationMode = 16479;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 16480;
        public static final int SnackbarLayout_backgroundTint = 16481;
        public static final int SnackbarLayout_backgroundTintMode = 16482;
        public static final int SnackbarLayout_elevation = 16483;
        public static final int SnackbarLayout_maxActionInlineWidth = 16484;
        public static final int SnackbarLayout_shapeAppearance = 16485;
        public static final int SnackbarLayout_shapeAppearanceOverlay = 16486;
        
        /**
         * dropDownWidth is listed first but has 16490. The other android_ entries take 16487 to
         * 16489 in the order entries, popupBackground, prompt, and popupTheme follows at 16491.
         */
        public static final int Spinner_android_dropDownWidth = 16490;
        public static final int Spinner_android_entries = 16487;
        public static final int Spinner_android_popupBackground = 16488;
        public static final int Spinner_android_prompt = 16489;
        public static final int Spinner_popupTheme = 16491;
        
        public static final int SplitPairFilter_primaryActivityName = 16492;
        public static final int SplitPairFilter_secondaryActivityAction = 16493;
        public static final int SplitPairFilter_secondaryActivityName = 16494;
        
        public static final int SplitPairRule_animationBackgroundColor = 16495;
        public static final int SplitPairRule_clearTop = 16496;
        public static final int SplitPairRule_finishPrimaryWithSecondary = 16497;
        public static final int SplitPairRule_finishSecondaryWithPrimary = 16498;
        public static final int SplitPairRule_splitChangeAnimation = 16499;
        public static final int SplitPairRule_splitCloseAnimation = 16500;
        public static final int SplitPairRule_splitLayoutDirection = 16501;
        public static final int SplitPairRule_splitMaxAspectRatioInLandscape = 16502;
        public static final int SplitPairRule_splitMaxAspectRatioInPortrait = 16503;
        public static final int SplitPairRule_splitMinHeightDp = 16504;
        public static final int SplitPairRule_splitMinSmallestWidthDp = 16505;
        public static final int SplitPairRule_splitMinWidthDp = 16506;
        public static final int SplitPairRule_splitOpenAnimation = 16507;
        public static final int SplitPairRule_splitRatio = 16508;
        public static final int SplitPairRule_tag = 16509;
        
        public static final int SplitPlaceholderRule_animationBackgroundColor = 16510;
        public static final int SplitPlaceholderRule_finishPrimaryWithPlaceholder = 16511;
        public static final int SplitPlaceholderRule_placeholderActivityName = 16512;
        public static final int SplitPlaceholderRule_splitChangeAnimation = 16513;
        public static final int SplitPlaceholderRule_splitCloseAnimation = 16514;
        public static final int SplitPlaceholderRule_splitLayoutDirection = 16515;
        public static final int SplitPlaceholderRule_splitMaxAspectRatioInLandscape = 16516;
        public static final int SplitPlaceholderRule_splitMaxAspectRatioInPortrait = 16517;
        public static final int SplitPlaceholderRule_splitMinHeightDp = 16518;
        public static final int SplitPlaceholderRule_splitMinSmallestWidthDp = 16519;
        public static final int SplitPlaceholderRule_splitMinWidthDp = 16520;
        public static final int SplitPlaceholderRule_splitOpenAnimation = 16521;
        public static final int SplitPlaceholderRule_splitRatio = 16522;
        public static final int SplitPlaceholderRule_stickyPlaceholder = 16523;
        public static final int SplitPlaceholderRule_tag = 16524;
        
        /**
         * State has only two entries, 16525 and 16526, so StateListDrawable begins at 16527.
         */
        public static final int State_android_id = 16525;
        public static final int State_constraints = 16526;
        
        /**
         * In value order this group runs dither 16527, visible 16528, variablePadding 16529,
         * constantSize 16530, enterFadeDuration 16531 and exitFadeDuration 16532. That order
         * differs from the order of the names below.
         */
        public static final int StateListDrawable_android_constantSize = 16530;
        public static final int StateListDrawable_android_dither = 16527;
        public static final int StateListDrawable_android_enterFadeDuration = 16531;
        public static final int StateListDrawable_android_exitFadeDuration = 16532;
        public static final int StateListDrawable_android_variablePadding = 16529;
        public static final int StateListDrawable_android_visible = 16528;
        
        /**
         * StateListDrawableItem, StateSet, StepsViewIndicator and SwipeRefreshLayout each hold a
         * single value, yet each still takes its own slot in the sequence.
         */
        public static final int StateListDrawableItem_android_drawable = 16533;
        
        public static final int StateSet_defaultState = 16534;
        
        public static final int StepsViewIndicator_numOfSteps = 16535;
        
        public static final int StickyScrollView_stuckShadowDrawable = 16536;
        public static final int StickyScrollView_stuckShadowHeight = 16537;
        
        public static final int SubsamplingScaleImageView_assetName = 16538;
        public static final int SubsamplingScaleImageView_panEnabled = 16539;
        public static final int SubsamplingScaleImageView_quickScaleEnabled = 16540;
        public static final int SubsamplingScaleImageView_src = 16541;
        public static final int SubsamplingScaleImageView_tileBackgroundColor = 16542;
        public static final int SubsamplingScaleImageView_zoomEnabled = 16543;
        
        public static final int SwipeMenuLayout_contentViewId = 16544;
        public static final int SwipeMenuLayout_leftViewId = 16545;
        public static final int SwipeMenuLayout_rightViewId = 16546;
        
        public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 16547;
        
        /**
         * textOff is 16549 and textOn is 16548, so the value order is the reverse of the name
         * order for this pair. Both come before the rest of the group, which starts at 16550.
         */
        public static final int SwitchCompat_android_textOff = 16549;
        public static final int SwitchCompat_android_textOn = 16548;
        public static final int SwitchCompat_android_thumb = 16550;
        public static final int SwitchCompat_showText = 16551;
        public static final int SwitchCompat_splitTrack = 16552;
        public static final int SwitchCompat_switchMinWidth = 16553;
        public static final int SwitchCompat_switchPadding = 16554;
        public static final int SwitchCompat_switchTextAppearance = 16555;
        public static final int SwitchCompat_thumbTextPadding = 16556;
        public static final int SwitchCompat_thumbTint = 16557;
        public static final int SwitchCompat_thumbTintMode = 16558;
        public static final int SwitchCompat_track = 16559;
        public static final int SwitchCompat_trackTint = 16560;
        public static final int SwitchCompat_trackTintMode = 16561;
        
        public static final int SwitchMaterial_useMaterialThemeColors = 16562;
        
        public static final int TabItem_android_icon = 16563;
        public static final int TabItem_android_layout = 16564;
        public static final int TabItem_android_text = 16565;
        
        public static final int TabLayout_tabBackground = 16566;
        public static final int TabLayout_tabContentStart = 16567;
        public static final int TabLayout_tabGravity = 16568;
        public static final int TabLayout_tabIconTint = 16569;
        public static final int TabLayout_tabIconTintMode = 16570;
        public static final int TabLayout_tabIndicator = 16571;
        public static final int TabLayout_tabIndicatorAnimationDuration = 16572;
        public static final int TabLayout_tabIndicatorAnimationMode = 16573;
        public static final int TabLayout_tabIndicatorColor = 16574;
        public static final int TabLayout_tabIndicatorFullWidth = 16575;
        public static final int TabLayout_tabIndicatorGravity = 16576;
        public static final int TabLayout_tabIndicatorHeight = 16577;
        public static final int TabLayout_tabInlineLabel = 16578;
        public static final int TabLayout_tabMaxWidth = 16579;
        public static final int TabLayout_tabMinWidth = 16580;
        public static final int TabLayout_tabMode = 16581;
        public static final int TabLayout_tabPadding = 16582;
        public static final int TabLayout_tabPaddingBottom = 16583;
        public static final int TabLayout_tabPaddingEnd = 16584;
        public static final int TabLayout_tabPaddingStart = 16585;
        public static final int TabLayout_tabPaddingTop = 16586;
        public static final int TabLayout_tabRippleColor = 16587;
        public static final int TabLayout_tabSelectedTextAppearance = 16588;
        public static final int TabLayout_tabSelectedTextColor = 16589;
        public static final int TabLayout_tabTextAppearance = 16590;
        public static final int TabLayout_tabTextColor = 16591;
        public static final int TabLayout_tabUnboundedRipple = 16592;
        
        public static final int TagFlowLayout_max_select = 16593;
        public static final int TagFlowLayout_tag_gravity = 16594;
        
        /**
         * The android_ entries of TextAppearance take 16595 to 16606 in the order textSize,
         * typeface, textStyle, textColor, textColorHint, textColorLink, the four shadow entries,
         * fontFamily and textFontWeight. The four entries without the android_ prefix follow at
         * 16607 to 16610, so the group spans 16 values.
         */
        public static final int TextAppearance_android_fontFamily = 16605;
        public static final int TextAppearance_android_shadowColor = 16601;
        public static final int TextAppearance_android_shadowDx = 16602;
        public static final int TextAppearance_android_shadowDy = 16603;
        public static final int TextAppearance_android_shadowRadius = 16604;
        public static final int TextAppearance_android_textColor = 16598;
        public static final int TextAppearance_android_textColorHint = 16599;
        public static final int TextAppearance_android_textColorLink = 16600;
        public static final int TextAppearance_android_textFontWeight = 16606;
        public static final int TextAppearance_android_textSize = 16595;
        public static final int TextAppearance_android_textStyle = 16597;
        public static final int TextAppearance_android_typeface = 16596;
        /**
         * fontFamily at 16607 and android_fontFamily at 16605 are separate constants with
         * different values. Code must use the one whose name it means to read.
         */
        public static final int TextAppearance_fontFamily = 16607;
        public static final int TextAppearance_fontVariationSettings = 16608;
        public static final int TextAppearance_textAllCaps = 16609;
        public static final int TextAppearance_textLocale = 16610;
        
        /**
         * TextEffects repeats the TextAppearance pattern. Its android_ entries take 16611 to
         * 16619, starting with textSize and ending with fontFamily, and the remaining five entries
         * take 16620 to 16624.
         */
        public static final int TextEffects_android_fontFamily = 16619;
        public static final int TextEffects_android_shadowColor = 16615;
        public static final int TextEffects_android_shadowDx = 16616;
        public static final int TextEffects_android_shadowDy = 16617;
        public static final int TextEffects_android_shadowRadius = 16618;
        public static final int TextEffects_android_text = 16614;
        public static final int TextEffects_android_textSize = 16611;
        public static final int TextEffects_android_textStyle = 16613;
        public static final int TextEffects_android_typeface = 16612;
        public static final int TextEffects_borderRound = 16620;
        public static final int TextEffects_borderRoundPercent = 16621;
        public static final int TextEffects_textFillColor = 16622;
        public static final int TextEffects_textOutlineColor = 16623;
        public static final int TextEffects_textOutlineThickness = 16624;
        
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 16625;
        
        /**
         * The android_ entries of TextInputLayout take 16626 to 16632 in the order enabled,
         * textColorHint, maxWidth, minWidth, hint, maxEms, minEms. The other attributes then run
         * from 16633 to 16699, so the group spans 74 values.
         */
        public static final int TextInputLayout_android_enabled = 16626;
        public static final int TextInputLayout_android_hint = 16630;
        public static final int TextInputLayout_android_maxEms = 16631;
        public static final int TextInputLayout_android_maxWidth = 16628;
        public static final int TextInputLayout_android_minEms = 16632;
        public static final int TextInputLayout_android_minWidth = 16629;
        public static final int TextInputLayout_android_textColorHint = 16627;
        public static final int TextInputLayout_boxBackgroundColor = 16633;
        public static final int TextInputLayout_boxBackgroundMode = 16634;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 16635;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 16636;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 16637;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 16638;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 16639;
        public static final int TextInputLayout_boxStrokeColor = 16640;
        public static final int TextInputLayout_boxStrokeErrorColor = 16641;
        public static final int TextInputLayout_boxStrokeWidth = 16642;
        public static final int TextInputLayout_boxStrokeWidthFocused = 16643;
        public static final int TextInputLayout_counterEnabled = 16644;
        public static final int TextInputLayout_counterMaxLength = 16645;
        public static final int TextInputLayout_counterOverflowTextAppearance = 16646;
        public static final int TextInputLayout_counterOverflowTextColor = 16647;
        public static final int TextInputLayout_counterTextAppearance = 16648;
        public static final int TextInputLayout_counterTextColor = 16649;
        public static final int TextInputLayout_cursorColor = 16650;
        public static final int TextInputLayout_cursorErrorColor = 16651;
        public static final int TextInputLayout_endIconCheckable = 16652;
        public static final int TextInputLayout_endIconContentDescription = 16653;
        public static final int TextInputLayout_endIconDrawable = 16654;
        public static final int TextInputLayout_endIconMinSize = 16655;
        public static final int TextInputLayout_endIconMode = 16656;
        public static final int TextInputLayout_endIconScaleType = 16657;
        public static final int TextInputLayout_endIconTint = 16658;
        public static final int TextInputLayout_endIconTintMode = 16659;
        public static final int TextInputLayout_errorAccessibilityLiveRegion = 16660;
        public static final int TextInputLayout_errorContentDescription = 16661;
        public static final int TextInputLayout_errorEnabled = 16662;
        public static final int TextInputLayout_errorIconDrawable = 16663;
        public static final int TextInputLayout_errorIconTint = 16664;
        public static final int TextInputLayout_errorIconTintMode = 16665;
        public static final int TextInputLayout_errorTextAppearance = 16666;
        public static final int TextInputLayout_errorTextColor = 16667;
        public static final int TextInputLayout_expandedHintEnabled = 16668;
        public static final int TextInputLayout_helperText = 16669;
        public static final int TextInputLayout_helperTextEnabled = 16670;
        public static final int TextInputLayout_helperTextTextAppearance = 16671;
        public static final int TextInputLayout_helperTextTextColor = 16672;
        public static final int TextInputLayout_hintAnimationEnabled = 16673;
        public static final int TextInputLayout_hintEnabled = 16674;
        public static final int TextInputLayout_hintTextAppearance = 16675;
        public static final int TextInputLayout_hintTextColor = 16676;
        public static final int TextInputLayout_passwordToggleContentDescription = 16677;
        public static final int TextInputLayout_passwordToggleDrawable = 16678;
        public static final int TextInputLayout_passwordToggleEnabled = 16679;
        public static final int TextInputLayout_passwordToggleTint = 16680;
        public static final int TextInputLayout_passwordToggleTintMode = 16681;
        public static final int TextInputLayout_placeholderText = 16682;
        public static final int TextInputLayout_placeholderTextAppearance = 16683;
        public static final int TextInputLayout_placeholderTextColor = 16684;
        public static final int TextInputLayout_prefixText = 16685;
        public static final int TextInputLayout_prefixTextAppearance = 16686;
        public static final int TextInputLayout_prefixTextColor = 16687;
        public static final int TextInputLayout_shapeAppearance = 16688;
        public static final int TextInputLayout_shapeAppearanceOverlay = 16689;
        public static final int TextInputLayout_startIconCheckable = 16690;
        public static final int TextInputLayout_startIconContentDescription = 16691;
        public static final int TextInputLayout_startIconDrawable = 16692;
        public static final int TextInputLayout_startIconMinSize = 16693;
        public static final int TextInputLayout_startIconScaleType = 16694;
        public static final int TextInputLayout_startIconTint = 16695;
        public static final int TextInputLayout_startIconTintMode = 16696;
        public static final int TextInputLayout_suffixText = 16697;
        public static final int TextInputLayout_suffixTextAppearance = 16698;
        public static final int TextInputLayout_suffixTextColor = 16699;
        
        /**
         * android_textAppearance has the lowest value of this three-entry group, 16700, in keeping
         * with the android_-first pattern.
         */
        public static final int ThemeEnforcement_android_textAppearance = 16700;
        public static final int ThemeEnforcement_enforceMaterialTheme = 16701;
        public static final int ThemeEnforcement_enforceTextAppearance = 16702;
        
        /**
         * Toolbar starts at 16703, but only its first seven entries appear here. 16709 is the
         * highest value in this class.
         */
        public static final int Toolbar_android_gravity = 16703;
        public static final int Toolbar_android_minHeight = 16704;
        public static final int Toolbar_buttonGravity = 16705;
        public static final int Toolbar_collapseContentDescription = 16706;
        public static final int Toolbar_collapseIcon = 16707;
        public static final int Toolbar_contentInsetEnd = 16708;
        public static final int Toolbar_contentInsetEndWithActions = 16709;
    }
}
