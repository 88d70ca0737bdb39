/**
 * Every field below is a static final int set from a literal, so it is a compile-time constant.
 * The compiler copies these numbers into each class that reads them, so changing a value here has
 * no effect on those classes until they are recompiled too. This also lets the fields be used
 * where Java demands a constant, such as annotation arguments and switch labels.
 */
public final class R2 {
  
  /**
   * The values in this class run without a gap or a repeat from 15326 to 15678, which is 353
   * entries. Because no two fields share a number, a value read back at run time points to exactly
   * one field. A new entry needs a number outside that run, or every later value has to shift.
   */
  public static final class styleable {

    /**
     * The same attribute name under two prefixes gets two separate numbers. Here verify_bg is
     * 15326 under FaceAuraColorView but 15331 under FaceDetectRoundView. Code that reads one
     * view's attributes must use its own prefix, or it will pick up a neighbouring entry.
     */
    public static final int FaceAuraColorView_face_liveness_verify_bg = 15326,
        FaceDetectRoundView_face_liveness_initial_border = 15327,
        FaceDetectRoundView_face_liveness_progress_border = 15328,
        FaceDetectRoundView_face_liveness_tips_small_text = 15329,
        FaceDetectRoundView_face_liveness_tips_text = 15330,
        FaceDetectRoundView_face_liveness_verify_bg = 15331,
        FlexboxLayout_alignContent = 15332,
        FlexboxLayout_alignItems = 15333,
        FlexboxLayout_dividerDrawable = 15334,
        FlexboxLayout_dividerDrawableHorizontal = 15335,
        FlexboxLayout_dividerDrawableVertical = 15336,
        FlexboxLayout_flexDirection = 15337,
        FlexboxLayout_flexWrap = 15338,
        FlexboxLayout_justifyContent = 15339,
        FlexboxLayout_maxLine = 15340,
        FlexboxLayout_showDivider = 15341,
        FlexboxLayout_showDividerHorizontal = 15342,
        FlexboxLayout_showDividerVertical = 15343,
        FlexboxLayout_Layout_layout_alignSelf = 15344,
        FlexboxLayout_Layout_layout_flexBasisPercent = 15345,
        FlexboxLayout_Layout_layout_flexGrow = 15346,
        FlexboxLayout_Layout_layout_flexShrink = 15347,
        FlexboxLayout_Layout_layout_maxHeight = 15348,
        FlexboxLayout_Layout_layout_maxWidth = 15349,
        FlexboxLayout_Layout_layout_minHeight = 15350,
        FlexboxLayout_Layout_layout_minWidth = 15351,
        FlexboxLayout_Layout_layout_order = 15352,
        FlexboxLayout_Layout_layout_wrapBefore = 15353;
    public static final int FloatingActionButton_android_enabled = 15354,
        FloatingActionButton_backgroundTint = 15355,
        FloatingActionButton_backgroundTintMode = 15356,
        FloatingActionButton_borderWidth = 15357,
        FloatingActionButton_elevation = 15358,
        FloatingActionButton_ensureMinTouchTargetSize = 15359,
        FloatingActionButton_fabCustomSize = 15360,
        FloatingActionButton_fabSize = 15361,
        FloatingActionButton_hideMotionSpec = 15362,
        FloatingActionButton_hoveredFocusedTranslationZ = 15363,
        FloatingActionButton_maxImageSize = 15364,
        FloatingActionButton_pressedTranslationZ = 15365,
        FloatingActionButton_rippleColor = 15366,
        FloatingActionButton_shapeAppearance = 15367,
        FloatingActionButton_shapeAppearanceOverlay = 15368,
        FloatingActionButton_showMotionSpec = 15369,
        FloatingActionButton_useCompatPadding = 15370,
        FloatingActionButton_Behavior_Layout_behavior_autoHide = 15371;
    /**
     * FontFamilyFont declares both android_ and plain forms of font, fontStyle, fontWeight,
     * fontVariationSettings and ttcIndex, with different numbers. For example, android_ttcIndex is
     * 15387 and ttcIndex is 15393. The two forms of an attribute cannot be swapped for each other.
     */
    public static final int FlowLayout_itemSpacing = 15372,
        FlowLayout_lineSpacing = 15373,
        FocusImageView_focus_error = 15374,
        FocusImageView_focus_focusing = 15375,
        FocusImageView_focus_success = 15376,
        FontFamily_fontProviderAuthority = 15377,
        FontFamily_fontProviderCerts = 15378,
        FontFamily_fontProviderFetchStrategy = 15379,
        FontFamily_fontProviderFetchTimeout = 15380,
        FontFamily_fontProviderPackage = 15381,
        FontFamily_fontProviderQuery = 15382,
        FontFamily_fontProviderSystemFontFamily = 15383,
        FontFamilyFont_android_font = 15384,
        FontFamilyFont_android_fontWeight = 15385,
        FontFamilyFont_android_fontStyle = 15386,
        FontFamilyFont_android_ttcIndex = 15387,
        FontFamilyFont_android_fontVariationSettings = 15388,
        FontFamilyFont_font = 15389,
        FontFamilyFont_fontStyle = 15390,
        FontFamilyFont_fontVariationSettings = 15391,
        FontFamilyFont_fontWeight = 15392,
        FontFamilyFont_ttcIndex = 15393;
    public static final int ForegroundLinearLayout_android_foreground = 15394,
        ForegroundLinearLayout_android_foregroundGravity = 15395,
        ForegroundLinearLayout_foregroundInsidePadding = 15396;
    public static final int Fragment_android_name = 15397,
        Fragment_android_id = 15398,
        Fragment_android_tag = 15399;
    public static final int FragmentContainerView_android_name = 15400,
        FragmentContainerView_android_tag = 15401;
    public static final int GradientColor_android_startColor = 15402,
        GradientColor_android_endColor = 15403,
        GradientColor_android_type = 15404,
        GradientColor_android_centerX = 15405,
        GradientColor_android_centerY = 15406,
        GradientColor_android_gradientRadius = 15407,
        GradientColor_android_tileMode = 15408,
        GradientColor_android_centerColor = 15409,
        GradientColor_android_startX = 15410,
        GradientColor_android_startY = 15411,
        GradientColor_android_endX = 15412,
        GradientColor_android_endY = 15413;
    public static final int GradientColorItem_android_color = 15414,
        GradientColorItem_android_offset = 15415;
    public static final int ImageFilterView_altSrc = 15416,
        ImageFilterView_blendSrc = 15417,
        ImageFilterView_brightness = 15418,
        ImageFilterView_contrast = 15419,
        ImageFilterView_crossfade = 15420,
        ImageFilterView_imagePanX = 15421,
        ImageFilterView_imagePanY = 15422,
        ImageFilterView_imageRotate = 15423,
        ImageFilterView_imageZoom = 15424,
        ImageFilterView_overlay = 15425,
        ImageFilterView_round = 15426,
        ImageFilterView_roundPercent = 15427,
        ImageFilterView_saturation = 15428,
        ImageFilterView_warmth = 15429;
    public static final int ImageScaleProgress_android_scaleType = 15430,
        ImageScaleProgress_dynamic = 15431,
        ImageScaleProgress_width2height = 15432,
        IndicatorView_indicatorColor = 15433,
        IndicatorView_indicatorColorSelected = 15434,
        IndicatorView_indicatorColorSelectedEnd = 15435,
        IndicatorView_indicatorHeight = 15436,
        IndicatorView_indicatorWidth = 15437,
        IndicatorView_indicator_gravity = 15438;
    /**
     * This group ends at 15446. The next number, 15447, belongs to KeyAttribute_android_alpha in
     * the block below, not to the first field written there.
     */
    public static final int Insets_marginLeftSystemWindowInsets = 15439,
        Insets_marginRightSystemWindowInsets = 15440,
        Insets_marginTopSystemWindowInsets = 15441,
        Insets_paddingBottomSystemWindowInsets = 15442,
        Insets_paddingLeftSystemWindowInsets = 15443,
        Insets_paddingRightSystemWindowInsets = 15444,
        Insets_paddingStartSystemWindowInsets = 15445,
        Insets_paddingTopSystemWindowInsets = 15446;
    /**
     * In this group, declaration order and numeric order differ. android_alpha is written after
     * android_elevation but holds the lowest value, 15447. transformPivotX starts at 15448.
     * Anything that walks these fields by value sees alpha first. Anything that walks them in
     * source order sees it twelfth.
     */
    public static final int KeyAttribute_android_transformPivotX = 15448,
        KeyAttribute_android_transformPivotY = 15449,
        KeyAttribute_android_translationX = 15450,
        KeyAttribute_android_translationY = 15451,
        KeyAttribute_android_scaleX = 15452,
        KeyAttribute_android_scaleY = 15453,
        KeyAttribute_android_rotation = 15454,
        KeyAttribute_android_rotationX = 15455,
        KeyAttribute_android_rotationY = 15456,
        KeyAttribute_android_translationZ = 15457,
        KeyAttribute_android_elevation = 15458,
        KeyAttribute_android_alpha = 15447,
        KeyAttribute_curveFit = 15459,
        KeyAttribute_framePosition = 15460,
        KeyAttribute_motionProgress = 15461,
        KeyAttribute_motionTarget = 15462,
        KeyAttribute_transformPivotTarget = 15463,
        KeyAttribute_transitionEasing = 15464,
        KeyAttribute_transitionPathRotate = 15465;
    /**
     * Unlike KeyAttribute and KeyTimeCycle, this group declares android_alpha first, and it has
     * the lowest value, 15466. So here source order and numeric order agree from the start.
     */
    public static final int KeyCycle_android_alpha = 15466,
        KeyCycle_android_translationX = 15467,
        KeyCycle_android_translationY = 15468,
        KeyCycle_android_scaleX = 15469,
        KeyCycle_android_scaleY = 15470,
        KeyCycle_android_rotation = 15471,
        KeyCycle_android_rotationX = 15472,
        KeyCycle_android_rotationY = 15473,
        KeyCycle_android_translationZ = 15474,
        KeyCycle_android_elevation = 15475,
        KeyCycle_curveFit = 15476,
        KeyCycle_framePosition = 15477,
        KeyCycle_motionProgress = 15478,
        KeyCycle_motionTarget = 15479,
        KeyCycle_transitionEasing = 15480,
        KeyCycle_transitionPathRotate = 15481,
        KeyCycle_waveOffset = 15482,
        KeyCycle_wavePeriod = 15483,
        KeyCycle_wavePhase = 15484,
        KeyCycle_waveShape = 15485,
        KeyCycle_waveVariesBy = 15486;
    public static final int KeyPosition_curveFit = 15487,
        KeyPosition_drawPath = 15488,
        KeyPosition_framePosition = 15489,
        KeyPosition_keyPositionType = 15490,
        KeyPosition_motionTarget = 15491,
        KeyPosition_pathMotionArc = 15492,
        KeyPosition_percentHeight = 15493,
        KeyPosition_percentWidth = 15494,
        KeyPosition_percentX = 15495,
        KeyPosition_percentY = 15496,
        KeyPosition_sizePercent = 15497,
        KeyPosition_transitionEasing = 15498;
    /**
     * As in KeyAttribute, android_alpha is written after android_elevation but takes the lowest
     * number, 15499. translationX, which opens the block, is 15500. Adding or moving an entry here
     * has to keep that out-of-order slot in mind, or two fields will end up sharing a number.
     */
    public static final int KeyTimeCycle_android_translationX = 15500,
        KeyTimeCycle_android_translationY = 15501,
        KeyTimeCycle_android_scaleX = 15502,
        KeyTimeCycle_android_scaleY = 15503,
        KeyTimeCycle_android_rotation = 15504,
        KeyTimeCycle_android_rotationX = 15505,
        KeyTimeCycle_android_rotationY = 15506,
        KeyTimeCycle_android_translationZ = 15507,
        KeyTimeCycle_android_elevation = 15508,
        KeyTimeCycle_android_alpha = 15499,
        KeyTimeCycle_curveFit = 15509,
        KeyTimeCycle_framePosition = 15510,
        KeyTimeCycle_motionProgress = 15511,
        KeyTimeCycle_motionTarget = 15512,
        KeyTimeCycle_transitionEasing = 15513,
        KeyTimeCycle_transitionPathRotate = 15514,
        KeyTimeCycle_waveDecay = 15515,
        KeyTimeCycle_waveOffset = 15516,
        KeyTimeCycle_wavePeriod = 15517,
        KeyTimeCycle_wavePhase = 15518,
        KeyTimeCycle_waveShape = 15519;
    public static final int KeyTrigger_framePosition = 15520,
        KeyTrigger_motionTarget = 15521,
        KeyTrigger_motion_postLayoutCollision = 15522,
        KeyTrigger_motion_triggerOnCollision = 15523,
        KeyTrigger_onCross = 15524,
        KeyTrigger_onNegativeCross = 15525,
        KeyTrigger_onPositiveCross = 15526,
        KeyTrigger_triggerId = 15527,
        KeyTrigger_triggerReceiver = 15528,
        KeyTrigger_triggerSlack = 15529,
        KeyTrigger_viewTransitionOnCross = 15530,
        KeyTrigger_viewTransitionOnNegativeCross = 15531,
        KeyTrigger_viewTransitionOnPositiveCross = 15532;
    public static final int LabelsView_isIndicator = 15533,
        LabelsView_isTextBold = 15534,
        LabelsView_labelBackground = 15535,
        LabelsView_labelGravity = 15536,
        LabelsView_labelTextColor = 15537,
        LabelsView_labelTextHeight = 15538,
        LabelsView_labelTextPadding = 15539,
        LabelsView_labelTextPaddingBottom = 15540,
        LabelsView_labelTextPaddingLeft = 15541,
        LabelsView_labelTextPaddingRight = 15542,
        LabelsView_labelTextPaddingTop = 15543,
        LabelsView_labelTextSize = 15544,
        LabelsView_labelTextWidth = 15545,
        LabelsView_lineMargin = 15546,
        LabelsView_maxColumns = 15547,
        LabelsView_maxLines = 15548,
        LabelsView_maxSelect = 15549,
        LabelsView_minSelect = 15550,
        LabelsView_selectType = 15551,
        LabelsView_singleLine = 15552,
        LabelsView_wordMargin = 15553;
    /**
     * This is the largest group. It spans 15554 to 15629, which is 76 entries. Its android_ fields
     * and the plain min/max fields at the end (maxHeight 15626 to minWidth 15629) are separate
     * entries. Do not treat them as the same as the layout_constraint sizes with similar names.
     */
    public static final int Layout_android_orientation = 15554,
        Layout_android_layout_width = 15555,
        Layout_android_layout_height = 15556,
        Layout_android_layout_marginLeft = 15557,
        Layout_android_layout_marginTop = 15558,
        Layout_android_layout_marginRight = 15559,
        Layout_android_layout_marginBottom = 15560,
        Layout_android_layout_marginStart = 15561,
        Layout_android_layout_marginEnd = 15562,
        Layout_barrierAllowsGoneWidgets = 15563,
        Layout_barrierDirection = 15564,
        Layout_barrierMargin = 15565,
        Layout_chainUseRtl = 15566,
        Layout_constraint_referenced_ids = 15567,
        Layout_constraint_referenced_tags = 15568,
        Layout_guidelineUseRtl = 15569,
        Layout_layout_constrainedHeight = 15570,
        Layout_layout_constrainedWidth = 15571,
        Layout_layout_constraintBaseline_creator = 15572,
        Layout_layout_constraintBaseline_toBaselineOf = 15573,
        Layout_layout_constraintBaseline_toBottomOf = 15574,
        Layout_layout_constraintBaseline_toTopOf = 15575,
        Layout_layout_constraintBottom_creator = 15576,
        Layout_layout_constraintBottom_toBottomOf = 15577,
        Layout_layout_constraintBottom_toTopOf = 15578,
        Layout_layout_constraintCircle = 15579,
        Layout_layout_constraintCircleAngle = 15580,
        Layout_layout_constraintCircleRadius = 15581,
        Layout_layout_constraintDimensionRatio = 15582,
        Layout_layout_constraintEnd_toEndOf = 15583,
        Layout_layout_constraintEnd_toStartOf = 15584,
        Layout_layout_constraintGuide_begin = 15585,
        Layout_layout_constraintGuide_end = 15586,
        Layout_layout_constraintGuide_percent = 15587,
        Layout_layout_constraintHeight = 15588,
        Layout_layout_constraintHeight_default = 15589,
        Layout_layout_constraintHeight_max = 15590,
        Layout_layout_constraintHeight_min = 15591,
        Layout_layout_constraintHeight_percent = 15592,
        Layout_layout_constraintHorizontal_bias = 15593,
        Layout_layout_constraintHorizontal_chainStyle = 15594,
        Layout_layout_constraintHorizontal_weight = 15595,
        Layout_layout_constraintLeft_creator = 15596,
        Layout_layout_constraintLeft_toLeftOf = 15597,
        Layout_layout_constraintLeft_toRightOf = 15598,
        Layout_layout_constraintRight_creator = 15599,
        Layout_layout_constraintRight_toLeftOf = 15600,
        Layout_layout_constraintRight_toRightOf = 15601,
        Layout_layout_constraintStart_toEndOf = 15602,
        Layout_layout_constraintStart_toStartOf = 15603,
        Layout_layout_constraintTop_creator = 15604,
        Layout_layout_constraintTop_toBottomOf = 15605,
        Layout_layout_constraintTop_toTopOf = 15606,
        Layout_layout_constraintVertical_bias = 15607,
        Layout_layout_constraintVertical_chainStyle = 15608,
        Layout_layout_constraintVertical_weight = 15609,
        Layout_layout_constraintWidth = 15610,
        Layout_layout_constraintWidth_default = 15611,
        Layout_layout_constraintWidth_max = 15612,
        Layout_layout_constraintWidth_min = 15613,
        Layout_layout_constraintWidth_percent = 15614,
        Layout_layout_editor_absoluteX = 15615,
        Layout_layout_editor_absoluteY = 15616,
        Layout_layout_goneMarginBaseline = 15617,
        Layout_layout_goneMarginBottom = 15618,
        Layout_layout_goneMarginEnd = 15619,
        Layout_layout_goneMarginLeft = 15620,
        Layout_layout_goneMarginRight = 15621,
        Layout_layout_goneMarginStart = 15622,
        Layout_layout_goneMarginTop = 15623,
        Layout_layout_marginBaseline = 15624,
        Layout_layout_wrapBehaviorInParent = 15625,
        Layout_maxHeight = 15626,
        Layout_maxWidth = 15627,
        Layout_minHeight = 15628,
        Layout_minWidth = 15629;
    public static final int LegacyPlayerControlView_ad_marker_color = 15630,
        LegacyPlayerControlView_ad_marker_width = 15631,
        LegacyPlayerControlView_bar_gravity = 15632,
        LegacyPlayerControlView_bar_height = 15633,
        LegacyPlayerControlView_buffered_color = 15634,
        LegacyPlayerControlView_controller_layout_id = 15635,
        LegacyPlayerControlView_played_ad_marker_color = 15636,
        LegacyPlayerControlView_played_color = 15637,
        LegacyPlayerControlView_repeat_toggle_modes = 15638,
        LegacyPlayerControlView_scrubber_color = 15639,
        LegacyPlayerControlView_scrubber_disabled_size = 15640,
        LegacyPlayerControlView_scrubber_dragged_size = 15641,
        LegacyPlayerControlView_scrubber_drawable = 15642,
        LegacyPlayerControlView_scrubber_enabled_size = 15643,
        LegacyPlayerControlView_show_fastforward_button = 15644,
        LegacyPlayerControlView_show_next_button = 15645,
        LegacyPlayerControlView_show_previous_button = 15646,
        LegacyPlayerControlView_show_rewind_button = 15647,
        LegacyPlayerControlView_show_shuffle_button = 15648,
        LegacyPlayerControlView_show_timeout = 15649,
        LegacyPlayerControlView_time_bar_min_update_interval = 15650,
        LegacyPlayerControlView_touch_target_height = 15651,
        LegacyPlayerControlView_unplayed_color = 15652;
    /**
     * Fields named with _Layout_ hold a second, separate numbering for child layout attributes.
     * Here it is 15662 to 15665, following on straight after the container's own fields, which end
     * at 15661. The same split appears in FlexboxLayout, where child fields run from 15344 to
     * 15353.
     */
    public static final int LinearLayoutCompat_android_gravity = 15653,
        LinearLayoutCompat_android_orientation = 15654,
        LinearLayoutCompat_android_baselineAligned = 15655,
        LinearLayoutCompat_android_baselineAlignedChildIndex = 15656,
        LinearLayoutCompat_android_weightSum = 15657,
        LinearLayoutCompat_divider = 15658,
        LinearLayoutCompat_dividerPadding = 15659,
        LinearLayoutCompat_measureWithLargestChild = 15660,
        LinearLayoutCompat_showDividers = 15661,
        LinearLayoutCompat_Layout_android_layout_gravity = 15662,
        LinearLayoutCompat_Layout_android_layout_width = 15663,
        LinearLayoutCompat_Layout_android_layout_height = 15664,
        LinearLayoutCompat_Layout_android_layout_weight = 15665;
    public static final int LinearProgressIndicator_indeterminateAnimationType = 15666,
        LinearProgressIndicator_indicatorDirectionLinear = 15667;
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 15668,
        ListPopupWindow_android_dropDownVerticalOffset = 15669;
    public static final int Loading_gAutoRun = 15670,
        Loading_gBackgroundColor = 15671,
        Loading_gBackgroundLineSize = 15672,
        Loading_gForegroundColor = 15673,
        Loading_gForegroundLineSize = 15674,
        Loading_gProgressFloat = 15675;
    /**
     * This is the last group, and its last value, 15678, is the top of the run. A new entry placed
     * after it would start at 15679 without clashing with any existing field.
     */
    public static final int LottieAnimationView_lottie_autoPlay = 15676,
        LottieAnimationView_lottie_cacheComposition = 15677,
        LottieAnimationView_lottie_clipToCompositionBounds = 15678;
  }
}
