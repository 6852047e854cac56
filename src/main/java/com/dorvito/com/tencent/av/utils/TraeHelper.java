package com.dorvito.com.tencent.av.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;

import com.dorvito.com.tencent.av.VideoController;
import com.dorvito.com.tencent.av.ui.GroupVideoActivity;
import com.tencent.qphone.base.util.QLog;

/**
 * Call audio of the room over AudioManager: while started the phone is in communication mode,
 * and the sound goes to the loudspeaker, to a plugged headset, or to the earpiece while the
 * phone is held to the ear (SensorHelper). The volume keys work on the call volume, and the
 * callback hears the volume after each change.
 */
public class TraeHelper extends BroadcastReceiver {

    /** Hears the call volume. */
    public interface TraeCallback {
        void onVolumeChanged(int volume, int maxVolume);
    }

    /** Hears where the sound goes. */
    public interface TraeListener {
        void onAudioRouteChanged(boolean speakerOn, boolean headsetOn);
    }

    final GroupVideoActivity activity;
    final VideoController videoController;
    final AudioManager audioManager;
    final TraeCallback callback;
    TraeListener listener;
    /**
     * Guards both start and stop, so each runs once per pair and the receiver is never registered
     * or unregistered twice.
     */
    boolean started;
    boolean headsetOn;
    boolean earpieceOn;

    public TraeHelper(GroupVideoActivity activity, VideoController videoController, TraeCallback callback) {
        this.activity = activity;
        this.videoController = videoController;
        this.callback = callback;
        this.audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
    }

    public void setListener(TraeListener listener) {
        this.listener = listener;
    }

    /** Starts call audio; a second start does nothing. */
    public void startTrae() {
        if (this.started) {
            return;
        }
        this.started = true;
        if (QLog.isColorLevel()) {
            QLog.d("TraeHelper", QLog.CLR, "startTrae");
        }
        // Communication mode is set before the sound is routed.
        this.audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        IntentFilter filter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
        Intent sticky;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Registered on the application context, the same one stopTrae unregisters from; the
            // two must match.
            sticky = this.activity.getApplicationContext().registerReceiver(this, filter, Context.RECEIVER_EXPORTED);
        } else {
            sticky = this.activity.getApplicationContext().registerReceiver(this, filter);
        }
        // The headset broadcast is sticky, so registering returns the last plug state and the
        // route is right from the start. State 1 is plugged.
        this.headsetOn = sticky != null && sticky.getIntExtra("state", 0) == 1;
        // The volume keys act on the call volume while the room runs.
        this.activity.setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
        route();
    }

    /** Stops call audio and gives the phone its normal audio back. */
    public void stopTrae() {
        if (!this.started) {
            return;
        }
        this.started = false;
        if (QLog.isColorLevel()) {
            QLog.d("TraeHelper", QLog.CLR, "stopTrae");
        }
        this.activity.getApplicationContext().unregisterReceiver(this);
        // The loudspeaker is switched off before the normal mode comes back.
        this.audioManager.setSpeakerphoneOn(false);
        this.audioManager.setMode(AudioManager.MODE_NORMAL);
    }

    /** Tells the callback the current call volume. */
    public void updateVolume() {
        int volume = this.audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
        int max = this.audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
        if (this.callback != null) {
            this.callback.onVolumeChanged(volume, max);
        }
    }

    /** Sends the sound to the earpiece (phone at the ear) or back to the loudspeaker. */
    public void setEarpieceOn(boolean on) {
        if (this.earpieceOn != on) {
            // Remembered even before start, and used by the next route.
            this.earpieceOn = on;
            route();
        }
    }

    /** A headset was plugged in or out. */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
            this.headsetOn = intent.getIntExtra("state", 0) == 1;
            route();
        }
    }

    private void route() {
        // Before start or after stop nothing is routed, so the mode of the phone is left alone.
        if (!this.started) {
            return;
        }
        // A headset or the phone at the ear both take the sound off the loudspeaker: plugged and
        // near gives false.
        boolean speakerOn = !this.headsetOn && !this.earpieceOn;
        this.audioManager.setSpeakerphoneOn(speakerOn);
        if (this.listener != null) {
            this.listener.onAudioRouteChanged(speakerOn, this.headsetOn);
        }
    }
}
