/*
 * When run, calls refreshControls(true) on the shared control layer, and all the refresh logic
 * lives in that method.
 */
package unnamed;

import com.dorvito.com.tencent.av.ui.DorviToCtrlLayerUI;

/**
 * ControlRefreshRunnable - 控制面板刷新运行体
 *
 * 功能: 刷新控制面板显示状态
 */
public class ControlRefreshRunnable implements Runnable {
    final DorviToCtrlLayerUI ctrlLayer;

    public ControlRefreshRunnable(DorviToCtrlLayerUI ui) {
        ctrlLayer = ui;
    }

    @Override
    public void run() {
        ctrlLayer.refreshControls(true);
    }
}
