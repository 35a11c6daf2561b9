/*
 * Holds the location inventory record: a scheduler timestamp, a timeout value, and the current
 * location as a nested CurrentLocationEntity. Both string fields are kept as text without parsing.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.location;

import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.data.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.data.inventory.InventoryEntityType;

@InventoryEntityType(area = AreaType.PRIMARY, category = InventoryCategory.LOCATION, code = "Location")
public class LocationInventoryEntity extends AbstractInventoryEntity {

    /**
     * The FieldType key names an update-location scheduler time, while the field and its accessors
     * use the inventory scheduler name. The key string is what the annotation carries, so renaming
     * the field leaves the key as it is.
     */
    @FieldType("LastUpdateLocationSchedulerDateTime")
    @DoNotSendToServerViewRule
    private String lastInventorySchedulerDateTime;

    @FieldType("LocationTimeout")
	@DoNotSendToServerViewRule
    private String locationTimeout;

    /**
     * The object is created eagerly, so getCurrentLocation returns a usable object on a new
     * entity. Only setCurrentLocation(null) can make it null. The setter replaces the whole object
     * rather than copying values into it.
     */
    @FieldType("CurrentLocation")
    private CurrentLocationEntity currentLocation = new CurrentLocationEntity();

    public CurrentLocationEntity getCurrentLocation() {
        return currentLocation;
    }

    public String getLastInventorySchedulerDateTime() {
        return lastInventorySchedulerDateTime;
    }

    public String getLocationTimeout() {
        return locationTimeout;
    }

    public void setCurrentLocation(final CurrentLocationEntity input) {
        this.currentLocation = input;
    }

    public void setLastInventorySchedulerDateTime(final String input) {
        this.lastInventorySchedulerDateTime = input;
    }

	public void setLocationTimeout(String locationTimeout) {
		this.locationTimeout = locationTimeout;
	}
}
