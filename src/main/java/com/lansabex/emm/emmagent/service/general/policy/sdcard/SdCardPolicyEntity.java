/*
 * Holds the SdCard policy section as three string settings bound to keys by @FieldType and read or
 * written through plain accessors, with no logic of its own.
 */
package com.lansabex.emm.emmagent.service.general.policy.sdcard;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.profile.general.policy.AbstractPolicyEntity;
import com.lansabex.emm.emmagent.core.profile.general.policy.MigrationDoToWpc;
import com.lansabex.emm.emmagent.core.profile.general.policy.PolicyEntityType;
import com.lansabex.emm.emmagent.core.support.validate.ValidateAllow;

/**
 * Registered as code SdCard with priority 10.
 */
@PolicyEntityType(code = "SdCard", priority = 10)
public class SdCardPolicyEntity extends AbstractPolicyEntity {
    @FieldType("AllowExternalSdCard")
    @ValidateAllow
    @MigrationDoToWpc
    private String allowExternalSdCard;

    /**
     * This key spells SDCard in upper case while the sibling key uses SdCard, so a rename must
     * keep each string exactly as written.
     */
    @FieldType("AllowSDCardWrite")
    @ValidateAllow
    @MigrationDoToWpc
    private String allowSDCardWrite;

    @FieldType("EnableDetectUnauthorizedSdCard")
    private String enableDetectUnauthorizedSdCard;

    /**
     * Setters assign the value without checks, so null or empty strings are kept as given.
     */
    public void setEnableDetectUnauthorizedSdCard(String enableDetectUnauthorizedSdCard) {
        this.enableDetectUnauthorizedSdCard = enableDetectUnauthorizedSdCard;
    }

    public String getAllowExternalSdCard() {
        return allowExternalSdCard;
    }

    public String getAllowSDCardWrite() {
        return allowSDCardWrite;
    }

    public String getEnableDetectUnauthorizedSdCard() {
        return enableDetectUnauthorizedSdCard;
    }

    public void setAllowExternalSdCard(String allowExternalSdCard) {
        this.allowExternalSdCard = allowExternalSdCard;
    }

    public void setAllowSDCardWrite(String allowSDCardWrite) {
        this.allowSDCardWrite = allowSDCardWrite;
    }
}
