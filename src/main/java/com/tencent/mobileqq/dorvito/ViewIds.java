/*
 * Holds named integer constants for 231 views, one per field, with no methods or state; other code
 * passes a field's value wherever a view number is expected. Unlike LayoutIds, the declaration
 * order does not follow the numbers. The values are scattered between 2047279104 (imageAboveText)
 * and 2047279334 (circleView). Fields used together often hold a run of adjacent values even when
 * they are declared far apart, which helps when tracing a number seen at runtime back to its name.
 */
package com.tencent.mobileqq.dorvito;

/**
 * Every field is a public static final int initialised from a literal, which makes it a constant
 * expression. Referencing classes hold their own copy of the number, and a switch on a view number
 * can use these fields as case labels. Editing a value therefore requires every user to be
 * recompiled.
 */
public final class ViewIds {
    /**
     * Although it is declared first, this field is not the lowest value. Its 2047279255 sits
     * between qav_beauty_panel (2047279254) and input_container (2047279256).
     */
    public static final int animationWebView = 2047279255;
    public static final int audience_number = 2047279176;
    public static final int av_msg_layout = 2047279305;
    public static final int av_text_layout = 2047279306;
    public static final int av_text_msg = 2047279284;
    public static final int av_text_name = 2047279307;
    public static final int av_video_glview = 2047279303;
    public static final int av_video_glview_cover = 2047279304;
    public static final int av_video_layer_ui = 2047279184;
    public static final int beauty_setting = 2047279193;
    public static final int big_video_user_face = 2047279171;
    public static final int big_video_user_speaking = 2047279172;
    /**
     * bottom (2047279108) opens a run of eight consecutive values. The run continues through
     * center, center_horizontal, center_vertical, left, right and top, and ends at match_parent
     * (2047279115), although these fields are declared far apart.
     */
    public static final int bottom = 2047279108;
    public static final int bottom_gift_btn = 2047279160;
    public static final int center = 2047279109;
    public static final int center_horizontal = 2047279110;
    public static final int center_vertical = 2047279111;
    public static final int charm_anchor = 2047279325;
    public static final int circleView = 2047279334;
    public static final int count = 2047279271;
    public static final int countingLayout = 2047279329;
    public static final int cursor = 2047279144;
    public static final int dialogDivider = 2047279226;
    public static final int dialog_amount = 2047279166;
    public static final int dialog_face = 2047279164;
    public static final int dialog_hat = 2047279162;
    public static final int dialog_hat_img = 2047279163;
    public static final int dialog_hat_layout = 2047279161;
    public static final int dialog_name = 2047279165;
    public static final int div = 2047279282;
    public static final int empty_view = 2047279153;
    public static final int focus_holder_view = 2047279295;
    public static final int foot_view = 2047279159;
    public static final int gav_center_go_on_stage_view = 2047279116;
    public static final int gav_video_bg_tips = 2047279117;
    /**
     * The dorvito_bottom_layout_icon_ fields do not form one block of values. talk, gift, audio,
     * more, video_layout, zoom and home fill 2047279258 through 2047279264. beauty_layout, beauty,
     * camera_layout and camera take 2047279146 through 2047279149, and video alone is 2047279181.
     */
    public static final int dorvito_bottom_layout_icon_audio = 2047279260;
    public static final int dorvito_bottom_layout_icon_beauty = 2047279147;
    /**
     * Two _layout fields here are one below their partner: beauty_layout is 2047279146 and beauty
     * is 2047279147, and camera_layout is 2047279148 and camera is 2047279149. However,
     * video_layout (2047279262) and video (2047279181) do not follow this, so one id cannot be
     * derived from the other by arithmetic.
     */
    public static final int dorvito_bottom_layout_icon_beauty_layout = 2047279146;
    public static final int dorvito_bottom_layout_icon_camera = 2047279149;
    public static final int dorvito_bottom_layout_icon_camera_layout = 2047279148;
    public static final int dorvito_bottom_layout_icon_gift = 2047279259;
    public static final int dorvito_bottom_layout_icon_home = 2047279264;
    public static final int dorvito_bottom_layout_icon_more = 2047279261;
    public static final int dorvito_bottom_layout_icon_talk = 2047279258;
    public static final int dorvito_bottom_layout_icon_video = 2047279181;
    public static final int dorvito_bottom_layout_icon_video_layout = 2047279262;
    public static final int dorvito_bottom_layout_icon_zoom = 2047279263;
    public static final int dorvito_face = 2047279167;
    public static final int dorvito_hat = 2047279169;
    public static final int dorvito_rank_gridview = 2047279155;
    public static final int dorvito_rank_image = 2047279152;
    public static final int dorvito_rank_layout = 2047279150;
    public static final int dorvito_recommend_list = 2047279237;
    public static final int dorvito_recommend_loading_layout = 2047279238;
    public static final int dorvito_scrollview = 2047279154;
    public static final int dorvito_speak = 2047279168;
    /**
     * The dorvito_title_bar_layout_ fields hold invite_layout 2047279177, settings_layout
     * 2047279178, menu_divider 2047279179, report_layout 2047279180 and join_troop_layout
     * 2047279182. The value 2047279181 in that gap belongs to dorvito_bottom_layout_icon_video.
     */
    public static final int dorvito_title_bar_layout_icon_invite_layout = 2047279177;
    public static final int dorvito_title_bar_layout_icon_join_troop_layout = 2047279182;
    public static final int dorvito_title_bar_layout_icon_report_layout = 2047279180;
    public static final int dorvito_title_bar_layout_icon_settings_layout = 2047279178;
    public static final int dorvito_title_bar_layout_menu_divider = 2047279179;
    public static final int dorvito_titlebar_icon_home = 2047279323;
    public static final int dorvito_titlebar_icon_zoom = 2047279324;
    public static final int haoqi_text = 2047279293;
    /**
     * This is the smallest value in the class. The four image fields take 2047279104 to 2047279107
     * in the order Above, Below, Before, After, which differs from their declaration order.
     */
    public static final int imageAboveText = 2047279104;
    public static final int imageAfterText = 2047279107;
    public static final int imageBeforeText = 2047279106;
    public static final int imageBelowText = 2047279105;
    public static final int input = 2047279297;
    public static final int input_container = 2047279256;
    public static final int input_layout = 2047279296;
    /**
     * The item_ fields run from item_img 2047279272 through item_name, item_level, item_right,
     * item_voice and item_video to item_go 2047279278.
     */
    public static final int item_go = 2047279278;
    public static final int item_img = 2047279272;
    public static final int item_level = 2047279274;
    public static final int item_name = 2047279273;
    public static final int item_right = 2047279275;
    public static final int item_video = 2047279277;
    public static final int item_voice = 2047279276;
    /**
     * ivTitleBtnLeft (2047279127) through ivTitleBtnRightHintImg (2047279137) form an unbroken run
     * of eleven values. The run also takes in rl_title_right_bar (2047279129) and
     * rlTitleBtnRightLayout (2047279134). rlCommenTitle (2047279118) and ivTitleName (2047279119)
     * sit just below the qb_troop_ fields (2047279120 to 2047279123).
     */
    public static final int ivTitleBtnLeft = 2047279127;
    public static final int ivTitleBtnLeftButton = 2047279128;
    public static final int ivTitleBtnRightCenterImage = 2047279135;
    public static final int ivTitleBtnRightHintImg = 2047279137;
    public static final int ivTitleBtnRightImage = 2047279132;
    public static final int ivTitleBtnRightImageForRed = 2047279133;
    public static final int ivTitleBtnRightImageSecond = 2047279136;
    public static final int ivTitleBtnRightText = 2047279130;
    public static final int ivTitleBtnRightTextForRed = 2047279131;
    public static final int ivTitleName = 2047279119;
    public static final int left = 2047279112;
    public static final int left_btn = 2047279280;
    public static final int linearLayout1 = 2047279139;
    public static final int loading_fail = 2047279240;
    public static final int loading_fail_see_more_text = 2047279242;
    public static final int loading_fail_text = 2047279241;
    public static final int loading_image = 2047279239;
    public static final int logo = 2047279269;
    public static final int match_parent = 2047279115;
    /**
     * The mem_ fields fill 2047279289 to 2047279294: head_image, status, level and nick come
     * first, then haoqi_text, then mem_medal.
     */
    public static final int mem_head_image = 2047279289;
    public static final int mem_level = 2047279291;
    public static final int mem_medal = 2047279294;
    public static final int mem_nick = 2047279292;
    public static final int mem_status = 2047279290;
    public static final int member_image_btn = 2047279151;
    public static final int members_container = 2047279266;
    public static final int members_list_view = 2047279283;
    public static final int members_number = 2047279267;
    public static final int mid = 2047279281;
    public static final int mv_horizontal_view = 2047279249;
    public static final int mv_linearLayout = 2047279250;
    public static final int mv_members_holder = 2047279251;
    public static final int online_mem_list = 2047279183;
    /**
     * pathview1 to pathview3 take 2047279331 to 2047279333. They sit next to spreadView
     * (2047279330) and circleView (2047279334), which is the largest value in the class.
     */
    public static final int pathview1 = 2047279331;
    public static final int pathview2 = 2047279332;
    public static final int pathview3 = 2047279333;
    public static final int pop_tips_tv = 2047279285;
    public static final int qav_beauty_bottom = 2047279198;
    public static final int qav_beauty_finish = 2047279199;
    public static final int qav_beauty_panel = 2047279254;
    public static final int qav_beauty_seek_bar = 2047279200;
    public static final int qav_beauty_seek_tip = 2047279201;
    public static final int qav_beauty_title_bar = 2047279194;
    public static final int qav_beauty_titlebar_left_btn = 2047279196;
    public static final int qav_beauty_titlebar_mid_txt = 2047279197;
    public static final int qav_beauty_titlebar_txt = 2047279195;
    /**
     * qav_bottom_bar (2047279202) opens an unbroken run to qav_bottombar_beauty (2047279217) that
     * holds all fifteen qav_bottombar_ fields.
     */
    public static final int qav_bottom_bar = 2047279202;
    public static final int qav_bottom_icon_layout = 2047279257;
    /**
     * Every _shell field in the qav_bottombar_ group is one below its partner: handfree_shell
     * 2047279204 and handfree 2047279205, mute_shell 2047279207 and mute 2047279208,
     * add_member_shell 2047279211 and add_member 2047279212, member_ctrl_shell 2047279213 and
     * member_ctrl 2047279214, and camera_shell 2047279215 and camera 2047279216.
     */
    public static final int qav_bottombar_add_member = 2047279212;
    public static final int qav_bottombar_add_member_shell = 2047279211;
    public static final int qav_bottombar_beauty = 2047279217;
    public static final int qav_bottombar_callphone = 2047279209;
    public static final int qav_bottombar_camera = 2047279216;
    public static final int qav_bottombar_camera_shell = 2047279215;
    public static final int qav_bottombar_handfree = 2047279205;
    public static final int qav_bottombar_handfree_shell = 2047279204;
    public static final int qav_bottombar_hangup = 2047279206;
    public static final int qav_bottombar_member_ctrl = 2047279214;
    public static final int qav_bottombar_member_ctrl_shell = 2047279213;
    public static final int qav_bottombar_mute = 2047279208;
    public static final int qav_bottombar_mute_shell = 2047279207;
    public static final int qav_bottombar_normallayer = 2047279203;
    public static final int qav_bottombar_toplayer = 2047279210;
    public static final int qav_btn_accept_video = 2047279192;
    /**
     * In this group, only hit lies outside the run. hit is 2047279314, while layout, title and
     * text are 2047279218 to 2047279220.
     */
    public static final int qav_config_info_tips_hit = 2047279314;
    public static final int qav_config_info_tips_layout = 2047279218;
    public static final int qav_config_info_tips_text = 2047279220;
    public static final int qav_config_info_tips_title = 2047279219;
    public static final int qav_control_panel = 2047279185;
    public static final int qav_dark_bg = 2047279308;
    public static final int qav_gaudio_actionsheet_tips = 2047279230;
    public static final int qav_gaudio_btn_mute = 2047279234;
    public static final int qav_gaudio_control = 2047279252;
    public static final int qav_gaudio_face = 2047279232;
    public static final int qav_gaudio_face_name = 2047279233;
    public static final int qav_gaudio_face_shell = 2047279231;
    public static final int qav_gaudio_gridlayout = 2047279320;
    public static final int qav_gaudio_micoff = 2047279301;
    public static final int qav_gaudio_name = 2047279235;
    public static final int qav_gaudio_setmic = 2047279190;
    public static final int qav_gaudio_speaking_icon = 2047279300;
    public static final int qav_giftpresent_selectbutton_imageview_topimage = 2047279248;
    public static final int qav_giftpresent_selectbutton_textview = 2047279246;
    public static final int qav_giftpresent_selectbutton_textview_title = 2047279247;
    public static final int qav_dorvito_msg_control = 2047279268;
    public static final int qav_dorvito_title_menu = 2047279322;
    /**
     * The qav_multi_incoming_dialog_ fields span 2047279221 (layout) to 2047279229 (answer).
     * dialogDivider (2047279226) and twoBtnLayout (2047279227) fill the gap between answer_hint
     * and ignore.
     */
    public static final int qav_multi_incoming_dialog_answer = 2047279229;
    public static final int qav_multi_incoming_dialog_answer_hint = 2047279225;
    public static final int qav_multi_incoming_dialog_callers_name = 2047279223;
    public static final int qav_multi_incoming_dialog_head_image = 2047279222;
    public static final int qav_multi_incoming_dialog_ignore = 2047279228;
    public static final int qav_multi_incoming_dialog_invite_hint = 2047279224;
    public static final int qav_multi_incoming_dialog_layout = 2047279221;
    public static final int qav_sharp_info = 2047279191;
    /**
     * qav_smallscreen, qav_title_bar and qav_bottom_bar also name fields in LayoutIds, with
     * different values; for example, qav_smallscreen is 2047279302 here and 2047016999 there. Code
     * that static-imports both classes must qualify these names, or the compiler reports them as
     * ambiguous.
     */
    public static final int qav_smallscreen = 2047279302;
    public static final int qav_text_bar = 2047279315;
    public static final int qav_tips = 2047279189;
    public static final int qav_tips_icon = 2047279188;
    public static final int qav_tips_layout = 2047279186;
    public static final int qav_tips_loading = 2047279187;
    public static final int qav_title_bar = 2047279253;
    public static final int qav_titlebar_close_btn = 2047279316;
    public static final int qav_titlebar_hall_btn = 2047279318;
    public static final int qav_titlebar_info_txt = 2047279319;
    /**
     * The name and level parts of the title info text are 2047279174 and 2047279175, far from
     * qav_titlebar_info_txt itself at 2047279319.
     */
    public static final int qav_titlebar_info_txt_level = 2047279175;
    public static final int qav_titlebar_info_txt_name = 2047279174;
    public static final int qav_titlebar_invite_btn = 2047279317;
    public static final int qav_titlebar_join_troop = 2047279298;
    /**
     * 2047279309 to 2047279319 form an unbroken run of title-bar values: mid_txt, qav_top_bar,
     * txt, left_btn, switchcamera, qav_config_info_tips_hit, qav_text_bar, close_btn, invite_btn,
     * hall_btn and info_txt.
     */
    public static final int qav_titlebar_left_btn = 2047279312;
    public static final int qav_titlebar_mid_txt = 2047279309;
    public static final int qav_titlebar_switchcamera = 2047279313;
    public static final int qav_titlebar_txt = 2047279311;
    public static final int qav_top_bar = 2047279310;
    public static final int qav_utils_custom_dialog_bg = 2047279326;
    public static final int qav_utils_custom_dialog_container = 2047279327;
    public static final int qb_troop_arrow_imageView = 2047279121;
    public static final int qb_troop_flagView = 2047279122;
    public static final int qb_troop_title_ani = 2047279120;
    public static final int qb_troop_upload_num = 2047279123;
    public static final int rank_container = 2047279321;
    public static final int rank_image = 2047279287;
    public static final int rank_image_layout = 2047279286;
    public static final int rank_list = 2047279328;
    public static final int rank_listview = 2047279158;
    public static final int rank_text_view = 2047279288;
    public static final int right = 2047279113;
    public static final int rlCommenTitle = 2047279118;
    public static final int rlTitleBtnRightLayout = 2047279134;
    public static final int rl_title_right_bar = 2047279129;
    public static final int room_anchor = 2047279170;
    public static final int scroll_layout = 2047279236;
    public static final int see_more_image = 2047279244;
    public static final int see_more_layout = 2047279243;
    public static final int see_more_text = 2047279245;
    public static final int send_btn = 2047279299;
    public static final int separator = 2047279265;
    public static final int spreadView = 2047279330;
    public static final int tab_content = 2047279138;
    public static final int text1 = 2047279142;
    public static final int text2 = 2047279143;
    public static final int text_back = 2047279140;
    public static final int text_layout = 2047279173;
    public static final int text_title = 2047279141;
    public static final int title = 2047279270;
    public static final int title_bar = 2047279279;
    public static final int title_bottom = 2047279126;
    public static final int title_layout = 2047279124;
    public static final int title_top = 2047279125;
    public static final int top = 2047279114;
    public static final int top_back_img = 2047279156;
    public static final int top_title_img = 2047279157;
    public static final int twoBtnLayout = 2047279227;
    /**
     * vPager (2047279145) ends a run that begins at tab_content (2047279138) and passes through
     * linearLayout1, text_back, text_title, text1, text2 and cursor. These eight fields sit
     * together in value although they are spread across the declarations.
     */
    public static final int vPager = 2047279145;
}
