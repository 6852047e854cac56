package unnamed;

import com.tencent.qphone.base.util.QLog;

/**
 * 自动检查视频状态
 */
class AutoCheckVideoRunnable implements Runnable {
    final CtrlLayerHolder outer;

    AutoCheckVideoRunnable(CtrlLayerHolder cl) {
        outer = cl;
    }

    @Override
    public void run() {
        if (QLog.isColorLevel()) {
            QLog.d("DorviToCtrlLayerUI", 2, "AutoCheckVideoRunnable");
        }
        // The flag is set before refreshVideoState(). The uin is pushed to troopInfo only when
        // state is 1 and troopInfo exists.
        if (outer.ctrlLayer.videoManager != null) {
            outer.ctrlLayer.videoManager.getVideoInfo().addDiscussMemberType = true;
        }
        outer.ctrlLayer.refreshVideoState();
        if (outer.ctrlLayer.state == 1 &&
                outer.ctrlLayer.troopInfo != null) {
            outer.ctrlLayer.troopInfo.setUin(outer.ctrlLayer.uin);
        }
    }
}
