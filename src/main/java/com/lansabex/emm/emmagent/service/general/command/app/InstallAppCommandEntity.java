/*
 * Server command entity coded "InstallApp" that describes one app to install: its id, package,
 * version, mandatory setting, CRC, test mode, update choice, system option and app type. It can be
 * built from an AppIntegrityEntity or from explicit values, and every field has a setter, so a
 * command can be adjusted after construction. Its annotation names
 * InstallAppRequestMessageDataEntity and InstallAppResponseMessageDataEntity as body classes and
 * sets PRIMARY for both areas.
 */
package com.lansabex.emm.emmagent.service.general.command.app;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType;
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType;
import com.lansabex.emm.emmagent.core.command.server.ReportType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.core.profile.common.appintegrity.AppIntegrityAppType;
import com.lansabex.emm.emmagent.core.profile.common.appintegrity.AppIntegrityEntity;
import com.lansabex.emm.emmagent.core.profile.common.appintegrity.AppIntegrityMandatory;
import com.lansabex.emm.emmagent.core.profile.common.appintegrity.AppIntegrityMode;
import com.lansabex.emm.emmagent.core.profile.common.appintegrity.SystemAppOption;
import com.lansabex.emm.emmagent.service.general.function.app.AppUpdate;

@CommandEntityType(code = "InstallApp", report = ReportType.REQUEST_THEN_REPORT_APP_INSTALLATION, inventoryCategory = InventoryCategory.NONE, areaLegacy = AreaType.PRIMARY, areaAE = AreaType.PRIMARY, applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY, requestBodyCls = InstallAppRequestMessageDataEntity.class, responseBodyCls = InstallAppResponseMessageDataEntity.class)
public class InstallAppCommandEntity extends AbstractCommandEntity {
	@FieldType(value = "AppId", showAbbr = true)
	private String appId;

	@FieldType(value = "PackageName", showAbbr = true)
	private String packageName;

	/**
	 * Held as a String, so any numeric comparison must parse it first.
	 */
	@FieldType(value = "VersionCode", showAbbr = true)
	private String versionCode;

	@FieldType("Mandatory")
	private AppIntegrityMandatory mandatory;

	@FieldType("Crc")
	private String crc;

	@FieldType("TestMode")
	private AppIntegrityMode testMode;

	/**
	 * The only field the AppIntegrityEntity constructor does not copy from its source.
	 */
	@FieldType("Update")
	private AppUpdate update;

	@FieldType("System")
	private SystemAppOption system;

	@FieldType("EmmApp")
	private AppIntegrityAppType emmAppType;

	/**
	 * Leaves every field null until the setters are called.
	 */
	public InstallAppCommandEntity() {
	}

	public InstallAppCommandEntity(AppIntegrityEntity entity) {
		// Copies each matching value from the integrity entry, but always sets update to
		// AppUpdate.UPDATE, whatever the entry holds. A null entity throws a NullPointerException
		// on the first getter call.
		this(entity.getAppId(), entity.getPackageName(), entity.getVersionCode(), entity.getMandatoryAppType(), entity.getCrc(), entity.getTestMode(), AppUpdate.UPDATE, entity.getSystem(), entity.getEmmAppType());
	}

	/**
	 * The argument order is id, package, version, mandatory, crc, test mode, update, system, app
	 * type. Four of these are Strings, so a misordered call still compiles.
	 */
	public InstallAppCommandEntity(String appId, String packageName, String versionCode, AppIntegrityMandatory mandatory, String crc, AppIntegrityMode testMode, AppUpdate update,
			SystemAppOption system, AppIntegrityAppType emmAppType) {
		this.appId = appId;
		this.packageName = packageName;
		this.versionCode = versionCode;
		this.mandatory = mandatory;
		this.crc = crc;
		this.testMode = testMode;
		this.update = update;
		this.system = system;
		this.emmAppType = emmAppType;
	}

	public AppIntegrityMode getTestMode() {
		return testMode;
	}

	public AppUpdate getUpdate() {
		return update;
	}

	public String getVersionCode() {
		return versionCode;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setEmmAppType(AppIntegrityAppType emmAppType) {
		this.emmAppType = emmAppType;
	}

	public void setMandatory(AppIntegrityMandatory mandatory) {
		this.mandatory = mandatory;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public void setSystem(SystemAppOption system) {
		this.system = system;
	}

	public void setTestMode(AppIntegrityMode testMode) {
		this.testMode = testMode;
	}

	/**
	 * Overrides the UPDATE value forced by the AppIntegrityEntity constructor when a different
	 * choice is needed.
	 */
	public void setUpdate(AppUpdate update) {
		this.update = update;
	}

	public void setVersionCode(String versionCode) {
		this.versionCode = versionCode;
	}

	public String getCrc() {
		return crc;
	}

	public void setCrc(String crc) {
		this.crc = crc;
	}

	public String getAppId() {
		return appId;
	}

	public AppIntegrityAppType getEmmAppType() {
		return emmAppType;
	}

	public AppIntegrityMandatory getMandatory() {
		return mandatory;
	}

	public String getPackageName() {
		return packageName;
	}

	public SystemAppOption getSystem() {
		return system;
	}
}
