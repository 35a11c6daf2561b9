/*
 * Holds the single smart card browser-authentication flag of a policy entry as a string under its
 * @FieldType key, registered with type code "SmartCard" and priority 21. The getter and setter
 * only read and write that field, and null means it was never set.
 */
package com.lansabex.emm.emmagent.service.knox.policy.smartcard;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.profile.knox.policy.AbstractKnoxPolicyEntity;
import com.lansabex.emm.emmagent.core.profile.knox.policy.KnoxPolicyEntityType;

@KnoxPolicyEntityType(
      code = "SmartCard"
    , priority = 21
)
public class SmartCardPolicyEntity extends AbstractKnoxPolicyEntity {
	@FieldType(value = "AllowSmartCardBrowserAuthentication")
	private String allowSmartCardBrowserAuthentication;


	public String getAllowSmartCardBrowserAuthentication() {
		return allowSmartCardBrowserAuthentication;
	}



	public void setAllowSmartCardBrowserAuthentication(String allowSmartCardBrowserAuthentication) {
		this.allowSmartCardBrowserAuthentication = allowSmartCardBrowserAuthentication;
	}


}
