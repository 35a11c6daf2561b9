/*
 * Request body entity for AppInfo that holds only the package name.
 */
package com.lansabex.emm.emmagent.service.general.command.app;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

@EntityType(code = "AppInfoRequestMessageData")
public class AppInfoRequestMessageDataEntity extends AbstractEntity {
	@FieldType("PackageName")
	private String packageName;

	/**
	 * Leaves packageName null. No setter or getter is declared here.
	 */
	public AppInfoRequestMessageDataEntity() {
	}

	public AppInfoRequestMessageDataEntity(String packageName) {
		this.packageName = packageName;
	}
}
