// This file is an excerpt of a larger class of resource identifier constants. It shows the
// nested drawable and dimen groups, whose fields hold fixed integer IDs.
public final class R2 {
    /**
     * Every field here is a static final int set from a literal, so it is a compile-time constant.
     * Java copies such values into each class that reads them when that class is compiled.
     * Changing a number here therefore has no effect on already-compiled callers until they are
     * rebuilt. Being constants, the values are also allowed in switch case labels and annotation
     * arguments.
     */
    public static final class dimen {
        /**
         * The names are in ascending character order, and each value is one above the line before.
         * A name inserted in the middle would either break the one-step run or force every later
         * value to move. A moved value only reaches callers that are recompiled.
         */
        public static final int abc_action_bar_content_inset_material=3590;
        public static final int abc_action_bar_content_inset_with_nav=3591;
        public static final int abc_action_bar_default_height_material=3592;
        public static final int abc_action_bar_default_padding_end_material=3593;
        public static final int abc_action_bar_default_padding_start_material=3594;
        public static final int abc_action_bar_elevation_material=3595;
        public static final int abc_action_bar_icon_vertical_padding_material=3596;
        public static final int abc_action_bar_overflow_padding_end_material=3597;
        public static final int abc_action_bar_overflow_padding_start_material=3598;
        public static final int abc_action_bar_stacked_max_height=3599;
        public static final int abc_action_bar_stacked_tab_max_width=3600;
        public static final int abc_action_bar_subtitle_bottom_margin_material=3601;
        public static final int abc_action_bar_subtitle_top_margin_material=3602;
        public static final int abc_action_button_min_height_material=3603;
        public static final int abc_action_button_min_width_material=3604;
        public static final int abc_action_button_min_width_overflow_material=3605;
        public static final int abc_alert_dialog_button_bar_height=3606;
        public static final int abc_alert_dialog_button_dimen=3607;
        public static final int abc_button_inset_horizontal_material=3608;
        public static final int abc_button_inset_vertical_material=3609;
        public static final int abc_button_padding_horizontal_material=3610;
        public static final int abc_button_padding_vertical_material=3611;
        public static final int abc_cascading_menus_min_smallest_width=3612;
        /**
         * This name has a capital letter inside it. It still sorts by plain character comparison,
         * after abc_cascading and before abc_control. Keep that order if names are added around
         * it.
         */
        public static final int abc_config_prefDialogWidth=3613;
        public static final int abc_control_corner_material=3614;
        public static final int abc_control_inset_material=3615;
        public static final int abc_control_padding_material=3616;
        public static final int abc_dialog_corner_radius_material=3617;
        public static final int abc_dialog_fixed_height_major=3618;
        public static final int abc_dialog_fixed_height_minor=3619;
        public static final int abc_dialog_fixed_width_major=3620;
        public static final int abc_dialog_fixed_width_minor=3621;
        public static final int abc_dialog_list_padding_bottom_no_buttons=3622;
        public static final int abc_dialog_list_padding_top_no_title=3623;
        public static final int abc_dialog_min_width_major=3624;
        public static final int abc_dialog_min_width_minor=3625;
        public static final int abc_dialog_padding_material=3626;
        public static final int abc_dialog_padding_top_material=3627;
        public static final int abc_dialog_title_divider_material=3628;
        public static final int abc_disabled_alpha_material_dark=3629;
        public static final int abc_disabled_alpha_material_light=3630;
        public static final int abc_dropdownitem_icon_width=3631;
        public static final int abc_dropdownitem_text_padding_left=3632;
        public static final int abc_dropdownitem_text_padding_right=3633;
        public static final int abc_edit_text_inset_bottom_material=3634;
        public static final int abc_edit_text_inset_horizontal_material=3635;
        public static final int abc_edit_text_inset_top_material=3636;
        public static final int abc_floating_window_z=3637;
        public static final int abc_list_item_height_large_material=3638;
        public static final int abc_list_item_height_material=3639;
        public static final int abc_list_item_height_small_material=3640;
        public static final int abc_list_item_padding_horizontal_material=3641;
        public static final int abc_panel_menu_list_width=3642;
        public static final int abc_progress_bar_height_material=3643;
        public static final int abc_search_view_preferred_height=3644;
        public static final int abc_search_view_preferred_width=3645;
        public static final int abc_seekbar_track_background_height_material=3646;
        public static final int abc_seekbar_track_progress_height_material=3647;
        public static final int abc_select_dialog_padding_start_material=3648;
        public static final int abc_star_big=3649;
        public static final int abc_star_medium=3650;
        public static final int abc_star_small=3651;
        public static final int abc_switch_padding=3652;
        public static final int abc_text_size_body_1_material=3653;
        public static final int abc_text_size_body_2_material=3654;
        public static final int abc_text_size_button_material=3655;
        public static final int abc_text_size_caption_material=3656;
        /**
         * This is the highest value in this group. The next group starts at 6292, so any value
         * added here stays below the drawable range as long as it is under 6292.
         */
        public static final int abc_text_size_display_1_material=3657;
    }

    /**
     * Values here run from 6292 to 6663, one step apart. That gives 6663 - 6292 + 1 = 372 fields,
     * again listed in ascending character order of their names. This range sits well above the
     * 3590 to 3657 range of the other group, so no value is shared between the two groups.
     */
    public static final class drawable {
        /**
         * Keep each value unique within the group. Two equal values used as case labels in one
         * switch would not compile. Equal values would also make the two names indistinguishable
         * wherever they are compared as ints.
         */
        public static final int shape_save_gay_cloud_bg=6292;
        public static final int shape_save_pl_bg=6293;
        public static final int shape_search_brand=6294;
        public static final int shape_searchtitle_circle=6295;
        public static final int shape_searchtitle_circle_black=6296;
        public static final int shape_searchtitle_circle_orger=6297;
        public static final int shape_searchtitle_circle_pop=6298;
        public static final int shape_searchtitle_circle_pop2=6299;
        public static final int shape_searchtitle_circle_tab=6300;
        public static final int shape_searchtitle_circle_tab_pop=6301;
        public static final int shape_seckill_home_bg=6302;
        public static final int shape_see_details_view=6303;
        public static final int shape_seek_bar=6304;
        public static final int shape_select_search_bg=6305;
        public static final int shape_send_dialog_view=6306;
        public static final int shape_shape_custom_bg=6307;
        public static final int shape_share_bg_img=6308;
        public static final int shape_share_raido_bg=6309;
        public static final int shape_shiwu_red_bg=6310;
        public static final int shape_shop_announcement_bg=6311;
        public static final int shape_shop_type=6312;
        public static final int shape_singe_dan_ping=6313;
        public static final int shape_sort_affirm_bg=6314;
        public static final int shape_sort_floor_bg=6315;
        public static final int shape_special_bottom_bg=6316;
        public static final int shape_special_stroke=6317;
        /**
         * Digits and letters inside a name take part in the sort as plain characters. That is why
         * this name comes after shape_special_stroke and before shape_stock_out_bg.
         */
        public static final int shape_start_6e_end_0e_line=6318;
        public static final int shape_stock_out_bg=6319;
        public static final int shape_store_top_bg=6320;
        public static final int shape_stroke_red=6321;
        public static final int shape_submit_dialog_line_bg=6322;
        public static final int shape_submit_send_way_bg=6323;
        public static final int shape_three_item_bg=6324;
        public static final int shape_three_top_item_bg=6325;
        public static final int shape_ti_xian_bg=6326;
        public static final int shape_time_up_floor_bg=6327;
        public static final int shape_tl_white_bg=6328;
        public static final int shape_toast_bg=6329;
        public static final int shape_toast_bg_radio=6330;
        public static final int shape_top_or_bottom_bg=6331;
        public static final int shape_tour_diy_floor_bg=6332;
        public static final int shape_trade_home_bg=6333;
        public static final int shape_two_item_bg=6334;
        public static final int shape_two_top_item_bg=6335;
        public static final int shape_update_contact=6336;
        public static final int shape_user_sousuo_bg=6337;
        public static final int shape_user_sousuo_white_bg=6338;
        public static final int shape_white_bg=6339;
        public static final int shape_white_bottom_rodie=6340;
        public static final int shape_white_circle_80=6341;
        public static final int shape_white_circle_qixie_80=6342;
        public static final int shape_white_corner8=6343;
        public static final int shape_white_r12=6344;
        public static final int shape_white_radio_bg_cloud=6345;
        public static final int shape_white_raido_bg=6346;
        public static final int shape_white_shi_radio_bg=6347;
        public static final int shape_white_start_r=6348;
        public static final int shape_white_top_radiu_shi=6349;
        public static final int shape_white_top_rideo=6350;
        public static final int shape_white_yuan_bg=6351;
        public static final int shape_wihte_15=6352;
        public static final int shape_wihte_bottom=6353;
        public static final int shape_wihte_end_time_bg=6354;
        public static final int shape_wihte_g_r=6355;
        public static final int shape_wihte_qi_radius=6356;
        public static final int shape_withe_rithe_bottom=6357;
        public static final int shape_witle_raido_bg=6358;
        public static final int shape_xiangce_bg=6359;
        public static final int shape_yi_shiyong_raido_bg=6360;
        /**
         * Here the underscore sorts before letters, so shape_z_bg and shape_z_line_bg come before
         * shape_zizhi_bg_gray.
         */
        public static final int shape_z_bg=6361;
        public static final int shape_z_line_bg=6362;
        public static final int shape_zizhi_bg_gray=6363;
        public static final int shape_zizhi_withe_bg=6364;
        public static final int shape_zizhi_youji_bg_gray=6365;
        public static final int shape_zizhi_youji_bg_red=6366;
        public static final int shape_zizhi_yuan_bg=6367;
        public static final int shape_zone_blue_sky=6368;
        public static final int shape_zone_orange=6369;
        public static final int shape_zone_purple=6370;
        public static final int shape_zqhk_bg=6371;
        /**
         * Sorting here changes prefix because "shop" follows "shape" by character order, with a
         * before o. The count keeps stepping by one across the change: 6371 is followed by 6372.
         */
        public static final int shop_bg=6372;
        public static final int show_cursor=6373;
        public static final int sidebar_background=6374;
        public static final int slector_stats_san_jiao_bg=6375;
        /**
         * The ssdk names come after slector_stats_san_jiao_bg, since "ss" sorts after "sl". They
         * come before sv_factory_logo, since "ss" sorts before "sv".
         */
        public static final int ssdk_auth_title_back=6376;
        public static final int ssdk_back_arr=6377;
        public static final int ssdk_checkboxed=6378;
        public static final int ssdk_country_back_arrow=6379;
        public static final int ssdk_country_cl_divider=6380;
        public static final int ssdk_country_clear_search=6381;
        public static final int ssdk_country_search_icon=6382;
        public static final int ssdk_country_sharesdk_icon=6383;
        public static final int ssdk_exception_icon=6384;
        public static final int ssdk_identify_icon=6385;
        public static final int ssdk_input_bg_focus=6386;
        public static final int ssdk_left_back=6387;
        public static final int ssdk_load_dot_white=6388;
        public static final int ssdk_loading=6389;
        public static final int ssdk_logo=6390;
        public static final int ssdk_mobile_logo=6391;
        public static final int ssdk_oks_classic_accountkit=6392;
        public static final int ssdk_oks_classic_alipay=6393;
        public static final int ssdk_oks_classic_alipaymoments=6394;
        public static final int ssdk_oks_classic_bluetooth=6395;
        public static final int ssdk_oks_classic_check_checked=6396;
        public static final int ssdk_oks_classic_check_default=6397;
        public static final int ssdk_oks_classic_cmcc=6398;
        public static final int ssdk_oks_classic_dingding=6399;
        public static final int ssdk_oks_classic_douban=6400;
        public static final int ssdk_oks_classic_douyin=6401;
        public static final int ssdk_oks_classic_dropbox=6402;
        public static final int ssdk_oks_classic_email=6403;
        public static final int ssdk_oks_classic_evernote=6404;
        public static final int ssdk_oks_classic_facebook=6405;
        public static final int ssdk_oks_classic_facebookmessenger=6406;
        public static final int ssdk_oks_classic_flickr=6407;
        public static final int ssdk_oks_classic_foursquare=6408;
        public static final int ssdk_oks_classic_googleplus=6409;
        public static final int ssdk_oks_classic_honoraccount=6410;
        public static final int ssdk_oks_classic_hwaccount=6411;
        public static final int ssdk_oks_classic_instagram=6412;
        public static final int ssdk_oks_classic_instapaper=6413;
        public static final int ssdk_oks_classic_kaixin=6414;
        public static final int ssdk_oks_classic_kakaostory=6415;
        public static final int ssdk_oks_classic_kakaotalk=6416;
        public static final int ssdk_oks_classic_kuaishou=6417;
        public static final int ssdk_oks_classic_laiwang=6418;
        public static final int ssdk_oks_classic_laiwangmoments=6419;
        public static final int ssdk_oks_classic_lark=6420;
        public static final int ssdk_oks_classic_line=6421;
        public static final int ssdk_oks_classic_linkedin=6422;
        public static final int ssdk_oks_classic_littleredbook=6423;
        public static final int ssdk_oks_classic_meipai=6424;
        public static final int ssdk_oks_classic_mingdao=6425;
        public static final int ssdk_oks_classic_oasis=6426;
        public static final int ssdk_oks_classic_pinterest=6427;
        /**
         * The next two names spell the word differently from this one. They still sort after it by
         * character, with o before r, so the values 6428, 6429 and 6430 stay in listed order.
         */
        public static final int ssdk_oks_classic_platform_cell_back=6428;
        public static final int ssdk_oks_classic_platfrom_cell_back_nor=6429;
        public static final int ssdk_oks_classic_platfrom_cell_back_sel=6430;
        public static final int ssdk_oks_classic_pocket=6431;
        public static final int ssdk_oks_classic_progressbar=6432;
        public static final int ssdk_oks_classic_qq=6433;
        public static final int ssdk_oks_classic_qzone=6434;
        public static final int ssdk_oks_classic_reddit=6435;
        public static final int ssdk_oks_classic_renren=6436;
        public static final int ssdk_oks_classic_shortmessage=6437;
        public static final int ssdk_oks_classic_sinaweibo=6438;
        public static final int ssdk_oks_classic_snapchat=6439;
        public static final int ssdk_oks_classic_taptap=6440;
        public static final int ssdk_oks_classic_telecom=6441;
        public static final int ssdk_oks_classic_telegram=6442;
        public static final int ssdk_oks_classic_tencentweibo=6443;
        public static final int ssdk_oks_classic_threads=6444;
        public static final int ssdk_oks_classic_tiktok=6445;
        public static final int ssdk_oks_classic_tumblr=6446;
        public static final int ssdk_oks_classic_twitter=6447;
        public static final int ssdk_oks_classic_vkontakte=6448;
        public static final int ssdk_oks_classic_watermelonvideo=6449;
        public static final int ssdk_oks_classic_wechat=6450;
        public static final int ssdk_oks_classic_wechatfavorite=6451;
        public static final int ssdk_oks_classic_wechatmoments=6452;
        public static final int ssdk_oks_classic_wework=6453;
        public static final int ssdk_oks_classic_whatsapp=6454;
        public static final int ssdk_oks_classic_whatsappbusiness=6455;
        public static final int ssdk_oks_classic_xmaccount=6456;
        public static final int ssdk_oks_classic_yinxiang=6457;
        public static final int ssdk_oks_classic_yixin=6458;
        public static final int ssdk_oks_classic_yixinmoments=6459;
        public static final int ssdk_oks_classic_youdao=6460;
        public static final int ssdk_oks_classic_youtube=6461;
        public static final int ssdk_oks_ptr_ptr=6462;
        public static final int ssdk_title_div=6463;
        public static final int ssdk_weibo_common_shadow_top=6464;
        public static final int ssdk_weibo_empty_failed=6465;
        public static final int sv_factory_logo=6466;
        public static final int sv_facturer_title_bg=6467;
        public static final int sv_gift_headline=6468;
        public static final int sv_gift_subtitle=6469;
        public static final int sv_hot=6470;
        public static final int sv_right_arrow=6471;
        public static final int sv_right_arrow_circle_bg=6472;
        public static final int sv_right_arrow_white=6473;
        public static final int sv_search_icon=6474;
        public static final int sv_special_er_bg=6475;
        public static final int sv_special_logo=6476;
        public static final int sv_trade_er_bg=6477;
        public static final int sv_trade_logo=6478;
        public static final int tab_bg=6479;
        public static final int tab_bottom_line=6480;
        public static final int tab_indicator=6481;
        public static final int test_level_drawable=6482;
        public static final int thumb=6483;
        public static final int time_dot=6484;
        public static final int toast_bg=6485;
        public static final int tooltip_frame_dark=6486;
        public static final int tooltip_frame_light=6487;
        public static final int touming=6488;
        public static final int track=6489;
        public static final int triangle=6490;
        /**
         * These names are ordered by their characters, not by any number they might contain. For
         * example, u1f12 (6492) sits between u1f004 (6491) and u1f30f (6493) because the
         * comparison is made one character at a time.
         */
        public static final int u1f004=6491;
        public static final int u1f12=6492;
        public static final int u1f30f=6493;
        public static final int u1f319=6494;
        public static final int u1f332=6495;
        public static final int u1f339=6496;
        public static final int u1f33b=6497;
        public static final int u1f349=6498;
        public static final int u1f356=6499;
        public static final int u1f35a=6500;
        public static final int u1f366=6501;
        public static final int u1f36b=6502;
        public static final int u1f377=6503;
        public static final int u1f37b=6504;
        public static final int u1f381=6505;
        public static final int u1f382=6506;
        public static final int u1f384=6507;
        public static final int u1f389=6508;
        public static final int u1f393=6509;
        public static final int u1f3a4=6510;
        public static final int u1f3b2=6511;
        public static final int u1f3b5=6512;
        public static final int u1f3c0=6513;
        public static final int u1f3c2=6514;
        public static final int u1f3e1=6515;
        public static final int u1f434=6516;
        public static final int u1f436=6517;
        public static final int u1f437=6518;
        public static final int u1f44a=6519;
        public static final int u1f44c=6520;
        public static final int u1f44d=6521;
        public static final int u1f44e=6522;
        public static final int u1f44f=6523;
        public static final int u1f451=6524;
        public static final int u1f46a=6525;
        public static final int u1f46b=6526;
        public static final int u1f47b=6527;
        public static final int u1f47c=6528;
        public static final int u1f47d=6529;
        public static final int u1f47f=6530;
        public static final int u1f484=6531;
        public static final int u1f48a=6532;
        public static final int u1f48b=6533;
        public static final int u1f48d=6534;
        public static final int u1f494=6535;
        public static final int u1f4a1=6536;
        public static final int u1f4a2=6537;
        public static final int u1f4a3=6538;
        public static final int u1f4a4=6539;
        public static final int u1f4a9=6540;
        public static final int u1f4aa=6541;
        public static final int u1f4b0=6542;
        public static final int u1f4da=6543;
        public static final int u1f4de=6544;
        public static final int u1f4e2=6545;
        public static final int u1f525=6546;
        public static final int u1f52b=6547;
        public static final int u1f556=6548;
        public static final int u1f600=6549;
        public static final int u1f601=6550;
        public static final int u1f602=6551;
        public static final int u1f603=6552;
        public static final int u1f605=6553;
        public static final int u1f606=6554;
        public static final int u1f607=6555;
        public static final int u1f608=6556;
        public static final int u1f609=6557;
        public static final int u1f60a=6558;
        public static final int u1f60b=6559;
        public static final int u1f60c=6560;
        public static final int u1f60d=6561;
        public static final int u1f60e=6562;
        public static final int u1f60f=6563;
        public static final int u1f611=6564;
        public static final int u1f612=6565;
        public static final int u1f613=6566;
        public static final int u1f614=6567;
        public static final int u1f615=6568;
        public static final int u1f616=6569;
        public static final int u1f618=6570;
        public static final int u1f61a=6571;
        public static final int u1f61c=6572;
        public static final int u1f61d=6573;
        public static final int u1f61e=6574;
        public static final int u1f61f=6575;
        public static final int u1f621=6576;
        public static final int u1f622=6577;
        public static final int u1f623=6578;
        public static final int u1f624=6579;
        public static final int u1f628=6580;
        public static final int u1f629=6581;
        public static final int u1f62a=6582;
        public static final int u1f62b=6583;
        public static final int u1f62c=6584;
        public static final int u1f62d=6585;
        public static final int u1f62e=6586;
        public static final int u1f62f=6587;
        public static final int u1f630=6588;
        public static final int u1f631=6589;
        public static final int u1f632=6590;
        public static final int u1f633=6591;
        public static final int u1f634=6592;
        public static final int u1f635=6593;
        public static final int u1f636=6594;
        public static final int u1f637=6595;
        public static final int u1f648=6596;
        public static final int u1f649=6597;
        public static final int u1f64a=6598;
        public static final int u1f64f=6599;
        public static final int u1f680=6600;
        public static final int u1f6ab=6601;
        public static final int u1f6b2=6602;
        public static final int u1f6bf=6603;
        public static final int u1f91d=6604;
        /**
         * The shorter u2 prefix sorts after every u1f name here because its second character, 2,
         * is greater than 1. The run continues from 6604 to 6605 without a gap.
         */
        public static final int u23f0=6605;
        public static final int u23f3=6606;
        public static final int u2600=6607;
        public static final int u2601=6608;
        public static final int u2614=6609;
        public static final int u2615=6610;
        public static final int u261d=6611;
        public static final int u263a=6612;
        public static final int u26a1=6613;
        public static final int u26bd=6614;
        public static final int u26c4=6615;
        public static final int u26c5=6616;
        public static final int u270a=6617;
        public static final int u270b=6618;
        public static final int u270c=6619;
        public static final int u270f=6620;
        public static final int u2744=6621;
        public static final int u2764=6622;
        public static final int u2b50=6623;
        /**
         * The ucrop names follow u2b50 because the letter c sorts after the digit 2, and the
         * values carry on from 6623 to 6624.
         */
        public static final int ucrop_crop=6624;
        public static final int ucrop_gallery_bg=6625;
        public static final int ucrop_gallery_current=6626;
        public static final int ucrop_ic_angle=6627;
        public static final int ucrop_ic_crop=6628;
        public static final int ucrop_ic_crop_unselected=6629;
        public static final int ucrop_ic_cross=6630;
        public static final int ucrop_ic_done=6631;
        public static final int ucrop_ic_next=6632;
        public static final int ucrop_ic_reset=6633;
        public static final int ucrop_ic_rotate=6634;
        public static final int ucrop_ic_rotate_unselected=6635;
        public static final int ucrop_ic_scale=6636;
        public static final int ucrop_ic_scale_unselected=6637;
        public static final int ucrop_rotate=6638;
        public static final int ucrop_scale=6639;
        public static final int ucrop_shadow_upside=6640;
        public static final int ucrop_vector_ic_crop=6641;
        public static final int ucrop_vector_loader=6642;
        public static final int ucrop_vector_loader_animated=6643;
        public static final int ucrop_wrapper_controls_shape=6644;
        public static final int umeng_p_btn_blue=6645;
        public static final int umeng_p_fb_close=6646;
        public static final int umeng_p_fb_mark=6647;
        public static final int umeng_p_fi_close=6648;
        public static final int umeng_p_fi_mark=6649;
        public static final int umeng_p_interstitial_mark=6650;
        public static final int umeng_p_sound_off=6651;
        public static final int umeng_p_sound_on=6652;
        public static final int unionpay_plug_main_bg=6653;
        public static final int utils_toast_bg=6654;
        public static final int wheel_bg=6655;
        public static final int wheel_val=6656;
        public static final int window_background_blank=6657;
        public static final int xupdate_bg_app_info=6658;
        public static final int xupdate_bg_app_top=6659;
        public static final int xupdate_icon_app_close=6660;
        public static final int xupdate_icon_app_update=6661;
        /**
         * Here yy_none sorts before yyt_icon_app_background because the underscore sorts before t.
         */
        public static final int yy_none=6662;
        /**
         * This is the highest value in this group. A new drawable name that sorts after it would
         * take 6664. A name that sorts earlier would shift every following value up by one, and
         * each shifted value needs all its callers recompiled.
         */
        public static final int yyt_icon_app_background=6663;
    }
}
