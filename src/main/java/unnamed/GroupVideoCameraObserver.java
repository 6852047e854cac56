/*
 * Keeps the group video screen's bottom-bar camera controls in step with the camera's life cycle.
 * Each callback reads the activity's controlUI, layerUI, videoController and slideState fields,
 * and skips controlUI or layerUI when that field is null. The video icon is disabled before an
 * open or close and set again once it finishes, while the camera icon follows the opened and
 * closed callbacks. A failed open is also reported through ReportController and dispatched as an
 * event to the app interface.
 */
package unnamed;

import com.dorvito.com.tencent.av.camera.CameraObserver;
import com.dorvito.com.tencent.av.ui.GroupVideoActivity;
import com.tencent.mobileqq.PreciseLogCat_raven;
import com.tencent.mobileqq.dorvito.R;
import com.tencent.mobileqq.statistics.ReportController;
import com.tencent.qphone.base.util.QLog;

public class GroupVideoCameraObserver extends CameraObserver
{
    final GroupVideoActivity activity;



    public GroupVideoCameraObserver(GroupVideoActivity activity)
    {
        this.activity = activity;
    }

    /**
     * After a close, two checks run in order, and when both apply the second wins because it runs
     * last. Example: keepVideoIconState true with videoIconEnabled false disables the icon, but if
     * cameraLocked is false and video is not restricted, the next check enables it again.
     */
    @Override
    protected void onAfterCloseCamera(boolean switchSession)
    {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0jkFRf6wrsYmlIsYTvvYUeJKf+/3DdyEUaTJpAZDKOXx2nrHbLZpFYZLmcUWOL0OdgEGUUU4mxZA=");
        if (this.activity.controlUI != null)
        {
            this.activity.controlUI.onAfterCloseCamera(switchSession);
            // Restores the saved enabled state only when the session keeps it and no open is
            // already in progress.
            if ((this.activity.videoController != null) && (this.activity.videoController.getSessionInfo().keepVideoIconState) && (!this.activity.videoController.isCameraOpening())) {
                this.activity.controlUI.setViewEnabled(R.id.dorvito_bottom_layout_icon_video, this.activity.videoController.getSessionInfo().videoIconEnabled);
            }
            // Enabled when the camera is not locked and video is either unrestricted or its
            // restriction was lifted.
            if ((this.activity.videoController != null) && (!this.activity.videoController.getSessionInfo().cameraLocked) && ((!this.activity.videoController.getSessionInfo().videoRestricted) || (this.activity.videoController.getSessionInfo().videoRestrictionLifted))) {
                this.activity.controlUI.setViewEnabled(R.id.dorvito_bottom_layout_icon_video, true);
            }
        }
    }

    /**
     * Runs for success and failure alike: the UI is refreshed first, and only a failed open goes
     * on to the report and the event dispatch.
     */
    @Override
    protected void onAfterOpenCamera(boolean success, int preSessionType)
    {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0jkFRf6wrsYmlIsYTvvYUeJKf+/3DdyEUQKX9IzAVErqe5xSo57E6zF9l91eJDbgjH4hwDiE3OpE=");
        if (QLog.isColorLevel()) {
            QLog.d("GroupVideoActivity", QLog.CLR, "onAfterOpenCamera success: " + success + ", preSessionType: " + preSessionType);
        }
        if (this.activity.controlUI != null)
        {
            this.activity.controlUI.setViewEnabled(R.id.dorvito_bottom_layout_icon_video, true);
            this.activity.controlUI.setSlideState(this.activity.slideState);
            this.activity.controlUI.onAfterOpenCamera(success, preSessionType);
        }
        if (this.activity.layerUI != null)
        {
            this.activity.layerUI.setSlideState(this.activity.slideState);
            // layerUI gets the front-or-back camera flag from cameraUtils.
            this.activity.layerUI.onAfterOpenCamera(this.activity.cameraUtils.isFrontCamera());
        }
        if (success) {
            return;
        }
        if ((this.activity.videoController != null) && (this.activity.videoController.getSessionInfo() != null))
        {
            // For a session that is not group video the event id stays the empty string, and the
            // report is still sent with it.
            String eventId = "";
            if (this.activity.videoController.getSessionInfo().isGroupVideo()) {
                eventId = "0X8004894";
            }
            ReportController.reportClickEvent(null, "CliOper", "", "", eventId, eventId, 0, 0, "", "", "", "");
        }
        if (this.activity.appInterface != null) {
            // The event payload is the pair 38, 2, boxed as Integer objects.
            this.activity.appInterface.dispatchEvent(new Object[] { Integer.valueOf(38), Integer.valueOf(2) });
        }
    }

    /**
     * Disabling the video icon during the close keeps it from taking taps until onAfterCloseCamera
     * settles its state.
     */
    @Override
    protected void onBeforeCloseCamera()
    {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0jkFRf6wrsYmlIsYTvvYUeJKf+/3DdyEUhvX5DW2glOqCbdO3KZF6g/V3LFxPPr1c");
        if (this.activity.controlUI != null) {
            this.activity.controlUI.setViewEnabled(R.id.dorvito_bottom_layout_icon_video, false);
        }
    }

    @Override
    protected void onBeforeOpenCamera()
    {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0jkFRf6wrsYmlIsYTvvYUeJKf+/3DdyEUCCWosNVyfK8kipvoSqqVc0vsrJTa2q5e");
        if (QLog.isColorLevel()) {
            QLog.d("GroupVideoActivity", QLog.CLR, "onBeforeOpenCamera");
        }
        if (this.activity.controlUI != null) {
            this.activity.controlUI.setViewEnabled(R.id.dorvito_bottom_layout_icon_video, false);
        }
    }

    @Override
    protected void onCameraClosed()
    {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0jkFRf6wrsYmlIsYTvvYUeJKf+/3DdyEUMWSiQC3qETkzGun1EzSiI90pKGhG3GCl");
        if (this.activity.controlUI != null) {
            this.activity.controlUI.setViewEnabled(R.id.dorvito_bottom_layout_icon_camera, false);
        }
    }

    /**
     * The camera icon is enabled here whatever the value of success.
     */
    @Override
    protected void onCameraOpened(boolean success)
    {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0jkFRf6wrsYmlIsYTvvYUeJKf+/3DdyEUFEbA/1N2Sx0lKs1U+rF89TqN+0xmy4YyyHbK2DcH4zs=");
        if (this.activity.controlUI != null) {
            this.activity.controlUI.setViewEnabled(R.id.dorvito_bottom_layout_icon_camera, true);
        }
        if (this.activity.layerUI != null) {
            this.activity.layerUI.onCameraOpened(this.activity.cameraUtils.isFrontCamera());
        }
    }
}
