/*
 * Carries the profile id, name and update time that AuditInventoryEntity writes under its Profile
 * key. All three are plain strings set only through setters, with no getters and no parsing of the
 * time here.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.audit;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

@EntityType(code = "AuditProfile")
public class AuditProfileEntity extends AbstractEntity {

	@FieldType("ProfileId")
	private String profileId;

	@FieldType("ProfileName")
	private String profileName;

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
