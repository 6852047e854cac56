/*
 * Turns call events posted through java.util.Observable into overridable hooks. update may be
 * called on any thread: it posts an ObserverNotifyTask, holding this observer and the event, onto
 * a Handler of the main looper, so the work leaves the caller's thread and runs on the main thread
 * in posting order. onNotify reads the event id from element 0 and casts the later elements to the
 * hook's parameter types. Subclasses override only the hooks they need.
 */
package com.dorvito.com.tencent.av.app;

import android.os.Handler;
import android.os.Looper;

import com.tencent.av.service.RecvGVideoLevelInfo;
import com.tencent.av.service.RecvMsg;

import java.util.Observable;
import java.util.Observer;

import unnamed.ObserverNotifyTask;

/**
 * Observer of the video session. Events arrive as Object[] {id, args...} from any thread and are
 * handed to onNotify on the main thread, which calls the hook of that id.
 */
public abstract class VideoObserver implements Observer {
    /**
     * Event ids compared against element 0 of each event array in onNotify; an id not listed here
     * falls to the default branch and is ignored.
     */
    public static final int EVENT_RECV_MSG = 12;
    public static final int EVENT_DESTROY_UI = 28;
    public static final int EVENT_RESUME_AUDIO = 108;
    public static final int EVENT_PAUSE_AUDIO = 109;
    public static final int EVENT_LEVEL_INFO = 501;
    public static final int EVENT_MEMBER_INFO_CHANGED = 516;

    /**
     * Built with the main Looper passed in explicitly, so the observer can be constructed on a
     * thread that has no looper of its own.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void update(Observable observable, Object data) {
        handler.post(new ObserverNotifyTask(this, data));
    }

    public void onNotify(Object data) {
        // data must be an Object[] whose element 0 is an Integer; anything else throws
        // ClassCastException, and a null id throws NullPointerException on unboxing. Example:
        // {516, "10001", "Tom"} calls onMemberInfoChanged("10001", "Tom").
        Object[] event = (Object[]) data;
        switch ((Integer) event[0]) {
            case EVENT_RECV_MSG: onReceiveMsg((RecvMsg) event[1]); break;
            // The Boolean in element 2 is unboxed, so a null there throws NullPointerException.
            case EVENT_DESTROY_UI: onDestroyUI((String) event[1], (Boolean) event[2]); break;
            case EVENT_RESUME_AUDIO: onResumeAudio(); break;
            case EVENT_PAUSE_AUDIO: onPauseAudio(); break;
            case EVENT_LEVEL_INFO: onLevelInfoReceived((RecvGVideoLevelInfo[]) event[1]); break;
            case EVENT_MEMBER_INFO_CHANGED: onMemberInfoChanged((String) event[1], (String) event[2]); break;
            default: break;
        }
    }

    /**
     * Every hook is empty by default; onNotify here reaches only onReceiveMsg, onDestroyUI,
     * onResumeAudio, onPauseAudio, onLevelInfoReceived and onMemberInfoChanged.
     */
    protected void onStopEngine() {}
    protected void onOrientationChanged(int orientation) {}
    protected void onClose(int reason, String peerUin) {}
    protected void onQualityChanged(int quality, int level) {}
    protected void onLevelInfoReceived(RecvGVideoLevelInfo[] infos) {}
    protected void onReceiveMsg(RecvMsg msg) {}
    protected void onTitleChanged(String title) {}
    protected void onLevelChanged(String uin, int level) {}
    protected void onMemberInfoChanged(String uin, String nick) {}
    protected void onDestroyUI(String relationId, boolean leaving) {}
    protected void onCameraStateChanged(boolean opened) {}
    protected void onFlagsChanged(boolean first, boolean second) {}
    protected void onSessionReady() {}
    protected void onPeerStateChanged(int state) {}
    protected void onRemoteUinChanged(String uin) {}
    protected void onStatusChanged(int status, String text) {}
    protected void onMicStateChanged(boolean enabled) {}
    protected void onNotifyEvent() {}
    protected void onNicknameChanged(String nick) {}
    protected void onVideoRenderChanged(String uin, boolean render) {}
    protected void onEnterRoom() {}
    protected void onMemberStateChanged(String uin, boolean inRoom) {}
    protected void onPauseVideo() {}
    protected void onResumeVideo() {}
    protected void onPauseAudio() {}
    protected void onResumeAudio() {}
    protected void onBackgroundStop() {}
    protected void onNeedShowPeerVideo() {}
    protected void onShowNoPeerHint() {}
    protected void onHideNoPeerHint() {}
}
