/*
 * Collects the Wi-Fi settings of a Knox policy: String flags, a minimum-security enum, and SSID
 * block and allow lists, all null until assigned. It is registered under code WiFi with priority
 * 19 and holds no logic, and only two of its flags carry ValidateAllow.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.policy.wifi

import AGENT.wifi.WifiMinimumSecurity
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.AbstractKnoxPolicyEntity
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.KnoxPolicyEntityType
import com.lansabex.emm.emmagent.core.data.validation.ValidateAllow

@KnoxPolicyEntityType(code = "WiFi", priority = 19)
class WiFiPolicyEntity : AbstractKnoxPolicyEntity() {
    @field:FieldType("AllowAddUserProfiles")
    var allowAddUserProfiles: String? = null

    @field:FieldType(value = "ParentProfileAllowAutomaticConnectionToWifi")
    @field:ValidateAllow
    var parentProfileAllowAutomaticConnectionToWifi: String? = null

    /**
     * This is the only field here whose FieldType sets isApplyLazyPolicy to true.
     */
    @field:FieldType(value = "ParentProfileAllowWiFi", isApplyLazyPolicy = true)
    var parentProfileAllowWiFi: String? = null

    @field:FieldType("ParentProfileAllowWiFiDirect")
    var parentProfileAllowWiFiDirect: String? = null

    @field:FieldType("ParentProfileAllowWiFiHotSpot")
    @field:ValidateAllow
    var parentProfileAllowWiFiHotSpot: String? = null

    @field:FieldType("ParentProfileWifiMinimumRequiredSecurity")
    var parentProfileWifiMinimumRequiredSecurity: WifiMinimumSecurity? = null

    /**
     * The block and allow lists are separate fields, and nothing in this class keeps an SSID out
     * of both.
     */
    @field:FieldType("ParentProfileWifiSsidBlackList")
    var parentProfileWifiSsidBlackList: List<String>? = null

    @field:FieldType("ParentProfileWifiSsidWhiteList")
    var parentProfileWifiSsidWhiteList: List<String>? = null

    companion object
}
