// Stand-in for App Inventor's component runtime: a timer that fires Timer on the main looper.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs only a repeating Timer event; App Inventor's Clock also has date and time methods such as
 * Now and FormatDate, which this stub lacks.
 */
public final class Clock implements Component, Runnable {
    private final Form form;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int interval = 1000;
    private boolean enabled = true;
    private boolean alwaysFires = true;

    public Clock(ComponentContainer container) {
        form = container.$form();
        schedule();
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    public void TimerInterval(int milliseconds) {
        interval = milliseconds;
        schedule();
    }

    public void TimerEnabled(boolean timerEnabled) {
        enabled = timerEnabled;
        schedule();
    }

    /** When false, no Timer fires while the screen is paused. */
    public void TimerAlwaysFires(boolean always) {
        alwaysFires = always;
    }

    @Override
    public void run() {
        handler.postDelayed(this, interval);
        if (alwaysFires || !form.paused) {
            EventDispatcher.dispatchEvent(this, "Timer");
        }
    }

    private void schedule() {
        handler.removeCallbacks(this);
        if (enabled) {
            handler.postDelayed(this, interval);
        }
    }
}
