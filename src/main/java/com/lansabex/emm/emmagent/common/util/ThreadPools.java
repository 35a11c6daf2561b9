package com.lansabex.emm.emmagent.common.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The agent's shared threads: one worker that runs its tasks in turn (the server message queue's
 * drain, which one worker at a time must do), a pool for named background work and a scheduler
 * for delayed work.
 */
public final class ThreadPools {
    private static final ThreadPools INSTANCE = new ThreadPools();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    private ThreadPools() {
    }

    public static ThreadPools getInstance() {
        return INSTANCE;
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    public ScheduledExecutorService getScheduler() {
        return scheduler;
    }

    /** Runs the work on the pool, its thread named for the time it runs. */
    public void execute(String name, Runnable work) {
        pool.execute(() -> {
            Thread thread = Thread.currentThread();
            String previous = thread.getName();
            thread.setName(name);
            try {
                work.run();
            } finally {
                thread.setName(previous);
            }
        });
    }
}
