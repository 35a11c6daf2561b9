package com.lansabex.emm.emmagent.core.event.internal.license;

import com.lansabex.emm.emmagent.core.event.Event;
import com.lansabex.emm.emmagent.core.event.EventListener;

/**
 * The device's licence expired (the ELM licence when the flag is set, else the KLM licence).
 */
public interface EMMKlmLicenseExpiredEventListener extends EventListener {

	@Event(header = "License")
	default void onLicenseExpired(boolean isElmLicenseExpired) throws Throwable {
	}
}
