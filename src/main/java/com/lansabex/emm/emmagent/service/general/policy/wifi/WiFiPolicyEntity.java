/*
 * Holds the Wi-Fi settings of a device policy under the code "WiFi" with priority 19: five allow
 * strings, a minimum security level and two SSID lists. All of them are set and read through plain
 * accessors with no checks. The fields differ only in their annotations, so a change to how one
 * setting is treated lies in those annotations rather than in the methods.
 */
package com.lansabex.emm.emmagent.service.general.policy.wifi;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.profile.general.policy.AbstractPolicyEntity;
import com.lansabex.emm.emmagent.core.profile.general.policy.MigrationDoToWpc;
import com.lansabex.emm.emmagent.core.profile.general.policy.PolicyEntityType;
import com.lansabex.emm.emmagent.core.support.validate.ValidateAllow;

import java.util.List;

@PolicyEntityType(code = "WiFi", priority = 19)
public class WiFiPolicyEntity extends AbstractPolicyEntity {

    @FieldType("AllowAutomaticConnectionToWifi")
    @ValidateAllow
    @MigrationDoToWpc
    private String allowAutomaticConnectionToWifi;

    @FieldType(value = "AllowWiFi",
            conditions = {
                    FieldType.FieldCondition.ENROLLMENT,
                    FieldType.FieldCondition.MANDATORY_APP_FINISHED
            })
    @ValidateAllow
    @MigrationDoToWpc
    private String allowWiFi;

    @FieldType("AllowWiFiDirect")
    @ValidateAllow
    @MigrationDoToWpc
    private String allowWiFiDirect;

    @FieldType("AllowWiFiHotSpot")
    @ValidateAllow
    @MigrationDoToWpc
    private String allowWiFiHotSpot;

    @FieldType("AllowWiFiProxySetting")
    @ValidateAllow
    private String allowWiFiProxySetting;

    @FieldType("WifiMinimumRequiredSecurity")
    @ValidateAllow
    @MigrationDoToWpc
    private WifiMinimumSecurity wifiMinimumRequiredSecurity;

    @FieldType("WifiSsidBlackList")
    @MigrationDoToWpc
    private List<String> wifiSsidBlackList;

    @FieldType("WifiSsidWhiteList")
    @MigrationDoToWpc
    private List<String> wifiSsidWhiteList;

    public WifiMinimumSecurity getWifiMinimumRequiredSecurity() {
        return wifiMinimumRequiredSecurity;
    }

    public List<String> getWifiSsidBlackList() {
        return wifiSsidBlackList;
    }

    public List<String> getWifiSsidWhiteList() {
        return wifiSsidWhiteList;
    }

    public void setAllowAutomaticConnectionToWifi(String allowAutomaticConnectionToWifi) {
        this.allowAutomaticConnectionToWifi = allowAutomaticConnectionToWifi;
    }

    public void setAllowWiFi(String allowWiFi) {
        this.allowWiFi = allowWiFi;
    }

    public void setAllowWiFiDirect(String allowWiFiDirect) {
        this.allowWiFiDirect = allowWiFiDirect;
    }

    public void setAllowWiFiHotSpot(String allowWiFiHotSpot) {
        this.allowWiFiHotSpot = allowWiFiHotSpot;
    }

    public void setAllowWiFiProxySetting(String allowWiFiProxySetting) {
        this.allowWiFiProxySetting = allowWiFiProxySetting;
    }

    public void setWifiMinimumRequiredSecurity(WifiMinimumSecurity wifiMinimumRequiredSecurity) {
        this.wifiMinimumRequiredSecurity = wifiMinimumRequiredSecurity;
    }

    public void setWifiSsidBlackList(List<String> wifiSsidBlackList) {
        this.wifiSsidBlackList = wifiSsidBlackList;
    }

    public void setWifiSsidWhiteList(List<String> wifiSsidWhiteList) {
        this.wifiSsidWhiteList = wifiSsidWhiteList;
    }

    public String getAllowAutomaticConnectionToWifi() {
        return allowAutomaticConnectionToWifi;
    }

    public String getAllowWiFi() {
        return allowWiFi;
    }

    public String getAllowWiFiDirect() {
        return allowWiFiDirect;
    }

    public String getAllowWiFiHotSpot() {
        return allowWiFiHotSpot;
    }

    public String getAllowWiFiProxySetting() {
        return allowWiFiProxySetting;
    }

}
