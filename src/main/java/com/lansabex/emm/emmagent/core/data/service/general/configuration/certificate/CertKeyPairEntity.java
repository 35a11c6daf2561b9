/*
 * Pairs a certificate key alias with a list of package names; both fields carry
 * DoNotSendToServerViewRule.
 */
package com.lansabex.emm.emmagent.core.data.service.general.configuration.certificate;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToServerViewRule;

import java.util.List;

@EntityType(code = "CertKeyPairEntity")
public class CertKeyPairEntity extends AbstractEntity {

  /**
   * These constants give the field codes used by the FieldType annotations below.
   */
  private static final String ALIAS_NAME_CODE = "AliasName";
  private static final String PACKAGE_LIST_CODE = "PackageList";

  @FieldType(value = ALIAS_NAME_CODE)
  @DoNotSendToServerViewRule
  private String aliasName;

  @FieldType(value = PACKAGE_LIST_CODE)
  @DoNotSendToServerViewRule
  private List<String> packageList;

  /**
   * Leaves aliasName and packageList null.
   */
  public CertKeyPairEntity() {}

  public String getAliasName() {
    return aliasName;
  }

  /**
   * Keeps the given list itself, not a copy, so later changes to the caller's list show through
   * getPackageList.
   */
  public CertKeyPairEntity(String aliasName, List<String> packageList) {
    this.aliasName = aliasName;
    this.packageList = packageList;
  }

  public List<String> getPackageList() {
    return packageList;
  }
}
