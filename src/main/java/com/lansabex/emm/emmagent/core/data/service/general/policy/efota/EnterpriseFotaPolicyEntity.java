package com.lansabex.emm.emmagent.core.data.service.general.policy.efota;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.profile.policy.AbstractPolicyEntity;
import com.lansabex.emm.emmagent.core.data.profile.policy.PolicyEntityType;
import com.lansabex.emm.emmagent.core.data.validation.ValidateEnable;

/**
 * Enterprise FOTA policy with a single string switch, checked by ValidateEnable. Priority 20 sits
 * between Logging at 18 and Attestation at 22.
 */
@PolicyEntityType(code = "EnterpriseFota", priority = 20)
public class EnterpriseFotaPolicyEntity extends AbstractPolicyEntity {
    @FieldType("EnableEnterpriseFota")
    @ValidateEnable
    private String enableEnterpriseFota;

    public String getEnableEnterpriseFota() {
        return enableEnterpriseFota;
    }

    public void setEnableEnterpriseFota(String enableEnterpriseFota) {
        this.enableEnterpriseFota = enableEnterpriseFota;
    }
}
