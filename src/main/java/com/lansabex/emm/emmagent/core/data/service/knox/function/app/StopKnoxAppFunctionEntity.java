/*
 * Carries the container id and package name for a "StopKnoxApp" request, with no advancedLicense
 * value set.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.function.app;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

@FunctionEntityType(
		code = "StopKnoxApp"
)
public class StopKnoxAppFunctionEntity extends FunctionEntity {

	@FieldType("KnoxContainerId")
	private String knoxContainerId;

	@FieldType("PackageName")
	private String packageName;

	public StopKnoxAppFunctionEntity() {
	}

	public String getPackageName() {
		return packageName;
	}

	/**
	 * Only packageName has a getter, so the container id given here is stored but never read by
	 * code in this class.
	 */
	public StopKnoxAppFunctionEntity(String knoxContainerId, String packageName) {
		this.knoxContainerId = knoxContainerId;
		this.packageName = packageName;
	}


}
