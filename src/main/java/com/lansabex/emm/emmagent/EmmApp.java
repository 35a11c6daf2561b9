package com.lansabex.emm.emmagent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * The agent's view of the application's lifecycle: whether the program is in the foreground.
 * AgentController registers {@link #lifecycleTracker} with the process lifecycle, which calls it
 * through EmmApp_LifecycleAdapter.
 */
public class EmmApp implements LifecycleObserver {

    public static final EmmApp lifecycleTracker = new EmmApp();

    private volatile boolean inForeground;

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        inForeground = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        inForeground = false;
    }

    public boolean isInForeground() {
        return inForeground;
    }
}
