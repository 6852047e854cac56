/*
 * Holds named integer constants for 48 layouts, one per field, with no methods or state; other
 * code passes a field's value wherever a layout number is expected. The values rise by one per
 * field, from 2047016960 at the first to 2047017007 at the last. Declaration order therefore
 * matches numeric order, and no two fields share a value. Every value is below the smallest
 * constant in ViewIds, so a layout number never equals a view number.
 */
package com.tencent.mobileqq.dorvito;

/**
 * Each field is a static final int set from a literal, so it is a compile-time constant that javac
 * copies into every class that reads it. After a value here changes, those classes must be
 * recompiled, or they keep the old number.
 */
public final class LayoutIds {
    /**
     * The sequence starts here and each following field adds one. For example, qav_activity2, the
     * fourteenth field, is 2047016960 + 13 = 2047016973.
     */
    public static final int center_go_on_stage_view = 2047016960;
    public static final int custom_commen_title = 2047016961;
    public static final int custom_commen_title_rightview = 2047016962;
    public static final int group_video_rank_and_online_mem_dialog = 2047016963;
    public static final int dorvito_bottom_layout_pop_top = 2047016964;
    public static final int dorvito_rank_ctrl_ui = 2047016965;
    public static final int dorvito_rank_dialog = 2047016966;
    public static final int dorvito_rank_dialog_item = 2047016967;
    public static final int dorvito_rank_item = 2047016968;
    public static final int dorvito_title_anchor = 2047016969;
    public static final int dorvito_title_bar_layout_popup_down = 2047016970;
    public static final int dorvito_title_bar_layout_popup_down_visitor = 2047016971;
    public static final int online_layout = 2047016972;
    public static final int qav_activity2 = 2047016973;
    public static final int qav_beauty_setting_ui = 2047016974;
    public static final int qav_bottom_bar = 2047016975;
    public static final int qav_config_info_tips = 2047016976;
    public static final int qav_dialog_multi_incoming_calls = 2047016977;
    public static final int qav_gaudio_member_actionsheet_mute = 2047016978;
    public static final int qav_gaudio_member_list_item = 2047016979;
    public static final int qav_gaudio_public_hall_dialog = 2047016980;
    public static final int qav_giftpresent_selectbutton = 2047016981;
    public static final int qav_gmembers_ctrl_ui = 2047016982;
    public static final int qav_dorvito_activity = 2047016983;
    public static final int qav_dorvito_bottom_bar = 2047016984;
    public static final int qav_dorvito_hall_recom_item = 2047016985;
    public static final int qav_dorvito_list_view_item = 2047016986;
    public static final int qav_dorvito_members_list_view = 2047016987;
    public static final int qav_dorvito_msg = 2047016988;
    public static final int qav_dorvito_msg_row = 2047016989;
    public static final int qav_dorvito_open_mic_tips = 2047016990;
    public static final int qav_dorvito_rank_and_online_mem_item = 2047016991;
    public static final int qav_dorvito_user_guide_join_troop = 2047016992;
    public static final int qav_layout_dorvito_inputbar = 2047016993;
    public static final int qav_list_view_item = 2047016994;
    public static final int qav_mbitem_dorvito = 2047016995;
    public static final int qav_members_list_view = 2047016996;
    public static final int qav_multi_member_item = 2047016997;
    public static final int qav_mv_item_video = 2047016998;
    public static final int qav_smallscreen = 2047016999;
    public static final int qav_smallscreen_audio = 2047017000;
    public static final int qav_title_bar = 2047017001;
    public static final int qav_title_bar_dorvito = 2047017002;
    public static final int qav_title_bar_dorvito1 = 2047017003;
    public static final int qav_utils_custom_dialog = 2047017004;
    public static final int qav_video_layer_ui = 2047017005;
    public static final int rank_layout = 2047017006;
    public static final int windowmanager_count_down = 2047017007;
}
