package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.dorvito.com.tencent.av.ui.DorviToCtrlLayerUI;

/**
 * Watches the window's layout for the soft keyboard. While the keyboard is up the chat input row
 * replaces the bottom icon row; when it goes down the icon row comes back. The keyboard counts as
 * up when it covers more than a quarter of the window.
 */
public class DecorLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final DorviToCtrlLayerUI ctrlLayer;
    final View decorView;
    boolean keyboardShown = false;

    public DecorLayoutListener(DorviToCtrlLayerUI ui, View decorView) {
        this.ctrlLayer = ui;
        this.decorView = decorView;
    }

    @Override
    public void onGlobalLayout() {
        Rect frame = new Rect();
        this.decorView.getWindowVisibleDisplayFrame(frame);
        int height = this.decorView.getRootView().getHeight();
        // The keyboard counts as up when the hidden part of the root exceeds a quarter of it. With
        // a root 1920 high: a visible frame 1000 high hides 920 > 480, so up; 1600 hides 320, so
        // down.
        boolean shown = height - (frame.bottom - frame.top) > height / 4;
        // Only a change is acted on, and only in portrait outside invite mode, where the layout
        // has both rows.
        if (shown == this.keyboardShown || this.ctrlLayer.rotation != 0 || this.ctrlLayer.inviteMode) {
            return;
        }
        // The state is stored only past the guard, so a change seen in landscape or invite mode is
        // acted on at the first portrait layout after that.
        this.keyboardShown = shown;
        if (this.ctrlLayer.inputLayout != null) {
            this.ctrlLayer.inputLayout.setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
        }
        if (this.ctrlLayer.bottomIconLayout != null) {
            this.ctrlLayer.bottomIconLayout.setVisibility(shown ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
