/*
 * Holds the certificate material for one Knox certificate configuration: a key chain access
 * whitelist, a user certificate, an ADCS user certificate and a CA certificate. Each of these is
 * marked DoNotSendToServerViewRule. Its annotation links it to
 * KnoxCertificateConfigurationInventoryEntity with installPriority=6, and unlike the bookmark and
 * Exchange entities it does not set advancedLicense. Callers read the fields through plain
 * getters, and the class itself assigns none of them.
 */
package com.lansabex.emm.emmagent.service.knox.configuration.certificate;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.certificate.AdcsCertificateEntity;
import com.lansabex.emm.emmagent.core.certificate.CaCertificateEntity;
import com.lansabex.emm.emmagent.core.certificate.UserCertificateEntity;
import com.lansabex.emm.emmagent.core.profile.general.configuration.InstallCase;
import com.lansabex.emm.emmagent.core.profile.knox.configuration.AbstractKnoxConfigurationEntity;
import com.lansabex.emm.emmagent.core.profile.knox.configuration.KnoxConfigurationEntityType;
import com.lansabex.emm.emmagent.service.knox.inventory.configuration.certificate.KnoxCertificateConfigurationInventoryEntity;

import java.util.List;

@KnoxConfigurationEntityType(code="KnoxCertificateConfiguration", inventoryCls=KnoxCertificateConfigurationInventoryEntity.class, installPriority=6)
public class KnoxCertificateConfigurationEntity extends AbstractKnoxConfigurationEntity {
	/**
	 * Serves both as the FieldType value of adcsUserCertificate and as the result of
	 * getAdcsUserCertificateCode, so the tag and the code callers look up can never drift apart.
	 */
	private static final String ADCS_USER_CERTIFICATE_CODE = "AdcsUserCertificate";
	
    /**
     * The getter returns this list as it is, so a caller can receive null and shares the same list
     * object.
     */
    @FieldType("KeyChainAccessWhitelist")
    @DoNotSendToServerViewRule
    private List<String> keyChainAccessWhitelist;
    
    @FieldType("UserCertificate")
    @DoNotSendToServerViewRule
    private UserCertificateEntity userCertificate;
    
    @FieldType(ADCS_USER_CERTIFICATE_CODE)
    @DoNotSendToServerViewRule
    private AdcsCertificateEntity adcsUserCertificate;

    @FieldType("CaCertificate")
    @DoNotSendToServerViewRule
    private CaCertificateEntity caCertificate;

	public static String getAdcsUserCertificateCode() {
	    return ADCS_USER_CERTIFICATE_CODE;
    }

	public AdcsCertificateEntity getAdcsUserCertificate() {
        return this.adcsUserCertificate;
    }

	public CaCertificateEntity getCaCertificate() {
        return this.caCertificate;
    }

	public List<String> getKeyChainAccessWhitelist() {
		return this.keyChainAccessWhitelist;
    }

	/**
	 * Always returns SILENT_CASE_2, the same case the Exchange entity uses.
	 */
	@Override
    public InstallCase getInstallCase() {
	    return InstallCase.SILENT_CASE_2;
    }

	public UserCertificateEntity getUserCertificate() {
        return this.userCertificate;
    }
}
