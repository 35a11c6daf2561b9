/*
 * Holds the device's geofence state for the primary area as device-only inventory, code Geofence.
 * It keeps the full list of geofence entities, the ids the device is currently inside, and a
 * separate outside flag. The entity list starts empty, while the inside list starts null and the
 * outside flag starts false.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.geofence;

import AGENT.area.AreaType;
import AGENT.inventory.InventoryCategory;
import AGENT.collection.ItemList;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotCompareViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.data.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.data.inventory.InventoryEntityType;

import java.util.List;

@InventoryEntityType(area = AreaType.PRIMARY, category = InventoryCategory.DEVICE_ONLY, code = "Geofence")
public class GeofenceInventoryEntity extends AbstractInventoryEntity {
    //모든 fence List
    @FieldType("GeofenceIdList")
    private ItemList<GeofenceEntity> geofenceIdList;

    /**
     * Inside ids and the outside flag both carry the no-compare and no-server rules. Each is
     * replaced whole by its setter.
     */
    @FieldType("InsideGeofenceIdList")
    @DoNotCompareViewRule
    @DoNotSendToServerViewRule
    private List<String> insideGeofenceIdList;

    //outside 정보는 따로 저장
    @FieldType("outsideGeofence")
    @DoNotCompareViewRule
    @DoNotSendToServerViewRule
    private boolean outsideGeofence;

    /**
     * Only the entity list is created here. On a new record getGeofenceIdList returns an empty
     * list while getInsideGeofenceIdList returns null.
     */
    public GeofenceInventoryEntity() {
        super();
        geofenceIdList = new ItemList<>();
    }

    public ItemList<GeofenceEntity> getGeofenceIdList() {
        return geofenceIdList;
    }

    public List<String> getInsideGeofenceIdList() {
        return insideGeofenceIdList;
    }

    public boolean isOutsideGeofence() {
        return outsideGeofence;
    }

    /**
     * Replaces the list reference outright. Passing null removes the empty default set by the
     * constructor.
     */
    public void setGeofenceIdList(ItemList<GeofenceEntity> geofenceIdList) {
        this.geofenceIdList = geofenceIdList;
    }

    public void setInsideGeofenceIdList(List<String> insideGeofenceIdList) {
        this.insideGeofenceIdList = insideGeofenceIdList;
    }

    public void setOutsideGeofence(boolean outsideGeofence) {
        this.outsideGeofence = outsideGeofence;
    }
}
