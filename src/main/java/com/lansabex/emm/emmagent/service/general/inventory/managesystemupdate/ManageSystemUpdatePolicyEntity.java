/*
 * Describes one application of a system update policy as an entity with code
 * "ManageSystemUpdatePolicy", stored as one element of ManageSystemUpdateInventoryEntity's history
 * list. It pairs the SystemUpdatePolicy with firmware, an applied time and window start and end
 * strings, all set through setters without checks.
 */
package com.lansabex.emm.emmagent.service.general.inventory.managesystemupdate;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.support.deltalist.DeltaPrimaryKey;
import com.lansabex.emm.emmagent.service.general.policy.system.SystemUpdatePolicy;

@EntityType(code = "ManageSystemUpdatePolicy")
public class ManageSystemUpdatePolicyEntity extends AbstractEntity {
	@FieldType("Firmware")
	private String firmware;
	/**
	 * policyAppliedTime and systemUpdatePolicy are the only fields marked with DeltaPrimaryKey
	 * from the deltalist support package. firmware and the window strings are not marked.
	 */
	@FieldType("PolicyAppliedTime")
	@DeltaPrimaryKey
	private String policyAppliedTime;
	@FieldType("SystemUpdatePolicy")
	@DeltaPrimaryKey
	private SystemUpdatePolicy systemUpdatePolicy;
	/**
	 * The window bounds are Strings with no format or ordering check, so a windowStart later than
	 * windowEnd is stored as given.
	 */
	@FieldType("WindowEnd")
	private String windowEnd;
	@FieldType("WindowStart")
	private String windowStart;

	public void setWindowStart(String windowStart) {
		this.windowStart = windowStart;
	}

	public String getFirmware() {
		return firmware;
	}

	public void setFirmware(String firmware) {
		this.firmware = firmware;
	}

	public void setPolicyAppliedTime(String policyAppliedTime) {
		this.policyAppliedTime = policyAppliedTime;
	}

	public void setSystemUpdatePolicy(SystemUpdatePolicy systemUpdatePolicy) {
		this.systemUpdatePolicy = systemUpdatePolicy;
	}

	public void setWindowEnd(String windowEnd) {
		this.windowEnd = windowEnd;
	}

}
