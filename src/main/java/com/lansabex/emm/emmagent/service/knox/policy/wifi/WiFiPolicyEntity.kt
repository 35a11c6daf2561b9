package com.lansabex.emm.emmagent.service.knox.policy.wifi

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.profile.knox.policy.AbstractKnoxPolicyEntity
import com.lansabex.emm.emmagent.core.profile.knox.policy.KnoxPolicyEntityType
import com.lansabex.emm.emmagent.core.support.validate.ValidateAllow
import com.lansabex.emm.emmagent.service.general.policy.wifi.WifiMinimumSecurity

/**
 * WiFi 설정 정책입니다.
 *
 * @property allowAddUserProfiles 사용자가 Wi-Fi 프로파일 설정을 추가 가능 유무입니다.
 * @property parentProfileAllowAutomaticConnectionToWifi Wi-Fi 자동 감지 및 연결 허용 여부입니다.
 * @property parentProfileAllowWiFi Wi-Fi 사용 가능 유무입니다.
 * @property parentProfileAllowWiFiDirect Wi-Fi 다이렉트 사용 가능 유무입니다.
 * @property parentProfileAllowWiFiHotSpot Wi-Fi 핫스팟 사용 가능 유무입니다.
 * @property parentProfileWifiMinimumRequiredSecurity 최소 Wi-Fi 보안 레벨입니다.
 * @property parentProfileWifiSsidBlackList Wi-Fi SSID 블랙 리스트입니다.
 * @property parentProfileWifiSsidWhiteList Wi-Fi SSID 화이트 리스트입니다.
 */
@KnoxPolicyEntityType(
    code = "WiFi",
    priority = 19,
)
class WiFiPolicyEntity : AbstractKnoxPolicyEntity() {

    @FieldType("AllowAddUserProfiles")
    var allowAddUserProfiles: String? = null

    @ValidateAllow
    @FieldType("ParentProfileAllowAutomaticConnectionToWifi")
    var parentProfileAllowAutomaticConnectionToWifi: String? = null

    @FieldType("ParentProfileAllowWiFi")
    var parentProfileAllowWiFi: String? = null

    @FieldType("ParentProfileAllowWiFiDirect")
    var parentProfileAllowWiFiDirect: String? = null

    @ValidateAllow
    @FieldType("ParentProfileAllowWiFiHotSpot")
    var parentProfileAllowWiFiHotSpot: String? = null

    /**
     * The WifiMinimumSecurity type is used rather than a String, so only values of that type can
     * be held.
     */
    @FieldType("ParentProfileWifiMinimumRequiredSecurity")
    var parentProfileWifiMinimumRequiredSecurity: WifiMinimumSecurity? = null

    /**
     * The blacklist and whitelist are separate nullable lists, and nothing in this class stops
     * both from being set at once.
     */
    @FieldType("ParentProfileWifiSsidBlackList")
    var parentProfileWifiSsidBlackList: List<String>? = null

    @FieldType("ParentProfileWifiSsidWhiteList")
    var parentProfileWifiSsidWhiteList: List<String>? = null
}
