/*
 * Holds one smart card setting as a String tagged ValidateAllow under PolicyEntityType code
 * "SmartCard", priority 21. The accessors store and return the value unchanged.
 */
package com.lansabex.emm.emmagent.service.general.policy.smartcard;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.profile.general.policy.AbstractPolicyEntity;
import com.lansabex.emm.emmagent.core.profile.general.policy.PolicyEntityType;
import com.lansabex.emm.emmagent.core.support.validate.ValidateAllow;

@PolicyEntityType(code = "SmartCard", priority = 21)
public class SmartCardPolicyEntity extends AbstractPolicyEntity {
    @ValidateAllow
    @FieldType("AllowSmartCardBrowserAuthentication")
    private String allowSmartCardBrowserAuthentication;

    public String getAllowSmartCardBrowserAuthentication() {
        return allowSmartCardBrowserAuthentication;
    }

    /**
     * Stores the given string as is, including null; no check runs at this call.
     */
    public void setAllowSmartCardBrowserAuthentication(final String allowSmartCardBrowserAuthentication) {
        this.allowSmartCardBrowserAuthentication = allowSmartCardBrowserAuthentication;
    }
}
