/*
 * Holds the device's geofence inventory: a DeltaList of GeofenceEntity triggers, plus the current
 * inside-geofence ids and an outside flag. It is registered under code Geofence as DEVICE_ONLY in
 * the PRIMARY area. The trigger list starts empty and can be replaced whole, while the other two
 * fields start null and false.
 */
package com.lansabex.emm.emmagent.service.general.inventory.geofence;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType;
import com.lansabex.emm.emmagent.core.support.deltalist.DeltaList;
import com.lansabex.emm.emmagent.core.support.deltalist.DoNotCompareViewRule;

import java.util.List;

@InventoryEntityType(code = "Geofence", category = InventoryCategory.DEVICE_ONLY, area = AreaType.PRIMARY)
public class GeofenceInventoryEntity extends AbstractInventoryEntity {
    @FieldType("GeofenceIdList")
    private DeltaList<GeofenceEntity> geofenceIdList = new DeltaList<>();

    /**
     * The inside list and the outside flag are the only two fields marked with both
     * DoNotCompareViewRule and DoNotSendToServerViewRule.
     */
    @FieldType("InsideGeofenceIdList")
    @DoNotCompareViewRule
    @DoNotSendToServerViewRule
    private List<String> insideGeofenceIdList;

    /**
     * Its FieldType key is the lower-case outsideGeofence, unlike the other keys, and its getter
     * uses get rather than is.
     */
    @FieldType("outsideGeofence")
    @DoNotCompareViewRule
    @DoNotSendToServerViewRule
    private boolean outsideGeofence;

    public GeofenceInventoryEntity() {
    }

    public void setInsideGeofenceIdList(List<String> insideGeofenceIdList) {
        this.insideGeofenceIdList = insideGeofenceIdList;
    }

    public void setOutsideGeofence(boolean outsideGeofence) {
        this.outsideGeofence = outsideGeofence;
    }

    public DeltaList<GeofenceEntity> getGeofenceIdList() {
        return geofenceIdList;
    }

    public List<String> getInsideGeofenceIdList() {
        return insideGeofenceIdList;
    }

    public boolean getOutsideGeofence() {
        return outsideGeofence;
    }

    public void setGeofenceIdList(DeltaList<GeofenceEntity> geofenceIdList) {
        this.geofenceIdList = geofenceIdList;
    }
}
