/*
 * Runs the screen of a multi-person audio and video session inside a plugin host. initActivity
 * gets the GroupVideoAppInterface and its VideoController, registers three observers, settles the
 * session id through SessionMgr and merges the launch intent into the controller's SessionInfo;
 * initUI then builds the tips, camera, video-layer and control-panel objects. Lifecycle callbacks
 * forward to layerUI, controlUI and the small-screen plugin, and activityState records the stage
 * (1 created, 3 started, 5 resumed, 4 paused, 2 stopped or leaving, 0 destroyed). onResume
 * rebuilds labels and loading tips from the session's displayViewList, and onStop turns video off
 * unless the small-screen plugin keeps it. shouldCloseSession, set on failed starts and cleared
 * when jumping to a chat, decides whether onDestroy releases the controller, while keys, volume
 * steps, a camera-rotation sheet, accelerometer readings and a member picker whose result invites
 * members cover the remaining flows.
 */
package com.dorvito.com.tencent.av.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvito.com.tencent.av.SessionMgr;
import com.dorvito.com.tencent.av.VideoController;
import com.dorvito.com.tencent.av.app.GAudioUIObserver;
import com.dorvito.com.tencent.av.app.GroupVideoAppInterface;
import com.dorvito.com.tencent.av.app.SessionInfo;
import com.dorvito.com.tencent.av.app.VideoObserver;
import com.dorvito.com.tencent.av.camera.CameraObserver;
import com.dorvito.com.tencent.av.camera.CameraUtils;
import com.dorvito.com.tencent.av.report.AVReport;
import com.dorvito.com.tencent.av.smallscreen.SmallScreenActivityPlugin;
import com.dorvito.com.tencent.av.smallscreen.SmallScreenUtils;
import com.dorvito.com.tencent.av.utils.CharacterUtil;
import com.dorvito.com.tencent.av.utils.QAVNotification;
import com.dorvito.com.tencent.av.utils.TipsManager;
import com.dorvito.com.tencent.av.utils.UITools;
import com.tencent.av.gaudio.VideoViewInfo;
import com.tencent.av.opengl.GraphicRenderMgr;
import com.tencent.av.utils.TroopMemberUtil;
import com.tencent.mobileqq.PreciseLogCat_raven;
import com.tencent.mobileqq.activity.SplashActivity;
import com.tencent.mobileqq.activity.aio.AIOUtils;
import com.tencent.mobileqq.activity.fling.FlingHandler;
import com.tencent.mobileqq.activity.selectmember.SelectMemberActivity;
import com.tencent.mobileqq.app.ThreadManager;
import com.tencent.mobileqq.dorvito.R;
import com.tencent.mobileqq.pluginsdk.BasePluginActivity;
import com.tencent.mobileqq.statistics.ReportController;
import com.tencent.mobileqq.troop.utils.TroopGiftManager;
import com.tencent.mobileqq.troopgift.TroopGiftAnimationController;
import com.tencent.mobileqq.utils.HexUtil;
import com.tencent.mobileqq.utils.NetworkUtil;
import com.tencent.mobileqq.widget.QQToast;
import com.tencent.qphone.base.util.QLog;
import com.tencent.widget.ActionSheet;
import com.tencent.widget.immersive.ImmersiveUtils;

import cooperation.groupvideo.GVideoProxyActivity;
import cooperation.plugin.PluginBaseActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import unnamed.GroupVideoCameraObserver;
import unnamed.RegisterCloseDialogReceiverRunnable;
import unnamed.EnterChatClickListener;
import unnamed.VideoViewInfoComparator;
import unnamed.ActionSheetButtonClickListener;
import unnamed.DialogDismissListener;
import unnamed.GroupVideoInviteObserver;
import unnamed.VideoUiObserver;
import unnamed.GroupVideoObserver;
import unnamed.RotationListener;
import unnamed.FocusDelayTask;

/**
 * Besides the activity role, the class passes accelerometer readings to the video controller as a
 * SensorEventListener, handles taps on the sharp-info text and the title-bar close button as an
 * OnClickListener, and supplies member face bitmaps to the troop gift animation through method a.
 */
public class GroupVideoActivity extends PluginBaseActivity implements SensorEventListener, View.OnClickListener, TroopGiftAnimationController.IFaceBitmaprGetter {
    /**
     * Static, so it outlives any single activity instance. -1 means no volume has been set yet,
     * and volumeUp or volumeDown then start from the current voice-call stream volume. After that,
     * each step starts from this stored value instead of rereading the stream, so a change made
     * outside these methods is not picked up.
     */
    public static int savedVolume = -1;
    /**
     * Lifecycle stage written by this class: 1 after initActivity or a rebuilding onNewIntent, 3
     * in onStart, 5 in refreshOnResume, 4 in onPause, 2 in onUserLeaveHint and onStop, 0 in
     * onDestroy. isResume tests for 5.
     */
    public int activityState = 1;
    /**
     * Session type as settled by processIntentData or processExtraData, taken from the intent or
     * from the existing SessionInfo. processIntentData treats 0 as invalid and closes the screen.
     */
    public int sessionType = 0;
    /**
     * Set in initActivity either to an id built from the intent and registered with SessionMgr, or
     * to the main session's id.
     */
    String sessionId = null;
    /**
     * A value of 1 selects name lookup type 1000 in refreshSessionView and refreshOnResume.
     * processIntentData handles 1006 (peer taken from toMobile) and 1011 (prefixed signature
     * bytes) separately.
     */
    public int uinType = -1;
    public int bindType = 0;
    int extraType;
    int extraFlag;
    /**
     * Signature bytes from the intent's sig extra, stored into SessionInfo.sig. For uinType 1011
     * they carry a three-byte prefix built in processIntentData.
     */
    byte[] extraBytes;
    public String peerUin;
    String peerName;
    String phoneNum;
    String selfNation;
    String selfMobile;
    public String extraUin;
    /**
     * Read from the intent's from extra, which is a different extra from Fromwhere. Only the value
     * from_app_contact has an effect, in finish.
     */
    String fromWhere;
    String dstClient;
    public String bindId;
    /**
     * Set from jump_from in onNewIntent and checked in processExtraData and when deciding whether
     * to replace inviteMembers.
     */
    public String jumpFrom;
    int subServiceType;
    boolean isReceiver;
    boolean isAudioMode;
    boolean isPeerNetworkWell;
    boolean isFriend;
    /**
     * When true, onDestroy calls videoController.release(). Every failed start path sets it.
     * openChatWindow clears it before finishing so onDestroy skips the release, and releaseSession
     * passes it, ORed with isLeaving, to the small-screen plugin.
     */
    public boolean shouldCloseSession;
    boolean shutCamera;
    long colorRingId;
    int vipType;
    public GroupVideoAppInterface appInterface;
    public VideoController videoController;
    public VideoLayerUI layerUI;
    public VideoControlUI controlUI;
    public CameraUtils cameraUtils;
    RelativeLayout controlPanel;
    /**
     * Drawn as the self view's background by refreshSessionView when showSelf is true in session
     * type 4.
     */
    public Bitmap selfBitmap;
    /**
     * Decoded from resources in initUI, like blackBgBitmap below.
     */
    public Bitmap smallBgBitmap;
    public Bitmap blackBgBitmap;
    QAVNotification notification;
    OrientationEventListener orientationListener;
    /**
     * Reported by releaseSession as "0" when it is 0 and "1" for any other value.
     */
    public int slideState;
    private SensorManager sensorManager;
    private Sensor sensor;
    public TextView sharpInfoView;
    public TipsManager tipsManager;
    public BroadcastReceiver receiver;
    ControlUIObserver controlUIObserver;
    private ConfigInfoTips configInfoTips;
    public ArrayList inviteMembers;
    /**
     * Reset to false on each onResume. releaseSession ORs it with shouldCloseSession for the
     * small-screen plugin's stop call.
     */
    public boolean isLeaving = false;
    CameraObserver cameraObserver;
    /**
     * Written to false here as soon as window focus is lost. Regaining focus is acted on only
     * through a FocusDelayTask posted 500 ms later.
     */
    public boolean hasFocus = false;
    /**
     * True from onSaveInstanceState until the next refreshOnResume. While it is set, onBackPressed
     * does nothing.
     */
    boolean instanceSaved;
    VideoObserver videoObserver;
    /**
     * Guards notifyBackground so controlUI.onEnterBackground runs once per visible period. onStart
     * and refreshOnResume clear it, and the first of onUserLeaveHint or onStop to notify sets it.
     */
    private boolean stopNotified;
    /**
     * True only after show() on the rotate sheet returned normally. dismissRotateSheet acts only
     * while it is set.
     */
    boolean sheetShowing;
    public Dialog rotateSheet;
    /**
     * Created at the end of a successful initActivity, so it stays null when the start fails. The
     * lifecycle methods check it for null before use.
     */
    private SmallScreenActivityPlugin smallScreenPlugin;
    GAudioUIObserver gAudioObserver;
    /**
     * Taken from the outer GVideoProxyActivity in onCreate. It stays null under any other host.
     */
    public FlingHandler flingHandler;

    /**
     * The four observers are built here, each bound to this instance, but they are registered only
     * later: initActivity adds three of them to appInterface and initUI adds the camera observer
     * to cameraUtils. Most other assignments restate the fields' default values.
     */
    public GroupVideoActivity() {
        this.subServiceType = 0;
        this.isReceiver = false;
        this.isAudioMode = true;
        this.isPeerNetworkWell = false;
        this.isFriend = false;
        this.shouldCloseSession = false;
        this.shutCamera = false;
        this.colorRingId = 0;
        this.vipType = 0;
        this.appInterface = null;
        this.videoController = null;
        this.selfBitmap = null;
        this.smallBgBitmap = null;
        this.blackBgBitmap = null;
        this.notification = null;
        this.orientationListener = null;
        this.slideState = 0;
        this.sharpInfoView = null;
        this.tipsManager = null;
        this.receiver = null;
        this.controlUIObserver = new VideoUiObserver(this);
        this.cameraObserver = new GroupVideoCameraObserver(this);
        this.instanceSaved = false;
        this.videoObserver = new GroupVideoObserver(this);
        this.sheetShowing = false;
        this.rotateSheet = null;
        this.gAudioObserver = new GroupVideoInviteObserver(this);
        this.uinType = -1;
        this.bindType = 0;
        this.extraType = 0;
        this.extraFlag = 0;
        this.extraBytes = null;
        this.peerUin = null;
        this.peerName = null;
        this.phoneNum = null;
        this.selfNation = null;
        this.selfMobile = null;
        this.extraUin = null;
        this.fromWhere = null;
        this.sessionId = null;
        this.stopNotified = false;
        this.dstClient = null;
        this.bindId = null;
        this.jumpFrom = null;
    }

    // Accessors used by the listener classes
    public static Activity accessOutActivity(GroupVideoActivity activity) {
        return activity.mOutActivity;
    }

    public static SmallScreenActivityPlugin accessSmallScreenPlugin(GroupVideoActivity activity) {
        return activity.smallScreenPlugin;
    }

    public static void accessVolumeDown(GroupVideoActivity activity) {
        activity.volumeDown();
    }

    /**
     * Forwards the new configuration to controlUI. When a tips view exists, it then sets that
     * view's top margin to half the current screen height, for example 960 pixels on a display
     * 1920 pixels high after rotation. controlUI and tipsManager are used without null checks, so
     * this expects initUI to have run.
     */
    @Override
    public void IOnConfigurationChanged(Configuration config) {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0aQh84kSC8j6ujrpJIomlV34WYVPMeweeo9xx0IgcDp2ChOWnIAZygOZ+eo0rd+LO");
        super.IOnConfigurationChanged(config);
        this.controlUI.onConfigurationChanged(config);
        if (this.tipsManager.tipsView != null) {
            DisplayMetrics metrics = getOutActivity().getResources().getDisplayMetrics();
            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) this.tipsManager.tipsView.getLayoutParams();
            rlp.topMargin = metrics.heightPixels / 2;
        }
    }

    /**
     * Opens the camera when cameraUtils exists and shows the self video in layerUI. In session
     * type 4 it also labels the self view (view type 1) with the account's display name, at 14 dp
     * when that view is the big view and 10 dp otherwise. A big view also updates a
     * DorviToCtrlLayerUI. The self bitmap background is applied only when showSelf is true.
     */
    public void refreshSessionView(boolean showSelf) {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0mbDIXLh4LVAQK/z03MOLxbfE2eKHf0xLNed1oo4EhKRAwfE+2nQyHQ==");
        if (this.cameraUtils != null) {
            this.cameraUtils.openCamera();
        }
        if (this.layerUI != null) {
            this.layerUI.setSelfVideo(true, showSelf);
            if (this.videoController.getSessionInfo().sessionType == 4) {
                String lastLoginUin = this.appInterface.getCurrentAccountUin();
                float fontSize = 10.0f;
                // Name lookup type: 1000 when this screen's uinType is 1, otherwise -1.
                // refreshOnResume uses the same mapping.
                int uinType = this.uinType == 1 ? 1000 : -1;
                String selfName = this.appInterface.getDisplayName(uinType, lastLoginUin, String.valueOf(this.videoController.getSessionInfo().relationId));
                if (this.layerUI.isBigView(lastLoginUin, 1)) {
                    fontSize = 14.0f;
                    if (this.controlUI != null && (this.controlUI instanceof DorviToCtrlLayerUI)) {
                        ((DorviToCtrlLayerUI) this.controlUI).updateBigVideoInfo(lastLoginUin, true);
                    }
                }
                this.layerUI.setViewText(lastLoginUin, 1, selfName, UITools.dpToPx(getApplicationContext(), fontSize), Color.WHITE);
                if (showSelf) {
                    this.layerUI.setViewBackground(lastLoginUin, 1, this.selfBitmap, true, true);
                }
            }
        }
    }

    /**
     * Sets the immersive status-bar config before super.onCreate. It then removes the title and
     * inflates qav_activity2 before initActivity runs, because initUI looks up its views in that
     * layout with findViewById.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0AP79jPS8oEmnWx7k+3SJfHnfWePyt65d");
        Activity activity = getOutActivity();
        // Only a GVideoProxyActivity host supplies a FlingHandler.
        if (activity instanceof GVideoProxyActivity) {
            this.flingHandler = ((GVideoProxyActivity) activity).a;
        }
        // Translucent status bar tinted with the qav_ui_control_bg colour. setImmersiveConfig runs
        // before super.onCreate.
        BasePluginActivity.ImmersiveConfig immersiveConfig = new BasePluginActivity.ImmersiveConfig(this);
        immersiveConfig.isTranslate = true;
        immersiveConfig.isNeedColor = true;
        immersiveConfig.mStatusColor = getResources().getColor(R.color.qav_ui_control_bg);
        setImmersiveConfig(immersiveConfig);
        super.onCreate(savedInstanceState);
        if (QLog.isColorLevel()) {
            QLog.d("GroupVideoActivity", QLog.CLR, "onCreate");
        }
        // Android only accepts Window.FEATURE_NO_TITLE before setContentView.
        super.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(R.layout.qav_activity2);
        initActivity();
    }

    /**
     * Sets window flags, then gets the app interface and the video controller. Each of the three
     * failure exits (no GroupVideoAppInterface, procStatus 0, no VideoController) sets
     * shouldCloseSession and finishes without building the UI. The two missing-object cases also
     * toast the video_error_data text with a 0x00 or 0x01 suffix. On success it registers
     * observers, prepares the controller, settles the session id, merges intent data, builds the
     * UI, and starts the config tips and the small-screen plugin.
     */
    void initActivity() {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0mbDIXLh4LVATHaQgHfi8ASITOjHbDZfV2bzPd/2zzCE=");
        // Start time for the development-level cost log written at the end of a successful start.
        long ts = System.currentTimeMillis();
        if (QLog.isDevelopLevel()) {
            QLog.d("IVR_TS_GroupVideoActivity", QLog.DEV, ">>>onCreate(), ts=" + ts);
        }
        // FLAG_SHOW_WHEN_LOCKED and FLAG_TURN_SCREEN_ON let a call appear over the lock screen.
        // FLAG_KEEP_SCREEN_ON keeps the display lit during the call.
        super.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        super.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        super.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The soft keyboard stays hidden at start, and the window resizes when the keyboard
        // appears.
        super.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && ImmersiveUtils.isSupporImmersive() == 1) {
            // FLAG_TRANSLUCENT_STATUS is a flag from API 19, hence the version check.
            super.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (QLog.isDevelopLevel()) {
            QLog.d("GroupVideoActivity", QLog.DEV, "isSupporImmersive = " + ImmersiveUtils.isSupporImmersive());
        }
        try {
            // The flag is looked up by reflection, so the code still runs where
            // WindowManager.LayoutParams has no FLAG_NEEDS_MENU_KEY. Both failures are only
            // logged, and the flags set above stay in place.
            Field field = WindowManager.LayoutParams.class.getField("FLAG_NEEDS_MENU_KEY");
            super.getWindow().addFlags(field.getInt(null));
        } catch (NoSuchFieldException e) {
            if (QLog.isColorLevel()) {
                QLog.d("GroupVideoActivity", QLog.CLR, "Not exist FLAG_NEEDS_MENU_KEY filed", e);
            }
        } catch (IllegalAccessException e) {
            if (QLog.isColorLevel()) {
                QLog.d("GroupVideoActivity", QLog.CLR, "Could not access FLAG_NEEDS_MENU_KEY", e);
            }
        }
        // getAppRuntime may return another runtime type. appInterface then stays null, and the
        // 0x00 path below ends the screen.
        if (super.getAppRuntime() instanceof GroupVideoAppInterface) {
            this.appInterface = (GroupVideoAppInterface) super.getAppRuntime();
        }
        if (this.appInterface == null) {
            String msg = super.getString(R.string.video_error_data) + " 0x00";
            Toast.makeText(super.getBaseContext(), msg, Toast.LENGTH_SHORT).show();
            this.shouldCloseSession = true;
            finish();
        } else if (this.appInterface.procStatus == 0) {
            if (QLog.isColorLevel()) {
                QLog.d("GroupVideoActivity", QLog.CLR, "onCreate,GroupVideoAppInterface.PROC_STATUS_CAN_CLOSED");
            }
            this.shouldCloseSession = true;
            finish();
        } else {
            AVReport.getInstance().init(getIntent(), this.appInterface.getCurrentAccountUin());
            this.videoController = this.appInterface.getVideoController();
            if (this.videoController == null) {
                String msg = super.getString(R.string.video_error_data) + " 0x01";
                Toast.makeText(super.getBaseContext(), msg, Toast.LENGTH_SHORT).show();
                this.shouldCloseSession = true;
                finish();
            } else {
                // onDestroy removes all three observers in its null-guarded appInterface block.
                this.appInterface.addGAudioObserver(gAudioObserver);
                this.appInterface.addControlUIObserver(this.controlUIObserver);
                this.appInterface.addVideoObserver(videoObserver);
                this.videoController.init();
                this.videoController.prepare();
                initOrientationListener();
                initSensor();
                this.sessionId = genSessionIdFromIntent(getIntent());
                // A fresh session id is registered only when the intent yields one, the launch is
                // not from the AV notification, and SessionMgr does not know the id yet. In that
                // case the current session is quit for its multiAVType first. In every other case,
                // including a null id, the main session's id is adopted, so a notification launch
                // always keeps the main session id.
                if (!TextUtils.isEmpty(this.sessionId) && !this.isFromAVNotification(getIntent()) && !SessionMgr.getInstance().hasSession(this.sessionId)) {
                    this.videoController.quitSession(false, 0, new int[]{this.videoController.getSessionInfo().multiAVType});
                    SessionMgr.getInstance().addSession(this.sessionId, false);
                } else {
                    this.sessionId = SessionMgr.getInstance().getMainSession().sessionId;
                }
                // Runs after the session bookkeeping and before initUI, so SessionInfo already
                // holds the intent's values when the UI objects are created.
                processExtraData();
                // Called only for its effect of creating the render manager instance. The result
                // is not kept.
                GraphicRenderMgr.getInstance();
                // The close-dialog receiver is registered from a posted runnable instead of
                // inline. onDestroy unregisters receiver when that field is non-null.
                ThreadManager.post(new RegisterCloseDialogReceiverRunnable(this), 5, null, false);
                this.notification = QAVNotification.getInstance(this.appInterface);
                activityState = 1;
                initUI();
                // Started here and stopped in onDestroy.
                configInfoTips = new ConfigInfoTips(this);
                configInfoTips.start();
                smallScreenPlugin = new SmallScreenActivityPlugin(appInterface);
                long endTs = System.currentTimeMillis();
                if (QLog.isDevelopLevel()) {
                    QLog.d("IVR_TS_GroupVideoActivity", QLog.DEV, "<<<onCreate(), ts=" + endTs);
                    QLog.d("IVR_TS_GroupVideoActivity", QLog.DEV, String.format("onCreate(), cost=%dms", new Object[]{Long.valueOf(endTs - ts)}));
                }
            }
        }
    }

    /**
     * Builds each UI piece only when it is missing: tipsManager, controlPanel, cameraUtils and
     * controlUI are created once, while an existing layerUI is reinitialised. onNewIntent relies
     * on this by nulling controlUI to get a fresh control panel for the new intent. It ends by
     * marking small-screen or notification starts on a DorviToCtrlLayerUI and showing its mask
     * views.
     */
    void initUI() {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0AP79jPS8oEl3doVohtlYDsxRscquykUN");
        if (QLog.isColorLevel()) {
            QLog.d("GroupVideoActivity", QLog.CLR, "onCreateUI SessionType = " + this.videoController.getSessionInfo().sessionType);
        }
        // The background bitmaps are decoded again on every call, including rebuilds from
        // onNewIntent.
        this.smallBgBitmap = UITools.decodeBitmap(this, R.drawable.qav_gaudio_small_bg);
        this.blackBgBitmap = UITools.decodeBitmap(this, R.drawable.qav_bg_black);
        this.sharpInfoView = (TextView) super.findViewById(R.id.qav_sharp_info);
        // Click events from these two views arrive in onClick.
        super.findViewById(R.id.qav_btn_accept_video).setOnClickListener(this);
        this.sharpInfoView.setOnClickListener(this);
        LinearLayout tipsLayout;
        if (this.tipsManager == null) {
            tipsLayout = (LinearLayout) super.findViewById(R.id.qav_tips_layout);
            this.tipsManager = new TipsManager(this.appInterface, this, tipsLayout);
        }
        if (this.controlPanel == null) {
            this.controlPanel = (RelativeLayout) super.findViewById(R.id.qav_control_panel);
        }
        if (this.cameraUtils == null) {
            this.cameraUtils = CameraUtils.getInstance(this);
            // The camera observer is added once and removed in onDestroy, which also drops
            // cameraUtils.
            this.cameraUtils.addObserver(this.cameraObserver);
            this.cameraUtils.setVideoController(this.videoController);
        }
        View layerUILayer = super.findViewById(R.id.av_video_layer_ui);
        if (this.layerUI == null) {
            this.layerUI = new GroupVideoLayerUI(this.appInterface, this, layerUILayer);
            this.layerUI.setEnterChatListener(new EnterChatClickListener(this));
        } else {
            this.layerUI.reinit();
        }
        // The video layer starts each build in full-size mode.
        this.setLayerMode(false);
        if (this.controlUI == null) {
            this.controlUI = new DorviToCtrlLayerUI(this.appInterface, this, this.controlPanel, this.controlUIObserver, this.getIntent());
            // The info display starts out shown only when a camera is available.
            this.controlUI.setInfoShown(this.cameraUtils.isCameraAvailable());
            this.controlUI.setTipsManager(this.tipsManager);
            this.controlUI.create();
        }

        // A Fromwhere of SmallScreen or AVNotification marks a reopening from the small screen or
        // the notification. A null or empty value counts as a normal start.
        boolean isSmallScreenStartUp = false;
        Intent it = super.getIntent();
        if (it != null) {
            String where = it.getStringExtra("Fromwhere");
            if (!TextUtils.isEmpty(where) && (where.equals("SmallScreen") || where.equals("AVNotification"))) {
                isSmallScreenStartUp = true;
            }
        }

        if (this.controlUI instanceof DorviToCtrlLayerUI) {
            // The video resumes here only while the controller has not started yet.
            if (isSmallScreenStartUp && !this.videoController.hasStarted()) {
                ((DorviToCtrlLayerUI) this.controlUI).enterOrResumeRemoteOrLocalVideo();
            }

            DorviToCtrlLayerUI gctrlLayerUI = (DorviToCtrlLayerUI) this.controlUI;
            // The flag is set even when controlUI already existed before this call.
            gctrlLayerUI.smallScreenEntry = isSmallScreenStartUp;
            gctrlLayerUI.showMaskViews();
        }
    }

    /**
     * Sets state 3 and clears stopNotified, so the next background transition notifies again. It
     * then forwards the start to controlUI, layerUI and the small-screen plugin in that order. The
     * timestamps only feed development logging.
     */
    @Override
    protected void onStart() {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0AP79jPS8oEmXqRqNJ/i6IA==");
        long ts = System.currentTimeMillis();
        if (QLog.isDevelopLevel()) {
            QLog.d("IVR_TS_GroupVideoActivity", QLog.DEV, ">>>onStart(), ts=" + ts);
        }
        super.onStart();
        activityState = 3;
        stopNotified = false;
        if (QLog.isColorLevel()) {
            QLog.d("GroupVideoActivity", QLog.CLR, "onStart");
        }
        if (this.controlUI != null) {
            this.controlUI.onActivityStart();
        }
        if (this.layerUI != null) {
            this.layerUI.onActivityStart();
        }
        long endTs = System.currentTimeMillis();
        if (QLog.isDevelopLevel()) {
            QLog.d("IVR_TS_GroupVideoActivity", QLog.DEV, "<<<onStart(), ts=" + endTs);
            QLog.d("IVR_TS_GroupVideoActivity", QLog.DEV, String.format("onStart(), cost=%dms", new Object[]{Long.valueOf(endTs - ts)}));
        }

        if (smallScreenPlugin != null) {
            smallScreenPlugin.onActivityStart();
        }
    }

    /**
     * Shows or hides the whole video layer. The call is ignored while layerUI is null, before
     * initUI or after onDestroy.
     */
    public void setLayerVisible(boolean visible) {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0ae8mEs7ehtuXAoBXP6VTI8Qq8YPJdqPXK78AUFi68CmfRscWSuuTgi7CGq1gjpVH");
        if (this.layerUI != null) {
            this.layerUI.setVisible(visible);
        }
    }

    /**
     * Switches layerUI between small and full-size mode. initUI always passes false.
     */
    public void setLayerMode(boolean isSmallMode) {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0BhMOOj6r1Z40EpVOxW6n8qUgGAox6Ia1EF4rEW+z4D+3uJSfpr1mvQ==");
        if (this.layerUI != null) {
            this.layerUI.setSmallMode(isSmallMode);
        }
    }

    /**
     * Clears isLeaving before anything else and hands the entry timestamp to refreshOnResume,
     * which logs the total cost.
     */
    @Override
    public void onResume() {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0AP79jPS8oEk0tGanWj0qLC7CGq1gjpVH");
        isLeaving = false;
        long ts = System.currentTimeMillis();
        if (QLog.isDevelopLevel()) {
            QLog.d("IVR_TS_GroupVideoActivity", QLog.DEV, ">>>onResume(), ts=" + ts);
        }
        super.onResume();
        this.refreshOnResume(ts);
    }

    /**
     * Marks the activity resumed and tells the controller it is visible. In session type 4 it
     * walks the sorted displayViewList to show loading tips, report idle small views and add
     * labelled views that layerUI does not have yet. Then layerUI and controlUI resume, the
     * controller is unpaused, and rotation tracking and the accelerometer listener restart.
     */
    void refreshOnResume(long ts) {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0mbDIXLh4LVDw9rAB36CaHfslufvmtIUD");
        stopNotified = false;
        instanceSaved = false;
        activityState = 5;
        if (QLog.isColorLevel()) {
            QLog.d("GroupVideoActivity", QLog.CLR, "onResume");
        }

        this.videoController.setActivityVisible(true);
        if (this.videoController.getSessionInfo().sessionType == 4) {
            ArrayList list = this.videoController.getSessionInfo().displayViewList;
            // Sorts the session's own displayViewList in place, so the new order is seen by every
            // other reader of that list.
            Collections.sort(list, new VideoViewInfoComparator(this));
            // Read once before the loop. The report check below compares it with 4.
            int videoState = this.videoController.getVideoState();
            for (int i = 0; i < list.size(); i++) {
                VideoViewInfo viewInfo = (VideoViewInfo) list.get(i);
                // layerUI keys its views by this uin string together with videoSrcType.
                String uin = String.valueOf(viewInfo.uin);
                int viewType = viewInfo.videoSrcType;
                boolean isBigView = viewInfo.isBigView;
                boolean layerExist = this.layerUI.hasView(uin, viewType);

                int uinType = this.uinType == 1 ? 1000 : -1;
                String name = this.appInterface.getDisplayName(uinType, uin, String.valueOf(this.videoController.getSessionInfo().relationId));
                // A remote participant whose view has needRender and isBigView set and videoLoaded clear gets a loading
                // tip. View type 2 uses tip 105 with the share text; other types use tip 102.
                if (viewInfo.needRender && !uin.equals(this.appInterface.getCurrentAccountUin()) && isBigView && !viewInfo.videoLoaded) {
                    String shortName = name;
                    // A name longer than 20 units by CharacterUtil.getLength is cut to its first
                    // 20 units and followed by "...". A 25-unit name therefore shows 20 units plus
                    // the dots.
                    if (CharacterUtil.getLength(name) > 20) {
                        shortName = CharacterUtil.subString(name, 0, 20) + "...";
                    }
                    String tips;
                    if (viewType == 2) {
                        tips = String.format(this.getString(R.string.qav_gaudio_loading_share), new Object[]{shortName});
                        // addTip stores the text under the id, and showTips then displays that id.
                        TipsManager.addTip(105, tips);
                        this.tipsManager.showTips(105, tips, true);
                    } else {
                        tips = String.format(this.getString(R.string.qav_gaudio_loading_video), new Object[]{shortName});
                        TipsManager.addTip(102, tips);
                        this.tipsManager.showTips(102, tips, true);
                    }
                }

                // A view that needs no rendering and is not the big view is reported while
                // videoState is not 4. multiAVType 10 picks one event id, and every other type
                // picks the other.
                if (!viewInfo.needRender && !viewInfo.isBigView && videoState != 4) {
                    if (this.videoController.getSessionInfo().multiAVType == 10) {
                        ReportController.reportClickEvent(null, "CliOper", "", "", "0X800594A", "0X800594A", 0, 0, "", "", "", "");
                    } else {
                        ReportController.reportClickEvent(null, "CliOper", "", "", "0X8004F5C", "0X8004F5C", 0, 0, "", "", "", "");
                    }
                }

                // Only views that layerUI does not hold yet get a label and are shown, so existing
                // views keep their text. Big views get 14 dp text and small ones 10 dp, and a big
                // view also updates the big-video info on a DorviToCtrlLayerUI.
                if (!layerExist) {
                    float size = 10.0f;
                    if (this.layerUI.isBigView(uin, viewType)) {
                        size = 14.0f;
                        if (this.controlUI != null && (this.controlUI instanceof DorviToCtrlLayerUI)) {
                            ((DorviToCtrlLayerUI) this.controlUI).updateBigVideoInfo(uin, true);
                        }
                    }
                    this.layerUI.setViewText(uin, viewType, name, UITools.dpToPx(getApplicationContext(), size), Color.WHITE);
                    this.layerUI.showVideoView(uin, viewType);
                }
            }
        }
        if (this.layerUI != null) {
            this.layerUI.onActivityResume();
        }
        if (this.controlUI != null) {
            this.controlUI.onActivityResume();
        }
        // The controller is unpaused only after both UI layers have resumed. releaseSession pauses
        // it again on stop.
        this.videoController.setPaused(false);
        this.enableOrientation();
        this.registerSensor();
        long endTs = System.currentTimeMillis();
        if (QLog.isDevelopLevel()) {
            QLog.d("IVR_TS_GroupVideoActivity", QLog.DEV, "<<<onResume(), ts=" + endTs);
            QLog.d("IVR_TS_GroupVideoActivity", QLog.DEV, String.format("onResume(), cost=%dms", new Object[]{Long.valueOf(endTs - ts)}));
        }
    }

    /**
     * Replaces the stored intent and reads its session type, AV type and jump source, which
     * default to 0 or null. If either the new or the current multiAVType is 2, a differing type
     * tears down controlUI and rebuilds the UI, while an equal type only refreshes. Otherwise
     * session types 3 and 4 refresh, and any other type changes nothing beyond the intent,
     * jumpFrom and inviteMembers. For example, a current type 2 with a new type 1 leads to a full
     * rebuild.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0AP79jPS8oEmm8D+aVWCCbq/i0+DZty4AnivA/P4xVL0=");
        long ts = System.currentTimeMillis();
        if (QLog.isDevelopLevel()) {
            QLog.d("IVR_TS_GroupVideoActivity", QLog.DEV, ">>>onNewIntent(), ts=" + ts);
        }
        super.onNewIntent(intent);
        // The small-screen plugin gets the same start call as in onStart.
        if (smallScreenPlugin != null) {
            smallScreenPlugin.onActivityStart();
        }

        // Must come before processExtraData, which reads getIntent().
        this.setIntent(intent);
        int newSessionType = intent.getIntExtra("sessionType", 0);
        int newAvType = intent.getIntExtra("MultiAVType", 0);
        jumpFrom = intent.getStringExtra("jump_from");
        // inviteMembers is only replaced for "dorvito_invite"; other jump sources leave the
        // previous list in place.
        if ("dorvito_invite".equals(jumpFrom)) {
            inviteMembers = intent.getStringArrayListExtra("selectedMems2Invite");
        }
        if (newAvType == 2 || videoController.getSessionInfo().multiAVType == 2) {
            if (this.videoController.getSessionInfo().multiAVType != newAvType) {
                if (this.controlUI != null) {
                    // controlUI is destroyed and nulled so that initUI creates a new
                    // DorviToCtrlLayerUI from the new intent. layerUI is kept and only
                    // reinitialised.
                    this.controlUI.onActivityDestroy();
                    this.controlUI = null;
                }
                this.processExtraData();
                activityState = 1;
                initUI();
            } else {
                this.processExtraData();
                // Refresh path: the intent data is merged, the views are refreshed, and the
                // control panel handles the new intent itself.
                this.layerUI.refreshViews();
                if (this.controlUI != null) {
                    this.controlUI.handleNewIntent(intent);
                }
            }
        } else if (newSessionType == 3 || newSessionType == 4) {
            this.processExtraData();
            this.layerUI.refreshViews();
            if (this.controlUI != null) {
                this.controlUI.handleNewIntent(intent);
            }
        }
        long endTs = System.currentTimeMillis();
        if (QLog.isDevelopLevel()) {
            QLog.d("IVR_TS_GroupVideoActivity", QLog.DEV, "<<<onNewIntent(), ts=" + endTs);
            QLog.d("IVR_TS_GroupVideoActivity", QLog.DEV, String.format("onNewIntent(), cost=%dms", new Object[]{Long.valueOf(endTs - ts)}));
        }
    }

    /**
     * Losing focus clears hasFocus at once. Gaining focus is deferred through a FocusDelayTask run
     * 500 ms later on the decor view, and the time of the gain from SystemClock.elapsedRealtime is
     * stored as inviteFocusTime for an invited user or focusTime otherwise.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0AP79jPS8oEk8QqVysnTTe/MweNAmrahfx4bKi59+RwrIdsrYNwfjOw==");
        if (QLog.isColorLevel()) {
            QLog.d("GroupVideoActivity", QLog.CLR, "onWindowFocusChanged hasFocus = " + hasFocus);
        }
        super.onWindowFocusChanged(hasFocus);
        if (!hasFocus) {
            this.hasFocus = hasFocus;
        } else {
            super.getWindow().getDecorView().postDelayed(new FocusDelayTask(this), 500L);
            if (AVReport.getInstance().isInvited) {
                AVReport.getInstance().inviteFocusTime = SystemClock.elapsedRealtime();
            } else {
                AVReport.getInstance().focusTime = SystemClock.elapsedRealtime();
            }
        }
    }

    /**
     * If super.onPause throws, the screen finishes, the app interface exits and the rest is
     * skipped, so activityState keeps its previous value. Otherwise the state becomes 4, controlUI
     * pauses, and the manager with id 112, cast to TroopGiftManager, is stopped.
     */
    @Override
    protected void onPause() {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0AP79jPS8oEn4Thmf9N1mAA==");
        if (QLog.isColorLevel()) {
            QLog.d("GroupVideoActivity", QLog.CLR, "onPause");
        }
        try {
            super.onPause();
        } catch (Exception e) {
            super.finish();
            this.appInterface.exit();
            return;
        }
        activityState = 4;
        if (this.controlUI != null) {
            this.controlUI.onActivityPause();
        }
        ((TroopGiftManager) this.appInterface.getManager(112)).stop();
    }

    /**
     * Sessions with multiAVType 2 return right after the base call and leave the state change and
     * the background notice to onStop. Other sessions set state 2 and notify the control panel
     * now, after which stopNotified makes onStop skip its notice.
     */
    @Override
    protected void onUserLeaveHint() {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0AP79jPS8oEku/fS8b6fDvDtk1AY7L+6w");
        super.onUserLeaveHint();
        if (this.videoController != null && this.videoController.getSessionInfo().multiAVType == 2) {
            return;
        }
        activityState = 2;
        if (QLog.isColorLevel()) {
            QLog.d("GroupVideoActivity", QLog.CLR, "onUserLeaveHint");
        }
        this.notifyBackground();
    }

    /**
     * Sets state 2, releases camera and video through releaseSession, then sends the background
     * notice once.
     */
    @Override
    protected void onStop() {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0AP79jPS8oEkt4YRE6d8MAw==");
        super.onStop();
        activityState = 2;
        if (QLog.isColorLevel()) {
            QLog.d("GroupVideoActivity", QLog.CLR, "onStop");
        }
        this.releaseSession();
        this.notifyBackground();
    }

    /**
     * Stops rotation tracking first. Unless the small-screen plugin refuses to stop video, it
     * turns off every remote video in session type 4, closes the camera and hides the self video;
     * layerUI refreshes either way. Afterwards controlUI stops, the controller is paused, the
     * accelerometer is unregistered and the controller is marked invisible. Finally the plugin
     * receives the close-or-leave flag, and a left_slide event is reported with the member type
     * and slideState.
     */
    void releaseSession() {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0WaxvJZrl03bnPGwnvvmPSD6Fq0lrhHcT");
        this.disableOrientation();
        if (this.layerUI != null) {
            if (smallScreenPlugin == null || smallScreenPlugin.canStopVideo()) {
                if (this.videoController.getSessionInfo().sessionType == 4) {
                    ArrayList list = this.videoController.getSessionInfo().displayViewList;
                    for (int i = 0; i < list.size(); i++) {
                        VideoViewInfo viewInfo = (VideoViewInfo) list.get(i);
                        String uin = String.valueOf(viewInfo.uin);
                        int viewType = viewInfo.videoSrcType;
                        // A deviceType of 5 marks a screen-share view.
                        boolean isScreenShare = viewInfo.deviceType == 5L;
                        // The account's own views are skipped here. closeCamera and setSelfVideo
                        // below handle them.
                        if (!uin.equals(this.appInterface.getCurrentAccountUin())) {
                            this.layerUI.setRemoteVideoState(uin, viewType, false, false, isScreenShare);
                        }
                    }
                }
                this.cameraUtils.closeCamera(false);
                this.layerUI.setSelfVideo(false, false);
            }
            this.layerUI.refreshViews();
        }
        if (this.controlUI != null) {
            this.controlUI.onActivityStop();
        }
        this.videoController.setPaused(true);
        this.unregisterSensor();
        this.videoController.setActivityVisible(false);
        if (smallScreenPlugin != null) {
            // The non-short-circuit | evaluates both flags, and the plugin receives true when
            // either one is true.
            smallScreenPlugin.onActivityStop(this, shouldCloseSession | isLeaving);
            ReportController.reportClickEvent(null, "dc00899", "Grp_video", "", "sys", "left_slide", 0, 0, this.videoController.getSessionInfo().troopUin, "" + TroopMemberUtil.getMemberType(appInterface, appInterface.getCurrentAccountUin(), this.videoController.getSessionInfo().troopUin), slideState == 0 ? "0" : "1", "");
        }
    }

    /**
     * Calls controlUI.onEnterBackground at most once until onStart or refreshOnResume clears
     * stopNotified.
     */
    private void notifyBackground() {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q07iPnc2eiUDknuan/9toxe8N/ijG/Kmmr");
        if (!this.stopNotified) {
            this.stopNotified = true;
            if (this.controlUI != null) {
                this.controlUI.onEnterBackground();
            }
        }
    }

    /**
     * Tears down in this order: rotate sheet, camera observer, video layer, control panel, the
     * three app observers, then the receiver. The controller is released only when
     * shouldCloseSession is set. After that all references are dropped and the config tips are
     * stopped.
     */
    @Override
    protected void onDestroy() {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0AP79jPS8oEm9+TLAXkqIAZ4rwPz+MVS9");
        super.onDestroy();
        this.activityState = 0;
        if (QLog.isColorLevel()) {
            QLog.d("GroupVideoActivity", QLog.CLR, "onDestroy");
        }
        // A rotate sheet opened with the menu key goes with the screen.
        this.dismissRotateSheet();
        if (this.cameraUtils != null) {
            this.cameraUtils.removeObserver(this.cameraObserver);
            this.cameraUtils = null;
        }
        if (this.layerUI != null) {
            this.layerUI.onActivityDestroy();
            this.layerUI = null;
        }
        if (this.controlUI != null) {
            this.controlUI.onActivityDestroy();
            this.controlUI = null;
        }
        if (this.appInterface != null) {
            this.appInterface.removeVideoObserver(videoObserver);
            this.appInterface.removeControlUIObserver(this.controlUIObserver);
            this.appInterface.removeGAudioObserver(gAudioObserver);
        }
        if (this.receiver != null) {
            this.unregisterReceiver(this.receiver);
            this.receiver = null;
        }
        // Without shouldCloseSession the controller is not released here, so a session left
        // through openChatWindow keeps its controller state.
        if (this.shouldCloseSession && this.videoController != null) {
            this.videoController.release();
        }
        this.videoController = null;
        if (this.appInterface != null) {
            this.appInterface = null;
        }
        this.controlPanel = null;
        this.notification = null;
        this.orientationListener = null;
        this.sharpInfoView = null;
        this.tipsManager = null;
        this.receiver = null;
        this.controlUIObserver = null;
        this.videoObserver = null;

        if (this.configInfoTips != null) {
            this.configInfoTips.stop();
            this.configInfoTips = null;
        }
    }

    /**
     * For a from_app_contact launch the task is moved to the back before finishing. Every call
     * ends in super.finish.
     */
    @Override
    public void finish() {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0oCavYS2E99+ep7PdDkZwQg==");
        if (!TextUtils.isEmpty(this.fromWhere)) {
            if (this.fromWhere.equals("from_app_contact")) {
                this.moveTaskToBack(true);
            }
        }
        if (QLog.isColorLevel()) {
            QLog.d("GroupVideoActivity", QLog.CLR, "finish");
        }
        super.finish();
    }

    /**
     * Builds the SessionMgr id from the intent. UITools.getRelationType maps uinType, and a result
     * of 0 is replaced by 3. The relation uin comes from toMobile for uinType 1006, from GroupId
     * for relation type 1, and from uin otherwise. A missing uinType (-1) or an empty uin returns
     * null, and MultiAVType defaults to -1. For example, uinType 1006 with toMobile set yields
     * genSessionId(relationType, that number, multiAVType).
     */
    private String genSessionIdFromIntent(Intent it) {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0iRV2/Sz/6pYq+s1/S2/N2N7tcq4Kquv9odJHzodBZUbsTPEFuc4MgA==");
        String sessionID = null;
        int uinType = it.getIntExtra("uinType", -1);
        int relationType = UITools.getRelationType(uinType);
        if (relationType == 0) {
            relationType = 3;
        }
        String uin = null;
        if (uinType == 1006) {
            uin = it.getStringExtra("toMobile");
        } else if (relationType == 1) {
            uin = it.getStringExtra("GroupId");
        } else {
            uin = it.getStringExtra("uin");
        }

        if (uinType == -1 || TextUtils.isEmpty(uin)) {
            if (QLog.isColorLevel()) {
                QLog.e("GroupVideoActivity", QLog.CLR, "genSessionIdFromIntent error: uinType " + uinType + ", relationId " + uin);
            }
            return sessionID;
        }
        int multiAvType = it.getIntExtra("MultiAVType", -1);
        sessionID = SessionMgr.genSessionId(relationType, uin, multiAvType);
        return sessionID;
    }

    /**
     * True only when Fromwhere is exactly AVNotification. Null or any other value gives false.
     */
    private boolean isFromAVNotification(Intent it) {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0vYCNToZt2Gr2Aina5yDj8zbXbANPab7SYmzu/+5FNH7sTPEFuc4MgA==");
        String where = it.getStringExtra("Fromwhere");
        if (where == null || where.compareTo("AVNotification") != 0) {
            return false;
        }
        return true;
    }

    /**
     * Merges the current intent into the controller's SessionInfo. A missing sessionType or group
     * uin finishes the screen. When no session exists yet (type 0), processIntentData reads
     * everything from the intent. Otherwise the intent's group, AV type and session type are
     * folded into the running session, leaving the room when the group or the AV type changed, and
     * the screen's uinType, extraUin and isPeerNetworkWell are copied back.
     */
    void processExtraData() {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0/clv2C3GuCYyL42KgtrL7fGByiYOyDIALsIarWCOlUc=");
        if (QLog.isColorLevel()) {
            QLog.d("GroupVideoActivity", QLog.CLR, "processExtraData");
        }
        Intent intent = super.getIntent();
        if (intent == null) {
            if (QLog.isColorLevel()) {
                QLog.e("GroupVideoActivity", QLog.CLR, "processExtraData-->can not get intent");
            }
            return;
        }

        // 0 here means the extra is absent, and it finishes the screen below.
        int intentType = intent.getIntExtra("sessionType", 0);
        String uin = null;
        int originalSessionType = this.videoController.getSessionInfo().sessionType;
        String fromWhere = intent.getStringExtra("Fromwhere");
        // Coming from the notification while the session state is 2 ends and resets the two-person
        // video before the group session takes over.
        if (fromWhere != null && fromWhere.compareTo("AVNotification") == 0) {
            if (videoController.getSessionInfo().state == 2) {
                if (QLog.isColorLevel()) {
                    QLog.d("GroupVideoActivity", QLog.CLR, "Close Double Video Meeting. --> QAVNotification to MultiVideo");
                }
                videoController.endDoubleVideo(videoController.getSessionInfo().peerUin, 1, true);
                videoController.resetDoubleVideo(videoController.getSessionInfo().peerUin, 0);
            }

            // The report fires for any notification launch whose session uinType is 1, whether or
            // not a two-person video was ended.
            if (this.videoController.getSessionInfo().uinType == 1) {
                ReportController.reportClickEvent(null, "CliOper", "", "", "0X80046D7", "0X80046D7", 0, 0, "", "", "", "");
            }
        }

        if (intentType == 0) {
            if (QLog.isColorLevel()) {
                QLog.e("GroupVideoActivity", QLog.CLR, "processExtraData-->can not get session type in intent.");
            }
            this.finish();
        } else {
            // A notification launch ignores GroupId and uses the controller's current relationId,
            // so its uin always equals originalUin below.
            uin = intent.getStringExtra("GroupId");
            if (fromWhere != null && fromWhere.compareTo("AVNotification") == 0) {
                uin = String.valueOf(this.videoController.relationId);
            }

            if (uin == null) {
                if (QLog.isColorLevel()) {
                    QLog.e("GroupVideoActivity", QLog.CLR, "processExtraData-->can not get uin in intent.");
                }
                this.finish();
            } else {
                String originalUin = String.valueOf(this.videoController.relationId);
                int originalRelationType = this.videoController.relationType;
                if (originalUin == null) {
                    if (QLog.isColorLevel()) {
                        QLog.e("GroupVideoActivity", QLog.CLR, "can not get the original group uin");
                    }
                    this.finish();
                } else {
                    // relationid stays 0 on the processIntentData path, where it is not used.
                    long relationid = 0;

                    // Jumping in from "dorvito" or "dorvito_h5" to a different group while
                    // multiAVType is 2 closes the old session first.
                    if (("dorvito".equals(jumpFrom) || "dorvito_h5".equals(jumpFrom)) && videoController.getSessionInfo().multiAVType == 2 && !originalUin.equals(uin)) {
                        if (QLog.isColorLevel()) {
                            QLog.d("GroupVideoActivity", QLog.CLR, "closing original group video session...");
                        }
                        videoController.closeSession(true, false, 0, new int[]{videoController.getSessionInfo().multiAVType});
                    }

                    if (QLog.isColorLevel()) {
                        QLog.d("GroupVideoActivity", QLog.CLR, "processExtraData-->IntentSessionType=" + intentType + ", OriginalSessionType=" + originalSessionType + ", IntentUin=" + uin);
                    }

                    if (originalUin != null && QLog.isColorLevel()) {
                        QLog.d("GroupVideoActivity", QLog.CLR, "processExtraData-->OriginalUin=" + originalUin + ", originalRelationType=" + originalRelationType);
                    }

                    // An originalSessionType of 0 means there is no session yet, so everything
                    // comes from the intent.
                    if (originalSessionType == 0) {
                        this.processIntentData();
                    } else {
                        // The group id must be decimal text, because Long.valueOf throws
                        // NumberFormatException otherwise.
                        relationid = Long.valueOf(uin);

                        // isAvTypeChanged is set only when both the current and the intent's
                        // multiAVType are non-zero and differ. A current 1 with an intent 2 counts
                        // as a change; a current 1 with an intent 0 does not.
                        boolean isAvTypeChanged = false;

                        int multiAVType = intent.getIntExtra("MultiAVType", 0);
                        if (videoController.getSessionInfo().multiAVType != 0
                                && multiAVType != videoController.getSessionInfo().multiAVType
                                && multiAVType != 0) {
                            isAvTypeChanged = true;
                        }

                        // The intent's value, including 0 when the extra is missing, is written
                        // before the room checks below.
                        this.videoController.getSessionInfo().setMultiAVType(multiAVType);

                        // Switching groups while in the audio room leaves the old room under the
                        // old relation type and id, then writes the AV type again.
                        if (uin.compareTo(originalUin) != 0 && this.videoController.gAudioInRoom) {
                            this.videoController.exitRoom(originalRelationType, this.videoController.relationId, 0, new int[0]);
                            this.videoController.getSessionInfo().setMultiAVType(multiAVType);
                        }

                        // A changed AV type also leaves the room and forces sessionType 3 in
                        // SessionInfo.
                        if (isAvTypeChanged) {
                            this.videoController.exitRoom(originalRelationType, this.videoController.relationId, 0, new int[0]);
                            this.videoController.getSessionInfo().setMultiAVType(multiAVType);
                            this.videoController.getSessionInfo().sessionType = 3;
                        }

                        this.videoController.getSessionInfo().groupType = intent.getIntExtra("Type", -1);
                        this.videoController.getSessionInfo().relationId = relationid;
                        this.videoController.getSessionInfo().troopUin = uin;
                        // Same group: on an AV type change the screen takes its session and uin
                        // types from the intent, and a groupType of -1 becomes 0; without a change
                        // it keeps SessionInfo's session type. A different group writes the
                        // intent's session and uin types into SessionInfo and, for group types 0
                        // and 1, its DiscussUinList.
                        if (uin.compareTo(originalUin) == 0) {
                            if (isAvTypeChanged) {
                                this.sessionType = intentType;
                                this.uinType = this.videoController.getSessionInfo().uinType = intent.getIntExtra("uinType", -1);
                                this.extraUin = this.videoController.getSessionInfo().extraUin;
                                if (this.videoController.getSessionInfo().groupType == -1) {
                                    this.videoController.getSessionInfo().groupType = 0;
                                }
                                this.isPeerNetworkWell = this.videoController.getSessionInfo().isPeerNetworkWell;
                                if (QLog.isColorLevel()) {
                                    QLog.d("GroupVideoActivity", QLog.CLR, "processExtraData multiAVType: " + this.videoController.getSessionInfo().multiAVType);
                                }
                            } else {
                                this.sessionType = this.videoController.getSessionInfo().sessionType;
                            }
                        } else {
                            this.videoController.getSessionInfo().sessionType = intentType;
                            this.videoController.getSessionInfo().uinType = intent.getIntExtra("uinType", -1);
                            if (this.videoController.getSessionInfo().groupType == 0
                                    || this.videoController.getSessionInfo().groupType == 1) {
                                this.videoController.getSessionInfo().discussUinList = intent.getLongArrayExtra("DiscussUinList");
                            }
                            this.sessionType = intentType;
                        }

                        // Without an AV type change these fields follow SessionInfo, which for a
                        // new group already holds the intent's uinType.
                        if (!isAvTypeChanged) {
                            this.uinType = this.videoController.getSessionInfo().uinType;
                            this.extraUin = this.videoController.getSessionInfo().extraUin;
                            this.isPeerNetworkWell = this.videoController.getSessionInfo().isPeerNetworkWell;
                        }
                    }

                    if (QLog.isColorLevel()) {
                        QLog.d("GroupVideoActivity", QLog.CLR, "mSessionType: " + this.sessionType + ", mUinType: " + this.uinType + ", mPeerUin: " + this.peerUin + ", mPeerName: " + this.peerName + ", mPhoneNum: " + this.phoneNum + ", mSelfNation: " + this.selfNation + ", mSelfMobile: " + this.selfMobile
                                + ", mIsReceiver:" + this.isReceiver + ", mIsAudioMode: " + this.isAudioMode + ", mExtraUin: " + this.extraUin + ", mIsPeerNetworkWell: " + this.isPeerNetworkWell + ", mIsFriend: " + this.isFriend + ", mFromWhere: " + this.fromWhere);
                    }

                    HexUtil.a("GroupVideoActivity", this.extraBytes);
                }
            }
        }
    }

    /**
     * Reads every launch extra into fields, fills in defaults and copies the result into
     * SessionInfo. Each failure (empty GroupId, sessionType 0, empty peer uin or phone number)
     * sets shouldCloseSession, finishes and returns. By that point groupType and troopUin, and for
     * the later failures the AV type and relation id, are already written.
     */
    void processIntentData() {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0/clv2C3GuCYU4nA0W+A+o2AZIppJwXgjnivA/P4xVL0=");
        Intent intent = super.getIntent();
        this.sessionType = intent.getIntExtra("sessionType", 0);
        this.uinType = intent.getIntExtra("uinType", -1);
        this.peerUin = intent.getStringExtra("uin");
        this.dstClient = intent.getStringExtra("dstClient");
        this.bindId = intent.getStringExtra("bindId");
        this.bindType = intent.getIntExtra("bindType", 0);
        this.subServiceType = intent.getIntExtra("subServiceType", 0);
        this.extraType = intent.getIntExtra("extraType", 0);
        this.peerName = intent.getStringExtra("name");
        this.selfNation = intent.getStringExtra("selfNation");
        this.selfMobile = intent.getStringExtra("selfMobile");
        this.phoneNum = intent.getStringExtra("toMobile");
        this.isReceiver = intent.getBooleanExtra("receive", false);
        this.isAudioMode = intent.getBooleanExtra("isAudioMode", true);
        this.extraUin = intent.getStringExtra("extraUin");
        String extraCode = intent.getStringExtra("extraCode");
        byte[] sig = intent.getByteArrayExtra("sig");
        this.isPeerNetworkWell = intent.getBooleanExtra("isPeerNetworkWell", false);
        this.isFriend = intent.getBooleanExtra("isFriend", false);
        this.fromWhere = intent.getStringExtra("from");
        this.shutCamera = intent.getBooleanExtra("shutCamera", false);
        intent.getStringExtra("headUrl");
        this.colorRingId = intent.getLongExtra("colorRingId", 0);
        this.vipType = intent.getIntExtra("vipType", 0);

        if (intent.hasExtra("c2b_logo_url")) {
            this.videoController.getSessionInfo().c2bLogoUrl = intent.getStringExtra("c2b_logo_url");
        }

        // For a received call with uinType 0, isFriend comes from the app's friend lookup instead
        // of the intent.
        if (this.uinType == 0 && this.isReceiver) {
            this.isFriend = this.appInterface.isFriend(this.peerUin);
        }

        // For uinType 1011 the signature gets three fixed leading bytes. With no sig the array
        // holds just those three; an 8-byte sig becomes an 11-byte array with sig copied from
        // index 3. Every other uinType stores sig as given, null included.
        if (this.uinType == 1011) {
            if (sig == null) {
                this.extraBytes = new byte[]{1, 1, -118};
            } else {
                this.extraBytes = new byte[3 + sig.length];
                this.extraBytes[0] = 1;
                this.extraBytes[1] = 1;
                this.extraBytes[2] = -118;
                System.arraycopy(sig, 0, this.extraBytes, 3, sig.length);
            }
        } else {
            this.extraBytes = sig;
        }
        // AVReport keeps the peer uin as read, before the phone-number case below replaces it.
        AVReport.getInstance().peerUin = this.peerUin;

        this.videoController.getSessionInfo().groupType = intent.getIntExtra("Type", -1);
        this.videoController.getSessionInfo().troopUin = intent.getStringExtra("GroupId");
        if (TextUtils.isEmpty(this.videoController.getSessionInfo().troopUin)) {
            if (QLog.isColorLevel()) {
                QLog.e("GroupVideoActivity", QLog.CLR, "relationIdStr is null");
            }
            this.shouldCloseSession = true;
            this.finish();
            return;
        }
        // A missing MultiAVType (0) falls back to the value already in SessionInfo.
        int multiAVType = intent.getIntExtra("MultiAVType", 0);
        if (multiAVType == 0) {
            multiAVType = this.videoController.getSessionInfo().multiAVType;
            if (QLog.isColorLevel()) {
                QLog.d("GroupVideoActivity", QLog.CLR, "Not get avtype inside intent default value: " + multiAVType);
            }
        }
        this.videoController.getSessionInfo().setMultiAVType(multiAVType);
        QLog.d("GroupVideoActivity", QLog.CLR, "processIntentData :  set Value multiAVType: " + this.videoController.getSessionInfo().multiAVType);

        // troopUin is non-empty here because the empty case returned above. It must parse as a
        // long.
        if (this.videoController.getSessionInfo().troopUin != null) {
            this.videoController.getSessionInfo().relationId = Long.valueOf(this.videoController.getSessionInfo().troopUin);
        }

        this.videoController.getSessionInfo().discussUinList = intent.getLongArrayExtra("DiscussUinList");
        if (this.sessionType == 0) {
            if (QLog.isColorLevel()) {
                QLog.e("GroupVideoActivity", QLog.CLR, "invalid sessionType!!!");
            }
            this.shouldCloseSession = true;
            this.finish();
            return;
        }
        // istatus 11 sets accept state 0. Any other value, including a missing extra, sets 1.
        this.videoController.setAcceptState(intent.getIntExtra("istatus", 0) == 11 ? 0 : 1);
        // Peer checks: a receiver needs a peer uin; a uinType 1006 caller needs a phone number,
        // which then becomes the peer uin; any other caller needs a peer uin. A missing name falls
        // back to the uin or the number, so for 1006 with toMobile set and no name, both become
        // that number.
        if (this.isReceiver) {
            if (TextUtils.isEmpty(this.peerUin)) {
                if (QLog.isColorLevel()) {
                    QLog.d("GroupVideoActivity", QLog.CLR, "uin is empty");
                }
                this.shouldCloseSession = true;
                this.finish();
                return;
            }
            if (TextUtils.isEmpty(this.peerName)) {
                this.peerName = this.peerUin;
            }
        } else if (this.uinType == 1006) {
            if (TextUtils.isEmpty(this.phoneNum)) {
                if (QLog.isColorLevel()) {
                    QLog.d("GroupVideoActivity", QLog.CLR, "phoneNum is empty");
                }
                this.shouldCloseSession = true;
                this.finish();
                return;
            }
            this.peerUin = this.phoneNum;
            if (TextUtils.isEmpty(this.peerName)) {
                this.peerName = this.phoneNum;
            }
            if (QLog.isColorLevel()) {
                QLog.d("GroupVideoActivity", QLog.CLR, "mPeerUin: " + this.peerUin);
            }
        } else if (TextUtils.isEmpty(this.peerUin)) {
            if (QLog.isColorLevel()) {
                QLog.d("GroupVideoActivity", QLog.CLR, "Create video failed because uin is empty");
            }
            this.shouldCloseSession = true;
            this.finish();
            return;
        } else if (TextUtils.isEmpty(this.peerName)) {
            this.peerName = this.peerUin;
        }

        // Copies the settled values into SessionInfo. initialSessionType records the starting
        // session type, and friendTerminal defaults to -1.
        this.videoController.getSessionInfo().sessionType = this.sessionType;
        this.videoController.getSessionInfo().uinType = this.uinType;
        this.videoController.getSessionInfo().peerUin = this.peerUin;
        this.videoController.getSessionInfo().peerName = this.peerName;
        this.videoController.getSessionInfo().extraUin = this.extraUin;
        this.videoController.getSessionInfo().extraCode = extraCode;
        this.videoController.getSessionInfo().phoneNum = this.phoneNum;
        this.videoController.getSessionInfo().isReceiver = this.isReceiver;
        this.videoController.getSessionInfo().isAudioMode = this.isAudioMode;
        this.videoController.getSessionInfo().isPeerNetworkWell = this.isPeerNetworkWell;
        this.videoController.getSessionInfo().selfNation = this.selfNation;
        this.videoController.getSessionInfo().selfMobile = this.selfMobile;
        this.videoController.getSessionInfo().dstClient = this.dstClient;
        this.videoController.getSessionInfo().bindId = this.bindId;
        this.videoController.getSessionInfo().bindType = this.bindType;
        this.videoController.getSessionInfo().extraType = this.extraType;
        this.videoController.getSessionInfo().sig = this.extraBytes;
        this.videoController.getSessionInfo().isFriend = this.isFriend;
        this.videoController.getSessionInfo().initialSessionType = this.sessionType;
        this.videoController.getSessionInfo().shutCamera = this.shutCamera;
        this.videoController.getSessionInfo().colorRingId = this.colorRingId;
        this.videoController.getSessionInfo().vipType = this.vipType;
        this.videoController.getSessionInfo().friendTerminal = intent.getIntExtra("friendTerminal", -1);
        this.videoController.getSessionInfo().subServiceType = this.subServiceType;
    }

    /**
     * Created once, on the application context at the SENSOR_DELAY_UI rate. enableOrientation and
     * disableOrientation toggle it from resume, stop and invite mode.
     */
    void initOrientationListener() {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0vYCNToZt2GpUeLQQ5hOtSKo5e+r8Xo/V9JUWF7ybyZ8+hatJa4R3Ew==");
        if (this.orientationListener == null) {
            this.orientationListener = new RotationListener(this, super.getApplicationContext(), SensorManager.SENSOR_DELAY_UI);
        }
    }

    void enableOrientation() {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q07iPnc2eiUDkjpfiuxzpeqvyc4Iy0n4FeWk3emsxcDA0uwhqtYI6VRw==");
        if (this.orientationListener != null) {
            this.orientationListener.enable();
        }
    }

    void disableOrientation() {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q07iPnc2eiUDkvQk9czYJ8cfVZJsjhdCoaitdqoN/9ki8=");
        if (this.orientationListener != null) {
            this.orientationListener.disable();
        }
    }

    void initSensor() {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0k7jeq4wjoiLHqGmnza8YYpdE3HgOrz5InivA/P4xVL0=");
        // sensor is null on devices without an accelerometer, and registerSensor and
        // unregisterSensor then do nothing.
        if (this.sensorManager == null && this.sensor == null) {
            this.sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            this.sensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
    }

    void registerSensor() {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0vYCNToZt2GrpMUf/E6ODxegoTIPn2I8lAslxuzygJow+hatJa4R3Ew==");
        if (this.sensorManager != null && this.sensor != null) {
            // Readings arrive in onSensorChanged at the SENSOR_DELAY_UI rate from resume until
            // releaseSession unregisters.
            this.sensorManager.registerListener(this, this.sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    void unregisterSensor() {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0XZUhixQmbrCuceURKSv47d4cITrTLhn/F/s4E0ioOQkkM6xSO611RQ==");
        if (this.sensorManager != null && this.sensor != null) {
            // unregisterListener(this) removes this activity from every sensor it listens to.
            this.sensorManager.unregisterListener(this);
        }
    }

    /**
     * Between onSaveInstanceState and the next resume the back key is ignored. Otherwise controlUI
     * gets it first, and the default back behaviour runs only when controlUI returns false or is
     * null.
     */
    @Override
    public void onBackPressed() {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0AP79jPS8oEk3PDebq6u2D1vqbnFnjxUp");
        boolean defaultAction = false;
        if (!this.instanceSaved) {
            if (this.controlUI != null) {
                defaultAction = !this.controlUI.onBackPressed();
            } else {
                defaultAction = true;
            }
        }
        if (defaultAction) {
            super.onBackPressed();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0AP79jPS8oEl+rusx9brVTuE5aV920NVAQxmumP6/1oOeK8D8/jFUvQ==");
        super.onSaveInstanceState(outState);
        // Makes onBackPressed ignore the key until refreshOnResume clears the flag.
        this.instanceSaved = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // controlUI sees every key first. Volume keys are handled here and return true, so the
        // base class never receives them. Search is swallowed. Menu opens the rotate sheet only
        // with an open camera and either session type 2 with local video or type 4 at session state
        // 9 or above. Other keys go to the base class.
        boolean handled = true;
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0AP79jPS8oEnscvAMh06mOA5IcHbohoYFZWxaMe5RtzQ=");
        boolean defaultAction = true;
        if (this.controlUI != null) {
            defaultAction = !this.controlUI.onKeyDown(keyCode, event);
        }
        if (defaultAction) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_VOLUME_UP:
                    volumeUp();
                    break;
                case KeyEvent.KEYCODE_VOLUME_DOWN:
                    volumeDown();
                    break;
                // A menu key that fails the checks is still reported as handled, like the volume
                // and search keys.
                case KeyEvent.KEYCODE_MENU:
                    if (this.layerUI != null && this.videoController != null && ((this.videoController.getSessionInfo().sessionType == 2 && this.videoController.getSessionInfo().localHasVideo) || (this.videoController.getSessionInfo().sessionType == 4 && this.videoController.getSessionInfo().state >= 9)) && this.cameraUtils != null && this.cameraUtils.isCameraOpened()) {
                        this.showRotateSheet();
                    }
                    break;
                case KeyEvent.KEYCODE_SEARCH:
                    break;
                default:
                    handled = super.onKeyDown(keyCode, event);
                    break;
            }
        }
        return handled;
    }

    /**
     * A tap on the sharp-info text while it is shown hides the text and tells controlUI. The
     * title-bar close button finishes the screen.
     */
    @Override
    public void onClick(View v) {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0AP79jPS8oEnjpNwgIMyNnNt4hxw68cKu");
        if (QLog.isColorLevel()) {
            QLog.d("GroupVideoActivity", QLog.CLR, "BtnOnClick");
        }
        switch (v.getId()) {
            case R.id.qav_sharp_info:
                if (this.sharpInfoView.isShown()) {
                    this.sharpInfoView.setVisibility(View.GONE);
                    if (this.controlUI != null) {
                        this.controlUI.setInfoShown(false);
                    }
                }
                break;
            case R.id.qav_titlebar_close_btn:
                this.finish();
                return;
        }
        if (!hasFocus) {

        }
    }

    /**
     * Opens the chat for uin through SplashActivity on the host activity, then finishes with
     * shouldCloseSession cleared, so onDestroy keeps the controller. The exit animation comes from
     * SmallScreenUtils for the session's small-screen position, or is qav_gaudio_finish_anim when
     * there is no controller or session.
     */
    public void openChatWindow(String uin, int uinType, String uinName) {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0GHnAzMKLRXUVd5A5v/eiQ+2bLhgBXpRCsNEUy5nV+ZDWt2nBwAB4Ng==");
        Intent intent = AIOUtils.a(new Intent(getOutActivity(), SplashActivity.class), null);
        intent.putExtra("uin", uin);
        intent.putExtra("uintype", uinType);
        intent.putExtra("uinname", uinName);
        getOutActivity().startActivity(intent);
        shouldCloseSession = false;
        finish();
        int anim = R.anim.qav_gaudio_finish_anim;
        if (videoController != null) {
            SessionInfo session = videoController.getSessionInfo();
            if (session != null) {
                anim = SmallScreenUtils.getFinishAnim(session.smallScreenPosition);
            }
        }

        // overridePendingTransition comes right after finish, so the chosen exit animation applies
        // to this closing screen.
        overridePendingTransition(0, anim);
    }

    /**
     * Passes raw accelerometer values to the controller. After onDestroy the null controller turns
     * events into no-ops.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0AP79jPS8oEl4wjstkN9OZf9T23S1MOHp6ChMg+fYjyV6GgNdoDbX3g==");
        if (this.videoController != null && event != null) {
            this.videoController.onSensorValues(event.values);
        }
    }

    /**
     * SensorEventListener requires this method. Accuracy changes are ignored.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0AP79jPS8oEkPbjUIEV08/7I/qvLv/7GCW0D8k/UP8dE3pPQlANlvQw==");
    }

    /**
     * Acts only with an open camera. It closes any earlier sheet, builds a one-button sheet with
     * the same lock-screen and keep-on flags as the main window, and shows it. sheetShowing turns
     * true only if show() returns normally; an exception from show() is swallowed.
     */
    public void showRotateSheet() {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0ae8mEs7ehtuL7ee4mOz3/9Pi2Xg48Ejt");
        if (this.cameraUtils != null && this.cameraUtils.isCameraOpened()) {
            this.dismissRotateSheet();
            ActionSheet actsheet = ActionSheet.create(this);
            Window window = actsheet.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
            window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // The single button has index 0, and ActionSheetButtonClickListener receives its
            // clicks.
            actsheet.addButton(getString(R.string.video_rotation_selfcamera), 0);
            actsheet.setOnButtonClickListener(new ActionSheetButtonClickListener(this));
            actsheet.setOnDismissListener(new DialogDismissListener(this));
            actsheet.setCanceledOnTouchOutside(true);
            actsheet.e(150);
            this.rotateSheet = actsheet;

            try {
                this.rotateSheet.show();
                this.sheetShowing = true;
            } catch (Exception e) {
            }
        }
    }

    /**
     * Acts only while sheetShowing is set. It dismisses a sheet that is still visible, ignoring
     * any exception, then clears both the flag and the sheet reference.
     */
    public void dismissRotateSheet() {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzkta6alJrfSuVw3+KwrPwhDb");
        if (this.sheetShowing) {
            if (this.rotateSheet != null && this.rotateSheet.isShowing()) {
                try {
                    this.rotateSheet.dismiss();
                } catch (Exception e) {
                }
            }
            this.sheetShowing = false;
            this.rotateSheet = null;
        }
    }

    /**
     * True only in state 5, from refreshOnResume until onPause, onUserLeaveHint, onStop or
     * onDestroy changes the state.
     */
    public boolean isResume() {
        return activityState == 5;
    }

    /** The invite screen stays upright: rotation is followed only outside invite mode. */
    public void setInviteMode(boolean inviteMode) {
        if (inviteMode) {
            disableOrientation();
        } else {
            enableOrientation();
        }
    }

    /**
     * Null until initActivity succeeds.
     */
    public SmallScreenActivityPlugin getSmallScreenPlugin() {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0iRV2/Sz/6pZNGJPpmNS2meWB5iJFI4rxIFVOzXOXVF0WbC/Gygfg2A==");
        return smallScreenPlugin;
    }

    /**
     * Each step is 1 + maxVolume/10 voice-call units: a maximum of 5 gives steps of 1, a maximum
     * of 15 steps of 2. It starts from savedVolume when set, stops at 0 and mutes at 0.
     */
    private void volumeDown() {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0AP79jPS8oEkD9x5bYkMwp5geLFWqur2O");
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int volume = savedVolume;
        if (volume == -1) {
            volume = am.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
        }
        // Example: with a maximum of 15 and a current volume of 7, the step of 2 gives 5. A
        // current volume of 1 would give -1, which is clamped to 0 and also mutes.
        volume = volume - (1 + (am.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL) / 10));
        if (volume < 0) {
            volume = 0;
        }
        savedVolume = volume;
        // Only reaching 0 mutes; volumeDown never unmutes.
        if (volume == 0) {
            this.videoController.setMute(true);
        }
        am.setStreamVolume(AudioManager.STREAM_VOICE_CALL, volume, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
    }

    /**
     * Raises the voice-call volume by the same step as volumeDown, 1 + max/10, capped at the
     * maximum, and always unmutes. With a maximum of 15 and a current volume of 14, 14 + 2 = 16 is
     * capped to 15.
     */
    private void volumeUp() {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0AP79jPS8oElGuxd9YW6CCMxRscquykUN");
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int volume = savedVolume;
        if (volume == -1) {
            volume = am.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
        }
        int maxVolume = am.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
        volume += 1 + (maxVolume / 10);
        if (volume > maxVolume) {
            volume = maxVolume;
        }
        savedVolume = volume;
        this.videoController.setMute(false);
        am.setStreamVolume(AudioManager.STREAM_VOICE_CALL, volume, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
    }

    /**
     * Handles only request code 1001 from startSelectMember, with RESULT_OK and a troopMemList.
     * Without a network an error toast appears. With a network, the user counts as admin if they
     * are the troop owner or in the admin list. On a DorviToCtrlLayerUI, a user who is not admin,
     * lacks canInvite and is not in invite mode gets a refusal toast. Anyone else invites the
     * members, and in invite mode the panel then creates the room and goes on stage.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0AP79jPS8oEm5Mv5tByTaAZ+Boo+A/9DnqamknXxk6gMAh3AhoWeftQ==");
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    if (data != null) {
                        ArrayList<String> memberUins = data.getStringArrayListExtra("troopMemList");
                        if (memberUins != null) {
                            boolean isConnected = NetworkUtil.isNetworkAvailable(getOutActivity());

                            if (isConnected) {

                                boolean isAdmin = false;
                                String[] uins = appInterface.getTroopAdmins(this.videoController.getSessionInfo().troopUin);
                                String owner = appInterface.getTroopOwner(this.videoController.getSessionInfo().troopUin);

                                if (this.appInterface.getCurrentAccountUin().equals(owner)) {
                                    isAdmin = true;
                                }

                                // The loop does not stop at a match, and later entries cannot
                                // clear isAdmin.
                                for (int i = 0; i < uins.length; i++) {
                                    if (this.appInterface.getCurrentAccountUin().equals(uins[i])) {
                                        isAdmin = true;
                                    }
                                }

                                // With any other control panel the selection is dropped.
                                if (this.controlUI != null && this.controlUI instanceof DorviToCtrlLayerUI) {
                                    DorviToCtrlLayerUI ctrlUI = (DorviToCtrlLayerUI) this.controlUI;
                                    if (!isAdmin && !this.videoController.getSessionInfo().canInvite && !ctrlUI.isInviteModeActive()) {
                                        QQToast.makeText(getOutActivity(), 1, "你当前未获得邀请权限！", 0).show();
                                    } else {
                                        this.videoController.inviteMembers(this.videoController.getSessionInfo().relationId, memberUins, ctrlUI.isInviteModeActive());

                                        if (ctrlUI.isInviteModeActive()) {
                                            ctrlUI.enterFromPreparePage = true;
                                            ctrlUI.createRoomAndGoOnStage();
                                        }
                                    }
                                }
                            } else {
                                QQToast.makeText(getOutActivity(), 1, "网络连接超时，请重试！", 0).show();
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Counts current group-audio friends who are the troop owner or listed admins, each friend at
     * most once, walking a shallow clone of the friend list. For friends made up of the owner, an
     * admin and a plain member, the count is 2. A null owner simply never matches.
     */
    public int countAdminsInRoom() {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0iRV2/Sz/6pZyLizQbWZ8Mex7RZqaLw+Nh8ubJHzu+kU=");
        String[] uins = appInterface.getTroopAdmins(this.videoController.getSessionInfo().troopUin);
        String owner = appInterface.getTroopOwner(this.videoController.getSessionInfo().troopUin);
        ArrayList<VideoController.GAudioFriends> friends = (ArrayList<VideoController.GAudioFriends>) this.videoController.getGAudioFriends().clone();
        int adminCount = 0;
        for (int i = 0; i < friends.size(); i++) {
            String uin = "" + friends.get(i).uin;
            if (!uin.equals(owner)) {
                for (int j = 0; j < uins.length; j++) {
                    if (uin.equals(uins[j])) {
                        adminCount++;
                        break;
                    }
                }
            } else {
                adminCount++;
            }
        }

        return adminCount;
    }

    /**
     * The same count over displayViewList, keyed by uin. Here the owner must be non-null, because
     * equals is called on it.
     */
    public int countAdminsOnStage() {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0iRV2/Sz/6pY0nvPsTP1uF+Q2XDWD67VwzFGxyq7KRQ0=");
        String[] uins = appInterface.getTroopAdmins(this.videoController.getSessionInfo().troopUin);
        String owner = appInterface.getTroopOwner(this.videoController.getSessionInfo().troopUin);
        // Walks a shallow clone of displayViewList, so the session's own list is not iterated.
        ArrayList<VideoViewInfo> views = (ArrayList<VideoViewInfo>) this.videoController.getSessionInfo().displayViewList.clone();
        int adminCount = 0;
        for (int i = 0; i < views.size(); i++) {
            VideoViewInfo viewInfo = views.get(i);
            if (!owner.equals("" + viewInfo.uin)) {
                for (int j = 0; j < uins.length; j++) {
                    if (("" + viewInfo.uin).equals(uins[j])) {
                        adminCount++;
                        break;
                    }
                }
            } else {
                adminCount++;
            }
        }

        return adminCount;
    }

    /**
     * Configures the member picker for 1 up to getRemainingInviteCount() members, with negative counts
     * clamped to 0. Admin rooms also pass the number of owner and admin members already present.
     * Current friends and members being invited are preselected, with duplicates kept. The result
     * returns with request code 1001.
     */
    public void startSelectMember(String relationIdStr, boolean isVideoInvite) {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0zGsdjuQsvMDD8RaKHL2KJEr6Fz/UgP4E71s0EZ6hXL7IdsrYNwfjOw==");
        Intent intent = new Intent(getOutActivity(), SelectMemberActivity.class);
        intent.putExtra("param_type", 1);
        intent.putExtra("param_only_troop_member", true);
        // The title and done-button texts are fixed strings; the done text depends on
        // isVideoInvite.
        intent.putExtra("param_title", "邀请成员");
        intent.putExtra("param_done_button_wording", isVideoInvite ? "发起视频" : "完成");
        intent.putExtra("group_uin", relationIdStr);
        intent.putExtra("param_entrance", 23);
        intent.putExtra("param_min", 1);
        intent.putExtra("param_max", Math.max(videoController.getSessionInfo().getRemainingInviteCount(), 0));
        intent.putExtra("param_subtype", 3);

        if (videoController.getSessionInfo().onlyAdminOnStage) {
            intent.putExtra("param_member_show_type", 2);
            intent.putExtra("PARAMR_ADMIN_DORVITO_ROOM_NUM", countAdminsInRoom());
        }
        // The current account is left out of the picker.
        intent.putExtra("param_show_myself", false);

        ArrayList<VideoController.GAudioFriends> friends = (ArrayList<VideoController.GAudioFriends>) this.videoController.getGAudioFriends().clone();
        ArrayList<String> defaultSelected = new ArrayList<String>();

        Iterator<VideoController.GAudioFriends> friendsIter = friends.iterator();
        while (friendsIter.hasNext()) {
            defaultSelected.add("" + friendsIter.next().uin);
        }
        Iterator<VideoViewInfo> viewsIter = videoController.getSessionInfo().invitingList.iterator();
        while (viewsIter.hasNext()) {
            defaultSelected.add("" + viewsIter.next().uin);
        }
        intent.putExtra("param_uins_selected_default", defaultSelected);

        intent.putExtra("PARAM_PLUGIN_INTERNAL_ACTIVITIES_ONLY", false);
        getOutActivity().startActivityForResult(intent, 1001);
    }

    /**
     * Face-bitmap lookup for the gift animation. It returns appInterface.getFaceBitmap for the
     * given relation and uin, with the fixed options 0, true, true.
     */
    public Bitmap a(String relationIdStr, String uinStr) {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0iRV2/Sz/6paWCuibbSsHlZtwuOp2O+IJVM7nBj0d4dYKi64XD7XueA==");
        return this.appInterface.getFaceBitmap(0, relationIdStr, uinStr, true, true);
    }

    /**
     * Always returns false.
     */
    public boolean IIsWrapContent() {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0TBUFMWjR4QaubvsHvMIIBjJKCD7FB6/R");
        return false;
    }

}
