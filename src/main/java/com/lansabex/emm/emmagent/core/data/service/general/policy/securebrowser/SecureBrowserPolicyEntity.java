/*
 * Carries three secure browser settings as plain strings, each bound to a key by FieldType. Only
 * enableAutoUpdateSecureBrowser has a setter. The package name and setting values can be read
 * through this class's methods but not assigned through them.
 */
package com.lansabex.emm.emmagent.core.data.service.general.policy.securebrowser;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.profile.policy.AbstractPolicyEntity;
import com.lansabex.emm.emmagent.core.data.profile.policy.PolicyEntityType;

/**
 * SecureBrowser 정책 엔티티
 */
@PolicyEntityType(code = "SecureBrowser", priority = 36)
public class SecureBrowserPolicyEntity extends AbstractPolicyEntity {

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
   * Stores the value unchanged, with no check on its form.
   */
  public void setEnableAutoUpdateSecureBrowser(String enableAutoUpdateSecureBrowser) {
    this.enableAutoUpdateSecureBrowser = enableAutoUpdateSecureBrowser;
  }
}
