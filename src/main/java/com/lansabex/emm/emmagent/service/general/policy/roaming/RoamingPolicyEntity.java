/*
 * Holds the Roaming policy section as four roaming flags for data, push, sync and voice calls.
 * Each flag is a string bound to its key by @FieldType and is read or written through plain
 * accessors. Every field carries both @ValidateAllow and @MigrationDoToWpc, and the class itself
 * only stores the values.
 */
package com.lansabex.emm.emmagent.service.general.policy.roaming;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.profile.general.policy.AbstractPolicyEntity;
import com.lansabex.emm.emmagent.core.profile.general.policy.MigrationDoToWpc;
import com.lansabex.emm.emmagent.core.profile.general.policy.PolicyEntityType;
import com.lansabex.emm.emmagent.core.support.validate.ValidateAllow;

/**
 * Registered as code Roaming with priority 6.
 */
@PolicyEntityType(code = "Roaming", priority = 6)
public class RoamingPolicyEntity extends AbstractPolicyEntity {

    @FieldType("AllowRoamingData")
    @ValidateAllow
    @MigrationDoToWpc
    private String allowRoamingData;

    @FieldType("AllowRoamingPush")
    @ValidateAllow
    @MigrationDoToWpc
    private String allowRoamingPush;

    @FieldType("AllowRoamingSync")
    @ValidateAllow
    @MigrationDoToWpc
    private String allowRoamingSync;

    @FieldType("AllowRoamingVoiceCalls")
    @ValidateAllow
    @MigrationDoToWpc
    private String allowRoamingVoiceCalls;

    /**
     * Setters store the given string as is, null included, and the getters return it unchanged.
     */
    public void setAllowRoamingPush(String allowRoamingPush) {
        this.allowRoamingPush = allowRoamingPush;
    }

    public void setAllowRoamingSync(String allowRoamingSync) {
        this.allowRoamingSync = allowRoamingSync;
    }

    public void setAllowRoamingVoiceCalls(String allowRoamingVoiceCalls) {
        this.allowRoamingVoiceCalls = allowRoamingVoiceCalls;
    }

    public String getAllowRoamingData() {
        return allowRoamingData;
    }

    public String getAllowRoamingPush() {
        return allowRoamingPush;
    }

    public String getAllowRoamingSync() {
        return allowRoamingSync;
    }

    public String getAllowRoamingVoiceCalls() {
        return allowRoamingVoiceCalls;
    }

    public void setAllowRoamingData(String allowRoamingData) {
        this.allowRoamingData = allowRoamingData;
    }
}
