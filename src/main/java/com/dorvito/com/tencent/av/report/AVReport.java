package com.dorvito.com.tencent.av.report;

import android.content.Intent;

/**
 * Facts of one call for the call report: who takes part, whether the call came as an invitation
 * (launch extra "receive"), and when the screen got the focus.
 */
public class AVReport {
    /**
     * One report is shared, and init resets it for each call.
     */
    static AVReport instance;

    public String selfUin;
    public String peerUin;
    public boolean isInvited;
    /** elapsedRealtime when an invited call's screen got the focus, 0 until then. */
    public long inviteFocusTime;
    /** elapsedRealtime when a call's screen got the focus, 0 until then. */
    public long focusTime;

    public static synchronized AVReport getInstance() {
        if (instance == null) {
            instance = new AVReport();
        }
        return instance;
    }

    /** Starts the report of a new call from the launch intent. */
    public void init(Intent intent, String selfUin) {
        this.selfUin = selfUin;
        this.peerUin = null;
        // A null intent counts as not invited.
        this.isInvited = intent != null && intent.getBooleanExtra("receive", false);
        // Both times stay 0 until callers set them for this call.
        this.inviteFocusTime = 0;
        this.focusTime = 0;
    }
}
