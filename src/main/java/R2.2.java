/**
 * Every field here is a static final int with a constant initializer, so it is a compile-time
 * constant. The Java compiler copies the number into each class that reads it, which is also what
 * lets these fields appear in annotation arguments and switch case labels. If a value changes,
 * every class that uses it must be recompiled, or it keeps the old number.
 */
public final class R2 {
    /**
     * The values in this class form one unbroken run from 16028 to 16372, and each number is used
     * once. Give any new entry an unused number, because two names sharing a value could not be
     * told apart in a switch and would clash as case labels.
     */
    public static final class styleable {
        /**
         * The numbering continues from entries below 16028 and does not start at zero. The first
         * NavigationView value here is 16028.
         */
        public static final int NavigationView_shapeAppearance = 16028;

        public static final int NavigationView_shapeAppearanceOverlay = 16029;

        public static final int NavigationView_subheaderColor = 16030;

        public static final int NavigationView_subheaderInsetEnd = 16031;

        public static final int NavigationView_subheaderInsetStart = 16032;

        public static final int NavigationView_subheaderTextAppearance = 16033;

        public static final int NavigationView_topInsetScrimEnabled = 16034;

        public static final int NetCircleProgressView_yy_backColor = 16035;

        public static final int NetCircleProgressView_yy_backWidth = 16036;

        public static final int NetCircleProgressView_yy_progColor = 16037;

        public static final int NetCircleProgressView_yy_progFirstColor = 16038;

        public static final int NetCircleProgressView_yy_progStartColor = 16039;

        public static final int NetCircleProgressView_yy_progWidth = 16040;

        public static final int NetCircleProgressView_yy_progress = 16041;

        public static final int NetCircleProgressView_yy_progressTextColor = 16042;

        public static final int NetCircleProgressView_yy_progressTextSize = 16043;

        public static final int NetCircleProgressView_yy_text = 16044;

        public static final int NetCircleProgressView_yy_textColor = 16045;

        public static final int NetCircleProgressView_yy_textSize = 16046;

        public static final int OnClick_clickAction = 16047;

        public static final int OnClick_targetId = 16048;

        public static final int OnSwipe_autoCompleteMode = 16049;

        public static final int OnSwipe_dragDirection = 16050;

        public static final int OnSwipe_dragScale = 16051;

        public static final int OnSwipe_dragThreshold = 16052;

        public static final int OnSwipe_limitBoundsTo = 16053;

        public static final int OnSwipe_maxAcceleration = 16054;

        public static final int OnSwipe_maxVelocity = 16055;

        public static final int OnSwipe_moveWhenScrollAtTop = 16056;

        public static final int OnSwipe_nestedScrollFlags = 16057;

        public static final int OnSwipe_onTouchUp = 16058;

        public static final int OnSwipe_rotationCenterId = 16059;

        public static final int OnSwipe_springBoundary = 16060;

        public static final int OnSwipe_springDamping = 16061;

        public static final int OnSwipe_springMass = 16062;

        public static final int OnSwipe_springStiffness = 16063;

        public static final int OnSwipe_springStopThreshold = 16064;

        public static final int OnSwipe_touchAnchorId = 16065;

        public static final int OnSwipe_touchAnchorSide = 16066;

        public static final int OnSwipe_touchRegionId = 16067;

        public static final int PayTypeCheck_check_type = 16068;

        public static final int PayTypeCheck_left_icon = 16069;

        public static final int PayTypeCheck_left_icon_width = 16070;

        public static final int PayTypeCheck_left_text = 16071;

        public static final int PayTypeCheck_left_text_color = 16072;

        public static final int PayTypeCheck_left_text_size = 16073;

        public static final int PayTypeCheck_right_icon = 16074;

        public static final int PayTypeCheck_right_icon_width = 16075;

        public static final int PayTypeCheck_right_image = 16076;

        public static final int PayTypeCheck_right_image_show = 16077;

        public static final int PayTypeCheck_right_text = 16078;

        public static final int PayTypeCheck_right_text_color = 16079;

        public static final int PayTypeCheck_right_text_size = 16080;

        public static final int PercentLayout_Layout_layout_heightPercent = 16081;

        public static final int PercentLayout_Layout_layout_marginBottomPercent = 16082;

        public static final int PercentLayout_Layout_layout_marginEndPercent = 16083;

        public static final int PercentLayout_Layout_layout_marginLeftPercent = 16084;

        public static final int PercentLayout_Layout_layout_marginPercent = 16085;

        public static final int PercentLayout_Layout_layout_marginRightPercent = 16086;

        public static final int PercentLayout_Layout_layout_marginStartPercent = 16087;

        public static final int PercentLayout_Layout_layout_marginTopPercent = 16088;

        public static final int PercentLayout_Layout_layout_widthPercent = 16089;

        public static final int PictureLongScaleImageView_assetName = 16090;

        public static final int PictureLongScaleImageView_panEnabled = 16091;

        public static final int PictureLongScaleImageView_quickScaleEnabled = 16092;

        public static final int PictureLongScaleImageView_src = 16093;

        public static final int PictureLongScaleImageView_tileBackgroundColor = 16094;

        public static final int PictureLongScaleImageView_zoomEnabled = 16095;

        public static final int PictureMediumBoldTextView_stroke_Width = 16096;

        public static final int PictureRoundCornerRelativeLayout_psBottomNormal = 16097;

        public static final int PictureRoundCornerRelativeLayout_psCorners = 16098;

        public static final int PictureRoundCornerRelativeLayout_psTopNormal = 16099;

        /**
         * PlayerControlView and PlayerView share many attribute suffixes but each has its own
         * constant. For example, ad_marker_color is 16100 under PlayerControlView and 16126 under
         * PlayerView, so a value must not be reused across groups.
         */
        public static final int PlayerControlView_ad_marker_color = 16100;

        public static final int PlayerControlView_ad_marker_width = 16101;

        public static final int PlayerControlView_animation_enabled = 16102;

        public static final int PlayerControlView_bar_gravity = 16103;

        public static final int PlayerControlView_bar_height = 16104;

        public static final int PlayerControlView_buffered_color = 16105;

        public static final int PlayerControlView_controller_layout_id = 16106;

        public static final int PlayerControlView_played_ad_marker_color = 16107;

        public static final int PlayerControlView_played_color = 16108;

        public static final int PlayerControlView_repeat_toggle_modes = 16109;

        public static final int PlayerControlView_scrubber_color = 16110;

        public static final int PlayerControlView_scrubber_disabled_size = 16111;

        public static final int PlayerControlView_scrubber_dragged_size = 16112;

        public static final int PlayerControlView_scrubber_drawable = 16113;

        public static final int PlayerControlView_scrubber_enabled_size = 16114;

        public static final int PlayerControlView_show_fastforward_button = 16115;

        public static final int PlayerControlView_show_next_button = 16116;

        public static final int PlayerControlView_show_previous_button = 16117;

        public static final int PlayerControlView_show_rewind_button = 16118;

        public static final int PlayerControlView_show_shuffle_button = 16119;

        public static final int PlayerControlView_show_subtitle_button = 16120;

        public static final int PlayerControlView_show_timeout = 16121;

        public static final int PlayerControlView_show_vr_button = 16122;

        public static final int PlayerControlView_time_bar_min_update_interval = 16123;

        public static final int PlayerControlView_touch_target_height = 16124;

        public static final int PlayerControlView_unplayed_color = 16125;

        /**
         * The PlayerView group takes 35 consecutive values, from 16126 through 16160. It lists
         * attributes that PlayerControlView lacks, such as resize_mode and surface_type.
         */
        public static final int PlayerView_ad_marker_color = 16126;

        public static final int PlayerView_ad_marker_width = 16127;

        public static final int PlayerView_animation_enabled = 16128;

        public static final int PlayerView_artwork_display_mode = 16129;

        public static final int PlayerView_auto_show = 16130;

        public static final int PlayerView_bar_gravity = 16131;

        public static final int PlayerView_bar_height = 16132;

        public static final int PlayerView_buffered_color = 16133;

        public static final int PlayerView_controller_layout_id = 16134;

        public static final int PlayerView_default_artwork = 16135;

        public static final int PlayerView_hide_during_ads = 16136;

        public static final int PlayerView_hide_on_touch = 16137;

        public static final int PlayerView_keep_content_on_player_reset = 16138;

        public static final int PlayerView_played_ad_marker_color = 16139;

        public static final int PlayerView_played_color = 16140;

        public static final int PlayerView_player_layout_id = 16141;

        public static final int PlayerView_repeat_toggle_modes = 16142;

        public static final int PlayerView_resize_mode = 16143;

        public static final int PlayerView_scrubber_color = 16144;

        public static final int PlayerView_scrubber_disabled_size = 16145;

        public static final int PlayerView_scrubber_dragged_size = 16146;

        public static final int PlayerView_scrubber_drawable = 16147;

        public static final int PlayerView_scrubber_enabled_size = 16148;

        public static final int PlayerView_show_buffering = 16149;

        public static final int PlayerView_show_shuffle_button = 16150;

        public static final int PlayerView_show_subtitle_button = 16151;

        public static final int PlayerView_show_timeout = 16152;

        public static final int PlayerView_show_vr_button = 16153;

        public static final int PlayerView_shutter_background_color = 16154;

        public static final int PlayerView_surface_type = 16155;

        public static final int PlayerView_time_bar_min_update_interval = 16156;

        public static final int PlayerView_touch_target_height = 16157;

        public static final int PlayerView_unplayed_color = 16158;

        public static final int PlayerView_use_artwork = 16159;

        public static final int PlayerView_use_controller = 16160;

        /**
         * Field order here does not follow numeric order. popupAnimationStyle is 16162 while
         * popupBackground, listed after it, is 16161. Within a group the android_ entries always
         * hold the lowest numbers, so line order cannot be used to infer or renumber values.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 16162;

        public static final int PopupWindow_android_popupBackground = 16161;

        public static final int PopupWindow_overlapAnchor = 16163;

        /**
         * This is a separate group from PopupWindow even though the prefixes overlap. Its single
         * entry, 16164, directly follows PopupWindow_overlapAnchor at 16163.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 16164;

        public static final int PreviewView_implementationMode = 16165;

        public static final int PreviewView_scaleType = 16166;

        public static final int ProgressBarView_max = 16167;

        public static final int ProgressBarView_ringColor = 16168;

        public static final int ProgressBarView_ringProgressColor = 16169;

        public static final int ProgressBarView_ringWidth = 16170;

        public static final int ProgressBarView_showTextProgress = 16171;

        /**
         * As with PopupWindow, the two android_ entries come first numerically but in reverse of
         * their listed order: visibility is 16172 and alpha is 16173. The non-android entries
         * follow from 16174.
         */
        public static final int PropertySet_android_alpha = 16173;

        public static final int PropertySet_android_visibility = 16172;

        public static final int PropertySet_layout_constraintTag = 16174;

        public static final int PropertySet_motionProgress = 16175;

        public static final int PropertySet_visibilityMode = 16176;

        public static final int QRCodeView_qrcv_animTime = 16177;

        public static final int QRCodeView_qrcv_barCodeTipText = 16178;

        public static final int QRCodeView_qrcv_barcodeRectHeight = 16179;

        public static final int QRCodeView_qrcv_borderColor = 16180;

        public static final int QRCodeView_qrcv_borderSize = 16181;

        public static final int QRCodeView_qrcv_cornerColor = 16182;

        public static final int QRCodeView_qrcv_cornerDisplayType = 16183;

        public static final int QRCodeView_qrcv_cornerLength = 16184;

        public static final int QRCodeView_qrcv_cornerSize = 16185;

        public static final int QRCodeView_qrcv_customGridScanLineDrawable = 16186;

        public static final int QRCodeView_qrcv_customScanLineDrawable = 16187;

        public static final int QRCodeView_qrcv_isAutoZoom = 16188;

        public static final int QRCodeView_qrcv_isBarcode = 16189;

        public static final int QRCodeView_qrcv_isOnlyDecodeScanBoxArea = 16190;

        public static final int QRCodeView_qrcv_isScanLineReverse = 16191;

        public static final int QRCodeView_qrcv_isShowDefaultGridScanLineDrawable = 16192;

        public static final int QRCodeView_qrcv_isShowDefaultScanLineDrawable = 16193;

        public static final int QRCodeView_qrcv_isShowLocationPoint = 16194;

        public static final int QRCodeView_qrcv_isShowTipBackground = 16195;

        public static final int QRCodeView_qrcv_isShowTipTextAsSingleLine = 16196;

        public static final int QRCodeView_qrcv_isTipTextBelowRect = 16197;

        public static final int QRCodeView_qrcv_maskColor = 16198;

        public static final int QRCodeView_qrcv_qrCodeTipText = 16199;

        public static final int QRCodeView_qrcv_rectWidth = 16200;

        public static final int QRCodeView_qrcv_scanLineColor = 16201;

        public static final int QRCodeView_qrcv_scanLineMargin = 16202;

        public static final int QRCodeView_qrcv_scanLineSize = 16203;

        public static final int QRCodeView_qrcv_tipBackgroundColor = 16204;

        public static final int QRCodeView_qrcv_tipTextColor = 16205;

        public static final int QRCodeView_qrcv_tipTextMargin = 16206;

        public static final int QRCodeView_qrcv_tipTextSize = 16207;

        public static final int QRCodeView_qrcv_toolbarHeight = 16208;

        public static final int QRCodeView_qrcv_topOffset = 16209;

        public static final int QRCodeView_qrcv_verticalBias = 16210;

        public static final int RadialViewGroup_materialCircleRadius = 16211;

        public static final int RangeSlider_minSeparation = 16212;

        public static final int RangeSlider_values = 16213;

        public static final int RecycleListView_paddingBottomNoButtons = 16214;

        public static final int RecycleListView_paddingTopNoTitle = 16215;

        /**
         * The three android_ entries take 16216 to 16218 in the order orientation, clipToPadding,
         * descendantFocusability, which differs from the order of the lines. The remaining
         * RecyclerView entries start at 16219.
         */
        public static final int RecyclerView_android_clipToPadding = 16217;

        public static final int RecyclerView_android_descendantFocusability = 16218;

        public static final int RecyclerView_android_orientation = 16216;

        public static final int RecyclerView_fastScrollEnabled = 16219;

        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 16220;

        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 16221;

        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 16222;

        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 16223;

        public static final int RecyclerView_layoutManager = 16224;

        public static final int RecyclerView_reverseLayout = 16225;

        public static final int RecyclerView_spanCount = 16226;

        public static final int RecyclerView_stackFromEnd = 16227;

        /**
         * android_text is both listed first and numbered lowest (16228), so here line order and
         * numeric order happen to agree.
         */
        public static final int RequiredTextView_android_text = 16228;

        public static final int RequiredTextView_prefix = 16229;

        public static final int RequiredTextView_prefix_color = 16230;

        public static final int RequiredTextView_prefix_location = 16231;

        public static final int RoundImageView_corner_radius = 16232;

        public static final int RoundImageView_leftBottom_corner_radius = 16233;

        public static final int RoundImageView_leftTop_corner_radius = 16234;

        public static final int RoundImageView_rightBottom_corner_radius = 16235;

        public static final int RoundImageView_rightTop_corner_radius = 16236;

        public static final int RoundImageView_type = 16237;

        public static final int RoundImageView_yy_border_color = 16238;

        public static final int RoundImageView_yy_border_width = 16239;

        /**
         * android_scaleType holds the group's lowest value, 16240. The riv_ entries follow from
         * 16241 to 16252.
         */
        public static final int RoundedImageView_android_scaleType = 16240;

        public static final int RoundedImageView_riv_border_color = 16241;

        public static final int RoundedImageView_riv_border_width = 16242;

        public static final int RoundedImageView_riv_corner_radius = 16243;

        public static final int RoundedImageView_riv_corner_radius_bottom_left = 16244;

        public static final int RoundedImageView_riv_corner_radius_bottom_right = 16245;

        public static final int RoundedImageView_riv_corner_radius_top_left = 16246;

        public static final int RoundedImageView_riv_corner_radius_top_right = 16247;

        public static final int RoundedImageView_riv_mutate_background = 16248;

        public static final int RoundedImageView_riv_oval = 16249;

        public static final int RoundedImageView_riv_tile_mode = 16250;

        public static final int RoundedImageView_riv_tile_mode_x = 16251;

        public static final int RoundedImageView_riv_tile_mode_y = 16252;

        public static final int ScrimInsetsFrameLayout_insetForeground = 16253;

        public static final int ScrollBar_sb_handlerColor = 16254;

        public static final int ScrollBar_sb_horizontal = 16255;

        public static final int ScrollBar_sb_indicatorColor = 16256;

        public static final int ScrollBar_sb_indicatorTextColor = 16257;

        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 16258;

        /**
         * The android_ entries run backwards relative to their lines. textAppearance is 16259,
         * text is 16260 and hint is 16261, and backgroundTint continues at 16262.
         */
        public static final int SearchBar_android_hint = 16261;

        public static final int SearchBar_android_text = 16260;

        public static final int SearchBar_android_textAppearance = 16259;

        /**
         * SearchBar and SearchView both define backgroundTint and hideNavigationIcon under
         * different numbers. SearchBar uses 16262 and 16267, while SearchView uses 16283 and
         * 16289.
         */
        public static final int SearchBar_backgroundTint = 16262;

        public static final int SearchBar_defaultMarginsEnabled = 16263;

        public static final int SearchBar_defaultScrollFlagsEnabled = 16264;

        public static final int SearchBar_elevation = 16265;

        public static final int SearchBar_forceDefaultNavigationOnClickListener = 16266;

        public static final int SearchBar_hideNavigationIcon = 16267;

        public static final int SearchBar_navigationIconTint = 16268;

        public static final int SearchBar_strokeColor = 16269;

        public static final int SearchBar_strokeWidth = 16270;

        public static final int SearchBar_tintNavigationIcon = 16271;

        /**
         * The seven android_ entries fill 16272 to 16278 in an order unrelated to their lines.
         * textAppearance is lowest at 16272, and imeOptions is highest at 16278, above inputType
         * at 16277.
         */
        public static final int SearchView_android_focusable = 16273;

        public static final int SearchView_android_hint = 16276;

        public static final int SearchView_android_imeOptions = 16278;

        public static final int SearchView_android_inputType = 16277;

        public static final int SearchView_android_maxWidth = 16274;

        public static final int SearchView_android_text = 16275;

        public static final int SearchView_android_textAppearance = 16272;

        public static final int SearchView_animateMenuItems = 16279;

        public static final int SearchView_animateNavigationIcon = 16280;

        public static final int SearchView_autoShowKeyboard = 16281;

        public static final int SearchView_backHandlingEnabled = 16282;

        public static final int SearchView_backgroundTint = 16283;

        public static final int SearchView_closeIcon = 16284;

        public static final int SearchView_commitIcon = 16285;

        public static final int SearchView_defaultQueryHint = 16286;

        public static final int SearchView_goIcon = 16287;

        public static final int SearchView_headerLayout = 16288;

        public static final int SearchView_hideNavigationIcon = 16289;

        public static final int SearchView_iconifiedByDefault = 16290;

        public static final int SearchView_layout = 16291;

        public static final int SearchView_queryBackground = 16292;

        public static final int SearchView_queryHint = 16293;

        public static final int SearchView_searchHintIcon = 16294;

        public static final int SearchView_searchIcon = 16295;

        public static final int SearchView_searchPrefixText = 16296;

        public static final int SearchView_submitBackground = 16297;

        public static final int SearchView_suggestionRowLayout = 16298;

        public static final int SearchView_useDrawerArrowDrawable = 16299;

        public static final int SearchView_voiceIcon = 16300;

        public static final int SegmentTabLayout_tl_bar_color = 16301;

        public static final int SegmentTabLayout_tl_bar_stroke_color = 16302;

        public static final int SegmentTabLayout_tl_bar_stroke_width = 16303;

        public static final int SegmentTabLayout_tl_divider_color = 16304;

        public static final int SegmentTabLayout_tl_divider_padding = 16305;

        public static final int SegmentTabLayout_tl_divider_width = 16306;

        public static final int SegmentTabLayout_tl_indicator_anim_duration = 16307;

        public static final int SegmentTabLayout_tl_indicator_anim_enable = 16308;

        public static final int SegmentTabLayout_tl_indicator_bounce_enable = 16309;

        public static final int SegmentTabLayout_tl_indicator_color = 16310;

        public static final int SegmentTabLayout_tl_indicator_corner_radius = 16311;

        public static final int SegmentTabLayout_tl_indicator_height = 16312;

        public static final int SegmentTabLayout_tl_indicator_margin_bottom = 16313;

        public static final int SegmentTabLayout_tl_indicator_margin_left = 16314;

        public static final int SegmentTabLayout_tl_indicator_margin_right = 16315;

        public static final int SegmentTabLayout_tl_indicator_margin_top = 16316;

        public static final int SegmentTabLayout_tl_tab_padding = 16317;

        public static final int SegmentTabLayout_tl_tab_space_equal = 16318;

        public static final int SegmentTabLayout_tl_tab_width = 16319;

        public static final int SegmentTabLayout_tl_textAllCaps = 16320;

        public static final int SegmentTabLayout_tl_textBold = 16321;

        public static final int SegmentTabLayout_tl_textSelectColor = 16322;

        public static final int SegmentTabLayout_tl_textUnselectColor = 16323;

        public static final int SegmentTabLayout_tl_textsize = 16324;

        public static final int SegmentedControlView_segBackgroundColor = 16325;

        public static final int SegmentedControlView_segCornersMode = 16326;

        public static final int SegmentedControlView_segCornersRadius = 16327;

        public static final int SegmentedControlView_segItemHorizontalMargin = 16328;

        public static final int SegmentedControlView_segItemPadding = 16329;

        public static final int SegmentedControlView_segItemVerticalMargin = 16330;

        public static final int SegmentedControlView_segScrollSelectEnabled = 16331;

        public static final int SegmentedControlView_segSelectedItem = 16332;

        public static final int SegmentedControlView_segSelectedItemBackgroundColor = 16333;

        public static final int SegmentedControlView_segSelectedItemTextColor = 16334;

        public static final int SegmentedControlView_segTextColor = 16335;

        public static final int SegmentedControlView_segTextSize = 16336;

        /**
         * These ShapeAppearance entries stand alone from the NavigationView_shapeAppearance
         * (16028) and ShapeableImageView_shapeAppearance (16354) constants, which are separate
         * values.
         */
        public static final int ShapeAppearance_cornerFamily = 16337;

        public static final int ShapeAppearance_cornerFamilyBottomLeft = 16338;

        public static final int ShapeAppearance_cornerFamilyBottomRight = 16339;

        public static final int ShapeAppearance_cornerFamilyTopLeft = 16340;

        public static final int ShapeAppearance_cornerFamilyTopRight = 16341;

        public static final int ShapeAppearance_cornerSize = 16342;

        public static final int ShapeAppearance_cornerSizeBottomLeft = 16343;

        public static final int ShapeAppearance_cornerSizeBottomRight = 16344;

        public static final int ShapeAppearance_cornerSizeTopLeft = 16345;

        public static final int ShapeAppearance_cornerSizeTopRight = 16346;

        public static final int ShapeableImageView_contentPadding = 16347;

        public static final int ShapeableImageView_contentPaddingBottom = 16348;

        public static final int ShapeableImageView_contentPaddingEnd = 16349;

        public static final int ShapeableImageView_contentPaddingLeft = 16350;

        public static final int ShapeableImageView_contentPaddingRight = 16351;

        public static final int ShapeableImageView_contentPaddingStart = 16352;

        public static final int ShapeableImageView_contentPaddingTop = 16353;

        /**
         * Not the same constant as ShapeAppearance_cornerSize or NavigationView_shapeAppearance.
         * Only this name maps to 16354.
         */
        public static final int ShapeableImageView_shapeAppearance = 16354;

        public static final int ShapeableImageView_shapeAppearanceOverlay = 16355;

        public static final int ShapeableImageView_strokeColor = 16356;

        public static final int ShapeableImageView_strokeWidth = 16357;

        public static final int ShimmerLayout_shimmer_angle = 16358;

        public static final int ShimmerLayout_shimmer_animation_duration = 16359;

        public static final int ShimmerLayout_shimmer_auto_start = 16360;

        public static final int ShimmerLayout_shimmer_color = 16361;

        public static final int ShimmerLayout_shimmer_gradient_center_color_width = 16362;

        public static final int ShimmerLayout_shimmer_mask_width = 16363;

        public static final int ShimmerLayout_shimmer_reverse_animation = 16364;

        public static final int SideBar_scaleItemCount = 16365;

        public static final int SideBar_scaleSize = 16366;

        public static final int SideBar_scaleWidth = 16367;

        /**
         * The android_ entries are numbered in reverse of their lines. maxWidth is 16368,
         * maxHeight is 16369 and elevation is 16370. The group's other entries continue from
         * 16371.
         */
        public static final int SideSheetBehavior_Layout_android_elevation = 16370;

        public static final int SideSheetBehavior_Layout_android_maxHeight = 16369;

        public static final int SideSheetBehavior_Layout_android_maxWidth = 16368;

        public static final int SideSheetBehavior_Layout_backgroundTint = 16371;

        /**
         * 16372 is the highest value in this class. An entry added after it would take 16373 only
         * if that number is not already in use elsewhere.
         */
        public static final int SideSheetBehavior_Layout_behavior_draggable = 16372;
    }
}
