/*
 * Request body entity for InstallApp that holds the install type, which can be written only
 * through its setter.
 */
package com.lansabex.emm.emmagent.service.general.command.app;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

@EntityType(code = "InstallAppRequestMessageData")
public class InstallAppRequestMessageDataEntity extends AbstractEntity {
	@FieldType("InstallType")
	private AppInstallType installType;

	/**
	 * This class offers no getter, and the field stays null unless this is called.
	 */
	public void setInstallType(AppInstallType installType) {
		this.installType = installType;
	}
}
