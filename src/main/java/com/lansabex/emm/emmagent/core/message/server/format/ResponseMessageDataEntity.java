/*
 * Data part of a server response. Profile and common start as fresh instances, so their getters
 * return non-null values unless a setter passes null; sign and certificate id start null. The
 * profile-changed flag is stored as a string and converted on each access.
 */
package com.lansabex.emm.emmagent.core.message.server.format;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.profile.common.CommonEntity;
import com.lansabex.emm.emmagent.core.profile.entity.ProfileEntity;

@EntityType(code = "ResponseMessageData")
public class ResponseMessageDataEntity extends AbstractEntity {

  @FieldType("Profile")
  private ProfileEntity profile = new ProfileEntity();

  @FieldType("Common")
  private CommonEntity common = new CommonEntity();

  @FieldType("Sign")
  private String sign;

  @FieldType("ProfileChanged")
  private String profileChanged;

  @FieldType("CertificateId")
  private String certificateId;

  public String getCertificateId() {
    return this.certificateId;
  }

  public CommonEntity getCommon() {
    return this.common;
  }

  public ProfileEntity getProfile() {
    return this.profile;
  }

  public String getSign() {
    return this.sign;
  }

  /**
   * Boolean.parseBoolean returns true only for "true" in any letter case; null, as before any set,
   * or any other text gives false.
   */
  public boolean isProfileChanged() {
    return Boolean.parseBoolean(this.profileChanged);
  }


  public void setCertificateId(String certificateId) {
    this.certificateId = certificateId;
  }

  public void setCommon(CommonEntity common) {
    this.common = common;
  }

  public void setProfile(ProfileEntity profile) {
    this.profile = profile;
  }

  /**
   * Stores "true" or "false", which the getter reads back unchanged.
   */
  public void setProfileChanged(boolean profileChanged) {
    this.profileChanged = String.valueOf(profileChanged);
  }

  public void setSign(String sign) {
    this.sign = sign;
  }
}
