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
}
