/*
 * Holds a generic VPN configuration as a configuration entity: vendor, route type, FIPS mode,
 * certificates, a package list and a vendor profile string. Each field is bound to a code through
 * FieldType and tagged DoNotSendToServer. The class annotation registers it under
 * GenericVpnConfiguration with install priority 8 and its inventory class, without setting
 * waitForRemovalEvent as the two mail entities do. Every field has a setter, so an instance can be
 * filled field by field and read back through getters that hand out the stored references.
 * getInstallCase branches on vendor but returns NON_SILENT in every branch.
 */
package com.lansabex.emm.emmagent.core.data.service.general.configuration.genericvpn;

import AGENT.genericvpn.FipsModeOption;
import AGENT.genericvpn.VendorOption;
import AGENT.genericvpn.VpnRouteTypeOption;
import AGENT.option.CollectInstalledAppsOption;
import AGENT.configuration.InstallCase;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.data.certificate.AdcsCertificateEntity;
import com.lansabex.emm.emmagent.core.data.certificate.CaCertificateEntity;
import com.lansabex.emm.emmagent.core.data.certificate.ServerCertificateEntity;
import com.lansabex.emm.emmagent.core.data.certificate.UserCertificateEntity;
import com.lansabex.emm.emmagent.core.data.profile.config.AbstractConfigurationEntity;
import com.lansabex.emm.emmagent.core.data.profile.config.ConfigurationEntityType;
import com.lansabex.emm.emmagent.core.data.service.general.inventory.configuration.GenericVpnConfigurationInventoryEntity;

import java.util.List;

@ConfigurationEntityType(code = "GenericVpnConfiguration", installPriority = 8, inventoryCls = GenericVpnConfigurationInventoryEntity.class)
public class GenericVpnConfigurationEntity extends AbstractConfigurationEntity {
    /**
     * Same text as the FieldType value on adcsUserCertificate, exposed through the static getter
     * below.
     */
    private static final String ADCS_USER_CERTIFICATE_CODE = "AdcsUserCertificate";

    @FieldType(value = "AdcsUserCertificate")
    @DoNotSendToServerViewRule private AdcsCertificateEntity adcsUserCertificate;
    @FieldType(value = "AutoRetry")
    @DoNotSendToServerViewRule private CollectInstalledAppsOption autoRetry;
    @FieldType(value = "CaCertificate")
    @DoNotSendToServerViewRule private CaCertificateEntity caCertificate;
    @FieldType(value = "FipsMode")
    @DoNotSendToServerViewRule private FipsModeOption fipsMode;
    /**
     * Here DoNotLogViewRule carries a pattern that matches a quoted key (host, identity,
     * identifier, username, password, frwd_routes, dns_search_domains or dns_servers), then a
     * colon with optional whitespace, then a quoted string, a bracketed array or a braced object,
     * each matched lazily. Group 1 captures the key and colon, and group 2 captures the value. For
     * example, in {"host":"h1","mtu":1400} only "host":"h1" matches, with group 2 being "h1".
     */
    @FieldType(value = "GenericVpnProfile")
    @DoNotLogViewRule("(\"(host|identity|identifier|username|password|frwd_routes|dns_search_domains|dns_servers)\"\\s*:\\s*)(\"[\\s\\S]+?\"|\\[[\\s\\S]+?\\]|\\{[\\s\\S]+?\\})")
    @DoNotSendToServerViewRule private String genericVpnProfile;
    /**
     * The getter and setter pass the same list reference through, so later changes to that list
     * are seen by this entity.
     */
    @FieldType(value = "PackageList")
    @DoNotSendToServerViewRule private List<String> packageList;
    @FieldType(value = "ServerCertificate")
    @DoNotSendToServerViewRule private ServerCertificateEntity serverCertificate;
    @FieldType(value = "UserCertificate")
    @DoNotSendToServerViewRule private UserCertificateEntity userCertificate;
    @FieldType(value = "Vendor")
    @DoNotSendToServerViewRule private VendorOption vendor;
    @FieldType(value = "VendorPackageName")
    @DoNotSendToServerViewRule private String vendorPackageName;
    @FieldType(value = "VpnRouteType")
    @DoNotSendToServerViewRule private VpnRouteTypeOption vpnRouteType;

    public CollectInstalledAppsOption getAutoRetry() {
        return autoRetry;
    }

    public FipsModeOption getFipsMode() {
        return fipsMode;
    }

    /**
     * Checking vendor for null first matters, because a switch on a null enum throws
     * NullPointerException. As written, STRONGSWAN, CISCO, any other vendor and null all return
     * NON_SILENT.
     */
    @Override
    public InstallCase getInstallCase() {
        if (vendor != null) {
            switch (vendor) {
                case STRONGSWAN:
                    return InstallCase.NON_SILENT;
                case CISCO:
                default:
                    return InstallCase.NON_SILENT;
            }
        } else {
            return InstallCase.NON_SILENT;
        }
    }

    public VendorOption getVendor() {
        return vendor;
    }

    public VpnRouteTypeOption getVpnRouteType() {
        return vpnRouteType;
    }

    /**
     * Each setter stores its argument without checks, so passing null clears that field.
     */
    public void setAutoRetry(CollectInstalledAppsOption autoRetry) {
        this.autoRetry = autoRetry;
    }

    public void setFipsMode(FipsModeOption fipsMode) {
        this.fipsMode = fipsMode;
    }

    public void setVendor(VendorOption vendor) {
        this.vendor = vendor;
    }

    public void setVpnRouteType(VpnRouteTypeOption vpnRouteType) {
        this.vpnRouteType = vpnRouteType;
    }

    /**
     * Static, so the code is available without an instance; the value is the constant declared
     * above.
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

    public void setAdcsUserCertificate(AdcsCertificateEntity adcsUserCertificate) {
        this.adcsUserCertificate = adcsUserCertificate;
    }

    public void setCaCertificate(CaCertificateEntity caCertificate) {
        this.caCertificate = caCertificate;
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

    public void setVendorPackageName(String vendorPackageName) {
        this.vendorPackageName = vendorPackageName;
    }

}
