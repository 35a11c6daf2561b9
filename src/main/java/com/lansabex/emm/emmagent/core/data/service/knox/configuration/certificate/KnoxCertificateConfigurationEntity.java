/*
 * Describes a Knox certificate configuration holding an ADCS user certificate, a CA certificate, a
 * user certificate, a reissued flag and a key-chain access whitelist, and exposes them through the
 * CertificateConfiguration interface. Every field is marked to stay out of what is sent to the
 * server. The reissued flag starts false and this class changes it only through setReissued, which
 * ignores null, so isReissued does not unbox a null set by this class's own code.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.configuration.certificate;

import AGENT.certificate.CertificateConfiguration;
import AGENT.install.InstallCase;

import androidx.annotation.Nullable;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.data.certificate.AdcsCertificateEntity;
import com.lansabex.emm.emmagent.core.data.certificate.CaCertificateEntity;
import com.lansabex.emm.emmagent.core.data.certificate.UserCertificateEntity;
import com.lansabex.emm.emmagent.core.data.profile.knoxconfig.AbstractKnoxConfigurationEntity;
import com.lansabex.emm.emmagent.core.data.profile.knoxconfig.KnoxConfigurationEntityType;
import com.lansabex.emm.emmagent.core.data.service.knox.inventory.configuration.KnoxCertificateConfigurationInventoryEntity;

import java.util.List;

@KnoxConfigurationEntityType(code = "KnoxCertificateConfiguration", inventoryCls = KnoxCertificateConfigurationInventoryEntity.class, installPriority = 6)
public class KnoxCertificateConfigurationEntity extends AbstractKnoxConfigurationEntity implements CertificateConfiguration {
    private static final String ADCS_USER_CERTIFICATE_CODE = "AdcsUserCertificate";

    @FieldType(ADCS_USER_CERTIFICATE_CODE)
    @DoNotSendToServerViewRule
    private AdcsCertificateEntity adcsUserCertificate;

    @FieldType("CaCertificate")
    @DoNotSendToServerViewRule
    private CaCertificateEntity caCertificate;
    
    @FieldType("UserCertificate")
    @DoNotSendToServerViewRule
    private UserCertificateEntity userCertificate;
    
    @FieldType("Reissued")
    @DoNotSendToServerViewRule
    private Boolean reissued = false ;;
    
    @FieldType("KeyChainAccessWhitelist")
    @DoNotSendToServerViewRule
    private List<String> keyChainAccessWhitelist ;

    public List<String> getKeyChainAccessWhitelist() {
        return keyChainAccessWhitelist;
    }

    public KnoxCertificateConfigurationEntity() {
    }

    @Override
    public InstallCase getInstallCase() {
        return InstallCase.SILENT_CASE_2;
    }
    
    public static String getAdcsUserCertificateCode() {
        return ADCS_USER_CERTIFICATE_CODE;
    }

    /**
     * Interface accessor returning the same field as getAdcsUserCertificate; null while no ADCS
     * certificate has been set.
     */
    @Nullable
    @Override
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
     * A null argument returns early and keeps the previous value, e.g. after setReissued(true),
     * setReissued(null) leaves isReissued() true.
     */
    @Override
    public void setReissued(@Nullable Boolean reissued) {
        if (reissued == null) {
            return;
        }

        this.reissued = reissued;
    }
}
