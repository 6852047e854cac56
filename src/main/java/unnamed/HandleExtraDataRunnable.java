package unnamed;

import com.dorvito.com.tencent.av.ui.DorviToCtrlLayerUI;

/**
 * Posted after the layer acted on the entry (create, enter or resume the room): the camera, mic
 * and title widgets are brought in line with the room.
 */
public class HandleExtraDataRunnable implements Runnable {
    final DorviToCtrlLayerUI ctrlLayer;

    public HandleExtraDataRunnable(DorviToCtrlLayerUI ui) {
        this.ctrlLayer = ui;
    }

    @Override
    public void run() {
        // A post can run after teardown; this check keeps refreshStageState from running on a
        // destroyed layer.
        if (!this.ctrlLayer.destroyed) {
            this.ctrlLayer.refreshStageState();
        }
    }
}
