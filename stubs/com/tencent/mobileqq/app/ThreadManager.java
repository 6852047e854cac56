package com.tencent.mobileqq.app;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the host's thread pool. A posted job runs on the main looper (the host would pick
 * a pool by job type; one looper keeps the order plain and works under Robolectric), then its
 * listener, if any, is told; the host's last flag changes nothing here. A free thread is a plain
 * named thread at the given priority.
 */
public class ThreadManager {
    private static Handler handler;

    public static void post(final Runnable job, int type, final ThreadListener listener, boolean flag) {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                job.run();
                if (listener != null) {
                    listener.onPostRun();
                }
            }
        });
    }

    public static Thread newFreeThread(Runnable job, String name, int priority) {
        Thread thread = new Thread(job, name);
        thread.setPriority(Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, priority)));
        return thread;
    }

    private static synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    /** Told once a posted job has run. */
    public interface ThreadListener {
        void onPostRun();
    }
}
