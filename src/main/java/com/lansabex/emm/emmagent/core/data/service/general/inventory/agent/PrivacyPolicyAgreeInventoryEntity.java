/*
 * Holds what the user agreed to in the privacy policy, namely region id, policy version and
 * agreement date, all as strings, plus a lock-task flag, as a device-only inventory entity. Every
 * method is a plain getter or setter.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.agent;

import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.core.controller.AreaType;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType;

/**
 * Privacy Policy Agree Inventory Entity
 *
 */
@InventoryEntityType (category = InventoryCategory.DEVICE_ONLY,
        area = AreaType.ALL,
        code = "PrivacyPolicyAgree")
public class PrivacyPolicyAgreeInventoryEntity extends AbstractInventoryEntity {

    @FieldType(value = "RegionId")
    private String regionId;

    @FieldType(value = "PpVersion")
    private String ppVersion;

    // Labelled PrivacyPolicyReAgreeDate while the Java name and its accessors say AgreeDate;
    // search by the label when tracing stored data.
    @FieldType (value = "PrivacyPolicyReAgreeDate")
    private String privacyPolicyAgreeDate;

    // A boxed Boolean that starts at false, and the only field here that carries
    // DoNotSendToServerViewRule.
    @FieldType(value = "ApplyLocktask")
    @DoNotSendToServerViewRule
    private Boolean applyLocktask = false;

    // Getter & Setter

    public Boolean getApplyLocktask() {
        // Can return null after setApplyLocktask(null), and a caller unboxing that into a boolean
        // gets a NullPointerException.
        return applyLocktask;
    }

    public String getPpVersion() {
        return ppVersion;
    }

    public String getPrivacyPolicyAgreeDate() {
        return privacyPolicyAgreeDate;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setApplyLocktask(Boolean applyLocktask) {
        this.applyLocktask = applyLocktask;
    }

    public void setPpVersion(String ppVersion) {
        this.ppVersion = ppVersion;
    }

    public void setPrivacyPolicyAgreeDate(String privacyPolicyAgreeDate) {
        this.privacyPolicyAgreeDate = privacyPolicyAgreeDate;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }
}
