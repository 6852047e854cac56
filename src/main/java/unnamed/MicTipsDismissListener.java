package unnamed;

import android.widget.PopupWindow;

import com.dorvito.com.tencent.av.ui.DorviToCtrlLayerUI;

/**
 * The mic tips popup closed: the layer forgets it, so no one dismisses it again.
 */
public class MicTipsDismissListener implements PopupWindow.OnDismissListener {
    final DorviToCtrlLayerUI ctrlLayer;

    public MicTipsDismissListener(DorviToCtrlLayerUI ui) {
        this.ctrlLayer = ui;
    }

    @Override
    public void onDismiss() {
        // Clearing the reference means a later check finds no mic tips popup to act on.
        this.ctrlLayer.micTipsPopup = null;
    }
}
