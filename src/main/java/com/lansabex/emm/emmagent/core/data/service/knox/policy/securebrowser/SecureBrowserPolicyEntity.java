/*
 * Carries the secure browser values of a Knox policy: a package name, a setting string and an
 * auto-update value, each read back unchanged through a getter.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.policy.securebrowser;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.AbstractKnoxPolicyEntity;
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.KnoxPolicyEntityType;

/**
 * Priority 36 is the highest number among the policy entities shown here.
 */
@KnoxPolicyEntityType(code = "SecureBrowser", priority = 36)
public class SecureBrowserPolicyEntity extends AbstractKnoxPolicyEntity {

    @FieldType("SecureBrowserPkgName")
    private String secureBrowserPkgName;

    @FieldType("SecureBrowserSetting")
    private String secureBrowserSetting;

    @FieldType("EnableAutoUpdateSecureBrowser")
    private String enableAutoUpdateSecureBrowser;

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
     * Stores the value as given, null included, with no check of its content.
     */
    public void setEnableAutoUpdateSecureBrowser(String enableAutoUpdateSecureBrowser) {
        this.enableAutoUpdateSecureBrowser = enableAutoUpdateSecureBrowser;
    }
}
