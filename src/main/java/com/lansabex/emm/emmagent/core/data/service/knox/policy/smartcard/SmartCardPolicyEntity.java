/*
 * Wraps a single smart-card browser-authentication value of a Knox policy, stored as a string that
 * is null until its setter runs and returned unchanged by its getter.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.policy.smartcard;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.AbstractKnoxPolicyEntity;
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.KnoxPolicyEntityType;

/**
 * Priority 21 sits between SdCard (10) and Settings (31) among the entities shown.
 */
@KnoxPolicyEntityType(code = "SmartCard", priority = 21)
public class SmartCardPolicyEntity extends AbstractKnoxPolicyEntity {

    @FieldType("AllowSmartCardBrowserAuthentication")
    private String allowSmartCardBrowserAuthentication;

    public String getAllowSmartCardBrowserAuthentication() {
        return allowSmartCardBrowserAuthentication;
    }

    public void setAllowSmartCardBrowserAuthentication(String allowSmartCardBrowserAuthentication) {
        this.allowSmartCardBrowserAuthentication = allowSmartCardBrowserAuthentication;
    }
}
