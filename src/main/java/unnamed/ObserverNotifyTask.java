package unnamed;

import com.dorvito.com.tencent.av.app.VideoObserver;

public class ObserverNotifyTask
        implements Runnable
{
    final VideoObserver observer;
    final Object data;

    public ObserverNotifyTask(VideoObserver obs, Object d)
    {
        observer=obs;
        data=d;
    }

    @Override
    public void run()
    {
        this.observer.onNotify(this.data);
    }
}
