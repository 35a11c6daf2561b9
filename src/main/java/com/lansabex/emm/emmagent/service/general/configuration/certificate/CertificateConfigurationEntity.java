/*
 * Holds a certificate setting under the code CertificateConfiguration with install priority 6,
 * combining an Adcs user certificate, a CA certificate, a user certificate and a key chain access
 * whitelist. Every field is marked DoNotSendToServerViewRule, and getInstallCase always returns
 * SILENT_CASE_2.
 */
package com.lansabex.emm.emmagent.service.general.configuration.certificate;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.certificate.AdcsCertificateEntity;
import com.lansabex.emm.emmagent.core.certificate.CaCertificateEntity;
import com.lansabex.emm.emmagent.core.certificate.UserCertificateEntity;
import com.lansabex.emm.emmagent.core.profile.general.configuration.AbstractConfigurationEntity;
import com.lansabex.emm.emmagent.core.profile.general.configuration.ConfigurationEntityType;
import com.lansabex.emm.emmagent.core.profile.general.configuration.InstallCase;
import com.lansabex.emm.emmagent.service.general.inventory.configuration.certificate.CertificateConfigurationInventoryEntity;

import java.util.List;

@ConfigurationEntityType(code = "CertificateConfiguration", installPriority = 6,
        inventoryCls = CertificateConfigurationInventoryEntity.class)
public class CertificateConfigurationEntity extends AbstractConfigurationEntity {
    /**
     * Matches the FieldType name of adcsUserCertificate below; the Exchange entity declares the
     * same value.
     */
    private static final String ADCS_USER_CERTIFICATE_CODE = "AdcsUserCertificate";

    @FieldType(value = "AdcsUserCertificate")
    @DoNotSendToServerViewRule
    private AdcsCertificateEntity adcsUserCertificate;
    @FieldType(value = "CaCertificate")
    @DoNotSendToServerViewRule
    private CaCertificateEntity caCertificate;
    @FieldType(value = "KeyChainAccessWhitelist")
    @DoNotSendToServerViewRule
    private List<String> keyChainAccessWhitelist;
    @FieldType(value = "UserCertificate")
    @DoNotSendToServerViewRule
    private UserCertificateEntity userCertificate;

    /**
     * Static, so the code can be read without an instance.
     */
    public static String getAdcsUserCertificateCode() {
        return ADCS_USER_CERTIFICATE_CODE;
    }

    public AdcsCertificateEntity getAdcsUserCertificate() {
        return adcsUserCertificate;
    }

    public CaCertificateEntity getCaCertificate() {
        return caCertificate;
    }

    /**
     * Fixed for all certificate kinds; the Exchange entity returns the same case.
     */
    @Override
    public InstallCase getInstallCase() {
        return InstallCase.SILENT_CASE_2;
    }

    public UserCertificateEntity getUserCertificate() {
        return userCertificate;
    }

    /**
     * Returns the stored list itself, which may be null, so any change made through it changes
     * this entity.
     */
    public List<String> getKeyChainAccessWhitelist() {
        return this.keyChainAccessWhitelist;
    }
}
