package com.jalvilio.app;

/**
 * Excerpt of the R resource-constant class: this part holds the menu and string
 * resource identifier constants. The other parts of the class hold the remaining
 * resource groups.
 */
public final class R {

    /**
     * Menu resource identifiers
     */
    public static final class menu {

        public static final int bank_depository = 0x7f0b0000;

        public static final int bank_state = 0x7f0b0001;

        public static final int calculator = 0x7f0b0002;

        public static final int credit_assignment = 0x7f0b0003;

        public static final int creditors_rights_in = 0x7f0b0004;

        public static final int data_picter = 0x7f0b0005;

        public static final int deal_flow = 0x7f0b0006;

        public static final int droit_direct = 0x7f0b0007;

        public static final int drop_list = 0x7f0b0008;

        public static final int emergency_contact = 0x7f0b0009;

        public static final int exchange = 0x7f0b000a;

        public static final int experience_money = 0x7f0b000b;

        public static final int experienceofgold = 0x7f0b000c;

        public static final int filter = 0x7f0b000d;

        public static final int forget_paw = 0x7f0b000e;

        public static final int fq = 0x7f0b000f;

        public static final int income = 0x7f0b0010;

        public static final int income_or_interest = 0x7f0b0011;

        public static final int incomeinthis_month = 0x7f0b0012;

        public static final int invite = 0x7f0b0013;

        public static final int log_in = 0x7f0b0014;

        public static final int luck = 0x7f0b0015;

        public static final int main = 0x7f0b0016;

        public static final int modify_paw = 0x7f0b0017;

        public static final int my_address_activity = 0x7f0b0018;

        public static final int pd = 0x7f0b0019;

        public static final int personal_info = 0x7f0b001a;

        public static final int project_petails = 0x7f0b001b;

        public static final int rate_coupon = 0x7f0b001c;

        public static final int rechare = 0x7f0b001d;

        public static final int recharge = 0x7f0b001e;

        public static final int revenues = 0x7f0b001f;

        public static final int sell = 0x7f0b0020;

        public static final int set_head = 0x7f0b0021;

        public static final int set_new_phone = 0x7f0b0022;

        public static final int set_person = 0x7f0b0023;

        public static final int trade_html = 0x7f0b0024;

        public static final int trade_password = 0x7f0b0025;

        public static final int webview = 0x7f0b0026;

        public static final int webview_activity = 0x7f0b0027;

        public static final int welfare = 0x7f0b0028;

        public static final int welfare_stamps = 0x7f0b0029;

        public static final int withdraw = 0x7f0b002a;

        public static final int yin_dou = 0x7f0b002b;
    }

    /**
     * String resource identifiers
     */
    public static final class string {

        public static final int action_check1 = 0x7f0700ab;

        public static final int action_check2 = 0x7f0700ac;

        public static final int action_check3 = 0x7f0700ad;

        public static final int action_settings = 0x7f070087;

        public static final int action_websearch = 0x7f0700f0;

        public static final int actionbar_activity_not_found = 0x7f0700fe;

        public static final int app_name = 0x7f070075;

        public static final int app_not_available = 0x7f0700f1;

        public static final int back = 0x7f070111;

        public static final int btg_global_cancel = 0x7f070000;

        public static final int btg_global_confirm = 0x7f070001;

        public static final int btg_global_error = 0x7f070002;

        public static final int btg_global_got_it = 0x7f070003;

        public static final int btg_guide_sub_0 = 0x7f070004;

        public static final int btg_guide_sub_1 = 0x7f070005;

        public static final int btg_guide_sub_2 = 0x7f070006;

        public static final int btg_guide_sub_3 = 0x7f070007;

        public static final int btg_login_captcha = 0x7f070008;

        public static final int btg_login_captcha_needed = 0x7f070009;

        public static final int btg_login_do = 0x7f07000a;

        public static final int btg_login_failed = 0x7f07000b;

        public static final int btg_login_password = 0x7f07000c;

        public static final int btg_login_password_empty = 0x7f07000d;

        public static final int btg_login_progress = 0x7f07000e;

        public static final int btg_login_succeed = 0x7f07000f;

        public static final int btg_login_username = 0x7f070010;

        public static final int btg_login_username_empty = 0x7f070011;

        public static final int btg_logout_confirm = 0x7f070012;

        public static final int btg_logout_do = 0x7f070013;

        public static final int btg_logout_my_issue = 0x7f070014;

        public static final int btg_logout_title = 0x7f070015;

        public static final int btg_quick_signin_del = 0x7f070016;

        public static final int btg_quick_signin_desc = 0x7f070017;

        public static final int btg_quick_signin_title = 0x7f070018;

        public static final int btg_report_discard_alert = 0x7f070019;

        public static final int btg_report_start = 0x7f07001a;

        public static final int btg_report_tag_bug = 0x7f07001b;

        public static final int btg_report_tag_hint = 0x7f07001c;

        public static final int btg_report_tag_improve = 0x7f07001d;

        public static final int btg_restart_log_title = 0x7f07001e;

        public static final int btg_tag_menu_delete = 0x7f07001f;

        public static final int btg_tag_menu_edit = 0x7f070020;

        public static final int btg_tag_menu_info = 0x7f070021;

        public static final int btg_tag_num_max = 0x7f070022;

        public static final int btg_tag_num_min = 0x7f070023;

        public static final int cancelled = 0x7f070131;

        public static final int com_facebook_dialogloginactivity_ok_button = 0x7f070166;

        public static final int com_facebook_image_download_unknown_error = 0x7f070083;

        public static final int com_facebook_internet_permission_error_message = 0x7f070081;

        public static final int com_facebook_internet_permission_error_title = 0x7f070080;

        public static final int com_facebook_like_button_liked = 0x7f070077;

        public static final int com_facebook_like_button_not_liked = 0x7f070076;

        public static final int com_facebook_loading = 0x7f07007f;

        public static final int com_facebook_loginview_cancel_action = 0x7f07007e;

        public static final int com_facebook_loginview_log_in_button = 0x7f070079;

        public static final int com_facebook_loginview_log_in_button_long = 0x7f07007a;

        public static final int com_facebook_loginview_log_out_action = 0x7f07007d;

        public static final int com_facebook_loginview_log_out_button = 0x7f070078;

        public static final int com_facebook_loginview_logged_in_as = 0x7f07007b;

        public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f07007c;

        public static final int com_facebook_requesterror_password_changed = 0x7f070167;

        public static final int com_facebook_requesterror_permissions = 0x7f070169;

        public static final int com_facebook_requesterror_reconnect = 0x7f070168;

        public static final int com_facebook_send_button_text = 0x7f070085;

        public static final int com_facebook_share_button_text = 0x7f070084;

        public static final int com_facebook_tooltip_default = 0x7f070082;

        public static final int common = 0x7f070110;

        public static final int copyright = 0x7f070089;

        public static final int cp_back2shanghu = 0x7f0700bf;

        public static final int cp_btn_nextstep = 0x7f0700e5;

        public static final int cp_btn_submit = 0x7f0700d7;

        public static final int cp_cancel = 0x7f0700be;

        public static final int cp_card_info = 0x7f0700ba;

        public static final int cp_card_number = 0x7f0700bb;

        public static final int cp_card_type_0 = 0x7f0700d5;

        public static final int cp_card_type_1 = 0x7f0700d6;

        public static final int cp_company_info = 0x7f0700c8;

        public static final int cp_cvn2_hint = 0x7f0700da;

        public static final int cp_dingdan_money = 0x7f0700b0;

        public static final int cp_dingdan_number = 0x7f0700c6;

        public static final int cp_dingdan_time = 0x7f0700c7;

        public static final int cp_email = 0x7f0700b9;

        public static final int cp_email_hint = 0x7f0700b8;

        public static final int cp_et_idNo_hint = 0x7f0700dd;

        public static final int cp_et_idtype_hint = 0x7f0700dc;

        public static final int cp_et_name_hint = 0x7f0700db;

        public static final int cp_et_pan_hint = 0x7f0700de;

        public static final int cp_faile_reason = 0x7f0700c0;

        public static final int cp_hint_bankcard = 0x7f0700e3;

        public static final int cp_loading = 0x7f0700c5;

        public static final int cp_money_unit = 0x7f0700b1;

        public static final int cp_name = 0x7f0700b2;

        public static final int cp_oauth_failed = 0x7f0700c1;

        public static final int cp_oauth_sucess = 0x7f0700c2;

        public static final int cp_ok = 0x7f0700bd;

        public static final int cp_password_hint = 0x7f0700bc;

        public static final int cp_pay_failed = 0x7f0700c3;

        public static final int cp_pay_sucess = 0x7f0700c4;

        public static final int cp_phone = 0x7f0700b7;

        public static final int cp_phone_hint = 0x7f0700b6;

        public static final int cp_reason_unknow = 0x7f0700d8;

        public static final int cp_shanghu_name = 0x7f0700ae;

        public static final int cp_shangpin_name = 0x7f0700af;

        public static final int cp_shenfen_info = 0x7f0700b4;

        public static final int cp_shenfen_type = 0x7f0700b3;

        public static final int cp_sujestion = 0x7f0700ca;

        public static final int cp_sujestion_hint = 0x7f0700d2;

        public static final int cp_sujestion_hint_phone = 0x7f0700d4;

        public static final int cp_sujestion_info_1 = 0x7f0700d0;

        public static final int cp_sujestion_info_2 = 0x7f0700d1;

        public static final int cp_support_bank = 0x7f0700c9;

        public static final int cp_support_bank_info = 0x7f0700d3;

        public static final int cp_tel_1 = 0x7f0700cc;

        public static final int cp_tel_2 = 0x7f0700cd;

        public static final int cp_tel_2_1 = 0x7f0700ce;

        public static final int cp_tel_3 = 0x7f0700cf;

        public static final int cp_txt_getSupportBank = 0x7f0700e4;

        public static final int cp_version_2 = 0x7f0700cb;

        public static final int cp_youxiaoqi_hint = 0x7f0700d9;

        public static final int cp_zhengjian_number = 0x7f0700b5;

        public static final int cpay_keyboard_clear = 0x7f0700df;

        public static final int cpay_keyboard_letter = 0x7f0700e1;

        public static final int cpay_keyboard_number = 0x7f0700e0;

        public static final int cpay_keyboard_symbol = 0x7f0700e2;

        public static final int custom_platform_share = 0x7f07011e;

        public static final int day_name_format = 0x7f0700e8;

        public static final int drawer_close = 0x7f0700ef;

        public static final int drawer_open = 0x7f0700ee;

        public static final int error = 0x7f07012e;

        public static final int evernote_share = 0x7f07011c;

        public static final int facebook_app_id = 0x7f070133;

        public static final int fb_app_id = 0x7f07012a;

        public static final int fb_login = 0x7f070113;

        public static final int fb_logout = 0x7f070114;

        public static final int fb_share = 0x7f070115;

        public static final int flickr_content = 0x7f07016c;

        public static final int flickr_no_client = 0x7f07016b;

        public static final int flickr_no_content = 0x7f07016d;

        public static final int flickr_share = 0x7f070129;

        public static final int flickr_showword = 0x7f07016a;

        public static final int forget_gesture_code = 0x7f07008e;

        public static final int foursquare_content = 0x7f070170;

        public static final int foursquare_no_client = 0x7f07016f;

        public static final int foursquare_share = 0x7f07011a;

        public static final int foursquare_showword = 0x7f07016e;

        public static final int game = 0x7f07010f;

        public static final int goto_common = 0x7f07010d;

        public static final int goto_facebook = 0x7f070112;

        public static final int goto_game = 0x7f07010c;

        public static final int goto_video = 0x7f07010b;

        public static final int hello_world = 0x7f070088;

        public static final int instagram_share = 0x7f070117;

        public static final int invalid_date = 0x7f0700e9;

        public static final int kakao_content = 0x7f070173;

        public static final int kakao_no_client = 0x7f070172;

        public static final int kakao_no_content = 0x7f070174;

        public static final int kakao_share = 0x7f070128;

        public static final int kakao_showword = 0x7f070171;

        public static final int laiwang_share = 0x7f070116;

        public static final int li_ji_dui_huan = 0x7f07013a;

        public static final int line_content = 0x7f07017a;

        public static final int line_no_client = 0x7f070179;

        public static final int line_no_content = 0x7f07017b;

        public static final int line_share = 0x7f070126;

        public static final int line_showword = 0x7f070178;

        public static final int linkedin_content = 0x7f07017e;

        public static final int linkedin_no_client = 0x7f07017d;

        public static final int linkedin_share = 0x7f070119;

        public static final int linkedin_showword = 0x7f07017c;

        public static final int login_qq = 0x7f070121;

        public static final int login_qzone = 0x7f070123;

        public static final int login_sina = 0x7f07011f;

        public static final int logout_qq = 0x7f070122;

        public static final int logout_qzone = 0x7f070124;

        public static final int logout_sina = 0x7f070120;

        public static final int messenger_send_button_text = 0x7f070086;

        public static final int month_name_format = 0x7f0700ea;

        public static final int ok = 0x7f070130;

        public static final int pause = 0x7f070107;

        public static final int perm = 0x7f070162;

        public static final int permission_not_granted = 0x7f070132;

        public static final int photo_post = 0x7f07012b;

        public static final int pinterest_share = 0x7f07011d;

        public static final int play = 0x7f070106;

        public static final int pocket_content = 0x7f070181;

        public static final int pocket_no_client = 0x7f070180;

        public static final int pocket_share = 0x7f070118;

        public static final int pocket_showword = 0x7f07017f;

        public static final int pull_to_refresh_from_bottom_pull_label = 0x7f070027;

        public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f070029;

        public static final int pull_to_refresh_from_bottom_release_label = 0x7f070028;

        public static final int pull_to_refresh_pull_label = 0x7f070024;

        public static final int pull_to_refresh_refreshing_label = 0x7f070026;

        public static final int pull_to_refresh_release_label = 0x7f070025;

        public static final int pull_to_refresh_tap_label = 0x7f070182;

        public static final int quit = 0x7f070109;

        public static final int ready_money_buy_activity_hint = 0x7f07013b;

        public static final int ready_money_buy_activity_miaoshu = 0x7f070137;

        public static final int ready_money_buy_activity_miaoshu_midle = 0x7f070139;

        public static final int ready_money_buy_activity_miaoshu_title = 0x7f070138;

        public static final int reset_gesture_code = 0x7f070092;

        public static final int set_gesture_pattern = 0x7f070090;

        public static final int set_gesture_pattern_reason = 0x7f070091;

        public static final int setup_gesture_code = 0x7f07008b;

        public static final int setup_gesture_pattern = 0x7f07008c;

        public static final int setup_gesture_pattern_again = 0x7f07008d;

        public static final int shake_openshare = 0x7f070103;

        public static final int shake_scrshot = 0x7f070104;

        public static final int shake_share = 0x7f070102;

        public static final int share_by_qq = 0x7f070100;

        public static final int share_by_weixin = 0x7f0700ff;

        public static final int share_by_yixin = 0x7f070101;

        public static final int status_update = 0x7f07012f;

        public static final int stop = 0x7f070108;

        public static final int success = 0x7f07012c;

        public static final int successfully_posted_post = 0x7f07012d;

        public static final int take_scrshot = 0x7f070105;

        public static final int title_activity_bank_depository = 0x7f0700a1;

        public static final int title_activity_bank_state = 0x7f07013c;

        public static final int title_activity_calculator = 0x7f0700fb;

        public static final int title_activity_credit_assignment = 0x7f0700a7;

        public static final int title_activity_creditors_rights_in = 0x7f0700eb;

        public static final int title_activity_data_picter = 0x7f0700e7;

        public static final int title_activity_deal_flow = 0x7f0700e6;

        public static final int title_activity_droit_direct = 0x7f070096;

        public static final int title_activity_drop_list = 0x7f070094;

        public static final int title_activity_emergency_contact = 0x7f0700a3;

        public static final int title_activity_exchange = 0x7f0700fc;

        public static final int title_activity_experience_money = 0x7f0700f5;

        public static final int title_activity_experienceofgold = 0x7f0700f8;

        public static final int title_activity_filter = 0x7f0700f2;

        public static final int title_activity_forget_paw = 0x7f0700a0;

        public static final int title_activity_fq = 0x7f070093;

        public static final int title_activity_income = 0x7f0700ec;

        public static final int title_activity_income_or_interest = 0x7f070164;

        public static final int title_activity_incomeinthis_month = 0x7f070136;

        public static final int title_activity_invite = 0x7f0700f9;

        public static final int title_activity_log_in = 0x7f07008a;

        public static final int title_activity_luck = 0x7f070135;

        public static final int title_activity_modify_paw = 0x7f07013d;

        public static final int title_activity_my_address_activity = 0x7f0700a5;

        public static final int title_activity_pdf = 0x7f070163;

        public static final int title_activity_personal_info = 0x7f070097;

        public static final int title_activity_project_petails = 0x7f0700a8;

        public static final int title_activity_rate_coupon = 0x7f0700f6;

        public static final int title_activity_rechare = 0x7f0700f4;

        public static final int title_activity_recharge = 0x7f0700aa;

        public static final int title_activity_revenues = 0x7f0700ed;

        public static final int title_activity_sell = 0x7f0700fa;

        public static final int title_activity_set_head = 0x7f0700a2;

        public static final int title_activity_set_new_phone = 0x7f07009f;

        public static final int title_activity_set_person = 0x7f07009e;

        public static final int title_activity_trade_html = 0x7f0700a6;

        public static final int title_activity_trade_password = 0x7f0700a4;

        public static final int title_activity_webview = 0x7f0700fd;

        public static final int title_activity_webview_activity = 0x7f070134;

        public static final int title_activity_welfare = 0x7f0700f3;

        public static final int title_activity_welfare_stamps = 0x7f0700f7;

        public static final int title_activity_withdraw = 0x7f0700a9;

        public static final int title_activity_yin_dou = 0x7f070095;

        public static final int tumblr_content = 0x7f0701d3;

        public static final int tumblr_no_client = 0x7f0701d2;

        public static final int tumblr_no_content = 0x7f0701d4;

        public static final int tumblr_share = 0x7f070127;

        public static final int tumblr_showword = 0x7f0701d1;

        public static final int udesk_agent_offline_no_send = 0x7f070058;

        public static final int udesk_cancel = 0x7f070052;

        public static final int udesk_cancle_im_long_voice = 0x7f070072;

        public static final int udesk_commit_form = 0x7f070073;

        public static final int udesk_copy = 0x7f07004e;

        public static final int udesk_domain_is_null = 0x7f070036;

        public static final int udesk_download_image = 0x7f070038;

        public static final int udesk_download_image_fail = 0x7f070039;

        public static final int udesk_error_network = 0x7f070051;

        public static final int udesk_error_network_parse = 0x7f070047;

        public static final int udesk_error_no_store = 0x7f07004c;

        public static final int udesk_fail_save_image = 0x7f07004f;

        public static final int udesk_get_more_history = 0x7f07003e;

        public static final int udesk_has_not_open_robot = 0x7f07006f;

        public static final int udesk_has_wrong_net = 0x7f070070;

        public static final int udesk_helper_get_article_failed = 0x7f070044;

        public static final int udesk_helper_get_list_failed = 0x7f070045;

        public static final int udesk_helper_loadding = 0x7f070042;

        public static final int udesk_helper_search_empty = 0x7f070046;

        public static final int udesk_im_record_error = 0x7f07005e;

        public static final int udesk_im_time_format = 0x7f070063;

        public static final int udesk_im_time_format_am = 0x7f070064;

        public static final int udesk_im_time_format_date = 0x7f07006c;

        public static final int udesk_im_time_format_dby = 0x7f070067;

        public static final int udesk_im_time_format_pm = 0x7f070065;

        public static final int udesk_im_time_format_yday = 0x7f070066;

        public static final int udesk_label_customer_offline = 0x7f070069;

        public static final int udesk_label_customer_online = 0x7f070068;

        public static final int udesk_label_hint_cancel = 0x7f07005c;

        public static final int udesk_label_hint_recording = 0x7f07005b;

        public static final int udesk_label_hint_too_short = 0x7f07005d;

        public static final int udesk_label_im_long_voice = 0x7f07006b;

        public static final int udesk_label_no_sd = 0x7f07005a;

        public static final int udesk_label_search_fail = 0x7f070059;

        public static final int udesk_label_send_commondity_link = 0x7f07006a;

        public static final int udesk_loading_more = 0x7f070040;

        public static final int udesk_msg_busyline_to_form = 0x7f070057;

        public static final int udesk_msg_offline_to_form = 0x7f070056;

        public static final int udesk_msg_retry = 0x7f070055;

        public static final int udesk_navi_close = 0x7f07002b;

        public static final int udesk_navi_helper_input_hint = 0x7f070043;

        public static final int udesk_navi_helper_title_content = 0x7f070031;

        public static final int udesk_navi_helper_title_main = 0x7f07002f;

        public static final int udesk_navi_helper_title_search = 0x7f070030;

        public static final int udesk_navi_im_title_offline = 0x7f07002e;

        public static final int udesk_navi_im_title_online = 0x7f07002d;

        public static final int udesk_navi_open_im = 0x7f07002c;

        public static final int udesk_no_more_history = 0x7f070041;

        public static final int udesk_not_find_customer_service = 0x7f070037;

        public static final int udesk_ok = 0x7f070053;

        public static final int udesk_options_agentgroup = 0x7f070074;

        public static final int udesk_rate_dialog_message = 0x7f070049;

        public static final int udesk_rate_dialog_title = 0x7f070048;

        public static final int udesk_rate_feedback = 0x7f07004b;

        public static final int udesk_rate_grade = 0x7f07004a;

        public static final int udesk_recordllegal = 0x7f070071;

        public static final int udesk_release_to_get_more = 0x7f07003f;

        public static final int udesk_retry = 0x7f070054;

        public static final int udesk_robot_title = 0x7f07006e;

        public static final int udesk_save = 0x7f07004d;

        public static final int udesk_send_message = 0x7f070034;

        public static final int udesk_send_message_empty = 0x7f070035;

        public static final int udesk_success_save_image = 0x7f070050;

        public static final int udesk_take_camera = 0x7f070032;

        public static final int udesk_take_photo = 0x7f070033;

        public static final int udesk_titlebar_back = 0x7f07002a;

        public static final int udesk_transfer_persion = 0x7f07006d;

        public static final int udesk_upload_file = 0x7f070062;

        public static final int udesk_upload_image = 0x7f07003d;

        public static final int udesk_upload_image_error = 0x7f07003b;

        public static final int udesk_upload_image_forbidden = 0x7f07003a;

        public static final int udesk_upload_image_process = 0x7f07003c;

        public static final int udesk_upload_record = 0x7f07005f;

        public static final int udesk_upload_record_error = 0x7f070060;

        public static final int udesk_upload_record_process = 0x7f070061;

        public static final int umeng_addfriend = 0x7f07015d;

        public static final int umeng_auth = 0x7f07013f;

        public static final int umeng_comment = 0x7f070142;
    }
}
