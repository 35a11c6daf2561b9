/*
 * Models one SIM card as eight string fields, each tagged with a FieldType name such as IccId,
 * SlotIndex or SubscriberMcc. The class declares no accessors or constructors, and values like the
 * slot index are kept as text, so nothing here checks their range or format.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.phone;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

/**
 * Registered under the entity code SimInfo; PhoneInventoryEntity keeps a list of these under
 * SimInfoList.
 */
@EntityType(code = "SimInfo")
public class SimInfoEntity extends AbstractEntity {

    /**
     * sim iccid.
     */
    @FieldType("IccId")
    private String iccId;
    /**
     * sim phone number.
     */
    @FieldType("PhoneNumber")
    private String phoneNumber;
    /**
     * sim slot index.
     */
    @FieldType("SlotIndex")
    private String slotIndex;
    /**
     * sim subscriber id.
     */
    @FieldType("SubscriberId")
    private String subscriberId;
    /**
     * sim mcc.
     */
    @FieldType("Mcc")
    private String mcc;
    /**
     * sim mnc.
     */
    @FieldType("Mnc")
    private String mnc;
    /**
     * subscriber mcc.
     */
    @FieldType("SubscriberMcc")
    private String subscriberMcc;
    /**
     * subscriber mnc.
     */
    @FieldType("SubscriberMnc")
    private String subscriberMnc;

}
