/*
 * init must run first: it fills the panel and wires the slider and buttons, and until then seekBar
 * and seekTip stay null. The level field is shared by the slider callback and showLevel and starts
 * at 0. onProgressChanged updates the level and its text on every change but tells the listener
 * only of user drags. Both buttons close the panel through onClick; only finish is also forwarded.
 * destroy drops the listener and tips and empties the panel.
 */
package com.dorvito.com.tencent.av.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorvito.com.tencent.av.app.GroupVideoAppInterface;
import com.dorvito.com.tencent.av.utils.TipsManager;
import com.tencent.mobileqq.dorvito.R;

/**
 * The beauty panel (qav_beauty_setting_ui) in the room's panel slot: a slider for the beauty
 * level from 0 (off) to 100. The listener hears each level the user picks; the tips line is
 * hidden while the panel covers it. Finish or back closes the panel.
 */
public class BeautySettingUi implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {

    /**
     * enabled is derived from the level: 35 gives (true, 35), 0 gives (false, 0).
     */
    public interface BeautyModeChangeListener {
        void onBeautyModeChanged(boolean enabled, int level);
    }

    final GroupVideoAppInterface app;
    final GroupVideoActivity activity;
    final RelativeLayout panel;
    /** Also hears the finish button, may be null. */
    final View.OnClickListener finishListener;
    /**
     * May stay null; show and hide then skip the tips line.
     */
    TipsManager tipsView;
    BeautyModeChangeListener listener;
    SeekBar seekBar;
    TextView seekTip;
    /**
     * 0 to 100 by the slider's max; kept across destroy, so a later init restores the last level.
     */
    int level;

    public BeautySettingUi(GroupVideoAppInterface app, GroupVideoActivity activity, RelativeLayout panel, View.OnClickListener finishListener) {
        this.app = app;
        this.activity = activity;
        this.panel = panel;
        this.finishListener = finishListener;
    }

    public void setTipsView(TipsManager tipsView) {
        this.tipsView = tipsView;
    }

    public void setBeautyModeChangeListener(BeautyModeChangeListener listener) {
        this.listener = listener;
    }

    /** Builds the panel, hidden. */
    public void init() {
        // With no panel every method that touches it returns early.
        if (this.panel == null) {
            return;
        }
        // Attached to the panel, so the findViewById calls on the panel below find the inflated
        // children.
        LayoutInflater.from(this.activity).inflate(R.layout.qav_beauty_setting_ui, this.panel, true);
        this.seekBar = (SeekBar) this.panel.findViewById(R.id.qav_beauty_seek_bar);
        this.seekTip = (TextView) this.panel.findViewById(R.id.qav_beauty_seek_tip);
        if (this.seekBar != null) {
            this.seekBar.setMax(100);
            // Set before this object becomes the listener, so restoring the level does not call
            // onProgressChanged.
            this.seekBar.setProgress(this.level);
            this.seekBar.setOnSeekBarChangeListener(this);
        }
        View finish = this.panel.findViewById(R.id.qav_beauty_finish);
        if (finish != null) {
            finish.setOnClickListener(this);
        }
        View back = this.panel.findViewById(R.id.qav_beauty_titlebar_left_btn);
        if (back != null) {
            back.setOnClickListener(this);
        }
        showLevel();
        this.panel.setVisibility(View.GONE);
    }

    /** Opens the panel, sliding it up from the bottom with animate. */
    public void show(boolean animate) {
        if (this.panel == null) {
            return;
        }
        this.panel.setVisibility(View.VISIBLE);
        if (animate) {
            // Starts the panel its own height below its place and moves it to 0; before the first
            // layout the height is 0, so 300 px is used. Example: height 480 slides up from 480 px
            // lower in 200 ms.
            TranslateAnimation slide = new TranslateAnimation(0, 0, this.panel.getHeight() > 0 ? this.panel.getHeight() : 300, 0);
            slide.setDuration(200L);
            this.panel.startAnimation(slide);
        }
        // The tips line is hidden while the panel covers it; hide shows it again.
        if (this.tipsView != null) {
            this.tipsView.setTipsVisible(false);
        }
    }

    public boolean isShowing() {
        return this.panel != null && this.panel.getVisibility() == View.VISIBLE;
    }

    public void hide() {
        if (this.panel == null) {
            return;
        }
        this.panel.setVisibility(View.GONE);
        // Runs even when the panel was already hidden, so the tips line is shown again each time.
        if (this.tipsView != null) {
            this.tipsView.setTipsVisible(true);
        }
    }

    public void destroy() {
        this.listener = null;
        this.tipsView = null;
        if (this.panel != null) {
            // Removes the inflated views; seekBar and seekTip still point at them until init runs
            // again.
            this.panel.removeAllViews();
        }
    }

    @Override
    public void onClick(View v) {
        // The panel closes before finishListener runs, for both buttons.
        hide();
        if (v.getId() == R.id.qav_beauty_finish && this.finishListener != null) {
            this.finishListener.onClick(v);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Updated for any source, including setProgress calls, so the text always matches the
        // slider.
        this.level = progress;
        showLevel();
        // Only drags by the user reach the listener.
        if (fromUser && this.listener != null) {
            this.listener.onBeautyModeChanged(progress > 0, progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Shows the number only; empty until init finds the tip view.
     */
    private void showLevel() {
        if (this.seekTip != null) {
            this.seekTip.setText(String.valueOf(this.level));
        }
    }
}
