package com.jalvilio.app;

public final class R {

    public final static class anim {
        /**
         * 界面进入效果
         */
        public static final int activity_translate_in = 0x7f040000;
        public static final int btn_click_alpha_anim = 0x7f040001;
        /**
         * 点击按钮时缩放
         */
        public static final int btn_click_scale_anim = 0x7f040002;

        public static final int cpay_push_left_in = 0x7f040003;
        public static final int cpay_push_left_out = 0x7f040004;
        public static final int cpay_slide_down_out = 0x7f040005;
        public static final int cpay_slide_up_in = 0x7f040006;
        public static final int custom_item_anim = 0x7f040007;
        public static final int layout_animation = 0x7f040008;
        public static final int pop_win_enter = 0x7f040009;
        public static final int pop_win_exit = 0x7f04000a;
        public static final int popup_enter = 0x7f04000b;
        public static final int popupwindow_enter = 0x7f04000c;
        public static final int popupwindow_exit = 0x7f04000d;
        /**
         * push 底部进入
         */
        public static final int push_bottom_in = 0x7f04000e;
        /**
         * push 底部出
         */
        public static final int push_bottom_out = 0x7f04000f;
        public static final int scale = 0x7f040010;
        public static final int scalea = 0x7f040011;
        public static final int shake = 0x7f040012;
        public static final int shake_umeng_socialize_cycle_5 = 0x7f040013;
        public static final int shake_umeng_socialize_dlg_alpha = 0x7f040014;
        public static final int shake_umeng_socialize_dlg_scale = 0x7f040015;
        public static final int shake_umeng_socialize_edit_anim = 0x7f040016;
        public static final int shake_umeng_socialize_imageview_rotate = 0x7f040017;
        public static final int shake_umeng_socialize_scrshot_dlg = 0x7f040018;
        /**
         * 从底部进入
         */
        public static final int slide_in_from_bottom = 0x7f040019;
        /**
         * 从顶部进入
         */
        public static final int slide_in_from_top = 0x7f04001a;
        /**
         * 从底部退出
         */
        public static final int slide_out_to_bottom = 0x7f04001b;
        /**
         * 从顶部退出
         */
        public static final int slide_out_to_top = 0x7f04001c;
        public static final int temp = 0x7f04001d;
        public static final int temp_f = 0x7f04001e;
        public static final int temptwo = 0x7f04001f;
        public static final int temptwo_f = 0x7f040020;
        public static final int umeng_socialize_fade_in = 0x7f040021;
        public static final int umeng_socialize_fade_out = 0x7f040022;
        public static final int umeng_socialize_shareboard_animation_in = 0x7f040023;
        public static final int umeng_socialize_shareboard_animation_out = 0x7f040024;
        public static final int umeng_socialize_slide_in_from_bottom = 0x7f040025;
        public static final int umeng_socialize_slide_out_from_bottom = 0x7f040026;
        public static final int welcome_fade_in = 0x7f040027;
        public static final int welcome_fade_in_scale = 0x7f040028;
        public static final int welcome_fade_out = 0x7f040029;
    }

    public final static class array {
        public static final int btg_report_tag_priority_name = 0x7f060000;
        public static final int btg_tag_priority_res = 0x7f060001;
        public static final int cp_idtype = 0x7f060002;
        public static final int planets_array = 0x7f060003;
    }

    public final static class attr {
        public static final int btg_dividerWidth = 0x7f010000;
        public static final int btg_rv_background = 0x7f010001;
        public static final int btg_rv_foreground = 0x7f010002;

        public static final int ptrAdapterViewBackground = 0x7f010013;
        public static final int ptrAnimationStyle = 0x7f01000f;
        public static final int ptrDrawable = 0x7f010009;
        public static final int ptrDrawableBottom = 0x7f010015;
        public static final int ptrDrawableEnd = 0x7f01000b;
        public static final int ptrDrawableStart = 0x7f01000a;
        public static final int ptrDrawableTop = 0x7f010014;
        public static final int ptrHeaderBackground = 0x7f010004;
        public static final int ptrHeaderSubTextColor = 0x7f010006;
        public static final int ptrHeaderTextAppearance = 0x7f01000d;
        public static final int ptrHeaderTextColor = 0x7f010005;
        public static final int ptrListViewExtrasEnabled = 0x7f010011;
        public static final int ptrMode = 0x7f010007;
        public static final int ptrOverScroll = 0x7f01000c;
        public static final int ptrRefreshableViewBackground = 0x7f010003;
        public static final int ptrRotateDrawableWhilePulling = 0x7f010012;
        public static final int ptrScrollingWhileRefreshingEnabled = 0x7f010010;
        public static final int ptrShowIndicator = 0x7f010008;
        public static final int ptrSubHeaderTextAppearance = 0x7f01000e;

        public static final int titleBarBackground = 0x7f01001a;
        public static final int titleBarLeftImage = 0x7f010019;
        public static final int titleBarLeftText = 0x7f010018;
        public static final int titleBarRightText = 0x7f010017;
        public static final int titleBarTitle = 0x7f010016;

        public static final int com_facebook_auxiliary_view_position = 0x7f01003b;
        public static final int com_facebook_confirm_logout = 0x7f010031;
        public static final int com_facebook_foreground_color = 0x7f010037;
        public static final int com_facebook_horizontal_alignment = 0x7f01003c;
        public static final int com_facebook_is_cropped = 0x7f010036;
        public static final int com_facebook_login_text = 0x7f010032;
        public static final int com_facebook_logout_text = 0x7f010033;
        public static final int com_facebook_object_id = 0x7f010038;
        public static final int com_facebook_object_type = 0x7f010039;
        public static final int com_facebook_preset_size = 0x7f010035;
        public static final int com_facebook_style = 0x7f01003a;
        public static final int com_facebook_tooltip_mode = 0x7f010034;
        public static final int borderWidth = 0x7f01001b;
        public static final int offBorderColor = 0x7f01001c;
        public static final int offColor = 0x7f01001d;
        public static final int onColor = 0x7f01001e;
        public static final int spotColor = 0x7f01001f;



        public static final int animate = 0x7f010020;

        public static final int isDefaultOn = 0x7f010021;
        public static final int state_current_month = 0x7f010023;
        public static final int state_selectable = 0x7f010022;
        public static final int state_today = 0x7f010024;
        public static final int state_range_first = 0x7f010025;
        public static final int state_range_middle = 0x7f010026;
        public static final int state_range_last = 0x7f010027;
        public static final int state_highlighted = 0x7f010028;
        public static final int max = 0x7f01002e;
        public static final int textIsDisplayable = 0x7f01002f;
        public static final int style = 0x7f010030;

        public static final int roundColor = 0x7f010029;
        public static final int roundProgressColor = 0x7f01002a;
        public static final int roundWidth = 0x7f01002b;
        public static final int textColor = 0x7f01002c;
        public static final int textSize = 0x7f01002d;
    }

    public final static class color {
        public static final int accent_1 = 0x7f080057;
        public static final int actionbar_background_end = 0x7f08007c;
        public static final int actionbar_background_item_pressed_end = 0x7f08007f;
        public static final int actionbar_background_item_pressed_start = 0x7f08007e;
        public static final int actionbar_background_start = 0x7f08007b;
        public static final int actionbar_separator = 0x7f08007a;
        public static final int actionbar_title = 0x7f08007d;
        public static final int all_track_color = 0x7f08005b;
        public static final int back_color_base_faintyellow = 0x7f080038;
        public static final int back_color_line_faintyellow = 0x7f080039;
        public static final int background_1 = 0x7f080059;
        public static final int background_gray = 0x7f080049;
        public static final int base_title_text = 0x7f080062;
        public static final int black = 0x7f080021;
        public static final int block_column_1 = 0x7f08005c;
        public static final int block_column_2 = 0x7f08005d;
        public static final int block_column_3 = 0x7f08005e;
        public static final int blue = 0x7f080029;
        public static final int bluess = 0x7f080075;
        public static final int body_text_1 = 0x7f080052;
        public static final int body_text_1_inverse = 0x7f080055;
        public static final int body_text_2 = 0x7f080053;
        public static final int body_text_2_inverse = 0x7f080056;
        public static final int body_text_disabled = 0x7f080054;
        public static final int btg_global_black = 0x7f080000;
        public static final int btg_global_black_content = 0x7f080001;
        public static final int btg_global_black_title = 0x7f080002;
        public static final int btg_global_gray = 0x7f080003;
        public static final int btg_global_light_white = 0x7f080004;
        public static final int btg_global_text_blue = 0x7f080005;
        public static final int btg_global_translucent_white = 0x7f080006;
        public static final int btg_global_transparent = 0x7f080007;
        public static final int bule_overlay = 0x7f080063;
        public static final int calendar_active_month_bg = 0x7f08006a;
        public static final int calendar_bg = 0x7f08006b;
        public static final int calendar_divider = 0x7f08006c;
        public static final int calendar_highlighted_day_bg = 0x7f08006f;
        public static final int calendar_inactive_month_bg = 0x7f08006d;
        public static final int calendar_selected_day_bg = 0x7f08006e;
        public static final int calendar_selected_range_bg = 0x7f080070;
        public static final int calendar_text_active = 0x7f080072;
        public static final int calendar_text_inactive = 0x7f080071;
        public static final int calendar_text_selected = 0x7f080073;
        public static final int calendar_text_selector = 0x7f08009a;
        public static final int calendar_text_unselectable = 0x7f080074;
        public static final int colo_dddddd = 0x7f08004c;
        public static final int colorAccent = 0x7f080068;
        public static final int colorPrimary = 0x7f080066;
        public static final int colorPrimaryDark = 0x7f080067;
        public static final int com_facebook_blue = 0x7f080080;
        public static final int com_facebook_button_background_color = 0x7f080085;
        public static final int com_facebook_button_background_color_disabled = 0x7f080086;
        public static final int com_facebook_button_background_color_pressed = 0x7f080087;
        public static final int com_facebook_button_like_background_color_selected = 0x7f080088;
        public static final int com_facebook_button_login_silver_background_color = 0x7f080089;
        public static final int com_facebook_button_login_silver_background_color_pressed = 0x7f08008a;
        public static final int com_facebook_button_send_background_color = 0x7f08008b;
        public static final int com_facebook_button_send_background_color_pressed = 0x7f08008c;
        public static final int com_facebook_likeboxcountview_border_color = 0x7f080082;
        public static final int com_facebook_likeboxcountview_text_color = 0x7f080083;
        public static final int com_facebook_likeview_text_color = 0x7f080081;
        public static final int com_facebook_share_button_text_color = 0x7f080084;
        public static final int common_bg_color = 0x7f08002f;
        public static final int common_bg_color_blue = 0x7f080030;
        public static final int common_bg_color_red = 0x7f080031;
        public static final int cp_light_white = 0x7f080050;
        public static final int cp_red = 0x7f080051;
        public static final int fengexian_firstgray = 0x7f08004a;
        public static final int fengexian_gray = 0x7f08004b;
        public static final int gesture_cancel_text_color = 0x7f08009b;
        public static final int gray = 0x7f080022;
        public static final int gray_1 = 0x7f08005f;
        public static final int gray_dark = 0x7f080025;
        public static final int gray_light = 0x7f080024;
        public static final int gray_white = 0x7f080023;
        public static final int green = 0x7f080027;
        public static final int green_dark = 0x7f080028;
        public static final int grow_tv1 = 0x7f080064;
        public static final int grow_tv2 = 0x7f080065;
        public static final int head_background = 0x7f08003a;
        public static final int hyperlink = 0x7f080058;
        public static final int jiaxiquanbeijing = 0x7f08003f;
        public static final int jiaxiquanbeijing1 = 0x7f080040;
        public static final int list_divider = 0x7f08002d;
        public static final int nopay = 0x7f080043;
        public static final int orange = 0x7f08002c;
        public static final int paycolor = 0x7f080042;
        public static final int pink = 0x7f08002b;
        public static final int progresscolor = 0x7f08003c;
        public static final int province_line_border = 0x7f080069;
        public static final int rale = 0x7f080060;
        public static final int red = 0x7f080026;
        public static final int sel_bucket_gray = 0x7f08003b;
        public static final int shouyitextcolor = 0x7f08003d;
        public static final int text_balck = 0x7f08004f;
        public static final int text_color_common = 0x7f080044;
        public static final int text_color_common_app_blue = 0x7f080048;
        public static final int text_color_common_blue = 0x7f080033;
        public static final int text_color_common_fuzhu = 0x7f080045;
        public static final int text_color_common_gray = 0x7f080032;
        public static final int text_color_common_red = 0x7f080034;
        public static final int text_color_common_yellow = 0x7f080046;
        public static final int text_color_common_yellow_click = 0x7f080047;
        public static final int text_color_tab_black = 0x7f080035;
        public static final int text_color_tab_blue = 0x7f080036;
        public static final int text_color_title_blue = 0x7f080037;
        public static final int text_green = 0x7f08004d;
        public static final int text_red = 0x7f08004e;
        public static final int textbl = 0x7f080076;
        public static final int textlinkcolor = 0x7f080013;
        public static final int touzijilu = 0x7f08003e;
        public static final int transparent = 0x7f08001f;
        public static final int transparent_bg = 0x7f08002e;
        public static final int udesk_anim_color_background_red = 0x7f080012;
        public static final int udesk_anim_color_background_yellow = 0x7f080011;
        public static final int udesk_color_bg_white = 0x7f08001d;
        public static final int udesk_color_im_avatar_border = 0x7f080009;
        public static final int udesk_color_im_commondity_link = 0x7f08000e;
        public static final int udesk_color_im_commondity_subtitle = 0x7f080010;
        public static final int udesk_color_im_commondity_title = 0x7f08000f;
        public static final int udesk_color_im_text_left = 0x7f08000a;
        public static final int udesk_color_im_text_right = 0x7f08000b;
        public static final int udesk_color_im_time_text = 0x7f08000c;
        public static final int udesk_color_line = 0x7f080018;
        public static final int udesk_color_navi_text = 0x7f08000d;
        public static final int udesk_color_text_gray = 0x7f08001a;
        public static final int udesk_color_text_light = 0x7f080019;
        public static final int udesk_color_titlebar_text_center = 0x7f080017;
        public static final int udesk_default_gray_bg = 0x7f08001c;
        public static final int udesk_divider = 0x7f080008;
        public static final int udesk_loginDialog_background = 0x7f080014;
        public static final int udesk_pw_text_color = 0x7f08001b;
        public static final int udesk_statusbar_bg = 0x7f080015;
        public static final int udesk_titlebar_bg = 0x7f080016;
        public static final int udesk_view_line = 0x7f08001e;
        public static final int umeng_black = 0x7f080079;
        public static final int umeng_blue = 0x7f080078;
        public static final int umeng_socialize_color_group = 0x7f08008e;
        public static final int umeng_socialize_comments_bg = 0x7f08008d;
        public static final int umeng_socialize_divider = 0x7f080091;
        public static final int umeng_socialize_edit_bg = 0x7f080098;
        public static final int umeng_socialize_grid_divider_line = 0x7f080099;
        public static final int umeng_socialize_list_item_bgcolor = 0x7f080090;
        public static final int umeng_socialize_list_item_textcolor = 0x7f08008f;
        public static final int umeng_socialize_text_friends_list = 0x7f080094;
        public static final int umeng_socialize_text_share_content = 0x7f080095;
        public static final int umeng_socialize_text_time = 0x7f080092;
        public static final int umeng_socialize_text_title = 0x7f080093;
        public static final int umeng_socialize_text_ucenter = 0x7f080097;
        public static final int umeng_socialize_ucenter_bg = 0x7f080096;
        public static final int umeng_white = 0x7f080077;
        public static final int whats_on_separator = 0x7f08005a;
        public static final int white = 0x7f080020;
        public static final int white1 = 0x7f080061;
        public static final int xianjinquan = 0x7f080041;
        public static final int yellow = 0x7f08002a;
    }

    public final static class dimen {
		public static final int actionbar_height=0x7f090096;
		public static final int actionbar_item_height=0x7f090097;
		public static final int actionbar_item_width=0x7f090098;
		public static final int activity_horizontal_margin=0x7f090064;
		public static final int activity_vertical_margin=0x7f090065;
		public static final int alphabet_size=0x7f0900ac;
		public static final int body_padding_large=0x7f09008e;
		public static final int body_padding_medium=0x7f09008d;
		public static final int btg_fab_action_offset=0x7f090000;
		public static final int btg_fab_action_size=0x7f090001;
		public static final int btg_fab_menu_base_size=0x7f090002;
		public static final int btg_fab_menu_item_overshoot=0x7f090003;
		public static final int btg_fab_menu_item_size=0x7f090004;
		public static final int btg_fab_menu_item_spacing=0x7f090005;
		public static final int btg_global_font_big=0x7f090006;
		public static final int btg_global_font_grand=0x7f090007;
		public static final int btg_global_font_great=0x7f090008;
		public static final int btg_global_font_large=0x7f090009;
		public static final int btg_global_font_less_big=0x7f09000a;
		public static final int btg_global_font_standard=0x7f09000b;
		public static final int btg_global_margin_great=0x7f09000c;
		public static final int btg_global_margin_large=0x7f09000d;
		public static final int btg_global_margin_standard=0x7f09000e;
		public static final int btg_global_margin_tiny=0x7f09000f;
		public static final int btg_guide_button_height=0x7f090010;
		public static final int btg_guide_view_width=0x7f090011;
		public static final int btg_login_captcha_width=0x7f090012;
		public static final int btg_login_dialog_width=0x7f090013;
		public static final int btg_login_logo_height=0x7f090014;
		public static final int btg_login_logo_width=0x7f090015;
		public static final int btg_login_margin_top=0x7f090016;
		public static final int btg_login_text_height=0x7f090017;
		public static final int btg_quick_signin_height=0x7f090018;
		public static final int btg_quick_signin_item_height=0x7f090019;
		public static final int btg_report_dialog_btn_height=0x7f09001a;
		public static final int btg_report_dialog_btn_width=0x7f09001b;
		public static final int btg_report_dialog_height=0x7f09001c;
		public static final int btg_report_dialog_margin_top=0x7f09001d;
		public static final int btg_report_dialog_picker_height=0x7f09001e;
		public static final int btg_report_dialog_width=0x7f09001f;
		public static final int btg_report_member_icon_size=0x7f090020;
		public static final int btg_report_member_item_height=0x7f090021;
		public static final int btg_report_member_item_width=0x7f090022;
		public static final int btg_report_tag_assignee_size=0x7f090023;
		public static final int btg_report_tag_state_text_width=0x7f090024;
		public static final int btg_report_top_height=0x7f090025;
		public static final int btg_tag_height_max=0x7f090026;
		public static final int btg_tag_ripple_foreground_size=0x7f090027;
		public static final int btg_tag_ripple_size=0x7f090028;
		public static final int calendar_day_headers_paddingbottom=0x7f090088;
		public static final int calendar_month_title_bottommargin=0x7f09008a;
		public static final int calendar_month_topmargin=0x7f090089;
		public static final int calendar_text_medium=0x7f09008b;
		public static final int calendar_text_small=0x7f09008c;
		public static final int com_facebook_likeboxcountview_border_radius=0x7f09009e;
		public static final int com_facebook_likeboxcountview_border_width=0x7f09009f;
		public static final int com_facebook_likeboxcountview_caret_height=0x7f09009d;
		public static final int com_facebook_likeboxcountview_caret_width=0x7f09009c;
		public static final int com_facebook_likeboxcountview_text_padding=0x7f0900a1;
		public static final int com_facebook_likeboxcountview_text_size=0x7f0900a0;
		public static final int com_facebook_likeview_edge_padding=0x7f09009a;
		public static final int com_facebook_likeview_internal_padding=0x7f09009b;
		public static final int com_facebook_likeview_text_size=0x7f090099;
		public static final int com_facebook_profilepictureview_preset_size_large=0x7f0900a4;
		public static final int com_facebook_profilepictureview_preset_size_normal=0x7f0900a3;
		public static final int com_facebook_profilepictureview_preset_size_small=0x7f0900a2;
		public static final int com_facebook_share_button_compound_drawable_padding=0x7f0900a5;
		public static final int com_facebook_share_button_padding_bottom=0x7f0900a6;
		public static final int com_facebook_share_button_padding_left=0x7f0900a7;
		public static final int com_facebook_share_button_padding_right=0x7f0900a8;
		public static final int com_facebook_share_button_padding_top=0x7f0900a9;
		public static final int com_facebook_share_button_text_size=0x7f0900aa;
		public static final int com_facebook_tooltip_horizontal_padding=0x7f0900ab;
		public static final int common_margin_padding_12dp=0x7f090068;
		public static final int common_margin_padding_16dp=0x7f090069;
		public static final int common_margin_padding_4dp=0x7f090066;
		public static final int common_margin_padding_8dp=0x7f090067;
		public static final int fab_margin=0x7f090087;
		public static final int header_footer_left_right_padding=0x7f09002c;
		public static final int header_footer_top_bottom_padding=0x7f09002d;
		public static final int icon_title_padding=0x7f09006a;
		public static final int icon_title_size=0x7f09006b;
		public static final int indicator_corner_radius=0x7f09002a;
		public static final int indicator_internal_padding=0x7f09002b;
		public static final int indicator_right_padding=0x7f090029;
		public static final int inputenhance_alpha_wight=0x7f090080;
		public static final int inputenhance_button_padding=0x7f090082;
		public static final int inputenhance_button_rightmargin=0x7f090084;
		public static final int inputenhance_layout_margin=0x7f090081;
		public static final int inputenhance_textsize=0x7f090083;
		public static final int login_width=0x7f090086;
		public static final int mytext_size_item_small=0x7f09007e;
		public static final int shadow_width=0x7f09007d;
		public static final int slidingmenu_offset=0x7f09007c;
		public static final int speaker_image_padding=0x7f090094;
		public static final int speaker_image_size=0x7f090093;
		public static final int text_size_big=0x7f09006c;
		public static final int text_size_common=0x7f090073;
		public static final int text_size_common_five=0x7f090079;
		public static final int text_size_common_four=0x7f090078;
		public static final int text_size_common_lilv=0x7f09007b;
		public static final int text_size_common_num=0x7f09007a;
		public static final int text_size_common_three=0x7f090076;
		public static final int text_size_common_three1=0x7f090077;
		public static final int text_size_common_two=0x7f090074;
		public static final int text_size_common_yilan=0x7f090075;
		
		public static final int text_size_item_big=0x7f09006f;
		public static final int text_size_item_content=0x7f090071;
		public static final int text_size_item_small=0x7f090072;
		public static final int text_size_item_tag=0x7f09007f;
		public static final int text_size_item_title=0x7f090070;
		public static final int text_size_large=0x7f090091;
		public static final int text_size_medium=0x7f090090;
		public static final int text_size_small=0x7f09008f;
		public static final int text_size_title_bar=0x7f09006e;
		public static final int text_size_title_bar_xml=0x7f09006d;
		public static final int text_size_xlarge=0x7f090092;
		public static final int textsizerate=0x7f090085;
		public static final int udesk_1=0x7f090035;
		public static final int udesk_10=0x7f09003b;
		public static final int udesk_15=0x7f09003c;
		public static final int udesk_2=0x7f090036;
		public static final int udesk_20=0x7f09003d;
		public static final int udesk_22=0x7f09003e;
		public static final int udesk_25=0x7f09003f;
		public static final int udesk_3=0x7f090037;
		public static final int udesk_30=0x7f090040;
		public static final int udesk_35=0x7f090041;
		public static final int udesk_4=0x7f090038;
		public static final int udesk_40=0x7f090042;
		public static final int udesk_45=0x7f090043;
		public static final int udesk_5=0x7f090039;
		public static final int udesk_50=0x7f090044;
		public static final int udesk_55=0x7f090045;
		public static final int udesk_60=0x7f090046;
		public static final int udesk_70=0x7f090047;
		public static final int udesk_8=0x7f09003a;
		public static final int udesk_80=0x7f090048;
		public static final int udesk_agent_state_bottom=0x7f090062;
		public static final int udesk_chat_context_margin_other_derction=0x7f090051;
		public static final int udesk_chat_head=0x7f09004e;
		public static final int udesk_chat_head_margin=0x7f09004f;
		public static final int udesk_chat_head_margin_left_or_right=0x7f090034;
		public static final int udesk_chat_msg_send_fail_pic=0x7f090050;
		public static final int udesk_im_avatar_border_width=0x7f090054;
		public static final int udesk_im_avatar_width_height=0x7f090053;
		public static final int udesk_im_commondity_width_height=0x7f090059;
		public static final int udesk_im_divider_height=0x7f090055;
		public static final int udesk_im_emoji_height=0x7f09005b;
		public static final int udesk_im_emoji_width=0x7f09005a;
		public static final int udesk_im_move_to_cancel_offset=0x7f09005c;
		
		public static final int udesk_im_record_popup_height=0x7f09005e;
		public static final int udesk_im_record_popup_status_height=0x7f09005f;
		public static final int udesk_im_record_popup_txt_height=0x7f090060;
		public static final int udesk_im_record_popup_width=0x7f09005d;
		
		public static final int udesk_im_message_margin_left_right=0x7f090061;
		
		public static final int udesk_im_item_padding_left_right_max=0x7f090058;
		public static final int udesk_im_item_padding_left_right_min=0x7f090057;
		public static final int udesk_im_item_padding_top_bottom=0x7f090056;
		
		public static final int udesk_navi_text_size=0x7f090052;
		public static final int udesk_navi_title_padding=0x7f090063;
		
		public static final int udesk_sp12=0x7f090049;
		public static final int udesk_sp14=0x7f09004a;
		public static final int udesk_sp16=0x7f09004b;
		public static final int udesk_sp18=0x7f09004c;
		public static final int udesk_sp20=0x7f09004d;
		
		public static final int udesk_titlebar_agent_state_size=0x7f090033;
		public static final int udesk_titlebar_height=0x7f09002e;
		public static final int udesk_titlebar_left_margin=0x7f090031;
		public static final int udesk_titlebar_padding=0x7f09002f;
		public static final int udesk_titlebar_right_margin=0x7f090030;
		public static final int udesk_titlebar_title_size=0x7f090032;
		
		public static final int umeng_socialize_pad_window_height = 0x7f0900ad;
		public static final int umeng_socialize_pad_window_width = 0x7f0900ae;
		public static final int vendor_image_size=0x7f090095;
    }

    public final static class drawable {
		
		public static final int aa=0x7f020000;
		public static final int actionbar_back_indicator=0x7f020001;
		public static final int actionbar_background=0x7f020002;
		public static final int actionbar_btn=0x7f020003;
		public static final int actionbar_btn_normal=0x7f020004;
		public static final int actionbar_btn_pressed=0x7f020005;
		public static final int actionbar_compat_background=0x7f020006;
		public static final int actionbar_compat_button=0x7f020007;
		public static final int actionbar_compat_logo=0x7f020008;
		public static final int actionbar_compat_separator=0x7f020009;
		public static final int add_pic=0x7f02000a;
		public static final int anniu=0x7f02000b;
		public static final int app_f=0x7f02000c;
		public static final int app_n=0x7f02000d;
		public static final int arrow_down=0x7f02000e;
		public static final int arrow_up=0x7f02000f;
		public static final int bangdingshoujihao=0x7f020010;
		public static final int benyuexiangqing=0x7f020011;
		public static final int bg=0x7f020012;
		public static final int bg_gree=0x7f020013;
		public static final int bg_gree_biankuang=0x7f020014;
		public static final int bg_gree_biankuang_bt=0x7f020015;
		public static final int bg_huise=0x7f020016;
		public static final int bg_loading_dialog=0x7f020017;
		public static final int bg_red=0x7f020018;
		public static final int bg_red_biankuang=0x7f020019;
		public static final int bg_tab_bottom=0x7f02001a;
		public static final int bg_transparent=0x7f02001b;
		public static final int biaotilan=0x7f02001c;
		public static final int bt_bg_selector=0x7f02001d;
		public static final int bt_nobgd=0x7f02001e;
		public static final int bt_on=0x7f020347;
		public static final int bt_um=0x7f020348;
		public static final int btg_bg_dialog=0x7f02001f;
		public static final int btg_bg_guide=0x7f020020;
		public static final int btg_bg_tag_left=0x7f020021;
		public static final int btg_bg_tag_right=0x7f020022;
		public static final int btg_btn_arrow_down=0x7f020023;
		public static final int btg_btn_blue_rect=0x7f020024;
		public static final int btg_btn_blue_rect_normal=0x7f020025;
		public static final int btg_btn_blue_rect_pressed=0x7f020026;
		public static final int btg_btn_cross=0x7f020027;
		public static final int btg_btn_exchange=0x7f020028;
		public static final int btg_btn_fab=0x7f020029;
		public static final int btg_btn_left=0x7f02002a;
		public static final int btg_btn_priority_0=0x7f02002b;
		public static final int btg_btn_priority_1=0x7f02002c;
		public static final int btg_btn_priority_2=0x7f02002d;
		public static final int btg_btn_priority_3=0x7f02002e;
		public static final int btg_btn_publish=0x7f02002f;
		public static final int btg_btn_quick_signin=0x7f020030;
		public static final int btg_btn_report=0x7f020031;
		public static final int btg_btn_right=0x7f020032;
		public static final int btg_btn_tick=0x7f020033;		
		public static final int btg_btn_user=0x7f020034;
		public static final int btg_btn_white_rect=0x7f020035;
		public static final int btg_btn_white_rect_normal=0x7f020036;		
		public static final int btg_btn_white_rect_pressed=0x7f020037;
		public static final int btg_icon_account=0x7f020038;
		public static final int btg_icon_arrow_down_normal=0x7f020039;
		public static final int btg_icon_arrow_down_selected=0x7f02003a;		
		public static final int btg_icon_arrow_left_normal=0x7f02003b;
		public static final int btg_icon_arrow_left_selected=0x7f02003c;
		public static final int btg_icon_arrow_right_normal=0x7f02003d;				
		public static final int btg_icon_arrow_right_selected=0x7f02003e;
		public static final int btg_icon_assistivebutton_submit=0x7f02003f;
		public static final int btg_icon_assistivebutton_submit_pressed=0x7f020040;				
		public static final int btg_icon_captcha=0x7f020041;
		public static final int btg_icon_checkmark=0x7f020042;
		public static final int btg_icon_cross_normal=0x7f020043;			
		public static final int btg_icon_cross_pressed=0x7f020044;
		public static final int btg_icon_exchange_normal=0x7f020045;
		public static final int btg_icon_exchange_pressed=0x7f020046;
		public static final int btg_icon_invoker_normal=0x7f020047;				
		public static final int btg_icon_invoker_pressed=0x7f020048;
		public static final int btg_icon_issue_type_bug=0x7f020049;
		public static final int btg_icon_issue_type_improve=0x7f02004a;	
		public static final int btg_icon_password=0x7f02004b;
		public static final int btg_icon_priority_0_full=0x7f02004c;
		public static final int btg_icon_priority_0_normal=0x7f02004d;				
		public static final int btg_icon_priority_0_selected=0x7f02004e;
		public static final int btg_icon_priority_1_full=0x7f02004f;
		public static final int btg_icon_priority_1_normal=0x7f020050;
		public static final int btg_icon_priority_1_selected=0x7f020051;
		public static final int btg_icon_priority_2_full=0x7f020052;
		public static final int btg_icon_priority_2_normal=0x7f020053;
		public static final int btg_icon_priority_2_selected=0x7f020054;
		public static final int btg_icon_priority_3_full=0x7f020055;
		public static final int btg_icon_priority_3_normal=0x7f020056;
		public static final int btg_icon_priority_3_selected=0x7f020057;	
		public static final int btg_icon_quick_signin_normal=0x7f020058;
		public static final int btg_icon_quick_signin_selected=0x7f020059;
		public static final int btg_icon_report_normal=0x7f02005a;
		public static final int btg_icon_report_pressed=0x7f02005b;	
		public static final int btg_icon_tag_pin=0x7f02005c;
		public static final int btg_icon_tag_priority=0x7f02005d;
		public static final int btg_icon_tick_normal=0x7f02005e;
		public static final int btg_icon_tick_pressed=0x7f02005f;	
		public static final int btg_icon_tips_tag_1=0x7f020060;
		public static final int btg_icon_tips_tag_2=0x7f020061;
		public static final int btg_icon_tips_tag_3=0x7f020062;
		public static final int btg_icon_user_normal=0x7f020063;	
		public static final int btg_icon_user_pressed=0x7f020064;
		public static final int btg_line_horizontal=0x7f020065;
		public static final int btg_line_vertical=0x7f020066;
		public static final int btg_logo=0x7f020067;	
		public static final int btg_text_black=0x7f020068;
		public static final int btg_text_white=0x7f020069;
		public static final int btn_back_normal=0x7f02006a;
		public static final int btn_back_pressed=0x7f02006b;			
		public static final int btn_bg_pressed=0x7f02006c;
		public static final int btn_bg_selected=0x7f02006d;
		public static final int button_me_bg=0x7f02006e;
		public static final int button_on=0x7f020349;			
		public static final int button_selector_app=0x7f02006f;
		public static final int button_selector_back=0x7f020070;
		public static final int button_selector_more=0x7f020071;
		public static final int calendar_bg_selector=0x7f020072;		
		public static final int carat_gift_box=0x7f020073;
		public static final int carat_header_background=0x7f020074;
		public static final int carat_record_type_entity=0x7f020075;		
		public static final int carat_record_type_virtual=0x7f020076;
		public static final int carct_report_norm=0x7f020077;
		public static final int carct_report_selected=0x7f020078;
		public static final int carct_screening_norm=0x7f020079;
		public static final int carct_screening_selected=0x7f02007a;
		public static final int carct_sort_norm=0x7f02007b;
		public static final int carct_sort_selected=0x7f02007c;
		public static final int charming2=0x7f02007d;
		public static final int che=0x7f02007e;
		public static final int checkbox_bg_selector_left=0x7f02007f;
		public static final int checkbox_bg_selector_right=0x7f020080;
		public static final int checkbox_text_color_selector=0x7f020081;
		public static final int chengkuang=0x7f020082;
		public static final int chinapay__help_botitem_click=0x7f020083;
		public static final int chinapay__help_miditem_click=0x7f020084;
		public static final int chinapay__help_telitem_click=0x7f020085;
		public static final int chinapay__help_topitem_click=0x7f020086;
		public static final int chinapay_btn_letter=0x7f020087;
		public static final int chinapay_btn_number=0x7f020088;
		public static final int chinapay_btn_password=0x7f020089;
		public static final int chinapay_btn_symbol=0x7f02008a;
		public static final int chinapay_enter_click=0x7f02008b;
		public static final int chinapay_help_bank_list_icon1=0x7f02008c;
		public static final int chinapay_help_bank_list_icon2=0x7f02008d;
		public static final int chinapay_help_click=0x7f02008e;
		public static final int chinapay_input_spinner_bg=0x7f02008f;
		public static final int chinapay_keyboard_btn_clear=0x7f020090;
		public static final int chinapay_keyboard_btn_enter=0x7f020091;
		public static final int chinapay_keyboard_btn_l_clear=0x7f020092;
		public static final int chinapay_return_click=0x7f020093;
		public static final int chong=0x7f020094;
		public static final int chongzhi=0x7f020095;
		public static final int color_cursor=0x7f020096;
		public static final int com_facebook_button_background=0x7f020097;
		public static final int com_facebook_button_icon=0x7f020098;
		public static final int com_facebook_button_like_background=0x7f020099;
		public static final int com_facebook_button_like_icon_selected=0x7f02009a;
		public static final int com_facebook_button_login_silver_background=0x7f02009b;
		public static final int com_facebook_button_send_background=0x7f02009c;
		public static final int com_facebook_button_send_icon=0x7f02009d;
		public static final int com_facebook_close=0x7f02009e;
		public static final int com_facebook_profile_picture_blank_portrait=0x7f02009f;
		public static final int com_facebook_profile_picture_blank_square=0x7f0200a0;
		public static final int com_facebook_tooltip_black_background=0x7f0200a1;
		public static final int com_facebook_tooltip_black_bottomnub=0x7f0200a2;
		public static final int com_facebook_tooltip_black_topnub=0x7f0200a3;
		public static final int com_facebook_tooltip_black_xout=0x7f0200a4;
		public static final int com_facebook_tooltip_blue_background=0x7f0200a5;
		public static final int com_facebook_tooltip_blue_bottomnub=0x7f0200a6;
		public static final int com_facebook_tooltip_blue_topnub=0x7f0200a7;
		public static final int com_facebook_tooltip_blue_xout=0x7f0200a8;
		public static final int cpay_btn_enter=0x7f0200a9;
		public static final int cpay_btn_enter_on=0x7f0200aa;
		public static final int cpay_frame_bg=0x7f0200ab;
		public static final int cpay_frame_bot=0x7f0200ac;
		public static final int cpay_frame_icon1=0x7f0200ad;
		public static final int cpay_frame_icon2=0x7f0200ae;
		public static final int cpay_frame_title=0x7f0200af;

        public static final int cpay_frame_top = 0x7f0200b0;
        public static final int cpay_help_bank_list_icon1 = 0x7f0200b1;
        public static final int cpay_help_bank_list_icon2 = 0x7f0200b2;
        public static final int cpay_help_input = 0x7f0200b3;
        public static final int cpay_help_item_bot = 0x7f0200b4;
        public static final int cpay_help_item_bot_on = 0x7f0200b5;
        public static final int cpay_help_item_mid = 0x7f0200b6;
        public static final int cpay_help_item_mid_on = 0x7f0200b7;
        public static final int cpay_help_item_top = 0x7f0200b8;
        public static final int cpay_help_item_top_on = 0x7f0200b9;
        public static final int cpay_help_list_jt = 0x7f0200ba;
        public static final int cpay_help_tel_bg = 0x7f0200bb;
        public static final int cpay_help_tel_bg_on = 0x7f0200bc;
        public static final int cpay_ic_launcher = 0x7f0200bd;
        public static final int cpay_info_bot = 0x7f0200be;
        public static final int cpay_info_bot_down = 0x7f0200bf;
        public static final int cpay_info_bot_up = 0x7f0200c0;
        public static final int cpay_input = 0x7f0200c1;
        public static final int cpay_input_btn_current = 0x7f0200c2;
        public static final int cpay_input_btn_init = 0x7f0200c3;
        public static final int cpay_input_spinner_bg_current = 0x7f0200c4;
        public static final int cpay_input_spinner_bg_init = 0x7f0200c5;
        public static final int cpay_jy_icon1 = 0x7f0200c6;
        public static final int cpay_jy_icon2 = 0x7f0200c7;
        public static final int cpay_keyboard_bg = 0x7f0200c8;
        public static final int cpay_keyboard_btn1_default = 0x7f0200c9;
        public static final int cpay_keyboard_btn1_on = 0x7f0200ca;
        public static final int cpay_keyboard_btn_clear_default = 0x7f0200cb;
        public static final int cpay_keyboard_btn_clear_on = 0x7f0200cc;
        public static final int cpay_keyboard_btn_enter_default = 0x7f0200cd;
        public static final int cpay_keyboard_btn_enter_on = 0x7f0200ce;
        public static final int cpay_keyboard_fh_bg = 0x7f0200cf;
        public static final int cpay_keyboard_fh_bg_on = 0x7f0200d0;
        public static final int cpay_keyboard_input_bg = 0x7f0200d1;
        public static final int cpay_keyboard_letter_a1 = 0x7f0200d2;
        public static final int cpay_keyboard_letter_a2 = 0x7f0200d3;
        public static final int cpay_keyboard_letter_bg = 0x7f0200d4;
        public static final int cpay_keyboard_letter_bg_on = 0x7f0200d5;
        public static final int cpay_keyboard_letter_clear_bg = 0x7f0200d6;
        public static final int cpay_keyboard_letter_clear_bg_on = 0x7f0200d7;
        public static final int cpay_keyboard_nav_bg = 0x7f0200d8;
        public static final int cpay_keyboard_number_bg = 0x7f0200d9;
        public static final int cpay_keyboard_number_bg_on = 0x7f0200da;
        public static final int cpay_keyboard_pw_bg = 0x7f0200db;
        public static final int cpay_loading_bg = 0x7f0200dc;
        public static final int cpay_loading_logo = 0x7f0200dd;
        public static final int cpay_logo = 0x7f0200de;
        public static final int cpay_title_bg = 0x7f0200df;
        public static final int cpay_title_btn1 = 0x7f0200e0;
        public static final int cpay_title_btn1_on = 0x7f0200e1;
        public static final int cpay_title_btn2 = 0x7f0200e2;
        public static final int cpay_title_btn2_on = 0x7f0200e3;
        public static final int cpay_toast_bg = 0x7f0200e4;
        public static final int cpay_xx = 0x7f0200e5;
        public static final int customer = 0x7f0200e6;
        public static final int dan = 0x7f0200e7;
        public static final int daohanglan = 0x7f0200e8;
        public static final int default_photo = 0x7f0200e9;
        public static final int default_ptr_flip = 0x7f0200ea;
        public static final int default_ptr_rotate = 0x7f0200eb;
        public static final int device = 0x7f0200ec;
        public static final int di = 0x7f0200ed;
        public static final int dialog_take_photo = 0x7f0200ee;
        public static final int dibu = 0x7f0200ef;
        public static final int dikuang = 0x7f0200f0;
        public static final int divider = 0x7f0200f1;
        public static final int drawer_shadow = 0x7f0200f2;
        public static final int duihao = 0x7f0200f3;
        public static final int duihuanlilu = 0x7f0200f4;
        public static final int fang = 0x7f0200f5;
        public static final int fanhui = 0x7f0200f6;
        public static final int fentiao = 0x7f0200f7;
        public static final int fenyuanjiao = 0x7f0200f8;
        public static final int frame_view1 = 0x7f0200f9;
        public static final int frame_view2 = 0x7f0200fa;
        public static final int frame_view3 = 0x7f0200fb;
        public static final int frame_view4 = 0x7f0200fc;
        public static final int frame_view5 = 0x7f0200fd;
        public static final int fu = 0x7f0200fe;
        public static final int fudaihui = 0x7f0200ff;
        public static final int fudaihuode = 0x7f020100;
        public static final int fudailiang = 0x7f020101;
        public static final int fuli = 0x7f020102;
        public static final int fuxiri = 0x7f020103;
        public static final int gaoduanzengzhihui = 0x7f020104;
        public static final int gaoduanzengzhiliang = 0x7f020105;
        public static final int gaosuanzengzhihuode = 0x7f020106;
        public static final int gesture_node_normal = 0x7f020107;
        public static final int gesture_node_pressed = 0x7f020108;
        public static final int gesture_node_wrong = 0x7f020109;
        public static final int gongneng = 0x7f02010a;
        public static final int gradient = 0x7f02010b;
        public static final int hourglass = 0x7f02010c;
        public static final int huang = 0x7f02010d;
        public static final int huangjin = 0x7f02010e;
        public static final int huodong = 0x7f02010f;
        public static final int huodongdianji = 0x7f020110;
        public static final int ic_back_p = 0x7f020111;
        public static final int ic_fabiao = 0x7f020112;
        public static final int ic_fabiao_n = 0x7f020113;
        public static final int ic_fabiao_s = 0x7f020114;
        public static final int ic_fabiao_w = 0x7f020115;
        public static final int ic_launcher = 0x7f020116;
        public static final int ic_logo = 0x7f020117;
        public static final int ic_play_n = 0x7f020118;
        public static final int ic_play_s = 0x7f020119;
        public static final int ic_refresh = 0x7f02011a;
        public static final int ic_title_home_default = 0x7f02011b;
        public static final int ic_title_refresh_default = 0x7f02011c;
        public static final int ic_title_share_default = 0x7f02011d;
        public static final int ic_user_phone = 0x7f02011e;
        public static final int icon = 0x7f02011f;
        public static final int img_bucket_duigou = 0x7f020120;
        public static final int imgbg = 0x7f020121;
        public static final int indicator_arrow = 0x7f020122;
        public static final int indicator_bg_bottom = 0x7f020123;
        public static final int indicator_bg_top = 0x7f020124;
        public static final int info_icon_1 = 0x7f020125;
        public static final int invest_calculator = 0x7f020126;
        public static final int invest_coupons = 0x7f020127;
        public static final int invest_details_rmb = 0x7f020128;
        public static final int investdetailsheader = 0x7f020129;
        public static final int item_off = 0x7f02034a;
        public static final int yuedudianji = 0x7f02034b;
        public static final int yueduweidianji = 0x7f02034c;
        public static final int wei=0x7f02034d;
        public static final int xiajiantou=0x7f02034e;
        public static final int xin=0x7f02034f;
        public static final int yang=0x7f020350;
        public static final int youjiantou=0x7f020351;
        public static final int youjiantoudianji=0x7f020352;
        public static final int zhai=0x7f020353;
        public static final int zhi=0x7f020354;
        public static final int zu=0x7f020355;
        public static final int zuojiantou=0x7f020356;
        public static final int zuojiantoudianji=0x7f020357;
        public static final int v0=0x7f020358;
        public static final int v1=0x7f020359;
        public static final int v2=0x7f02035a;
        public static final int v3=0x7f02035b;
        public static final int jiaoyimima = 0x7f02012a;
        public static final int jiaoyimimadianji = 0x7f02012b;
        public static final int jiaxijuan = 0x7f02012c;
        public static final int jiaxijuana = 0x7f02012d;
        public static final int jiaxiquanhui = 0x7f02012e;
        public static final int jichangguibintinghui = 0x7f02012f;
        public static final int jichangguibintinghuode = 0x7f020130;
        public static final int jichangguibintingliang = 0x7f020131;
        public static final int jieriliyu = 0x7f020132;
        public static final int jieriliyuhui = 0x7f020133;
        public static final int jieriliyuliang = 0x7f020134;
        public static final int jifen = 0x7f020135;
        public static final int jifenjiabeihui = 0x7f020136;
        public static final int jifenjiabeiliang = 0x7f020137;
        public static final int jifenkela = 0x7f020138;
        public static final int jinjilianxiren = 0x7f020139;
        public static final int kelaliyu = 0x7f02013a;
        public static final int kelaliyudianji = 0x7f02013b;
        public static final int left_arrow = 0x7f02013c;
        public static final int leibie = 0x7f02013d;
        public static final int leibie1 = 0x7f02013e;
        public static final int leibiedianji = 0x7f02013f;
        public static final int leibiedianji1 = 0x7f020140;
        public static final int li = 0x7f020141;
        public static final int lian = 0x7f020142;
        public static final int licai = 0x7f020143;
        public static final int licaidianji = 0x7f020144;
        public static final int liebiao = 0x7f020145;
        public static final int liebiaobianxing = 0x7f020146;
        public static final int lijiqianggou = 0x7f020147;
        public static final int list_divider = 0x7f020148;
        public static final int lock_pattern_node_normal = 0x7f020149;
        public static final int lock_pattern_node_pressed = 0x7f02014a;
        public static final int login = 0x7f02014b;
        public static final int logo = 0x7f02014c;
        public static final int lvyuanjiao = 0x7f02014d;
        public static final int meiyu = 0x7f02014e;
        public static final int messenger_bubble_large_blue = 0x7f02014f;
        public static final int messenger_bubble_large_white = 0x7f020150;
        public static final int messenger_bubble_small_blue = 0x7f020151;
        public static final int messenger_bubble_small_white = 0x7f020152;
        public static final int messenger_button_blue_bg_round = 0x7f020153;
        public static final int messenger_button_blue_bg_selector = 0x7f020154;
        public static final int messenger_button_send_round_shadow = 0x7f020155;
        public static final int messenger_button_white_bg_round = 0x7f020156;
        public static final int messenger_button_white_bg_selector = 0x7f020157;
        public static final int mianfeitixian = 0x7f020158;
        public static final int mianfeitixianhui = 0x7f020159;
        public static final int mianfeitixianliang = 0x7f02015a;
        public static final int more_f = 0x7f02015b;
        public static final int more_n = 0x7f02015c;
        public static final int nicheng = 0x7f02015d;
        public static final int page_indicator_focused = 0x7f02015e;
        public static final int page_indicator_unfocused = 0x7f02015f;
        public static final int paixu = 0x7f020160;
        public static final int paixudianji = 0x7f020161;
        public static final int paixukela = 0x7f020162;
        public static final int password_eye_normal = 0x7f020163;
        public static final int password_eye_selected = 0x7f020164;
        public static final int personalshow_gengduo = 0x7f020165;
        public static final int pic1 = 0x7f020166;
        public static final int pic2 = 0x7f020167;
        public static final int pic3 = 0x7f020168;
        public static final int pic4 = 0x7f020169;
        public static final int pic5 = 0x7f02016a;
        public static final int pic_leading_1 = 0x7f02016b;
        public static final int pic_leading_2 = 0x7f02016c;
        public static final int pic_leading_3 = 0x7f02016d;
        public static final int play_display = 0x7f02016e;
        public static final int play_hide = 0x7f02016f;
        public static final int popu_start = 0x7f020170;
        public static final int progress_circular = 0x7f020171;
        public static final int progress_circular2 = 0x7f020172;
        public static final int progress_loading = 0x7f020173;
        public static final int progress_loading2 = 0x7f020174;
        public static final int progress_loading3 = 0x7f020175;
        public static final int puw_bg_corners = 0x7f020176;
        public static final int puw_bg_left_corners = 0x7f020177;
        public static final int puw_bg_left_false_corners = 0x7f020178;
        public static final int puw_bg_right_corners = 0x7f020179;
        public static final int puw_bg_right_false_corners = 0x7f02017a;
        public static final int puw_bt_selecter_left = 0x7f02017b;
        public static final int puw_bt_selecter_right = 0x7f02017c;
        public static final int qiandaodianji = 0x7f02017d;
        public static final int qiehuan = 0x7f02017e;
        public static final int qiehuandianji = 0x7f02017f;
        public static final int qiehuanweidianji = 0x7f020180;
        public static final int qiehuanyou = 0x7f020181;
        public static final int qixiei = 0x7f020182;
        public static final int qu = 0x7f020183;
        public static final int quedingbingtijiao = 0x7f020184;
        public static final int querenxiugai = 0x7f020185;
        public static final int refresh = 0x7f020186;
        public static final int right_arrow = 0x7f020187;
        public static final int rili = 0x7f020188;
        public static final int rilidianji = 0x7f020189;
        public static final int ruhehuode = 0x7f02018a;
        public static final int seekbar_style = 0x7f02018b;
        public static final int select = 0x7f02018c;
        public static final int select_bucket = 0x7f02018d;
        public static final int selector_bg_fuli = 0x7f02018e;
        public static final int selector_bg_fuli_two = 0x7f02018f;
        public static final int selector_kalaliyu_top = 0x7f020190;
        public static final int selector_kalaliyu_top1 = 0x7f020191;
        public static final int selector_kalaliyu_top2 = 0x7f020192;
        public static final int selector_yuanjiao_baiseandhuise = 0x7f020193;
        public static final int shaixuan = 0x7f020194;
        public static final int shaixuandianji = 0x7f020195;
        public static final int shaixuankela = 0x7f020196;
        public static final int shake_umeng_socialize_close = 0x7f020197;
        public static final int shake_umeng_socialize_close_button_style = 0x7f020198;
        public static final int shake_umeng_socialize_close_pressed = 0x7f020199;
        public static final int shake_umeng_socialize_edittext_corner = 0x7f02019a;
        public static final int shake_umeng_socialize_imgview_border = 0x7f02019b;
        public static final int shake_umeng_socialize_preview_edit_corners_style = 0x7f02019c;
        public static final int shake_umeng_socialize_shake_layout_corner = 0x7f02019d;
        public static final int shake_umeng_socialize_share_btn_style = 0x7f02019e;
        public static final int shanchu = 0x7f02019f;
        public static final int shanchudianji = 0x7f0201a0;
        public static final int shanglajiantou = 0x7f0201a1;
        public static final int shangpinzhekouhui = 0x7f0201a2;
        public static final int shangpinzhekouhuode = 0x7f0201a3;
        public static final int shangpinzhekouliang = 0x7f0201a4;
        public static final int shape_bg_lan_left = 0x7f0201a5;
        public static final int shape_bg_lan_line_left = 0x7f0201a6;
        public static final int shape_bg_lan_line_right = 0x7f0201a7;
        public static final int shape_bg_lan_right = 0x7f0201a8;
        public static final int shape_bg_red_left = 0x7f0201a9;
        public static final int shape_bg_red_line_four = 0x7f0201aa;
        public static final int shape_bg_red_line_left = 0x7f0201ab;
        public static final int shape_bg_red_line_right = 0x7f0201ac;
        public static final int shape_bg_red_right = 0x7f0201ad;
        public static final int shape_buttom_yuan_jiao_bg = 0x7f0201ae;
        public static final int shape_line_blue = 0x7f0201af;
        public static final int shape_top_yuan_jiao_baise_bg = 0x7f0201b0;
        public static final int shape_top_yuan_jiao_dianji_bg = 0x7f0201b1;
        public static final int shape_top_yuan_jiao_huise_bg = 0x7f0201b2;
        public static final int shape_yuandian_blue = 0x7f0201b3;
        public static final int share_img = 0x7f0201b4;
        public static final int shenfenzheng = 0x7f0201b5;
        public static final int sheng = 0x7f0201b6;
        public static final int shengjilibaohui = 0x7f0201b7;
        public static final int shengjilibaohuode = 0x7f0201b8;
        public static final int shengjilibaoliang = 0x7f0201b9;
        public static final int shengritequan = 0x7f0201ba;
        public static final int shengtitequanhui = 0x7f0201bb;
        public static final int shengtitequanliang = 0x7f0201bc;
        public static final int shengzi = 0x7f0201bd;
        public static final int shezhi = 0x7f0201be;
        public static final int shezhimima = 0x7f0201bf;
        public static final int shoujihao = 0x7f0201c0;
        public static final int shouzhimingxi = 0x7f0201c1;
        public static final int sina_web_default = 0x7f0201c2;
        public static final int slide_menu_bg = 0x7f0201c3;
        public static final int slide_top = 0x7f0201c4;
        public static final int social_introduce = 0x7f0201c5;
        public static final int socialize_banner_module = 0x7f0201c6;
        public static final int souduo = 0x7f0201c7;
        public static final int system_morentouxiang = 0x7f0201c8;
        public static final int tab_bg = 0x7f0201c9;
        public static final int tab_selected_focused_holo = 0x7f0201ca;
        public static final int tab_selected_holo = 0x7f0201cb;
        public static final int tab_selected_pressed_holo = 0x7f0201cc;
        public static final int tab_unselected_focused_holo = 0x7f0201cd;
        public static final int tab_unselected_holo = 0x7f0201ce;
        public static final int tab_unselected_pressed_holo = 0x7f0201cf;
        public static final int tabbar_faxiandianzhong = 0x7f0201d0;
        public static final int tabbar_faxianweidianzhong = 0x7f0201d1;
        public static final int tabbar_gerenxiudianzhong = 0x7f0201d2;
        public static final int tabbar_gerenxiuweidianzhong = 0x7f0201d3;
        public static final int tabbar_haoyoudianzhong = 0x7f0201d4;
        public static final int tabbar_haoyouweidianzhong = 0x7f0201d5;
        public static final int tabbar_wodedianzhong = 0x7f0201d6;
        public static final int tabbar_wodeweidianzhong = 0x7f0201d7;
        public static final int tabbar_xiaoxidianzhong = 0x7f0201d8;
        public static final int tabbar_xiaoxiweidianzhong = 0x7f0201d9;
        public static final int tanchuang = 0x7f0201da;
        public static final int test = 0x7f0201db;
        public static final int text_feedback_ring_below = 0x7f0201dc;
        public static final int textview_border = 0x7f0201dd;
        public static final int tijiao = 0x7f0201de;
        public static final int titlebar_back_selector = 0x7f0201df;
        public static final int tongyi = 0x7f0201e0;
        public static final int touxiang = 0x7f0201e1;
        public static final int tuoyuan = 0x7f0201e2;
        public static final int tuoyuan1 = 0x7f0201e3;
        public static final int udek_im_record_long_bg_press = 0x7f0201e4;
        public static final int udesk_001 = 0x7f0201e5;
        public static final int udesk_002 = 0x7f0201e6;
        public static final int udesk_003 = 0x7f0201e7;
        public static final int udesk_004 = 0x7f0201e8;
        public static final int udesk_005 = 0x7f0201e9;
        public static final int udesk_006 = 0x7f0201ea;
        public static final int udesk_007 = 0x7f0201eb;
        public static final int udesk_008 = 0x7f0201ec;
        public static final int udesk_009 = 0x7f0201ed;
        public static final int udesk_010 = 0x7f0201ee;
        public static final int udesk_011 = 0x7f0201ef;
        public static final int udesk_012 = 0x7f0201f0;
        public static final int udesk_013 = 0x7f0201f1;
        public static final int udesk_014 = 0x7f0201f2;
        public static final int udesk_015 = 0x7f0201f3;
        public static final int udesk_016 = 0x7f0201f4;
        public static final int udesk_017 = 0x7f0201f5;
        public static final int udesk_018 = 0x7f0201f6;
        public static final int udesk_019 = 0x7f0201f7;
        public static final int udesk_020 = 0x7f0201f8;
        public static final int udesk_021 = 0x7f0201f9;
        public static final int udesk_022 = 0x7f0201fa;
        public static final int udesk_023 = 0x7f0201fb;
        public static final int udesk_024 = 0x7f0201fc;
        public static final int udesk_025 = 0x7f0201fd;
        public static final int udesk_026 = 0x7f0201fe;
        public static final int udesk_027 = 0x7f0201ff;
        public static final int udesk_028 = 0x7f020200;
        public static final int udesk_029 = 0x7f020201;
        public static final int udesk_anim_progress = 0x7f020202;
        public static final int udesk_btn_radio_off_disabled_focused_holo_dark = 0x7f020203;
        public static final int udesk_btn_radio_off_disabled_focused_holo_light = 0x7f020204;
        public static final int udesk_btn_radio_off_disabled_holo_dark = 0x7f020205;
        public static final int udesk_btn_radio_off_disabled_holo_light = 0x7f020206;
        public static final int udesk_btn_radio_off_focused_holo_dark = 0x7f020207;
        public static final int udesk_btn_radio_off_focused_holo_light = 0x7f020208;
        public static final int udesk_btn_radio_off_holo_dark = 0x7f020209;
        public static final int udesk_btn_radio_off_holo_light = 0x7f02020a;
        public static final int udesk_btn_radio_off_pressed_holo_dark = 0x7f02020b;
        public static final int udesk_btn_radio_off_pressed_holo_light = 0x7f02020c;
        public static final int udesk_btn_radio_on_disabled_focused_holo_dark = 0x7f02020d;
        public static final int udesk_btn_radio_on_disabled_focused_holo_light = 0x7f02020e;
        public static final int udesk_btn_radio_on_disabled_holo_dark = 0x7f02020f;
        public static final int udesk_btn_radio_on_disabled_holo_light = 0x7f020210;
        public static final int udesk_btn_radio_on_focused_holo_dark = 0x7f020211;
        public static final int udesk_btn_radio_on_focused_holo_light = 0x7f020212;
        public static final int udesk_btn_radio_on_holo_dark = 0x7f020213;
        public static final int udesk_btn_radio_on_holo_light = 0x7f020214;
        public static final int udesk_btn_radio_on_pressed_holo_dark = 0x7f020215;
        public static final int udesk_btn_radio_on_pressed_holo_light = 0x7f020216;
        public static final int udesk_choice_more = 0x7f020217;
        public static final int udesk_common_language_bg = 0x7f020218;
        public static final int udesk_commondity_default_thumbnail = 0x7f020346;
        public static final int udesk_defalut_image_loading = 0x7f020219;
        public static final int udesk_defualt_failure = 0x7f02021a;
        public static final int udesk_dlg_bg_selector = 0x7f02021b;
        public static final int udesk_dlg_select_item_drawable = 0x7f02021c;
        public static final int udesk_dlg_select_item_pressed_radio = 0x7f02021d;
        public static final int udesk_dlg_select_item_pressed_radio2 = 0x7f02021e;
        public static final int udesk_dlg_select_singlechoice_check_mark_light = 0x7f02021f;
        public static final int udesk_emotion_img = 0x7f020220;
        public static final int udesk_helper_shape_bg = 0x7f020221;
        public static final int udesk_helpersearch_editext = 0x7f020222;
        public static final int user_call = 0x7f02035c;
        public static final int weiqinghuikuiliang = 0x7f02035d;
        public static final int xianxiajulebuliang = 0x7f02035e;
        public static final int yinhangjihualiang = 0x7f02035f;
        public static final int zhaiquanzhuansuizhuanliang = 0x7f020360;
        public static final int zhuanshukefuliang = 0x7f020361;
        public static final int user_welfare_invest_list=0x7f020362;
        public static final int xianjinquana=0x7f020363;
        public static final int xianjinquanhui=0x7f020364;
        public static final int user_depository_calendar_details=0x7f020365;
        public static final int zhaikai=0x7f020366;
        public static final int zhixiajiantou=0x7f020367;
        public static final int zhaiquanyilan=0x7f020368;
    }

    public final static class id {

        public static final int lvtext5=0x7f0a00fc;
        public static final int lvtext6=0x7f0a00fe;
        public static final int lvtext7=0x7f0a0100;
        public static final int lvtext8=0x7f0a0102;
        public static final int lvtext9=0x7f0a0104;

        public static final int mAbSlidingTabView=0x7f0a0048;
        public static final int mBottomTabView=0x7f0a00ce;
        public static final int mListView=0x7f0a003b;
        public static final int mListView1=0x7f0a038e;
        public static final int mListViewhuankuan=0x7f0a0392;
        public static final int mListViewjiaxi=0x7f0a0359;
        public static final int mPlayImage=0x7f0a0353;
        public static final int mPullRefreshView=0x7f0a0060;

        public static final int mPullRefreshView1=0x7f0a0308;

        public static final int main_acti=0x7f0a0320;
        public static final int main_scrolllayout=0x7f0a0199;

        public static final int manualOnly=0x7f0a0007;
        public static final int mescore=0x7f0a0365;

        public static final int middleText=0x7f0a01f8;
        public static final int min=0x7f0a0445;
        public static final int money=0x7f0a0206;

        public static final int money_can_buy=0x7f0a0119;
        public static final int money_text=0x7f0a0137;
        public static final int moneytotal=0x7f0a011c;
        public static final int month=0x7f0a0444;
        public static final int monthDateView=0x7f0a005f;

        public static final int moreBtn=0x7f0a0377;

        public static final int myaddress=0x7f0a00e7;
        public static final int nameText=0x7f0a01f6;
        public static final int name_zone=0x7f0a0225;
        public static final int namel=0x7f0a00d6;
        public static final int namela=0x7f0a00d8;
        public static final int namelay=0x7f0a0071;
        public static final int namelayou=0x7f0a006f;
        public static final int namelayout=0x7f0a006d;

        public static final int never_display=0x7f0a0012;
        public static final int new_phone1=0x7f0a017d;
        public static final int newdatatouzi=0x7f0a0390;
        public static final int newpaw=0x7f0a0029;
        public static final int nianhuashouyilv=0x7f0a03c8;
        public static final int nianhuashouyi=0x7f0a03b6;
        public static final int nianhualilv=0x7f0a00bb;
        public static final int nicinamelayout=0x7f0a00e4;
        public static final int nickname=0x7f0a00e6;
        public static final int normal=0x7f0a0014;
        public static final int noscore=0x7f0a00be;
        public static final int okButton=0x7f0a01d9;
        public static final int ok_commit=0x7f0a0037;
        public static final int old_paw=0x7f0a0026;
        public static final int old_phone=0x7f0a00d0;

        public static final int onemoney=0x7f0a01c6;
        public static final int open_graph=0x7f0a0016;
        public static final int page=0x7f0a0017;

        public static final int pager=0x7f0a0198;
        public static final int pan_zone=0x7f0a0221;
        public static final int parent=0x7f0a01fa;
        public static final int passwordText=0x7f0a01dc;

        public static final int pawphone=0x7f0a03c2;
        public static final int pawtext=0x7f0a0066;

        public static final int pay=0x7f0a012e;
        public static final int payback_date=0x7f0a038a;
        public static final int payback_mode=0x7f0a038c;
        public static final int paybackdata=0x7f0a0116;
        public static final int paymoney=0x7f0a013b;
        public static final int paytype=0x7f0a0127;
        public static final int perso=0x7f0a00dd;
        public static final int personlayout=0x7f0a0363;
        public static final int phone_text=0x7f0a0366;

        public static final int phone_zone=0x7f0a0231;
        public static final int phonemen=0x7f0a00eb;

        public static final int physical=0x7f0a02f7;
        public static final int pickerLayout=0x7f0a01f7;

        public static final int pinImage=0x7f0a01e8;
        public static final int place=0x7f0a00e8;

        public static final int playtime=0x7f0a0330;
        public static final int pop=0x7f0a012f;

        public static final int pop_layout=0x7f0a0052;

        public static final int popwindow=0x7f0a0130;

        public static final int prefix1_button=0x7f0a0349;
        public static final int prefix2_button=0x7f0a034a;
        public static final int prefix3_button=0x7f0a034b;
        public static final int prefix_button_layout=0x7f0a0348;

        public static final int priorityPickView=0x7f0a01ef;
        public static final int priorityView=0x7f0a01eb;

        public static final int progressBar=0x7f0a01f2;

        public static final int progress_bar_parent=0x7f0a0429;
        public static final int progress_name=0x7f0a01f3;

        public static final int pullDownFromTop=0x7f0a0008;
        public static final int pullFromEnd=0x7f0a0009;
        public static final int pullFromStart=0x7f0a000a;
        public static final int pullUpFromBottom=0x7f0a000b;

        public static final int pull_to_refresh_image=0x7f0a0398;
        public static final int pull_to_refresh_progress=0x7f0a0399;
        public static final int pull_to_refresh_sub_text=0x7f0a039b;
        public static final int pull_to_refresh_text=0x7f0a039a;

        public static final int pushContainer=0x7f0a01d8;

        public static final int push_back=0x7f0a020d;
        public static final int push_title=0x7f0a020c;
        public static final int push_title_text=0x7f0a020e;
        public static final int qixiday=0x7f0a03c6;
        public static final int queding=0x7f0a0442;
        public static final int queren=0x7f0a0197;
        public static final int quickSignIn=0x7f0a01da;
        public static final int quxiao=0x7f0a0196;

        public static final int raise=0x7f0a019b;
        public static final int rate=0x7f0a0389;
        public static final int rate_a=0x7f0a0125;
        public static final int rate_yuji=0x7f0a0173;
        public static final int ratehuoqi=0x7f0a0046;

        public static final int rateof_int=0x7f0a019c;
        public static final int rateof=0x7f0a02f9;
        public static final int rateof_i=0x7f0a0304;
        public static final int rateof_int1=0x7f0a039e;

        public static final int ratetext=0x7f0a0043;

        public static final int rbListView=0x7f0a037a;

        public static final int rb_left=0x7f0a02ed;
        public static final int rb_right=0x7f0a02ee;

        public static final int re_haha=0x7f0a02bc;
        public static final int re_list=0x7f0a0217;

        public static final int re_main_log=0x7f0a02b9;

        public static final int realna=0x7f0a013d;
        public static final int realnam=0x7f0a013a;
        public static final int realname=0x7f0a00e1;
        public static final int realtext=0x7f0a00e3;

        public static final int receivedinterest=0x7f0a033c;
        public static final int receivedtoraise=0x7f0a033d;

        public static final int recevie=0x7f0a0441;

        public static final int rechagemoney=0x7f0a01d2;

        public static final int recharepay=0x7f0a0136;
        public static final int recharge=0x7f0a036b;
        public static final int recipientsadd=0x7f0a00d9;
        public static final int recipientsname=0x7f0a00d2;
        public static final int recipientsphone=0x7f0a00d4;
        public static final int recipientsphonelayout=0x7f0a00d3;

        public static final int recyclepo=0x7f0a03a2;

        public static final int refresh=0x7f0a02cf;

        public static final int reimbursementdata=0x7f0a00bd;
        public static final int relativeLayout1=0x7f0a0247;
        public static final int relativeLayout2=0x7f0a037f;

        public static final int remainTime=0x7f0a0120;
        public static final int residuemoney=0x7f0a00ba;

        public static final int result_fail_info=0x7f0a02ad;
        public static final int result_icon=0x7f0a02ae;
        public static final int result_reason=0x7f0a02b1;
        public static final int result_reason_text=0x7f0a02b0;
        public static final int result_success_icon=0x7f0a02b3;
        public static final int result_success_info=0x7f0a02b2;
        public static final int result_success_text=0x7f0a02b4;
        public static final int result_text=0x7f0a02af;
        public static final int right=0x7f0a0021;
        public static final int rightImage=0x7f0a01f9;

        public static final int rileiji=0x7f0a01c5;
        public static final int rili=0x7f0a0062;

        public static final int rlZONGBJ=0x7f0a0209;
        public static final int rl_bg_keyboard=0x7f0a0261;
        public static final int rl_key_menu=0x7f0a0263;
        public static final int rl_letter_line1=0x7f0a0269;
        public static final int rl_letter_line2=0x7f0a0274;
         public static final int rl_letter_line3=0x7f0a027e;
         public static final int rl_line1=0x7f0a0288;
         public static final int rl_line1_menu=0x7f0a0264;
         public static final int rl_line2=0x7f0a028d;
         public static final int rl_line3=0x7f0a0292;
         public static final int rl_psw_window=0x7f0a025e;

        public static final int rl_symbol_line1=0x7f0a0296;
         public static final int rl_symbol_line2=0x7f0a029d;
         public static final int rl_symbol_line3=0x7f0a02a4;
         public static final int rl_title=0x7f0a003d;

        public static final int rotate=0x7f0a000d;
        public static final int rotateTextView1=0x7f0a01a6;
        public static final int roundProgressBar=0x7f0a0121;

        public static final int sanshitian=0x7f0a0091;
        public static final int sanshitian_img=0x7f0a0092;

        public static final int scl=0x7f0a016d;


        public static final int score=0x7f0a03bf;
        public static final int scorelayout=0x7f0a0364;
        public static final int scroll_view=0x7f0a021c;
        public static final int scrollh=0x7f0a030a;

        public static final int scrolllayout=0x7f0a0362;
        public static final int scrollpop=0x7f0a0381;

        public static final int scrollviell=0x7f0a0111;
        public static final int scrollview=0x7f0a0002;
        public static final int scrollview1=0x7f0a0178;

        public static final int sec=0x7f0a0446;
        public static final int secondgeneration=0x7f0a0033;
        public static final int sel_bucket=0x7f0a032a;
        public static final int select=0x7f0a0072;
        public static final int select1=0x7f0a030c;
        public static final int select2=0x7f0a030f;
        public static final int select3=0x7f0a0313;
        public static final int select4=0x7f0a0316;
        public static final int select5=0x7f0a0319;
        public static final int selected_image_layout=0x7f0a0179;
        public static final int selectmoney=0x7f0a02e9;
        public static final int selectrate=0x7f0a02e7;
        public static final int selecttime=0x7f0a02eb;
        public static final int selectwelf=0x7f0a013f;
        public static final int sell=0x7f0a0170;
        public static final int sellfee=0x7f0a0175;
        public static final int selling=0x7f0a0088;
        public static final int selling_img=0x7f0a0089;
        public static final int sellpop=0x7f0a03b5;
        public static final int send=0x7f0a02be;
        public static final int sendcode=0x7f0a0172;


        public static final int set_newphone=0x7f0a0181;


        public static final int set_paw=0x7f0a0183;
        public static final int shanchu=0x7f0a03b3;
        public static final int shanchuimg=0x7f0a03b4;
        public static final int shangchuan=0x7f0a0195;
        public static final int shanghu_name=0x7f0a0249;
        public static final int shangpin_money=0x7f0a024a;
        public static final int shangpin_name=0x7f0a024d;
        public static final int shangpin_zone=0x7f0a024c;

        public static final int shenf_icon=0x7f0a0252;

        public static final int shenf_info=0x7f0a0220;
        public static final int shenf_info_2=0x7f0a0253;
        public static final int shengyuday=0x7f0a02e2;
        public static final int shengyushijian=0x7f0a007b;
        public static final int shengyushijian180to300=0x7f0a009f;
        public static final int shengyushijian180to300_img=0x7f0a00a0;
        public static final int shengyushijianall=0x7f0a0099;
        public static final int shengyushijianall_img=0x7f0a009a;
        public static final int shengyushijianjiushidao180=0x7f0a009d;
        public static final int shengyushijianjiushidao180_img=0x7f0a009e;
        public static final int shengyushijianjiushiyixia=0x7f0a009b;
        public static final int shengyushijianjiushiyixia_img=0x7f0a009c;
        public static final int shengyushijianlay=0x7f0a008e;
        public static final int shengyushijianmore300=0x7f0a00a1;
        public static final int shengyushijianmore300_img=0x7f0a00a2;
        public static final int shiyongriqi=0x7f0a03a0;
        public static final int shiyongriqitext=0x7f0a03a1;

        public static final int shophelp=0x7f0a03c0;


        public static final int shouldback=0x7f0a033b;
        public static final int shouru=0x7f0a0345;
        public static final int shourumoney=0x7f0a0373;

        public static final int shoutimonth=0x7f0a005b;
        public static final int shouxufeitype=0x7f0a0334;

        public static final int shouyi=0x7f0a0045;
        public static final int shouyilayout=0x7f0a00bc;

        public static final int shouyimoney=0x7f0a02c6;

        public static final int shouzhimingxilayout=0x7f0a036f;


        public static final int sinking=0x7f0a03ba;
        public static final int small=0x7f0a0015;
        public static final int sordtime=0x7f0a03cd;
        public static final int sort=0x7f0a020f;
        public static final int source=0x7f0a01a8;


        public static final int space=0x7f0a0326;
        public static final int standard=0x7f0a001b;




        public static final int sujestion=0x7f0a023e;
        public static final int sujestion_submit=0x7f0a02b8;


        public static final int suodingqixian=0x7f0a0079;
        public static final int suodingqixianitem=0x7f0a0098;

        public static final int suodingqixianquanbu=0x7f0a0084;
        public static final int suodingqixianquanbu_img=0x7f0a0085;






        public static final int support_bank=0x7f0a023d;


        public static final int sv_scroll=0x7f0a00dc;

        public static final int swit=0x7f0a0189;

        public static final int tagCloudView=0x7f0a01e7;
        public static final int te=0x7f0a01ce;
        public static final int tel=0x7f0a0241;
        public static final int tel_3=0x7f0a0244;

        public static final int tel_number=0x7f0a0246;

        public static final int tel_number_1=0x7f0a0245;

        public static final int tel_text_1=0x7f0a0242;
        public static final int text=0x7f0a03ce;
        public static final int textView1=0x7f0a0321;

        public static final int textView2=0x7f0a0322;
        public static final int text_context=0x7f0a03f2;

        public static final int text_forget_gesture=0x7f0a00b7;
        public static final int text_other_account=0x7f0a00b8;
        public static final int text_phone_number=0x7f0a00b6;
        public static final int text_reset=0x7f0a00b4;
        public static final int text_tip=0x7f0a00b2;




        public static final int textbenjin=0x7f0a02df;
        public static final int textview_jiaxi=0x7f0a0357;


        public static final int thismonth=0x7f0a02f6;
        public static final int thisweek=0x7f0a02f4;


        public static final int threemonth=0x7f0a02f8;
        public static final int time=0x7f0a0346;

        public static final int tipTextView=0x7f0a035c;
        public static final int title=0x7f0a01a7;
        public static final int title1=0x7f0a039c;

        public static final int titlePinPai=0x7f0a031e;


        public static final int titleText=0x7f0a01e3;

        public static final int title_bar=0x7f0a00cd;
        public static final int titletext=0x7f0a0331;



        public static final int tixian=0x7f0a01d6;


        public static final int tomorrowmoney=0x7f0a013e;


        public static final int top=0x7f0a001e;

        public static final int topView=0x7f0a01e9;
        public static final int totalben=0x7f0a016f;


        public static final int totaldats=0x7f0a008f;
        public static final int totaldays_img=0x7f0a0090;

        public static final int totalmoney=0x7f0a005e;


        public static final int transfer_mode=0x7f0a012b;

        public static final int tv=0x7f0a03bd;

        public static final int tvBottomtypeQuX=0x7f0a01cf;
        public static final int tvBottomtypeQueD=0x7f0a01d0;
        public static final int tvButtom=0x7f0a003c;

        public static final int tvBuyMoney=0x7f0a02c0;
        public static final int tvCacheSize=0x7f0a018b;
        public static final int tvContent=0x7f0a02d7;
        public static final int tvDaiJiHuoMoney=0x7f0a0303;
        public static final int tvGuoQiTime=0x7f0a0302;

        public static final int tvHuiXiDate=0x7f0a02c1;
        public static final int tvHuiXiMoney=0x7f0a02c2;
        public static final int tvJH=0x7f0a01a1;

        public static final int tvJiHuoTiaoJian=0x7f0a0300;
        public static final int tvJiHuoTime=0x7f0a0301;
        public static final int tvLeft=0x7f0a0352;
        public static final int tvListView=0x7f0a037b;

        public static final int tvLoginLookXy=0x7f0a015c;

        public static final int tvMiaoshu=0x7f0a0135;
        public static final int tvMyaccout=0x7f0a01b8;

        public static final int tvQD=0x7f0a02d9;
        public static final int tvQX=0x7f0a02da;
        public static final int tvRegstXy=0x7f0a0167;

        public static final int tvRightDown=0x7f0a0351;
        public static final int tvRightUp=0x7f0a0350;
        public static final int tvState=0x7f0a02c3;


        public static final int tvTimer=0x7f0a00c3;
        public static final int tvTitle=0x7f0a0132;
        public static final int tvTouZiMoney=0x7f0a02fe;
        public static final int tvWenXinTS=0x7f0a0147;
        public static final int tvWY=0x7f0a0149;

        public static final int tvYXQ=0x7f0a019d;
        public static final int tvYiHuanMoney=0x7f0a02ff;

        public static final int tvZFB=0x7f0a0148;

        public static final int tvZanWuData=0x7f0a0073;
        public static final int tvZanWuDate=0x7f0a0344;

        public static final int tvZhangHao=0x7f0a02d8;
        public static final int tv_card_num=0x7f0a0223;


        public static final int tv_card_type=0x7f0a021f;
        public static final int tv_conditionid=0x7f0a0192;

        public static final int tv_email=0x7f0a0256;
        public static final int tv_forgetPas=0x7f0a0151;
        public static final int tv_heard=0x7f0a0388;
        public static final int tv_heightid=0x7f0a0193;
        public static final int tv_login=0x7f0a015b;
        public static final int tv_look=0x7f0a00c7;
        public static final int tv_money=0x7f0a024b;
        public static final int tv_move=0x7f0a012d;
        public static final int tv_name=0x7f0a0227;
        public static final int tv_phone_num=0x7f0a0233;
        public static final int tv_register=0x7f0a0165;
        public static final int tv_registerone_next=0x7f0a0152;
        public static final int tv_registerone_next1=0x7f0a017a;
        public static final int tv_registerone_nextId=0x7f0a0164;
        public static final int tv_start=0x7f0a00c8;
        public static final int tv_start1=0x7f0a00c9;
        public static final int tv_tab_activity1=0x7f0a0310;
        public static final int tv_tab_activity2=0x7f0a0314;
        public static final int tv_tab_activity3=0x7f0a0317;
        public static final int tv_tab_activity4=0x7f0a031a;
        public static final int tv_text=0x7f0a030d;

        public static final int tv_title=0x7f0a0356;
        public static final int tv_today=0x7f0a0056;

        public static final int tv_urgent_contract_name=0x7f0a00ef;


        public static final int tv_zhengjian=0x7f0a022b;

        public static final int tv_zhengjian_num=0x7f0a022f;


        public static final int two_dimensioncode=0x7f0a0188;

        public static final int twoyanzhengma=0x7f0a017f;
        public static final int txt_card=0x7f0a0222;
        public static final int txt_email=0x7f0a0255;
        public static final int txt_getSupportBankList=0x7f0a025b;


        public static final int txt_idno=0x7f0a022e;
        public static final int txt_name=0x7f0a0226;


        public static final int txt_phone=0x7f0a0232;
        public static final int txt_shanghu=0x7f0a0248;


        public static final int type=0x7f0a02fb;
        public static final int typeView=0x7f0a01ea;
        public static final int type_buy=0x7f0a0333;
        public static final int type_lay=0x7f0a007c;
        public static final int typebuxian=0x7f0a02f3;
        public static final int typeimg=0x7f0a02de;


        public static final int typeproject=0x7f0a0115;
        public static final int udesk_agent_state=0x7f0a041a;
        public static final int udesk_bottom=0x7f0a03f4;

        public static final int udesk_bottom_emoji_pannel=0x7f0a03ff;
        public static final int udesk_bottom_emojis=0x7f0a03fe;
        public static final int udesk_bottom_input=0x7f0a03f8;
        public static final int udesk_bottom_keyboard=0x7f0a03f7;
        public static final int udesk_bottom_option_camera=0x7f0a0402;
        public static final int udesk_bottom_option_camera_container=0x7f0a0401;
        public static final int udesk_bottom_option_photo=0x7f0a0404;
        public static final int udesk_bottom_option_photo_container=0x7f0a0403;

        public static final int udesk_bottom_options=0x7f0a0400;
        public static final int udesk_bottom_record=0x7f0a03f6;
        public static final int udesk_bottom_right_panel=0x7f0a03f5;
        public static final int udesk_bottom_send=0x7f0a03fd;
        public static final int udesk_bottom_show_emoji=0x7f0a03f9;
        public static final int udesk_bottom_show_option=0x7f0a03fc;

        public static final int udesk_cancle=0x7f0a0414;

        public static final int udesk_change_status_info=0x7f0a03db;
        public static final int udesk_confirm_pop_content=0x7f0a03ed;
        public static final int udesk_confirm_pop_negative=0x7f0a03ee;
        public static final int udesk_confirm_pop_panel=0x7f0a03ec;
        public static final int udesk_confirm_pop_positive=0x7f0a03ef;
        public static final int udesk_conversation=0x7f0a03dc;
        public static final int udesk_demo_activity=0x7f0a03cf;
        public static final int udesk_demo_fragment_view=0x7f0a03d1;
        public static final int udesk_desc=0x7f0a0412;
        public static final int udesk_emoji_picture=0x7f0a040a;
        public static final int udesk_form_webview=0x7f0a03f3;
        public static final int udesk_get_more_progress=0x7f0a040c;
        public static final int udesk_get_more_tips=0x7f0a040b;

        public static final int udesk_help_content_webview=0x7f0a03de;
        public static final int udesk_helper_list=0x7f0a03d6;
        public static final int udesk_helper_search=0x7f0a03d2;
        public static final int udesk_helper_search_button=0x7f0a03d3;
        public static final int udesk_helper_search_input=0x7f0a03d4;
        public static final int udesk_im_content=0x7f0a03da;
        public static final int udesk_im_image=0x7f0a03e8;

        public static final int udesk_im_img_item_content=0x7f0a03e7;
        public static final int udesk_im_item_record_duration=0x7f0a03e4;
        public static final int udesk_im_item_record_play=0x7f0a03e3;
        public static final int udesk_im_long_voice_view=0x7f0a03fa;
        public static final int udesk_im_record=0x7f0a0406;
        public static final int udesk_im_record_cancle=0x7f0a0408;
        public static final int udesk_im_record_hint=0x7f0a0409;
        public static final int udesk_im_record_item_content=0x7f0a03e2;
        public static final int udesk_im_record_state=0x7f0a0407;
        public static final int udesk_im_wait=0x7f0a03e6;
        public static final int udesk_iv_head=0x7f0a03e0;

        public static final int udesk_iv_status=0x7f0a03e5;
        public static final int udesk_list_choice=0x7f0a0413;
        public static final int udesk_listviewcontain_view=0x7f0a03d5;
        public static final int udesk_loading=0x7f0a03d9;
        public static final int udesk_loading_txt=0x7f0a040d;
        public static final int udesk_multi_horizontal_item=0x7f0a040e;
        public static final int udesk_navi_may_search_fail=0x7f0a03d7;
        public static final int udesk_navi_to_im=0x7f0a03d8;


        public static final int udesk_ok=0x7f0a0415;
        public static final int udesk_options_listview=0x7f0a0410;
        public static final int udesk_panel_zoom_imageview=0x7f0a041c;
        public static final int udesk_progressbar=0x7f0a03f0;
        public static final int udesk_record_linearLayout=0x7f0a0405;
        public static final int udesk_redirect_msg=0x7f0a03e9;
        public static final int udesk_rl_body=0x7f0a03e1;
        public static final int udesk_robot_webview=0x7f0a0411;
        public static final int udesk_root=0x7f0a0416;
        public static final int udesk_subject=0x7f0a03dd;
        public static final int udesk_title=0x7f0a040f;
        public static final int udesk_titlebar_center=0x7f0a0418;
        public static final int udesk_titlebar_left=0x7f0a041b;
        public static final int udesk_titlebar_right=0x7f0a0417;
        public static final int udesk_titlebar_title=0x7f0a0419;
        public static final int udesk_tv_msg=0x7f0a03ea;
        public static final int udesk_tv_rich_msg=0x7f0a03eb;
        public static final int udesk_tv_time=0x7f0a03df;
        public static final int udesk_zoom_imageview=0x7f0a041e;
        public static final int udesk_zoom_save=0x7f0a041d;
        public static final int udesktitlebar=0x7f0a03d0;
        public static final int umeng_socialize_first_area=0x7f0a0422;
        public static final int umeng_socialize_first_area_title=0x7f0a0421;
        public static final int umeng_socialize_follow=0x7f0a0426;
        public static final int umeng_socialize_follow_check=0x7f0a0427;
        public static final int umeng_socialize_follow_layout=0x7f0a042d;
        public static final int umeng_socialize_location_ic=0x7f0a042f;
        public static final int umeng_socialize_location_progressbar=0x7f0a0430;
        public static final int umeng_socialize_second_area=0x7f0a0424;
        public static final int umeng_socialize_second_area_title=0x7f0a0423;
        public static final int umeng_socialize_share_at=0x7f0a0431;
        public static final int umeng_socialize_share_bottom_area=0x7f0a042c;
        public static final int umeng_socialize_share_edittext=0x7f0a0436;
        public static final int umeng_socialize_share_image=0x7f0a0432;
        public static final int umeng_socialize_share_location=0x7f0a042e;
        public static final int umeng_socialize_share_previewImg=0x7f0a0433;
        public static final int umeng_socialize_share_previewImg_progressbar=0x7f0a0435;
        public static final int umeng_socialize_share_previewImg_remove=0x7f0a0434;
        public static final int umeng_socialize_share_root=0x7f0a042a;
        public static final int umeng_socialize_share_titlebar=0x7f0a042b;
        public static final int umeng_socialize_share_word_num=0x7f0a0437;
        public static final int umeng_socialize_shareboard_image=0x7f0a0438;
        public static final int umeng_socialize_shareboard_pltform_name=0x7f0a0439;
        public static final int umeng_socialize_title=0x7f0a041f;
        public static final int umeng_socialize_title_bar_leftBt=0x7f0a043a;
        public static final int umeng_socialize_title_bar_middleTv=0x7f0a043b;
        public static final int umeng_socialize_title_bar_middle_tab=0x7f0a043c;
        public static final int umeng_socialize_title_bar_rightBt=0x7f0a043f;
        public static final int umeng_socialize_title_bar_rightBt_progress=0x7f0a0440;
        public static final int umeng_socialize_title_middle_left=0x7f0a043d;
        public static final int umeng_socialize_title_middle_right=0x7f0a043e;
        public static final int umeng_socialize_titlebar=0x7f0a0425;
        public static final int umeng_xp_ScrollView=0x7f0a0420;
        public static final int unbindcode=0x7f0a01bb;
        public static final int unbundling=0x7f0a01be;
        public static final int unincome=0x7f0a005d;
        public static final int unknown=0x7f0a0018;
        public static final int urgent_contract_name=0x7f0a00ec;
        public static final int user=0x7f0a02bb;
        public static final int user_logo=0x7f0a00b5;
        public static final int usernameText=0x7f0a01db;
        public static final int version=0x7f0a023f;
        public static final int version_number=0x7f0a0240;
        public static final int view=0x7f0a0023;
        public static final int view1=0x7f0a003a;
        public static final int view2=0x7f0a015d;
        public static final int viewGroup=0x7f0a00c6;
        public static final int viewpager=0x7f0a031c;
        public static final int viewpager_launcher=0x7f0a00c5;
        public static final int viewpageritem=0x7f0a03c1;
        public static final int virtual=0x7f0a02f5;
        public static final int vpWenJ=0x7f0a0022;
        public static final int vp_myData=0x7f0a0378;
        public static final int wangyin=0x7f0a0146;
        public static final int wbInvite=0x7f0a00c0;
        public static final int wbLuck=0x7f0a00ca;
        public static final int webView=0x7f0a0428;
        public static final int webview=0x7f0a0001;
        public static final int webvw=0x7f0a0191;
        public static final int weekDayView=0x7f0a005a;
        public static final int week_text=0x7f0a0058;
        public static final int weishiyong=0x7f0a0074;
        public static final int weishoulixi=0x7f0a02e4;
        public static final int weishoumoney=0x7f0a0374;
        public static final int welfare=0x7f0a01a4;
        public static final int welfarelayput=0x7f0a0370;
        public static final int welfarelayput_meiyong=0x7f0a0372;
        public static final int welfmoney=0x7f0a01a5;
        public static final int whatcunguan=0x7f0a0039;
        public static final int withdraw=0x7f0a036c;
        public static final int withdrawmoney=0x7f0a01af;
        public static final int xListView=0x7f0a01b5;
        public static final int xiangqing=0x7f0a0112;
        public static final int xlistview_footer_content=0x7f0a0447;
        public static final int xlistview_footer_hint_textview=0x7f0a0449;
        public static final int xlistview_footer_progressbar=0x7f0a0448;
        public static final int xlistview_header_content=0x7f0a044a;
        public static final int xlistview_header_hint_textview=0x7f0a044c;
        public static final int xlistview_header_text=0x7f0a044b;
        public static final int xlistview_header_time=0x7f0a044d;
        public static final int launch1=0x7f0a044e;
        public static final int launchImage=0x7f0a044f;
        public static final int global_iv_edit=0x7f0a0450;
        public static final int fl_content=0x7f0a0451;
        public static final int iv_back=0x7f0a0452;
        public static final int btn_title=0x7f0a0453;
        public static final int btn_right=0x7f0a0454;
        public static final int btn_right1=0x7f0a0455;
        public static final int base_back=0x7f0a0456;
        public static final int base_title=0x7f0a0457;
        public static final int base_text=0x7f0a0458;
        public static final int changed_linear_layout=0x7f0a0459;
        public static final int et_login_phone=0x7f0a045a;
        public static final int et_login_phonereg=0x7f0a045b;
        public static final int et_login_phoneyanzheng=0x7f0a045c;
        public static final int et_login_phonepsw=0x7f0a045d;
        public static final int et_login_phonepasword=0x7f0a045e;
        public static final int et_invite=0x7f0a045f;
        public static final int forpaw=0x7f0a0460;
        public static final int golog=0x7f0a0461;
        public static final int ivPassWord=0x7f0a0462;
        public static final int iv_messageyanzheng=0x7f0a0463;
        public static final int iv_po=0x7f0a0464;
        public static final int logo=0x7f0a0465;
        public static final int look=0x7f0a0466;
        public static final int gesture_container=0x7f0a0467;
        public static final int aaabb=0x7f0a0468;
        public static final int backaaa=0x7f0a0469;
        public static final int baozhangjigou=0x7f0a046a;
        public static final int baozhangjigou_img=0x7f0a046b;
        public static final int bg=0x7f0a046c;
        public static final int bid_money=0x7f0a046d;
        public static final int buysleep=0x7f0a046e;
        public static final int can_pay=0x7f0a046f;
        public static final int canbuy=0x7f0a0470;
        public static final int clickpay=0x7f0a0471;
        public static final int company=0x7f0a0472;
        public static final int company_title=0x7f0a0473;
        public static final int content=0x7f0a0474;
        public static final int danbao1=0x7f0a0475;
        public static final int data=0x7f0a0476;
        public static final int days_left=0x7f0a0477;
        public static final int detailImg=0x7f0a0478;
        public static final int detail_layout=0x7f0a0479;
        public static final int detailcontent=0x7f0a047a;
        public static final int detailimage=0x7f0a047b;
        public static final int details=0x7f0a047c;
        public static final int details_text=0x7f0a047d;
        public static final int detailtitle=0x7f0a047e;
        public static final int dt_bid=0x7f0a047f;
        public static final int fl_frameid=0x7f0a0480;
        public static final int guarantee_name=0x7f0a0481;
        public static final int hasdays=0x7f0a0482;
        public static final int history=0x7f0a0483;
        public static final int huankuan=0x7f0a0484;
        public static final int input=0x7f0a0485;
        public static final int interest_day=0x7f0a0486;
        public static final int introduce=0x7f0a0487;
        public static final int is_auto=0x7f0a0488;
        public static final int jiaxi=0x7f0a0489;
        public static final int jiaxiquanlist=0x7f0a048a;
        public static final int jiaxixuan=0x7f0a048b;
        public static final int kpay=0x7f0a048c;
        public static final int left=0x7f0a048d;
        public static final int leftshouyi=0x7f0a048e;
        public static final int lender_nickname=0x7f0a048f;
        public static final int line=0x7f0a0490;
        public static final int lll=0x7f0a0491;
        public static final int loan_detail=0x7f0a0492;
        public static final int loan_schedule=0x7f0a0493;
        public static final int lunbo=0x7f0a0494;
        public static final int activity_img=0x7f0a0495;
        public static final int activity_time=0x7f0a0496;
        public static final int activity_title=0x7f0a0497;
        public static final int bank=0x7f0a0498;
        public static final int benjin=0x7f0a0499;
        public static final int benjinrili=0x7f0a049a;
        public static final int carat_img=0x7f0a049b;
        public static final int carat_title=0x7f0a049c;
        public static final int commodity=0x7f0a049d;
        public static final int commodity1=0x7f0a049e;
        public static final int contentPinPai=0x7f0a049f;
        public static final int creditorlayout=0x7f0a04a0;
        public static final int curtainView=0x7f0a04a1;
        public static final int daishoujiaxilayout=0x7f0a04a2;
        public static final int daishoujiaximoney=0x7f0a04a3;
        public static final int daishoumoney=0x7f0a04a4;
        public static final int daishoushouyilayout=0x7f0a04a5;
        public static final int daishoushouyimoney=0x7f0a04a6;
        public static final int days=0x7f0a04a7;
        public static final int exchange=0x7f0a04a8;
        public static final int filtrate=0x7f0a04a9;
        public static final int gridlist=0x7f0a04aa;
        public static final int gridview=0x7f0a04ab;
        public static final int huiyuandengji=0x7f0a04ac;
        public static final int huiyuanimg=0x7f0a04ad;
        public static final int income=0x7f0a04ae;
        public static final int income1=0x7f0a04af;
        public static final int integral=0x7f0a04b0;
        public static final int invis=0x7f0a04b1;
        public static final int invitelayou=0x7f0a04b2;
        public static final int item_popupwindows_Photo=0x7f0a04b3;
        public static final int item_popupwindows_Photo1=0x7f0a04b4;
        public static final int item_popupwindows_camera=0x7f0a04b5;
        public static final int item_popupwindows_cancel=0x7f0a04b6;
        public static final int item_popupwindows_cancel1=0x7f0a04b7;
        public static final int iv_head=0x7f0a04b8;
        public static final int jiaxilayout=0x7f0a04b9;
        public static final int jiaximoney=0x7f0a04ba;
        public static final int jifen=0x7f0a04bb;
        public static final int keyongmoney=0x7f0a04bc;
        public static final int kongbai=0x7f0a04bd;
        public static final int kucun=0x7f0a04be;
        public static final int lay=0x7f0a04bf;
        public static final int layoubg=0x7f0a04c0;
        public static final int line1=0x7f0a04c1;
        public static final int line4=0x7f0a04c2;
        public static final int ll_popup=0x7f0a04c3;
        public static final int lucky=0x7f0a04c4;
        public static final int lv=0x7f0a04c5;
        public static final int lv0=0x7f0a04c6;
        public static final int lv1=0x7f0a04c7;
        public static final int lv2=0x7f0a04c8;
        public static final int lv3=0x7f0a04c9;
        public static final int lv4=0x7f0a04ca;
        public static final int lv5=0x7f0a04cb;
        public static final int lv6=0x7f0a04cc;
        public static final int lv7=0x7f0a04cd;
        public static final int lv8=0x7f0a04ce;
        public static final int lv9=0x7f0a04cf;
        public static final int lv10=0x7f0a04d0;
        public static final int lv11=0x7f0a04d1;
        public static final int lv12=0x7f0a04d2;
        public static final int lv13=0x7f0a04d3;
        public static final int xx=0x7f0a0260;
        public static final int yan=0x7f0a002d;
        public static final int yanzheng_phone=0x7f0a00a7;
        public static final int yanzhengma=0x7f0a00aa;
        public static final int yanzhengphonenum=0x7f0a03c3;
        public static final int year=0x7f0a0443;
        public static final int yiGuoQi=0x7f0a00a5;
        public static final int yiJiHuo=0x7f0a00a4;
        public static final int yihuankuan=0x7f0a008a;
        public static final int yihuankuan_img=0x7f0a008b;
        public static final int yijiashouxufei=0x7f0a0176;
        public static final int yinhangcode=0x7f0a01b3;
        public static final int yinhangka=0x7f0a0063;
        public static final int yinhangkalayout=0x7f0a01b2;
        public static final int yinhangtype=0x7f0a01ad;
        public static final int yintext=0x7f0a0064;
        public static final int yishiyong=0x7f0a0075;
        public static final int yishouchu=0x7f0a008c;
        public static final int yishouchu_img=0x7f0a008d;
        public static final int yishoulixi=0x7f0a02e3;
        public static final int yishoumoney=0x7f0a03cc;
        public static final int youxiaoqi=0x7f0a039f;
        public static final int yuan_jifen=0x7f0a0395;
        public static final int yuannianhuashouyilv=0x7f0a03c9;
        public static final int yuedu=0x7f0a0166;
        public static final int yujinianhua=0x7f0a02fa;
        public static final int zd=0x7f0a0081;
        public static final int zh_jifen=0x7f0a0393;
        public static final int zhaiquanmairu=0x7f0a01d3;
        public static final int zhaiquansell=0x7f0a01d4;
        public static final int zhaiquanzhonglei=0x7f0a0077;
        public static final int zhaiquanzhuangtai=0x7f0a0078;
        public static final int zhaiquanzhuangtaiitem=0x7f0a0083;
        public static final int zhanghumoney=0x7f0a02cd;
        public static final int zhanwei=0x7f0a014c;
        public static final int zhehoujifen=0x7f0a0205;
        public static final int zhekou=0x7f0a0394;
        public static final int zhengjian_type=0x7f0a022a;
        public static final int zhifubao=0x7f0a0145;
        public static final int zhitou=0x7f0a004a;
        public static final int zhitou_image=0x7f0a0080;
        public static final int zhitouback=0x7f0a0049;
        public static final int zhuanrang=0x7f0a004e;
        public static final int zhuanrang_image=0x7f0a0082;
        public static final int zhuanrangback=0x7f0a004d;
        public static final int zhucexieyi=0x7f0a0153;
        public static final int zongjine=0x7f0a011d;
        public static final int zt=0x7f0a007f;
        public static final int aboutmen=0x7f0a04d4;
        public static final int addresstext=0x7f0a04d5;
        public static final int amentnick_edittext=0x7f0a04d6;
        public static final int banbenhao=0x7f0a04d7;
        public static final int btn_nagative=0x7f0a04d8;
        public static final int btn_select_photo=0x7f0a04d9;
        public static final int btn_take_photo=0x7f0a04da;
        public static final int clear_cache=0x7f0a04db;
        public static final int commit=0x7f0a04dc;
        public static final int commitadd=0x7f0a04dd;
        public static final int emerlayout=0x7f0a04de;
        public static final int emername=0x7f0a04df;
        public static final int emerphone=0x7f0a04e0;
        public static final int ges_paw=0x7f0a04e1;
        public static final int headviewlayout=0x7f0a04e2;
        public static final int help=0x7f0a04e3;
        public static final int huoqu_num=0x7f0a04e4;
        public static final int huoqunum=0x7f0a04e5;
        public static final int ims=0x7f0a04e6;
        public static final int iv_dianziyan=0x7f0a04e7;
        public static final int iv_messageyanz=0x7f0a04e8;
        public static final int lianxiwomen=0x7f0a04e9;
        public static final int listnewphone=0x7f0a04ea;
        public static final int ll_wenj=0x7f0a04eb;
        public static final int logout=0x7f0a04ec;
        public static final int lvMessage=0x7f0a04ed;
        public static final int lvtext=0x7f0a04ee;
        public static final int lvtext1=0x7f0a04ef;
        public static final int lvtext2=0x7f0a04f0;
        public static final int lvtext3=0x7f0a04f1;
        public static final int lvtext4=0x7f0a04f2;
        public static final int lvtext10=0x7f0a04f3;
        public static final int lvtext11=0x7f0a04f4;
        public static final int lvtext12=0x7f0a04f5;
        public static final int lvtext13=0x7f0a04f6;
        public static final int tv_ok=0x7f0a04f7;
        public static final int modify_gesture=0x7f0a04f8;
        public static final int bankname=0x7f0a04fa;
        public static final int banknum=0x7f0a04fb;
        public static final int bankphone=0x7f0a04fc;
        public static final int kaihuxieyi=0x7f0a04fd;
        public static final int lookbank=0x7f0a04fe;
        public static final int bindcardcomfim=0x7f0a04ff;
        public static final int bindcode=0x7f0a0500;
        public static final int code_a=0x7f0a0501;
        public static final int elektronisches=0x7f0a0502;
        public static final int inputcode=0x7f0a0503;
        public static final int getnum=0x7f0a0504;
        public static final int gobank=0x7f0a0505;
        public static final int confimchongzhi=0x7f0a0506;
        public static final int allmoney=0x7f0a0507;
        public static final int codenum=0x7f0a0508;
        public static final int confimtixian=0x7f0a0509;
        public static final int has_money=0x7f0a050a;
        public static final int back=0x7f0a050b;
        public static final int backg=0x7f0a050c;
        public static final int btOk=0x7f0a050d;
        public static final int cash=0x7f0a050e;
        public static final int cashmoney=0x7f0a050f;
        public static final int day=0x7f0a0510;
        public static final int end_time=0x7f0a0511;
        public static final int etNumber=0x7f0a0512;
        public static final int experience=0x7f0a0513;
        public static final int experience_info=0x7f0a0514;
        public static final int huoqushijian=0x7f0a0515;
        public static final int jiezhishijian=0x7f0a0516;
        public static final int licaicaskcode=0x7f0a0517;
        public static final int listViewFinancing=0x7f0a0518;
        public static final int listview=0x7f0a0519;
        public static final int all=0x7f0a051a;
        public static final int allleibietext=0x7f0a051b;
        public static final int appimage=0x7f0a051c;
        public static final int baozhangjigoulayout=0x7f0a051d;
        public static final int baozhengjigou=0x7f0a051e;
        public static final int beizhu=0x7f0a051f;
        public static final int benjinhuishoutext=0x7f0a0520;
        public static final int btn_deimiss=0x7f0a0521;
        public static final int btn_shouyimingxi=0x7f0a0522;
        public static final int chiyouzhaiquan=0x7f0a0523;
        public static final int chiyouzhaiquan_img=0x7f0a0524;
        public static final int code=0x7f0a0525;
        public static final int comfirmsell=0x7f0a0526;
        public static final int committime=0x7f0a0527;
        public static final int conf=0x7f0a0528;
        public static final int content_frame=0x7f0a0529;
        public static final int daoqiri=0x7f0a052a;
        public static final int data1=0x7f0a052b;
        public static final int date_operator_ll=0x7f0a052c;
        public static final int date_text=0x7f0a052d;
        public static final int dealflow=0x7f0a052e;
        public static final int dealtype=0x7f0a052f;
        public static final int drawer_layout=0x7f0a0530;
        public static final int faxitext=0x7f0a0531;
        public static final int fuxiday=0x7f0a0532;
        public static final int fuxiri=0x7f0a0533;
        public static final int fuyingshouyitext=0x7f0a0534;
        public static final int haimoney=0x7f0a0535;
        public static final int hasday=0x7f0a0536;
        public static final int hasmoney=0x7f0a0537;
        public static final int hastday=0x7f0a0538;
        public static final int havepenaltyinterest=0x7f0a0539;
        public static final int huankuanday=0x7f0a053a;
        public static final int huankuantype=0x7f0a053b;
        public static final int huishoubenxi=0x7f0a053c;
        public static final int id_lilv=0x7f0a053d;
        public static final int img_money=0x7f0a053e;
        public static final int img_rate=0x7f0a053f;
        public static final int img_time=0x7f0a0540;
        public static final int imgpic=0x7f0a0541;
        public static final int iv_left=0x7f0a0542;
        public static final int iv_right=0x7f0a0543;
        public static final int jiangli=0x7f0a0544;
        public static final int jiaxilixi=0x7f0a0545;
        public static final int jiaxishouhuitext=0x7f0a0546;
        public static final int jiesuanday=0x7f0a0547;
        public static final int jiesuantype=0x7f0a0548;
        public static final int jisuanqi=0x7f0a0549;
        public static final int jisuanqiimg=0x7f0a054a;
        public static final int jiushitian=0x7f0a054b;
        public static final int jiushitian_img=0x7f0a054c;
        public static final int left_drawer=0x7f0a054d;
        public static final int leibie=0x7f0a054e;
        public static final int leibieimg=0x7f0a054f;
        public static final int leijiyishoujiaxi=0x7f0a0550;
        public static final int leijiyishoulixi=0x7f0a0551;
        public static final int listbuxian=0x7f0a0552;
        public static final int liushitian=0x7f0a0553;
        public static final int liushitian_img=0x7f0a0554;
        public static final int lixi=0x7f0a0555;
        public static final int lixishouhuitext=0x7f0a0556;
        public static final int ll_data_picker=0x7f0a0557;
        public static final int ll_rili=0x7f0a0558;
        public static final int duihuan=0x7f0a0559;
        public static final int image=0x7f0a055a;
        public static final int exchageimg=0x7f0a055b;
        public static final int exchagecontent=0x7f0a055c;
        public static final int exchageintegral=0x7f0a055d;
        public static final int calendar_view=0x7f0a055e;
        public static final int et_description=0x7f0a055f;
        public static final int iv_receive_apicture=0x7f0a0560;
        public static final int iv_rotate=0x7f0a0561;
    }

    public final static class layout {
        public static final int activit_questionnaire_survey=0x7f030000;
        public static final int activity_again_set=0x7f030001;
        public static final int activity_amend_nick=0x7f030002;
        public static final int activity_bank_depository=0x7f030003;
        public static final int activity_bank_state=0x7f030004;
        public static final int activity_base=0x7f030005;
        public static final int activity_calculator=0x7f030006;
        public static final int activity_credit_assignment=0x7f030007;
        public static final int activity_creditors_rights_in=0x7f030008;
        public static final int activity_curren_month_income_list=0x7f030009;
        public static final int activity_data_picter=0x7f03000a;
        public static final int activity_date=0x7f03000b;
        public static final int activity_deal_flow=0x7f03000c;
        public static final int activity_droit=0x7f03000d;
        public static final int activity_droit_direct=0x7f03000e;
        public static final int activity_drop_list=0x7f03000f;
        public static final int activity_emergency_contact=0x7f030010;
        public static final int activity_exchange=0x7f030011;
        public static final int activity_experience_money=0x7f030012;
        public static final int activity_experienceofgold=0x7f030013;
        public static final int activity_filter=0x7f030014;
        public static final int activity_financing_ready_money_card=0x7f030015;
        public static final int activity_forget_paw=0x7f030016;
        public static final int activity_gesture_edit=0x7f030017;
        public static final int activity_gesture_verify=0x7f030018;
        public static final int activity_income=0x7f030019;
        public static final int activity_income_or_interest=0x7f03001a;
        public static final int activity_incomeinthis_month=0x7f03001b;
        public static final int activity_integral_record=0x7f03001c;
        public static final int activity_invite=0x7f03001d;
        public static final int activity_launcher=0x7f03001e;
        public static final int activity_leading=0x7f03001f;
        public static final int activity_log_in=0x7f030020;
        public static final int activity_luancher_main=0x7f030021;
        public static final int activity_luck=0x7f030022;
        public static final int activity_main=0x7f030023;
        public static final int activity_modify_paw=0x7f030024;
        public static final int activity_my_address_activity=0x7f030025;
        public static final int activity_pdf=0x7f030026;
        public static final int activity_personal_info=0x7f030027;
        public static final int activity_project_petails=0x7f030028;
        public static final int activity_rate_coupon=0x7f030029;
        public static final int activity_ready_money_buy=0x7f03002a;
        public static final int activity_rechare=0x7f03002b;
        public static final int activity_recharge=0x7f03002c;
        public static final int activity_recharge_help=0x7f03002d;
        public static final int activity_register=0x7f03002e;
        public static final int activity_revenues=0x7f03002f;
        public static final int activity_rotate=0x7f030030;
        public static final int activity_sell=0x7f030031;
        public static final int activity_set_head=0x7f030032;
        public static final int activity_set_new_phone=0x7f030033;
        public static final int activity_set_person=0x7f030034;
        public static final int activity_trade_html=0x7f030035;
        public static final int activity_trade_password=0x7f030036;
        public static final int activity_upload_pic=0x7f030037;
        public static final int activity_viewpager_slash=0x7f030038;
        public static final int activity_webview=0x7f030039;
        public static final int activity_webview_activity=0x7f03003a;
        public static final int activity_webview_loadhmtl_activity=0x7f03003b;
        public static final int activity_welfare=0x7f03003c;
        public static final int activity_welfare_stamps=0x7f03003d;
        public static final int activity_withdraw=0x7f03003e;
        public static final int activity_yin_dou=0x7f03003f;
        public static final int amyfragment=0x7f030040;
        public static final int app_btn=0x7f030041;
        public static final int bandingcode=0x7f030042;
        public static final int bankitem=0x7f030043;
        public static final int banktype=0x7f030044;
        public static final int banktypeimage=0x7f030045;
        public static final int baozhangjigouitem=0x7f030046;
        public static final int basecontentview=0x7f030047;
        public static final int bottomtype=0x7f030048;
        public static final int btg_activity=0x7f030049;
        public static final int btg_fragment_guide=0x7f03004a;
        public static final int btg_fragment_login=0x7f03004b;
        public static final int btg_fragment_quick_signin=0x7f03004c;
        public static final int btg_fragment_report=0x7f03004d;
        public static final int btg_fragment_tag_edit=0x7f03004e;
        public static final int btg_view_fab_action=0x7f03004f;
        public static final int btg_view_fab_bg=0x7f030050;
        public static final int btg_view_global_progress=0x7f030051;
        public static final int btg_view_member=0x7f030052;
        public static final int btg_view_priority_pick=0x7f030053;
        public static final int btg_view_quick_signin=0x7f030054;
        public static final int btg_view_tag_state=0x7f030055;
        public static final int camery=0x7f030056;
        public static final int caratadapter_layout=0x7f030057;
        public static final int caratcourtesy_layout=0x7f030058;
        public static final int cashfooter=0x7f030059;
        public static final int cashlistitem=0x7f03005a;
        public static final int chinapay_bank_item=0x7f03005b;
        public static final int chinapay_debitcard_auth=0x7f03005c;
        public static final int chinapay_help_main=0x7f03005d;
        public static final int chinapay_info_main=0x7f03005e;
        public static final int chinapay_input_bankcard=0x7f03005f;
        public static final int chinapay_keyboard_dialog=0x7f030060;
        public static final int chinapay_keyboard_letter=0x7f030061;
        public static final int chinapay_keyboard_num=0x7f030062;
        public static final int chinapay_keyboard_symbol=0x7f030063;
        public static final int chinapay_main=0x7f030064;
        public static final int chinapay_result_info=0x7f030065;
        public static final int chinapay_sujestion_info=0x7f030066;
        public static final int chinapay_sustainbanklist=0x7f030067;
        public static final int commentxml=0x7f030068;
        public static final int confimattendance=0x7f030069;
        public static final int content_main=0x7f03006a;
        public static final int current_month_income_list_adapter=0x7f03006b;
        public static final int current_month_income_list_shou_yi_adapter=0x7f03006c;
        public static final int curtain=0x7f03006d;
        public static final int detailitem=0x7f03006e;
        public static final int detailitemtype=0x7f03006f;
        public static final int dialog=0x7f030070;
        public static final int dialog_kalaliyu_duihuan=0x7f030071;
        public static final int dialog_pay=0x7f030072;
        public static final int dialog_phone=0x7f030073;
        public static final int dialog_take_photo=0x7f030074;
        public static final int dircetadapter=0x7f030075;
        public static final int directfragment=0x7f030076;
        public static final int double_title=0x7f030077;
        public static final int drawer_list_item=0x7f030078;
        public static final int droitlayout=0x7f030079;
        public static final int exchageitem=0x7f03007a;
        public static final int exchagepop=0x7f03007b;
        public static final int experiencefootview=0x7f03007c;
        public static final int experienceheadview=0x7f03007d;
        public static final int experienceitem=0x7f03007e;
        public static final int financing_read_money_card_left_adapter=0x7f03007f;
        public static final int financing_read_money_card_right_adapter=0x7f030080;
        public static final int fqfragment_item=0x7f030081;
        public static final int fragload_adapter=0x7f030082;
        public static final int fragment_fq=0x7f030083;
        public static final int fragment_planet=0x7f030084;
        public static final int fragment_reward_launcher=0x7f030085;
        public static final int fragment_yndoulayout=0x7f030086;
        public static final int griditem=0x7f030087;
        public static final int grietlayout=0x7f030088;
        public static final int headview_babyheaper=0x7f030089;
        public static final int img_bucket_item=0x7f03008a;
        public static final int img_bucket_list_pop=0x7f03008b;
        public static final int img_grid_activity=0x7f03008c;
        public static final int img_grid_cell=0x7f03008d;
        public static final int imgfileadapter=0x7f03008e;
        public static final int imgfilelist=0x7f03008f;
        public static final int imgsitem=0x7f030090;
        public static final int imgviewitem=0x7f030091;
        public static final int income_ietm_typeadapter=0x7f030092;
        public static final int incomeadapter=0x7f030093;
        public static final int incomedetail=0x7f030094;
        public static final int incomeinthismonthilayout=0x7f030095;
        public static final int incomeitem_fragment=0x7f030096;
        public static final int incomeorinterestitem=0x7f030097;
        public static final int input_enhance_layout=0x7f030098;
        public static final int integral_record_adapter=0x7f030099;
        public static final int item_play_view=0x7f03009a;
        public static final int item_play_viewkela=0x7f03009b;
        public static final int item_title=0x7f03009c;
        public static final int jiaxilayoutitem=0x7f03009d;
        public static final int jiaxiquanitem=0x7f03009e;
        public static final int kelashaixuan=0x7f03009f;
        public static final int list_item=0x7f0300a0;
        public static final int loading_dialog_view=0x7f0300a1;
        public static final int loan_detail_item=0x7f0300a2;
        public static final int mefragment_layout=0x7f0300a3;
        public static final int month=0x7f0300a4;
        public static final int more_btn=0x7f0300a5;
        public static final int my_data=0x7f0300a6;
        public static final int myadapter_item=0x7f0300a7;
        public static final int myadapter_listview_item=0x7f0300a8;
        public static final int pay_result=0x7f0300a9;
        public static final int personalshow_item_popupwindows=0x7f0300aa;
        public static final int photogrally=0x7f0300ab;
        public static final int play_view_item=0x7f0300ac;
        public static final int pop_nav_view=0x7f0300ad;
        public static final int popupwindow=0x7f0300ae;
        public static final int priciitem=0x7f0300af;
        public static final int pull_to_refresh_header_horizontal=0x7f0300b0;
        public static final int pull_to_refresh_header_vertical=0x7f0300b1;
        public static final int pull_to_refresh_list=0x7f0300b2;
        public static final int ratecouponfooter=0x7f0300b3;
        public static final int ratecouponitem=0x7f0300b4;
        public static final int recyclepop=0x7f0300b5;
        public static final int relation=0x7f0300b6;
        public static final int replaceitem=0x7f0300b7;
        public static final int sample_calendar_picker=0x7f0300b8;
        public static final int selectfragment=0x7f0300b9;
        public static final int sellitempop=0x7f0300ba;
        public static final int skinglayout=0x7f0300bb;
        public static final int stick_action=0x7f0300bc;
        public static final int stick_header=0x7f0300bd;
        public static final int trade_fragment=0x7f0300be;
        public static final int transferadapter=0x7f0300bf;
        public static final int transparent_layer=0x7f0300c0;
        public static final int transparent_layer_image=0x7f0300c1;
        public static final int udesk_activity_base=0x7f0300c2;
        public static final int udesk_activity_helper=0x7f0300c3;
        public static final int udesk_activity_im=0x7f0300c4;
        public static final int udesk_articleactivity_view=0x7f0300c5;
        public static final int udesk_chat_msg_item_audiot_l=0x7f0300c6;
        public static final int udesk_chat_msg_item_audiot_r=0x7f0300c7;
        public static final int udesk_chat_msg_item_imgt_l=0x7f0300c8;
        public static final int udesk_chat_msg_item_imgt_r=0x7f0300c9;
        public static final int udesk_chat_msg_item_redirect=0x7f0300ca;
        public static final int udesk_chat_msg_item_txt_l=0x7f0300cb;
        public static final int udesk_chat_msg_item_txt_r=0x7f0300cc;
        public static final int udesk_chat_rich_item_txt=0x7f0300cd;
        public static final int udesk_confirm_pop_dialog=0x7f0300ce;
        public static final int udesk_default_progressbar=0x7f0300cf;
        public static final int udesk_dialog=0x7f0300d0;
        public static final int udesk_dlg_select_singlechoice=0x7f0300d1;
        public static final int udesk_expandlayout_xml=0x7f0300d2;
        public static final int udesk_form_view=0x7f0300d3;
        public static final int udesk_im_bottom_panel=0x7f0300d4;
        public static final int udesk_im_emoji_panel=0x7f0300d5;
        public static final int udesk_im_options_panel=0x7f0300d6;
        public static final int udesk_im_record_popup=0x7f0300d7;
        public static final int udesk_layout_emoji_item=0x7f0300d8;
        public static final int udesk_layout_get_more=0x7f0300d9;
        public static final int udesk_layout_helper_item=0x7f0300da;
        public static final int udesk_layout_optionagentgroup_item=0x7f0300db;
        public static final int udesk_line_horizontal=0x7f0300dc;
        public static final int udesk_line_vertical=0x7f0300dd;
        public static final int udesk_loading_view=0x7f0300de;
        public static final int udesk_multi_horizontal_menu_item=0x7f0300df;
        public static final int udesk_multi_horizontal_popmenu=0x7f0300e0;
        public static final int udesk_options_agentgroup_view=0x7f0300e1;
        public static final int udesk_robot_view=0x7f0300e2;
        public static final int udesk_survy_view=0x7f0300e3;
        public static final int udesk_title_bar=0x7f0300e4;
        public static final int udesk_zoom_imageview=0x7f0300e5;
        public static final int umeng_socialize_full_alert_dialog=0x7f0300e6;
        public static final int umeng_socialize_oauth_dialog=0x7f0300e7;
        public static final int umeng_socialize_post_share=0x7f0300e8;
        public static final int umeng_socialize_shareboard_item=0x7f0300e9;
        public static final int umeng_socialize_titile_bar=0x7f0300ea;
        public static final int week=0x7f0300eb;
        public static final int welfarefooter=0x7f0300ec;
        public static final int welfarestampsitem=0x7f0300ed;
        public static final int wheel_date_picker=0x7f0300ee;
        public static final int xlistview_footer=0x7f0300ef;
        public static final int xlistview_header=0x7f0300f0;
        public static final int jalvilio_activity_adapter=0x7f0300f1;
    }

    public final static class menu {
    /**
     * Menu resource identifiers
     */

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

    public final static class string {
    /**
     * String resource identifiers
     */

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

    public final static class style {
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

    public final static class styleable {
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
