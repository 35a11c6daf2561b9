package com.lansabex.emm.emmagent.core.data.service.general.policy.kiosk

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType

/**
 * Kiosk 설정 엔티티
 */
@EntityType(code = "KioskSetting")
class KioskSettingEntity : AbstractEntity() {
    /** WiFi 사용 설정 */
    @FieldType("UseWiFi")
    var useWiFi: Boolean? = false

    /** Bluetooth 사용 설정 */
    @FieldType("UseBluetooth")
    var useBluetooth: Boolean? = false

    /** NFC 사용 설정 */
    @FieldType("UseNfc")
    var useNfc: Boolean? = false

    /** Mobile Data 사용 설정 */
    @FieldType("UseMobileData")
    var useMobileData: Boolean? = false

    /** Location 사용 설정 */
    @FieldType("UseLocation")
    var useLocation: Boolean? = false

    /** Airplane Mode 사용 설정 */
    @FieldType("UseAirplaneMode")
    var useAirplaneMode: Boolean? = false

    /** Mobile Hotspot 사용 설정 */
    @FieldType("UseMobileHotspot")
    var useMobileHotspot: Boolean? = false

    /** Display 설정 */
    @FieldType("UseDisplay")
    var useDisplay: Boolean? = false

    /** Blue Light 설정 */
    @FieldType("UseBlueLight")
    var useBlueLight: Boolean? = false

    /** Screen Lock 설정 */
    @FieldType("UseScreenLock")
    var useScreenLock: Boolean? = false

    /** Sound 설정 */
    @FieldType("UseSound")
    var useSound: Boolean? = false

    /** Device Maintenance 사용 설정 */
    @FieldType("UseDeviceMaintenance")
    var useDeviceMaintenance: Boolean? = false

    /** Mobile Network 설정 */
    @FieldType("UseMobileNetwork")
    var useMobileNetwork: Boolean? = false

    /** Google Account Setup 사용 설정 */
    @FieldType("UseGoogleAccountSetup")
    var useGoogleAccountSetup: Boolean? = false

    /** Time Zone 사용 설정 */
    @FieldType("UseTimeZone")
    var useTimeZone: Boolean? = false

    /** Language 사용 설정 */
    @FieldType("UseLanguage")
    var useLanguage: Boolean? = false

    /** Flash Light 사용 설정 */
    @FieldType("UseFlashLight")
    var useFlashLight: Boolean? = false

    /** Smart View 사용 설정 */
    @FieldType("UseSmartView")
    var useSmartView: Boolean? = false

    /** Accessibility 사용 설정 */
    @FieldType("UseAccessibility")
    var useAccessibility: Boolean? = false
}
