/*
 * Carries one switch for the policy code "Enrollment" at priority 12, offered through a getter
 * only.
 */
package com.lansabex.emm.emmagent.service.general.policy.enrollment;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.profile.general.policy.AbstractPolicyEntity;
import com.lansabex.emm.emmagent.core.profile.general.policy.PolicyEntityType;
import com.lansabex.emm.emmagent.core.support.validate.ValidateEnable;

@PolicyEntityType(code = "Enrollment", priority = 12)
public class EnrollmentPolicyEntity extends AbstractPolicyEntity {

    @FieldType("AllowDmMonitor") @ValidateEnable
    private String allowDmMonitor;

    public String getAllowDmMonitor() {
        return allowDmMonitor;
    }
}
