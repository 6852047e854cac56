/*
 * Dismisses the dialog, then asks the video controller to go on stage. On success the camera
 * button is disabled. On failure a log line is written only when color-level logging is on.
 */
package unnamed;

import android.content.DialogInterface;

import com.dorvito.com.tencent.av.ui.DorviToCtrlLayerUI;
import com.tencent.qphone.base.util.QLog;

/**
 * "Continue" in the dialog about opening the camera without Wi-Fi: the local user goes on stage.
 */
public class WifiWarningContinueListener implements DialogInterface.OnClickListener {
    final DorviToCtrlLayerUI ctrlLayer;

    public WifiWarningContinueListener(DorviToCtrlLayerUI ui) {
        this.ctrlLayer = ui;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog closes even when no controller is left to act on.
        dialog.dismiss();
        if (this.ctrlLayer.videoController == null) {
            return;
        }
        if (this.ctrlLayer.videoController.goOnStage()) {
            this.ctrlLayer.disableCameraButton();
        } else if (QLog.isColorLevel()) {
            QLog.e("DorviToCtrlLayerUI", QLog.CLR, "WifiWarningContinueListener-->go on stage fail,can not find the session");
        }
    }
}
