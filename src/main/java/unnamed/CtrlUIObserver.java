package unnamed;

import com.dorvito.com.tencent.av.app.GAudioUIObserver;
import com.dorvito.com.tencent.av.ui.DorviToCtrlLayerUI;

/**
 * The control layer's second session observer. The layer takes it off the runtime when it is
 * destroyed; it has no hooks of its own, the layer's session events go through
 * DorviToCtrlLayerObserver.
 */
public class CtrlUIObserver extends GAudioUIObserver {
    final DorviToCtrlLayerUI ctrlLayer;

    /**
     * It keeps only a reference to the layer and overrides nothing of GAudioUIObserver.
     */
    public CtrlUIObserver(DorviToCtrlLayerUI ui) {
        this.ctrlLayer = ui;
    }
}
