/*
 * Holds the id, name and update time of the profile an audit refers to, all as strings set through
 * setters. AuditInventoryEntity writes it under its Profile key.
 */
package com.lansabex.emm.emmagent.service.general.inventory.audit;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

@EntityType(code = "AuditProfile")
public class AuditProfileEntity extends AbstractEntity {

	@FieldType("ProfileId")
	private String profileId;
	@FieldType("ProfileName")
	private String profileName;
	/**
	 * The update time is kept as a string in whatever form the caller supplies, with no parsing or
	 * check.
	 */
	@FieldType("ProfileUpdateTime")
	private String profileUpdateTime;
	
	public void setProfileId(String profileId) {
		this.profileId = profileId;
	}
	
	public void setProfileName(String profileName) {
		this.profileName = profileName;
	}

	public void setProfileUpdateTime(String profileUpdateTime) {
		this.profileUpdateTime = profileUpdateTime;
	}
}
