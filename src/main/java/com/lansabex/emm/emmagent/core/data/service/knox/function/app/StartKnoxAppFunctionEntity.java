/*
 * Carries the container id and package name for a "StartKnoxApp" request, with a getter for each.
 * The annotation sets no advancedLicense value.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.function.app;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

@FunctionEntityType(
		code = "StartKnoxApp"
)
public class StartKnoxAppFunctionEntity extends FunctionEntity {

	@FieldType("KnoxContainerId")
	private String knoxContainerId;

	@FieldType("PackageName")
	private String packageName;

	public StartKnoxAppFunctionEntity() {
	}

	public String getPackageName() {
		return packageName;
	}

	/**
	 * Copies both arguments unchanged. The no-argument constructor instead leaves both fields
	 * null.
	 */
	public StartKnoxAppFunctionEntity(String knoxContainerId, String packageName) {
		this.knoxContainerId = knoxContainerId;
		this.packageName = packageName;
	}

	public String getKnoxContainerId() {
		return knoxContainerId;
	}

}
