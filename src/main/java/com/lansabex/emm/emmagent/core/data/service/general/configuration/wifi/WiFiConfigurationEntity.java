/*
 * Holds one Wi-Fi network profile (SSID, security type, WEP keys, PSK, password, EAP identities
 * and matching rules, certificates and proxy settings) and derives from it how the profile is to
 * be installed. getInstallCase reads the security type together with the CA, user and ADCS
 * certificate fields, so the setters for those fields change its answer. As a
 * ReissuableConfiguration it exposes the ADCS certificate through getAdcsCertificate and tracks a
 * reissued flag that starts false. Every instance field carries a FieldType code and
 * DoNotSendToServerViewRule; the secret fields (WEP keys, private key, password, PSK) also carry
 * DoNotLogViewRule.
 */
package com.lansabex.emm.emmagent.core.data.service.general.configuration.wifi;

import AGENT.certificate.ReissuableConfiguration;
import AGENT.wifi.ProxyState;
import AGENT.wifi.SecurityType;
import AGENT.configuration.InstallCase;
import AGENT.util.KnoxContainerUtils;
import AGENT.option.CollectInstalledAppsOption;

import androidx.annotation.Nullable;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.deltalist.DeltaPrimaryKey;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.data.certificate.AdcsCertificateEntity;
import com.lansabex.emm.emmagent.core.data.certificate.CaCertificateEntity;
import com.lansabex.emm.emmagent.core.data.certificate.UserCertificateEntity;
import com.lansabex.emm.emmagent.core.data.profile.config.AbstractConfigurationEntity;
import com.lansabex.emm.emmagent.core.data.profile.config.ConfigurationEntityType;
import com.lansabex.emm.emmagent.core.data.service.general.inventory.configuration.WiFiConfigurationInventoryEntity;

import java.util.List;

@ConfigurationEntityType(code = "WiFiConfiguration", installPriority = 3, inventoryCls = WiFiConfigurationInventoryEntity.class)
public class WiFiConfigurationEntity extends AbstractConfigurationEntity implements ReissuableConfiguration {

    /**
     * Field code of adcsUserCertificate, used in its FieldType annotation and returned by
     * getAdcsUserCertificateCode; VpnConfigurationEntity declares the same literal separately.
     */
    private static final String ADCS_USER_CERTIFICATE_CODE = "AdcsUserCertificate";
    /**
     * The only field here marked DeltaPrimaryKey; it carries no DoNotLogViewRule.
     */
    @FieldType("Ssid")
    @DeltaPrimaryKey
    @DoNotSendToServerViewRule
    private String ssid;

    /**
     * hiddenSsid, autoConnect and enableTrustOnFirstUse share the CollectInstalledAppsOption type
     * and, unlike security, carry DoNotSendToClientViewRule.
     */
    @FieldType("HiddenSsid")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private CollectInstalledAppsOption hiddenSsid;

    @FieldType("AutoConnect")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private CollectInstalledAppsOption autoConnect;

    /**
     * Null here makes getInstallCase return NON_SILENT; any non-null value selects one of the
     * silent cases.
     */
    @FieldType("Security")
    @DoNotSendToServerViewRule
    private SecurityType security;

    @FieldType("ProxyState")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private ProxyState proxyState;

    /**
     * Four WEP key slots plus wepKeyId below, which is held as a String; getInstallCase reads none
     * of them.
     */
    @FieldType("WepKey1")
    @DoNotLogViewRule
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private String wepKey1;

    @FieldType("WepKey2")
    @DoNotLogViewRule
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private String wepKey2;

    @FieldType("WepKey3")
    @DoNotLogViewRule
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private String wepKey3;

    @FieldType("WepKey4")
    @DoNotLogViewRule
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private String wepKey4;

    @FieldType("WepKeyId")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private String wepKeyId;

    @FieldType("PrivateKey")
    @DoNotLogViewRule
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private String privateKey;

    @FieldType("Password")
    @DoNotLogViewRule
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private String password;

    @FieldType("Psk")
    @DoNotLogViewRule
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private String psk;

    @FieldType("Phase2")
    @DoNotSendToServerViewRule
    private String phase2;

    /**
     * getInstallCase counts a CA or user certificate only when both the object and its id are
     * non-null, so an object with a null id is treated as absent.
     */
    @FieldType("CaCertificate")
    @DoNotSendToServerViewRule
    private CaCertificateEntity caCertificate;

    @FieldType("UserCertificate")
    @DoNotSendToServerViewRule
    private UserCertificateEntity userCertificate;

    /**
     * Returned by both getAdcsCertificate and getAdcsUserCertificate; getInstallCase counts it
     * only when KnoxContainerUtils.isEmpty reports its template as not empty.
     */
    @FieldType(ADCS_USER_CERTIFICATE_CODE)
    @DoNotSendToServerViewRule
    private AdcsCertificateEntity adcsUserCertificate;

    @FieldType("UserIdentity")
    @DoNotSendToServerViewRule
    private String userIdentity;

    @FieldType("AnonymousIdentity")
    @DoNotSendToServerViewRule
    private String anonymousIdentity;

    @FieldType("AltSubjectMatch")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private String altSubjectMatch;

    @FieldType("DomainSuffixMatch")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private String domainSuffixMatch;

    @FieldType("EnableTrustOnFirstUse")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private CollectInstalledAppsOption enableTrustOnFirstUse;

    @FieldType("ProxyHostName")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private String proxyHostName;

    @FieldType("ProxyPacUrl")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private String proxyPacUrl;

    @FieldType("ProxyPort")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private String proxyPort;

    /**
     * Proxy credentials as a list of ProxyAuthConfigurationEntity; the setter stores and the
     * getter returns the list reference as given.
     */
    @FieldType("ProxyAuthConfiguration")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private List<ProxyAuthConfigurationEntity> proxyAuthConfiguration;

    @FieldType("ProxyBypassList")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private List<String> proxyBypassList;

    /**
     * Starts as FALSE so isReissued, which unboxes this Boolean, has a value before any
     * setReissued call.
     */
    @FieldType("Reissued")
    @DoNotSendToServerViewRule
    private Boolean reissued = Boolean.FALSE;

    public CollectInstalledAppsOption getAutoConnect() {
        return autoConnect;
    }

    public CollectInstalledAppsOption getEnableTrustOnFirstUse() {
        return enableTrustOnFirstUse;
    }

    public CollectInstalledAppsOption getHiddenSsid() {
        return hiddenSsid;
    }

    /**
     * For NONE, WEP, PSK or EAP_PEAP the result is SILENT_CASE_1 only when no CA certificate id,
     * no user certificate id and no non-empty ADCS template is set, and SILENT_CASE_2 otherwise.
     * Example: PSK with a user certificate whose id is set gives SILENT_CASE_2, while the same PSK
     * profile with all three certificates null gives SILENT_CASE_1.
     */
    @Override
    public InstallCase getInstallCase() {
        if (this.security != null) {
            switch (security) {
                case NONE:
                case WEP:
                case PSK:
                case EAP_PEAP:
                    // The three nested checks act as one AND: failing any of them falls through to
                    // the SILENT_CASE_2 return below.
                    if (getCaCertificate() == null || getCaCertificate().getId() == null) {
                        if (getUserCertificate() == null || getUserCertificate().getId() == null) {
                            if (getAdcsUserCertificate() == null || KnoxContainerUtils.isEmpty(getAdcsUserCertificate().getTemplate())) {
                                return InstallCase.SILENT_CASE_1;
                            }
                        }
                    }
                    return InstallCase.SILENT_CASE_2;
                // These EAP types return SILENT_CASE_2 whatever certificates are set.
                case EAP_LEAP:
                case EAP_TLS:
                case EAP_TTLS:
                case EAP_FAST:
                    return InstallCase.SILENT_CASE_2;
                // Any SecurityType constant not listed above lands here and gives SILENT_CASE_1,
                // even with certificates set.
                default:
                    return InstallCase.SILENT_CASE_1;
            }
        } else {
            return InstallCase.NON_SILENT;
        }
    }

    public ProxyState getProxyState() {
        return proxyState;
    }

    public SecurityType getSecurity() {
        return security;
    }

    public void setAutoConnect(CollectInstalledAppsOption autoConnect) {
        this.autoConnect = autoConnect;
    }

    public void setEnableTrustOnFirstUse(CollectInstalledAppsOption enableTrustOnFirstUse) {
        this.enableTrustOnFirstUse = enableTrustOnFirstUse;
    }

    public void setHiddenSsid(CollectInstalledAppsOption hiddenSsid) {
        this.hiddenSsid = hiddenSsid;
    }

    public void setProxyState(ProxyState proxyState) {
        this.proxyState = proxyState;
    }

    /**
     * Setting null here makes getInstallCase return NON_SILENT.
     */
    public void setSecurity(SecurityType security) {
        this.security = security;
    }

    public static String getAdcsUserCertificateCode() {
        return ADCS_USER_CERTIFICATE_CODE;
    }

    /**
     * Required by ReissuableConfiguration; returns the same field as getAdcsUserCertificate and
     * may be null.
     */
    @Nullable
    @Override
    public AdcsCertificateEntity getAdcsCertificate() {
        return adcsUserCertificate;
    }

    public AdcsCertificateEntity getAdcsUserCertificate() {
        return adcsUserCertificate;
    }

    public String getAltSubjectMatch() {
        return altSubjectMatch;
    }

    public String getAnonymousIdentity() {
        return anonymousIdentity;
    }

    public CaCertificateEntity getCaCertificate() {
        return caCertificate;
    }

    public String getDomainSuffixMatch() {
        return domainSuffixMatch;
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

    public String getPsk() {
        return psk;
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

    /**
     * Unboxes reissued; the FALSE initializer and the null check in setReissued keep the field
     * non-null on these paths.
     */
    @Override
    public boolean isReissued() {
        return reissued;
    }

    public void setAdcsUserCertificate(AdcsCertificateEntity adcsUserCertificate) {
        this.adcsUserCertificate = adcsUserCertificate;
    }

    public void setAltSubjectMatch(String altSubjectMatch) {
        this.altSubjectMatch = altSubjectMatch;
    }

    public void setAnonymousIdentity(String anonymousIdentity) {
        this.anonymousIdentity = anonymousIdentity;
    }

    /**
     * Changing the CA, user or ADCS certificate can move getInstallCase between SILENT_CASE_1 and
     * SILENT_CASE_2 for NONE, WEP, PSK and EAP_PEAP profiles.
     */
    public void setCaCertificate(CaCertificateEntity caCertificate) {
        this.caCertificate = caCertificate;
    }

    public void setDomainSuffixMatch(String domainSuffixMatch) {
        this.domainSuffixMatch = domainSuffixMatch;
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
     * Stores the list reference itself, so later changes to the caller's list show through
     * getProxyAuthConfiguration.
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

    public void setPsk(String psk) {
        this.psk = psk;
    }

    /**
     * A null argument is ignored and keeps the current value: setReissued(true) followed by
     * setReissued(null) still leaves isReissued() true.
     */
    @Override
    public void setReissued(@Nullable Boolean reissued) {
        if (reissued == null) {
            return;
        }
        this.reissued = reissued;
    }

    /**
     * Sets the DeltaPrimaryKey field.
     */
    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setUserCertificate(UserCertificateEntity userCertificate) {
        this.userCertificate = userCertificate;
    }

    public void setUserIdentity(String userIdentity) {
        this.userIdentity = userIdentity;
    }

    /**
     * The WEP key setters store values as given, without checking their length or the value of
     * wepKeyId.
     */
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
