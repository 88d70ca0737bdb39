/**
 * Every field in this file is a static final int set from a literal, so it is a compile-time
 * constant. javac copies the number into each class that reads it instead of loading it from here.
 * A changed value therefore reaches only classes recompiled afterwards, and a class built earlier
 * keeps the old number. The same property lets these names serve as switch case labels and
 * annotation arguments, which a non-final or computed field could not. Renaming a constant or a
 * nested class, by contrast, fails loudly at compile time in every class that refers to it.
 */
public final class R2 {
    /**
     * Values in this group run from 10455 to 10797 in steps of one, 343 constants in all, and none
     * reappears in menu, plurals or string. Keep every value in the file distinct. Two names with
     * one value cannot both be case labels in the same switch, which javac rejects, and code
     * comparing these ints could no longer tell them apart. The nested classes are final and hold
     * only static fields, so an instance carries no state.
     */
    public static final class layout {
        /**
         * Names are ordered by character code and numbered in that order, which is why a_ip_set
         * comes first: '_' sorts before 'b'. Adding a name in the middle while keeping the step of
         * one shifts every later value. For example, a name placed between abc_tooltip (10483) and
         * about_us_aty (10484) would push about_us_aty to 10485 and dialog_full_bt to 10798. Every
         * class using any shifted name then needs recompiling.
         */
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
        /**
         * dialog_full_bt holds the highest layout value, 10797. A layout constant appended after
         * it takes 10798, which stays below the menu value 11364 and so clashes with nothing in
         * this file.
         */
        public static final int dialog_full_bt = 10797;
    }

    /**
     * menu holds a single constant, 11364, and plurals continues directly at 11365, so together
     * the two groups cover 11364 to 11367 with no gap. A second menu constant numbered 11365 would
     * collide with exo_controls_fastforward_by_amount_description unless plurals is renumbered as
     * well.
     */
    public static final class menu {
        public static final int ucrop_menu_activity = 11364;
    }

    /**
     * Three constants, 11365 to 11367, kept in the same character-code order as the other groups.
     */
    public static final class plurals {
        public static final int exo_controls_fastforward_by_amount_description = 11365;
        public static final int exo_controls_rewind_by_amount_description = 11366;
        public static final int mtrl_badge_content_description = 11367;
    }

    /**
     * Values here run from 12585 to 12699, 115 constants, above every number used in the other
     * groups. A new string constant sorted into this range shifts all later names up by one, and
     * the last, yue_pay, then moves to 12700.
     */
    public static final class string {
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
        /**
         * tv_tips2 follows tv_tips because a name that is a prefix of another sorts first. The
         * same rule puts activity_receipt_detail (10598) before activity_receipt_details (10599),
         * and time_picker_hour (12605) before time_picker_hour_24h_suffix (12606).
         */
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
        /**
         * Ordering is by character code, not case-insensitive. Capital 'G' sorts before lowercase
         * 'd' and 'l', so upGrade (12666) comes before updateContent (12667) and uploadquli
         * (12668). Re-sorting without regard to case would reorder these three and change their
         * numbers.
         */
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

}
