package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.GestureDetector;

import com.dorvito.com.tencent.av.dorvito.DorviToHallSlideDialog;
import com.dorvito.com.tencent.av.ui.DorviToCtrlLayerUI;

/**
 * Gestures on the control layer's root: a fling from right to left slides the video hall dialog
 * in from the right edge. Closing the dialog through its "see more" entry opens the full hall.
 */
public class CtrlGestureListener extends GestureDetector.SimpleOnGestureListener implements DorviToHallSlideDialog.CustomDialogListener {
    /** Shortest horizontal travel, in pixels, that counts as a fling toward the hall. */
    static final int MIN_FLING_DISTANCE = 100;
    final DorviToCtrlLayerUI ctrlLayer;

    public CtrlGestureListener(DorviToCtrlLayerUI ui) {
        this.ctrlLayer = ui;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Either event can be null, and then the fling is ignored.
        if (e1 == null || e2 == null) {
            return false;
        }
        // dx is positive when the finger moves left. Going from x=500 to x=350 gives dx=150, which
        // is at least MIN_FLING_DISTANCE.
        float dx = e1.getX() - e2.getX();
        float dy = e1.getY() - e2.getY();
        // Only a mostly horizontal fling to the left, in portrait and outside invite mode.
        if (dx < MIN_FLING_DISTANCE || Math.abs(dx) < Math.abs(dy) || this.ctrlLayer.rotation != 0 || this.ctrlLayer.inviteMode) {
            return false;
        }
        Activity activity = DorviToCtrlLayerUI.accessActivity(this.ctrlLayer);
        // While a slide is in progress, a second fling does nothing, so the dialog is shown only
        // once.
        if (activity == null || activity.isFinishing() || DorviToCtrlLayerUI.accessSlideInProgress(this.ctrlLayer)) {
            return false;
        }
        DorviToHallSlideDialog dialog = DorviToCtrlLayerUI.accessHallSlideDialog(this.ctrlLayer);
        if (dialog == null) {
            // The dialog is created on the first fling and reused afterwards.
            dialog = DorviToCtrlLayerUI.setHallSlideDialog(this.ctrlLayer, new DorviToHallSlideDialog(activity, this.ctrlLayer.app, this));
        }
        if (!dialog.isShowing()) {
            // This is set before show and cleared again in onDialogDismissed.
            DorviToCtrlLayerUI.setSlideInProgress(this.ctrlLayer, true);
            dialog.show();
        }
        // The fling is consumed even when the dialog is already showing.
        return true;
    }

    @Override
    public void onDialogDismissed(DialogInterface di, int closeReason) {
        DorviToCtrlLayerUI.setSlideInProgress(this.ctrlLayer, false);
        // Only a close of type CLOSE_REASON_TAP posts the layout change.
        if (closeReason == DorviToHallSlideDialog.CLOSE_REASON_TAP) {
            DorviToCtrlLayerUI.accessPostDelayedLayoutChange(this.ctrlLayer, true);
        }
    }
}
