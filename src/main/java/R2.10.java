/**
 * Every field below is a static final int with a constant initializer, so Java treats it as a
 * compile-time constant and copies the number into each class that reads it. A changed value here
 * does not reach classes compiled against the old one until those classes are recompiled as well.
 * Until then they keep comparing against the old number.
 */
public final class R2 {

    /**
     * Holds 106 constants numbered 1 to 106 with no gaps, one per name. Values rise in the order
     * of the names compared character by character, as String.compareTo does. Under that order,
     * uppercase letters come before the underscore and the underscore comes before lowercase
     * letters. Inserting a name in the middle shifts every later value up by one.
     */
    public static final class anim {
        /**
         * Numbering starts at 1, so no field in this file holds 0 or a negative value.
         */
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
        public static final int anim_bottom_into = 13;
        public static final int anim_top_out = 14;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 15;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 16;
        public static final int btn_checkbox_to_checked_icon_null_animation = 17;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 18;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 19;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 20;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 21;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 22;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 23;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 24;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 25;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 26;
        public static final int cycle = 27;
        public static final int decelerate_cubic = 28;
        public static final int design_bottom_sheet_slide_in = 29;
        public static final int design_bottom_sheet_slide_out = 30;
        public static final int design_snackbar_in = 31;
        public static final int design_snackbar_out = 32;
        public static final int dialog_bottom_in = 33;
        public static final int dialog_enter_anim = 34;
        public static final int dialog_exit_anim = 35;
        public static final int dialog_top_in = 36;
        public static final int display_view_setting_slide_in = 37;
        public static final int display_view_setting_slide_out = 38;
        public static final int dou = 39;
        public static final int fade_in = 40;
        public static final int fade_in_150 = 41;
        public static final int fade_out = 42;
        public static final int fade_out_150 = 43;
        public static final int focusview_show = 44;
        public static final int fragment_fast_out_extra_slow_in = 45;
        public static final int in_bottom = 46;
        public static final int in_left = 47;
        public static final int in_right = 48;
        public static final int in_top = 49;
        public static final int linear_indeterminate_line1_head_interpolator = 50;
        public static final int linear_indeterminate_line1_tail_interpolator = 51;
        public static final int linear_indeterminate_line2_head_interpolator = 52;
        public static final int linear_indeterminate_line2_tail_interpolator = 53;
        public static final int m3_bottom_sheet_slide_in = 54;
        public static final int m3_bottom_sheet_slide_out = 55;
        public static final int m3_motion_fade_enter = 56;
        public static final int m3_motion_fade_exit = 57;
        public static final int m3_side_sheet_enter_from_left = 58;
        public static final int m3_side_sheet_enter_from_right = 59;
        public static final int m3_side_sheet_exit_to_left = 60;
        public static final int m3_side_sheet_exit_to_right = 61;
        public static final int mtrl_bottom_sheet_slide_in = 62;
        public static final int mtrl_bottom_sheet_slide_out = 63;
        public static final int mtrl_card_lowers_interpolator = 64;
        public static final int out_bottom = 65;
        public static final int out_left = 66;
        public static final int out_right = 67;
        public static final int out_top = 68;
        public static final int popup_enter = 69;
        public static final int popup_exit = 70;
        public static final int ps_anim_album_dismiss = 71;
        public static final int ps_anim_album_show = 72;
        public static final int ps_anim_alpha_enter = 73;
        public static final int ps_anim_alpha_exit = 74;
        public static final int ps_anim_anticipate_interpolator = 75;
        public static final int ps_anim_down_out = 76;
        public static final int ps_anim_enter = 77;
        public static final int ps_anim_exit = 78;
        public static final int ps_anim_fade_in = 79;
        public static final int ps_anim_fade_out = 80;
        public static final int ps_anim_fall_enter = 81;
        public static final int ps_anim_layout_fall_enter = 82;
        public static final int ps_anim_modal_in = 83;
        public static final int ps_anim_modal_out = 84;
        public static final int ps_anim_overshoot_interpolator = 85;
        public static final int ps_anim_up_in = 86;
        public static final int push_bottom_in = 87;
        public static final int push_bottom_out = 88;
        public static final int push_right_in = 89;
        public static final int push_right_out = 90;
        public static final int slide_in = 91;
        public static final int slide_in_hce = 92;
        public static final int slide_in_left = 93;
        public static final int slide_in_right = 94;
        public static final int slide_out = 95;
        public static final int slide_out_left = 96;
        public static final int slide_out_right = 97;
        /**
         * tranlate_dialog_in and tranlate_dialog_out sort ahead of translate_left_in because at
         * the fifth character 'l' comes before 's'. That ordering gives 98 and 99 before 100.
         */
        public static final int tranlate_dialog_in = 98;
        public static final int tranlate_dialog_out = 99;
        public static final int translate_left_in = 100;
        public static final int ucrop_item_animation_fall_down = 101;
        public static final int ucrop_layout_animation_fall_down = 102;
        public static final int ucrop_loader_circle_path = 103;
        public static final int ucrop_loader_circle_scale = 104;
        public static final int xupdate_app_window_in = 105;
        /**
         * The last animation value is 106. The array group continues at 107, so anim and array
         * share one running count.
         */
        public static final int xupdate_app_window_out = 106;
    }

    /**
     * Holds 41 constants, 107 through 147, which pick up directly where anim stops. While that
     * single running count is kept, adding or removing an anim name moves every value here by the
     * same amount, and every caller compiled against the old numbers then needs recompiling.
     */
    public static final class array {
        public static final int branch_string_array = 107;
        public static final int exo_controls_playback_speeds = 108;
        public static final int g_default_loading_fg = 109;
        public static final int lunar_str = 110;
        public static final int month_string_array = 111;
        public static final int my_lunar_first_of_month = 112;
        public static final int regions = 113;
        /**
         * The smssdk_country_group_ letters a to z take 26 consecutive values, 114 to 139. Each
         * letter's value is 114 plus its distance from 'a'; for example, d is 114 + 3 = 117. That
         * arithmetic holds only while all 26 letters stay present, adjacent and in alphabetical
         * order.
         */
        public static final int smssdk_country_group_a = 114;
        public static final int smssdk_country_group_b = 115;
        public static final int smssdk_country_group_c = 116;
        public static final int smssdk_country_group_d = 117;
        public static final int smssdk_country_group_e = 118;
        public static final int smssdk_country_group_f = 119;
        public static final int smssdk_country_group_g = 120;
        public static final int smssdk_country_group_h = 121;
        public static final int smssdk_country_group_i = 122;
        public static final int smssdk_country_group_j = 123;
        public static final int smssdk_country_group_k = 124;
        public static final int smssdk_country_group_l = 125;
        public static final int smssdk_country_group_m = 126;
        public static final int smssdk_country_group_n = 127;
        public static final int smssdk_country_group_o = 128;
        public static final int smssdk_country_group_p = 129;
        public static final int smssdk_country_group_q = 130;
        public static final int smssdk_country_group_r = 131;
        public static final int smssdk_country_group_s = 132;
        public static final int smssdk_country_group_t = 133;
        public static final int smssdk_country_group_u = 134;
        public static final int smssdk_country_group_v = 135;
        public static final int smssdk_country_group_w = 136;
        public static final int smssdk_country_group_x = 137;
        public static final int smssdk_country_group_y = 138;
        public static final int smssdk_country_group_z = 139;
        public static final int snap_connect_scopes = 140;
        public static final int solar_festival = 141;
        public static final int solar_term = 142;
        public static final int special_festivals = 143;
        public static final int tradition_festival = 144;
        public static final int trunk_string_array = 145;
        public static final int week_string_array = 146;
        public static final int year_view_week_string_array = 147;
    }

    /**
     * Holds 327 constants running from 1922 to 2248, each one more than the name before it, in the
     * same character order as anim. No field in this file uses a value from 148 to 1921. The first
     * value here is written out as 1922, so it does not depend on how many entries anim or array
     * hold, and resizing those groups leaves this block unchanged.
     */
    public static final class attr {
        /**
         * The first attr value is 1922. The last, zpb_zebraSize, is 1922 + 326 = 2248, which
         * matches the 327 names in this group.
         */
        public static final int textAppearanceHeadlineMedium = 1922;
        public static final int textAppearanceHeadlineSmall = 1923;
        public static final int textAppearanceLabelLarge = 1924;
        public static final int textAppearanceLabelMedium = 1925;
        public static final int textAppearanceLabelSmall = 1926;
        public static final int textAppearanceLargePopupMenu = 1927;
        public static final int textAppearanceLineHeightEnabled = 1928;
        public static final int textAppearanceListItem = 1929;
        public static final int textAppearanceListItemSecondary = 1930;
        public static final int textAppearanceListItemSmall = 1931;
        public static final int textAppearanceOverline = 1932;
        public static final int textAppearancePopupMenuHeader = 1933;
        public static final int textAppearanceSearchResultSubtitle = 1934;
        public static final int textAppearanceSearchResultTitle = 1935;
        public static final int textAppearanceSmallPopupMenu = 1936;
        public static final int textAppearanceSubtitle1 = 1937;
        public static final int textAppearanceSubtitle2 = 1938;
        public static final int textAppearanceTitleLarge = 1939;
        public static final int textAppearanceTitleMedium = 1940;
        public static final int textAppearanceTitleSmall = 1941;
        public static final int textBackground = 1942;
        public static final int textBackgroundPanX = 1943;
        public static final int textBackgroundPanY = 1944;
        public static final int textBackgroundRotate = 1945;
        public static final int textBackgroundZoom = 1946;
        public static final int textColor = 1947;
        public static final int textColorAlertDialogListItem = 1948;
        public static final int textColorSearchUrl = 1949;
        public static final int textEndPadding = 1950;
        public static final int textFillColor = 1951;
        public static final int textInputFilledDenseStyle = 1952;
        public static final int textInputFilledExposedDropdownMenuStyle = 1953;
        public static final int textInputFilledStyle = 1954;
        public static final int textInputLayoutFocusedRectEnabled = 1955;
        public static final int textInputOutlinedDenseStyle = 1956;
        public static final int textInputOutlinedExposedDropdownMenuStyle = 1957;
        public static final int textInputOutlinedStyle = 1958;
        public static final int textInputStyle = 1959;
        public static final int textLocale = 1960;
        public static final int textOffsetPercentInRadius = 1961;
        public static final int textOutlineColor = 1962;
        public static final int textOutlineThickness = 1963;
        public static final int textPanX = 1964;
        public static final int textPanY = 1965;
        public static final int textSize = 1966;
        public static final int textStartPadding = 1967;
        public static final int textureBlurFactor = 1968;
        public static final int textureEffect = 1969;
        public static final int textureHeight = 1970;
        public static final int textureWidth = 1971;
        public static final int theme = 1972;
        public static final int themeColor = 1973;
        public static final int themeDarkColor = 1974;
        public static final int themeLightColor = 1975;
        public static final int themeMidColor = 1976;
        public static final int thickness = 1977;
        public static final int thumbColor = 1978;
        public static final int thumbElevation = 1979;
        public static final int thumbIcon = 1980;
        public static final int thumbIconSize = 1981;
        public static final int thumbIconTint = 1982;
        public static final int thumbIconTintMode = 1983;
        public static final int thumbRadius = 1984;
        public static final int thumbStrokeColor = 1985;
        public static final int thumbStrokeWidth = 1986;
        public static final int thumbTextPadding = 1987;
        public static final int thumbTint = 1988;
        public static final int thumbTintMode = 1989;
        public static final int tickColor = 1990;
        public static final int tickColorActive = 1991;
        public static final int tickColorInactive = 1992;
        public static final int tickMark = 1993;
        public static final int tickMarkTint = 1994;
        public static final int tickMarkTintMode = 1995;
        public static final int tickRadiusActive = 1996;
        public static final int tickRadiusInactive = 1997;
        public static final int tickVisible = 1998;
        public static final int tileBackgroundColor = 1999;
        /**
         * time_bar_min_update_interval sits between tileBackgroundColor and tint. The ordering
         * looks only at characters, not at naming style, and "tim" comes before "tin".
         */
        public static final int time_bar_min_update_interval = 2000;
        public static final int tint = 2001;
        public static final int tintMode = 2002;
        public static final int tintNavigationIcon = 2003;
        public static final int tipTextColor = 2004;
        public static final int tipTextSize = 2005;
        public static final int title = 2006;
        public static final int titleCentered = 2007;
        public static final int titleCollapseMode = 2008;
        public static final int titleEnabled = 2009;
        public static final int titleMargin = 2010;
        public static final int titleMarginBottom = 2011;
        public static final int titleMarginEnd = 2012;
        public static final int titleMarginStart = 2013;
        public static final int titleMarginTop = 2014;
        public static final int titleMargins = 2015;
        public static final int titlePositionInterpolator = 2016;
        public static final int titleText = 2017;
        public static final int titleTextAppearance = 2018;
        public static final int titleTextColor = 2019;
        public static final int titleTextEllipsize = 2020;
        public static final int titleTextSize = 2021;
        public static final int titleTextStyle = 2022;
        public static final int tl_bar_color = 2023;
        public static final int tl_bar_stroke_color = 2024;
        public static final int tl_bar_stroke_width = 2025;
        public static final int tl_divider_color = 2026;
        public static final int tl_divider_padding = 2027;
        public static final int tl_divider_width = 2028;
        public static final int tl_iconGravity = 2029;
        public static final int tl_iconHeight = 2030;
        public static final int tl_iconMargin = 2031;
        public static final int tl_iconVisible = 2032;
        public static final int tl_iconWidth = 2033;
        public static final int tl_indicator_anim_duration = 2034;
        public static final int tl_indicator_anim_enable = 2035;
        public static final int tl_indicator_bounce_enable = 2036;
        public static final int tl_indicator_color = 2037;
        public static final int tl_indicator_corner_radius = 2038;
        public static final int tl_indicator_gravity = 2039;
        public static final int tl_indicator_height = 2040;
        public static final int tl_indicator_margin_bottom = 2041;
        public static final int tl_indicator_margin_left = 2042;
        public static final int tl_indicator_margin_right = 2043;
        public static final int tl_indicator_margin_top = 2044;
        public static final int tl_indicator_style = 2045;
        public static final int tl_indicator_width = 2046;
        public static final int tl_indicator_width_equal_title = 2047;
        public static final int tl_tab_padding = 2048;
        public static final int tl_tab_space_equal = 2049;
        public static final int tl_tab_width = 2050;
        public static final int tl_textAllCaps = 2051;
        public static final int tl_textBold = 2052;
        public static final int tl_textSelectColor = 2053;
        public static final int tl_textUnselectColor = 2054;
        public static final int tl_textsize = 2055;
        public static final int tl_underline_color = 2056;
        public static final int tl_underline_gravity = 2057;
        public static final int tl_underline_height = 2058;
        public static final int todongColor = 2059;
        public static final int toggleCheckedStateOnClick = 2060;
        public static final int toolbarId = 2061;
        public static final int toolbarNavigationButtonStyle = 2062;
        public static final int toolbarStyle = 2063;
        public static final int toolbarSurfaceStyle = 2064;
        public static final int tooltipForegroundColor = 2065;
        public static final int tooltipFrameBackground = 2066;
        public static final int tooltipStyle = 2067;
        public static final int tooltipText = 2068;
        public static final int topInsetScrimEnabled = 2069;
        public static final int touchAnchorId = 2070;
        public static final int touchAnchorSide = 2071;
        public static final int touchRegionId = 2072;
        /**
         * touch_target_height follows touchRegionId because the first five characters match and at
         * the sixth, 'R' (82) sorts before '_' (95). The same rule places useMaterialThemeColors
         * before use_artwork and yearTodayStyle before year_view.
         */
        public static final int touch_target_height = 2073;
        public static final int track = 2074;
        public static final int trackColor = 2075;
        public static final int trackColorActive = 2076;
        public static final int trackColorInactive = 2077;
        public static final int trackCornerRadius = 2078;
        public static final int trackDecoration = 2079;
        public static final int trackDecorationTint = 2080;
        public static final int trackDecorationTintMode = 2081;
        public static final int trackHeight = 2082;
        public static final int trackThickness = 2083;
        public static final int trackTint = 2084;
        public static final int trackTintMode = 2085;
        public static final int transformPivotTarget = 2086;
        public static final int transitionDisable = 2087;
        public static final int transitionEasing = 2088;
        public static final int transitionFlags = 2089;
        public static final int transitionPathRotate = 2090;
        public static final int transitionShapeAppearance = 2091;
        public static final int triggerId = 2092;
        public static final int triggerReceiver = 2093;
        public static final int triggerSlack = 2094;
        public static final int ttcIndex = 2095;
        /**
         * type precedes typenum because a name that is a prefix of a longer one sorts ahead of it,
         * which gives 2096 before 2097.
         */
        public static final int type = 2096;
        public static final int typenum = 2097;
        public static final int ucrop_artv_ratio_title = 2098;
        public static final int ucrop_artv_ratio_x = 2099;
        public static final int ucrop_artv_ratio_y = 2100;
        public static final int ucrop_aspect_ratio_x = 2101;
        public static final int ucrop_aspect_ratio_y = 2102;
        public static final int ucrop_circle_dimmed_layer = 2103;
        public static final int ucrop_dimmed_color = 2104;
        public static final int ucrop_frame_color = 2105;
        public static final int ucrop_frame_stroke_size = 2106;
        public static final int ucrop_grid_color = 2107;
        public static final int ucrop_grid_column_count = 2108;
        public static final int ucrop_grid_row_count = 2109;
        public static final int ucrop_grid_stroke_size = 2110;
        public static final int ucrop_show_frame = 2111;
        public static final int ucrop_show_grid = 2112;
        public static final int ucrop_show_oval_crop_frame = 2113;
        public static final int unit = 2114;
        public static final int unitColor = 2115;
        public static final int unitHight = 2116;
        public static final int unitSize = 2117;
        public static final int unplayed_color = 2118;
        public static final int upDuration = 2119;
        public static final int useCompatPadding = 2120;
        public static final int useDrawerArrowDrawable = 2121;
        public static final int useMaterialThemeColors = 2122;
        public static final int use_artwork = 2123;
        public static final int use_controller = 2124;
        public static final int value = 2125;
        public static final int valueColor = 2126;
        public static final int valueSize = 2127;
        /**
         * value, valueColor, valueSize and values run 2125 to 2128. A name that is a prefix of
         * another sorts first. After that, uppercase 'C' and 'S' come before lowercase 's'.
         */
        public static final int values = 2128;
        public static final int vartime = 2129;
        public static final int verify_background_normal = 2130;
        public static final int verify_background_selected = 2131;
        public static final int verify_count = 2132;
        public static final int verify_height = 2133;
        public static final int verify_inputType = 2134;
        public static final int verify_margin = 2135;
        public static final int verify_password = 2136;
        public static final int verify_password_visible_time = 2137;
        public static final int verify_textColor = 2138;
        public static final int verify_textSize = 2139;
        public static final int verify_width = 2140;
        public static final int verticalGap = 2141;
        public static final int verticalOffset = 2142;
        public static final int verticalOffsetWithText = 2143;
        public static final int viewInflaterClass = 2144;
        public static final int viewTransitionMode = 2145;
        public static final int viewTransitionOnCross = 2146;
        public static final int viewTransitionOnNegativeCross = 2147;
        public static final int viewTransitionOnPositiveCross = 2148;
        public static final int visibilityMode = 2149;
        public static final int voiceIcon = 2150;
        public static final int warmth = 2151;
        public static final int waveDecay = 2152;
        public static final int waveOffset = 2153;
        public static final int wavePeriod = 2154;
        public static final int wavePhase = 2155;
        public static final int waveShape = 2156;
        public static final int waveVariesBy = 2157;
        public static final int week_background = 2158;
        public static final int week_bar_height = 2159;
        public static final int week_bar_view = 2160;
        public static final int week_color = 2161;
        public static final int week_line_background = 2162;
        public static final int week_line_margin = 2163;
        public static final int week_size = 2164;
        public static final int week_start_with = 2165;
        public static final int week_str = 2166;
        public static final int week_text_color = 2167;
        public static final int week_text_size = 2168;
        public static final int week_view = 2169;
        public static final int week_view_scrollable = 2170;
        public static final int wheelTextSize = 2171;
        public static final int wheelType = 2172;
        public static final int width2height = 2173;
        public static final int windowActionBar = 2174;
        public static final int windowActionBarOverlay = 2175;
        public static final int windowActionModeOverlay = 2176;
        public static final int windowFixedHeightMajor = 2177;
        public static final int windowFixedHeightMinor = 2178;
        public static final int windowFixedWidthMajor = 2179;
        public static final int windowFixedWidthMinor = 2180;
        public static final int windowMinWidthMajor = 2181;
        public static final int windowMinWidthMinor = 2182;
        public static final int windowNoTitle = 2183;
        public static final int windowSplashScreenAnimatedIcon = 2184;
        public static final int windowSplashScreenAnimationDuration = 2185;
        public static final int windowSplashScreenBackground = 2186;
        public static final int windowSplashScreenIconBackgroundColor = 2187;
        public static final int wordMargin = 2188;
        public static final int xnpb_current = 2189;
        public static final int xnpb_max = 2190;
        public static final int xnpb_reached_bar_height = 2191;
        public static final int xnpb_reached_color = 2192;
        public static final int xnpb_text_color = 2193;
        public static final int xnpb_text_offset = 2194;
        public static final int xnpb_text_size = 2195;
        public static final int xnpb_text_visibility = 2196;
        public static final int xnpb_unreached_bar_height = 2197;
        public static final int xnpb_unreached_color = 2198;
        public static final int yearSelectedStyle = 2199;
        public static final int yearStyle = 2200;
        public static final int yearTodayStyle = 2201;
        public static final int year_view = 2202;
        public static final int year_view_background = 2203;
        public static final int year_view_current_day_text_color = 2204;
        public static final int year_view_day_text_color = 2205;
        public static final int year_view_day_text_size = 2206;
        public static final int year_view_month_height = 2207;
        public static final int year_view_month_padding_bottom = 2208;
        public static final int year_view_month_padding_left = 2209;
        public static final int year_view_month_padding_right = 2210;
        public static final int year_view_month_padding_top = 2211;
        public static final int year_view_month_text_color = 2212;
        public static final int year_view_month_text_size = 2213;
        public static final int year_view_padding = 2214;
        public static final int year_view_padding_left = 2215;
        public static final int year_view_padding_right = 2216;
        public static final int year_view_scheme_color = 2217;
        public static final int year_view_scrollable = 2218;
        public static final int year_view_select_text_color = 2219;
        public static final int year_view_week_height = 2220;
        public static final int year_view_week_text_color = 2221;
        public static final int year_view_week_text_size = 2222;
        public static final int yy_backColor = 2223;
        public static final int yy_backWidth = 2224;
        public static final int yy_border_color = 2225;
        public static final int yy_border_width = 2226;
        public static final int yy_progColor = 2227;
        public static final int yy_progFirstColor = 2228;
        public static final int yy_progStartColor = 2229;
        public static final int yy_progWidth = 2230;
        public static final int yy_progress = 2231;
        public static final int yy_progressTextColor = 2232;
        public static final int yy_progressTextSize = 2233;
        public static final int yy_text = 2234;
        public static final int yy_textColor = 2235;
        public static final int yy_textSize = 2236;
        public static final int zoomEnabled = 2237;
        public static final int zpb_bgColor = 2238;
        public static final int zpb_borderColor = 2239;
        public static final int zpb_borderSize = 2240;
        public static final int zpb_max = 2241;
        public static final int zpb_progress = 2242;
        public static final int zpb_progressColor = 2243;
        public static final int zpb_radius = 2244;
        public static final int zpb_zebraColor = 2245;
        public static final int zpb_zebraGap = 2246;
        public static final int zpb_zebraHeight = 2247;
        /**
         * This is the highest value in the file. A new attr name sorting after zpb_zebraSize would
         * take 2249 without renumbering anything earlier.
         */
        public static final int zpb_zebraSize = 2248;
    }
}
