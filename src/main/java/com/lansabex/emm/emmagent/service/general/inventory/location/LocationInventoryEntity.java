/*
 * Wraps location inventory for the PRIMARY area under the LOCATION category with code "Location".
 * It holds a nested CurrentLocationEntity plus two scheduling-related strings. Both strings carry
 * DoNotSendToServerViewRule, while currentLocation does not.
 */
package com.lansabex.emm.emmagent.service.general.inventory.location;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType;

@InventoryEntityType(area = AreaType.PRIMARY, category = InventoryCategory.LOCATION, code = "Location")
public class LocationInventoryEntity extends AbstractInventoryEntity {
	/**
	 * The Java field name differs from its key, LastUpdateLocationSchedulerDateTime, and the
	 * accessors follow the Java name, so a search by key will not find
	 * setLastInventorySchedulerDateTime.
	 */
	@FieldType("LastUpdateLocationSchedulerDateTime")
	@DoNotSendToServerViewRule
	private String lastInventorySchedulerDateTime;
	/**
	 * The timeout is kept as a String with no unit or range fixed here, so a caller that needs a
	 * number must parse it.
	 */
	@FieldType("LocationTimeout")
	@DoNotSendToServerViewRule
	private String locationTimeout;

	/**
	 * Created eagerly, so getCurrentLocation returns a usable object on a new entity. Only
	 * setCurrentLocation(null) can make it null.
	 */
	@FieldType("CurrentLocation")
	private CurrentLocationEntity currentLocation = new CurrentLocationEntity();

	public void setLastInventorySchedulerDateTime(String lastInventorySchedulerDateTime) {
		this.lastInventorySchedulerDateTime = lastInventorySchedulerDateTime;
	}

	public void setLocationTimeout(String locationTimeout) {
		this.locationTimeout = locationTimeout;
	}

	public CurrentLocationEntity getCurrentLocation() {
		return currentLocation;
	}

	public String getLastInventorySchedulerDateTime() {
		return lastInventorySchedulerDateTime;
	}

	public String getLocationTimeout() {
		return locationTimeout;
	}

	/**
	 * Replaces the nested entity by reference, so any earlier reference from getCurrentLocation
	 * keeps pointing at the old object.
	 */
	public void setCurrentLocation(CurrentLocationEntity currentLocation) {
		this.currentLocation = currentLocation;
	}

}
