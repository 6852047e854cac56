package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.dorvito.com.tencent.av.utils.KeyBoardUtil;

/**
 * Guesses keyboard visibility from how much of the root view the visible window frame leaves
 * uncovered.
 */
public final class KeyboardVisibilityWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    final KeyBoardUtil.KeyboardVisibilityListener listener;
    final View view;

    public KeyboardVisibilityWatcher(final View paramView,
                                     final KeyBoardUtil.KeyboardVisibilityListener paramKeyboardVisibilityListener) {
        this.view = paramView;
        this.listener = paramKeyboardVisibilityListener;
    }

    public void onGlobalLayout() {
        Rect localRect = new Rect();
        this.view.getWindowVisibleDisplayFrame(localRect);
        // The keyboard counts as shown when it covers more than a quarter of the root view
        if (this.view.getRootView().getHeight() - (localRect.bottom - localRect.top) > this.view.getRootView().getHeight() / 4) {
            // Called on every global layout, so the listener may hear the same state repeatedly.
            this.listener.onVisibilityChanged(true);
        } else {
            this.listener.onVisibilityChanged(false);
        }
    }
}
