/*
 * Holds the SecureBrowser policy section as three string settings: the auto-update flag, the
 * package name and the setting. Each is bound to its key by @FieldType and carries no validation
 * marks.
 */
package com.lansabex.emm.emmagent.service.general.policy.securebrowser;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.profile.general.policy.AbstractPolicyEntity;
import com.lansabex.emm.emmagent.core.profile.general.policy.PolicyEntityType;

/**
 * Registered as code SecureBrowser with priority 36, the highest number among the policy sections
 * in these files.
 */
@PolicyEntityType(code = "SecureBrowser", priority = 36)
public class SecureBrowserPolicyEntity extends AbstractPolicyEntity {

    @FieldType("EnableAutoUpdateSecureBrowser")
    private String enableAutoUpdateSecureBrowser;

    @FieldType("SecureBrowserPkgName")
    private String secureBrowserPkgName;

    @FieldType("SecureBrowserSetting")
    private String secureBrowserSetting;

    /**
     * Getters return the stored values unchanged. Of the three fields, only the auto-update flag
     * has a setter here.
     */
    public String getEnableAutoUpdateSecureBrowser() {
        return enableAutoUpdateSecureBrowser;
    }

    public String getSecureBrowserPkgName() {
        return secureBrowserPkgName;
    }

    public String getSecureBrowserSetting() {
        return secureBrowserSetting;
    }

    public void setEnableAutoUpdateSecureBrowser(String enableAutoUpdateSecureBrowser) {
        this.enableAutoUpdateSecureBrowser = enableAutoUpdateSecureBrowser;
    }
}
