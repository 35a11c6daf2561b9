/*
 * Response body entity for InstallApp that carries a download URL and a list of app integrity
 * entries. The URL field is marked DoNotLogViewRule, and no setter is declared for it here.
 */
package com.lansabex.emm.emmagent.service.general.command.app;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.profile.common.appintegrity.AppIntegrityEntity;
import com.lansabex.emm.emmagent.thirdparty.auditlog.DoNotLogViewRule;

import java.util.ArrayList;
import java.util.List;

@EntityType(code = "InstallAppResponseMessageData")
public class InstallAppResponseMessageDataEntity extends AbstractEntity {
	@FieldType("DownloadUrl")
	@DoNotLogViewRule
	private String downloadUrl;

	@FieldType("AppIntegrity")
	private List<AppIntegrityEntity> appIntegrityList = new ArrayList<>();

	public List<AppIntegrityEntity> getAppIntegrityList() {
		return appIntegrityList;
	}

	/**
	 * Returns null unless the field has been assigned elsewhere, since this class never writes it.
	 */
	public String getDownloadUrl() {
		return downloadUrl;
	}
}
