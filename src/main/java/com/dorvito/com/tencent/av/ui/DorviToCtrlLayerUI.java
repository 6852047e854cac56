/*
 * Runs the control layer of the group video room screen. It finds and wires the title bar, bottom
 * icon row, member strip, message list, input row, gift panel and popups that sit over the video
 * surface, and keeps them in step with the session held by videoController. Setup flows from the
 * constructor (intent extras) through onCreate to setupViews, initUi and bindViews, and setupViews
 * runs again when createRoomAndGoOnStage ends invite mode. Room events reach drawUI, which turns
 * member and video changes into tips, the accept-video button and a delayed start of receiving
 * posted on the app handler. Lifecycle callbacks pause, resume and tear down video, sensors,
 * posted runnables, observers and the gift receiver, while the public static access methods let
 * listener and runnable classes in another package reach private members.
 */
package com.dorvito.com.tencent.av.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvito.com.tencent.av.VideoController;
import com.dorvito.com.tencent.av.app.GAudioUIObserver;
import com.dorvito.com.tencent.av.app.GroupVideoAppInterface;
import com.dorvito.com.tencent.av.app.VideoObserver;
import com.dorvito.com.tencent.av.core.VcSystemInfo;
import com.dorvito.com.tencent.av.dorvito.DorviToHallSlideDialog;
import com.dorvito.com.tencent.av.opengl.utils.Utils;
import com.dorvito.com.tencent.av.smallscreen.SmallScreenActivityPlugin;
import com.dorvito.com.tencent.av.smallscreen.SmallScreenUtils;
import com.dorvito.com.tencent.av.utils.DorviToLevelController;
import com.dorvito.com.tencent.av.utils.GiftPresentUtil;
import com.dorvito.com.tencent.av.utils.MultiVideoMembersClickListener;
import com.dorvito.com.tencent.av.utils.PstnUtils;
import com.dorvito.com.tencent.av.utils.QAVNotification;
import com.dorvito.com.tencent.av.utils.SensorHelper;
import com.dorvito.com.tencent.av.utils.SpannableStringHelper;
import com.dorvito.com.tencent.av.utils.TintStateDrawable;
import com.dorvito.com.tencent.av.utils.TipsManager;
import com.dorvito.com.tencent.av.utils.TraeHelper;
import com.dorvito.com.tencent.av.utils.UITools;
import com.dorvito.com.tencent.av.webviewplugin.GiftAniToast;
import com.dorvito.com.tencent.av.widget.CountDownManager;
import com.dorvito.com.tencent.av.widget.QQToastFixedForMx;
import com.dorvito.com.tencent.av.widget.TabDialog;
import com.dorvito.utils.DorviToUiUtils;
import com.tencent.av.gaudio.VideoViewInfo;
import com.tencent.av.service.RecvGVideoLevelInfo;
import com.tencent.av.service.RecvMsg;
import com.tencent.av.utils.TroopMemberUtil;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.image.URLDrawable;
import com.tencent.mobileqq.activity.ChatSettingForTroop;
import com.tencent.mobileqq.activity.TroopInfoActivity;
import com.tencent.mobileqq.activity.aio.SessionInfo;
import com.tencent.mobileqq.app.FontSettingManager;
import com.tencent.mobileqq.app.ThreadManager;
import com.tencent.mobileqq.data.MessageForDeliverGiftTips;
import com.tencent.mobileqq.data.MessageForTroopGift;
import com.tencent.mobileqq.dorvito.R;
import com.tencent.mobileqq.statistics.ReportController;
import com.tencent.mobileqq.troop.utils.TroopGiftManager;
import com.tencent.mobileqq.troopgift.TroopGiftAnimationController;
import com.tencent.mobileqq.util.DisplayUtil;
import com.tencent.mobileqq.utils.DialogUtil;
import com.tencent.mobileqq.utils.NetworkUtil;
import com.tencent.mobileqq.utils.StringUtil;
import com.tencent.mobileqq.widget.QQProgressDialog;
import com.tencent.mobileqq.widget.QQToast;
import com.tencent.qphone.base.util.QLog;
import com.tencent.widget.immersive.ImmersiveUtils;

import cooperation.groupvideo.GVideoProxyActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import mqq.app.AppRuntime;
import mqq.app.BaseActivity;

import unnamed.CtrlGestureListener;
import unnamed.VideoUpClickListener;
import unnamed.InputClickListener;
import unnamed.InputTextClickListener;
import unnamed.SendMessageClickListener;
import unnamed.CountDownListener;
import unnamed.MembersClickListener;
import unnamed.DismissDialogClickListener;
import unnamed.NetworkWarningContinueListener;
import unnamed.WifiWarningContinueListener;
import unnamed.EnterInviteRunnable;
import unnamed.DismissPopupRunnable;
import unnamed.MicTipsDismissListener;
import unnamed.HomeTipsDismissListener;
import unnamed.GiftPanelVisibilityListener;
import unnamed.MemberStatusRefreshRunnable;
import unnamed.OpenHallBrowserRunnable;
import unnamed.ExpandAnimationRunnable;
import unnamed.CollapseAnimationRunnable;
import unnamed.RecvMsgImageLoadListener;
import unnamed.FlowerIconDownloadListener;
import unnamed.RecvMsgProfileSpanCallback;
import unnamed.RecvMsgReceiverSpanCallback;
import unnamed.RecvMsgProfileSpanCallbackB;
import unnamed.RecvMsgImageLoadListenerB;
import unnamed.RecvMsgProfileSpanCallbackC;
import unnamed.RecvMsgReceiverSpanCallbackB;
import unnamed.DorviToCtrlLayerObserver;
import unnamed.GiftToastRunnable;
import unnamed.GiftDialogReceiver;
import unnamed.InputTouchListener;
import unnamed.CtrlUIObserver;
import unnamed.SafetyReportRunnable;
import unnamed.InputEditorActionListener;
import unnamed.DecorLayoutListener;
import unnamed.AutoShowRunnable;
import unnamed.RootTouchListener;
import unnamed.HandleExtraDataRunnable;
import unnamed.ResumeVideoRunnable;
import unnamed.StatusTipsRunnable;
import unnamed.RefreshUiRunnable;
import unnamed.VideoTimeoutRunnable;
import unnamed.TitleMaxWidthRunnable;
import unnamed.StartRecvAllVideoRunnable;

/**
 * Every bound view uses this object as its click listener, so all taps meet in the one onClick
 * switch on view id. The class also takes beauty mode and level callbacks. rootView, titleText,
 * tipsView, activityRef, app, videoController, the toolbar buttons and the sensor and audio
 * helpers are not declared here and come from the video control base it extends.
 */
public class DorviToCtrlLayerUI extends VideoControlUI implements View.OnClickListener, BeautySettingUi.BeautyModeChangeListener, DorviToLevelController.IGVideoLevelListener {
    /**
     * Most people allowed on stage at once. updateVideoState disables the camera button when this
     * many are on stage and the user is not one of them, and the invite limit toast formats this
     * value into its text. It is static and not final, so one value is shared by every instance.
     */
    static int maxStageCount = 4;
    public DecelerateInterpolator decelerateInterpolator;
    public EditText inputEditText;
    ImageButton goOnStageButton;
    public ImageView bigVideoFaceView;
    LinearLayout titleInfoLayout;
    PopupWindow bottomTopPopup;
    TextView tipsText;
    private DorviToHallSlideDialog hallSlideDialog;
    BeautySettingUi beautySettingUi;
    public RankItem rankItem;
    private TroopGiftPanelDialog giftPanelDialog;
    private TroopGiftPanelForVideo giftPanelForVideo;
    private TroopGiftAnimationController giftAnimationController;
    BaseActivity hostActivity;
    public boolean leaving;
    ImageView bigVideoSpeakingIcon;
    public LinearLayout goOnStageLayout;
    PopupWindow titleMenuPopup;
    TextView membersNumberText;
    PopupWindow visitorMenuPopup;
    TextView audienceNumberText;
    public PopupWindow micTipsPopup;
    TextView titleNameText;
    View topMaskView;
    public PopupWindow homePopup;
    TextView titleLevelText;
    View bottomMaskView;
    TextView goOnStageTipsText;
    View inviteItemView;
    public boolean enterFromPreparePage;
    private boolean slideInProgress;
    int goneVisibility = View.GONE;
    /**
     * Copied from the session's groupType in processExtraData. handleExtraData treats 0 and 1 as a
     * room to create or enter and 2 as a room already joined; any other value is logged and
     * nothing is entered. It stays -1 until processExtraData runs.
     */
    public int gaudioStatusType = -1;
    /**
     * The session's uinType, read once in the constructor. It picks the report ids in muteAudio
     * and unmuteAudio and the add or quit tip strings in drawUI, which test for 3000 and 1.
     */
    public int sessionType = -1;
    /**
     * Set to 1 in the constructor and again in processExtraData, and mirrored into the session
     * each time. This class assigns no other value, so the branches here that test for 2 only run
     * if another class changes the field.
     */
    public int relationType = 0;
    public int reservedState = 0;
    /**
     * Room id taken from the session in processExtraData. createOrEnterGAudio copies it into
     * currentGroupId, and notifyExit sends it with the destroy event.
     */
    public long relationId = 0L;
    /**
     * Id of the room this screen created or entered; 0 means none, and createOrEnterGAudio stops
     * when it would be 0. showGiftAnimation ignores gifts whose broadcaster id differs from it.
     */
    public long currentGroupId = 0L;
    /**
     * The current account as a number, parsed from its uin string in the constructor. Member uins
     * are compared against it throughout to pick out the user's own video, mic and speaking state.
     */
    public long selfUin = 0L;
    DorviToRankCtrl rankCtrl = null;
    public DorviToMembersCtrl membersCtrl = null;
    public DorviToMsgUI msgUI = null;
    public DorviToInputLayout inputLayout = null;
    public RelativeLayout bottomIconLayout = null;
    RelativeLayout secondaryLayout = null;
    View separatorView = null;
    public View glView = null;
    View charmAnchorView = null;
    View roomAnchorView = null;
    RelativeLayout gaudioControlLayout = null;
    WebView animationWebView = null;
    public TabDialog tabDialog = null;
    /**
     * Posted 500 ms ahead by resumeVideo. The instance is kept so the next call can remove the
     * pending run before posting again, and onDestroy removes it.
     */
    Runnable resumeVideoRunnable = null;
    /**
     * Timeout posted 30 s ahead by addRequestVideoTimeout, removed by cancelRequestVideoTimeout
     * and by onDestroy.
     */
    Runnable requestTimeoutRunnable = null;
    Runnable delayedTaskRunnable = null;
    /**
     * Second ResumeVideoRunnable posted 2 s ahead by onResume. Its null check there means it is
     * created and posted once per instance; onDestroy removes and clears it.
     */
    Runnable delayedRecvRunnable = null;
    boolean uiModeSwitched = false;
    /**
     * Set only when createOrEnterGAudio creates a new room. refreshPlayState then sends the
     * add-video-message broadcast and clears it, and onStop clears it so it is not sent after the
     * screen has stopped.
     */
    boolean videoMsgBroadcastPending = false;
    /**
     * Set by markInitialized once setup has run with a live activity outside invite mode; this
     * class never clears it.
     */
    public boolean initialized = false;
    String jumpFrom = null;
    public String inviteTipText = null;
    String currentAccountUin = null;
    /**
     * Private copy of the controller's member list, refilled in place by refreshAudienceList and
     * handed to the member strip by updateAudienceCount.
     */
    ArrayList audienceList = new ArrayList<>();
    QAVNotification notification = null;
    public boolean uiEnabled = true;
    public boolean isVideoCall = false;
    public boolean reservedFlag = false;
    /**
     * Gift id to gift icon URL. loadGiftAnimationMap builds it lazily from the cached gift data,
     * and onDestroy clears and drops it; null means not built yet.
     */
    HashMap giftAnimationMap = null;
    public GiftAniToast giftToast = null;
    /**
     * True after onPause, onStop or onDestroy and false again after onCreate, onStart or onResume.
     * onOrientationChanged ignores rotation while it is set.
     */
    public boolean paused = false;
    /**
     * Defaults to true and is overwritten from the troopmember intent extra. false turns on guest
     * mode in onResume, picks the visitor title menu and hides the go-on-stage view.
     */
    public boolean isTroopMember = true;
    /**
     * True when the screen was reopened from the small floating window or the notification. It
     * keeps the mic as the user left it, skips the automatic stage or invite action in bindViews,
     * and lets updateVideoState restore the on-stage buttons; handleExtraData resets it after its
     * first use.
     */
    public boolean smallScreenEntry = false;
    Button acceptButton = null;
    public boolean destroyed = false;
    /**
     * 1 lets showCharmAnchor show the charm anchor in portrait. The value is also passed to every
     * TabDialog and into the charm click report.
     */
    public int charmRankMode = 0;
    private boolean firstLayout = true;
    private final GestureDetector.SimpleOnGestureListener gestureListener = new CtrlGestureListener(this);
    View.OnTouchListener touchListener = new RootTouchListener(this);
    Runnable titleMaxWidthRunnable = null;
    /**
     * Invite mode from the isInviteMode extra. While it is on, the title menu, bottom icons,
     * automatic entry, orientation handling and fling gesture are held back and a countdown runs;
     * createRoomAndGoOnStage clears it.
     */
    public boolean inviteMode = false;
    /**
     * Parsed from the enterType string extra. 1 starts the invite flow after entering; any other
     * value, including the 0 left by a missing or non-numeric extra, puts the user on stage.
     */
    int enterType = 0;
    /**
     * Bound to the looper of the thread that built this object, and onDestroy drops everything
     * still queued on it. Most delays in this class go through the app handler instead.
     */
    Handler handler = new Handler();
    /**
     * Tip kinds passed to showPlaceholderTips: memberTipType 0 for member add and quit tips,
     * inviteTipType 1 for invite tips.
     */
    int memberTipType = 0;
    int inviteTipType = 1;
    MultiVideoMembersClickListener membersClickListener = new MembersClickListener(this);
    long lastDiscussionId = 0L;
    /**
     * uin to pending speaking flag. updateMemberStatus fills it while holding the map's own lock,
     * because it is shared with the refresh thread's runnable.
     */
    public Map memberStatusMap = new HashMap<>();
    /**
     * Created and started by the first updateMemberStatus call. The field is not cleared
     * afterwards, so later calls never start a second thread.
     */
    Thread refreshThread = null;
    /**
     * Fixed type codes set in the constructor to 0, 1 and 2.
     */
    final int gaudioTypeGroup;
    final int gaudioTypeDiscussion;
    final int gaudioTypeOther;
    /**
     * Count used by drawUI type 68: 1 picks the single-person invite suffix, anything else the
     * counted one.
     */
    int inviteCount;
    private List onlineMembers;
    GAudioUIObserver gAudioObserver;
    /**
     * Shared StartRecvAllVideoRunnable. drawUI removes any earlier post and posts it again 1 s
     * ahead after each video change, so a burst of events starts receiving once. functionName
     * records which event posted it for the log, and onPause removes it.
     */
    public StartRecvAllVideoRunnable delayedRefreshTask;
    /**
     * Registered on the host activity in setupViews for the gift-info and open-gift-dialog
     * actions. createRoomAndGoOnStage unregisters it before setupViews runs again, and onDestroy
     * unregisters it for good.
     */
    private BroadcastReceiver giftReceiver;
    /**
     * onDestroy removes this observer together with gAudioObserver from the app; onCreate adds
     * only gAudioObserver.
     */
    public GAudioUIObserver uiObserver;
    public DorviToLevelController levelController;
    /**
     * Built in the constructor only when an intent and activity are passed, with
     * CtrlGestureListener as its listener. onDestroy nulls it.
     */
    private GestureDetector gestureDetector;

    /**
     * Static bridges for the listener and runnable classes in the unnamed package. Each one reads,
     * writes or calls a single private member of the given instance and adds no logic of its own.
     */
    public static Activity accessActivity(DorviToCtrlLayerUI ui) {
        return ui.findActivity();
    }

    public static GestureDetector accessGestureDetector(DorviToCtrlLayerUI ui) {
        return ui.gestureDetector;
    }

    public static DorviToHallSlideDialog accessHallSlideDialog(DorviToCtrlLayerUI ui) {
        return ui.hallSlideDialog;
    }

    /**
     * Returns the value it stores so a caller can assign and use it in one expression;
     * setSlideInProgress works the same way.
     */
    public static DorviToHallSlideDialog setHallSlideDialog(DorviToCtrlLayerUI ui, DorviToHallSlideDialog dialog) {
        ui.hallSlideDialog = dialog;
        return dialog;
    }

    public static TroopGiftPanelDialog accessGiftPanelDialog(DorviToCtrlLayerUI ui) {
        return ui.giftPanelDialog;
    }

    public static RecvMsg accessBuildGiftMessage(DorviToCtrlLayerUI ui, MessageForDeliverGiftTips tips, RecvMsg msg, boolean isTroopGift) {
        return ui.buildGiftMessage(tips, msg, isTroopGift);
    }

    public static TroopGiftAnimationController accessGiftAnimationController(DorviToCtrlLayerUI ui) {
        return ui.giftAnimationController;
    }

    public static List accessOnlineMembers(DorviToCtrlLayerUI ui) {
        return ui.onlineMembers;
    }

    public static void accessSuperExit(DorviToCtrlLayerUI ui) {
        ui.superExit();
    }

    public static void accessUpdateMemberStatus(DorviToCtrlLayerUI ui, long discussionId, long uin, boolean speaking) {
        ui.updateMemberStatus(discussionId, uin, speaking);
    }

    public static void accessShowPopupMenu(DorviToCtrlLayerUI ui, View view) {
        ui.showPopupMenu(view);
    }

    public static void accessPostDelayedLayoutChange(DorviToCtrlLayerUI ui, boolean pop) {
        ui.postDelayedLayoutChange(pop);
    }

    public static boolean accessSlideInProgress(DorviToCtrlLayerUI ui) {
        return ui.slideInProgress;
    }

    public static boolean setSlideInProgress(DorviToCtrlLayerUI ui, boolean slideInProgress) {
        ui.slideInProgress = slideInProgress;
        return slideInProgress;
    }

    public static void accessRefreshMemberFlags(DorviToCtrlLayerUI ui) {
        ui.refreshMemberFlags();
    }

    /**
     * After the base handling, the title is rebuilt from the first displayed view, because
     * updateBigVideoInfo is passed a null uin.
     */
    @Override
    public void onMemberInfoChanged() {
        super.onMemberInfoChanged();
        updateBigVideoInfo(null, true);
    }

    /**
     * The toolbar state is reported through notifyToolbarState, which sends it to observers as
     * events.
     */
    @Override
    public void refreshToolbarState() {
        notifyToolbarState();
    }

    /**
     * Reads launch options from the intent. With a null intent, the account ids, session type,
     * level controller and gesture detector are all left unset.
     */
    public DorviToCtrlLayerUI(GroupVideoAppInterface app, GroupVideoActivity activity, ViewGroup containView, ControlUIObserver observer, Intent extra) {
        super(app, activity, containView, observer);
        this.gaudioTypeGroup = 0;
        this.gaudioTypeDiscussion = 1;
        this.gaudioTypeOther = 2;
        this.inviteCount = 0;
        this.onlineMembers = new ArrayList<>();
        this.gAudioObserver = new DorviToCtrlLayerObserver(this);
        this.delayedRefreshTask = new StartRecvAllVideoRunnable(this);
        this.giftReceiver = new GiftDialogReceiver(this);
        this.uiObserver = new CtrlUIObserver(this);
        // On API 19 and later with immersive support, the container is padded down by the status
        // bar height, so the title bar is not drawn under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && ImmersiveUtils.isSupporImmersive() == 1) {
            containView.setFitsSystemWindows(true);
            containView.setPadding(0, ImmersiveUtils.getStatusBarHeight((Context) this.activityRef.get()), 0, 0);
        }
        if (extra != null) {
            String fromWhere = extra.getStringExtra("Fromwhere");
            // A launch from the small floating screen or from the notification counts as a return
            // to a running session rather than a fresh entry.
            if (!TextUtils.isEmpty(fromWhere) && (fromWhere.equals("SmallScreen") || fromWhere.equals("AVNotification"))) {
                this.smallScreenEntry = true;
            }
            this.inviteMode = extra.getBooleanExtra("isInviteMode", false);
            // A missing or non-numeric enterType makes parseInt throw NumberFormatException, which
            // is only logged. enterType then stays 0, so bindViews takes the go-on-stage path.
            try {
                this.enterType = Integer.parseInt(extra.getStringExtra("enterType"));
            } catch (NumberFormatException e) {
                if (QLog.isColorLevel()) {
                    QLog.d("DorviToCtrlLayerUI", QLog.CLR, "NumberFormatException, intent.getStringExtra(TroopConstants.PARAM_ENTER_TYPE):" + extra.getStringExtra("enterType"));
                }
            }
            this.currentAccountUin = this.app.getCurrentAccountUin();
            // selfUin is the numeric form of the current account string, used in all later uin
            // comparisons.
            this.selfUin = Long.valueOf(this.currentAccountUin);
            this.sessionType = this.videoController.getSessionInfo().uinType;
            this.relationType = 1;
            this.videoController.getSessionInfo().relationType = this.relationType;
            // The level controller reports back through onLevelUpdate on this object.
            this.levelController = new DorviToLevelController(this.app);
            this.levelController.setListener(this);
            if (activity != null) {
                this.gestureDetector = new GestureDetector(findActivity(), this.gestureListener);
            }
        }
    }

    @Override
    public void onFloatingModeChanged(boolean isFloatingMode) {
        super.setFloatingMode(isFloatingMode);
    }

    /**
     * shapeMode 2 takes the user off stage: camera off, own camera video closed and the member
     * copy refreshed. Modes 1 and 2 both rebuild the title from the first displayed view, and the
     * base handler runs last for every mode.
     */
    @Override
    public void onStageModeChanged(int shapeMode) {
        if (shapeMode == 2) {
            goOffStage();
            this.videoController.closeVideo(this.selfUin, 1);
            refreshAudienceList();
        }
        if (shapeMode == 1 || shapeMode == 2) {
            updateBigVideoInfo(null, true);
        }
        super.onStageModeChanged(shapeMode);
    }

    /**
     * The passed level array is not read here. The member strip is redrawn from the controller's
     * current member list and the title from the first displayed view.
     */
    @Override
    public void onLevelUpdate(RecvGVideoLevelInfo[] infos) {
        if (this.videoController != null) {
            if (this.membersCtrl != null) {
                this.membersCtrl.updateMembers(this.videoController.getGAudioFriends());
            }
            updateBigVideoInfo(null, true);
        }
    }

    /**
     * Brings the camera button, mic button and title in line with the session, in that order.
     */
    public void refreshStageState() {
        updateVideoState(this.relationType);
        updateMicState();
        refreshTitleState();
    }

    /**
     * The center go-on-stage view is updated first. The room anchor then shows while
     * hasActiveAudience finds any member with video, audio, role type 1 or sharing, and hides
     * otherwise. The charm anchor can only be made visible here, never hidden.
     */
    public void refreshTitleState() {
        updateCenterStageView();
        if (hasActiveAudience()) {
            this.roomAnchorView.setVisibility(View.VISIBLE);
        } else {
            this.roomAnchorView.setVisibility(View.GONE);
        }
        showCharmAnchor();
    }

    /**
     * Everything after the log needs the host activity. With none, no observer is added and no
     * views are built.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        if (QLog.isColorLevel()) {
            QLog.d("DorviToCtrlLayerUI", QLog.CLR, "DorviToCtrlLayerUI OnCreate");
        }
        this.paused = false;
        this.hostActivity = (BaseActivity) this.activityRef.get();
        if (this.hostActivity != null) {
            // gAudioObserver stays registered until onDestroy removes it.
            this.app.addGAudioObserver(this.gAudioObserver);
            Intent intent = this.hostActivity.getIntent();
            if (intent != null && intent.hasExtra("troopmember")) {
                this.isTroopMember = intent.getBooleanExtra("troopmember", true);
            }
            // processExtraData must run before setupViews, because handleExtraData and
            // initViewList read the gaudioStatusType and relationId it sets.
            processExtraData();
            this.notification = QAVNotification.getInstance(this.app);
            // Clearing localHasVideo before the layout is bound makes bindViews start with the
            // home button shown and the more and layout buttons hidden.
            this.videoController.getSessionInfo().localHasVideo = false;
            super.setContentLayout(R.layout.qav_dorvito_activity);
            setupViews();
        }
    }

    /**
     * Left empty, together with setSubtitleText below, so calls from the base class to set the
     * title or subtitle text do nothing on this screen.
     */
    @Override
    void setTitleText(String text) {
    }

    @Override
    void setSubtitleText(String text) {
    }

    /**
     * Finds the title and bottom views in rootView, makes this object their click listener, sets
     * their starting visibility and, on a fresh entry, triggers the stage or invite action. It
     * also sizes the gift animation WebView and binds the input field; the audio and sensor
     * helpers and the layout listener are made only on its first run.
     */
    void bindViews() {
        this.rootView.setOnClickListener(this);
        this.titleBar = (RelativeLayout) this.rootView.findViewById(R.id.qav_title_bar);
        this.giftButton = (ImageView) this.rootView.findViewById(R.id.dorvito_bottom_layout_icon_gift);
        this.titleText = (TextView) this.rootView.findViewById(R.id.qav_titlebar_mid_txt);
        this.titleInfoLayout = (LinearLayout) this.rootView.findViewById(R.id.qav_titlebar_info_txt);
        this.titleNameText = (TextView) this.rootView.findViewById(R.id.qav_titlebar_info_txt_name);
        this.titleLevelText = (TextView) this.rootView.findViewById(R.id.qav_titlebar_info_txt_level);
        this.bottomBar = (RelativeLayout) this.rootView.findViewById(R.id.qav_bottom_bar);
        this.titleMenuButton = (ImageView) this.rootView.findViewById(R.id.qav_dorvito_title_menu);
        this.titleMenuButton.setOnClickListener(this);
        // In invite mode the title menu is hidden until createRoomAndGoOnStage shows it again.
        this.titleMenuButton.setVisibility(this.inviteMode ? View.GONE : View.VISIBLE);
        this.titleZoomButton = (ImageView) this.rootView.findViewById(R.id.dorvito_titlebar_icon_zoom);
        this.titleZoomButton.setOnClickListener(this);
        // The title zoom and home buttons start hidden; onOrientationChanged shows them in
        // landscape in place of the title menu and close buttons.
        this.titleZoomButton.setVisibility(View.GONE);
        this.titleHomeButton = (ImageView) this.rootView.findViewById(R.id.dorvito_titlebar_icon_home);
        this.titleHomeButton.setOnClickListener(this);
        this.titleHomeButton.setVisibility(View.GONE);
        this.charmAnchorView = this.rootView.findViewById(R.id.charm_anchor);
        this.charmAnchorView.setOnClickListener(this);
        this.charmAnchorView.setVisibility(View.GONE);
        this.roomAnchorView = this.rootView.findViewById(R.id.room_anchor);
        this.roomAnchorView.setOnClickListener(this);
        if (hasActiveAudience()) {
            this.roomAnchorView.setVisibility(View.VISIBLE);
        } else {
            this.roomAnchorView.setVisibility(View.GONE);
        }
        this.talkButton = (ImageView) this.rootView.findViewById(R.id.dorvito_bottom_layout_icon_talk);
        this.homeButton = (ImageView) this.rootView.findViewById(R.id.dorvito_bottom_layout_icon_home);
        this.zoomButton = (ImageView) this.rootView.findViewById(R.id.dorvito_bottom_layout_icon_zoom);
        this.audioButton = (ImageView) this.rootView.findViewById(R.id.dorvito_bottom_layout_icon_audio);
        this.moreButton = (ImageView) this.rootView.findViewById(R.id.dorvito_bottom_layout_icon_more);
        this.videoLayoutButton = (ImageView) this.rootView.findViewById(R.id.dorvito_bottom_layout_icon_video_layout);
        this.audioButton.setOnClickListener(this);
        this.talkButton.setOnClickListener(this);
        this.homeButton.setOnClickListener(this);
        this.zoomButton.setOnClickListener(this);
        this.moreButton.setOnClickListener(this);
        this.videoLayoutButton.setOnClickListener(this);
        this.cameraControlView.setOnClickListener(this);
        // The mic button's selected state mirrors the controller's current mic state.
        this.audioButton.setSelected(this.videoController.isMicSelected());
        if (QLog.isColorLevel()) {
            QLog.d("DorviToCtrlLayerUI", QLog.CLR, "!mIsPrepareMode, mVideoController.getSessionInfo().localHasVideo:" + this.videoController.getSessionInfo().localHasVideo);
        }
        // With group video enabled for this room, the more and layout buttons show only while the
        // user has local video; otherwise the home button takes their place.
        if (this.app.isGroupVideoEnabled("" + this.videoController.getSessionInfo().relationId)) {
            if (this.videoController.getSessionInfo().localHasVideo) {
                this.moreButton.setVisibility(View.VISIBLE);
                this.videoLayoutButton.setVisibility(View.VISIBLE);
                this.homeButton.setVisibility(View.GONE);
            } else {
                this.moreButton.setVisibility(View.GONE);
                this.videoLayoutButton.setVisibility(View.GONE);
                this.homeButton.setVisibility(View.VISIBLE);
            }
            // The automatic entry action runs only on a fresh entry. It is skipped after the
            // prepare page and after a return from the small screen, so a running session is not
            // changed.
            if (!this.enterFromPreparePage && !this.smallScreenEntry) {
                int displayViewListSize = this.videoController.getSessionInfo().displayViewList.size();
                if (QLog.isColorLevel()) {
                    QLog.d("DorviToCtrlLayerUI.troopgroup_vedio.invite", QLog.CLR, "displayViewListSize:" + displayViewListSize + ", mEnterType:" + this.enterType);
                }
                // enterType 1: after 1 s the invite flow starts if fewer than 4 video views are
                // displayed, and the mic is turned on without a toast. Any other type puts the
                // user on stage and mutes the mic, also without a toast or event. Example: 2
                // displayed views with enterType 1 post the invite; 4 views do not.
                if (this.enterType == 1) {
                    if (displayViewListSize < 4) {
                        this.app.getHandler().postDelayed(new EnterInviteRunnable(this), 1000L);
                    }
                    unmuteAudio(false);
                } else {
                    enterVideoStage();
                    muteAudio(false);
                }
            }
        } else {
            // With group video disabled, neither the more nor the layout button appears, and the
            // home button keeps the state the layout gave it.
            this.moreButton.setVisibility(View.GONE);
            this.videoLayoutButton.setVisibility(View.GONE);
        }
        showCharmAnchor();
        // The bottom bar refresh is skipped in invite mode; createRoomAndGoOnStage posts it when
        // that mode ends.
        if (!this.inviteMode) {
            postBottomBarRefresh();
        }
        this.gaudioControlLayout = (RelativeLayout) this.rootView.findViewById(R.id.qav_gaudio_control);
        this.animationWebView = (WebView) this.rootView.findViewById(R.id.animationWebView);
        // removeJavascriptInterface exists from API 11, so the three named bridges are only
        // dropped from the animation WebView on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            this.animationWebView.removeJavascriptInterface("searchBoxJavaBridge_");
            this.animationWebView.removeJavascriptInterface("accessibility");
            this.animationWebView.removeJavascriptInterface("accessibilityTraversal");
        }
        Context context = (Context) this.activityRef.get();
        if (context == null) {
            QLog.e("DorviToCtrlLayerUI", QLog.CLR, "fail to get context");
            return;
        }
        // The gift animation WebView is made as tall as the screen minus the bottom gift margin
        // and starts the top gift margin down. Example: a 1920 px screen with a 200 px bottom
        // margin gives a 1720 px view. Missing LayoutParams are replaced by full-width params of
        // that height.
        int bottomOffset = context.getResources().getDimensionPixelSize(R.dimen.qav_gift_bottom_margin);
        int topOffset = context.getResources().getDimensionPixelSize(R.dimen.qav_gift_top_margin);
        int height = UITools.getScreenHeight(context) - bottomOffset;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.animationWebView.getLayoutParams();
        if (params == null) {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        params.setMargins(0, topOffset, 0, 0);
        this.animationWebView.setLayoutParams(params);
        this.giftButton.setOnClickListener(this);
        // These lookups run only when the view is not already bound, so a second bindViews run
        // keeps the existing references.
        if (this.membersNumberText == null) {
            this.membersNumberText = (TextView) this.rootView.findViewById(R.id.members_number);
        }
        this.membersNumberText.setOnClickListener(this);
        if (this.audienceNumberText == null) {
            this.audienceNumberText = (TextView) this.rootView.findViewById(R.id.audience_number);
        }
        this.closeButton = (ImageView) this.rootView.findViewById(R.id.qav_titlebar_close_btn);
        this.closeButton.setOnClickListener(this);
        this.rootView.findViewById(R.id.qav_titlebar_join_troop).setOnClickListener(this);
        this.titleText.setOnClickListener(this);
        this.rootView.setOnClickListener(this);
        if (this.bigVideoFaceView == null) {
            this.bigVideoFaceView = (ImageView) this.rootView.findViewById(R.id.big_video_user_face);
        }
        if (this.bigVideoSpeakingIcon == null) {
            this.bigVideoSpeakingIcon = (ImageView) this.rootView.findViewById(R.id.big_video_user_speaking);
        }
        // The rest needs the GroupVideoActivity itself. With any other context, the tips layout,
        // screen width, helpers, GL view and input listeners are not set up.
        GroupVideoActivity activity = null;
        if (context instanceof GroupVideoActivity) {
            activity = (GroupVideoActivity) context;
        }
        if (activity == null) {
            if (QLog.isColorLevel()) {
                QLog.e("DorviToCtrlLayerUI", QLog.CLR, "initUI-->can not get GroupVideoActivity");
            }
            return;
        }
        this.tipsLayout = (LinearLayout) activity.findViewById(R.id.qav_tips_layout);
        // Tints the accept-video button's white background with the receive-video color list.
        TintStateDrawable.applyTintBackground((Button) activity.findViewById(R.id.qav_btn_accept_video), R.drawable.qav_btn_white_normal, R.color.qav_btn_recv_video);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // screenWidth is the default display's width in pixels at bind time; the shown code does
        // not update it on rotation.
        this.screenWidth = outMetrics.widthPixels;
        // initUi runs again when invite mode ends: the audio and sensor helpers and the layout
        // listener are made on the first run only, like the beauty panel.
        boolean firstRun = this.traeHelper == null;
        if (firstRun) {
            this.traeHelper = new TraeHelper(activity, this.videoController, this.traeCallback);
            this.sensorHelper = new SensorHelper(activity, this.videoController, this.traeHelper);
            this.sensorHelper.setSensorEnabled(true);
        }
        this.glView = activity.findViewById(R.id.av_video_glview);
        this.rootView.setOnTouchListener(this.touchListener);
        this.inputEditText = (EditText) this.rootView.findViewById(R.id.input);
        this.inputEditText.setOnTouchListener(new InputTouchListener(this));
        this.inputEditText.setOnEditorActionListener(new InputEditorActionListener(this));
        View decorView = activity.getWindow().getDecorView();
        if (firstRun) {
            decorView.getViewTreeObserver().addOnGlobalLayoutListener(new DecorLayoutListener(this, decorView));
        }
    }

    /**
     * Posting to audioButton's queue runs AutoShowRunnable on the UI thread after any layout work
     * already queued. Nothing is posted if the button was never bound.
     */
    private void postBottomBarRefresh() {
        if (this.audioButton != null) {
            this.audioButton.post(new AutoShowRunnable(this));
        }
    }

    /**
     * The masks are visible while the session is live or has at least one live member. With no
     * masks created yet (topMaskView null) nothing changes. bottomMaskView is not checked on its
     * own because showMaskViews and hideMaskViews set and clear both together.
     */
    public void updateMaskVisibility() {
        if (this.videoController.getSessionInfo().isLiving || this.videoController.getSessionInfo().getLiveMembers().size() > 0) {
            if (this.topMaskView != null) {
                this.topMaskView.setVisibility(View.VISIBLE);
                this.bottomMaskView.setVisibility(View.VISIBLE);
            }
        } else if (this.topMaskView != null) {
            this.topMaskView.setVisibility(View.GONE);
            this.bottomMaskView.setVisibility(View.GONE);
        }
    }

    /**
     * Creates the masks only once. The top mask goes on the window decor view, so it also covers
     * the status bar area. The bottom mask goes at index 0 of the root, so it sits behind the
     * bottom controls.
     */
    public void showMaskViews() {
        if (this.topMaskView == null) {
            this.topMaskView = new View((Context) this.activityRef.get());
            this.bottomMaskView = new View((Context) this.activityRef.get());
            this.topMaskView.setBackgroundResource(R.drawable.dorvito_mask_top_bg);
            this.bottomMaskView.setBackgroundResource(R.drawable.dorvito_mask_bottom_bg);
            ViewGroup.LayoutParams topParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) ((Context) this.activityRef.get()).getResources().getDimension(R.dimen.qav_dorvito_mask_top));
            RelativeLayout.LayoutParams bottomParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) ((Context) this.activityRef.get()).getResources().getDimension(R.dimen.qav_dorvito_mask_bottom));
            bottomParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            ((ViewGroup) findActivity().getWindow().getDecorView()).addView(this.topMaskView, topParams);
            this.rootView.addView(this.bottomMaskView, 0, bottomParams);
            updateMaskVisibility();
        }
    }

    /**
     * Removes both masks from their parents and nulls the fields, so the next showMaskViews call
     * builds new ones. onDestroy calls it.
     */
    public void hideMaskViews() {
        ((ViewGroup) findActivity().getWindow().getDecorView()).removeView(this.topMaskView);
        this.rootView.removeView(this.bottomMaskView);
        this.topMaskView = null;
        this.bottomMaskView = null;
    }

    /**
     * Messages are queued into the message list unless the session uinType is 1011 or the list is
     * not bound yet.
     */
    public void showRecvMessage(RecvMsg recvMsg) {
        if (this.videoController.getSessionInfo().uinType != 1011 && this.msgUI != null) {
            this.msgUI.enqueueMessage(recvMsg);
        }
    }

    /**
     * Forwards the network change to the tips view as event 36 with the error code. When the
     * device is now on WiFi, the accept-video button is showing and the user is in the room,
     * receiving starts without waiting for a tap. Always returns 0.
     */
    @Override
    public int onApnChanged(int err) {
        if (QLog.isColorLevel()) {
            QLog.i("DorviToCtrlLayerUI", QLog.CLR, "onApnChanged" + err);
        }
        if (this.tipsView != null) {
            this.tipsView.onEvent(36, err);
        }
        if (NetworkUtil.isWifiConnected((Context) this.activityRef.get()) && this.videoController != null && this.tipsView != null && this.acceptButton.getVisibility() == View.VISIBLE && this.videoController.gAudioInRoom) {
            startRecvAllVideo();
        }
        return 0;
    }

    /**
     * Reacts to sensor rotation only while active, outside invite mode, and only when the angle
     * really changed. 90 and 270 switch to the landscape layout and 0 restores portrait. 180 only
     * updates rotation, the gift toast and the popups, and changes neither the layout nor the
     * requested orientation.
     */
    @Override
    public void onOrientationChanged(int angle) {
        if (!this.paused && !this.inviteMode && this.activityRef != null && this.activityRef.get() != null) {
            Context context = (Context) this.activityRef.get();
            if (this.rotation != angle && context != null) {
                if (QLog.isColorLevel()) {
                    QLog.d("DorviToCtrlLayerUI", QLog.CLR, "rotation:" + angle);
                }
                if (this.giftToast != null) {
                    this.giftToast.setRotation(angle);
                }
                this.rotation = angle;
                // In landscape the soft keyboard is closed and the rotation is reported.
                if (this.rotation == 90 || this.rotation == 270) {
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(this.rootView.getWindowToken(), 0);
                    }
                    ReportController.reportClickEvent(null, "dc00899", "Grp_video", "", "main_screen", "cross_scr", 0, 0, this.videoController.getSessionInfo().troopUin, "" + TroopMemberUtil.getMemberType(this.app, this.app.getCurrentAccountUin(), this.videoController.getSessionInfo().troopUin), "", "");
                }
                // Every accepted rotation asks observers to relayout and closes the popups, whose
                // positions showPopupMenu computed from the old on-screen location.
                notifyUiRefresh();
                dismissPopups();
                // Landscape shows the title zoom and home buttons and hides the menu, close
                // button, bottom icons, input row and member strip. The charm anchor is made
                // invisible, and an open TabDialog is closed.
                if (this.rotation == 90 || this.rotation == 270) {
                    if (this.tabDialog != null && this.tabDialog.isShowing()) {
                        this.tabDialog.dismiss();
                    }
                    this.charmAnchorView.setVisibility(View.INVISIBLE);
                    this.titleMenuButton.setVisibility(View.GONE);
                    this.closeButton.setVisibility(View.GONE);
                    this.titleZoomButton.setVisibility(View.VISIBLE);
                    this.titleHomeButton.setVisibility(View.VISIBLE);
                    this.bottomIconLayout.setVisibility(View.INVISIBLE);
                    this.inputLayout.setVisibility(View.GONE);
                    this.membersCtrl.setVisibility(View.INVISIBLE);
                    // In landscape the list is no longer above the icon row and is pinned to the
                    // bottom instead. The portrait branch undoes this.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.msgUI.getLayoutParams();
                    params.addRule(RelativeLayout.ABOVE, 0);
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                    params.addRule(RelativeLayout.ALIGN_LEFT, R.id.qav_bottom_icon_layout);
                    this.msgUI.setLayoutParams(params);
                    this.msgUI.rotation = this.rotation;
                } else if (this.rotation == 0 && !this.inviteMode) {
                    showCharmAnchor();
                    this.titleZoomButton.setVisibility(View.GONE);
                    this.titleHomeButton.setVisibility(View.GONE);
                    this.titleMenuButton.setVisibility(View.VISIBLE);
                    this.closeButton.setVisibility(View.VISIBLE);
                    this.inputLayout.setVisibility(View.INVISIBLE);
                    this.bottomIconLayout.setVisibility(View.VISIBLE);
                    this.membersCtrl.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.msgUI.getLayoutParams();
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
                    params.addRule(RelativeLayout.ALIGN_LEFT, 0);
                    params.addRule(RelativeLayout.ABOVE, R.id.qav_bottom_icon_layout);
                    this.msgUI.setLayoutParams(params);
                    this.msgUI.rotation = this.rotation;
                }
                // The outer proxy activity owns the real window, so the requested orientation is
                // set there. Each one is
                // only applied when it differs from the current value, so the window does not
                // relayout again.
                if (context instanceof GroupVideoActivity) {
                    GroupVideoActivity activity = (GroupVideoActivity) context;
                    Activity dorviToProxyActivity = activity.getOutActivity();
                    if (dorviToProxyActivity != null) {
                        // A sensor angle of 270 requests LANDSCAPE and 90 requests
                        // REVERSE_LANDSCAPE.
                        if (this.rotation == 270) {
                            if (dorviToProxyActivity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                                dorviToProxyActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                            }
                        } else if (this.rotation == 90) {
                            if (dorviToProxyActivity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                                dorviToProxyActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                            }
                        } else if (this.rotation == 0 && dorviToProxyActivity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                            dorviToProxyActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        }
                    }
                }
            }
        }
    }

    /**
     * Needs both the controller and rootView. When the toolbar is hidden, the tips are hidden too.
     * The app then receives two EVENT_AUDIO_STATE_CHANGED events carrying toolbarHidden: the first
     * has true as its third value, the second false.
     */
    @Override
    protected void notifyToolbarState() {
        if (this.videoController != null && this.rootView != null) {
            if (this.bottomBar == null) {
                this.bottomBar = (RelativeLayout) this.rootView.findViewById(R.id.qav_bottom_bar);
            }
            if (this.toolbarHidden && this.tipsView != null) {
                this.tipsView.setTipsVisible(false);
            }
            if (this.app != null) {
                this.app.dispatchEvent(new Object[]{Integer.valueOf(ControlUIObserver.EVENT_AUDIO_STATE_CHANGED), Boolean.valueOf(this.toolbarHidden), Boolean.valueOf(true), Long.valueOf(0L)});
            }
            if (this.app != null) {
                this.app.dispatchEvent(new Object[]{Integer.valueOf(ControlUIObserver.EVENT_AUDIO_STATE_CHANGED), Boolean.valueOf(this.toolbarHidden), Boolean.valueOf(false), Long.valueOf(0L)});
            }
        }
    }

    @Override
    public void onViewRefresh() {
    }

    /**
     * A new launch into the running screen. The prepare-page flag is cleared so closeRemoteVideo
     * stops streams again, guest mode is reset and the title is reset. processExtraData runs
     * before handleExtraData so the new session values are used, and the audio engine starts only
     * when the needStartTRAE extra asks for it.
     */
    @Override
    public void onNewIntent(Intent intent) {
        if (QLog.isColorLevel()) {
            QLog.d("DorviToCtrlLayerUI", QLog.CLR, "onNewIntent");
        }
        this.enterFromPreparePage = false;
        refreshTitleState();
        this.app.setGuestMode(false);
        boolean startTrae = false;
        if (intent != null) {
            startTrae = intent.getBooleanExtra("needStartTRAE", false);
            this.jumpFrom = intent.getStringExtra("jump_from");
            if (intent.hasExtra("troopmember")) {
                this.isTroopMember = intent.getBooleanExtra("troopmember", true);
            }
            // Launches whose jump_from is dorvito or dorvito_h5 clear currentTitleText before
            // resetTitle runs; onResume sets it back to titleText.
            if ("dorvito".equals(this.jumpFrom) || "dorvito_h5".equals(this.jumpFrom)) {
                this.currentTitleText = null;
            }
            super.resetTitle();
        }
        processExtraData();
        if (startTrae) {
            this.traeHelper.startTrae();
        }
        handleExtraData();
        markInitialized();
        if (!this.isTroopMember) {
            String account = this.app != null ? this.app.getCurrentAccountUin() : "";
            ReportController.reportClickEvent(null, "P_CliOper", "Grp_qiqiqun", "", "show_guest", "show_view", 0, 0, "" + this.currentGroupId, account, "", "android");
        }
    }

    /**
     * A current TipsManager tip with id 0 is shown again on start. Fling gestures on the outer
     * activity are turned off while invite mode is on.
     */
    @Override
    public void onStart() {
        super.onStart();
        this.paused = false;
        if (QLog.isColorLevel()) {
            QLog.d("DorviToCtrlLayerUI", QLog.CLR, "onStart");
        }
        if (TipsManager.currentTip.id == 0) {
            this.tipsView.showTips(TipsManager.currentTip.id, TipsManager.currentTip.text, true);
        }
        if (this.activityRef.get() != null && (this.activityRef.get() instanceof GroupVideoActivity)) {
            ((GVideoProxyActivity.MyFlingGestureHandler) ((GroupVideoActivity) this.activityRef.get()).flingHandler).setFlingEnabled(!this.inviteMode);
        }
    }

    /**
     * Syncs the mic and camera buttons with the room state, then sends the pending "video message"
     * broadcast once. videoMsgBroadcastPending is set when a room is created.
     */
    public void refreshPlayState() {
        if (this.videoController != null) {
            // Outside the room only the pending broadcast and the session registration below run.
            if (this.videoController.gAudioInRoom) {
                updateVideoState(this.relationType);
                // relationType 2 flips the mic: a selected mic is turned off and an unselected one
                // on, and the button follows.
                if (this.relationType == 2) {
                    setMicButtonState(false);
                    if (this.videoController.isMicSelected()) {
                        this.videoController.setMicState(false);
                        super.unselectButton(R.id.dorvito_bottom_layout_icon_audio);
                    } else {
                        this.videoController.setMicState(true);
                        super.selectButton(R.id.dorvito_bottom_layout_icon_audio);
                    }
                } else if (this.videoController.getSessionInfo().micForbidden) {
                    setMicButtonState(true);
                } else if (this.videoController.getSessionInfo().micDisabled || this.videoController.getSessionInfo().micMode == 108) {
                    setMicButtonState(true);
                } else if (this.videoController.getSessionInfo().micMode != 104 || this.videoController.getSessionInfo().micAllowed) {
                    setMicButtonState(false);
                } else {
                    setMicButtonState(true);
                }
            }
            if (this.videoMsgBroadcastPending) {
                sendVideoMsgBroadcast(this.currentGroupId);
                this.videoMsgBroadcastPending = false;
            }
            // The app is told the session type and room id on every call, whether or not the user
            // is in the room.
            this.app.setSession(this.sessionType, String.valueOf(this.currentGroupId));
        }
    }

    /**
     * Resumes the session in the foreground: room resume, title and sensors, notification cancel,
     * video resume, play state, guest mode, member flags and gift playback.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.paused = false;
        if (QLog.isColorLevel()) {
            QLog.d("DorviToCtrlLayerUI", QLog.CLR, "onResume");
        }
        if (this.videoController != null) {
            this.videoController.getSessionInfo().isPaused = false;
            if (this.videoController.gAudioInRoom) {
                this.videoController.onResumeRoom();
                // State 9 puts the waiting text in the title and sets waitingState before the base
                // refreshes the title.
                if (this.videoController.getSessionInfo().state == 9) {
                    this.waitingState = true;
                    String text = this.resources.getString(R.string.qav_gaudio_waiting_text_three_dot);
                    if (this.titleText != null) {
                        this.titleText.setText(text);
                    }
                } else {
                    this.waitingState = false;
                }
                super.refreshTitle();
                this.sensorHelper.setOrientationEnabled(true);
                this.sensorHelper.setProximityEnabled(true);
            }
            // Cancels the ongoing notification that onStop posted when the screen went into the
            // background.
            if (this.notification != null && this.videoController != null) {
                this.notification.cancel(this.videoController.getSessionInfo().notificationId);
            }
            this.videoController.onUiResume();
            // resumeVideo posts ResumeVideoRunnable 500 ms ahead; the 2 s post below is a second
            // attempt made only on the first resume.
            if (this.videoController.gAudioInRoom) {
                resumeVideo();
            }
            refreshPlayState();
            if (this.delayedRecvRunnable == null) {
                this.delayedRecvRunnable = new ResumeVideoRunnable(this);
                this.app.getHandler().postDelayed(this.delayedRecvRunnable, 2000L);
            }
            // Guests run the app in guest mode; onNewIntent and onDestroy set it back to false.
            if (!this.isTroopMember) {
                this.app.setGuestMode(true);
            }
            refreshMemberFlags();
            if (this.currentTitleText == null) {
                this.currentTitleText = this.titleText;
            }
            // Manager 112 is bound to this screen's gift animation controller and room, gets the
            // room's gift switch and is refreshed. Its gift state is copied to the controller, and
            // an open gift panel reloads its data. onPause stops it again.
            TroopGiftManager manager = (TroopGiftManager) this.app.getManager(112);
            String groupId = this.videoController.getSessionInfo().troopUin;
            manager.setAnimationController(this.giftAnimationController, groupId);
            manager.setGiftEnabled(groupId, this.app.isGiftEnabled(groupId));
            manager.refresh();
            this.videoController.setGiftState(groupId, manager.getGiftState(groupId));
            if (this.giftPanelForVideo != null && this.giftPanelForVideo.isShowing()) {
                this.giftPanelForVideo.requestGiftData(null);
            }
        }
    }

    /**
     * Pushes isTroopMember into the member strip and into the input row; the input part also needs
     * inputLayout, which initUi binds.
     */
    private void refreshMemberFlags() {
        if (this.membersCtrl != null) {
            this.membersCtrl.isTroopMember = this.isTroopMember;
        }
        if (this.inputLayout != null) {
            setInputMode(this.videoController.visitorCanSpeak, this.isTroopMember);
        }
    }

    /**
     * Shows the charm anchor only in portrait (rotation 0) with charmRankMode 1. It never hides
     * it, so callers that need it hidden set the visibility themselves, as onOrientationChanged
     * does.
     */
    private void showCharmAnchor() {
        if (this.charmAnchorView != null && this.rotation == 0 && this.charmRankMode == 1) {
            this.charmAnchorView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The input row gets the visitor speaking permission, membership and the time left until
     * visitorSpeakDeadline on the elapsedRealtime clock. Example: a deadline of 100000 ms at 40000
     * ms gives 60000 ms; a deadline already passed gives a negative value.
     */
    public void setInputMode(boolean visitorCanSpeak, boolean isTroopMember) {
        this.inputLayout.setVisitorSpeakMode(visitorCanSpeak);
        this.inputLayout.setTroopMember(isTroopMember);
        this.inputLayout.updateInputState(isTroopMember, visitorCanSpeak, this.videoController.visitorSpeakDeadline - SystemClock.elapsedRealtime());
    }

    /**
     * true hides the title bar, bottom bar and the layer UI's extra views; false shows them again.
     * The activity's layerUI is reached only through a GroupVideoActivity.
     */
    @Override
    public void setToolbarsHidden(boolean isSwitchedScene) {
        if (isSwitchedScene) {
            if (this.bottomBar != null) {
                this.bottomBar.setVisibility(View.GONE);
            }
            if (this.titleBar != null) {
                this.titleBar.setVisibility(View.GONE);
            }
            if (this.activityRef.get() != null && (this.activityRef.get() instanceof GroupVideoActivity)) {
                ((GroupVideoActivity) this.activityRef.get()).layerUI.hideExtraViews();
            }
        } else {
            if (this.bottomBar != null) {
                this.bottomBar.setVisibility(View.VISIBLE);
            }
            if (this.titleBar != null) {
                this.titleBar.setVisibility(View.VISIBLE);
            }
            if (this.activityRef.get() != null && (this.activityRef.get() instanceof GroupVideoActivity)) {
                ((GroupVideoActivity) this.activityRef.get()).layerUI.showExtraViews();
            }
        }
    }

    /**
     * Pauses the session while the screen is hidden: audio, proximity sensor, stage, video
     * streams, posted refreshes and gift playback.
     */
    @Override
    public void onPause() {
        super.onPause();
        this.paused = true;
        if (QLog.isColorLevel()) {
            QLog.d("DorviToCtrlLayerUI", QLog.CLR, "onPause");
        }
        if (this.videoController != null) {
            this.videoController.getSessionInfo().isPaused = true;
        }
        this.app.pauseAudio();
        if (this.videoController != null) {
            this.sensorHelper.setProximityEnabled(false);
        }
        if (this.videoController != null) {
            // Without small-screen support, a user on stage is taken off stage when the screen
            // pauses.
            if (!SmallScreenUtils.canShowSmallScreen(this.app.getApplication()) && this.videoController.getSessionInfo().localHasVideo) {
                goOffStage();
            }
            // Streams are stopped only when some video is playing (first video index not -1). The
            // user's own video is then marked paused either way.
            if (this.videoController.getSessionInfo().getFirstVideoIndex() != -1) {
                this.videoController.stopAllVideo();
            }
            this.videoController.getSessionInfo().markVideoPaused(this.selfUin, true, true);
        }
        // The periodic refresh and the delayed receive start are removed so they do not run while
        // paused, and gift playback and the gift manager stop.
        this.app.getHandler().removeCallbacks(this.refreshRunnable);
        this.app.getHandler().removeCallbacks(this.delayedRefreshTask);
        if (this.giftAnimationController != null) {
            this.giftAnimationController.stop();
        }
        ((TroopGiftManager) this.app.getManager(112)).stop();
    }

    /**
     * Unless the user is leaving (notifyExit(true)), a notification with the room's display name
     * and face is posted so the session stays reachable; onResume cancels it. The pending new-room
     * broadcast is dropped in both cases.
     */
    @Override
    public void onStop() {
        super.onStop();
        this.paused = true;
        if (QLog.isColorLevel()) {
            QLog.d("DorviToCtrlLayerUI", QLog.CLR, "onStop");
        }
        if (this.videoController != null && !this.leaving) {
            String uinName = this.app.getDisplayName(this.sessionType, this.videoController.getSessionInfo().troopUin, null);
            Bitmap uinBitmap = this.app.getFaceBitmap(this.sessionType, this.videoController.getSessionInfo().troopUin, null, true, true);
            if (this.notification != null) {
                this.notification.show(this.videoController.getSessionInfo().notificationId, uinName, uinBitmap, this.videoController.getSessionInfo().troopUin, 44, this.sessionType, this.videoController.getSessionInfo().sessionType);
                this.videoController.onNotificationShown();
            }
        }
        this.videoMsgBroadcastPending = false;
    }

    /**
     * Tears down in this order: queued work on the own handler, level controller, guest mode,
     * observers, posted runnables, tips, sensors, views, gift state, gift receiver, beauty panel,
     * masks and popups, with the base onDestroy last.
     */
    @Override
    public void onDestroy() {
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
        this.paused = true;
        this.destroyed = true;
        if (QLog.isColorLevel()) {
            QLog.d("DorviToCtrlLayerUI", QLog.CLR, "onDestroy");
        }
        if (this.levelController != null) {
            this.levelController.stop();
        }
        this.app.setGuestMode(false);
        this.app.removeGAudioObserver(this.uiObserver);
        this.app.removeGAudioObserver(this.gAudioObserver);
        // Each posted runnable is removed from the app handler before its field is nulled, because
        // removeCallbacks needs the same instance that was posted.
        this.app.getHandler().removeCallbacks(this.resumeVideoRunnable);
        this.app.getHandler().removeCallbacks(this.requestTimeoutRunnable);
        this.app.getHandler().removeCallbacks(this.delayedTaskRunnable);
        this.app.getHandler().removeCallbacks(this.delayedRecvRunnable);
        this.app.getHandler().removeCallbacks(this.pendingRunnable);
        this.resumeVideoRunnable = null;
        this.requestTimeoutRunnable = null;
        this.delayedTaskRunnable = null;
        this.delayedRecvRunnable = null;
        this.pendingRunnable = null;
        // Tips 101 and 106 are the accept and failure tips this class adds; 102 and 105 are
        // removed together with them.
        TipsManager.removeTip(101);
        TipsManager.removeTip(102);
        TipsManager.removeTip(106);
        TipsManager.removeTip(105);
        this.sensorHelper.setProximityEnabled(false);
        this.sensorHelper.setOrientationEnabled(false);
        this.membersCtrl = null;
        // All child views of rootView are removed, so nothing bound by this class stays on screen;
        // membersCtrl was nulled just above.
        if (this.rootView != null) {
            this.rootView.removeAllViews();
        }
        this.titleText.removeCallbacks(this.titleMaxWidthRunnable);
        if (this.giftToast != null) {
            this.giftToast.destroy();
            this.giftToast = null;
        }
        if (this.giftAnimationMap != null) {
            this.giftAnimationMap.clear();
            this.giftAnimationMap = null;
        }
        // The receiver was registered on the host activity in setupViews and is unregistered here
        // through the same activity.
        if (this.activityRef != null && this.activityRef.get() != null) {
            ((Context) this.activityRef.get()).unregisterReceiver(this.giftReceiver);
        }
        if (this.levelController != null) {
            this.levelController.destroy();
            this.levelController = null;
        }
        if (this.beautySettingUi != null) {
            this.beautySettingUi.destroy();
        }
        this.gestureDetector = null;
        hideMaskViews();
        dismissPopups();
        super.onDestroy();
    }

    /**
     * Acts on the session's entry type after setup or a new intent. Outside invite mode, types 0
     * and 1 first close remote video and then create or enter the room. Type 2 means the user is
     * already in it, so sensors start, the room id is set and the title shows the waiting text or
     * the room state. HandleExtraDataRunnable is then posted, and the play state is refreshed even
     * in invite mode.
     */
    void handleExtraData() {
        if (!this.inviteMode) {
            int statusType = this.gaudioStatusType;
            if (statusType == 0 || statusType == 1) {
                // Without group video for this room, the layout button is hidden and the user goes
                // on stage before the room is entered.
                if (!this.app.isGroupVideoEnabled("" + this.videoController.getSessionInfo().relationId)) {
                    this.videoLayoutButton.setVisibility(View.GONE);
                    enterVideoStage();
                }
                closeRemoteVideo();
                createOrEnterGAudio();
            } else if (statusType == 2) {
                this.sensorHelper.setProximityEnabled(true);
                this.sensorHelper.setOrientationEnabled(true);
                this.currentGroupId = this.relationId;
                if (this.videoController.getSessionInfo().state == 9) {
                    this.waitingState = true;
                    String text = this.resources.getString(R.string.qav_gaudio_waiting_text_three_dot);
                    if (this.titleText != null) {
                        this.titleText.setText(text);
                    }
                } else {
                    this.waitingState = false;
                }
                super.refreshTitle();
            } else if (QLog.isColorLevel()) {
                QLog.e("DorviToCtrlLayerUI", QLog.CLR, "handleExterData-->Wrong gaudioStatusType-->type=" + this.gaudioStatusType + ",relationId=" + this.relationId + ",relationType=" + this.relationType);
            }
            this.app.getHandler().post(new HandleExtraDataRunnable(this));
        }
        refreshPlayState();
        // smallScreenEntry only applies to the first setup; after this, later entries are treated
        // as fresh.
        this.smallScreenEntry = false;
    }

    /**
     * Copies the room id and entry type from the session and reads call options from the activity
     * intent. relationType is forced to 1 here, as in the constructor.
     */
    void processExtraData() {
        if (QLog.isColorLevel()) {
            QLog.d("DorviToCtrlLayerUI", QLog.CLR, "processExtraData-->mType=" + this.videoController.getSessionInfo().groupType + " IntentGroupId=" + this.videoController.getSessionInfo().relationId + " isInRoom=" + this.videoController.gAudioInRoom + " mRoomDiscussionId=" + this.videoController.relationId);
        }
        this.relationType = 1;
        this.videoController.getSessionInfo().relationType = this.relationType;
        this.relationId = this.videoController.getSessionInfo().relationId;
        this.gaudioStatusType = this.videoController.getSessionInfo().groupType;
        GroupVideoActivity activity = (GroupVideoActivity) this.activityRef.get();
        if (activity != null) {
            Intent intent = activity.getIntent();
            this.isVideoCall = intent.getBooleanExtra("isVideo", false);
            // Each number in the phoneNumbers extra is reformatted with PstnUtils, and the new
            // list is stored on the session through both the setter and the field.
            ArrayList<String> phoneNumbers = (ArrayList) intent.getExtras().getSerializable("phoneNumbers");
            if (phoneNumbers != null) {
                ArrayList<String> pstnPhoneNumbers = new ArrayList<>();
                for (String number : phoneNumbers) {
                    pstnPhoneNumbers.add(PstnUtils.formatPhoneNumber(number));
                }
                this.videoController.getSessionInfo().setPhoneNumbers(pstnPhoneNumbers);
                this.videoController.getSessionInfo().phoneNumbers = pstnPhoneNumbers;
            }
            // A missing PstnLevel returns early. Only LEVEL2 sets pstnLevel2; any other value
            // leaves the flag as it was.
            String pstnLevel = intent.getStringExtra("PstnLevel");
            if (pstnLevel == null) {
                return;
            }
            if ("LEVEL2".equals(pstnLevel)) {
                this.videoController.getSessionInfo().pstnLevel2 = true;
            }
        }
    }

    /**
     * Debounced: an existing post is removed before reposting, so only the last call in a burst
     * runs. Example: calls at 0 ms and 100 ms give one run at 600 ms.
     */
    void resumeVideo() {
        if (QLog.isColorLevel()) {
            QLog.d("DorviToCtrlLayerUI", QLog.CLR, "resumeVideo");
        }
        if (this.resumeVideoRunnable == null) {
            this.resumeVideoRunnable = new ResumeVideoRunnable(this);
        } else {
            this.app.getHandler().removeCallbacks(this.resumeVideoRunnable);
        }
        this.app.getHandler().postDelayed(this.resumeVideoRunnable, 500L);
    }

    /**
     * Uses relationId as the room id. With id 0 it logs and returns before touching the title.
     * Entry type 0 creates the room and type 1 enters it; any other type only sets the connecting
     * text.
     */
    void createOrEnterGAudio() {
        if (QLog.isColorLevel()) {
            QLog.d("DorviToCtrlLayerUI", QLog.CLR, "createOrEnterGAudio mType: " + this.gaudioStatusType + ".DiscussionID=" + this.relationId);
        }
        this.currentGroupId = this.relationId;
        if (this.currentGroupId == 0L) {
            if (QLog.isColorLevel()) {
                QLog.e("DorviToCtrlLayerUI", QLog.CLR, "createOrEnterGAudio-->mGroupId == 0");
            }
        } else {
            String text = this.resources.getString(R.string.qav_gaudio_connecting);
            if (this.titleText != null) {
                this.titleText.setText(text);
            }
            if (this.gaudioStatusType == 0) {
                this.videoController.createGAudio(this.relationType, this.currentGroupId, 0, null, this.videoController.getSessionInfo().localHasVideo);
                // Only room creation flags the add-video-message broadcast; refreshPlayState sends
                // it on its next call.
                this.videoMsgBroadcastPending = true;
            } else if (this.gaudioStatusType == 1) {
                this.videoController.enterGAudio(this.relationType, this.currentGroupId, null, false);
            }
        }
    }

    /**
     * Full first-time setup: views, the audio engine, the entry action, the level request and the
     * gift broadcast receiver. It runs again from createRoomAndGoOnStage when invite mode ends,
     * which unregisters the receiver first.
     */
    void setupViews() {
        if (this.hostActivity != null) {
            // initUi must run first, because bindViews inside it creates traeHelper, which is
            // started on the next line.
            initUi();
            this.traeHelper.startTrae();
            this.traeHelper.setListener(this.traeListener);
            // handleExtraData comes after the views exist, since it shows buttons and sets the
            // title.
            handleExtraData();
            ReportController.reportClickEvent(null, "P_CliOper", "Grp_qiqiqun", "", "show", "view_index", 0, 0, "" + this.videoController.getSessionInfo().relationId, "" + this.app.getCurrentAccountUin(), "", "");
            ReportController.reportClickEvent(null, "P_CliOper", "Grp_qiqiqun", "", "show_index", "view", 0, 0, "" + this.videoController.getSessionInfo().relationId, "" + this.app.getCurrentAccountUin(), "", "");
            // Level data asked for here comes back through onLevelUpdate.
            this.levelController.requestLevel();
            markInitialized();
            if (!this.isTroopMember) {
                String account = this.app.getCurrentAccountUin();
                ReportController.reportClickEvent(null, "P_CliOper", "Grp_qiqiqun", "", "show_guest", "show_view", 0, 0, "" + this.currentGroupId, account, "", "android");
            }
            // The receiver handles two actions; createRoomAndGoOnStage unregisters it before
            // calling setupViews again.
            IntentFilter filter = new IntentFilter("com.tencent.dorvito.GIFT_INFO_RECEIVED");
            filter.addAction("com.tencent.dorvito.OPEN_GIFT_DIALOG");
            this.hostActivity.registerReceiver(this.giftReceiver, filter);
            // Gift data is requested only when the controller has none cached.
            if (this.videoController.getGiftData() == null) {
                this.videoController.requestGiftData(false);
            }
        }
    }

    /**
     * Sets initialized only with a live activity and outside invite mode; createRoomAndGoOnStage
     * reaches it again through setupViews once invite mode ends.
     */
    private void markInitialized() {
        if (this.activityRef != null && this.activityRef.get() != null && !this.inviteMode) {
            this.app.getCurrentAccountUin();
            this.initialized = true;
        }
    }

    /**
     * Asks observers to relayout by dispatching EVENT_LAYOUT_CHANGED.
     */
    public void notifyUiRefresh() {
        this.app.dispatchEvent(new Object[]{Integer.valueOf(ControlUIObserver.EVENT_LAYOUT_CHANGED)});
    }

    /**
     * Height in pixels taken by the bottom controls. A visible bar on a screen wider than 320 px,
     * or with no activity to measure, uses the video bar height when the first displayed view has
     * deviceType 5, else the 320 bar height; 320 px or narrower always uses the 320 height, and
     * the toolbar margin is added to each. A hidden bar counts only the smart bar height, or 0
     * without one. Example: 1080 px wide, first view deviceType 5, bar 120 and margin 10 give 130.
     */
    @Override
    public int getBottomBarHeight() {
        if (this.rootView != null) {
            if (this.bottomBar == null) {
                this.bottomBar = (RelativeLayout) this.rootView.findViewById(R.id.qav_bottom_bar);
            }
            if (this.bottomBar != null) {
                int marginBottom = this.resources.getDimensionPixelSize(R.dimen.video_bottom_toolbar_margin);
                if (this.bottomBar.getVisibility() == View.VISIBLE) {
                    if (this.activityRef == null || this.activityRef.get() == null || UITools.getScreenWidth((Context) this.activityRef.get()) > 320) {
                        return (this.videoController.getSessionInfo().displayViewList.size() <= 0 || this.videoController.getSessionInfo().displayViewList.get(0).deviceType != 5L) ? this.resources.getDimensionPixelSize(R.dimen.qav_bottombar_height_320) + marginBottom : this.resources.getDimensionPixelSize(R.dimen.qav_bottombar_height_dorvito_video) + marginBottom;
                    }
                    return this.resources.getDimensionPixelSize(R.dimen.qav_bottombar_height_320) + marginBottom;
                } else if (super.hasSmartBar()) {
                    return this.resources.getDimensionPixelSize(R.dimen.qav_smartbar_height) + 0;
                } else {
                    return 0;
                }
            }
        }
        return 0;
    }

    @Override
    public void refreshViews() {
        super.refreshViews();
    }

    /**
     * Picks the tips layout top margin from screen size. Width 320 or less uses the 480 margin, or
     * the 320 margin when the font size setting is 20. Width up to 480 uses the 480 margin, or the
     * 854 margin when the height is 854 or less. Wider screens use the multi-video margin.
     * Example: 480 x 800 gives the 854 margin. Nothing changes unless the member strip and tips
     * layout are bound.
     */
    void adaptScreen(Context context) {
        if (this.membersCtrl != null && this.tipsLayout != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.tipsLayout.getLayoutParams();
            layoutParams.topMargin = this.resources.getDimensionPixelSize(R.dimen.qav_net_tip_margin_top_for_multi_video);
            float width = UITools.getScreenWidth(context);
            int height = UITools.getScreenHeight(context);
            int topMargin;
            if (width <= 320.0F) {
                topMargin = this.resources.getDimensionPixelSize(R.dimen.qav_gaudio_tip_480);
                if (FontSettingManager.getFontSize() == 20.0F) {
                    topMargin = this.resources.getDimensionPixelSize(R.dimen.qav_gaudio_tip_320);
                }
            } else if (width <= 480.0F) {
                topMargin = this.resources.getDimensionPixelSize(R.dimen.qav_gaudio_tip_480);
                if (height <= 854) {
                    topMargin = this.resources.getDimensionPixelSize(R.dimen.qav_gaudio_tip_854);
                }
            } else {
                topMargin = width <= 720.0F
                        ? this.resources.getDimensionPixelSize(R.dimen.qav_net_tip_margin_top_for_multi_video)
                        : this.resources.getDimensionPixelSize(R.dimen.qav_net_tip_margin_top_for_multi_video);
            }
            layoutParams.topMargin = topMargin;
        } else if (QLog.isColorLevel()) {
            QLog.e("DorviToCtrlLayerUI", QLog.CLR, "adapterScreen-->Container is null");
        }
    }

    /**
     * Can be called from any thread. It drops events with uin 0 and otherwise runs a
     * RefreshUiRunnable on the UI thread; note that the runnable takes operationType before uin.
     * Without a GroupVideoActivity context the event is dropped and nothing is logged.
     */
    public void refreshUI(long uin, int operationType, boolean isRefreshTitle, int type) {
        if (this.activityRef != null) {
            Context context = (Context) this.activityRef.get();
            if (context instanceof GroupVideoActivity) {
                if (QLog.isColorLevel()) {
                    QLog.d("DorviToCtrlLayerUI", QLog.CLR, "refreshUI-->uin=" + uin + " type=" + operationType + " isRefreshTitle=" + isRefreshTitle + " originalType=" + type);
                }
                if (uin == 0L) {
                    if (QLog.isColorLevel()) {
                        QLog.e("DorviToCtrlLayerUI", QLog.CLR, "refreshUI-->uin == 0");
                    }
                } else {
                    RefreshUiRunnable runnable = new RefreshUiRunnable(this, operationType, uin, isRefreshTitle, type);
                    GroupVideoActivity activity = (GroupVideoActivity) context;
                    if (activity != null) {
                        activity.runOnUiThread(runnable);
                    } else if (QLog.isColorLevel()) {
                        QLog.e("DorviToCtrlLayerUI", QLog.CLR, "refreshUI-->Can not get GroupVideoActivity");
                    }
                }
            }
        }
    }

    /**
     * Has no body, so the member and invite tips that drawUI asks for are not shown by this class.
     */
    void showPlaceholderTips(int type, int resId, String memberUin, String hintText, int hintTime, int extra) {
    }

    /**
     * Tells whether any video other than the user's own is displayed. An empty list closes remote
     * video and hides the accept button; a list holding only the user's own view hides the button
     * and cancels the request timeout; both cases return false. Example: views for the user and
     * one other member return true.
     */
    boolean hasRemoteVideos() {
        if (this.videoController.getSessionInfo().displayViewList.size() == 0) {
            closeRemoteVideo();
            showAcceptVideoButton(false, false, false);
            return false;
        } else if (this.videoController.getSessionInfo().displayViewList.size() != 1 || this.videoController.getSessionInfo().displayViewList.get(0).uin != this.selfUin) {
            return true;
        } else {
            showAcceptVideoButton(false, false, false);
            cancelRequestVideoTimeout("checkRemoteVideo");
            return false;
        }
    }

    /**
     * Skipped when coming from the prepare page, so video that was just set up there is kept.
     * Otherwise every stream stops, the UI switches to transparent mode, and the window goes back
     * to non-fullscreen on API 19+.
     */
    void closeRemoteVideo() {
        if (QLog.isColorLevel()) {
            QLog.d("DorviToCtrlLayerUI", QLog.CLR, "closeRemoteVideo, enterRoomFromPreparePage" + this.enterFromPreparePage);
        }
        // Stops all streams and resets receiving, switches to transparent mode, cancels the
        // request timeout and tells the observer to close every displayed view.
        if (!this.enterFromPreparePage) {
            if (this.videoController != null) {
                this.videoController.stopAllVideo();
                this.videoController.getSessionInfo().setVideoRecvPaused(false, true);
                switchUIMode();
                cancelRequestVideoTimeout("closeRemoteVideo");
                this.controlObserver.update(null, new Object[]{ControlUIObserver.EVENT_CLOSE_VIDEO, this.videoController.getSessionInfo().displayViewList});
            }
            // Since the mask passed is FLAG_FULLSCREEN alone, this call clears that flag and
            // leaves FLAG_FORCE_NOT_FULLSCREEN untouched. Any exception is printed and ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                try {
                    Activity activity = (Activity) this.activityRef.get();
                    if (activity != null && activity.getWindow() != null) {
                        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Main handler for room events, keyed by operationType; type separately carries a speaking
     * change (42 on, 43 off) applied at the end. The video branches return early once
     * requestVideoCount reaches 4, which also skips updateVideoState and the speaking update.
     */
    public void drawUI(int operationType, long uin, boolean isRefreshTitle, int type) {
        if (QLog.isColorLevel()) {
            QLog.d("DorviToCtrlLayerUI", QLog.CLR, "drawUI-->type=" + operationType + " uin=" + uin + " fresh=" + isRefreshTitle + " originalType=" + type);
        }
        if (this.videoController == null) {
            return;
        }
        // Types 0 and 1 use the add and quit tip strings respectively. A type 0 event for anyone
        // but the host and the user removes tip 104; a type 1 event removes it for everyone.
        if (operationType == 0) {
            if (this.videoController != null && uin != this.selfUin && this.videoController.getSessionInfo().recvRemoteVideo) {
            }
            if (uin != this.videoController.getSessionInfo().hostUin && uin != this.selfUin) {
                TipsManager.removeTip(104);
                if (this.tipsView != null) {
                    this.tipsView.hideTips(104);
                }
            }
        } else if (operationType == 1) {
            if (uin != this.selfUin) {
            }
            TipsManager.removeTip(104);
            if (this.tipsView != null) {
                this.tipsView.hideTips(104);
            }
        }
        if (operationType == 0 || operationType == 1) {
            // The user's own type 0 event tells the layer UI that the user has entered.
            if (uin == this.selfUin && operationType == 0 && (this.hostActivity instanceof GroupVideoActivity)) {
                GroupVideoActivity activity = (GroupVideoActivity) this.hostActivity;
                if (activity.layerUI != null) {
                    activity.layerUI.onSelfEnter();
                }
            }
            // In state 9 the title shows the waiting text, waitingState follows keepWaiting, and
            // only quit tips are requested.
            if (this.videoController.getSessionInfo().state == 9) {
                if (operationType == 1) {
                    if (this.relationType == 2) {
                        showPlaceholderTips(this.memberTipType, R.string.qav_gaudio_quit, String.valueOf(uin), null, 3000, 0);
                    } else if (this.relationType == 1) {
                        showPlaceholderTips(this.memberTipType, R.string.qav_group_chat_quit, String.valueOf(uin), null, 3000, 0);
                    }
                }
                String text = this.resources.getString(R.string.qav_gaudio_waiting_text_three_dot);
                if (this.titleText != null) {
                    this.titleText.setText(text);
                }
                if (this.keepWaiting) {
                    this.waitingState = true;
                }
                UITools.setAccessibilityText(this.titleText, this.resources.getString(R.string.qav_gaudio_waiting_text_three_dot));
                if (QLog.isColorLevel()) {
                    QLog.d("DorviToCtrlLayerUI", QLog.CLR, "mVideoController.getSessionInfo().localHasVideo:" + this.videoController.getSessionInfo().localHasVideo);
                }
            } else if (operationType == 0) {
                this.waitingState = false;
                super.refreshTitle();
                if (uin != this.selfUin && this.videoController.getSessionInfo().recvRemoteVideo) {
                    if (this.sessionType == 3000) {
                        showPlaceholderTips(this.memberTipType, R.string.qav_gaudio_add, String.valueOf(uin), null, 3000, 0);
                    } else if (this.sessionType == 1) {
                        showPlaceholderTips(this.memberTipType, R.string.qav_group_chat_add, String.valueOf(uin), null, 3000, 0);
                    }
                }
            } else if (operationType == 1) {
                if (this.sessionType == 3000) {
                    showPlaceholderTips(this.memberTipType, R.string.qav_gaudio_quit, String.valueOf(uin), null, 3000, 0);
                } else if (this.sessionType == 1) {
                    showPlaceholderTips(this.memberTipType, R.string.qav_group_chat_quit, String.valueOf(uin), null, 3000, 0);
                }
            }
            // Both member event types end by recounting the member list.
            updateAudienceCount();
        } else if (operationType == 68) {
            // Type 68 builds the invite tip: the display name is ellipsized to
            // gaudio_name_maxwidth, and the suffix is the single-person string when inviteCount is
            // 1, otherwise the counted string. Example: inviteCount 3 is formatted into the
            // counted string.
            float maxWidth = this.resources.getDimensionPixelSize(R.dimen.gaudio_name_maxwidth);
            String advisedName = this.videoController.getDisplayName(String.valueOf(uin), String.valueOf(this.currentGroupId), this.relationType);
            String name = UITools.ellipsize((Context) this.activityRef.get(), advisedName, this.titleText, maxWidth);
            String suffix = this.inviteCount == 1 ? this.resources.getString(R.string.qav_gaudio_invite_someone_3) : String.format(this.resources.getString(R.string.qav_gaudio_invite_someone_2), Integer.valueOf(this.inviteCount));
            String tipText = this.resources.getString(R.string.qav_gaudio_invite_someone_1) + name + suffix;
            showPlaceholderTips(this.inviteTipType, 0, null, tipText, 3000, 0);
        } else if (operationType == 82) {
            showPlaceholderTips(this.inviteTipType, 0, null, this.inviteTipText, 3000, 0);
        } else if (operationType == 5 || operationType == 6) {
            // Types 5 and 6 follow a camera stream starting or stopping. Type 6 first checks for
            // remaining remote video, straightens the tips layout in the normal layout and, for
            // the user's own event while not paused, closes the user's own video.
            boolean selfEnter = false;
            boolean shouldShowPlaceholder = true;
            if (uin == this.selfUin) {
                selfEnter = true;
            }
            if (operationType == 6) {
                shouldShowPlaceholder = hasRemoteVideos();
                if (this.videoController.getSessionInfo().isNormalLayout() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    this.tipsLayout.setRotation(0.0F);
                }
                if (selfEnter && !this.videoController.getSessionInfo().isPaused) {
                    this.videoController.closeVideo(this.selfUin, 1);
                }
            }
            // Receiving is gated. Off WiFi, with nothing playing and mobile video not yet
            // accepted, another member's event pauses receiving and shows the accept button with
            // the mobile tip. Otherwise another member's event reposts the receive start 1 s
            // ahead, replacing any earlier post.
            if (this.videoController.getSessionInfo().recvRemoteVideo && shouldShowPlaceholder) {
                if (this.requestVideoCount >= 4) {
                    return;
                }
                if (!NetworkUtil.isWifiConnected((Context) this.activityRef.get()) && this.videoController.getSessionInfo().getFirstVideoIndex() == -1 && !this.videoController.getSessionInfo().acceptedMobileVideo) {
                    if (!selfEnter) {
                        this.videoController.getSessionInfo().setVideoRecvPaused(true, true);
                        switchUIMode();
                        showAcceptVideoButton(true, true, true);
                    }
                } else if (!selfEnter) {
                    reportUnsupportedVersion(operationType);
                    this.app.getHandler().removeCallbacks(this.delayedRefreshTask);
                    this.delayedRefreshTask.functionName = "DrawUI:TYPE=" + String.valueOf(operationType);
                    this.app.getHandler().postDelayed(this.delayedRefreshTask, 1000L);
                } else {
                    // The user's own stream starts receiving only when nothing is playing yet, or
                    // when the user's view is the first playing view but not at index 0. Example:
                    // first video index 2 and own index 2 repost the start; own index 0 does not.
                    int index = this.videoController.getSessionInfo().indexOfVideo(this.selfUin, 1);
                    int firstVideo = this.videoController.getSessionInfo().getFirstVideoIndex();
                    if (QLog.isColorLevel()) {
                        QLog.d("DorviToCtrlLayerUI", QLog.CLR, "onSelfVideoIn.-->FirstVideo=" + firstVideo + ",index=" + index);
                    }
                    if (firstVideo == -1 || index == firstVideo && index != 0) {
                        this.app.getHandler().removeCallbacks(this.delayedRefreshTask);
                        this.delayedRefreshTask.functionName = "DrawUI:TYPE=" + String.valueOf(operationType);
                        this.app.getHandler().postDelayed(this.delayedRefreshTask, 1000L);
                    }
                }
            }
            updateVideoState(this.relationType);
        } else if (operationType == 7 || operationType == 8) {
            if (operationType == 8) {
                VideoViewInfo info = new VideoViewInfo();
                info.uin = uin;
                info.videoSrcType = 2;
                ArrayList viewList = new ArrayList<>();
                viewList.add(info);
                this.controlObserver.update(null, new Object[]{ControlUIObserver.EVENT_CLOSE_VIDEO, viewList});
            } else if (this.relationType == 2) {
                ReportController.reportClickEvent(null, "CliOper", "", "", "0X8004CF0", "0X8004CF0", 0, 0, "", "", "", "");
            }
            boolean shouldShowPlaceholder;
            if (operationType == 8) {
                shouldShowPlaceholder = hasRemoteVideos();
                if (this.videoController.getSessionInfo().isNormalLayout() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    this.tipsLayout.setRotation(0.0F);
                }
            } else {
                shouldShowPlaceholder = true;
            }
            if (this.videoController.getSessionInfo().recvRemoteVideo && shouldShowPlaceholder) {
                if (this.requestVideoCount >= 4) {
                    return;
                }
                if (!NetworkUtil.isWifiConnected((Context) this.activityRef.get()) && this.videoController.getSessionInfo().getFirstVideoIndex() == -1 && !this.videoController.getSessionInfo().acceptedMobileVideo) {
                    this.videoController.getSessionInfo().setVideoRecvPaused(true, true);
                    switchUIMode();
                    showAcceptVideoButton(true, true, true);
                } else {
                    reportUnsupportedVersion(operationType);
                    this.app.getHandler().removeCallbacks(this.delayedRefreshTask);
                    this.delayedRefreshTask.functionName = "DrawUI:TYPE=" + String.valueOf(operationType);
                    this.app.getHandler().postDelayed(this.delayedRefreshTask, 1000L);
                }
            }
            updateVideoState(this.relationType);
        } else if (operationType == 97 || operationType == 98) {
            if (QLog.isColorLevel()) {
                QLog.e("DorviToCtrlLayerUI", QLog.CLR, "Request remote video failed.Uin = " + uin + ",type=" + operationType);
            }
            this.videoController.getSessionInfo().setVideoRecvPaused(true, true);
            switchUIMode();
            onRequestRemoteVideoFailed();
        } else if (operationType == 10) {
            boolean hasRemote = hasRemoteVideos();
            if (this.videoController.getSessionInfo().isNormalLayout()) {
                super.resetTitle();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    this.tipsLayout.setRotation(0.0F);
                }
            }
            if (this.videoController.getSessionInfo().recvRemoteVideo && hasRemote) {
                if (this.requestVideoCount >= 4) {
                    return;
                }
                if (!NetworkUtil.isWifiConnected((Context) this.activityRef.get()) && this.videoController.getSessionInfo().getFirstVideoIndex() == -1 && !this.videoController.getSessionInfo().acceptedMobileVideo) {
                    this.videoController.getSessionInfo().setVideoRecvPaused(true, true);
                    switchUIMode();
                    showAcceptVideoButton(true, true, true);
                } else {
                    reportUnsupportedVersion(operationType);
                    this.app.getHandler().removeCallbacks(this.delayedRefreshTask);
                    this.delayedRefreshTask.functionName = "DrawUI:TYPE=" + String.valueOf(operationType);
                    this.app.getHandler().postDelayed(this.delayedRefreshTask, 1000L);
                }
            }
            updateVideoState(this.relationType);
        }
        // Speaking changes update both the big-video speaking icon and the member strip.
        if (type == 42) {
            notifyMemberSpeaking(uin, true);
            this.membersCtrl.onSpeakChanged(uin, true);
        } else if (type == 43) {
            notifyMemberSpeaking(uin, false);
            this.membersCtrl.onSpeakChanged(uin, false);
        }
    }

    /**
     * Sets the camera button from stage space and mic rules. Without send and receive support it
     * is disabled. A full stage (onStageNum at maxStageCount) disables it unless the user is
     * already on stage. For relationType 1, a forbidden mic disables it, being on stage shows it
     * with its tip flag, an admin-only stage without mic permission disables it, and anything else
     * shows it. Example: 4 on stage with the user off stage disables it.
     */
    public void updateVideoState(int relationType) {
        if (this.cameraControlView != null) {
            int onStageNum = this.videoController.getOnStageNum();
            int maxCount = DorviToCtrlLayerUI.maxStageCount;
            if (VcSystemInfo.isSupportSendVideo() && VcSystemInfo.isSupportRecvVideo()) {
                if (onStageNum >= maxCount && !this.videoController.getSessionInfo().localHasVideo) {
                    disableCameraButton();
                } else if (relationType == 1) {
                    if (this.videoController.getSessionInfo().micForbidden) {
                        disableCameraButton();
                    } else if (this.videoController.getSessionInfo().localHasVideo) {
                        showCameraButton(true);
                    } else if (this.videoController.getSessionInfo().onlyAdminOnStage && !this.videoController.getSessionInfo().micAllowed) {
                        disableCameraButton();
                    } else {
                        showCameraButton(false);
                    }
                }
            } else {
                disableCameraButton();
            }
        }
        // A live session reopened from the small screen counts as the user still being on stage:
        // localHasVideo is set, and the video buttons replace the home button and close its popup.
        if (this.videoController.getSessionInfo().isLiving && this.smallScreenEntry) {
            this.videoController.getSessionInfo().localHasVideo = true;
            this.moreButton.setVisibility(View.VISIBLE);
            this.videoLayoutButton.setVisibility(View.VISIBLE);
            this.homeButton.setVisibility(View.GONE);
            if (this.homePopup != null && this.homePopup.isShowing()) {
                this.homePopup.dismiss();
            }
        }
    }

    /**
     * The same rules as the mic part of refreshPlayState, except that being on stage also keeps
     * the button enabled under micMode 104. Example: micMode 104 without micAllowed but with
     * localHasVideo enables it.
     */
    void updateMicState() {
        if (this.audioButton != null) {
            if (this.videoController.getSessionInfo().micForbidden || this.videoController.getSessionInfo().micDisabled || this.videoController.getSessionInfo().micMode == 108) {
                setMicButtonState(true);
            } else if (this.videoController.getSessionInfo().micMode != 104 || this.videoController.getSessionInfo().micAllowed || this.videoController.getSessionInfo().localHasVideo) {
                setMicButtonState(false);
            } else {
                setMicButtonState(true);
            }
        }
    }

    /**
     * true hides the mic button and makes it selected, unclickable and disabled; false shows it,
     * mirrors the current mic state and sets the matching accessibility text. The isSelected,
     * isClickable and isEnabled checks skip setters that would change nothing. The member strip's
     * mic mark for the user is updated in both cases.
     */
    public void setMicButtonState(boolean disable) {
        if (disable) {
            if (!this.audioButton.isSelected()) {
                this.audioButton.setSelected(true);
            }
            if (this.audioButton.isClickable()) {
                this.audioButton.setClickable(false);
            }
            if (this.audioButton.isEnabled()) {
                this.audioButton.setEnabled(false);
            }
            this.audioButton.setVisibility(View.GONE);
        } else {
            boolean speaking = this.videoController.isMicSelected();
            this.audioButton.setSelected(speaking);
            if (!this.audioButton.isClickable()) {
                this.audioButton.setClickable(true);
            }
            if (!this.audioButton.isEnabled()) {
                this.audioButton.setEnabled(true);
            }
            this.audioButton.setVisibility(View.VISIBLE);
            if (speaking) {
                UITools.setAccessibilityText(this.audioButton, this.resources.getString(R.string.video_open_mic_acc_txt));
            } else {
                UITools.setAccessibilityText(this.audioButton, this.resources.getString(R.string.video_close_mic_acc_txt));
            }
        }
        this.membersCtrl.setMicDisabled(this.selfUin, disable);
    }

    /**
     * Refreshes the member copy, hands it to the strip and writes the count followed by a fixed
     * suffix.
     */
    void updateAudienceCount() {
        refreshAudienceList();
        if (this.membersCtrl != null) {
            this.membersCtrl.updateMembers(this.audienceList);
        }
        if (this.audienceNumberText == null) {
            this.audienceNumberText = (TextView) this.rootView.findViewById(R.id.audience_number);
        }
        int count = this.audienceList.size();
        // An empty list still shows a count of 1.
        if (count <= 0) {
            count = 1;
        }
        this.audienceNumberText.setText(String.valueOf(count) + "\u4eba");
    }

    /**
     * The big video face view's tag holds the uin string that updateBigVideoInfo set, so only that
     * member's speaking change toggles the icon. A tag that is not a number is caught and logged.
     */
    void notifyMemberSpeaking(long uin, boolean speaking) {
        Object tag = this.bigVideoFaceView.getTag();
        if ((tag instanceof String) && this.bigVideoSpeakingIcon != null) {
            try {
                if (Long.valueOf((String) tag).longValue() != uin) {
                    return;
                }
                if (speaking) {
                    this.bigVideoSpeakingIcon.setVisibility(View.VISIBLE);
                } else {
                    this.bigVideoSpeakingIcon.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                if (QLog.isColorLevel()) {
                    QLog.d("DorviToCtrlLayerUI", QLog.CLR, "notifyMemberSpeak Exception : tag = " + tag);
                }
            }
        }
    }

    /**
     * Entry types 0 and 1 use the intent's room id; other types use the controller's current room
     * id.
     */
    void initViewList() {
        if (QLog.isColorLevel()) {
            QLog.d("DorviToCtrlLayerUI", QLog.CLR, "initViewList");
        }
        long groupId = (this.gaudioStatusType == 0 || this.gaudioStatusType == 1) ? this.relationId : this.videoController.relationId;
        this.membersCtrl.setSpeaker(groupId, 1, false);
        this.membersCtrl.setClickListener(this.membersClickListener);
        updateAudienceCount();
    }

    /**
     * Nothing is copied without a controller; the existing list is then left as it was.
     */
    void refreshAudienceList() {
        if (QLog.isColorLevel()) {
            QLog.d("DorviToCtrlLayerUI", QLog.CLR, "refreshGAFList");
        }
        if (this.videoController == null) {
            if (QLog.isColorLevel()) {
                QLog.e("DorviToCtrlLayerUI", QLog.CLR, "refreshGAFList-->mVideoContrl is null");
            }
            return;
        }
        // The copy keeps later changes in the controller's list out of the member strip. It is
        // refilled in place, so a strip refresh still waiting on its list shows the newest members.
        this.audienceList.clear();
        this.audienceList.addAll(this.videoController.getGAudioFriends());
    }

    /**
     * Has no body, and neither does showCameraButton below, so the camera button states that
     * updateVideoState, initUi and onPressCameraBtn ask for leave the screen unchanged in this
     * class.
     */
    public void disableCameraButton() {
    }

    public void showCameraButton(boolean showTip) {
    }

    public boolean isInviteModeActive() {
        return this.inviteMode;
    }

    /**
     * Leaves invite mode and runs the full setup. The input row is hidden and the icon row shown,
     * and the separator is re-anchored above the input container.
     */
    public void createRoomAndGoOnStage() {
        this.inviteMode = false;
        // setupViews registers the gift receiver again, so it is removed first to keep a single
        // registration.
        this.hostActivity.unregisterReceiver(this.giftReceiver);
        setupViews();
        if (this.inputLayout != null) {
            this.inputLayout.setVisibility(View.INVISIBLE);
        }
        if (this.bottomIconLayout != null) {
            this.bottomIconLayout.setVisibility(View.VISIBLE);
        }
        if (this.separatorView != null) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.separatorView.getLayoutParams();
            params.addRule(RelativeLayout.ABOVE, R.id.input_container);
            this.separatorView.setLayoutParams(params);
        }
        if (QLog.isColorLevel()) {
            QLog.d("DorviToCtrlLayerUI", QLog.CLR, "createRoomAndGoOnStage, hasLocalVideo:" + this.videoController.getSessionInfo().localHasVideo);
        }
        if (this.titleMenuButton != null) {
            this.titleMenuButton.setVisibility(View.VISIBLE);
        }
        if (this.roomAnchorView != null) {
            this.roomAnchorView.setVisibility(View.VISIBLE);
        }
        if (this.charmAnchorView != null) {
            showCharmAnchor();
        }
        postBottomBarRefresh();
    }

    public void setBottomVisibility(int visibility) {
        if (this.cameraControlView != null) {
            this.cameraControlView.setVisibility(visibility);
        }
    }

    /**
     * Inflates the center go-on-stage view once and adds it at index 0 of rootView, behind the
     * controls. It shows only outside invite mode, for members, with no displayed views and no
     * live session, and only for stage status 0, 1 or 2; the bottom camera control is then hidden.
     * Status 0 adds the go-on-stage button with the enable tip, 1 the ban tip, 2 the audio ban
     * tip. Example: status 1 shows the tip without the button.
     */
    public void updateCenterStageView() {
        if (this.goOnStageLayout == null) {
            this.goOnStageLayout = (LinearLayout) LayoutInflater.from(findActivity()).inflate(R.layout.center_go_on_stage_view, null, false);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            if (this.gaudioControlLayout == null) {
                this.gaudioControlLayout = (RelativeLayout) this.rootView.findViewById(R.id.qav_gaudio_control);
            }
            this.rootView.addView(this.goOnStageLayout, 0, params);
        }
        List displayViewList = this.videoController.getSessionInfo().displayViewList;
        int size = displayViewList == null ? 0 : displayViewList.size();
        if (!this.inviteMode && size == 0 && this.isTroopMember && !this.videoController.getSessionInfo().isLiving) {
            int stageStatus = this.videoController.getOnStageStatus();
            if (stageStatus != 0 && stageStatus != 1 && stageStatus != 2) {
                this.goOnStageLayout.setVisibility(View.GONE);
            } else {
                this.goOnStageLayout.setVisibility(View.VISIBLE);
                setBottomVisibility(View.GONE);
                if (stageStatus == 0) {
                    if (this.goOnStageButton == null) {
                        this.goOnStageButton = (ImageButton) this.goOnStageLayout.findViewById(R.id.gav_center_go_on_stage_view);
                        this.goOnStageButton.setOnClickListener(new VideoUpClickListener(this));
                    }
                    this.goOnStageButton.setVisibility(View.VISIBLE);
                } else if (this.goOnStageButton != null) {
                    this.goOnStageButton.setVisibility(View.GONE);
                }
                if (this.goOnStageTipsText == null) {
                    this.goOnStageTipsText = (TextView) this.goOnStageLayout.findViewById(R.id.gav_video_bg_tips);
                }
                this.goOnStageTipsText.setVisibility(View.VISIBLE);
                switch (stageStatus) {
                    case 0:
                        this.goOnStageTipsText.setText(R.string.qav_dorvito_enable_on_stage_tips);
                        break;
                    case 1:
                        this.goOnStageTipsText.setText(R.string.qav_dorvito_ban_on_stage_tips);
                        break;
                    case 2:
                        this.goOnStageTipsText.setText(R.string.qav_audio_ban);
                        break;
                    default:
                        this.goOnStageTipsText.setVisibility(View.GONE);
                        break;
                }
            }
        } else {
            this.goOnStageLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the rest of the screen around bindViews: input row, bottom icons, beauty panel, member
     * strip, rank control, message list and send button, then starts the invite countdown and
     * sensors where they apply.
     */
    void initUi() {
        if (QLog.isColorLevel()) {
            QLog.d("DorviToCtrlLayerUI", QLog.CLR, "initUI");
        }
        // The main screen exposure report is skipped in invite mode.
        if (!this.inviteMode) {
            ReportController.reportClickEvent(null, "dc00899", "Grp_video", "", "main_screen", "exp_main_scr", 0, 0, this.app.getVideoController().getSessionInfo().troopUin, "" + TroopMemberUtil.getMemberType(this.app, this.app.getCurrentAccountUin(), this.app.getVideoController().getSessionInfo().troopUin), "", "");
        }
        this.inputLayout = (DorviToInputLayout) this.rootView.findViewById(R.id.input_container);
        this.bottomIconLayout = (RelativeLayout) this.rootView.findViewById(R.id.qav_bottom_icon_layout);
        this.bottomIconLayout.setVisibility(this.inviteMode ? View.GONE : View.VISIBLE);
        // The beauty panel is built once; later runs only re-attach this object as its listener.
        if (this.beautySettingUi == null) {
            this.beautySettingUi = new BeautySettingUi(this.app, (GroupVideoActivity) this.activityRef.get(), (RelativeLayout) this.rootView.findViewById(R.id.qav_beauty_panel), null);
            this.beautySettingUi.setTipsView(this.tipsView);
            this.beautySettingUi.init();
        }
        this.beautySettingUi.setBeautyModeChangeListener(this);
        this.separatorView = this.rootView.findViewById(R.id.separator);
        // The mic starts selected on every fresh screen; a screen that resumes a running session
        // keeps the mic as the user left it.
        if (!this.smallScreenEntry) {
            this.videoController.setMicState(true);
        }
        super.selectButton(R.id.qav_bottombar_mute);
        // bindViews sets titleText, so currentTitleText is taken from it only afterwards.
        bindViews();
        this.currentTitleText = this.titleText;
        // Posted to the title view, so it runs on the UI thread after the layout pass already
        // queued.
        this.titleMaxWidthRunnable = new TitleMaxWidthRunnable(this);
        if (this.titleText != null) {
            this.titleText.post(this.titleMaxWidthRunnable);
        }
        if (!this.videoController.gAudioInRoom) {
            disableCameraButton();
        }
        GroupVideoActivity activity = (GroupVideoActivity) this.activityRef.get();
        if (activity == null) {
            if (QLog.isColorLevel()) {
                QLog.e("DorviToCtrlLayerUI", QLog.CLR, "initUI-->can not get GroupVideoActivity");
            }
            return;
        }
        this.acceptButton = (Button) activity.findViewById(R.id.qav_btn_accept_video);
        this.acceptButton.setOnClickListener(this);
        this.tipsText = (TextView) activity.findViewById(R.id.qav_tips);
        long discussionId = (this.gaudioStatusType == 0 || this.gaudioStatusType == 1) ? this.relationId : this.videoController.relationId;
        this.membersCtrl = (DorviToMembersCtrl) this.rootView.findViewById(R.id.qav_gaudio_gridlayout);
        this.membersCtrl.bindActivity(activity);
        this.rankCtrl = (DorviToRankCtrl) this.membersCtrl.findViewById(R.id.dorvito_rank_ctrl);
        this.rankCtrl.bindActivity(activity, discussionId, this.sessionType);
        this.membersCtrl.onClickListener = this;
        this.membersCtrl.findViewById(R.id.dorvito_rank_layout).setOnClickListener(this);
        this.msgUI = (DorviToMsgUI) this.rootView.findViewById(R.id.qav_dorvito_msg_control);
        if (this.inputLayout != null) {
            this.inputLayout.getInputView().setOnClickListener(new InputClickListener(this));
        }
        this.msgUI.setRuntime(this.app, this.videoController, (GroupVideoActivity) this.activityRef.get());
        // The message list's right padding is the small video width plus 48 px, so its text stops
        // short of that strip on the right.
        this.msgUI.setPadding(0, 0, activity.getResources().getDimensionPixelSize(R.dimen.qav_dorvito_glview_smallvideowidth) + 48, 0);
        Button sendBtn = (Button) activity.findViewById(R.id.send_btn);
        EditText text = (EditText) activity.findViewById(R.id.input);
        text.setOnClickListener(new InputTextClickListener(this));
        // The gift toast is created once; showGiftAnimation also creates it if it is still
        // missing.
        if (this.giftToast == null) {
            this.giftToast = new GiftAniToast(this.app, (Context) this.activityRef.get(), this.animationWebView);
        }
        sendBtn.setOnClickListener(new SendMessageClickListener(this, text));
        if (this.videoController.getSessionInfo().state == 9) {
            String waitingText = this.resources.getString(R.string.qav_gaudio_waiting_text_three_dot);
            if (this.titleText != null) {
                this.titleText.setText(waitingText);
            }
        }
        if (this.inputLayout != null) {
            this.inputLayout.setCameraStageStatus(false);
        }
        adaptScreen(activity.getApplicationContext());
        initViewList();
        // In invite mode the activity is told to enter invite mode and a countdown starts, whose
        // listener handles its end.
        if (this.inviteMode) {
            Context context = (Context) this.activityRef.get();
            if (context != null) {
                if (context instanceof GroupVideoActivity) {
                    ((GroupVideoActivity) context).setInviteMode(true);
                }
                new CountDownManager(context).start(new CountDownListener(this));
            }
        }
        notifyUiRefresh();
        if (this.videoController.gAudioInRoom) {
            this.sensorHelper.setProximityEnabled(true);
            this.sensorHelper.setOrientationEnabled(true);
        }
        this.traeHelper.updateVolume();
        // A new gift animation controller is made on every run; onResume binds it to the gift
        // manager and onPause stops it.
        this.giftAnimationController = new TroopGiftAnimationController(null, this.hostActivity, this.app);
    }

    /**
     * Toggles the stage. On stage with isSpeaking false, it reports, goes off stage, closes the
     * user's own camera video and refreshes members. Otherwise it puts the user on stage after the
     * network checks. Nothing happens in invite mode or without a controller, and the final report
     * sends 1 for going on and 0 for coming off.
     */
    public void onPressCameraBtn(boolean isSpeaking) {
        if (QLog.isColorLevel()) {
            QLog.e("DorviToCtrlLayerUI", QLog.CLR, "On PressCameraBtn");
        }
        if (this.videoController != null && !this.inviteMode) {
            int goingOnStage;
            if (this.videoController.getSessionInfo().localHasVideo && !isSpeaking) {
                ReportController.reportClickEvent(null, "P_CliOper", "Grp_qiqiqun", "", "show_index", "Clk_dilan", 0, 0, String.valueOf(this.currentGroupId), String.valueOf(this.app.getCurrentAccountUin()), "2", "");
                goOffStage();
                this.videoController.closeVideo(this.selfUin, 1);
                refreshAudienceList();
                goingOnStage = 0;
            } else {
                ReportController.reportClickEvent(null, "P_CliOper", "Grp_qiqiqun", "", "show_index", "Clk_dilan", 0, 0, String.valueOf(this.currentGroupId), String.valueOf(this.app.getCurrentAccountUin()), "1", "");
                int canContinue;
                // on a mobile network, warn first unless the user turned the warning off
                if (!NetworkUtil.isWifiConnected((Context) this.activityRef.get())
                        && (VideoController.getLongPref(VideoController.CAMERA_WARNING_KEY_PREFIX + this.app.getCurrentAccountUin()) > 0 ? 0 : 1) != 0) {
                    Context context = (Context) this.activityRef.get();
                    if (context == null) {
                        return;
                    }
                    // The warning dialog's continue listener carries the flow on, so this call
                    // stops here. The stored camera warning value for the account must be above 0
                    // to skip the dialog.
                    DialogUtil.createCustomDialog(context, 230, this.resources.getString(R.string.qav_notice), this.resources.getString(R.string.qav_network_3Gor4G), R.string.qav_cancel, R.string.qav_continue, new DismissDialogClickListener(this), new NetworkWarningContinueListener(this)).show();
                    canContinue = 0;
                } else {
                    canContinue = 1;
                }
                if (canContinue != 0) {
                    // Even with that warning turned off, a mobile network with no video playing
                    // asks again through the camera WiFi dialog.
                    if (this.videoController.getSessionInfo().getFirstVideoIndex() == -1 && !NetworkUtil.isWifiConnected((Context) this.activityRef.get())) {
                        showCameraWifiDialog();
                    } else if (this.videoController != null) {
                        // goOnStage returning true disables the camera button; false means no
                        // session was found and is only logged.
                        if (this.videoController.goOnStage()) {
                            disableCameraButton();
                        } else if (QLog.isColorLevel()) {
                            QLog.e("DorviToCtrlLayerUI", QLog.CLR, "PressCameraBtnRunnable-->go on stage fail,can not find the session");
                        }
                    }
                }
                goingOnStage = 1;
            }
            ReportController.reportClickEvent(null, "dc00899", "Grp_video", "", "call_sure", "Clk_camera", 0, 0, this.videoController.getSessionInfo().troopUin, "" + TroopMemberUtil.getMemberType(this.app, this.app.getCurrentAccountUin(), this.videoController.getSessionInfo().troopUin), (goingOnStage != 0 ? 1 : 0) + "", "");
        }
    }

    /**
     * Flips the mic through muteAudio or unmuteAudio, both with toasts and events, and returns the
     * new state: true when the mic is now on.
     */
    boolean onMuteButtonPressed() {
        if (QLog.isColorLevel()) {
            QLog.d("DorviToCtrlLayerUI", QLog.CLR, "pressMuteBtn");
        }
        boolean speak = this.videoController.isMicSelected();
        if (speak) {
            muteAudio(true);
        } else {
            unmuteAudio(true);
        }
        return !speak;
    }

    /**
     * With notify true, EVENT_RESUME_AUDIO is dispatched, the top toast shows and the big-video
     * speaking icon lights; notify false (automatic entry) only turns the mic on and selects the
     * button. The report id depends on sessionType 3000 or 1 and on multiAVType 10.
     */
    void unmuteAudio(boolean notify) {
        Context context = (Context) this.activityRef.get();
        this.videoController.setMicState(true);
        super.selectButton(R.id.dorvito_bottom_layout_icon_audio);
        if (this.app != null && notify) {
            this.app.dispatchEvent(new Object[]{Integer.valueOf(VideoObserver.EVENT_RESUME_AUDIO)});
        }
        if (this.sessionType == 3000) {
            ReportController.reportClickEvent(null, "CliOper", "", "", "0X8004CE7", "0X8004CE7", 0, 0, "", "", "", "");
        } else if (this.sessionType == 1) {
            if (this.videoController.getSessionInfo().multiAVType == 10) {
                ReportController.reportClickEvent(null, "CliOper", "", "", "0X800592B", "0X800592B", 0, 0, "", "", "", "");
            } else {
                ReportController.reportClickEvent(null, "CliOper", "", "", "0X80046D1", "0X80046D1", 0, 0, "", "", "", "");
            }
        }
        if (context != null && notify) {
            int topOffset = context.getResources().getDimensionPixelSize(R.dimen.qav_dorvito_tips_topoffset);
            QQToastFixedForMx.makeText(context, context.getResources().getString(R.string.qav_dorvito_muteoff_tips), Toast.LENGTH_SHORT).showAtTop(topOffset);
            notifyMemberSpeaking(this.selfUin, true);
        }
    }

    /**
     * Mirror of unmuteAudio: EVENT_PAUSE_AUDIO, the mute toast and the speaking icon hidden when
     * notify is true.
     */
    void muteAudio(boolean notify) {
        Context context = (Context) this.activityRef.get();
        this.videoController.setMicState(false);
        super.unselectButton(R.id.dorvito_bottom_layout_icon_audio);
        if (this.app != null && notify) {
            this.app.dispatchEvent(new Object[]{Integer.valueOf(VideoObserver.EVENT_PAUSE_AUDIO)});
        }
        if (this.sessionType == 3000) {
            ReportController.reportClickEvent(null, "CliOper", "", "", "0X8004CE6", "0X8004CE6", 0, 0, "", "", "", "");
        } else if (this.sessionType == 1) {
            if (this.videoController.getSessionInfo().multiAVType == 10) {
                ReportController.reportClickEvent(null, "CliOper", "", "", "0X800592C", "0X800592C", 0, 0, "", "", "", "");
            } else {
                ReportController.reportClickEvent(null, "CliOper", "", "", "0X80046D2", "0X80046D2", 0, 0, "", "", "", "");
            }
        }
        if (context != null && notify) {
            int topOffset = context.getResources().getDimensionPixelSize(R.dimen.qav_dorvito_tips_topoffset);
            QQToastFixedForMx.makeText(context, context.getResources().getString(R.string.qav_dorvito_muteon_tips), Toast.LENGTH_SHORT).showAtTop(topOffset);
            notifyMemberSpeaking(this.selfUin, false);
        }
    }

    /**
     * Camera on mobile data: cancel closes the dialog, and continue goes on through
     * WifiWarningContinueListener. Nothing shows without a context.
     */
    public void showCameraWifiDialog() {
        Context context = (Context) this.activityRef.get();
        if (context != null) {
            DialogUtil.createCustomDialog(context, 230, null, this.resources.getString(R.string.qav_open_camera_without_wifi_notice), R.string.qav_cancel, R.string.qav_continue, new DismissDialogClickListener(this), new WifiWarningContinueListener(this)).show();
        }
    }

    /**
     * Turns off local video, resumes receiving without pausing, tells the observer to close the
     * camera, swaps the more and layout buttons for the home button, marks the input row off stage
     * and switches to transparent mode, which also stops the sensors.
     */
    public void goOffStage() {
        if (QLog.isColorLevel()) {
            QLog.d("DorviToCtrlLayerUI", QLog.CLR, "goOffStage");
        }
        this.videoController.closeLocalVideo();
        this.videoController.getSessionInfo().setVideoRecvPaused(false, false);
        this.controlObserver.update(null, new Object[]{ControlUIObserver.EVENT_CLOSE_CAMERA});
        if (this.moreButton != null) {
            this.moreButton.setVisibility(View.GONE);
            this.videoLayoutButton.setVisibility(View.GONE);
            this.homeButton.setVisibility(View.VISIBLE);
        }
        if (this.inputLayout != null) {
            this.inputLayout.setCameraStageStatus(false);
        }
        switchUIMode();
    }

    /**
     * Shows the popup that belongs to the tapped view, placed from its screen position. Bottom
     * popups are centered over the icon and raised above it: x is the icon's left minus half the
     * popup width plus half the icon size. Example: a 300 px popup over a 100 px icon at x 500
     * opens at x 400, so both centers meet at 550.
     */
    private void showPopupMenu(View triggerView) {
        int[] location = new int[2];
        triggerView.getLocationOnScreen(location);
        Resources resources = ((Context) this.activityRef.get()).getResources();
        if (this.moreButton == triggerView) {
            if (this.bottomTopPopup == null) {
                View contentView = LayoutInflater.from((Context) this.activityRef.get()).inflate(R.layout.dorvito_bottom_layout_pop_top, null);
                this.bottomTopPopup = new PopupWindow((Context) this.activityRef.get());
                this.bottomTopPopup.setContentView(contentView);
                this.bottomTopPopup.setWidth((int) resources.getDimension(R.dimen.bottom_popuwindows_top_width));
                this.bottomTopPopup.setHeight((int) resources.getDimension(R.dimen.bottom_popuwindows_top_height));
                this.bottomTopPopup.setFocusable(true);
                this.bottomTopPopup.setBackgroundDrawable(new BitmapDrawable());
                this.bottomTopPopup.setOutsideTouchable(true);
                contentView.findViewById(R.id.dorvito_bottom_layout_icon_beauty_layout).setOnClickListener(this);
                // The camera switch row only responds when the device has more than one camera.
                if (this.cameraCount > 1) {
                    contentView.findViewById(R.id.dorvito_bottom_layout_icon_camera_layout).setOnClickListener(this);
                }
            }
            int offsetX = this.bottomTopPopup.getWidth() / 2 - (int) resources.getDimension(R.dimen.bottom_layout_icon_layout_size) / 2;
            int offsetY = (int) resources.getDimension(R.dimen.bottom_popuwindows_top_offset_y);
            this.bottomTopPopup.showAtLocation(triggerView, Gravity.NO_GRAVITY, location[0] - offsetX, location[1] - offsetY - this.bottomTopPopup.getHeight());
        } else if (triggerView == this.titleMenuButton) {
            // Members get the title menu, whose invite row shows only for a user on stage or a
            // manager (owner or admin); otherwise the row and its divider hide and the height is
            // halved. Visitors get the visitor menu with the join row.
            if (this.isTroopMember) {
                int popupHeight = (int) resources.getDimension(R.dimen.bottom_popuwindows_for_visitor_top_height);
                if (this.titleMenuPopup == null) {
                    View contentView = LayoutInflater.from((Context) this.activityRef.get()).inflate(R.layout.dorvito_title_bar_layout_popup_down, null);
                    this.titleMenuPopup = new PopupWindow((Context) this.activityRef.get());
                    this.titleMenuPopup.setContentView(contentView);
                    this.titleMenuPopup.setWidth((int) resources.getDimension(R.dimen.bottom_popuwindows_top_width));
                    this.titleMenuPopup.setFocusable(true);
                    this.titleMenuPopup.setBackgroundDrawable(new BitmapDrawable());
                    this.titleMenuPopup.setOutsideTouchable(true);
                    this.inviteItemView = contentView.findViewById(R.id.dorvito_title_bar_layout_icon_invite_layout);
                    this.inviteItemView.setOnClickListener(this);
                    contentView.findViewById(R.id.dorvito_title_bar_layout_icon_report_layout).setOnClickListener(this);
                }
                String[] admins = this.app.getTroopAdmins(this.videoController.getSessionInfo().troopUin);
                String owner = this.app.getTroopOwner(this.videoController.getSessionInfo().troopUin);
                boolean isManager = this.app.getCurrentAccountUin().equals(owner);
                if (admins != null) {
                    for (int i = 0; i < admins.length; i++) {
                        if (this.app.getCurrentAccountUin().equals(admins[i])) {
                            isManager = true;
                        }
                    }
                }
                if (!this.videoController.getSessionInfo().localHasVideo && !isManager) {
                    this.titleMenuPopup.getContentView().findViewById(R.id.dorvito_title_bar_layout_menu_divider).setVisibility(View.GONE);
                    this.inviteItemView.setVisibility(View.GONE);
                    popupHeight /= 2;
                } else {
                    this.titleMenuPopup.getContentView().findViewById(R.id.dorvito_title_bar_layout_menu_divider).setVisibility(View.VISIBLE);
                    this.inviteItemView.setVisibility(View.VISIBLE);
                }
                this.titleMenuPopup.setHeight(popupHeight);
                int offsetX = this.titleMenuPopup.getWidth() - (int) resources.getDimension(R.dimen.top_popupwindows_offset_x);
                int offsetY = (int) resources.getDimension(R.dimen.top_popupwindows_offset_y);
                this.titleMenuPopup.showAtLocation(triggerView, Gravity.NO_GRAVITY, location[0] - offsetX, location[1] + triggerView.getHeight() - offsetY);
            } else {
                if (this.visitorMenuPopup == null) {
                    View contentView = LayoutInflater.from((Context) this.activityRef.get()).inflate(R.layout.dorvito_title_bar_layout_popup_down_visitor, null);
                    this.visitorMenuPopup = new PopupWindow((Context) this.activityRef.get());
                    this.visitorMenuPopup.setContentView(contentView);
                    this.visitorMenuPopup.setWidth((int) resources.getDimension(R.dimen.bottom_popuwindows_top_width));
                    this.visitorMenuPopup.setHeight((int) resources.getDimension(R.dimen.bottom_popuwindows_for_visitor_top_height));
                    this.visitorMenuPopup.setFocusable(true);
                    this.visitorMenuPopup.setBackgroundDrawable(new BitmapDrawable());
                    this.visitorMenuPopup.setOutsideTouchable(true);
                    contentView.findViewById(R.id.dorvito_title_bar_layout_icon_join_troop_layout).setOnClickListener(this);
                    contentView.findViewById(R.id.dorvito_title_bar_layout_icon_report_layout).setOnClickListener(this);
                }
                int offsetX = this.visitorMenuPopup.getWidth() - (int) resources.getDimension(R.dimen.top_popupwindows_offset_x);
                this.visitorMenuPopup.showAtLocation(triggerView, Gravity.NO_GRAVITY, location[0] - offsetX, location[1] + triggerView.getHeight());
            }
        } else if (triggerView == this.audioButton) {
            View contentView = LayoutInflater.from((Context) this.activityRef.get()).inflate(R.layout.qav_dorvito_open_mic_tips, null);
            this.micTipsPopup = new PopupWindow((Context) this.activityRef.get());
            this.micTipsPopup.setContentView(contentView);
            this.micTipsPopup.setWidth(DisplayUtil.dip2px((Context) this.activityRef.get(), 117.0F));
            this.micTipsPopup.setHeight(DisplayUtil.dip2px((Context) this.activityRef.get(), 60.0F));
            this.micTipsPopup.setFocusable(true);
            this.micTipsPopup.setBackgroundDrawable(new BitmapDrawable());
            this.micTipsPopup.setOutsideTouchable(true);
            int offsetX = this.micTipsPopup.getWidth() / 2 - (int) resources.getDimension(R.dimen.bottom_layout_icon_layout_size) / 2;
            int offsetY = (int) resources.getDimension(R.dimen.bottom_popuwindows_top_offset_y);
            this.micTipsPopup.showAtLocation(triggerView, Gravity.NO_GRAVITY, location[0] - offsetX, location[1] - offsetY - this.micTipsPopup.getHeight());
            triggerView.postDelayed(new DismissPopupRunnable(this, this.micTipsPopup), 3000L);
            this.micTipsPopup.setOnDismissListener(new MicTipsDismissListener(this));
            ReportController.reportClickEvent(null, "dc00899", "Grp_video", "", "mic", "exp_mic_guide", 0, 0, this.videoController.getSessionInfo().troopUin, "" + TroopMemberUtil.getMemberType(this.app, this.app.getCurrentAccountUin(), this.videoController.getSessionInfo().troopUin), "", "");
        } else if (triggerView == this.homeButton) {
            View contentView = LayoutInflater.from((Context) this.activityRef.get()).inflate(R.layout.qav_dorvito_open_mic_tips, null);
            ((TextView) contentView.findViewById(R.id.pop_tips_tv)).setText("\u67e5\u770b\u66f4\u591a\u76f4\u64ad");
            // The home tip is kept in the DorviToConfig preferences under a key ending in the
            // account uin, holding the last show time in milliseconds. Example: shown at hour 10,
            // a tap at hour 30 shows it again, while one at hour 20 does not. It is not rebuilt
            // while already showing.
            if (this.homePopup == null || !this.homePopup.isShowing()) {
                SharedPreferences sp = findActivity().getSharedPreferences("DorviToConfig", Context.MODE_PRIVATE);
                AppRuntime runtime = BaseApplicationImpl.getApplication().getRuntime();
                String spKey = "timestamp_home_pop" + (runtime != null ? runtime.getCurrentAccountUin() : "");
                long timeStamp = sp.getLong(spKey, 0L);
                // shown at most once a day
                if (System.currentTimeMillis() - timeStamp >= DateUtils.DAY_IN_MILLIS) {
                    sp.edit().putLong(spKey, System.currentTimeMillis()).commit();
                    this.homePopup = new PopupWindow((Context) this.activityRef.get());
                    this.homePopup.setContentView(contentView);
                    this.homePopup.setWidth(DisplayUtil.dip2px((Context) this.activityRef.get(), 117.0F));
                    this.homePopup.setHeight(DisplayUtil.dip2px((Context) this.activityRef.get(), 60.0F));
                    this.homePopup.setFocusable(true);
                    this.homePopup.setBackgroundDrawable(new BitmapDrawable());
                    this.homePopup.setOutsideTouchable(true);
                    int offsetX = this.homePopup.getWidth() / 2 - (int) resources.getDimension(R.dimen.bottom_layout_icon_layout_size) / 2;
                    int offsetY = (int) resources.getDimension(R.dimen.bottom_popuwindows_top_offset_y);
                    this.homePopup.showAtLocation(triggerView, Gravity.NO_GRAVITY, location[0] - offsetX, location[1] - offsetY - this.homePopup.getHeight());
                    triggerView.postDelayed(new DismissPopupRunnable(this, this.homePopup), 3000L);
                    this.homePopup.setOnDismissListener(new HomeTipsDismissListener(this));
                }
            }
        }
    }

    /**
     * Closes whichever of the title, bottom, visitor and mic tip popups are showing; the home tip
     * popup is left to its own 3 s dismiss.
     */
    private void dismissPopups() {
        if (this.titleMenuPopup != null && this.titleMenuPopup.isShowing()) {
            this.titleMenuPopup.dismiss();
        }
        if (this.bottomTopPopup != null && this.bottomTopPopup.isShowing()) {
            this.bottomTopPopup.dismiss();
        }
        if (this.visitorMenuPopup != null && this.visitorMenuPopup.isShowing()) {
            this.visitorMenuPopup.dismiss();
        }
        if (this.micTipsPopup != null && this.micTipsPopup.isShowing()) {
            this.micTipsPopup.dismiss();
        }
    }

    private void showBeautyPanel() {
        this.beautySettingUi.show(true);
    }

    /**
     * Returns false only when no input method service is available; otherwise it asks to hide the
     * keyboard from rootView's window and returns true.
     */
    public boolean hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) ((Context) this.activityRef.get()).getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return false;
        }
        imm.hideSoftInputFromWindow(this.rootView.getWindowToken(), 0);
        return true;
    }

    /**
     * Single click handler for every view bound with setOnClickListener(this), chosen by view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dorvito_bottom_layout_icon_beauty_layout:
                if (this.bottomTopPopup != null) {
                    this.bottomTopPopup.dismiss();
                }
                showBeautyPanel();
                break;
            case R.id.dorvito_bottom_layout_icon_camera_layout:
            // Camera switch: the observer switches cameras, and isFrontCamera is flipped here with
            // the matching accessibility text, so the flag changes on each tap.
            case R.id.dorvito_bottom_layout_icon_camera: {
                if (this.bottomTopPopup != null) {
                    this.bottomTopPopup.dismiss();
                }
                this.controlObserver.update(null, new Object[]{ControlUIObserver.EVENT_SWITCH_CAMERA});
                if (this.videoController.getSessionInfo().sessionType == 4 && !this.videoController.getSessionInfo().isNormalLayout()) {
                    refreshToolbarState();
                }
                ImageView cameraView = (ImageView) this.rootView.findViewById(R.id.dorvito_bottom_layout_icon_camera);
                if (this.videoController.getSessionInfo().isFrontCamera) {
                    this.videoController.getSessionInfo().isFrontCamera = false;
                    UITools.setAccessibilityText(cameraView, this.resources.getString(R.string.gaudio_switch_camera_back_acc_txt));
                } else {
                    this.videoController.getSessionInfo().isFrontCamera = true;
                    UITools.setAccessibilityText(cameraView, this.resources.getString(R.string.gaudio_switch_camera_front_acc_txt));
                }
                ReportController.reportClickEvent(null, "P_CliOper", "Grp_qiqiqun", "", "show", "Clk_dilan", 0, 0, String.valueOf(this.currentGroupId), "4", "", "");
                ReportController.reportClickEvent(null, "P_CliOper", "Grp_qiqiqun", "", "show_index", "Clk_dilan", 0, 0, String.valueOf(this.currentGroupId), String.valueOf(this.app.getCurrentAccountUin()), "3", "");
                ReportController.reportClickEvent(null, "dc00899", "Grp_video", "", "video", "Clk_video_turn", 0, 0, this.videoController.getSessionInfo().troopUin, "" + TroopMemberUtil.getMemberType(this.app, this.app.getCurrentAccountUin(), this.videoController.getSessionInfo().troopUin), "", "");
                break;
            }
            // The member strip and rank area open TabDialog on tab 1 with the last rank data; the
            // charm anchor opens tab 0.
            case R.id.qav_gaudio_gridlayout:
            case R.id.dorvito_rank_layout: {
                hideSoftInput();
                this.tabDialog = new TabDialog((Context) this.activityRef.get(), this.app, 0, 1, this.rootView, null, this.charmRankMode);
                this.tabDialog.show();
                this.tabDialog.onRankUpdate(this.rankItem);
                ReportController.reportClickEvent(null, "dc00899", "Grp_video", "", "info_show", "Clk_mber", 0, 0, this.videoController.getSessionInfo().troopUin, "" + TroopMemberUtil.getMemberType(this.app, this.app.getCurrentAccountUin(), this.videoController.getSessionInfo().troopUin), "", "");
                break;
            }
            // Opens the member card of the big video owner, whose uin is the face view's tag; the
            // last argument is 0 in portrait and 1 otherwise.
            case R.id.room_anchor: {
                Context context = (Context) this.activityRef.get();
                if (context instanceof GroupVideoActivity) {
                    hideSoftInput();
                    Object tag = this.bigVideoFaceView.getTag();
                    if (tag instanceof String) {
                        String troopUin = this.app.getVideoController().getSessionInfo().troopUin;
                        DorviToUiUtils.openMemberCard(this.app, context, troopUin, (String) tag, 1, this.rotation == 0 ? "0" : "1");
                    }
                }
                break;
            }
            // Invite flow: after closing the menus, it stops with a toast when there is no network
            // or a stage limit is reached, and otherwise asks the controller to start inviting.
            case R.id.dorvito_title_bar_layout_icon_invite_layout: {
                Context context = (Context) this.activityRef.get();
                if (context instanceof GroupVideoActivity && this.videoController != null && this.app != null) {
                    ReportController.reportClickEvent(null, "dc00899", "Grp_video", "", "other_function", "more_list", 0, 0, this.videoController.getSessionInfo().troopUin, "" + TroopMemberUtil.getMemberType(this.app, this.app.getCurrentAccountUin(), this.videoController.getSessionInfo().troopUin), "0", "");
                    if (this.titleMenuPopup != null && this.titleMenuPopup.isShowing()) {
                        this.titleMenuPopup.dismiss();
                    }
                    if (this.visitorMenuPopup != null && this.visitorMenuPopup.isShowing()) {
                        this.visitorMenuPopup.dismiss();
                    }
                    GroupVideoActivity activity = (GroupVideoActivity) context;
                    Activity outActivity = activity.getOutActivity();
                    if (!NetworkUtil.isNetworkAvailable(outActivity)) {
                        QQToast.makeText(outActivity, 1, "\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\uff0c\u8bf7\u91cd\u8bd5\uff01", 0).show();
                        break;
                    }
                    if (QLog.isColorLevel()) {
                        QLog.d("DorviToCtrlLayerUI.troopgroup_vedio.invite", QLog.CLR, "\u5f53\u524d\u7fa4\uff1a" + this.videoController.getSessionInfo().troopUin + "|\u662f\u5426\u4ec5\u5141\u8bb8\u7ba1\u7406\u5458\u4e0a\u53f0\uff1a" + this.videoController.getSessionInfo().onlyAdminOnStage);
                    }
                    // Admin-only stage: the limit is the admins plus the owner (admin count + 1,
                    // or 1 with no admin list), and inviting stops once that many are on stage.
                    // Otherwise a user not on stage may have at most 3 pending invites, and
                    // pending invites plus displayed views must stay under 4. Example: 1 pending
                    // invite and 3 views make 4, so the limit toast shows.
                    if (this.videoController.getSessionInfo().onlyAdminOnStage) {
                        String[] admins = this.app.getTroopAdmins(this.videoController.getSessionInfo().troopUin);
                        int managerCount = admins == null ? 1 : admins.length + 1;
                        if (activity.countAdminsOnStage() == managerCount) {
                            QQToast.makeText(outActivity, 1, "\u5f53\u524d\u7ba1\u7406\u5458\u5df2\u5168\u90e8\u4e0a\u53f0", 0).show();
                            break;
                        }
                    } else {
                        if (!this.videoController.getSessionInfo().localHasVideo && this.videoController.getSessionInfo().invitingList.size() == 3) {
                            QQToast.makeText(outActivity, 1, "\u5df2\u8fbe\u9080\u8bf7\u4eba\u6570\u4e0a\u9650", 0).show();
                            break;
                        }
                        if (this.videoController.getSessionInfo().invitingList.size() + this.videoController.getSessionInfo().displayViewList.size() >= 4) {
                            QQToast.makeText(outActivity, 1, String.format("\u6682\u65f6\u6700\u591a%d\u4eba\u540c\u65f6\u4e0a\u53f0", Integer.valueOf(DorviToCtrlLayerUI.maxStageCount)), 0).show();
                            ReportController.reportClickEvent(null, "dc00899", "Grp_video", "", "invite", "toast_top", 0, 0, this.videoController.getSessionInfo().troopUin, "" + TroopMemberUtil.getMemberType(this.app, this.app.getCurrentAccountUin(), this.videoController.getSessionInfo().troopUin), "", "");
                            break;
                        }
                    }
                    this.videoController.startInvite(this.videoController.getSessionInfo().relationId, false);
                }
                break;
            }
            case R.id.dorvito_title_bar_layout_icon_settings_layout:
                if (this.titleMenuPopup != null && this.titleMenuPopup.isShowing()) {
                    this.titleMenuPopup.dismiss();
                }
                if (this.visitorMenuPopup != null && this.visitorMenuPopup.isShowing()) {
                    this.visitorMenuPopup.dismiss();
                }
                break;
            case R.id.dorvito_title_bar_layout_icon_report_layout:
                ReportController.reportClickEvent(null, "dc00899", "Grp_video", "", "other_function", "Clk_accuse", 0, 0, this.videoController.getSessionInfo().troopUin, "" + TroopMemberUtil.getMemberType(this.app, this.app.getCurrentAccountUin(), this.videoController.getSessionInfo().troopUin), "", "");
                if (this.titleMenuPopup != null && this.titleMenuPopup.isShowing()) {
                    this.titleMenuPopup.dismiss();
                }
                if (this.visitorMenuPopup != null && this.visitorMenuPopup.isShowing()) {
                    this.visitorMenuPopup.dismiss();
                }
                submitSafetyReport(this.hostActivity, this.videoController.getSessionInfo().troopUin, null, "" + this.app.getCurrentAccountUin(), 1102);
                break;
            case R.id.dorvito_bottom_layout_icon_video:
            case R.id.dorvito_bottom_layout_icon_video_layout:
                if (this.bottomTopPopup != null) {
                    this.bottomTopPopup.dismiss();
                }
                enterVideoStage();
                ReportController.reportClickEvent(null, "dc00899", "Grp_video", "", "video", "Clk_video_down", 0, 0, this.videoController.getSessionInfo().troopUin, "" + TroopMemberUtil.getMemberType(this.app, this.app.getCurrentAccountUin(), this.videoController.getSessionInfo().troopUin), "", "");
                break;
            case R.id.qav_titlebar_join_troop:
            case R.id.dorvito_title_bar_layout_icon_join_troop_layout:
                if (this.titleMenuPopup != null && this.titleMenuPopup.isShowing()) {
                    this.titleMenuPopup.dismiss();
                }
                if (this.visitorMenuPopup != null && this.visitorMenuPopup.isShowing()) {
                    this.visitorMenuPopup.dismiss();
                }
                joinTroop();
                break;
            case R.id.qav_control_panel: {
                if (this.tabDialog != null && this.tabDialog.isShowing()) {
                    this.tabDialog.dismiss();
                }
                hideSoftInput();
                break;
            }
            // Reports by network, starts receiving and records acceptance, so later events on
            // mobile data no longer pause receiving.
            case R.id.qav_btn_accept_video: {
                if (this.relationType == 1) {
                    if (!NetworkUtil.isWifiConnected((Context) this.activityRef.get())) {
                        ReportController.reportClickEvent(null, "CliOper", "", "", "0X8004F59", "0X8004F59", 0, 0, "", "", "", "");
                    } else {
                        ReportController.reportClickEvent(null, "CliOper", "", "", "0X8004F5D", "0X8004F5D", 0, 0, "", "", "", "");
                    }
                }
                startRecvAllVideo();
                this.videoController.getSessionInfo().acceptedMobileVideo = true;
                break;
            }
            // Forces the keyboard open, focuses the input and moves the cursor to the end of any
            // existing text.
            case R.id.dorvito_bottom_layout_icon_talk: {
                ((InputMethodManager) ((Context) this.activityRef.get()).getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                this.inputEditText.requestFocus();
                if (!TextUtils.isEmpty(this.inputEditText.getText())) {
                    this.inputEditText.setSelection(this.inputEditText.getText().length());
                }
                ReportController.reportClickEvent(null, "dc00899", "Grp_video", "", "chat", "clk_chat", 0, 0, this.videoController.getSessionInfo().troopUin, "" + TroopMemberUtil.getMemberType(this.app, this.app.getCurrentAccountUin(), this.videoController.getSessionInfo().troopUin), "", "");
                break;
            }
            case R.id.dorvito_bottom_layout_icon_gift: {
                showGiftPanel();
                int memberType = TroopMemberUtil.getMemberType(this.app, this.app.getCurrentAccountUin(), this.videoController.getSessionInfo().troopUin);
                ReportController.reportClickEvent(null, "dc00899", "Grp_video", "", "gift", "clk_mall", 0, 0, this.videoController.getSessionInfo().troopUin, "" + memberType, "1", "" + memberType);
                break;
            }
            case R.id.dorvito_bottom_layout_icon_audio: {
                // setMicButtonState(false) redraws the button from the mic state just set.
                boolean micOn = onMuteButtonPressed();
                setMicButtonState(false);
                if (this.videoController.getSessionInfo().sessionType == 4 && !this.videoController.getSessionInfo().isNormalLayout()) {
                    refreshToolbarState();
                }
                ReportController.reportClickEvent(null, "dc00899", "Grp_video", "", "mic", micOn ? "Clk_mic_on" : "Clk_mic_close", 0, 0, this.videoController.getSessionInfo().troopUin, "" + TroopMemberUtil.getMemberType(this.app, this.app.getCurrentAccountUin(), this.videoController.getSessionInfo().troopUin), "", "");
                break;
            }
            case R.id.dorvito_bottom_layout_icon_more: {
                Activity activity = findActivity();
                if (activity != null && !activity.isFinishing()) {
                    showPopupMenu(this.moreButton);
                    ReportController.reportClickEvent(null, "dc00899", "Grp_video", "", "video", "Clk_video_more", 0, 0, this.videoController.getSessionInfo().troopUin, "" + TroopMemberUtil.getMemberType(this.app, this.app.getCurrentAccountUin(), this.videoController.getSessionInfo().troopUin), "", "");
                }
                break;
            }
            // Small screen: in a sessionType 4 session it reports and, when the floating window
            // cannot be shown, warns that the camera will pause. It then enters the small screen
            // if possible and leaves with leaving false, so onStop still posts the notification.
            case R.id.dorvito_bottom_layout_icon_zoom:
            case R.id.dorvito_titlebar_icon_zoom:
                if (this.videoController.getSessionInfo().sessionType == 4) {
                    if (this.sessionType == 1) {
                        if (this.videoController.getSessionInfo().hasVideoRecv && !this.videoController.getSessionInfo().localHasVideo) {
                            ReportController.reportClickEvent(null, "CliOper", "", "", "0X80046E9", "0X80046E9", 0, 0, "", "", "", "");
                        }
                        if (this.videoController.getSessionInfo().localHasVideo) {
                            ReportController.reportClickEvent(null, "CliOper", "", "", "0X80046E6", "0X80046E6", 0, 0, "", "", "", "");
                        }
                    }
                    if (!SmallScreenUtils.canShowSmallScreen(this.app.getApplication()) && this.videoController.getSessionInfo().localHasVideo) {
                        super.showTopToast(R.string.qav_gaudio_auto_pause_camera, 1, this.resources.getDimensionPixelSize(R.dimen.title_bar_height));
                    }
                }
                if (SmallScreenUtils.canShowSmallScreen(this.app.getApplication()) && this.activityRef != null) {
                    Context context = (Context) this.activityRef.get();
                    if (context != null && context instanceof GroupVideoActivity) {
                        GroupVideoActivity activity = (GroupVideoActivity) context;
                        if (activity != null) {
                            SmallScreenActivityPlugin plugin = activity.getSmallScreenPlugin();
                            if (plugin != null) {
                                plugin.enterSmallScreen();
                                ReportController.reportClickEvent(null, "dc00899", "Grp_video", "", "sys", "Clk_min", 0, 0, this.videoController.getSessionInfo().troopUin, "" + TroopMemberUtil.getMemberType(this.app, this.app.getCurrentAccountUin(), this.videoController.getSessionInfo().troopUin), "0", "");
                            }
                        }
                    }
                }
                notifyExit(false);
                break;
            // Opens the hall browser 100 ms later through postDelayedLayoutChange; the report
            // sends 0 in portrait and 1 otherwise.
            case R.id.dorvito_bottom_layout_icon_home:
            case R.id.dorvito_titlebar_icon_home:
                postDelayedLayoutChange(false);
                ReportController.reportClickEvent(null, "dc00899", "Grp_video", "", "video_hall", "Clk_icon", 0, 0, this.videoController.getSessionInfo().troopUin, "" + TroopMemberUtil.getMemberType(this.app, this.app.getCurrentAccountUin(), this.videoController.getSessionInfo().troopUin), this.rotation == 0 ? "0" : "1", "");
                break;
            // Expands the member panel when its right padding covers its width and collapses it
            // when the padding is 0; any padding in between leaves the panel as it is.
            case R.id.members_number: {
                View gridView = this.rootView.findViewById(R.id.qav_gaudio_gridlayout);
                int measuredWidth = gridView.getMeasuredWidth();
                int paddingRight = gridView.getPaddingRight();
                if (paddingRight >= measuredWidth) {
                    animateMembersPanel(true);
                } else if (paddingRight == 0) {
                    animateMembersPanel(false);
                }
                ReportController.reportClickEvent(null, "P_CliOper", "Grp_qiqiqun", "", "show", "Clk_people", 0, 0, String.valueOf(this.currentGroupId), "1", "", "");
                break;
            }
            case R.id.qav_titlebar_mid_txt:
                // several quick taps on the title send event 112
                this.clickTime = SystemClock.elapsedRealtime() / 1000L;
                // Time is counted in whole seconds, and a tap more than 2 s after the window start
                // opens a new window. Example: taps at seconds 10, 10, 11, 11, 12, 12 reach count
                // 6 on the sixth tap and send the event; a tap at 13 would have reset the count.
                if (this.clickTime - this.lastClickTime > 2) {
                    this.lastClickTime = this.clickTime;
                    this.clickCount = 0;
                }
                this.clickCount++;
                if (this.clickCount > 5) {
                    this.app.dispatchEvent(new Object[]{Integer.valueOf(112)});
                    this.clickCount = 0;
                    this.lastClickTime = 0;
                }
                break;
            case R.id.qav_titlebar_close_btn:
                onCloseClicked();
                break;
            case R.id.qav_dorvito_title_menu: {
                Activity activity = findActivity();
                if (activity != null && !activity.isFinishing()) {
                    showPopupMenu(this.titleMenuButton);
                    ReportController.reportClickEvent(null, "dc00899", "Grp_video", "", "other_function", "Clk_more", 0, 0, this.videoController.getSessionInfo().troopUin, "" + TroopMemberUtil.getMemberType(this.app, this.app.getCurrentAccountUin(), this.videoController.getSessionInfo().troopUin), "", "");
                }
                break;
            }
            case R.id.charm_anchor: {
                hideSoftInput();
                this.tabDialog = new TabDialog((Context) this.activityRef.get(), this.app, 0, 0, this.rootView, null, this.charmRankMode);
                this.tabDialog.show();
                this.tabDialog.onRankUpdate(this.rankItem);
                ReportController.reportClickEvent(null, "dc00899", "Grp_video", "", "info_show", "Clk_hao", 0, 0, this.videoController.getSessionInfo().troopUin, "" + TroopMemberUtil.getMemberType(this.app, this.app.getCurrentAccountUin(), this.videoController.getSessionInfo().troopUin), this.rotation == 0 ? "0" : "1", this.charmRankMode == 1 ? "0" : "1");
                break;
            }
            default:
                break;
        }
    }

    /**
     * Leaves the room. While in the room the controller's own relation type and id are used,
     * otherwise this screen's. The base exit runs, the audio engine stops, and notifyExit(true)
     * marks leaving so onStop posts no notification.
     */
    protected void onCloseClicked() {
        if (this.videoController.getSessionInfo().state == 9 && this.sessionType == 1 && !this.videoController.getSessionInfo().hasAccepted) {
            ReportController.reportClickEvent(null, "CliOper", "", "", "0X80046CF", "0X80046CF", 0, 0, "", "", "", "");
        }
        if (this.videoController.gAudioInRoom) {
            this.videoController.exitRoom(this.videoController.relationType, this.videoController.relationId, 0, new int[]{this.videoController.getSessionInfo().multiAVType});
        } else {
            this.videoController.exitRoom(this.relationType, this.currentGroupId, 0, new int[]{this.videoController.getSessionInfo().multiAVType});
        }
        super.onExit();
        if (this.traeHelper != null) {
            this.traeHelper.stopTrae();
        }
        ReportController.reportClickEvent(null, "dc00899", "Grp_video", "", "sys", "Clk_close", 0, 0, this.videoController.getSessionInfo().troopUin, "" + TroopMemberUtil.getMemberType(this.app, this.app.getCurrentAccountUin(), this.videoController.getSessionInfo().troopUin), "", "");
        notifyExit(true);
    }

    /**
     * Goes through onPressCameraBtn with isSpeaking false, so a user already on stage is taken off
     * and one off stage is put on. Outside the normal layout the toolbar state is sent again.
     */
    public void enterVideoStage() {
        onPressCameraBtn(false);
        if (!this.videoController.getSessionInfo().isNormalLayout()) {
            refreshToolbarState();
        }
    }

    /**
     * Opens the group settings page as a visitor (vistor_type 2), building the intent against the
     * outer proxy activity; guests also report the click.
     */
    public void joinTroop() {
        Context context = (Context) this.activityRef.get();
        if ((context instanceof GroupVideoActivity) && this.videoController != null && this.app != null) {
            GroupVideoActivity activity = (GroupVideoActivity) context;
            Bundle bundle = TroopInfoActivity.getTroopInfoBundle("" + this.currentGroupId, 22);
            Intent intent = new Intent(activity.getOutActivity(), ChatSettingForTroop.class);
            intent.putExtras(bundle);
            intent.putExtra("vistor_type", 2);
            intent.putExtra("PARAM_PLUGIN_INTERNAL_ACTIVITIES_ONLY", false);
            activity.startActivityForResult(intent, -1);
            if (!this.isTroopMember) {
                String account = this.app != null ? this.app.getCurrentAccountUin() : "";
                ReportController.reportClickEvent(null, "P_CliOper", "Grp_qiqiqun", "", "show_guest", "joinin_click", 0, 0, "" + this.currentGroupId, account, "", "android");
            }
        }
    }

    /**
     * Builds the gift panel and its dialog once per screen. The recipient is preselected from the
     * uin tag of the first video view when that uin is a room member; otherwise the selection is
     * cleared. The dialog then shows.
     */
    public void showGiftPanel() {
        BaseActivity activity = (BaseActivity) this.activityRef.get();
        if (activity != null && this.videoController != null && this.app != null) {
            if (this.giftPanelDialog == null) {
                SessionInfo sessionInfo = new SessionInfo();
                sessionInfo.peerUin = this.videoController.getSessionInfo().peerUin;
                sessionInfo.peerUinType = this.videoController.getSessionInfo().peerUinType;
                this.giftPanelForVideo = new TroopGiftPanelForVideo(this.app, activity, new GiftPanelVisibilityListener(this));
                this.giftPanelDialog = new TroopGiftPanelDialog(this.app, activity, sessionInfo, this.giftPanelForVideo, this.rootView);
            }
            if (activity instanceof GroupVideoActivity) {
                GLVideoView view = ((GroupVideoActivity) activity).layerUI.videoViews[0];
                if (view != null) {
                    String uin = (String) view.getTagValue(0);
                    if (!TextUtils.isEmpty(uin) && this.app.getVideoController().getSessionInfo().isMember(uin)) {
                        String displayName = this.app.getDisplayName(1000, uin, this.app.getVideoController().getSessionInfo().troopUin);
                        this.giftPanelForVideo.setSelectedFriend(uin, displayName);
                        ReportController.reportClickEvent(null, "dc00899", "Grp_flower", "", "video_mall", "exp_defrec", 0, 0, this.videoController.getSessionInfo().troopUin, "", "1", "" + TroopMemberUtil.getMemberType(this.app, this.app.getCurrentAccountUin(), this.videoController.getSessionInfo().troopUin));
                    } else {
                        this.giftPanelForVideo.setSelectedFriend(null, null);
                    }
                }
            }
            this.giftPanelDialog.show(true);
        }
    }

    /**
     * An empty nickname, or one equal to the uin, is replaced by the display name looked up for
     * that uin in this group.
     */
    public void changeGiftRecipient(String uin, String nickname) {
        if (TextUtils.isEmpty(nickname) || nickname.equals(uin)) {
            nickname = this.app.getDisplayName(1000, uin, this.app.getVideoController().getSessionInfo().troopUin);
        }
        this.giftPanelForVideo.setSelectedFriend(uin, nickname);
        ReportController.reportClickEvent(null, "dc00899", "Grp_flower", "", "video_mall", "change_rec", 0, 0, this.videoController.getSessionInfo().troopUin, "", "1", "" + TroopMemberUtil.getMemberType(this.app, this.app.getCurrentAccountUin(), this.videoController.getSessionInfo().troopUin));
    }

    /**
     * Queues a speaking change for the refresh thread. The queue is cleared when the discussion id
     * changes. A new uin is stored; an opposite flag for a queued uin removes the entry, and a
     * repeated flag changes nothing. Example: true then false for one uin leaves nothing queued,
     * while true twice keeps a single true.
     */
    private void updateMemberStatus(long discussionId, long uin, boolean speaking) {
        synchronized (this.memberStatusMap) {
            if (this.lastDiscussionId != discussionId) {
                this.lastDiscussionId = discussionId;
                this.memberStatusMap.clear();
            }
            if (this.memberStatusMap.containsKey(uin)) {
                // an opposite state that has not been handled yet cancels out
                if (((Boolean) this.memberStatusMap.get(Long.valueOf(uin))).booleanValue() != speaking) {
                    this.memberStatusMap.remove(Long.valueOf(uin));
                }
            } else {
                this.memberStatusMap.put(uin, speaking);
            }
        }
        // The refresh thread is created and started on first use only.
        if (this.refreshThread == null) {
            this.refreshThread = ThreadManager.newFreeThread(new MemberStatusRefreshRunnable(this), "dorvito_refresh_member_in_out", 10);
            this.refreshThread.start();
        }
    }

    /**
     * Posted on the main looper 100 ms ahead, with pop handed to OpenHallBrowserRunnable.
     */
    private void postDelayedLayoutChange(boolean pop) {
        new Handler(Looper.getMainLooper()).postDelayed(new OpenHallBrowserRunnable(this, pop), 100L);
    }

    /**
     * Records the start time and current width of the member strip and posts the first expand or
     * collapse step 16 ms ahead on the app handler. The decelerate interpolator is made once and
     * shared.
     */
    void animateMembersPanel(boolean expand) {
        View view = this.rootView.findViewById(R.id.qav_gaudio_gridlayout);
        long startTime = System.currentTimeMillis();
        int width = view.getWidth();
        if (this.decelerateInterpolator == null) {
            this.decelerateInterpolator = new DecelerateInterpolator();
        }
        if (expand) {
            this.app.getHandler().postDelayed(new ExpandAnimationRunnable(this, startTime, width, view), 16L);
        } else {
            this.app.getHandler().postDelayed(new CollapseAnimationRunnable(this, startTime, width, view), 16L);
        }
    }

    /**
     * Back with the gift panel open closes it unless it is animating, and consumes the key.
     * Otherwise back is reported and then closes the room in invite mode, warns about the paused
     * camera when no small screen is possible, or enters the small screen; the key is not
     * consumed, so the caller keeps handling it. Volume keys refresh the audio engine's volume and
     * pass through.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (this.giftPanelDialog != null && this.giftPanelDialog.isShowing()) {
                    if (!this.giftPanelDialog.isAnimating()) {
                        this.giftPanelDialog.dismiss();
                    }
                    handled = true;
                    break;
                }
                if (this.videoController != null) {
                    if (this.videoController.getSessionInfo().sessionType == 4 && this.sessionType == 1) {
                        if (this.videoController.getSessionInfo().hasVideoRecv && !this.videoController.getSessionInfo().localHasVideo) {
                            if (this.videoController.getSessionInfo().multiAVType == 10) {
                                ReportController.reportClickEvent(null, "CliOper", "", "", "0X8005940", "0X8005940", 0, 0, "", "", "", "");
                            } else {
                                ReportController.reportClickEvent(null, "CliOper", "", "", "0X80046EA", "0X80046EA", 0, 0, "", "", "", "");
                            }
                        }
                        if (this.videoController.getSessionInfo().localHasVideo) {
                            if (this.videoController.getSessionInfo().multiAVType == 10) {
                                ReportController.reportClickEvent(null, "CliOper", "", "", "0X800593D", "0X800593D", 0, 0, "", "", "", "");
                            } else {
                                ReportController.reportClickEvent(null, "CliOper", "", "", "0X80046E7", "0X80046E7", 0, 0, "", "", "", "");
                            }
                        }
                    }
                    if (this.inviteMode) {
                        onCloseClicked();
                    } else if (!SmallScreenUtils.canShowSmallScreen(this.app.getApplication())) {
                        if (this.videoController.getSessionInfo().localHasVideo) {
                            super.showTopToast(R.string.qav_gaudio_auto_pause_camera, 1, this.resources.getDimensionPixelSize(R.dimen.title_bar_height));
                        }
                    } else if (this.activityRef != null) {
                        Context context = (Context) this.activityRef.get();
                        if (context != null && context instanceof GroupVideoActivity) {
                            GroupVideoActivity activity = (GroupVideoActivity) context;
                            if (activity != null) {
                                SmallScreenActivityPlugin plugin = activity.getSmallScreenPlugin();
                                if (plugin != null) {
                                    plugin.enterSmallScreen();
                                }
                            }
                        }
                    }
                }
                handled = false;
                break;
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                this.traeHelper.updateVolume();
                handled = false;
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    /**
     * Beauty mode changes need nothing from this screen.
     */
    @Override
    public void onBeautyModeChanged(boolean enabled, int level) {
    }

    /**
     * Only a real change rebuilds the title from the first displayed view.
     */
    @Override
    public void onVideoViewChanged(boolean changed) {
        if (changed) {
            updateBigVideoInfo(null, true);
        }
    }

    /**
     * Removes the user's own entry from the given list while off stage (first match only) and
     * sends the list to the observer as event 103. The list is changed in place, and
     * showAcceptVideoButton passes the session's own displayViewList.
     */
    public void updateDisplayViews(ArrayList list) {
        for (int i = 0; i < list.size(); i++) {
            if (((VideoViewInfo) list.get(i)).uin == this.selfUin && !this.videoController.getSessionInfo().localHasVideo) {
                list.remove(i);
                break;
            }
        }
        this.controlObserver.update(null, new Object[]{103, list});
    }

    /**
     * Broadcasts the add-video-message intent, limited to this app's package, with msgType 13, the
     * room id as friendUin, the user as sender and the session's multiAVType when a controller
     * exists.
     */
    void sendVideoMsgBroadcast(long discussionId) {
        if (QLog.isColorLevel()) {
            QLog.d("DorviToCtrlLayerUI", QLog.CLR, "sendVideoMsgBroadcast-->discussionId=" + discussionId);
        }
        if (this.app != null) {
            Intent intent = new Intent();
            if (intent != null) {
                intent.setAction("tencent.video.v2q.AddVideoMsg");
                intent.putExtra("uinType", this.sessionType);
                intent.putExtra("msgType", 13);
                intent.putExtra("isVideoMsg", false);
                intent.putExtra("friendUin", Long.toString(discussionId));
                intent.putExtra("senderUin", this.app.getCurrentAccountUin());
                intent.putExtra("isSender", true);
                intent.putExtra("isRead", true);
                if (this.videoController != null) {
                    intent.putExtra("MultiAVType", this.videoController.getSessionInfo().multiAVType);
                }
                intent.setPackage(this.app.getApplication().getPackageName());
                this.app.getApplication().sendBroadcast(intent);
            }
        }
    }

    /**
     * Turns gift tips into a gift message for the list. Null tips give null, discarding any passed
     * message; otherwise the passed message is filled or a new one is made. Group gifts use their
     * own icon URL and title, addressed to one person or to everyone; other tips use a gift-id
     * icon URL and the gray tip title.
     */
    private RecvMsg buildGiftMessage(MessageForDeliverGiftTips tips, RecvMsg msg, boolean isTroopGift) {
        if (tips == null) {
            msg = null;
        } else {
            if (msg == null) {
                msg = new RecvMsg();
            }
            msg.isGift = true;
            msg.setBubbleId((int) tips.vipBubbleID);
            msg.setSelfUin(this.app.getCurrentAccountUin());
            msg.setGroupId(tips.frienduin);
            msg.setSenderUin("" + tips.senderUin);
            msg.setSenderName(tips.senderName == null ? this.app.getDisplayName(1, this.videoController.getSessionInfo().troopUin, msg.getSenderUin()) : tips.senderName);
            msg.receiverUin = "" + tips.receiverUin;
            msg.receiverName = tips.rcvName == null ? this.app.getDisplayName(1, this.videoController.getSessionInfo().troopUin, msg.receiverUin) : tips.rcvName;
            msg.setSenderName(StringUtil.truncate(msg.getSenderName(), 0, 20, "..."));
            msg.receiverName = StringUtil.truncate(msg.receiverName, 0, 20, "...");
            // Icons are requested at 20 dp, with the same drawable used while loading and on
            // failure.
            URLDrawable.URLDrawableOptions options = URLDrawable.URLDrawableOptions.obtain();
            options.mFailedDrawable = ((Context) this.activityRef.get()).getResources().getDrawable(2130844059);
            options.mLoadingDrawable = ((Context) this.activityRef.get()).getResources().getDrawable(2130844059);
            options.mRequestWidth = DisplayUtil.dip2px(findActivity(), 20.0F);
            options.mRequestHeight = DisplayUtil.dip2px(findActivity(), 20.0F);
            if (isTroopGift && tips instanceof MessageForTroopGift) {
                MessageForTroopGift gift = (MessageForTroopGift) tips;
                URLDrawable drawable = URLDrawable.getDrawable(gift.makeGiftIconUrl(), options);
                drawable.setBounds(0, 0, DisplayUtil.dip2px(findActivity(), 20.0F), DisplayUtil.dip2px(findActivity(), 20.0F));
                drawable.setURLDrawableListener(new RecvMsgImageLoadListener(this, msg));
                drawable.setDownloadListener(new FlowerIconDownloadListener(this));
                // A gift to one receiver shows sender, title and receiver as three spans plus the
                // icon; a gift to everyone shows sender, title plus subtitle and the icon, with no
                // receiver span.
                if (!gift.isToAll()) {
                    msg.setText(gift.title);
                    msg.setSpanText(SpannableStringHelper.build(new SpannableStringHelper.ColorSpan(msg.getSenderName() + " ", Color.parseColor("#f74f79"), new RecvMsgProfileSpanCallback(this, msg)),
                            new SpannableStringHelper.ColorSpan(gift.title, Color.WHITE),
                            new SpannableStringHelper.ColorSpan(msg.receiverName, Color.parseColor("#f74f79"), new RecvMsgReceiverSpanCallback(this, msg)),
                            new SpannableStringHelper.DrawableSpan(drawable)));
                } else {
                    msg.setText(gift.title + gift.subtitle);
                    msg.setSpanText(SpannableStringHelper.build(new SpannableStringHelper.ColorSpan(msg.getSenderName() + " ", Color.parseColor("#f74f79"), new RecvMsgProfileSpanCallbackB(this, msg)),
                            new SpannableStringHelper.ColorSpan(msg.getText(), Color.WHITE),
                            new SpannableStringHelper.DrawableSpan(drawable)));
                }
                msg.setGiftIconUrl(gift.makeGiftIconUrl());
            } else {
                URLDrawable drawable = URLDrawable.getDrawable("http://img.example/pc/misc/giftID=" + tips.giftId, options);
                drawable.setBounds(0, 0, DisplayUtil.dip2px(findActivity(), 20.0F), DisplayUtil.dip2px(findActivity(), 20.0F));
                drawable.setURLDrawableListener(new RecvMsgImageLoadListenerB(this, msg));
                msg.setText(tips.msg);
                msg.setSpanText(SpannableStringHelper.build(new SpannableStringHelper.ColorSpan(msg.getSenderName() + " ", Color.parseColor("#f74f79"), new RecvMsgProfileSpanCallbackC(this, msg)),
                        new SpannableStringHelper.ColorSpan(tips.grayTipsEntity.optTitle, Color.WHITE),
                        new SpannableStringHelper.ColorSpan(msg.receiverName, Color.parseColor("#f74f79"), new RecvMsgReceiverSpanCallbackB(this, msg)),
                        new SpannableStringHelper.DrawableSpan(drawable)));
            }
            // Long-message and uid fields are copied so the list can treat the message like other
            // received messages.
            msg.longMsgCount = tips.longMsgCount;
            msg.longMsgId = tips.longMsgId;
            msg.longMsgIndex = tips.longMsgIndex;
            msg.msgUid = tips.msgUid;
        }
        return msg;
    }

    /**
     * The status tip runs on the UI thread when the activity is available; tip 57 is also
     * reported.
     */
    public void showStatusTips(int tipId) {
        StatusTipsRunnable runnable = new StatusTipsRunnable(this, tipId, false);
        GroupVideoActivity activity = (GroupVideoActivity) this.activityRef.get();
        if (activity != null) {
            activity.runOnUiThread(runnable);
        } else if (QLog.isColorLevel()) {
            QLog.e("DorviToCtrlLayerUI", QLog.CLR, "showStatusTips-->can not get GroupVideoActivity");
        }
        if (tipId == 57) {
            ReportController.reportClickEvent(null, "dc00899", "Grp_video", "", "invite", "toast_only", 0, 0, this.videoController.getSessionInfo().troopUin, "" + TroopMemberUtil.getMemberType(this.app, this.app.getCurrentAccountUin(), this.videoController.getSessionInfo().troopUin), "", "");
        }
    }

    /**
     * Resumes video after the room is joined. Off WiFi without accepted mobile video, the user's
     * own video is closed and, if anything is displayed, receiving pauses behind the accept
     * button. Otherwise receiving starts when views exist. With no views the title is reset, and
     * observers are asked to relayout at the end.
     */
    public void enterOrResumeRemoteOrLocalVideo() {
        if (this.videoController == null) {
            if (QLog.isColorLevel()) {
                QLog.e("DorviToCtrlLayerUI", QLog.CLR, "enterOrResumeRemoteOrLocalVideo-->mVideoControl is null");
            }
        } else if (!this.videoController.gAudioInRoom) {
            if (QLog.isColorLevel()) {
                QLog.e("DorviToCtrlLayerUI", QLog.CLR, "enterOrResumeRemoteOrLocalVideo-->mVideoController.mGAudioInRoom =" + this.videoController.gAudioInRoom);
            }
        } else if (this.activityRef != null) {
            int index = this.videoController.getSessionInfo().indexOfVideo(this.selfUin, 1);
            if (index != -1) {
                boolean isBig = this.videoController.getSessionInfo().displayViewList.get(index).isBigView;
            }
            int onStageNum = this.videoController.getOnStageNum();
            if (QLog.isColorLevel()) {
                QLog.d("DorviToCtrlLayerUI", QLog.CLR, "enterOrResumeRemoteOrLocalVideo-->index=" + index + ", onstageNum=" + onStageNum);
            }
            if (!NetworkUtil.isWifiConnected((Context) this.activityRef.get()) && !this.videoController.getSessionInfo().acceptedMobileVideo) {
                if (index != -1) {
                    this.videoController.closeVideo(this.selfUin, 1);
                }
                if (this.videoController.getSessionInfo().displayViewList.size() > 0) {
                    this.videoController.getSessionInfo().setVideoRecvPaused(true, true);
                    switchUIMode();
                    showAcceptVideoButton(true, true, true);
                } else {
                    super.resetTitle();
                }
            } else if (this.videoController.getSessionInfo().displayViewList.size() > 0) {
                startRecvAllVideo();
            } else {
                super.resetTitle();
            }
            notifyUiRefresh();
        }
    }

    /**
     * Rebuilds the receive list from views flagged needRender and starts receiving. Nothing is done
     * while the activity is not resumed, when only our own view is displayed, or when the device
     * lacks receive or GL support (GL version 1). Returns whether receiving started.
     */
    public boolean startRecvAllVideo() {
        boolean started = false;
        if (this.videoController != null) {
            Context context;
            GroupVideoActivity activity;
            boolean resume;
            // Without a GroupVideoActivity the screen counts as resumed.
            if (this.activityRef != null && (context = (Context) this.activityRef.get()) != null && context instanceof GroupVideoActivity
                    && (activity = (GroupVideoActivity) context) != null) {
                resume = activity.isResume();
            } else {
                resume = true;
            }
            if (QLog.isColorLevel()) {
                QLog.e("DorviToCtrlLayerUI", QLog.CLR, "startRecvAllVideo isResume = " + resume);
            }
            if (resume) {
                int size = this.videoController.getSessionInfo().displayViewList.size();
                // The user's own view does not count: localHasVideo with 1 displayed view gives 0,
                // and nothing starts.
                if ((this.videoController.getSessionInfo().localHasVideo ? size - 1 : size) == 0) {
                    if (QLog.isColorLevel()) {
                        QLog.e("DorviToCtrlLayerUI", QLog.CLR, "startRecvAllVideo-->There is no dispaly view");
                    }
                } else if (VcSystemInfo.isSupportRecvVideo() && Utils.getGLVersion(this.app.getApplication()) != 1) {
                    ReportController.reportClickEvent(null, "CliOper", "", "", "0X8005617", "0X8005617", 0, 0, "", "", "", "");
                    int abilityLevel = this.videoController.getVideoAbilityLevel();
                    if (QLog.isColorLevel()) {
                        QLog.d("DorviToCtrlLayerUI", QLog.CLR, "startRecvAllVideo-->VideoAblityLevel=" + abilityLevel);
                    }
                    // Any ability level other than 4 shows tip 60 before receiving starts.
                    if (abilityLevel != 4) {
                        if (this.relationType == 2) {
                            ReportController.reportClickEvent(null, "CliOper", "", "", "0X8004CF6", "0X8004CF6", 0, 0, "", "", "", "");
                        } else if (this.relationType == 1) {
                        }
                        if (this.tipsView != null) {
                            this.tipsView.showTipsById(60, true);
                        }
                    }
                    // recvVideoList is rebuilt from the views marked needRender, the accept button
                    // is hidden, and the controller's startRecvVideo result is returned.
                    this.videoController.getSessionInfo().recvVideoList.clear();
                    for (int i = 0; i < this.videoController.getSessionInfo().displayViewList.size(); i++) {
                        if (this.videoController.getSessionInfo().displayViewList.get(i).needRender) {
                            this.videoController.getSessionInfo().recvVideoList.add(this.videoController.getSessionInfo().displayViewList.get(i));
                        }
                    }
                    if (this.tipsView != null) {
                        showAcceptVideoButton(false, false, false);
                    }
                    started = this.videoController.startRecvVideo();
                }
            }
        }
        return started;
    }

    /**
     * Shows or hides the accept-video button. Showing reports by network and multiAVType and adds
     * tip 101 with the mobile text or removes it; hiding removes tips 101 and 106.
     */
    public void showAcceptVideoButton(boolean show, boolean showMobileTip, boolean refreshViews) {
        if (show) {
            if (NetworkUtil.isWifiConnected((Context) this.activityRef.get())) {
                if (this.videoController.getSessionInfo().multiAVType == 10) {
                    ReportController.reportClickEvent(null, "CliOper", "", "", "0X8005949", "0X8005949", 0, 0, "", "", "", "");
                } else {
                    ReportController.reportClickEvent(null, "CliOper", "", "", "0X8004F5B", "0X8004F5B", 0, 0, "", "", "", "");
                }
            } else if (this.videoController.getSessionInfo().multiAVType == 10) {
                ReportController.reportClickEvent(null, "CliOper", "", "", "0X8005946", "0X8005946", 0, 0, "", "", "", "");
            } else {
                ReportController.reportClickEvent(null, "CliOper", "", "", "0X8004F58", "0X8004F58", 0, 0, "", "", "", "");
            }
            this.acceptButton.setVisibility(View.VISIBLE);
            if (this.tipsView != null) {
                if (showMobileTip) {
                    String text = this.resources.getString(R.string.qav_tips_accept_video_mobile_net);
                    TipsManager.addTip(101, text);
                    this.tipsView.showTips(101, text, false);
                } else {
                    TipsManager.removeTip(101);
                    this.tipsView.hideTips(101);
                }
            }
        } else {
            this.acceptButton.setVisibility(View.GONE);
            if (this.tipsView != null) {
                TipsManager.removeTip(101);
                this.tipsView.hideTips(101);
                TipsManager.removeTip(106);
                this.tipsView.hideTips(106);
            }
        }
        // refreshViews sends the display list to the observer, without the user's own view while
        // off stage.
        if (refreshViews) {
            updateDisplayViews(this.videoController.getSessionInfo().displayViewList);
        }
    }

    @Override
    public void showToolBars() {
        if (QLog.isColorLevel()) {
            QLog.d("DorviToCtrlLayerUI", QLog.CLR, "showToolBars");
        }
    }

    /**
     * Stops the orientation and proximity sensors, records the switch, sets the transparent
     * backgrounds and asks for relayout. Callers that need the sensors turn them on again, as
     * onResume and handleExtraData do.
     */
    public void switchUIMode() {
        if (QLog.isColorLevel()) {
            QLog.d("DorviToCtrlLayerUI", QLog.CLR, "switchUIMode, sessionType = " + this.videoController.getSessionInfo().sessionType);
        }
        if (this.sensorHelper != null) {
            this.sensorHelper.setOrientationEnabled(false);
            this.sensorHelper.setProximityEnabled(false);
        }
        this.uiModeSwitched = true;
        switchMode(true);
        this.app.dispatchEvent(new Object[]{Integer.valueOf(ControlUIObserver.EVENT_LAYOUT_CHANGED)});
    }

    /**
     * Records whether the user is leaving for onStop and asks the app to destroy this UI for
     * relationId.
     */
    public void notifyExit(boolean leaving) {
        this.leaving = leaving;
        this.app.dispatchEvent(new Object[]{Integer.valueOf(VideoObserver.EVENT_DESTROY_UI), String.valueOf(this.relationId), Boolean.valueOf(leaving)});
    }

    /**
     * Reposting restarts the 30 s window; the runnable is created once and reused.
     */
    public void addRequestVideoTimeout(String functionName) {
        if (QLog.isColorLevel()) {
            QLog.d("DorviToCtrlLayerUI", QLog.CLR, "VideoTimeoutRunnable-->Add-->FunctionName=" + functionName);
        }
        if (this.requestTimeoutRunnable != null) {
            this.app.getHandler().removeCallbacks(this.requestTimeoutRunnable);
        } else {
            this.requestTimeoutRunnable = new VideoTimeoutRunnable(this);
        }
        this.app.getHandler().postDelayed(this.requestTimeoutRunnable, 30000L);
    }

    /**
     * Only removes a pending timeout; the runnable stays for the next addRequestVideoTimeout.
     */
    public void cancelRequestVideoTimeout(String functionName) {
        if (QLog.isColorLevel()) {
            QLog.d("DorviToCtrlLayerUI", QLog.CLR, "VideoTimeoutRunnable-->Remove-->FunctionName=" + functionName);
        }
        if (this.requestTimeoutRunnable != null) {
            this.app.getHandler().removeCallbacks(this.requestTimeoutRunnable);
        }
    }

    /**
     * Replaces tips 102 and 105 with failure tip 106, marks the user's own video paused and shows
     * the accept button without the mobile tip, refreshing the views. It needs tipsView; without
     * it only a log line is written.
     */
    public void onRequestRemoteVideoFailed() {
        if (this.tipsView != null) {
            TipsManager.removeTip(102);
            TipsManager.removeTip(105);
            this.tipsView.hideTips(102);
            this.tipsView.hideTips(105);
            String text = this.resources.getString(R.string.video_request_remote_video_fail);
            TipsManager.addTip(106, text);
            this.tipsView.showTips(106, text, false);
            this.videoController.getSessionInfo().markVideoPaused(this.selfUin, true, true);
            showAcceptVideoButton(true, false, true);
        } else if (QLog.isColorLevel()) {
            QLog.e("DorviToCtrlLayerUI", QLog.CLR, "RequestVideoTimeOutRunnable, mVideoController = null!!!");
        }
    }

    /**
     * true makes the title bar and control layout transparent, false gives them the control
     * background color. Nothing changes without an activity.
     */
    void switchMode(boolean transparent) {
        BaseActivity activity = (BaseActivity) this.activityRef.get();
        if (activity == null) {
            if (QLog.isColorLevel()) {
                QLog.e("DorviToCtrlLayerUI", QLog.CLR, "switchMode-->can not get activity");
            }
        } else {
            RelativeLayout layout = (RelativeLayout) this.rootView.findViewById(R.id.qav_gaudio_control);
            float width = UITools.getScreenWidth(activity.getApplicationContext());
            if (transparent) {
                this.titleBar.setBackgroundColor(this.resources.getColor(R.color.transparent));
                layout.setBackgroundColor(this.resources.getColor(R.color.transparent));
            } else {
                this.titleBar.setBackgroundColor(this.resources.getColor(R.color.qav_ui_control_bg));
                layout.setBackgroundColor(this.resources.getColor(R.color.qav_ui_control_bg));
            }
        }
    }

    /**
     * Swaps a small video into the big slot. Nothing happens while the accept button shows or
     * either uin is null. Both entries swap places in displayViewList and the new big one is
     * marked big and rendered; then receiving restarts and the title follows the new big uin.
     */
    @Override
    public void onSwitchVideo(String bigUin, int bigType, String smallUin, int smallType) {
        if (bigUin != null && smallUin != null && this.acceptButton.getVisibility() != View.VISIBLE) {
            Long.valueOf(bigUin).longValue();
            long smallUinValue = Long.valueOf(smallUin);
            // A big stream of type 2 removes tip 105.
            if (bigType == 2) {
                TipsManager.removeTip(105);
                this.tipsView.hideTips(105);
            }
            int index = this.videoController.getSessionInfo().indexOfVideo(Long.valueOf(bigUin).longValue(), bigType);
            if (index != -1) {
                VideoViewInfo bigInfo = this.videoController.getSessionInfo().displayViewList.get(index);
                int i = 0;
                while (i < this.videoController.getSessionInfo().displayViewList.size()) {
                    VideoViewInfo info = this.videoController.getSessionInfo().displayViewList.get(i);
                    if (smallUinValue != info.uin || smallType != info.videoSrcType) {
                        i++;
                        continue;
                    }
                    bigInfo.isBigView = false;
                    // Below ability level 4, the old big view stops rendering unless either view
                    // belongs to the user.
                    if (bigInfo.uin != this.selfUin && info.uin != this.selfUin && 4 != this.videoController.getVideoAbilityLevel()) {
                        bigInfo.needRender = false;
                    }
                    info.isBigView = true;
                    // When the new big view was not rendering yet, the user's own view stops
                    // rendering to make room, again only below ability level 4.
                    if (4 != this.videoController.getVideoAbilityLevel() && !info.needRender) {
                        int selfIndex = this.videoController.getSessionInfo().indexOfUin(this.selfUin);
                        if (selfIndex != -1) {
                            this.videoController.getSessionInfo().displayViewList.get(selfIndex).needRender = false;
                        }
                    }
                    info.needRender = true;
                    if (!info.videoLoaded && this.videoController.getVideoAbilityLevel() != 4) {
                        ReportController.reportClickEvent(null, "CliOper", "", "", "0X8004F5E", "0X8004F5E", 0, 0, "", "", "", "");
                    }
                    // The entries trade positions, so index now holds the new big view and i the
                    // old one.
                    this.videoController.getSessionInfo().displayViewList.set(index, info);
                    this.videoController.getSessionInfo().displayViewList.set(i, bigInfo);
                    break;
                }
                startRecvAllVideo();
                updateBigVideoInfo(smallUin, true);
                notifyUiRefresh();
            }
        }
    }

    /**
     * Shows the name, level, face and speaking state of the big video owner. A null uin takes the
     * first displayed view; with no views and a null uin only the title state is refreshed. The
     * face view's tag keeps the uin for notifyMemberSpeaking and the room anchor click.
     */
    public void updateBigVideoInfo(String uin, boolean refresh) {
        VideoViewInfo info;
        String bigUin;
        if (uin == null && this.videoController.getSessionInfo().displayViewList != null && this.videoController.getSessionInfo().displayViewList.size() != 0
                && (info = this.videoController.getSessionInfo().displayViewList.get(0)) != null) {
            bigUin = String.valueOf(info.uin);
        } else {
            bigUin = uin;
        }
        refreshTitleState();
        if (bigUin != null) {
            long groupId = this.videoController.getSessionInfo().relationId;
            this.titleNameText.setText(GiftPresentUtil.getMemberName(this.app, this.sessionType, groupId, bigUin));
            try {
                VideoController.GAudioFriends friend = this.videoController.getGAudioFriend(bigUin);
                if (friend != null) {
                    int level = friend.level;
                    // A level of 0 or more shows as LV plus the number, for example LV3; a
                    // negative level hides the text.
                    if (level >= 0) {
                        this.titleLevelText.setVisibility(View.VISIBLE);
                        this.titleLevelText.setText("LV" + level);
                    } else {
                        this.titleLevelText.setVisibility(View.INVISIBLE);
                    }
                }
            } catch (NumberFormatException e) {
            }
            Bitmap bitmap = this.videoController.getFaceBitmap(bigUin, String.valueOf(groupId), this.relationType, false, true);
            if (this.bigVideoFaceView == null) {
                this.bigVideoFaceView = (ImageView) this.rootView.findViewById(R.id.big_video_user_face);
            }
            if (this.bigVideoFaceView != null) {
                // The head exposure is reported only when the big video owner changes.
                if (!bigUin.equals(this.bigVideoFaceView.getTag())) {
                    ReportController.reportClickEvent(null, "dc00899", "Grp_video", "", "info_show", "exp_head", 0, 0, this.videoController.getSessionInfo().troopUin, "" + TroopMemberUtil.getMemberType(this.app, this.app.getCurrentAccountUin(), this.videoController.getSessionInfo().troopUin), "", this.rotation == 0 ? "0" : "1");
                }
                this.bigVideoFaceView.setTag(bigUin);
                if (bitmap != null) {
                    this.bigVideoFaceView.setImageBitmap(bitmap);
                } else {
                    this.bigVideoFaceView.setImageDrawable(((Context) this.activityRef.get()).getResources().getDrawable(R.drawable.h001));
                }
            }
            if (this.bigVideoSpeakingIcon != null) {
                this.bigVideoSpeakingIcon.setVisibility(this.videoController.isSpeaking(Long.valueOf(bigUin).longValue()) ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Stores the new level data and passes it to an open TabDialog.
     */
    public void onLevelInfoChanged(RecvGVideoLevelInfo[] levelInfoArray) {
        this.levelController.updateLevelInfo(levelInfoArray);
        if (this.tabDialog != null && this.tabDialog.isShowing()) {
            this.tabDialog.onLevelUpdate(levelInfoArray);
        }
    }

    /**
     * Starts a report in the background behind a progress dialog that SafetyReportRunnable
     * receives; the title menu uses istroop 1102 for the group. It needs an activity, a group id
     * and a reporter uin. A failed dialog show is printed, and the report is still posted.
     */
    public static void submitSafetyReport(Activity activity, String friendUin, String friendName, String adminUin, int istroop) {
        if (activity != null && !TextUtils.isEmpty(friendUin) && !TextUtils.isEmpty(adminUin)) {
            QQProgressDialog loadingDlg = new QQProgressDialog(activity, 44);
            try {
                loadingDlg.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            ThreadManager.post(new SafetyReportRunnable(friendUin, istroop, activity, loadingDlg), 5, null, false);
        } else if (QLog.isColorLevel()) {
            QLog.d("Q.profilecard.FrdProfileCard", QLog.CLR, "safetyReport param null");
        }
    }

    /**
     * True as soon as one member has video, audio, role type 1 or sharing; false for an empty
     * list.
     */
    public boolean hasActiveAudience() {
        ArrayList<VideoController.GAudioFriends> list = this.videoController.getGAudioFriends();
        for (int i = 0; i < list.size(); i++) {
            VideoController.GAudioFriends friend = list.get(i);
            if (friend.hasVideo || friend.roleType == 1 || friend.hasAudio || friend.isSharing) {
                return true;
            }
        }
        return false;
    }

    /**
     * Skipped for types 6, 8 and 74. Otherwise, when the device cannot receive video or has GL
     * version 1, tip 29 shows and the failure is reported.
     */
    void reportUnsupportedVersion(int type) {
        if (type != 6 && type != 8 && type != 74 && (!VcSystemInfo.isSupportRecvVideo() || Utils.getGLVersion(this.app.getApplication()) == 1)) {
            if (this.tipsView != null) {
                this.tipsView.showTipsById(29, true);
            }
            ReportController.reportClickEvent(null, "CliOper", "", "", "0X8004E94", "0X8004E94", 0, 0, "", "", "", "");
            if (QLog.isColorLevel()) {
                QLog.e("DorviToCtrlLayerUI", QLog.CLR, "startRecvAllVideo-->GLVersion not support");
            }
        }
    }

    /**
     * Only gifts for the current room are shown, and only when the sender and receiver names
     * resolve. The list gets a line with the receiver name truncated to 20 characters and the
     * count, and the toast is posted on the app handler.
     */
    public void showGiftAnimation(long broadcasterUin, long senderUin, long receiverUin, long number, long time, int giftId) {
        if (this.activityRef != null) {
            Context context = (Context) this.activityRef.get();
            if (context != null && this.currentGroupId == broadcasterUin) {
                long groupId = this.videoController.getSessionInfo().relationId;
                String sender = GiftPresentUtil.getMemberName(this.app, this.sessionType, groupId, String.valueOf(senderUin));
                String receiver = GiftPresentUtil.getMemberName(this.app, this.sessionType, groupId, String.valueOf(receiverUin));
                if (sender != null && receiver != null) {
                    if (this.giftToast == null) {
                        this.giftToast = new GiftAniToast(this.app, context, this.animationWebView);
                    }
                    // The icon map is loaded on demand; without gift data it stays null and
                    // nothing is shown.
                    if (this.giftAnimationMap == null) {
                        loadGiftAnimationMap();
                    }
                    if (this.giftAnimationMap != null) {
                        String giftUrl = (String) this.giftAnimationMap.get(giftId);
                        this.msgUI.addMessageWithExtra(String.valueOf(senderUin), sender, String.format(Locale.getDefault(), "\u9001\u7ed9%s  %d  \u4e2a", StringUtil.truncate(receiver, 0, 20, "..."), Long.valueOf(number)), giftUrl, true);
                        this.app.getHandler().post(new GiftToastRunnable(this, giftId, number, sender, receiver, time));
                    }
                }
            }
        }
    }

    /**
     * Returns the referenced context only when it is an Activity, else null.
     */
    private Activity findActivity() {
        if (this.activityRef == null) {
            return null;
        }
        Context context = (Context) this.activityRef.get();
        return context instanceof Activity ? (Activity) context : null;
    }

    /**
     * Member level updates need nothing from this screen.
     */
    @Override
    public void updateMember(long uin, int levelFlag, int level, long groupUin) {
    }

    /**
     * Builds the map only when gift data and its gift list exist; otherwise it stays null so the
     * next call tries again. A later entry with the same gift id overwrites an earlier one.
     */
    public void loadGiftAnimationMap() {
        if (this.videoController != null) {
            GiftData giftData = this.videoController.getGiftData();
            if (giftData != null && giftData.gifts != null) {
                this.giftAnimationMap = new HashMap<>();
                for (GiftData.GiftInfo gift : (List<GiftData.GiftInfo>) giftData.gifts) {
                    this.giftAnimationMap.put(gift.giftId, gift.giftIcon);
                }
            }
        }
    }

    /**
     * Looks up the animation for a gift id and count. The first range with minCount <= count <=
     * maxCount wins; with no match or no ranges the default URL is used; an unknown id or no data
     * gives null. Example: ranges 1-9 and 10-99 give the second URL for count 20 and the default
     * for count 200.
     */
    public String getGiftAnimationUrl(int giftId, long count) {
        if (this.videoController != null) {
            GiftData giftData = this.videoController.getGiftData();
            if (giftData == null || giftData.giftAnimations == null) {
                return null;
            }
            for (Object item : giftData.giftAnimations) {
                GiftData.GiftAnimation ani = (GiftData.GiftAnimation) item;
                if (giftId == ani.id) {
                    String defUrl = ani.defaultUrl;
                    if (ani.aniInfos == null) {
                        return defUrl;
                    }
                    Iterator it = ani.aniInfos.iterator();
                    while (it.hasNext()) {
                        GiftData.AniInfo aniInfo = (GiftData.AniInfo) it.next();
                        if (aniInfo.minCount <= count && count <= aniInfo.maxCount) {
                            return aniInfo.url;
                        }
                    }
                    return defUrl;
                }
            }
        }
        return null;
    }

    /**
     * An open beauty panel takes the back press first and is hidden; otherwise the base class
     * decides.
     */
    @Override
    public boolean onBackPressed() {
        if (this.beautySettingUi != null && this.beautySettingUi.isShowing()) {
            this.beautySettingUi.hide();
            return true;
        }
        return super.onBackPressed();
    }

    /**
     * Gives the static bridge access to the base class's onExit.
     */
    private void superExit() {
        super.onExit();
    }
}
