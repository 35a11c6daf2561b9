/*
 * Holds one location fix as a nested entity: coordinates, accuracy, altitude, bearing, speed,
 * provider, two times, and whether the fix came from a mock location. Every numeric value is
 * stored as a string, so no unit conversion or range check happens here. Only altitude has a
 * getter.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.location;

import AGENT.location.MockLocationState;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

/**
 * Uses EntityType rather than InventoryEntityType. LocationInventoryEntity uses this class as the
 * type of its currentLocation field.
 */
@EntityType(code = "CurrentLocation")
public class CurrentLocationEntity extends AbstractEntity {

    @FieldType("Accuracy")
    private String accuracy;

    @FieldType("Altitude")
    private String altitude;

    @FieldType("Bearing")
    private String bearing;

    /**
     * This field is typed by MockLocationState rather than by a boolean, so an unset fix leaves it
     * null instead of false.
     */
    @FieldType("FromMockLocation")
    private MockLocationState fromMockLocation;

    @FieldType("Latitude")
    private String latitude;

    @FieldType("Longitude")
    private String longitude;

    @FieldType("Provider")
    private String provider;

    @FieldType("Speed")
    private String speed;

    @FieldType("Time")
    private String time;

    @FieldType("UpdateLocationTime")
    private String updateLocationTime;

    public String getAltitude() {
        return altitude;
    }

    public void setAccuracy(final String input) {
        this.accuracy = input;
    }

    public void setAltitude(final String input) {
        this.altitude = input;
    }

    public void setBearing(final String input) {
        this.bearing = input;
    }

    public void setFromMockLocation(final MockLocationState input) {
        this.fromMockLocation = input;
    }

    public void setLatitude(final String input) {
        this.latitude = input;
    }

    public void setLongitude(final String input) {
        this.longitude = input;
    }

    public void setProvider(final String input) {
        this.provider = input;
    }

    public void setSpeed(final String input) {
        this.speed = input;
    }

    public void setTime(final String input) {
        this.time = input;
    }

    public void setUpdateLocationTime(final String input) {
        this.updateLocationTime = input;
    }
}
