package com.dorvito.com.tencent.av.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tencent.mobileqq.dorvito.R;

import unnamed.InputHintCountDownTimer;

/**
 * The chat input row of the room. Group members may always type. A visitor may type only while
 * visitors may speak, and only after the waiting time is over; meanwhile the field is disabled
 * and its hint counts the seconds down (InputHintCountDownTimer). Being on stage counts as being
 * allowed to speak.
 */
public class DorviToInputLayout extends LinearLayout {
    public final Context context;
    public EditText inputEdit;
    CharSequence defaultHint;
    InputHintCountDownTimer countDownTimer;
    boolean visitorCanSpeak;
    boolean troopMember;
    boolean onStage;

    public DorviToInputLayout(Context context) {
        super(context);
        this.context = context;
    }

    public DorviToInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.inputEdit = (EditText) findViewById(R.id.input);
        // Without an R.id.input child, inputEdit stays null and updateInputState only stores the
        // flags.
        if (this.inputEdit != null) {
            this.defaultHint = this.inputEdit.getHint();
        }
    }

    /** The part of the row a tap opens the input with. */
    public View getInputView() {
        View view = findViewById(R.id.input_layout);
        // Falls back to the whole row when the layout has no input_layout child.
        return view != null ? view : this;
    }

    public void setVisitorSpeakMode(boolean visitorCanSpeak) {
        this.visitorCanSpeak = visitorCanSpeak;
    }

    public void setTroopMember(boolean troopMember) {
        this.troopMember = troopMember;
    }

    /** On stage with the camera, the user may type like a member. */
    public void setCameraStageStatus(boolean onStage) {
        this.onStage = onStage;
        // A remaining time of 0 means a visitor who may speak gets the field at once, with no
        // countdown.
        updateInputState(this.troopMember, this.visitorCanSpeak, 0L);
    }

    /**
     * Enables or disables typing; a visitor who may speak after remainingMs more ms gets the
     * countdown.
     */
    public void updateInputState(boolean isTroopMember, boolean visitorCanSpeak, long remainingMs) {
        this.troopMember = isTroopMember;
        this.visitorCanSpeak = visitorCanSpeak;
        // Any running countdown is stopped first, so an old timer cannot later enable a field the
        // new state disables.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
        if (this.inputEdit == null) {
            return;
        }
        // Member or on-stage status wins over every visitor rule.
        if (isTroopMember || this.onStage) {
            setInputEnabled(true);
        } else if (!visitorCanSpeak) {
            setInputEnabled(false);
        } else if (remainingMs > 0) {
            setInputEnabled(false);
            // Ticks once a second, for remainingMs in total.
            this.countDownTimer = new InputHintCountDownTimer(this, remainingMs, 1000L);
            this.countDownTimer.start();
        } else {
            setInputEnabled(true);
        }
    }

    /** The visitor's waiting time is over. */
    public static void onCountDownFinished(DorviToInputLayout layout) {
        // The timer has ended, so the next update has nothing to cancel.
        layout.countDownTimer = null;
        layout.setInputEnabled(true);
    }

    /** Typing and the send button go on and off together. */
    void setInputEnabled(boolean enabled) {
        this.inputEdit.setEnabled(enabled);
        findViewById(R.id.send_btn).setEnabled(enabled);
        // The default hint comes back only on enabling; while disabled, the countdown owns the
        // hint.
        if (enabled) {
            this.inputEdit.setHint(this.defaultHint);
        }
    }
}
