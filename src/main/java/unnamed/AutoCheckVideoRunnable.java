package unnamed;

import com.tencent.qphone.base.util.QLog;

/**
 * 自动检查视频状态
 */
class AutoCheckVideoRunnable implements Runnable {
    final DorviToCtrlLayerObserver observer;

    AutoCheckVideoRunnable(DorviToCtrlLayerObserver observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        if (QLog.isColorLevel()) {
            QLog.d("DorviToCtrlLayerUI", QLog.CLR, "AutoCheckVideoRunnable");
        }
        // Once in the room, the videos already shown there are received, or on mobile data wait
        // for the accept button.
        observer.layerUI.enterOrResumeRemoteOrLocalVideo();
    }
}
