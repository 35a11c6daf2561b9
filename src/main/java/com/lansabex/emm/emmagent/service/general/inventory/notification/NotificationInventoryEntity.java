/*
 * Holds the device's notification display settings as an inventory entity with code
 * "Notification". It has three boolean flags, and each flag's FieldType annotation ties it to an
 * external key. The flags are read and written only through plain getters and setters.
 */
package com.lansabex.emm.emmagent.service.general.inventory.notification;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;

@InventoryEntityType(
        area = AreaType.PRIMARY,
        category = InventoryCategory.DEVICE_ONLY,
        code = "Notification"
)
public class NotificationInventoryEntity extends AbstractInventoryEntity {
    /**
     * Defaults to true, so a new entity reports this flag as on until
     * setShowEventOnNotification(false) is called.
     */
    @FieldType(value = "ShowEventOnNotification")
    private boolean showEventOnNotification = true;

    /**
     * Starts false, the opposite default of its on-event counterpart. The getters in this class
     * use the get prefix rather than is, even for these booleans.
     */
    @FieldType(value = "ShowEventOffNotification")
    private boolean showEventOffNotification = false;

    /**
     * The Java field and its getter are spelled "Notificaiton" while the FieldType key and the
     * setter are "OngoingPolicyNotification"; renaming one does not rename the other, so search for
     * both spellings.
     */
    @FieldType(value = "OngoingPolicyNotification")
    private boolean ongoingPolicyNotificaiton = true;

    public void setShowEventOffNotification(boolean showEventOffNotification) {
        this.showEventOffNotification = showEventOffNotification;
    }

    public void setShowEventOnNotification(boolean showEventOnNotification) {
        this.showEventOnNotification = showEventOnNotification;
    }

    public boolean getOngoingPolicyNotificaiton() {
        return ongoingPolicyNotificaiton;
    }

    public boolean getShowEventOffNotification() {
        return showEventOffNotification;
    }

    public boolean getShowEventOnNotification() {
        return showEventOnNotification;
    }

    /**
     * This setter is the only way in this class to clear the default of true. The value is read
     * back through getOngoingPolicyNotificaiton.
     */
    public void setOngoingPolicyNotification(boolean ongoingPolicyNotificaiton) {
        this.ongoingPolicyNotificaiton = ongoingPolicyNotificaiton;
    }
}
