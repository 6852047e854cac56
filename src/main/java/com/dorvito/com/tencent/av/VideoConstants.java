/*
 * Declares only values: string constants for actions, extra keys, one screen class name and
 * service commands, numbered int codes, nested interfaces of further int codes, and two mutable
 * static booleans. There are no methods, so no call order applies; other code reads these fields
 * directly. Every final field is a String or int set from a literal, so the compiler copies its
 * value into each caller, and changing one needs every user recompiled. The two booleans are the
 * only state that is read at run time through this class.
 */
package com.dorvito.com.tencent.av;

// Broadcast actions, extra keys, service commands and numeric codes of the video module.
// Numeric codes are named after the run of values they were declared in and their value.
public class VideoConstants {
    /**
     * Each GROUP_3 code is declared right above a string constant, but the compiler links them in
     * no way. GROUP_3 holds 0 to 25, 28, 29, 35 and 39 to 60, with 26, 27, 30 to 34 and 36 to 38
     * absent. These ints are compile-time constants that can serve as switch case labels. Two
     * labels with equal values in one switch fail to compile, and GROUP_3_VALUE_24,
     * GROUP_6_VALUE_24 and GROUP_7_VALUE_24 are all 24.
     */
    public static final int GROUP_3_VALUE_24 = 24;
    public static final String ACTION_V2Q_ADD_LIGHTALK_MSG = "tencent.video.v2q.AddLightalkMsg";
    public static final int GROUP_3_VALUE_25 = 25;
    /**
     * Unlike the message action two lines up, this value uses the av form of the prefix rather
     * than the video form. The constant names don't show which form a value uses.
     * CHECK_CHAT_ABILITY, RECV_VIDEO_REQUEST, MULTI_VIDEO, START_VIDEO_CHAT,
     * START_DOUBLE_VIDEO_MEETING, AV_SWITCH, STOP_VIDEO_CHAT and ANOTHER_TER_CHATING use the same
     * av form, so a prefix test built for one form misses the others.
     */
    public static final String ACTION_V2Q_ADD_LIGHTALK_SIG = "tencent.av.v2q.AddLightalkSig";
    public static final int GROUP_3_VALUE_28 = 28;
    public static final String ACTION_V2Q_CHECK_CHAT_ABILITY = "tencent.av.v2q.CheckChatAbility";
    public static final int GROUP_3_VALUE_29 = 29;
    /**
     * After the segment, action values mix a lower-case first letter, as in setChatStatus, with an
     * upper-case one, as in CheckChatAbility. String comparison is case-sensitive, so a sender or
     * receiver must use these constants rather than retype a value from its constant name.
     */
    public static final String ACTION_V2Q_SET_CHAT_STATUS = "tencent.video.v2q.setChatStatus";
    public static final int GROUP_3_VALUE_35 = 35;
    public static final String ACTION_V2Q_DOWNLOAD_AV_SO = "tencent.video.v2q.downloadAvSo";
    public static final int GROUP_3_VALUE_39 = 39;
    public static final String ACTION_V2Q_UPGRADE_INVITE = "tencent.video.v2q.upgradeInvite";
    public static final int GROUP_3_VALUE_40 = 40;
    public static final String ACTION_V2Q_DOWNLOAD_GAUDIO_SOUND = "tencent.video.v2q.downloadGAudioSound";
    public static final int GROUP_3_VALUE_41 = 41;
    public static final String ACTION_V2Q_GENERAL_FUNC_CALL = "tencent.video.v2q.generalFuncCall";
    public static final int GROUP_3_VALUE_42 = 42;
    /**
     * This value has two more dot-separated parts than the other v2q actions. Code that splits an
     * action on dots and reads a fixed position therefore gets a different part here than for its
     * neighbours.
     */
    public static final String ACTION_V2Q_FAIL_ENTER_AS_IS_INVITING = "tencent.video.v2q.ypc2b.failEnter.asIsInviting";
    public static final int GROUP_3_VALUE_43 = 43;
    /**
     * This is a fully qualified class name held as a plain string, in a package other than this
     * class's. No class literal is used, so renaming or moving that class is not caught by the
     * compiler; the mismatch only shows when the name is looked up at run time.
     */
    public static final String VCHAT_ACTIVITY_CLASS_NAME = "com.tencent.av.ui.VChatActivity";
    public static final int GROUP_3_VALUE_44 = 44;
    /**
     * From here to ACTION_Q2V_JOIN_OPEN_GROUP the actions use the video form with the q2v segment.
     * That segment comes right after the prefix, so a q2v action and a v2q action that share a
     * final word differ only there. ACTION_Q2V_AUDIO_ENGINE_READY and
     * ACTION_V2Q_AUDIO_ENGINE_READY are one such pair.
     */
    public static final String ACTION_Q2V_RECV_VIDEO_CALL = "tencent.video.q2v.RecvVideoCall";
    public static final int GROUP_3_VALUE_45 = 45;
    public static final String ACTION_Q2V_RECV_SHARP_VIDEO_CALL = "tencent.video.q2v.RecvSharpVideoCall";
    public static final int GROUP_3_VALUE_46 = 46;
    public static final String ACTION_Q2V_RECV_MULTI_VIDEO_CALL = "tencent.video.q2v.RecvMultiVideoCall";
    public static final int GROUP_3_VALUE_47 = 47;
    public static final String ACTION_Q2V_RECV_VIDEO_CONFIG = "tencent.video.q2v.RecvVideoConfig";
    public static final int GROUP_3_VALUE_48 = 48;
    public static final String ACTION_Q2V_SEND_VIDEO_REQUEST = "tencent.video.q2v.SendVideoRequest";
    public static final int GROUP_3_VALUE_49 = 49;
    public static final String ACTION_Q2V_ACCOUNT_CHANGED = "tencent.video.q2v.AccountChanged";
    public static final int GROUP_3_VALUE_50 = 50;
    public static final String ACTION_Q2V_UPDATE_CONFIG = "tencent.video.q2v.UpdateConfig";
    public static final int GROUP_3_VALUE_51 = 51;
    public static final String ACTION_Q2V_MULTI_VIDEO = "tencent.video.q2v.MultiVideo";
    public static final int GROUP_3_VALUE_52 = 52;
    public static final String ACTION_Q2V_MEMBERS_CHANGE = "tencent.video.q2v.membersChange";
    public static final int GROUP_3_VALUE_53 = 53;
    public static final String ACTION_Q2V_ADD_DISCUSS_MEMBER = "tencent.video.q2v.AddDiscussMember";
    public static final int GROUP_3_VALUE_54 = 54;
    public static final String ACTION_Q2V_SWITCH_TO_DISCUSS = "tencent.video.q2v.SwitchToDiscuss";
    public static final int GROUP_3_VALUE_55 = 55;
    public static final String ACTION_Q2V_ANNIMATE_DOWNLOAD_FINISH = "tencent.video.q2v.AnnimateDownloadFinish";
    public static final int GROUP_3_VALUE_56 = 56;
    /**
     * This Dorvito action, the two below it, and ACTION_Q2V_DORVITO_MEM_REJECT_INVITE and
     * ACTION_Q2V_DORVITO_MEDAL_CHANGE further down all use the q2v segment. The medal value writes
     * its last word as DorviToMedalChange, with an upper-case T. A case-sensitive comparison
     * against a string rebuilt from the constant name would not match it.
     */
    public static final String ACTION_Q2V_DORVITO_GIFT = "tencent.video.q2v.DorvitoGift";
    public static final int GROUP_3_VALUE_57 = 57;
    public static final String ACTION_Q2V_DORVITO_LEVEL_UPGRADE = "tencent.video.q2v.DorvitoLevelUpgrade";
    public static final int GROUP_3_VALUE_58 = 58;
    public static final String ACTION_Q2V_DORVITO_RANK_LIST_UPDATE = "tencent.video.q2v.DorvitoRankListUpdate";
    public static final int GROUP_3_VALUE_59 = 59;
    public static final String ACTION_Q2V_JOIN_OPEN_GROUP = "tencent.video.q2v.JoinOpenGroup";
    /**
     * This is the only GROUP_1 code. GROUP_2_VALUE_0, GROUP_10_VALUE_10, GROUP_29_VALUE_7 and
     * GROUP_37_VALUE_1 are likewise alone in their groups, so no neighbouring values exist to
     * check a range against.
     */
    public static final int GROUP_1_VALUE_1 = 1;
    /**
     * Extra keys are matched verbatim as lookup keys, and their styles differ: snake case here,
     * PascalCase for SelectMemberList, and a dotted name for KEY_GIFT_SELECT_EXTRA. The writer and
     * the reader of an extra must use the same constant for the lookup to find it.
     */
    public static final String KEY_QAV_NOTIFY_FLAG = "qav_notify_flag";
    /**
     * GROUP_6 is the largest run. It covers 10 to 41, 61 to 90, 200 to 204, 301 to 308, 400 to 410
     * and 500 to 517, and its members are declared out of order across the file. The next unused
     * number can't be found by reading only the nearby lines.
     */
    public static final int GROUP_6_VALUE_14 = 14;
    public static final String KEY_AVAILABILITY = "availability";
    public static final int GROUP_6_VALUE_15 = 15;
    public static final String KEY_SELECT_MEMBER_LIST = "SelectMemberList";
    public static final int GROUP_6_VALUE_16 = 16;
    public static final String KEY_SMALL_SCREEN_STATE = "SmallScreenState";
    public static final int GROUP_6_VALUE_17 = 17;
    public static final String KEY_IS_RESUME = "isResume";
    public static final int GROUP_6_VALUE_18 = 18;
    public static final String KEY_FROM_INTERNAL = "from_internal";
    public static final int GROUP_6_VALUE_19 = 19;
    public static final String KEY_FROM_APP_CONTACT = "from_app_contact";
    public static final int GROUP_6_VALUE_20 = 20;
    public static final String KEY_FORWARD_DISCUSS_MEM = "Forward_Discuss_Mem";
    public static final int GROUP_6_VALUE_21 = 21;
    public static final String KEY_FORWARD_DISCUSS_LINE = "Forward_Discuss_Line";
    public static final int GROUP_6_VALUE_22 = 22;
    public static final String KEY_FORWARD_DISCUSS_FROM = "Forward_Discuss_From";
    public static final int GROUP_6_VALUE_23 = 23;
    /**
     * Although this is a key, its value has the dotted shape of an action and uses the av prefix
     * form. The value alone can't tell a key from an action, so code must rely on the constant it
     * reads.
     */
    public static final String KEY_GIFT_SELECT_EXTRA = "tencent.av.gift.SelectExtra";
    public static final int GROUP_6_VALUE_24 = 24;
    /**
     * These two actions use the "com.tencent.dorvito." prefix, which differs from both the
     * "tencent.video." form and the package-based form used by ACTION_EXIT_GROUP_VIDEO.
     */
    public static final String ACTION_GIFT_INFO_RECEIVED = "com.tencent.dorvito.GIFT_INFO_RECEIVED";
    public static final int GROUP_6_VALUE_25 = 25;
    public static final String ACTION_OPEN_GIFT_DIALOG = "com.tencent.dorvito.OPEN_GIFT_DIALOG";
    public static final int GROUP_6_VALUE_26 = 26;
    public static final String KEY_STOP_REASON_3RD = "stopReason3rd";
    public static final int GROUP_6_VALUE_27 = 27;
    public static final String KEY_GROUP_ID = "groupId";
    public static final int GROUP_6_VALUE_28 = 28;
    public static final String KEY_JUMP_FROM = "jump_from";
    public static final int GROUP_6_VALUE_29 = 29;
    /**
     * The three JUMP_FROM values share a stem: dorvito_h5 and dorvito_invite both begin with
     * dorvito. A startsWith test against JUMP_FROM_DORVITO therefore matches all three, so equals
     * is needed to tell them apart.
     */
    public static final String JUMP_FROM_DORVITO = "dorvito";
    public static final int GROUP_6_VALUE_30 = 30;
    public static final String JUMP_FROM_DORVITO_H5 = "dorvito_h5";
    public static final int GROUP_6_VALUE_31 = 31;
    public static final String JUMP_FROM_DORVITO_INVITE = "dorvito_invite";
    public static final int GROUP_6_VALUE_32 = 32;
    /**
     * The value is this class's own package name followed by .EXIT_GROUP_VIDEO, written as a
     * literal. Moving this class to another package leaves the value unchanged. Senders and
     * receivers stay in agreement as long as both use this constant.
     */
    public static final String ACTION_EXIT_GROUP_VIDEO = "com.dorvito.com.tencent.av.EXIT_GROUP_VIDEO";
    public static final int GROUP_6_VALUE_33 = 33;
    /**
     * Command names are two dotted parts with no action prefix. They are compared as whole
     * strings, and the GroupVideoSvr and GroupRankSvr commands share no leading text with any
     * action here.
     */
    public static final String CMD_GROUP_VIDEO_GIFT_INFO = "GroupVideoSvr.GiftInfo";
    public static final int GROUP_6_VALUE_34 = 34;
    public static final String CMD_GROUP_RANK_GIFT_RANK = "GroupRankSvr.GiftRank";
    public static final int GROUP_6_VALUE_35 = 35;
    public static final String CMD_OIDB_0X6E1 = "OidbSvc.0x6e1";
    public static final int GROUP_6_VALUE_36 = 36;
    /**
     * The _1 and _2 commands differ only in their last character, so a prefix test on the shared
     * part matches both. The constant names upper-case the X that the values keep in lower case. A
     * value rebuilt from the name would therefore not match.
     */
    public static final String CMD_OIDB_0X6D1_1 = "OidbSvc.0x6d1_1";
    public static final int GROUP_6_VALUE_37 = 37;
    public static final String CMD_OIDB_0X6D1_2 = "OidbSvc.0x6d1_2";
    public static final int GROUP_6_VALUE_38 = 38;
    public static final String KEY_SELECTED_MEMS_2_INVITE = "selectedMems2Invite";
    public static final int GROUP_6_VALUE_39 = 39;
    /**
     * This is the highest GROUP_3 code, declared far from 59 and right above the visitor action.
     * GROUP_3 codes are spread through the file in no sorted order.
     */
    public static final int GROUP_3_VALUE_60 = 60;
    public static final String ACTION_Q2V_KICK_OUT_VISITOR = "tencent.video.q2v.KickOutVisitor";
    /**
     * GROUP_4 covers 0 to 4 and GROUP_5 covers 0 to 15. Both start at 0, so an int field that
     * still holds its default already equals their first code.
     */
    public static final int GROUP_4_VALUE_0 = 0;
    public static final String ACTION_Q2V_CHANGE_VISITOR_SPEAK_MODE = "tencent.video.q2v.ChangeVisitorSpeakMode";
    public static final int GROUP_4_VALUE_1 = 1;
    public static final String ACTION_Q2V_DORVITO_MEM_REJECT_INVITE = "tencent.video.q2v.DorvitoMemRejectInvite";
    public static final int GROUP_4_VALUE_2 = 2;
    public static final String ACTION_Q2V_VIDEO_SEND_GIFT = "tencent.video.q2v.VideoSendGift";
    public static final int GROUP_4_VALUE_3 = 3;
    public static final String ACTION_Q2V_VISITOR_SEND_GIFT = "tencent.video.q2v.VisitorSendGift";
    public static final int GROUP_4_VALUE_4 = 4;
    public static final String ACTION_Q2V_DORVITO_MEDAL_CHANGE = "tencent.video.q2v.DorviToMedalChange";
    public static final int GROUP_5_VALUE_0 = 0;
    public static final String ACTION_Q2V_BACK_TO_VIDEO_ROOM = "tencent.video.q2v.back2VideoRoom";
    public static final int GROUP_5_VALUE_1 = 1;
    public static final String ACTION_Q2V_RECV_CRM_IVR_PUSH = "tencent.video.q2v.RecvCrmIVRPush";
    public static final int GROUP_5_VALUE_2 = 2;
    public static final String ACTION_Q2V_GROUP_SYSTEM_MSG = "tencent.video.q2v.GroupSystemMsg";
    public static final int GROUP_5_VALUE_3 = 3;
    public static final String ACTION_Q2V_AUDIO_ENGINE_READY = "tencent.video.q2v.AudioEngineReady";
    public static final int GROUP_5_VALUE_4 = 4;
    public static final String ACTION_Q2V_GET_NEARBY_PROFILE = "tencent.video.q2v.getNearByProfile";
    public static final int GROUP_5_VALUE_5 = 5;
    /**
     * The last part of this value is AddfrindMsg, which does not follow the words of the constant
     * name. Any sender or receiver must use this constant, because a string typed from the name
     * would not match.
     */
    public static final String ACTION_Q2V_ADD_FRIEND_MSG = "tencent.video.q2v.AddfrindMsg";
    public static final int GROUP_5_VALUE_6 = 6;
    /**
     * This is a v2q action declared among q2v ones, and so is ACTION_V2Q_SMALL_SCREEN_STATE below.
     * The segment in the value, not the position in the file, tells which kind an action is.
     */
    public static final String ACTION_V2Q_INSERT_SYSTEM_CALL = "tencent.video.v2q.insertSystemCall";
    public static final int GROUP_5_VALUE_7 = 7;
    public static final String ACTION_Q2V_SELECT_MEMBER = "tencent.video.q2v.SelectMember";
    public static final int GROUP_5_VALUE_8 = 8;
    public static final String ACTION_V2Q_SMALL_SCREEN_STATE = "tencent.video.v2q.SmallScreenState";
    public static final int GROUP_5_VALUE_9 = 9;
    /**
     * The last part of this value, like that of ACTION_Q2V_ON_UPDATE_FRIEND_INFO, is an upper-case
     * name with underscores, unlike the PascalCase of most actions. Matching is exact, so the case
     * must be kept as written.
     */
    public static final String ACTION_Q2V_SELECT_MEMBER_ACTIVITY_IS_RESUME_CHANGED = "tencent.video.q2v.ACTION_SELECT_MEMBER_ACTIVITY_IS_RESUME_CHANGED";
    public static final int GROUP_5_VALUE_10 = 10;
    /**
     * This action uses a package-style prefix that differs from every v2q and q2v form and from
     * ACTION_EXIT_GROUP_VIDEO. A prefix test written for the video actions does not match it.
     */
    public static final String ACTION_CAMERA_AVAILABILITY = "com.tencent.mobileqq.qav.camera.availability";
    public static final int GROUP_5_VALUE_11 = 11;
    public static final String ACTION_Q2V_ON_UPDATE_FRIEND_INFO = "tencent.video.q2v.ACTION_ON_UPDATE_FRIEND_INFO";
    public static final int GROUP_5_VALUE_12 = 12;
    /**
     * KEY_SELF_UIN through KEY_MESSAGE_TIME use PascalCase values, while KEY_CAMERA_ID uses snake
     * case. Keys are case-sensitive strings, so both sides must use the exact constant.
     */
    public static final String KEY_SELF_UIN = "SelfUin";
    public static final int GROUP_5_VALUE_13 = 13;
    public static final String KEY_FRIEND_UIN = "FriendUin";
    public static final int GROUP_5_VALUE_14 = 14;
    public static final String KEY_FACE_ID = "FaceID";
    public static final int GROUP_5_VALUE_15 = 15;
    public static final String KEY_FRIEND_NAME = "FriendName";
    public static final int GROUP_6_VALUE_10 = 10;
    public static final String KEY_MESSAGE_BODY = "MessageBody";
    public static final int GROUP_6_VALUE_11 = 11;
    public static final String KEY_BE_M2M = "BeM2M";
    public static final int GROUP_6_VALUE_12 = 12;
    public static final String KEY_MESSAGE_TIME = "MessageTime";
    public static final int GROUP_6_VALUE_13 = 13;
    public static final String KEY_CAMERA_ID = "camera_id";
    public static final int GROUP_2_VALUE_0 = 0;
    public static final String ACTION_V2Q_ADD_VIDEO_MSG = "tencent.video.v2q.AddVideoMsg";
    /**
     * This is one of only two non-final fields. It is static and mutable, starts false because
     * that is Java's default for a boolean, and is read at run time instead of being copied into
     * callers. A write is therefore seen by later readers of this class in the same class loader.
     * No code in this class writes it.
     */
    public static boolean isEnabledFlag;
    /**
     * Values 85 to 90 continue the 61 to 84 run declared below. The 300 block starts at 301, while
     * the 200, 400 and 500 blocks start at their round number.
     */
    public static final int GROUP_6_VALUE_85 = 85;
    public static final int GROUP_6_VALUE_86 = 86;
    public static final int GROUP_6_VALUE_87 = 87;
    public static final int GROUP_6_VALUE_88 = 88;
    public static final int GROUP_6_VALUE_89 = 89;
    public static final int GROUP_6_VALUE_90 = 90;
    public static final int GROUP_6_VALUE_200 = 200;
    public static final int GROUP_6_VALUE_201 = 201;
    public static final int GROUP_6_VALUE_202 = 202;
    public static final int GROUP_6_VALUE_203 = 203;
    public static final int GROUP_6_VALUE_204 = 204;
    public static final int GROUP_6_VALUE_301 = 301;
    public static final int GROUP_6_VALUE_302 = 302;
    public static final int GROUP_6_VALUE_303 = 303;
    public static final int GROUP_6_VALUE_304 = 304;
    public static final int GROUP_6_VALUE_305 = 305;
    public static final int GROUP_6_VALUE_306 = 306;
    public static final int GROUP_6_VALUE_307 = 307;
    public static final int GROUP_6_VALUE_308 = 308;
    public static final int GROUP_6_VALUE_400 = 400;
    public static final int GROUP_6_VALUE_401 = 401;
    public static final int GROUP_6_VALUE_402 = 402;
    public static final int GROUP_6_VALUE_403 = 403;
    public static final int GROUP_6_VALUE_404 = 404;
    public static final int GROUP_6_VALUE_405 = 405;
    public static final int GROUP_6_VALUE_406 = 406;
    /**
     * These two codes close the 10 to 41 run, most of which is declared next to the string
     * constants. GROUP_6 defines nothing from 42 to 60.
     */
    public static final int GROUP_6_VALUE_40 = 40;
    public static final int GROUP_6_VALUE_41 = 41;
    public static final int GROUP_6_VALUE_61 = 61;
    public static final int GROUP_6_VALUE_62 = 62;
    public static final int GROUP_6_VALUE_63 = 63;
    public static final int GROUP_6_VALUE_64 = 64;
    public static final int GROUP_6_VALUE_65 = 65;
    public static final int GROUP_6_VALUE_66 = 66;
    public static final int GROUP_6_VALUE_67 = 67;
    public static final int GROUP_6_VALUE_68 = 68;
    public static final int GROUP_6_VALUE_69 = 69;
    public static final int GROUP_6_VALUE_70 = 70;
    public static final int GROUP_6_VALUE_71 = 71;
    public static final int GROUP_6_VALUE_72 = 72;
    public static final int GROUP_6_VALUE_73 = 73;
    public static final int GROUP_6_VALUE_74 = 74;
    public static final int GROUP_6_VALUE_75 = 75;
    public static final int GROUP_6_VALUE_76 = 76;
    public static final int GROUP_6_VALUE_77 = 77;
    public static final int GROUP_6_VALUE_78 = 78;
    public static final int GROUP_6_VALUE_79 = 79;
    public static final int GROUP_6_VALUE_80 = 80;
    public static final int GROUP_6_VALUE_81 = 81;
    public static final int GROUP_6_VALUE_82 = 82;
    public static final int GROUP_6_VALUE_83 = 83;
    public static final int GROUP_6_VALUE_84 = 84;
    /**
     * The lowest GROUP_3 code, 0, is declared here rather than first. From here on, GROUP_3 codes
     * 0 to 23 appear in rising order, one before each remaining string constant.
     */
    public static final int GROUP_3_VALUE_0 = 0;
    public static final String ACTION_V2Q_VIDEO_FLOW_SIZE = "tencent.video.v2q.VideoFlowSize";
    /**
     * GROUP_7 covers 20 to 37, but 20 to 23 are declared after 24 to 37. Because its values repeat
     * numbers used by GROUP_3 and GROUP_6, a code means something only together with the group the
     * caller knows it is reading.
     */
    public static final int GROUP_7_VALUE_24 = 24;
    public static final int GROUP_7_VALUE_25 = 25;
    public static final int GROUP_7_VALUE_26 = 26;
    public static final int GROUP_7_VALUE_27 = 27;
    public static final int GROUP_7_VALUE_28 = 28;
    public static final int GROUP_7_VALUE_29 = 29;
    public static final int GROUP_7_VALUE_30 = 30;
    public static final int GROUP_7_VALUE_31 = 31;
    public static final int GROUP_7_VALUE_32 = 32;
    public static final int GROUP_7_VALUE_33 = 33;
    public static final int GROUP_7_VALUE_34 = 34;
    public static final int GROUP_7_VALUE_35 = 35;
    public static final int GROUP_7_VALUE_36 = 36;
    public static final int GROUP_7_VALUE_37 = 37;
    /**
     * GROUP_8 spans 0 to 3 and GROUP_9 spans 0 to 10, with GROUP_9's 8 to 10 declared further
     * down. Both include 0, the value any int field holds before it is assigned.
     */
    public static final int GROUP_8_VALUE_0 = 0;
    public static final int GROUP_8_VALUE_1 = 1;
    public static final int GROUP_8_VALUE_2 = 2;
    public static final int GROUP_8_VALUE_3 = 3;
    public static final int GROUP_9_VALUE_0 = 0;
    public static final int GROUP_9_VALUE_1 = 1;
    public static final int GROUP_9_VALUE_2 = 2;
    public static final int GROUP_9_VALUE_3 = 3;
    public static final int GROUP_9_VALUE_4 = 4;
    public static final int GROUP_9_VALUE_5 = 5;
    public static final int GROUP_9_VALUE_6 = 6;
    public static final int GROUP_9_VALUE_7 = 7;
    /**
     * These continue GROUP_6's 400 block up to 410. The 500 to 517 block that follows is the
     * highest GROUP_6 range.
     */
    public static final int GROUP_6_VALUE_407 = 407;
    public static final int GROUP_6_VALUE_408 = 408;
    public static final int GROUP_6_VALUE_409 = 409;
    public static final int GROUP_6_VALUE_410 = 410;
    public static final int GROUP_6_VALUE_500 = 500;
    public static final int GROUP_6_VALUE_501 = 501;
    public static final int GROUP_6_VALUE_502 = 502;
    public static final int GROUP_6_VALUE_503 = 503;
    public static final int GROUP_6_VALUE_504 = 504;
    public static final int GROUP_6_VALUE_505 = 505;
    public static final int GROUP_6_VALUE_506 = 506;
    public static final int GROUP_6_VALUE_507 = 507;
    public static final int GROUP_6_VALUE_508 = 508;
    public static final int GROUP_6_VALUE_509 = 509;
    public static final int GROUP_6_VALUE_510 = 510;
    public static final int GROUP_6_VALUE_511 = 511;
    public static final int GROUP_6_VALUE_512 = 512;
    public static final int GROUP_6_VALUE_513 = 513;
    public static final int GROUP_6_VALUE_514 = 514;
    public static final int GROUP_6_VALUE_515 = 515;
    public static final int GROUP_6_VALUE_516 = 516;
    public static final int GROUP_6_VALUE_517 = 517;
    public static final int GROUP_7_VALUE_20 = 20;
    public static final int GROUP_7_VALUE_21 = 21;
    public static final int GROUP_7_VALUE_22 = 22;
    public static final int GROUP_7_VALUE_23 = 23;
    public static final int GROUP_3_VALUE_1 = 1;
    public static final String ACTION_V2Q_ADD_NEW_VIDEO_MSG = "tencent.video.v2q.AddNewVideoMsg";
    /**
     * GROUP_11 covers 0 to 23 and 30, with 24 to 29 absent. Codes 0 to 21 are declared further
     * down, so the three here are not the whole group.
     */
    public static final int GROUP_11_VALUE_22 = 22;
    public static final int GROUP_11_VALUE_23 = 23;
    public static final int GROUP_11_VALUE_30 = 30;
    /**
     * GROUP_12 has no 0 and no 50. It holds 1 to 3, 40 to 49 and 51 to 57, so a default 0 or the
     * value 50 is not a member.
     */
    public static final int GROUP_12_VALUE_1 = 1;
    public static final int GROUP_12_VALUE_2 = 2;
    public static final int GROUP_12_VALUE_3 = 3;
    public static final int GROUP_12_VALUE_40 = 40;
    public static final int GROUP_12_VALUE_41 = 41;
    public static final int GROUP_12_VALUE_42 = 42;
    public static final int GROUP_12_VALUE_43 = 43;
    public static final int GROUP_12_VALUE_44 = 44;
    public static final int GROUP_12_VALUE_45 = 45;
    public static final int GROUP_12_VALUE_46 = 46;
    public static final int GROUP_12_VALUE_47 = 47;
    public static final int GROUP_12_VALUE_48 = 48;
    public static final int GROUP_12_VALUE_49 = 49;
    public static final int GROUP_12_VALUE_51 = 51;
    public static final int GROUP_12_VALUE_52 = 52;
    public static final int GROUP_12_VALUE_53 = 53;
    public static final int GROUP_12_VALUE_54 = 54;
    public static final int GROUP_12_VALUE_55 = 55;
    public static final int GROUP_12_VALUE_56 = 56;
    public static final int GROUP_12_VALUE_57 = 57;
    public static final int GROUP_13_VALUE_0 = 0;
    public static final int GROUP_13_VALUE_1 = 1;
    public static final int GROUP_13_VALUE_2 = 2;
    public static final int GROUP_9_VALUE_8 = 8;
    public static final int GROUP_9_VALUE_9 = 9;
    public static final int GROUP_9_VALUE_10 = 10;
    public static final int GROUP_10_VALUE_10 = 10;
    public static final int GROUP_11_VALUE_0 = 0;
    public static final int GROUP_11_VALUE_1 = 1;
    public static final int GROUP_11_VALUE_2 = 2;
    public static final int GROUP_11_VALUE_3 = 3;
    public static final int GROUP_11_VALUE_4 = 4;
    public static final int GROUP_11_VALUE_5 = 5;
    public static final int GROUP_11_VALUE_6 = 6;
    public static final int GROUP_11_VALUE_7 = 7;
    public static final int GROUP_11_VALUE_8 = 8;
    public static final int GROUP_11_VALUE_9 = 9;
    public static final int GROUP_11_VALUE_10 = 10;
    public static final int GROUP_11_VALUE_11 = 11;
    public static final int GROUP_11_VALUE_12 = 12;
    public static final int GROUP_11_VALUE_13 = 13;
    public static final int GROUP_11_VALUE_14 = 14;
    public static final int GROUP_11_VALUE_15 = 15;
    public static final int GROUP_11_VALUE_16 = 16;
    public static final int GROUP_11_VALUE_17 = 17;
    public static final int GROUP_11_VALUE_18 = 18;
    public static final int GROUP_11_VALUE_19 = 19;
    public static final int GROUP_11_VALUE_20 = 20;
    public static final int GROUP_11_VALUE_21 = 21;
    public static final int GROUP_3_VALUE_2 = 2;
    public static final String ACTION_V2Q_RECV_VIDEO_REQUEST = "tencent.av.v2q.RecvVideoRequest";
    /**
     * GROUP_15 holds 0 to 6, 100 to 125, and 200 to 215 without 213. The 100 block is split, with
     * 116 to 125 declared before 100 to 115, so one stretch of lines shows only part of it.
     */
    public static final int GROUP_15_VALUE_116 = 116;
    public static final int GROUP_15_VALUE_117 = 117;
    public static final int GROUP_15_VALUE_118 = 118;
    public static final int GROUP_15_VALUE_119 = 119;
    public static final int GROUP_15_VALUE_120 = 120;
    public static final int GROUP_15_VALUE_121 = 121;
    public static final int GROUP_15_VALUE_122 = 122;
    public static final int GROUP_15_VALUE_123 = 123;
    public static final int GROUP_15_VALUE_124 = 124;
    public static final int GROUP_15_VALUE_125 = 125;
    public static final int GROUP_15_VALUE_200 = 200;
    public static final int GROUP_15_VALUE_201 = 201;
    public static final int GROUP_15_VALUE_202 = 202;
    public static final int GROUP_15_VALUE_203 = 203;
    public static final int GROUP_15_VALUE_204 = 204;
    public static final int GROUP_15_VALUE_205 = 205;
    public static final int GROUP_15_VALUE_206 = 206;
    public static final int GROUP_15_VALUE_207 = 207;
    public static final int GROUP_15_VALUE_208 = 208;
    public static final int GROUP_15_VALUE_209 = 209;
    public static final int GROUP_15_VALUE_210 = 210;
    public static final int GROUP_15_VALUE_211 = 211;
    public static final int GROUP_15_VALUE_212 = 212;
    public static final int GROUP_15_VALUE_214 = 214;
    public static final int GROUP_15_VALUE_215 = 215;
    /**
     * GROUP_16 is 0 to 4, 7, 9 and 10, with 5, 6 and 8 absent. Its codes 1 to 10 are declared much
     * further down.
     */
    public static final int GROUP_16_VALUE_0 = 0;
    public static final int GROUP_14_VALUE_0 = 0;
    public static final int GROUP_14_VALUE_1 = 1;
    public static final int GROUP_14_VALUE_2 = 2;
    public static final int GROUP_15_VALUE_0 = 0;
    public static final int GROUP_15_VALUE_1 = 1;
    public static final int GROUP_15_VALUE_2 = 2;
    public static final int GROUP_15_VALUE_3 = 3;
    public static final int GROUP_15_VALUE_4 = 4;
    public static final int GROUP_15_VALUE_5 = 5;
    public static final int GROUP_15_VALUE_6 = 6;
    public static final int GROUP_15_VALUE_100 = 100;
    public static final int GROUP_15_VALUE_101 = 101;
    public static final int GROUP_15_VALUE_102 = 102;
    public static final int GROUP_15_VALUE_103 = 103;
    public static final int GROUP_15_VALUE_104 = 104;
    public static final int GROUP_15_VALUE_105 = 105;
    public static final int GROUP_15_VALUE_106 = 106;
    public static final int GROUP_15_VALUE_107 = 107;
    public static final int GROUP_15_VALUE_108 = 108;
    public static final int GROUP_15_VALUE_109 = 109;
    public static final int GROUP_15_VALUE_110 = 110;
    public static final int GROUP_15_VALUE_111 = 111;
    public static final int GROUP_15_VALUE_112 = 112;
    public static final int GROUP_15_VALUE_113 = 113;
    public static final int GROUP_15_VALUE_114 = 114;
    public static final int GROUP_15_VALUE_115 = 115;
    public static final int GROUP_3_VALUE_3 = 3;
    public static final String ACTION_V2Q_MULTI_VIDEO = "tencent.av.v2q.MultiVideo";
    /**
     * GROUP_19 holds 0 to 4, but 3 and 4 come first and 0 to 2 follow after GROUP_18. GROUP_20 to
     * GROUP_24 below are each contiguous from 0.
     */
    public static final int GROUP_19_VALUE_3 = 3;
    public static final int GROUP_19_VALUE_4 = 4;
    public static final int GROUP_20_VALUE_0 = 0;
    public static final int GROUP_20_VALUE_1 = 1;
    public static final int GROUP_20_VALUE_2 = 2;
    public static final int GROUP_20_VALUE_3 = 3;
    public static final int GROUP_20_VALUE_4 = 4;
    public static final int GROUP_21_VALUE_0 = 0;
    public static final int GROUP_21_VALUE_1 = 1;
    public static final int GROUP_21_VALUE_2 = 2;
    public static final int GROUP_21_VALUE_3 = 3;
    public static final int GROUP_21_VALUE_4 = 4;
    public static final int GROUP_21_VALUE_5 = 5;
    public static final int GROUP_22_VALUE_0 = 0;
    public static final int GROUP_22_VALUE_1 = 1;
    public static final int GROUP_22_VALUE_2 = 2;
    public static final int GROUP_22_VALUE_3 = 3;
    public static final int GROUP_22_VALUE_4 = 4;
    public static final int GROUP_22_VALUE_5 = 5;
    public static final int GROUP_23_VALUE_0 = 0;
    public static final int GROUP_23_VALUE_1 = 1;
    public static final int GROUP_24_VALUE_0 = 0;
    public static final int GROUP_24_VALUE_1 = 1;
    public static final int GROUP_24_VALUE_2 = 2;
    public static final int GROUP_24_VALUE_3 = 3;
    /**
     * GROUP_25 has no 0. It holds 1 to 4, 300 to 305 and 400 to 403, and the members from 2
     * onwards are declared after the first GROUP_30 codes.
     */
    public static final int GROUP_25_VALUE_1 = 1;
    public static final int GROUP_16_VALUE_1 = 1;
    public static final int GROUP_16_VALUE_2 = 2;
    public static final int GROUP_16_VALUE_3 = 3;
    public static final int GROUP_16_VALUE_4 = 4;
    public static final int GROUP_16_VALUE_7 = 7;
    public static final int GROUP_16_VALUE_9 = 9;
    public static final int GROUP_16_VALUE_10 = 10;
    /**
     * GROUP_17 is 0 to 4. GROUP_18 below holds 0 to 6, 8 and 10 to 12, leaving 7 and 9 undefined.
     */
    public static final int GROUP_17_VALUE_0 = 0;
    public static final int GROUP_17_VALUE_1 = 1;
    public static final int GROUP_17_VALUE_2 = 2;
    public static final int GROUP_17_VALUE_3 = 3;
    public static final int GROUP_17_VALUE_4 = 4;
    public static final int GROUP_18_VALUE_0 = 0;
    public static final int GROUP_18_VALUE_1 = 1;
    public static final int GROUP_18_VALUE_2 = 2;
    public static final int GROUP_18_VALUE_3 = 3;
    public static final int GROUP_18_VALUE_4 = 4;
    public static final int GROUP_18_VALUE_5 = 5;
    public static final int GROUP_18_VALUE_6 = 6;
    public static final int GROUP_18_VALUE_8 = 8;
    public static final int GROUP_18_VALUE_10 = 10;
    public static final int GROUP_18_VALUE_11 = 11;
    public static final int GROUP_18_VALUE_12 = 12;
    public static final int GROUP_19_VALUE_0 = 0;
    public static final int GROUP_19_VALUE_1 = 1;
    public static final int GROUP_19_VALUE_2 = 2;
    public static final int GROUP_3_VALUE_4 = 4;
    public static final String ACTION_V2Q_START_VIDEO_CHAT = "tencent.av.v2q.StartVideoChat";
    /**
     * GROUP_27 runs 0 to 10 without gaps, and GROUP_28 holds only 0 and 1.
     */
    public static final int GROUP_27_VALUE_0 = 0;
    public static final int GROUP_27_VALUE_1 = 1;
    public static final int GROUP_27_VALUE_2 = 2;
    public static final int GROUP_27_VALUE_3 = 3;
    public static final int GROUP_27_VALUE_4 = 4;
    public static final int GROUP_27_VALUE_5 = 5;
    public static final int GROUP_27_VALUE_6 = 6;
    public static final int GROUP_27_VALUE_7 = 7;
    public static final int GROUP_27_VALUE_8 = 8;
    public static final int GROUP_27_VALUE_9 = 9;
    public static final int GROUP_27_VALUE_10 = 10;
    public static final int GROUP_28_VALUE_0 = 0;
    public static final int GROUP_28_VALUE_1 = 1;
    public static final int GROUP_29_VALUE_7 = 7;
    /**
     * GROUP_30 starts at 1, not 0, and runs in blocks declared out of order. The blocks are 1 to
     * 13, 20, 30 to 39, 42 to 46, 50 to 52, 61, 70 to 80, 90 to 98, 101 to 109 and 129 to 142.
     * Numbers such as 99, 100 and 110 to 128 are not defined.
     */
    public static final int GROUP_30_VALUE_1 = 1;
    public static final int GROUP_30_VALUE_2 = 2;
    public static final int GROUP_30_VALUE_3 = 3;
    public static final int GROUP_30_VALUE_4 = 4;
    public static final int GROUP_30_VALUE_5 = 5;
    public static final int GROUP_30_VALUE_6 = 6;
    public static final int GROUP_30_VALUE_7 = 7;
    public static final int GROUP_30_VALUE_8 = 8;
    public static final int GROUP_30_VALUE_9 = 9;
    public static final int GROUP_30_VALUE_10 = 10;
    public static final int GROUP_30_VALUE_11 = 11;
    public static final int GROUP_30_VALUE_12 = 12;
    public static final int GROUP_25_VALUE_2 = 2;
    public static final int GROUP_25_VALUE_3 = 3;
    public static final int GROUP_25_VALUE_4 = 4;
    public static final int GROUP_25_VALUE_300 = 300;
    public static final int GROUP_25_VALUE_301 = 301;
    public static final int GROUP_25_VALUE_302 = 302;
    public static final int GROUP_25_VALUE_303 = 303;
    public static final int GROUP_25_VALUE_304 = 304;
    public static final int GROUP_25_VALUE_305 = 305;
    public static final int GROUP_25_VALUE_400 = 400;
    public static final int GROUP_25_VALUE_401 = 401;
    public static final int GROUP_25_VALUE_402 = 402;
    public static final int GROUP_25_VALUE_403 = 403;
    /**
     * GROUP_26 is dense only from 0 to 5; above that it holds 7, 9, 11, 13, 14, 16 and 18.
     * Counting up from 5 by either one or two therefore lands on non-members.
     */
    public static final int GROUP_26_VALUE_0 = 0;
    public static final int GROUP_26_VALUE_1 = 1;
    public static final int GROUP_26_VALUE_2 = 2;
    public static final int GROUP_26_VALUE_3 = 3;
    public static final int GROUP_26_VALUE_4 = 4;
    public static final int GROUP_26_VALUE_5 = 5;
    public static final int GROUP_26_VALUE_7 = 7;
    public static final int GROUP_26_VALUE_9 = 9;
    public static final int GROUP_26_VALUE_11 = 11;
    public static final int GROUP_26_VALUE_13 = 13;
    public static final int GROUP_26_VALUE_14 = 14;
    public static final int GROUP_26_VALUE_16 = 16;
    public static final int GROUP_26_VALUE_18 = 18;
    public static final int GROUP_3_VALUE_5 = 5;
    public static final String ACTION_V2Q_START_DOUBLE_VIDEO_MEETING = "tencent.av.v2q.StartDoubleVideoMeeting";
    public static final int GROUP_30_VALUE_75 = 75;
    public static final int GROUP_30_VALUE_76 = 76;
    public static final int GROUP_30_VALUE_77 = 77;
    public static final int GROUP_30_VALUE_78 = 78;
    public static final int GROUP_30_VALUE_79 = 79;
    public static final int GROUP_30_VALUE_80 = 80;
    public static final int GROUP_30_VALUE_90 = 90;
    public static final int GROUP_30_VALUE_91 = 91;
    public static final int GROUP_30_VALUE_92 = 92;
    public static final int GROUP_30_VALUE_93 = 93;
    public static final int GROUP_30_VALUE_94 = 94;
    public static final int GROUP_30_VALUE_95 = 95;
    public static final int GROUP_30_VALUE_96 = 96;
    public static final int GROUP_30_VALUE_97 = 97;
    public static final int GROUP_30_VALUE_98 = 98;
    public static final int GROUP_30_VALUE_101 = 101;
    public static final int GROUP_30_VALUE_102 = 102;
    public static final int GROUP_30_VALUE_103 = 103;
    public static final int GROUP_30_VALUE_104 = 104;
    public static final int GROUP_30_VALUE_105 = 105;
    public static final int GROUP_30_VALUE_106 = 106;
    public static final int GROUP_30_VALUE_107 = 107;
    public static final int GROUP_30_VALUE_108 = 108;
    public static final int GROUP_30_VALUE_109 = 109;
    public static final int GROUP_30_VALUE_129 = 129;
    public static final int GROUP_30_VALUE_130 = 130;
    public static final int GROUP_30_VALUE_13 = 13;
    public static final int GROUP_30_VALUE_20 = 20;
    public static final int GROUP_30_VALUE_30 = 30;
    public static final int GROUP_30_VALUE_31 = 31;
    public static final int GROUP_30_VALUE_32 = 32;
    public static final int GROUP_30_VALUE_33 = 33;
    public static final int GROUP_30_VALUE_34 = 34;
    public static final int GROUP_30_VALUE_35 = 35;
    public static final int GROUP_30_VALUE_36 = 36;
    public static final int GROUP_30_VALUE_37 = 37;
    public static final int GROUP_30_VALUE_38 = 38;
    public static final int GROUP_30_VALUE_39 = 39;
    public static final int GROUP_30_VALUE_42 = 42;
    public static final int GROUP_30_VALUE_43 = 43;
    public static final int GROUP_30_VALUE_44 = 44;
    public static final int GROUP_30_VALUE_45 = 45;
    public static final int GROUP_30_VALUE_46 = 46;
    public static final int GROUP_30_VALUE_50 = 50;
    public static final int GROUP_30_VALUE_51 = 51;
    public static final int GROUP_30_VALUE_52 = 52;
    public static final int GROUP_30_VALUE_61 = 61;
    public static final int GROUP_30_VALUE_70 = 70;
    public static final int GROUP_30_VALUE_71 = 71;
    public static final int GROUP_30_VALUE_72 = 72;
    public static final int GROUP_30_VALUE_73 = 73;
    public static final int GROUP_30_VALUE_74 = 74;
    public static final int GROUP_3_VALUE_6 = 6;
    public static final String ACTION_V2Q_AV_SWITCH = "tencent.av.v2q.AvSwitch";
    public static final int GROUP_34_VALUE_30 = 30;
    public static final int GROUP_35_VALUE_0 = 0;
    public static final int GROUP_35_VALUE_1 = 1;
    public static final int GROUP_36_VALUE_0 = 0;
    public static final int GROUP_36_VALUE_1 = 1;
    public static final int GROUP_36_VALUE_2 = 2;
    public static final int GROUP_36_VALUE_3 = 3;
    /**
     * The value 800 stands far apart from GROUP_36's 0 to 3. An array indexed by these codes would
     * need 801 slots to hold five codes.
     */
    public static final int GROUP_36_VALUE_800 = 800;
    public static final int GROUP_37_VALUE_1 = 1;
    public static final int GROUP_30_VALUE_131 = 131;
    public static final int GROUP_30_VALUE_132 = 132;
    public static final int GROUP_30_VALUE_133 = 133;
    public static final int GROUP_30_VALUE_134 = 134;
    public static final int GROUP_30_VALUE_135 = 135;
    public static final int GROUP_30_VALUE_136 = 136;
    public static final int GROUP_30_VALUE_137 = 137;
    public static final int GROUP_30_VALUE_138 = 138;
    public static final int GROUP_30_VALUE_139 = 139;
    public static final int GROUP_30_VALUE_140 = 140;
    public static final int GROUP_30_VALUE_141 = 141;
    public static final int GROUP_30_VALUE_142 = 142;
    /**
     * GROUP_31 holds 1 to 3 with no 0, while GROUP_32 and GROUP_33 each hold 0 to 2.
     */
    public static final int GROUP_31_VALUE_1 = 1;
    public static final int GROUP_31_VALUE_2 = 2;
    public static final int GROUP_31_VALUE_3 = 3;
    public static final int GROUP_32_VALUE_0 = 0;
    public static final int GROUP_32_VALUE_1 = 1;
    public static final int GROUP_32_VALUE_2 = 2;
    public static final int GROUP_33_VALUE_0 = 0;
    public static final int GROUP_33_VALUE_1 = 1;
    public static final int GROUP_33_VALUE_2 = 2;
    /**
     * GROUP_34 holds 0 to 2, 4, 5 and the 30 declared earlier; 3 is absent.
     */
    public static final int GROUP_34_VALUE_0 = 0;
    public static final int GROUP_34_VALUE_1 = 1;
    public static final int GROUP_34_VALUE_2 = 2;
    public static final int GROUP_34_VALUE_4 = 4;
    public static final int GROUP_34_VALUE_5 = 5;
    public static final int GROUP_3_VALUE_7 = 7;
    public static final String ACTION_V2Q_STOP_VIDEO_CHAT = "tencent.av.v2q.StopVideoChat";
    public static final int GROUP_3_VALUE_8 = 8;
    public static final String ACTION_V2Q_ADD_MSG_SIG = "tencent.video.v2q.AddMsgSig";
    public static final int GROUP_3_VALUE_9 = 9;
    public static final String ACTION_V2Q_ADD_CONTACTS_TO_DISCUSS = "tencent.video.v2q.AddContactsToDiscuss";
    public static final int GROUP_3_VALUE_10 = 10;
    public static final String ACTION_V2Q_MEETING_MEMBER_MANAGER = "tencent.video.v2q.MeetingMemberManager";
    public static final int GROUP_3_VALUE_11 = 11;
    public static final String ACTION_V2Q_ADD_CONTACTS_FROM_C2C = "tencent.video.v2q.AddContactsFromC2C";
    public static final int GROUP_3_VALUE_12 = 12;
    public static final String ACTION_V2Q_RECEIVE_REQUEST = "tencent.video.v2q.ReceiveRequest";
    public static final int GROUP_3_VALUE_13 = 13;
    /**
     * This action and the leaveMsg one below start their last part with a lower-case letter. Exact
     * matching means the case must be kept as written.
     */
    public static final String ACTION_V2Q_REPLY_MSG = "tencent.video.v2q.replyMsg";
    public static final int GROUP_3_VALUE_14 = 14;
    public static final String ACTION_V2Q_LEAVE_MSG = "tencent.video.v2q.leaveMsg";
    public static final int GROUP_3_VALUE_15 = 15;
    public static final String ACTION_V2Q_ANOTHER_TER_CHATING = "tencent.av.v2q.AnotherTerChating";
    public static final int GROUP_3_VALUE_16 = 16;
    public static final String ACTION_V2Q_AUDIO_ENGINE_READY = "tencent.video.v2q.AudioEngineReady";
    public static final int GROUP_3_VALUE_17 = 17;
    public static final String ACTION_V2Q_GAUDIO_OPEN_TROOP_CARD = "tencent.video.v2q.GaudioOpenTroopCard";
    public static final int GROUP_3_VALUE_18 = 18;
    public static final String ACTION_V2Q_CALLING_DIALOG = "tencent.video.v2q.CallingDialog";
    public static final int GROUP_3_VALUE_19 = 19;
    public static final String ACTION_V2Q_CALLING_DIALOG_MULTI = "tencent.video.v2q.CallingDialogMulti";
    public static final int GROUP_3_VALUE_20 = 20;
    public static final String ACTION_V2Q_BIND_CONTACT = "tencent.video.v2q.BindContact";
    public static final int GROUP_3_VALUE_21 = 21;
    public static final String ACTION_V2Q_OPEN_CONTACT_LIST = "tencent.video.v2q.OpenContactList";
    public static final int GROUP_3_VALUE_22 = 22;
    public static final String ACTION_V2Q_ANNIMATE_DOWNLOAD_START = "tencent.video.v2q.AnnimateDownloadStart";
    public static final int GROUP_3_VALUE_23 = 23;
    public static final String ACTION_V2Q_COMMING_RING_DOWNLOAD = "tencent.video.v2q.commingRingDownload";
    /**
     * This is the second mutable static flag. It is set to true when the class is initialized,
     * whereas isEnabledFlag starts false. Unlike the final constants, it is not copied into
     * callers, so readers see its current value.
     */
    public static boolean isDefaultEnabled = true;

    /**
     * Fields declared in an interface are implicitly public, static and final, so the modifiers
     * here add nothing. The codes run 0 to 22 and then jump to 51. An array indexed by type would
     * need 52 slots for these 24 codes.
     */
    public interface AVAccostType {
        public static final int TYPE_0 = 0;
        public static final int TYPE_1 = 1;
        public static final int TYPE_2 = 2;
        public static final int TYPE_3 = 3;
        public static final int TYPE_4 = 4;
        public static final int TYPE_5 = 5;
        public static final int TYPE_6 = 6;
        public static final int TYPE_7 = 7;
        public static final int TYPE_8 = 8;
        public static final int TYPE_9 = 9;
        public static final int TYPE_10 = 10;
        public static final int TYPE_11 = 11;
        public static final int TYPE_12 = 12;
        public static final int TYPE_13 = 13;
        public static final int TYPE_14 = 14;
        public static final int TYPE_15 = 15;
        public static final int TYPE_16 = 16;
        public static final int TYPE_17 = 17;
        public static final int TYPE_18 = 18;
        public static final int TYPE_19 = 19;
        public static final int TYPE_20 = 20;
        public static final int TYPE_21 = 21;
        public static final int TYPE_22 = 22;
        public static final int TYPE_51 = 51;
    }

    /**
     * These codes are plain ints, not an enum, so the compiler accepts a RemoteTerminal code
     * wherever an AVTerminalType is expected. The shared values 0 to 3 hide such a mix-up at run
     * time.
     */
    public interface AVTerminalType {
        public static final int TYPE_0 = 0;
        public static final int TYPE_1 = 1;
        public static final int TYPE_2 = 2;
        public static final int TYPE_3 = 3;
        public static final int TYPE_4 = 4;
        public static final int TYPE_5 = 5;
        public static final int TYPE_6 = 6;
        public static final int TYPE_7 = 7;
        public static final int TYPE_8 = 8;
    }

    /**
     * The bind types run 0 to 5 without gaps, so a range check of 0 to 5 covers exactly this set.
     */
    public interface BIND_TYPE {
        public static final int TYPE_0 = 0;
        public static final int TYPE_1 = 1;
        public static final int TYPE_2 = 2;
        public static final int TYPE_3 = 3;
        public static final int TYPE_4 = 4;
        public static final int TYPE_5 = 5;
    }

    /**
     * Reasons start at 1, so an int field left at its default of 0 matches no reason and can be
     * told apart from every reason.
     */
    public interface DESTORY_INVITE_UI_REASEON {
        public static final int REASON_1 = 1;
        public static final int REASON_2 = 2;
        public static final int REASON_3 = 3;
        public static final int REASON_4 = 4;
    }

    /**
     * There are only two modes, 0 and 1. Any other int matches neither, so code that treats the
     * mode as a boolean must decide what such a value means.
     */
    public interface GAudioMicMode {
        public static final int MODE_0 = 0;
        public static final int MODE_1 = 1;
    }

    /**
     * The types are 1 to 7, 15 and 35, with no 0. A range check of 1 to 7 would reject the two
     * larger members.
     */
    public interface GROUP_CHAT_FORBIDDEN_TYPE {
        public static final int TYPE_1 = 1;
        public static final int TYPE_2 = 2;
        public static final int TYPE_3 = 3;
        public static final int TYPE_4 = 4;
        public static final int TYPE_5 = 5;
        public static final int TYPE_6 = 6;
        public static final int TYPE_7 = 7;
        public static final int TYPE_15 = 15;
        public static final int TYPE_35 = 35;
    }

    /**
     * The nine results have the values 90 to 98, the same as GROUP_30_VALUE_90 to
     * GROUP_30_VALUE_98. Both are ints, so a result compared against the wrong set still finds a
     * match.
     */
    public interface GaChatOperationResult {
        public static final int RESULT_90 = 90;
        public static final int RESULT_91 = 91;
        public static final int RESULT_92 = 92;
        public static final int RESULT_93 = 93;
        public static final int RESULT_94 = 94;
        public static final int RESULT_95 = 95;
        public static final int RESULT_96 = 96;
        public static final int RESULT_97 = 97;
        public static final int RESULT_98 = 98;
    }

    /**
     * The set holds -1, 0, 42, 43, 70 to 80 and 101 to 110, so storage for it must be signed.
     * Members are declared out of order, with 76 to 79 before 74 and 75. All of these except -1, 0
     * and 110 are also GROUP_30 values.
     */
    public interface MULTI_VIDEO_CHAT_MEMBERS_INFO_CHANGE_TYPE {
        public static final int TYPE_MINUS_1 = -1;
        public static final int TYPE_0 = 0;
        public static final int TYPE_70 = 70;
        public static final int TYPE_71 = 71;
        public static final int TYPE_72 = 72;
        public static final int TYPE_73 = 73;
        public static final int TYPE_76 = 76;
        public static final int TYPE_77 = 77;
        public static final int TYPE_78 = 78;
        public static final int TYPE_79 = 79;
        public static final int TYPE_74 = 74;
        public static final int TYPE_75 = 75;
        public static final int TYPE_42 = 42;
        public static final int TYPE_43 = 43;
        public static final int TYPE_80 = 80;
        public static final int TYPE_101 = 101;
        public static final int TYPE_102 = 102;
        public static final int TYPE_103 = 103;
        public static final int TYPE_104 = 104;
        public static final int TYPE_105 = 105;
        public static final int TYPE_106 = 106;
        public static final int TYPE_107 = 107;
        public static final int TYPE_108 = 108;
        public static final int TYPE_109 = 109;
        public static final int TYPE_110 = 110;
    }

    /**
     * The statuses are 0 to 2. An int field that still holds its default already equals STATUS_0.
     */
    public interface Mic_Status {
        public static final int STATUS_0 = 0;
        public static final int STATUS_1 = 1;
        public static final int STATUS_2 = 2;
    }

    /**
     * The states run 1 to 4 with no 0, so a default int of 0 matches no state.
     */
    public interface PPT_UPLOAD_STATE {
        public static final int STATE_1 = 1;
        public static final int STATE_2 = 2;
        public static final int STATE_3 = 3;
        public static final int STATE_4 = 4;
    }

    /**
     * The values run 0 to 3 without gaps, the same range as RemoteTerminal below.
     */
    public interface PSTN_ORIGINAL {
        public static final int ORIGINAL_0 = 0;
        public static final int ORIGINAL_1 = 1;
        public static final int ORIGINAL_2 = 2;
        public static final int ORIGINAL_3 = 3;
    }

    /**
     * The states run from -1 to 4, so a switch over them needs a case for the negative value. An
     * int field left at 0 already equals STATE_0, so only -1 differs from the default.
     */
    public interface PhoneState {
        public static final int STATE_MINUS_1 = -1;
        public static final int STATE_0 = 0;
        public static final int STATE_1 = 1;
        public static final int STATE_2 = 2;
        public static final int STATE_3 = 3;
        public static final int STATE_4 = 4;
    }

    /**
     * The terminals are 0 to 3. These values also appear in AVTerminalType, BIND_TYPE and
     * PSTN_ORIGINAL, so a stored int does not show which of these sets it came from.
     */
    public interface RemoteTerminal {
        public static final int TERMINAL_0 = 0;
        public static final int TERMINAL_1 = 1;
        public static final int TERMINAL_2 = 2;
        public static final int TERMINAL_3 = 3;
    }
}
