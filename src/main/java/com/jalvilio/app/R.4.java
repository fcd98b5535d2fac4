package com.jalvilio.app;

public final class R {
    public static final class id {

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


    }
}
