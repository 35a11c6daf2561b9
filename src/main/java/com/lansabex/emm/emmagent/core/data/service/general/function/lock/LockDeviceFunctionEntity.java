/*
 * Holds the cause, extra data, lock message and admin phone number for the function registered
 * under the code LockDevice. All four fields are set only through constructors and read through
 * getters. There are no setters, so a value missing at construction stays null.
 */
package com.lansabex.emm.emmagent.core.data.service.general.function.lock;

import AGENT.lock.Cause;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

@FunctionEntityType(code = "LockDevice")
public class LockDeviceFunctionEntity extends FunctionEntity {

	/**
	 * Leaves all four fields null.
	 */
	public LockDeviceFunctionEntity() {}

    @FieldType("Cause")
    private Cause cause;

	@FieldType("ExtraData")
	private String extraData;

	@FieldType("LockMessage")
	private String lockMessage;

	@FieldType("AdminPhoneNumber")
	private String adminPhoneNumber;

	public String getAdminPhoneNumber() {
		return adminPhoneNumber;
	}

	public Cause getCause() {
		return cause;
	}

	public String getExtraData() {
		return extraData;
	}

	public String getLockMessage() {
		return lockMessage;
	}

	/**
	 * Leaves lockMessage and adminPhoneNumber null, so getLockMessage and getAdminPhoneNumber
	 * return null for objects built this way.
	 */
	public LockDeviceFunctionEntity(Cause cause, String extraData) {
		this.cause = cause;
		this.extraData = extraData;
	}

	/**
	 * Sets all four fields; a null argument is stored as given.
	 */
	public LockDeviceFunctionEntity(Cause cause, String extraData, String lockMessage, String adminPhoneNumber){
		this.cause = cause;
		this.extraData = extraData;
		this.lockMessage = lockMessage;
		this.adminPhoneNumber = adminPhoneNumber;
	}

}
