package com.lansabex.emm.emmagent.core.event.internal.license;

import com.lansabex.emm.emmagent.core.event.Event;
import com.lansabex.emm.emmagent.core.event.EventListener;
import com.lansabex.emm.emmagent.service.general.inventory.license.KnoxLicenseType;

import common.ResultStatus;

/**
 * The activation of the device's ELM licence: requested, licensed or refused.
 */
public interface EMMElmLicenseEventListener extends EventListener {

	@Event(header = "License")
	default void onElmLicensed(KnoxLicenseType target) throws Throwable {
	}

	@Event(header = "License")
	default void onElmLicenseRequested(KnoxLicenseType target) throws Throwable {
	}

	@Event(header = "License")
	default void onElmCannotLicense(ResultStatus status) throws Throwable {
	}
}
