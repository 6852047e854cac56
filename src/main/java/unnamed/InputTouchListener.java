package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.dorvito.com.tencent.av.ui.DorviToCtrlLayerUI;

/**
 * Touching the chat input closes the popups and the rank sheet that lie over the screen. The
 * touch itself goes on to the input.
 */
public class InputTouchListener implements View.OnTouchListener {
    final DorviToCtrlLayerUI ctrlLayer;

    public InputTouchListener(DorviToCtrlLayerUI ui) {
        this.ctrlLayer = ui;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the down of a gesture closes the sheet, and only while it shows, so a drag or
        // release dismisses nothing.
        if (event.getAction() == MotionEvent.ACTION_DOWN && this.ctrlLayer.tabDialog != null && this.ctrlLayer.tabDialog.isShowing()) {
            this.ctrlLayer.tabDialog.dismiss();
        }
        return false;
    }
}
