package com.jalvilio.app;

public final class R {

	public static final class string {
		public static final int umeng_comment1 = 2131165518;
		public static final int umeng_comment2 = 2131165519;
		public static final int umeng_comment3 = 2131165520;
		public static final int umeng_comment4 = 2131165521;
		public static final int umeng_comment5 = 2131165522;
		public static final int umeng_comment6 = 2131165523;
		public static final int umeng_comment7 = 2131165524;
		public static final int umeng_commentmodular = 2131165535;
		public static final int umeng_customlogin = 2131165532;
		public static final int umeng_deleauth = 2131165504;
		public static final int umeng_example_home_btn_plus = 2131165541;
		public static final int umeng_getcommentlist = 2131165536;
		public static final int umeng_getfriendlist = 2131165534;
		public static final int umeng_loginqq = 2131165528;
		public static final int umeng_loginqzone = 2131165530;
		public static final int umeng_loginsina = 2131165526;
		public static final int umeng_logoutqq = 2131165529;
		public static final int umeng_logoutsina = 2131165527;
		public static final int umeng_logoutzone = 2131165531;
		public static final int umeng_nativequery = 2131165525;
		public static final int umeng_openshare = 2131165507;
		public static final int umeng_openshare_custom = 2131165508;
		public static final int umeng_registershake = 2131165517;
		public static final int umeng_sendcomment = 2131165537;
		public static final int umeng_shake = 2131165505;
		public static final int umeng_shakeshare = 2131165516;
		public static final int umeng_shakeshotscreen = 2131165515;
		public static final int umeng_share = 2131165502;
		public static final int umeng_share1 = 2131165510;
		public static final int umeng_share2 = 2131165511;
		public static final int umeng_share3 = 2131165512;
		public static final int umeng_share4 = 2131165513;
		public static final int umeng_share5 = 2131165514;
		public static final int umeng_sharebutton_custom = 2131165509;
		public static final int umeng_socialize_back = 2131165574;
		public static final int umeng_socialize_cancel_btn_str = 2131165623;
		public static final int umeng_socialize_comment = 2131165572;
		public static final int umeng_socialize_comment_detail = 2131165573;
		public static final int umeng_socialize_content_hint = 2131165622;
		public static final int umeng_socialize_friends = 2131165576;
		public static final int umeng_socialize_img_des = 2131165625;
		public static final int umeng_socialize_laiwang_default_content = 2131165559;
		public static final int umeng_socialize_login = 2131165587;
		public static final int umeng_socialize_login_qq = 2131165586;
		public static final int umeng_socialize_mail = 2131165627;
		public static final int umeng_socialize_msg_hor = 2131165582;
		public static final int umeng_socialize_msg_min = 2131165581;
		public static final int umeng_socialize_msg_sec = 2131165580;
		public static final int umeng_socialize_near_At = 2131165575;
		public static final int umeng_socialize_network_break_alert = 2131165571;
		public static final int umeng_socialize_send = 2131165577;
		public static final int umeng_socialize_send_btn_str = 2131165624;
		public static final int umeng_socialize_share = 2131165626;
		public static final int umeng_socialize_share_content = 2131165585;
		public static final int umeng_socialize_sina = 2131165629;
		public static final int umeng_socialize_sms = 2131165628;
		public static final int umeng_socialize_text_add_custom_platform = 2131165620;
		public static final int umeng_socialize_text_alipay_key = 2131165646;
		public static final int umeng_socialize_text_authorize = 2131165589;
		public static final int umeng_socialize_text_choose_account = 2131165588;
		public static final int umeng_socialize_text_comment_hint = 2131165593;
		public static final int umeng_socialize_text_douban_key = 2131165616;
		public static final int umeng_socialize_text_evernote_key = 2131165633;
		public static final int umeng_socialize_text_facebook_key = 2131165635;
		public static final int umeng_socialize_text_flickr_key = 2131165644;
		public static final int umeng_socialize_text_foursquare_key = 2131165641;
		public static final int umeng_socialize_text_friend_list = 2131165594;
		public static final int umeng_socialize_text_googleplus_key = 2131165648;
		public static final int umeng_socialize_text_instagram_key = 2131165637;
		public static final int umeng_socialize_text_kakao_key = 2131165647;
		public static final int umeng_socialize_text_laiwang_dynamic_key = 2131165558;
		public static final int umeng_socialize_text_laiwang_key = 2131165557;
		public static final int umeng_socialize_text_laiwangdynamic_key = 2131165632;
		public static final int umeng_socialize_text_line_key = 2131165643;
		public static final int umeng_socialize_text_linkedin_key = 2131165640;
		public static final int umeng_socialize_text_loading_message = 2131165609;
		public static final int umeng_socialize_text_login_fail = 2131165592;
		public static final int umeng_socialize_text_pinterest_key = 2131165638;
		public static final int umeng_socialize_text_pocket_key = 2131165639;
		public static final int umeng_socialize_text_qq_key = 2131165613;
		public static final int umeng_socialize_text_qq_zone_key = 2131165614;
		public static final int umeng_socialize_text_renren_key = 2131165615;
		public static final int umeng_socialize_text_sina_key = 2131165612;
		public static final int umeng_socialize_text_tencent_key = 2131165610;
		public static final int umeng_socialize_text_tencent_no_connection = 2131165596;
		public static final int umeng_socialize_text_tencent_no_install = 2131165599;
		public static final int umeng_socialize_text_tencent_oauth_login_fail = 2131165597;
		public static final int umeng_socialize_text_tencent_version_no_match = 2131165598;
		public static final int umeng_socialize_text_tumblr_key = 2131165645;
		public static final int umeng_socialize_text_twitter_key = 2131165636;
		public static final int umeng_socialize_text_ucenter = 2131165591;
		public static final int umeng_socialize_text_unauthorize = 2131165590;
		public static final int umeng_socialize_text_visitor = 2131165595;
		public static final int umeng_socialize_text_waitting = 2131165600;
		public static final int umeng_socialize_text_waitting_message = 2131165608;
		public static final int umeng_socialize_text_waitting_qq = 2131165605;
		public static final int umeng_socialize_text_waitting_qzone = 2131165606;
		public static final int umeng_socialize_text_waitting_redirect = 2131165607;
		public static final int umeng_socialize_text_waitting_share = 2131165621;
		public static final int umeng_socialize_text_waitting_weixin = 2131165601;
		public static final int umeng_socialize_text_waitting_weixin_circle = 2131165602;
		public static final int umeng_socialize_text_waitting_yixin = 2131165603;
		public static final int umeng_socialize_text_waitting_yixin_circle = 2131165604;
		public static final int umeng_socialize_text_weixin_circle_key = 2131165618;
		public static final int umeng_socialize_text_weixin_fav_key = 2131165619;
		public static final int umeng_socialize_text_weixin_key = 2131165617;
		public static final int umeng_socialize_text_wenxin_fav = 2131165611;
		public static final int umeng_socialize_text_whatsapp_key = 2131165642;
		public static final int umeng_socialize_text_ydnote_key = 2131165634;
		public static final int umeng_socialize_text_yixin_key = 2131165630;
		public static final int umeng_socialize_text_yixincircle_key = 2131165631;
		public static final int umeng_socialize_tip_blacklist = 2131165578;
		public static final int umeng_socialize_tip_loginfailed = 2131165579;
		public static final int umeng_socialize_ucenter_login_title_guide = 2131165583;
		public static final int umeng_socialize_ucenter_login_title_platform = 2131165584;
		public static final int use_other_account_login = 2131165327;
		public static final int video = 2131165454;
		public static final int video_start_time = 2131165450;
		public static final int whatsapp_content = 2131165655;
		public static final int whatsapp_no_client = 2131165654;
		public static final int whatsapp_no_content = 2131165656;
		public static final int whatsapp_share = 2131165477;
		public static final int whatsapp_showword = 2131165653;
		public static final int xlistview_footer_hint_normal = 2131165340;
		public static final int xlistview_footer_hint_ready = 2131165341;
		public static final int xlistview_header_hint_loading = 2131165338;
		public static final int xlistview_header_hint_normal = 2131165336;
		public static final int xlistview_header_hint_ready = 2131165337;
		public static final int xlistview_header_last_time = 2131165339;
		public static final int ynote_content = 2131165659;
		public static final int ynote_no_client = 2131165658;
		public static final int ynote_no_content = 2131165660;
		public static final int ynote_share = 2131165467;
		public static final int ynote_showword = 2131165657;
	}
	public static final class style {
		public static final int ActionBar = 2131034186;
		public static final int ActionBarHomeItem = 2131034188;
		public static final int ActionBarHomeLogo = 2131034189;
		public static final int ActionBarItem = 2131034187;
		public static final int ActionBarProgressBar = 2131034190;
		public static final int AnimBottom = 2131034163;
		public static final int AppBaseTheme = 2131034152;
		public static final int AppTheme = 2131034153;
		public static final int BtgAlertDialog = 2131034112;
		public static final int CalendarCell = 2131034160;
		public static final int CalendarCell_CalendarDate = 2131034162;
		public static final int CalendarCell_DayHeader = 2131034161;
		public static final int CalendarTitle = 2131034159;
		public static final int DashboardButton = 2131034185;
		public static final int Dialog_Fullscreen = 2131034150;
		public static final int MessengerButton = 2131034132;
		public static final int MessengerButtonText = 2131034139;
		public static final int MessengerButtonText_Blue = 2131034140;
		public static final int MessengerButtonText_Blue_Large = 2131034141;
		public static final int MessengerButtonText_Blue_Small = 2131034142;
		public static final int MessengerButtonText_White = 2131034143;
		public static final int MessengerButtonText_White_Large = 2131034144;
		public static final int MessengerButtonText_White_Small = 2131034145;
		public static final int MessengerButton_Blue = 2131034133;
		public static final int MessengerButton_Blue_Large = 2131034134;
		public static final int MessengerButton_Blue_Small = 2131034135;
		public static final int MessengerButton_White = 2131034136;
		public static final int MessengerButton_White_Large = 2131034137;
		public static final int MessengerButton_White_Small = 2131034138;
		public static final int MyAlertDialogStyle = 2131034184;
		public static final int Notitle_Fullscreen = 2131034151;
		public static final int Theme_UMDefault = 2131034200;
		public static final int Theme_UMDialog = 2131034199;
		public static final int Transparent = 2131034165;
		public static final int Udesk_Theme = 2131034122;
		public static final int UnTransparent = 2131034154;
		public static final int btg_global_text_btn_negative = 2131034113;
		public static final int btg_global_text_btn_positive = 2131034114;
		public static final int btg_global_text_content = 2131034115;
		public static final int btg_global_text_gray = 2131034116;
		public static final int btg_progress_dialog = 2131034117;
		public static final int btg_tag_priority_text_light_content = 2131034118;
		public static final int com_facebook_button = 2131034126;
		public static final int com_facebook_button_like = 2131034127;
		public static final int com_facebook_button_send = 2131034130;
		public static final int com_facebook_button_share = 2131034131;
		public static final int com_facebook_loginview_default_style = 2131034128;
		public static final int com_facebook_loginview_silver_style = 2131034129;
		public static final int cp_Animation = 2131034157;
		public static final int cp_AnimationActivity = 2131034158;
		public static final int dialog_animation = 2131034155;
		public static final int lan_DialogWindowAnim = 2131034147;
		public static final int myschedule_current_month_tv = 2131034164;
		public static final int notitleDialog = 2131034149;
		public static final int popWindow_animation = 2131034156;
		public static final int popup_win_ani = 2131034124;
		public static final int scrshot_dlg_style = 2131034146;
		public static final int snapshotDialogWindowAnim = 2131034148;
		public static final int styimg = 2131034169;
		public static final int styl = 2131034166;
		public static final int styl2 = 2131034167;
		public static final int style0 = 2131034170;
		public static final int style1 = 2131034171;
		public static final int style10 = 2131034180;
		public static final int style11 = 2131034181;
		public static final int style2 = 2131034172;
		public static final int style25 = 2131034182;
		public static final int style26 = 2131034183;
		public static final int style3 = 2131034173;
		public static final int style4 = 2131034174;
		public static final int style5 = 2131034175;
		public static final int style6 = 2131034176;
		public static final int style7 = 2131034177;
		public static final int style8 = 2131034178;
		public static final int style9 = 2131034179;
		public static final int stytv = 2131034168;
		public static final int tooltip_bubble_text = 2131034125;
		public static final int transcutestyle = 2131034123;
		public static final int udesk_dialog = 2131034120;
		public static final int udesk_navi_button_text_style = 2131034119;
		public static final int udesk_titlebar_button_text_style = 2131034121;
		public static final int umeng_socialize_action_bar_item_im = 2131034192;
		public static final int umeng_socialize_action_bar_item_tv = 2131034193;
		public static final int umeng_socialize_action_bar_itemlayout = 2131034191;
		public static final int umeng_socialize_dialog_anim_fade = 2131034197;
		public static final int umeng_socialize_dialog_animations = 2131034196;
		public static final int umeng_socialize_divider = 2131034201;
		public static final int umeng_socialize_edit_padding = 2131034203;
		public static final int umeng_socialize_list_item = 2131034202;
		public static final int umeng_socialize_popup_dialog = 2131034195;
		public static final int umeng_socialize_popup_dialog_anim = 2131034194;
		public static final int umeng_socialize_shareboard_animation = 2131034198;
	}
	public static final class styleable {
		public static final int com_facebook_login_view_com_facebook_confirm_logout = 0;
		public static final int com_facebook_login_view_com_facebook_login_text = 1;
		public static final int com_facebook_login_view_com_facebook_logout_text = 2;
		public static final int com_facebook_login_view_com_facebook_tooltip_mode = 3;
		public static final int com_facebook_profile_picture_view_com_facebook_preset_size = 0;
		public static final int com_facebook_profile_picture_view_com_facebook_is_cropped = 1;
		public static final int BtgHorizontalListView_android_fadingEdgeLength = 0;
		public static final int BtgHorizontalListView_android_divider = 1;
		public static final int BtgHorizontalListView_android_requiresFadingEdge = 2;
		public static final int BtgHorizontalListView_btg_dividerWidth = 3;
		public static final int BtgRippleView_btg_rv_background = 0;
		public static final int BtgRippleView_btg_rv_foreground = 1;
		public static final int com_facebook_like_view_com_facebook_foreground_color = 0;
		public static final int com_facebook_like_view_com_facebook_object_id = 1;
		public static final int com_facebook_like_view_com_facebook_object_type = 2;
		public static final int com_facebook_like_view_com_facebook_style = 3;
		public static final int com_facebook_like_view_com_facebook_auxiliary_view_position = 4;
		public static final int com_facebook_like_view_com_facebook_horizontal_alignment = 5;
		public static final int calendar_cell_state_selectable = 0;
		public static final int calendar_cell_state_current_month = 1;
		public static final int calendar_cell_state_today = 2;
		public static final int calendar_cell_state_range_first = 3;
		public static final int calendar_cell_state_range_middle = 4;
		public static final int calendar_cell_state_range_last = 5;
		public static final int calendar_cell_state_highlighted = 6;
		public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
		public static final int PullToRefresh_ptrHeaderBackground = 1;
		public static final int PullToRefresh_ptrHeaderTextColor = 2;
		public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
		public static final int PullToRefresh_ptrMode = 4;
		public static final int PullToRefresh_ptrShowIndicator = 5;
		public static final int PullToRefresh_ptrDrawable = 6;
		public static final int PullToRefresh_ptrDrawableStart = 7;
		public static final int PullToRefresh_ptrDrawableEnd = 8;
		public static final int PullToRefresh_ptrOverScroll = 9;
		public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
		public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
		public static final int PullToRefresh_ptrAnimationStyle = 12;
		public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
		public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
		public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
		public static final int PullToRefresh_ptrAdapterViewBackground = 16;
		public static final int PullToRefresh_ptrDrawableTop = 17;
		public static final int PullToRefresh_ptrDrawableBottom = 18;
		public static final int ToggleButton_borderWidth = 0;
		public static final int ToggleButton_offBorderColor = 1;
		public static final int ToggleButton_offColor = 2;
		public static final int ToggleButton_onColor = 3;
		public static final int ToggleButton_spotColor = 4;
		public static final int ToggleButton_animate = 5;
		public static final int ToggleButton_isDefaultOn = 6;
		public static final int UdeskTitleBar_titleBarTitle = 0;
		public static final int UdeskTitleBar_titleBarRightText = 1;
		public static final int UdeskTitleBar_titleBarLeftText = 2;
		public static final int UdeskTitleBar_titleBarLeftImage = 3;
		public static final int UdeskTitleBar_titleBarBackground = 4;
		public static final int RoundProgressBar_roundColor = 0;
		public static final int RoundProgressBar_roundProgressColor = 1;
		public static final int RoundProgressBar_roundWidth = 2;
		public static final int RoundProgressBar_textColor = 3;
		public static final int RoundProgressBar_textSize = 4;
		public static final int RoundProgressBar_max = 5;
		public static final int RoundProgressBar_textIsDisplayable = 6;
		public static final int RoundProgressBar_style = 7;
		public static final int[] com_facebook_login_view = new int[]{
			2130772017, 
			2130772018, 
			2130772019, 
			2130772020
		};
		public static final int[] com_facebook_profile_picture_view = new int[]{
			2130772021, 
			2130772022
		};
		public static final int[] BtgHorizontalListView = new int[]{
			16842976, 
			16843049, 
			16843685, 
			2130771968
		};
		public static final int[] BtgRippleView = new int[]{
			2130771969, 
			2130771970
		};
		public static final int[] com_facebook_like_view = new int[]{
			2130772023, 
			2130772024, 
			2130772025, 
			2130772026, 
			2130772027, 
			2130772028
		};
		public static final int[] calendar_cell = new int[]{
			2130772002, 
			2130772003, 
			2130772004, 
			2130772005, 
			2130772006, 
			2130772007, 
			2130772008
		};
		public static final int[] PullToRefresh = new int[]{
			2130771971, 
			2130771972, 
			2130771973, 
			2130771974, 
			2130771975, 
			2130771976, 
			2130771977, 
			2130771978, 
			2130771979, 
			2130771980, 
			2130771981, 
			2130771982, 
			2130771983, 
			2130771984, 
			2130771985, 
			2130771986, 
			2130771987, 
			2130771988, 
			2130771989
		};
		public static final int[] ToggleButton = new int[]{
			2130771995, 
			2130771996, 
			2130771997, 
			2130771998, 
			2130771999, 
			2130772000, 
			2130772001
		};
		public static final int[] UdeskTitleBar = new int[]{
			2130771990, 
			2130771991, 
			2130771992, 
			2130771993, 
			2130771994
		};
		public static final int[] RoundProgressBar = new int[]{
			2130772009, 
			2130772010, 
			2130772011, 
			2130772012, 
			2130772013, 
			2130772014, 
			2130772015, 
			2130772016
		};
	}
}
