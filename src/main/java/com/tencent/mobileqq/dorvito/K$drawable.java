/*
 * Gives each named drawable entry a fixed int, so other code can refer to an entry through a named
 * compile-time constant instead of a bare literal. All 308 values share the upper 16 bits 0x7a02
 * and differ only in the lower 16 bits. Those lower bits run without gaps from 0x0000 to 0x0133,
 * one step per declaration in source order. The class has no behaviour or mutable state, so
 * nothing has to be called or initialized before a value is read.
 */
package com.tencent.mobileqq.dorvito;

/**
 * Holds only static fields and is declared final, so nothing in it depends on an instance or a
 * subclass; each lookup is a static read such as K$drawable.chat_input. The $ here is an ordinary
 * identifier character in a top-level class name, so callers must spell the type with it exactly.
 */
public final class K$drawable {
	
	/**
	 * Lowest value in the table, at index 0x0000. Subtracting it from any entry gives that entry's
	 * index: account_selected gives 0x7a020001 - 0x7a020000 = 1, and transparent_2 gives 0x133, or
	 * 307.
	 */
	public static final int defaultDrawable = 0x7a020000;
	
	
	/**
	 * Numbering resumes at index 0x0001 with no hole, so the blank lines around defaultDrawable
	 * only separate it visually. From here the indexes mostly follow ASCII name order, in which
	 * underscore (0x5F) sorts before every lowercase letter.
	 */
	public static final int account_selected = 0x7a020001;
	public static final int actionsheet_top = 0x7a020002;
	public static final int actionsheet_top_normal = 0x7a020003;
	public static final int actionsheet_top_pressed = 0x7a020004;
	public static final int anchor_bg = 0x7a020005;
	public static final int av_common_msg_bg = 0x7a020006;
	public static final int av_system_msg_bg = 0x7a020007;
	public static final int bg_texture = 0x7a020008;
	/**
	 * The seven boss_unipay_ entries fill 0x09 through 0x0f in one run. A name and the same name
	 * with a suffix sit side by side, as with ic_tipsclose at 0x0d and ic_tipsclose_h at 0x0e,
	 * because the shorter string sorts first.
	 */
	public static final int boss_unipay_bg_tipsframe = 0x7a020009;
	public static final int boss_unipay_dr_btn_txt_color = 0x7a02000a;
	public static final int boss_unipay_dr_iconclose = 0x7a02000b;
	public static final int boss_unipay_editbg_c = 0x7a02000c;
	public static final int boss_unipay_ic_tipsclose = 0x7a02000d;
	public static final int boss_unipay_ic_tipsclose_h = 0x7a02000e;
	public static final int boss_unipay_ic_wrong_s = 0x7a02000f;
	public static final int center_go_on_stage_bg = 0x7a020010;
	public static final int center_go_on_stage_video = 0x7a020011;
	public static final int chat_input = 0x7a020012;
	public static final int chat_input_pressed = 0x7a020013;
	/**
	 * The checkbox_ entries fill 0x14 to 0x18. Both the selected and the unselect names sit
	 * directly before their _press variant, for example checkbox_selected at 0x15 and
	 * checkbox_selected_press at 0x16.
	 */
	public static final int checkbox_bg1 = 0x7a020014;
	public static final int checkbox_selected = 0x7a020015;
	public static final int checkbox_selected_press = 0x7a020016;
	public static final int checkbox_unselect = 0x7a020017;
	public static final int checkbox_unselect_press = 0x7a020018;
	/**
	 * The common_ run covers 0x19 to 0x27, 15 entries. In the loading names the digit decides the
	 * order before the _0 suffix does: loading5, loading5_0, loading6, loading6_0 take 0x24 to
	 * 0x27, so the _0 entries are interleaved rather than grouped.
	 */
	public static final int common_alert_bg = 0x7a020019;
	public static final int common_alert_btn_left_pressed = 0x7a02001a;
	public static final int common_alert_btn_right_pressed = 0x7a02001b;
	public static final int common_arrow_right_selector = 0x7a02001c;
	public static final int common_btn_blue = 0x7a02001d;
	public static final int common_btn_small_white = 0x7a02001e;
	public static final int common_btn_white = 0x7a02001f;
	public static final int common_default_discussion_icon = 0x7a020020;
	public static final int common_dialog_btn_left = 0x7a020021;
	public static final int common_dialog_btn_right = 0x7a020022;
	public static final int common_list_item_bg = 0x7a020023;
	public static final int common_loading5 = 0x7a020024;
	public static final int common_loading5_0 = 0x7a020025;
	public static final int common_loading6 = 0x7a020026;
	public static final int common_loading6_0 = 0x7a020027;
	public static final int edit_text = 0x7a020028;
	public static final int edit_text_cursor = 0x7a020029;
	/**
	 * Takes index 0x2a ahead of the dorvito_ run even though 'f' sorts after 'd', so indexes are
	 * not strictly in name order. To find an entry, rely on its declared value, not on its
	 * alphabetical position.
	 */
	public static final int face_to_face_back = 0x7a02002a;
	/**
	 * The dorvito_ run spans 0x2b to 0x58, 46 entries. Its bottom_layout_icon_ names put each base
	 * name directly before its _close variant: audio is 0x2c and audio_close is 0x2d, video is
	 * 0x34 and video_close is 0x35.
	 */
	public static final int dorvito_bottom_icon_bg = 0x7a02002b;
	public static final int dorvito_bottom_layout_icon_audio = 0x7a02002c;
	public static final int dorvito_bottom_layout_icon_audio_close = 0x7a02002d;
	public static final int dorvito_bottom_layout_icon_beauty = 0x7a02002e;
	public static final int dorvito_bottom_layout_icon_camera = 0x7a02002f;
	public static final int dorvito_bottom_layout_icon_gift = 0x7a020030;
	public static final int dorvito_bottom_layout_icon_home = 0x7a020031;
	public static final int dorvito_bottom_layout_icon_more = 0x7a020032;
	public static final int dorvito_bottom_layout_icon_talk = 0x7a020033;
	public static final int dorvito_bottom_layout_icon_video = 0x7a020034;
	public static final int dorvito_bottom_layout_icon_video_close = 0x7a020035;
	public static final int dorvito_bottom_layout_icon_zoom = 0x7a020036;
	public static final int dorvito_gift_default = 0x7a020037;
	/**
	 * The numbered hat entries take 0x38 to 0x3c, and each suffix digit is one more than its
	 * offset from dorvito_hat1. For example, dorvito_hat5 = 0x7a020038 + 4 = 0x7a02003c. A
	 * separate three-entry series under dorvito_rank_hat sits at 0x4d to 0x4f.
	 */
	public static final int dorvito_hat1 = 0x7a020038;
	public static final int dorvito_hat2 = 0x7a020039;
	public static final int dorvito_hat3 = 0x7a02003a;
	public static final int dorvito_hat4 = 0x7a02003b;
	public static final int dorvito_hat5 = 0x7a02003c;
	public static final int dorvito_invite_btn_bg = 0x7a02003d;
	public static final int dorvito_invite_btn_no_bg = 0x7a02003e;
	public static final int dorvito_mask_bottom_bg = 0x7a02003f;
	public static final int dorvito_mask_top_bg = 0x7a020040;
	public static final int dorvito_member_list_normal = 0x7a020041;
	public static final int dorvito_member_list_press = 0x7a020042;
	public static final int dorvito_member_list_ui = 0x7a020043;
	public static final int dorvito_popu_top = 0x7a020044;
	public static final int dorvito_popup_down = 0x7a020045;
	public static final int dorvito_rank = 0x7a020046;
	public static final int dorvito_rank_btn_bg = 0x7a020047;
	public static final int dorvito_rank_btn_normal = 0x7a020048;
	public static final int dorvito_rank_btn_press = 0x7a020049;
	public static final int dorvito_rank_close = 0x7a02004a;
	public static final int dorvito_rank_close_normal = 0x7a02004b;
	public static final int dorvito_rank_close_press = 0x7a02004c;
	public static final int dorvito_rank_hat1 = 0x7a02004d;
	public static final int dorvito_rank_hat2 = 0x7a02004e;
	public static final int dorvito_rank_hat3 = 0x7a02004f;
	public static final int dorvito_rank_title = 0x7a020050;
	public static final int dorvito_title_charm = 0x7a020051;
	public static final int dorvito_title_level_bg = 0x7a020052;
	/**
	 * Each titlebar icon forms a triple with the plain name first, then _normal, then _press,
	 * since the shorter name sorts ahead. Home fills 0x53 to 0x55, and zoom repeats the pattern at
	 * 0x56 to 0x58.
	 */
	public static final int dorvito_titlebar_icon_home = 0x7a020053;
	public static final int dorvito_titlebar_icon_home_normal = 0x7a020054;
	public static final int dorvito_titlebar_icon_home_press = 0x7a020055;
	public static final int dorvito_titlebar_icon_zoom = 0x7a020056;
	public static final int dorvito_titlebar_icon_zoom_normal = 0x7a020057;
	public static final int dorvito_titlebar_icon_zoom_press = 0x7a020058;
	/**
	 * Sits in name order between the dorvito_ entries and ic_launcher, so its index (0x59) follows
	 * the last dorvito_titlebar entry (0x58).
	 */
	public static final int h001 = 0x7a020059;
	/**
	 * Name order picks up again after h001, and invite, join_group and open_camera follow at 0x5b
	 * to 0x5d. The large qav_ run then begins at 0x5e.
	 */
	public static final int ic_launcher = 0x7a02005a;
	public static final int invite = 0x7a02005b;
	public static final int join_group = 0x7a02005c;
	public static final int open_camera = 0x7a02005d;
	/**
	 * The qav_ prefix runs from 0x5e to 0x105: 168 consecutive entries, more than half of the
	 * table. It contains its own qav_dorvito_ sub-block, so a search by prefix matches both
	 * groups.
	 */
	public static final int qav_audio_btn_green = 0x7a02005e;
	public static final int qav_audio_btn_green_normal = 0x7a02005f;
	public static final int qav_audio_btn_green_press = 0x7a020060;
	public static final int qav_beauty_seekbar = 0x7a020061;
	public static final int qav_beauty_seekbar_left = 0x7a020062;
	public static final int qav_beauty_seekbar_right = 0x7a020063;
	/**
	 * The thumb suffixes appear in string order, not numeric order: "100" sorts before "30"
	 * because '1' is less than '3'. As a result, values 0x64 to 0x67 map to 0, 100, 30 and 60,
	 * which do not rise with the number in the name.
	 */
	public static final int qav_beauty_seekbar_thumb_0 = 0x7a020064;
	public static final int qav_beauty_seekbar_thumb_100 = 0x7a020065;
	public static final int qav_beauty_seekbar_thumb_30 = 0x7a020066;
	public static final int qav_beauty_seekbar_thumb_60 = 0x7a020067;
	public static final int qav_beauty_seekbar_tip = 0x7a020068;
	public static final int qav_beauty_star = 0x7a020069;
	public static final int qav_bg_black = 0x7a02006a;
	public static final int qav_bottombar_bg = 0x7a02006b;
	public static final int qav_btn_accept_video = 0x7a02006c;
	public static final int qav_btn_accept_video_disable = 0x7a02006d;
	public static final int qav_btn_accept_video_normal = 0x7a02006e;
	public static final int qav_btn_accept_video_press = 0x7a02006f;
	public static final int qav_btn_gaudio_micoff = 0x7a020070;
	public static final int qav_btn_gaudio_micon = 0x7a020071;
	public static final int qav_btn_grey = 0x7a020072;
	public static final int qav_btn_grey_normal = 0x7a020073;
	public static final int qav_btn_grey_pressed = 0x7a020074;
	public static final int qav_btn_hangup = 0x7a020075;
	public static final int qav_btn_hangup_normal = 0x7a020076;
	public static final int qav_btn_hangup_press = 0x7a020077;
	public static final int qav_btn_icon_add_normal_light = 0x7a020078;
	public static final int qav_btn_icon_camera_close_light = 0x7a020079;
	public static final int qav_btn_icon_handfree_close_high_light = 0x7a02007a;
	public static final int qav_btn_icon_handfree_close_low_light = 0x7a02007b;
	public static final int qav_btn_icon_handfree_close_mid_light = 0x7a02007c;
	public static final int qav_btn_icon_hide_normal_light = 0x7a02007d;
	public static final int qav_btn_icon_msg_reply_disable = 0x7a02007e;
	public static final int qav_btn_icon_msg_reply_normal = 0x7a02007f;
	public static final int qav_btn_icon_msg_reply_press = 0x7a020080;
	public static final int qav_btn_icon_narrow_normal = 0x7a020081;
	public static final int qav_btn_icon_narrow_press = 0x7a020082;
	public static final int qav_btn_icon_select_friend_back = 0x7a020083;
	public static final int qav_btn_icon_select_friend_back_normal = 0x7a020084;
	public static final int qav_btn_icon_select_friend_back_pressed = 0x7a020085;
	public static final int qav_btn_icon_switch_camera_normal = 0x7a020086;
	public static final int qav_btn_lock_bg = 0x7a020087;
	public static final int qav_btn_long = 0x7a020088;
	public static final int qav_btn_long_press = 0x7a020089;
	public static final int qav_btn_long_press_small = 0x7a02008a;
	public static final int qav_btn_msg_ptt_normal_light = 0x7a02008b;
	public static final int qav_btn_white_normal = 0x7a02008c;
	public static final int qav_btn_white_press = 0x7a02008d;
	public static final int qav_contact_bg = 0x7a02008e;
	/**
	 * The qav_gaudio_ entries run from 0x8f to 0x9c, 14 in total. Both the micoff and micon member
	 * names list _normal before _pressed, because 'n' precedes 'p'.
	 */
	public static final int qav_gaudio_btn_query = 0x7a02008f;
	public static final int qav_gaudio_icon_accept = 0x7a020090;
	public static final int qav_gaudio_icon_ignore = 0x7a020091;
	public static final int qav_gaudio_join = 0x7a020092;
	public static final int qav_gaudio_member_micoff_normal = 0x7a020093;
	public static final int qav_gaudio_member_micoff_pressed = 0x7a020094;
	public static final int qav_gaudio_member_micon_normal = 0x7a020095;
	public static final int qav_gaudio_member_micon_pressed = 0x7a020096;
	public static final int qav_gaudio_not_join = 0x7a020097;
	public static final int qav_gaudio_pstn_phone_user = 0x7a020098;
	public static final int qav_gaudio_query_normal = 0x7a020099;
	public static final int qav_gaudio_query_press = 0x7a02009a;
	public static final int qav_gaudio_small_bg = 0x7a02009b;
	public static final int qav_gaudio_status_micoff = 0x7a02009c;
	public static final int qav_gift_buton_color = 0x7a02009d;
	public static final int qav_gift_close = 0x7a02009e;
	public static final int qav_gift_close_normal = 0x7a02009f;
	public static final int qav_gift_close_press = 0x7a0200a0;
	public static final int qav_gift_heart = 0x7a0200a1;
	public static final int qav_gift_rightarrowmore = 0x7a0200a2;
	public static final int qav_gift_shadow = 0x7a0200a3;
	public static final int qav_gift_user_more = 0x7a0200a4;
	public static final int qav_giftpresent_bean = 0x7a0200a5;
	public static final int qav_giftpresent_btn_bg = 0x7a0200a6;
	public static final int qav_giftpresent_btn_disable_bg = 0x7a0200a7;
	public static final int qav_giftpresent_button = 0x7a0200a8;
	public static final int qav_giftpresent_buttonbgnormal = 0x7a0200a9;
	public static final int qav_giftpresent_buttonbgpressed = 0x7a0200aa;
	public static final int qav_giftpresent_edt_bg = 0x7a0200ab;
	public static final int qav_giftpresent_selectbutton = 0x7a0200ac;
	public static final int qav_giftpresent_selectbuttonbgnormal = 0x7a0200ad;
	public static final int qav_giftpresent_selectbuttonbgpressed = 0x7a0200ae;
	/**
	 * Sits at 0xaf, before the qav_dorvito_ block at 0xb0, although 'g' sorts after 'd'. This is a
	 * second place where index order and name order disagree.
	 */
	public static final int qav_guild_notification = 0x7a0200af;
	/**
	 * The qav_dorvito_ sub-block fills 0xb0 to 0xdb, 44 entries. Within it the hall_ names take
	 * ten consecutive slots, 0xb3 to 0xbc.
	 */
	public static final int qav_dorvito_bg = 0x7a0200b0;
	public static final int qav_dorvito_bottom_bg = 0x7a0200b1;
	public static final int qav_dorvito_gift_press = 0x7a0200b2;
	public static final int qav_dorvito_hall_dialog_title_bg = 0x7a0200b3;
	public static final int qav_dorvito_hall_enter_selector = 0x7a0200b4;
	public static final int qav_dorvito_hall_icon = 0x7a0200b5;
	public static final int qav_dorvito_hall_icon_pressed = 0x7a0200b6;
	public static final int qav_dorvito_hall_item_cover = 0x7a0200b7;
	public static final int qav_dorvito_hall_item_cover_pressed = 0x7a0200b8;
	public static final int qav_dorvito_hall_item_cover_selector = 0x7a0200b9;
	public static final int qav_dorvito_hall_number_icon = 0x7a0200ba;
	public static final int qav_dorvito_hall_see_more_normal = 0x7a0200bb;
	public static final int qav_dorvito_hall_see_more_pressed = 0x7a0200bc;
	public static final int qav_dorvito_input = 0x7a0200bd;
	public static final int qav_dorvito_input_disabled = 0x7a0200be;
	public static final int qav_dorvito_input_selector = 0x7a0200bf;
	public static final int qav_dorvito_join_troop_request = 0x7a0200c0;
	public static final int qav_dorvito_join_troop_request_pressed = 0x7a0200c1;
	public static final int qav_dorvito_loading_fail_see_more = 0x7a0200c2;
	public static final int qav_dorvito_loading_fail_see_more_pressed = 0x7a0200c3;
	public static final int qav_dorvito_member_voice = 0x7a0200c4;
	public static final int qav_dorvito_members_more = 0x7a0200c5;
	public static final int qav_dorvito_msg_item_bg = 0x7a0200c6;
	public static final int qav_dorvito_mute_btn_bg = 0x7a0200c7;
	public static final int qav_dorvito_mute_press = 0x7a0200c8;
	public static final int qav_dorvito_off_stage_press = 0x7a0200c9;
	public static final int qav_dorvito_on_stage_press = 0x7a0200ca;
	public static final int qav_dorvito_onstage_btn_bg = 0x7a0200cb;
	public static final int qav_dorvito_recharge_narrow = 0x7a0200cc;
	public static final int qav_dorvito_sendmsg = 0x7a0200cd;
	public static final int qav_dorvito_sendmsg_btn = 0x7a0200ce;
	public static final int qav_dorvito_sendmsg_press = 0x7a0200cf;
	public static final int qav_dorvito_speaking = 0x7a0200d0;
	public static final int qav_dorvito_speaking_for_avactivity = 0x7a0200d1;
	public static final int qav_dorvito_switch_camera = 0x7a0200d2;
	public static final int qav_dorvito_switch_camera_disable = 0x7a0200d3;
	public static final int qav_dorvito_switch_camera_normal = 0x7a0200d4;
	public static final int qav_dorvito_title_more = 0x7a0200d5;
	public static final int qav_dorvito_title_more_normal = 0x7a0200d6;
	public static final int qav_dorvito_title_more_press = 0x7a0200d7;
	public static final int qav_dorvito_user_guide_join_troop = 0x7a0200d8;
	public static final int qav_dorvito_user_guide_point = 0x7a0200d9;
	public static final int qav_dorvito_userinfo_title_bg = 0x7a0200da;
	public static final int qav_dorvito_voice_press = 0x7a0200db;
	/**
	 * After qav_dorvito_, the remaining qav_ names resume name order at 0xdc. They run from
	 * qav_icon_ through qav_video_notify_default at 0x105, the last qav_ value.
	 */
	public static final int qav_icon_frontcover_back_white_click = 0x7a0200dc;
	public static final int qav_icon_frontcover_back_white_normal = 0x7a0200dd;
	public static final int qav_invite_troop_mem = 0x7a0200de;
	public static final int qav_item_video = 0x7a0200df;
	public static final int qav_item_voice = 0x7a0200e0;
	public static final int qav_join_group_normal = 0x7a0200e1;
	public static final int qav_join_group_pressed = 0x7a0200e2;
	public static final int qav_join_video = 0x7a0200e3;
	public static final int qav_keyboard_text_selector = 0x7a0200e4;
	public static final int qav_layout_input_send_bg = 0x7a0200e5;
	public static final int qav_level_bg = 0x7a0200e6;
	public static final int qav_member_number = 0x7a0200e7;
	public static final int qav_member_number_btn = 0x7a0200e8;
	public static final int qav_member_number_press = 0x7a0200e9;
	public static final int qav_members_list_view_selector = 0x7a0200ea;
	public static final int qav_more_members_normal = 0x7a0200eb;
	public static final int qav_more_members_normal_light = 0x7a0200ec;
	public static final int qav_more_members_press_light = 0x7a0200ed;
	public static final int qav_multi_incoming_dialog_video_icon = 0x7a0200ee;
	public static final int qav_multi_member_page_indicator_normal = 0x7a0200ef;
	public static final int qav_ring_rotate = 0x7a0200f0;
	public static final int qav_share_normal = 0x7a0200f1;
	public static final int qav_share_pressed = 0x7a0200f2;
	public static final int qav_smallscreen_audio_background = 0x7a0200f3;
	public static final int qav_smallscreen_background = 0x7a0200f4;
	public static final int qav_smallscreen_dark_circle = 0x7a0200f5;
	public static final int qav_smallscreen_group_video_background = 0x7a0200f6;
	public static final int qav_smallscreen_group_video_icon = 0x7a0200f7;
	public static final int qav_tips_icon = 0x7a0200f8;
	public static final int qav_tips_icon_dark = 0x7a0200f9;
	public static final int qav_title_speaking = 0x7a0200fa;
	public static final int qav_titlebar_bg = 0x7a0200fb;
	public static final int qav_titlebar_multi_bg = 0x7a0200fc;
	public static final int qav_video = 0x7a0200fd;
	public static final int qav_video_icon_missed = 0x7a0200fe;
	public static final int qav_video_icon_normal = 0x7a0200ff;
	public static final int qav_video_icon_self_normal = 0x7a020100;
	public static final int qav_video_loading = 0x7a020101;
	public static final int qav_video_loading_1 = 0x7a020102;
	public static final int qav_video_noticon = 0x7a020103;
	public static final int qav_video_notify_bg = 0x7a020104;
	public static final int qav_video_notify_default = 0x7a020105;
	/**
	 * The three qb_troop_video_loading_ entries take 0x106 to 0x108, so the entry with suffix n
	 * equals 0x105 + n. For example, _3 = 0x105 + 3 = 0x108.
	 */
	public static final int qb_troop_video_loading_1 = 0x7a020106;
	public static final int qb_troop_video_loading_2 = 0x7a020107;
	public static final int qb_troop_video_loading_3 = 0x7a020108;
	public static final int qq_com_head_icon_selector = 0x7a020109;
	public static final int qq_com_head_presss_mask = 0x7a02010a;
	/**
	 * The qvip_pay_common_btn_ entries take 0x10b to 0x10e. The order is blue, blue_pressed,
	 * blue_unpressed, disabled, since a plain name precedes its suffixed forms and 'p' sorts
	 * before 'u'.
	 */
	public static final int qvip_pay_common_btn_blue = 0x7a02010b;
	public static final int qvip_pay_common_btn_blue_pressed = 0x7a02010c;
	public static final int qvip_pay_common_btn_blue_unpressed = 0x7a02010d;
	public static final int qvip_pay_common_btn_disabled = 0x7a02010e;
	/**
	 * Sits at 0x10f, before rankno1, because '_' (0x5F) sorts before 'n' (0x6E). rankno1 to
	 * rankno3 then take 0x110 to 0x112, each equal to 0x10f plus its digit.
	 */
	public static final int rank_sofa = 0x7a02010f;
	public static final int rankno1 = 0x7a020110;
	public static final int rankno2 = 0x7a020111;
	public static final int rankno3 = 0x7a020112;
	public static final int report = 0x7a020113;
	public static final int settings = 0x7a020114;
	/**
	 * The skin_ run spans 0x115 to 0x12d, 25 entries. Inside it each pressed/unpressed pair lists
	 * _pressed first, and the header_btn_ names order disable, normal and press alphabetically.
	 */
	public static final int skin_aio_friend_bubble_nor = 0x7a020115;
	public static final int skin_aio_input_bg = 0x7a020116;
	public static final int skin_background = 0x7a020117;
	public static final int skin_common_btn_blue_pressed = 0x7a020118;
	public static final int skin_common_btn_blue_unpressed = 0x7a020119;
	public static final int skin_common_btn_disabled = 0x7a02011a;
	public static final int skin_common_btn_small_disabled = 0x7a02011b;
	public static final int skin_common_btn_small_white_pressed = 0x7a02011c;
	public static final int skin_common_btn_small_white_unpressed = 0x7a02011d;
	public static final int skin_common_btn_white_pressed = 0x7a02011e;
	public static final int skin_common_btn_white_unpressed = 0x7a02011f;
	public static final int skin_header_bar_bg = 0x7a020120;
	public static final int skin_header_btn_back_normal = 0x7a020121;
	public static final int skin_header_btn_back_press = 0x7a020122;
	public static final int skin_header_btn_disable = 0x7a020123;
	public static final int skin_header_btn_normal = 0x7a020124;
	public static final int skin_header_btn_press = 0x7a020125;
	public static final int skin_icon_arrow_right_disable = 0x7a020126;
	public static final int skin_icon_arrow_right_normal = 0x7a020127;
	public static final int skin_list_item_normal = 0x7a020128;
	public static final int skin_list_item_pressed = 0x7a020129;
	public static final int skin_searchbar_bg = 0x7a02012a;
	public static final int skin_tips_dot = 0x7a02012b;
	public static final int skin_tips_dot_small = 0x7a02012c;
	public static final int skin_tips_newmessage = 0x7a02012d;
	public static final int speaking = 0x7a02012e;
	public static final int text_back_bg = 0x7a02012f;
	public static final int top_back_left_selector = 0x7a020130;
	public static final int top_button_right_selector = 0x7a020131;
	/**
	 * The last two entries break name order: transparent_2 holds 0x133 after video_on at 0x132,
	 * although 't' sorts before 'v'. New names therefore cannot be slotted in by alphabet alone,
	 * and no entry here uses 0x7a020134.
	 */
	public static final int video_on = 0x7a020132;
	/**
	 * Highest value in the table, at index 307. All fields here are compile-time constants, which
	 * Java copies into the classes that read them. Renumbering any entry therefore changes only
	 * classes recompiled against this file, while already compiled callers keep the old number.
	 */
	public static final int transparent_2 = 0x7a020133;
}
