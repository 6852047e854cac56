/*
 * Relays each camera preview frame unchanged to the callback held by CameraUtils, and logs each
 * frame it forwards.
 */
package unnamed;

import com.dorvito.com.tencent.av.camera.AndroidCamera;
import com.dorvito.com.tencent.av.camera.CameraUtils;

public class CameraPreviewDataForwarder
implements AndroidCamera.CameraPreviewCallback
{
final CameraUtils utils;

public CameraPreviewDataForwarder(CameraUtils utils)
{
	this.utils = utils;
}

	@Override
	public void onPreviewData(byte[] data, int rotation, long time, boolean mirrored)
	{
		// While no callback is set, frames are dropped and nothing is logged.
		if (this.utils.previewCallback != null)
        {
			this.utils.logEvent("onPreviewData");
			this.utils.previewCallback.onPreviewData(data, rotation, time, mirrored);
        }
	}
}
