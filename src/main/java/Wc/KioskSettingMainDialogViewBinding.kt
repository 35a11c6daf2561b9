package Wc

import android.view.View
import android.widget.Button
import androidx.databinding.DataBindingComponent
import com.lansabex.emm.emmagent.R
import com.lansabex.emm.emmagent.kiosk.settings.ui.view.KioskSettingMainItemView
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Binds the layout kiosk_setting_main_dialog_view: each setting's row, shown while its show flag
 * is set, and activated while the setting is on (set from any thread, applied on the main one).
 */
class KioskSettingMainDialogViewBinding(component: DataBindingComponent?, root: View) : LayoutBinding(component, root) {
    val wifiItem: KioskSettingMainItemView = root.findViewById(R.id.wifi_item)
    val bluetoothItem: KioskSettingMainItemView = root.findViewById(R.id.bluetooth_item)
    val nfcItem: KioskSettingMainItemView = root.findViewById(R.id.nfc_item)
    val mobileDataItem: KioskSettingMainItemView = root.findViewById(R.id.mobile_data_item)
    val locationItem: KioskSettingMainItemView = root.findViewById(R.id.location_item)
    val airplaneItem: KioskSettingMainItemView = root.findViewById(R.id.airplane_item)
    val mobileHotspotItem: KioskSettingMainItemView = root.findViewById(R.id.mobile_hotspot_item)
    val flashLightItem: KioskSettingMainItemView = root.findViewById(R.id.flash_light_item)
    val displayItem: KioskSettingMainItemView = root.findViewById(R.id.display_item)
    val blueLightItem: KioskSettingMainItemView = root.findViewById(R.id.blue_light_item)
    val screenLockItem: KioskSettingMainItemView = root.findViewById(R.id.screen_lock_item)
    val soundItem: KioskSettingMainItemView = root.findViewById(R.id.sound_item)
    val maintenanceItem: KioskSettingMainItemView = root.findViewById(R.id.maintenance_item)
    val mobileNetworkItem: KioskSettingMainItemView = root.findViewById(R.id.mobile_network_item)
    val languageItem: KioskSettingMainItemView = root.findViewById(R.id.language_item)
    val timeZoneItem: KioskSettingMainItemView = root.findViewById(R.id.time_zone_item)
    val accessibilityItem: KioskSettingMainItemView = root.findViewById(R.id.accessibility_item)
    val googleAccountItem: KioskSettingMainItemView = root.findViewById(R.id.google_account_item)
    val smartViewItem: KioskSettingMainItemView = root.findViewById(R.id.smart_view_item)
    val cancelButton: Button = root.findViewById(R.id.cancel_button)

    var showWifi by shown(wifiItem)
    var showBluetooth by shown(bluetoothItem)
    var showNfc by shown(nfcItem)
    var showMobileData by shown(mobileDataItem)
    var showLocation by shown(locationItem)
    var showAirplane by shown(airplaneItem)
    var showMobileHotspot by shown(mobileHotspotItem)
    var showFlashLight by shown(flashLightItem)
    var showDisplay by shown(displayItem)
    var showBlueLight by shown(blueLightItem)
    var showScreenLock by shown(screenLockItem)
    var showSound by shown(soundItem)
    var showMaintenance by shown(maintenanceItem)
    var showMobileNetwork by shown(mobileNetworkItem)
    var showLanguage by shown(languageItem)
    var showTimeZone by shown(timeZoneItem)
    var showAccessibility by shown(accessibilityItem)
    var showGoogleAccount by shown(googleAccountItem)
    var showSmartView by shown(smartViewItem)

    fun setWifiEnabled(enabled: Boolean) = on(wifiItem, enabled)
    fun setBluetoothEnabled(enabled: Boolean) = on(bluetoothItem, enabled)
    fun setNfcEnabled(enabled: Boolean) = on(nfcItem, enabled)
    fun setMobileDataEnabled(enabled: Boolean) = on(mobileDataItem, enabled)
    fun setLocationEnabled(enabled: Boolean) = on(locationItem, enabled)
    fun setAirplaneEnabled(enabled: Boolean) = on(airplaneItem, enabled)
    fun setMobileHotspotEnabled(enabled: Boolean) = on(mobileHotspotItem, enabled)
    fun setFlashLightEnabled(enabled: Boolean) = on(flashLightItem, enabled)

    private fun on(item: View, enabled: Boolean) {
        item.post { item.isActivated = enabled }
    }

    private fun shown(item: View) = object : ReadWriteProperty<Any?, Boolean> {
        private var shown = false
        override fun getValue(thisRef: Any?, property: KProperty<*>) = shown
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
            shown = value
            item.visibility = if (value) View.VISIBLE else View.GONE
        }
    }
}
