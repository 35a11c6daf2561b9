/*
 * Describes one SIM as an entity with code "SimInfo", and it is the element type of the list held
 * by PhoneInventoryEntity. Values come in through the eight-argument constructor and are read
 * through getters. The class has no setters.
 */
package com.lansabex.emm.emmagent.service.general.inventory.phone;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

import org.jetbrains.annotations.Nullable;

@EntityType(code = "SimInfo")
public class SimInfoEntity extends AbstractEntity {
    /**
     * The key here is "IccId", while PhoneInventoryEntity uses "Iccid" for its own field. The two
     * spellings are separate keys, so changing one does not change the other.
     */
    @FieldType(value = "IccId")
    private String iccId;

    @FieldType(value = "Mcc")
    private String mcc;

    @FieldType(value = "Mnc")
    private String mnc;

    @FieldType(value = "SlotIndex")
    private String slotIndex;

    @FieldType(value = "SubscriberId")
    private String subscriberId;

    @FieldType(value = "SubscriberMcc")
    private String subscriberMcc;

    @FieldType(value = "SubscriberMnc")
    private String subscriberMnc;

    @FieldType(value = "PhoneNumber")
    private String phoneNumber;

    /**
     * Leaves every field null, and the class has no setters to fill them afterwards.
     */
    public SimInfoEntity() {
    }

    /**
     * Arguments are taken in field order and assigned exactly as given, with no checks. The first
     * three parameters are not marked Nullable. The last five may be null: slot index, subscriber
     * id, subscriber MCC, subscriber MNC and phone number.
     */
    public SimInfoEntity(String iccId, String mcc, String mnc, @Nullable String slotIndex, @Nullable String subscriberId, @Nullable String subscriberMcc, @Nullable String subscriberMnc, @Nullable String phoneNumber) {
        this.iccId = iccId;
        this.mcc = mcc;
        this.mnc = mnc;
        this.slotIndex = slotIndex;
        this.subscriberId = subscriberId;
        this.subscriberMcc = subscriberMcc;
        this.subscriberMnc = subscriberMnc;
        this.phoneNumber = phoneNumber;
    }

    public String getSubscriberId() {
        return subscriberId;
    }

    public String getSubscriberMcc() {
        return subscriberMcc;
    }

    public String getSubscriberMnc() {
        return subscriberMnc;
    }

    public String getIccId() {
        return iccId;
    }

    public String getMcc() {
        return mcc;
    }

    public String getMnc() {
        return mnc;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getSlotIndex() {
        return slotIndex;
    }
}
