/*
 * Stores three secure browser policy values as strings, registered under type code "SecureBrowser"
 * with priority 36, and tags each field with its @FieldType key. Getters return the stored value
 * unchanged, or null when it was never set.
 */
package com.lansabex.emm.emmagent.service.knox.policy.securebrowser;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.profile.knox.policy.AbstractKnoxPolicyEntity;
import com.lansabex.emm.emmagent.core.profile.knox.policy.KnoxPolicyEntityType;

@KnoxPolicyEntityType(
      code = "SecureBrowser"
    , priority = 36
)
public class SecureBrowserPolicyEntity extends AbstractKnoxPolicyEntity {
	@FieldType(value = "EnableAutoUpdateSecureBrowser")
	private String enableAutoUpdateSecureBrowser;
	
	@FieldType(value = "SecureBrowserPkgName")
	private String secureBrowserPkgName;
	
	@FieldType(value = "SecureBrowserSetting")
	private String secureBrowserSetting;
	
	public String getEnableAutoUpdateSecureBrowser() {
		return enableAutoUpdateSecureBrowser;
	}

	public String getSecureBrowserPkgName() {
		return secureBrowserPkgName;
	}

	public String getSecureBrowserSetting() {
		return secureBrowserSetting;
	}

	/**
	 * Assigns the value as passed, with no check of its content.
	 */
	public void setEnableAutoUpdateSecureBrowser(String enableAutoUpdateSecureBrowser) {
		this.enableAutoUpdateSecureBrowser = enableAutoUpdateSecureBrowser;
	}
}
