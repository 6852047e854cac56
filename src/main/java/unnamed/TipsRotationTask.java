/*
 * Cycles through the manager's tipsMap using the manager's handler. Each run shows one tip and
 * reposts itself 3000 ms later, after removing the entry shown before it. lastKey holds the key
 * shown last, or -1 when none is shown, and isRotating is kept true while tips are cycling.
 */
package unnamed;

import com.dorvito.com.tencent.av.utils.TipsManager;

import java.util.Iterator;

// Shows the queued tips one after another, each for three seconds.
public class TipsRotationTask implements Runnable {
    public int lastKey;
    final TipsManager manager;

    public TipsRotationTask(TipsManager manager) {
        this.manager = manager;
        this.lastKey = -1;
    }

    public void run() {
        if (this.manager.tipsMap.size() > 0) {
            Iterator iterator = this.manager.tipsMap.keySet().iterator();
            // Only the first two keys in iteration order are examined, so the rotation follows the
            // map's key order.
            int key = ((Integer) iterator.next()).intValue();
            // Example: with keys 3 then 7 and lastKey 3, key 3 is removed, 7 is shown and lastKey
            // becomes 7; the next run finds only 7, so it removes and hides that tip and ends the
            // rotation.
            if (key == this.lastKey) {
                if (iterator.hasNext()) {
                    key = ((Integer) iterator.next()).intValue();
                    this.manager.tipsMap.remove(Integer.valueOf(this.lastKey));
                    this.lastKey = key;
                    this.manager.isRotating = true;
                    this.manager.showTips(key, this.manager.tipsMap.get(Integer.valueOf(key)), 0L, 0);
                    // Without a handler, no repost is made and the rotation stops after this tip.
                    if (this.manager.handler == null) {
                        return;
                    }
                    this.manager.handler.postDelayed(this, 3000L);
                } else {
                    this.manager.tipsMap.remove(Integer.valueOf(this.lastKey));
                    this.manager.hideTips(this.lastKey);
                    this.lastKey = -1;
                    this.manager.isRotating = false;
                }
            } else {
                // A first key that differs from lastKey is shown without removing any entry.
                this.lastKey = key;
                this.manager.isRotating = true;
                this.manager.showTips(key, this.manager.tipsMap.get(Integer.valueOf(key)), 0L, 0);
                if (this.manager.handler == null) {
                    return;
                }
                this.manager.handler.postDelayed(this, 3000L);
                return;
            }
        } else {
            // An empty map hides lastKey, which is -1 when nothing has been shown.
            this.manager.hideTips(this.lastKey);
            this.manager.isRotating = false;
            return;
        }
    }
}
