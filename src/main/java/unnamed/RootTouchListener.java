package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.dorvito.com.tencent.av.ui.DorviToCtrlLayerUI;

/**
 * Hands the touches on the control layer's root to its gesture detector. A touch the detector
 * does not use goes on to the root's own click handling.
 */
public class RootTouchListener implements View.OnTouchListener {
    final DorviToCtrlLayerUI ctrlLayer;

    public RootTouchListener(DorviToCtrlLayerUI ui) {
        this.ctrlLayer = ui;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        GestureDetector detector = DorviToCtrlLayerUI.accessGestureDetector(this.ctrlLayer);
        // With no detector every touch goes unconsumed. Once the detector consumes a touch, the
        // root's own click handling never sees it.
        return detector != null && detector.onTouchEvent(event);
    }
}
