/*
 * Describes one geofence trigger as a plain entity with code Geofence. It holds the trigger id, a
 * list of string geofence ids, and a list of integer geofence values.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.geofence;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.deltalist.DeltaPrimaryKey;

import java.util.List;

@EntityType(code = "Geofence")
public class GeofenceEntity extends AbstractEntity {
    /**
     * Marked as the delta primary key, the only field here with that mark.
     */
    @FieldType("TriggerId")
    @DeltaPrimaryKey
    private String triggerId;

    @FieldType("GoogleGeofenceIdList")
    private List<String> googleGeofenceIdList;

    /**
     * The field name starts with an upper-case letter, matching its getter and setter. Both lists
     * are stored by reference with no copy and no empty default, so they read null until set.
     */
    @FieldType("GeofenceList")
    private List<Integer> GeofenceList;

    public List<Integer> getGeofenceList() {
        return GeofenceList;
    }

    public List<String> getGoogleGeofenceIdList() {
        return googleGeofenceIdList;
    }

    public String getTriggerId() {
        return triggerId;
    }

    public void setGeofenceList(List<Integer> GeofenceList) {
        this.GeofenceList = GeofenceList;
    }

    public void setGoogleGeofenceIdList(List<String> googleGeofenceIdList) {
        this.googleGeofenceIdList = googleGeofenceIdList;
    }

    public void setTriggerId(String triggerId) {
        this.triggerId = triggerId;
    }
}
