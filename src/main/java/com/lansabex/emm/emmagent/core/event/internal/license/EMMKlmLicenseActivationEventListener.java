package com.lansabex.emm.emmagent.core.event.internal.license;

import com.lansabex.emm.emmagent.core.event.Event;
import com.lansabex.emm.emmagent.core.event.EventListener;
import com.lansabex.emm.emmagent.service.general.inventory.license.KnoxLicenseType;

import common.ResultStatus;

/**
 * The activation of a vendor's KLM licence: requested, licensed or refused.
 */
public interface EMMKlmLicenseActivationEventListener extends EventListener {

	@Event(header = "License")
	default void onKlmLicenseRequested(String vendor, KnoxLicenseType target, String klmId) throws Throwable {
	}

	@Event(header = "License")
	default void onKlmLicensed(String vendor, KnoxLicenseType target, int requestedCount, int licensedCount, ResultStatus status) throws Throwable {
	}

	@Event(header = "License")
	default void onKlmCannotLicense(String vendor, KnoxLicenseType target, int requestedCount, int licensedCount, ResultStatus status) throws Throwable {
	}
}
