package unnamed;

import com.dorvito.com.tencent.av.camera.CameraObserver;

public class CameraObserverTask
        implements Runnable
{
    final CameraObserver observer;
    final Object data;

    public CameraObserverTask(CameraObserver obs, Object d) {
        this.observer = obs;
        this.data = d;
    }

    @Override
    public void run()
    {
        CameraObserver.dispatch(this.observer, this.data);

    }

}
