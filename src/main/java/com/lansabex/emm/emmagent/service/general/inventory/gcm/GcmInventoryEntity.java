/*
 * Holds the Gcm registration record: the registration and sender ids, the registration date, and
 * an error code with a detail message. It is registered under code Gcm as DEVICE_ONLY for all
 * areas. Setters store values as given, and only the two ids have getters here.
 */
package com.lansabex.emm.emmagent.service.general.inventory.gcm;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType;
import com.lansabex.emm.emmagent.thirdparty.auditlog.DoNotLogViewRule;

@InventoryEntityType(code = "Gcm", category = InventoryCategory.DEVICE_ONLY, area = AreaType.ALL)
public class GcmInventoryEntity extends AbstractInventoryEntity {
    @FieldType("DetailErrorMessage")
    private String detailErrorMessage;

    @FieldType("ErrorCode")
    private String errorCode;

    /**
     * Kept as a String, in whatever format the caller passes.
     */
    @FieldType("RegisteredDate")
    private String registeredDate;

    /**
     * Both ids carry DoNotLogViewRule with showLeft = 3. They are the only fields here with that
     * rule, so a new field holding a similar identifier should carry it too.
     */
    @FieldType("RegistrationId")
    @DoNotLogViewRule(showLeft = 3)
    private String registrationId;

    @FieldType("SenderId")
    @DoNotLogViewRule(showLeft = 3)
    private String senderId;


    public GcmInventoryEntity() {
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setDetailErrorMessage(String detailErrorMessage) {
        this.detailErrorMessage = detailErrorMessage;
    }

    public void setRegisteredDate(String registeredDate) {
        this.registeredDate = registeredDate;
    }
}
