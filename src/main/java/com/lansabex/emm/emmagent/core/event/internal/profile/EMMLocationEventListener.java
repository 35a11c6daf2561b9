package com.lansabex.emm.emmagent.core.event.internal.profile;

import android.location.Location;

import com.lansabex.emm.emmagent.service.general.inventory.location.CollectLocationAgreementState;

import com.lansabex.emm.emmagent.core.event.Event;
import com.lansabex.emm.emmagent.core.event.EventListener;

import java.util.List;

/**
 * The location events: the fused location provider or the location manager reported new
 * locations, the best of them was picked, and the user answered the location collection question.
 */
public interface EMMLocationEventListener extends EventListener {

	@Event(header = { "Profile", "Location" })
	public void onFusedLocationProviderLocationChanged(List<Location> locationList);

	@Event(header = { "Profile", "Location" })
	default void onLocationManagerLocationChanged(Location location, boolean keyProviderEnabled) {
	}

	@Event(header = { "Profile", "Location" })
	default void onBestLocationUpdated(Location location) {
	}

	@Event(header = { "Profile", "Location" })
	default void onCollectLocationStateChanged(CollectLocationAgreementState updatingLocationState) {
	}
}
