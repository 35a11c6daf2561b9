/*
 * Holds a certificate configuration: user, ADCS user and CA certificate entities, a key-chain
 * access whitelist and a reissued flag, all tagged DoNotSendToServerViewRule. It installs with
 * priority 6 and always reports SILENT_CASE_2. Through CertificateConfigurable it exposes the ADCS
 * certificate and the reissued flag, and the setter overwrites that flag only with non-null
 * values.
 */
package com.lansabex.emm.emmagent.core.data.service.general.configuration.certificate;

import AGENT.certificate.CertificateConfigurable;
import AGENT.configuration.InstallCase;

import androidx.annotation.Nullable;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.data.certificate.AdcsCertificateEntity;
import com.lansabex.emm.emmagent.core.data.certificate.CaCertificateEntity;
import com.lansabex.emm.emmagent.core.data.certificate.UserCertificateEntity;
import com.lansabex.emm.emmagent.core.data.profile.config.AbstractConfigurationEntity;
import com.lansabex.emm.emmagent.core.data.profile.config.ConfigurationEntityType;
import com.lansabex.emm.emmagent.core.data.service.general.inventory.configuration.CertificateConfigurationInventoryEntity;

import java.util.List;

/**
 * Certificate Configuration
 */
@ConfigurationEntityType(
    inventoryCls = CertificateConfigurationInventoryEntity.class,
    code = "CertificateConfiguration",
    installPriority = 6)
public class CertificateConfigurationEntity extends AbstractConfigurationEntity
    implements CertificateConfigurable {
  /**
   * Shared by the ADCS field's annotation and getAdcsUserCertificateCode, so the code string is
   * written once.
   */
  private static final String ADCS_USER_CERTIFICATE_CODE = "AdcsUserCertificate";

  @FieldType(value = "UserCertificate")
  @DoNotSendToServerViewRule
  private UserCertificateEntity userCertificate;

  @FieldType(value = ADCS_USER_CERTIFICATE_CODE)
  @DoNotSendToServerViewRule
  private AdcsCertificateEntity adcsUserCertificate;

  @FieldType(value = "CaCertificate")
  @DoNotSendToServerViewRule
  private CaCertificateEntity caCertificate;

  @FieldType(value = "KeyChainAccessWhitelist")
  @DoNotSendToServerViewRule
  private List<String> keyChainAccessWhitelist;

  /**
   * A boxed Boolean so setReissued can accept null; the constructor, not an initializer, sets it
   * to false.
   */
  @FieldType(value = "Reissued")
  @DoNotSendToServerViewRule
  private Boolean reissued;

  public List<String> getKeyChainAccessWhitelist() {
    return keyChainAccessWhitelist;
  }

  /**
   * Sets reissued to false so isReissued does not unbox null on a fresh entity.
   */
  public CertificateConfigurationEntity() {
    this.reissued = false;
  }

  @Override
  public InstallCase getInstallCase() {
    return InstallCase.SILENT_CASE_2;
  }

  public static String getAdcsUserCertificateCode() {
    return ADCS_USER_CERTIFICATE_CODE;
  }

  /**
   * Returns the same field as getAdcsUserCertificate; this name fulfils CertificateConfigurable
   * and is marked Nullable since the field has no default.
   */
  @Override
  @Nullable
  public AdcsCertificateEntity getAdcsCertificate() {
    return adcsUserCertificate;
  }

  public AdcsCertificateEntity getAdcsUserCertificate() {
    return adcsUserCertificate;
  }

  public CaCertificateEntity getCaCertificate() {
    return caCertificate;
  }

  public UserCertificateEntity getUserCertificate() {
    return userCertificate;
  }

  @Override
  public boolean isReissued() {
    return reissued;
  }

  public void setAdcsUserCertificate(AdcsCertificateEntity adcsUserCertificate) {
    this.adcsUserCertificate = adcsUserCertificate;
  }

  /**
   * Null is ignored rather than stored: with the constructor's false and this check, these members
   * never leave reissued null. For example, setReissued(true) followed by setReissued(null) keeps
   * true.
   */
  @Override
  public void setReissued(@Nullable Boolean reissued) {
    if (reissued == null) {
      return;
    }

    this.reissued = reissued;
  }
}
