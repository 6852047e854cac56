/*
 * Keeps a tip id and a rotate flag for one showTipsById call, which happens when the runnable
 * runs.
 */
package unnamed;

import com.dorvito.com.tencent.av.ui.DorviToCtrlLayerUI;

/**
 * Shows a status tip by its id on the UI thread.
 */
public class StatusTipsRunnable implements Runnable {
    final DorviToCtrlLayerUI ctrlLayer;
    final int tipId;
    final boolean rotate;

    public StatusTipsRunnable(DorviToCtrlLayerUI ui, int tipId, boolean rotate) {
        this.ctrlLayer = ui;
        this.tipId = tipId;
        this.rotate = rotate;
    }

    @Override
    public void run() {
        // If tipsView is unset at that time, the tip is dropped and not retried.
        if (this.ctrlLayer.tipsView != null) {
            this.ctrlLayer.tipsView.showTipsById(this.tipId, this.rotate);
        }
    }
}
