package com.dorvito.com.tencent.av.ui;

import android.app.ActionBar;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvito.com.tencent.av.VideoController;
import com.dorvito.com.tencent.av.app.GroupVideoAppInterface;
import com.dorvito.com.tencent.av.app.SessionInfo;
import com.dorvito.com.tencent.av.utils.SensorHelper;
import com.dorvito.com.tencent.av.utils.TipsManager;
import com.dorvito.com.tencent.av.utils.TraeHelper;
import com.tencent.mobileqq.dorvito.R;
import com.tencent.mobileqq.utils.NetworkUtil;
import com.tencent.qphone.base.util.QLog;

import java.lang.reflect.Method;
import java.lang.ref.WeakReference;

/**
 * Base of the control layer of the group video screen. It holds the views, helpers and state the
 * layer shares with its subclass, and turns the activity's lifecycle calls (create,
 * onActivityStart, onActivityResume, ...) into the hooks a subclass overrides (onCreate, onStart,
 * onResume, ...). The content is inflated into the container the activity hands over.
 */
public abstract class VideoControlUI {
    static final String TAG = "VideoControlUI";

    public GroupVideoAppInterface app;
    public VideoController videoController;
    /**
     * A weak reference, so the layer does not keep the activity alive; every use checks get() for
     * null.
     */
    public WeakReference activityRef;
    public ViewGroup rootView;
    public Resources resources;
    public ControlUIObserver controlObserver;
    public TipsManager tipsView;
    public LinearLayout tipsLayout;
    public RelativeLayout titleBar;
    public RelativeLayout bottomBar;
    public TextView titleText;
    public TextView currentTitleText;
    public ImageView audioButton;
    public ImageView talkButton;
    public ImageView homeButton;
    public ImageView zoomButton;
    public ImageView moreButton;
    public ImageView videoLayoutButton;
    public ImageView giftButton;
    public ImageView titleMenuButton;
    public ImageView titleZoomButton;
    public ImageView titleHomeButton;
    public ImageView closeButton;
    /** The camera switch button; it is shown only while the local camera is on stage. */
    public View cameraControlView;
    public int rotation = 0;
    public int screenWidth = 0;
    public int cameraCount = 0;
    public int requestVideoCount = 0;
    public int clickCount = 0;
    /** Second of the last tap on the title, and second at which the current tap series began. */
    public long clickTime = 0;
    public long lastClickTime = 0;
    public boolean toolbarHidden = false;
    /** While set, the title shows the waiting text and refreshTitle leaves it alone. */
    public boolean waitingState = false;
    public boolean keepWaiting = false;
    /** Whether the camera is available, so the layer may offer video; set by the activity. */
    public boolean infoShown = false;
    public boolean floatingMode = false;
    public int slideState = 0;
    public TraeHelper traeHelper;
    public TraeHelper.TraeCallback traeCallback;
    public TraeHelper.TraeListener traeListener;
    public SensorHelper sensorHelper;
    public Runnable refreshRunnable;
    public Runnable pendingRunnable;
    /** Hears the device's network changes for onApnChanged while the layer lives. */
    final BroadcastReceiver networkReceiver = new NetworkReceiver(this);

    public VideoControlUI(GroupVideoAppInterface app, GroupVideoActivity activity, ViewGroup containView, ControlUIObserver observer) {
        this.app = app;
        this.activityRef = new WeakReference<GroupVideoActivity>(activity);
        this.rootView = containView;
        this.controlObserver = observer;
        this.videoController = app.getVideoController();
        if (activity != null) {
            this.resources = activity.getResources();
        }
        // The camera count is read once, when the layer is built.
        this.cameraCount = Camera.getNumberOfCameras();
    }

    // Entry points called by the activity.

    public void create() {
        // The subclass is set up before network changes can reach onApnChanged.
        onCreate();
        Context context = (Context) this.activityRef.get();
        // If the activity is already gone, no receiver is registered.
        if (context != null) {
            context.registerReceiver(this.networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    public void onActivityStart() {
        onStart();
    }

    public void onActivityResume() {
        onResume();
    }

    public void onActivityPause() {
        onPause();
    }

    public void onActivityStop() {
        onStop();
    }

    public void onActivityDestroy() {
        // create must have run with a live activity, since unregistering a receiver that was never
        // registered throws. Unregistering comes before onDestroy, so no network call reaches a
        // torn-down layer.
        Context context = (Context) this.activityRef.get();
        if (context != null) {
            context.unregisterReceiver(this.networkReceiver);
        }
        onDestroy();
    }

    public void handleNewIntent(Intent intent) {
        onNewIntent(intent);
    }

    /** The screen went to the background; the tips are hidden until it is back. */
    public void onEnterBackground() {
        if (this.tipsView != null) {
            this.tipsView.setTipsVisible(false);
        }
    }

    /** A configuration change (rotation, screen size) is redrawn from the current state. */
    public void onConfigurationChanged(Configuration config) {
        refreshViews();
    }

    public void setInfoShown(boolean shown) {
        this.infoShown = shown;
    }

    public void setTipsManager(TipsManager tipsManager) {
        this.tipsView = tipsManager;
    }

    /** Returns true when the back key was used by the layer. */
    public boolean onBackPressed() {
        return false;
    }

    /** Returns true when the key was used by the layer. */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    // Hooks the subclass overrides.

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onResume() {
        if (this.tipsView != null) {
            // Tips show only while the toolbars do.
            this.tipsView.setTipsVisible(!this.toolbarHidden);
        }
    }

    public void onPause() {
    }

    public void onStop() {
    }

    /** The layer is gone: its root takes no more touches. */
    public void onDestroy() {
        if (this.rootView != null) {
            // The root stays in the activity, so its touch listener is removed here.
            this.rootView.setOnTouchListener(null);
        }
    }

    public void onNewIntent(Intent intent) {
    }

    public abstract void refreshToolbarState();

    public abstract void onFloatingModeChanged(boolean isFloatingMode);

    public abstract int onApnChanged(int err);

    public abstract void onOrientationChanged(int angle);

    public abstract void onViewRefresh();

    public abstract void setToolbarsHidden(boolean hidden);

    public abstract int getBottomBarHeight();

    public abstract void onVideoViewChanged(boolean changed);

    public abstract void showToolBars();

    public abstract void onSwitchVideo(String bigUin, int bigType, String smallUin, int smallType);

    abstract void setTitleText(String text);

    abstract void setSubtitleText(String text);

    protected abstract void notifyToolbarState();

    /** A member's name or face changed: the title is shown again. */
    public void onMemberInfoChanged() {
        refreshTitle();
    }

    /** Shape mode 1 shows the stage, 2 leaves it; the toolbars follow. */
    public void onStageModeChanged(int shapeMode) {
        // Only the toolbars are refreshed here.
        notifyToolbarState();
    }

    /** In floating mode the toolbars are hidden; leaving it shows them again. */
    public void setFloatingMode(boolean isFloatingMode) {
        this.floatingMode = isFloatingMode;
        // toolbarHidden is set before the bars change, so a later refreshViews applies the same
        // state.
        this.toolbarHidden = isFloatingMode;
        setToolbarsHidden(isFloatingMode);
        notifyToolbarState();
    }

    // Services for the subclass.

    /** Inflates the layer's layout into the container; the camera switch button is looked up. */
    void setContentLayout(int layoutId) {
        Context context = (Context) this.activityRef.get();
        // The failure is only logged, and cameraControlView stays null.
        if (context == null || this.rootView == null) {
            QLog.e(TAG, QLog.CLR, "setContentLayout-->no context or container");
            return;
        }
        // With attachToRoot set, the inflated views go straight into rootView.
        LayoutInflater.from(context).inflate(layoutId, this.rootView, true);
        this.cameraControlView = this.rootView.findViewById(R.id.dorvito_bottom_layout_icon_camera);
    }

    /** The cached title view is taken again from the title bar and the title is shown again. */
    void resetTitle() {
        if (this.currentTitleText == null) {
            // titleText is used only when no other title view is set.
            this.currentTitleText = this.titleText;
        }
        refreshTitle();
    }

    /**
     * Shows the room's name in the current title view, unless the title is showing the waiting
     * text. The subclass hears the title and subtitle through setTitleText and setSubtitleText.
     */
    void refreshTitle() {
        // The waiting text stays put. Without a controller there is no session to name.
        if (this.waitingState || this.videoController == null) {
            return;
        }
        SessionInfo session = this.videoController.getSessionInfo();
        // The title is the group's display name; the subtitle shows the raw troopUin.
        String name = this.app.getDisplayName(session.uinType, session.troopUin, null);
        if (this.currentTitleText != null) {
            this.currentTitleText.setText(name);
        }
        setTitleText(name);
        setSubtitleText(session.troopUin);
    }

    void selectButton(int viewId) {
        View view = this.rootView == null ? null : this.rootView.findViewById(viewId);
        if (view != null) {
            view.setSelected(true);
        }
    }

    void unselectButton(int viewId) {
        View view = this.rootView == null ? null : this.rootView.findViewById(viewId);
        if (view != null) {
            view.setSelected(false);
        }
    }

    /** The smart bar is the bottom bar some devices add; the platform says whether it is there. */
    boolean hasSmartBar() {
        try {
            // Looked up by reflection because the method is not part of the standard ActionBar.
            // invoke(null) requires it to be static. Any failure counts as no smart bar.
            Method method = ActionBar.class.getMethod("hasSmartBar");
            return (Boolean) method.invoke(null);
        } catch (Exception e) {
            return false;
        }
    }

    /** Applies the toolbar state and the title again. */
    public void refreshViews() {
        setToolbarsHidden(this.toolbarHidden);
        refreshTitle();
    }

    /** A short toast at the top of the screen, yOffset pixels down; type 1 is a failure. */
    void showTopToast(int strRes, int type, int yOffset) {
        Context context = (Context) this.activityRef.get();
        if (context == null) {
            return;
        }
        Toast toast = Toast.makeText(context, strRes, Toast.LENGTH_SHORT);
        // Centred across, yOffset pixels below the top edge.
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, yOffset);
        toast.show();
    }

    // Calls from the activity's observers.

    /** Space the title bar takes at the top while it is shown, for the video layer's margin. */
    public int getTopOffset() {
        // A hidden or missing title bar gives 0, and so does one not yet laid out.
        if (this.titleBar == null || this.titleBar.getVisibility() != View.VISIBLE) {
            return 0;
        }
        return this.titleBar.getHeight();
    }

    /** Enables or disables one of the layer's views by id. */
    public void setViewEnabled(int viewId, boolean enabled) {
        // A null root or an unknown id is ignored.
        View view = this.rootView == null ? null : this.rootView.findViewById(viewId);
        if (view != null) {
            view.setEnabled(enabled);
        }
    }

    /** The video layer's slide state: 0 the normal position, other values slid aside. */
    public void setSlideState(int slideState) {
        this.slideState = slideState;
    }

    /** Shows the prompt in the centre that offers to go on stage, when the room allows it. */
    public abstract void updateCenterStageView();

    /** The camera was closed; switchSession tells that it closed for a session change. */
    public void onAfterCloseCamera(boolean switchSession) {
    }

    /** The camera finished opening, with success or not. */
    public void onAfterOpenCamera(boolean success, int preSessionType) {
    }

    public void showCameraClosedTips(boolean show) {
    }

    public void showOpenCameraTips() {
    }

    /** Video drawing is paused (false) or runs again (true). */
    public void setVideoActive(boolean active) {
    }

    public void setAudioOffHint(boolean show) {
    }

    /** A network change reaches the layer as onApnChanged: 1 on Wi-Fi, 0 on another network. */
    static class NetworkReceiver extends BroadcastReceiver {
        /**
         * A strong reference: the layer stays reachable while the receiver is registered.
         */
        final VideoControlUI ui;

        NetworkReceiver(VideoControlUI ui) {
            this.ui = ui;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only Wi-Fi versus anything else is passed on. A lost connection also gives 0, and
            // the return value is not used.
            this.ui.onApnChanged(NetworkUtil.isWifiConnected(context) ? 1 : 0);
        }
    }

    /** The user leaves the room: the sensors stop. */
    void onExit() {
        if (this.sensorHelper != null) {
            // Without a sensor helper, leaving the room does nothing here.
            this.sensorHelper.setSensorEnabled(false);
        }
    }
}
