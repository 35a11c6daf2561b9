/*
 * Holds one VPN profile's settings (type, server, IPsec identifier and pre-shared key, L2TP
 * secret, user credentials, DNS servers, search domains, forward routes, OCSP server URL and CA,
 * user and ADCS certificates) under configuration code VpnConfiguration with installPriority 7 and
 * VpnConfigurationInventoryEntity as its inventory class. Its public methods only read fields and
 * none of them changes one. getInstallCase returns SILENT_CASE_2 whatever the fields hold, unlike
 * the Wi-Fi entity below, which derives its case from the security type and certificates.
 */
package com.lansabex.emm.emmagent.core.data.service.general.configuration.vpn;

import AGENT.configuration.InstallCase;
import AGENT.option.CollectInstalledAppsOption;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.data.certificate.AdcsCertificateEntity;
import com.lansabex.emm.emmagent.core.data.certificate.CaCertificateEntity;
import com.lansabex.emm.emmagent.core.data.certificate.UserCertificateEntity;
import com.lansabex.emm.emmagent.core.data.profile.config.AbstractConfigurationEntity;
import com.lansabex.emm.emmagent.core.data.profile.config.ConfigurationEntityType;
import com.lansabex.emm.emmagent.core.data.service.general.inventory.configuration.VpnConfigurationInventoryEntity;

import java.util.List;

@ConfigurationEntityType(code = "VpnConfiguration", installPriority = 7, inventoryCls = VpnConfigurationInventoryEntity.class)
public class VpnConfigurationEntity extends AbstractConfigurationEntity {

    /**
     * Field code of adcsUserCertificate, shared by its FieldType annotation and the static
     * getAdcsUserCertificateCode so both use one literal.
     */
    private static final String ADCS_USER_CERTIFICATE_CODE = "AdcsUserCertificate";
    @FieldType("ProfileName")
    @DoNotSendToServerViewRule
    private String profileName;
    @FieldType("VpnType")
    @DoNotSendToServerViewRule
    private String vpnType;
    /**
     * The IPsec identifier and pre-shared key carry DoNotLogViewRule, while the profile name, VPN
     * type and certificate fields do not.
     */
    @FieldType("IpsecIdentifier")
    @DoNotLogViewRule
    @DoNotSendToServerViewRule
    private String ipsecIdentifier;

    @FieldType("IpsecPreSharedKey")
    @DoNotLogViewRule
    @DoNotSendToServerViewRule
    private String ipsecPreSharedKey;

    @FieldType("ServerName")
    @DoNotLogViewRule
    @DoNotSendToServerViewRule
    private String serverName;

    @FieldType("UserName")
    @DoNotLogViewRule
    @DoNotSendToServerViewRule
    private String userName;

    /**
     * The only field in this class that also carries DoNotSendToClientViewRule.
     */
    @FieldType("UserPassword")
    @DoNotLogViewRule
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private String userPassword;

    @FieldType("CaCertificate")
    @DoNotSendToServerViewRule
    private CaCertificateEntity caCertificate;

    @FieldType("UserCertificate")
    @DoNotSendToServerViewRule
    private UserCertificateEntity userCertificate;

    @FieldType(ADCS_USER_CERTIFICATE_CODE)
    @DoNotSendToServerViewRule
    private AdcsCertificateEntity adcsUserCertificate;

    /**
     * Getters return these lists as the stored references, not copies, so a caller that changes a
     * returned list changes this entity.
     */
    @FieldType("SearchDomains")
    @DoNotLogViewRule
    @DoNotSendToServerViewRule
    private List<String> searchDomains;

    @FieldType("DnsServers")
    @DoNotLogViewRule
    @DoNotSendToServerViewRule
    private List<String> dnsServers;

    @FieldType("ForwardRoutes")
    @DoNotLogViewRule
    @DoNotSendToServerViewRule
    private List<String> forwardRoutes;

    @FieldType("L2tpSecret")
    @DoNotLogViewRule
    @DoNotSendToServerViewRule
    private String l2tpSecret;

    /**
     * Both enable flags use the CollectInstalledAppsOption type rather than Boolean, the same type
     * the Wi-Fi entity uses for its flags.
     */
    @FieldType("L2tpSecretEnable")
    @DoNotSendToServerViewRule
    private CollectInstalledAppsOption l2tpSecretEnable;

    @FieldType("PptpEncryptionEnable")
    @DoNotSendToServerViewRule
    private CollectInstalledAppsOption pptpEncryptionEnable;

    @FieldType("OCSPServerUrl")
    @DoNotLogViewRule
    @DoNotSendToServerViewRule
    private String ocspServerUrl;

    public List<String> getDnsServers() {
        return dnsServers;
    }

    public List<String> getForwardRoutes() {
        return forwardRoutes;
    }

    public String getIpsecIdentifier() {
        return ipsecIdentifier;
    }

    public String getIpsecPreSharedKey() {
        return ipsecPreSharedKey;
    }

    public String getL2tpSecret() {
        return l2tpSecret;
    }

    public CollectInstalledAppsOption getL2tpSecretEnable() {
        return l2tpSecretEnable;
    }

    public CollectInstalledAppsOption getPptpEncryptionEnable() {
        return pptpEncryptionEnable;
    }

    public String getProfileName() {
        return profileName;
    }

    public List<String> getSearchDomains() {
        return searchDomains;
    }

    public String getServerName() {
        return serverName;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public String getVpnType() {
        return vpnType;
    }

    /**
     * Reads no field, so a null VPN type or missing certificates still give SILENT_CASE_2 for
     * every VPN profile.
     */
    @Override
    public InstallCase getInstallCase() {
        return InstallCase.SILENT_CASE_2;
    }

    /**
     * Static so callers can get the field code without an instance.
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

    public UserCertificateEntity getUserCertificate() {
        return userCertificate;
    }

}
