/*
 * Holds the four drawUI arguments when the runnable is built. Later changes in the layer do not
 * alter what gets drawn.
 */
package unnamed;

import com.dorvito.com.tencent.av.ui.DorviToCtrlLayerUI;

/**
 * Draws one member or video event on the UI thread; see DorviToCtrlLayerUI.drawUI.
 */
public class RefreshUiRunnable implements Runnable {
    final DorviToCtrlLayerUI ctrlLayer;
    final int operationType;
    final long uin;
    final boolean isRefreshTitle;
    final int type;

    public RefreshUiRunnable(DorviToCtrlLayerUI ui, int operationType, long uin, boolean isRefreshTitle, int type) {
        this.ctrlLayer = ui;
        this.operationType = operationType;
        this.uin = uin;
        this.isRefreshTitle = isRefreshTitle;
        this.type = type;
    }

    @Override
    public void run() {
        // The layer can be destroyed between posting and running. This check stops drawing into a
        // layer that is gone.
        if (!this.ctrlLayer.destroyed) {
            this.ctrlLayer.drawUI(this.operationType, this.uin, this.isRefreshTitle, this.type);
        }
    }
}
