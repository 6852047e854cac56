package com.dorvito.com.tencent.av.utils;

/**
 * Soft keyboard helpers. KeyboardVisibilityWatcher tells a KeyboardVisibilityListener whether
 * the keyboard covers the window.
 */
public class KeyBoardUtil {

    public interface KeyboardVisibilityListener {
        /**
         * True when the keyboard comes up over the window, false when it goes.
         */
        void onVisibilityChanged(boolean visible);
    }
}
