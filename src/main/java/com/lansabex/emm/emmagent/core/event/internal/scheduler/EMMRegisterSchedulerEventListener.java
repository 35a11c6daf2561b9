package com.lansabex.emm.emmagent.core.event.internal.scheduler;

import com.lansabex.emm.emmagent.core.event.Event;
import com.lansabex.emm.emmagent.core.event.EventListener;
import com.lansabex.emm.emmagent.core.profile.general.SchedulerEntity;

import java.util.List;

/**
 * Raised when the agent registers its schedulers: each listener adds the ones it needs to the list.
 */
public interface EMMRegisterSchedulerEventListener extends EventListener {
	@Event(header = "Scheduler")
	default void onRegisterSchedulerRequested(List<SchedulerEntity> list) {
	}
}
