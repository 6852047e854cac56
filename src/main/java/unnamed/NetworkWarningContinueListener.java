package unnamed;

import android.content.DialogInterface;

import com.dorvito.com.tencent.av.VideoController;
import com.dorvito.com.tencent.av.ui.DorviToCtrlLayerUI;

/**
 * "Continue" in the mobile-network warning: the account's answer is stored, so the warning is not
 * shown again, and the camera press goes on.
 */
public class NetworkWarningContinueListener implements DialogInterface.OnClickListener {
    final DorviToCtrlLayerUI ctrlLayer;

    public NetworkWarningContinueListener(DorviToCtrlLayerUI ui) {
        this.ctrlLayer = ui;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The key is per account, so another account on the device still sees the warning; the
        // stored value is the time of the answer.
        VideoController.setLongPref(VideoController.CAMERA_WARNING_KEY_PREFIX + this.ctrlLayer.app.getCurrentAccountUin(), System.currentTimeMillis());
        this.ctrlLayer.onPressCameraBtn(false);
    }
}
