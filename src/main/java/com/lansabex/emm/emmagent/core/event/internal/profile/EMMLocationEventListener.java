package com.lansabex.emm.emmagent.core.event.internal.profile;

import android.location.Location;

import com.lansabex.emm.emmagent.core.event.Event;
import com.lansabex.emm.emmagent.core.event.EventListener;

import java.util.List;

/**
 * The location events: the fused location provider reported new locations.
 */
public interface EMMLocationEventListener extends EventListener {

	@Event(header = { "Profile", "Location" })
	public void onFusedLocationProviderLocationChanged(List<Location> locationList);
}
