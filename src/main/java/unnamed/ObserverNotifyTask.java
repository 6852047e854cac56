/*
 * Runnable that delivers its stored data to one VideoObserver's onNotify, so that a notification
 * can be posted to another thread.
 */
package unnamed;

import com.dorvito.com.tencent.av.app.VideoObserver;

public class ObserverNotifyTask
        implements Runnable
{
    final VideoObserver observer;
    final Object data;

    public ObserverNotifyTask(VideoObserver observer, Object data)
    {
        this.observer=observer;
        this.data=data;
    }

    @Override
    public void run()
    {
        this.observer.onNotify(this.data);
    }
}
