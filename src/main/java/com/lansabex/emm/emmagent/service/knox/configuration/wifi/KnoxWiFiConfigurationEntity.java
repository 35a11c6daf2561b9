/*
 * Describes one Knox Wi-Fi network: SSID, security type, EAP identities and certificates, WEP
 * keys, a pre-shared key and proxy settings, all exposed through getters. getInstallCase picks
 * SILENT_CASE_1, SILENT_CASE_2 or NON_SILENT from the security type. For NONE, WEP, PSK and
 * EAP_PEAP, the choice also depends on whether a certificate is configured.
 */
package com.lansabex.emm.emmagent.service.knox.configuration.wifi;

import AGENT.ccmode.DownloadProgressbarSetting;
import org.apache.commons.lang3.StringUtils;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.certificate.AdcsCertificateEntity;
import com.lansabex.emm.emmagent.core.certificate.CaCertificateEntity;
import com.lansabex.emm.emmagent.core.certificate.UserCertificateEntity;
import com.lansabex.emm.emmagent.core.profile.general.configuration.InstallCase;
import com.lansabex.emm.emmagent.core.profile.knox.configuration.AbstractKnoxConfigurationEntity;
import com.lansabex.emm.emmagent.core.profile.knox.configuration.KnoxConfigurationEntityType;
import com.lansabex.emm.emmagent.core.support.deltalist.DeltaPrimaryKey;
import com.lansabex.emm.emmagent.service.general.configuration.wifi.ProxyAuthConfigurationEntity;
import com.lansabex.emm.emmagent.service.general.configuration.wifi.ProxyState;
import com.lansabex.emm.emmagent.service.general.configuration.wifi.SecurityType;
import com.lansabex.emm.emmagent.service.knox.inventory.configuration.wifi.KnoxWiFiConfigurationInventoryEntity;
import com.lansabex.emm.emmagent.thirdparty.auditlog.DoNotLogViewRule;

import java.util.List;

/**
 * Registered under KnoxWiFiConfiguration with installPriority 7, the highest value among the three
 * Knox entities here. It omits the advancedLicense attribute that the email and VPN entities set.
 */
@KnoxConfigurationEntityType(code = "KnoxWiFiConfiguration",
        installPriority = 7, inventoryCls = KnoxWiFiConfigurationInventoryEntity.class)
public class KnoxWiFiConfigurationEntity extends AbstractKnoxConfigurationEntity
{

    private static final String ADCS_USER_CERTIFICATE_CODE = "AdcsUserCertificate";

    @FieldType("AdcsUserCertificate")
    @DoNotSendToServerViewRule
    private AdcsCertificateEntity adcsUserCertificate;

    @FieldType("AnonymousIdentity")
    @DoNotSendToServerViewRule
    private String anonymousIdentity;

    @FieldType("CaCertificate")
    @DoNotSendToServerViewRule
    private CaCertificateEntity caCertificate;

    /**
     * hiddenSsid, wepKeyId and the proxy fields carry DoNotSendToClientViewRule even though they
     * are not secrets. ssid, security, the identities, phase2 and the certificates carry only
     * DoNotSendToServerViewRule.
     */
    @FieldType("HiddenSsid")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private DownloadProgressbarSetting hiddenSsid;

    /**
     * Seven fields are marked DoNotLogViewRule: password, privateKey, psk and the four WEP keys.
     * wepKeyId is not marked.
     */
    @FieldType("Password")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    @DoNotLogViewRule
    private String password;

    @FieldType("Phase2")
    @DoNotSendToServerViewRule
    private String phase2;

    @FieldType("PrivateKey")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    @DoNotLogViewRule
    private String privateKey;

    /**
     * The proxy fields are stored as given. Nothing here checks that proxyState agrees with which
     * of proxyHostName, proxyPort, proxyPacUrl or proxyBypassList is filled.
     */
    @FieldType("ProxyAuthConfiguration")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private List<ProxyAuthConfigurationEntity> proxyAuthConfiguration;

    @FieldType("ProxyBypassList")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private List<String> proxyBypassList;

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

    @FieldType("ProxyState")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private ProxyState proxyState;

    @FieldType("Psk")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    @DoNotLogViewRule
    private String psk;

    @FieldType("Security")
    @DoNotSendToServerViewRule
    private SecurityType security;

    /**
     * ssid is the only field marked DeltaPrimaryKey. No field in this class is marked
     * ValidateNotEmpty, so an empty ssid is not rejected here.
     */
    @FieldType("Ssid")
    @DoNotSendToServerViewRule
    @DeltaPrimaryKey
    private String ssid;

    @FieldType("UserCertificate")
    @DoNotSendToServerViewRule
    private UserCertificateEntity userCertificate;

    @FieldType("UserIdentity")
    @DoNotSendToServerViewRule
    private String userIdentity;

    @FieldType("WepKey1")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    @DoNotLogViewRule
    private String wepKey1;

    @FieldType("WepKey2")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    @DoNotLogViewRule
    private String wepKey2;

    @FieldType("WepKey3")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    @DoNotLogViewRule
    private String wepKey3;

    @FieldType("WepKey4")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    @DoNotLogViewRule
    private String wepKey4;

    @FieldType("WepKeyId")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    private String wepKeyId;

    public KnoxWiFiConfigurationEntity()
    {
        super();
    }

    public AdcsCertificateEntity getAdcsUserCertificate()
    {
        return adcsUserCertificate;
    }

    public String getAnonymousIdentity()
    {
        return anonymousIdentity;
    }

    public CaCertificateEntity getCaCertificate()
    {
        return caCertificate;
    }

    public DownloadProgressbarSetting getHiddenSsid()
    {
        return hiddenSsid;
    }

    @Override
    public InstallCase getInstallCase()
    {
        // A null security type returns NON_SILENT before the switch, which would otherwise throw
        // NullPointerException.
        if (this.security != null)
        {
            switch (this.security)
            {
            case NONE:
            case WEP:
            case PSK:
            case EAP_PEAP:
                // For these security types, a configured certificate raises the case to
                // SILENT_CASE_2. CA and user certificates count whenever their id is non-null, so
                // an empty id still counts; the VPN entity's isEmpty check would treat it as
                // absent. The ADCS certificate counts only when its template is non-empty.
                // Example: PSK with a CaCertificateEntity whose id is empty gives SILENT_CASE_2,
                // and PSK with no certificates gives SILENT_CASE_1.
                if ((getCaCertificate() != null && getCaCertificate().getId() != null) ||
                        (getUserCertificate() != null && getUserCertificate()
                                .getId() != null) ||
                        (getAdcsUserCertificate() != null && !StringUtils
                                .isEmpty(getAdcsUserCertificate().getTemplate())))
                {
                    return InstallCase.SILENT_CASE_2;
                }
                return InstallCase.SILENT_CASE_1;
            case EAP_LEAP:
            case EAP_TLS:
            case EAP_TTLS:
            case EAP_FAST:
                // The EAP types listed here return SILENT_CASE_2 regardless of certificates, so
                // clearing every certificate never moves them to SILENT_CASE_1.
                return InstallCase.SILENT_CASE_2;
            }
            // Any SecurityType value without its own case falls back to SILENT_CASE_1, where the
            // VPN entity would give NON_SILENT.
            return InstallCase.SILENT_CASE_1;
        }
        return InstallCase.NON_SILENT;
    }

    public String getPassword()
    {
        return password;
    }

    public String getPhase2()
    {
        return phase2;
    }

    public List<String> getProxyBypassList()
    {
        return proxyBypassList;
    }

    public String getProxyHostName()
    {
        return proxyHostName;
    }

    public String getProxyPacUrl()
    {
        return proxyPacUrl;
    }

    public String getProxyPort()
    {
        return proxyPort;
    }

    public ProxyState getProxyState()
    {
        return proxyState;
    }

    public String getPsk()
    {
        return psk;
    }

    public SecurityType getSecurity()
    {
        return security;
    }

    public String getSsid()
    {
        return ssid;
    }

    public UserCertificateEntity getUserCertificate()
    {
        return userCertificate;
    }

    public String getUserIdentity()
    {
        return userIdentity;
    }

    public String getWepKey1()
    {
        return wepKey1;
    }

    public String getWepKey2()
    {
        return wepKey2;
    }

    public String getWepKey3()
    {
        return wepKey3;
    }

    public String getWepKey4()
    {
        return wepKey4;
    }

    public String getWepKeyId()
    {
        return wepKeyId;
    }
}
