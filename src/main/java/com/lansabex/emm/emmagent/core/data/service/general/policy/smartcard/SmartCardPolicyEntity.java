/*
 * Holds one smart card browser authentication flag as a string, marked with FieldType and
 * ValidateAllow. The getter and setter only read or replace it, so an unset value reads as null.
 */
package com.lansabex.emm.emmagent.core.data.service.general.policy.smartcard;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.profile.policy.AbstractPolicyEntity;
import com.lansabex.emm.emmagent.core.data.profile.policy.PolicyEntityType;
import com.lansabex.emm.emmagent.core.data.validation.ValidateAllow;

/**
 * 스마트카드 정책 엔티티
 */
@PolicyEntityType(code = "SmartCard", priority = 21)
public class SmartCardPolicyEntity extends AbstractPolicyEntity {

  @FieldType("AllowSmartCardBrowserAuthentication")
  @ValidateAllow
  private String allowSmartCardBrowserAuthentication;

  public String getAllowSmartCardBrowserAuthentication() {
    return allowSmartCardBrowserAuthentication;
  }

  /**
   * Stores the value as given. Any check tied to ValidateAllow is left to the code that reads the
   * annotation.
   */
  public void setAllowSmartCardBrowserAuthentication(String allowSmartCardBrowserAuthentication) {
    this.allowSmartCardBrowserAuthentication = allowSmartCardBrowserAuthentication;
  }
}
