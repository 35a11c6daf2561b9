/*
 * Carries one location reading as a plain entity with EntityType code "CurrentLocation", and
 * LocationInventoryEntity holds one of these in its CurrentLocation field. Every measurement,
 * including the coordinates, speed and time, is stored as a String, so no numeric range or unit is
 * checked here.
 */
package com.lansabex.emm.emmagent.service.general.inventory.location;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

@EntityType(code = "CurrentLocation")
public class CurrentLocationEntity extends AbstractEntity {
	@FieldType("Accuracy")
	private String accuracy;
	@FieldType("Altitude")
	private String altitude;
	@FieldType("Bearing")
	private String bearing;
	/**
	 * fromMockLocation is the only field that is not a String. It is null until
	 * setFromMockLocation is called.
	 */
	@FieldType("FromMockLocation")
	private MockLocationStatus fromMockLocation;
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

	/**
	 * The setters store the value they are given, including null or an empty string, so a reading
	 * that lacks a value such as altitude simply leaves that field null.
	 */
	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setProvider(String provider) {
		this.provider = provider;
	}

	public void setSpeed(String speed) {
		this.speed = speed;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getAltitude() {
		return altitude;
	}

	public void setAccuracy(String accuracy) {
		this.accuracy = accuracy;
	}

	public void setAltitude(String altitude) {
		this.altitude = altitude;
	}

	public void setBearing(String bearing) {
		this.bearing = bearing;
	}

	public void setFromMockLocation(MockLocationStatus fromMockLocation) {
		this.fromMockLocation = fromMockLocation;
	}

}
