/*
 * Carries a single enable switch for the policy code "EnterpriseFota" at priority 20, stored as a
 * string with a plain getter and setter.
 */
package com.lansabex.emm.emmagent.service.general.policy.efota;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.profile.general.policy.AbstractPolicyEntity;
import com.lansabex.emm.emmagent.core.profile.general.policy.PolicyEntityType;
import com.lansabex.emm.emmagent.core.support.validate.ValidateEnable;

@PolicyEntityType(code = "EnterpriseFota", priority = 20)
public class EnterpriseFotaPolicyEntity extends AbstractPolicyEntity {

    @FieldType("EnableEnterpriseFota") @ValidateEnable
    private String enableEnterpriseFota;

    public String getEnableEnterpriseFota() {
        return enableEnterpriseFota;
    }

    public void setEnableEnterpriseFota(final String enableEnterpriseFota) {
        this.enableEnterpriseFota = enableEnterpriseFota;
    }
}
