/*
 * Carries a Wi-Fi network profile that the configuration framework handles under code
 * WiFiConfiguration, with install priority 3 and inventory type WiFiConfigurationInventoryEntity.
 * It holds the SSID, the security type and its secrets, EAP identities and certificates, and proxy
 * settings that include a list of ProxyAuthConfigurationEntity credentials. The getters and
 * setters read and replace the stored references without copying or validation. getInstallCase
 * derives the install case from the security type and, for the lighter security types, from
 * whether any certificate is configured.
 */
package com.lansabex.emm.emmagent.service.general.configuration.wifi;

import AGENT.ccmode.DownloadProgressbarSetting;
import org.apache.commons.lang3.StringUtils;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.certificate.AdcsCertificateEntity;
import com.lansabex.emm.emmagent.core.certificate.CaCertificateEntity;
import com.lansabex.emm.emmagent.core.certificate.UserCertificateEntity;
import com.lansabex.emm.emmagent.core.profile.general.configuration.AbstractConfigurationEntity;
import com.lansabex.emm.emmagent.core.profile.general.configuration.ConfigurationEntityType;
import com.lansabex.emm.emmagent.core.profile.general.configuration.InstallCase;
import com.lansabex.emm.emmagent.core.support.deltalist.DeltaPrimaryKey;
import com.lansabex.emm.emmagent.service.general.inventory.configuration.wifi.WiFiConfigurationInventoryEntity;
import com.lansabex.emm.emmagent.thirdparty.auditlog.DoNotLogViewRule;

import java.util.List;

@ConfigurationEntityType(code = "WiFiConfiguration",
        installPriority = 3,
        inventoryCls = WiFiConfigurationInventoryEntity.class)
public class WiFiConfigurationEntity extends AbstractConfigurationEntity {
    /**
     * ssid is the only field in this class marked DeltaPrimaryKey.
     */
    @FieldType("Ssid")
    @DoNotSendToServerViewRule
    @DeltaPrimaryKey
    private String ssid;

    /**
     * hiddenSsid is typed DownloadProgressbarSetting rather than boolean, and carries both the
     * server and client view markers.
     */
    @FieldType("HiddenSsid")
    @DoNotSendToServerViewRule
    @DoNotSendToClientViewRule
    private DownloadProgressbarSetting hiddenSsid;

    @FieldType("Security")
    @DoNotSendToServerViewRule
    private SecurityType security;

    /**
     * The password, the four WEP keys, the PSK and the private key each carry the server, client
     * and log markers, the widest set of markers in this class.
     */
    @FieldType("Password")
    @DoNotSendToServerViewRule
    @DoNotSendToClientViewRule
    @DoNotLogViewRule
    private String password;

    @FieldType("WepKey1")
    @DoNotSendToServerViewRule
    @DoNotSendToClientViewRule
    @DoNotLogViewRule
    private String wepKey1;

    @FieldType("WepKey2")
    @DoNotSendToServerViewRule
    @DoNotSendToClientViewRule
    @DoNotLogViewRule
    private String wepKey2;

    @FieldType("WepKey3")
    @DoNotSendToServerViewRule
    @DoNotSendToClientViewRule
    @DoNotLogViewRule
    private String wepKey3;

    @FieldType("WepKey4")
    @DoNotSendToServerViewRule
    @DoNotSendToClientViewRule
    @DoNotLogViewRule
    private String wepKey4;

    @FieldType("WepKeyId")
    @DoNotSendToServerViewRule
    @DoNotSendToClientViewRule
    private String wepKeyId;

    @FieldType("Psk")
    @DoNotSendToServerViewRule
    @DoNotSendToClientViewRule
    @DoNotLogViewRule
    private String psk;

    /**
     * Phase2 and the user and anonymous identities carry only the server view marker, not the
     * client or log markers that the secrets above carry.
     */
    @FieldType("Phase2")
    @DoNotSendToServerViewRule
    private String phase2;

    @FieldType("UserIdentity")
    @DoNotSendToServerViewRule
    private String userIdentity;

    @FieldType("AnonymousIdentity")
    @DoNotSendToServerViewRule
    private String anonymousIdentity;

    /**
     * The three certificate fields feed getInstallCase: a CA or user certificate counts only when
     * its id is non-null, and an ADCS certificate only when its template is non-empty.
     */
    @FieldType("CaCertificate")
    @DoNotSendToServerViewRule
    private CaCertificateEntity caCertificate;

    @FieldType(AdcsUserCertificateCode)
    @DoNotSendToServerViewRule
    private AdcsCertificateEntity adcsUserCertificate;

    @FieldType("UserCertificate")
    @DoNotSendToServerViewRule
    private UserCertificateEntity userCertificate;

    @FieldType("PrivateKey")
    @DoNotSendToServerViewRule
    @DoNotSendToClientViewRule
    @DoNotLogViewRule
    private String privateKey;

    /**
     * Proxy state, host, port, bypass list, PAC URL and credentials carry both the server and
     * client view markers, and the port is a string with no numeric check here.
     */
    @FieldType("ProxyState")
    @DoNotSendToServerViewRule
    @DoNotSendToClientViewRule
    private ProxyState proxyState;

    @FieldType("ProxyHostName")
    @DoNotSendToServerViewRule
    @DoNotSendToClientViewRule
    private String proxyHostName;

    @FieldType("ProxyPort")
    @DoNotSendToServerViewRule
    @DoNotSendToClientViewRule
    private String proxyPort;

    @FieldType("ProxyBypassList")
    @DoNotSendToServerViewRule
    @DoNotSendToClientViewRule
    private List<String> proxyBypassList;

    @FieldType("ProxyPacUrl")
    @DoNotSendToServerViewRule
    @DoNotSendToClientViewRule
    private String proxyPacUrl;

    @FieldType("ProxyAuthConfiguration")
    @DoNotSendToServerViewRule
    @DoNotSendToClientViewRule
    private List<ProxyAuthConfigurationEntity> proxyAuthConfiguration;

    /**
     * This is a compile-time constant, which lets the annotation above use it even though it is
     * declared after that field.
     */
    private static final String AdcsUserCertificateCode = "AdcsUserCertificate";

    public static String getAdcsUserCertificateCode() {
        return AdcsUserCertificateCode;
    }

    public AdcsCertificateEntity getAdcsUserCertificate() {
        return adcsUserCertificate;
    }

    public String getAnonymousIdentity() {
        return anonymousIdentity;
    }

    public CaCertificateEntity getCaCertificate() {
        return caCertificate;
    }

    public DownloadProgressbarSetting getHiddenSsid() {
        return hiddenSsid;
    }

    /**
     * Null security gives NON_SILENT. NONE, WEP, PSK and EAP_PEAP give SILENT_CASE_2 only when a
     * certificate is configured, and SILENT_CASE_1 otherwise. EAP_LEAP, EAP_TLS, EAP_TTLS and
     * EAP_FAST always give SILENT_CASE_2, and any other value gives SILENT_CASE_1. For example,
     * PSK with a CA certificate whose id is "7" returns SILENT_CASE_2, while PSK with only an ADCS
     * certificate whose template is "" returns SILENT_CASE_1.
     */
    @Override
    public InstallCase getInstallCase() {
        // The null check must come before the switch, because switching on a null enum throws
        // NullPointerException.
        if (security == null) return InstallCase.NON_SILENT;

        switch (security) {
            case NONE:
            case WEP:
            case PSK:
            case EAP_PEAP:
                // could be use user certificate configuration
                if ((getCaCertificate() != null && getCaCertificate().getId() != null) ||
                        (getUserCertificate() != null && getUserCertificate().getId() != null) ||
                        (getAdcsUserCertificate() != null && !StringUtils.isEmpty(getAdcsUserCertificate().getTemplate()))) {
                    // Any one of the three certificate checks is enough, and each reads through
                    // the getters, so a subclass that overrides them changes this result.
                    return InstallCase.SILENT_CASE_2;
                }
                return InstallCase.SILENT_CASE_1;
            case EAP_LEAP:
            case EAP_TLS:
            case EAP_TTLS:
            case EAP_FAST:
                return InstallCase.SILENT_CASE_2;
            default:
                // SecurityType values not listed above land here and are treated like the
                // certificate-free case.
                return InstallCase.SILENT_CASE_1;
        }
    }

    public String getPassword() {
        return password;
    }

    public String getPhase2() {
        return phase2;
    }

    public String getPrivateKey() {
        return privateKey;
    }

    public List<ProxyAuthConfigurationEntity> getProxyAuthConfiguration() {
        return proxyAuthConfiguration;
    }

    public List<String> getProxyBypassList() {
        return proxyBypassList;
    }

    public String getProxyHostName() {
        return proxyHostName;
    }

    public String getProxyPacUrl() {
        return proxyPacUrl;
    }

    public String getProxyPort() {
        return proxyPort;
    }

    public ProxyState getProxyState() {
        return proxyState;
    }

    public String getPsk() {
        return psk;
    }

    public SecurityType getSecurity() {
        return security;
    }

    public String getSsid() {
        return ssid;
    }

    public UserCertificateEntity getUserCertificate() {
        return userCertificate;
    }

    public String getUserIdentity() {
        return userIdentity;
    }

    public String getWepKey1() {
        return wepKey1;
    }

    public String getWepKey2() {
        return wepKey2;
    }

    public String getWepKey3() {
        return wepKey3;
    }

    public String getWepKey4() {
        return wepKey4;
    }

    public String getWepKeyId() {
        return wepKeyId;
    }

    public void setAdcsUserCertificate(AdcsCertificateEntity adcsUserCertificate) {
        this.adcsUserCertificate = adcsUserCertificate;
    }

    public void setAnonymousIdentity(String anonymousIdentity) {
        this.anonymousIdentity = anonymousIdentity;
    }

    public void setCaCertificate(CaCertificateEntity caCertificate) {
        this.caCertificate = caCertificate;
    }

    public void setHiddenSsid(DownloadProgressbarSetting hiddenSsid) {
        this.hiddenSsid = hiddenSsid;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhase2(String phase2) {
        this.phase2 = phase2;
    }

    public void setPrivateKey(String privateKey) {
        this.privateKey = privateKey;
    }

    /**
     * The setters store the given reference as it is, so a caller that later changes a passed
     * list, such as the bypass list or the credential list, changes this entity too.
     */
    public void setProxyAuthConfiguration(List<ProxyAuthConfigurationEntity> proxyAuthConfiguration) {
        this.proxyAuthConfiguration = proxyAuthConfiguration;
    }

    public void setProxyBypassList(List<String> proxyBypassList) {
        this.proxyBypassList = proxyBypassList;
    }

    public void setProxyHostName(String proxyHostName) {
        this.proxyHostName = proxyHostName;
    }

    public void setProxyPacUrl(String proxyPacUrl) {
        this.proxyPacUrl = proxyPacUrl;
    }

    public void setProxyPort(String proxyPort) {
        this.proxyPort = proxyPort;
    }

    public void setProxyState(ProxyState proxyState) {
        this.proxyState = proxyState;
    }

    public void setPsk(String psk) {
        this.psk = psk;
    }

    /**
     * Nothing caches the install case, so setting security changes the next getInstallCase result
     * at once, and setting it to null makes that result NON_SILENT.
     */
    public void setSecurity(SecurityType security) {
        this.security = security;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setUserCertificate(UserCertificateEntity userCertificate) {
        this.userCertificate = userCertificate;
    }

    public void setUserIdentity(String userIdentity) {
        this.userIdentity = userIdentity;
    }

    public void setWepKey1(String wepKey1) {
        this.wepKey1 = wepKey1;
    }

    public void setWepKey2(String wepKey2) {
        this.wepKey2 = wepKey2;
    }

    public void setWepKey3(String wepKey3) {
        this.wepKey3 = wepKey3;
    }

    public void setWepKey4(String wepKey4) {
        this.wepKey4 = wepKey4;
    }

    public void setWepKeyId(String wepKeyId) {
        this.wepKeyId = wepKeyId;
    }


}
