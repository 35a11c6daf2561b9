/*
 * Holds the push registration record with code Gcm, for every area and as device-only inventory.
 * It keeps the registration and sender ids, the registration date, and the last error code and
 * detail message. Every value is a plain string. Only the two ids have getters here.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.gcm;

import AGENT.area.AreaType;
import AGENT.inventory.InventoryCategory;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule;
import com.lansabex.emm.emmagent.core.data.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.data.inventory.InventoryEntityType;

@InventoryEntityType(area = AreaType.ALL, category = InventoryCategory.DEVICE_ONLY, code = "Gcm")
public class GcmInventoryEntity extends AbstractInventoryEntity {

    /**
     * Carries the no-log rule with showLeft set to 3, the same setting as the sender id below.
     */
    @FieldType("RegistrationId")
    @DoNotLogViewRule(showLeft = 3)
    private String registrationId;

    @FieldType("RegisteredDate")
    private String registeredDate;

    /**
     * Error message and code are independent strings. Nothing in this class clears them, so they
     * keep their last values until set again.
     */
    @FieldType("DetailErrorMessage")
    private String detailErrorMessage;

    @FieldType("ErrorCode")
    private String errorCode;

    @FieldType("SenderId")
    @DoNotLogViewRule(showLeft = 3)
    private String senderId;


    public String getRegistrationId() {
        return registrationId;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setDetailErrorMessage(String detailErrorMessage) {
        this.detailErrorMessage = detailErrorMessage;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setRegisteredDate(String registeredDate) {
        this.registeredDate = registeredDate;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }
}
