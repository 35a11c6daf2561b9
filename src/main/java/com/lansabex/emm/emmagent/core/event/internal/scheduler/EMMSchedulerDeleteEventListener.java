package com.lansabex.emm.emmagent.core.event.internal.scheduler;

import com.lansabex.emm.emmagent.core.data.event.Event;
import com.lansabex.emm.emmagent.core.data.event.EventExtra;

import common.EventListener;
import common.Scheduler;

public interface EMMSchedulerDeleteEventListener extends EventListener {
    @Event(header = "Scheduler")
    void onDeleteExecutedSchedulerRequested(@EventExtra(name = "Scheduler") Scheduler scheduler) throws Throwable;

    Object dispatch(int index, Object... args);
}
