/*
 * Listener for geofence results. It has callbacks for being inside one or more geofences, being
 * outside, and having no location. Each callback is marked primary-only.
 */
package com.lansabex.emm.emmagent.core.event.manufacturers.samsung;

import com.lansabex.emm.emmagent.core.event.EventExtra;
import com.lansabex.emm.emmagent.core.event.PrimaryOnlyEvent;

import com.lansabex.emm.emmagent.core.event.EventListener;

public interface GeofencingEventListener extends EventListener {
    /**
     * Receives the IDs of the geofences the device is in, as boxed Integer values.
     */
    @PrimaryOnlyEvent
    void onDeviceInsideGeofence(@EventExtra(name = "GeofenceId") Integer[] geofenceIds) throws Throwable;

    @PrimaryOnlyEvent
    void onDeviceLocationUnavailable() throws Throwable;

    @PrimaryOnlyEvent
    void onDeviceOutsideGeofence() throws Throwable;

    Object dispatch(int index, Object... args);
}
