/*
 * Holds one flat table of named int constants and nothing else: there are no methods, no instance
 * fields and no static initializer. Each field is public static final and set from an int literal,
 * so it is a compile-time constant that javac copies into every class reading it; a changed value
 * reaches those classes only after they are recompiled. Fields are listed roughly by name, not by
 * value, so neighbours in the file are often far apart numerically.
 */
package com.tencent.mobileqq.dorvito;

/**
 * Declared final, so it cannot be subclassed. No constructor is written, so Java supplies a public
 * no-argument one, but an instance would hold no state; the fields are read through the class
 * name. Because every field is a constant expression, each one may serve as a switch case label or
 * an annotation element value.
 */
public final class Dimen
{
  /**
   * All values lie between 2047475712 (qav_title_margin_top) and 2047476079
   * (qav_dorvito_mask_bottom). They are compared only as opaque ints; no arithmetic on them appears
   * in this class.
   */
  public static final int aio_text_size_small = 2047476077;
  /**
   * The audio_ fields fill 2047475737 to 2047475745 in an order unrelated to their names: imgW
   * 737, imgH 738, img_border 739, border_margin_top 740, infoH 741, icon_top 742,
   * actionsheet_height 743 and tip_margin 745. The gap at 744 is held by video_lock_margin further
   * down.
   */
  public static final int audio_actionsheet_height = 2047475743;
  public static final int audio_friend_border_margin_top = 2047475740;
  public static final int audio_friend_imgH = 2047475738;
  public static final int audio_friend_imgW = 2047475737;
  public static final int audio_friend_img_border = 2047475739;
  public static final int audio_friend_infoH = 2047475741;
  public static final int audio_icon_top = 2047475742;
  public static final int audio_tip_margin = 2047475745;
  /**
   * The bottom_ fields are split around the top_popupwindows fields.
   * bottom_layout_icon_layout_size is 2047476062, top_popupwindows_offset_x/offset_y and
   * top_popuwindows_width take 063 to 065, and the four bottom_popuwindows fields take 066 to 069.
   */
  public static final int bottom_layout_icon_layout_size = 2047476062;
  /**
   * These names spell popuwindows, as do top_popuwindows_width and the other top_ fields at the
   * end of the file. Any reference must match the exact identifier shown.
   */
  public static final int bottom_popuwindows_for_visitor_top_height = 2047476069;
  public static final int bottom_popuwindows_top_height = 2047476066;
  public static final int bottom_popuwindows_top_offset_y = 2047476068;
  public static final int bottom_popuwindows_top_width = 2047476067;
  /**
   * The two values 2047476054 and 2047476055 sit between qq_dialog_btn_textsize (053) and
   * title_bar_height (056). In value order the table therefore runs qq_dialog, then
   * common_action_sheet, then title_bar.
   */
  public static final int common_action_sheet_layout_height = 2047476054;
  public static final int common_action_sheet_layout_padding = 2047476055;
  /**
   * The 23 dialogBase_ fields use every value from 2047476028 to 2047476050 exactly once.
   * dialogBase_width takes the lowest, 028, and body_marginBottom the highest, 050.
   * body_marginTop, marginLeft and marginRight take 047, 048 and 049, so the body margins do not
   * follow top, left, right, bottom as 044 to 047.
   */
  public static final int dialogBase_body_marginBottom = 2047476050;
  public static final int dialogBase_body_marginLeft = 2047476048;
  public static final int dialogBase_body_marginRight = 2047476049;
  public static final int dialogBase_body_marginTop = 2047476047;
  public static final int dialogBase_btnArea_marginLeft = 2047476040;
  public static final int dialogBase_btnArea_marginRight = 2047476041;
  public static final int dialogBase_btnArea_marginTop = 2047476042;
  public static final int dialogBase_btnHeight = 2047476039;
  public static final int dialogBase_btnWidth = 2047476038;
  public static final int dialogBase_button_marginTop = 2047476036;
  public static final int dialogBase_content_margin = 2047476031;
  public static final int dialogBase_divider_width = 2047476043;
  public static final int dialogBase_listWidth = 2047476037;
  public static final int dialogBase_message_lineSpacing = 2047476035;
  public static final int dialogBase_message_paddingLeft = 2047476033;
  public static final int dialogBase_message_paddingRight = 2047476034;
  public static final int dialogBase_message_paddingTop = 2047476032;
  public static final int dialogBase_titleHeight = 2047476029;
  public static final int dialogBase_titleIconMargin = 2047476030;
  public static final int dialogBase_title_marginLeft = 2047476045;
  public static final int dialogBase_title_marginRight = 2047476046;
  public static final int dialogBase_title_marginTop = 2047476044;
  public static final int dialogBase_width = 2047476028;
  /**
   * The 21 gaudio_ fields take distinct values in 2047475788 to 2047475810, from
   * gaudio_grid_margin (788) to gaudio_name_maxwidth_title (810). The two values left over, 802
   * and 803, belong to multi_video_name_max_width and random_multi_name_max_width. Those four
   * name-width fields and the gaudio ones therefore form one numeric block.
   */
  public static final int gaudio_bigname_maxwidth = 2047475807;
  public static final int gaudio_dialog_btn_margin_top = 2047475796;
  public static final int gaudio_dialog_height = 2047475797;
  public static final int gaudio_dialog_height_gprs = 2047475795;
  public static final int gaudio_dialog_textsize = 2047475798;
  public static final int gaudio_dialog_width = 2047475794;
  public static final int gaudio_grid_margin = 2047475788;
  public static final int gaudio_list_name_maxwidth = 2047475806;
  public static final int gaudio_lock_maxwidth = 2047475801;
  public static final int gaudio_lock_textsize = 2047475799;
  public static final int gaudio_name_maxwidth = 2047475804;
  public static final int gaudio_name_maxwidth_dialog = 2047475808;
  public static final int gaudio_name_maxwidth_inviter = 2047475809;
  public static final int gaudio_name_maxwidth_title = 2047475810;
  public static final int gaudio_padding = 2047475793;
  public static final int gaudio_request_video_text_size = 2047475800;
  public static final int gaudio_spacing = 2047475791;
  public static final int gaudio_spacing_320 = 2047475792;
  public static final int gaudio_speaking_margin = 2047475790;
  public static final int gaudio_speaking_width = 2047475789;
  public static final int gaudio_tips_name_maxwidth = 2047475805;
  /**
   * The four face fields use 2047475733 to 2047475736, with the width before the height in each
   * pair: audio faceW 733, faceH 734, video faceW 735, faceH 736.
   */
  public static final int multi_audio_item_faceH = 2047475734;
  public static final int multi_audio_item_faceW = 2047475733;
  public static final int multi_video_item_faceH = 2047475736;
  public static final int multi_video_item_faceW = 2047475735;
  public static final int multi_video_name_max_width = 2047475802;
  /**
   * From here the qav_ fields cover most of the range. Their values jump between distant blocks
   * while the names run alphabetically, so the sibling value for one variant must be found by name
   * and not by position.
   */
  public static final int qav_acbtn_multi_top_hdpi = 2047475932;
  public static final int qav_accept_video_margin_top = 2047475856;
  /**
   * These two width fields are consecutive, 2047475888 for _216 and 2047475889 for _300. They are
   * not near the qav_btn_ width block, which starts at 2047475940.
   */
  public static final int qav_add_btn_width_216 = 2047475888;
  public static final int qav_add_btn_width_300 = 2047475889;
  public static final int qav_bottom_bar_margin_ldpi = 2047475864;
  /**
   * The bottombar height family runs 2047475826 (plain height), 827 (_xxlarge), 828 (_320), 829
   * (_multi_video), 830 (_dorvito_video) and 831 (bg_height). Here the suffix order fixes the
   * value order, not the names.
   */
  public static final int qav_bottombar_bg_height = 2047475831;
  public static final int qav_bottombar_btn_height = 2047475821;
  public static final int qav_bottombar_btn_width = 2047475819;
  public static final int qav_bottombar_height = 2047475826;
  public static final int qav_bottombar_height_320 = 2047475828;
  public static final int qav_bottombar_height_dorvito_video = 2047475830;
  public static final int qav_bottombar_height_multi_video = 2047475829;
  public static final int qav_bottombar_height_xxlarge = 2047475827;
  public static final int qav_bottombar_icon_spacing = 2047475818;
  public static final int qav_bottombar_left_trans = 2047475880;
  public static final int qav_bottombar_margin = 2047475822;
  public static final int qav_bottombar_margin_for_ivr = 2047475823;
  public static final int qav_bottombar_mid_trans = 2047475881;
  public static final int qav_bottombar_normal_margin = 2047475825;
  public static final int qav_bottombar_right_trans = 2047475882;
  public static final int qav_bottombar_spacing = 2047475816;
  public static final int qav_bottomlayer_margin = 2047475824;
  /**
   * The nine qav_btn_ widths fill 2047475940 to 2047475948: icon_narrow 940, gaudio_memctrl 941,
   * msg_ptt 942, phone_call 943, mute 944, msg_reply 945, msg_reply_big 946, beauty 947 and add
   * 948.
   */
  public static final int qav_btn_add_width = 2047475948;
  public static final int qav_btn_beauty_width = 2047475947;
  public static final int qav_btn_gaudio_memctrl_width = 2047475941;
  public static final int qav_btn_icon_narrow_width = 2047475940;
  public static final int qav_btn_msg_ptt_width = 2047475942;
  public static final int qav_btn_msg_reply_big_width = 2047475946;
  public static final int qav_btn_msg_reply_width = 2047475945;
  public static final int qav_btn_mute_width = 2047475944;
  public static final int qav_btn_phone_call_width = 2047475943;
  /**
   * Both names are spelled with three b's, bubbble, and they hold 2047475746 and 2047475747. Code
   * must use these exact spellings.
   */
  public static final int qav_bubbble_icon_ratio = 2047475746;
  public static final int qav_bubbble_icon_ratio_ex = 2047475747;
  public static final int qav_call_detail_pstn_font_size = 2047475890;
  public static final int qav_call_detail_pstn_space = 2047475894;
  public static final int qav_contact_text_button_size = 2047475892;
  public static final int qav_contact_text_size = 2047475891;
  public static final int qav_contact_text_space = 2047475893;
  public static final int qav_default_member_holder_margin_top = 2047475869;
  /**
   * The 15 qav_dial/qav_dialing fields fill 2047475999 to 2047476013 in repeating blocks. The
   * unsuffixed set runs key_radius 999, outputtext 000, layout 001, dialnum 002, keyboard 003.
   * Then come _854x480 key_radius at 004, the _800x480 set at 005 to 009 in the same order, and
   * _480x320 key_radius, outputtext, layout and dialnum at 010 to 013.
   */
  public static final int qav_dial_button_keyboard_marginBottom = 2047476003;
  public static final int qav_dial_button_keyboard_marginBottom_800x480 = 2047476009;
  public static final int qav_dial_dialnum_margin = 2047476002;
  public static final int qav_dial_dialnum_margin_480x320 = 2047476013;
  public static final int qav_dial_dialnum_margin_800x480 = 2047476008;
  public static final int qav_dial_layout_marginTop = 2047476001;
  public static final int qav_dial_layout_marginTop_480x320 = 2047476012;
  public static final int qav_dial_layout_marginTop_800x480 = 2047476007;
  public static final int qav_dial_outputtext_marginTop = 2047476000;
  public static final int qav_dial_outputtext_marginTop_480x320 = 2047476011;
  public static final int qav_dial_outputtext_marginTop_800x480 = 2047476006;
  public static final int qav_dialing_key_radius = 2047475999;
  public static final int qav_dialing_key_radius_480x320 = 2047476010;
  public static final int qav_dialing_key_radius_800x480 = 2047476005;
  public static final int qav_dialing_key_radius_854x480 = 2047476004;
  public static final int qav_double_friend_imgW = 2047475811;
  public static final int qav_double_video_friend_imgW = 2047475813;
  /**
   * Within each trio the _720 variant has the lowest value and _320 the highest. head_width runs
   * 720→2047475994, 480→995, 320→996, and info_margin_top runs 720→991, 480→992, 320→993.
   */
  public static final int qav_friend_head_width_320 = 2047475996;
  public static final int qav_friend_head_width_480 = 2047475995;
  public static final int qav_friend_head_width_720 = 2047475994;
  public static final int qav_friend_info_margin_top_320 = 2047475993;
  public static final int qav_friend_info_margin_top_480 = 2047475992;
  public static final int qav_friend_info_margin_top_720 = 2047475991;
  /**
   * The qav_gaudio_ fields fill part of 2047475757 to 2047475787, from grid_icon_width (757) to
   * indicate_margin_top_one_line (787). qav_gaudio_indicator_top (815) and
   * qav_gaudio_public_hall_dialog_width (2047476025) lie outside that block.
   */
  public static final int qav_gaudio_accept_btn_480 = 2047475781;
  public static final int qav_gaudio_accept_btn_small = 2047475780;
  public static final int qav_gaudio_grid_height = 2047475785;
  public static final int qav_gaudio_grid_icon_width = 2047475757;
  public static final int qav_gaudio_grid_item_width = 2047475758;
  public static final int qav_gaudio_grid_margin_members_top = 2047475783;
  public static final int qav_gaudio_grid_margin_top_nor = 2047475765;
  public static final int qav_gaudio_grid_margin_top_sig = 2047475784;
  public static final int qav_gaudio_grid_margin_top_waiting = 2047475782;
  public static final int qav_gaudio_grid_net_tip_margin_top_one_line = 2047475769;
  public static final int qav_gaudio_grid_net_tip_margin_top_two_line = 2047475768;
  /**
   * Each two_line field is one below its one_line partner, for example indicate_margin_top
   * two_line 786 and one_line 787. The same holds for the net_tip, members_container and
   * members_holder_height pairs.
   */
  public static final int qav_gaudio_indicate_margin_top_one_line = 2047475787;
  public static final int qav_gaudio_indicate_margin_top_two_line = 2047475786;
  public static final int qav_gaudio_indicator_top = 2047475815;
  public static final int qav_gaudio_member_name_margin_top = 2047475761;
  public static final int qav_gaudio_member_name_width = 2047475763;
  public static final int qav_gaudio_members_container_one_line = 2047475771;
  public static final int qav_gaudio_members_container_two_line = 2047475770;
  public static final int qav_gaudio_members_holder_height_one_line = 2047475773;
  public static final int qav_gaudio_members_holder_height_two_line = 2047475772;
  public static final int qav_gaudio_members_holder_margin_top_large = 2047475766;
  public static final int qav_gaudio_members_holder_margin_top_small = 2047475767;
  public static final int qav_gaudio_msg_text_width = 2047475764;
  public static final int qav_gaudio_public_hall_dialog_width = 2047476025;
  public static final int qav_gaudio_speaking_icon_margin_left = 2047475760;
  public static final int qav_gaudio_speaking_icon_margin_top = 2047475762;
  public static final int qav_gaudio_speaking_icon_width = 2047475759;
  public static final int qav_gaudio_tip_320 = 2047475775;
  public static final int qav_gaudio_tip_480 = 2047475776;
  public static final int qav_gaudio_tip_854 = 2047475777;
  public static final int qav_gaudio_tip_ldpi = 2047475778;
  public static final int qav_gaudio_tips_small = 2047475774;
  public static final int qav_gaudio_toolbar_space_320 = 2047475779;
  public static final int qav_gift_bottom_margin = 2047476026;
  public static final int qav_gift_top_margin = 2047476027;
  public static final int qav_grid_view_item_width_audio = 2047475749;
  public static final int qav_grid_view_item_width_video = 2047475750;
  public static final int qav_grid_view_item_with_dorvito = 2047475751;
  public static final int qav_grid_view_margin_left = 2047475752;
  /**
   * The qav_dorvito_ fields come after qav_grid_view_ here even though dorvito sorts before
   * gaudio. The listing is therefore not strictly alphabetical, and a name search finds a field
   * more reliably than scanning by position.
   */
  public static final int qav_dorvito_glview_bottom = 2047475753;
  public static final int qav_dorvito_glview_bottomoffset = 2047475754;
  public static final int qav_dorvito_glview_smallvideowidth = 2047475755;
  /**
   * guide and hall fields take 2047476014 to 2047476024, in the order recom item width, height,
   * radius, guide line width, height, point radius, text margin, text size, guide radius, hall
   * margins. The mask fields below, 078 and 079, are the top two values of the whole range.
   */
  public static final int qav_dorvito_guide_line_height = 2047476018;
  public static final int qav_dorvito_guide_line_width = 2047476017;
  public static final int qav_dorvito_guide_point_radius = 2047476019;
  public static final int qav_dorvito_guide_radius = 2047476022;
  public static final int qav_dorvito_guide_text_margin_bottom = 2047476020;
  public static final int qav_dorvito_guide_text_size = 2047476021;
  public static final int qav_dorvito_hall_btn_margin_right = 2047476023;
  public static final int qav_dorvito_hall_btn_margin_right_land = 2047476024;
  public static final int qav_dorvito_hall_recom_item_height = 2047476015;
  public static final int qav_dorvito_hall_recom_item_radius = 2047476016;
  public static final int qav_dorvito_hall_recom_item_width = 2047476014;
  public static final int qav_dorvito_mask_bottom = 2047476079;
  public static final int qav_dorvito_mask_top = 2047476078;
  public static final int qav_dorvito_tips_topoffset = 2047475756;
  public static final int qav_info_margintop = 2047475834;
  public static final int qav_info_margintop_ldpi = 2047475927;
  public static final int qav_info_margintop_new = 2047475835;
  public static final int qav_info_margintop_small = 2047475841;
  public static final int qav_info_margintop_video = 2047475836;
  public static final int qav_info_name_margintop = 2047475837;
  public static final int qav_invite_btn_right_margin = 2047475817;
  public static final int qav_invite_btn_trans = 2047475879;
  public static final int qav_invite_info_margintop_ldpi = 2047475855;
  public static final int qav_lock_bg_w = 2047475876;
  public static final int qav_lock_left_margin = 2047475878;
  public static final int qav_lock_margin = 2047475875;
  public static final int qav_lock_right_edge = 2047475877;
  /**
   * members_video_ui and user_name_margin_top values interleave by suffix. The unsuffixed video_ui
   * is 2047475970 and 720/480/320 are 971/972/973. Then come audio oneline 974, twoline 975 and
   * user_name 976, and the same three for _720 at 977 to 979, _480 at 980 to 982 and _320 at 983
   * to 985.
   */
  public static final int qav_members_audio_ui_oneline_marginTop = 2047475974;
  public static final int qav_members_audio_ui_oneline_marginTop_320 = 2047475983;
  public static final int qav_members_audio_ui_oneline_marginTop_480 = 2047475980;
  public static final int qav_members_audio_ui_oneline_marginTop_720 = 2047475977;
  public static final int qav_members_audio_ui_twoline_marginTop = 2047475975;
  public static final int qav_members_audio_ui_twoline_marginTop_320 = 2047475984;
  public static final int qav_members_audio_ui_twoline_marginTop_480 = 2047475981;
  public static final int qav_members_audio_ui_twoline_marginTop_720 = 2047475978;
  public static final int qav_members_video_ui = 2047475970;
  public static final int qav_members_video_ui_320 = 2047475973;
  public static final int qav_members_video_ui_480 = 2047475972;
  public static final int qav_members_video_ui_720 = 2047475971;
  public static final int qav_msg_name_max_width = 2047475883;
  public static final int qav_msg_text_max_width = 2047475884;
  public static final int qav_multi_incoming_dialog_invite_hint_max_width = 2047475938;
  public static final int qav_multi_incoming_dialog_invite_hint_max_width_meeting = 2047475939;
  public static final int qav_multi_incoming_dialog_text_left_margin = 2047475933;
  public static final int qav_multi_incoming_dialog_text_max_width = 2047475935;
  public static final int qav_multi_incoming_dialog_text_max_width2 = 2047475936;
  public static final int qav_multi_incoming_dialog_text_max_width3 = 2047475937;
  public static final int qav_multi_incoming_dialog_text_right_margin = 2047475934;
  /**
   * The ten qav_multi_member_ fields use 2047475949 to 2047475958, with audio before video in each
   * pair. Examples are height 949/950, margin_top 951/952 and name_width 957/958.
   */
  public static final int qav_multi_member_audio_height = 2047475949;
  public static final int qav_multi_member_audio_item_face_height = 2047475954;
  public static final int qav_multi_member_audio_item_face_width = 2047475953;
  public static final int qav_multi_member_audio_margin_top = 2047475951;
  public static final int qav_multi_member_audio_name_width = 2047475957;
  public static final int qav_multi_member_video_height = 2047475950;
  public static final int qav_multi_member_video_item_face_height = 2047475956;
  public static final int qav_multi_member_video_item_face_width = 2047475955;
  public static final int qav_multi_member_video_margin_top = 2047475952;
  public static final int qav_multi_member_video_name_width = 2047475958;
  public static final int qav_multi_tips_margin_bottom = 2047475969;
  public static final int qav_multi_user_name_margin_right_video = 2047475987;
  public static final int qav_multi_user_name_margin_top = 2047475976;
  public static final int qav_multi_user_name_margin_top_320 = 2047475985;
  public static final int qav_multi_user_name_margin_top_480 = 2047475982;
  public static final int qav_multi_user_name_margin_top_720 = 2047475979;
  public static final int qav_multi_user_name_margin_top_video = 2047475986;
  public static final int qav_multi_user_navigation_bar_height = 2047475988;
  public static final int qav_multi_video_friend_item_width = 2047475748;
  /**
   * The net tip margin fields take 2047475865 to 2047475874. qav_nettips_margin_top_720 is spelled
   * without the underscore and stands apart at 2047475857.
   */
  public static final int qav_net_tip_margin_top = 2047475865;
  public static final int qav_net_tip_margin_top_for_multi_video = 2047475867;
  public static final int qav_net_tip_margin_top_for_multi_video_1080 = 2047475868;
  public static final int qav_net_tip_margin_top_invite = 2047475866;
  public static final int qav_net_tip_margin_top_ldpi = 2047475873;
  public static final int qav_net_tip_margin_top_lldpi = 2047475874;
  public static final int qav_net_tip_margin_top_small = 2047475870;
  public static final int qav_net_tip_margin_top_small_invite = 2047475872;
  public static final int qav_net_tip_margin_top_small_video = 2047475871;
  public static final int qav_nettips_margin_top_720 = 2047475857;
  public static final int qav_notification_icon = 2047475814;
  /**
   * The ten qav_panel_ fields fill 2047475959 to 2047475968 as pairs with the unsuffixed value
   * first and _854 one above. For example height is 959 and height_854 is 960;
   * invite_lock_button_margin_bottom is 967 and its _854 form is 968.
   */
  public static final int qav_panel_button_margin_bottom = 2047475965;
  public static final int qav_panel_button_margin_bottom_854 = 2047475966;
  public static final int qav_panel_height = 2047475959;
  public static final int qav_panel_height_854 = 2047475960;
  public static final int qav_panel_invite_lock_button_margin_bottom = 2047475967;
  public static final int qav_panel_invite_lock_button_margin_bottom_854 = 2047475968;
  public static final int qav_panel_shadow_height = 2047475963;
  public static final int qav_panel_shadow_height_854 = 2047475964;
  public static final int qav_panel_wave_height = 2047475961;
  public static final int qav_panel_wave_height_854 = 2047475962;
  public static final int qav_qcall_btn_margin = 2047475887;
  /**
   * The seven quality_out_net_state_bar fields use 2047475920 to 2047475926. The two margin_top
   * variants that mention immersive, 922 and 926, are not adjacent.
   */
  public static final int qav_quality_out_net_state_bar_icon_margin_right = 2047475925;
  public static final int qav_quality_out_net_state_bar_immersive_margin_top = 2047475922;
  public static final int qav_quality_out_net_state_bar_margin_top = 2047475920;
  public static final int qav_quality_out_net_state_bar_margin_top_immersive = 2047475926;
  public static final int qav_quality_out_net_state_bar_margin_top_less_480 = 2047475921;
  public static final int qav_quality_out_net_state_bar_text_size = 2047475923;
  public static final int qav_quality_out_net_state_bar_text_size_less_480 = 2047475924;
  public static final int qav_random_bottombar_btn_width = 2047475820;
  public static final int qav_random_double_friend_imgW = 2047475812;
  public static final int qav_random_double_time_margin_top = 2047475898;
  public static final int qav_random_double_tips_margin_top = 2047475899;
  public static final int qav_random_multi_stage_margin_top = 2047475895;
  public static final int qav_random_multi_time_margin_top = 2047475896;
  public static final int qav_random_multi_tips_margin_top = 2047475897;
  public static final int qav_ring_margintop = 2047475838;
  /**
   * The smallscreen fields use 2047475909 to 2047475919. The video fields start at 909 (width) and
   * the small_view group runs width 913, height 914, offsetX 915, offsetY 916, followed by
   * bottom_bar 917 and audio width and height at 918 and 919.
   */
  public static final int qav_smallscreen_audio_height = 2047475919;
  public static final int qav_smallscreen_audio_width = 2047475918;
  public static final int qav_smallscreen_bottom_bar_height = 2047475917;
  public static final int qav_smallscreen_video_height = 2047475910;
  public static final int qav_smallscreen_video_offsetX = 2047475911;
  public static final int qav_smallscreen_video_offsetY = 2047475912;
  public static final int qav_smallscreen_video_small_view_height = 2047475914;
  public static final int qav_smallscreen_video_small_view_offsetX = 2047475915;
  public static final int qav_smallscreen_video_small_view_offsetY = 2047475916;
  public static final int qav_smallscreen_video_small_view_width = 2047475913;
  public static final int qav_smallscreen_video_width = 2047475909;
  public static final int qav_smartbar_height = 2047475886;
  /**
   * The nine star_send_blessings fields fill 2047475900 to 2047475908, from button_margin_bottom
   * (900) to watermark_margin_right (908).
   */
  public static final int qav_star_send_blessings_button_margin_bottom = 2047475900;
  public static final int qav_star_send_blessings_lrc_big_size = 2047475902;
  public static final int qav_star_send_blessings_lrc_margin = 2047475901;
  public static final int qav_star_send_blessings_lrc_small_size = 2047475903;
  public static final int qav_star_send_blessings_name_padding_bottom = 2047475905;
  public static final int qav_star_send_blessings_name_padding_left = 2047475906;
  public static final int qav_star_send_blessings_name_text_size = 2047475904;
  public static final int qav_star_send_blessings_watermark_margin_right = 2047475908;
  public static final int qav_star_send_blessings_watermark_margin_top = 2047475907;
  public static final int qav_switch_camera_margin_top = 2047475990;
  public static final int qav_tips_double_bottom = 2047475928;
  public static final int qav_tips_double_bottom_hdpi = 2047475929;
  public static final int qav_tips_double_bottom_ldpi = 2047475930;
  /**
   * The tips_marginbottom family uses 2047475845 to 2047475854, again with _720 lowest within each
   * trio. The plain set is 720→845, 480→846, 320→847 and 320_with_call_phone 848; the multi_video
   * trio takes 849 to 851 and the multi_audio trio 852 to 854.
   */
  public static final int qav_tips_marginbottom_320 = 2047475847;
  public static final int qav_tips_marginbottom_320_with_call_phone = 2047475848;
  public static final int qav_tips_marginbottom_480 = 2047475846;
  public static final int qav_tips_marginbottom_720 = 2047475845;
  public static final int qav_tips_marginbottom_multi_audio_320 = 2047475854;
  public static final int qav_tips_marginbottom_multi_audio_480 = 2047475853;
  public static final int qav_tips_marginbottom_multi_audio_720 = 2047475852;
  public static final int qav_tips_marginbottom_multi_video_320 = 2047475851;
  public static final int qav_tips_marginbottom_multi_video_480 = 2047475850;
  public static final int qav_tips_marginbottom_multi_video_720 = 2047475849;
  public static final int qav_tips_margintop = 2047475839;
  public static final int qav_tips_margintop_720 = 2047475840;
  public static final int qav_tips_margintop_invite = 2047475844;
  public static final int qav_tips_margintop_ldpi = 2047475843;
  public static final int qav_tips_multi_top_hdpi = 2047475931;
  /**
   * qav_title_margin_top, two lines below, holds 2047475712, the lowest value in the table. The
   * title bar fields sit at 2047475712 to 2047475715, but qav_title_bar_height_for_new_ui is far
   * away at 2047475989.
   */
  public static final int qav_title_bar_height = 2047475714;
  public static final int qav_title_bar_height_for_new_ui = 2047475989;
  public static final int qav_title_bar_mid_text_margin_top = 2047475715;
  public static final int qav_title_margin_top = 2047475712;
  public static final int qav_title_margin_top_immersive = 2047475713;
  public static final int qav_title_margintop_ldpi = 2047475842;
  public static final int qav_titlebar_height = 2047475832;
  public static final int qav_titlebar_height_xxlarge = 2047475833;
  public static final int qav_video_invite_margin_top = 2047475861;
  public static final int qav_waiting_text_max_width = 2047475885;
  public static final int qav_waiting_tip_margin_top = 2047475860;
  public static final int qav_waiting_tip_margin_top_one_line = 2047475859;
  public static final int qav_waiting_tip_margin_top_small = 2047475862;
  public static final int qav_waiting_tip_margin_top_two_line = 2047475858;
  public static final int qav_watiing_tip_margin_top_480 = 2047475863;
  public static final int qav_yellowpage_head_marginTop = 2047475997;
  public static final int qav_yellowpage_head_width = 2047475998;
  /**
   * The three qq_dialog sizes are consecutive: title 2047476051, content 052, btn 053.
   */
  public static final int qq_dialog_btn_textsize = 2047476053;
  public static final int qq_dialog_content_textsize = 2047476052;
  public static final int qq_dialog_title_textsize = 2047476051;
  public static final int random_multi_name_max_width = 2047475803;
  /**
   * Each textSizeSn equals 2047476069 + n; for example S1 is 070 and S7 is 076. The value 069 just
   * below belongs to bottom_popuwindows_for_visitor_top_height.
   */
  public static final int textSizeS1 = 2047476070;
  public static final int textSizeS2 = 2047476071;
  public static final int textSizeS3 = 2047476072;
  public static final int textSizeS4 = 2047476073;
  public static final int textSizeS5 = 2047476074;
  public static final int textSizeS6 = 2047476075;
  public static final int textSizeS7 = 2047476076;
  /**
   * The six title_bar fields use 2047476056 to 2047476061: height 056, offset 057, marginTop 058,
   * the two For_Transparent fields 059 and 060, and plus_close_marginTop 061.
   */
  public static final int title_bar_height = 2047476056;
  public static final int title_bar_height_For_Transparent = 2047476059;
  public static final int title_bar_height_For_Transparent_Mask = 2047476060;
  public static final int title_bar_marginTop = 2047476058;
  public static final int title_bar_offset = 2047476057;
  public static final int title_bar_plus_close_marginTop = 2047476061;
  public static final int top_popupwindows_offset_x = 2047476063;
  public static final int top_popupwindows_offset_y = 2047476064;
  public static final int top_popuwindows_width = 2047476065;
  /**
   * The video_ fields use values from 2047475716 (small_view_width) to 2047475732
   * (move_thresholdY). video_lock_margin is the exception at 2047475744, inside the audio_ block.
   */
  public static final int video_bottom_toolbar_margin = 2047475727;
  public static final int video_bottom_toolbar_margin_480 = 2047475728;
  public static final int video_lock_margin = 2047475744;
  public static final int video_msgbox_offset = 2047475724;
  public static final int video_msgbox_offsetX = 2047475722;
  public static final int video_msgbox_offsetY = 2047475723;
  public static final int video_small_mute_margin = 2047475721;
  public static final int video_small_video_margin = 2047475720;
  public static final int video_small_view_height = 2047475717;
  public static final int video_small_view_offsetX = 2047475718;
  public static final int video_small_view_offsetY = 2047475719;
  public static final int video_small_view_width = 2047475716;
  /**
   * The X and Y thresholds are consecutive, 2047475731 and 2047475732. They are the last two
   * values before the multi face block starting at 733.
   */
  public static final int video_smallview_move_thresholdX = 2047475731;
  public static final int video_smallview_move_thresholdY = 2047475732;
  public static final int video_tips_margin_480 = 2047475729;
  public static final int video_tips_margin_480_large = 2047475730;
  public static final int video_title_default_width = 2047475725;
  /**
   * The final field, 2047475726, is neither the largest nor the smallest value, which confirms
   * that file order is by name. Its neighbour video_bottom_toolbar_margin takes 727.
   */
  public static final int video_top_toolbar_margin = 2047475726;
}
