/*
 * Records Knox license state as an inventory entity for the PRIMARY area under the
 * DEVICE_INFORMATION category with code "KnoxLicense". lastId, lastType and lastState share their
 * types with id, type and state, and they are kept beside them. Those three fields and
 * advancedLicense carry DoNotSendToServerViewRule. The state fields use EmmErrorCode, the type
 * fields use KnoxLicenseType, and every setter stores its argument without checks.
 */
package com.lansabex.emm.emmagent.service.general.inventory.license;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType;

@InventoryEntityType(area = AreaType.PRIMARY, category = InventoryCategory.DEVICE_INFORMATION, code = "KnoxLicense")
public class KnoxLicenseInventoryEntity extends AbstractInventoryEntity {
	/**
	 * A primitive boolean, so it reads false until setAdvancedLicense(true) is called, whereas
	 * every object field here starts as null.
	 */
	@FieldType("AdvancedLicense")
	@DoNotSendToServerViewRule
	private boolean advancedLicense;
	/**
	 * Dates are kept as Strings with no format enforced here, so the format is whatever the caller
	 * of setExpiredDate or setLicensedDate passes in.
	 */
	@FieldType("ExpiredDate")
	private String expiredDate;
	@FieldType("Id")
	private String id;
	@FieldType("LastId")
	@DoNotSendToServerViewRule
	private String lastId;
	/**
	 * lastState and state hold EmmErrorCode values rather than a separate license-state type.
	 */
	@FieldType("LastState")
	@DoNotSendToServerViewRule
	private EmmErrorCode lastState;
	@FieldType("LastType")
	@DoNotSendToServerViewRule
	private KnoxLicenseType lastType;
	@FieldType("LicensedDate")
	private String licensedDate;
	@FieldType("State")
	private EmmErrorCode state;
	@FieldType("Type")
	private KnoxLicenseType type;

	public void setAdvancedLicense(boolean advancedLicense) {
		this.advancedLicense = advancedLicense;
	}

	public void setExpiredDate(String expiredDate) {
		this.expiredDate = expiredDate;
	}

	public void setLastId(String lastId) {
		this.lastId = lastId;
	}

	public void setLastState(EmmErrorCode lastState) {
		this.lastState = lastState;
	}

	public void setLastType(KnoxLicenseType lastType) {
		this.lastType = lastType;
	}

	public void setLicensedDate(String licensedDate) {
		this.licensedDate = licensedDate;
	}

	public void setState(EmmErrorCode state) {
		this.state = state;
	}

	public void setType(KnoxLicenseType type) {
		this.type = type;
	}

	public String getId() {
		return id;
	}

	public boolean isAdvancedLicense() {
		return advancedLicense;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getLastId() {
		return lastId;
	}

	public KnoxLicenseType getLastType() {
		return lastType;
	}

	public EmmErrorCode getState() {
		return state;
	}

	public KnoxLicenseType getType() {
		return type;
	}

}
