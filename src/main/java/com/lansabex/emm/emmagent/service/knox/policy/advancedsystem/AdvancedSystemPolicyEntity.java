/*
 * Carries one advanced system setting for a Knox policy, the trusted-boot value, as a plain
 * string, with priority 12 in its type annotation.
 */
package com.lansabex.emm.emmagent.service.knox.policy.advancedsystem;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.profile.knox.policy.AbstractKnoxPolicyEntity;
import com.lansabex.emm.emmagent.core.profile.knox.policy.KnoxPolicyEntityType;

@KnoxPolicyEntityType(code = "AdvancedSystem", priority = 12)
public class AdvancedSystemPolicyEntity extends AbstractKnoxPolicyEntity {
	/**
	 * No validation annotation is attached, unlike the allow fields of the app policy.
	 */
	@FieldType("AllowTrustedBoot")
	private String allowTrustedBoot;

	public String getAllowTrustedBoot() {
		return allowTrustedBoot;
	}

	public void setAllowTrustedBoot(String allowTrustedBoot) {
		this.allowTrustedBoot = allowTrustedBoot;
	}
}
