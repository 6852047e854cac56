/*
 * Turns each raw camera preview frame into a rotation in quarter turns. It then passes the frame,
 * that rotation, the camera id and a front-facing flag to the camera's preview callback. The angle
 * is built from sensor orientation, display rotation, facing, mirroring, a device property check
 * and manual or per-facing offsets. One of two formulas is chosen by whether rotation is locked.
 */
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
    	// Frames are processed only while the static cameraId is above 0; otherwise they are
    	// dropped.
    	if (AndroidCamera.cameraId > 0)
    	{
    		int angle;
    		if (this.camera.isRotationLocked())
    		{
    			int degrees;
    			if (this.camera.facing == AndroidCamera.FACING_FRONT)
        	    {
    				int displayDegrees = this.camera.display.getRotation() * 90;
    				// Front camera: the display angle plus the sensor orientation, negated mod
    				// 360. For example, display rotation 1 (90) and orientation 270 give (360 -
    				// 360 % 360) % 360 = 0.
    				degrees = (360 - ((this.camera.ignoreDisplayRotation ? 0 : displayDegrees) + this.camera.getOrientation()) % 360) % 360;
    			}
    			else if (this.camera.facing == AndroidCamera.FACING_BACK)
    			{
    				int displayDegrees = this.camera.display.getRotation() * 90;
    				if (this.camera.ignoreDisplayRotation) {
    					displayDegrees = 0;
    				}
    				// Back camera: orientation minus the display angle, kept in 0..359. For
    				// example, orientation 90 and display 90 give 0.
    				degrees = (this.camera.getOrientation() - displayDegrees + 360) % 360;
    			}
    			else
    			{
    				degrees = 0;
    			}
    			degrees += this.camera.getDisplayRotation();
    			// Sensors mounted at 0 or 180 add a half turn for a front camera depending on
    			// mirroring and display rotation. Sensors at 90 or 270 add it depending on display
    			// rotation and the device property.
    			if ((this.camera.getOrientation() != 270) && (this.camera.getOrientation() != 90))
    			{
    				if ((this.camera.getOrientation() == 0) || (this.camera.getOrientation() == 180)) {
    					if ((this.camera.getDisplayRotation() != 90) && (this.camera.getDisplayRotation() != 270))
    					{
    						if ((this.camera.facing == AndroidCamera.FACING_FRONT) && (this.camera.mirrored)) {
    							degrees += 180;
    						}
    					}
    					else if ((this.camera.facing == AndroidCamera.FACING_FRONT) && (!this.camera.mirrored))
    					{
    						degrees += 180;
    					}
    				}
    			}
    			else if ((this.camera.getDisplayRotation() % 180 == 0) && (this.camera.facing == AndroidCamera.FACING_FRONT)
    					&& ((!PhoneStatusTools.getSystemProperty(this.camera.context, "ro.qq.orientation").equalsIgnoreCase("ZTE")) || (this.camera.forceRotate)))
    			{
    				degrees += 180;
    			}
    			if (this.camera.facing == AndroidCamera.FACING_FRONT) {
    				// A positive manualRotation is subtracted, by adding 360 minus it; otherwise
    				// the front offset for the current display rotation is added.
    				angle = this.camera.manualRotation > 0 ? degrees + (360 - this.camera.manualRotation)
    						: degrees + this.camera.getFrontOffset(this.camera.getDisplayRotation(), this.camera.ignoreDisplayRotation);
    			} else {
    				// A positive manualRotationBack is added directly, the opposite sign to the
    				// front case.
    				angle = this.camera.manualRotationBack > 0 ? degrees + this.camera.manualRotationBack
    						: degrees + this.camera.getBackOffset(this.camera.getDisplayRotation(), this.camera.ignoreDisplayRotation);
    			}
    		}
    		else
    		{
    			// Unlocked: display rotation plus sensorOffset plus 90. For example, display 90
    			// with offset 0 gives 180.
    			int degrees = (this.camera.getDisplayRotation() + this.camera.sensorOffset + 90) % 360;
    			if ((this.camera.getOrientation() == 270) || (this.camera.getOrientation() == 90))
    			{
        			if (this.camera.facing == AndroidCamera.FACING_FRONT) {
        				degrees += 90;
        			} else {
        				degrees += 180;
        			}
    			}
    			if (this.camera.facing == AndroidCamera.FACING_FRONT)
    			{
    				// The half turn is skipped only on a device whose ro.qq.orientation property
    				// is ZTE, unless forceRotate is set.
    				if ((!PhoneStatusTools.getSystemProperty(this.camera.context, "ro.qq.orientation").equalsIgnoreCase("ZTE")) || (this.camera.forceRotate)) {
    					degrees += 180;
    				}
    			}
    			else {
    				degrees += 180;
    			}
    			if (this.camera.facing == AndroidCamera.FACING_FRONT) {
    				angle = this.camera.manualRotation > 0 ? degrees + (360 - this.camera.manualRotation)
    						: degrees + this.camera.getFrontOffset(this.camera.getDisplayRotation(), this.camera.ignoreDisplayRotation);
    			} else {
    				angle = this.camera.manualRotationBack > 0 ? degrees + this.camera.manualRotationBack
    						: degrees + this.camera.getBackOffset(this.camera.getDisplayRotation(), this.camera.ignoreDisplayRotation);
    			}
    		}
    		// angle in degrees reduced to quarter turns
    		int rotation = angle % 360 / 90;
    		// The % 360 handles sums past a full turn: angle 450 gives 90, then rotation 1. A null
    		// callback drops the frame.
    		if (this.camera.previewCallback != null) {
    			this.camera.previewCallback.onPreviewData(data, rotation, AndroidCamera.cameraId, this.camera.facing == AndroidCamera.FACING_FRONT);
    		}
    	}
	}
}
