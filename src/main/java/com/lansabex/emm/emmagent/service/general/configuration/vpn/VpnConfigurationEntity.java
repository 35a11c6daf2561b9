/*
 * Carries a VPN profile that the configuration framework handles under code VpnConfiguration, with
 * install priority 7 and inventory type VpnConfigurationInventoryEntity. It holds connection
 * settings, credentials, certificates, DNS and routing lists, and protocol-specific secrets for
 * IPsec, PPTP and L2TP. Every field is marked DoNotSendToServerViewRule, and some also carry
 * DoNotSendToClientViewRule or DoNotLogViewRule. Values are read through plain getters that return
 * the stored references, and getInstallCase reports one fixed install case whatever the fields
 * hold.
 */
package com.lansabex.emm.emmagent.service.general.configuration.vpn;

import AGENT.ccmode.DownloadProgressbarSetting;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.certificate.AdcsCertificateEntity;
import com.lansabex.emm.emmagent.core.certificate.CaCertificateEntity;
import com.lansabex.emm.emmagent.core.certificate.UserCertificateEntity;
import com.lansabex.emm.emmagent.core.profile.general.configuration.AbstractConfigurationEntity;
import com.lansabex.emm.emmagent.core.profile.general.configuration.ConfigurationEntityType;
import com.lansabex.emm.emmagent.core.profile.general.configuration.InstallCase;
import com.lansabex.emm.emmagent.service.general.inventory.configuration.vpn.VpnConfigurationInventoryEntity;
import com.lansabex.emm.emmagent.thirdparty.auditlog.DoNotLogViewRule;

import java.util.List;

@ConfigurationEntityType(code = "VpnConfiguration",
        installPriority = 7,
        inventoryCls = VpnConfigurationInventoryEntity.class)
public class VpnConfigurationEntity extends AbstractConfigurationEntity {
    @FieldType("ProfileName")
    @DoNotSendToServerViewRule
    private String profileName;

    @FieldType("ServerName")
    @DoNotSendToServerViewRule
    @DoNotLogViewRule
    private String serverName;

    @FieldType("VpnType")
    @DoNotSendToServerViewRule
    private String vpnType;

    @FieldType("UserName")
    @DoNotSendToServerViewRule
    @DoNotLogViewRule
    private String userName;

    /**
     * userPassword is the only field in this class that also carries DoNotSendToClientViewRule, on
     * top of the server and log markers.
     */
    @FieldType("UserPassword")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    @DoNotLogViewRule
    private String userPassword;

    @FieldType("CaCertificate")
    @DoNotSendToServerViewRule
    private CaCertificateEntity caCertificate;

    /**
     * The field key comes from the AdcsUserCertificateCode constant below, so
     * getAdcsUserCertificateCode returns exactly the key this annotation uses, and changing the
     * constant changes both.
     */
    @FieldType(AdcsUserCertificateCode)
    @DoNotSendToServerViewRule
    private AdcsCertificateEntity adcsUserCertificate;

    @FieldType("UserCertificate")
    @DoNotSendToServerViewRule
    private UserCertificateEntity userCertificate;

    /**
     * Search domains, DNS servers and forward routes are lists of raw strings with no format check
     * here, and each stays null when it is not supplied.
     */
    @FieldType("SearchDomains")
    @DoNotSendToServerViewRule
    @DoNotLogViewRule
    private List<String> searchDomains;

    @FieldType("DnsServers")
    @DoNotSendToServerViewRule
    @DoNotLogViewRule
    private List<String> dnsServers;

    @FieldType("ForwardRoutes")
    @DoNotSendToServerViewRule
    @DoNotLogViewRule
    private List<String> forwardRoutes;

    @FieldType("OCSPServerUrl")
    @DoNotSendToServerViewRule
    @DoNotLogViewRule
    private String ocspServerUrl;

    @FieldType("IpsecPreSharedKey")
    @DoNotSendToServerViewRule
    @DoNotLogViewRule
    private String ipsecPreSharedKey;

    @FieldType("IpsecIdentifier")
    @DoNotSendToServerViewRule
    @DoNotLogViewRule
    private String ipsecIdentifier;

    /**
     * The PPTP encryption and L2TP secret switches are typed DownloadProgressbarSetting rather
     * than boolean, so callers compare them against that type's values.
     */
    @FieldType("PptpEncryptionEnable")
    @DoNotSendToServerViewRule
    private DownloadProgressbarSetting pptpEncryptionEnable;

    @FieldType("L2tpSecretEnable")
    @DoNotSendToServerViewRule
    private DownloadProgressbarSetting l2tpSecretEnable;

    @FieldType("L2tpSecret")
    @DoNotSendToServerViewRule
    @DoNotLogViewRule
    private String l2tpSecret;

    /**
     * This is a compile-time constant, which lets the FieldType annotation above use it even
     * though it is declared after that field.
     */
    private static final String AdcsUserCertificateCode = "AdcsUserCertificate";

    public static String getAdcsUserCertificateCode() {
        return AdcsUserCertificateCode;
    }

    public DownloadProgressbarSetting getL2tpSecretEnable() {
        return l2tpSecretEnable;
    }

    public DownloadProgressbarSetting getPptpEncryptionEnable() {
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

    public AdcsCertificateEntity getAdcsUserCertificate() {
        return adcsUserCertificate;
    }

    public CaCertificateEntity getCaCertificate() {
        return caCertificate;
    }

    /**
     * The result is always SILENT_CASE_2, whatever the VPN type or certificates; the Wi-Fi entity,
     * by contrast, picks its case from its security type.
     */
    @Override
    public InstallCase getInstallCase() {
        return InstallCase.SILENT_CASE_2;
    }

    public UserCertificateEntity getUserCertificate() {
        return userCertificate;
    }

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


}
