package unnamed;

import com.dorvito.com.tencent.av.ui.DorviToCtrlLayerUI;
import com.dorvito.com.tencent.av.widget.CountDownManager;

/**
 * End of the invite-mode countdown: the user now picks the members to start the video with.
 */
public class CountDownListener implements CountDownManager.OnCountDownListener {
    final DorviToCtrlLayerUI ctrlLayer;

    public CountDownListener(DorviToCtrlLayerUI ui) {
        this.ctrlLayer = ui;
    }

    @Override
    public void onCountDownFinished() {
        // The countdown can end after the layer is destroyed or has lost its controller. Then
        // nothing starts.
        if (this.ctrlLayer.destroyed || this.ctrlLayer.videoController == null) {
            return;
        }
        this.ctrlLayer.videoController.startInvite(this.ctrlLayer.videoController.getSessionInfo().relationId, true);
    }
}
