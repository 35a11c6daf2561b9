/*
 * Holds granted and denied permission name lists for the function registered under the code
 * CheckSpecialPermissionGrant. It has the same shape as CheckPermissionGrantFunctionEntity, and
 * its lists are likewise filled only through the references the getters hand out.
 */
package com.lansabex.emm.emmagent.core.data.service.general.function.permission;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

import java.util.ArrayList;
import java.util.List;

@FunctionEntityType(code = "CheckSpecialPermissionGrant")
public class CheckSpecialPermissionGrantFunctionEntity extends FunctionEntity {
	/**
	 * Each list is created empty at construction, so neither getter ever returns null unless
	 * outside code replaces the field.
	 */
	@FieldType("GrantedPermissionList")
	private List<String> grantedPermissionList = new ArrayList<String>();
	@FieldType("DeniedPermissionList")
	private List<String> deniedPermissionList = new ArrayList<String>();
	
	public CheckSpecialPermissionGrantFunctionEntity(){}

	/**
	 * Returns the live list itself, so anything a caller adds appears in this entity.
	 */
	public List<String> getDeniedPermissionList() {
		return deniedPermissionList;
	}

	public List<String> getGrantedPermissionList() {
		return grantedPermissionList;
	}

}
