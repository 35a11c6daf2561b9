/*
 * Declares the UpdateLicense command and the values it carries: the annotation marks it as
 * applying policy, masked, runnable before and after enrollment and in the locked state, with
 * typed request and response bodies. Callers build it through one of three constructors and fill
 * the remaining device fields by setter; updateLicenseBy is the only field readable through a
 * getter.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.license;

import AGENT.area.AreaType;
import AGENT.cause.Cause;
import AGENT.command.ApplyPolicy;
import AGENT.command.ReportType;
import AGENT.inventory.InventoryCategory;
import AGENT.knoxlicense.LicenseType;
import AGENT.licenseupdate.UpdateLicenseBy;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType;

@CommandEntityType(
		applyPolicy = ApplyPolicy.APPLY_POLICY,
		areaAE = AreaType.ALL,
		areaLegacy = AreaType.PRIMARY,
		canExecuteAfterEnrolled = true,
		canExecuteBeforeEnrolled = true,
		code = "UpdateLicense",
		inventoryCategory = InventoryCategory.NONE,
		mask = true,
		report = ReportType.REQUEST_THEN_NO_REPORT,
		requestBodyCls = UpdateLicenseRequestMessageDataEntity.class,
		responseBodyCls = UpdateLicenseResponseMessageDataEntity.class,
		supportOnLockedState = true)
public class UpdateLicenseCommandEntity extends AbstractCommandEntity {

	/**
	 * No constructor or setter in this class assigns cause.
	 */
	@FieldType(value = "Cause", showAbbr = true)
	private Cause cause;

	@FieldType(value = "ImeiSerial", showAbbr = true)
	private String imeiSerial;

	@FieldType(value = "RequestKnoxLicenseType", showAbbr = true)
	private LicenseType requestKnoxLicenseType;

	/**
	 * Only this field also carries DoNotSendToServerViewRule, so keep that annotation when
	 * changing it.
	 */
	@DoNotSendToServerViewRule
	@FieldType(value = "UpdateLicenseBy", showAbbr = true)
	private UpdateLicenseBy updateLicenseBy;

	@FieldType(value = "DeviceMaker", showAbbr = true)
	private String deviceMaker;
	
	/**
	 * Leaves every field null; set the license type, trigger, IMEI or serial and device maker
	 * through the setters.
	 */
	public UpdateLicenseCommandEntity() {}
	
	public UpdateLicenseBy getUpdateLicenseBy() {
		return updateLicenseBy;
	}

	public void setDeviceMaker(String deviceMaker) {
		this.deviceMaker = deviceMaker;
	}

	public void setImeiSerial(String imeiSerial) {
		this.imeiSerial = imeiSerial;
	}

	public void setRequestKnoxLicenseType(LicenseType requestKnoxLicenseType) {
		this.requestKnoxLicenseType = requestKnoxLicenseType;
	}

	public void setUpdateLicenseBy(UpdateLicenseBy updateLicenseBy) {
		this.updateLicenseBy = updateLicenseBy;
	}

	/**
	 * Sets only the license type and updateLicenseBy; deviceMaker and imeiSerial stay null until
	 * their setters run.
	 */
	public UpdateLicenseCommandEntity(LicenseType requestKnoxLicenseType, UpdateLicenseBy updateLicenseBy) {
		this.requestKnoxLicenseType = requestKnoxLicenseType;
		this.updateLicenseBy = updateLicenseBy;
	}
	/**
	 * Same as the two-argument form, but also records deviceMaker.
	 */
	public UpdateLicenseCommandEntity(LicenseType requestKnoxLicenseType, UpdateLicenseBy updateLicenseBy, String deviceMaker) {
		this.requestKnoxLicenseType = requestKnoxLicenseType;
		this.updateLicenseBy = updateLicenseBy;
		this.deviceMaker = deviceMaker;
	}
}
