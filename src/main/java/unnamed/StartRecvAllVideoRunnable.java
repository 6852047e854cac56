/*
 * Calls startRecvAllVideo on the layer UI when run, logging functionName first at color level.
 */
package unnamed;

import com.dorvito.com.tencent.av.ui.DorviToCtrlLayerUI;
import com.tencent.qphone.base.util.QLog;

public class StartRecvAllVideoRunnable implements Runnable
{
    final DorviToCtrlLayerUI layerUi;

    /**
     * Read only for the log line; set it before the runnable runs, or the log shows null.
     */
    public String functionName;

    public StartRecvAllVideoRunnable(DorviToCtrlLayerUI ui)
    {
        layerUi = ui;
    }

    @Override
    public void run()
    {
        if (QLog.isColorLevel())
        {
            QLog.d("DorviToCtrlLayerUI", QLog.CLR, "StartRecvAllVideoRunnable-->FunctionName=" + functionName);
        }
        layerUi.startRecvAllVideo();
    }
}
