package com.dorvito.com.tencent.av.utils;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvito.com.tencent.av.app.GroupVideoAppInterface;
import com.dorvito.com.tencent.av.ui.GroupVideoActivity;
import com.tencent.mobileqq.dorvito.R;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.TipsRotationTask;

/**
 * The status tips line of the video screen (qav_tips_layout: icon and text). A tip is a text
 * under an id. Standing tips (addTip/removeTip) are kept by id for as long as they hold, also
 * across screens; tips shown in turn wait by id in the order they came (tipsMap) and
 * TipsRotationTask shows each for three seconds. When the shown tip is hidden, the latest
 * standing tip comes back.
 */
public class TipsManager implements Runnable {
    /** Tip ids that showTipsById and onEvent know. */
    public static final int TIP_NOT_SUPPORT_VIDEO = 29;
    /**
     * The same number as EVENT_NETWORK_CHANGED, but this is a tip id, not an event.
     */
    public static final int TIP_NETWORK_MOBILE = 36;
    public static final int TIP_VIDEO_ABILITY_LOW = 60;
    /** Stage tips: the mic only for members an admin gave it, the same for the stage, admins only. */
    public static final int TIP_MIC_BY_ADMIN = 50;
    public static final int TIP_STAGE_BY_ADMIN = 51;
    public static final int TIP_STAGE_ADMINS_ONLY = 57;
    /**
     * Stage results and room changes: going on stage failed; the room answered without a place on
     * stage (info 2 full, info 4 refused, info 7 for a visitor or a member); the mic off for all
     * (mode 108); push-to-talk (mode 101); a shared screen in the big view; banned from speaking.
     */
    public static final int TIP_STAGE_FAILED = 46;
    public static final int TIP_MIC_OFF_FOR_ALL = 48;
    public static final int TIP_STAGE_FULL = 52;
    public static final int TIP_STAGE_REFUSED = 53;
    public static final int TIP_STAGE_VISITOR = 54;
    public static final int TIP_SCREEN_SHARED = 55;
    public static final int TIP_PUSH_TO_TALK = 56;
    public static final int TIP_BANNED = 58;
    public static final int TIP_STAGE_MEMBER = 70;
    /** onEvent: the network changed; the argument is the network type (0 mobile, 1 Wi-Fi). */
    public static final int EVENT_NETWORK_CHANGED = 36;

    /** A tip: its id (-1 for none) and its text. */
    public static class Tip {
        public int id = -1;
        public String text;
    }

    /** The tip on screen. */
    public static final Tip currentTip = new Tip();

    /**
     * Static, so standing tips outlive each TipsManager and come back on a new screen. Insertion
     * order makes the last entry the latest. Locked on itself because addTip and removeTip are
     * static.
     */
    static final LinkedHashMap<Integer, String> standingTips = new LinkedHashMap<Integer, String>();

    /** Tips waiting for their turn, by id in the order they came. */
    public final Map<Integer, String> tipsMap = new LinkedHashMap<Integer, String>();
    /**
     * True from the first rotating tip on, so the rotation task is posted only once.
     */
    public boolean isRotating;
    public Handler handler;
    /** The tips line; its parent is a RelativeLayout. */
    public View tipsView;

    final GroupVideoActivity activity;
    final TextView textView;
    final ImageView iconView;
    final TipsRotationTask rotationTask;
    /**
     * The tips line can be hidden as a whole while a tip stays current.
     */
    boolean tipsVisible = true;
    /** Tip hidden by run() once its time is up, -1 for none. */
    int timedTipId = -1;

    public TipsManager(GroupVideoAppInterface app, GroupVideoActivity activity, LinearLayout tipsLayout) {
        this.activity = activity;
        this.tipsView = tipsLayout;
        this.handler = app != null ? app.getHandler() : null;
        this.textView = tipsLayout != null ? (TextView) tipsLayout.findViewById(R.id.qav_tips) : null;
        this.iconView = tipsLayout != null ? (ImageView) tipsLayout.findViewById(R.id.qav_tips_icon) : null;
        this.rotationTask = new TipsRotationTask(this);
        // currentTip is static and would still hold the last screen's tip, so it is cleared before
        // a standing tip is shown.
        currentTip.id = -1;
        currentTip.text = null;
        showStandingTip();
    }

    /** Keeps text as the standing tip id, until removeTip(id). */
    public static void addTip(int id, String text) {
        synchronized (standingTips) {
            // Removed first because put on a key already there keeps its old place; this moves id
            // to the end and so makes it the latest.
            standingTips.remove(id);
            standingTips.put(id, text);
        }
    }

    public static void removeTip(int id) {
        synchronized (standingTips) {
            // A tip shown on screen stays; this only stops it from coming back later.
            standingTips.remove(id);
        }
    }

    /**
     * Shows a tip. With rotate it waits its turn with the other rotating tips, three seconds each;
     * otherwise it is shown at once and stays until hidden.
     */
    public void showTips(int id, String text, boolean rotate) {
        if (!rotate) {
            showTips(id, text, 0L, 0);
            return;
        }
        // An id already waiting keeps its place in the turns and gets the new text.
        this.tipsMap.put(id, text);
        if (!this.isRotating && this.handler != null) {
            this.isRotating = true;
            this.handler.post(this.rotationTask);
        } else if (this.handler == null) {
            showTips(id, text, 0L, 0);
        }
    }

    /**
     * Shows text as tip id, with the drawable iconRes in front of it (0 for none). After duration
     * ms it is hidden again; 0 keeps it until hidden.
     */
    public void showTips(int id, String text, long duration, int iconRes) {
        // The current tip is set even when the views are missing.
        currentTip.id = id;
        currentTip.text = text;
        if (this.textView != null) {
            this.textView.setText(text);
        }
        if (this.iconView != null) {
            if (iconRes != 0) {
                this.iconView.setImageResource(iconRes);
                this.iconView.setVisibility(View.VISIBLE);
            } else {
                this.iconView.setVisibility(View.GONE);
            }
        }
        if (this.handler != null) {
            // A new tip cancels the earlier tip's timer, so that timer cannot hide it.
            this.handler.removeCallbacks(this);
            if (duration > 0) {
                // run() hides this id once duration is up, unless another tip has taken over.
                this.timedTipId = id;
                this.handler.postDelayed(this, duration);
            }
        }
        updateVisibility();
    }

    /** Shows one of the tips this class knows by id (TIP_*); other ids are ignored. */
    public void showTipsById(int id, boolean rotate) {
        int resId;
        switch (id) {
            case TIP_NOT_SUPPORT_VIDEO:
                resId = R.string.qav_tips_not_support_video;
                break;
            case TIP_NETWORK_MOBILE:
                resId = R.string.qav_network_3Gor4G;
                break;
            case TIP_VIDEO_ABILITY_LOW:
                resId = R.string.qav_tips_video_ability_low;
                break;
            case TIP_MIC_BY_ADMIN:
                resId = R.string.qav_tips_mic_by_admin;
                break;
            case TIP_STAGE_BY_ADMIN:
                resId = R.string.qav_tips_stage_by_admin;
                break;
            case TIP_STAGE_ADMINS_ONLY:
                resId = R.string.qav_tips_stage_admins_only;
                break;
            case TIP_STAGE_FAILED:
                resId = R.string.qav_tips_stage_failed;
                break;
            case TIP_MIC_OFF_FOR_ALL:
                resId = R.string.qav_tips_mic_off_for_all;
                break;
            case TIP_STAGE_FULL:
                resId = R.string.qav_tips_stage_full;
                break;
            case TIP_STAGE_REFUSED:
                resId = R.string.qav_tips_stage_refused;
                break;
            case TIP_STAGE_VISITOR:
                resId = R.string.qav_tips_stage_visitor;
                break;
            case TIP_SCREEN_SHARED:
                resId = R.string.qav_tips_screen_shared;
                break;
            case TIP_PUSH_TO_TALK:
                resId = R.string.qav_tips_push_to_talk;
                break;
            case TIP_BANNED:
                resId = R.string.qav_audio_ban;
                break;
            case TIP_STAGE_MEMBER:
                resId = R.string.qav_tips_stage_member;
                break;
            default:
                return;
        }
        // The string is looked up on the activity, so this needs an activity.
        showTips(id, this.activity.getString(resId), rotate);
    }

    /**
     * Hides tip id if it is on screen (-1 names no tip) and takes it out of the turns. When no
     * tip waits for its turn, the latest standing tip, if any, is shown instead.
     */
    public void hideTips(int id) {
        // Out of the turns even when the tip is not on screen now.
        this.tipsMap.remove(id);
        if (id == -1 || id != currentTip.id) {
            return;
        }
        currentTip.id = -1;
        currentTip.text = null;
        // The timer is cancelled only when it belongs to this tip.
        if (this.handler != null && this.timedTipId == id) {
            this.handler.removeCallbacks(this);
            this.timedTipId = -1;
        }
        updateVisibility();
        // A standing tip comes back only when no tip waits for its turn; otherwise the line stays
        // empty until one is shown.
        if (this.tipsMap.isEmpty()) {
            showStandingTip();
        }
    }

    /** An event that changes the tips: EVENT_NETWORK_CHANGED shows the mobile-network tip. */
    public void onEvent(int event, int arg) {
        if (event == EVENT_NETWORK_CHANGED) {
            // Type 0 (mobile) shows the tip in turn; any other type hides it.
            if (arg == 0) {
                showTipsById(TIP_NETWORK_MOBILE, true);
            } else {
                hideTips(TIP_NETWORK_MOBILE);
            }
        }
    }

    /** Hides or shows the tips line as a whole; the tips themselves are kept. */
    public void setTipsVisible(boolean visible) {
        this.tipsVisible = visible;
        updateVisibility();
    }

    /** The timed tip's time is up. */
    @Override
    public void run() {
        int id = this.timedTipId;
        // Reset before hideTips, so hideTips does not cancel a timer that already ran. When no tip
        // was timed, id is -1 and hideTips does nothing.
        this.timedTipId = -1;
        hideTips(id);
    }

    private void showStandingTip() {
        int id = -1;
        String text = null;
        synchronized (standingTips) {
            // Walks to the last entry, the latest standing tip; with none, id stays -1 and nothing
            // is shown.
            for (Map.Entry<Integer, String> e : standingTips.entrySet()) {
                id = e.getKey();
                text = e.getValue();
            }
        }
        if (id != -1) {
            showTips(id, text, 0L, 0);
        }
    }

    private void updateVisibility() {
        if (this.tipsView != null) {
            // Visible only while the line is allowed and a tip is current.
            this.tipsView.setVisibility(this.tipsVisible && currentTip.id != -1 ? View.VISIBLE : View.GONE);
        }
    }
}
