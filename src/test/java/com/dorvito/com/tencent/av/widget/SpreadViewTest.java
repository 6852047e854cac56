package com.dorvito.com.tencent.av.widget;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SpreadViewTest {

    private int finished;

    @Test
    public void theBurstRunsToItsFinishCallback() {
        SpreadView view = new SpreadView(RuntimeEnvironment.getApplication());
        view.setFinishAnim(() -> finished++);
        view.start();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(0, finished);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(1, finished);
        float density = view.getResources().getDisplayMetrics().density;
        assertEquals((int) (30 * density + 0.5F), (int) view.getStartValue());
    }
}
