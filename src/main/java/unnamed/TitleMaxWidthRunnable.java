/*
 * Limits the title text's width to the room the title bar leaves beside its close and menu
 * buttons, falling back to a default dimension when those views are missing.
 */
package unnamed;

import com.dorvito.com.tencent.av.ui.DorviToCtrlLayerUI;
import com.tencent.mobileqq.dorvito.R;
import com.tencent.qphone.base.util.QLog;

public class TitleMaxWidthRunnable implements Runnable
{
    final DorviToCtrlLayerUI layerUi;

    public TitleMaxWidthRunnable(DorviToCtrlLayerUI ui)
    {
        layerUi = ui;
    }

    @Override
    public void run()
    {
        // Three outcomes: all three views present uses the measured room; a view missing with
        // resources available uses video_title_default_width; a view missing with no resources
        // only logs.
        if (    (layerUi.titleBar != null
                && layerUi.closeButton != null
                && layerUi.titleMenuButton != null)
                || layerUi.resources == null)
        {
            if (    layerUi.titleBar != null
                    && layerUi.closeButton != null
                    && layerUi.titleMenuButton != null)
            {
                // Example: a 720 px bar with two 96 px buttons gives 528; before layout all widths
                // read 0, giving 0.
                int maxWidth = layerUi.titleBar.getWidth() - layerUi.closeButton.getWidth() - layerUi.titleMenuButton.getWidth();
                if (layerUi.titleText != null)
                {
                    layerUi.titleText.setMaxWidth(maxWidth);
                }
            }
            else
            {
                if (QLog.isColorLevel())
                {
                    QLog.d("DorviToCtrlLayerUI",QLog.CLR, "SetTitleMaxWidthRunnale --> FAILED");
                }
            }
        }
        else
        {
            int width = layerUi.resources.getDimensionPixelSize(R.dimen.video_title_default_width);
            if (layerUi.titleText != null)
            {
                layerUi.titleText.setMaxWidth(width);
            }
        }
    }
}
