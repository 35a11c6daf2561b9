/*
 * Describes one generic VPN setup: a vendor and its package name, a profile string, four
 * certificate entities, FIPS mode, route type, an auto-retry setting and a package list. Every
 * field carries DoNotSendToServerViewRule, and unlike the email entity each field has both a
 * getter and a setter. The class annotation binds it to the GenericVpnConfiguration code, install
 * priority 8 and GenericVpnConfigurationInventoryEntity. getInstallCase reads vendor but returns
 * the same value on every path, and a static accessor exposes the FieldType code of the ADCS user
 * certificate field.
 */
package com.lansabex.emm.emmagent.service.general.configuration.genericvpn;

import AGENT.ccmode.DownloadProgressbarSetting;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.certificate.AdcsCertificateEntity;
import com.lansabex.emm.emmagent.core.certificate.CaCertificateEntity;
import com.lansabex.emm.emmagent.core.certificate.ServerCertificateEntity;
import com.lansabex.emm.emmagent.core.certificate.UserCertificateEntity;
import com.lansabex.emm.emmagent.core.profile.general.configuration.AbstractConfigurationEntity;
import com.lansabex.emm.emmagent.core.profile.general.configuration.ConfigurationEntityType;
import com.lansabex.emm.emmagent.core.profile.general.configuration.InstallCase;
import com.lansabex.emm.emmagent.service.general.inventory.configuration.genericvpn.GenericVpnConfigurationInventoryEntity;
import com.lansabex.emm.emmagent.service.knox.configuration.genericvpn.FipsMode;
import com.lansabex.emm.emmagent.service.knox.configuration.genericvpn.VpnRouteType;
import com.lansabex.emm.emmagent.service.knox.configuration.genericvpn.VpnVendor;
import com.lansabex.emm.emmagent.thirdparty.auditlog.DoNotLogViewRule;

import java.util.List;

/**
 * GenericVPN Configuration Entity
 */
@ConfigurationEntityType(code = "GenericVpnConfiguration", installPriority = 8, inventoryCls = GenericVpnConfigurationInventoryEntity.class)
public class GenericVpnConfigurationEntity extends AbstractConfigurationEntity {
    /**
     * Holds the same text as the FieldType code on adcsUserCertificate, so renaming one without
     * the other makes getAdcsUserCertificateCode report a code that no field uses.
     */
    private static final String ADCS_USER_CERTIFICATE_CODE = "AdcsUserCertificate";

    @FieldType("AdcsUserCertificate")
    @DoNotSendToServerViewRule
    private AdcsCertificateEntity adcsUserCertificate;
    @FieldType("AutoRetry")
    @DoNotSendToServerViewRule
    private DownloadProgressbarSetting autoRetry;
    @FieldType("CaCertificate")
    @DoNotSendToServerViewRule
    private CaCertificateEntity caCertificate;
    @FieldType("FipsMode")
    @DoNotSendToServerViewRule
    private FipsMode fipsMode;
    /**
     * The DoNotLogViewRule pattern matches a quoted key from the listed set (host, identity,
     * identifier, username, password, frwd_routes, dns_search_domains, dns_servers), then a colon
     * with optional whitespace around it, then a quoted string, an array or an object. For
     * example, in {"username" : "x"} group 1 captures "username" : and group 3 captures "x". The
     * value alternatives are lazy, so each stops at its first closing quote, bracket or brace.
     */
    @FieldType("GenericVpnProfile")
    @DoNotSendToServerViewRule
    @DoNotLogViewRule("(\"(host|identity|identifier|username|password|frwd_routes|dns_search_domains|dns_servers)\"\\s*:\\s*)(\"[\\s\\S]+?\"|\\[[\\s\\S]+?\\]|\\{[\\s\\S]+?\\})")
    private String genericVpnProfile;
    /**
     * setPackageList stores the reference it is given and getPackageList returns that same
     * reference, so the caller and this entity share one List object.
     */
    @FieldType("PackageList")
    @DoNotSendToServerViewRule
    private List<String> packageList;
    @FieldType("ServerCertificate")
    @DoNotSendToServerViewRule
    private ServerCertificateEntity serverCertificate;
    @FieldType("UserCertificate")
    @DoNotSendToServerViewRule
    private UserCertificateEntity userCertificate;
    @FieldType("Vendor")
    @DoNotSendToServerViewRule
    private VpnVendor vendor;
    @FieldType("VendorPackageName")
    @DoNotSendToServerViewRule
    private String vendorPackageName;
    @FieldType("VpnRouteType")
    @DoNotSendToServerViewRule
    private VpnRouteType vpnRouteType;

    public GenericVpnConfigurationEntity() {

    }

    /**
     * Static, so callers can get the ADCS user certificate field code without creating an
     * instance.
     */
    public static String getAdcsUserCertificateCode() {
        return ADCS_USER_CERTIFICATE_CODE;
    }

    public AdcsCertificateEntity getAdcsUserCertificate() {
        return adcsUserCertificate;
    }


    public DownloadProgressbarSetting getAutoRetry() {
        return autoRetry;
    }

    public CaCertificateEntity getCaCertificate() {
        return caCertificate;
    }

    public FipsMode getFipsMode() {
        return fipsMode;
    }

    public String getGenericVpnProfile() {
        return genericVpnProfile;
    }

    /**
     * Every path returns NON_SILENT: CISCO and STRONGSWAN fall through to the shared return, any
     * other vendor hits default, and a null vendor skips the switch. The null check is needed
     * because switching on a null enum throws NullPointerException.
     */
    @Override
    public InstallCase getInstallCase() {
        if (vendor != null) {
            switch (vendor) {
                case CISCO:
                case STRONGSWAN:
                    return InstallCase.NON_SILENT;
                default:
                    return InstallCase.NON_SILENT;
            }
        }
        return InstallCase.NON_SILENT;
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

    public VpnVendor getVendor() {
        return vendor;
    }

    public String getVendorPackageName() {
        return vendorPackageName;
    }

    public VpnRouteType getVpnRouteType() {
        return vpnRouteType;
    }

    public void setAdcsUserCertificate(AdcsCertificateEntity adcsUserCertificate) {
        this.adcsUserCertificate = adcsUserCertificate;
    }

    public void setAutoRetry(DownloadProgressbarSetting autoRetry) {
        this.autoRetry = autoRetry;
    }

    public void setCaCertificate(CaCertificateEntity caCertificate) {
        this.caCertificate = caCertificate;
    }

    public void setFipsMode(FipsMode fipsMode) {
        this.fipsMode = fipsMode;
    }

    public void setGenericVpnProfile(String genericVpnProfile) {
        this.genericVpnProfile = genericVpnProfile;
    }

    public void setPackageList(List<String> packageList) {
        this.packageList = packageList;
    }

    public void setServerCertificate(ServerCertificateEntity serverCertificate) {
        this.serverCertificate = serverCertificate;
    }

    public void setUserCertificate(UserCertificateEntity userCertificate) {
        this.userCertificate = userCertificate;
    }

    /**
     * Setting vendor does not change what getInstallCase returns, since every branch there yields
     * the same value.
     */
    public void setVendor(VpnVendor vendor) {
        this.vendor = vendor;
    }

    public void setVendorPackageName(String vendorPackageName) {
        this.vendorPackageName = vendorPackageName;
    }

    public void setVpnRouteType(VpnRouteType vpnRouteType) {
        this.vpnRouteType = vpnRouteType;
    }
}
