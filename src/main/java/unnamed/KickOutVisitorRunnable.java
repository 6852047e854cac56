package unnamed;

import com.dorvito.com.tencent.av.ui.DorviToCtrlLayerUI;

/**
 * Run a moment after a visitor was told that the group's admins sent visitors out: the visitor
 * leaves the room, as with the close button.
 */
public class KickOutVisitorRunnable implements Runnable {
    final DorviToCtrlLayerObserver observer;
    final long groupId;

    public KickOutVisitorRunnable(DorviToCtrlLayerObserver observer, long groupId) {
        this.observer = observer;
        this.groupId = groupId;
    }

    @Override
    public void run() {
        DorviToCtrlLayerUI ui = this.observer.layerUI;
        // Because of the delay the user may already have left or switched groups; the group check
        // keeps a stale task from ejecting them.
        if (ui.destroyed || ui.currentGroupId != this.groupId) {
            return;
        }
        ui.videoController.exitRoom(ui.relationType, this.groupId, 0, new int[]{ui.videoController.getSessionInfo().multiAVType});
        DorviToCtrlLayerUI.accessSuperExit(ui);
        if (ui.traeHelper != null) {
            ui.traeHelper.stopTrae();
        }
        ui.notifyExit(true);
    }
}
