package unnamed;

import com.dorvito.com.tencent.av.ui.DorviToCtrlLayerUI;

/**
 * Starts the room's video again after the screen came back: the remote videos are received, or
 * on mobile data wait for the accept button.
 */
public class ResumeVideoRunnable implements Runnable {
    final DorviToCtrlLayerUI ctrlLayer;

    public ResumeVideoRunnable(DorviToCtrlLayerUI ui) {
        this.ctrlLayer = ui;
    }

    @Override
    public void run() {
        // A resume posted before teardown does nothing once the layer is destroyed.
        if (!this.ctrlLayer.destroyed) {
            this.ctrlLayer.enterOrResumeRemoteOrLocalVideo();
        }
    }
}
