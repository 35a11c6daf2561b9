/*
 * Carries the microphone policy as three string flags, each bound by @FieldType to a key and
 * tagged @ValidateAllow, with accessors that store and return values unchanged. The class does no
 * checks of its own, so any string or null can be set on any flag.
 */
package com.lansabex.emm.emmagent.service.general.policy.microphone;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.profile.general.policy.AbstractPolicyEntity;
import com.lansabex.emm.emmagent.core.profile.general.policy.MigrationDoToWpc;
import com.lansabex.emm.emmagent.core.profile.general.policy.PolicyEntityType;
import com.lansabex.emm.emmagent.core.support.validate.ValidateAllow;

@PolicyEntityType(code = "Microphone", priority = 11)
public class MicrophonePolicyEntity extends AbstractPolicyEntity {

  @FieldType("AllowAudioRecord")
  @MigrationDoToWpc
  @ValidateAllow
  private String allowAudioRecord;
  @FieldType("AllowMicrophone")
  @MigrationDoToWpc
  @ValidateAllow
  private String allowMicrophone;
  @FieldType("AllowSVoice")
  @ValidateAllow
  private String allowSVoice;

  /**
   * Like every setter here, stores the value as passed, with no trimming or checking.
   */
  public void setAllowSVoice(String allowSVoice) {
    this.allowSVoice = allowSVoice;
  }

  public String getAllowAudioRecord() {
    return allowAudioRecord;
  }

  public String getAllowMicrophone() {
    return allowMicrophone;
  }

  public String getAllowSVoice() {
    return allowSVoice;
  }

  public void setAllowAudioRecord(String allowAudioRecord) {
    this.allowAudioRecord = allowAudioRecord;
  }

  public void setAllowMicrophone(String allowMicrophone) {
    this.allowMicrophone = allowMicrophone;
  }
}
