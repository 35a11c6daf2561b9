/*
 * Listener contract for a request to delete a SchedulerEntity that has already run, tagged with
 * the Scheduler header. Calls can also go through dispatch.
 */
package com.lansabex.emm.emmagent.core.event.internal.scheduler;

import com.lansabex.emm.emmagent.core.event.Event;
import com.lansabex.emm.emmagent.core.event.EventExtra;

import com.lansabex.emm.emmagent.core.event.EventListener;
import com.lansabex.emm.emmagent.core.profile.general.SchedulerEntity;

public interface EMMSchedulerDeleteEventListener extends EventListener {
    @Event(header = "Scheduler")
    void onDeleteExecutedSchedulerRequested(@EventExtra(name = "Scheduler") SchedulerEntity scheduler) throws Throwable;

    /**
     * Generic entry point that takes a numeric index and loose arguments instead of a typed call.
     */
    Object dispatch(int index, Object... args);
}
