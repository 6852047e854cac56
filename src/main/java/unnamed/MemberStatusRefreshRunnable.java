package unnamed;

import com.dorvito.com.tencent.av.ui.DorviToCtrlLayerUI;
import com.tencent.qphone.base.util.QLog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Body of the layer's member refresh thread. Once a second it takes the queued member changes
 * (uin to true for joined, false for left) and has the layer draw each as a member enter or
 * leave. It ends when the layer is destroyed.
 */
public class MemberStatusRefreshRunnable implements Runnable {
    static final long INTERVAL_MS = 1000L;
    final DorviToCtrlLayerUI ctrlLayer;

    public MemberStatusRefreshRunnable(DorviToCtrlLayerUI ui) {
        this.ctrlLayer = ui;
    }

    @Override
    public void run() {
        while (!this.ctrlLayer.destroyed) {
            Map pending;
            // The queue is copied and cleared under its lock, so producers wait only for the copy
            // and not for the drawing below.
            synchronized (this.ctrlLayer.memberStatusMap) {
                pending = new HashMap(this.ctrlLayer.memberStatusMap);
                this.ctrlLayer.memberStatusMap.clear();
            }
            Iterator it = pending.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                long uin = (Long) entry.getKey();
                boolean joined = (Boolean) entry.getValue();
                // Joined maps to 0 and left to 1. With one entry per uin, a join and a leave in
                // the same second show only the later one.
                this.ctrlLayer.refreshUI(uin, joined ? 0 : 1, true, -1);
            }
            try {
                Thread.sleep(INTERVAL_MS);
            } catch (InterruptedException e) {
                if (QLog.isColorLevel()) {
                    QLog.d("DorviToCtrlLayerUI", QLog.CLR, "MemberStatusRefreshRunnable interrupted");
                }
                return;
            }
        }
    }
}
