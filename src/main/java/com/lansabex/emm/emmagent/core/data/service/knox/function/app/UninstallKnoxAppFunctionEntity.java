/*
 * Carries the container id and package name for an "UninstallKnoxApp" request, flagged with
 * advancedLicense = true like the install entities.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.function.app;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

@FunctionEntityType(
		code = "UninstallKnoxApp",
		advancedLicense = true
)
public class UninstallKnoxAppFunctionEntity extends FunctionEntity {

	@FieldType("KnoxContainerId")
	private String knoxContainerId;

	@FieldType("PackageName")
	private String packageName;

	public UninstallKnoxAppFunctionEntity() {
	}

	public String getPackageName() {
		return packageName;
	}

	/**
	 * Stores both values as given. The no-argument constructor leaves them null, so either getter
	 * may return null.
	 */
	public UninstallKnoxAppFunctionEntity(String knoxContainerId, String packageName) {
		this.knoxContainerId = knoxContainerId;
		this.packageName = packageName;
	}

	public String getKnoxContainerId() {
		return knoxContainerId;
	}

}
