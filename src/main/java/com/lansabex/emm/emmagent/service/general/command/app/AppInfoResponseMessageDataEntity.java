/*
 * Response body entity for AppInfo that holds a list of app integrity entries under the
 * "AppIntegrity" field name.
 */
package com.lansabex.emm.emmagent.service.general.command.app;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.profile.common.appintegrity.AppIntegrityEntity;

import java.util.ArrayList;
import java.util.List;

@EntityType(code = "AppInfoResponseMessageData")
public class AppInfoResponseMessageDataEntity extends AbstractEntity {
	@FieldType("AppIntegrity")
	private List<AppIntegrityEntity> appIntegrityList = new ArrayList<>();
		
	public List<AppIntegrityEntity> getAppIntegrityList() {
		return appIntegrityList;
	}
}
