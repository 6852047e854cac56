/*
 * On every global layout, reports whether the soft keyboard appears to be open, judged by how much
 * of the root view the visible window frame leaves uncovered.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.dorvito.com.tencent.av.utils.KeyBoardUtil;

public final class KeyboardVisibilityWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    final KeyBoardUtil.KeyboardVisibilityListener listener;
    final View view;

    public KeyboardVisibilityWatcher(final View view,
                                     final KeyBoardUtil.KeyboardVisibilityListener listener) {
        this.view = view;
        this.listener = listener;
    }

    public void onGlobalLayout() {
        Rect visibleFrame = new Rect();
        this.view.getWindowVisibleDisplayFrame(visibleFrame);
        // The keyboard counts as shown when it covers more than a quarter of the root view
        if (this.view.getRootView().getHeight() - (visibleFrame.bottom - visibleFrame.top) > this.view.getRootView().getHeight() / 4) {
            this.listener.onVisibilityChanged(true);
        } else {
            this.listener.onVisibilityChanged(false);
        }
    }
}
