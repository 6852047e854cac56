/*
 * Tracks the preview surface lifecycle for CameraUtils. Creation marks the surface ready and, if a
 * preview was already requested, posts the preview task. Destruction clears both flags, so a later
 * preview has to be requested again.
 */
package unnamed;

import android.view.SurfaceHolder;

import com.dorvito.com.tencent.av.camera.CameraUtils;
import com.tencent.mobileqq.app.ThreadManager;
import com.tencent.qphone.base.util.QLog;

public class CameraSurfaceCallback
implements SurfaceHolder.Callback
{
final CameraUtils utils;
	public CameraSurfaceCallback(CameraUtils utils)
	{
		this.utils = utils;
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder)
	{
		  if (QLog.isColorLevel()) {
			  QLog.d("CameraUtils", QLog.CLR, "surfaceCreated");
		  }
		  CameraUtils.onSurfaceReady(this.utils);
		  this.utils.surfaceReady = true;
		  // A preview requested before the surface existed starts here; without this step it would
		  // wait for another request.
		  if (this.utils.previewRequested)
		  {
			  ThreadManager.post(this.utils.previewTask,8,null,false);
		  }
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
	{
        if (QLog.isColorLevel()) {
        	  QLog.d("CameraUtils", QLog.CLR, "surfaceChanged");	
        }
          // The fixed size is set only while the holder has a surface.
          if (holder.getSurface() != null) {
            holder.setFixedSize(width, height);
          }
            
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder)
	{
        if (QLog.isColorLevel()) {
        	  QLog.d("CameraUtils", QLog.CLR, "surfaceDestroyed");	
        }
          // Clearing previewRequested means the next surfaceCreated will not start a preview by
          // itself.
          this.utils.surfaceReady = false;
          this.utils.previewRequested = false;
	}
}
