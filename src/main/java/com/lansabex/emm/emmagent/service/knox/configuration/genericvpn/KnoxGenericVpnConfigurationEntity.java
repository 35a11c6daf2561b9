/*
 * Describes one Knox generic VPN profile: the vendor and its package, certificates, routing and
 * retry options, and an opaque genericVpnProfile string, each read through a getter.
 * getInstallCase derives the install case from vendor. For JUNIPER only, it also checks which
 * certificate fields hold an entry, reading them through the class's own getters. The profile
 * string is the only field whose DoNotLogViewRule carries a pattern.
 */
package com.lansabex.emm.emmagent.service.knox.configuration.genericvpn;

import org.apache.commons.lang3.StringUtils;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.certificate.AdcsCertificateEntity;
import com.lansabex.emm.emmagent.core.certificate.CaCertificateEntity;
import com.lansabex.emm.emmagent.core.certificate.ServerCertificateEntity;
import com.lansabex.emm.emmagent.core.certificate.UserCertificateEntity;
import com.lansabex.emm.emmagent.core.profile.general.configuration.InstallCase;
import com.lansabex.emm.emmagent.core.profile.knox.configuration.AbstractKnoxConfigurationEntity;
import com.lansabex.emm.emmagent.core.profile.knox.configuration.KnoxConfigurationEntityType;
import com.lansabex.emm.emmagent.core.support.validate.ValidateNotEmpty;
import com.lansabex.emm.emmagent.service.knox.inventory.configuration.genericvpn.KnoxGenericVpnConfigurationInventoryEntity;
import com.lansabex.emm.emmagent.thirdparty.auditlog.DoNotLogViewRule;

import java.util.List;

/**
 * Registered under KnoxGenericVpnConfiguration with installPriority 4 and advancedLicense set.
 * Unlike the email entity, it does not set waitForRemovalEvent.
 */
@KnoxConfigurationEntityType(code = "KnoxGenericVpnConfiguration",
        installPriority = 4, advancedLicense = true,
        inventoryCls = KnoxGenericVpnConfigurationInventoryEntity.class)
public class KnoxGenericVpnConfigurationEntity extends AbstractKnoxConfigurationEntity
{

    /**
     * Holds the same text as the FieldType name of adcsUserCertificate. getAdcsUserCertificateCode
     * exposes it statically, so that field name can be referred to without an instance.
     */
    private static final String ADCS_USER_CERTIFICATE_CODE = "AdcsUserCertificate";

    public static String getAdcsUserCertificateCode()
    {
        return ADCS_USER_CERTIFICATE_CODE;
    }

    @FieldType("AdcsUserCertificate")
    @DoNotSendToServerViewRule
    private AdcsCertificateEntity adcsUserCertificate;

    @FieldType("AutoRetry")
    @DoNotSendToServerViewRule
    private AutoRetryMode autoRetry;

    @FieldType("CaCertificate")
    @DoNotSendToServerViewRule
    private CaCertificateEntity caCertificate;

    @FieldType("FipsMode")
    @DoNotSendToServerViewRule
    private FipsMode fipsMode;

    /**
     * The pattern matches a quoted key from host, identity, identifier, username, password,
     * frwd_routes, dns_search_domains and dns_servers, then a colon with optional whitespace, then
     * the shortest quoted string, bracketed array or braced object. For {"host":"h1","mtu":1400}
     * it captures "host":"h1" and leaves mtu alone. Matching is lazy, so a nested array or object
     * ends at its first closing bracket or brace.
     */
    @FieldType("GenericVpnProfile")
    @DoNotSendToClientViewRule
    @DoNotSendToServerViewRule
    @ValidateNotEmpty
    @DoNotLogViewRule("(\"(host|identity|identifier|username|password|frwd_routes|dns_search_domains|dns_servers)\"\\s*:\\s*)(\"[\\s\\S]+?\"|\\[[\\s\\S]+?\\]|\\{[\\s\\S]+?\\})")
    private String genericVpnProfile;

    @FieldType("PackageList")
    @DoNotSendToServerViewRule
    private List<String> packageList;

    @FieldType("ServerCertificate")
    @DoNotSendToServerViewRule
    private ServerCertificateEntity serverCertificate;

    @FieldType("UserCertificate")
    @DoNotSendToServerViewRule
    private UserCertificateEntity userCertificate;

    /**
     * Besides genericVpnProfile, only vendor and vendorPackageName are marked ValidateNotEmpty. A
     * null vendor still reaches getInstallCase and yields NON_SILENT.
     */
    @FieldType("Vendor")
    @DoNotSendToServerViewRule
    @ValidateNotEmpty
    private VpnVendor vendor;

    @FieldType("VendorPackageName")
    @DoNotSendToServerViewRule
    @ValidateNotEmpty
    private String vendorPackageName;

    @FieldType("VpnRouteType")
    @DoNotSendToServerViewRule
    private VpnRouteType vpnRouteType;

    @FieldType("WideVpnUsed")
    @DoNotSendToServerViewRule
    private WideVpnUsage wideVpnUsed;

    public KnoxGenericVpnConfigurationEntity()
    {
        super();
    }

    public AdcsCertificateEntity getAdcsUserCertificate()
    {
        return adcsUserCertificate;
    }

    public CaCertificateEntity getCaCertificate()
    {
        return caCertificate;
    }

    public String getGenericVpnProfile()
    {
        return genericVpnProfile;
    }

    @Override
    public InstallCase getInstallCase()
    {
        // A null vendor is handled before the switch, because switching on a null enum throws
        // NullPointerException.
        if (this.vendor != null)
        {
            switch (this.vendor)
            {
            case CISCO:
            case STRONGSWAN:
                return InstallCase.NON_SILENT;
            case F5:
            case NCP:
                return InstallCase.SILENT_CASE_2;
            case JUNIPER:
                // Juniper installs silently only when no certificate is configured. The CA, user
                // and server certificates count as absent when null or when their id is empty, but
                // the ADCS certificate counts as absent only when null. For example, a
                // CaCertificateEntity with an empty id and no other certificates gives
                // SILENT_CASE_2, while any non-null ADCS entry gives NON_SILENT.
                if ((getCaCertificate() == null || StringUtils.isEmpty(getCaCertificate().getId())) &&
                        (getUserCertificate() == null || StringUtils
                                .isEmpty(getUserCertificate().getId())) &&
                        (getServerCertificate() == null || StringUtils
                                .isEmpty(getServerCertificate().getId())) &&
                        getAdcsUserCertificate() == null)
                {
                    return InstallCase.SILENT_CASE_2;
                }
                return InstallCase.NON_SILENT;
            case MOCANA:
                return InstallCase.NON_SILENT;
            }
            // Reached for any vendor value without its own case, so enum constants not listed
            // above get NON_SILENT.
            return InstallCase.NON_SILENT;
        }
        return InstallCase.NON_SILENT;
    }

    public List<String> getPackageList()
    {
        return packageList;
    }

    public ServerCertificateEntity getServerCertificate()
    {
        return serverCertificate;
    }

    public UserCertificateEntity getUserCertificate()
    {
        return userCertificate;
    }

    public String getVendorPackageName()
    {
        return vendorPackageName;
    }

    public AutoRetryMode getAutoRetry()
    {
        return autoRetry;
    }

    public FipsMode getFipsMode()
    {
        return fipsMode;
    }

    public VpnVendor getVendor()
    {
        return vendor;
    }

    public VpnRouteType getVpnRouteType()
    {
        return vpnRouteType;
    }

    public WideVpnUsage getWideVpnUsed()
    {
        return wideVpnUsed;
    }
}
