/*
 * Carries kiosk toggles as fourteen nullable Booleans, one for each setting from Wi-Fi through
 * Google account setup. Each has a field key and a private setter, so outside code can read the
 * values but not assign them.
 */
package com.lansabex.emm.emmagent.service.general.policy.kiosk

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType

@EntityType(code = "KioskSetting")
class KioskSettingEntity : AbstractEntity() {

    @FieldType("UseWiFi")
    var useWiFi: Boolean? = false
        private set

    /**
     * Each initializer after the first copies the property declared just above it. Kotlin runs
     * initializers in declaration order, so useWiFi is already false when useBluetooth reads it,
     * and the chain leaves all fourteen false at construction. Changing useWiFi's default to true
     * would make all fourteen start true.
     */
    @FieldType("UseBluetooth")
    var useBluetooth: Boolean? = useWiFi
        private set

    @FieldType("UseNfc")
    var useNfc: Boolean? = useBluetooth
        private set

    @FieldType("UseMobileData")
    var useMobileData: Boolean? = useNfc
        private set

    @FieldType("UseLocation")
    var useLocation: Boolean? = useMobileData
        private set

    @FieldType("UseAirplaneMode")
    var useAirplaneMode: Boolean? = useLocation
        private set

    @FieldType("UseMobileHotspot")
    var useMobileHotspot: Boolean? = useAirplaneMode
        private set

    @FieldType("UseDisplay")
    var useDisplay: Boolean? = useMobileHotspot
        private set

    @FieldType("UseBlueLight")
    var useBlueLight: Boolean? = useDisplay
        private set

    @FieldType("UseScreenLock")
    var useScreenLock: Boolean? = useBlueLight
        private set

    @FieldType("UseSound")
    var useSound: Boolean? = useScreenLock
        private set

    @FieldType("UseDeviceMaintenance")
    var useDeviceMaintenance: Boolean? = useSound
        private set

    @FieldType("UseMobileNetwork")
    var useMobileNetwork: Boolean? = useDeviceMaintenance
        private set

    @FieldType("UseGoogleAccountSetup")
    var useGoogleAccountSetup: Boolean? = useMobileNetwork
        private set

}
