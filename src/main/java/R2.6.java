/**
 * Holds two groups of int constants, one per nested class. Every field is public static final and
 * set from a literal, so each is a compile-time constant. Java copies such values into the classes
 * that read them, so changing a number here takes effect elsewhere only after those classes are
 * recompiled. The constants can also be used as case labels in a switch and as annotation element
 * values, which a non-constant field could not be.
 */
public final class R2 {

    /**
     * Each name maps to one int, and no two names in this class share a value. The run is dense
     * and strictly increasing. The first entry is 11368 and each following entry is exactly one
     * higher, ending at 11783, so the class holds 11783 - 11368 + 1 = 416 constants. The values do
     * not overlap the 13990 to 14028 range used by the style class below, so an int read from
     * either class belongs to only one name.
     */
    public static final class string {
        /**
         * The names are in plain character-code order, and that order is what assigns the numbers.
         * Uppercase letters sort before lowercase, which is why this name comes ahead of every
         * name starting with "abc". Adding a name anywhere but the end shifts every later value up
         * by one. Any stored or compiled copy of those later numbers would then point at a
         * different name.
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
        /**
         * Worked example of the ordering. The character "2" has a lower code than "_", so account2
         * (11396) sorts before account_1 (11397). Its value is also the offset from the start of
         * the run: 11396 - 11368 = 28, the twenty-ninth entry.
         */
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
        /**
         * A name that is a prefix of another always sorts first. So agreement_content (11432)
         * comes before agreement_content_1 (11433), and each numbered title comes before its own
         * _content_ entries.
         */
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
        /**
         * contact_number, contact_number2 and contact_number3 take 11531, 11532 and 11533. The
         * bare name is first because it is a prefix of the other two.
         */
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
        /**
         * dis_str (11604) sorts before distributor (11605) because "_" has a lower code than "t".
         * Underscores do not separate words for ordering purposes.
         */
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
        /**
         * The faceLiveness names sit ahead of the face_ names (11722 onward). At the fifth
         * character, uppercase "L" has a lower code than "_". Sorting that ignores case would put
         * them in a different order and renumber this whole block.
         */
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
        /**
         * This lowercase-led suffix follows faceLivenessZoomOutText (11720) because "Z" sorts
         * before "b". That puts it last in its group at 11721, just before face_collect_prompt1 at
         * 11722.
         */
        public static final int faceLivenessblurredText = 11721;
        /**
         * The face_ group starts here. The value is exactly one more than the last faceLiveness
         * entry, which keeps the run gap-free.
         */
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
        /**
         * fri (11737) lands between format_password_less_amt and give_up_pay only through spelling
         * order. Nearby names carry no meaning through their numbers.
         */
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
        /**
         * hms_ names follow hint_ names because "i" sorts before "m" at the second character. Both
         * groups sit after hide_bottom_view_on_scroll_behavior for the same reason.
         */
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
         * Last and highest entry in this class at 11783. A name that sorts after every current one
         * can be appended here as 11784 without moving any existing value.
         */
        public static final int label_version = 11783;
    }

    /**
     * Same scheme as the string class. There are 39 entries, 13990 through 14028, each one higher
     * than the one before, sorted by character code, with no value repeated.
     */
    public static final class style {
        /**
         * First style value. It counts up by one per line, so the entry at position n, counting
         * from zero, is 13990 + n. For example, formBackground is position 10 and holds 14000.
         */
        public static final int basic_dialog_theme = 13990;
        public static final int cancelDialog = 13991;
        public static final int chinaums_button_style = 13992;
        public static final int chinaums_scrollbar_style = 13993;
        /**
         * The dialog names show the uppercase-before-underscore rule. dialogActivityRightTheme,
         * dialogNegativeStyle and dialogPositiveStyle (13994 to 13996) all come before
         * dialog_no_bg (13997).
         */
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
        /**
         * myToolbarNavigationButtonStyle (14010) precedes myTransparent (14011) because "o" sorts
         * before "r" at the fourth character. Both follow the mobcommon_ names because "o" sorts
         * before "y" at the second.
         */
        public static final int myToolbarNavigationButtonStyle = 14010;
        public static final int myTransparent = 14011;
        public static final int positive = 14012;
        /**
         * tab (14013) is a prefix of the next three names, so it comes first. tabTextAppearance
         * (14014) then precedes tab_text (14015) because "T" sorts before "_".
         */
        public static final int tab = 14013;
        public static final int tabTextAppearance = 14014;
        public static final int tab_text = 14015;
        public static final int tab_text_withe = 14016;
        /**
         * text_white_20px (14017) sorts ahead of textview_style (14018) because "_" has a lower
         * code than "v". textview_style1 then follows its prefix at 14019.
         */
        public static final int text_white_20px = 14017;
        public static final int textview_style = 14018;
        public static final int textview_style1 = 14019;
        /**
         * The ucrop_ entries are ordered by the first letter after the prefix: I, then T, then W.
         * That gives 14020 through 14025.
         */
        public static final int ucrop_ImageViewWidgetIcon = 14020;
        public static final int ucrop_TextViewCropAspectRatio = 14021;
        public static final int ucrop_TextViewWidget = 14022;
        public static final int ucrop_TextViewWidgetText = 14023;
        public static final int ucrop_WrapperIconState = 14024;
        public static final int ucrop_WrapperRotateButton = 14025;
        /**
         * The ums names follow ucrop_ because "c" sorts before "m" at the second character. Within
         * them, D, L and O set the order, giving 14026, 14027 and 14028.
         */
        public static final int umsDialogStyle = 14026;
        public static final int umsLoadingDialogTransparentBGStyle = 14027;
        /**
         * Last and highest style value at 14028. Appending after it keeps every existing value
         * unchanged.
         */
        public static final int umsOpenNetDefaultLoadingDialogGrayBGStyle = 14028;
    }
}
