/*
 * Holds a generic VPN setup for Knox: vendor, a VPN profile string, the certificates it needs, and
 * routing and retry options, each tagged with a FieldType code and marked
 * DoNotSendToServerViewRule. The profile string carries a log-masking pattern, and vendor,
 * vendorPackageName and genericVpnProfile are the fields marked ValidateNotEmpty. getInstallCase
 * picks the install case from the vendor and, for one vendor, from which certificates are present.
 * The ADCS field code lives in a constant so the annotation and a static getter share it.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.configuration.genericvpn;

import AGENT.install.InstallCase;
import AGENT.util.KnoxContainerUtils;
import AGENT.vpn.AutoRetryOption;
import AGENT.vpn.FipsModeOption;
import AGENT.vpn.VpnVendor;
import AGENT.vpn.VpnRouteType;
import AGENT.vpn.WideVpnUsedOption;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToClientViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.data.certificate.AdcsCertificateEntity;
import com.lansabex.emm.emmagent.core.data.certificate.CaCertificateEntity;
import com.lansabex.emm.emmagent.core.data.certificate.ServerCertificateEntity;
import com.lansabex.emm.emmagent.core.data.certificate.UserCertificateEntity;
import com.lansabex.emm.emmagent.core.data.profile.knoxconfig.AbstractKnoxConfigurationEntity;
import com.lansabex.emm.emmagent.core.data.profile.knoxconfig.KnoxConfigurationEntityType;
import com.lansabex.emm.emmagent.core.data.service.knox.inventory.configuration.KnoxGenericVpnConfigurationInventoryEntity;
import com.lansabex.emm.emmagent.core.data.validation.ValidateNotEmpty;

import java.util.List;

/**
 * installPriority 5 - 1 evaluates to 4, placing this type after the email entity (3) and before
 * the Wi-Fi entity (7); advancedLicense is true, and waitForRemovalEvent is left at its default.
 */
@KnoxConfigurationEntityType(
        code = "KnoxGenericVpnConfiguration",
        installPriority = 5 - 1,
        advancedLicense = true,
        inventoryCls = KnoxGenericVpnConfigurationInventoryEntity.class
)
public class KnoxGenericVpnConfigurationEntity extends AbstractKnoxConfigurationEntity {
    /**
     * One constant feeds both the FieldType on adcsUserCertificate and getAdcsUserCertificateCode,
     * so the two cannot drift apart.
     */
    private static final String ADCS_USER_CERTIFICATE_CODE = "AdcsUserCertificate";

    @FieldType("AutoRetry")
    @DoNotSendToServerViewRule
    private AutoRetryOption autoRetry;

    @FieldType("FipsMode")
    @DoNotSendToServerViewRule
    private FipsModeOption fipsMode;

    /**
     * The DoNotLogViewRule pattern matches a quoted key from the listed names followed by optional
     * spaces and a colon (group 1), then a value (group 2) that is a quoted string, a bracketed
     * list or a braced object, each matched lazily. For "dns_servers": ["a","b"], group 1 is
     * "dns_servers": and group 2 is ["a","b"]. The lazy match ends at the first closing quote,
     * bracket or brace.
     */
    @FieldType("GenericVpnProfile")
    @DoNotLogViewRule(
            value = "(\"(host|identity|identifier|username|password|frwd_routes|dns_search_domains|dns_servers)\""
                    + "\\s*:\\s*)(\"[\\s\\S]+?\"|\\[[\\s\\S]+?\\]|\\{[\\s\\S]+?\\})")
    @ValidateNotEmpty
    @DoNotSendToServerViewRule
    @DoNotSendToClientViewRule
    private String genericVpnProfile;

    @FieldType("PackageList")
    @DoNotSendToServerViewRule
    private List<String> packageList;

    @FieldType("UserCertificate")
    @DoNotSendToServerViewRule
    private UserCertificateEntity userCertificate;

    @FieldType("ServerCertificate")
    @DoNotSendToServerViewRule
    private ServerCertificateEntity serverCertificate;

    @FieldType("Vendor")
    @ValidateNotEmpty
    @DoNotSendToServerViewRule
    private VpnVendor vendor;

    @FieldType("VendorPackageName")
    @ValidateNotEmpty
    @DoNotSendToServerViewRule
    private String vendorPackageName;

    @FieldType("CaCertificate")
    @DoNotSendToServerViewRule
    private CaCertificateEntity caCertificate;

    @FieldType(ADCS_USER_CERTIFICATE_CODE)
    @DoNotSendToServerViewRule
    private AdcsCertificateEntity adcsUserCertificate;

    @FieldType("WideVpnUsed")
    @DoNotSendToServerViewRule
    private WideVpnUsedOption wideVpnUsed;

    @FieldType("VpnRouteType")
    @DoNotSendToServerViewRule
    private VpnRouteType vpnRouteType;

    public AutoRetryOption getAutoRetry() {
        return autoRetry;
    }

    public FipsModeOption getFipsMode() {
        return fipsMode;
    }

    public VpnVendor getVendor() {
        return vendor;
    }

    public VpnRouteType getVpnRouteType() {
        return vpnRouteType;
    }

    public WideVpnUsedOption getWideVpnUsed() {
        return wideVpnUsed;
    }

    @Override
    public InstallCase getInstallCase() {
        // A null vendor skips the switch and falls through to NON_SILENT.
        if (vendor != null) {
            switch (vendor) {
                case F5:
                case NCP:
                    return InstallCase.SILENT_CASE_2;
                case STRONGSWAN:
                case CISCO:
                case MOCANA:
                    return InstallCase.NON_SILENT;
                case JUNIPER:
                    // For JUNIPER, any CA, user or server certificate with a non-empty id, or any
                    // ADCS certificate object at all, forces NON_SILENT. A CA certificate whose id
                    // is "" and no other certificates gives SILENT_CASE_2.
                    if ((getCaCertificate() != null && !KnoxContainerUtils.isNullOrEmpty(getCaCertificate().getId())) ||
                            (getUserCertificate() != null && !KnoxContainerUtils.isNullOrEmpty(getUserCertificate().getId())) ||
                            (getServerCertificate() != null && !KnoxContainerUtils.isNullOrEmpty(getServerCertificate().getId())) ||
                            getAdcsUserCertificate() != null) {
                        return InstallCase.NON_SILENT;
                    } else {
                        return InstallCase.SILENT_CASE_2;
                    }
                // Any vendor constant not listed above is treated as NON_SILENT.
                default:
                    return InstallCase.NON_SILENT;
            }
        }
        return InstallCase.NON_SILENT;
    }

    /**
     * Static, so callers can get the ADCS field code without an instance.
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

    public String getGenericVpnProfile() {
        return genericVpnProfile;
    }

    public List<String> getPackageList() {
        return packageList;
    }

    public ServerCertificateEntity getServerCertificate() {
        return serverCertificate;
    }

    public UserCertificateEntity getUserCertificate() {
        return userCertificate;
    }

    public String getVendorPackageName() {
        return vendorPackageName;
    }
}
