package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

import com.dorvito.com.tencent.av.ui.GroupVideoActivity;

/**
 * Hands the device's orientation to the control layer as a right angle (0, 90, 180 or 270), once
 * per change. Unknown orientations (lying flat) are ignored.
 */
public class RotationListener extends OrientationEventListener {
    final GroupVideoActivity activity;
    /**
     * -1 matches no snapped angle, so the first known orientation is always handed on.
     */
    private int angle = -1;

    public RotationListener(GroupVideoActivity activity, Context context, int rate) {
        super(context, rate);
        this.activity = activity;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // Until the activity has its control layer, changes are dropped and angle stays as it was.
        if (orientation == ORIENTATION_UNKNOWN || this.activity.controlUI == null) {
            return;
        }
        // Rounds to the nearest right angle, halves going up: 44 → 0, 45 → 90, 350 → 395/90 = 4,
        // and % 4 wraps it to 0.
        int snapped = ((orientation + 45) / 90 % 4) * 90;
        if (snapped != this.angle) {
            this.angle = snapped;
            this.activity.controlUI.onOrientationChanged(snapped);
        }
    }
}
