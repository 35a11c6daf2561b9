package com.lansabex.emm.emmagent.core.event.internal.license;

import com.lansabex.emm.emmagent.core.event.Event;
import com.lansabex.emm.emmagent.core.event.EventListener;
import com.lansabex.emm.emmagent.service.general.inventory.license.KnoxLicenseType;

import common.ResultStatus;

/**
 * The deactivation of a vendor's KLM licence: requested, then done.
 */
public interface EMMKlmLicenseDeactivationEventListener extends EventListener {

	@Event(header = "License")
	default void onKlmLicenseDeactivationRequested(String vendor, KnoxLicenseType target) throws Throwable {
	}

	@Event(header = "License")
	default void onKlmLicenseDeactivated(String vendor, KnoxLicenseType target, int requestedCount, int licensedCount, ResultStatus status) throws Throwable {
	}
}
