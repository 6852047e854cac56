package unnamed;

import com.dorvito.com.tencent.av.ui.DorviToCtrlLayerUI;

/**
 * Run shortly after entering through an invitation: starts inviting members to the room, as the
 * title menu's invite item does.
 */
public class EnterInviteRunnable implements Runnable {
    final DorviToCtrlLayerUI ctrlLayer;

    public EnterInviteRunnable(DorviToCtrlLayerUI ui) {
        this.ctrlLayer = ui;
    }

    @Override
    public void run() {
        // The task may run after teardown or before a controller exists; in either case no invite
        // is started.
        if (this.ctrlLayer.destroyed || this.ctrlLayer.videoController == null) {
            return;
        }
        this.ctrlLayer.videoController.startInvite(this.ctrlLayer.videoController.getSessionInfo().relationId, false);
    }
}
