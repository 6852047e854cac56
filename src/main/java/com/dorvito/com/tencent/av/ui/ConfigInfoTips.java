/*
 * Registers itself as a broadcast receiver for the config action from start until stop; the
 * registered flag makes repeated start or stop calls do nothing extra. Each broadcast rebuilds the
 * whole text from the intent extras and shows it. The panel is inflated on the first broadcast,
 * added to the activity's content view and reused afterwards; a tap only hides it.
 */
package com.dorvito.com.tencent.av.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvito.com.tencent.av.VideoConstants;
import com.tencent.mobileqq.dorvito.R;
import com.tencent.qphone.base.util.QLog;

/**
 * While the room screen runs (start to stop), shows the video configuration the host sends
 * (VideoConstants.ACTION_Q2V_RECV_VIDEO_CONFIG) in a small panel over the screen
 * (qav_config_info_tips), one "key: value" line per item. A tap closes the panel.
 */
public class ConfigInfoTips extends BroadcastReceiver implements View.OnClickListener {
    final GroupVideoActivity activity;
    View tipsLayout;
    TextView textView;
    /**
     * Guards registering twice and unregistering when not registered, which throws
     * IllegalArgumentException.
     */
    boolean registered;

    public ConfigInfoTips(GroupVideoActivity activity) {
        this.activity = activity;
    }

    public void start() {
        if (this.registered) {
            return;
        }
        IntentFilter filter = new IntentFilter(VideoConstants.ACTION_Q2V_RECV_VIDEO_CONFIG);
        // From API 33 the exported flag must be given, which lets broadcasts from other apps reach
        // this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.activity.registerReceiver(this, filter, Context.RECEIVER_EXPORTED);
        } else {
            this.activity.registerReceiver(this, filter);
        }
        this.registered = true;
    }

    public void stop() {
        if (this.registered) {
            this.activity.unregisterReceiver(this);
            this.registered = false;
        }
        // Takes the panel out of the content view; the reference is kept.
        if (this.tipsLayout != null && this.tipsLayout.getParent() != null) {
            ((ViewGroup) this.tipsLayout.getParent()).removeView(this.tipsLayout);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Without extras the text stays empty and an empty panel is still shown.
        Bundle extras = intent.getExtras();
        StringBuilder text = new StringBuilder();
        if (extras != null) {
            for (String key : extras.keySet()) {
                // A newline goes between items, not after the last. Items follow the Bundle's key
                // order, which need not be the order they were sent.
                if (text.length() > 0) {
                    text.append('\n');
                }
                // Values go through String.valueOf, so a null value prints "null".
                text.append(key).append(": ").append(extras.get(key));
            }
        }
        if (QLog.isColorLevel()) {
            QLog.d("ConfigInfoTips", QLog.CLR, "video config: " + text);
        }
        show(text.toString());
    }

    @Override
    public void onClick(View v) {
        // Only hidden; the next broadcast shows it again.
        this.tipsLayout.setVisibility(View.GONE);
    }

    void show(String text) {
        // Inflated against the content view for its layout parameters, then added last so it draws
        // over the screen.
        if (this.tipsLayout == null) {
            ViewGroup content = (ViewGroup) this.activity.findViewById(android.R.id.content);
            if (content == null) {
                // Nothing is cached here, so a later broadcast tries again.
                return;
            }
            this.tipsLayout = LayoutInflater.from(this.activity).inflate(R.layout.qav_config_info_tips, content, false);
            this.textView = (TextView) this.tipsLayout.findViewById(R.id.qav_config_info_tips_text);
            this.tipsLayout.setOnClickListener(this);
            content.addView(this.tipsLayout);
        }
        // Stays null if the layout has no text view with that id; the panel is then shown without
        // text.
        if (this.textView != null) {
            this.textView.setText(text);
        }
        this.tipsLayout.setVisibility(View.VISIBLE);
    }
}
