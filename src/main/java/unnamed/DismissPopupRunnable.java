package unnamed;

import android.widget.PopupWindow;

import com.dorvito.com.tencent.av.ui.DorviToCtrlLayerUI;

/**
 * DismissPopupRunnable - 弹窗关闭运行体
 *
 * 功能: 检查并关闭当前显示的弹窗
 */
public class DismissPopupRunnable implements Runnable {
    final DorviToCtrlLayerUI ctrlLayer;
    final PopupWindow popup;

    /**
     * The popup is fixed at construction; a popup shown after that is never dismissed by this
     * runnable.
     */
    public DismissPopupRunnable(DorviToCtrlLayerUI ui, PopupWindow popup) {
        ctrlLayer = ui;
        this.popup = popup;
    }

    @Override
    public void run() {
        // Does nothing when no popup exists or it is already hidden, so it can run more than
        // once.
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }
}
