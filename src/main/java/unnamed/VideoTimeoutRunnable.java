/*
 * Handles a remote video request that timed out: with a controller present, the layer UI restarts
 * receiving all video and then runs its request-failed handling; without one it only logs.
 */
package unnamed;

import com.dorvito.com.tencent.av.ui.DorviToCtrlLayerUI;
import com.tencent.qphone.base.util.QLog;

public class VideoTimeoutRunnable implements Runnable
{
    final DorviToCtrlLayerUI layerUi;

    public VideoTimeoutRunnable(DorviToCtrlLayerUI ui)
    {
        layerUi = ui;
    }

    @Override
    public void run()
    {
        if (layerUi.videoController != null)
        {
            layerUi.startRecvAllVideo();
            layerUi.onRequestRemoteVideoFailed();
        }
        else
        {
            if (QLog.isColorLevel())
            {
                QLog.e("DorviToCtrlLayerUI", QLog.CLR,  "RequestVideoTimeOutRunnable, mVideoController = null!!!");
            }
        }
    }
}
