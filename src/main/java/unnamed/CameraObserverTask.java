/*
 * Runnable that hands its stored data to CameraObserver.dispatch for its stored observer, so that
 * a dispatch can be posted to another thread.
 */
package unnamed;

import com.dorvito.com.tencent.av.camera.CameraObserver;

public class CameraObserverTask
        implements Runnable
{
    final CameraObserver observer;
    final Object data;

    public CameraObserverTask(CameraObserver observer, Object data) {
        this.observer = observer;
        this.data = data;
    }

    @Override
    public void run()
    {
        CameraObserver.dispatch(this.observer, this.data);

    }

}
