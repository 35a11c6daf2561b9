/*
 * Describes one geofence trigger: the trigger id, a list of integer geofence values and the
 * googleGeofenceIdList strings, registered as entity code Geofence.
 */
package com.lansabex.emm.emmagent.service.general.inventory.geofence;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.support.deltalist.DeltaPrimaryKey;

import java.util.List;

@EntityType(code = "Geofence")
public class GeofenceEntity extends AbstractEntity {
    /**
     * The only field in this type marked DeltaPrimaryKey.
     */
    @FieldType("TriggerId")
    @DeltaPrimaryKey
    private String triggerId;

    @FieldType("GeofenceList")
    private List<Integer> GeofenceList;

    @FieldType("GoogleGeofenceIdList")
    private List<String> googleGeofenceIdList;

    public GeofenceEntity() {
    }

    public void setTriggerId(String triggerId) {
        this.triggerId = triggerId;
    }

    public List<Integer> getGeofenceList() {
        return GeofenceList;
    }

    public List<String> getGoogleGeofenceIdList() {
        return googleGeofenceIdList;
    }

    public String getTriggerId() {
        return triggerId;
    }

    /**
     * Both list setters keep the caller's list reference and the getters return that same
     * reference, so later changes to the list show through this entity.
     */
    public void setGeofenceList(List<Integer> list) {
        GeofenceList = list;
    }

    public void setGoogleGeofenceIdList(List<String> googleGeofenceIdList) {
        this.googleGeofenceIdList = googleGeofenceIdList;
    }
}
