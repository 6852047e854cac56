/*
 * Update unpacks an event array and passes its arguments, cast to the hook's parameter types, to
 * one of eight no-op hooks, so a subclass overrides only the hooks it needs. The other hooks are
 * not reached through update; the video layer calls onVideoViewClick directly when a view is
 * tapped.
 */
package com.dorvito.com.tencent.av.ui;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

/**
 * Observer of the control layer. The layer calls update(null, {id, args...}) directly, and the
 * runtime's event dispatch reaches it too; update calls the hook of that id.
 */
public abstract class ControlUIObserver implements Observer {
    public static final int EVENT_LAYOUT_CHANGED = 102;
    public static final int EVENT_SHOW_VIDEO = 103;
    public static final int EVENT_CLOSE_VIDEO = 104;
    public static final int EVENT_OPEN_CAMERA = 105;
    public static final int EVENT_CLOSE_CAMERA = 106;
    public static final int EVENT_SWITCH_CAMERA = 107;
    public static final int EVENT_VIDEO_STATE_CHANGED = 111;
    public static final int EVENT_AUDIO_STATE_CHANGED = 118;

    @Override
    public void update(Observable observable, Object data) {
        // Data must be an Object array with the id first and as many arguments as the hook takes.
        // A null, a different type or a short array throws here or at the cast below.
        Object[] event = (Object[]) data;
        switch ((Integer) event[0]) {
            case EVENT_LAYOUT_CHANGED: onLayoutChanged(); break;
            // The cast to the raw list type does not check the element type.
            case EVENT_SHOW_VIDEO: onShowVideo((ArrayList) event[1]); break;
            case EVENT_CLOSE_VIDEO: onCloseVideo((ArrayList) event[1]); break;
            case EVENT_OPEN_CAMERA: onOpenCamera((Boolean) event[1]); break;
            case EVENT_CLOSE_CAMERA: onCloseCamera(); break;
            case EVENT_SWITCH_CAMERA: onSwitchCamera(); break;
            case EVENT_VIDEO_STATE_CHANGED: onVideoStateChanged((Boolean) event[1]); break;
            // For example, {118, true, false, 500L} calls onAudioStateChanged(true, false, 500).
            // The delay must be boxed as a Long, not an Integer.
            case EVENT_AUDIO_STATE_CHANGED: onAudioStateChanged((Boolean) event[1], (Boolean) event[2], (Long) event[3]); break;
            // Unknown ids are ignored.
            default: break;
        }
    }

    protected void onLayoutChanged() {}
    protected void onShowVideo(ArrayList views) {}
    protected void onCloseVideo(ArrayList views) {}
    protected void onOpenCamera(boolean hasVideo) {}
    protected void onVideoViewClick(String bigUin, int bigType, String smallUin, int smallType) {}
    protected void onCloseCamera() {}
    /** The user asked for the other camera (front or back). */
    protected void onSwitchCamera() {}
    protected void onStatusRefresh() {}
    protected void onRoomRefresh() {}
    protected void onPauseVideo() {}
    protected void onResumeVideo() {}
    protected void onShowCameraTips() {}
    protected void onVideoStateChanged(boolean active) {}
    protected void onShowGoOnStage() {}
    protected void onRequestFinish() {}
    protected void onAudioStateChanged(boolean hidden, boolean byUser, long delay) {}
}
