/*
 * Holds the container id and package name for a "PreInstallKnoxApp" request, which is flagged with
 * advancedLicense = true. Both fields stay null when the no-argument constructor is used.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.function.app;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

@FunctionEntityType(
		code = "PreInstallKnoxApp",
		advancedLicense = true
)
public class PreInstallKnoxAppFunctionEntity extends FunctionEntity {

	@FieldType("KnoxContainerId")
	private String knoxContainerId;

	@FieldType("PackageName")
	private String packageName;

	public PreInstallKnoxAppFunctionEntity() {
	}

	public String getPackageName() {
		return packageName;
	}

	/**
	 * Stores both values as given, with no check for null or empty strings.
	 */
	public PreInstallKnoxAppFunctionEntity(String knoxContainerId, String packageName) {
		this.knoxContainerId = knoxContainerId;
		this.packageName = packageName;
	}

	public String getKnoxContainerId() {
		return knoxContainerId;
	}

}
