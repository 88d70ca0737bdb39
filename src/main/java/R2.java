/**
 * Declares an application's resource identifiers as named integer constants, one nested class per
 * resource kind, with no methods, instances or mutable state. Every field is a static final int
 * set from a literal, so it is a compile-time constant: javac copies the number into each class
 * that uses it and accepts it as a switch case label, which means a changed value reaches a caller
 * only when that caller is recompiled. The nested classes occupy ranges that climb in declaration
 * order, from 1 in anim to 16916 in styleable, and no two classes' ranges overlap, so a number
 * alone tells which kind it belongs to. Inside a range the numbers mostly rise by one per name in
 * sorted name order. The same simple name can occur in two nested classes with different numbers,
 * so references go through the class, as in R2.color.textColor.
 */
public final class R2 {
  
  /**
   * Animation constants take 1 through 106, the lowest numbers in R2, and no field in this file
   * holds 0, so an int that is still 0 can never match any of them. The names are sorted by
   * character code and each value is one more than the previous one, so a name's value equals its
   * position counted from 1: abc_popup_enter is the fourth name and holds 4.
   */
  public static final class anim {

    /**
     * The abc_ prefix sorts ahead of every other anim name, so its twelve entries fill 1 to 12.
     * Another abc_ name placed in this run under the one-step rule would push every later anim
     * value up by one, and the top value would then reach 107, which array's first field already
     * holds.
     */
    public static final int abc_fade_in = 1;
    public static final int abc_fade_out = 2;
    public static final int abc_grow_fade_in_from_bottom = 3;
    public static final int abc_popup_enter = 4;
    public static final int abc_popup_exit = 5;
    /**
     * abc_shrink_fade_out_from_bottom (6) comes after abc_popup_exit (5) and before
     * abc_slide_in_bottom (7) because names are compared letter by letter after the shared abc_
     * prefix: 'p' sorts before 's', and then "sh" sorts before "sl".
     */
    public static final int abc_shrink_fade_out_from_bottom = 6;
    public static final int abc_slide_in_bottom = 7;
    public static final int abc_slide_in_top = 8;
    public static final int abc_slide_out_bottom = 9;
    public static final int abc_slide_out_top = 10;
    public static final int abc_tooltip_enter = 11;
    public static final int abc_tooltip_exit = 12;
    /**
     * anim_bottom_into follows the last abc_ entry at 13: the two prefixes part at the second
     * character, where 'b' sorts before 'n', so every abc_ name precedes every anim_ name.
     */
    public static final int anim_bottom_into = 13;
    public static final int anim_top_out = 14;
    /**
     * The checkbox entries take 15 to 20 and the radio entries 21 to 26, twelve in all. For
     * checkbox, "to_checked" sorts before "to_unchecked"; for radio, "to_off" (21 to 23) sorts
     * before "to_on" (24 to 26) because 'f' precedes 'n'.
     */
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
    /**
     * cycle (27) and decelerate_cubic (28) sit between the btn_ entries, which end at 26, and the
     * design_ entries, which start at 29, purely through alphabetical position.
     */
    public static final int cycle = 27;
    public static final int decelerate_cubic = 28;
    /**
     * The four design_ entries hold 29 to 32 and the dialog_ entries 33 to 36; dialog_bottom_in
     * (33) precedes dialog_enter_anim (34) because 'b' sorts before 'e'.
     */
    public static final int design_bottom_sheet_slide_in = 29;
    public static final int design_bottom_sheet_slide_out = 30;
    public static final int design_snackbar_in = 31;
    public static final int design_snackbar_out = 32;
    public static final int dialog_bottom_in = 33;
    public static final int dialog_enter_anim = 34;
    public static final int dialog_exit_anim = 35;
    /**
     * dialog_top_in (36) ends the dialog_ entries, and display_view_setting_slide_in (37) follows
     * because "dis" sorts after "dia".
     */
    public static final int dialog_top_in = 36;
    public static final int display_view_setting_slide_in = 37;
    public static final int display_view_setting_slide_out = 38;
    public static final int dou = 39;
    /**
     * A name sorts before any longer name that begins with it, so fade_in holds 40 and fade_in_150
     * holds 41; the same rule gives fade_out 42 and fade_out_150 43.
     */
    public static final int fade_in = 40;
    public static final int fade_in_150 = 41;
    public static final int fade_out = 42;
    public static final int fade_out_150 = 43;
    public static final int focusview_show = 44;
    public static final int fragment_fast_out_extra_slow_in = 45;
    /**
     * The four in_ names take 46 to 49 in alphabetical order, and the four out_ names further down
     * take 65 to 68 in the same order, so each out_ value is its in_ counterpart plus 19: in_left
     * is 47 and out_left is 66.
     */
    public static final int in_bottom = 46;
    public static final int in_left = 47;
    public static final int in_right = 48;
    public static final int in_top = 49;
    /**
     * The four linear_indeterminate_ entries take 50 to 53; the line1 names come before the line2
     * names because '1' sorts before '2', and within each line "head" precedes "tail".
     */
    public static final int linear_indeterminate_line1_head_interpolator = 50;
    public static final int linear_indeterminate_line1_tail_interpolator = 51;
    public static final int linear_indeterminate_line2_head_interpolator = 52;
    public static final int linear_indeterminate_line2_tail_interpolator = 53;
    /**
     * The m3_ entries hold 54 to 61: two bottom-sheet entries, two motion-fade entries, then four
     * side-sheet entries in which each left variant sorts before its right variant.
     */
    public static final int m3_bottom_sheet_slide_in = 54;
    public static final int m3_bottom_sheet_slide_out = 55;
    public static final int m3_motion_fade_enter = 56;
    public static final int m3_motion_fade_exit = 57;
    public static final int m3_side_sheet_enter_from_left = 58;
    public static final int m3_side_sheet_enter_from_right = 59;
    public static final int m3_side_sheet_exit_to_left = 60;
    public static final int m3_side_sheet_exit_to_right = 61;
    /**
     * The mtrl_ entries hold 62 to 64; mtrl_card_lowers_interpolator (64) comes after the two
     * bottom-sheet names because 'c' sorts after 'b'.
     */
    public static final int mtrl_bottom_sheet_slide_in = 62;
    public static final int mtrl_bottom_sheet_slide_out = 63;
    public static final int mtrl_card_lowers_interpolator = 64;
    /**
     * out_bottom (65) to out_top (68) mirror the in_ entries at 46 to 49 with an offset of 19.
     */
    public static final int out_bottom = 65;
    public static final int out_left = 66;
    public static final int out_right = 67;
    public static final int out_top = 68;
    /**
     * popup_enter (69) and popup_exit (70) are separate fields from abc_popup_enter (4) and
     * abc_popup_exit (5); only the full field name selects a value.
     */
    public static final int popup_enter = 69;
    public static final int popup_exit = 70;
    /**
     * The ps_anim_ prefix covers sixteen entries, 71 to 86; ps_anim_fade_out (80) precedes
     * ps_anim_fall_enter (81) because "fad" sorts before "fal", and ps_anim_fall_enter precedes
     * ps_anim_layout_fall_enter (82) because 'f' sorts before 'l'.
     */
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
    /**
     * The push_ entries hold 87 to 90: push_bottom_in and push_bottom_out first, then the two
     * push_right_ names, since 'b' sorts before 'r'.
     */
    public static final int push_bottom_in = 87;
    public static final int push_bottom_out = 88;
    public static final int push_right_in = 89;
    public static final int push_right_out = 90;
    /**
     * slide_in (91) precedes slide_in_hce (92) and slide_in_left (93) by the prefix rule, and the
     * seven slide_ names end with slide_out_right at 97.
     */
    public static final int slide_in = 91;
    public static final int slide_in_hce = 92;
    public static final int slide_in_left = 93;
    public static final int slide_in_right = 94;
    public static final int slide_out = 95;
    public static final int slide_out_left = 96;
    public static final int slide_out_right = 97;
    /**
     * tranlate_dialog_in and tranlate_dialog_out (98, 99) sort ahead of translate_left_in (100)
     * because at the fifth character 'l' comes before 's'.
     */
    public static final int tranlate_dialog_in = 98;
    public static final int tranlate_dialog_out = 99;
    public static final int translate_left_in = 100;
    /**
     * The four ucrop_ entries take 101 to 104: the item and layout fall-down names first, then the
     * two loader names, since 'i' and 'l' followed by "ayout" sort before "loader".
     */
    public static final int ucrop_item_animation_fall_down = 101;
    public static final int ucrop_layout_animation_fall_down = 102;
    public static final int ucrop_loader_circle_path = 103;
    public static final int ucrop_loader_circle_scale = 104;
    /**
     * xupdate_app_window_in (105) and xupdate_app_window_out (106) close the class; 106 is the top
     * anim value and array starts at 107, so the two ranges meet without sharing a number.
     */
    public static final int xupdate_app_window_in = 105;
    public static final int xupdate_app_window_out = 106;
  }

  /**
   * Array constants run from 107 to 147, forty-one names that continue straight on from anim's 106
   * and stop one below attr's first value, 148. Each name's value is 106 plus its position counted
   * from 1, so the first, branch_string_array, is 107 and the last, year_view_week_string_array,
   * is 106 + 41 = 147.
   */
  public static final class array {

    public static final int branch_string_array = 107;
    /**
     * exo_controls_playback_speeds (108) and g_default_loading_fg (109) are placed purely by sort
     * order between branch_string_array and lunar_str; the string exo_controls_playback_speed at
     * 11641 is a different field in a different class.
     */
    public static final int exo_controls_playback_speeds = 108;
    public static final int g_default_loading_fg = 109;
    /**
     * lunar_str (110), month_string_array (111) and my_lunar_first_of_month (112) follow one
     * another because 'l' sorts before 'm' and "mo" sorts before "my".
     */
    public static final int lunar_str = 110;
    public static final int month_string_array = 111;
    public static final int my_lunar_first_of_month = 112;
    /**
     * regions holds 113, the slot just before the twenty-six smssdk_country_group_ entries begin.
     */
    public static final int regions = 113;
    /**
     * The suffixes a through z take 114 to 139 in alphabetical order, so a letter's zero-based
     * alphabet position added to 114 gives its value: group_m is 114 + 12 = 126, and group_z is
     * 114 + 25 = 139.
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
    /**
     * snap_connect_scopes takes 140, the first value after the smssdk_ entries end at 139.
     */
    public static final int snap_connect_scopes = 140;
    /**
     * solar_festival (141), solar_term (142), special_festivals (143) and tradition_festival (144)
     * fall in this order because "sol" sorts before "spe" and both sort before 't'.
     */
    public static final int solar_festival = 141;
    public static final int solar_term = 142;
    public static final int special_festivals = 143;
    public static final int tradition_festival = 144;
    /**
     * trunk_string_array (145), week_string_array (146) and year_view_week_string_array (147)
     * close the class, ordered by their first letters t, w and y.
     */
    public static final int trunk_string_array = 145;
    public static final int week_string_array = 146;
    public static final int year_view_week_string_array = 147;
  }

  /**
   * Attribute constants occupy two runs, 148 to 497 (350 names) and 1922 to 2248 (327 names), 677
   * fields in all. Names are ordered by character code, so digits come before uppercase letters,
   * uppercase letters before the underscore (0x5F), and the underscore before every lowercase
   * letter. Many of these names reappear as the tail of a styleable name, as zpb_max does in
   * ZebraProgressBar_zpb_max, but the two fields hold unrelated numbers.
   */
  public static final class attr {

    /**
     * AutoPlayTime opens the class at 148 because uppercase letters sort before lowercase ones;
     * the five capitalized names fill 148 to 152 before actionBarDivider at 153.
     */
    public static final int AutoPlayTime = 148;
    public static final int IgnoreCnOrEn = 149;
    /**
     * SharedValue (150) precedes SharedValueId (151) by the prefix rule; the styleable class has
     * its own ViewTransition_SharedValue at 16782 and ViewTransition_SharedValueId at 16783.
     */
    public static final int SharedValue = 150;
    public static final int SharedValueId = 151;
    /**
     * Type here (152) and type further down (2096) are different fields because Java identifiers
     * are case-sensitive; the capital T places this one among the five uppercase names at the very
     * start.
     */
    public static final int Type = 152;
    /**
     * actionBarDivider at 153 is the first lowercase name; the actionBar names run to
     * actionBarWidgetTheme at 163.
     */
    public static final int actionBarDivider = 153;
    public static final int actionBarItemBackground = 154;
    public static final int actionBarPopupTheme = 155;
    public static final int actionBarSize = 156;
    public static final int actionBarSplitStyle = 157;
    public static final int actionBarStyle = 158;
    public static final int actionBarTabBarStyle = 159;
    public static final int actionBarTabStyle = 160;
    public static final int actionBarTabTextStyle = 161;
    public static final int actionBarTheme = 162;
    public static final int actionBarWidgetTheme = 163;
    /**
     * The action prefix continues through actionViewClass at 188, and the button, drop-down,
     * layout, menu-text, mode, overflow, provider and text-colour names interleave strictly by
     * spelling.
     */
    public static final int actionButtonStyle = 164;
    public static final int actionDropDownStyle = 165;
    public static final int actionLayout = 166;
    public static final int actionMenuTextAppearance = 167;
    public static final int actionMenuTextColor = 168;
    /**
     * actionModeBackground (169) to actionModeWebSearchDrawable (183) form fifteen consecutive
     * values because they share the actionMode prefix.
     */
    public static final int actionModeBackground = 169;
    public static final int actionModeCloseButtonStyle = 170;
    public static final int actionModeCloseContentDescription = 171;
    public static final int actionModeCloseDrawable = 172;
    public static final int actionModeCopyDrawable = 173;
    public static final int actionModeCutDrawable = 174;
    public static final int actionModeFindDrawable = 175;
    public static final int actionModePasteDrawable = 176;
    public static final int actionModePopupWindowStyle = 177;
    public static final int actionModeSelectAllDrawable = 178;
    public static final int actionModeShareDrawable = 179;
    public static final int actionModeSplitBackground = 180;
    public static final int actionModeStyle = 181;
    public static final int actionModeTheme = 182;
    public static final int actionModeWebSearchDrawable = 183;
    public static final int actionOverflowButtonStyle = 184;
    public static final int actionOverflowMenuStyle = 185;
    public static final int actionProviderClass = 186;
    public static final int actionTextColorAlpha = 187;
    public static final int actionViewClass = 188;
    /**
     * activeIndicatorLabelPadding (189) precedes activityAction (190): both begin "activ", and
     * then 'e' sorts before 'i'.
     */
    public static final int activeIndicatorLabelPadding = 189;
    public static final int activityAction = 190;
    public static final int activityChooserViewStyle = 191;
    public static final int activityName = 192;
    /**
     * ad_marker_color (193) and ad_marker_width (194) appear once here, while styleable carries
     * ad_marker_color three times, as LegacyPlayerControlView_ad_marker_color (15630),
     * PlayerControlView_ad_marker_color (16100) and PlayerView_ad_marker_color (16126), each with
     * its own value.
     */
    public static final int ad_marker_color = 193;
    public static final int ad_marker_width = 194;
    public static final int addElevationShadow = 195;
    public static final int adjustHeightOffset = 196;
    public static final int alertDialogButtonGroupStyle = 197;
    public static final int alertDialogCenterButtons = 198;
    public static final int alertDialogStyle = 199;
    public static final int alertDialogTheme = 200;
    /**
     * alignContent (201) and alignItems (202) match by name FlexboxLayout_alignContent (15332) and
     * FlexboxLayout_alignItems (15333) in styleable; nothing in these declarations ties the two
     * pairs of numbers together.
     */
    public static final int alignContent = 201;
    public static final int alignItems = 202;
    public static final int allowStacking = 203;
    public static final int alpha = 204;
    public static final int alphabeticModifiers = 205;
    public static final int altSrc = 206;
    public static final int alwaysExpand = 207;
    public static final int amount = 208;
    /**
     * animTime (209) sorts before animateCircleAngleTo (210) because after the shared "anim" the
     * uppercase 'T' is lower than the lowercase 'a'.
     */
    public static final int animTime = 209;
    public static final int animateCircleAngleTo = 210;
    public static final int animateMenuItems = 211;
    public static final int animateNavigationIcon = 212;
    public static final int animateRelativeTo = 213;
    public static final int animationBackgroundColor = 214;
    public static final int animationMode = 215;
    /**
     * animation_enabled (216) comes after animationBackgroundColor (214) and animationMode (215)
     * because at the tenth character the underscore is higher than the capitals 'B' and 'M'. Parts
     * of the style class number comparable names the other way round, so the two classes'
     * orderings should not be assumed to agree.
     */
    public static final int animation_enabled = 216;
    public static final int antiAlias = 217;
    public static final int appBarLayoutStyle = 218;
    public static final int applyMotionScene = 219;
    /**
     * arcColor1 (220) through arcColor3 (222) come before arcColors (223) because digits sort
     * below the lowercase 's'.
     */
    public static final int arcColor1 = 220;
    public static final int arcColor2 = 221;
    public static final int arcColor3 = 222;
    public static final int arcColors = 223;
    public static final int arcMode = 224;
    public static final int arcRectangleBgColor = 225;
    public static final int arcRectangleHeight = 226;
    public static final int arcWidth = 227;
    public static final int arrowHeadLength = 228;
    public static final int arrowShaftLength = 229;
    public static final int artwork_display_mode = 230;
    /**
     * assetName (231) also appears as a suffix in PictureLongScaleImageView_assetName (16090) and
     * SubsamplingScaleImageView_assetName (16538), each numbered on its own.
     */
    public static final int assetName = 231;
    public static final int attributeName = 232;
    public static final int autoAdjustHeightAtBottomView = 233;
    public static final int autoAdjustToWithinGrandparentBounds = 234;
    public static final int autoCompleteMode = 235;
    public static final int autoCompleteTextViewStyle = 236;
    public static final int autoShowKeyboard = 237;
    public static final int autoSizeMaxTextSize = 238;
    public static final int autoSizeMinTextSize = 239;
    public static final int autoSizePresetSizes = 240;
    public static final int autoSizeStepGranularity = 241;
    public static final int autoSizeTextType = 242;
    public static final int autoTransition = 243;
    /**
     * auto_show (244) follows autoTransition (243): every other auto name continues with a capital
     * letter, and the underscore sorts above all capitals.
     */
    public static final int auto_show = 244;
    public static final int backColor = 245;
    public static final int backHandlingEnabled = 246;
    public static final int backWidth = 247;
    /**
     * background (248) precedes backgroundColor (249) and the other background-prefixed names up
     * to backgroundTintMode (258) by the prefix rule.
     */
    public static final int background = 248;
    public static final int backgroundColor = 249;
    public static final int backgroundInsetBottom = 250;
    public static final int backgroundInsetEnd = 251;
    public static final int backgroundInsetStart = 252;
    public static final int backgroundInsetTop = 253;
    public static final int backgroundOverlayColorAlpha = 254;
    public static final int backgroundSplit = 255;
    public static final int backgroundStacked = 256;
    public static final int backgroundTint = 257;
    public static final int backgroundTintMode = 258;
    /**
     * The badge prefix spans 259 to 275, seventeen names, ending with badgeWithTextWidth.
     */
    public static final int badgeGravity = 259;
    public static final int badgeHeight = 260;
    public static final int badgeRadius = 261;
    public static final int badgeShapeAppearance = 262;
    public static final int badgeShapeAppearanceOverlay = 263;
    public static final int badgeStyle = 264;
    public static final int badgeText = 265;
    public static final int badgeTextAppearance = 266;
    public static final int badgeTextColor = 267;
    public static final int badgeVerticalPadding = 268;
    public static final int badgeWidePadding = 269;
    public static final int badgeWidth = 270;
    public static final int badgeWithTextHeight = 271;
    public static final int badgeWithTextRadius = 272;
    public static final int badgeWithTextShapeAppearance = 273;
    public static final int badgeWithTextShapeAppearanceOverlay = 274;
    public static final int badgeWithTextWidth = 275;
    /**
     * The twenty-two banner_ names hold 276 to 297; banner_indicator_margin (279) precedes
     * banner_indicator_marginBottom (280) by the prefix rule.
     */
    public static final int banner_auto_loop = 276;
    public static final int banner_indicator_gravity = 277;
    public static final int banner_indicator_height = 278;
    public static final int banner_indicator_margin = 279;
    public static final int banner_indicator_marginBottom = 280;
    public static final int banner_indicator_marginLeft = 281;
    public static final int banner_indicator_marginRight = 282;
    public static final int banner_indicator_marginTop = 283;
    public static final int banner_indicator_normal_color = 284;
    public static final int banner_indicator_normal_width = 285;
    public static final int banner_indicator_radius = 286;
    public static final int banner_indicator_selected_color = 287;
    public static final int banner_indicator_selected_width = 288;
    public static final int banner_indicator_space = 289;
    public static final int banner_infinite_loop = 290;
    public static final int banner_loop_time = 291;
    public static final int banner_orientation = 292;
    public static final int banner_radius = 293;
    public static final int banner_round_bottom_left = 294;
    public static final int banner_round_bottom_right = 295;
    public static final int banner_round_top_left = 296;
    public static final int banner_round_top_right = 297;
    /**
     * barLength (298) precedes bar_gravity (299) and bar_height (300) because the capital 'L'
     * sorts below the underscore.
     */
    public static final int barLength = 298;
    public static final int bar_gravity = 299;
    public static final int bar_height = 300;
    public static final int barrierAllowsGoneWidgets = 301;
    public static final int barrierDirection = 302;
    public static final int barrierMargin = 303;
    public static final int baseTextColor = 304;
    public static final int baseTextSize = 305;
    /**
     * The twelve behavior_ names hold 306 to 317; behavior_autoHide reappears in
     * FloatingActionButton_Behavior_Layout_behavior_autoHide (15371) and behavior_overlapTop in
     * ScrollingViewBehavior_Layout_behavior_overlapTop (16258).
     */
    public static final int behavior_autoHide = 306;
    public static final int behavior_autoShrink = 307;
    public static final int behavior_draggable = 308;
    public static final int behavior_expandedOffset = 309;
    public static final int behavior_fitToContents = 310;
    public static final int behavior_halfExpandedRatio = 311;
    public static final int behavior_hideable = 312;
    public static final int behavior_overlapTop = 313;
    public static final int behavior_peekHeight = 314;
    public static final int behavior_saveFlags = 315;
    public static final int behavior_significantVelocityThreshold = 316;
    public static final int behavior_skipCollapsed = 317;
    public static final int bgArcColor = 318;
    public static final int blendSrc = 319;
    public static final int borderRound = 320;
    public static final int borderRoundPercent = 321;
    public static final int borderWidth = 322;
    /**
     * border_color (323) follows borderWidth (322) because the underscore sorts above the capital
     * 'W', and the border_ names then run to border_width at 327.
     */
    public static final int border_color = 323;
    public static final int border_inside_color = 324;
    public static final int border_outside_color = 325;
    public static final int border_thickness = 326;
    public static final int border_width = 327;
    /**
     * borderlessButtonStyle (328) comes after every border_ name because lowercase 'l' is higher
     * than the underscore, which separates it from borderRound (320) and borderWidth (322).
     */
    public static final int borderlessButtonStyle = 328;
    public static final int bottomAppBarStyle = 329;
    public static final int bottomInsetScrimEnabled = 330;
    public static final int bottomNavigationStyle = 331;
    public static final int bottomSheetDialogTheme = 332;
    public static final int bottomSheetDragHandleStyle = 333;
    public static final int bottomSheetStyle = 334;
    /**
     * The box names hold 335 to 345; boxStrokeWidth (344) precedes boxStrokeWidthFocused (345),
     * and both have styleable counterparts, TextInputLayout_boxStrokeWidth at 16642 and
     * TextInputLayout_boxStrokeWidthFocused at 16643.
     */
    public static final int boxBackgroundColor = 335;
    public static final int boxBackgroundMode = 336;
    public static final int boxCollapsedPaddingTop = 337;
    public static final int boxCornerRadiusBottomEnd = 338;
    public static final int boxCornerRadiusBottomStart = 339;
    public static final int boxCornerRadiusTopEnd = 340;
    public static final int boxCornerRadiusTopStart = 341;
    public static final int boxStrokeColor = 342;
    public static final int boxStrokeErrorColor = 343;
    public static final int boxStrokeWidth = 344;
    public static final int boxStrokeWidthFocused = 345;
    public static final int brightness = 346;
    public static final int btn_hint = 347;
    public static final int btn_icon = 348;
    public static final int buffered_color = 349;
    /**
     * The button prefix covers 350 to 365, from buttonBarButtonStyle to buttonTintMode.
     */
    public static final int buttonBarButtonStyle = 350;
    public static final int buttonBarNegativeButtonStyle = 351;
    public static final int buttonBarNeutralButtonStyle = 352;
    public static final int buttonBarPositiveButtonStyle = 353;
    public static final int buttonBarStyle = 354;
    public static final int buttonCompat = 355;
    public static final int buttonGravity = 356;
    public static final int buttonIcon = 357;
    public static final int buttonIconDimen = 358;
    public static final int buttonIconTint = 359;
    public static final int buttonIconTintMode = 360;
    public static final int buttonPanelSideLayout = 361;
    public static final int buttonStyle = 362;
    public static final int buttonStyleSmall = 363;
    public static final int buttonTint = 364;
    public static final int buttonTintMode = 365;
    /**
     * The seven calendar_ names take 366 to 372.
     */
    public static final int calendar_content_view_id = 366;
    public static final int calendar_height = 367;
    public static final int calendar_match_parent = 368;
    public static final int calendar_padding = 369;
    public static final int calendar_padding_left = 370;
    public static final int calendar_padding_right = 371;
    public static final int calendar_show_mode = 372;
    /**
     * The card names run from 373 to 380, and cardViewStyle comes last because 'V' is the highest
     * capital among their suffixes.
     */
    public static final int cardBackgroundColor = 373;
    public static final int cardCornerRadius = 374;
    public static final int cardElevation = 375;
    public static final int cardForegroundColor = 376;
    public static final int cardMaxElevation = 377;
    public static final int cardPreventCornerOverlap = 378;
    public static final int cardUseCompatPadding = 379;
    public static final int cardViewStyle = 380;
    /**
     * The carousel_ names hold 381 to 390; carousel_touchUpMode (388) precedes
     * carousel_touchUp_dampeningFactor (389) because 'M' sorts below the underscore.
     */
    public static final int carousel_backwardTransition = 381;
    public static final int carousel_emptyViewsBehavior = 382;
    public static final int carousel_firstView = 383;
    public static final int carousel_forwardTransition = 384;
    public static final int carousel_infinite = 385;
    public static final int carousel_nextState = 386;
    public static final int carousel_previousState = 387;
    public static final int carousel_touchUpMode = 388;
    public static final int carousel_touchUp_dampeningFactor = 389;
    public static final int carousel_touchUp_velocityThreshold = 390;
    public static final int centerIfNoTextEnabled = 391;
    public static final int chainUseRtl = 392;
    public static final int checkMarkCompat = 393;
    public static final int checkMarkTint = 394;
    public static final int checkMarkTintMode = 395;
    /**
     * check_type (396) falls between checkMarkTintMode (395) and checkboxStyle (397), which shows
     * the underscore sorting above capitals and below lowercase letters.
     */
    public static final int check_type = 396;
    public static final int checkboxStyle = 397;
    /**
     * checkedButton (398) through checkedTextViewStyle (408) share the checked prefix; checkedIcon
     * (400) precedes its longer variants such as checkedIconEnabled (401).
     */
    public static final int checkedButton = 398;
    public static final int checkedChip = 399;
    public static final int checkedIcon = 400;
    public static final int checkedIconEnabled = 401;
    public static final int checkedIconGravity = 402;
    public static final int checkedIconMargin = 403;
    public static final int checkedIconSize = 404;
    public static final int checkedIconTint = 405;
    public static final int checkedIconVisible = 406;
    public static final int checkedState = 407;
    public static final int checkedTextViewStyle = 408;
    /**
     * The chip prefix runs from 409 to 428, twenty names.
     */
    public static final int chipBackgroundColor = 409;
    public static final int chipCornerRadius = 410;
    public static final int chipEndPadding = 411;
    public static final int chipGroupStyle = 412;
    public static final int chipIcon = 413;
    public static final int chipIconEnabled = 414;
    public static final int chipIconSize = 415;
    public static final int chipIconTint = 416;
    public static final int chipIconVisible = 417;
    public static final int chipMinHeight = 418;
    public static final int chipMinTouchTargetSize = 419;
    public static final int chipSpacing = 420;
    public static final int chipSpacingHorizontal = 421;
    public static final int chipSpacingVertical = 422;
    public static final int chipStandaloneStyle = 423;
    public static final int chipStartPadding = 424;
    public static final int chipStrokeColor = 425;
    public static final int chipStrokeWidth = 426;
    public static final int chipStyle = 427;
    public static final int chipSurfaceColor = 428;
    public static final int choose_color = 429;
    public static final int choose_type = 430;
    public static final int circleRadius = 431;
    /**
     * circularProgressIndicatorStyle (432) precedes circularflow_angles (433) because the capital
     * 'P' sorts below the lowercase 'f'.
     */
    public static final int circularProgressIndicatorStyle = 432;
    public static final int circularflow_angles = 433;
    public static final int circularflow_defaultAngle = 434;
    public static final int circularflow_defaultRadius = 435;
    public static final int circularflow_radiusInDP = 436;
    public static final int circularflow_viewCenter = 437;
    /**
     * The eight citypicker_ names take 438 to 445.
     */
    public static final int citypicker_text_cancel_color = 438;
    public static final int citypicker_text_confirm_color = 439;
    public static final int citypicker_title_action_size = 440;
    public static final int citypicker_title_background = 441;
    public static final int citypicker_title_text_size = 442;
    public static final int citypicker_wheel_color = 443;
    public static final int citypicker_wheel_text_color = 444;
    public static final int citypicker_wheel_text_size = 445;
    /**
     * civ_border_color (446) to civ_circle_background_color (449) reappear in styleable as
     * YYCircleImageView_civ_border_color (16843) through
     * YYCircleImageView_civ_circle_background_color (16846).
     */
    public static final int civ_border_color = 446;
    public static final int civ_border_overlay = 447;
    public static final int civ_border_width = 448;
    public static final int civ_circle_background_color = 449;
    /**
     * The cjIndicator names occupy 450 to 455.
     */
    public static final int cjIndicatorColor = 450;
    public static final int cjIndicatorColorSelected = 451;
    public static final int cjIndicatorColorSelectedEnd = 452;
    public static final int cjIndicatorGravity = 453;
    public static final int cjIndicatorHeight = 454;
    public static final int cjIndicatorWidth = 455;
    public static final int clearTop = 456;
    public static final int clearsTag = 457;
    public static final int clickAction = 458;
    public static final int clockFaceBackgroundColor = 459;
    public static final int clockHandColor = 460;
    public static final int clockIcon = 461;
    public static final int clockNumberTextColor = 462;
    /**
     * closeIcon (463) precedes closeIconEnabled (464) and the other closeIcon names up to
     * closeIconVisible (469).
     */
    public static final int closeIcon = 463;
    public static final int closeIconEnabled = 464;
    public static final int closeIconEndPadding = 465;
    public static final int closeIconSize = 466;
    public static final int closeIconStartPadding = 467;
    public static final int closeIconTint = 468;
    public static final int closeIconVisible = 469;
    public static final int closeItemLayout = 470;
    public static final int collapseContentDescription = 471;
    public static final int collapseIcon = 472;
    public static final int collapsedSize = 473;
    public static final int collapsedTitleGravity = 474;
    public static final int collapsedTitleTextAppearance = 475;
    public static final int collapsedTitleTextColor = 476;
    /**
     * The collapsingToolbarLayout names (477 to 481) follow collapsedTitleTextColor (476) because
     * "collapsi" sorts after "collapse".
     */
    public static final int collapsingToolbarLayoutLargeSize = 477;
    public static final int collapsingToolbarLayoutLargeStyle = 478;
    public static final int collapsingToolbarLayoutMediumSize = 479;
    public static final int collapsingToolbarLayoutMediumStyle = 480;
    public static final int collapsingToolbarLayoutStyle = 481;
    /**
     * attr.color at 482 is a field of this class and has nothing to do with the nested class
     * R2.color; it precedes colorAccent (483) and every other color-prefixed attribute by the
     * prefix rule.
     */
    public static final int color = 482;
    public static final int colorAccent = 483;
    public static final int colorBackgroundFloating = 484;
    public static final int colorButtonNormal = 485;
    public static final int colorContainer = 486;
    public static final int colorControlActivated = 487;
    public static final int colorControlHighlight = 488;
    public static final int colorControlNormal = 489;
    public static final int colorError = 490;
    public static final int colorErrorContainer = 491;
    public static final int colorOnBackground = 492;
    public static final int colorOnContainer = 493;
    public static final int colorOnContainerUnchecked = 494;
    public static final int colorOnError = 495;
    public static final int colorOnErrorContainer = 496;
    /**
     * colorOnPrimary (497) is the highest value of the lower attr run; its alphabetical neighbours
     * colorOnBackground (492) through colorOnError (495) sit just below it.
     */
    public static final int colorOnPrimary = 497;
    /**
     * This block holds 327 constants running from 1922 to 2248, each one more than the name
     * before it, in the same character order as anim. No field uses a value from 498 to 1921. The
     * first value here is written out as 1922, so it does not depend on how many entries anim or
     * array hold, and resizing those groups leaves this block unchanged.
     */
    /**
     * The first attr value of this block is 1922. The last, zpb_zebraSize, is 1922 + 326 =
     * 2248, which matches the 327 names in this group.
     */
    public static final int textAppearanceHeadlineMedium = 1922;
    /**
     * textAppearanceHeadlineSmall (1923) follows textAppearanceHeadlineMedium (1922) because 'S'
     * sorts after 'M'; the textAppearance names continue to textAppearanceTitleSmall at 1941.
     */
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
    /**
     * textBackground (1942) and its PanX, PanY, Rotate and Zoom variants fill 1942 to 1946.
     */
    public static final int textBackground = 1942;
    public static final int textBackgroundPanX = 1943;
    public static final int textBackgroundPanY = 1944;
    public static final int textBackgroundRotate = 1945;
    public static final int textBackgroundZoom = 1946;
    /**
     * attr.textColor (1947) and color.textColor (3504) share a simple name but are separate fields
     * with separate values, so a reference must name its class to get the intended one.
     */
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
    /**
     * textLocale (1960) reappears as TextAppearance_textLocale in styleable at 16610.
     */
    public static final int textLocale = 1960;
    public static final int textOffsetPercentInRadius = 1961;
    public static final int textOutlineColor = 1962;
    public static final int textOutlineThickness = 1963;
    public static final int textPanX = 1964;
    public static final int textPanY = 1965;
    /**
     * textSize (1966) precedes textStartPadding (1967) because "textSi" sorts before "textSt".
     */
    public static final int textSize = 1966;
    public static final int textStartPadding = 1967;
    /**
     * textureBlurFactor (1968) to textureWidth (1971) follow textStartPadding because the
     * lowercase 'u' of "texture" sorts above the capital 'S'.
     */
    public static final int textureBlurFactor = 1968;
    public static final int textureEffect = 1969;
    public static final int textureHeight = 1970;
    public static final int textureWidth = 1971;
    /**
     * theme (1972) precedes themeColor (1973) through themeMidColor (1976) by the prefix rule;
     * styleable keeps View_theme (16773) and View_android_theme (16769) as two further fields.
     */
    public static final int theme = 1972;
    public static final int themeColor = 1973;
    public static final int themeDarkColor = 1974;
    public static final int themeLightColor = 1975;
    public static final int themeMidColor = 1976;
    public static final int thickness = 1977;
    /**
     * thumbColor (1978) through thumbTintMode (1989) are twelve values; several reappear in
     * styleable, such as Slider_thumbColor (16395) and SwitchCompat_thumbTint (16557).
     */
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
    /**
     * The nine tick names take 1990 to 1998; six of them, tickColor through tickVisible without
     * the tickMark names, match the Slider_tick entries at 16400 to 16405.
     */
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
     * time_bar_min_update_interval (2000) follows tileBackgroundColor (1999) because "tim" sorts
     * after "til".
     */
    public static final int time_bar_min_update_interval = 2000;
    public static final int tint = 2001;
    public static final int tintMode = 2002;
    public static final int tintNavigationIcon = 2003;
    public static final int tipTextColor = 2004;
    public static final int tipTextSize = 2005;
    /**
     * title (2006) precedes titleCentered (2007) and all later title names, which run to
     * titleTextStyle at 2022.
     */
    public static final int title = 2006;
    public static final int titleCentered = 2007;
    public static final int titleCollapseMode = 2008;
    public static final int titleEnabled = 2009;
    /**
     * titleMargin (2010) precedes titleMarginBottom (2011) through titleMarginTop (2014), and
     * titleMargins (2015) follows them because lowercase 's' is higher than every capital.
     */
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
    /**
     * The thirty-six tl_ names hold 2023 to 2058; SegmentTabLayout uses twenty-four of these
     * suffixes at 16301 to 16324 and SlidingTabLayout twenty-five at 16410 to 16434, each with its
     * own numbers.
     */
    public static final int tl_bar_color = 2023;
    public static final int tl_bar_stroke_color = 2024;
    public static final int tl_bar_stroke_width = 2025;
    public static final int tl_divider_color = 2026;
    public static final int tl_divider_padding = 2027;
    public static final int tl_divider_width = 2028;
    /**
     * tl_iconGravity (2029) through tl_iconWidth (2033) sort before tl_indicator_anim_duration
     * (2034) because "ico" precedes "ind".
     */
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
     * This is the highest attr value. A new attr name sorting after zpb_zebraSize would take
     * 2249, which bool abc_action_bar_embed_tabs already holds.
     */
    public static final int zpb_zebraSize = 2248;
  }

  public static final class bool {

    public static final int abc_action_bar_embed_tabs = 2249;
    public static final int abc_config_actionMenuItemAllCaps = 2250;
    public static final int enable_system_alarm_service_default = 2251;
    public static final int enable_system_foreground_service_default = 2252;
    public static final int enable_system_job_service_default = 2253;
    public static final int mtrl_btn_textappearance_all_caps = 2254;
    public static final int rc_enable_automatic_download_voice_msg = 2255;
    public static final int rc_enable_background_location_permission = 2256;
    public static final int rc_enable_mentioned_message = 2257;
    public static final int rc_enable_message_recall = 2258;
    public static final int rc_enable_send_combine_message = 2259;
    public static final int rc_enable_sync_read_status = 2260;
    public static final int rc_enable_unread_mention = 2261;
    public static final int rc_is_show_warning_notification = 2262;
    public static final int rc_location_2D = 2263;
    public static final int rc_media_selector_contain_video = 2264;
    public static final int rc_open_destruct_plugin = 2265;
    public static final int rc_play_audio_continuous = 2266;
    public static final int rc_read_receipt = 2267;
    public static final int rc_set_java_script_enabled = 2268;
    public static final int rc_sound_in_foreground = 2269;
    public static final int rc_wipe_out_notification_message = 2270;
    public static final int workmanager_test_configuration = 2271;
  }

  public static final class color {

    public static final int wy_theme = 3577;
    public static final int wy_theme_80 = 3578;
    public static final int wy_theme_99 = 3579;
    public static final int wy_white = 3580;
    public static final int wy_D8D8D8 = 3562;
    public static final int wy_line = 3567;
    public static final int wy_8D67FD = 3561;
    public static final int wy_FD4544 = 3563;
    public static final int wy_discount = 3564;
    public static final int wy_price_txt = 3570;
    public static final int wy_goods_title = 3565;
    public static final int wy_goods_validity = 3566;
    public static final int wy_tab_txt_cl = 3576;
    public static final int wy_page_bg = 3569;
    public static final int wy_special = 3571;
    public static final int wy_other_label = 3568;
    public static final int wy_subTitle = 3572;
    public static final int wy_subTitle4 = 3573;
    public static final int wy_subTitle6 = 3574;
    public static final int wy_subTitle7 = 3575;
    public static final int violet_6f47ff = 3553;
    public static final int selector_green_bg_color = 3478;
    public static final int selector_green_text_color = 3479;
    public static final int selector_near_text = 3480;
    public static final int selector_page_text_color = 3481;
    public static final int selector_radio_color_button = 3482;
    public static final int selector_repayment_txt_color = 3483;
    public static final int selector_stats_text_color_me = 3484;
    public static final int selector_text_color_me = 3485;
    public static final int selector_text_color_tab = 3486;
    public static final int selector_white_gray_color = 3487;
    public static final int shimmer_color = 3488;
    public static final int sort_catagory = 3489;
    public static final int special_green = 3490;
    public static final int split_line_color = 3491;
    public static final int support_recycler_color_loading_color1 = 3492;
    public static final int support_recycler_color_loading_color2 = 3493;
    public static final int support_recycler_color_loading_color3 = 3494;
    public static final int support_recycler_color_text_gray = 3495;
    public static final int switch_thumb_disabled_material_dark = 3496;
    public static final int switch_thumb_disabled_material_light = 3497;
    public static final int switch_thumb_material_dark = 3498;
    public static final int switch_thumb_material_light = 3499;
    public static final int switch_thumb_normal_material_dark = 3500;
    public static final int switch_thumb_normal_material_light = 3501;
    public static final int tab_text_select = 3502;
    public static final int tab_text_unselect = 3503;
    public static final int textColor = 3504;
    public static final int text_color_02 = 3505;
    public static final int text_v2 = 3506;
    public static final int textcolor_blue = 3507;
    public static final int title_green = 3508;
    public static final int title_text = 3509;
    public static final int tooltip_background_dark = 3510;
    public static final int tooltip_background_light = 3511;
    public static final int top_title_blue_theme = 3512;
    public static final int top_title_red_theme = 3513;
    public static final int translucent_white = 3514;
    public static final int transparent = 3515;
    public static final int tv_black_white = 3516;
    public static final int tv_state_green = 3517;
    public static final int ucrop_color_20 = 3518;
    public static final int ucrop_color_80 = 3519;
    public static final int ucrop_color_active_aspect_ratio = 3520;
    public static final int ucrop_color_active_controls_color = 3521;
    public static final int ucrop_color_black = 3522;
    public static final int ucrop_color_blaze_orange = 3523;
    public static final int ucrop_color_crop_background = 3524;
    public static final int ucrop_color_default_crop_frame = 3525;
    public static final int ucrop_color_default_crop_grid = 3526;
    public static final int ucrop_color_default_dimmed = 3527;
    public static final int ucrop_color_default_logo = 3528;
    public static final int ucrop_color_divider_line = 3529;
    public static final int ucrop_color_ebony_clay = 3530;
    public static final int ucrop_color_heather = 3531;
    public static final int ucrop_color_inactive_aspect_ratio = 3532;
    public static final int ucrop_color_inactive_controls_color = 3533;
    public static final int ucrop_color_progress_wheel_line = 3534;
    public static final int ucrop_color_statusbar = 3535;
    public static final int ucrop_color_toolbar = 3536;
    public static final int ucrop_color_toolbar_widget = 3537;
    public static final int ucrop_color_white = 3538;
    public static final int ucrop_color_widget = 3539;
    public static final int ucrop_color_widget_active = 3540;
    public static final int ucrop_color_widget_background = 3541;
    public static final int ucrop_color_widget_rotate_angle = 3542;
    public static final int ucrop_color_widget_rotate_mid_line = 3543;
    public static final int ucrop_color_widget_text = 3544;
    public static final int ucrop_scale_text_view_selector = 3545;
    public static final int unionpay_main_bg_blue_theme = 3546;
    public static final int unionpay_main_bg_red_theme = 3547;
    public static final int unselectTxt = 3548;
    public static final int upush_notification_content_color = 3549;
    public static final int upush_notification_title_color = 3550;
    public static final int vector_tint_color = 3551;
    public static final int vector_tint_theme_color = 3552;
    public static final int white = 3554;
    public static final int white30 = 3555;
    public static final int white_c = 3556;
    public static final int white_f5 = 3557;
    public static final int windowBG = 3558;
    public static final int window_background = 3559;
    public static final int windows_bg_gray = 3560;
    public static final int xupdate_button_text_color = 3581;
    public static final int xupdate_close_line_color = 3582;
    public static final int xupdate_content_text_color = 3583;
    public static final int xupdate_default_bg_color = 3584;
    public static final int xupdate_default_theme_color = 3585;
    public static final int xupdate_title_text_color = 3586;
    public static final int yellow3 = 3587;
    public static final int yellowDAAC88 = 3588;
    public static final int yyt_icon_app_background = 3589;
  }

  public static final class dimen {

    public static final int abc_action_bar_content_inset_material = 3590;
    public static final int abc_action_bar_content_inset_with_nav = 3591;
    public static final int abc_action_bar_default_height_material = 3592;
    public static final int abc_action_bar_default_padding_end_material = 3593;
    public static final int abc_action_bar_default_padding_start_material = 3594;
    public static final int abc_action_bar_elevation_material = 3595;
    public static final int abc_action_bar_icon_vertical_padding_material = 3596;
    public static final int abc_action_bar_overflow_padding_end_material = 3597;
    public static final int abc_action_bar_overflow_padding_start_material = 3598;
    public static final int abc_action_bar_stacked_max_height = 3599;
    public static final int abc_action_bar_stacked_tab_max_width = 3600;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 3601;
    public static final int abc_action_bar_subtitle_top_margin_material = 3602;
    public static final int abc_action_button_min_height_material = 3603;
    public static final int abc_action_button_min_width_material = 3604;
    public static final int abc_action_button_min_width_overflow_material = 3605;
    public static final int abc_alert_dialog_button_bar_height = 3606;
    public static final int abc_alert_dialog_button_dimen = 3607;
    public static final int abc_button_inset_horizontal_material = 3608;
    public static final int abc_button_inset_vertical_material = 3609;
    public static final int abc_button_padding_horizontal_material = 3610;
    public static final int abc_button_padding_vertical_material = 3611;
    public static final int abc_cascading_menus_min_smallest_width = 3612;
    public static final int abc_config_prefDialogWidth = 3613;
    public static final int abc_control_corner_material = 3614;
    public static final int abc_control_inset_material = 3615;
    public static final int abc_control_padding_material = 3616;
    public static final int abc_dialog_corner_radius_material = 3617;
    public static final int abc_dialog_fixed_height_major = 3618;
    public static final int abc_dialog_fixed_height_minor = 3619;
    public static final int abc_dialog_fixed_width_major = 3620;
    public static final int abc_dialog_fixed_width_minor = 3621;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 3622;
    public static final int abc_dialog_list_padding_top_no_title = 3623;
    public static final int abc_dialog_min_width_major = 3624;
    public static final int abc_dialog_min_width_minor = 3625;
    public static final int abc_dialog_padding_material = 3626;
    public static final int abc_dialog_padding_top_material = 3627;
    public static final int abc_dialog_title_divider_material = 3628;
    public static final int abc_disabled_alpha_material_dark = 3629;
    public static final int abc_disabled_alpha_material_light = 3630;
    public static final int abc_dropdownitem_icon_width = 3631;
    public static final int abc_dropdownitem_text_padding_left = 3632;
    public static final int abc_dropdownitem_text_padding_right = 3633;
    public static final int abc_edit_text_inset_bottom_material = 3634;
    public static final int abc_edit_text_inset_horizontal_material = 3635;
    public static final int abc_edit_text_inset_top_material = 3636;
    public static final int abc_floating_window_z = 3637;
    public static final int abc_list_item_height_large_material = 3638;
    public static final int abc_list_item_height_material = 3639;
    public static final int abc_list_item_height_small_material = 3640;
    public static final int abc_list_item_padding_horizontal_material = 3641;
    public static final int abc_panel_menu_list_width = 3642;
    public static final int abc_progress_bar_height_material = 3643;
    public static final int abc_search_view_preferred_height = 3644;
    public static final int abc_search_view_preferred_width = 3645;
    public static final int abc_seekbar_track_background_height_material = 3646;
    public static final int abc_seekbar_track_progress_height_material = 3647;
    public static final int abc_select_dialog_padding_start_material = 3648;
    public static final int abc_star_big = 3649;
    public static final int abc_star_medium = 3650;
    public static final int abc_star_small = 3651;
    public static final int abc_switch_padding = 3652;
    public static final int abc_text_size_body_1_material = 3653;
    public static final int abc_text_size_body_2_material = 3654;
    public static final int abc_text_size_button_material = 3655;
    public static final int abc_text_size_caption_material = 3656;
    public static final int abc_text_size_display_1_material = 3657;
  }

  public static final class drawable {

    public static final int shape_save_gay_cloud_bg = 6292;
    public static final int shape_save_pl_bg = 6293;
    public static final int shape_search_brand = 6294;
    public static final int shape_searchtitle_circle = 6295;
    public static final int shape_searchtitle_circle_black = 6296;
    public static final int shape_searchtitle_circle_orger = 6297;
    public static final int shape_searchtitle_circle_pop = 6298;
    public static final int shape_searchtitle_circle_pop2 = 6299;
    public static final int shape_searchtitle_circle_tab = 6300;
    public static final int shape_searchtitle_circle_tab_pop = 6301;
    public static final int shape_seckill_home_bg = 6302;
    public static final int shape_see_details_view = 6303;
    public static final int shape_seek_bar = 6304;
    public static final int shape_select_search_bg = 6305;
    public static final int shape_send_dialog_view = 6306;
    public static final int shape_shape_custom_bg = 6307;
    public static final int shape_share_bg_img = 6308;
    public static final int shape_share_raido_bg = 6309;
    public static final int shape_shiwu_red_bg = 6310;
    public static final int shape_shop_announcement_bg = 6311;
    public static final int shape_shop_type = 6312;
    public static final int shape_singe_dan_ping = 6313;
    public static final int shape_sort_affirm_bg = 6314;
    public static final int shape_sort_floor_bg = 6315;
    public static final int shape_special_bottom_bg = 6316;
    public static final int shape_special_stroke = 6317;
    public static final int shape_start_6e_end_0e_line = 6318;
    public static final int shape_stock_out_bg = 6319;
    public static final int shape_store_top_bg = 6320;
    public static final int shape_stroke_red = 6321;
    public static final int shape_submit_dialog_line_bg = 6322;
    public static final int shape_submit_send_way_bg = 6323;
    public static final int shape_three_item_bg = 6324;
    public static final int shape_three_top_item_bg = 6325;
    public static final int shape_ti_xian_bg = 6326;
    public static final int shape_time_up_floor_bg = 6327;
    public static final int shape_tl_white_bg = 6328;
    public static final int shape_toast_bg = 6329;
    public static final int shape_toast_bg_radio = 6330;
    public static final int shape_top_or_bottom_bg = 6331;
    public static final int shape_tour_diy_floor_bg = 6332;
    public static final int shape_trade_home_bg = 6333;
    public static final int shape_two_item_bg = 6334;
    public static final int shape_two_top_item_bg = 6335;
    public static final int shape_update_contact = 6336;
    public static final int shape_user_sousuo_bg = 6337;
    public static final int shape_user_sousuo_white_bg = 6338;
    public static final int shape_white_bg = 6339;
    public static final int shape_white_bottom_rodie = 6340;
    public static final int shape_white_circle_80 = 6341;
    public static final int shape_white_circle_qixie_80 = 6342;
    public static final int shape_white_corner8 = 6343;
    public static final int shape_white_r12 = 6344;
    public static final int shape_white_radio_bg_cloud = 6345;
    public static final int shape_white_raido_bg = 6346;
    public static final int shape_white_shi_radio_bg = 6347;
    public static final int shape_white_start_r = 6348;
    public static final int shape_white_top_radiu_shi = 6349;
    public static final int shape_white_top_rideo = 6350;
    public static final int shape_white_yuan_bg = 6351;
    public static final int shape_wihte_15 = 6352;
    public static final int shape_wihte_bottom = 6353;
    public static final int shape_wihte_end_time_bg = 6354;
    public static final int shape_wihte_g_r = 6355;
    public static final int shape_wihte_qi_radius = 6356;
    public static final int shape_withe_rithe_bottom = 6357;
    public static final int shape_witle_raido_bg = 6358;
    public static final int shape_xiangce_bg = 6359;
    public static final int shape_yi_shiyong_raido_bg = 6360;
    public static final int shape_z_bg = 6361;
    public static final int shape_z_line_bg = 6362;
    public static final int shape_zizhi_bg_gray = 6363;
    public static final int shape_zizhi_withe_bg = 6364;
    public static final int shape_zizhi_youji_bg_gray = 6365;
    public static final int shape_zizhi_youji_bg_red = 6366;
    public static final int shape_zizhi_yuan_bg = 6367;
    public static final int shape_zone_blue_sky = 6368;
    public static final int shape_zone_orange = 6369;
    public static final int shape_zone_purple = 6370;
    public static final int shape_zqhk_bg = 6371;
    public static final int shop_bg = 6372;
    public static final int show_cursor = 6373;
    public static final int sidebar_background = 6374;
    public static final int slector_stats_san_jiao_bg = 6375;
    public static final int ssdk_auth_title_back = 6376;
    public static final int ssdk_back_arr = 6377;
    public static final int ssdk_checkboxed = 6378;
    public static final int ssdk_country_back_arrow = 6379;
    public static final int ssdk_country_cl_divider = 6380;
    public static final int ssdk_country_clear_search = 6381;
    public static final int ssdk_country_search_icon = 6382;
    public static final int ssdk_country_sharesdk_icon = 6383;
    public static final int ssdk_exception_icon = 6384;
    public static final int ssdk_identify_icon = 6385;
    public static final int ssdk_input_bg_focus = 6386;
    public static final int ssdk_left_back = 6387;
    public static final int ssdk_load_dot_white = 6388;
    public static final int ssdk_loading = 6389;
    public static final int ssdk_logo = 6390;
    public static final int ssdk_mobile_logo = 6391;
    public static final int ssdk_oks_classic_accountkit = 6392;
    public static final int ssdk_oks_classic_alipay = 6393;
    public static final int ssdk_oks_classic_alipaymoments = 6394;
    public static final int ssdk_oks_classic_bluetooth = 6395;
    public static final int ssdk_oks_classic_check_checked = 6396;
    public static final int ssdk_oks_classic_check_default = 6397;
    public static final int ssdk_oks_classic_cmcc = 6398;
    public static final int ssdk_oks_classic_dingding = 6399;
    public static final int ssdk_oks_classic_douban = 6400;
    public static final int ssdk_oks_classic_douyin = 6401;
    public static final int ssdk_oks_classic_dropbox = 6402;
    public static final int ssdk_oks_classic_email = 6403;
    public static final int ssdk_oks_classic_evernote = 6404;
    public static final int ssdk_oks_classic_facebook = 6405;
    public static final int ssdk_oks_classic_facebookmessenger = 6406;
    public static final int ssdk_oks_classic_flickr = 6407;
    public static final int ssdk_oks_classic_foursquare = 6408;
    public static final int ssdk_oks_classic_googleplus = 6409;
    public static final int ssdk_oks_classic_honoraccount = 6410;
    public static final int ssdk_oks_classic_hwaccount = 6411;
    public static final int ssdk_oks_classic_instagram = 6412;
    public static final int ssdk_oks_classic_instapaper = 6413;
    public static final int ssdk_oks_classic_kaixin = 6414;
    public static final int ssdk_oks_classic_kakaostory = 6415;
    public static final int ssdk_oks_classic_kakaotalk = 6416;
    public static final int ssdk_oks_classic_kuaishou = 6417;
    public static final int ssdk_oks_classic_laiwang = 6418;
    public static final int ssdk_oks_classic_laiwangmoments = 6419;
    public static final int ssdk_oks_classic_lark = 6420;
    public static final int ssdk_oks_classic_line = 6421;
    public static final int ssdk_oks_classic_linkedin = 6422;
    public static final int ssdk_oks_classic_littleredbook = 6423;
    public static final int ssdk_oks_classic_meipai = 6424;
    public static final int ssdk_oks_classic_mingdao = 6425;
    public static final int ssdk_oks_classic_oasis = 6426;
    public static final int ssdk_oks_classic_pinterest = 6427;
    public static final int ssdk_oks_classic_platform_cell_back = 6428;
    public static final int ssdk_oks_classic_platfrom_cell_back_nor = 6429;
    public static final int ssdk_oks_classic_platfrom_cell_back_sel = 6430;
    public static final int ssdk_oks_classic_pocket = 6431;
    public static final int ssdk_oks_classic_progressbar = 6432;
    public static final int ssdk_oks_classic_qq = 6433;
    public static final int ssdk_oks_classic_qzone = 6434;
    public static final int ssdk_oks_classic_reddit = 6435;
    public static final int ssdk_oks_classic_renren = 6436;
    public static final int ssdk_oks_classic_shortmessage = 6437;
    public static final int ssdk_oks_classic_sinaweibo = 6438;
    public static final int ssdk_oks_classic_snapchat = 6439;
    public static final int ssdk_oks_classic_taptap = 6440;
    public static final int ssdk_oks_classic_telecom = 6441;
    public static final int ssdk_oks_classic_telegram = 6442;
    public static final int ssdk_oks_classic_tencentweibo = 6443;
    public static final int ssdk_oks_classic_threads = 6444;
    public static final int ssdk_oks_classic_tiktok = 6445;
    public static final int ssdk_oks_classic_tumblr = 6446;
    public static final int ssdk_oks_classic_twitter = 6447;
    public static final int ssdk_oks_classic_vkontakte = 6448;
    public static final int ssdk_oks_classic_watermelonvideo = 6449;
    public static final int ssdk_oks_classic_wechat = 6450;
    public static final int ssdk_oks_classic_wechatfavorite = 6451;
    public static final int ssdk_oks_classic_wechatmoments = 6452;
    public static final int ssdk_oks_classic_wework = 6453;
    public static final int ssdk_oks_classic_whatsapp = 6454;
    public static final int ssdk_oks_classic_whatsappbusiness = 6455;
    public static final int ssdk_oks_classic_xmaccount = 6456;
    public static final int ssdk_oks_classic_yinxiang = 6457;
    public static final int ssdk_oks_classic_yixin = 6458;
    public static final int ssdk_oks_classic_yixinmoments = 6459;
    public static final int ssdk_oks_classic_youdao = 6460;
    public static final int ssdk_oks_classic_youtube = 6461;
    public static final int ssdk_oks_ptr_ptr = 6462;
    public static final int ssdk_title_div = 6463;
    public static final int ssdk_weibo_common_shadow_top = 6464;
    public static final int ssdk_weibo_empty_failed = 6465;
    public static final int sv_factory_logo = 6466;
    public static final int sv_facturer_title_bg = 6467;
    public static final int sv_gift_headline = 6468;
    public static final int sv_gift_subtitle = 6469;
    public static final int sv_hot = 6470;
    public static final int sv_right_arrow = 6471;
    public static final int sv_right_arrow_circle_bg = 6472;
    public static final int sv_right_arrow_white = 6473;
    public static final int sv_search_icon = 6474;
    public static final int sv_special_er_bg = 6475;
    public static final int sv_special_logo = 6476;
    public static final int sv_trade_er_bg = 6477;
    public static final int sv_trade_logo = 6478;
    public static final int tab_bg = 6479;
    public static final int tab_bottom_line = 6480;
    public static final int tab_indicator = 6481;
    public static final int test_level_drawable = 6482;
    public static final int thumb = 6483;
    public static final int time_dot = 6484;
    public static final int toast_bg = 6485;
    public static final int tooltip_frame_dark = 6486;
    public static final int tooltip_frame_light = 6487;
    public static final int touming = 6488;
    public static final int track = 6489;
    public static final int triangle = 6490;
    public static final int u1f004 = 6491;
    public static final int u1f12 = 6492;
    public static final int u1f30f = 6493;
    public static final int u1f319 = 6494;
    public static final int u1f332 = 6495;
    public static final int u1f339 = 6496;
    public static final int u1f33b = 6497;
    public static final int u1f349 = 6498;
    public static final int u1f356 = 6499;
    public static final int u1f35a = 6500;
    public static final int u1f366 = 6501;
    public static final int u1f36b = 6502;
    public static final int u1f377 = 6503;
    public static final int u1f37b = 6504;
    public static final int u1f381 = 6505;
    public static final int u1f382 = 6506;
    public static final int u1f384 = 6507;
    public static final int u1f389 = 6508;
    public static final int u1f393 = 6509;
    public static final int u1f3a4 = 6510;
    public static final int u1f3b2 = 6511;
    public static final int u1f3b5 = 6512;
    public static final int u1f3c0 = 6513;
    public static final int u1f3c2 = 6514;
    public static final int u1f3e1 = 6515;
    public static final int u1f434 = 6516;
    public static final int u1f436 = 6517;
    public static final int u1f437 = 6518;
    public static final int u1f44a = 6519;
    public static final int u1f44c = 6520;
    public static final int u1f44d = 6521;
    public static final int u1f44e = 6522;
    public static final int u1f44f = 6523;
    public static final int u1f451 = 6524;
    public static final int u1f46a = 6525;
    public static final int u1f46b = 6526;
    public static final int u1f47b = 6527;
    public static final int u1f47c = 6528;
    public static final int u1f47d = 6529;
    public static final int u1f47f = 6530;
    public static final int u1f484 = 6531;
    public static final int u1f48a = 6532;
    public static final int u1f48b = 6533;
    public static final int u1f48d = 6534;
    public static final int u1f494 = 6535;
    public static final int u1f4a1 = 6536;
    public static final int u1f4a2 = 6537;
    public static final int u1f4a3 = 6538;
    public static final int u1f4a4 = 6539;
    public static final int u1f4a9 = 6540;
    public static final int u1f4aa = 6541;
    public static final int u1f4b0 = 6542;
    public static final int u1f4da = 6543;
    public static final int u1f4de = 6544;
    public static final int u1f4e2 = 6545;
    public static final int u1f525 = 6546;
    public static final int u1f52b = 6547;
    public static final int u1f556 = 6548;
    public static final int u1f600 = 6549;
    public static final int u1f601 = 6550;
    public static final int u1f602 = 6551;
    public static final int u1f603 = 6552;
    public static final int u1f605 = 6553;
    public static final int u1f606 = 6554;
    public static final int u1f607 = 6555;
    public static final int u1f608 = 6556;
    public static final int u1f609 = 6557;
    public static final int u1f60a = 6558;
    public static final int u1f60b = 6559;
    public static final int u1f60c = 6560;
    public static final int u1f60d = 6561;
    public static final int u1f60e = 6562;
    public static final int u1f60f = 6563;
    public static final int u1f611 = 6564;
    public static final int u1f612 = 6565;
    public static final int u1f613 = 6566;
    public static final int u1f614 = 6567;
    public static final int u1f615 = 6568;
    public static final int u1f616 = 6569;
    public static final int u1f618 = 6570;
    public static final int u1f61a = 6571;
    public static final int u1f61c = 6572;
    public static final int u1f61d = 6573;
    public static final int u1f61e = 6574;
    public static final int u1f61f = 6575;
    public static final int u1f621 = 6576;
    public static final int u1f622 = 6577;
    public static final int u1f623 = 6578;
    public static final int u1f624 = 6579;
    public static final int u1f628 = 6580;
    public static final int u1f629 = 6581;
    public static final int u1f62a = 6582;
    public static final int u1f62b = 6583;
    public static final int u1f62c = 6584;
    public static final int u1f62d = 6585;
    public static final int u1f62e = 6586;
    public static final int u1f62f = 6587;
    public static final int u1f630 = 6588;
    public static final int u1f631 = 6589;
    public static final int u1f632 = 6590;
    public static final int u1f633 = 6591;
    public static final int u1f634 = 6592;
    public static final int u1f635 = 6593;
    public static final int u1f636 = 6594;
    public static final int u1f637 = 6595;
    public static final int u1f648 = 6596;
    public static final int u1f649 = 6597;
    public static final int u1f64a = 6598;
    public static final int u1f64f = 6599;
    public static final int u1f680 = 6600;
    public static final int u1f6ab = 6601;
    public static final int u1f6b2 = 6602;
    public static final int u1f6bf = 6603;
    public static final int u1f91d = 6604;
    public static final int u23f0 = 6605;
    public static final int u23f3 = 6606;
    public static final int u2600 = 6607;
    public static final int u2601 = 6608;
    public static final int u2614 = 6609;
    public static final int u2615 = 6610;
    public static final int u261d = 6611;
    public static final int u263a = 6612;
    public static final int u26a1 = 6613;
    public static final int u26bd = 6614;
    public static final int u26c4 = 6615;
    public static final int u26c5 = 6616;
    public static final int u270a = 6617;
    public static final int u270b = 6618;
    public static final int u270c = 6619;
    public static final int u270f = 6620;
    public static final int u2744 = 6621;
    public static final int u2764 = 6622;
    public static final int u2b50 = 6623;
    public static final int ucrop_crop = 6624;
    public static final int ucrop_gallery_bg = 6625;
    public static final int ucrop_gallery_current = 6626;
    public static final int ucrop_ic_angle = 6627;
    public static final int ucrop_ic_crop = 6628;
    public static final int ucrop_ic_crop_unselected = 6629;
    public static final int ucrop_ic_cross = 6630;
    public static final int ucrop_ic_done = 6631;
    public static final int ucrop_ic_next = 6632;
    public static final int ucrop_ic_reset = 6633;
    public static final int ucrop_ic_rotate = 6634;
    public static final int ucrop_ic_rotate_unselected = 6635;
    public static final int ucrop_ic_scale = 6636;
    public static final int ucrop_ic_scale_unselected = 6637;
    public static final int ucrop_rotate = 6638;
    public static final int ucrop_scale = 6639;
    public static final int ucrop_shadow_upside = 6640;
    public static final int ucrop_vector_ic_crop = 6641;
    public static final int ucrop_vector_loader = 6642;
    public static final int ucrop_vector_loader_animated = 6643;
    public static final int ucrop_wrapper_controls_shape = 6644;
    public static final int umeng_p_btn_blue = 6645;
    public static final int umeng_p_fb_close = 6646;
    public static final int umeng_p_fb_mark = 6647;
    public static final int umeng_p_fi_close = 6648;
    public static final int umeng_p_fi_mark = 6649;
    public static final int umeng_p_interstitial_mark = 6650;
    public static final int umeng_p_sound_off = 6651;
    public static final int umeng_p_sound_on = 6652;
    public static final int unionpay_plug_main_bg = 6653;
    public static final int utils_toast_bg = 6654;
    public static final int wheel_bg = 6655;
    public static final int wheel_val = 6656;
    public static final int window_background_blank = 6657;
    public static final int xupdate_bg_app_info = 6658;
    public static final int xupdate_bg_app_top = 6659;
    public static final int xupdate_icon_app_close = 6660;
    public static final int xupdate_icon_app_update = 6661;
    public static final int yy_none = 6662;
    public static final int yyt_icon_app_background = 6663;
  }

  public static final class layout {

    public static final int a_ip_set = 10455;
    public static final int abc_action_bar_title_item = 10456;
    public static final int abc_action_bar_up_container = 10457;
    public static final int abc_action_menu_item_layout = 10458;
    public static final int abc_action_menu_layout = 10459;
    public static final int abc_action_mode_bar = 10460;
    public static final int abc_action_mode_close_item_material = 10461;
    public static final int abc_activity_chooser_view = 10462;
    public static final int abc_activity_chooser_view_list_item = 10463;
    public static final int abc_alert_dialog_button_bar_material = 10464;
    public static final int abc_alert_dialog_material = 10465;
    public static final int abc_alert_dialog_title_material = 10466;
    public static final int abc_cascading_menu_item_layout = 10467;
    public static final int abc_dialog_title_material = 10468;
    public static final int abc_expanded_menu_layout = 10469;
    public static final int abc_list_menu_item_checkbox = 10470;
    public static final int abc_list_menu_item_icon = 10471;
    public static final int abc_list_menu_item_layout = 10472;
    public static final int abc_list_menu_item_radio = 10473;
    public static final int abc_popup_menu_header_item_layout = 10474;
    public static final int abc_popup_menu_item_layout = 10475;
    public static final int abc_screen_content_include = 10476;
    public static final int abc_screen_simple = 10477;
    public static final int abc_screen_simple_overlay_action_mode = 10478;
    public static final int abc_screen_toolbar = 10479;
    public static final int abc_search_dropdown_item_icons_2line = 10480;
    public static final int abc_search_view = 10481;
    public static final int abc_select_dialog_material = 10482;
    public static final int abc_tooltip = 10483;
    public static final int about_us_aty = 10484;
    public static final int account_balance_aty = 10485;
    public static final int act_base_refresh_load_more = 10486;
    public static final int activity_account_login = 10487;
    public static final int activity_active = 10488;
    public static final int activity_active_goods = 10489;
    public static final int activity_after_schedule = 10490;
    public static final int activity_aftershop = 10491;
    public static final int activity_agreement = 10492;
    public static final int activity_alipay_mini_program_callback = 10493;
    public static final int activity_all_data = 10494;
    public static final int activity_anchor_info = 10495;
    public static final int activity_apply = 10496;
    public static final int activity_apply_blank_note = 10497;
    public static final int activity_area_detail = 10498;
    public static final int activity_authorized_login = 10499;
    public static final int activity_balance_detail_v2 = 10500;
    public static final int activity_balance_list_v2 = 10501;
    public static final int activity_bank_card_add = 10502;
    public static final int activity_bank_card_add_next = 10503;
    public static final int activity_black_card_item = 10504;
    public static final int activity_brand_zone = 10505;
    public static final int activity_broadcast_room = 10506;
    public static final int activity_cashier_desk = 10507;
    public static final int activity_catogry = 10508;
    public static final int activity_choice = 10509;
    public static final int activity_city_list_select = 10510;
    public static final int activity_citylist = 10511;
    public static final int activity_cloud_apply_info = 10512;
    public static final int activity_cloud_info = 10513;
    public static final int activity_collect_failure = 10514;
    public static final int activity_collect_success = 10515;
    public static final int activity_combination_package = 10516;
    public static final int activity_combined_product_list = 10517;
    public static final int activity_could_logistics = 10518;
    public static final int activity_coupon_list = 10519;
    public static final int activity_coupon_redemption_centre = 10520;
    public static final int activity_customer_detail = 10521;
    public static final int activity_dealer_order_details = 10522;
    public static final int activity_dealer_pay_state = 10523;
    public static final int activity_dealers_amount_repayment = 10524;
    public static final int activity_dealers_order_repayment = 10525;
    public static final int activity_dealers_payment_records = 10526;
    public static final int activity_dealers_repayment = 10527;
    public static final int activity_device_list = 10528;
    public static final int activity_device_management = 10529;
    public static final int activity_discount_prefecture = 10530;
    public static final int activity_drugs = 10531;
    public static final int activity_drugs_list = 10532;
    public static final int activity_endisable_service = 10533;
    public static final int activity_enterprise_qualification = 10534;
    public static final int activity_face_action_v3100 = 10535;
    public static final int activity_face_collect = 10536;
    public static final int activity_face_color_v3100 = 10537;
    public static final int activity_face_guide = 10538;
    public static final int activity_face_live = 10539;
    public static final int activity_face_rec = 10540;
    public static final int activity_face_silence_v3100 = 10541;
    public static final int activity_favorite_list = 10542;
    public static final int activity_financial_details = 10543;
    public static final int activity_financial_management = 10544;
    public static final int activity_full_repayment_details = 10545;
    public static final int activity_full_subtraction = 10546;
    public static final int activity_gift_exchange = 10547;
    public static final int activity_goods = 10548;
    public static final int activity_h5_pay = 10549;
    public static final int activity_home_page = 10550;
    public static final int activity_hyb_webview = 10551;
    public static final int activity_invoice = 10552;
    public static final int activity_invoice_list = 10553;
    public static final int activity_invoice_order_details = 10554;
    public static final int activity_invoicedetail = 10555;
    public static final int activity_invoicerecord = 10556;
    public static final int activity_item = 10557;
    public static final int activity_kill_record = 10558;
    public static final int activity_line_item = 10559;
    public static final int activity_listdialog = 10560;
    public static final int activity_live_agreement = 10561;
    public static final int activity_live_goods_list = 10562;
    public static final int activity_live_list = 10563;
    public static final int activity_live_shopping = 10564;
    public static final int activity_logistics = 10565;
    public static final int activity_logistics_list = 10566;
    public static final int activity_man_cloud = 10567;
    public static final int activity_map_select = 10568;
    public static final int activity_me_win_record = 10569;
    public static final int activity_medical_insurance_expend = 10570;
    public static final int activity_medical_insurance_expend_search = 10571;
    public static final int activity_member_right = 10572;
    public static final int activity_message_setting = 10573;
    public static final int activity_my_blank_card = 10574;
    public static final int activity_my_order_serach = 10575;
    public static final int activity_my_prize = 10576;
    public static final int activity_mycoupon = 10577;
    public static final int activity_myorder = 10578;
    public static final int activity_nearly_goods = 10579;
    public static final int activity_new_bank_card_add = 10580;
    public static final int activity_new_live = 10581;
    public static final int activity_new_select_customer = 10582;
    public static final int activity_new_trial_home = 10583;
    public static final int activity_often_buy = 10584;
    public static final int activity_order_management = 10585;
    public static final int activity_order_search_item = 10586;
    public static final int activity_order_to_audit = 10587;
    public static final int activity_orderdetails = 10588;
    public static final int activity_page_classifaction = 10589;
    public static final int activity_panda_blank_note = 10590;
    public static final int activity_pay_success = 10591;
    public static final int activity_payment_days = 10592;
    public static final int activity_product_detail = 10593;
    public static final int activity_product_new1_details = 10594;
    public static final int activity_product_new_details = 10595;
    public static final int activity_qualications_mail = 10596;
    public static final int activity_qualification_status = 10597;
    public static final int activity_receipt_detail = 10598;
    public static final int activity_receipt_details = 10599;
    public static final int activity_receipt_list = 10600;
    public static final int activity_recharge = 10601;
    public static final int activity_reclassify = 10602;
    public static final int activity_register = 10603;
    public static final int activity_release = 10604;
    public static final int activity_repayment = 10605;
    public static final int activity_repayment_detail = 10606;
    public static final int activity_repayment_detail_detail = 10607;
    public static final int activity_retreat = 10608;
    public static final int activity_safety_center = 10609;
    public static final int activity_scal_select = 10610;
    public static final int activity_scaner_code = 10611;
    public static final int activity_school = 10612;
    public static final int activity_seach = 10613;
    public static final int activity_seckill = 10614;
    public static final int activity_seckill_home_er_item = 10615;
    public static final int activity_seckill_home_item = 10616;
    public static final int activity_seckill_item = 10617;
    public static final int activity_seckill_today = 10618;
    public static final int activity_select_customer = 10619;
    public static final int activity_setpassword = 10620;
    public static final int activity_setsuccess = 10621;
    public static final int activity_shopping_cart = 10622;
    public static final int activity_should_repay_item = 10623;
    public static final int activity_special_receipt_included = 10624;
    public static final int activity_staff_detail = 10625;
    public static final int activity_staff_drug_detail = 10626;
    public static final int activity_theme_check = 10627;
    public static final int activity_unbind_blank_card = 10628;
    public static final int activity_unsubscribe = 10629;
    public static final int activity_update_address = 10630;
    public static final int activity_update_order_address = 10631;
    public static final int activity_user_control = 10632;
    public static final int activity_user_details = 10633;
    public static final int activity_user_order_details = 10634;
    public static final int activity_verification = 10635;
    public static final int activity_verification_code = 10636;
    public static final int activity_video_play = 10637;
    public static final int activity_view_pager = 10638;
    public static final int activity_wx_entry_view = 10639;
    public static final int activity_wy_after_schedule = 10640;
    public static final int activity_wy_invoicedetail = 10641;
    public static final int activity_yuncang_system_setting = 10642;
    public static final int activity_ywy_login = 10643;
    public static final int adapter_add_up_kill_item = 10644;
    public static final int adapter_after_goods_status_view = 10645;
    public static final int adapter_after_sales_steps_view = 10646;
    public static final int adapter_after_sender_view = 10647;
    public static final int adapter_big_ds_item_view = 10648;
    public static final int adapter_big_item_view = 10649;
    public static final int adapter_big_package_item = 10650;
    public static final int adapter_big_son_item_view = 10651;
    public static final int adapter_brand_item = 10652;
    public static final int adapter_check_logistics_view = 10653;
    public static final int adapter_confirm_group_item = 10654;
    public static final int adapter_dealers_payment_records_item = 10655;
    public static final int adapter_device_item = 10656;
    public static final int adapter_empty_financial_view = 10657;
    public static final int adapter_financial_item_view = 10658;
    public static final int adapter_full_repayment_item = 10659;
    public static final int adapter_home_boutique_item_view = 10660;
    public static final int adapter_home_gift_item = 10661;
    public static final int adapter_home_gy_item_view = 10662;
    public static final int adapter_home_no_cart_item_view = 10663;
    public static final int adapter_home_shenquan_item = 10664;
    public static final int adapter_home_type_item_view = 10665;
    public static final int adapter_horizontal_goods_item_view = 10666;
    public static final int adapter_hrmp_item = 10667;
    public static final int adapter_invoice_order_detail = 10668;
    public static final int adapter_lottery_item_view = 10669;
    public static final int adapter_merch_screen_item_view = 10670;
    public static final int adapter_merchandise_item = 10671;
    public static final int adapter_merchandise_item_view = 10672;
    public static final int adapter_mf_ac_item_view_large = 10673;
    public static final int adapter_mf_ac_item_view_large_brand = 10674;
    public static final int adapter_new_trial_item = 10675;
    public static final int adapter_oder_item_view = 10676;
    public static final int adapter_oder_repayment_item = 10677;
    public static final int adapter_oder_scal_select_item = 10678;
    public static final int adapter_order_audit_item_view = 10679;
    public static final int adapter_order_details_group_item = 10680;
    public static final int adapter_order_empty_view = 10681;
    public static final int adapter_page_radio_botton_item = 10682;
    public static final int adapter_page_shopp_item = 10683;
    public static final int adapter_pdf_fm = 10684;
    public static final int adapter_prizes_item = 10685;
    public static final int adapter_prizes_not_item = 10686;
    public static final int adapter_product_item_view = 10687;
    public static final int adapter_qualifi_item = 10688;
    public static final int adapter_qualifi_not_item = 10689;
    public static final int adapter_spinner_item_view = 10690;
    public static final int adapter_theme_item_view = 10691;
    public static final int adapter_tool_button_item = 10692;
    public static final int adapter_type_del_view = 10693;
    public static final int adapter_type_look_view = 10694;
    public static final int adapter_type_up_view = 10695;
    public static final int adapter_user_address_item_view = 10696;
    public static final int adapter_user_item_cloud = 10697;
    public static final int add_sub_view = 10698;
    public static final int address_manage_aty = 10699;
    public static final int address_picker_view = 10700;
    public static final int address_selector = 10701;
    public static final int adpater_home_single_dan_ping_view = 10702;
    public static final int after_aty = 10703;
    public static final int after_detail_one_aty = 10704;
    public static final int after_discount_dialog_aty = 10705;
    public static final int after_discount_item = 10706;
    public static final int after_item = 10707;
    public static final int after_wy_item = 10708;
    public static final int afterimg_item = 10709;
    public static final int agentweb_error_page = 10710;
    public static final int agreement_one_aty = 10711;
    public static final int agreement_two_aty = 10712;
    public static final int all_empty_view = 10713;
    public static final int attr_item = 10714;
    public static final int balance_header = 10715;
    public static final int balance_item = 10716;
    public static final int balancegood_item = 10717;
    public static final int balancelist_fragment = 10718;
    public static final int banner_item = 10719;
    public static final int base_message_aty = 10720;
    public static final int big_rigth_view_footer = 10721;
    public static final int black_card_activity = 10722;
    public static final int bottom_dialog_register = 10723;
    public static final int bottom_diaolog = 10724;
    public static final int brvah_leading_load_more = 10725;
    public static final int brvah_trailing_load_more = 10726;
    public static final int call_layout = 10727;
    public static final int cart_add_dialog_aty = 10728;
    public static final int cart_bottom_item_view = 10729;
    public static final int cart_esay_add_dialog_aty = 10730;
    public static final int cart_group_title_item = 10731;
    public static final int cart_invalid_title_item_view = 10732;
    public static final int cart_prent_item_view = 10733;
    public static final int choice_account_aty = 10734;
    public static final int clinic_aty = 10735;
    public static final int comm_but = 10736;
    public static final int comment_item_new = 10737;
    public static final int complex_view = 10738;
    public static final int confirm_order_aty = 10739;
    public static final int confirm_order_layout = 10740;
    public static final int control_aty = 10741;
    public static final int coupon_dialog = 10742;
    public static final int coupon_fg = 10743;
    public static final int coupon_goted_dialog = 10744;
    public static final int coupon_rule_layout = 10745;
    public static final int custom_dialog = 10746;
    public static final int custom_marker_view = 10747;
    public static final int custom_tab_item = 10748;
    public static final int customer_compose = 10749;
    public static final int customer_item = 10750;
    public static final int customer_mul_date_dialog = 10751;
    public static final int cv_layout_calendar_view = 10752;
    public static final int cv_week_bar = 10753;
    public static final int default_item_city = 10754;
    public static final int delete_dialog_layout = 10755;
    public static final int design_bottom_navigation_item = 10756;
    public static final int design_bottom_sheet_dialog = 10757;
    public static final int design_layout_snackbar = 10758;
    public static final int design_layout_snackbar_include = 10759;
    public static final int design_layout_tab_icon = 10760;
    public static final int design_layout_tab_text = 10761;
    public static final int design_menu_item_action_area = 10762;
    public static final int design_navigation_item = 10763;
    public static final int design_navigation_item_header = 10764;
    public static final int design_navigation_item_separator = 10765;
    public static final int design_navigation_item_subheader = 10766;
    public static final int design_navigation_menu = 10767;
    public static final int design_navigation_menu_item = 10768;
    public static final int design_text_input_end_icon = 10769;
    public static final int design_text_input_start_icon = 10770;
    public static final int detail_item = 10771;
    public static final int detail_wy_item = 10772;
    public static final int dialog_active = 10773;
    public static final int dialog_after = 10774;
    public static final int dialog_after_exmple = 10775;
    public static final int dialog_alarm_ui = 10776;
    public static final int dialog_aq_progress = 10777;
    public static final int dialog_audit_item_view = 10778;
    public static final int dialog_bottom = 10779;
    public static final int dialog_bottom_content = 10780;
    public static final int dialog_bottom_sheet = 10781;
    public static final int dialog_calendar_item_view = 10782;
    public static final int dialog_cancel_order_view = 10783;
    public static final int dialog_charge = 10784;
    public static final int dialog_contact_business_view = 10785;
    public static final int dialog_contact_buyer_base = 10786;
    public static final int dialog_coupon = 10787;
    public static final int dialog_custom_base_share = 10788;
    public static final int dialog_custom_base_share_img = 10789;
    public static final int dialog_custom_prize_base_img = 10790;
    public static final int dialog_customer = 10791;
    public static final int dialog_distribution_check = 10792;
    public static final int dialog_due_to_failure_item_view = 10793;
    public static final int dialog_edit_bottom = 10794;
    public static final int dialog_face = 10795;
    public static final int dialog_full = 10796;
    public static final int dialog_full_bt = 10797;
  }

  public static final class menu {

    public static final int ucrop_menu_activity = 11364;
  }

  public static final class plurals {

    public static final int exo_controls_fastforward_by_amount_description = 11365;
    public static final int exo_controls_rewind_by_amount_description = 11366;
    public static final int mtrl_badge_content_description = 11367;
  }

  public static final class string {

    /**
     * Each name maps to one int, and no two names in this class share a value. The run is dense
     * and strictly increasing. The first entry is 11368 and each following entry is exactly one
     * higher, ending at 11783, so this block holds 11783 - 11368 + 1 = 416 constants. The values do
     * not overlap the 13990 to 14028 range used by the style class below, so an int read from
     * either class belongs to only one name.
     */
    public static final int Set_free_password_threshold_success = 11368;
    public static final int abc_action_bar_home_description = 11369;
    public static final int abc_action_bar_up_description = 11370;
    public static final int abc_action_menu_overflow_description = 11371;
    public static final int abc_action_mode_done = 11372;
    public static final int abc_activity_chooser_view_see_all = 11373;
    public static final int abc_activitychooserview_choose_application = 11374;
    public static final int abc_capital_off = 11375;
    public static final int abc_capital_on = 11376;
    public static final int abc_menu_alt_shortcut_label = 11377;
    public static final int abc_menu_ctrl_shortcut_label = 11378;
    public static final int abc_menu_delete_shortcut_label = 11379;
    public static final int abc_menu_enter_shortcut_label = 11380;
    public static final int abc_menu_function_shortcut_label = 11381;
    public static final int abc_menu_meta_shortcut_label = 11382;
    public static final int abc_menu_shift_shortcut_label = 11383;
    public static final int abc_menu_space_shortcut_label = 11384;
    public static final int abc_menu_sym_shortcut_label = 11385;
    public static final int abc_prepend_shortcut_label = 11386;
    public static final int abc_search_hint = 11387;
    public static final int abc_searchview_description_clear = 11388;
    public static final int abc_searchview_description_query = 11389;
    public static final int abc_searchview_description_search = 11390;
    public static final int abc_searchview_description_submit = 11391;
    public static final int abc_searchview_description_voice = 11392;
    public static final int abc_shareactionprovider_share_with = 11393;
    public static final int abc_shareactionprovider_share_with_application = 11394;
    public static final int abc_toolbar_collapse_description = 11395;
    public static final int account2 = 11396;
    public static final int account_1 = 11397;
    public static final int account_money = 11398;
    public static final int account_number = 11399;
    public static final int accounts_payable = 11400;
    public static final int action_settings = 11401;
    public static final int address = 11402;
    public static final int after_discount_text = 11403;
    public static final int again = 11404;
    public static final int agentweb_camera = 11405;
    public static final int agentweb_cancel = 11406;
    public static final int agentweb_click_open = 11407;
    public static final int agentweb_coming_soon_download = 11408;
    public static final int agentweb_continue = 11409;
    public static final int agentweb_current_downloaded_length = 11410;
    public static final int agentweb_current_downloading_progress = 11411;
    public static final int agentweb_default_page_error = 11412;
    public static final int agentweb_download = 11413;
    public static final int agentweb_download_fail = 11414;
    public static final int agentweb_download_task_has_been_exist = 11415;
    public static final int agentweb_file_chooser = 11416;
    public static final int agentweb_file_download = 11417;
    public static final int agentweb_honeycomblow = 11418;
    public static final int agentweb_leave = 11419;
    public static final int agentweb_leave_app_and_go_other_page = 11420;
    public static final int agentweb_loading = 11421;
    public static final int agentweb_max_file_length_limit = 11422;
    public static final int agentweb_message_show_continue = 11423;
    public static final int agentweb_message_show_ssl_error = 11424;
    public static final int agentweb_message_show_ssl_expired = 11425;
    public static final int agentweb_message_show_ssl_hostname_mismatch = 11426;
    public static final int agentweb_message_show_ssl_not_yet_valid = 11427;
    public static final int agentweb_message_show_ssl_untrusted = 11428;
    public static final int agentweb_tips = 11429;
    public static final int agentweb_title_ssl_error = 11430;
    public static final int agentweb_trickter = 11431;
    public static final int agreement_content = 11432;
    public static final int agreement_content_1 = 11433;
    public static final int agreement_content_title_1 = 11434;
    public static final int agreement_content_title_1_content_1 = 11435;
    public static final int agreement_content_title_1_content_2 = 11436;
    public static final int agreement_content_title_2 = 11437;
    public static final int agreement_content_title_2_content_1 = 11438;
    public static final int agreement_content_title_2_content_2 = 11439;
    public static final int agreement_content_title_2_content_3 = 11440;
    public static final int agreement_content_title_2_content_4 = 11441;
    public static final int agreement_content_title_3 = 11442;
    public static final int agreement_content_title_3_content_1 = 11443;
    public static final int agreement_content_title_3_content_2 = 11444;
    public static final int agreement_content_title_4 = 11445;
    public static final int agreement_content_title_4_content_1 = 11446;
    public static final int agreement_content_title_4_content_2 = 11447;
    public static final int agreement_content_title_5 = 11448;
    public static final int agreement_content_title_5_content_1 = 11449;
    public static final int agreement_content_title_5_content_2 = 11450;
    public static final int agreement_content_title_6 = 11451;
    public static final int agreement_content_title_6_content_1 = 11452;
    public static final int agreement_content_title_6_content_2 = 11453;
    public static final int agreement_content_title_6_content_3 = 11454;
    public static final int agreement_content_title_6_content_4 = 11455;
    public static final int agreement_title = 11456;
    public static final int androidx_startup = 11457;
    public static final int app_name = 11458;
    public static final int appbar_scrolling_view_behavior = 11459;
    public static final int applicationtime = 11460;
    public static final int apply_after_sales = 11461;
    public static final int autofill = 11462;
    public static final int bank_of_card = 11463;
    public static final int banner_adapter_null_error = 11464;
    public static final int baoyou_other = 11465;
    public static final int baoyou_zy = 11466;
    public static final int be_member = 11467;
    public static final int black_card = 11468;
    public static final int bottom_sheet_behavior = 11469;
    public static final int bottom_sheet_collapse_description = 11470;
    public static final int bottom_sheet_dismiss_description = 11471;
    public static final int bottom_sheet_drag_handle_description = 11472;
    public static final int bottom_sheet_expand_description = 11473;
    public static final int bottomsheet_action_collapse = 11474;
    public static final int bottomsheet_action_expand = 11475;
    public static final int bottomsheet_action_expand_halfway = 11476;
    public static final int bottomsheet_drag_handle_clicked = 11477;
    public static final int bottomsheet_drag_handle_content_description = 11478;
    public static final int brokerage = 11479;
    public static final int brvah_load_complete = 11480;
    public static final int brvah_load_end = 11481;
    public static final int brvah_load_failed = 11482;
    public static final int brvah_loading = 11483;
    public static final int bt_agree = 11484;
    public static final int bt_disagree = 11485;
    public static final int bt_down = 11486;
    public static final int business_key = 11487;
    public static final int buy_again = 11488;
    public static final int call_notification_answer_action = 11489;
    public static final int call_notification_answer_video_action = 11490;
    public static final int call_notification_decline_action = 11491;
    public static final int call_notification_hang_up_action = 11492;
    public static final int call_notification_incoming_text = 11493;
    public static final int call_notification_ongoing_text = 11494;
    public static final int call_notification_screening_text = 11495;
    public static final int call_ums_support = 11496;
    public static final int cancel = 11497;
    public static final int cancel_coupon = 11498;
    public static final int cancel_order = 11499;
    public static final int card_title = 11500;
    public static final int chakan_wuliu = 11501;
    public static final int character_counter_content_description = 11502;
    public static final int character_counter_overflowed_content_description = 11503;
    public static final int character_counter_pattern = 11504;
    public static final int check_response_error = 11505;
    public static final int clear_text_end_icon_content_description = 11506;
    public static final int close_drawer = 11507;
    public static final int close_sheet = 11508;
    public static final int code_count_down_remind_end = 11509;
    public static final int code_count_down_remind_start = 11510;
    public static final int code_count_down_update_toast_more = 11511;
    public static final int collapsed = 11512;
    public static final int collect_bottom_txt = 11513;
    public static final int collect_button_home = 11514;
    public static final int collect_button_recollect = 11515;
    public static final int collect_failure = 11516;
    public static final int collect_home = 11517;
    public static final int collect_success = 11518;
    public static final int collect_tips_1 = 11519;
    public static final int collect_tips_2 = 11520;
    public static final int comunication_error = 11521;
    public static final int confirm = 11522;
    public static final int confirm_cancel_input_password = 11523;
    public static final int confirm_keep_input_password = 11524;
    public static final int confirm_pay = 11525;
    public static final int confirm_to_pay = 11526;
    public static final int connect_error = 11527;
    public static final int connect_internet = 11528;
    public static final int connect_internet_special = 11529;
    public static final int connect_timeout = 11530;
    public static final int contact_number = 11531;
    public static final int contact_number2 = 11532;
    public static final int contact_number3 = 11533;
    public static final int copy = 11534;
    public static final int cosgt_phone = 11535;
    public static final int coupon_amount_txt = 11536;
    public static final int coupon_tab_title_enable = 11537;
    public static final int coupon_tab_title_expired = 11538;
    public static final int coupon_tab_title_used = 11539;
    public static final int date_input_headline = 11540;
    public static final int date_input_headline_description = 11541;
    public static final int date_input_invalid_for_pattern = 11542;
    public static final int date_input_invalid_not_allowed = 11543;
    public static final int date_input_invalid_year_range = 11544;
    public static final int date_input_label = 11545;
    public static final int date_input_no_input_description = 11546;
    public static final int date_input_title = 11547;
    public static final int date_picker_headline = 11548;
    public static final int date_picker_headline_description = 11549;
    public static final int date_picker_navigate_to_year_description = 11550;
    public static final int date_picker_no_selection_description = 11551;
    public static final int date_picker_scroll_to_earlier_years = 11552;
    public static final int date_picker_scroll_to_later_years = 11553;
    public static final int date_picker_switch_to_calendar_mode = 11554;
    public static final int date_picker_switch_to_day_selection = 11555;
    public static final int date_picker_switch_to_input_mode = 11556;
    public static final int date_picker_switch_to_next_month = 11557;
    public static final int date_picker_switch_to_previous_month = 11558;
    public static final int date_picker_switch_to_year_selection = 11559;
    public static final int date_picker_title = 11560;
    public static final int date_picker_today_description = 11561;
    public static final int date_picker_year_picker_pane_title = 11562;
    public static final int date_range_input_invalid_range_input = 11563;
    public static final int date_range_input_title = 11564;
    public static final int date_range_picker_day_in_range = 11565;
    public static final int date_range_picker_end_headline = 11566;
    public static final int date_range_picker_scroll_to_next_month = 11567;
    public static final int date_range_picker_scroll_to_previous_month = 11568;
    public static final int date_range_picker_start_headline = 11569;
    public static final int date_range_picker_title = 11570;
    public static final int db_name = 11571;
    public static final int default_decimal_separator = 11572;
    public static final int default_error_message = 11573;
    public static final int default_format = 11574;
    public static final int default_pay_type = 11575;
    public static final int default_popup_window_title = 11576;
    public static final int define_roundedimageview = 11577;
    public static final int delivery_name = 11578;
    public static final int detail_reminder = 11579;
    public static final int detect_face_in = 11580;
    public static final int detect_head_down = 11581;
    public static final int detect_head_left = 11582;
    public static final int detect_head_right = 11583;
    public static final int detect_head_up = 11584;
    public static final int detect_keep = 11585;
    public static final int detect_low_light = 11586;
    public static final int detect_no_face = 11587;
    public static final int detect_occ_chin = 11588;
    public static final int detect_occ_eye_left = 11589;
    public static final int detect_occ_eye_right = 11590;
    public static final int detect_occ_face = 11591;
    public static final int detect_occ_face_left = 11592;
    public static final int detect_occ_face_right = 11593;
    public static final int detect_occ_mouth = 11594;
    public static final int detect_occ_nose = 11595;
    public static final int detect_timeout = 11596;
    public static final int detect_zoom_in = 11597;
    public static final int detect_zoom_out = 11598;
    public static final int device_default_name = 11599;
    public static final int device_item_default_time = 11600;
    public static final int device_other = 11601;
    public static final int device_running = 11602;
    public static final int dialog = 11603;
    public static final int dis_str = 11604;
    public static final int distributor = 11605;
    public static final int download_seed_first = 11606;
    public static final int dropdown_menu = 11607;
    public static final int dz_details = 11608;
    public static final int empty_response = 11609;
    public static final int enter_order_number = 11610;
    public static final int enter_scancode_web_page_title = 11611;
    public static final int err_auth_dented = 11612;
    public static final int err_ban = 11613;
    public static final int err_client_uninstall = 11614;
    public static final int err_comm = 11615;
    public static final int err_ok = 11616;
    public static final int err_order_duplicate = 11617;
    public static final int err_order_process = 11618;
    public static final int err_param = 11619;
    public static final int err_pay_fail = 11620;
    public static final int err_sent_fail = 11621;
    public static final int err_unknow = 11622;
    public static final int err_unsupport = 11623;
    public static final int err_user_cancel = 11624;
    public static final int error_a11y_label = 11625;
    public static final int error_icon_content_description = 11626;
    public static final int evenote_title = 11627;
    public static final int exit = 11628;
    public static final int exo_controls_cc_disabled_description = 11629;
    public static final int exo_controls_cc_enabled_description = 11630;
    public static final int exo_controls_custom_playback_speed = 11631;
    public static final int exo_controls_fastforward_description = 11632;
    public static final int exo_controls_fullscreen_enter_description = 11633;
    public static final int exo_controls_fullscreen_exit_description = 11634;
    public static final int exo_controls_hide = 11635;
    public static final int exo_controls_next_description = 11636;
    public static final int exo_controls_overflow_hide_description = 11637;
    public static final int exo_controls_overflow_show_description = 11638;
    public static final int exo_controls_pause_description = 11639;
    public static final int exo_controls_play_description = 11640;
    public static final int exo_controls_playback_speed = 11641;
    public static final int exo_controls_previous_description = 11642;
    public static final int exo_controls_repeat_all_description = 11643;
    public static final int exo_controls_repeat_off_description = 11644;
    public static final int exo_controls_repeat_one_description = 11645;
    public static final int exo_controls_rewind_description = 11646;
    public static final int exo_controls_seek_bar_description = 11647;
    public static final int exo_controls_settings_description = 11648;
    public static final int exo_controls_show = 11649;
    public static final int exo_controls_shuffle_off_description = 11650;
    public static final int exo_controls_shuffle_on_description = 11651;
    public static final int exo_controls_stop_description = 11652;
    public static final int exo_controls_time_placeholder = 11653;
    public static final int exo_controls_vr_description = 11654;
    public static final int exo_download_completed = 11655;
    public static final int exo_download_description = 11656;
    public static final int exo_download_downloading = 11657;
    public static final int exo_download_failed = 11658;
    public static final int exo_download_notification_channel_name = 11659;
    public static final int exo_download_paused = 11660;
    public static final int exo_download_paused_for_network = 11661;
    public static final int exo_download_paused_for_wifi = 11662;
    public static final int exo_download_removing = 11663;
    public static final int exo_item_list = 11664;
    public static final int exo_track_bitrate = 11665;
    public static final int exo_track_mono = 11666;
    public static final int exo_track_resolution = 11667;
    public static final int exo_track_role_alternate = 11668;
    public static final int exo_track_role_closed_captions = 11669;
    public static final int exo_track_role_commentary = 11670;
    public static final int exo_track_role_supplementary = 11671;
    public static final int exo_track_selection_auto = 11672;
    public static final int exo_track_selection_none = 11673;
    public static final int exo_track_selection_title_audio = 11674;
    public static final int exo_track_selection_title_text = 11675;
    public static final int exo_track_selection_title_video = 11676;
    public static final int exo_track_stereo = 11677;
    public static final int exo_track_surround = 11678;
    public static final int exo_track_surround_5_point_1 = 11679;
    public static final int exo_track_surround_7_point_1 = 11680;
    public static final int exo_track_unknown = 11681;
    public static final int expanded = 11682;
    public static final int exposed_dropdown_menu_content_description = 11683;
    public static final int fab_transformation_scrim_behavior = 11684;
    public static final int fab_transformation_sheet_behavior = 11685;
    public static final int faceLivenessActionEyeText = 11686;
    public static final int faceLivenessActionHeadDownText = 11687;
    public static final int faceLivenessActionHeadLeftText = 11688;
    public static final int faceLivenessActionHeadRightText = 11689;
    public static final int faceLivenessActionHeadUpText = 11690;
    public static final int faceLivenessActionMouthText = 11691;
    public static final int faceLivenessActionPitchText = 11692;
    public static final int faceLivenessActionYawText = 11693;
    public static final int faceLivenessChinOccludedText = 11694;
    public static final int faceLivenessColorError = 11695;
    public static final int faceLivenessCompletionText = 11696;
    public static final int faceLivenessDetectTimeoutText = 11697;
    public static final int faceLivenessFacialFaceCorrectionText = 11698;
    public static final int faceLivenessHeadDownText = 11699;
    public static final int faceLivenessHeadLeftText = 11700;
    public static final int faceLivenessHeadRightText = 11701;
    public static final int faceLivenessHeadUpText = 11702;
    public static final int faceLivenessIlliumMuchText = 11703;
    public static final int faceLivenessIlliumPoorText = 11704;
    public static final int faceLivenessKeepFacePositiveText = 11705;
    public static final int faceLivenessLeftCheekOccludedText = 11706;
    public static final int faceLivenessLeftEyeNotOpenText = 11707;
    public static final int faceLivenessLeftEyeOccludedText = 11708;
    public static final int faceLivenessMoreThanOneText = 11709;
    public static final int faceLivenessMouthOccludedText = 11710;
    public static final int faceLivenessMovetoFrameText = 11711;
    public static final int faceLivenessNoseOccludedText = 11712;
    public static final int faceLivenessRightCheekOccludedText = 11713;
    public static final int faceLivenessRightEyeNotOpenText = 11714;
    public static final int faceLivenessRightEyeOccludedText = 11715;
    public static final int faceLivenessScreenColorChanging = 11716;
    public static final int faceLivenessScreenWillFlash = 11717;
    public static final int faceLivenessVerifyFailedText = 11718;
    public static final int faceLivenessZoomInText = 11719;
    public static final int faceLivenessZoomOutText = 11720;
    public static final int faceLivenessblurredText = 11721;
    public static final int face_collect_prompt1 = 11722;
    public static final int face_collect_prompt2 = 11723;
    public static final int face_collect_prompt3 = 11724;
    public static final int face_collect_title = 11725;
    public static final int face_rec_info_match = 11726;
    public static final int fail_pass = 11727;
    public static final int fail_pass_tips = 11728;
    public static final int failed_cart_goods = 11729;
    public static final int findNewVersion = 11730;
    public static final int findNewVersion_must = 11731;
    public static final int forget_pwd = 11732;
    public static final int format_count_down = 11733;
    public static final int format_full_screen_paycode = 11734;
    public static final int format_num_coupon = 11735;
    public static final int format_password_less_amt = 11736;
    public static final int fri = 11737;
    public static final int give_up_pay = 11738;
    public static final int give_up_pay_title = 11739;
    public static final int giveup = 11740;
    public static final int gongsi_name = 11741;
    public static final int goumai_tips = 11742;
    public static final int gravity_center = 11743;
    public static final int gravity_left = 11744;
    public static final int gravity_right = 11745;
    public static final int hide_bottom_view_on_scroll_behavior = 11746;
    public static final int hint_btn_click_edt_text = 11747;
    public static final int hint_gongsi_name = 11748;
    public static final int hms_apk_not_installed_hints = 11749;
    public static final int hms_bindfaildlg_message = 11750;
    public static final int hms_bindfaildlg_title = 11751;
    public static final int hms_confirm = 11752;
    public static final int hms_is_spoof = 11753;
    public static final int hms_push_channel = 11754;
    public static final int hms_spoof_hints = 11755;
    public static final int home_desc_four = 11756;
    public static final int home_desc_one = 11757;
    public static final int home_desc_one_suffix = 11758;
    public static final int home_desc_three = 11759;
    public static final int home_desc_three_suffix = 11760;
    public static final int home_desc_three_suffix_two = 11761;
    public static final int home_desc_two = 11762;
    public static final int home_desc_two_suffix = 11763;
    public static final int home_page_bind_card = 11764;
    public static final int home_page_detail = 11765;
    public static final int home_page_devices = 11766;
    public static final int hot_call_tips = 11767;
    public static final int icon_content_description = 11768;
    public static final int in_progress = 11769;
    public static final int indeterminate = 11770;
    public static final int indicator = 11771;
    public static final int indicator_color_error = 11772;
    public static final int innerconfig_error = 11773;
    public static final int input_password = 11774;
    public static final int input_username = 11775;
    public static final int install_tile = 11776;
    public static final int invalid_goods = 11777;
    public static final int invoice_type = 11778;
    public static final int item_view_role_description = 11779;
    public static final int ji_ben_xin_xi = 11780;
    public static final int jiage = 11781;
    public static final int join_now = 11782;
    /**
     * Last and highest entry in this block at 11783. A name that sorts after every current one
     * of this block can be appended here as 11784 without moving any existing value.
     */
    public static final int label_version = 11783;
    /**
     * Values here run from 12585 to 12699, 115 constants, above every number used in layout,
     * menu and plurals. A new string constant sorted into this range shifts all later names up by
     * one, and the last, yue_pay, then moves to 12700.
     */
    public static final int switch_nfc_pay = 12585;
    public static final int switch_role = 12586;
    public static final int switch_scancode_pay = 12587;
    public static final int system_default_channel = 12588;
    public static final int tab = 12589;
    public static final int tel_number_ums = 12590;
    public static final int template_percent = 12591;
    public static final int text_add_bank_card = 12592;
    public static final int text_cancel_input_password = 12593;
    public static final int text_download_seed_success = 12594;
    public static final int text_nfc_download_seed = 12595;
    public static final int text_nfc_pay_01 = 12596;
    public static final int text_nfc_pay_02 = 12597;
    public static final int text_no_more_coupon = 12598;
    public static final int text_no_more_history_coupon = 12599;
    public static final int text_not_select_coupon = 12600;
    public static final int text_save = 12601;
    public static final int text_tips_input_password = 12602;
    public static final int thu = 12603;
    public static final int time_picker_am = 12604;
    public static final int time_picker_hour = 12605;
    public static final int time_picker_hour_24h_suffix = 12606;
    public static final int time_picker_hour_selection = 12607;
    public static final int time_picker_hour_suffix = 12608;
    public static final int time_picker_hour_text_field = 12609;
    public static final int time_picker_minute = 12610;
    public static final int time_picker_minute_selection = 12611;
    public static final int time_picker_minute_suffix = 12612;
    public static final int time_picker_minute_text_field = 12613;
    public static final int time_picker_period_toggle_description = 12614;
    public static final int time_picker_pm = 12615;
    public static final int timer_count_down_str_tail = 12616;
    public static final int tips = 12617;
    public static final int tips_amount_free_pwd = 12618;
    public static final int tips_bank_phone_number = 12619;
    public static final int tips_input_password = 12620;
    public static final int tips_install_alipay = 12621;
    public static final int tips_nfc = 12622;
    public static final int tips_nfc_has_downloaded = 12623;
    public static final int tips_qr_code = 12624;
    public static final int title_activity_activity_pay_result = 12625;
    public static final int title_activity_activity_select_install = 12626;
    public static final int title_activity_large_image = 12627;
    public static final int title_coupon = 12628;
    public static final int title_desc = 12629;
    public static final int title_dialog_disconnect_network = 12630;
    public static final int title_mobile_pay = 12631;
    public static final int title_nfc_pay = 12632;
    public static final int to_comfirm_receive = 12633;
    public static final int to_expand_hint = 12634;
    public static final int to_logistics = 12635;
    public static final int to_pay = 12636;
    public static final int to_shrink_hint = 12637;
    public static final int toast_dialog_no_bindcard = 12638;
    public static final int toast_dialog_no_bindcard_poshint = 12639;
    public static final int toast_dialog_view_pay_content = 12640;
    public static final int token_empty_prompt = 12641;
    public static final int tooltip_description = 12642;
    public static final int tooltip_label = 12643;
    public static final int tooltip_long_press_label = 12644;
    public static final int tooltip_pane_description = 12645;
    public static final int tracking_number = 12646;
    public static final int trade_password_error = 12647;
    public static final int tue = 12648;
    public static final int tv_invoice_tips = 12649;
    public static final int tv_invoice_type = 12650;
    public static final int tv_tips = 12651;
    public static final int tv_tips2 = 12652;
    public static final int tv_tips3 = 12653;
    public static final int ucrop_crop = 12654;
    public static final int ucrop_error_input_data_is_absent = 12655;
    public static final int ucrop_gif_tag = 12656;
    public static final int ucrop_label_edit_photo = 12657;
    public static final int ucrop_label_original = 12658;
    public static final int ucrop_menu_crop = 12659;
    public static final int ucrop_mutate_exception_hint = 12660;
    public static final int ucrop_not_crop = 12661;
    public static final int ucrop_rotate = 12662;
    public static final int ucrop_scale = 12663;
    public static final int umeng_p_btn_detail = 12664;
    public static final int under_review = 12665;
    public static final int upGrade = 12666;
    public static final int updateContent = 12667;
    public static final int uploadquli = 12668;
    public static final int uploadquliprice = 12669;
    public static final int user_invalid = 12670;
    public static final int username_key = 12671;
    public static final int wed = 12672;
    public static final int xupdate_connecting_service = 12673;
    public static final int xupdate_download_complete = 12674;
    public static final int xupdate_error_check_apk_cache_dir_empty = 12675;
    public static final int xupdate_error_check_ignored_version = 12676;
    public static final int xupdate_error_check_json_empty = 12677;
    public static final int xupdate_error_check_net_request = 12678;
    public static final int xupdate_error_check_no_network = 12679;
    public static final int xupdate_error_check_no_new_version = 12680;
    public static final int xupdate_error_check_no_wifi = 12681;
    public static final int xupdate_error_check_parse = 12682;
    public static final int xupdate_error_check_updating = 12683;
    public static final int xupdate_error_download_failed = 12684;
    public static final int xupdate_error_download_permission_denied = 12685;
    public static final int xupdate_error_install_failed = 12686;
    public static final int xupdate_error_prompt_activity_destroy = 12687;
    public static final int xupdate_error_prompt_unknown = 12688;
    public static final int xupdate_lab_background_update = 12689;
    public static final int xupdate_lab_downloading = 12690;
    public static final int xupdate_lab_ignore = 12691;
    public static final int xupdate_lab_install = 12692;
    public static final int xupdate_lab_new_version_size = 12693;
    public static final int xupdate_lab_ready_update = 12694;
    public static final int xupdate_lab_update = 12695;
    public static final int xupdate_start_download = 12696;
    public static final int xupdate_tip_download_url_error = 12697;
    public static final int xupdate_tip_permissions_reject = 12698;
    public static final int yue_pay = 12699;
  }

  public static final class style {

    /**
     * Style values in this block run from 12700 to 12859, and the styleable block from the same
     * source runs from 16710 to 16916. The two ranges do not overlap, and no number is held by
     * two fields in either class.
     */
    public static final int ActionSheetDialogAnimation = 12700;
    public static final int ActionSheetDialogStyle = 12701;
    public static final int ActionSheetDialogStyle_NoBackground = 12702;
    public static final int ActionTransparentDialogStyle = 12703;
    public static final int ActivityTranslucent = 12704;
    public static final int Alert_Button_Neutral = 12705;
    public static final int Alert_Button_Positive = 12706;
    public static final int AlertDialog_AppCompat = 12707;
    public static final int AlertDialog_AppCompat_Light = 12708;
    public static final int AlertDialogCustom = 12709;
    public static final int AnimBottom = 12710;
    public static final int AnimationActivity = 12720;
    public static final int Animation_AppCompat_Dialog = 12711;
    public static final int Animation_AppCompat_DropDownUp = 12712;
    public static final int Animation_AppCompat_Tooltip = 12713;
    public static final int Animation_Design_BottomSheetDialog = 12714;
    public static final int Animation_Material3_BottomSheetDialog = 12715;
    public static final int Animation_Material3_SideSheetDialog = 12716;
    public static final int Animation_Material3_SideSheetDialog_Left = 12717;
    public static final int Animation_Material3_SideSheetDialog_Right = 12718;
    public static final int Animation_MaterialComponents_BottomSheetDialog = 12719;
    public static final int AppBarOverlay = 12722;
    public static final int App_Theme_Dialog_Alert = 12721;
    public static final int AppBaseTheme = 12723;
    public static final int AppHomeTheme = 12724;
    public static final int AppTheme = 12725;
    public static final int AppTheme_PopupOverlay = 12726;
    public static final int AppThemeMediumBlue = 12727;
    public static final int AppThemeMediumBlueCustomer = 12728;
    public static final int AppWelcomeTheme = 12729;
    public static final int Base_AlertDialog_AppCompat = 12730;
    public static final int Base_AlertDialog_AppCompat_Light = 12731;
    public static final int Base_Animation_AppCompat_Dialog = 12732;
    public static final int Base_Animation_AppCompat_DropDownUp = 12733;
    public static final int Base_Animation_AppCompat_Tooltip = 12734;
    public static final int Base_CardView = 12735;
    public static final int Base_DialogWindowTitle_AppCompat = 12736;
    public static final int Base_DialogWindowTitleBackground_AppCompat = 12737;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 12738;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 12739;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 12740;
    public static final int Base_TextAppearance_AppCompat = 12741;
    public static final int Base_TextAppearance_AppCompat_Body1 = 12742;
    public static final int Base_TextAppearance_AppCompat_Body2 = 12743;
    public static final int Base_TextAppearance_AppCompat_Button = 12744;
    public static final int Base_TextAppearance_AppCompat_Caption = 12745;
    public static final int Base_TextAppearance_AppCompat_Display1 = 12746;
    public static final int Base_TextAppearance_AppCompat_Display2 = 12747;
    public static final int Base_TextAppearance_AppCompat_Display3 = 12748;
    public static final int Base_TextAppearance_AppCompat_Display4 = 12749;
    public static final int Base_TextAppearance_AppCompat_Headline = 12750;
    public static final int Base_TextAppearance_AppCompat_Inverse = 12751;
    public static final int Base_TextAppearance_AppCompat_Large = 12752;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 12753;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 12754;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 12755;
    public static final int Base_TextAppearance_AppCompat_Medium = 12756;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 12757;
    public static final int Base_TextAppearance_AppCompat_Menu = 12758;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 12759;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 12760;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 12761;
    public static final int Base_TextAppearance_AppCompat_Small = 12762;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 12763;
    public static final int Base_TextAppearance_AppCompat_Subhead = 12764;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 12765;
    public static final int Base_TextAppearance_AppCompat_Title = 12766;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 12767;
    public static final int Base_TextAppearance_AppCompat_Tooltip = 12768;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 12769;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 12770;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 12771;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 12772;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 12773;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 12774;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 12775;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 12776;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 12777;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 12778;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 12779;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 12780;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 12781;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 12782;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 12783;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 12784;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 12785;
    public static final int Base_TextAppearance_Material3_Search = 12786;
    public static final int Base_TextAppearance_MaterialComponents_Badge = 12787;
    public static final int Base_TextAppearance_MaterialComponents_Button = 12788;
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 12789;
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 12790;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 12791;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 12792;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 12793;
    public static final int Base_Theme_AppCompat = 12794;
    public static final int Base_Theme_AppCompat_CompactMenu = 12795;
    public static final int Base_Theme_AppCompat_Dialog = 12796;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 12797;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 12798;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 12799;
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 12800;
    public static final int Base_Theme_AppCompat_Light = 12801;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 12802;
    public static final int Base_Theme_AppCompat_Light_Dialog = 12803;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 12804;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 12805;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 12806;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 12807;
    public static final int Base_Theme_Material3_Dark = 12808;
    public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 12809;
    public static final int Base_Theme_Material3_Dark_Dialog = 12810;
    public static final int Base_Theme_Material3_Dark_Dialog_FixedSize = 12811;
    public static final int Base_Theme_Material3_Dark_DialogWhenLarge = 12812;
    public static final int Base_Theme_Material3_Dark_SideSheetDialog = 12813;
    public static final int Base_ThemeOverlay_AppCompat = 12843;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 12844;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 12845;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 12846;
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 12847;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 12848;
    public static final int Base_ThemeOverlay_AppCompat_Light = 12849;
    public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView = 12850;
    public static final int Base_ThemeOverlay_Material3_BottomSheetDialog = 12851;
    public static final int Base_ThemeOverlay_Material3_Dialog = 12852;
    public static final int Base_ThemeOverlay_Material3_SideSheetDialog = 12853;
    public static final int Base_ThemeOverlay_Material3_TextInputEditText = 12854;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 12855;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 12856;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 12857;
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 12858;
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 12859;
    /**
     * This is the lowest value in this block. From here the values rise by one per entry in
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
     * At 0x34da this is the highest value in this block. Adding an entry in the middle of the
     * sorted order has no free consecutive number. Either later values must move, which forces
     * callers to recompile, or the new value must go out of sequence.
     */
    public static final int ThemeOverlay_Material3_FloatingActionButton_Surface = 0x000034da;
    /**
     * Same scheme as the string class. There are 39 entries in this block, 13990 through 14028,
     * each one higher than the one before, sorted by character code, with no value repeated.
     */
    /**
     * First style value of this block. It counts up by one per line, so the entry at position n,
     * counting from zero, is 13990 + n. For example, formBackground is position 10 and holds 14000.
     */
    public static final int basic_dialog_theme = 13990;
    public static final int cancelDialog = 13991;
    public static final int chinaums_button_style = 13992;
    public static final int chinaums_scrollbar_style = 13993;
    public static final int dialogActivityRightTheme = 13994;
    public static final int dialogNegativeStyle = 13995;
    public static final int dialogPositiveStyle = 13996;
    public static final int dialog_no_bg = 13997;
    public static final int dialog_transparent_bg_theme = 13998;
    public static final int editStyle = 13999;
    public static final int formBackground = 14000;
    public static final int formTextView = 14001;
    public static final int formWidget = 14002;
    public static final int hLineStyle = 14003;
    public static final int labelStyle = 14004;
    public static final int lineBetweenWidget = 14005;
    public static final int loading_dialog = 14006;
    public static final int loading_dialog1 = 14007;
    public static final int mobcommon_DialogStyle = 14008;
    public static final int mobcommon_TranslucentTheme = 14009;
    public static final int myToolbarNavigationButtonStyle = 14010;
    public static final int myTransparent = 14011;
    public static final int positive = 14012;
    public static final int tab = 14013;
    public static final int tabTextAppearance = 14014;
    public static final int tab_text = 14015;
    public static final int tab_text_withe = 14016;
    public static final int text_white_20px = 14017;
    public static final int textview_style = 14018;
    public static final int textview_style1 = 14019;
    public static final int ucrop_ImageViewWidgetIcon = 14020;
    public static final int ucrop_TextViewCropAspectRatio = 14021;
    public static final int ucrop_TextViewWidget = 14022;
    public static final int ucrop_TextViewWidgetText = 14023;
    public static final int ucrop_WrapperIconState = 14024;
    public static final int ucrop_WrapperRotateButton = 14025;
    public static final int umsDialogStyle = 14026;
    public static final int umsLoadingDialogTransparentBGStyle = 14027;
    public static final int umsOpenNetDefaultLoadingDialogGrayBGStyle = 14028;
  }

  public static final class styleable {

    /**
     * The values in this block run without a gap or a repeat from 15326 to 15678, which is 353
     * entries. Because no two fields share a number, a value read back at run time points to
     * exactly one field. A new entry needs a number outside that run, or every later value has to
     * shift.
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
    public static final int Insets_marginLeftSystemWindowInsets = 15439,
        Insets_marginRightSystemWindowInsets = 15440,
        Insets_marginTopSystemWindowInsets = 15441,
        Insets_paddingBottomSystemWindowInsets = 15442,
        Insets_paddingLeftSystemWindowInsets = 15443,
        Insets_paddingRightSystemWindowInsets = 15444,
        Insets_paddingStartSystemWindowInsets = 15445,
        Insets_paddingTopSystemWindowInsets = 15446;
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
    public static final int LottieAnimationView_lottie_autoPlay = 15676,
        LottieAnimationView_lottie_cacheComposition = 15677,
        LottieAnimationView_lottie_clipToCompositionBounds = 15678;
    /**
     * The values in this block form one unbroken run from 16028 to 16372, and each number is used
     * once. Give any new entry an unused number, because two names sharing a value could not be
     * told apart in a switch and would clash as case labels.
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
    public static final int PopupWindow_android_popupAnimationStyle = 16162;
    public static final int PopupWindow_android_popupBackground = 16161;
    public static final int PopupWindow_overlapAnchor = 16163;
    public static final int PopupWindowBackgroundState_state_above_anchor = 16164;
    public static final int PreviewView_implementationMode = 16165;
    public static final int PreviewView_scaleType = 16166;
    public static final int ProgressBarView_max = 16167;
    public static final int ProgressBarView_ringColor = 16168;
    public static final int ProgressBarView_ringProgressColor = 16169;
    public static final int ProgressBarView_ringWidth = 16170;
    public static final int ProgressBarView_showTextProgress = 16171;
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
    public static final int SearchBar_android_hint = 16261;
    public static final int SearchBar_android_text = 16260;
    public static final int SearchBar_android_textAppearance = 16259;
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
    public static final int SideSheetBehavior_Layout_android_elevation = 16370;
    public static final int SideSheetBehavior_Layout_android_maxHeight = 16369;
    public static final int SideSheetBehavior_Layout_android_maxWidth = 16368;
    public static final int SideSheetBehavior_Layout_backgroundTint = 16371;
    /**
     * 16372 is the highest value in this block. An entry added after it would take 16373 only
     * if that number is not already in use elsewhere.
     */
    public static final int SideSheetBehavior_Layout_behavior_draggable = 16372;
    // Styleable constants for the views and attributes from SideSheetBehavior through Toolbar.
    /**
     * Values in this block run from 16373 to 16709 with no gaps and no repeats. A new entry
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
    public static final int SlideBar_letter_bg_radius = 16381;
    public static final int SlideBar_letter_gap = 16382;
    public static final int SlideBar_letter_height = 16383;
    public static final int SlideBar_letter_size = 16384;
    public static final int Slider_android_enabled = 16385;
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
    public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 16472;
    public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 16473;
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
    public static final int State_android_id = 16525;
    public static final int State_constraints = 16526;
    public static final int StateListDrawable_android_constantSize = 16530;
    public static final int StateListDrawable_android_dither = 16527;
    public static final int StateListDrawable_android_enterFadeDuration = 16531;
    public static final int StateListDrawable_android_exitFadeDuration = 16532;
    public static final int StateListDrawable_android_variablePadding = 16529;
    public static final int StateListDrawable_android_visible = 16528;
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
    public static final int TextAppearance_fontFamily = 16607;
    public static final int TextAppearance_fontVariationSettings = 16608;
    public static final int TextAppearance_textAllCaps = 16609;
    public static final int TextAppearance_textLocale = 16610;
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
    public static final int ThemeEnforcement_android_textAppearance = 16700;
    public static final int ThemeEnforcement_enforceMaterialTheme = 16701;
    public static final int ThemeEnforcement_enforceTextAppearance = 16702;
    /**
     * Toolbar starts at 16703, but only its first seven entries appear here. 16709 is the
     * highest value in this block.
     */
    public static final int Toolbar_android_gravity = 16703;
    public static final int Toolbar_android_minHeight = 16704;
    public static final int Toolbar_buttonGravity = 16705;
    public static final int Toolbar_collapseContentDescription = 16706;
    public static final int Toolbar_collapseIcon = 16707;
    public static final int Toolbar_contentInsetEnd = 16708;
    public static final int Toolbar_contentInsetEndWithActions = 16709;
    /**
     * Each field is named as a group prefix, an underscore, then the attribute name. Across this
     * block the values fill 16710 to 16916 with no gaps and no repeats. Within a group, however,
     * the numbering often disagrees with the listing order. Callers bind to the exact field name,
     * so renaming a field means changing every reference to it.
     */
    public static final int Toolbar_contentInsetLeft = 16710;
    public static final int Toolbar_contentInsetRight = 16711;
    public static final int Toolbar_contentInsetStart = 16712;
    public static final int Toolbar_contentInsetStartWithNavigation = 16713;
    public static final int Toolbar_logo = 16714;
    public static final int Toolbar_logoDescription = 16715;
    public static final int Toolbar_maxButtonHeight = 16716;
    public static final int Toolbar_menu = 16717;
    public static final int Toolbar_navigationContentDescription = 16718;
    public static final int Toolbar_navigationIcon = 16719;
    public static final int Toolbar_popupTheme = 16720;
    public static final int Toolbar_subtitle = 16721;
    public static final int Toolbar_subtitleTextAppearance = 16722;
    public static final int Toolbar_subtitleTextColor = 16723;
    public static final int Toolbar_title = 16724;
    public static final int Toolbar_titleMargin = 16725;
    public static final int Toolbar_titleMarginBottom = 16726;
    public static final int Toolbar_titleMarginEnd = 16727;
    public static final int Toolbar_titleMarginStart = 16728;
    public static final int Toolbar_titleMarginTop = 16729;
    public static final int Toolbar_titleMargins = 16730;
    public static final int Toolbar_titleTextAppearance = 16731;
    public static final int Toolbar_titleTextColor = 16732;
    public static final int Tooltip_android_layout_margin = 16736;
    public static final int Tooltip_android_minHeight = 16738;
    public static final int Tooltip_android_minWidth = 16737;
    public static final int Tooltip_android_padding = 16735;
    public static final int Tooltip_android_text = 16739;
    public static final int Tooltip_android_textAppearance = 16733;
    public static final int Tooltip_android_textColor = 16734;
    public static final int Tooltip_backgroundTint = 16740;
    public static final int Transform_android_elevation = 16751;
    public static final int Transform_android_rotation = 16747;
    public static final int Transform_android_rotationX = 16748;
    public static final int Transform_android_rotationY = 16749;
    public static final int Transform_android_scaleX = 16745;
    public static final int Transform_android_scaleY = 16746;
    public static final int Transform_android_transformPivotX = 16741;
    public static final int Transform_android_transformPivotY = 16742;
    public static final int Transform_android_translationX = 16743;
    public static final int Transform_android_translationY = 16744;
    public static final int Transform_android_translationZ = 16750;
    public static final int Transform_transformPivotTarget = 16752;
    public static final int Transition_android_id = 16753;
    public static final int Transition_autoTransition = 16754;
    public static final int Transition_constraintSetEnd = 16755;
    public static final int Transition_constraintSetStart = 16756;
    public static final int Transition_duration = 16757;
    public static final int Transition_layoutDuringTransition = 16758;
    public static final int Transition_motionInterpolator = 16759;
    public static final int Transition_pathMotionArc = 16760;
    public static final int Transition_staggered = 16761;
    public static final int Transition_transitionDisable = 16762;
    public static final int Transition_transitionFlags = 16763;
    public static final int Variant_constraints = 16764;
    public static final int Variant_region_heightLessThan = 16765;
    public static final int Variant_region_heightMoreThan = 16766;
    public static final int Variant_region_widthLessThan = 16767;
    public static final int Variant_region_widthMoreThan = 16768;
    public static final int ViewBackgroundHelper_android_background = 16774;
    public static final int ViewBackgroundHelper_backgroundTint = 16775;
    public static final int ViewBackgroundHelper_backgroundTintMode = 16776;
    public static final int ViewPager2_android_orientation = 16777;
    public static final int ViewStubCompat_android_id = 16778;
    public static final int ViewStubCompat_android_inflatedId = 16780;
    public static final int ViewStubCompat_android_layout = 16779;
    public static final int ViewTransition_SharedValue = 16782;
    public static final int ViewTransition_SharedValueId = 16783;
    public static final int ViewTransition_android_id = 16781;
    public static final int ViewTransition_clearsTag = 16784;
    public static final int ViewTransition_duration = 16785;
    public static final int ViewTransition_ifTagNotSet = 16786;
    public static final int ViewTransition_ifTagSet = 16787;
    public static final int ViewTransition_motionInterpolator = 16788;
    public static final int ViewTransition_motionTarget = 16789;
    public static final int ViewTransition_onStateTransition = 16790;
    public static final int ViewTransition_pathMotionArc = 16791;
    public static final int ViewTransition_setsTag = 16792;
    public static final int ViewTransition_transitionDisable = 16793;
    public static final int ViewTransition_upDuration = 16794;
    public static final int ViewTransition_viewTransitionMode = 16795;
    public static final int View_android_focusable = 16770;
    public static final int View_android_theme = 16769;
    public static final int View_paddingEnd = 16771;
    public static final int View_paddingStart = 16772;
    public static final int View_theme = 16773;
    public static final int WeekView_week_color = 16796;
    public static final int WeekView_week_size = 16797;
    public static final int WeekView_week_str = 16798;
    public static final int WheelView_isEnable = 16799;
    public static final int WheelView_itemNumber = 16800;
    public static final int WheelView_lineColor = 16801;
    public static final int WheelView_lineHeight = 16802;
    public static final int WheelView_maskHight = 16803;
    public static final int WheelView_noEmpty = 16804;
    public static final int WheelView_normalTextColor = 16805;
    public static final int WheelView_normalTextSize = 16806;
    public static final int WheelView_selectedTextColor = 16807;
    public static final int WheelView_selectedTextSize = 16808;
    public static final int WheelView_unitHight = 16809;
    public static final int XBanner_AutoPlayTime = 16810;
    public static final int XBanner_isAutoPlay = 16811;
    public static final int XBanner_isShowIndicatorOnlyOne = 16812;
    public static final int XBanner_isShowNumberIndicator = 16813;
    public static final int XBanner_isTipsMarquee = 16814;
    public static final int XBanner_numberIndicatorBacgroud = 16815;
    public static final int XBanner_pageChangeDuration = 16816;
    public static final int XBanner_pointContainerLeftRightPadding = 16817;
    public static final int XBanner_pointContainerPosition = 16818;
    public static final int XBanner_pointLeftRightPadding = 16819;
    public static final int XBanner_pointNormal = 16820;
    public static final int XBanner_pointSelect = 16821;
    public static final int XBanner_pointTopBottomPadding = 16822;
    public static final int XBanner_pointsContainerBackground = 16823;
    public static final int XBanner_pointsPosition = 16824;
    public static final int XBanner_pointsVisibility = 16825;
    public static final int XBanner_tipTextColor = 16826;
    public static final int XBanner_tipTextSize = 16827;
    public static final int XNumberProgressBar_xnpb_current = 16828;
    public static final int XNumberProgressBar_xnpb_max = 16829;
    public static final int XNumberProgressBar_xnpb_reached_bar_height = 16830;
    public static final int XNumberProgressBar_xnpb_reached_color = 16831;
    public static final int XNumberProgressBar_xnpb_text_color = 16832;
    public static final int XNumberProgressBar_xnpb_text_offset = 16833;
    public static final int XNumberProgressBar_xnpb_text_size = 16834;
    public static final int XNumberProgressBar_xnpb_text_visibility = 16835;
    public static final int XNumberProgressBar_xnpb_unreached_bar_height = 16836;
    public static final int XNumberProgressBar_xnpb_unreached_color = 16837;
    public static final int YYBtnClickEditText_btn_hint = 16838;
    public static final int YYBtnClickEditText_btn_icon = 16839;
    public static final int YYCircleImageView_border_inside_color = 16840;
    public static final int YYCircleImageView_border_outside_color = 16841;
    public static final int YYCircleImageView_border_thickness = 16842;
    public static final int YYCircleImageView_civ_border_color = 16843;
    public static final int YYCircleImageView_civ_border_overlay = 16844;
    public static final int YYCircleImageView_civ_border_width = 16845;
    public static final int YYCircleImageView_civ_circle_background_color = 16846;
    public static final int ZebraProgressBar_zpb_bgColor = 16847;
    public static final int ZebraProgressBar_zpb_borderColor = 16848;
    public static final int ZebraProgressBar_zpb_borderSize = 16849;
    public static final int ZebraProgressBar_zpb_max = 16850;
    public static final int ZebraProgressBar_zpb_progress = 16851;
    public static final int ZebraProgressBar_zpb_progressColor = 16852;
    public static final int ZebraProgressBar_zpb_radius = 16853;
    public static final int ZebraProgressBar_zpb_zebraColor = 16854;
    public static final int ZebraProgressBar_zpb_zebraGap = 16855;
    public static final int ZebraProgressBar_zpb_zebraHeight = 16856;
    public static final int ZebraProgressBar_zpb_zebraSize = 16857;
    public static final int autoIsWrapLineLayout_fillMode = 16858;
    public static final int autoIsWrapLineLayout_horizontalGap = 16859;
    public static final int autoIsWrapLineLayout_verticalGap = 16860;
    public static final int autoWrapLineLayout_fillMode = 16861;
    public static final int autoWrapLineLayout_horizontalGap = 16862;
    public static final int autoWrapLineLayout_verticalGap = 16863;
    public static final int bubble_cornerRadius = 16864;
    public static final int bubble_halfBaseOfLeg = 16865;
    public static final int bubble_padding = 16866;
    public static final int bubble_shadowColor = 16867;
    public static final int bubble_strokeWidth = 16868;
    public static final int include_constraintSet = 16869;
    public static final int recharge_style_left_cz_icon = 16870;
    public static final int recharge_style_left_cz_number = 16871;
    public static final int recharge_style_left_cz_text = 16872;
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 16873;
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 16874;
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 16875;
    public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 16876;
    public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 16877;
    public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 16878;
    public static final int ucrop_UCropView_ucrop_dimmed_color = 16879;
    public static final int ucrop_UCropView_ucrop_frame_color = 16880;
    public static final int ucrop_UCropView_ucrop_frame_stroke_size = 16881;
    public static final int ucrop_UCropView_ucrop_grid_color = 16882;
    public static final int ucrop_UCropView_ucrop_grid_column_count = 16883;
    public static final int ucrop_UCropView_ucrop_grid_row_count = 16884;
    public static final int ucrop_UCropView_ucrop_grid_stroke_size = 16885;
    public static final int ucrop_UCropView_ucrop_show_frame = 16886;
    public static final int ucrop_UCropView_ucrop_show_grid = 16887;
    public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 16888;
    public static final int verify_EditText_cursor_color = 16889;
    public static final int verify_EditText_cursor_height = 16890;
    public static final int verify_EditText_cursor_width = 16891;
    public static final int verify_EditText_show_cursor = 16892;
    public static final int verify_EditText_verify_background_normal = 16893;
    public static final int verify_EditText_verify_background_selected = 16894;
    public static final int verify_EditText_verify_count = 16895;
    public static final int verify_EditText_verify_height = 16896;
    public static final int verify_EditText_verify_inputType = 16897;
    public static final int verify_EditText_verify_margin = 16898;
    public static final int verify_EditText_verify_password = 16899;
    public static final int verify_EditText_verify_password_visible_time = 16900;
    public static final int verify_EditText_verify_textColor = 16901;
    public static final int verify_EditText_verify_textSize = 16902;
    public static final int verify_EditText_verify_width = 16903;
    public static final int wheelSurfView_colors = 16904;
    public static final int wheelSurfView_deses = 16905;
    public static final int wheelSurfView_goImg = 16906;
    public static final int wheelSurfView_huanImg = 16907;
    public static final int wheelSurfView_icons = 16908;
    public static final int wheelSurfView_ingImg = 16909;
    public static final int wheelSurfView_mainImg = 16910;
    public static final int wheelSurfView_minTimes = 16911;
    public static final int wheelSurfView_textColor = 16912;
    public static final int wheelSurfView_typenum = 16913;
    public static final int wheelSurfView_vartime = 16914;
    public static final int wheelSurfView_wheelTextSize = 16915;
    public static final int wheelSurfView_wheelType = 16916;
  }
}
