package unnamed;

import android.hardware.Camera;

import com.dorvito.com.tencent.av.camera.AndroidCamera;
import com.dorvito.com.tencent.av.utils.PhoneStatusTools;

public class PreviewRotationCallback
implements Camera.PreviewCallback
{
final AndroidCamera camera;
public PreviewRotationCallback(AndroidCamera camera)
{
	this.camera = camera;
}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera)
	{
    	if (AndroidCamera.cameraId > 0)
    	{
    		int i;
    		if (this.camera.isRotationLocked())
    		{
    			int m;
    			if (this.camera.facing == 1)
        	    {
    				int k = this.camera.display.getRotation() * 90;
    				m = (360 - ((this.camera.ignoreDisplayRotation ? 0 : k) + this.camera.getOrientation()) % 360) % 360;
    			}
    			else if (this.camera.facing == 2)
    			{
    				int k = this.camera.display.getRotation() * 90;
    				if (this.camera.ignoreDisplayRotation) {
    					k = 0;
    				}
    				m = (this.camera.getOrientation() - k + 360) % 360;
    			}
    			else
    			{
    				m = 0;
    			}
    			m += this.camera.getDisplayRotation();
    			if ((this.camera.getOrientation() != 270) && (this.camera.getOrientation() != 90))
    			{
    				if ((this.camera.getOrientation() == 0) || (this.camera.getOrientation() == 180)) {
    					if ((this.camera.getDisplayRotation() != 90) && (this.camera.getDisplayRotation() != 270))
    					{
    						if ((this.camera.facing == 1) && (this.camera.mirrored)) {
    							m += 180;
    						}
    					}
    					else if ((this.camera.facing == 1) && (!this.camera.mirrored))
    					{
    						m += 180;
    					}
    				}
    			}
    			else if ((this.camera.getDisplayRotation() % 180 == 0) && (this.camera.facing == 1)
    					&& ((!PhoneStatusTools.getSystemProperty(this.camera.context, "ro.qq.orientation").equalsIgnoreCase("ZTE")) || (this.camera.forceRotate)))
    			{
    				m += 180;
    			}
    			if (this.camera.facing == 1) {
    				i = this.camera.manualRotation > 0 ? m + (360 - this.camera.manualRotation)
    						: m + this.camera.getFrontOffset(this.camera.getDisplayRotation(), this.camera.ignoreDisplayRotation);
    			} else {
    				i = this.camera.manualRotationBack > 0 ? m + this.camera.manualRotationBack
    						: m + this.camera.getBackOffset(this.camera.getDisplayRotation(), this.camera.ignoreDisplayRotation);
    			}
    		}
    		else
    		{
    			int m = (this.camera.getDisplayRotation() + this.camera.sensorOffset + 90) % 360;
    			if ((this.camera.getOrientation() == 270) || (this.camera.getOrientation() == 90))
    			{
        			if (this.camera.facing == 1) {
        				m += 90;
        			} else {
        				m += 180;
        			}
    			}
    			if (this.camera.facing == 1)
    			{
    				if ((!PhoneStatusTools.getSystemProperty(this.camera.context, "ro.qq.orientation").equalsIgnoreCase("ZTE")) || (this.camera.forceRotate)) {
    					m += 180;
    				}
    			}
    			else {
    				m += 180;
    			}
    			if (this.camera.facing == 1) {
    				i = this.camera.manualRotation > 0 ? m + (360 - this.camera.manualRotation)
    						: m + this.camera.getFrontOffset(this.camera.getDisplayRotation(), this.camera.ignoreDisplayRotation);
    			} else {
    				i = this.camera.manualRotationBack > 0 ? m + this.camera.manualRotationBack
    						: m + this.camera.getBackOffset(this.camera.getDisplayRotation(), this.camera.ignoreDisplayRotation);
    			}
    		}
    		// angle in degrees reduced to quarter turns
    		int k = i % 360 / 90;
    		if (this.camera.previewCallback != null) {
    			this.camera.previewCallback.onPreviewData(data, k, AndroidCamera.cameraId, this.camera.facing == 1);
    		}
    	}
	}
}
