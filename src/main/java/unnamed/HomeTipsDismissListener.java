package unnamed;

import android.widget.PopupWindow;

import com.dorvito.com.tencent.av.ui.DorviToCtrlLayerUI;

/**
 * The home tips popup closed: the layer forgets it, so no one dismisses it again.
 */
public class HomeTipsDismissListener implements PopupWindow.OnDismissListener {
    final DorviToCtrlLayerUI ctrlLayer;

    public HomeTipsDismissListener(DorviToCtrlLayerUI ui) {
        this.ctrlLayer = ui;
    }

    @Override
    public void onDismiss() {
        // Clearing the reference means a later check finds no tips popup to act on.
        this.ctrlLayer.homePopup = null;
    }
}
