package unnamed;

import com.dorvito.com.tencent.av.app.VideoObserver;

public class ObserverNotifyTask3
        implements Runnable
{
    final VideoObserver observer;
    final Object data;

    public ObserverNotifyTask3(VideoObserver obs, Object d)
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
