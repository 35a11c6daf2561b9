/*
 * Holds four roaming permission values as plain strings, one for each kind of roaming use: data,
 * push, sync and voice calls. Each field carries the same three annotations, so any code that
 * reads those annotations treats the four alike. The class has no logic of its own. Getters return
 * the stored field unchanged and setters replace it, so a value that was never set reads back as
 * null.
 */
package com.lansabex.emm.emmagent.core.data.service.general.policy.roaming;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.profile.policy.AbstractPolicyEntity;
import com.lansabex.emm.emmagent.core.data.profile.policy.MigrationDoToWpc;
import com.lansabex.emm.emmagent.core.data.profile.policy.PolicyEntityType;
import com.lansabex.emm.emmagent.core.data.validation.ValidateAllow;

/**
 * 로밍 정책 엔티티
 */
@PolicyEntityType(code = "Roaming", priority = 6)
public class RoamingPolicyEntity extends AbstractPolicyEntity {

  /**
   * The FieldType key is the field name with its first letter capitalised, and the other three
   * fields follow the same pattern.
   */
  @MigrationDoToWpc
  @ValidateAllow
  @FieldType("AllowRoamingData")
  private String allowRoamingData;

  @MigrationDoToWpc
  @ValidateAllow
  @FieldType("AllowRoamingPush")
  private String allowRoamingPush;

  @MigrationDoToWpc
  @ValidateAllow
  @FieldType("AllowRoamingSync")
  private String allowRoamingSync;

  @MigrationDoToWpc
  @ValidateAllow
  @FieldType("AllowRoamingVoiceCalls")
  private String allowRoamingVoiceCalls;

  /**
   * 로밍 데이터 허용 여부 반환
   *
   * @return 로밍 데이터 허용 여부
   */
  public String getAllowRoamingData() {
    return allowRoamingData;
  }

  /**
   * 로밍 Push 허용 여부 반환
   *
   * @return 로밍 Push 허용 여부
   */
  public String getAllowRoamingPush() {
    return allowRoamingPush;
  }

  public String getAllowRoamingSync() {
    return allowRoamingSync;
  }

  public String getAllowRoamingVoiceCalls() {
    return allowRoamingVoiceCalls;
  }

  public void setAllowRoamingData(String allowRoamingData) {
    // No check or conversion happens here, so any string, including null, is stored as given.
    this.allowRoamingData = allowRoamingData;
  }

  public void setAllowRoamingPush(String allowRoamingPush) {
    this.allowRoamingPush = allowRoamingPush;
  }

  public void setAllowRoamingSync(String allowRoamingSync) {
    this.allowRoamingSync = allowRoamingSync;
  }

  public void setAllowRoamingVoiceCalls(String allowRoamingVoiceCalls) {
    this.allowRoamingVoiceCalls = allowRoamingVoiceCalls;
  }
}
