/*
 * Holds one Wi-Fi network setup for Knox: SSID, security type, credentials, certificates, EAP
 * options and proxy settings, each tagged with a FieldType code. ssid is the delta primary key,
 * and most fields are marked no-send for server and client. getInstallCase picks the install case
 * from the security type and, for some types, from which certificates are attached. Through
 * ReissuableConfiguration the entity exposes its ADCS certificate and a reissued flag, which
 * defaults to false and ignores null updates.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.configuration.wifi;

import AGENT.install.InstallCase;
import AGENT.option.CollectInstalledAppsOption;
import AGENT.reissue.ReissuableConfiguration;
import AGENT.util.KnoxContainerUtils;
import AGENT.wifi.ProxyState;
import AGENT.wifi.WifiSecurity;

import androidx.annotation.Nullable;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.deltalist.DeltaPrimaryKey;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.data.certificate.AdcsCertificateEntity;
import com.lansabex.emm.emmagent.core.data.certificate.CaCertificateEntity;
import com.lansabex.emm.emmagent.core.data.certificate.UserCertificateEntity;
import com.lansabex.emm.emmagent.core.data.profile.knoxconfig.AbstractKnoxConfigurationEntity;
import com.lansabex.emm.emmagent.core.data.profile.knoxconfig.KnoxConfigurationEntityType;
import com.lansabex.emm.emmagent.core.data.service.general.configuration.wifi.ProxyAuthConfigurationEntity;
import com.lansabex.emm.emmagent.core.data.service.knox.inventory.configuration.KnoxWiFiConfigurationInventoryEntity;

import java.util.List;

/**
 * installPriority 8 - 1 evaluates to 7, the latest of the three entities here; advancedLicense is
 * not set, unlike the email and VPN entities.
 */
@KnoxConfigurationEntityType(
        code = "KnoxWiFiConfiguration",
        installPriority = 8 - 1,
        inventoryCls = KnoxWiFiConfigurationInventoryEntity.class
)
public class KnoxWiFiConfigurationEntity extends AbstractKnoxConfigurationEntity
        implements ReissuableConfiguration {
    /**
     * Holds the same text as the literal used in the FieldType on adcsUserCertificate;
     * getAdcsUserCertificateCode returns this constant.
     */
    private static final String ADCS_USER_CERTIFICATE_CODE = "AdcsUserCertificate";

    @FieldType("AltSubjectMatch")
    @DoNotSendToServerViewRule
    @DoNotSendToClientViewRule
    private String altSubjectMatch;

    @FieldType("AnonymousIdentity")
    @DoNotSendToServerViewRule
    private String anonymousIdentity;

    @FieldType("AutoConnect")
    @DoNotSendToServerViewRule
    @DoNotSendToClientViewRule
    private CollectInstalledAppsOption autoConnect;

    @FieldType("DomainSuffixMatch")
    @DoNotSendToServerViewRule
    @DoNotSendToClientViewRule
    private String domainSuffixMatch;

    @FieldType("EnableTrustOnFirstUse")
    @DoNotSendToServerViewRule
    @DoNotSendToClientViewRule
    private CollectInstalledAppsOption enableTrustOnFirstUse;

    @FieldType("HiddenSsid")
    @DoNotSendToServerViewRule
    @DoNotSendToClientViewRule
    private CollectInstalledAppsOption hiddenSsid;

    /**
     * password, psk and the four WEP keys carry DoNotLogViewRule together with both no-send rules.
     */
    @FieldType("Password")
    @DoNotLogViewRule
    @DoNotSendToServerViewRule
    @DoNotSendToClientViewRule
    private String password;

    @FieldType("Phase2")
    @DoNotSendToServerViewRule
    private String phase2;

    @FieldType("PrivateKey")
    @DoNotSendToServerViewRule
    @DoNotSendToClientViewRule
    private String privateKey;

    /**
     * Every proxy field, including the per-proxy auth entries, is marked both
     * DoNotSendToServerViewRule and DoNotSendToClientViewRule.
     */
    @FieldType("ProxyAuthConfiguration")
    @DoNotSendToServerViewRule
    @DoNotSendToClientViewRule
    private List<ProxyAuthConfigurationEntity> proxyAuthConfiguration;

    @FieldType("ProxyBypassList")
    @DoNotSendToServerViewRule
    @DoNotSendToClientViewRule
    private List<String> proxyBypassList;

    @FieldType("ProxyHostName")
    @DoNotSendToServerViewRule
    @DoNotSendToClientViewRule
    private String proxyHostName;

    @FieldType("ProxyPacUrl")
    @DoNotSendToServerViewRule
    @DoNotSendToClientViewRule
    private String proxyPacUrl;

    @FieldType("ProxyPort")
    @DoNotSendToServerViewRule
    @DoNotSendToClientViewRule
    private String proxyPort;

    @FieldType("ProxyState")
    @DoNotSendToServerViewRule
    @DoNotSendToClientViewRule
    private ProxyState proxyState;

    @FieldType("Psk")
    @DoNotLogViewRule
    @DoNotSendToServerViewRule
    @DoNotSendToClientViewRule
    private String psk;

    @FieldType("Security")
    @DoNotSendToServerViewRule
    private WifiSecurity security;

    /**
     * ssid is the only field in this class marked DeltaPrimaryKey.
     */
    @FieldType("Ssid")
    @DeltaPrimaryKey
    @DoNotSendToServerViewRule
    private String ssid;

    @FieldType("UserCertificate")
    @DoNotSendToServerViewRule
    private UserCertificateEntity userCertificate;

    @FieldType("AdcsUserCertificate")
    @DoNotSendToServerViewRule
    private AdcsCertificateEntity adcsUserCertificate;

    @FieldType("CaCertificate")
    @DoNotSendToServerViewRule
    private CaCertificateEntity caCertificate;

    @FieldType("UserIdentity")
    @DoNotSendToServerViewRule
    private String userIdentity;

    @FieldType("WepKey1")
    @DoNotLogViewRule
    @DoNotSendToServerViewRule
    @DoNotSendToClientViewRule
    private String wepKey1;

    @FieldType("WepKey2")
    @DoNotLogViewRule
    @DoNotSendToServerViewRule
    @DoNotSendToClientViewRule
    private String wepKey2;

    @FieldType("WepKey3")
    @DoNotLogViewRule
    @DoNotSendToServerViewRule
    @DoNotSendToClientViewRule
    private String wepKey3;

    @FieldType("WepKey4")
    @DoNotLogViewRule
    @DoNotSendToServerViewRule
    @DoNotSendToClientViewRule
    private String wepKey4;

    @FieldType("WepKeyId")
    @DoNotSendToServerViewRule
    @DoNotSendToClientViewRule
    private String wepKeyId;

    /**
     * Starts as Boolean.FALSE, and setReissued skips null, so through the code here the field
     * never becomes null and isReissued can unbox it.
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

    @Override
    public InstallCase getInstallCase() {
        // A null security type returns NON_SILENT at the end; this is the only path in the method
        // that yields NON_SILENT.
        if (security != null) {
            switch (security) {
                // These four EAP types always get SILENT_CASE_2, whatever certificates are
                // attached.
                case EAP_TLS:
                case EAP_TTLS:
                case EAP_FAST:
                case EAP_LEAP:
                    return InstallCase.SILENT_CASE_2;
                case NONE:
                case PSK:
                case EAP_PEAP:
                case WEP:
                    // CA and user certificates count when their id is non-null, so an id of ""
                    // still counts, unlike the VPN entity's non-empty check. An ADCS certificate
                    // counts only when its template is non-empty. For example, PSK with an ADCS
                    // entry whose template is "" and no other certificates gives SILENT_CASE_1.
                    if ((getCaCertificate() != null && getCaCertificate().getId() != null) ||
                            (getUserCertificate() != null && getUserCertificate().getId() != null) ||
                            (getAdcsUserCertificate() != null &&
                                    !KnoxContainerUtils.isNullOrEmpty(getAdcsUserCertificate().getTemplate()))) {
                        return InstallCase.SILENT_CASE_2;
                    } else {
                        return InstallCase.SILENT_CASE_1;
                    }
                // Any other non-null security value gets SILENT_CASE_1, not NON_SILENT as in the
                // VPN entity's default branch.
                default:
                    return InstallCase.SILENT_CASE_1;
            }
        }

        return InstallCase.NON_SILENT;
    }

    public ProxyState getProxyState() {
        return proxyState;
    }

    public WifiSecurity getSecurity() {
        return security;
    }

    public static String getAdcsUserCertificateCode() {
        return ADCS_USER_CERTIFICATE_CODE;
    }

    /**
     * The ReissuableConfiguration view of the ADCS certificate returns the same field as
     * getAdcsUserCertificate and is null when none is set.
     */
    @Override
    @Nullable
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
     * Unboxes the reissued field, which the initializer and the null guard in setReissued keep
     * non-null.
     */
    @Override
    public boolean isReissued() {
        return reissued;
    }

    /**
     * Replacing the ADCS entity changes what getAdcsCertificate returns and, for the NONE, PSK,
     * EAP_PEAP and WEP types, can move getInstallCase between SILENT_CASE_1 and SILENT_CASE_2.
     */
    public void setAdcsUserCertificate(AdcsCertificateEntity adcsUserCertificate) {
        this.adcsUserCertificate = adcsUserCertificate;
    }

    /**
     * A null argument leaves the stored value as it is, so a flag already set to true stays true
     * after setReissued(null).
     */
    @Override
    public void setReissued(@Nullable Boolean reissued) {
        if (reissued == null) {
            return;
        }

        this.reissued = reissued;
    }
}
