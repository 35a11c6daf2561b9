/*
 * Holds three notification display switches for the device inventory record. Each switch is a
 * boolean whose default is applied when the object is constructed.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.notification;

import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.data.inventory.InventoryEntityType;

@InventoryEntityType(area = AreaType.PRIMARY, category = InventoryCategory.DEVICE_ONLY, code = "Notification")
public class NotificationInventoryEntity extends AbstractInventoryEntity {

    /**
     * Event-on and ongoing policy notifications default to on, and event-off defaults to off. An
     * entity that is never updated therefore reports true, false, true.
     */
    @FieldType("ShowEventOnNotification")
    private boolean showEventOnNotification = true;

    @FieldType("ShowEventOffNotification")
    private boolean showEventOffNotification = false;

    /**
     * The field name stands as spelled, while its accessors and its FieldType key use
     * OngoingPolicyNotification. Renaming the field does not change the key.
     */
    @FieldType("OngoingPolicyNotification")
    private boolean ongoingPolicyNotificaiton = true;

    public boolean isOngoingPolicyNotification() {
        return ongoingPolicyNotificaiton;
    }

    public boolean isShowEventOffNotification() {
        return showEventOffNotification;
    }

    public boolean isShowEventOnNotification() {
        return showEventOnNotification;
    }

    public void setOngoingPolicyNotification(final boolean input) {
        this.ongoingPolicyNotificaiton = input;
    }

    public void setShowEventOffNotification(final boolean input) {
        this.showEventOffNotification = input;
    }

    public void setShowEventOnNotification(final boolean input) {
        this.showEventOnNotification = input;
    }
}
