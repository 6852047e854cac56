package com.dorvito.com.tencent.av.smallscreen;

import com.dorvito.com.tencent.av.app.GroupVideoAppInterface;
import com.dorvito.com.tencent.av.ui.GroupVideoActivity;
import com.tencent.qphone.base.util.QLog;

/**
 * The call screen's side of the small window. It records whether the call has moved to the
 * small window: when the user zooms out or opens the chat, the call keeps its video for the
 * window; when the screen merely stops, the window shows the call if it may float; coming back
 * to the screen closes it. The callers finish or leave the screen themselves.
 */
public class SmallScreenActivityPlugin {
    final GroupVideoAppInterface app;
    /** The call is shown in the small window. */
    boolean smallScreenShown;
    /** The user asked for the small window (zoom out, chat); video keeps running for it. */
    boolean smallScreenRequested;

    public SmallScreenActivityPlugin(GroupVideoAppInterface app) {
        this.app = app;
    }

    /** The call screen is in front again: the small window goes away. */
    public void onActivityStart() {
        if (QLog.isColorLevel()) {
            QLog.d("SmallScreenActivityPlugin", QLog.CLR, "onActivityStart, shown=" + this.smallScreenShown);
        }
        // Both flags are cleared, so canStopVideo is true again.
        this.smallScreenShown = false;
        this.smallScreenRequested = false;
    }

    /** The user zoomed the call out to the small window. */
    public void enterSmallScreen() {
        if (QLog.isColorLevel()) {
            QLog.d("SmallScreenActivityPlugin", QLog.CLR, "enterSmallScreen");
        }
        // Stays set until onActivityStart or a leaving stop.
        this.smallScreenRequested = true;
    }

    /** The user opened the chat; the call goes on in the small window. */
    public void onEnterChatWin() {
        if (QLog.isColorLevel()) {
            QLog.d("SmallScreenActivityPlugin", QLog.CLR, "onEnterChatWin");
        }
        this.smallScreenRequested = true;
    }

    /** Video may stop with the screen, unless the call moves to the small window. */
    public boolean canStopVideo() {
        // False between a zoom-out or chat request and the next start or leaving stop.
        return !this.smallScreenRequested;
    }

    /**
     * The screen stopped. Unless the call is being left, it now shows in the small window when
     * one may float.
     */
    public void onActivityStop(GroupVideoActivity activity, boolean leaving) {
        // A leaving stop never shows the window. Otherwise it shows only if an overlay may float.
        this.smallScreenShown = !leaving && SmallScreenUtils.canShowSmallScreen(activity);
        // When not leaving, the request is kept so video keeps running for the window.
        if (leaving) {
            this.smallScreenRequested = false;
        }
        if (QLog.isColorLevel()) {
            QLog.d("SmallScreenActivityPlugin", QLog.CLR, "onActivityStop, leaving=" + leaving + ", shown=" + this.smallScreenShown);
        }
    }
}
