/*
 * Holds the Wi-Fi policy settings: five allow flags as strings, a minimum security level as
 * WifiMinimumSecurity, and SSID black and white lists. Getters and setters read and write the
 * fields directly, without checks or copies. The class is registered under PolicyEntityType code
 * "WiFi" with priority 19. The fields differ in their annotations. Only AllowWiFi sets
 * isApplyLazyPolicy = true on its FieldType. AllowWiFiProxySetting is the only field without
 * MigrationDoToWpc. The two SSID lists are the only fields without ValidateAllow.
 */
package com.lansabex.emm.emmagent.core.data.service.general.policy.wifi;

import AGENT.wifi.WifiMinimumSecurity;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.profile.policy.AbstractPolicyEntity;
import com.lansabex.emm.emmagent.core.data.profile.policy.MigrationDoToWpc;
import com.lansabex.emm.emmagent.core.data.profile.policy.PolicyEntityType;
import com.lansabex.emm.emmagent.core.data.validation.ValidateAllow;

import java.util.List;

/**
 * WiFi 설정 정책.<br>
 */
@PolicyEntityType(code = "WiFi", priority = 19)
public class WiFiPolicyEntity extends AbstractPolicyEntity {

    /*****************************************************
     * Fields
     *****************************************************/

    /** [Security]
     * 자동으로 Wi-Fi 접속 허용 여부.<br>
     */
    @FieldType(value = "AllowAutomaticConnectionToWifi")
    @ValidateAllow
    @MigrationDoToWpc
    private String allowAutomaticConnectionToWifi;

    /** [Security]
     * Wi-Fi 사용 허용.<br>
     */
    @FieldType(value = "AllowWiFi", isApplyLazyPolicy = true)
    @ValidateAllow
    @MigrationDoToWpc
    private String allowWiFi;

    /** [Security]
     * Wi-Fi Direct 사용 허용.<br>
     */
    @FieldType(value = "AllowWiFiDirect")
    @ValidateAllow
    @MigrationDoToWpc
    private String allowWiFiDirect;

    /** [Security]
     * Wi-Fi Hot spot 사용 허용.<br>
     */
    @FieldType(value = "AllowWiFiHotSpot")
    @ValidateAllow
    @MigrationDoToWpc
    private String allowWiFiHotSpot;

    /** [Security]
     * Wi-Fi proxy 설정 변경 허용.<br>
     */
    @FieldType(value = "AllowWiFiProxySetting")
    @ValidateAllow
    private String allowWiFiProxySetting;

    /** [Security]
     * Wi-Fi 최소 보안 허용 수준.<br>
     */
    @FieldType(value = "WifiMinimumRequiredSecurity")
    @ValidateAllow
    @MigrationDoToWpc
    private WifiMinimumSecurity wifiMinimumRequiredSecurity;

    /** [Setting] Wi-Fi SSID 블랙 리스트.<br> */
    @FieldType(value = "WifiSsidBlackList")
    @MigrationDoToWpc
    private List<String> wifiSsidBlackList;

    /** [Setting] Wi-Fi SSID 화이트 리스트.<br> */
    @FieldType(value = "WifiSsidWhiteList")
    @MigrationDoToWpc
    private List<String> wifiSsidWhiteList;


    /*****************************************************
     * Getters and Setters
     *****************************************************/

    public String getAllowAutomaticConnectionToWifi() {
        return this.allowAutomaticConnectionToWifi;
    }

    /**
     * This value comes from the only field in the class whose FieldType sets isApplyLazyPolicy =
     * true; keep that flag in place if the field is renamed or moved.
     */
    public String getAllowWiFi() {
        return this.allowWiFi;
    }

    public String getAllowWiFiDirect() {
        return this.allowWiFiDirect;
    }

    public String getAllowWiFiHotSpot() {
        return this.allowWiFiHotSpot;
    }

    /**
     * This flag is the one field here that lacks MigrationDoToWpc, unlike every other Wi-Fi field.
     */
    public String getAllowWiFiProxySetting() {
        return this.allowWiFiProxySetting;
    }

    /**
     * Although it is not a string, this field carries ValidateAllow just like the string allow
     * flags.
     */
    public WifiMinimumSecurity getWifiMinimumRequiredSecurity() {
        return this.wifiMinimumRequiredSecurity;
    }

    /**
     * Returns the live list, not a copy, so edits made through it change this entity; null when
     * never set.
     */
    public List<String> getWifiSsidBlackList() {
        return this.wifiSsidBlackList;
    }

    /**
     * Same as the black list: this returns the stored reference, not a copy, and gives null if
     * unset.
     */
    public List<String> getWifiSsidWhiteList() {
        return this.wifiSsidWhiteList;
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

    /**
     * Stores the enum value as given, null included.
     */
    public void setWifiMinimumRequiredSecurity(WifiMinimumSecurity wifiMinimumRequiredSecurity) {
        this.wifiMinimumRequiredSecurity = wifiMinimumRequiredSecurity;
    }

    /**
     * Keeps the caller's list reference; no copy is made and entries are not checked.
     */
    public void setWifiSsidBlackList(List<String> wifiSsidBlackList) {
        this.wifiSsidBlackList = wifiSsidBlackList;
    }

    /**
     * Keeps the caller's list reference, so later changes by the caller show up here.
     */
    public void setWifiSsidWhiteList(List<String> wifiSsidWhiteList) {
        this.wifiSsidWhiteList = wifiSsidWhiteList;
    }

}
