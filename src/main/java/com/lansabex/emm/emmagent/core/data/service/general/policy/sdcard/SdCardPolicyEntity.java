package com.lansabex.emm.emmagent.core.data.service.general.policy.sdcard;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.profile.policy.AbstractPolicyEntity;
import com.lansabex.emm.emmagent.core.data.profile.policy.MigrationDoToWpc;
import com.lansabex.emm.emmagent.core.data.profile.policy.PolicyEntityType;
import com.lansabex.emm.emmagent.core.data.validation.ValidateAllow;

/**
 * SdCard 정책 엔티티
 */
@PolicyEntityType(code = "SdCard", priority = 10)
public class SdCardPolicyEntity extends AbstractPolicyEntity {

  @MigrationDoToWpc
  @ValidateAllow
  @FieldType("AllowExternalSdCard")
  private String allowExternalSdCard;

  @FieldType("EnableDetectUnauthorizedSdCard")
  private String enableDetectUnauthorizedSdCard;

  /**
   * This key spells "SDCard" while AllowExternalSdCard spells "SdCard". Keep each string exactly
   * as written.
   */
  @MigrationDoToWpc
  @ValidateAllow
  @FieldType("AllowSDCardWrite")
  private String allowSDCardWrite;

  /**
   * 외부 SdCard 허용 유무 반환
   *
   * @return 외부 SdCard 허용 유무
   */
  public String getAllowExternalSdCard() {
    return allowExternalSdCard;
  }

  /**
   * SDCard 쓰기 허용 설정
   *
   * @return SDCard 쓰기 허용 설정
   */
  public String getAllowSDCardWrite() {
    return allowSDCardWrite;
  }

  public String getEnableDetectUnauthorizedSdCard() {
    return enableDetectUnauthorizedSdCard;
  }

  /**
   * 허용 외부 SdCard 설정
   *
   * @param allowExternalSdCard 허용 외부 SdCard 여부
   */
  public void setAllowExternalSdCard(String allowExternalSdCard) {
    // Stored as given, null included, with no check here.
    this.allowExternalSdCard = allowExternalSdCard;
  }

  /**
   * SDCard 쓰기 허용 설정
   *
   * @param allowSDCardWrite SDCard 쓰기 허용 유무
   */
  public void setAllowSDCardWrite(String allowSDCardWrite) {
    this.allowSDCardWrite = allowSDCardWrite;
  }

  public void setEnableDetectUnauthorizedSdCard(String enableDetectUnauthorizedSdCard) {
    this.enableDetectUnauthorizedSdCard = enableDetectUnauthorizedSdCard;
  }
}
